/*
 * Builds a report event for an A/B test result by filling the inherited event id, report type and
 * event map from a result code and message. The nested Reason values turn a fixed code and message
 * into a BaseResult.
 */
package com.hihonor.apprepo.ha

import androidx.annotation.Keep
import com.hihonor.popularapps.aop.bean.BaseReportEntity
import com.hihonor.popularapps.core.base.entity.BaseResult

class AbTestResultEvent(code: String, resultMsg: String?) : BaseReportEntity() {

    init {
        eventId = "880203157"
        reportType = 1
        eventMap["resultType"] = code
        // A null message is reported as an empty string, so the map never holds null.
        eventMap["resultMsg"] = resultMsg ?: ""
    }

    /**
     * Reason enums for test result
     */
    @Keep
    enum class Reason(val code: String, var msg: String) {
        SUCCESS(
            code = "0",
            msg = "success",
        ),

        FAIL(
            code = "1",
            msg = "fail",
        ),

        NO_NETWORK(
            code = "1001",
            msg = "no network",
        );

        /**
         * If customMsg is empty or null, msg is used unchanged. For example,
         * FAIL.getBaseResult<Unit>(customMsg = "timeout") gives code "1" and message "fail
         * timeout".
         */
        fun <T> getBaseResult(data: T? = null, customMsg: String? = null): BaseResult<T> {
            return BaseResult(
                code,
                customMsg?.takeIf { it.isNotEmpty() }?.let { "$msg $it" } ?: msg,
                data
            )
        }

    }
}
