/*
 * Stores a ViewGroup's current scene in its transition_current_scene tag; runIfCurrent runs
 * pendingAction only while this object is still the scene recorded for container.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R;

public class SceneTransition {
    public ViewGroup container;
    public Runnable pendingAction;

    public static SceneTransition getCurrent(ViewGroup sceneRoot) {
        return (SceneTransition) sceneRoot.getTag(R.id.transition_current_scene);
    }

    public static void setCurrent(ViewGroup sceneRoot, SceneTransition scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }

    public void runIfCurrent() {
        if (getCurrent(container) == this && pendingAction != null) {
            pendingAction.run();
        }
    }
}
