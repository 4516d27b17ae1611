/*
 * Builds a Material shape edge that is never clipped and is always a straight line to the edge's
 * full length.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class NoClipTransformer {
    public boolean shouldClip() {
        return false;
    }

    public void applyTransform(float length, float offset, float fraction, ShapePath pathBuilder) {
        // Offset and fraction are ignored, so the edge stays flat at any interpolation.
        pathBuilder.lineTo(length, 0.0f);
    }
}
