/*
 * Keeps the Context given at construction and offers onCreate and onSaveState hooks that each take
 * a Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class PreviewHost {

    public final Context context;

    public PreviewHost(Context context) {
        this.context = context;
    }

    public void onCreate(Bundle savedInstanceState) {
        throw null;
    }

    public void onSaveState(Bundle savedInstanceState) {
        throw null;
    }

}
