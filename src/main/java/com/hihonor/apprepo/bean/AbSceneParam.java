/*
 * Gson-mapped scene parameter built from a business code, with two optional lists of extra field
 * names. The lists stay null until their setters are called. Gson's default settings leave null
 * fields out when serializing.
 */
package com.hihonor.apprepo.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AbSceneParam implements Serializable {
   @SerializedName("businessCode")
   private String businessCode;
   @SerializedName("filterExtraFields")
   private List<String> filterExtraFields;
   @SerializedName("routeExtraFields")
   private List<String> routeExtraFields;

   /**
    * The only constructor, so a caller must supply a business code; the two lists are not
    * initialized here.
    */
   public AbSceneParam(String businessCode) {
      this.businessCode = businessCode;
   }

   public final String getBusinessCode() {
      return this.businessCode;
   }

   public final List<String> getFilterExtraFields() {
      return this.filterExtraFields;
   }

   public final List<String> getRouteExtraFields() {
      return this.routeExtraFields;
   }

   public final void setBusinessCode(String businessCode) {
      this.businessCode = businessCode;
   }

   public final void setFilterExtraFields(List<String> filterExtraFields) {
      this.filterExtraFields = filterExtraFields;
   }

   public final void setRouteExtraFields(List<String> routeExtraFields) {
      this.routeExtraFields = routeExtraFields;
   }
}
