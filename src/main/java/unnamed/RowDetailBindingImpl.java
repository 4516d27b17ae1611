/*
 * Shows one label/value pair. setDetail stores the pair, sets the dirty flag under the lock and
 * requests a rebind. executeBindings clears the flag, takes the pair under the same lock and
 * copies its two halves into the two texts.
 */
package unnamed;

import android.view.View;

import com.zadfresh.zadfresh.R;

import kotlin.Pair;

public class RowDetailBindingImpl extends RowDetailBinding {
    /**
     * A single flag serves as the dirty mask because only one value is bound. setDetail and
     * invalidateAll set it, and executeBindings clears it.
     */
    private boolean dirty;

    public RowDetailBindingImpl(Object bindingComponent, View root) {
        // A localFieldCount of 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, root.findViewById(R.id.text_key), root.findViewById(R.id.text_value));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(Pair<String, String> detail) {
        mDetail = detail;
        synchronized (this) {
            dirty = true;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so the pair can only be set through setDetail.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        Pair<String, String> detail;
        synchronized (this) {
            dirty = false;
            detail = mDetail;
        }
        // With a null pair, the texts keep whatever they showed before.
        if (detail != null) {
            textKey.setText(detail.getFirst());
            textValue.setText(detail.getSecond());
        }
    }
}
