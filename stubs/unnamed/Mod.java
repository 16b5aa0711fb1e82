// Stands in for the modifier elements of compose-foundation that change what shows or takes input.
package unnamed;

public final class Mod extends UiModifier {
    static final int PADDING = 0, SIZE = 1, FILL = 2, BACKGROUND = 3, CLICK = 4, SCROLL = 5;
    final int kind;
    final float a, b, c, e;
    final Object obj;

    Mod(int kind, float a, float b, float c, float e, Object obj) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.obj = obj;
    }

    static ComposeModifier add(Object m, int kind, float a, float b, float c, float e, Object obj) {
        return new ComposeModifier(m instanceof UiModifier ? (UiModifier) m : null, new Mod(kind, a, b, c, e, obj));
    }
}
