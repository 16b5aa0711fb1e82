/*
 * Runs the app's main screen as a fragment-hosting activity. Each lifecycle callback goes to the
 * activity's own lifecycle tracker and to the fragment manager reached through mFragments.
 * onCreate sets edge-to-edge system bar styling first, then calls dispatchCreate to move fragments
 * to their created state, then installs a ComposeHostView as content. The mCreated, mStopped and
 * mResumed flags follow the activity's lifecycle position and are printed by dump. onStop calls
 * performStop, which keeps lowering started fragment lifecycles until nothing changes, and then
 * clears cached data in the lazily created ResticViewModel.
 */
package io.github.zenladex;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

import unnamed.BarStyle;
import unnamed.BaseActivity;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.ContextHelper;
import unnamed.ContextListener;
import unnamed.DarkModeDetector;
import unnamed.DispatcherHolder;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeUpdater;
import unnamed.EdgeToEdgeView;
import unnamed.EmptyExtras;
import unnamed.Errors;
import unnamed.Failures;
import unnamed.Fragment;
import unnamed.FragmentContainer;
import unnamed.FragmentController;
import unnamed.FragmentHost;
import unnamed.HostListener;
import unnamed.IndexedMap;
import unnamed.LazyViewModel;
import unnamed.LifecycleEvent;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.LoaderModel;
import unnamed.MainContent;
import unnamed.ResticViewModel;
import unnamed.ModelStore;
import unnamed.SavedStateLambda;
import unnamed.StateRegistry;
import unnamed.SupportFragmentManager;
import unnamed.TreeLifecycleOwners;
import unnamed.TreeModelStoreOwners;
import unnamed.TreeStateRegistryOwners;
import unnamed.ViewLifecycleOwner;
import unnamed.ViewModelSupplier;

