// Stands in for compose-ui's AndroidComposeView: the view autofill reports on.
package unnamed;

import android.content.Context;
import android.view.View;

public class TrackedView extends View {
    public TrackedView(Context context) {
        super(context);
    }
}
