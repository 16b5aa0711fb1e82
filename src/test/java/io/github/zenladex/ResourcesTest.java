/*
 * Checks that the resource ids the code writes as plain numbers still match the app's strings and
 * id. It formats two of them with a profile name as the argument.
 */
package io.github.zenladex;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource numbers that the code uses as literals resolve to the app's texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
  @Test
  public void pinnedStringsResolveWithTheirArguments() {
    Application app = RuntimeEnvironment.getApplication();
    // The profile name fills the string's single argument.
    assertEquals("Backup of Photos done", app.getString(2131689603, "Photos"));
    assertEquals("Backup of Photos failed", app.getString(2131689604, "Photos"));
    assertEquals(R.string.progress_starting, 2131689615);
    assertEquals(R.id.view_tree_lifecycle_owner, 2131296460);
  }
}
