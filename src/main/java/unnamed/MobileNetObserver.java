package unnamed;

import com.hihonor.popularapps.ui.AppDetailCard;

/**
 * The card's answer to the mobile-data prompt: install now over mobile data, or wait for WLAN.
 */
public final class MobileNetObserver implements DownloadCallback {
    public final AppDetailCard card;

    public MobileNetObserver(AppDetailCard card) {
        this.card = card;
    }

    @Override
    public void onContinue(String packageName) {
        // false: install now over mobile data.
        AppDetailCard.downloadApp(card, packageName, false);
    }

    @Override
    public void onWaitWlan(String packageName) {
        // true: hold the download until WLAN is back.
        AppDetailCard.downloadApp(card, packageName, true);
    }
}
