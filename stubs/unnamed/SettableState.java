package unnamed;

/** Stands in for Compose's MutableState under its second name. */
public interface SettableState extends MutableStateHolder {
}
