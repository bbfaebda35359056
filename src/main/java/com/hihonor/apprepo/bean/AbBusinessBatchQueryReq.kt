/*
 * Batch query request for AB scene parameters; every construction sets terminalInfo from
 * TerminalInfo.newTerminalInfo().
 */
package com.hihonor.apprepo.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AbBusinessBatchQueryReq(// 实验参数列表
    @field:SerializedName("abSceneParamList") var abSceneParamList: List<AbSceneParam>?
) : BaseReq() {
    init {
        terminalInfo = TerminalInfo.newTerminalInfo()
    }
}
