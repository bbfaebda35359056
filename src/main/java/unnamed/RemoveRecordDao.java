package unnamed;

import com.hihonor.apprepo.database.entity.RemoveRecordPO;

import java.util.ArrayList;

/**
 * Persistence operations for the RemoveRecord table: one row per removed package, with the time
 * of the removal.
 */
public interface RemoveRecordDao {
    long insert(RemoveRecordPO removeRecordPO);

    int deleteOlderThan(long timestamp);

    ArrayList queryAll();
}
