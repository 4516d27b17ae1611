/*
 * Ordered list of xz3 elements that is itself an xz3. The single-value accessors a, b, j and k
 * forward to the only element, and throw IllegalStateException when the list holds zero or
 * several. p and q store yz3.a in place of null. Equality and hash come from the element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class wz3 extends xz3 implements Iterable<xz3> {
  public final List<xz3> a = new ArrayList<xz3>();

  @Override
  public boolean a() {
    // For example, with one element the call forwards, while an empty or two-element list throws.
    if (a.size() == 1) {
      return a.get(0).a();
    }
    throw new IllegalStateException();
  }

  @Override
  public int b() {
    if (a.size() == 1) {
      return a.get(0).b();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object o) {
    return (o == this) || (o instanceof wz3
        && ((wz3) o).a.equals(a));
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public Iterator<xz3> iterator() {
    return a.iterator();
  }

  @Override
  public long j() {
    if (a.size() == 1) {
      return a.get(0).j();
    }
    throw new IllegalStateException();
  }

  @Override
  public String k() {
    if (a.size() == 1) {
      return a.get(0).k();
    }
    throw new IllegalStateException();
  }

  /**
   * Adds the specified element to self.
   *
   * @param element if element is null, yz3.a is added instead
   */
  public void p(xz3 element) {
    if (element == null) {
      element = yz3.a;
    }
    a.add(element);
  }

  public void q(String string) {
    a.add(string == null ? yz3.a : new b04(string));
  }

  public xz3 r(int i) {
    return a.get(i);
  }

  public int size() {
    return a.size();
  }
}
