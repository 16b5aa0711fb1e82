// Stands in for Compose's ComposeView: a view that hosts a composition. Its content is composed at
// once and again on the main thread whenever a state it read changes; the views it emits are its
// children, stacked top to bottom.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends LinearLayout {
    public final Composer composer;
    private Function2 content;

    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        composer = new UiComposer(this, null);
    }

    /**
     * The parent is ignored here; ComposeView composes under it and inherits its composition
     * locals.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        composer.setContent(content);
    }

    /** Compose measures content against the host's largest size, so content that fills takes all of it. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(fill(this, widthSpec, true), fill(this, heightSpec, false));
    }

    /** An at-most size becomes exact when a child of the layout fills that side. */
    static int fill(android.view.ViewGroup layout, int spec, boolean width) {
        if (MeasureSpec.getMode(spec) != MeasureSpec.AT_MOST) return spec;
        for (int i = 0; i < layout.getChildCount(); i++) {
            android.view.ViewGroup.LayoutParams p = layout.getChildAt(i).getLayoutParams();
            if ((width ? p.width : p.height) == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
        }
        return spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer.content == null && content != null) composer.setContent(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}
