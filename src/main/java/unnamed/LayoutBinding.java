package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written data-binding classes: views are looked up by id in the constructor and
 * the variables are written to them in bindValues(). A variable that is an Observable model is
 * watched, so its property changes rebind the views.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected LayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        setRootTag(root);
    }

    /**
     * Inflates without attaching first, so the layout's own root is returned even when it is then
     * added to the parent.
     */
    protected static View inflateView(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return view;
    }

    protected abstract void bindValues();

    /** Called by the setters: marks the values stale and schedules a rebind. */
    protected final void changed() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    /** Rebinds when the model reports a property change. */
    protected final void observe(Observable model) {
        updateRegistration(0, model);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bindValues();
    }

    @Override
    public void invalidateAll() {
        changed();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
