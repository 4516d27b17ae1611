/*
 * Delivers a result to d after passing it through ox5.a. The context value from ThreadContextKt.c
 * is in place during d.f and is handed back to ThreadContextKt.a in a finally block, so it is
 * restored even if d.f throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class wz5<T> extends t06<T> {

  public wz5(CoroutineContext context, p45<? super T> uCont) {
    super(context, uCont);
  }

  @Override
  public void x0(Object state) {
    Object update = ox5.a(state, d);
    CoroutineContext context = d.getContext();
    Object oldValue = ThreadContextKt.c(context, null);
    try {
      d.f(update);
      w25 unit = w25.a;
    }
    finally {
      ThreadContextKt.a(context, oldValue);
    }
  }
}
