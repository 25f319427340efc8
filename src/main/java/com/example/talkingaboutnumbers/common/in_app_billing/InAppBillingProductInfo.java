/*
 * Holds one billable product's ID, price text, title and description as an immutable value parsed
 * from a JSON string. The constructor is private, so createFromJSON is the only way to build one.
 * It yields an absent Optional instead of a partly filled object when parsing fails. The getters
 * return the stored strings, and toString formats them for logs.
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
public final class InAppBillingProductInfo {
    @NonNull
    private final String m_ProductID;
    @NonNull
    private final String m_ProductPriceDisplayString;
    @NonNull
    private final String m_ProductTitle;
    @NonNull
    private final String m_ProductDescription;

    private InAppBillingProductInfo(@NonNull String productID,
                                    @NonNull String productPriceDisplayString,
                                    @NonNull String productTitle,
                                    @NonNull String productDescription) {

        JASError.whenNull(productID);
        JASError.whenNull(productPriceDisplayString);
        JASError.whenNull(productTitle);
        JASError.whenNull(productDescription);

        m_ProductID = productID;
        m_ProductPriceDisplayString = productPriceDisplayString;
        m_ProductTitle = productTitle;
        m_ProductDescription = productDescription;
    }

    @NonNull
    static Optional<InAppBillingProductInfo> createFromJSON(@NonNull String jsonString) {
        JASError.whenNull(jsonString);

        String productID, productPriceDisplayString, productTitle, productDescription;
        try {
            JSONObject jo = new JSONObject(jsonString);
            productID = jo.getString("productId");
            productPriceDisplayString = jo.getString("price");
            productTitle = jo.getString("title");
            productDescription = jo.getString("description");
        } catch (JSONException e) {
            Log.e("LOG", "Caught exception", e);
            return Optional.absent();
        }
        InAppBillingProductInfo productInfo = new InAppBillingProductInfo(
                productID,
                productPriceDisplayString,
                productTitle,
                productDescription);
        return Optional.of(productInfo);
    }

    @NonNull
    public String getProductID() {
        return m_ProductID;
    }

    @NonNull
    public String getProductPriceDisplayString() {
        return m_ProductPriceDisplayString;
    }

    @NonNull
    public String getProductTitle() {
        return m_ProductTitle;
    }

    @NonNull
    public String getProductDescription() {
        return m_ProductDescription;
    }

    @Override
    public String toString() {
        return "{" +
                "productID='" + m_ProductID + '\'' +
                ", price='" + m_ProductPriceDisplayString + '\'' +
                ", title='" + m_ProductTitle + '\'' +
                ", description='" + m_ProductDescription + '\'' +
                '}';
    }
}
