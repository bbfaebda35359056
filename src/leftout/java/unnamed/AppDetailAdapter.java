/*
 * Supplies a RecyclerView with one detail card per entry of packageList, plus one trailing "more
 * apps" card while morePackages is non-empty. A detail card shows one of three states: a loading
 * bar, an error group with a retry button, or the full detail. Which one depends on whether
 * getAppDetail returns data and whether the package is in getLoadingPackages. The full detail
 * binds text, icon, rating and preview images, and wires the more, download, privacy and
 * permission clicks. A download that handleDownload accepts removes the card through removeItem,
 * which notifies the outer listener. The more card's inner adapter shares both package lists and
 * is released together with this adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.popularapps.R;
import com.hihonor.popularapps.aop.constant.AppCardClickType;
import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.core.base.entity.AppDetail;
import com.hihonor.popularapps.core.base.entity.PreviewInfo;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.hihonor.popularapps.widgets.ad.AdLayout;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

@NBSInstrumented
public final class AppDetailAdapter extends BaseAppDetailEventAdapter<RecyclerView.ViewHolder> implements AppDetailListener {
    /**
     * When this is null or empty, getItemCount adds no more card, so no type 1 view is created.
     */
    public ArrayList<String> morePackages;
    /**
     * The adapter of the last more card bound, and null until one is bound. release() uses it to
     * release that adapter too.
     */
    public MoreAppAdapter moreAdapter;
    /**
     * Entry i is the package shown by the detail card at position i. The more card, when present,
     * always sits at position packageList.size().
     */
    public ArrayList<String> packageList = new ArrayList<>();
    /**
     * removeItem reports to this outer listener, not to this adapter's own AppDetailListener
     * methods.
     */
    public final AppDetailListener listener;

    public AppDetailAdapter(Activity activity, AppDetailListener appDetailListener) {
        super(activity);
        this.listener = appDetailListener;
    }

    /**
     * This adapter's own AppDetailListener callback does nothing. removeItem calls onItemsChanged
     * on the listener field, never on this.
     */
    @Override
    public final void onItemsChanged() {
    }

    @Override
    public final int getItemCount() {
        ArrayList<String> arrayList = this.morePackages;
        // Example: with 3 packages and a non-empty morePackages the count is 4. With 3 packages
        // and morePackages null or empty it is 3.
        return (arrayList == null || arrayList.isEmpty()) ? this.packageList.size() : this.packageList.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions below packageList.size() give type 0, a detail card, and the rest give type 1,
        // the more card. Example: with size 3, position 2 is type 0 and position 3 is type 1.
        // onCreateViewHolder picks its layout from these codes.
        return position + 1 <= this.packageList.size() ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder b0Var, final int position) {
        NBSActionInstrumentation.setRowTagForList(b0Var, position);
        if (b0Var instanceof AppDetailViewHolder) {
            // A detail holder is only created for type 0, so position is always below
            // packageList.size() here.
            final String packageName = this.packageList.get(position);
            final AppDetail appDetail = getAppDetail(this.activity, packageName, position);
            AppDetailViewHolder appDetailViewHolder = (AppDetailViewHolder) b0Var;
            AdLayout adLayout = appDetailViewHolder.adLayout;
            // The ad slot is bound for every state. It is hidden in the loading and error states,
            // but its data still follows the current package and position.
            adLayout.setBindData(packageName, position, null);
            bindAd(position, adLayout);
            Group group = appDetailViewHolder.errorGroup;
            Group group2 = appDetailViewHolder.detailGroup;
            View view = appDetailViewHolder.loadingBar;
            if (appDetail == null) {
                PopularAppsUtil.logInfo("m6", "onBindViewHolder: pkgName=" + packageName + " app detail is null, refresh data from network ");
                // While a fetch is in progress only the progress bar is visible. The other views
                // use INVISIBLE (4) rather than GONE, so the card keeps its layout size.
                if (getLoadingPackages().contains(packageName)) {
                    view.setVisibility(0);
                    group2.setVisibility(4);
                    adLayout.setVisibility(4);
                    group.setVisibility(4);
                } else {
                    // No detail and no fetch in progress means the error group is shown, with a
                    // retry button that starts a new fetch.
                    group.setVisibility(0);
                    group2.setVisibility(4);
                    adLayout.setVisibility(4);
                    view.setVisibility(4);
                    // Retry calls fetchDetail with the true flag and then notifyItemChanged. The
                    // card is bound again and picks up the package's new loading or detail state.
                    // The listener captures position at bind time.
                    ClickListenerAdapter onClick = new ClickListenerAdapter() {
                        @Override
                        public final void onViewClick(View view2) {
                            AppDetailAdapter appDetailAdapter = AppDetailAdapter.this;
                            Activity activity = appDetailAdapter.activity;
                            String packageName2 = packageName;
                            int i = position;
                            appDetailAdapter.fetchDetail(activity, packageName2, i, true);
                            appDetailAdapter.notifyItemChanged(i);
                        }
                    };
                    appDetailViewHolder.retryButton.setOnClickListener(onClick);
                }
            } else {
                // The detail state shows the detail group and the ad and hides the error and
                // loading views. Every state sets all four views because holders are reused.
                group2.setVisibility(0);
                adLayout.setVisibility(0);
                group.setVisibility(4);
                view.setVisibility(4);
                String appName = appDetail.getAppName();
                TextView textView = appDetailViewHolder.appNameView;
                textView.setText(appName);
                String iconAddress = appDetail.getIconAddress();
                ImageView imageView = appDetailViewHolder.iconView;
                Activity activity = this.activity;
                // A failure while loading the icon is logged and binding goes on, so the rest of
                // the card still fills in. The placeholder drawable stands in meanwhile.
                try {
                    ImageUtil.loadImageByGlide(activity, iconAddress, 0, 0, R.drawable.ic_app_icon_placeholder, imageView);
                } catch (Exception e) {
                    PopularAppsUtil.logErrorWithThrowable("ImageUtil", "loadImageByGlide exception, ", e);
                }
                String format = DownloadCountUtil.format(activity, appDetail.getDownNum());
                TextView textView2 = appDetailViewHolder.downloadTimesView;
                textView2.setText(format);
                String string = activity.getResources().getString(R.string.versionname, appDetail.getVersionNameNonEmpty());
                TextView textView3 = appDetailViewHolder.versionNameView;
                textView3.setText(string);
                String trimBrief = appDetail.getTrimBrief();
                TextView textView4 = appDetailViewHolder.introduceView;
                textView4.setText(trimBrief);
                String trimCompany = appDetail.getTrimCompany();
                TextView textView5 = appDetailViewHolder.companyView;
                // An empty company name is hidden with GONE (8) and the text is cleared, so a
                // reused holder never shows the previous app's company.
                if (TextUtils.isEmpty(trimCompany)) {
                    textView5.setText("");
                    textView5.setVisibility(8);
                } else {
                    textView5.setText(trimCompany);
                    textView5.setVisibility(0);
                }
                boolean isEmpty = TextUtils.isEmpty(appDetail.getTrimPrivacyAgreement());
                TextView textView6 = appDetailViewHolder.privacyView;
                // The privacy link is shown only when the trimmed agreement URL is non-empty, and
                // is GONE otherwise.
                textView6.setVisibility(!isEmpty ? 0 : 8);
                StringBuilder sb = new StringBuilder("onBindViewHolder: ");
                sb.append(appDetail.getAppName());
                sb.append(", stars = ");
                sb.append(appDetail.getStars());
                PopularAppsUtil.logDebug("m6", sb.toString());
                float f = appDetail.getStars();
                RatingBar ratingBar = appDetailViewHolder.scoreBar;
                ratingBar.setRating(f);
                // Clears any secondary progress, so the rating bar shows only the primary rating
                // from getStars.
                ratingBar.setSecondaryProgress(0);
                ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter() {
                    @Override
                    public final void onViewClick(View view2) {
                        AppDetailAdapter appDetailAdapter = AppDetailAdapter.this;
                        String str = packageName;
                        int i = position;
                        appDetailAdapter.onMoreClick(view2, i, str);
                    }
                };
                HwButton hwButton = appDetailViewHolder.detailMoreButton;
                hwButton.setOnClickListener(clickListenerAdapter);
                ClickListenerAdapter clickListenerAdapter2 = new ClickListenerAdapter() {
                    @Override
                    public final void onViewClick(View view2) {
                        DownloadState downloadState2 = DownloadState.NONE;
                        AppDetailAdapter appDetailAdapter = AppDetailAdapter.this;
                        String str = packageName;
                        int i = position;
                        // handleDownload is passed DownloadState.NONE. When it returns true the
                        // card is removed at the position captured at bind time.
                        if (appDetailAdapter.handleDownload(view2, str, i, downloadState2)) {
                            appDetailAdapter.removeItem(i);
                        }
                    }
                };
                HwButton hwButton2 = appDetailViewHolder.downloadButton;
                hwButton2.setOnClickListener(clickListenerAdapter2);
                // Opens the privacy URL in the host activity and reports a PRIVACY card click. A
                // null view or activity only logs a warning. Any throwable is caught into a kotlin
                // Result and logged, so a click never crashes the list.
                textView6.setOnClickListener(new ClickListenerAdapter() {
                    @Override
                    public final void onViewClick(View view2) {
                        int i = position;
                        String trimPrivacyAgreement = appDetail.getTrimPrivacyAgreement();
                        BaseAppDetailEventAdapter eventAdapter = AppDetailAdapter.this;
                        String str = packageName;
                        if (view2 == null) {
                            PopularAppsUtil.logWarn("BaseAppDetailEventAdapter", "gotoPrivacy view is null");
                        } else {
                            Activity hostActivity = eventAdapter.activity;
                            if (hostActivity == null) {
                                PopularAppsUtil.logWarn("BaseAppDetailEventAdapter", "gotoPrivacy mContext is null");
                            } else {
                                Object result;
                                try {
                                    PopularAppsUtil.logInfo("BaseAppDetailEventAdapter", "gotoPrivacy: click, " + LogMasker.mask(str));
                                    PopularAppsUtil.logDebugLazy("BaseAppDetailEventAdapter", new PrivacyLogSupplier(trimPrivacyAgreement));
                                    // The click is reported after openUrl, so a throw from openUrl
                                    // skips the report and only the error is logged.
                                    WebPageUtil.openUrl(hostActivity, trimPrivacyAgreement);
                                    CardClickReporter.report(view2, str, i, eventAdapter.getReportInfo(i), AppCardClickType.PRIVACY, 0, null);
                                    result = Result.constructor_impl(UnitValue.INSTANCE);
                                } catch (Throwable t) {
                                    result = Result.constructor_impl(ResultKt.createFailure(t));
                                }
                                Throwable failure = Result.exceptionOrNull_impl(result);
                                if (failure != null) {
                                    PopularAppsUtil.logErrorWithThrowable("BaseAppDetailEventAdapter", "gotoPrivacy throwable ", failure);
                                }
                            }
                        }
                    }
                });
                // Same guard and Result pattern as the privacy click, but it opens the package's
                // permission page through MarketApiFacade and reports a PERMISSIONS click.
                ClickListenerAdapter clickListenerAdapter3 = new ClickListenerAdapter() {
                    @Override
                    public final void onViewClick(View view2) {
                        int i = position;
                        BaseAppDetailEventAdapter eventAdapter = AppDetailAdapter.this;
                        String str = packageName;
                        if (view2 == null) {
                            PopularAppsUtil.logWarn("BaseAppDetailEventAdapter", "gotoAppPermissions view is null");
                        } else {
                            Activity hostActivity = eventAdapter.activity;
                            if (hostActivity == null) {
                                PopularAppsUtil.logWarn("BaseAppDetailEventAdapter", "gotoAppPermissions mContext is null");
                            } else {
                                Object result;
                                try {
                                    PopularAppsUtil.logInfo("BaseAppDetailEventAdapter", "gotoAppPermissions: click, " + LogMasker.mask(str));
                                    MarketApiFacade.openAppPermissions(hostActivity, str);
                                    CardClickReporter.report(view2, str, i, eventAdapter.getReportInfo(i), AppCardClickType.PERMISSIONS, 0, null);
                                    result = Result.constructor_impl(UnitValue.INSTANCE);
                                } catch (Throwable t) {
                                    result = Result.constructor_impl(ResultKt.createFailure(t));
                                }
                                Throwable failure = Result.exceptionOrNull_impl(result);
                                if (failure != null) {
                                    PopularAppsUtil.logErrorWithThrowable("BaseAppDetailEventAdapter", "gotoAppPermissions throwable ", failure);
                                }
                            }
                        }
                    }
                };
                appDetailViewHolder.permissionsView.setOnClickListener(clickListenerAdapter3);
                List<PreviewInfo> preview = appDetail.getPreview();
                // Boolean.TRUE.equals makes a null isLandScape count as portrait.
                boolean equals = Boolean.TRUE.equals(appDetail.isLandScape());
                ImageAdapter imageAdapter = appDetailViewHolder.cardAdapter;
                // The preview strip's adapter is given this card's previews, orientation and
                // position, then redrawn in full.
                if (imageAdapter != null) {
                    imageAdapter.previewList = preview;
                    imageAdapter.isLandscape = equals;
                    imageAdapter.activeIndex = position;
                    imageAdapter.notifyDataSetChanged();
                }
            }
            // Runs for all three card states. Only the card at AppModel's currentIndex keeps
            // automatic accessibility (0). Every other card uses 4, which hides the card and all
            // its children from accessibility services.
            if (position == AppModel.Holder.instance.currentIndex) {
                b0Var.itemView.setImportantForAccessibility(0);
                return;
            } else {
                b0Var.itemView.setImportantForAccessibility(4);
                return;
            }
        }
        // The more card shares both lists by reference rather than copies, so later changes to
        // packageList show up in the inner adapter on its next refresh.
        if (b0Var instanceof MoreCardViewHolder) {
            MoreAppAdapter moreAppAdapter = ((MoreCardViewHolder) b0Var).cardAdapter;
            this.moreAdapter = moreAppAdapter;
            moreAppAdapter.morePackages = this.morePackages;
            moreAppAdapter.packageList = this.packageList;
            moreAppAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Activity activity = this.activity;
        // View type 0 inflates the detail layout. Every other type inflates the more layout, which
        // needs the activity for its inner adapter.
        return i == 0 ? new AppDetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.card_app_detail_item, viewGroup, false)) : new MoreCardViewHolder(LayoutInflater.from(activity).inflate(R.layout.card_app_detail_more, viewGroup, false), activity);
    }

    @Override
    public final void release() {
        super.release();
        // Only the inner adapter of the last bound more card is released. If no more card was ever
        // bound, only the base release runs.
        MoreAppAdapter moreAppAdapter = this.moreAdapter;
        if (moreAppAdapter != null) {
            moreAppAdapter.release();
        }
    }

    /**
     * Removes the detail card at index i, queues the AppModel background work for that package,
     * and notifies both the RecyclerView and the outer listener. Example: with packages [a, b, c]
     * and i = 1, the list becomes [a, c], then notifyItemRemoved(1) and notifyItemRangeChanged(1,
     * 2) run. An index at or beyond the size does nothing at all.
     */
    public final void removeItem(int i) {
        ArrayList<String> arrayList = this.packageList;
        if (arrayList == null) {
            PopularAppsUtil.logError("m6", "removeItem packageList is null");
            return;
        }
        if (i < arrayList.size()) {
            try {
                AppModel appModel = AppModel.Holder.instance;
                String removedPackage = this.packageList.get(i);
                // An empty package name skips the background dispatch but the entry is still
                // removed from the list.
                if (TextUtils.isEmpty(removedPackage)) {
                    PopularAppsUtil.logInfo("ShowCardUtil", "appCardRemove packageName isEmpty");
                } else {
                    BackgroundExecutor.execute(new DispatchRunnable(12, appModel, removedPackage));
                }
                this.packageList.remove(i);
                notifyItemRemoved(i);
            } catch (Exception e) {
                PopularAppsUtil.logError("m6", "removeItem catch Exception");
            }
            AppDetailListener appDetailListener = this.listener;
            // getItemCount includes the more card, so onListEmpty fires only when no detail card
            // is left and morePackages is empty. A full refresh is done first.
            if (getItemCount() == 0) {
                notifyDataSetChanged();
                appDetailListener.onListEmpty();
            } else {
                // Cards from i onward are bound again because their click listeners captured the
                // old positions. Without this, clicks on shifted cards would act on the wrong
                // index.
                notifyItemRangeChanged(i, this.packageList.size());
            }
            appDetailListener.onItemsChanged();
        }
    }

    /**
     * Looks up every card view once. It also builds the horizontal preview strip with its own
     * ImageAdapter, which starts with an empty list, portrait orientation and activeIndex -1 until
     * the first bind.
     */
    public static final class AppDetailViewHolder extends RecyclerView.ViewHolder {
        public final AdLayout adLayout;
        public final TextView appNameView;
        public final ImageAdapter cardAdapter;
        public final TextView companyView;
        public final Group detailGroup;
        public final HwButton detailMoreButton;
        public final HwButton downloadButton;
        public final TextView downloadTimesView;
        public final Group errorGroup;
        public final ImageView iconView;
        public final TextView introduceView;
        public final ProgressBar loadingBar;
        public final TextView permissionsView;
        public final TextView privacyView;
        public final HwButton retryButton;
        public final RatingBar scoreBar;
        public final TextView versionNameView;

        public AppDetailViewHolder(View view) {
            super(view);
            AdLayout adLayout = (AdLayout) view.findViewById(R.id.ad_layout);
            this.adLayout = adLayout;
            this.appNameView = (TextView) view.findViewById(R.id.appName);
            this.iconView = (ImageView) view.findViewById(R.id.imageView);
            this.downloadTimesView = (TextView) view.findViewById(R.id.dragDownTimes);
            this.versionNameView = (TextView) view.findViewById(R.id.versionName);
            this.introduceView = (TextView) view.findViewById(R.id.introduce);
            this.companyView = (TextView) view.findViewById(R.id.company);
            this.privacyView = (TextView) view.findViewById(R.id.privacy);
            this.permissionsView = (TextView) view.findViewById(R.id.permissions);
            this.detailMoreButton = (HwButton) view.findViewById(R.id.market_detail_more);
            this.downloadButton = (HwButton) view.findViewById(R.id.market_download_btn);
            this.scoreBar = (RatingBar) view.findViewById(R.id.app_score);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_image);
            this.detailGroup = (Group) view.findViewById(R.id.app_detail_group);
            this.retryButton = (HwButton) view.findViewById(R.id.market_retry_btn);
            this.errorGroup = (Group) view.findViewById(R.id.app_error_group);
            this.loadingBar = (ProgressBar) view.findViewById(R.id.loading);
            Context context = view.getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // 0 is LinearLayoutManager.HORIZONTAL, so preview images scroll sideways.
            linearLayoutManager.setOrientation(0);
            recyclerView.setLayoutManager(linearLayoutManager);
            Context context2 = view.getContext();
            ImageAdapter imageAdapter = new ImageAdapter();
            imageAdapter.isLandscape = false;
            imageAdapter.activeIndex = -1;
            imageAdapter.context = context2;
            imageAdapter.previewList = new ArrayList();
            this.cardAdapter = imageAdapter;
            recyclerView.setAdapter(imageAdapter);
            // Spacing is added only when the strip has no decoration yet, so a strip never gets
            // its gaps applied twice.
            if (recyclerView.getItemDecorationCount() == 0) {
                int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.magic_dimens_card_middle);
                int dimensionPixelSize2 = view.getContext().getResources().getDimensionPixelSize(R.dimen.app_card_padding);
                ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(dimensionPixelSize, dimensionPixelSize2);
                recyclerView.addItemDecoration(itemSpacingDecoration);
            }
        }
    }

    public static final class MoreCardViewHolder extends RecyclerView.ViewHolder {
        public final MoreAppAdapter cardAdapter;

        /**
         * Sets up a vertical list (orientation 1) with no item animator and a fixed size. Its
         * MoreAppAdapter starts with empty lists, and onBindViewHolder replaces them with the
         * outer adapter's lists.
         */
        public MoreCardViewHolder(View view, Activity activity) {
            super(view);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.app_detail_card_more_rec);
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
            linearLayoutManager.setOrientation(1);
            recyclerView.setLayoutManager(linearLayoutManager);
            MoreAppAdapter moreAppAdapter = new MoreAppAdapter(activity);
            moreAppAdapter.morePackages = new ArrayList<>();
            moreAppAdapter.packageList = new ArrayList<>();
            this.cardAdapter = moreAppAdapter;
            recyclerView.setAdapter(moreAppAdapter);
        }
    }
}
