package com.hihonor.apprepo.ha

import androidx.annotation.Keep
import com.hihonor.popularapps.core.base.entity.AppInfo

/**
 * State of the locally cached list (popular or recommend) when a request looks at it: why it
 * cannot be used, or that it is valid. The event id is this project's choice (none is known).
 */
class LocalDataStateEvent(
    appInfo: AppInfo?,
    scene: String,
    type: String,
    appList: List<AppInfo>,
    reason: Reason
) : BaseAppEvent(appInfo) {

    /**
     * resultMsg reports the constant's name, so the names must survive shrinking, and renaming one
     * changes the reported value.
     */
    @Keep
    enum class Reason(val code: Int) {
        /**
         * Each code is reported as resultType; keep them fixed once reported.
         */
        LocalDataValid(0),
        LocalDataEmpty(1),
        LocalDataDefault(2),
        Expired(3),
        MinorsChange(4),
        LocalDataWithoutAd(5),
        EmptyAfterFilter(6),
        WithoutAdAfterFilter(7),
    }

    init {
        eventId = "880203133"
        eventMap["scene"] = scene
        eventMap["displayArea"] = type
        eventMap["resultType"] = reason.code.toString()
        eventMap["resultMsg"] = reason.name
        eventMap["appCount"] = appList.size.toString()
        // appCount counts the ads too. An empty list reports "0" for both.
        eventMap["adCount"] = appList.count { it.isAd }.toString()
    }
}
