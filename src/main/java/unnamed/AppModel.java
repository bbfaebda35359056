package unnamed;

import com.hihonor.popularapps.aidl.AreaType;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.ArrayList;

/**
 * The card screens' shared state: the lists held for a card that waits for the consent screen,
 * the card page and preview shown now, and the trace id and data source of the card on show.
 */
public final class AppModel {
    /** Set while a card waits for the consent screen; ProtocolActivity opens it after "agree". */
    public boolean showCard;
    public ArrayList<String> popularApps;
    public ArrayList<String> moreApps;
    public int showCardPosition;
    public int showCardArea;
    /** The card page selected now. */
    public int currentIndex;
    /** The card page whose preview video plays. */
    public int playIndex;
    public String traceId = "";
    /** 0 when the card shows the normal list, otherwise the "more" list. */
    public int dataSource;

    public static AppModel get() {
        return Holder.instance;
    }

    /** The launcher area of an app: the "more recommendations" area for a recommended one. */
    public final int regionOf(AppInfo appInfo) {
        if (appInfo == null) {
            return -1;
        }
        return "recommend".equals(appInfo.getDisplayArea()) ? AreaType.MORE_RECOMMEND : AreaType.POPULAR;
    }

    public static final class Holder {
        public static final AppModel instance = new AppModel();
    }
}
