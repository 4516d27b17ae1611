/*
 * Binds activity_web_chat by finding its web view, error view and loading view by id and tracking
 * a single dirty flag. With no variables or observed fields, a rebind only clears that flag.
 */
package unnamed;

import android.view.View;

import com.zadfresh.zadfresh.R;

/**
 * activity_web_chat has no variables; the binding only holds its views.
 */
public class ActivityWebChatBindingImpl extends ActivityWebChatBinding {
    private boolean dirty;

    public ActivityWebChatBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.webview),
                root.findViewById(R.id.error_view), root.findViewById(R.id.loading));
        // Clears the root's plain tag before setRootTag records this binding on the root view, so
        // the view can be mapped back to its binding.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirty happens under the binding's own lock.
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
        synchronized (this) {
            dirty = false;
        }
    }
}
