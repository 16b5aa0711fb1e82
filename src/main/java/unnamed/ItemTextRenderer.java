/*
 * Renders one entry of a string list as text inside an item scope. On each run the entry at the
 * given index is looked up and drawn with the theme's body style at normal weight. The text is
 * wrapped in a modifier built from the supplied style provider.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ItemTextRenderer implements ProxyTarget {
    public final List<String> items;
    public final TextStyleProvider style;

    public ItemTextRenderer(List<String> items, TextStyleProvider style) {
        this.items = items;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composer, Object changedBits) {
        ItemScope itemScope = (ItemScope) scope;
        int index = ((Number) indexValue).intValue();
        Composer c0 = (Composer) composer;
        int bits = ((Number) changedBits).intValue();
        int flags;
        if ((bits & 6) == 0) {
            flags = (c0.changed(itemScope) ? 4 : 2) | bits;
        } else {
            flags = bits;
        }
        // Bits 16 and 32 carry the index argument. When the caller left them clear, the composer
        // is asked and 32 (changed) or 16 (unchanged) is ORed in.
        if ((bits & 0x30) == 0) {
            flags |= c0.changed(index) ? 32 : 16;
        }
        // The body is skipped only when flags & 0x93 equals 146. For example, an unchanged scope
        // (2) and index (16) plus caller bit 128, with bit 0 clear, skip. An index outside the
        // list throws from List.get.
        if (c0.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            String text = items.get(index);
            c0.startReplaceableGroup(-517473184);
            TextStyleOverride textStyle = TextStyleOverride.of(((ThemeData) c0.consume(ThemeLocals.localTheme)).bodyStyle,
                    0L, 0L, null, FontWeights.normal, 0L, 0L, null, 16777183);
            BasicTextLib.basicText(text, Components.themed(ModifierCompanion.instance, style, false), 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, textStyle, c0, 0, 3072, 122876);
            c0.end(false);
        } else {
            c0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
