/*
 * Factory that builds a value from a Context and names the factory classes it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentFactory<T> {
    T create(Context context);
    List<Class<? extends ComponentFactory<?>>> dependencies();
}
