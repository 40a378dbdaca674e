/*
 * Wraps a Bundle of link parameters; the Builder starts a Bundle holding the given apn value, and
 * build passes that same Bundle to a new instance.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class DynamicLinkParams {
   public final Bundle extras;

   public DynamicLinkParams(Bundle extras) {
      this.extras = extras;
   }

   /**
    * The tag is ignored; it only selects this constructor.
    */
   public DynamicLinkParams(Bundle extras, LinkParamsTag tag) {
      this(extras);
   }

   public static final class Builder {
      public final Bundle extras = new Bundle();

      public Builder(@NonNull String apn) {
         this.extras.putString("apn", apn);
      }

      @NonNull
      public final DynamicLinkParams build() {
         // The Bundle is shared, not copied, so later writes to the builder's extras show up in
         // the built object.
         return new DynamicLinkParams(this.extras, null);
      }
   }
}
