/*
 * Implements one three-argument callback whose body is chosen by the id byte, so one class covers
 * many small UI lambdas. Ids 1 to 3 are layout measure blocks: they take a layout scope, a child
 * measurable and incoming constraints, measure the child and return the layout result. Every other
 * id, including any above 21, reads the second argument as the composer and the third as an
 * Integer change mask. It then either emits one piece of UI (a colored box, a text label, a
 * caption or a spacer) or skips the group, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements TriFunction {
    /**
     * Fixed at construction. Each id from 0 to 21 selects its own case, and any other value falls
     * to the default branch. Because each case casts the arguments to its own types, an id used
     * with the wrong kind of call site fails with ClassCastException.
     */
    public final byte id;

    public ActionLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // These locals are built once before the switch. noAlignmentLines is read only by cases 1
        // and 2, and modifier only by cases 0, 6, 10 and 19.
        EmptyMap noAlignmentLines = EmptyMap.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object unit = Unit.INSTANCE;
        // Never reassigned, so in each composable case the expression (changed & 0x11) != 16 ?
        // true : fallback reduces to the comparison itself.
        boolean fallback = false;
        switch (id) {
            case 0: {
                ColoredItem item = (ColoredItem) o;
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                // When the 2 and 4 bits (mask 6) are both clear, the item bit is filled in from
                // composer.changed(item): 4 if it reports a change, 2 otherwise. Example: changed
                // = 16 with an unchanged item becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : 2;
                }
                // The second argument is false only when the bits under 0x13 are exactly 18, that
                // is the 2 and 16 bits set and the 1 bit clear. With 18 from the example above it
                // is false; with a changed item, changed = 20, and 20 & 0x13 = 16, so it is true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The chain is built outward from the empty modifier: padding with 0 and
                    // Dimens.verticalPadding, then full width, then size Dimens.indicatorSize,
                    // then a background in item.color with the rounded shape. The result is passed
                    // to Boxes.box with flag 0.
                    Boxes.box(UiUtils.background(SizeModifiers.size(PaddingModifiers.padding(modifier, 0.0f, Dimens.verticalPadding, 1).then(SizeModifiers.fillWidth), Dimens.indicatorSize), item.color, Shapes.rounded), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LayoutScope scope = (LayoutScope) o;
                LayoutMeasurable measurable = (LayoutMeasurable) o2;
                LayoutConstraints constraints = (LayoutConstraints) o3;
                // The scope rounds 10 to whole pixels. The child's constraints are adjusted by
                // total on the horizontal axis, and the reported width is the child's width minus
                // total. Example: if roundToPx returns 20, total is 40 and a 300-pixel-wide child
                // yields a 260-pixel-wide layout.
                int inset = scope.roundToPx(10.0f);
                long value = constraints.value;
                int total = inset * 2;
                MeasuredPlaceable placeable = measurable.measure(ConstraintsBuilder.offset(total, 0, value));
                int height = placeable.height;
                // The placement action gets the same inset with variant 1, while case 2 passes
                // variant 0.
                return scope.layout(placeable.width - total, height, noAlignmentLines, new PlacementAction(placeable, inset, (byte) 1));
            }
            case 2: {
                LayoutScope scope = (LayoutScope) o;
                LayoutMeasurable measurable = (LayoutMeasurable) o2;
                LayoutConstraints constraints = (LayoutConstraints) o3;
                int inset = scope.roundToPx(10.0f);
                long value = constraints.value;
                int total = inset * 2;
                // Mirrors case 1 on the other axis: total goes in the second offset slot and is
                // taken off the height, while the width passes through unchanged.
                MeasuredPlaceable placeable = measurable.measure(ConstraintsBuilder.offset(0, total, value));
                int height = placeable.height - total;
                return scope.layout(placeable.width, height, noAlignmentLines, new PlacementAction(placeable, inset, (byte) 0));
            }
            case 3: {
                LayoutScope scope = (LayoutScope) o;
                // Measures the child with the incoming constraints as given and reports exactly
                // its size. Unlike cases 1 and 2, it hands a RulerAction (variant 16) to
                // layoutWithRulers alongside the placement action.
                MeasuredPlaceable placeable = ((LayoutMeasurable) o2).measure(((LayoutConstraints) o3).value);
                int width = placeable.width;
                int height = placeable.height;
                RulerAction rulers = new RulerAction((byte) 16);
                PlaceAction place = new PlaceAction(placeable, (byte) 1);
                return scope.layoutWithRulers(width, height, EmptyMap.INSTANCE, rulers, place);
            }
            case 4: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                // Worked mask: changed = 16 gives 16 & 0x11 = 16, so false is passed, while 0 or
                // 17 give true. The 1 bit always goes as the first argument.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // The text cases differ only in the label. Every other argument is the same
                    // null, zero or false default with the same trailing flags. As a result, ids
                    // 4, 8, 18 and the default render identical Cancel text, 5 and 9 render Save,
                    // and 20 and 21 render Restore.
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Emits a spacer sized 72 on the empty modifier. Id 10 repeats this, and id 19
                    // does the same at size 24.
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 72.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Unlock", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 72.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Grant access", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Save hostname", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Compare", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Forget", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("List files", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // The only case that uses Labels.caption instead of Texts.text.
                    Labels.caption("Only the first files are listed. Restore to see everything.", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 24.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Restore", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    Texts.text("Restore", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Any id outside 0 to 21 lands here, so an unexpected id shows Cancel text
                    // instead of throwing.
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
