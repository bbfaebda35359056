/*
 * Activity-result contract whose input is already the Intent to launch: createIntent checks both
 * arguments and returns the input unchanged, and parseResult wraps the result code and returned
 * Intent in an ActivityResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

public final class StartActivityContract extends ResultContract<Intent, ActivityResult> {

    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        // An input that is not an Intent fails here with ClassCastException before the null checks
        // run.
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(Intent data, int resultCode) {
        return new ActivityResult(resultCode, data);
    }

}
