package unnamed;

import com.hihonor.popularapps.aidl.AppInfoDTO;

import java.util.ArrayList;

/**
 * Told the popular-apps list of a folder request.
 */
public interface AppListCallback extends ResultCallback<ArrayList<AppInfoDTO>> {
}
