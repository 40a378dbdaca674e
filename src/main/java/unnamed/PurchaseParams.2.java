package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class PurchaseParams {
   public String purchaseToken;

   public PurchaseParams() {
   }

   public static String assignPurchaseToken(PurchaseParams params, String purchaseToken) {
      params.purchaseToken = purchaseToken;
      return purchaseToken;
   }

   public static Builder newBuilder() {
      return new Builder(null);
   }

   public final String getPurchaseToken() {
      return purchaseToken;
   }

   /**
    * The marker argument is ignored; this just runs the no-argument constructor.
    */
   public PurchaseParams(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Builder {
      public String purchaseToken;

      public Builder() {
      }

      /**
       * Building without a token throws IllegalArgumentException; setPurchaseToken is the only way
       * to set one.
       */
      public final PurchaseParams build() {
         if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
         }
         PurchaseParams params = new PurchaseParams(null);
         PurchaseParams.assignPurchaseToken(params, purchaseToken);
         return params;
      }

      public final Builder setPurchaseToken(@NonNull String purchaseToken) {
         this.purchaseToken = purchaseToken;
         return this;
      }

      public Builder(DefaultConstructorMarker marker) {
         this();
      }
   }
}
