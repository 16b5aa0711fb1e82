/*
 * Places content horizontally within the available space by a bias, with value equality based only
 * on that bias.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
   public final float bias;

   public HorizontalBias(float bias) {
      this.bias = bias;
   }

   // Bias -1 aligns to the start, 1 to the end; the bias is mirrored for right-to-left layouts
   @Override
   public int align(int size, int space, LayoutDirection layoutDirection) {
      float center = (space - size) / 2.0f;
      float resolvedBias = (layoutDirection == LayoutDirection.Ltr ? this.bias : this.bias * -1.0f);
      // For size 20 in space 100 the center offset is 40: bias 0 gives 40, bias 1 gives 80 and
      // bias -1 gives 0. In a right-to-left layout, bias 1 gives 0.
      return Math.round((1.0f + resolvedBias) * center);
   }

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      }
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
      // Float.hashCode.
      return object instanceof HorizontalBias ? Float.compare(this.bias, ((HorizontalBias)object).bias) == 0 : false;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public String toString() {
      return "Horizontal(bias=" + this.bias + ')';
   }
}
