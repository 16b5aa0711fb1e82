// Stands in for the compose-foundation and material3 composables that the first commit calls under
// no name of their own (Column, Row, Box, Scaffold, Button, TextButton, IconButton, TextField, Switch,
// progress, card, dialog, snackbar, navigation bar), as plain Android views.
// Slot lambdas are Function2 (composer, changed) or Function3 (scope, composer, changed).
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Material {
    static LinearLayout column(Context context) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }

    static LinearLayout row(Context context) {
        LinearLayout l = new LinearLayout(context);
        l.setGravity(Gravity.CENTER_VERTICAL);
        return l;
    }

    static GradientDrawable rounded(Context context, int color, float radiusDp) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        return g;
    }

    /** Column: a vertical LinearLayout; with a scroll modifier it sits in a ScrollView. */
    public static void column(Object modifier, Object content, Composer c) {
        boolean scroll = ComposeModifier.find(modifier, Mod.SCROLL) != null;
        if (scroll) ComposeModifier.apply(c.startNode(-1700, ScrollView::new), modifier);
        LinearLayout col = c.startNode(-1701, Material::column);
        if (!scroll) ComposeModifier.apply(col, modifier);
        c.content(content, ColumnContentScope.INSTANCE);
        c.end(true);
        if (scroll) c.end(true);
    }

    public static void row(Object modifier, Object content, Composer c) {
        ComposeModifier.apply(c.startNode(-1702, Material::row), modifier);
        c.content(content, RowScope.INSTANCE);
        c.end(true);
    }

    /** Box: children stacked over each other. */
    public static void box(Object modifier, Object content, Composer c) {
        ComposeModifier.apply(c.startNode(-1703, FrameLayout::new), modifier);
        c.content(content, ColumnContentScope.INSTANCE);
        c.end(true);
    }

    /**
     * Scaffold: top bar, the content (taking the free height, given the inner padding as its
     * scope), the floating action button at the end, the snackbar host and the bottom bar.
     */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbar, Object fab, Object content, Composer c) {
        LinearLayout page = c.startNode(-1704, Material::column);
        ComposeModifier.apply(page, Mod.add(modifier, Mod.FILL, 1, 1, 0, 0, null));
        c.content(topBar, null);
        ComposeModifier.apply(c.startNode(-1705, FrameLayout::new), new WeightModifier(1f, true).then(SizeModifiers.fillWidth));
        // The content gets zero padding here because it sits between the bars; Material3 passes
        // the bars' heights, since there content lies under them.
        c.content(content, new ContentPadding(0, 0, 0, 0));
        c.end(true);
        // The floating action button and the snackbar take their own space below the content here,
        // while Material3 draws them over it.
        LinearLayout end = c.startNode(-1706, Material::row);
        end.setGravity(Gravity.END);
        ComposeModifier.apply(end, PaddingModifiers.padding(SizeModifiers.fillWidth, fab == null ? 0 : 16));
        c.content(fab, null);
        c.end(true);
        c.content(snackbar, null);
        c.content(bottomBar, null);
        c.end(true);
    }

    /** Button (filled) or, with filled false, TextButton/IconButton: content in a clickable row. */
    public static void button(Function0 onClick, Object modifier, boolean enabled, boolean filled, Object content, Composer c) {
        LinearLayout b = c.startNode(-1707, Material::row);
        b.setGravity(Gravity.CENTER);
        b.setBackground(filled ? rounded(b.getContext(), 0xFFE8DEF8, 20) : null);
        b.setAlpha(enabled ? 1f : 0.38f);
        UiModifier m = Mod.add(modifier, Mod.PADDING, filled ? 16 : 8, 8, filled ? 16 : 8, 8, null);
        ComposeModifier.apply(b, enabled ? Modifiers.click(m, onClick) : m);
        c.content(content, RowScope.INSTANCE);
        c.end(true);
    }

    /** Card: a rounded panel, clickable when onClick is given. */
    public static void card(Function0 onClick, Object modifier, Object content, Composer c) {
        LinearLayout card = c.startNode(-1708, Material::column);
        card.setBackground(rounded(card.getContext(), 0xFFF3EDF7, 12));
        UiModifier m = PaddingModifiers.padding(Mod.add(modifier, Mod.FILL, 1, 0, 0, 0, null), 16);
        ComposeModifier.apply(card, onClick != null ? Modifiers.click(m, onClick) : m);
        c.content(content, ColumnContentScope.INSTANCE);
        c.end(true);
    }

    /**
     * TextField: the label above an EditText that is kept across recompositions (focus and cursor
     * stay); typing hands the text to onValueChange; the placeholder shows while the value is empty.
     */
    public static void textField(String value, Function1 onValueChange, Object modifier, Object label, Object placeholder,
            boolean singleLine, boolean password, Composer c) {
        ComposeModifier.apply(c.startNode(-1709, Material::column), modifier);
        c.content(label, null);
        EditText e = c.leaf(-1710, context -> {
            EditText t = new EditText(context);
            if (singleLine) t.setSingleLine(true);
            if (password) t.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            t.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((Function1) t.getTag()).invoke(s.toString());
                }
            });
            return t;
        });
        e.setTag(onValueChange);
        if (!e.getText().toString().equals(value)) {
            // setText fires the watcher, so a value set from outside is handed back to
            // onValueChange; a Compose TextField calls it only on user edits.
            e.setText(value);
            e.setSelection(value.length());
        }
        c.startReplaceableGroup(value.isEmpty() ? -1711 : -1712);
        // The placeholder shows below the field here, not inside it as in Material3.
        if (value.isEmpty()) c.content(placeholder, null);
        c.end(false);
        c.end(true);
    }

    /** Switch. */
    public static void toggle(boolean checked, Function1 onCheckedChange, boolean enabled, Composer c) {
        Switch s = c.leaf(-1713, Switch::new);
        s.setOnCheckedChangeListener(null);
        s.setChecked(checked);
        s.setEnabled(enabled);
        s.setOnCheckedChangeListener((view, on) -> onCheckedChange.invoke(on));
    }

    /** LinearProgressIndicator: a fraction 0..1, or running without one when null. */
    public static void progress(Float fraction, Composer c) {
        ProgressBar p = c.leaf(-1714, context -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        p.setIndeterminate(fraction == null);
        p.setMax(1000);
        if (fraction != null) p.setProgress(Math.round(fraction * 1000));
        ComposeModifier.apply(p, SizeModifiers.fillWidth);
    }

    /** AlertDialog, shown in place as a framed panel: title, text, then the dismiss and confirm buttons. */
    public static void dialog(Object title, Object text, Object confirmButton, Object dismissButton, Composer c) {
        LinearLayout d = c.startNode(-1715, Material::column);
        GradientDrawable frame = rounded(d.getContext(), 0xFFECE6F0, 28);
        frame.setStroke(2, 0xFF79747E);
        d.setBackground(frame);
        ComposeModifier.apply(d, PaddingModifiers.padding(SizeModifiers.fillWidth, 24));
        c.content(title, null);
        c.content(text, null);
        LinearLayout buttons = c.startNode(-1716, Material::row);
        buttons.setGravity(Gravity.END);
        ComposeModifier.apply(buttons, SizeModifiers.fillWidth);
        c.content(dismissButton, null);
        c.content(confirmButton, null);
        c.end(true);
        c.end(true);
    }

    /** Snackbar with a message. */
    public static void snackbar(String message, Composer c) {
        TextView t = c.leaf(-1717, TextView::new);
        t.setText(message);
        t.setTextColor(0xFFF5EFF7);
        t.setBackground(rounded(t.getContext(), 0xFF322F35, 4));
        ComposeModifier.apply(t, PaddingModifiers.padding(SizeModifiers.fillWidth, 14));
    }

    /** NavigationBar: a row of items. */
    public static void navigationBar(Object content, Composer c) {
        LinearLayout bar = c.startNode(-1718, Material::row);
        bar.setBackgroundColor(0xFFF3EDF7);
        ComposeModifier.apply(bar, PaddingModifiers.padding(SizeModifiers.fillWidth, 8));
        c.content(content, RowScope.INSTANCE);
        c.end(true);
    }

    /** NavigationBarItem: icon over label, sharing the bar's width; the selected one is highlighted. */
    public static void navigationBarItem(boolean selected, Function0 onClick, Object icon, Object label, Composer c) {
        LinearLayout item = c.startNode(-1719, Material::column);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setBackground(selected ? rounded(item.getContext(), 0xFFE8DEF8, 16) : null);
        ComposeModifier.apply(item, Modifiers.click(PaddingModifiers.padding(new WeightModifier(1f, true), 4), onClick));
        c.content(icon, null);
        c.content(label, null);
        c.end(true);
    }
}
