/*
 * Compares two objects by name, choosing how with a kind byte that is fixed at construction. Kind
 * 9 compares file names case-sensitively. Kind 10 compares repository display names ignoring case,
 * and every other kind compares profile display names.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders config files by name (kind 9), repositories (kind 10) and profiles (kind 11) by display name. */
public final class ConfigComparator implements Comparator<Object> {
    private final byte kind;

    public ConfigComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 9:
                // String.compareTo is case-sensitive, so "B.conf" sorts before "a.conf".
                return ((File) a).getName().compareTo(((File) b).getName());
            case 10:
                return String.CASE_INSENSITIVE_ORDER.compare(((Destination) a).name, ((Destination) b).name);
            default:
                // Any kind other than 9 or 10 casts to ProfileEntry, so a wrong kind for the list
                // throws ClassCastException.
                return String.CASE_INSENSITIVE_ORDER.compare(((ProfileEntry) a).name, ((ProfileEntry) b).name);
        }
    }
}
