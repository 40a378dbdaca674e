/*
 * Value object holding four corner radii, in clockwise order from top-left. equals compares each
 * radius with Float.compare, and hashCode combines the raw float bits with a multiplier of 31, so
 * equal objects always hash alike.
 */
package unnamed;

public final class CornerRadii {
   public float topLeftRadius;
   public float topRightRadius;
   public float bottomRightRadius;
   public float bottomLeftRadius;

   public final float getTopRightRadius() {
       return this.topRightRadius;
   }

   public final float getBottomLeftRadius() {
       return this.bottomLeftRadius;
   }

   public final float getTopLeftRadius() {
       return this.topLeftRadius;
   }

   public final float getBottomRightRadius() {
       return this.bottomRightRadius;
   }

   /**
    * Arguments run clockwise: top-left, top-right, bottom-right, bottom-left. This is also the
    * order that equals, hashCode and toString use.
    */
   public CornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
       this.topLeftRadius = topLeftRadius;
       this.topRightRadius = topRightRadius;
       this.bottomRightRadius = bottomRightRadius;
       this.bottomLeftRadius = bottomLeftRadius;
   }

   @Override
   public boolean equals(Object other) {
       if (this == other) {
           return true;
       } else {
           if (other instanceof CornerRadii) {
               CornerRadii radii = (CornerRadii)other;
               // Unlike ==, Float.compare treats two NaN radii as equal and treats 0.0f and -0.0f
               // as different, which matches the bit-based hashCode.
               if (Float.compare(this.topLeftRadius, radii.topLeftRadius) == 0 && Float.compare(this.topRightRadius, radii.topRightRadius) == 0 && Float.compare(this.bottomRightRadius, radii.bottomRightRadius) == 0 && Float.compare(this.bottomLeftRadius, radii.bottomLeftRadius) == 0) {
                   return true;
               }
           }

           return false;
       }
   }

   @Override
   public int hashCode() {
       // Example: radii (1,0,0,0) hash to floatToIntBits(1f)*29791, because floatToIntBits(0f) is
       // 0. Int overflow in the products only wraps, and the result stays deterministic.
       return (((Float.floatToIntBits(this.topLeftRadius) * 31 + Float.floatToIntBits(this.topRightRadius)) * 31 + Float.floatToIntBits(this.bottomRightRadius)) * 31 + Float.floatToIntBits(this.bottomLeftRadius));
   }

   @Override
   public String toString() {
       return "CornersHolder(topLeftCornerRadius=" + this.topLeftRadius + ", topRightCornerRadius=" + this.topRightRadius + ", bottomRightCornerRadius=" + this.bottomRightRadius + ", bottomLeftCornerRadius=" + this.bottomLeftRadius + ")";
   }
}
