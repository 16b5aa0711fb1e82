// Stands in for androidx.biometric.BiometricManager. A phone's biometric sensor is a device that cannot
// be had here: this one has no biometrics enrolled, so the app takes its own password path.
package androidx.biometric;

import android.content.Context;

public class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;

    public interface Authenticators {
        int BIOMETRIC_STRONG = 0x000F;
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager();
    }

    public int canAuthenticate(int authenticators) {
        // Always answers that none are enrolled, whatever is asked; the real class asks the
        // device.
        return BIOMETRIC_ERROR_NONE_ENROLLED;
    }
}
