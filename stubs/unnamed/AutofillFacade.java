// Stands in for compose-ui's wrapper of the platform AutofillManager.
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillFacade {
    public final AutofillManager manager;

    public AutofillFacade(AutofillManager manager) {
        this.manager = manager;
    }

    public AutofillManager getManager() {
        return manager;
    }
}
