// Stands in for compose-ui's materializeModifier: modifiers here need no materializing.
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(Composer c, UiModifier m) {
        return m;
    }
}
