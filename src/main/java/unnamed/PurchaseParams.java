/*
 * Holds the options for a billing purchase request, built through a nested Builder that checks the
 * SKU list before copying its values into a new instance. Each static setter on PurchaseParams
 * writes one field and returns the value it wrote, and build calls them in sequence to fill the
 * object. The getters expose the fields and hand out the SKU list as a copy. hasExtraParams
 * combines the option fields with a scan of the SKU package names into one flag.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;

public class PurchaseParams {
   public String oldPurchaseToken;
   /**
    * Starts at 0, as it does in the Builder.
    */
   public int prorationMode = 0;
   public String packageName;
   public String profileId;
   public boolean offerPersonalized;
   /**
    * Set through setSkuDetailsList; getSkuDetailsList and hasExtraParams throw
    * NullPointerException while it is still null.
    */
   public ArrayList<SkuDetails> skuDetailsList;
   public String oldSku;
   public String accountId;

   public PurchaseParams() {
   }

   @Nullable
   public final String getPackageName() {
      return this.packageName;
   }

   @Nullable
   public String getProfileId() {
      return this.profileId;
   }

   public final ArrayList<SkuDetails> getSkuDetailsList() {
      // Returns a fresh list holding the same SkuDetails objects, so callers can add or remove
      // entries without changing this instance.
      ArrayList<SkuDetails> list = new ArrayList<>();
      list.addAll(this.skuDetailsList);
      return list;
   }

   public int getProrationMode() {
      return this.prorationMode;
   }

   public boolean isOfferPersonalized() {
      return this.offerPersonalized;
   }

   @Nullable
   public final String getOldSku() {
      return this.oldSku;
   }

   @Nullable
   public String getAccountId() {
      return this.accountId;
   }

   @Nullable
   public final String getOldPurchaseToken() {
      return this.oldPurchaseToken;
   }

   public final boolean hasExtraParams() {
      boolean hasExtra = true;
      Iterator<SkuDetails> iterator = this.skuDetailsList.iterator();

      boolean noneEmpty;
      // Stops at the first SKU with an empty package name; noneEmpty ends true when every SKU has
      // a non-empty name, and also when the list is empty.
      while(true) {
         if (!iterator.hasNext()) {
            noneEmpty = true;
            break;
         }

         if (iterator.next().getPackageName().isEmpty()) {
            noneEmpty = false;
            break;
         }
      }

      if (!this.offerPersonalized && this.oldPurchaseToken == null && this.oldSku == null && this.packageName == null && this.prorationMode == 0 && !noneEmpty) {
         hasExtra = false;
      }

      return hasExtra;
   }

   public static PurchaseParams.Builder newBuilder() {
      return new PurchaseParams.Builder((PurchaseParamsTag) null);
   }

   /**
    * Each static writer returns the value it stores, and build fills a new instance through these
    * writers, not through instance setters.
    */
   public static ArrayList setSkuDetailsList(PurchaseParams params, ArrayList skuDetailsList) {
      params.skuDetailsList = skuDetailsList;
      return skuDetailsList;
   }

   public static boolean setOfferPersonalized(PurchaseParams params, boolean offerPersonalized) {
      params.offerPersonalized = offerPersonalized;
      return offerPersonalized;
   }

   public static String setProfileId(PurchaseParams params, String profileId) {
      params.profileId = profileId;
      return profileId;
   }

   public static String setAccountId(PurchaseParams params, String accountId) {
      params.accountId = accountId;
      return accountId;
   }

   public static int setProrationMode(PurchaseParams params, int prorationMode) {
      params.prorationMode = prorationMode;
      return prorationMode;
   }

   // Always clears the value; the argument is ignored
   public static String setOldSku(PurchaseParams params, String oldSku) {
      params.oldSku = null;
      return null;
   }

   public static String setOldPurchaseToken(PurchaseParams params, String oldPurchaseToken) {
      params.oldPurchaseToken = oldPurchaseToken;
      return oldPurchaseToken;
   }

   public static String setPackageName(PurchaseParams params, String packageName) {
      params.packageName = packageName;
      return packageName;
   }

   /**
    * The tag is unused; this only delegates to the no-argument constructor.
    */
   public PurchaseParams(PurchaseParamsTag tag) {
      this();
   }

   /**
    * Collects purchase options in mutable fields; setters return this for chaining, and build
    * validates the options and copies them into a new PurchaseParams.
    */
   public static class Builder {
      public ArrayList<SkuDetails> skuDetailsList;
      public String oldPurchaseToken;
      public int prorationMode = 0;
      public String profileId;
      public boolean offerPersonalized;
      public String oldSku;
      public String accountId;

      public PurchaseParams.Builder setProfileId(@NonNull String profileId) {
         this.profileId = profileId;
         return this;
      }

      public PurchaseParams.Builder setOldSku(@NonNull String oldSku) {
         this.oldSku = oldSku;
         return this;
      }

      public PurchaseParams build() {
         // An unset or empty list is rejected first, so the loops below can rely on at least one
         // element.
         if (this.skuDetailsList == null || this.skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
         }

         ArrayList<SkuDetails> list = this.skuDetailsList;
         int size = list.size();
         // Each entry is checked for null before the getType and getPackageName calls below
         // dereference it.
         for (int index = 0; index < size; index++) {
            if (list.get(index) == null) {
               throw new IllegalArgumentException("SKU cannot be null.");
            }
         }

         // A single SKU skips the type and package checks, since there is nothing to compare it
         // with.
         if (this.skuDetailsList.size() > 1) {
            SkuDetails first = this.skuDetailsList.get(0);
            String type = first.getType();
            for (int index = 0; index < size; index++) {
               if (!type.equals(list.get(index).getType())) {
                  throw new IllegalArgumentException("SKUs should have the same type.");
               }
            }

            // If the first SKU has no package name, none of the others may have one; otherwise all
            // must equal it. So an empty name next to a non-empty one fails, as do names "a" and
            // "b", while "a" and "a" pass.
            String skuPackageName = first.getPackageName();
            if (TextUtils.isEmpty(skuPackageName)) {
               for (int index = 0; index < size; index++) {
                  if (!TextUtils.isEmpty(list.get(index).getPackageName())) {
                     throw new IllegalArgumentException("All SKUs must have the same package name.");
                  }
               }
            } else {
               for (int index = 0; index < size; index++) {
                  if (!skuPackageName.equals(list.get(index).getPackageName())) {
                     throw new IllegalArgumentException("All SKUs must have the same package name.");
                  }
               }
            }
         }

         PurchaseParams params = new PurchaseParams((PurchaseParamsTag) null);
         PurchaseParams.setOldSku(params, (String) null);
         PurchaseParams.setOldPurchaseToken(params, this.oldSku);
         PurchaseParams.setPackageName(params, this.profileId);
         PurchaseParams.setAccountId(params, this.oldPurchaseToken);
         PurchaseParams.setProfileId(params, this.accountId);
         PurchaseParams.setProrationMode(params, this.prorationMode);
         PurchaseParams.setSkuDetailsList(params, this.skuDetailsList);
         PurchaseParams.setOfferPersonalized(params, this.offerPersonalized);
         return params;
      }

      /**
       * Replaces any earlier list with a new one holding just this SKU, so after repeated calls
       * only the last SKU remains.
       */
      public PurchaseParams.Builder setSkuDetails(@NonNull SkuDetails skuDetails) {
         ArrayList<SkuDetails> list = new ArrayList<>();
         list.add(skuDetails);
         this.skuDetailsList = list;
         return this;
      }

      public Builder(PurchaseParamsTag tag) {
         this();
      }

      public Builder() {
      }
   }
}
