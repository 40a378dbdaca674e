/*
 * Holds a purchase token and is made through the nested builder. The builder collects the token,
 * build rejects a missing one, and a new params object receives it through the static assigner.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class PurchaseParams2 {
	public String purchaseToken;

	public PurchaseParams2() {
	}

	/**
	 * Writes the token into params and returns the value written.
	 */
	public static String assignPurchaseToken(PurchaseParams2 params, String purchaseToken) {
		params.purchaseToken = purchaseToken;
		return purchaseToken;
	}

	public static PurchaseParamsBuilder newBuilder() {
		// Passes null as the marker, which the constructor ignores.
		return new PurchaseParamsBuilder(null);
	}

	public final String getPurchaseToken() {
		return this.purchaseToken;
	}

	// The marker argument only selects this overload and is ignored.
	public PurchaseParams2(DefaultConstructorMarker marker) {
		this();
	}

	public static final class PurchaseParamsBuilder {


		public String purchaseToken;

		public PurchaseParamsBuilder() {

		}

		public final PurchaseParamsBuilder setPurchaseToken(@NonNull String purchaseToken) {
			this.purchaseToken = purchaseToken;
			return this;
		}

		public final PurchaseParams2 build() {
			// The field starts null, so build fails when setPurchaseToken was never called. An
			// empty string is accepted and stored.
			if (this.purchaseToken == null) {
				throw new IllegalArgumentException("Purchase token must be set");
			} else {
				PurchaseParams2 params = new PurchaseParams2(null);
				PurchaseParams2.assignPurchaseToken(params, this.purchaseToken);
				return params;
			}
		}

		public PurchaseParamsBuilder(DefaultConstructorMarker marker) {
			this();
		}

	}
}
