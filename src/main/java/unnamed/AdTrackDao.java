/*
 * Declares the AdTrack table operations that AdTrackDao_Impl runs on the Room database; the two
 * queries return raw ArrayLists of AdTrackPO.
 */
package unnamed;

import com.hihonor.apprepo.database.entity.AdTrackPO;

import java.util.ArrayList;
import java.util.List;

public interface AdTrackDao {
	ArrayList queryPending();

	ArrayList queryAll();

	long insertAndGetId(AdTrackPO adTrackPO);

	int insert(AdTrackPO adTrackPO);

	int deleteAll(List<AdTrackPO> records);

	int deleteById(long id);
	
	int deleteList(List<AdTrackPO> records);

	int update(AdTrackPO adTrackPO);
}
