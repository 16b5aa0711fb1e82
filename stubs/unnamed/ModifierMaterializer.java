package unnamed;

/** Stands in for compose-ui's materializeModifier: modifiers here need no materializing. */
public final class ModifierMaterializer {
    public static UiModifier materialize(Composer c, UiModifier m) {
        return m;
    }
}
