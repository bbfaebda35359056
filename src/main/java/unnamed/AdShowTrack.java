package unnamed;

import com.hihonor.popularapps.core.base.entity.AppInfo;

/**
 * Impression track of an ad app shown in the folder.
 */
public final class AdShowTrack extends BaseTrack {
    public AdShowTrack(int position, String packageName, AppInfo appInfo) {
        super(position, packageName, appInfo);
    }

    @Override
    public final int getType() {
        // Type 1 marks an impression. AdDeeplinkFailTrack uses 5.
        return 1;
    }
}
