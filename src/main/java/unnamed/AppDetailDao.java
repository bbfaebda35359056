package unnamed;

import com.hihonor.apprepo.database.entity.AppDetailPO;

import java.util.ArrayList;

/**
 * Persistence operations for the AppDetail table (AppDetailPO rows, keyed by packageName).
 */
public interface AppDetailDao {
    /**
     * Empties the whole table through AppDetailDeleteAllStatement.
     */
    int clear();

    ArrayList insertAll(ArrayList appDetails);

    AppDetailPO findByPackageName(String packageName);
}
