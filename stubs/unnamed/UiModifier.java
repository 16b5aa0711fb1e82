// Stands in for Compose's Modifier: a chain of elements; any subclass that is not a chain is one element.
package unnamed;

import java.util.List;

public class UiModifier {
    public ComposeModifier then(UiModifier other) {
        return new ComposeModifier(this, other);
    }

    void flatten(List<UiModifier> out) {
        out.add(this);
    }
}
