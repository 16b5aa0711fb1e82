package unnamed;

import java.util.List;

/** Where a repository lives; key is the value of "backend" in destinations.d/<id>.conf. */
public enum BackendType {
    LOCAL("local", "Folder"),
    B2("b2", "Backblaze B2");

    /**
     * Declaration order, LOCAL then B2. List.of makes it unmodifiable.
     */
    public static final List<BackendType> entries = List.of(values());

    public final String key;
    public final String label;

    BackendType(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
