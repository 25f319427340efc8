/*
 * Pairs a drawable resource ID and its display text with a non-empty list of texts that count as
 * matches for that image.
 */
package com.example.talkingaboutnumbers.data_structure;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.google.common.collect.ImmutableList;
import com.jalvabex.jassdk.JASError;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class ImageMatchingImageInfo {

   public ImageMatchingImageInfo(
      @DrawableRes final int imageResourceID,
      @NonNull final String imageDisplayText,
      @NonNull final String[] matchingDisplayTextArray)
   {
      JASError.whenNull(imageDisplayText);
      JASError.whenNull(matchingDisplayTextArray);
      // At least one matching text is required, while an empty display text is accepted.
      JASError.when(matchingDisplayTextArray.length <= 0);

      m_ImageResourceID = imageResourceID;
      m_ImageDisplayText = imageDisplayText;
      // Copies the array, so later changes by the caller are not seen. A null entry makes
      // ImmutableList.copyOf throw NullPointerException.
      m_MatchingDisplayTextArray = ImmutableList.copyOf(matchingDisplayTextArray);
   }

   @DrawableRes
   public int getImageResourceID() {
      return m_ImageResourceID;
   }

   @NonNull
   public String getImageDisplayText() {
      return m_ImageDisplayText;
   }

   @NonNull
   public ImmutableList<String> getMatchingDisplayTextArray() {
      return m_MatchingDisplayTextArray;
   }

   @DrawableRes private final int m_ImageResourceID;

   @NonNull private final String m_ImageDisplayText;

   @NonNull private final ImmutableList<String> m_MatchingDisplayTextArray;

}
