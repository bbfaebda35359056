/*
 * Lets subclasses build a Resources through the superclass's one-argument constructor with null;
 * only subclasses can create instances.
 */
package unnamed;

import android.content.res.Resources;

public class ResourcesStub extends Resources {
    protected ResourcesStub() {
        super(null);
    }
}
