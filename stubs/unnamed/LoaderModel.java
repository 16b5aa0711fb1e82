// Stands in for androidx.loader's LoaderManagerImpl.LoaderViewModel: the loaders an activity runs,
// by id. This app starts none.
package unnamed;

public final class LoaderModel extends ScreenModel {
    public static final ModelFactory FACTORY = (modelClass, extras) -> new LoaderModel();

    public final IndexedMap loaders = new IndexedMap();
}
