package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the "*.conf" files of a config folder (not the ".name.tmp" files of a save in progress). */
public final class ConfFileFilter implements FileFilter {
    public ConfFileFilter(byte kind) {
    }

    @Override
    public boolean accept(File file) {
        // isFile keeps out a folder whose name ends in ".conf".
        return file.isFile() && file.getName().endsWith(".conf");
    }
}
