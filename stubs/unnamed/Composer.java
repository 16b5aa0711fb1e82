// Stands in for the Compose runtime's Composer: it runs composable code for real. Groups keep their
// remembered values and child groups by position and key across recompositions; nodes are plain
// Android views kept in their group, so they are reused. State reads are recorded per restart group;
// a write marks the readers invalid and recomposes from the root on the main thread, where restart
// groups whose inputs did not change and that read nothing changed are skipped with their views kept.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import java.util.function.Function;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class Composer {
    /** Runs when its remembered slot is dropped or replaced (Compose's RememberObserver.onForgotten). */
    public interface Forgettable {
        void forget();
    }

    static final class Group {
        final int key;
        final Group parent;
        final boolean restart;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        ArrayList<View> views = new ArrayList<>();
        Set<Object> reads = Collections.emptySet();
        boolean invalid, dirtyBelow;
        RestartScope scope;

        Group(int key, Group parent, boolean restart) {
            this.key = key;
            this.parent = parent;
            this.restart = restart;
        }
    }

    static final class Frame {
        final Group g;
        final ViewGroup outer;
        final ArrayList<View> outerKids;
        ViewGroup node;
        ArrayList<View> kids;
        final ArrayList<View> views = new ArrayList<>();
        final Set<Object> reads = Collections.newSetFromMap(new java.util.IdentityHashMap<>()); // states hash by value
        int slot, kid;
        boolean fresh, skipped;
        LocalsMap locals;
        long hash;

        Frame(Group g, ViewGroup outer, ArrayList<View> outerKids) {
            this.g = g;
            this.outer = this.node = outer;
            this.outerKids = this.kids = outerKids;
        }
    }

    static final ThreadLocal<Composer> ACTIVE = new ThreadLocal<>();
    static final Set<Composer> LIVE = Collections.newSetFromMap(new WeakHashMap<>());
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Where the state reads of the current thread also go (snapshotFlow), and who hears of every write. */
    public static final ThreadLocal<Set<Object>> READS = new ThreadLocal<>();
    public static final Set<Object> WRITES = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private static final int NODE = 125;

    public final Context context;
    public final ViewGroup root;
    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKeyHash;
    Function2<Object, Object, Object> content;
    final LocalsMap rootLocals;
    Group rootGroup = new Group(0, null, true);
    final ArrayList<Frame> frames = new ArrayList<>();
    boolean scheduled;

    Composer(ViewGroup root, LocalsMap locals) {
        this.context = root.getContext();
        this.root = root;
        this.rootLocals = locals != null ? locals : new LocalsMap(null, CompositionLocals.LocalView, root);
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    // ---- composition ----

    public void setContent(Function2 block) {
        content = block;
        compose();
    }

    void compose() {
        scheduled = false;
        if (content == null) return;
        Composer previous = ACTIVE.get();
        ACTIVE.set(this);
        try {
            frames.clear();
            Frame f = new Frame(rootGroup, root, new ArrayList<>());
            f.locals = rootLocals;
            frames.add(f);
            content.invoke(this, 0);
            while (frames.size() > 1) endGroup();
            finish(f);
            sync(root, f.kids);
            frames.clear();
        } finally {
            ACTIVE.set(previous);
        }
    }

    void schedule() {
        if (!scheduled) {
            scheduled = true;
            MAIN.post(this::compose);
        }
    }

    /** Drops the composition: its remembered values are forgotten and its views removed. */
    public void dispose() {
        forget(rootGroup);
        rootGroup = new Group(0, null, true);
        content = null;
        root.removeAllViews();
    }

    Frame top() {
        return frames.get(frames.size() - 1);
    }

    Frame start(int key, boolean restart) {
        Frame p = top();
        ArrayList<Group> kids = p.g.kids;
        Group g = null;
        for (int i = p.kid; i < kids.size(); i++) {
            if (kids.get(i).key == key) {
                g = kids.get(i);
                while (i-- > p.kid) forget(kids.remove(p.kid));
                break;
            }
        }
        Frame f;
        if (g == null) {
            g = new Group(key, p.g, restart);
            kids.add(p.kid, g);
            f = new Frame(g, p.node, p.kids);
            f.fresh = true;
        } else {
            f = new Frame(g, p.node, p.kids);
        }
        p.kid++;
        f.locals = p.locals;
        f.hash = compositeKeyHash;
        compositeKeyHash = compoundKeyHash = Long.rotateLeft(compositeKeyHash, 3) ^ key;
        frames.add(f);
        return f;
    }

    void endGroup() {
        Frame f = frames.remove(frames.size() - 1);
        if (f.node != f.outer) closeNode(f);
        finish(f);
        Frame p = top();
        if (p.node == p.outer) p.views.addAll(f.views);
        compositeKeyHash = compoundKeyHash = f.hash;
    }

    void finish(Frame f) {
        Group g = f.g;
        if (f.skipped) return;
        while (g.slots.size() > f.slot) {
            Object o = g.slots.remove(g.slots.size() - 1);
            if (o instanceof Forgettable) ((Forgettable) o).forget();
        }
        while (g.kids.size() > f.kid) forget(g.kids.remove(g.kids.size() - 1));
        g.views = new ArrayList<>(f.views);
        if (g.restart) g.reads = f.reads;
        g.invalid = g.dirtyBelow = false;
    }

    static void forget(Group g) {
        for (Object o : g.slots) if (o instanceof Forgettable) ((Forgettable) o).forget();
        for (Group k : g.kids) forget(k);
    }

    public Object startRestartGroup(int key) {
        start(key, true);
        return this;
    }

    public RestartScope endRestartGroup() {
        Group g = top().g;
        endGroup();
        // A scope is always returned here; Compose returns null for a group that read no state, so
        // callers skip updateScope.
        if (g.scope == null) g.scope = new RestartScope();
        return g.scope;
    }

    public void startReplaceableGroup(int key) {
        start(key, false);
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    /** Closes the innermost group; with true it also closes the node opened in it. */
    public void end(boolean isNode) {
        endGroup();
    }

    /** Compose's order is (changed, flags); the compiled code here passes (force bit, changed). */
    public boolean shouldExecute(int force, boolean changed) {
        Frame f = top();
        Group g = f.g;
        return changed || (force & 1) != 0 || f.fresh || !g.restart || g.invalid || g.dirtyBelow;
    }

    /** Keeps the rest of the current group as it was: its slots, child groups and views. */
    public void skipToGroupEnd() {
        Frame f = top();
        f.skipped = true;
        f.kids.addAll(f.g.views);
        f.views.addAll(f.g.views);
    }

    // ---- slots ----

    Object nextSlot() {
        Frame f = top();
        if (f.slot < f.g.slots.size()) return f.g.slots.get(f.slot++);
        f.g.slots.add(ComposerCompanion.empty);
        f.slot++;
        return ComposerCompanion.empty;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        Object old = f.g.slots.set(f.slot - 1, value);
        if (old != value && old instanceof Forgettable) ((Forgettable) old).forget();
    }

    public boolean changed(Object value) {
        Object old = nextSlot();
        if (old != ComposerCompanion.empty && Objects.equals(old, value)) return false;
        top().g.slots.set(top().slot - 1, value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        if (old == value) return false;
        top().g.slots.set(top().slot - 1, value);
        return true;
    }

    /** remember(key) { factory }: the remembered value, made again when a key changed. */
    public Object remember(Object key, kotlin.jvm.functions.Function0 factory) {
        boolean changed = changed(key);
        Object v = rememberedValue();
        if (changed || v == ComposerCompanion.empty) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    // ---- composition locals ----

    public Object consume(CompositionLocal local) {
        return top().locals.get(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return top().locals;
    }

    public LocalsMap currentLocals() {
        return top().locals;
    }

    // ---- nodes (views) ----

    public void startReusableNode() {
        inserting = start(NODE, false).fresh;
    }

    public void createNode(NodeFactory factory) {
        nextSlot();
        ViewGroup v = factory.create(context);
        updateRememberedValue(v);
        openNode(v);
    }

    public void useNode() {
        openNode((ViewGroup) nextSlot());
    }

    void openNode(ViewGroup v) {
        emit(v);
        top().node = v;
        top().kids = new ArrayList<>();
    }

    /** Opens a group holding a container view (made once, then reused); close it with end(true). */
    public <T extends ViewGroup> T startNode(int key, Function<Context, T> make) {
        start(key, false);
        Object v = nextSlot();
        if (v == ComposerCompanion.empty) {
            v = make.apply(context);
            updateRememberedValue(v);
        }
        openNode((ViewGroup) v);
        return (T) v;
    }

    /** Puts a leaf view (made once in its own group, then reused) at the current position. */
    public <T extends View> T leaf(int key, Function<Context, T> make) {
        start(key, false);
        Object v = nextSlot();
        if (v == ComposerCompanion.empty) {
            v = make.apply(context);
            updateRememberedValue(v);
        }
        emit((View) v);
        endGroup();
        return (T) v;
    }

    /** Runs a composable slot lambda (Function2, or Function3 with a scope) in a restart group of its own. */
    public void content(Object lambda, Object scope) {
        if (lambda == null) return;
        start(-1201, true);
        if (lambda instanceof Function3 && (scope != null || !(lambda instanceof Function2))) ((Function3) lambda).invoke(scope, this, 0);
        else ((Function2) lambda).invoke(this, 0);
        endGroup();
    }

    /** The node that the innermost open group's children go into. */
    public ViewGroup currentNode() {
        return top().node;
    }

    void closeNode(Frame f) {
        sync(f.node, f.kids);
        f.node = f.outer;
        f.kids = f.outerKids;
    }

    /** Puts a view at the current position of the current node. */
    public void emit(View v) {
        Frame f = top();
        f.kids.add(v);
        if (f.node == f.outer) f.views.add(v);
    }

    static void sync(ViewGroup parent, ArrayList<View> kids) {
        for (int i = 0; i < kids.size(); i++) {
            View k = kids.get(i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == k) continue;
            if (k.getParent() != null) ((ViewGroup) k.getParent()).removeView(k);
            parent.addView(k, i);
        }
        while (parent.getChildCount() > kids.size()) parent.removeViewAt(kids.size());
    }

    // ---- state reads and writes ----

    /** Records that the running composition read a state object. */
    public static void recordRead(Object state) {
        Set<Object> sink = READS.get();
        if (sink != null) sink.add(state);
        Composer c = ACTIVE.get();
        if (c == null || c.frames.isEmpty()) return;
        for (int i = c.frames.size() - 1; i >= 0; i--) {
            Frame f = c.frames.get(i);
            if (f.g.restart) {
                f.reads.add(state);
                return;
            }
        }
    }

    /** A state object changed: each composition that read it recomposes on the main thread. */
    public static void notifyWrite(Object state) {
        for (Object listener : WRITES.toArray()) ((kotlin.jvm.functions.Function1) listener).invoke(state);
        MAIN.post(() -> {
            ArrayList<Composer> all;
            synchronized (LIVE) {
                all = new ArrayList<>(LIVE);
            }
            for (Composer c : all) if (c.content != null && c.invalidate(c.rootGroup, state)) c.schedule();
        });
    }

    boolean invalidate(Group g, Object state) {
        boolean hit = g.reads.contains(state);
        if (hit) g.invalid = true;
        for (Group k : g.kids) {
            if (invalidate(k, state)) {
                g.dirtyBelow = true;
                hit = true;
            }
        }
        return hit;
    }
}
