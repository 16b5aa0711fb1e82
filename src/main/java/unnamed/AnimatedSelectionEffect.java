/*
 * Applies scale, vertical scale, alpha and color to a graphics scope on each call. When expanded
 * is false, both scales come from targetScale and alpha comes from targetAlpha. When it is true,
 * those publishers are ignored and transition.visible decides: 1.0 scale and full alpha when
 * visible, 0.8 scale and 0 alpha when not. Color is always the ColorValue held by alpha.
 */
package unnamed;
import kotlin.Unit;

public final class AnimatedSelectionEffect implements ResultHandler {
    public final boolean expanded;
    public final TransitionState transition;
    public final MutableStateHolder alpha;
    public final Publisher targetScale;
    public final Publisher targetAlpha;

    public AnimatedSelectionEffect(
        boolean expanded,
        TransitionState tween,
        MutableStateHolder animatedState,
        ValuePublisher scrollable,
        ValuePublisher snapFlingBehavior
    ) {
        this.expanded = expanded;
        this.transition = tween;
        this.alpha = animatedState;
        this.targetScale = scrollable;
        this.targetAlpha = snapFlingBehavior;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsScope graphics = (GraphicsScope) scope;
        boolean checked = this.expanded;
        Publisher scaleSource = this.targetScale;
        // Both scale calls use the same expression, so horizontal and vertical scale stay equal in
        // either mode.
        float scale = !checked ? ((Number) scaleSource.getValue()).floatValue()
                : ((Boolean) transition.visible.getValue()).booleanValue() ? 1.0f : 0.8f;
        graphics.setScale(scale);
        float scaleY = !checked ? ((Number) scaleSource.getValue()).floatValue()
                : ((Boolean) transition.visible.getValue()).booleanValue() ? 1.0f : 0.8f;
        graphics.setScaleY(scaleY);
        float alphaValue = !checked ? ((Number) targetAlpha.getValue()).floatValue()
                : ((Boolean) transition.visible.getValue()).booleanValue() ? 1.0f : 0.0f;
        graphics.setAlpha(alphaValue);
        graphics.setColor(((ColorValue) alpha.getValue()).color);
        return Unit.INSTANCE;
    }
}
