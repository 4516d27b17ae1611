/*
 * Popup record read from network JSON, holding a clickable flag, an id, an image string and a
 * redirect, all in final fields. It carries Moshi's @JsonClass and Gson's @SerializedName, whose
 * names match the field names. equals, hashCode and toString cover all four fields, so two popups
 * with equal fields compare equal and hash alike.
 */
package com.obvobex.zadfresh.data.network.response.popup;

import com.obvobex.zadfresh.data.network.response.RemoteRedirect;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@JsonClass(
   generateAdapter = true
)
public final class RemotePopup {
   @SerializedName("clickable")
   public final Boolean clickable;
   @SerializedName("id")
   public final long id;
   @SerializedName("image")
   public final String image;
   @SerializedName("redirect")
   public final RemoteRedirect redirect;

   public RemotePopup(Boolean clickable, long id, String image, RemoteRedirect redirect) {
      this.clickable = clickable;
      this.id = id;
      this.image = image;
      this.redirect = redirect;
   }

   public final Boolean getClickable() {
      return this.clickable;
   }

   public final long getId() {
      return this.id;
   }

   public final String getImage() {
      return this.image;
   }

   public final RemoteRedirect getRedirect() {
      return this.redirect;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; null or any other class returns false.
      if (this != other) {
         if (other instanceof RemotePopup) {
            RemotePopup popup = (RemotePopup)other;
            // id is compared by value, and the other three fields are compared through Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.clickable, popup.clickable) && this.id == popup.id && Intrinsics.areEqual(this.image, popup.image) && Intrinsics.areEqual(this.redirect, popup.redirect)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Boolean clickable = this.clickable;
      int redirectHash = 0;
      int clickableHash;
      // Null fields hash to 0, consistent with equals, which treats two nulls as equal.
      if (clickable != null) {
         clickableHash = clickable.hashCode();
      } else {
         clickableHash = 0;
      }

      int idHash = Long.hashCode(this.id);
      String image = this.image;
      int imageHash;
      if (image != null) {
         imageHash = image.hashCode();
      } else {
         imageHash = 0;
      }

      RemoteRedirect redirect = this.redirect;
      if (redirect != null) {
         redirectHash = redirect.hashCode();
      }

      // Folds the field hashes with multiplier 31 in field order; for example, id 1 with all other
      // fields null gives ((0*31+1)*31+0)*31+0 = 961.
      return ((clickableHash * 31 + idHash) * 31 + imageHash) * 31 + redirectHash;
   }

   @Override
   public String toString() {
      return "RemotePopup(clickable=" + this.clickable + ", id=" + this.id + ", image=" + this.image + ", redirect=" + this.redirect + ")";
   }
}
