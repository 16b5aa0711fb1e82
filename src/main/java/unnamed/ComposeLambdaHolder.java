/*
 * Holds four captured objects and, when invoked with a scope, a Composer and a change mask, runs
 * one of six composable bodies chosen by the tag. Tag 0 shows the repository list or its empty
 * state. Tag 1 builds a list section wired to a title listener and a view tracker. Tag 2 shows a
 * shell with a computed label, tag 3 a column of storage-category cards, and tag 4 a box showing
 * the screen for the current navigation destination. Any other tag yields a text-selection
 * modifier. Every body casts the fields to the types its tag expects, so the constructor and the
 * tag must agree.
 */
package unnamed;
import kotlin.Unit;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import io.github.zenladex.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Composable lambda with four captured values; the tag selects which body runs.
public final class ComposeLambdaHolder implements ComposeLambda {
    /**
     * The three typed constructors fix this at 2, 3 and 4. The five-argument constructor takes it
     * from the caller, which makes that constructor the only way to reach bodies 0, 1 and the
     * default text-selection body.
     */
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the shell body for tag 2. Fields keep parameter order, which matches the casts in
     * case 2.
     */
    public ComposeLambdaHolder(
        SuspendFunction2 selectionMode,
        LabelProvider packColumns,
        ComposeLambda listState,
        ComposableContent onPackSelected
    ) {
        this.tag = (byte) 2;
        this.first = selectionMode;
        this.second = packColumns;
        this.third = listState;
        this.fourth = onPackSelected;
    }

    public ComposeLambdaHolder(
        MutableStateHolder folders,
        MutableStateHolder excludes,
        MutableStateHolder includeApps,
        MutableStateHolder name
    ) {
        // Parameters are not stored in order: case 3 reads fourth as the folders and first to
        // third as the remaining holders, so this mapping and that case must change together.
        this.tag = (byte) 3;
        this.fourth = folders;
        this.first = excludes;
        this.second = includeApps;
        this.third = name;
    }

    /**
     * Builds the navigation host for tag 4. Fields are filled in reverse, with first holding the
     * activity and third the navigation state, and case 4 casts them back in that layout.
     */
    public ComposeLambdaHolder(
        NavigationState navState,
        ResticViewModel viewModel,
        MainActivity mainActivity,
        NavigationHandler navigate
    ) {
        this.tag = (byte) 4;
        this.third = navState;
        this.second = viewModel;
        this.first = mainActivity;
        this.fourth = navigate;
    }

    /**
     * Arguments land in first to fourth in order. The caller's tag decides which casts invoke
     * applies, so pairing values with the wrong tag can fail with a ClassCastException at the
     * first cast.
     */
    public ComposeLambdaHolder(
        Object titleState,
        Object modifierHost,
        Object displayList,
        Object scrollableState,
        byte tag
    ) {
        this.tag = tag;
        this.first = titleState;
        this.second = modifierHost;
        this.third = displayList;
        this.fourth = scrollableState;
    }

