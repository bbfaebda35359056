/*
 * Builds the page URL for a ProtocolDetailActivity and hands it to the activity's webConfig. It
 * first settles a page language: the cached one from LocaleUtil when the system language tag is
 * unchanged, otherwise a match from an asset map, and the result is stored back in LocaleUtil's
 * static fields for later runs. Action mode then picks a local OOBE asset file. Otherwise
 * protocolType picks a formatted remote URL or, for type 4 in China, a summary URL from a second
 * asset map.
 */
package unnamed;

import android.os.LocaleList;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hihonor.cloudclient.utils.LocaleUtil;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.ui.ProtocolDetailActivity;
import com.hihonor.popularapps.util.RegionUtil;
import com.hihonor.popularapps.utils.AgreementUtil;
import com.hihonor.popularapps.utils.LangUrlListType;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the legal page of a ProtocolDetailActivity (its protocolType) for a region, in the
 * page language that language_ams_map.json maps the system language to; started by the system
 * manager (action mode) it loads the local OOBE page from the assets. These lines stood as kind
 * 11 in the mixed holder LoadUrlTask.
 */
public final class ProtocolUrlTask implements Runnable {
    public final ProtocolDetailActivity activity;
    /**
     * Given by the caller, this code feeds RegionUtil for the page region and is also compared,
     * raw, in the China check of protocol type 4.
     */
    public final String regionCode;

    public ProtocolUrlTask(ProtocolDetailActivity activity, String regionCode) {
        this.activity = activity;
        this.regionCode = regionCode;
    }

