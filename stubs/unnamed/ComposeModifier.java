// Stands in for Compose's Modifier under its second name: the joined chain, and the place where a
// chain is applied to a view (padding, size, weight, background, click; other elements are carried
// and ignored).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ComposeModifier extends UiModifier {
    final UiModifier first, second;

    ComposeModifier(UiModifier first, UiModifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    void flatten(List<UiModifier> out) {
        if (first != null) first.flatten(out);
        if (second != null) second.flatten(out);
    }

    static List<UiModifier> elements(Object m) {
        ArrayList<UiModifier> out = new ArrayList<>();
        if (m instanceof UiModifier) ((UiModifier) m).flatten(out);
        return out;
    }

    /** Whether the chain holds an element of this kind. */
    static Mod find(Object m, int kind) {
        for (UiModifier e : elements(m)) if (e instanceof Mod && ((Mod) e).kind == kind) return (Mod) e;
        return null;
    }

    /** Applies the chain to a view: its padding, size, weight, background and click. */
    public static void apply(View v, Object m) {
        float d = v.getResources().getDisplayMetrics().density;
        int w = ViewGroup.LayoutParams.WRAP_CONTENT, h = w, pl = 0, pt = 0, pr = 0, pb = 0, minW = 0, minH = 0;
        float weight = 0;
        if (v.hasOnClickListeners()) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        for (UiModifier e : elements(m)) {
            if (e instanceof WeightModifier) {
                weight = ((WeightModifier) e).weight;
                continue;
            }
            if (!(e instanceof Mod)) continue;
            Mod x = (Mod) e;
            switch (x.kind) {
                case Mod.PADDING:
                    pl += Math.round(x.a * d);
                    pt += Math.round(x.b * d);
                    pr += Math.round(x.c * d);
                    pb += Math.round(x.e * d);
                    break;
                case Mod.SIZE:
                    // Here a later size overrides an earlier one, whereas in Compose the outer,
                    // earlier size constrains the inner one and so wins.
                    if (x.a >= 0) w = Math.round(x.a * d);
                    if (x.b >= 0) h = Math.round(x.b * d);
                    if (x.c > 0) minW = Math.round(x.c * d);
                    if (x.e > 0) minH = Math.round(x.e * d);
                    break;
                case Mod.FILL:
                    if (x.a > 0) w = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (x.b > 0) h = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case Mod.BACKGROUND:
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(Colors.toArgb((Long) x.obj));
                    bg.setCornerRadius(x.a * d);
                    // The background always fills the whole view, padding included, while in
                    // Compose a background placed after padding draws only inside it.
                    v.setBackground(bg);
                    break;
                case Mod.CLICK:
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) x.obj;
                    v.setOnClickListener(view -> onClick.invoke());
                    break;
                default:
            }
        }
        v.setPadding(pl, pt, pr, pb);
        v.setMinimumWidth(minW);
        v.setMinimumHeight(minH);
        v.setLayoutParams(v.getParent() instanceof FrameLayout ? new FrameLayout.LayoutParams(w, h)
                : new LinearLayout.LayoutParams(w, h, weight));
    }
}
