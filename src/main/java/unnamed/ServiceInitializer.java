package unnamed;

import io.github.zenladex.ZenlaDexApp;

import kotlin.jvm.functions.Function0;

/** Builds one of ZenlaDexApp's services on first use: 0 the config store, 1 the secrets, 2 restic. */
public final class ServiceInitializer implements Function0<Object> {
    private final ZenlaDexApp app;
    private final byte kind;

    public ServiceInitializer(ZenlaDexApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ZenlaDexApp.createConfigStore(app);
            case 1:
                return ZenlaDexApp.createSecrets(app);
            // Any kind other than 0 and 1 lands here, so an out-of-range kind builds restic rather
            // than failing.
            default:
                return ZenlaDexApp.createRestic(app);
        }
    }
}
