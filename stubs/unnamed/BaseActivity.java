// Stands in for androidx.activity.ComponentActivity (with androidx.core's ComponentActivity): an
// Activity that owns a lifecycle moved by its own callbacks, a view-model store kept until the
// activity is finally destroyed, a saved-state registry, and configuration, new-intent and
// context-available listeners.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import kotlin.jvm.JvmClassMappingKt;

public class BaseActivity extends Activity implements LifecycleOwner {
    public final StateRegistry.Controller savedStateController = new StateRegistry.Controller();
    public final CopyOnWriteArrayList<Consumer<Object>> configurationListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Consumer<Object>> newIntentListeners = new CopyOnWriteArrayList<>();
    public final ContextHelper contextHelper = new ContextHelper();
    private final LifecycleTracker activityLifecycle = new LifecycleTracker(this, true);
    private ModelStore modelStore;

    @Override
    public LifecycleTracker getLifecycle() {
        return activityLifecycle;
    }

    public ModelStore getModelStore() {
        if (modelStore == null) {
            modelStore = new ModelStore();
        }
        return modelStore;
    }

    /** Builds AndroidViewModel subclasses with the Application from the extras, others with no arguments. */
    public ModelFactory getDefaultModelFactory() {
        // Only an Application constructor or a no-argument constructor is used, whereas
        // ComponentActivity's default SavedStateViewModelFactory also builds models whose
        // constructor takes a SavedStateHandle.
        return (modelClass, extras) -> {
            Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
            Object app = extras.values.get(CreationArgs.APPLICATION_KEY);
            try {
                if (app != null && AndroidViewModel.class.isAssignableFrom(type)) {
                    return (ScreenModel) type.getConstructor(Application.class).newInstance(app);
                }
                return (ScreenModel) type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type, e);
            }
        };
    }

    public CreationArgs getDefaultCreationArgs() {
        // Only the Application is put in, whereas ComponentActivity also adds itself as the
        // saved-state registry owner and the view-model-store owner, and adds the intent's extras
        // as default arguments.
        CreationArgs extras = new CreationArgs();
        if (getApplication() != null) {
            extras.values.put(CreationArgs.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved-state registry is not restored here, whereas ComponentActivity restores it
        // from savedInstanceState before dispatching to its context-available listeners.
        contextHelper.dispatch(this);
        super.onCreate(savedInstanceState);
        activityLifecycle.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityLifecycle.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityLifecycle.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        activityLifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        activityLifecycle.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    /** The view models outlive a configuration change; otherwise they are cleared with the activity. */
    @Override
    protected void onDestroy() {
        activityLifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
        contextHelper.activity = null;
        if (modelStore != null && !isChangingConfigurations()) {
            modelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        activityLifecycle.moveToState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
        savedStateController.registry.performSave(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<Object> listener : configurationListeners) {
            listener.accept(newConfig);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Consumer<Object> listener : newIntentListeners) {
            listener.accept(intent);
        }
    }
}
