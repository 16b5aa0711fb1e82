// Stands in for androidx.lifecycle.viewmodel.CreationExtras.Empty.
package unnamed;

public final class EmptyExtras extends CreationArgs {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
