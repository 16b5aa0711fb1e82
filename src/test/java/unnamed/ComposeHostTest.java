package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A composable written as the compiled code is: it shows its views, and a click recomposes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeHostTest {
  /** A restart group that reads an int state, with a Text and a Button labelled by ActionLambda 5. */
  static void counter(ParcelableIntState count, Composer c, int changed) {
    c.startRestartGroup(1090);
    if (c.shouldExecute(changed & 1, (changed & 1) == 0)) {
      Texts.text("Count " + count.getIntValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
      Material.button(() -> { count.setIntValue(count.getIntValue() + 1); return Unit.INSTANCE; }, null, true, true,
          new ActionLambda((byte) 5), c);
    } else {
      c.skipToGroupEnd();
    }
    RestartScope scope = c.endRestartGroup();
    if (scope != null) scope.block = (TwoArgLambda) (cc, ignored) -> { counter(count, (Composer) cc, changed | 1); return Unit.INSTANCE; };
  }

  @Test
  public void clickOnTheButtonRecomposesWithTheNewState() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ParcelableIntState count = new ParcelableIntState(0);
    ComposeHostView host = new ComposeHostView(activity);
    host.setContent(new ComposableContent(7, true, (TwoArgLambda) (c, ch) -> { counter(count, (Composer) c, 0); return Unit.INSTANCE; }));
    activity.setContentView(host);

    TextView text = (TextView) host.getChildAt(0);
    ViewGroup button = (ViewGroup) host.getChildAt(1);
    assertEquals("Count 0", text.getText().toString());
    assertEquals("Save", ((TextView) button.getChildAt(0)).getText().toString());

    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, count.getIntValue());
    assertSame(text, host.getChildAt(0));
    assertEquals("Count 1", text.getText().toString());
  }
}
