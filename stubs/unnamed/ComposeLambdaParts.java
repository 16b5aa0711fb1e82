// Stands in for the library partners of ComposeLambdaHolder's library cases: compose-foundation's
// LazyLayout (case 1: item content factory, reuse policy, prefetch state and scheduler, the
// SubcomposeLayout state), the labelled library composable of case 2, and foundation's selectable
// text modifier (default case: selection, clipboard, span click). The toolkit stand-in shows lazy
// lists through LazyListScope, so these only carry what the cases hand on.
package unnamed;

import android.view.View;

/** LazyLayoutPrefetchState. */
class TitleState {
}

/** LazyLayoutPrefetchState.PrefetchScheduler. */
interface ViewTracker {
}

/** The scheduler used under Robolectric (no View to post frames on). */
final class PreviewTracker implements ViewTracker {
}

/** AndroidPrefetchScheduler: prefetches on the frames of its View. */
final class ViewTrackerImpl implements ViewTracker {
    final View view;

    ViewTrackerImpl(View view) {
        this.view = view;
    }
}

/** SaveableStateHolder: keeps an item's saved state while it is off screen. */
class ContentScope {
}

/** The LazyLayout's measure policy. */
class ListState {
}

/** { currentItemProvider.value() }: the item provider now held in the state. */
final class StateProvider implements Thunk {
    final MutableStateHolder provider;
    final byte tag;

    StateProvider(MutableStateHolder provider, byte tag) {
        this.provider = provider;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return provider.getValue();
    }
}

/** LazyLayoutItemContentFactory: item contents under the saveable state holder. */
final class AnimatedState {
    final ContentScope saveableStateHolder;
    final StateProvider itemProvider;

    AnimatedState(ContentScope saveableStateHolder, StateProvider itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}

/** LazyLayoutItemReusePolicy: the factory whose items may be reused. */
final class StateRef {
    final AnimatedState factory;

    StateRef(AnimatedState factory) {
        this.factory = factory;
    }
}

/** SubcomposeLayoutState with its reuse policy. */
final class DerivedState {
    final StateRef reusePolicy;

    DerivedState(StateRef reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}

/** DisposableEffect(keys) { effect }: the effect's body, kept with its keys. */
final class ListenerHolder {
    final ResultHandler effect;

    ListenerHolder(ResultHandler effect) {
        this.effect = effect;
    }
}

/** The prefetch modifier's marker. */
final class TitleStates {
    static int marker;
}

/** TraversablePrefetchStateModifierElement: carries the prefetch state (ignored by the views). */
final class TitleModifier extends UiModifier {
    final TitleState state;

    TitleModifier(TitleState state) {
        this.state = state;
    }
}

/** The LazyLayout's remembered measure lambda (SubcomposeMeasureScope, Constraints). */
final class ClickHandler implements SuspendFunction2 {
    final AnimatedState factory;
    final ListState measurePolicy;
    final byte tag;

    ClickHandler(AnimatedState factory, ListState measurePolicy, byte tag) {
        this.factory = factory;
        this.measurePolicy = measurePolicy;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        // This always throws, unlike compose-foundation's measure lambda, which measures and
        // places the visible items.
        throw new UnsupportedOperationException("lazy layouts are shown through LazyListScope");
    }
}

/** The row provider of case 2's composable. */
class LabelProvider {
}

/** The receiver of case 2's composable. */
class ShellScope {
}

/** A packed Color; 16 is Color.Unspecified. */
class FontSize {
    long packedValue = 16L;
}

/** The text's selection registrar. */
class TextSelection {
    boolean enabled;

    boolean isEnabled() {
        return enabled;
    }
}

/** The selectable span: its packed range and its text. */
class TextSpan {
    long selection;
    TextStyleValue text;
}

/** The text's layout result holder. */
class TextLayoutHandle {
}

/** The span's text, a LaunchedEffect key. */
class TextStyleValue {
}

/** LocalClipboard's value. */
class ClipboardHolder {
}

/** The clipboard: available when the platform has one. */
final class Clipboard extends ClipboardHolder {
    boolean isAvailable() {
        return true;
    }
}

/** The composition locals the selectable text reads. */
final class TextLocals {
    static final CompositionLocal enabled = new CompositionLocal(Boolean.TRUE);
    static final CompositionLocal clipboard = new CompositionLocal(new Clipboard());
}

/** Whether selection is enabled, remembered. */
final class EnabledKey {
    boolean enabled;

    EnabledKey(boolean enabled) {
        this.enabled = enabled;
    }
}

/** A packed text range; valid when its start is not past its end. */
final class SelectionKey {
    final long packed;

    SelectionKey(long packed) {
        this.packed = packed;
    }

    static boolean isValid(long packed) {
        return (int) (packed >> 32) <= (int) packed;
    }
}

/** The span's LaunchedEffect: keeps the remembered flag in step (nothing to suspend for). */
final class EnabledEffect implements SuspendFunction2 {
    final EnabledKey key;
    final Object value;
    final byte tag;

    EnabledEffect(EnabledKey key, Object value, byte tag) {
        this.key = key;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

/** The span's click: selects its range when selection is enabled. */
final class SpanHandler implements ResultHandler {
    final EnabledKey key;
    final TextLayoutHandle layout;
    final TextSpan span;
    final TextSelection selection;
    final FontSize color;
    final byte tag;

    SpanHandler(EnabledKey key, TextLayoutHandle layout, TextSpan span, TextSelection selection, FontSize color, byte tag) {
        this.key = key;
        this.layout = layout;
        this.span = span;
        this.selection = selection;
        this.color = color;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object modifier) {
        selection.enabled = key.enabled;
        return kotlin.Unit.INSTANCE;
    }
}
