/*
 * Holds one two-argument callback type whose behaviour is fixed at construction by a numeric id,
 * so a single class serves as many different callbacks. Ids 0 and 1 join values into text with a
 * ", " separator. Every other id takes a composer and an int of change flags. For those ids it
 * either tells the composer to skip its current group or emits one fixed piece of UI: an icon, a
 * text label or a top bar. Two of the icons are built from path commands on first use and kept in
 * static fields, so later calls reuse the same object.
 */
package unnamed;
import kotlin.Unit;

/**
 * Each instance runs exactly one branch of invoke, and which branch is decided solely by $id.
 * Callers therefore must pass the argument types that branch casts to. A mismatch fails with a
 * ClassCastException, and a null second argument fails with a NullPointerException when the int is
 * unboxed.
 */
public final class RepoSettingsLambda implements SuspendFunction2 {
    /**
     * Chooses the branch for this instance's whole lifetime. Ids 0 to 28 each have their own case,
     * and any other byte value, including negatives, falls through to the default branch.
     */
    public final byte $id;

    public RepoSettingsLambda(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch returns directly, so no case falls through into the next one.
        switch (this.$id) {
            case 0: {
                // Combines the text gathered so far with one repository item, returning a new
                // String on each call rather than changing the input.
                String acc = (String) p1;
                RepoItem repoItem = (RepoItem) p2;
                // An empty accumulator means this is the first item, so no leading separator is
                // written. For example, "" with item A gives "A", and then "A" with item B gives
                // "A, B".
                if (acc.length() == 0) {
                    return repoItem.toString();
                }
                return acc + ", " + repoItem;
            }
            case 1: {
                // Appends to the builder it is given and returns that same builder, so repeated
                // calls chain onto one buffer.
                StringBuilder builder = (StringBuilder) p1;
                JoinedEntry entry = (JoinedEntry) p2;
                // A separator is added only once the builder holds more than one character. A
                // builder of length 0 or 1 gets the entry with no ", " before it, while a builder
                // holding "xy" (length 2) becomes "xy, " followed by the entry.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(entry);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Only the low two bits of changed reach shouldExecute. For example, changed = 2
                // passes 0 and false, changed = 3 passes 1 and true, and changed = 0 passes 0 and
                // true.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When shouldExecute returns false, the composer is told to skip to the end of
                    // its group. Ids 2 and 3 emit nothing in either case, so this call is all they
                    // do.
                    composer.skipToGroupEnd();
                }
                // Ids 2 to 28 and the default always return Unit.INSTANCE, whether content was
                // emitted or skipped.
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the icon once and caches it.
                    ImageVector icon = AppUi.arrowBackIcon;
                    // The static AppUi.arrowBackIcon acts as a lazy cache. The path below is built
                    // only while that field is null, and every later call reuses the stored
                    // vector.
                    if (icon == null) {
                        // Declares a 24 by 24 canvas, and the path coordinates below are given in
                        // those units.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F,
                                24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColorBrush fill = new SolidColorBrush(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // Traces a closed outline. It goes from (20,11) left to (7.83,11), up to
                        // (13.42,5.41), to (12,4), down to the arrow tip at (4,12), to (12,20), to
                        // (13.41,18.59), back to (7.83,13), right to (20,13) and up to the start.
                        // The result is a left-pointing arrow whose shaft is 2 units tall.
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        // The path must be added to the builder before build() is called,
                        // otherwise the built vector would contain no drawing.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill, 14336);
                        icon = builder.build();
                        // Stores the finished vector so the null check above fails on later calls
                        // and the path work is not repeated.
                        AppUi.arrowBackIcon = icon;
                    }
                    // The icon is emitted only on the branch where shouldExecute returned true.
                    IconKt.Icon(icon, "Back", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Ids 5 and 20 show the same delete glyph and differ only in the description
                    // text, "Remove" here and "Delete" in id 20.
                    IconKt.Icon(DeleteIcons.icon(), "Remove", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Ids 6 to 10, 13, 17 to 19, 21 to 28 and the default all emit a single fixed
                    // text label, each with the same trailing arguments and differing only in the
                    // string.
                    TextLabels.text("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Create new", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Use existing", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Repositories", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the title from the shared static AppUi.topBarTitle at each call, so
                    // whatever value that field holds at the time is what gets shown.
                    TopBars.topBar(AppUi.topBarTitle, null, null, null, 0.0F, null, null, composer, 6, 254);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Ids 12 and 14 show the same add glyph. Id 14 passes a null description where
                    // this case passes "Add repository".
                    IconKt.Icon(AddIcons.icon(), "Add repository", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Add a repository", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    IconKt.Icon(AddIcons.icon(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon comes from a lazily held value, and the result of getValue() is
                    // cast to ImageVector before it is passed on.
                    IconKt.Icon((ImageVector) BrowseIcons.lazyIcon.getValue(), "Browse snapshots", null, 0L, composer,
                            48, 12);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the icon once and caches it.
                    ImageVector icon = MoreIcons.cachedIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColorBrush fill = new SolidColorBrush(Colors.black);
                        PathBuilder path = new PathBuilder();
                        // Each of the three closed subpaths is a circle of radius 2 drawn from one
                        // relative curve and three reflected curves. Starting at (12,8), the first
                        // circle runs through (14,6), (12,4) and (10,6) around the centre (12,6).
                        // The next two repeat this from (12,10) and (12,16), giving centres at y =
                        // 12 and y = 18: three dots stacked vertically.
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        // Each moveTo starts a new subpath only after the previous one has been
                        // closed, so the three dots stay as separate shapes.
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill, 14336);
                        icon = builder.build();
                        // Written only once the whole path has been built, so this cache field
                        // never holds a partly built vector.
                        MoreIcons.cachedIcon = icon;
                    }
                    IconKt.Icon(icon, "More", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Prune now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Shown as plain text. This branch decides nothing about the password itself
                    // and only outputs the fixed message.
                    TextLabels.text("That is not the password for this repository.", null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Repository password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    IconKt.Icon(DeleteIcons.icon(), "Delete", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Exclude files, one per line (optional)", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Tags, one per line", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Tags for runs you start by hand (optional)", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Only on these Wi-Fi networks (optional)", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Manual", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Daily", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Every N hours", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Hour", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                }
                return Unit.INSTANCE;
            }
            // Catches every id not listed above, so an unexpected byte still renders the "Minute"
            // label instead of throwing.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextLabels.text("Minute", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
