/*
 * Holds an Intent wrapped in an IntentSource, or null if none.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder {
  public Object wrapped;

  public IntentHolder() {
  }

  public IntentHolder(Intent intent) {
    wrapped = new IntentSource(intent);
  }
}
