// Stands in for androidx.biometric.BiometricPrompt. Authenticating asks the BiometricManager first; the
// sensor here has nothing enrolled, so the callback gets that error on the executor, as on a phone
// with no enrolled biometrics.
package androidx.biometric;

import java.util.concurrent.Executor;

import io.github.zenladex.MainActivity;

public class BiometricPrompt {
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    private final MainActivity activity;
    private final Executor executor;
    private final AuthenticationCallback callback;
    private volatile boolean cancelled;

    public BiometricPrompt(MainActivity activity, Executor executor, AuthenticationCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * When canAuthenticate reports success, this stub does nothing at all, whereas the real prompt
     * shows its dialog and reports the outcome to the callback.
     */
    public void authenticate(PromptInfo info) {
        cancelled = false;
        int status = BiometricManager.from(activity).canAuthenticate(info.allowedAuthenticators);
        if (status != BiometricManager.BIOMETRIC_SUCCESS) {
            executor.execute(() -> {
                if (!cancelled) {
                    callback.onAuthenticationError(status, "No biometrics enrolled.");
                }
            });
        }
    }

    /** Nothing more is reported to the callback. */
    public void cancelAuthentication() {
        cancelled = true;
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }
    }

    public static class AuthenticationResult {
    }

    /** The prompt's texts are shown by the system dialog, which this stand-in does not draw; only the authenticators count. */
    public static class PromptInfo {
        public final int allowedAuthenticators;

        PromptInfo(Builder builder) {
            allowedAuthenticators = builder.allowedAuthenticators;
        }

        public static class Builder {
            private int allowedAuthenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG;

            public Builder setTitle(CharSequence title) {
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                return this;
            }

            public Builder setAllowedAuthenticators(int authenticators) {
                this.allowedAuthenticators = authenticators;
                return this;
            }

            public PromptInfo build() {
                return new PromptInfo(this);
            }
        }
    }
}
