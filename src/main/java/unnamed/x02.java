/*
 * Singleton whose zza returns sq1.s() cast to int, boxed as an Integer.
 */
package unnamed;

public final class x02 implements y32 {
  public static final y32 a = new x02();

  @Override
  public final Object zza() {
    a42<Long> flag = c42.b;
    return (int) sq1.s();
  }
}
