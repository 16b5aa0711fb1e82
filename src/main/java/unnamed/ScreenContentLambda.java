/*
 * Renders one of many fixed UI fragments from a single two-argument callback, with a byte set at
 * construction picking the fragment. Each branch reads a composer and an int from its arguments
 * and asks the composer whether to run. It then either emits one text, icon or widget, or tells
 * the composer to skip to the end of its group. Three icons are built from vector path nodes when
 * their static cache field in another class is still null, and later calls reuse the stored
 * result. Every branch returns Unit.INSTANCE, so callers get no value back.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A single class covers all fragments; only the instance's index decides which fragment invoke
 * emits.
 */
public final class ScreenContentLambda implements TwoArgLambda {
    /**
     * Selects the switch branch. Values 0 to 28 have their own branch, and every other byte value,
     * negatives included, falls to the default branch.
     */
    public final byte screenIndex;

    /**
     * Stores the index as given with no range check, so an unmatched value is not rejected here
     * and later renders through the default branch.
     */
    public ScreenContentLambda(byte b) {
        this.screenIndex = b;
    }

    @Override // unnamed.TwoArgLambda
    public final Object invoke(Object arg1, Object arg2) {
        Object obj;
        // Each index renders one fixed piece of UI; the group is skipped when the composer allows it.
        switch (this.screenIndex) {
            case 0: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                // The first argument is the int's low bit. The second is true unless the low two
                // bits equal 2: 0 gives (0, true), 2 gives (0, false), 3 gives (1, true) and 6
                // gives (0, false). Every branch uses this same test.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The same literal arguments follow the label in every text branch; only the
                    // label changes, apart from the device-model branch.
                    TextViews.text("Hours between runs", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When shouldExecute returns false, nothing is emitted and skipToGroupEnd is
                    // called in its place.
                    composer.skipToGroupEnd();
                }
                // obj gets Unit.INSTANCE whether the fragment was emitted or skipped, and it is
                // the method's only result.
                obj = Unit.INSTANCE;
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Days between prunes (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 3: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the label is emitted here; this branch reads no folder list and takes
                    // no input.
                    TextViews.text("Folders, one per line", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 4: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Exclude patterns, one per line", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 5: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Backup profiles", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 6: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Emits a widget rather than text or an icon by passing the shared
                    // ProfileListContent.element to WidgetRenderer.render.
                    WidgetRenderer.render(ProfileListContent.element, null, null, null, 0.0f, null, null, composer, 6, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 7: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Branch 9 uses the same newItemIcon. This branch passes "New backup profile"
                    // as the second argument, where branch 9 passes null.
                    IconViews.icon(StandardIcons.newItemIcon(), "New backup profile", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 8: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Create a profile", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 9: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same icon as branch 7 with null in place of its label.
                    IconViews.icon(StandardIcons.newItemIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 10: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The icon comes from LazyIcons.stopIcon.getValue() cast to VectorIcon; a
                    // value of another type would throw ClassCastException here.
                    IconViews.icon((VectorIcon) LazyIcons.stopIcon.getValue(), "Stop", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 11: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Reads the cached icon from a static field of NotificationHelper; null means
                    // it has not been built yet, so the block below builds it.
                    VectorIcon icon = NotificationHelper.playArrowIcon;
                    if (icon == null) {
                        // All three icons built in this class use identical literal builder
                        // arguments; only the name string differs.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        // A solid black brush is the fill for every icon built in this class.
                        SolidFillBrush fill = new SolidFillBrush(ColorValues.black);
                        // Created with room for 32 entries, though only four nodes are added: a
                        // move, a vertical step, a line and a close.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveToNode(8.0f, 5.0f));
                        nodes.add(new RelativeVerticalNode(14.0f));
                        nodes.add(new RelativeLineNode(11.0f, -7.0f));
                        nodes.add(CloseNode.INSTANCE);
                        // The four nodes go in as one path with the black fill.
                        VectorIconBuilder.addPath(builder, nodes, fill, 14336);
                        VectorIcon built = builder.build();
                        // Storing the built icon makes later invocations find the field non-null,
                        // skip this block and reuse it.
                        NotificationHelper.playArrowIcon = built;
                        icon = built;
                    }
                    IconViews.icon(icon, "Back up now", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 12: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // profilesIcon here and repositoriesIcon in branch 14 are read like stopIcon,
                    // with a VectorIcon cast, but with null as the second argument.
                    IconViews.icon((VectorIcon) LazyIcons.profilesIcon.getValue(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 13: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Profiles", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 14: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.icon((VectorIcon) LazyIcons.repositoriesIcon.getValue(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 15: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Repositories", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 16: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same check, build and store sequence as the play-arrow icon. This one is
                    // cached in SettingsIconCache and built mostly through PathCommands calls
                    // rather than a hand-filled list.
                    VectorIcon icon = SettingsIconCache.settingsIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFillBrush fill = new SolidFillBrush(ColorValues.black);
                        PathCommands path = new PathCommands();
                        path.moveTo(19.14f, 12.94f);
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.horizontalLineToRelative(-3.84f);
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        CurveNode curve = new CurveNode(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        // nodes refers to path.nodes itself, not a copy. A CurveNode added here is
                        // therefore in the list that addPath receives at the end, in statement
                        // order among whatever the path calls append.
                        ArrayList nodes = path.nodes;
                        nodes.add(curve);
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        // Like the node above, these CurveNodes are appended straight to the
                        // shared list between path calls, so statement order is node order.
                        nodes.add(new CurveNode(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        path.lineToRelative(2.03f, 1.58f);
                        nodes.add(new CurveNode(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.horizontalLineToRelative(3.84f);
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.lineTo(19.14f, 12.94f);
                        // The first close ends the outer shape; the following moveTo begins a
                        // second closed sub-path in the same list.
                        path.close();
                        path.moveTo(12.0f, 15.6f);
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        // The closing curve of the inner shape is added directly rather than
                        // through a path call.
                        nodes.add(new ReflectiveCurveNode(13.98f, 15.6f, 12.0f, 15.6f));
                        path.close();
                        // The whole node list, both sub-paths included, becomes one path with the
                        // black fill.
                        VectorIconBuilder.addPath(builder, nodes, fill, 14336);
                        VectorIcon built = builder.build();
                        SettingsIconCache.settingsIcon = built;
                        icon = built;
                    }
                    // Passes null as the second argument, unlike the play-arrow and refresh icons,
                    // which pass a label.
                    IconViews.icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 17: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Branches 17 and 18 emit identical content, so either index yields the same
                    // "Settings" text.
                    TextViews.text("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 18: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 19: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same rendering call as branch 6, with SettingsContent.element as the widget.
                    WidgetRenderer.render(SettingsContent.element, null, null, null, 0.0f, null, null, composer, 6, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 20: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Hostname", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 21: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Build.MODEL is the device's model name from the Android platform, so this
                    // text varies by device rather than being a fixed label.
                    String str = Build.MODEL;
                    // Passes 0 in the position where every other text branch passes 6.
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 22: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("restic licence", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 23: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                // Branches 23, 26 and 28 emit nothing even when shouldExecute returns true; they
                // only call skipToGroupEnd when it returns false.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 24: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("Compare with", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 25: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cached in NotificationHelper like the play-arrow icon, behind the same null
                    // check before building.
                    VectorIcon icon = NotificationHelper.refreshIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFillBrush fill = new SolidFillBrush(ColorValues.black);
                        PathCommands path = new PathCommands();
                        path.moveTo(17.65f, 6.35f);
                        // As in the settings icon, a CurveNode goes straight into path.nodes
                        // between PathCommands calls, keeping statement order.
                        CurveNode curve = new CurveNode(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        ArrayList nodes = path.nodes;
                        nodes.add(curve);
                        path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                        path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        path.horizontalLineToRelative(-2.08f);
                        path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                        path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        path.lineTo(13.0f, 11.0f);
                        path.horizontalLineToRelative(7.0f);
                        // The VerticalLineNode is likewise appended directly between the
                        // horizontal step and the following relative line.
                        nodes.add(new VerticalLineNode(4.0f));
                        path.lineToRelative(-2.35f, 2.35f);
                        path.close();
                        VectorIconBuilder.addPath(builder, nodes, fill, 14336);
                        VectorIcon built = builder.build();
                        NotificationHelper.refreshIcon = built;
                        icon = built;
                    }
                    IconViews.icon(icon, "Read the repository again", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 26: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 27: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("New folder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 28: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            // Handles every index not matched above, such as 29 or -1, by emitting the "In place"
            // text under the same shouldExecute test.
            default: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = (Integer) arg2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text("In place", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
        }
        return obj;
    }
}
