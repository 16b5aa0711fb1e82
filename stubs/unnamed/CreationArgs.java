// Stands in for androidx.lifecycle.viewmodel.CreationExtras: values handed to a view-model factory.
package unnamed;

import java.util.HashMap;

public class CreationArgs {
    /** The Application, which AndroidViewModel subclasses are built with. */
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.DefaultKey";

    public final HashMap<String, Object> values = new HashMap<>();
}
