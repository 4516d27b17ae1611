/*
 * Runs one ValueAnimator per view state spec. addAnimator registers spec and animator pairs in
 * order. updateState picks the first pair whose spec matches the given state set; when the match
 * changes, it cancels the running animator and starts the new one. An end listener shared by all
 * the animators clears runningAnimator when that animator finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class StateListAnimatorHelper {

    /**
     * Searched in insertion order, so an earlier, broader spec shadows later ones; an empty spec
     * added first matches every state.
     */
    public final ArrayList<StateTuple> stateAnimators = new ArrayList<>();

    public StateTuple currentTuple = null;

    @Nullable public ValueAnimator runningAnimator = null;

    public void addAnimator(@NonNull int[] specs, @NonNull ValueAnimator animator) {
        final StateTuple tuple = new StateTuple(specs, animator);
        animator.addListener(animationEndListener);
        stateAnimators.add(tuple);
    }

    public final void cancelRunningAnimator() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    public void endRunningAnimator() {
        if (runningAnimator != null) {
            runningAnimator.end();
            runningAnimator = null;
        }
    }

    public void updateState(@NonNull int[] state) {

        StateTuple matchCandidate = null;
        int mAnimatorCount = stateAnimators.size();
        for (int i = 0; i < mAnimatorCount; i++) {
            StateTuple tuple = stateAnimators.get(i);
            if (StateSet.stateSetMatches(tuple.stateSpec, state)) {
                matchCandidate = tuple;
                break;
            }
        }

        // The same match, including null to null, leaves the current animator running untouched.
        if (matchCandidate == currentTuple) {
            return;
        }

        if (currentTuple != null) {
            // cancel stops the old animation where it stands rather than jumping to its end value.
            cancelRunningAnimator();
        }

        currentTuple = matchCandidate;
        // A state that matches no spec leaves nothing running.
        if (matchCandidate != null) {
            startAnimator(matchCandidate);
        }
    }

    public final void startAnimator(StateTuple tuple) {
        runningAnimator = tuple.animator;
        runningAnimator.start();
    }

    public final Animator.AnimatorListener animationEndListener =
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // The identity check keeps an end event from an older animator from clearing a
                    // newer one that has already started.
                    if (runningAnimator == animator) {
                        runningAnimator = null;
                    }
                }
            };

    public static class StateTuple {
        public final int[] stateSpec;
        public final ValueAnimator animator;

        public StateTuple(int[] stateSpec, ValueAnimator animator) {
            this.stateSpec = stateSpec;
            this.animator = animator;
        }
    }
}
