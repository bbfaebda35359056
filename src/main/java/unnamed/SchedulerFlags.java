/*
 * Reads the kotlinx.coroutines.scheduler property once at class load: unset, empty or "on" enables
 * it, "off" disables it, and any other value makes initialisation throw IllegalStateException.
 */
package unnamed;

public final class SchedulerFlags {
  public static final boolean schedulerEnabled;

  static {
    String str = null;
    try {
      str = System.getProperty("kotlinx.coroutines.scheduler");
    } catch (SecurityException unused) {
    }
    boolean enabled = true;
    if (str != null) {
      int hashCode = str.hashCode();
      if (hashCode == 109935 && str.equals("off")) {
        enabled = false;
      } else if (!(hashCode == 0 && str.equals("")) && !(hashCode == 3551 && str.equals("on"))) {
        throw new IllegalStateException(("System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + str + '\'').toString());
      }
    }
    schedulerEnabled = enabled;
  }
}
