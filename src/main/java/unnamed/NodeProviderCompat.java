/*
 * Bridges the platform accessibility node provider to overridable methods that work with compat
 * node info, and picks a platform subclass by API level. The no-argument constructor builds an
 * inner provider that keeps a back reference to this object. When the platform calls that
 * provider, it forwards to getVirtualView, findVirtualViewsByText, getFocusedVirtualView or
 * performAction2 and unwraps any compat results. Until they are overridden, those forward methods
 * report no views and no handled actions, because they return null or false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

public class NodeProviderCompat {

    public final Object provider;

    public NodeProviderCompat() {
        int sdkInt = Build.VERSION.SDK_INT;

        // Platform provider is only available from API 16; focus lookup from API 19
        if (sdkInt >= 19) {
            this.provider = new Api19Provider(this);
        } else if (sdkInt >= 16) {
            this.provider = new Api16Provider(this);
        } else {
            // On API levels below 16 there is no provider, so getProvider returns null.
            this.provider = null;
        }
    }

    public Object getProvider() {
        return this.provider;
    }

    /**
     * Stores the given object directly and builds no inner forwarding provider.
     */
    public NodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    public AccessibilityNodeInfoCompat getVirtualView(int virtualViewId) {
        return null;
    }

    public List<AccessibilityNodeInfoCompat> findVirtualViewsByText(String text, int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat getFocusedVirtualView(int focus) {
        return null;
    }

    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public static class Api16Provider extends AccessibilityNodeProvider {
        public final NodeProviderCompat owner;

        public Api16Provider(NodeProviderCompat owner) {
            this.owner = owner;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat info = this.owner.getVirtualView(virtualViewId);
            // A null compat result means there is no node for that id and passes through as null.
            // Otherwise the wrapped platform node is returned.
            return info == null ? null : info.unwrap();
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return this.owner.performAction2(virtualViewId, action, arguments);
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            List<AccessibilityNodeInfoCompat> compatInfos = this.owner.findVirtualViewsByText(text, virtualViewId);
            // A null list stays null rather than becoming an empty list.
            if (compatInfos == null) {
                return null;
            } else {
                List<AccessibilityNodeInfo> infos = new ArrayList<>();
                int size = compatInfos.size();

                for (int index = 0; index < size; ++index) {
                    infos.add(compatInfos.get(index).unwrap());
                }

                return infos;
            }
        }
    }

    /**
     * Chosen only on API 19 and above, it adds focus lookup and inherits the node, action and
     * text-search forwarding.
     */
    public static class Api19Provider extends Api16Provider {
        public Api19Provider(NodeProviderCompat owner) {
            super(owner);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat info = this.owner.getFocusedVirtualView(focus);
            return info == null ? null : info.unwrap();
        }
    }
}
