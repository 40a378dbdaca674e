package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's analytics: each event goes to every tracker added at start-up (Firebase and
 * Facebook App Events).
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public final List<AnalyticsBase> trackers = new ArrayList<>();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public synchronized void addTracker(AnalyticsBase tracker) {
        trackers.add(tracker);
    }

    public void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    public void trackEvent(String eventName, Map<String, ?> params) {
        Map<String, String> values = null;
        if (params != null) {
            values = new HashMap<>();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        List<AnalyticsBase> copy;
        synchronized (this) {
            copy = new ArrayList<>(trackers);
        }
        for (AnalyticsBase tracker : copy) {
            if (values == null) {
                tracker.trackEvent(eventName);
            } else {
                tracker.trackEvent(eventName, values);
            }
        }
    }

    public void logEvent(String eventName) {
        trackEvent(eventName, null);
    }

    public void logEvent(String eventName, Map<String, ?> params) {
        trackEvent(eventName, params);
    }

    public void logEventWithParams(String eventName, Map<String, ?> params) {
        trackEvent(eventName, params);
    }

    public void trackEventWithParams(String eventName, Map<String, ?> params) {
        trackEvent(eventName, params);
    }

    /**
     * A single Map argument is sent as the event's parameters; other arguments fill the format
     * specifiers of the name.
     */
    public void track(String eventName, Object... args) {
        if (args.length == 1 && args[0] instanceof Map) {
            trackEvent(eventName, (Map<String, ?>) args[0]);
        } else {
            trackEvent(args.length == 0 ? eventName : String.format(Locale.ENGLISH, eventName, args), null);
        }
    }

    /**
     * A Play or web purchase: a "purchase" event to Firebase and a purchase to Facebook App
     * Events.
     */
    public static void logPurchase(Context context, boolean firstPay, String orderId, String currency, String price) {
        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", orderId);
        bundle.putString("currency", currency);
        bundle.putBoolean("first_pay", firstPay);
        double value = 0;
        try {
            value = Double.parseDouble(price);
        } catch (Exception ignored) {
            // A price that is not a number is sent as 0.
        }
        bundle.putDouble("value", value);
        FirebaseAnalytics.getInstance(context).logEvent(firstPay ? "first_purchase" : "purchase", bundle);
        try {
            AppEventsLogger.newLogger(context).logPurchase(BigDecimal.valueOf(value), Currency.getInstance(currency), bundle);
        } catch (Exception ignored) {
            // An unknown currency code or an uninitialised Facebook SDK leaves out that log only.
        }
    }

    public static void logPaySuccess(Context context, boolean playStore, String orderId, String currency, String price) {
        getInstance().trackEvent(playStore ? "gp_pay_success" : "web_pay_success");
        logPurchase(context, false, orderId, currency, price);
    }
}
