/*
 * Gson-mapped result for one scene: a business code and the list of policies returned for it.
 */
package com.hihonor.apprepo.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AbSceneResult implements Serializable {
   @SerializedName("abPolicyResult")
   private List<AbExpPolicy> abPolicyResult;
   /**
    * Has a getter but no setter, so only deserialization or reflection fills it.
    */
   @SerializedName("businessCode")
   private String businessCode;

   public final List<AbExpPolicy> getAbPolicyResult() {
      return this.abPolicyResult;
   }

   public final String getBusinessCode() {
      return this.businessCode;
   }

   public final void setAbPolicyResult(List<AbExpPolicy> abPolicyResult) {
      this.abPolicyResult = abPolicyResult;
   }
}
