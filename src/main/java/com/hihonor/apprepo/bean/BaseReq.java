/*
 * Base request that carries terminal info, which Gson writes under the JSON key "tInfo". The
 * accessors are final, so subclasses cannot override them.
 */
package com.hihonor.apprepo.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BaseReq {
   @SerializedName("tInfo")
   private TerminalInfo terminalInfo;

   public final TerminalInfo getTerminalInfo() {
      return this.terminalInfo;
   }

   public final void setTerminalInfo(TerminalInfo terminalInfo) {
      this.terminalInfo = terminalInfo;
   }
}
