/*
 * Parses a JSON purchase record into an immutable value holding the product ID, purchase state,
 * developer payload and purchase token. The constructor is private and its only caller is
 * createFromJSON. That method returns absent on malformed JSON, on a missing or mistyped key, or
 * on a purchaseState number with no matching enum constant. PurchaseState.fromRawValue maps that
 * number to a constant. The package-private getters expose the parsed fields, and toString prints
 * all of them except the payload.
 */
package com.example.talkingaboutnumbers.common.in_app_billing;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.common.base.Optional;
import com.jalvabex.jassdk.JASError;

import javax.annotation.concurrent.Immutable;

import org.json.JSONException;
import org.json.JSONObject;

@Immutable
public final class InAppBillingPurchasedProductInfo
{
   @NonNull
   public String getProductID() {
      return m_ProductID;
   }

   enum PurchaseState {
      PURCHASE_STATE_PURCHASED(0),
      PURCHASE_STATE_CANCELLED(1),
      PURCHASE_STATE_REFUNDED(2);

      @NonNull
      static Optional<PurchaseState> fromRawValue(
         final int rawValue)
      {
         // Linear scan over the three constants: raw 2 returns PURCHASE_STATE_REFUNDED, while raw
         // 3 or -1 matches none and falls through to absent.
         for (final PurchaseState purchaseState: values()) {
            if (purchaseState.m_RawValue == rawValue) {
               return Optional.of(purchaseState);
            }
         }
         return Optional.absent();
      }

      private final int m_RawValue;

      PurchaseState(
         final int rawValue)
      {
         m_RawValue = rawValue;
      }
   }

   private InAppBillingPurchasedProductInfo(
      @NonNull final String productID,
      @NonNull final PurchaseState purchaseState,
      @NonNull final String developerPayload,
      @NonNull final String purchaseToken)
   {
      JASError.whenNull(productID);
      JASError.whenNull(purchaseState);
      JASError.whenNull(developerPayload);
      JASError.whenNull(purchaseToken);

      m_ProductID = productID;
      m_PurchaseState = purchaseState;
      m_DeveloperPayload = developerPayload;
      m_PurchaseToken = purchaseToken;
   }

   @NonNull
   static Optional<InAppBillingPurchasedProductInfo> createFromJSON(
      @NonNull final String purchaseInfoJSON)
   {
      JASError.whenNull(purchaseInfoJSON);

      try {
         final JSONObject jsonObject =
            new JSONObject(purchaseInfoJSON);

         // getString and getInt throw JSONException when a key is absent or its value has the
         // wrong type. The catch below turns that into absent.
         final String productID =
            jsonObject.getString("productId");
         final Optional<PurchaseState> oPurchaseState =
            PurchaseState.fromRawValue(jsonObject.getInt("purchaseState"));
         final String developerPayload =
            jsonObject.getString("developerPayload");
         final String purchaseToken =
            jsonObject.getString("purchaseToken");

         // All four keys are read before this check, so a record with a missing key fails through
         // the catch even when its state number is also unknown.
         if (!oPurchaseState.isPresent()) {
            return Optional.absent();
         }

         final PurchaseState purchaseState =
            oPurchaseState.get();
         final InAppBillingPurchasedProductInfo purchasedProductInfo =
            new InAppBillingPurchasedProductInfo(
               productID, purchaseState, developerPayload, purchaseToken);
         return Optional.of(purchasedProductInfo);
      }
      catch (JSONException e) {
         // The parse error is logged and swallowed, so callers only ever see absent and cannot
         // tell a bad state number from bad JSON.
         Log.e("LOG", "Caught exception", e);
         return Optional.absent();
      }
   }

   @NonNull
   String getDeveloperPayload() {
      return m_DeveloperPayload;
   }

   @NonNull
   PurchaseState getPurchaseState() {
      return m_PurchaseState;
   }

   @NonNull
   String getPurchaseToken() {
      return m_PurchaseToken;
   }

   @SuppressWarnings("StringBufferReplaceableByString")
   @Override
   public String toString() {
      final StringBuilder s = new StringBuilder();
      s.append("{");
      // The developer payload is left out, so the printed text shows only the product ID, the
      // state name and the token.
      s.append("productID='" + m_ProductID + "'");
      s.append(", ");
      s.append("purchaseState='" + m_PurchaseState + "'");
      s.append(", ");
      s.append("purchaseToken='" + m_PurchaseToken + "'");
      s.append("}");
      return s.toString();
   }

   @NonNull private final String        m_ProductID;
   @NonNull private final PurchaseState m_PurchaseState;
   @NonNull private final String        m_DeveloperPayload;
   @NonNull private final String        m_PurchaseToken;
}
