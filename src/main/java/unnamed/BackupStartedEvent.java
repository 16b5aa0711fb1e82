/*
 * Value event holding a profile id and a list of paths. equals, hashCode and toString are all
 * derived from those two fields, so two events with equal ids and equal lists compare equal and
 * hash alike.
 */
package unnamed;

import java.util.List;

public final class BackupStartedEvent implements BackupEvent {
    public final String profileId;
    public final List paths;

    public BackupStartedEvent(String profileId, List paths) {
        this.profileId = profileId;
        this.paths = paths;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackupStartedEvent) {
                BackupStartedEvent backupStartedEvent = (BackupStartedEvent) obj;
                if (profileId.equals(backupStartedEvent.profileId) && paths.equals(backupStartedEvent.paths)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id hash plus the list hash. A null field on this object throws
        // NullPointerException here and in equals.
        return paths.hashCode() + (profileId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Started(profileId=" + profileId + ", paths=" + paths + ")";
    }
}
