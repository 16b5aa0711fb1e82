// Stands in for the producer lambdas of androidx.activity's viewModels() (R8 merged them; the byte
// picks one): 0 the activity's default factory, 1 its model store, 2 its default creation extras.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0<Object> {
    private final BaseActivity activity;
    private final byte kind;

    public ViewModelSupplier(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultModelFactory();
            case 1:
                return activity.getModelStore();
            default:
                return activity.getDefaultCreationArgs();
        }
    }
}
