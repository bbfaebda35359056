/*
 * Holds the reusable DELETE that trims one display area to its newest rows: parameter 1 is the
 * area, reused as ?1, and the last parameter is how many rows to keep.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldStatement extends SharedSQLiteStatement {
    public DeleteOldStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // the derived table applies the LIMIT before MIN is taken
        return "DELETE FROM AppInfo WHERE displayArea=(?) AND updateTimestamp < (SELECT MIN(updateTimestamp) FROM (SELECT updateTimestamp FROM AppInfo WHERE displayArea=?1 ORDER BY updateTimestamp DESC LIMIT ?))";
    }
}
