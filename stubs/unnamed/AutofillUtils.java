// Stands in for compose-ui's autofill helpers.
package unnamed;

public final class AutofillUtils {
    public static boolean isVisibleContainer(ContainerInfo container) {
        return container.visible;
    }
}
