/*
 * Version query response with an error code, loosely typed error and sign fields, and a list of
 * per-agreement entries. Each entry holds type, branch, country, two version numbers and a sign
 * flag. The constructor sets only the error code, so the list stays null until set.
 */
package com.hihonor.apprepo.bean;

import java.util.List;

public class GetVersionRsp {
   private int errorCode;
   /**
    * Typed as Object, so any value can be stored and callers must check its type before using it.
    */
   private Object errorMessage;
   private Object signInfo;
   private List<VersionInfoDTO> versionInfo;

   public GetVersionRsp(int errorCode) {
      this.errorCode = errorCode;
   }

   public int getErrorCode() {
      return this.errorCode;
   }

   public Object getErrorMessage() {
      return this.errorMessage;
   }

   public Object getSignInfo() {
      return this.signInfo;
   }

   public List<VersionInfoDTO> getVersionInfo() {
      return this.versionInfo;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public void setErrorMessage(Object errorMessage) {
      this.errorMessage = errorMessage;
   }

   public void setSignInfo(Object signInfo) {
      this.signInfo = signInfo;
   }

   public void setVersionInfo(List<VersionInfoDTO> versionInfo) {
      this.versionInfo = versionInfo;
   }

   /**
    * Per-agreement result. The fromVersion and greyKeyWordList fields are held as Object here,
    * unlike the typed fields in the request.
    */
   public static class VersionInfoDTO {
      private int agrType;
      private int branchId;
      private String country;
      private Object fromVersion;
      private Object greyKeyWordList;
      private int latestVersion;
      /**
       * Defaults to false when the response does not set it.
       */
      private boolean needSign;
      private int newestVersion;

      public int getAgrType() {
         return this.agrType;
      }

      public int getBranchId() {
         return this.branchId;
      }

      public String getCountry() {
         return this.country;
      }

      public Object getFromVersion() {
         return this.fromVersion;
      }

      public Object getGreyKeyWordList() {
         return this.greyKeyWordList;
      }

      public int getLatestVersion() {
         return this.latestVersion;
      }

      public int getNewestVersion() {
         return this.newestVersion;
      }

      public boolean isNeedSign() {
         return this.needSign;
      }

      public void setAgrType(int agrType) {
         this.agrType = agrType;
      }

      public void setBranchId(int branchId) {
         this.branchId = branchId;
      }

      public void setCountry(String country) {
         this.country = country;
      }

      public void setFromVersion(Object fromVersion) {
         this.fromVersion = fromVersion;
      }

      public void setGreyKeyWordList(Object greyKeyWordList) {
         this.greyKeyWordList = greyKeyWordList;
      }

      public void setLatestVersion(int latestVersion) {
         this.latestVersion = latestVersion;
      }

      public void setNeedSign(boolean needSign) {
         this.needSign = needSign;
      }

      public void setNewestVersion(int newestVersion) {
         this.newestVersion = newestVersion;
      }
   }
}
