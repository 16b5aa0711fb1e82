package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The screens' shared pieces: a clickable card, and the text, buttons, fields and bars they are made of. */
public final class ItemCards {
    /** A card: content is a composable (ColumnScope, Composer, changed), onClick runs on a tap. */
    public static void card(Function0 onClick, Object content, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Composer c, int changed) {
        Material.card(onClick, modifier, content, c);
    }

    public static void text(String text, Composer c) {
        Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
    }

    /** Button (filled) or TextButton/IconButton around a label or icon lambda. */
    public static void button(Function0 onClick, boolean filled, Object content, Composer c) {
        Material.button(onClick, null, true, filled, content, c);
    }

    /** The row that ends a form: a Cancel button (label cancel) that goes back, then the filled confirm button. */
    public static void formButtons(BackNavigator back, Object cancel, Function0 onConfirm, Object confirm, Composer c) {
        // Cancel comes first and only navigates back, without calling onConfirm; the filled
        // confirm button follows.
        Material.row(null, (TwoArgLambda) (cc, changed) -> {
            button(() -> {
                back.navigateBack();
                return Unit.INSTANCE;
            }, false, cancel, (Composer) cc);
            button(onConfirm, true, confirm, (Composer) cc);
            return Unit.INSTANCE;
        }, c);
    }

    /** A text field kept in state (kind 0 one line, 1 several lines, 2 password): typing writes the state. */
    public static void field(MutableStateHolder value, Object label, int kind, Composer c) {
        // Every kind except 1 is single-line, and only kind 2 masks the text. Each keystroke
        // writes the whole new text back into the state.
        Material.textField((String) value.getValue(), text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, SizeModifiers.fillWidth, label, null, kind != 1, kind == 2, c);
    }

    /** A choice of one: one button per label lambda, the chosen one filled. */
    public static void choice(int selected, Object[] labels, Function1 onSelect, Composer c) {
        Material.row(SizeModifiers.fillWidth, (TwoArgLambda) (cc, changed) -> {
            for (int i = 0; i < labels.length; i++) {
                // This is a per-iteration copy, because the lambda can capture only an effectively
                // final variable, not i.
                int index = i;
                // Only the button whose index equals selected is filled, so a selected outside the
                // labels' range fills none.
                button(() -> onSelect.invoke(index), i == selected, labels[i], (Composer) cc);
            }
            return Unit.INSTANCE;
        }, c);
    }

    /** A top bar: the title lambda, the back arrow when back is given, and the action lambdas. */
    public static void topBar(Object title, BackNavigator back, Object actions, Composer c) {
        // Without a back navigator there is no arrow lambda at all, and the bar gets null.
        Object arrow = back == null ? null : (TwoArgLambda) (cc, changed) -> {
            button(() -> {
                back.navigateBack();
                return Unit.INSTANCE;
            }, false, new RepoSettingsLambda((byte) 4), (Composer) cc);
            return Unit.INSTANCE;
        };
        TopBars.topBar(title, null, arrow, actions, 0f, null, null, c, 6, 242 | (arrow == null ? 4 : 0) | (actions == null ? 8 : 0));
    }

    /** A title lambda for a top bar. */
    public static TwoArgLambda title(String text) {
        return (cc, changed) -> {
            text(text, (Composer) cc);
            return Unit.INSTANCE;
        };
    }

    /** A file name made from a name: "My photos" gives "my-photos". */
    public static String idOf(String name, String fallback) {
        // Example: "  My Photos!! 2 " becomes "my-photos-2". ROOT keeps lowercasing the same in
        // every locale. Each run of anything but a-z and 0-9, non-ASCII letters included, becomes
        // one hyphen. A single leading and trailing hyphen are then dropped.
        String id = name.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        // A name made only of punctuation or non-ASCII letters leaves an empty id, so the fallback
        // is returned.
        return id.isEmpty() ? fallback : id;
    }

    /** The non-blank lines of a field. */
    public static java.util.ArrayList<String> lines(Object text) {
        // The lines are put into a new ArrayList that the caller may change.
        return new java.util.ArrayList<>(CategoryItem.lines((String) text));
    }

    /**
     * Empty, non-numeric or out-of-int-range text gives fallback, and surrounding spaces are
     * trimmed first. A null text throws NullPointerException, which is not caught.
     */
    public static int number(Object text, int fallback) {
        try {
            return Integer.parseInt(((String) text).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