    /**
     * Each body unboxes changedBits itself and casts receiverScope to its own scope type. Most
     * bodies return Unit, while the default body returns the modifier it built.
     */
    @Override
    public final Object invoke(Object receiverScope, Object composer, Object changedBits) {
        switch (tag) {
            case 0: {
                Publisher repositories = (Publisher) first;
                ResticViewModel viewModel = (ResticViewModel) second;
                NavigationState navState = (NavigationState) third;
                MutableStateHolder selectedSlot = (MutableStateHolder) fourth;
                ContentPadding padding = (ContentPadding) receiverScope;
                Composer c = (Composer) composer;
                int changed = (Integer) changedBits;
                // Bits 2 and 4 describe the scope argument. When neither is set, the caller gave
                // no answer, so the composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
                if ((changed & 6) == 0) {
                    changed |= !c.changed(padding) ? 2 : 4;
                }
                // Worked case: an unchanged scope with bit 16 set gives 18, and 18 & 0x13 is 18,
                // so the second argument is false and the group is skipped. A changed scope gives
                // 20, and 20 & 0x13 is 16, so the body runs.
                if (c.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // An empty destination list shows the empty state, whose action is a
                    // remembered NavigationLambda over navState. Otherwise the repository list is
                    // laid out with 16-unit padding and 12-unit spacing.
                    if (((DestinationsHolder) repositories.getValue()).destinations.isEmpty()) {
                        c.startReplaceableGroup(1282627707);
                        Components.emptyState((IconImage) AppIcons.repository.getValue(), "No repositories yet",
                                "Where restic keeps your encrypted snapshots: Backblaze B2, or a folder.",
                                PaddingModifiers.padding(ModifierCompanion.instance, padding),
                                ComposeUtils.rememberComposable(-1203242338, new NavigationLambda(navState, (byte) 2), c),
                                c, 25008, 0);
                        c.end(false);
                    } else {
                        // The else branch opens and closes its own group before laying out the
                        // list, so each branch leaves a group with a distinct key at this
                        // position.
                        c.startReplaceableGroup(1283266772);
                        c.end(false);
                        ComposeModifier listModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding);
                        ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
                        ErrorReporter alignment = new ErrorReporter((byte) 0);
                        SpacedArrangement arrangement = new SpacedArrangement(12.0F, alignment);
                        // The item-list content is rebuilt only when the repositories publisher,
                        // view model or navigation state change, or when the slot is still empty.
                        // The selected-slot holder is captured but is not a key.
                        boolean listChanged = c.changed(repositories) | c.changedInstance(viewModel) | c.changedInstance(navState);
                        Object contentSlot = c.rememberedValue();
                        if (listChanged || contentSlot == ComposerCompanion.empty) {
                            TitleListener content = new TitleListener(repositories, viewModel, navState, selectedSlot, (byte) 2);
                            c.updateRememberedValue(content);
                            contentSlot = content;
                        }
                        ProfileLogs.itemList(24960, 490, null, null, arrangement, null, (ResultHandler) contentSlot, c, null,
                                listModifier, contentPadding, false);
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TitleState loadingState = (TitleState) first;
                ComposeModifier sectionModifier = (ComposeModifier) second;
                ListState packsPublisher = (ListState) third;
                MutableStateHolder selectedSlot = (MutableStateHolder) fourth;
                ContentScope column = (ContentScope) receiverScope;
                Composer c0 = (Composer) composer;
                // AnimatedState and DerivedState are remembered without keys, so each is created
                // only when its slot is empty and reused afterwards. The derived state wraps the
                // animated one through a StateRef.
                Object animatedSlot = c0.rememberedValue();
                if (animatedSlot == ComposerCompanion.empty) {
                    StateProvider provider = new StateProvider(selectedSlot, (byte) 12);
                    animatedSlot = new AnimatedState(column, provider);
                    c0.updateRememberedValue(animatedSlot);
                }
                AnimatedState animatedState = (AnimatedState) animatedSlot;
                Object derivedSlot = c0.rememberedValue();
                if (derivedSlot == ComposerCompanion.empty) {
                    StateRef stateRef = new StateRef(animatedState);
                    derivedSlot = new DerivedState(stateRef);
                    c0.updateRememberedValue(derivedSlot);
                }
                DerivedState derivedState = (DerivedState) derivedSlot;
                // With a loading state, a listener is registered against a view tracker. Without
                // one, an empty group under a different key takes its place.
                if (loadingState != null) {
                    c0.startReplaceableGroup(1743490539);
                    c0.startReplaceableGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    ViewTracker viewTracker;
                    // When the build fingerprint equals "robolectric", a remembered PreviewTracker
                    // is used instead of a tracker bound to the LocalView.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        c0.startReplaceableGroup(1345548711);
                        Object previewSlot = c0.rememberedValue();
                        if (previewSlot == ComposerCompanion.empty) {
                            previewSlot = new PreviewTracker();
                            c0.updateRememberedValue(previewSlot);
                        }
                        viewTracker = (PreviewTracker) previewSlot;
                        c0.end(false);
                    } else {
                        c0.startReplaceableGroup(1345729441);
                        View view = (View) c0.consume(CompositionLocals.LocalView);
                        boolean viewChanged = c0.changed(view);
                        Object trackerSlot = c0.rememberedValue();
                        // The tracker is stored as a tag on the View, so every composable reading
                        // the same view and tag id shares one instance. A new one is created and
                        // tagged only when none is found, and the lookup is repeated whenever the
                        // view changes.
                        if (viewChanged || trackerSlot == ComposerCompanion.empty) {
                            ViewTracker existing = null;
                            Object tagged = view.getTag(2131296335);
                            if (tagged instanceof ViewTracker) {
                                existing = (ViewTracker) tagged;
                            }
                            if (existing == null) {
                                trackerSlot = new ViewTrackerImpl(view);
                                view.setTag(2131296335, trackerSlot);
                            } else {
                                trackerSlot = existing;
                            }
                            c0.updateRememberedValue(trackerSlot);
                        }
                        viewTracker = (ViewTracker) trackerSlot;
                        c0.end(false);
                    }
                    c0.end(false);
                    Object[] dependencies = {loadingState, animatedState, derivedState, viewTracker};
                    boolean listenerChanged = c0.changed(loadingState) | c0.changedInstance(animatedState)
                            | c0.changedInstance(derivedState) | c0.changedInstance(viewTracker);
                    Object listenerSlot = c0.rememberedValue();
                    if (listenerChanged || listenerSlot == ComposerCompanion.empty) {
                        TitleListener listener = new TitleListener(loadingState, animatedState, derivedState, viewTracker, (byte) 4);
                        c0.updateRememberedValue(listener);
                        listenerSlot = listener;
                    }
                    ResultHandler effect = (ResultHandler) listenerSlot;
                    // The ListenerHolder is keyed on a copy of the four dependencies, their count
                    // included. A change in any of them replaces the holder with one wrapping the
                    // current effect.
                    Object[] keys = Arrays.copyOf(dependencies, 4);
                    boolean keysChanged = c0.changed(keys.length);
                    for (Object key : keys) {
                        keysChanged |= c0.changed(key);
                    }
                    Object holderSlot = c0.rememberedValue();
                    if (keysChanged || holderSlot == ComposerCompanion.empty) {
                        c0.updateRememberedValue(new ListenerHolder(effect));
                    }
                    c0.end(false);
                } else {
                    c0.startReplaceableGroup(1744076749);
                    c0.end(false);
                }
                int marker = TitleStates.marker;
                if (loadingState != null) {
                    // The title modifier is chained onto the section modifier only when a loading
                    // state exists. A null result from then keeps the original modifier.
                    ComposeModifier titled = sectionModifier.then(new TitleModifier(loadingState));
                    if (titled != null) {
                        sectionModifier = titled;
                    }
                }
                // The click handler passed to listSection is rebuilt when the animated state or
                // the packs list state changes, so it always closes over the current pair.
                boolean handlerChanged = c0.changed(animatedState) | c0.changed(packsPublisher);
                Object handlerSlot = c0.rememberedValue();
                if (handlerChanged || handlerSlot == ComposerCompanion.empty) {
                    handlerSlot = new ClickHandler(animatedState, packsPublisher, (byte) 15);
                    c0.updateRememberedValue(handlerSlot);
                }
                Components.listSection(derivedState, sectionModifier, (SuspendFunction2) handlerSlot, c0, 8);
                return Unit.INSTANCE;
            }
            case 2: {
                SuspendFunction2 supportInfoCallback = (SuspendFunction2) first;
                LabelProvider supportInfoRows = (LabelProvider) second;
                ComposeLambda shellContent = (ComposeLambda) third;
                ComposableContent trailingActions = (ComposableContent) fourth;
                ShellScope shellScope = (ShellScope) receiverScope;
                Composer c5 = (Composer) composer;
                int changed = (Integer) changedBits;
                if ((changed & 6) == 0) {
                    changed |= c5.changed(shellScope) ? 4 : 2;
                }
                if (c5.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The label comes from invoking the callback with the composer and 0. A blank
                    // label is only logged, and the shell is still shown with it.
                    String label = (String) supportInfoCallback.invoke(c5, 0);
                    if (StringUtils.isBlank(label)) {
                        Logger.warn("Label must not be blank");
                    }
                    // getClass here only forces a null check on the rows provider: a null value
                    // throws before the shell runs.
                    supportInfoRows.getClass();
                    // The expression changed << 9 & 0x1c00 shifts the scope's change bits nine
                    // places and keeps bits 10 to 12. A changed scope (4) becomes 0x800, an
                    // unchanged one (2) becomes 0x400, and bit 0 drops out.
                    ForegroundRunner.instance.run(label, Boolean.TRUE, shellScope, shellContent, trailingActions, c5,
                            changed << 9 & 0x1c00);
                } else {
                    c5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateHolder folders = (MutableStateHolder) fourth;
                MutableStateHolder excludes = (MutableStateHolder) first;
                MutableStateHolder includeApps = (MutableStateHolder) second;
                MutableStateHolder name = (MutableStateHolder) third;
                CategoryScope rising = (CategoryScope) receiverScope;
                Composer c6 = (Composer) composer;
                int changed = (Integer) changedBits;
                // getClass forces a null check on the scope. The scope's change is never queried
                // here, and 0x11 keeps only bits 0 and 16, so the body is skipped only when bit 16
                // is set and bit 0 is clear.
                rising.getClass();
                if (c6.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Four categories are rebuilt on each run: two fixed lists of top-level folder
                    // names, the installed-apps source with no exclusion list, and the whole
                    // external-storage root.
                    StorageCategory[] categories = new StorageCategory[4];
                    ArrayList photos = PathUtils.arrayListOf("DCIM", "Pictures", "Movies", "Music");
                    List excluded = StorageCategory.empty;
                    categories[0] = new StorageCategory("Photos and media", photos, excluded, 8);
                    ArrayList documents = PathUtils.arrayListOf("Documents", "Download", "Books");
                    categories[1] = new StorageCategory("Documents and downloads", documents, excluded, 8);
                    categories[2] = new StorageCategory("Installed apps", InstalledApps.instance, null, 4);
                    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                    root.getClass();
                    List rootPaths = ComposeUtils.singletonList(root);
                    String[] appDirs = new String[2];
                    String dataRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
                    dataRoot.getClass();
                    appDirs[0] = dataRoot.concat("/Android/data");
                    String obbRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
                    obbRoot.getClass();
                    appDirs[1] = obbRoot.concat("/Android/obb");
                    // For a storage root R, the shared-storage category adds R + "/Android/data"
                    // and R + "/Android/obb" to StorageCategory.empty. The directory is read again
                    // for each path.
                    ArrayList sharedExcluded = Lists.plus(excluded, ComposeUtils.listOf(appDirs));
                    categories[3] = new StorageCategory("All shared storage", rootPaths, sharedExcluded, 8);
                    // Each card gets a click thunk keyed on the four holders and its category, and
                    // a label from a remembered CategoryRow over the same category.
                    for (StorageCategory category : (List<StorageCategory>) ComposeUtils.listOf(categories)) {
                        boolean itemChanged = c6.changed(folders) | c6.changedInstance(category) | c6.changed(excludes)
                                | c6.changed(includeApps) | c6.changed(name);
                        Object itemSlot = c6.rememberedValue();
                        if (itemChanged || itemSlot == ComposerCompanion.empty) {
                            CategoryItem item = new CategoryItem(category, folders, excludes, includeApps, name, (byte) 2);
                            c6.updateRememberedValue(item);
                            itemSlot = item;
                        }
                        ItemCards.card((Thunk) itemSlot,
                                ComposeUtils.rememberComposable(-1318782848, new CategoryRow(category, (byte) 17), c6),
                                null, false, null, null, null, null, c6, 48);
                    }
                } else {
                    c6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationState navState = (NavigationState) third;
                ResticViewModel viewModel = (ResticViewModel) second;
                MainActivity mainActivity = (MainActivity) first;
                NavigationHandler navigate = (NavigationHandler) fourth;
                ContentPadding col = (ContentPadding) receiverScope;
                Composer composer4 = (Composer) composer;
                int changed = (Integer) changedBits;
                col.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer4.changed(col) ? 4 : 2;
                }
                if (composer4.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The box is emitted as a layout node: a new node is created while inserting,
                    // otherwise the existing one is reused. Its measure policy, composition locals
                    // and key hash are set before the modifier, and end(true) below closes the
                    // node.
                    ComposeModifier padded = PaddingModifiers.padding(ModifierCompanion.instance, col);
                    BoxPolicy boxPolicy = BoxPolicies.forAlignment(LayoutNodes.topStart, false);
                    int keyHash = Long.hashCode(composer4.compositeKeyHash);
                    CompositionLocalMap localMap = composer4.currentCompositionLocalMap();
                    ComposeModifier materialized = Layouts.materialize(composer4, padded);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(NodeFactories.layoutNode);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetters.set(LayoutNodes.setMeasurePolicy, composer4, boxPolicy);
                    NodeSetters.set(LayoutNodes.setCompositionLocals, composer4, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetters.set(LayoutNodes.setCompositeKeyHash, composer4, keyHashValue);
                    NodeSetters.end(composer4);
                    NodeSetters.set(LayoutNodes.setModifier, composer4, materialized);
                    // Only the first entry of navState.destinations is shown. Each destination
                    // type opens a group with its own key, so switching types replaces the
                    // screen's slots instead of updating them in place.
                    Screen destination = (Screen) Lists.first(navState.destinations);
                    if (destination instanceof ConfigDestination) {
                        composer4.startReplaceableGroup(-635957821);
                        Layouts.showConfig(viewModel, navState, mainActivity, navigate, composer4, 8);
                        composer4.end(false);
                    } else if (destination instanceof RepositoryDestination) {
                        composer4.startReplaceableGroup(-635953689);
                        RepositoryScreens.showRepository(viewModel, navState, mainActivity, navigate, composer4, 8);
                        composer4.end(false);
                    } else if (destination instanceof BackupDestination) {
                        composer4.startReplaceableGroup(-635949565);
                        ProfileLogs.showSheet(viewModel, navState, mainActivity, navigate, composer4, 8);
                        composer4.end(false);
                    } else if (destination instanceof PickerDestination) {
                        composer4.startReplaceableGroup(-635945463);
                        // The picker, restore, forget, prune and snapshot screens also take fields
                        // read from their destination, such as the profile id, snapshot or
                        // repository id and name.
                        BackupScreens.showBackup(viewModel, navState, ((PickerDestination) destination).profileId, composer4, 8);
                        composer4.end(false);
                    } else if (destination instanceof RestoreDestination) {
                        composer4.startReplaceableGroup(-635941022);
                        ComposeUtils.showRestore(viewModel, navState, ((RestoreDestination) destination).snapshot, mainActivity, navigate, composer4, 8);
                        composer4.end(false);
                    } else if (destination instanceof ForgetDestination) {
                        composer4.startReplaceableGroup(-635936006);
                        ComposeUtils.showForget(viewModel, navState, ((ForgetDestination) destination).snapshot, mainActivity, navigate, composer4, 8);
                        composer4.end(false);
                    } else if (destination instanceof PruneDestination) {
                        composer4.startReplaceableGroup(-635931252);
                        PruneDestination prune = (PruneDestination) destination;
                        NotificationHelper.showPrune(viewModel, navState, prune.repositoryId, prune.repositoryName, mainActivity, navigate, composer4, 8);
                        composer4.end(false);
                    } else if (destination instanceof SnapshotDestination) {
                        composer4.startReplaceableGroup(-635926084);
                        SnapshotDestination snapshot = (SnapshotDestination) destination;
                        CoroutineUtils.showSnapshot(viewModel, navState, snapshot.repositoryId, snapshot.snapshotId, snapshot.repositoryName, composer4, 8);
                        composer4.end(false);
                    } else {
                        if (!(destination instanceof TextFileDestination)) {
                            composer4.startReplaceableGroup(-635960213);
                            composer4.end(false);
                            ErrorReporter.report();
                            return null;
                        }
                        composer4.startReplaceableGroup(-635921485);
                        PathUtils.showTextFile(navState, ((TextFileDestination) destination).file, composer4, 0);
                        composer4.end(false);
                    }
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default body turns a text span into a modifier. All work happens inside the
                // group opened below and closed just before returning.
                FontSize initialContext = (FontSize) first;
                TextSelection selection = (TextSelection) second;
                TextSpan textSpan = (TextSpan) third;
                long selectionRange = textSpan.selection;
                TextLayoutHandle layoutHandle = (TextLayoutHandle) fourth;
                ComposeModifier modifier = (ComposeModifier) receiverScope;
                Composer composer1 = (Composer) composer;
                composer1.startReplaceableGroup(-84507373);
                boolean enabled = (Boolean) composer1.consume(TextLocals.enabled);
                boolean enabledChanged = composer1.changed(enabled);
                Object keySlot = composer1.rememberedValue();
                // EnabledKey is remembered keyed on the local enabled flag, so its identity
                // changes exactly when the flag does. The effect and click handler below are keyed
                // on that identity.
                if (enabledChanged || keySlot == ComposerCompanion.empty) {
                    keySlot = new EnabledKey(enabled);
                    composer1.updateRememberedValue(keySlot);
                }
                EnabledKey enabledKey = (EnabledKey) keySlot;
                boolean specified = initialContext.packedValue != 16L;
                ComposeModifier result = ModifierCompanion.instance;
                // A clickable modifier is built only when the clipboard is available, the
                // selection is enabled, the span's selection range is valid and the font size's
                // packed value is not 16L. Otherwise ModifierCompanion.instance is returned.
                if (((Clipboard) (ClipboardHolder) composer1.consume(TextLocals.clipboard)).isAvailable()
                        && selection.isEnabled() && SelectionKey.isValid(selectionRange) && specified) {
                    composer1.startReplaceableGroup(-707487962);
                    TextStyleValue text = textSpan.text;
                    SelectionKey selectionKey = new SelectionKey(selectionRange);
                    boolean keyChanged = composer1.changedInstance(enabledKey);
                    Object effectSlot = composer1.rememberedValue();
                    if (keyChanged || effectSlot == ComposerCompanion.empty) {
                        effectSlot = new EnabledEffect(enabledKey, null, (byte) 9);
                        composer1.updateRememberedValue(effectSlot);
                    }
                    // The style runner receives the span's text, its selection range and an
                    // EnabledEffect that is rebuilt whenever the EnabledKey instance changes.
                    ForegroundRunner.runStyle(text, selectionKey, (SuspendFunction2) effectSlot, composer1);
                    // The click handler is rebuilt when the key, layout handle, span, selection or
                    // font size changes, so the clickable modifier always wraps the current
                    // values.
                    boolean handlerChanged = composer1.changedInstance(enabledKey) | composer1.changedInstance(layoutHandle)
                            | composer1.changed(textSpan) | composer1.changedInstance(selection) | composer1.changed(initialContext);
                    Object handlerSlot = composer1.rememberedValue();
                    if (handlerChanged || handlerSlot == ComposerCompanion.empty) {
                        handlerSlot = new SpanHandler(enabledKey, layoutHandle, textSpan, selection, initialContext, (byte) 5);
                        composer1.updateRememberedValue(handlerSlot);
                    }
                    result = Modifiers.clickable(modifier, (ResultHandler) handlerSlot);
                    composer1.end(false);
                } else {
                    composer1.startReplaceableGroup(-705473241);
                    composer1.end(false);
                }
                // Closes the group opened at the start of the body, after either branch has opened
                // and closed its own inner group.
                composer1.end(false);
                return result;
            }
        }
    }
}
