/*
 * Drives MainActivity through create, start, resume, pause, stop and destroy, and records every
 * lifecycle event on the way. Between these steps it puts session data into the view model and
 * checks that stopping the activity clears it. It also checks the activity's own dump output and
 * its final lifecycle state.
 */
package io.github.zenladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleEventObserver;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.LifecycleEvent;
import unnamed.LifecycleState;
import unnamed.ResticViewModel;

/** MainActivity from the launcher entry through its whole lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void runsItsLifecycleAndClearsTheSessionWhenStopped() {
        // The external directory is added before setup because the activity's startup uses it.
        ShadowEnvironment.addExternalDir("sdcard");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        List<LifecycleEvent> seen = new ArrayList<>();
        // The observer is added before setup, so ON_CREATE is recorded too.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> seen.add(event));
        controller.setup();

        // Reading the lazy delegate yields the view model, which is built on the test application.
        ResticViewModel viewModel = (ResticViewModel) activity.viewModelLazy$delegate.getValue();
        assertSame(RuntimeEnvironment.getApplication(), viewModel.getApplication());
        viewModel.confirmedRepositories.add("nas");
        viewModel.snapshotCache.put("nas", List.of());
        // pause() has to come before stop(): the controller follows the real lifecycle order.
        controller.pause().stop();
        assertTrue(viewModel.confirmedRepositories.isEmpty());
        assertTrue(viewModel.snapshotCache.isEmpty());

        StringWriter out = new StringWriter();
        activity.dump("", null, new PrintWriter(out), null);
        // The dump shows the activity created but stopped, and not yet destroyed. The text is also
        // the message if the check fails.
        assertTrue(out.toString(), out.toString().contains("mCreated=true mResumed=false mStopped=true"));

        controller.destroy();
        assertEquals(List.of(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY), seen);
        // The registry reaches DESTROYED only after destroy().
        assertEquals(LifecycleState.DESTROYED, activity.lifecycleRegistry.state);
    }
}
