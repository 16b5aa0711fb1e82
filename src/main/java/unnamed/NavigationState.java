package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The navigation stack, the current screen first. Compose's mutableStateListOf: a read during
 * composition is recorded and a change recomposes, so navigating shows the new screen.
 */
public final class NavigationState {
    /**
     * Only get, size, add and remove are overridden. clear, iteration and the other AbstractList
     * methods go through them, so they also record reads and notify writes.
     */
    public final java.util.List<Screen> destinations = new AbstractList<Screen>() {
        final ArrayList<Screen> stack = new ArrayList<>();

        @Override
        public Screen get(int index) {
            Composer.recordRead(this);
            return stack.get(index);
        }

        @Override
        public int size() {
            Composer.recordRead(this);
            return stack.size();
        }

        @Override
        public void add(int index, Screen screen) {
            stack.add(index, screen);
            // Bumping modCount makes iterators over the list fail fast after a change.
            modCount++;
            Composer.notifyWrite(this);
        }

        @Override
        public Screen remove(int index) {
            Screen removed = stack.remove(index);
            modCount++;
            Composer.notifyWrite(this);
            return removed;
        }
    };

    public NavigationState(Screen first) {
        destinations.add(first);
    }

    public void navigate(Screen screen) {
        // Index 0 is the top of the stack, the screen shown.
        destinations.add(0, screen);
    }

    /** Back one screen; the last one stays. */
    public void back() {
        if (destinations.size() > 1) destinations.remove(0);
    }

    /** A tab of the navigation bar: the stack starts again from it. */
    public void showTab(Screen tab) {
        // clear removes one entry at a time, each removal notifying a write, and then the tab
        // becomes the only entry.
        destinations.clear();
        destinations.add(tab);
    }
}
