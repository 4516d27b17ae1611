/*
 * Holds a listener and forwards each camera-move-started reason code to it unchanged.
 */
package unnamed;

public final class wz1 extends sy1 {

  public final ox1.c a;

  public wz1(ox1 owner, ox1.c listener) {
    this.a = listener;
  }

  @Override
  public final void onCameraMoveStarted(int reason) {
    a.onCameraMoveStarted(reason);
  }

}