    @Override
    public final void run() {
        ProtocolDetailActivity context = this.activity;
        String regionCode = this.regionCode;
        // A finishing or destroyed activity gets no URL, only the error log at the end.
        if (!context.isFinishing() && !context.isDestroyed()) {
            // RegionUtil is given the CN code as its default.
            String region = RegionUtil.getRegionCode(regionCode, RegionUtil.RegionCode.CN.getCode());
            // Only the first locale in the system list counts.
            Locale locale = LocaleList.getDefault().get(0);
            String languageTag = locale.toLanguageTag();
            String language = locale.getLanguage();
            resolveLanguage:
            if (Intrinsics.areEqual(languageTag, LocaleUtil.cachedLanguageTag) && !TextUtils.isEmpty(LocaleUtil.cachedLanguage)) {
                language = LocaleUtil.cachedLanguage;
            } else {
                try {
                    String json = PopularAppsUtil.readAssetToString(context, "language_ams_map.json");
                    Gson gson = new Gson();
                    LocaleUtil.LangRsp rsp = (LocaleUtil.LangRsp) gson.fromJson(json, LocaleUtil.LangRsp.class);
                    List<LocaleUtil.LangItem> data = rsp.getData();
                    // With no map data, the labeled block is left at once, so the system language
                    // code is used, the cache stays as it was, and the "zh" widening below is
                    // skipped.
                    if (data == null) {
                        // 没有映射表时直接使用系统语言
                        break resolveLanguage;
                    }
                    Iterator<LocaleUtil.LangItem> itemIterator = data.iterator();
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        LocaleUtil.LangItem item = itemIterator.next();
                        // The first item wins when its src equals the bare language code and its
                        // tag regex matches the whole language tag. For example, with language
                        // "zh" and tag "zh-Hant-TW", an item with src "zh" and tag "zh-Hant.*"
                        // gives its lang.
                        if (Intrinsics.areEqual(language, item.getSrc()) && Pattern.matches(item.getTag(), languageTag)) {
                            language = item.getLang();
                            break;
                        }
                    }
                    // Stored even when no item matched, so the bare system code is cached for this
                    // tag.
                    LocaleUtil.cachedLanguage = language;
                    LocaleUtil.cachedLanguageTag = languageTag;
                } catch (Exception e) {
                    // 解析失败时忽略
                }
                // A bare "zh" becomes "zh-CN" in the cache, so a later cache hit already returns
                // the widened value.
                if (Intrinsics.areEqual("zh", LocaleUtil.cachedLanguage)) {
                    LocaleUtil.cachedLanguage = "zh-CN";
                }
                language = LocaleUtil.cachedLanguage;
            }
            // Pages and asset folders are addressed in lower case, so "zh-CN" becomes "zh-cn".
            String lang = language.toLowerCase();
            PopularAppsUtil.logInfo(context.TAG, "loadUrl isSystemManagerJoin=" + context.isActionMode + ",region=" + region);
            String url;
            if (context.isActionMode) {
                // The folder path is oobe/<region>/<lang>.
                String folder = "oobe" + File.separator + region + File.separator + lang;
                String fileName = context.getString(R.string.oobe_privacy_url);
                boolean found = false;
                try {
                    // Any failure while listing the folder is only logged, and the file then
                    // counts as not found.
                    String[] list = context.getAssets().list(folder);
                    if (list != null) {
                        for (String assetName : list) {
                            if (fileName.equals(assetName)) {
                                found = true;
                                break;
                            }
                        }
                    }
                } catch (Throwable e2) {
                    PopularAppsUtil.logErrorWithThrowable("AssetsUtil", "checkFile Exception", e2);
                }
                if (!found) {
                    // 语言目录中没有该文件时使用通用目录
                    folder = "oobe" + File.separator + region + File.separator + "common";
                }
                url = "file:///android_asset/" + folder + File.separator + fileName;
            } else {
                int protocolType = context.protocolType;
                int effectiveType;
                // Type 4 is kept only when the raw region code, lowercased with Locale.ROOT,
                // equals the CN code. A null or different code turns it into 0, which loads the
                // privacy URL.
                if (protocolType == 4) {
                    String code = RegionUtil.RegionCode.CN.getCode();
                    String regionCode2 = regionCode;
                    if (regionCode2 != null) {
                        regionCode2 = regionCode2.toLowerCase(Locale.ROOT);
                    }
                    effectiveType = Intrinsics.areEqual(code, regionCode2) ? protocolType : 0;
                } else {
                    effectiveType = protocolType;
                }
                if (effectiveType == 1) {
                    // Each remote URL is a string resource formatted with the region, "0" and the
                    // lowercased language, in that order.
                    url = String.format(context.getString(R.string.user_agreement_url), region, "0", lang);
                } else if (effectiveType == 2) {
                    url = String.format(context.getString(R.string.user_info_collect_list_url), region, "0", lang);
                } else if (effectiveType == 3) {
                    url = String.format(context.getString(R.string.user_info_share_list_url), region, "0", lang);
                } else if (effectiveType != 4) {
                    // Every type other than 1, 2, 3 and a kept 4, including 0, gets the privacy
                    // statement URL.
                    url = String.format(context.getString(R.string.privacy_url), region, "0", lang);
                } else {
                    Object matched;
                    Object defaultItem;
                    try {
                        String json2 = PopularAppsUtil.readAssetToString(context, "language_ams_url.json");
                        Gson gson2 = new Gson();
                                                List list2 = gson2.fromJson(json2, new LangUrlListType().getType());
                        Iterator it3 = list2.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                Object next = it3.next();
                                // Languages are compared in lower case with Locale.ROOT, so
                                // "zh-CN" in the file matches "zh-cn".
                                String lang2 = lang.toLowerCase(Locale.ROOT);
                                String lang3 = ((AgreementUtil.LangUrlItem) next).getLang().toLowerCase(Locale.ROOT);
                                if (Intrinsics.areEqual(lang2, lang3)) {
                                    matched = next;
                                    break;
                                }
                            } else {
                                matched = null;
                                break;
                            }
                        }
                        AgreementUtil.LangUrlItem langUrlItem = (AgreementUtil.LangUrlItem) matched;
                        // If no item matches, or the matching item has a null summary URL, the
                        // first item marked default is used instead. With no default item, the URL
                        // is empty.
                        if (langUrlItem == null || (url = langUrlItem.getSummaryUrl()) == null) {
                            Iterator it4 = list2.iterator();
                            while (true) {
                                if (it4.hasNext()) {
                                    Object next2 = it4.next();
                                    if (((AgreementUtil.LangUrlItem) next2).isDefault()) {
                                        defaultItem = next2;
                                        break;
                                    }
                                } else {
                                    defaultItem = null;
                                    break;
                                }
                            }
                            AgreementUtil.LangUrlItem langUrlItem2 = (AgreementUtil.LangUrlItem) defaultItem;
                            if (langUrlItem2 != null) {
                                url = langUrlItem2.getSummaryUrl();
                            } else {
                                url = "";
                            }
                        }
                    } catch (Throwable th3) {
                        // Any failure while reading or parsing the file leaves an empty URL, so
                        // nothing is loaded.
                        PopularAppsUtil.logErrorWithThrowable("AgreementUtil", "getPrivacySummaryUrl throwable ", th3);
                        url = "";
                    }
                }
            }
            PopularAppsUtil.logDebug(context.TAG, "url=" + url);
            // A missing web config, a missing web view or an empty URL ends the run after the
            // debug log, with no page loaded.
            if (context.webConfig == null || TextUtils.isEmpty(url) || context.webView == null) {
                return;
            }
            // The URL goes through AssetUrlBuilder.appendDarkModeParams with the activity before
            // the web config loads it.
            context.webConfig.loadUrl(AssetUrlBuilder.appendDarkModeParams(context, url));
            return;
        }
        PopularAppsUtil.logError(context.TAG, "loadUrl isDestroyed");
        return;
    }
}
