/*
 * Lists up to ten related apps by package name, followed by one footer row. Each app row is filled
 * from an AppDetail obtained through getValidAppDetail, and the row collapses to zero size when
 * none comes back. Tapping a row opens the app's detail page. Tapping its install button downloads
 * directly on Wi-Fi, shows MobileDataDownloadDialog on other networks, or shows a toast when there
 * is no network. Each path that reaches the market sends a click report whose count is the size of
 * trackedPackages; callers fill moreAppPackages and trackedPackages directly as public fields.
 */
package com.hihonor.popularapps.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.cloudclient.utils.NetWorkUtil;
import com.hihonor.cloudclient.utils.NetworkType;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.aop.constant.AppCardClickType;
import com.hihonor.popularapps.core.base.entity.AppDetail;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.hihonor.popularapps.widgets.ad.AdLayout;
import com.hihonor.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppDetailCardCallback;
import unnamed.AppInfoFormatter;
import unnamed.ClickListenerAdapter;
import unnamed.ClickReportKt;
import unnamed.ImageUtil;
import unnamed.ItemChangedRunnable;
import unnamed.MobileDataDownloadDialog;
import unnamed.PopularAppsUtil;

public class MoreAppDetailAdapter extends BaseAppDetailAdapter<RecyclerView.ViewHolder> {

    private static final String TAG = "MoreAppDetailAdapter";
    /**
     * Set to 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Package names in display order; only the first ten are shown.
     */
    public ArrayList<String> moreAppPackages;
    public AppDetailCardCallback clickListener;
    /**
     * Only its size is read here; it is passed to the market download call and to both click
     * reports.
     */
    public ArrayList<String> trackedPackages;


    /**
     * Used to inflate rows, load images, show toasts and dialogs, and post work to the UI thread.
     */
    public final Activity activity;

    static {
        DEFAULT_VALUE = 0;
    }

