/*
 * Version query request made of agreement entries. Each entry gives an agreement type, branch,
 * country, the version to start from and a list of keyword strings. Unset fields are null or 0.
 */
package com.hihonor.apprepo.bean;

import java.util.List;

public class GetVersionReq {
   private List<AgrInfoDTO> agrInfo;

   public List<AgrInfoDTO> getAgrInfo() {
      return this.agrInfo;
   }

   public void setAgrInfo(List<AgrInfoDTO> agrInfo) {
      this.agrInfo = agrInfo;
   }

   /**
    * Static nested entry; a caller builds one per agreement to query and adds it to agrInfo.
    */
   public static class AgrInfoDTO {
      private int agrType;
      private int branchId;
      private String country;
      /**
       * A long here, while the response's fromVersion is typed as Object.
       */
      private long fromVersion;
      private List<String> greyKeyWordList;

      public int getAgrType() {
         return this.agrType;
      }

      public int getBranchId() {
         return this.branchId;
      }

      public String getCountry() {
         return this.country;
      }

      public long getFromVersion() {
         return this.fromVersion;
      }

      public List<String> getGreyKeyWordList() {
         return this.greyKeyWordList;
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

      public void setFromVersion(long fromVersion) {
         this.fromVersion = fromVersion;
      }

      public void setGreyKeyWordList(List<String> greyKeyWordList) {
         this.greyKeyWordList = greyKeyWordList;
      }
   }
}
