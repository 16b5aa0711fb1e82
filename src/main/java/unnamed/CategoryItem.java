package unnamed;

import android.os.Environment;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.Unit;

/**
 * A tap on a storage category in the profile editor: its folders (relative ones under shared
 * storage) join the folders field, its exclusions the exclude field, and "Installed apps" turns
 * includeApps on; an empty profile name takes the category's.
 */
public final class CategoryItem implements Thunk {
    public final StorageCategory category;
    public final MutableStateHolder folders;
    public final MutableStateHolder excludes;
    public final MutableStateHolder includeApps;
    public final MutableStateHolder name;
    public final byte tag;

    public CategoryItem(StorageCategory category, MutableStateHolder folders, MutableStateHolder excludes,
            MutableStateHolder includeApps, MutableStateHolder name, byte tag) {
        this.category = category;
        this.folders = folders;
        this.excludes = excludes;
        this.includeApps = includeApps;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        File root = Environment.getExternalStorageDirectory();
        LinkedHashSet<String> paths = lines((String) folders.getValue());
        // Relative paths resolve under shared storage. The ordered set drops duplicates, so a
        // second tap adds nothing.
        for (String path : category.paths) paths.add(new File(path).isAbsolute() ? path : new File(root, path).getPath());
        folders.setValue(String.join("\n", paths));
        LinkedHashSet<String> excluded = lines((String) excludes.getValue());
        excluded.addAll(category.excludes);
        excludes.setValue(String.join("\n", excluded));
        // Only ever switches includeApps on, never off.
        if (category.includeApps) includeApps.setValue(true);
        // A name of only spaces counts as empty.
        if (((String) name.getValue()).trim().isEmpty()) name.setValue(category.name);
        return Unit.INSTANCE;
    }

    static LinkedHashSet<String> lines(String text) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        // Lines are trimmed and blank ones dropped, so empty text gives an empty set.
        for (String line : text.split("\n")) if (!line.trim().isEmpty()) set.add(line.trim());
        return set;
    }
}
