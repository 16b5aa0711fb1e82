/*
 * Runs one of eight coroutine bodies chosen by kind, each with its own captured value. The bodies
 * write a backup profile as a config file, save settings, reload the config store, replace the job
 * in a slot, run a blocking call tied to the coroutine's job, add a lifecycle observer, read a
 * text file, or run a block on the current dispatcher while this thread waits for its result.
 * invoke builds a fresh instance through create and then runs its invokeSuspend with Unit. Kinds 0
 * and 1 keep the view model in L$0, and the others keep the scope passed to create.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import android.app.Application;
import android.os.Environment;

import io.github.zenladex.ZenlaDexApp;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class BackupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body. create keeps kinds 0 to 6 as they are and maps any other kind to 7, which
     * takes the default branch.
     */
    public final byte kind;
    /**
     * Holds the view model for kinds 0 and 1 and the CoroutineScope passed to create for the other
     * kinds.
     */
    public Object L$0;
    /**
     * Kind-specific input: the profile, the settings, the config store, the job slot, the blocking
     * task, the observer, the file or the block to run.
     */
    public final Object capture;

    /**
     * Used by kinds 0 and 1, which need the view model as well as the captured value.
     */
    public BackupContinuation(ResticViewModel resticViewModel, Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.L$0 = resticViewModel;
        this.capture = obj;
    }

    /**
     * Used by the other kinds; create fills in L$0 with the scope afterwards.
     */
    public BackupContinuation(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.capture = obj;
    }

    /**
     * Kinds 0, 1, 2 and 5 discard the body's result and return Unit. The others return what
     * invokeSuspend produced, such as the Boolean of kind 3 or the text or message of kind 6.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((BackupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((BackupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((BackupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((BackupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                ((BackupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((BackupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((BackupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Each call returns a new instance bound to the given completion, so separate runs do not
     * share L$0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        Object obj2 = this.capture;
        switch (b) {
            case 0:
                return new BackupContinuation((ResticViewModel) this.L$0, (ProfileEntry) obj2, continuation, (byte) 0);
            case 1:
                return new BackupContinuation((ResticViewModel) this.L$0, (ResticSettings) obj2, continuation, (byte) 1);
            case 2:
                BackupContinuation backupContinuation = new BackupContinuation((ResticConfigStore) obj2, continuation, (byte) 2);
                backupContinuation.L$0 = obj;
                return backupContinuation;
            case 3:
                BackupContinuation backupContinuation2 = new BackupContinuation((JobSlot) obj2, continuation, (byte) 3);
                backupContinuation2.L$0 = obj;
                return backupContinuation2;
            case 4:
                BackupContinuation backupContinuation3 = new BackupContinuation((ConstraintTrackerBase) obj2, continuation, (byte) 4);
                backupContinuation3.L$0 = obj;
                return backupContinuation3;
            case 5:
                BackupContinuation backupContinuation4 = new BackupContinuation((ObserverWrapper) obj2, continuation, (byte) 5);
                backupContinuation4.L$0 = obj;
                return backupContinuation4;
            case 6:
                BackupContinuation backupContinuation5 = new BackupContinuation((File) obj2, continuation, (byte) 6);
                backupContinuation5.L$0 = obj;
                return backupContinuation5;
            default:
                BackupContinuation backupContinuation6 = new BackupContinuation((Function2) obj2, continuation, (byte) 7);
                backupContinuation6.L$0 = obj;
                return backupContinuation6;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            Unit unit = Unit.INSTANCE;
            Object result = null;
            Object obj2 = this.capture;
            switch (b) {
                case 0:
                    // Kind 0 renders the profile as a config file of key lines with explanatory
                    // text between groups. It then writes the file, reloads the store and posts a
                    // confirmation.
                    ResultKt.throwOnFailure(obj);
                    ResticViewModel resticViewModel = (ResticViewModel) this.L$0;
                    Application application = resticViewModel.getApplication();
                    ResticConfigStore configStore = ((ZenlaDexApp) application).getConfigStore();
                    ProfileEntry profileEntry = (ProfileEntry) obj2;
                    // getClass() serves as a null check on the config store.
                    configStore.getClass();
                    // The target is <external storage>/ZenlaDex/profiles.d/<id>.conf. For
                    // example, id "home" gives profiles.d/home.conf. The id is used as it stands
                    // in the file name.
                    File file = new File(new File(new File(Environment.getExternalStorageDirectory(), "ZenlaDex"), "profiles.d"), profileEntry.id.concat(".conf"));
                    ArrayList arrayList = profileEntry.tags;
                    ArrayList arrayList2 = profileEntry.excludeFiles;
                    ProfileConditions profileConditions = profileEntry.conditions;
                    RetentionPolicy retention = profileEntry.retention;
                    ConfigWriter configWriter = new ConfigWriter();
                    String str = profileEntry.name;
                    // The lines written through line are the file's explanatory text; the key
                    // settings start after the first blank line.
                    configWriter.line("ZenlaDex backup profile: ".concat(str));
                    configWriter.line("");
                    configWriter.line("path        directory to back up; repeat the key for more than one");
                    configWriter.line("exclude     restic exclude pattern; repeat the key for more than one");
                    configWriter.line("exclude-file  file of patterns; a bare name is looked up in ../exclude.d");
                    configWriter.line("destination id of a file in ../destinations.d, without the .conf");
                    configWriter.line("schedule    manual | every <N>h | daily HH:MM");
                    configWriter.line("tag         snapshot tag; repeat the key for more than one. The");
                    configWriter.line("            profile's name is always added as a tag too. Retention");
                    configWriter.line("            only ever touches snapshots carrying all of them, so a");
                    configWriter.line("            repository shared with another machine stays safe.");
                    configWriter.line("manual-tag  same, but only on a run you start by hand");
                    configWriter.line("");
                    configWriter.line("Conditions apply to scheduled runs only. A backup you start by hand");
                    configWriter.line("runs regardless.");
                    configWriter.blankLine();
                    configWriter.putString("name", str);
                    configWriter.putBoolean("enabled", profileEntry.enabled);
                    configWriter.putString("destination", profileEntry.destination);
                    configWriter.blankLine();
                    configWriter.putList("path", profileEntry.path);
                    ArrayList arrayList3 = profileEntry.exclude;
                    // A blank separator comes before exclude, exclude-file and tag only when that
                    // list has entries.
                    if (!arrayList3.isEmpty()) {
                        configWriter.blankLine();
                    }
                    configWriter.putList("exclude", arrayList3);
                    if (!arrayList2.isEmpty()) {
                        configWriter.blankLine();
                    }
                    configWriter.putList("exclude-file", arrayList2);
                    if (!arrayList.isEmpty()) {
                        configWriter.blankLine();
                    }
                    configWriter.putList("tag", arrayList);
                    configWriter.putList("manual-tag", profileEntry.manualTags);
                    configWriter.blankLine();
                    // The schedule is stored in the text form returned by describe, whose forms
                    // the help text above lists as manual, every <N>h or daily HH:MM.
                    configWriter.putString("schedule", profileEntry.schedule.describe());
                    configWriter.putBoolean("require-charging", profileConditions.requireCharging);
                    configWriter.putBoolean("require-unmetered", profileConditions.requireUnmetered);
                    configWriter.putBoolean("require-idle", profileConditions.requireIdle);
                    configWriter.line("0 disables the battery check");
                    configWriter.putInt("min-battery", profileConditions.minBattery);
                    configWriter.line("Restrict to these Wi-Fi networks; leave unset for any network");
                    configWriter.putList("wifi-ssid", profileConditions.wifiSsid);
                    configWriter.blankLine();
                    configWriter.line("Retention, applied by 'restic forget' after a successful run.");
                    configWriter.line("Remove every keep-* line to keep all snapshots forever.");
                    configWriter.putInt("keep-last", retention.keepLast);
                    configWriter.putInt("keep-hourly", retention.keepHourly);
                    configWriter.putInt("keep-daily", retention.keepDaily);
                    configWriter.putInt("keep-weekly", retention.keepWeekly);
                    configWriter.putInt("keep-monthly", retention.keepMonthly);
                    configWriter.putInt("keep-yearly", retention.keepYearly);
                    configWriter.putString("keep-within", retention.keepWithin);
                    configWriter.line("Days between prunes. Unset prunes after every backup; 0 never does.");
                    configWriter.putInt("prune", profileEntry.prune);
                    configWriter.line("Apply the policy to each tag combination separately, so a run you");
                    configWriter.line("started by hand is kept apart from a scheduled one. Off, restic");
                    configWriter.line("groups by host and paths instead, and editing the paths above");
                    configWriter.line("leaves the older snapshots in a group that never ages out.");
                    configWriter.putBoolean("group-by-tags", profileEntry.groupByTags);
                    configWriter.blankLine();
                    configWriter.line("Skip directories tagged as caches (CACHEDIR.TAG).");
                    configWriter.putBoolean("exclude-caches", profileEntry.excludeCaches);
                    configWriter.blankLine();
                    configWriter.line("Also back up the APKs of apps you installed yourself. App data is");
                    configWriter.line("not included: reading it needs root, which ZenlaDex does not use.");
                    configWriter.putBoolean("include-apps", profileEntry.includeApps);
                    // Extra key-value pairs kept on the profile go last, after all the named keys.
                    configWriter.putExtras(profileEntry.extra);
                    // The file is written before the reload so that the loaded config includes
                    // this profile. ProfileLogs.record then receives a config loaded again after
                    // the write.
                    ResticConfigStore.writeFileAtomically(file, ((StringBuilder) configWriter.buffer).toString());
                    configStore.loadConfig();
                    ProfileLogs.record(application, ((ZenlaDexApp) application).getConfigStore().loadConfig());
                    // The confirmation names the profile; for example, a profile named home gives
                    // Saved home.
                    resticViewModel.postMessage("Saved ".concat(str));
                    return unit;
                case 1:
                    // Kind 1 hands the whole settings object to the config store to be saved.
                    ResultKt.throwOnFailure(obj);
                    ((ZenlaDexApp) ((ResticViewModel) this.L$0).getApplication()).getConfigStore().saveConfig((ResticSettings) obj2);
                    return unit;
                case 2:
                    // Kind 2 reloads the config store and completes with Unit whatever the reload
                    // does.
                    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    ResticConfigStore resticConfigStore = (ResticConfigStore) obj2;
                    try {
                        resticConfigStore.loadConfig();
                    } catch (Throwable th) {
                        // a failed reload is ignored here
                    }
                    return unit;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    // Kind 3 takes the current job out of the slot, leaving it empty, and launches
                    // a new job that is given the old one.
                    JobSlot jobSlot = (JobSlot) obj2;
                    Job launched = CoroutineBuilders.launch$default((CoroutineScope) this.L$0, null, null, new JobStarter((Job) jobSlot.job.getAndSet(null), jobSlot, null, (byte) 1), 3);
                    AtomicReference atomicReference = jobSlot.job;
                    // The new job is stored only while the slot is empty. The result is TRUE once
                    // it is stored and FALSE when another job filled the slot first; a failed
                    // compare-and-set is retried only while the slot still reads null.
                    do {
                        if (atomicReference.compareAndSet(null, launched)) {
                            return Boolean.TRUE;
                        }
                    } while (atomicReference.get() == null);
                    return Boolean.FALSE;
                case 4:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    // Kind 4 runs the tracker's call on this thread, tied through a handle,
                    // attached before the call, to the job in the scope's context.
                    CoroutineContext coroutineContext = coroutineScope2.getCoroutineContext();
                    ConstraintTrackerBase constraintTrackerBase = (ConstraintTrackerBase) obj2;
                    try {
                        // lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCall blockingCall = new BlockingCall();
                        blockingCall.handle = ResultKt.attachBlockingHandle(ResultKt.jobOf(coroutineContext), true, blockingCall);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.UNSAFE;
                            long offset = BlockingCall.stateOffset;
                            // State 0 is confirmed with a compare-and-swap and the loop retries if
                            // the state changed. States 2 and 3 go straight to the call, and any
                            // other state is passed to BlockingCall.fail and the branch ends in a
                            // throw.
                            int intVolatile = unsafe.getIntVolatile(blockingCall, offset);
                            if (intVolatile != 0) {
                                if (intVolatile != 2 && intVolatile != 3) {
                                    BlockingCall.fail(intVolatile);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blockingCall, offset, intVolatile, 0)) {
                                continue;
                            }
                            try {
                                // The call's result is returned directly; release runs in finally
                                // whether the call returns or throws.
                                return constraintTrackerBase.call();
                            } finally {
                                blockingCall.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the call becomes a CancellationException that keeps
                        // the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 5:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.L$0;
                    ObserverWrapper observerWrapper = (ObserverWrapper) obj2;
                    LifecycleState state = observerWrapper.lifecycle.state;
                    // The observer is added only once the lifecycle has reached at least
                    // INITIALIZED. Otherwise (a destroyed lifecycle) the scope is cancelled.
                    if (state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        observerWrapper.lifecycle.addObserver(observerWrapper);
                    } else {
                        JobKt.cancel(coroutineScope3.getCoroutineContext(), null);
                    }
                    return unit;
                case 6:
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    // Kind 6 reads the file as text. Any failure becomes a message such as Could
                    // not read notes.txt: followed by the exception message, returned instead of
                    // thrown.
                    File textFile = (File) obj2;
                    Object text;
                    try {
                        text = FileIO.readText(textFile);
                    } catch (Throwable th) {
                        text = ResultKt.createFailure(th);
                    }
                    Throwable failure = ResultKt.exceptionOrNull(text);
                    return failure != null ? "Could not read " + textFile.getName() + ": " + failure.getMessage() : text;
                default:
                    ResultKt.throwOnFailure(obj);
                    // The context must carry a dispatcher under ContinuationInterceptor.Key. getClass throws if
                    // it is absent.
                    CoroutineContext.Element key = ((CoroutineScope) this.L$0).getCoroutineContext().get(ContinuationInterceptor.Key);
                    key.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) key;
                    // The default kind starts the block undispatched on the context's dispatcher,
                    // so it begins on this thread, with a new deferred passed in alongside it.
                    CompletableDeferred deferred = DeferredFactory.create();
                    SuspendLambdaDispatch suspendLambdaDispatch = new SuspendLambdaDispatch(deferred, (Function2) obj2, null, (byte) 18);
                    CoroutineBuilders.start(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, suspendLambdaDispatch);
                    // While the deferred is incomplete, this thread blocks in joinBlocking on an
                    // await of the deferred and returns what that produces. An interrupt does not
                    // end the wait; the loop checks the deferred and waits again.
                    while (DeferredFactory.state(deferred) instanceof Incomplete) {
                        try {
                            // lets the InterruptedException handler below compile
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = BlockingRuntime.joinBlocking(dispatcher, new AwaitBlock(deferred, null, (byte) 8));
                        } catch (InterruptedException unused) {
                            continue;
                        }
                        return result;
                    }
                    // Reached when the deferred had already completed. An exceptional completion
                    // rethrows its cause, and otherwise the stored value is unwrapped and
                    // returned.
                    Object deferredState = DeferredFactory.state(deferred);
                    if (!(deferredState instanceof Incomplete)) {
                        if (deferredState instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) deferredState).cause;
                        }
                        result = StateFlowFactory.unwrap(deferredState);
                    } else {
                        ErrorReporter.report("This job has not completed yet");
                    }
                    return result;
            }
        } catch (Throwable undeclared) {
            // Anything thrown, checked exceptions included, is rethrown unchanged through
            // sneakyThrow instead of being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
