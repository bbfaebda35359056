/*
 * Holds analytics settings in an AppRankComparator record. Region, collect URL, report interval
 * and cache flag map onto its fields, and the switches live in its TagRecord stats. Builder
 * collects and checks the settings, and build() writes them onto a fresh record. The copy
 * constructor duplicates another config's record field by field.
 */
package unnamed;

public final class HiAnalyticsConfig {

	public AppRankComparator config;

	public HiAnalyticsConfig() {
	}
	
	/**
	 * Defaults are written first and then overwritten from the original, so every listed field
	 * ends up copied. stats is assigned by reference, so the copy and the original share one
	 * TagRecord and the freshly made one is dropped. The source config must be non-null.
	 */
	public HiAnalyticsConfig(HiAnalyticsConfig hiAnalyticsConfig) {
		AppRankComparator original = hiAnalyticsConfig.config;
		AppRankComparator copy = new AppRankComparator(0);
		copy.stats = new TagRecord();
		copy.maxSize = 10;
		copy.minSize = 7;
		copy.installed = false;
		copy.tag = "";
		copy.source = "";
		copy.label = "";
		copy.version = "";
		copy.description = "";
		copy.timestamp = 0L;
		copy.stats = original.stats;
		copy.selected = original.selected;
		copy.title = original.title;
		copy.packageName = original.packageName;
		copy.setSource(original.source);
		copy.setVersion(original.version);
		copy.setLabel(original.label);
		copy.description = original.description;
		copy.setTag(original.tag);
		copy.pinned = original.pinned;
		copy.maxSize = original.maxSize;
		copy.minSize = original.minSize;
		copy.installed = original.installed;
		copy.timestamp = original.timestamp;
		copy.subtitle = original.subtitle;
		this.config = copy;
	}

	public static final class Builder {
		public boolean enableCollect;
		public boolean enableDebug;
		public boolean enableUDID;
		public String appId;
		public String channel;
		public String region;
		public String collectURL;
		/**
		 * Defaults to 10, the same maxSize the copy constructor starts from.
		 */
		public int reportInterval = 10;
		public boolean enableCache = false;

		public void setCollectURL(String collectURL) {
			if (!UrlChecker.isValidUrl(collectURL)) {
				Logger2.warn("HiAnalyticsConfig", "setCollectURL checkFailedUrl=" + collectURL);
				collectURL = "";
			} else {
				Logger2.info("HiAnalyticsConfig", "setCollectURL collectURL=" + collectURL);
			}
			if (collectURL.endsWith("/") || collectURL.endsWith("\\")) {
				collectURL = collectURL.substring(0, collectURL.length() - 1);
			}
			this.collectURL = collectURL;
		}

		public void setUDIDEnable(boolean i) {
			Logger2.info("HiAnalyticsConfig", "setEnableUDID isUDIDEnabled=" + i + "," + "version=" + "normal");
			enableUDID = i;
		}

		/**
		 * region goes to title, collectURL to packageName, reportInterval to maxSize and
		 * enableCache to installed. minSize is fixed at 7 and the label at the string "false". The
		 * new AppRankComparator must already hold a non-null stats record, because its fields are
		 * written directly.
		 */
		public HiAnalyticsConfig build() {
			Logger2.info("HiAnalyticsConfig", "build start");
			HiAnalyticsConfig hiAnalyticsConfig = new HiAnalyticsConfig();
			int i = this.reportInterval;
			AppRankComparator appRankComparator = new AppRankComparator();
			hiAnalyticsConfig.config = appRankComparator;
			TagRecord tagRecord = appRankComparator.stats;
			tagRecord.collectEnabled = enableCollect;
			tagRecord.collectOptions = null;
			tagRecord.debugEnabled = enableDebug;
			tagRecord.debugOptions = null;
			tagRecord.udidEnabled = enableUDID;
			tagRecord.appId = appId;
			tagRecord.extraEnabled = false;
			tagRecord.channel = channel;
			appRankComparator.selected = false;
			appRankComparator.title = region;
			appRankComparator.packageName = collectURL;
			appRankComparator.subtitle = null;
			appRankComparator.maxSize = i;
			appRankComparator.minSize = 7;
			appRankComparator.pinned = false;
			appRankComparator.installed = enableCache;
			appRankComparator.setTag("");
			appRankComparator.setSource("");
			appRankComparator.setLabel("false");
			appRankComparator.setVersion("");
			appRankComparator.description = "";
			return hiAnalyticsConfig;
		}

	}

}
