// Stand-in for Google Play Billing 3.x's internal helper (com.android.billingclient:billing 3.x; no registry here serves it): only the members this app's copies of the client call, under readable names.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Reads the answers the Play Store puts into bundles and intents.
 */
public final class zzb {

    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        logWarn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static BillingResult getBillingResultFromIntent(Intent intent, String tag) {
        if (intent == null) {
            logWarn(tag, "Got null intent!");
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();
        }
        return BillingResult.newBuilder()
                .setResponseCode(getResponseCodeFromBundle(intent.getExtras(), tag))
                .setDebugMessage(getDebugMessageFromBundle(intent.getExtras(), tag))
                .build();
    }

    /**
     * Null when the bundle holds no purchase.
     */
    public static List<Purchase> getPurchasesFromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<>();
        if (data == null || signatures == null) {
            String single = bundle.getString("INAPP_PURCHASE_DATA");
            if (single == null) {
                return null;
            }
            data = new ArrayList<>();
            data.add(single);
            signatures = new ArrayList<>();
            signatures.add(bundle.getString("INAPP_DATA_SIGNATURE"));
        }
        for (int i = 0; i < data.size() && i < signatures.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures.get(i)));
            } catch (JSONException e) {
                logWarn("BillingHelper", "Got an exception trying to decode the purchase: " + e);
                return null;
            }
        }
        return purchases;
    }

    /**
     * Extra parameters of an acknowledge request: only the library version; the request itself
     * adds nothing.
     */
    public static Bundle buildAcknowledgeExtraParams(Object request, String libraryVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", libraryVersion);
        return bundle;
    }

    public static void logWarn(String tag, String message) {
        // This stub logs every warning, where the library's helper first asks Log.isLoggable
        // whether warnings are on for the tag.
        Log.w(tag, message);
    }
}
