package unnamed;

/** Stands in for compose-ui's autofill helpers. */
public final class AutofillUtils {
    public static boolean isVisibleContainer(ContainerInfo container) {
        return container.visible;
    }
}
