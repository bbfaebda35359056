/*
 * Carries an owner and a payload for two unrelated jobs and casts the owner to whichever type the
 * called method needs. execute reads one key's value from SQLite through KvSqliteHandler, and
 * invokeListener gathers CallbackCollector listeners for the keys in a FlagSet.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

public final class SqliteKvOperation implements ListenerSet.IterationEvent, DbOperation {
    public final Object owner;
    public final Object payload;

    public SqliteKvOperation(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object execute() {
        KvSqliteHandler kvSqliteHandler = (KvSqliteHandler) this.owner;
        String str = (String) this.payload;
        // getClass here and below throws NullPointerException on a null object before any work
        // starts.
        kvSqliteHandler.getClass();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        DbHelper dbHelper = kvSqliteHandler.dbHelper;
        SQLiteDatabase database = dbHelper.acquireDatabase(false);
        try {
            String value = KvSqliteHandler.queryValue(database, str);
            Logger2.debug("KVSqliteHandler", "getValueSpendTime=" + TimeUtil.elapsedSince(elapsedRealtimeNanos) + ",key=" + str + ",value=" + value);
            return value;
        } finally {
            // Runs even if the query throws, so every acquire is paired with a release.
            dbHelper.releaseDatabase();
        }
    }

    @Override
    public final void invokeListener(Object obj, FlagSet flagSet) {
        CallbackCollector collector = (CallbackCollector) this.owner;
        SparseArray<CallbackTarget.Listener> listeners = collector.targetListeners;
        SparseBooleanArray sparseBooleanArray = flagSet.flags;
        SparseArray sparseArray = new SparseArray(sparseBooleanArray.size());
        // A key with no registered listener leaves listener null, and the getClass check below
        // then throws.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int key = flagSet.get(i);
            CallbackTarget.Listener listener = listeners.get(key);
            listener.getClass();
            sparseArray.append(key, listener);
        }
        ((CallbackTarget) obj).getClass();
    }
}
