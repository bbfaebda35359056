/*
 * A shared Room statement that deletes every row from AppDetail; AppDetailDao_Impl.clear acquires,
 * runs and releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppDetailDeleteAllStatement extends SharedSQLiteStatement {
    public AppDetailDeleteAllStatement(RoomDatabase appDatabase_Impl) {
        super(appDatabase_Impl);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM AppDetail";
    }
}
