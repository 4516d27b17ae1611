/*
 * Immutable holder for nine transform properties: anchor point, position, scale, rotation,
 * opacity, start and end opacity, skew and skew angle, any of which may be null. createAnimation
 * passes the whole holder to a new mt, and toContent always returns null, so callers get no
 * drawable content from it.
 */
package unnamed;

import android.graphics.PointF;

public class ju implements nu {
    public final AnimatableAnchorPoint anchorPoint;
    public final zt endOpacity;
    public final bu opacity;
    public final ku<PointF, PointF> position;
    public final zt rotation;
    public final eu scale;
    public final zt skew;
    public final zt skewAngle;
    public final zt startOpacity;

    public ju() {
        // Every property is null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public mt createAnimation() {
        return new mt(this);
    }

    /**
     * Arguments follow this order, not the field declaration order. Swapping two zt arguments,
     * such as rotation and skew, compiles but sets the wrong property.
     */
    public ju(AnimatableAnchorPoint anchorPoint, ku<PointF, PointF> position, eu scale, zt rotation, bu opacity, zt startOpacity, zt endOpacity, zt skew, zt skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Override
    public Content2 toContent(rr drawable, xu layer) {
        return null;
    }

    public AnimatableAnchorPoint getAnchorPoint() {
        return this.anchorPoint;
    }

    public ku<PointF, PointF> getPosition() {
        return this.position;
    }

    public eu getScale() {
        return this.scale;
    }

    public zt getRotation() {
        return this.rotation;
    }

    public bu getOpacity() {
        return this.opacity;
    }

    public zt getStartOpacity() {
        return this.startOpacity;
    }

    public zt getEndOpacity() {
        return this.endOpacity;
    }

    public zt getSkew() {
        return this.skew;
    }

    public zt getSkewAngle() {
        return this.skewAngle;
    }
}