    public MoreAppDetailAdapter(Activity activity) {
        this.activity = activity;
        moreAppPackages = new ArrayList<>();
        trackedPackages = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (moreAppPackages == null || moreAppPackages.size() == 0) {
            PopularAppsUtil.logInfo(TAG, "moreDataList is empty");
            return 0;
        }
        PopularAppsUtil.logDebug(TAG, "moreDataList size is " + moreAppPackages.size());
        // One item is added for the footer, and apps are capped at ten: 3 packages give 4 items,
        // 10 give 11, and 15 also give 11. A null or empty list gives 0, so the footer does not
        // show either.
        return moreAppPackages.size() > 10 ? 11 : moreAppPackages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 4 items, positions 0 to 2 satisfy position +
        // 1 <= 3 and are app rows (type 0), and position 3 is the footer (type 1).
        if ((position + 1) <= getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.card_app_detail_more_item, parent, false);
            return new AppViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.card_app_detail_no_more_item, parent, false);
            return new NoMoreViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The footer has nothing to bind.
        if (!(holder instanceof AppViewHolder)) {
            return;
        }
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        // App rows occupy positions below min(size, 10), so this index is always within
        // moreAppPackages.
        final String packageName = moreAppPackages.get(position);
        AppDetail appDetail = getValidAppDetail(activity, packageName, position);
        // The ad container gets its package and position before the null check, so even a hidden
        // row carries current bind data.
        appViewHolder.adContainer.setBindData(packageName, position);
        if (appDetail == null) {
            PopularAppsUtil.logInfo(TAG, "onBindViewHolder: app detail is null, " + packageName);
            // A row without detail is collapsed to zero size rather than removed, so the positions
            // and the item count stay unchanged.
            appViewHolder.setItemVisible(false);
            return;
        }
        appViewHolder.setItemVisible(true);
        // 加载图标
        ImageUtil.loadImageByGlide(activity, appDetail.getIconAddress(), 0, 0, R.drawable.ic_app_icon_placeholder,
                appViewHolder.iconView);
        // 应用名
        appViewHolder.nameView.setText(appDetail.getAppName());
        // 安装量
        String installNumStr = AppInfoFormatter.formatDownloadCount(activity, appDetail.getDownNum());
        // The two parts join as count·size MB; for example, a size string of 35 ends the line with
        // ·35 MB.
        String appSizeStr = String.valueOf(AppInfoFormatter.toMegabytes(appDetail.getApkSize()));
        appViewHolder.installNumView.setText(
                String.format(Locale.getDefault(), "%s·%s MB", installNumStr, appSizeStr));
        // 简介
        appViewHolder.briefView.setText(appDetail.getBrief());
        // Both listeners capture the bind-time packageName and position, so a click acts on the
        // entry this row was last bound to.
        appViewHolder.itemView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onSingleClick(@Nullable View v) {
                toDetail(packageName, position, v);
            }
        });
        appViewHolder.installButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void onSingleClick(@Nullable View v) {
                marketDownload(packageName, position, v);
            }
        });
    }


    /**
     * There are three outcomes by network type. NETWORK_NO shows a toast, any type other than
     * Wi-Fi opens MobileDataDownloadDialog for the package, and only Wi-Fi starts the download
     * directly. Any Throwable is caught and logged, so a failure never propagates out of the click
     * listener.
     */
    private void marketDownload(String packageName, int appPos, View view) {
        try {
            if (NetWorkUtil.getNetworkType(activity).equals(NetworkType.NETWORK_NO)) {
                Toast.makeText(activity, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
            } else if (!NetWorkUtil.getNetworkType(activity).equals(NetworkType.NETWORK_WIFI)) {
                // 非wifi网络下
                MobileDataDownloadDialog.show(activity, packageName);
            } else {
                // The download proceeds even when no AppInfo is found; the null case is only
                // logged as a warning.
                AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
                if (appInfo != null) {
                    PopularAppsUtil.logInfo(TAG, "marketDownload: appInfo is not null, " + packageName);
                } else {
                    PopularAppsUtil.logWarn(TAG, "marketDownload: appInfo is null, " + packageName);
                }
                // The size of trackedPackages (the page of the more card) is passed to the market
                // call, and the same count goes into the click report.
                MarketApiFacade.download2(trackedPackages.size(), activity, appInfo, packageName, false);
                // Runs ItemChangedRunnable on the UI thread for this row after the market call and
                // before the click report is sent.
                activity.runOnUiThread(new ItemChangedRunnable(this, appPos));

                // The click report also sends the ad click tracking of an ad app; the row is its index.
                ClickReportKt.reportCardClick(view, packageName, trackedPackages.size(), 0L, AppCardClickType.DOWNLOAD_START, appPos, null);
            }
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "marketDownload throw throwable: ", throwable);
        }
    }

    /**
     * Opens the market detail page even when no AppInfo is found, then reports a MORE click with
     * the row position. A Throwable from either step is logged and not rethrown.
     */
    private void toDetail(String packageName, int appPos, View view) {
        try {
            PopularAppsUtil.logDebug(TAG, "toDetail: " + packageName);
            AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
            if (appInfo == null) {
                PopularAppsUtil.logWarn(TAG, "toDetail: appInfo is null, " + packageName);
            }
            MarketApiFacade.openDetailPage2(activity, packageName, appInfo, appPos);
            ClickReportKt.reportCardClick(view, packageName, trackedPackages.size(), 0L, AppCardClickType.MORE, appPos, null);
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "toDetail throw throwable: ", throwable);
        }
    }

    /**
     * Views of one app row, including the AdLayout that wraps it.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AdLayout adContainer;
        public ImageView iconView;
        public TextView nameView;
        public TextView installNumView;
        public TextView briefView;
        public HwButton installButton;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_layout);
            iconView = itemView.findViewById(R.id.app_icon);
            nameView = itemView.findViewById(R.id.rec_more_app_name);
            installNumView = itemView.findViewById(R.id.rec_more_app_install_num);
            briefView = itemView.findViewById(R.id.text_view_one);
            installButton = itemView.findViewById(R.id.more_card_install);
        }

        /**
         * Hides the row with GONE plus a 0×0 size so it takes no space in the list, and restores
         * wrap-content height and full width when shown. Only the height is checked for the early
         * return, which skips setLayoutParams and its relayout when the row is already in the
         * requested state.
         */
        public void setItemVisible(boolean visible) {
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (visible) {
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    return;
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                if (layoutParams.height == 0) {
                    return;
                }
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Footer row; its layout supplies the tip text, and nothing is bound to it.
     */
    public static class NoMoreViewHolder extends RecyclerView.ViewHolder {

        public NoMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView tipView = itemView.findViewById(R.id.tv_no_more_tip);
        }
    }
}
