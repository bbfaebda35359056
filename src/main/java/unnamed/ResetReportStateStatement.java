package unnamed;

import androidx.room.RoomDatabase;

public final class ResetReportStateStatement extends SharedSqlStatement {
    @Override
    public final String createQuery() {
        // Parameters in order are the new state, the current state, and an exclusive upper bound
        // on reportTime.
        return "update AdTrack set reportState=? WHERE reportState=? AND reportTime<?";
    }

    public ResetReportStateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
