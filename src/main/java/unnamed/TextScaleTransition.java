/*
 * Animates a TextView's scale between two scenes: start and end capture store the view's scaleX
 * under one key, and createAnimator drives both scaleX and scaleY of the end view from the start
 * value to the end value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class TextScaleTransition extends Transition {
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup container, TransitionValues startValues, TransitionValues endValues) {
        float startScale;
        float endScale;
        ValueAnimator valueAnimator = null;
        // Both captured views must be TextViews; otherwise the method returns null and no
        // animation runs.
        if (!(startValues == null || endValues == null || !(startValues.view instanceof TextView) || !(endValues.view instanceof TextView))) {
            final TextView textView = (TextView) endValues.view;
            Map<String, Object> startMap = startValues.values;
            Map<String, Object> endMap = endValues.values;
            // A missing captured value counts as scale 1.0.
            if (startMap.get(PROPNAME_SCALE) != null) {
                startScale = ((Float) startMap.get(PROPNAME_SCALE)).floatValue();
            } else {
                startScale = 1.0f;
            }
            if (endMap.get(PROPNAME_SCALE) != null) {
                endScale = ((Float) endMap.get(PROPNAME_SCALE)).floatValue();
            } else {
                endScale = 1.0f;
            }
            // Equal scales need no animation; e.g. start 1.0 and end 1.5 animate from 1.0 to 1.5,
            // while 1.0 to 1.0 returns null.
            if (startScale == endScale) {
                return null;
            }
            valueAnimator = ValueAnimator.ofFloat(startScale, endScale);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // X and Y get the same value, so only scaleX is captured; a view scaled
                    // unevenly ends up uniform.
                    float scale = (float) animation.getAnimatedValue();
                    textView.setScaleX(scale);
                    textView.setScaleY(scale);
                }
            });
        }
        return valueAnimator;
    }

    public final void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Views that are not TextViews store nothing.
        if (view instanceof TextView) {
            transitionValues.values.put(PROPNAME_SCALE, Float.valueOf(((TextView) view).getScaleX()));
        }
    }
}
