/*
 * Wraps a j01 task via j11 and, on c(), invokes v01.a1 with its owner.
 */
package unnamed;

public final class x01 extends j11 {

  public final v01 e;

  public x01(v01 owner, j01 task) {
    super(task);
    this.e = owner;
  }

  @Override
  public final void c() {
    v01.a1(e);
  }

}
