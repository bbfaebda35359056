/*
 * Request body for signing agreements. It holds a user id, one device description and a list of
 * sign entries. Each nested DTO is a plain field holder with accessors. Nothing is validated, and
 * unset object fields stay null while unset numbers stay 0.
 */
package com.hihonor.apprepo.bean;

import java.util.List;

public class AgreementSignReq {
   private DeviceInfoDTO deviceInfo;
   private List<SignInfoDTO> signInfo;
   private String userId;

   public DeviceInfoDTO getDeviceInfo() {
      return this.deviceInfo;
   }

   public List<SignInfoDTO> getSignInfo() {
      return this.signInfo;
   }

   public String getUserId() {
      return this.userId;
   }

   public void setDeviceInfo(DeviceInfoDTO deviceInfo) {
      this.deviceInfo = deviceInfo;
   }

   public void setSignInfo(List<SignInfoDTO> signInfo) {
      this.signInfo = signInfo;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   /**
    * Static nested class, so it can be built without an outer AgreementSignReq.
    */
   public static class DeviceInfoDTO {
      private String deviceId;
      private String deviceModel;
      /**
       * Both int fields default to 0 when never set.
       */
      private int deviceType;
      private int idType;

      public String getDeviceId() {
         return this.deviceId;
      }

      public String getDeviceModel() {
         return this.deviceModel;
      }

      public int getDeviceType() {
         return this.deviceType;
      }

      public int getIdType() {
         return this.idType;
      }

      public void setDeviceId(String deviceId) {
         this.deviceId = deviceId;
      }

      public void setDeviceModel(String deviceModel) {
         this.deviceModel = deviceModel;
      }

      public void setDeviceType(int deviceType) {
         this.deviceType = deviceType;
      }

      public void setIdType(int idType) {
         this.idType = idType;
      }
   }

   /**
    * Describes one agreement entry. Static nested, so instances are created on their own and
    * collected into the signInfo list.
    */
   public static class SignInfoDTO {
      private int agrType;
      private int branchId;
      private String country;
      /**
       * Defaults to false. Its accessors are isIsAgree and setIsAgree, named after the field
       * itself.
       */
      private boolean isAgree;
      private String language;

      public int getAgrType() {
         return this.agrType;
      }

      public int getBranchId() {
         return this.branchId;
      }

      public String getCountry() {
         return this.country;
      }

      public String getLanguage() {
         return this.language;
      }

      public boolean isIsAgree() {
         return this.isAgree;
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

      public void setIsAgree(boolean isAgree) {
         this.isAgree = isAgree;
      }

      public void setLanguage(String language) {
         this.language = language;
      }
   }
}
