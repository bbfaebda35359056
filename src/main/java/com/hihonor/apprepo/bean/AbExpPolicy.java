/*
 * Serializable name/value pair that Gson maps from the JSON keys "name" and "value".
 */
package com.hihonor.apprepo.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AbExpPolicy implements Serializable {
   @SerializedName("name")
   private String name;
   @SerializedName("value")
   private String value;

   /**
    * Starts both fields as empty strings, so keys missing from the JSON leave "" rather than null.
    */
   public AbExpPolicy() {
      this.name = "";
      this.value = "";
   }

   public final String getName() {
      return this.name;
   }

   public final String getValue() {
      return this.value;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // Prints, for example, AbExpPolicy(name='a', value='b').
      return "AbExpPolicy(name='" + this.name + "', value='" + this.value + "')";
   }
}
