/*
 * Holds the reusable, unconditional DELETE that clear uses to empty the whole AppInfo table,
 * whatever the displayArea or isDel.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM AppInfo";
    }
}
