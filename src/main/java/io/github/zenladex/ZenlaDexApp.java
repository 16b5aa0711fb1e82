/*
 * Builds and holds the app-wide services: a config store, a secrets checker and a restic file
 * system. Each is created on first access through a lazy delegate. A supervisor coroutine scope on
 * the default dispatcher runs background work, and the work configuration keeps only warning-level
 * logs and above. onCreate creates two notification channels and stops any old config observers.
 * It then starts collecting config state and launches a continuation on the IO dispatcher. It also
 * watches each config directory it can find or create, and launches two more app tasks, one of
 * them fed by conflated store changes.
 */
package io.github.zenladex;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppTask;
import unnamed.CollectAction;
import unnamed.ConfigDirObserver;
import unnamed.ConfigMapper;
import unnamed.AppStorage;
import unnamed.ConfigStoreAction;
import unnamed.BackupContinuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.FileSystem;
import unnamed.Launcher;
import unnamed.PathUtils;
import unnamed.PermissionChecker;
import unnamed.ResticConfigStore;
import unnamed.ServiceInitializer;
import unnamed.WorkConfigBuilder;
import unnamed.WorkConfiguration;

public final class ZenlaDexApp extends Application implements WorkConfiguration.Provider {
  public static final int $stable = 8;

  /**
   * SupervisorJob keeps one failed child job from cancelling the others launched in this scope.
   */
  private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

  private final Lazy configStoreDelegate;

  private final Lazy secretsDelegate;

  private final Lazy resticDelegate;

    /**
     * Each delegate gets its own ServiceInitializer, and the byte tags 0, 1 and 2 match the config
     * store, secrets and restic.
     */
    public ZenlaDexApp() {
        ServiceInitializer configStoreInitializer = new ServiceInitializer(this, (byte) 0);
        configStoreDelegate = LazyKt.lazy(configStoreInitializer);
        ServiceInitializer secretsInitializer = new ServiceInitializer(this, (byte) 1);
        secretsDelegate = LazyKt.lazy(secretsInitializer);
        ServiceInitializer resticInitializer = new ServiceInitializer(this, (byte) 2);
        resticDelegate = LazyKt.lazy(resticInitializer);
    }

    /**
     * Each call builds a new object, and nothing in these three methods caches it.
     */
    public static PermissionChecker createSecrets(ZenlaDexApp app) {
        return secrets_delegate$lambda$0(app);
    }

    public static FileSystem createRestic(ZenlaDexApp app) {
        return restic_delegate$lambda$0(app);
    }

    public static ResticConfigStore createConfigStore(ZenlaDexApp app) {
        return configStore_delegate$lambda$0(app);
    }

    private static final ResticConfigStore configStore_delegate$lambda$0(ZenlaDexApp app) {
        return new ResticConfigStore(app);
    }

    private static final FileSystem restic_delegate$lambda$0(ZenlaDexApp app) {
        return PathUtils.openRestic(app);
    }

    private static final PermissionChecker secrets_delegate$lambda$0(ZenlaDexApp app) {
        return new PermissionChecker(app);
    }

  public final ResticConfigStore getConfigStore() {
    return (ResticConfigStore)this.configStoreDelegate.getValue();
  }
  
  public final FileSystem getRestic() {
    return (FileSystem)this.resticDelegate.getValue();
  }
  
  public final CoroutineScope getScope() {
    return this.scope;
  }
  
  public final PermissionChecker getSecrets() {
    return (PermissionChecker)this.secretsDelegate.getValue();
  }

  public WorkConfiguration getWorkManagerConfiguration() {
    WorkConfigBuilder builder = new WorkConfigBuilder();
    // 5 is the Log.WARN priority, so only warning- and error-level work logs are kept.
    builder.minLoggingLevel = 5;
    return new WorkConfiguration(builder);
  }
  
  @Override
  public void onCreate() {
    super.onCreate();
    NotificationManager manager = getSystemService(NotificationManager.class);
    // getSystemService can return null; in that case no channels are created, but the rest of
    // startup still runs.
    if (manager != null) {
      NotificationChannel progressChannel = new NotificationChannel("backup-progress", getString(2131689511), 2);
      progressChannel.setDescription(getString(2131689512));
      progressChannel.setShowBadge(false);
      manager.createNotificationChannel(progressChannel);
      NotificationChannel notificationChannel = new NotificationChannel("backup-result", getString(2131689513), 3);
      notificationChannel.setDescription(getString(2131689514));
      manager.createNotificationChannel(notificationChannel);
    } 
    ResticConfigStore configStore = getConfigStore();
    CoroutineScope scope = this.scope;
    // Stop any observers left from an earlier start
    for (FileObserver observer : (List<FileObserver>) configStore.observers) {
      try {
        observer.stopWatching();
      } catch (Throwable e) {}
    }
    configStore.observers = CollectionsKt.emptyList();
    StateFlow configState = configStore.configState;
    ConfigMapper mapper = new ConfigMapper((byte) 15);
    Flow mapped = FlowKt.map(configState, mapper);
    // Mapping and then dropping repeated equal values means the store action runs only when the
    // mapped config actually changes.
    Flow stateFlow = FlowKt.distinctUntilChanged(mapped);
    ConfigStoreAction stateAction = new ConfigStoreAction(configStore, null, (byte) 1);
    Flow stateSource = FlowKt.onEach(stateFlow, stateAction);
    Launcher.launchDefault(scope, null, null, new CollectAction(stateSource, null, (byte) 2), 3);
    // This job runs on the IO dispatcher, while the other launches here use the scope's default
    // dispatcher.
    Launcher.launchDefault(scope, Dispatchers.getIO(), null, new BackupContinuation(configStore, null, (byte) 2), 2);
    Iterable directories = Arrays.asList(new File[]{AppStorage.configDir(), new File(AppStorage.configDir(), "destinations.d"),
            new File(AppStorage.configDir(), "profiles.d"), new File(AppStorage.configDir(), "exclude.d")});
    ArrayList list = new ArrayList<>();
    // Watch every config directory that exists or can be created
    for (File file : (Iterable<File>) directories) {
      ConfigDirObserver dirObserver;
      // A directory that is missing and cannot be created is skipped. For example, if profiles.d
      // cannot be made, three observers are started instead of four.
      if (!file.exists() && !file.mkdirs()) {
        dirObserver = null;
      } else {
        String absolutePath = file.getAbsolutePath();
        dirObserver = new ConfigDirObserver(configStore, absolutePath);
      }
      if (dirObserver != null) {
        list.add(dirObserver);
      }
    }
    // The list is stored on the config store before watching starts, so the next onCreate's stop
    // loop can reach these observers.
    configStore.observers = list;
    int size = list.size();
    int i = 0;
    while (i < size) {
      Object item = list.get(i);
      i++;
      FileObserver observer = (FileObserver) item;
      try {
        observer.startWatching();
      } catch (Throwable e) {}
    }
    MutableSharedFlow changes = getConfigStore().changes;
    // Conflating means a busy collector sees only the latest change, and changes emitted while it
    // is busy are skipped.
    Flow changeFlow = FlowKt.conflate(changes);
    AppTask changeTask = new AppTask(this, null, (byte) 0);
    Flow changeSource = FlowKt.onEach(changeFlow, changeTask);
    Launcher.launchDefault(this.scope, null, null, new CollectAction(changeSource, null, (byte) 2), 3);
    Launcher.launchDefault(this.scope, null, null, new AppTask(this, null, (byte) 1), 3);
  }
}
