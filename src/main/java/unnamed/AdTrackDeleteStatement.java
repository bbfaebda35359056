/*
 * Room deletion adapter that removes an AdTrack row by its _id. bind fills the query's only
 * placeholder with the entity's id, so obj must be an AdTrackPO.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.apprepo.database.entity.AdTrackPO;

public final class AdTrackDeleteStatement extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `AdTrack` WHERE `_id` = ?";
    }

    public AdTrackDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        sqlStatement.bindLong(1, ((AdTrackPO) obj).getId());
    }
}
