/*
 * Holds the reusable UPDATE that sets isDel on every row of one display area; parameter 1 is the
 * new flag value and parameter 2 is the area.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkDeletedStatement extends SharedSQLiteStatement {
    public MarkDeletedStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE AppInfo SET isDel=(?) WHERE displayArea=(?)";
    }
}
