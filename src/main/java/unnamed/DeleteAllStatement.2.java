package unnamed;

import androidx.room.RoomDatabase;

/**
 * Shared statement that deletes every AppDetail row. The DAO's clear() uses it.
 */
public final class DeleteAllStatement extends SharedSqlStatement {
    public DeleteAllStatement(RoomDatabase appDatabase_Impl) {
        super(appDatabase_Impl);
    }

    @Override // unnamed.SharedSqlStatement
    public final String createQuery() {
        return "DELETE FROM AppDetail";
    }
}
