package com.hihonor.apprepo.bean;

import androidx.annotation.Keep;

import unnamed.JsonKey;

@Keep
public class BaseReq {
   /**
    * Serialized under the short key tInfo, not the field name.
    */
   @JsonKey("tInfo")
   private TerminalInfo terminalInfo;

   public final TerminalInfo getTerminalInfo() {
      return this.terminalInfo;
   }

   public final void setTerminalInfo(TerminalInfo terminalInfo) {
      this.terminalInfo = terminalInfo;
   }
}
