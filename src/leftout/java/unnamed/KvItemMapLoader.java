/*
 * A database operation that loads the item map for one key from the key-value SQLite store. call
 * gets the database from the store's DbHelper with a false flag, queries the map for the key, logs
 * the elapsed time and then releases the helper.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.HashMap;

public final class KvItemMapLoader implements DbOperation {

    public final KvSqliteHandler store;

    public final String key;

    public KvItemMapLoader(KvSqliteHandler kvSqliteHandler, String key) {
        store = kvSqliteHandler;
        this.key = key;
    }

    @Override // unnamed.DbOperation
    public final Object call() {
        String key = this.key;
        KvSqliteHandler kvSqliteHandler = store;
        // getClass is called only to force a null check on store before it is used.
        kvSqliteHandler.getClass();
        long startNanos = SystemClock.elapsedRealtimeNanos();
        DbHelper dbHelper = kvSqliteHandler.dbHelper;
        SQLiteDatabase database = dbHelper.getDatabase(false);
        try {
            HashMap itemMap = KvSqliteHandler.queryItemMap(database, key);
            Logger2.info("KVSqliteHandler", "getItemMap success = " + TimeUtil.elapsedSince(startNanos) + ",key=" + key);
            return itemMap;
        } finally {
            dbHelper.release();
        }
    }
}
