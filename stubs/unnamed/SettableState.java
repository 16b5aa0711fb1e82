// Stands in for Compose's MutableState under its second name.
package unnamed;

public interface SettableState extends MutableStateHolder {
}
