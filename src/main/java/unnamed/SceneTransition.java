package unnamed;

import android.view.ViewGroup;

public class SceneTransition {
    public ViewGroup container;
    public Runnable pendingAction;

    public static SceneTransition getCurrent(ViewGroup sceneRoot) {
        return (SceneTransition) sceneRoot.getTag(TransitionIds.currentScene);
    }

    public static void setCurrent(ViewGroup sceneRoot, SceneTransition scene) {
        sceneRoot.setTag(TransitionIds.currentScene, scene);
    }

    public void runIfCurrent() {
        if (getCurrent(container) == this && pendingAction != null) {
            pendingAction.run();
        }
    }
}
