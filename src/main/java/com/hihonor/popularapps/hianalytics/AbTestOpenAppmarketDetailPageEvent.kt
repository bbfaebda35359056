/*
 * Builds a report entity with a fixed event id and report type, carrying a result code and
 * message; Reason lists the codes and turns one into a BaseResult.
 */
package com.hihonor.popularapps.hianalytics

import androidx.annotation.Keep

import com.hihonor.popularapps.aop.bean.BaseReportEntity
import com.hihonor.popularapps.core.base.entity.BaseResult

class AbTestOpenAppmarketDetailPageEvent(code: String, resultMsg: String?) :
    BaseReportEntity() {

    @Keep
    enum class Reason(val code: String, var msg: String) {
        SUCCESS("0", "success"),
        FAIL("1", "fail"),
        PACKAGE_IS_EMPTY("1001", "packageNameList is Empty"),
        TIME_INTERVAL("1002", "time interval"),
        ;

        fun getBaseResult(exMsg: String? = null): BaseResult<String> {
            // An extra message is appended after a space, so TIME_INTERVAL with "5s" gives
            // ("1002", "time interval 5s"); a null or empty extra keeps msg alone.
            return BaseResult(this.code, if (exMsg.isNullOrEmpty()) this.msg else "${this.msg} $exMsg")
        }
    }

    init {
        setEventId("880203158")
        setReportType(1)
        eventMap["resultType"] = code
        eventMap["resultMsg"] = resultMsg.orEmpty()
    }
}
