/*
 * Subclass of fp for Boolean values: b forwards metadata.j.g(), and c returns true only when the
 * value is false.
 */
package unnamed;

import android.content.Context;

public class BooleanFilter extends fp<Boolean> {
    public BooleanFilter(Context context, er config) {
        super(rp.c(context, config).a());
    }

    @Override
    public boolean b(jq metadata) {
        return metadata.j.g();
    }

    @Override
    public boolean c(Boolean value) {
        return !value;
    }
}
