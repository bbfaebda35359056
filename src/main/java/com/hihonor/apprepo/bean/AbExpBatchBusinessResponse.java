/*
 * Gson-mapped response with a list of policy id strings and a list of per-scene results. The
 * fields have no initializers, so they stay null when the JSON omits their keys. The setters
 * replace whole lists.
 */
package com.hihonor.apprepo.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AbExpBatchBusinessResponse {
   @SerializedName("abPolicyIds")
   private List<String> abPolicyIds;
   @SerializedName("abSceneResultList")
   private List<AbSceneResult> abSceneResultList;

   public final List<String> getAbPolicyIds() {
      return this.abPolicyIds;
   }

   public final List<AbSceneResult> getAbSceneResultList() {
      return this.abSceneResultList;
   }

   public final void setAbPolicyIds(List<String> abPolicyIds) {
      this.abPolicyIds = abPolicyIds;
   }

   public final void setAbSceneResultList(List<AbSceneResult> abSceneResultList) {
      this.abSceneResultList = abSceneResultList;
   }
}
