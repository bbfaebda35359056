/*
 * Process-wide wrapper over one private SharedPreferences file. InstanceHolder builds the single
 * manager on first use, taking the Context from Koin. Writes go through PrefsStore, which commits
 * synchronously and then notifies key listeners on the business thread. Reads fall back to true
 * when no store is set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.koin.java.KoinJavaComponent;

public final class PreferenceManager {

  public static final class InstanceHolder {

    public static final PreferenceManager instance;

    static {
      PreferenceManager manager = new PreferenceManager();
      // Koin must already be able to supply a Context when InstanceHolder is first touched, or its
      // static initialisation fails.
      Context context = KoinJavaComponent.get(Context.class);
      manager.cache = new PrefsStore(context);
      instance = manager;
    }
  }

  public PrefsStore cache;

  public static final class PrefsStore {

    public final SharedPreferences prefs;

    public final CopyOnWriteArraySet<ChangeListener> listeners = new CopyOnWriteArraySet<>();

    public PrefsStore(Context context) {
      prefs = context.getSharedPreferences("popularapps", Context.MODE_PRIVATE);
    }

    /**
     * Only Boolean, Integer, String and Long are written; any other value, or null, commits an
     * empty edit, yet listeners for the key are still notified.
     */
    public final void put(Object value, String key) {
      SharedPreferences.Editor edit = prefs.edit();
      if (value instanceof Boolean) {
        edit.putBoolean(key, (Boolean) value);
      } else if (value instanceof Integer) {
        edit.putInt(key, (Integer) value);
      } else if (value instanceof String) {
        edit.putString(key, (String) value);
      } else if (value instanceof Long) {
        edit.putLong(key, (Long) value);
      }
      edit.commit();
      ThreadPoolUtils.executeOnBusinessThread(() -> notifyChanged(key));
    }

    /**
     * Tells each listener that declared the key; a null listener ends the walk.
     */
    public final void notifyChanged(String key) {
      for (ChangeListener listener : listeners) {
        if (listener == null) {
          return;
        }
        // Matching is on the exact key: a listener with keys "a" and "b" fires for a change to "b"
        // but not to "c".
        if (listener.getKeys().contains(key)) {
          listener.onChanged();
        }
      }
    }
  }

  public interface ChangeListener {

    List<String> getKeys();

    void onChanged();
  }

  public final void putBoolean(String key, boolean value) {
    PrefsStore prefsStore = this.cache;
    if (prefsStore != null) {
      prefsStore.put(value, key);
    }
  }

  public final boolean getBoolean(String key) {
    PrefsStore prefsStore = this.cache;
    if (prefsStore != null) {
      // A missing key reads as true, so an unset flag counts as on.
      return prefsStore.prefs.getBoolean(key, true);
    }
    return true;
  }

  public final void removeValue(String key, boolean ignoreChange) {
    PrefsStore sharedPrefsCache = this.cache;
    if (sharedPrefsCache != null) {
      SharedPreferences prefs = sharedPrefsCache.prefs;
      SharedPreferences.Editor edit = prefs.edit();
      edit.remove(key);
      boolean commit = edit.commit();
      PopularAppsUtil.logDebug("SharePreferCache", "remove isSuccess=" + commit);
      // With ignoreChange true, the key is still removed but no listener is told.
      if (ignoreChange) {
        PopularAppsUtil.logDebug("SharePreferCache", "remove isIgnoreChange");
        return;
      }
      ThreadPoolUtils.executeOnBusinessThread(() -> sharedPrefsCache.notifyChanged(key));
    }
  }
}