public final class MainActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Becomes true on the first onStart only, so the fragment manager's first-start state change
     * is sent once per instance.
     */
    public boolean mCreated;
    public boolean mResumed;
    /**
     * Every fragment call in this class goes through this controller's hostCallbacks, cast to
     * FragmentHost, to reach its fragment manager.
     */
    public final FragmentController mFragments;
    public final LifecycleTracker lifecycleRegistry;
    /**
     * Starts true in the constructor, so a dump taken before the first onStart reports the
     * activity as stopped; onStart clears it and performStop sets it again.
     */
    public boolean mStopped;
    /**
     * Nothing is built until getValue is first called, which onStop does.
     */
    public final LazyViewModel viewModelLazy$delegate;

    static {
        $stable = 0;
    }

    public MainActivity() {
        FragmentHost host = new FragmentHost(this);
        mFragments = new FragmentController(host, (byte) 24);
        lifecycleRegistry = new LifecycleTracker(this, true);
        mStopped = true;
        ((StateRegistry) savedStateController.registry).registerProvider("android:support:lifecycle", new SavedStateLambda(this, (byte) 1));
        HostListener configurationListener = new HostListener(this, (byte) 0);
        configurationListeners.add(configurationListener);
        HostListener newIntentListener = new HostListener(this, (byte) 1);
        newIntentListeners.add(newIntentListener);
        ContextListener contextListener = new ContextListener(this, (byte) 1);
        ContextHelper helper = this.contextHelper;
        BaseActivity activity = helper.activity;
        // Deliver the context right away if it is already available
        if (activity != null) {
            contextListener.onContextAvailable(activity);
        }
        // Also added to the helper's list, after the direct call above handles a context that is
        // already present.
        helper.listeners.add(contextListener);
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, (byte) 0);
        // Built from the ResticViewModel class plus three suppliers bound to this activity; the
        // suppliers differ only in their byte tag.
        viewModelLazy$delegate = new LazyViewModel(Reflection.getOrCreateKotlinClass(ResticViewModel.class), new ViewModelSupplier(this, (byte) 1), factoryProducer, new ViewModelSupplier(this, (byte) 2));
    }

    /**
     * Lowers every started lifecycle in one fragment manager and all reachable child managers to
     * CREATED, and returns true if any lifecycle moved at any depth. Null fragments are skipped.
     * Child results are OR'd into the result. A fragment whose view and own lifecycle are both
     * RESUMED has both moved to CREATED and makes the call return true; a second pass over the
     * same tree finds nothing at STARTED or above and returns false. performStop depends on that
     * false to end its loop.
     */
    public static boolean stopFragmentLifecycles(SupportFragmentManager fm) {
        Iterator iterator = fm.fragmentStore.getFragments().iterator();
        boolean z = false;
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment == null) {
                continue;
            }
            FragmentHost host = fragment.host;
            // Recurses into the child manager only when the fragment's host exists and has a host
            // object.
            if ((host == null ? null : host.hostObject) != null) {
                z |= stopFragmentLifecycles(fragment.getChildManager());
            }
            ViewLifecycleOwner viewLifecycleOwner = fragment.viewLifecycleOwner;
            LifecycleState createdState = LifecycleState.CREATED;
            LifecycleState startedState = LifecycleState.STARTED;
            if (viewLifecycleOwner != null) {
                // The view lifecycle owner is initialized before its state is read.
                viewLifecycleOwner.initialize();
                // The comparison catches STARTED and every later state, so RESUMED is lowered as
                // well.
                if (viewLifecycleOwner.lifecycle.state.compareTo(startedState) >= 0) {
                    LifecycleTracker viewLifecycle = fragment.viewLifecycleOwner.lifecycle;
                    // Each tracker runs its thread check, under the name "setCurrentState", before
                    // it moves state.
                    viewLifecycle.checkThread("setCurrentState");
                    viewLifecycle.moveToState(createdState);
                    z = true;
                }
            }
            if (fragment.lifecycleTracker.state.compareTo(startedState) >= 0) {
                LifecycleTracker fragmentLifecycle = fragment.lifecycleTracker;
                fragmentLifecycle.checkThread("setCurrentState");
                fragmentLifecycle.moveToState(createdState);
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        checkOptions: {
            if (args != null && args.length != 0) {
                String option = args[0];
                // The switch picks a branch by the argument's hash, and each branch confirms it
                // with equals before acting.
                switch (option.hashCode()) {
                    case -645125871:
                        if (!option.equals("--translation") || Build.VERSION.SDK_INT < 31) {
                            break checkOptions;
                        }
                        return;
                    case 100470631:
                        if (!option.equals("--dump-dumpable")) {
                            break checkOptions;
                        }
                        break;
                    case 472614934:
                        if (!option.equals("--list-dumpables")) {
                            break checkOptions;
                        }
                        break;
                    case 1159329357:
                        if (!option.equals("--contentcapture") || Build.VERSION.SDK_INT < 29) {
                            break checkOptions;
                        }
                        return;
                    case 1455016274:
                        if (!option.equals("--autofill")) {
                            break checkOptions;
                        }
                        return;
                    default:
                        break checkOptions;
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    return;
                }
            }
        }
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        // The identity hash in hex tells apart instances that would otherwise print alike.
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(mCreated);
        writer.print(" mResumed=");
        writer.print(mResumed);
        writer.print(" mStopped=");
        writer.print(mStopped);
        // The loader section is printed only when an Application is attached.
        if (getApplication() != null) {
            ModelStore store = getModelStore();
            EmptyExtras extras = EmptyExtras.INSTANCE;
            // Gets the loader model from this activity's model store, keyed by the default-key
            // prefix joined to the class's qualified name.
            DispatcherHolder dispatcherHolder = new DispatcherHolder(store, LoaderModel.FACTORY, extras);
            KClass loaderClass = Reflection.getOrCreateKotlinClass(LoaderModel.class);
            String className = loaderClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, so no key can be formed; the
            // method reports an illegal argument and stops there.
            if (className == null) {
                Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                return;
            }
            IndexedMap loaders = ((LoaderModel) dispatcherHolder.get(loaderClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).loaders;
            if (loaders.size > 0) {
                writer.print(innerPrefix);
                writer.println("Loaders:");
                if (loaders.size > 0) {
                    if (loaders.valueAt(0) != null) {
                        Failures.fail();
                        return;
                    }
                    writer.print(innerPrefix);
                    writer.print("  #");
                    writer.print(loaders.keyAt(0));
                    writer.print(": ");
                    throw null;
                }
            }
        }
        ((FragmentHost) mFragments.hostCallbacks).fragmentManager.dumpState(prefix, fd, writer, args);
    }

    /**
     * Called from onCreate after the system bar setup. It runs super.onCreate and sends ON_CREATE
     * to this activity's tracker. It then clears the manager's stateSaved, stopped and
     * nonConfig.saved flags before dispatching state 1. onStart and onPostResume clear the same
     * three flags before they dispatch.
     */
    public final void dispatchCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
        SupportFragmentManager manager = ((FragmentHost) mFragments.hostCallbacks).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.saved = false;
        manager.dispatchStateChange(1);
    }

    /**
     * Called from onStop in place of the platform's stop handling.
     */
    public final void performStop() {
        super.onStop();
        mStopped = true;
        FragmentController fragmentController;
        // Keeps running passes until one changes nothing, so lifecycles moved in one pass are
        // rechecked in the next.
        do {
            fragmentController = this.mFragments;
        } while (stopFragmentLifecycles(((FragmentHost) fragmentController.hostCallbacks).fragmentManager));
        SupportFragmentManager manager = ((FragmentHost) fragmentController.hostCallbacks).fragmentManager;
        // The manager is marked stopped and saved before it dispatches state 4.
        manager.stopped = true;
        manager.nonConfig.saved = true;
        manager.dispatchStateChange(4);
        // ON_STOP reaches this activity's tracker only after the fragments have been stopped.
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The state is marked as not saved before super hands out the result.
        mFragments.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The status bar style uses zero for both scrims, and the navigation bar style uses the
        // shared light and dark scrim defaults.
        DarkModeDetector statusBarDetector = new DarkModeDetector((byte) 1);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarDetector);
        int lightScrim = EdgeToEdgeDefaults.lightScrim;
        int darkScrim = EdgeToEdgeDefaults.darkScrim;
        DarkModeDetector navigationBarDetector = new DarkModeDetector((byte) 1);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        EdgeToEdgeImpl edgeToEdge = EdgeToEdgeDefaults.impl;
        // An implementation is chosen by SDK only once and cached in EdgeToEdgeDefaults.impl for
        // later calls. For example, SDK 33 gets EdgeToEdgeApi30, because 33 is at least 30 but
        // below 35.
        if (edgeToEdge == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                edgeToEdge = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                edgeToEdge = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                edgeToEdge = new EdgeToEdgeApi28();
            } else {
                edgeToEdge = new EdgeToEdgeImpl();
            }
            EdgeToEdgeDefaults.impl = edgeToEdge;
        }
        EdgeToEdgeUpdater updater = new EdgeToEdgeUpdater(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, (byte) 0);
        ViewGroup group = (ViewGroup) decorView;
        int i = 0;
        // Add a hidden helper view once, unless one is already attached
        while (true) {
            if (i >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeView(updater, context);
                // The tag is what the scan below checks for, so an activity started again on this
                // decor view finds this view and skips adding a second one.
                view.setTag(edgeToEdge);
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = i + 1;
            View child = group.getChildAt(i);
            if (child == null) {
                // A null child at an index below getChildCount is treated as an index error.
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            i = next;
        }
        // The updater runs once now, before the window-level apply, so the bar styles take effect
        // at creation.
        updater.run();
        Window window = getWindow();
        edgeToEdge.apply(window);
        // Fragments are created only after the window's bar styling is in place.
        dispatchCreate(savedInstanceState);
        MainContent content = new MainContent(this, (byte) 0);
        ComposableContent composable = new ComposableContent(-1023936915, true, content);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        // getChildAt returns null when the content frame is empty, and the instanceof test then
        // treats it as having no compose view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        // A compose view that is already present only gets its content replaced. The owner tags
        // and setContentView are skipped for it.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View rootView = getWindow().getDecorView();
        // Register this activity as the view tree owner where none is set
        if (TreeLifecycleOwners.findLifecycleOwner(rootView) == null) {
            rootView.setTag(2131296460, this);
        }
        if (TreeModelStoreOwners.findModelStoreOwner(rootView) == null) {
            rootView.setTag(2131296464, this);
        }
        if (TreeStateRegistryOwners.findStateRegistryOwner(rootView) == null) {
            rootView.setTag(2131296463, this);
        }
        setContentView(composeView, ContentDefaults.LAYOUT_PARAMS);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        FragmentContainer view = (FragmentContainer) ((FragmentHost) mFragments.hostCallbacks).fragmentManager.inflaterFactory.onCreateView(null, name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then fragments are destroyed, and ON_DESTROY reaches this
        // tracker last.
        super.onDestroy();
        ((FragmentHost) mFragments.hostCallbacks).fragmentManager.dispatchDestroy();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        // super gets the first chance to handle the item; only feature id 6 is then offered to the
        // fragment manager.
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId == 6) {
            return ((FragmentHost) mFragments.hostCallbacks).fragmentManager.dispatchContextItemSelected();
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A pending fragment operation is ended before the manager dispatches state 5, and
        // ON_PAUSE goes to the tracker last.
        mResumed = false;
        SupportFragmentManager manager = ((FragmentHost) mFragments.hostCallbacks).fragmentManager;
        if (manager.pendingOperation != null) {
            manager.endPendingOperation();
        }
        manager.dispatchStateChange(5);
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Here the activity's tracker gets ON_RESUME before fragments get state 7, the reverse of
        // the order used in onPause.
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
        SupportFragmentManager manager = ((FragmentHost) mFragments.hostCallbacks).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.saved = false;
        manager.dispatchStateChange(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mFragments.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        FragmentController fragments = this.mFragments;
        // The saved-state mark is cleared before super.onResume, and pending fragment actions run
        // only after mResumed is set.
        fragments.noteStateNotSaved();
        super.onResume();
        mResumed = true;
        ((FragmentHost) fragments.hostCallbacks).fragmentManager.execPendingActions(true);
    }

    @Override
    public final void onStart() {
        FragmentController fragments = this.mFragments;
        fragments.noteStateNotSaved();
        FragmentHost host = (FragmentHost) fragments.hostCallbacks;
        super.onStart();
        mStopped = false;
        // On the first start only, fragments get state 4 before pending actions run. Later starts
        // send only state 5, because performStop already put fragments back at state 4. For
        // example, start, stop, start sends 4 and 5, then 4 from performStop, then 5.
        if (!mCreated) {
            mCreated = true;
            SupportFragmentManager manager = host.fragmentManager;
            manager.stateSaved = false;
            manager.stopped = false;
            manager.nonConfig.saved = false;
            manager.dispatchStateChange(4);
        }
        host.fragmentManager.execPendingActions(true);
        // ON_START reaches the tracker after pending actions run and before fragments are moved to
        // state 5.
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
        SupportFragmentManager manager = host.fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.saved = false;
        manager.dispatchStateChange(5);
    }

    @Override
    public final void onStateNotSaved() {
        mFragments.noteStateNotSaved();
    }

    @Override
    public final void onStop() {
        performStop();
        // getValue builds the view model on first use. Its confirmed repositories, snapshot cache
        // and last listing are dropped on every stop.
        ResticViewModel viewModel = (ResticViewModel) viewModelLazy$delegate.getValue();
        viewModel.confirmedRepositories.clear();
        viewModel.snapshotCache.clear();
        viewModel.lastListing = null;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Same two-step lookup as the three-argument overload, but the parent view is passed on to
        // the factory.
        FragmentContainer view = (FragmentContainer) ((FragmentHost) mFragments.hostCallbacks).fragmentManager.inflaterFactory.onCreateView(parent, name, context, attrs);
        if (view == null) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return view;
    }
}
