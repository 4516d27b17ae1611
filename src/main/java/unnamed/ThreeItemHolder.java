/*
 * Holds three product items taken from the first three slots of an array.
 */
package unnamed;

public final class ThreeItemHolder {
   public final ProductItem first;
   public final ProductItem second;
   public final ProductItem third;

   public ProductItem getFirst() {
      return this.first;
   }

   public ProductItem getSecond() {
      return this.second;
   }

   public ProductItem getThird() {
      return this.third;
   }

   public ThreeItemHolder(ProductItem[] products) {
      // The array must have at least three elements or this throws ArrayIndexOutOfBoundsException;
      // any elements after the third are ignored.
      this.first = products[0];
      this.second = products[1];
      this.third = products[2];
   }
}
