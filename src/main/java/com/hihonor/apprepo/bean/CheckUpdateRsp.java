/*
 * Response fields for an update check, all held as strings. Callers must parse them, for example
 * the value of forced and the numeric-looking versionCode, themselves.
 */
package com.hihonor.apprepo.bean;

public class CheckUpdateRsp {
   private String apkAddr;
   private String desc;
   /**
    * A string rather than a boolean, so its meaning depends on how the caller compares it.
    */
   private String forced;
   private String versionCode;
   private String versionName;

   public String getApkAddr() {
      return this.apkAddr;
   }

   public String getDesc() {
      return this.desc;
   }

   public String getForced() {
      return this.forced;
   }

   public String getVersionCode() {
      return this.versionCode;
   }

   public String getVersionName() {
      return this.versionName;
   }

   public void setApkAddr(String apkAddr) {
      this.apkAddr = apkAddr;
   }

   public void setDesc(String desc) {
      this.desc = desc;
   }

   public void setForced(String forced) {
      this.forced = forced;
   }

   public void setVersionCode(String versionCode) {
      this.versionCode = versionCode;
   }

   public void setVersionName(String versionName) {
      this.versionName = versionName;
   }
}
