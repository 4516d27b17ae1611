/*
 * A Resource that also reports its size in bytes and a slot count.
 */
package unnamed;

public interface SizedResource extends Resource {
  long getSizeBytes();

  int getSlotCount() ;
}
