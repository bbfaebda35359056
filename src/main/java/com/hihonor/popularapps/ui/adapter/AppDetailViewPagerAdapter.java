/*
 * Feeds a paged app-detail card with one page per package name, followed by one "more apps" page
 * when the recommendation list is not empty. Detail pages take their AppDetail from the base
 * adapter and show a loading, error or content state. Their buttons open the privacy URL, the
 * permissions or detail page in the market, or start a download, and each click is reported. A
 * download started on Wi-Fi removes its page through removeItem(int), which updates the
 * RecyclerView, records the removal in the background and tells the listener; removal by package
 * name is posted to the main thread.
 */
package com.hihonor.popularapps.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.cloudclient.utils.NetWorkUtil;
import com.hihonor.cloudclient.utils.NetworkType;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.aop.constant.AppCardClickType;
import com.hihonor.popularapps.core.base.entity.AppDetail;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.core.base.entity.PreviewInfo;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.hihonor.popularapps.widgets.ad.AdLayout;
import com.hihonor.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.PopularAppsUtil;
import unnamed.AppDetailCardCallback;
import unnamed.AppInfoFormatter;
import unnamed.AppModel;
import unnamed.AreaIdProvider;
import unnamed.BackgroundExecutor;
import unnamed.ClickListenerAdapter;
import unnamed.ClickReportKt;
import unnamed.ImageUtil;
import unnamed.MobileDataDownloadDialog;
import unnamed.WebPageUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskExecutor;

/**
 * Extends BaseAppDetailAdapter, whose getValidAppDetail, getRequestingList and
 * loadNetworkAppDetail supply and refresh page data. Implements AppDetailCardCallback so it can
 * serve as the more page's clickListener.
 */
public class AppDetailViewPagerAdapter extends BaseAppDetailAdapter<RecyclerView.ViewHolder> implements AppDetailCardCallback {
    public static final int DEFAULT_POSITION = 0;
    public final Activity activity;
    /**
     * Receives onDataEmpty when the last detail page is removed, and onItemRemoved after every
     * removal at a valid position.
     */
    public final AppDetailCardCallback listener;
    /**
     * Package names of the detail pages, in page order. This list is null until setData runs, and
     * it is shared by reference with the more page's adapter.
     */
    public ArrayList<String> packageList;
    /**
     * Packages listed on the trailing more page; an empty list means that page is not shown.
     */
    public ArrayList<String> recommendPackageList;
    /**
     * The more page's adapter, kept from the last bind of that page.
     */
    public MoreAppDetailAdapter moreAdapter;

