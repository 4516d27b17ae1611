/*
 * Shared factory instance that builds its result by passing the rn2, Context and w13 fetched from
 * the console to co2.h.
 */
package unnamed;

import android.content.Context;

public final class ComponentRegistrar
        implements wo2 {
    public static final wo2 instance = new ComponentRegistrar();

    @Override
    public final Object a(to2 console) {
        return co2.h(console.a(rn2.class), console.a(Context.class), console.a(w13.class));
    }
}
