/*
 * Turns market server app entries into the app's AppInfo model, and AppInfo into AppInfoPO rows
 * for the database. toAppInfo reads the DTO once, builds a TrackingUrl and an AdAppReport only
 * when the DTO carries those blocks, and replaces a missing id, app type, channel or package name
 * with a fixed default. toAppInfoPO copies the model's values across by setter, one field per
 * line.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.hihonor.apprepo.bean.AdAppReportDTO;
import com.hihonor.apprepo.bean.AppInfoDTO;
import com.hihonor.apprepo.bean.TrackingUrlDTO;
import com.hihonor.apprepo.database.entity.AppInfoPO;
import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.core.base.entity.TrackingUrl;

import java.util.List;

public final class AppInfoMapper {
   /**
    * A list that is no answer to a request (the default list) is for no minor and no age level,
    * stamped now.
    */
   public static AppInfo toAppInfo(AppInfoDTO appInfoDTO, String source, String displayArea) {
      return toAppInfo(appInfoDTO, source, displayArea, false, 0, System.currentTimeMillis());
   }

   /**
    * Callers that answer a request pass their own flag, position and timestamp; the short overload
    * passes false, 0 and the current time.
    */
   public static AppInfo toAppInfo(AppInfoDTO appInfoDTO, String source, String displayArea, boolean flag, int position, long timestamp) {
      // Each check throws a NullPointerException naming the parameter if it is null; source and
      // the DTO's own fields are not checked.
      Intrinsics.checkNotNullParameter(appInfoDTO, "appInfoDTO");
      Intrinsics.checkNotNullParameter(displayArea, "displayArea");
      TrackingUrlDTO trackingUrlDTO = appInfoDTO.getTrackingURL();
      AdAppReport report = null;
      TrackingUrl trackingUrl;
      // Without a tracking block the app gets a null TrackingUrl; otherwise the seven URL lists
      // are handed over in this order.
      if (trackingUrlDTO == null) {
         trackingUrl = null;
      } else {
         List<String> impressions = trackingUrlDTO.getImpressions();
         List<String> clicks = trackingUrlDTO.getClicks();
         List<String> downloadStarts = trackingUrlDTO.getDownloadStarts();
         List<String> downloadSuccess = trackingUrlDTO.getDownloadSuccess();
         List<String> installSuccess = trackingUrlDTO.getInstallSuccess();
         List<String> dpSuccess = trackingUrlDTO.getDpSuccess();
         List<String> commons = trackingUrlDTO.getCommons();
         trackingUrl = new TrackingUrl(impressions, clicks, downloadStarts, downloadSuccess, installSuccess, dpSuccess, commons);
      }

      AdAppReportDTO adAppReportDTO = appInfoDTO.getAdAppReport();
      // Only an entry with an ad report block gets a report; any other entry keeps report null.
      if (adAppReportDTO != null) {
         // expiration time is given in seconds
         long expirationMillis = appInfoDTO.getExpirationTime() * 1000L;
         String mediaId = adAppReportDTO.getMedia_id();
         String adUnitId = adAppReportDTO.getAdUnit_id();
         String adType = adAppReportDTO.getAd_type();
         String adId = adAppReportDTO.getAd_id();
         String adRequestId = adAppReportDTO.getAd_request_id();
         String mediaRequestId = adAppReportDTO.getMedia_request_id();
         String channelInfo = adAppReportDTO.getChannel_info();
         String extraJson = adAppReportDTO.getExtra_json();
         // Boxed for the report's Long parameter: an expiration time of 3600 becomes 3600000.
         Long expiration = expirationMillis;
         report = new AdAppReport(mediaId, adUnitId, adType, adId, adRequestId, mediaRequestId, channelInfo, extraJson, expiration);
      }

      // The id falls back to the package name, then to "", so the model never gets a null id; an
      // entry with a null id and package com.a.b gets id com.a.b.
      String dtoId = appInfoDTO.getId();
      String id = dtoId;
      if (dtoId == null) {
         String dtoPackageName = appInfoDTO.getPackageName();
         if (dtoPackageName == null) {
            id = "";
         } else {
            id = dtoPackageName;
         }
      }

      Integer appTypeValue = appInfoDTO.getAppType();
      int appType;
      // -1 stands for a missing app type, as it does for a missing channel below.
      if (appTypeValue == null) {
         appType = -1;
      } else {
         appType = appTypeValue;
      }

      String deeplink = appInfoDTO.getDeeplink();
      String iconUrl = appInfoDTO.getIconUrl();
      Integer pkgChannelValue = appInfoDTO.getPkgChannel();
      int pkgChannel;
      if (pkgChannelValue == null) {
         pkgChannel = -1;
      } else {
         pkgChannel = pkgChannelValue;
      }

      String subChannel = appInfoDTO.getSubChannel();
      String language = appInfoDTO.getLanguage();
      String name = appInfoDTO.getName();
      String packageNameValue = appInfoDTO.getPackageName();
      String packageName;
      // A missing package name becomes "" rather than null.
      if (packageNameValue == null) {
         packageName = "";
      } else {
         packageName = packageNameValue;
      }

      String traceId = appInfoDTO.getTraceId();
      // The tenth argument is always null here, and the age limit is passed from the DTO without a
      // default.
      return new AppInfo(id, appType, deeplink, iconUrl, pkgChannel, subChannel, language, name, packageName, null, trackingUrl, report, source, displayArea, timestamp, traceId, flag, position, appInfoDTO.getAgeLimit());
   }

   /**
    * A null appInfo throws NullPointerException at the first getter.
    */
   public static AppInfoPO toAppInfoPO(AppInfo appInfo) {
      AppInfoPO po = new AppInfoPO();
      po.setAppId(appInfo.getAppId());
      po.setAppType(appInfo.getAppType());
      po.setDeeplink(appInfo.getDeeplink());
      po.setIconUrl(appInfo.getIconUrl());
      po.setPkgChannel(appInfo.getPkgChannel());
      po.setSubChannel(appInfo.getSubChannel());
      po.setLanguage(appInfo.getLanguage());
      po.setName(appInfo.getName());
      po.setPackageName(appInfo.getPackageName());
      po.setTrackingURL(appInfo.getTrackingURL());
      po.setAdAppReport(appInfo.getAdAppReport());
      po.setAppSource(appInfo.getAppSource());
      po.setDisplayArea(appInfo.getDisplayArea());
      po.setUpdateTimestamp(appInfo.getUpdateTimestamp());
      po.setTraceId(appInfo.getTraceId());
      po.setMinors(appInfo.isMinors());
      po.setAgeLevel(appInfo.getAgeLevel());
      po.setAgeLimit(appInfo.getAgeLimit());
      return po;
   }
}
