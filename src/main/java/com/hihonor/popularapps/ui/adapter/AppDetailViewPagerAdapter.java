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
import com.hihonor.cloudclient.utils.NetworkType;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.core.base.entity.AppDetail;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.core.base.entity.PreviewInfo;
import com.hihonor.popularapps.hianalytics.ClickInstallEvent;
import com.hihonor.popularapps.hianalytics.ClickMoreEvent;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.hihonor.popularapps.widgets.ad.AdLayout;
import com.hihonor.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrackingReporter;
import unnamed.PopularAppsUtil;
import unnamed.CommonUtils;
import unnamed.DetailCardListener;
import unnamed.DetailPackageManager;
import unnamed.DownloadCountFormatter;
import unnamed.MobileDataDownloadDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RemovePackageRunnable;
import unnamed.TaskExecutor;
import unnamed.ViewClickListener;

/**
 * Pages one detail card per entry in packageList, plus one trailing "more apps" card when
 * recommendPackageList is non-empty.
 */
public class AppDetailViewPagerAdapter extends BaseAppDetailAdapter<RecyclerView.ViewHolder> implements DetailCardListener {
    public static final int DEFAULT_POSITION = 0;
    public final Activity activity;
    public final DetailCardListener listener;
    public ArrayList<String> packageList;
    public ArrayList<String> recommendPackageList;
    public MoreAppDetailAdapter moreAdapter;

