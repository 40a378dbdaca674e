// Stand-in for Google Play Billing 3.x's internal Play Store service interface (com.android.billingclient:billing 3.x; no registry here serves it): this app's copies of the client only name the type.
package com.google.android.gms.internal.play_billing;

public interface zza {
}
