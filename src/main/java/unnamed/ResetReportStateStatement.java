/*
 * Room shared statement that sets reportState to the first bound value on AdTrack rows whose
 * reportState equals the second value and whose reportTime is below the third. Callers must bind
 * all three in that order.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetReportStateStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update AdTrack set reportState=? WHERE reportState=? AND reportTime<?";
    }

    public ResetReportStateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