    /**
     * The activity is used to inflate pages, load images and open market pages.
     */
    public AppDetailViewPagerAdapter(Activity activity, AppDetailCardCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onDataEmpty() {
        notifyDataSetChanged();
    }

    /**
     * The card's lists: one page per package and, when more is not empty, the "more apps" page.
     */
    public void setData(ArrayList<String> packages, ArrayList<String> more) {
        // Both lists are copied, so later changes to the caller's lists do not reach the adapter;
        // null gives an empty list.
        packageList = packages == null ? new ArrayList<>() : new ArrayList<>(packages);
        recommendPackageList = more == null ? new ArrayList<>() : new ArrayList<>(more);
        notifyDataSetChanged();
    }

    public void removeItem(String packageName) {
        // Removal by name goes through removePackage, so it also runs on the main thread.
        removePackage(packageName);
    }

    @Override
    public void onItemRemoved() {

    }

    public void removePackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "removeItem packageName isEmpty");
            return;
        }
        // The lookup and removal run later on the main thread, so the index comes from the list as
        // it is at that moment. A name not in the list is ignored.
        TaskExecutor.mainHandler.post(() -> {
            if (packageList != null && packageList.contains(packageName)) {
                removeItem(packageList.indexOf(packageName));
            }
        });
    }

    public void removeItem(int position) {
        if (packageList == null) {
            PopularAppsUtil.logError("AppDetailViewPagerAdapter", "removeItem packageList is null");
            return;
        }

        // A position at or beyond the list size is ignored, with no notifications and no listener
        // calls.
        if (position < packageList.size()) {
            try {
                String removedPackage = packageList.get(position);
                // The repository removal runs on a background thread, using the name captured
                // before the list changes.
                BackgroundExecutor.execute(() -> AppModel.Holder.instance.appCardRemove(removedPackage));
                packageList.remove(position);
                notifyItemRemoved(position);
            } catch (Exception e) {
                PopularAppsUtil.logError("AppDetailViewPagerAdapter", "removeItem catch Exception");
            }

            // With no packages left, getItemCount drops to 0, the more page included, so the whole
            // set is redrawn and the listener is told the card is empty.
            if (packageList.size() == 0) {
                notifyDataSetChanged();
                listener.onDataEmpty();
            } else {
                // Pages from this position on are rebound, so the positions captured by their
                // click listeners match their new indexes; removing page 1 of 4 gives
                // notifyItemRangeChanged(1, 3).
                notifyItemRangeChanged(position, packageList.size());
            }
            // The listener hears of every removal at a valid position, after the empty check.
            listener.onItemRemoved();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Position i is a detail page here, because getItemViewType gives the detail type only
        // when i is below packageList.size().
        if (holder instanceof DetailViewHolder) {
            final String packageName = packageList.get(i);
            // position is a final copy of i so the click listeners below can capture it; it stays
            // fixed until the page is rebound.
            final int position = i;
            AppDetail appDetail = getValidAppDetail(activity, packageName, position);

            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
            detailViewHolder.adLayout.setBindData(packageName, position);
            // A null detail keeps the content hidden. The page shows a spinner while the package
            // is in the requesting list, and otherwise shows an error with a retry button.
            if (appDetail == null) {
                PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "onBindViewHolder: pkgName=" + packageName + " app detail is null, refresh data from network ");
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                if (getRequestingList().contains(packageName)) {
                    detailViewHolder.loadingBar.setVisibility(View.VISIBLE);
                    detailViewHolder.detailGroup.setVisibility(View.INVISIBLE);
                    detailViewHolder.errorGroup.setVisibility(View.INVISIBLE);
                } else {
                    detailViewHolder.errorGroup.setVisibility(View.VISIBLE);
                    detailViewHolder.detailGroup.setVisibility(View.INVISIBLE);
                    detailViewHolder.loadingBar.setVisibility(View.INVISIBLE);
                    detailViewHolder.retryButton.setOnClickListener(new ClickListenerAdapter() {
                        @Override
                        public void onSingleClick(@Nullable View view) {
                            // Retry starts a network load and rebinds this page, so its state is
                            // chosen again from the requesting list.
                            loadNetworkAppDetail(activity, packageName, position, true);
                            notifyItemChanged(position);
                        }
                    });
                }
                return;
            }

            // In each of the three branches exactly one of the content, error and loading views is
            // visible.
            detailViewHolder.detailGroup.setVisibility(View.VISIBLE);
            detailViewHolder.errorGroup.setVisibility(View.INVISIBLE);
            detailViewHolder.loadingBar.setVisibility(View.INVISIBLE);

            detailViewHolder.appNameView.setText(appDetail.getAppName());

            ImageUtil.loadImageByGlide(activity, appDetail.getIconAddress(), 0, 0, R.drawable.ic_app_icon_placeholder, detailViewHolder.iconView);
            detailViewHolder.downloadTimesView.setText(AppInfoFormatter.formatDownloadCount(activity, appDetail.getDownNum()));

            final String versionName = appDetail.getVersionNameNonEmpty();
            // The version row fills the versionname string resource with the non-empty version
            // name.
            detailViewHolder.versionNameView.setText(activity.getResources().getString(R.string.versionname, versionName));
            detailViewHolder.introduceView.setText(appDetail.getTrimBrief());
            String company = appDetail.getTrimCompany();
            detailViewHolder.companyView.setText(company);
            // The company and privacy rows are hidden when their text is empty; the privacy
            // listener is attached either way.
            detailViewHolder.companyView.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);
            final String privacyUrl = appDetail.getTrimPrivacyAgreement();
            detailViewHolder.privacyView.setVisibility(TextUtils.isEmpty(privacyUrl) ? View.GONE : View.VISIBLE);
            detailViewHolder.privacyView.setOnClickListener(new ClickListenerAdapter() {
                @Override
                public void onSingleClick(@Nullable View view) {
                    try {
                        PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "gotoPrivacy: click, " + AreaIdProvider.format(packageName));
                        WebPageUtil.openUrl(activity, privacyUrl);
                        // Each click report passes the page position and the ad layout's exposure
                        // duration.
                        ClickReportKt.reportCardClick(view, packageName, position, detailViewHolder.adLayout.getExposureDuration(), AppCardClickType.PRIVACY, 0, null);
                    } catch (Throwable e) {
                        PopularAppsUtil.logErrorWithThrowable("AppDetailViewPagerAdapter", "gotoPrivacy throwable ", e);
                    }
                }
            });
            detailViewHolder.permissionsView.setOnClickListener(new ClickListenerAdapter() {
                @Override
                public void onSingleClick(@Nullable View view) {
                    try {
                        PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "gotoAppPermissions: click, " + AreaIdProvider.format(packageName));
                        MarketApiFacade.openAppPermissions(activity, packageName);
                        ClickReportKt.reportCardClick(view, packageName, position, detailViewHolder.adLayout.getExposureDuration(), AppCardClickType.PERMISSIONS, 0, null);
                    } catch (Throwable e) {
                        PopularAppsUtil.logErrorWithThrowable("AppDetailViewPagerAdapter", "gotoAppPermissions throwable ", e);
                    }
                }
            });


            float starCount = appDetail.getStars();
            PopularAppsUtil.logDebug("AppDetailViewPagerAdapter", "onBindViewHolder: " + appDetail.getAppName() + ", stars = " + starCount);
            detailViewHolder.ratingBar.setRating(starCount);
            // setSecondaryProgress(0) clears any secondary progress left on a recycled rating bar.
            detailViewHolder.ratingBar.setSecondaryProgress(0);

            detailViewHolder.detailMoreButton.setOnClickListener(new ClickListenerAdapter() {
                @Override
                public void onSingleClick(@Nullable View view) {
                    try {
                        PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "marketDetailMore: market detail more click, " + packageName);
                        // A missing AppInfo is only logged; the detail page is still opened with
                        // null.
                        AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
                        if (appInfo == null) {
                            PopularAppsUtil.logWarn("AppDetailViewPagerAdapter", "marketDetailMore: appInfo is null, " + packageName);
                        }
                        MarketApiFacade.openDetailPage2(activity, packageName, appInfo, position);
                        // The click report also sends the ad click tracking of an ad app.
                        ClickReportKt.reportCardClick(view, packageName, position, detailViewHolder.adLayout.getExposureDuration(), AppCardClickType.MORE, 0, null);
                    } catch (Throwable e) {
                        PopularAppsUtil.logErrorWithThrowable("AppDetailViewPagerAdapter", "marketDetailMore throw throwable: ", e);
                    }
                }
            });
            detailViewHolder.downloadButton.setOnClickListener(new ClickListenerAdapter() {
                @Override
                public void onSingleClick(@Nullable View view) {
                    boolean isDownload = false;
                    try {
                        // No network shows a toast, a non-Wi-Fi network shows the mobile data
                        // dialog, and only Wi-Fi starts the download here.
                        if (NetWorkUtil.getNetworkType(activity).equals(NetworkType.NETWORK_NO)) {
                            Toast.makeText(activity, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                        } else if (!NetWorkUtil.getNetworkType(activity).equals(NetworkType.NETWORK_WIFI)) {
                            MobileDataDownloadDialog.show(activity, packageName);
                        } else {
                            AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
                            if (appInfo != null) {
                                PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "marketDownload: appInfo is not null, " + packageName);
                            } else {
                                PopularAppsUtil.logWarn("AppDetailViewPagerAdapter", "marketDownload: appInfo is null, " + packageName);
                            }
                            // download2 is called even with a null AppInfo, passing the page
                            // position and false as its last argument.
                            MarketApiFacade.download2(position, activity, appInfo, packageName, false);
                            ClickReportKt.reportCardClick(view, packageName, position, detailViewHolder.adLayout.getExposureDuration(), AppCardClickType.DOWNLOAD_START, 1, null);
                            // isDownload is set only after the download and report calls return,
                            // so an exception keeps the page in place.
                            isDownload = true;
                        }
                    } catch (Throwable e) {
                        PopularAppsUtil.logErrorWithThrowable("AppDetailViewPagerAdapter", "marketDownload throw throwable: ", e);
                    }
                    if (isDownload) {
                        removeItem(position);
                    }
                }
            });

            List<PreviewInfo> imageList = appDetail.getPreview();
            Boolean isLandScape = appDetail.isLandScape();
            // A null landscape flag counts as portrait.
            boolean flag = Boolean.TRUE.equals(isLandScape);
            if (detailViewHolder.imageAdapter != null) {
                // The screenshot list and orientation are replaced on the holder's image adapter,
                // which is then redrawn as a whole.
                detailViewHolder.imageAdapter.previewList = imageList;
                detailViewHolder.imageAdapter.landscape = flag;
                detailViewHolder.imageAdapter.playingPosition = position;
                detailViewHolder.imageAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof MoreAppViewHolder) {
            // The more adapter receives the lists themselves, not copies, so later removals from
            // packageList also change its trackedPackages.
            moreAdapter = ((MoreAppViewHolder) holder).moreAdapter;
            moreAdapter.clickListener = this;
            moreAdapter.moreAppPackages = recommendPackageList;
            moreAdapter.trackedPackages = packageList;
            moreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // No detail pages means no items at all, even when recommendations exist. Otherwise the
        // more page adds one item, so 3 packages and 2 recommendations give 4 items.
        if (packageList == null || packageList.size() == 0) {
            return 0;
        }
        if (recommendPackageList == null || recommendPackageList.size() == 0) {
            return packageList.size();
        } else {
            return packageList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below packageList.size() are detail pages (type 0), and the next one is the
        // more page (type 1); with 3 packages, position 3 is type 1.
        if (position + 1 <= packageList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 0 inflates a detail page; any other type inflates the more page.
        if (viewType == 0) {
            return new DetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.card_app_detail_item, viewGroup, false));
        } else {
            return new MoreAppViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout.card_app_detail_more, viewGroup, false));
        }
    }

    /**
     * Holds one detail page's views. The image strip's adapter is created here and refilled on
     * each bind.
     */
    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        public Group detailGroup;
        public Group errorGroup;
        public RecyclerView imageListView;
        public final ImageAdapter imageAdapter;
        public TextView appNameView;
        public ImageView iconView;
        public TextView downloadTimesView;
        public TextView versionNameView;
        public TextView introduceView;
        public TextView companyView;
        public TextView privacyView;
        public TextView permissionsView;
        public RatingBar ratingBar;
        public ProgressBar loadingBar;

        public HwButton downloadButton;
        public HwButton detailMoreButton;
        public HwButton retryButton;

        public AdLayout adLayout;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.ad_layout);
            appNameView = itemView.findViewById(R.id.appName);
            iconView = itemView.findViewById(R.id.imageView);
            downloadTimesView = itemView.findViewById(R.id.dragDownTimes);
            versionNameView = itemView.findViewById(R.id.versionName);
            introduceView = itemView.findViewById(R.id.introduce);
            companyView = itemView.findViewById(R.id.company);
            privacyView = itemView.findViewById(R.id.privacy);
            permissionsView = itemView.findViewById(R.id.permissions);
            detailMoreButton = itemView.findViewById(R.id.market_detail_more);
            downloadButton = itemView.findViewById(R.id.market_download_btn);
            ratingBar = itemView.findViewById(R.id.app_score);
            imageListView = itemView.findViewById(R.id.recycle_image);
            detailGroup = itemView.findViewById(R.id.app_detail_group);
            retryButton = itemView.findViewById(R.id.market_retry_btn);
            errorGroup = itemView.findViewById(R.id.app_error_group);
            loadingBar = itemView.findViewById(R.id.loading);

            // The screenshots scroll horizontally in a nested RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            imageListView.setLayoutManager(layoutManager);
            imageAdapter = new ImageAdapter(itemView.getContext());
            imageListView.setAdapter(imageAdapter);
            // The spacing decoration is added only if none is present, so this holder does not add
            // it twice.
            if (imageListView.getItemDecorationCount() == 0) {
                SpacesEndItemDecoration spacesItemDecoration = new SpacesEndItemDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.magic_dimens_card_middle), itemView.getContext().getResources().getDimensionPixelSize(R.dimen.magic_dimens_listcard_padding_start));
                imageListView.addItemDecoration(spacesItemDecoration);
            }
        }
    }

    /**
     * Holds the more page, a vertical list driven by MoreAppDetailAdapter whose data is set in
     * onBindViewHolder.
     */
    public static class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView moreRecycler;
        public final MoreAppDetailAdapter moreAdapter;

        public MoreAppViewHolder(Activity activity, @NonNull View itemView) {
            super(itemView);
            moreRecycler = itemView.findViewById(R.id.app_detail_card_more_rec);
            // With no item animator, changes redraw without animation. setHasFixedSize(true) means
            // adapter changes do not trigger a re-measure of the list's size.
            moreRecycler.setItemAnimator(null);
            moreRecycler.setHasFixedSize(true);
            LinearLayoutManager moreManager = new LinearLayoutManager(itemView.getContext());
            moreManager.setOrientation(LinearLayoutManager.VERTICAL);
            moreRecycler.setLayoutManager(moreManager);
            moreAdapter = new MoreAppDetailAdapter(activity);
            moreRecycler.setAdapter(moreAdapter);

        }
    }
}
