/*
 * Builds two package-name lists from the argument and starts AppDetailCard with them from the
 * given MainActivity, then clears the activity's mIsShowCarding flag. The target must be a
 * MainActivity and the argument an ArrayList or null, or the casts in run throw before the try
 * block.
 */
package unnamed;

import android.content.Intent;

import com.hihonor.popularapps.ui.AppDetailCard;
import com.hihonor.popularapps.ui.MainActivity;

import java.util.ArrayList;

/**
 * Opens the app detail card for the test screen's "show card" with the list ShowCardCallback got,
 * on the UI thread (kind 5; TaskRunnable5 holds the same lines as its kind 5).
 */
public final class ShowCardTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ShowCardTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = (MainActivity) this.target;
        ArrayList arrayList = (ArrayList) this.argument;
        try {
            // A finishing or destroyed activity cannot start the card, so the flag is cleared here
            // and run returns early instead of leaving it set.
            if (mainActivity.isFinishingOrDestroyed()) {
                PopularAppsUtil.logError("MainActivity", "showCard isDestroyed ");
                mainActivity.mIsShowCarding = false;
                return;
            }
            ArrayList<String> recommendList = new ArrayList<>();
            ArrayList<String> moreRecommendList = new ArrayList<>();
            // A null list leaves recommendList empty. Otherwise each element goes to
            // PackageNameCollector, which is given recommendList to fill.
            if (arrayList != null) {
                arrayList.forEach(new PackageNameCollector(recommendList));
            }
            // moreRecommendList is recommendList followed by five fixed package names, so two
            // collected names give a list of seven.
            moreRecommendList.addAll(recommendList);
            moreRecommendList.add("com.tinymission.dailyworkoutsfree");
            moreRecommendList.add("com.hambastudio.linecolor");
            moreRecommendList.add("com.im30.ROE.gp");
            moreRecommendList.add("com.tjd.tjdmainS2");
            moreRecommendList.add("com.gamestar.perfectpiano");
            Intent intent = new Intent(mainActivity, AppDetailCard.class);
            intent.putStringArrayListExtra("recommendData", recommendList);
            intent.putStringArrayListExtra("moreRecommendData", moreRecommendList);
            intent.putExtra("caller", "MainActivity");
            mainActivity.startActivity(intent);
        } catch (Exception e) {
            PopularAppsUtil.logErrorWithThrowable("MainActivity", "showCard error: ", e);
        }
        // Reached both after success and after a caught exception, so mIsShowCarding is reset on
        // each of those paths as well as on the early return.
        mainActivity.mIsShowCarding = false;
    }
}