    public AppDetailViewPagerAdapter(Activity activity, DetailCardListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onItemRemoved() {

    }

    /**
     * An empty or null name is ignored. The removal is posted to the main handler, so it runs
     * after the current main-thread work.
     */
    public void removePackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "removeItem packageName isEmpty");
            return;
        }
        Runnable removePackageTask = new RemovePackageRunnable(this, packageName);
        TaskExecutor.mainHandler.post(removePackageTask);
    }

    /**
     * Positions at or past the list size are ignored. listener.onItemRemoved is called whenever
     * the position is in range, even if the removal threw.
     */
    public void removeItem(int position) {
        if (packageList == null) {
            PopularAppsUtil.logError("AppDetailViewPagerAdapter", "removeItem packageList is null");
            return;
        }

        if (position < packageList.size()) {
            try {
                DetailPackageManager.Holder btnView = null;
                btnView.instance.removePackage(packageList.get(position));
                packageList.remove(position);
                notifyItemRemoved(position);
            } catch (Exception e) {
                PopularAppsUtil.logError("AppDetailViewPagerAdapter", "removeItem catch Exception");
            }

            // When the last card is gone, the whole set is refreshed and the listener is told the
            // data changed.
            if (packageList.size() == 0) {
                notifyDataSetChanged();
                listener.onDataChanged();
            } else {
                // Positions after the removed one shift down, so the rest of the range is rebound.
                notifyItemRangeChanged(position, packageList.size());
            }
            listener.onItemRemoved();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DetailViewHolder) {
            final String packageName = packageList.get(i);
            final int position = i;
            // A null result means no usable detail is cached for this package.
            AppDetail appDetail = getValidAppDetail(activity, packageName, position);

            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
            detailViewHolder.adLayout.setBindData(packageName, position);
            if (appDetail == null) {
                PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "onBindViewHolder: pkgName=" + packageName + " app detail is null, refresh data from network ");
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // A request in progress shows the spinner; otherwise the error group and retry
                // button are shown.
                if (getRequestingList().contains(packageName)) {
                    detailViewHolder.loadingBar.setVisibility(View.VISIBLE);
                    detailViewHolder.detailGroup.setVisibility(View.INVISIBLE);
                    detailViewHolder.errorGroup.setVisibility(View.INVISIBLE);
                } else {
                    detailViewHolder.errorGroup.setVisibility(View.VISIBLE);
                    detailViewHolder.detailGroup.setVisibility(View.INVISIBLE);
                    detailViewHolder.loadingBar.setVisibility(View.INVISIBLE);
                    detailViewHolder.retryButton.setOnClickListener(new ViewClickListener() {
                        @Override
                        public void onViewClick(@Nullable View view) {
                            // Retries from the network, then rebinds this card so it shows the
                            // requesting state.
                            loadNetworkAppDetail(activity, packageName, position, true);
                            notifyItemChanged(position);
                        }
                    });
                }
                return;
            }

            detailViewHolder.detailGroup.setVisibility(View.VISIBLE);
            detailViewHolder.errorGroup.setVisibility(View.INVISIBLE);
            detailViewHolder.loadingBar.setVisibility(View.INVISIBLE);

            detailViewHolder.appNameView.setText(appDetail.getAppName());

            com.hihonor.hianalytics.util.e.y1(activity, appDetail.getIconAddress(), R.drawable.ic_app_icon_placeholder, detailViewHolder.iconView);
            detailViewHolder.downloadTimesView.setText(DownloadCountFormatter.format(activity, appDetail.getDownNum()));

            final String versionName = appDetail.getVersionNameNonEmpty();
            detailViewHolder.versionNameView.setText(activity.getResources().getString(R.string.versionname, versionName));
            detailViewHolder.introduceView.setText(appDetail.getBrief());


            float starCount = appDetail.getStars();
            PopularAppsUtil.logDebug("AppDetailViewPagerAdapter", "onBindViewHolder: " + appDetail.getAppName() + ", stars = " + starCount);
            detailViewHolder.ratingBar.setRating(starCount);
            detailViewHolder.ratingBar.setSecondaryProgress(0);

            detailViewHolder.detailMoreButton.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(@Nullable View view) {
                    try {
                        PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "marketDetailMore: market detail more click, " + packageName);
                        AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
                        if (appInfo == null) {
                            PopularAppsUtil.logWarn("AppDetailViewPagerAdapter", "marketDetailMore: appInfo is null, " + packageName);
                            MarketApiFacade.instance.openDetailByPackageName(activity, packageName);
                        } else {
                            MarketApiFacade.instance.openDetail(activity, appInfo, position);
                        }
                        new ClickMoreEvent(packageName, appInfo, position).onReport();
                        // Ad clicks are reported only when the app has ad report data and tracking
                        // URLs.
                        if (appInfo != null && appInfo.getAdAppReport() != null && appInfo.getTrackingURL() != null) {
                            new TrackingReporter(packageName, appInfo, position, view, 1).reportClickUrls(appInfo.getTrackingURL().getClicks());
                        }
                    } catch (Throwable e) {
                        PopularAppsUtil.logErrorWithThrowable("AppDetailViewPagerAdapter", "marketDetailMore throw throwable: ", e);
                    }
                }
            });
            detailViewHolder.downloadButton.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(@Nullable View view) {
                    // Set only on the Wi-Fi path after every step succeeds. No network, mobile
                    // data, or an exception leaves the card in place.
                    boolean isDownload = false;
                    try {
                        if (CommonUtils.getNetworkType(activity).equals(NetworkType.NETWORK_NO)) {
                            Toast.makeText(activity, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                        } else if (!CommonUtils.getNetworkType(activity).equals(NetworkType.NETWORK_WIFI)) {
                            // On a connection other than Wi-Fi, the choice is left to the dialog
                            // and the card is not removed here.
                            MobileDataDownloadDialog.show(activity, packageName);
                        } else {
                            AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
                            if (appInfo != null) {
                                PopularAppsUtil.logInfo("AppDetailViewPagerAdapter", "marketDownload: appInfo is not null, " + packageName);
                                MarketApiFacade.instance.download(activity, appInfo, false, position);
                            } else {
                                PopularAppsUtil.logWarn("AppDetailViewPagerAdapter", "marketDownload: appInfo is null, " + packageName);
                                MarketApiFacade.instance.downloadByPackageName(activity, packageName, false, position);
                            }
                            new ClickInstallEvent(packageName, appInfo, position).onReport();
                            if (appInfo != null && appInfo.getAdAppReport() != null && appInfo.getTrackingURL() != null) {
                                new TrackingReporter(packageName, appInfo, position, view, 1).reportClickUrls(appInfo.getTrackingURL().getClicks());
                            }
                            isDownload = true;
                        }
                    } catch (Throwable e) {
                        PopularAppsUtil.logErrorWithThrowable("AppDetailViewPagerAdapter", "marketDownload throw throwable: ", e);
                    }
                    // Runs after the try block, so a card is removed only once its download has
                    // started.
                    if (isDownload) {
                        removeItem(position);
                    }
                }
            });

            List<PreviewInfo> imageList = appDetail.getPreview();
            Boolean isLandScape = appDetail.isLandScape();
            // A null landscape flag is treated as portrait.
            boolean flag = Boolean.TRUE.equals(isLandScape);
            if (detailViewHolder.imageAdapter != null) {
                detailViewHolder.imageAdapter.previewList = imageList;
                detailViewHolder.imageAdapter.landScape = flag;
                detailViewHolder.imageAdapter.cardPosition = position;
                detailViewHolder.imageAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof MoreAppViewHolder) {
            // Keeps a reference to the bound "more" adapter and gives it both lists, so it reads
            // the same data as this adapter.
            moreAdapter = ((MoreAppViewHolder) holder).moreAdapter;
            moreAdapter.listener = this;
            moreAdapter.recommendPackageList = recommendPackageList;
            moreAdapter.packageList = packageList;
            moreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // No detail cards means no pages at all, including the "more" card.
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
        // Positions below packageList.size() are detail cards (type 0). The one extra position is
        // the "more" card (type 1); e.g. with 3 packages, position 3 is type 1.
        if (position + 1 <= packageList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new DetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.card_app_detail_item, viewGroup, false));
        } else {
            return new MoreAppViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout.card_app_detail_more, viewGroup, false));
        }
    }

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
            detailMoreButton = itemView.findViewById(R.id.market_detail_more);
            downloadButton = itemView.findViewById(R.id.market_download_btn);
            ratingBar = itemView.findViewById(R.id.app_score);
            imageListView = itemView.findViewById(R.id.recycle_image);
            detailGroup = itemView.findViewById(R.id.app_detail_group);
            retryButton = itemView.findViewById(R.id.market_retry_btn);
            errorGroup = itemView.findViewById(R.id.app_error_group);
            loadingBar = itemView.findViewById(R.id.loading);

            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            imageListView.setLayoutManager(layoutManager);
            imageAdapter = new ImageAdapter(itemView.getContext());
            imageListView.setAdapter(imageAdapter);
            // Checked so the spacing decoration is added only once to this list.
            if (imageListView.getItemDecorationCount() == 0) {
                SpacesEndItemDecoration spacesItemDecoration = new SpacesEndItemDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.magic_dimens_card_middle), itemView.getContext().getResources().getDimensionPixelSize(R.dimen.magic_dimens_listcard_padding_start));
                imageListView.addItemDecoration(spacesItemDecoration);
            }
        }
    }

    public static class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView moreRecycler;
        public final MoreAppDetailAdapter moreAdapter;

        public MoreAppViewHolder(Activity activity, @NonNull View itemView) {
            super(itemView);
            moreRecycler = itemView.findViewById(R.id.app_detail_card_more_rec);
            // Item animations are turned off for the "more" list.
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
