/*
 * Builds a failure report for a desktop push, filling the event map from a FolderAppInfoRequest, a
 * reason and timing data. The four constructors differ only in whether the reason is a
 * PushDesktopReason or a raw code and message, and whether the area comes directly or from an
 * AppInfo item; each one funnels into fillEventMap.
 */
package com.hihonor.popularapps.hianalytics

import com.hihonor.apprepo.ha.BaseAppEvent
import com.hihonor.popularapps.bean.FolderAppInfoRequest
import com.hihonor.popularapps.core.base.AppConst.PushDesktopReason
import com.hihonor.popularapps.core.base.entity.AppInfo
import unnamed.hasText

class PushDesktopFailedEvent: BaseAppEvent {

    /**
     * Reason-based forms merge the reason's message with exMsg through combineReasonMessage; the
     * display area is passed in directly and the base receives no item.
     */
    constructor(
        request: FolderAppInfoRequest,
        reason: PushDesktopReason,
        exMsg: String? = null,
        displayArea: String,
        runTime: Long
    ) : super(null) {
        fillEventMap(
            request, reason.code, combineReasonMessage(reason.message, exMsg),
            displayArea, runTime, null, null
        )
    }

    constructor(
        request: FolderAppInfoRequest,
        reasonCode: Int,
        reasonMsg: String? = null,
        displayArea: String,
        runTime: Long
    ) : super(null) {
        fillEventMap(
            request, reasonCode, reasonMsg,
            displayArea, runTime, null, null
        )
    }

    constructor(
        request: FolderAppInfoRequest,
        reason: PushDesktopReason,
        exMsg: String? = null,
        runTime: Long,
        dataSource: String,
        iconPosition: Int,
        item: AppInfo? = null
    ) : super(item) {
        // Here the region comes from the item's displayArea, so a null item gives a null region.
        fillEventMap(
            request, reason.code, combineReasonMessage(reason.message, exMsg),
            item?.displayArea, runTime, dataSource, iconPosition
        )
    }

    constructor(
        request: FolderAppInfoRequest,
        reasonCode: Int,
        reasonMsg: String? = null,
        runTime: Long,
        dataSource: String,
        iconPosition: Int,
        item: AppInfo? = null
    ) : super(item) {
        fillEventMap(
            request, reasonCode, reasonMsg,
            item?.displayArea, runTime, dataSource, iconPosition
        )
    }

    fun fillEventMap(
        params: FolderAppInfoRequest,
        reasonCode: Int,
        reasonMsg: String?,
        spacesNumber: String?,
        runTime: Long,
        dataSource: String? = null,
        iconPosition: Int? = null
    ) {
        setEventId("880203136")
        eventMap["launcherLimitNumber"] = params.limitNumber.toString()
        eventMap["firstScreenIdleNumber"] = params.firstScreenIdleNumber.toString()
        eventMap["resultType"] = reasonCode.toString()
        eventMap["resultMsg"] = reasonMsg ?: ""
        eventMap["region"] = spacesNumber
        eventMap["runTime"] = runTime.toString()
        // Icon position and data source are added only when given, so the two constructors that
        // take a display area leave out both keys.
        iconPosition?.let { eventMap["iconPosition"] = it.toString() }
        dataSource?.let { eventMap["dataSource"] = it }
    }

    companion object{

        /**
         * 组合错误信息
         */
        fun combineReasonMessage(cause: String?, exMsg: String?): String? {
             // Example: cause "limit" with exMsg "full" gives "limit:full"; if cause has no text
             // the result is "full"; if exMsg has no text, cause is returned unchanged, even when
             // null.
             var finalReason = cause;
            if (exMsg.hasText()) {
                if (cause.hasText()) {
                    finalReason = "$cause:$exMsg"
                }else{
                    finalReason = exMsg
                }
            }
            return finalReason

        }

    }
}
