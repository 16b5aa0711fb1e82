/*
 * Builds the UI for a segmented control: a scrolling column container with a shadow and a
 * background, a wrapper that fills in a default modifier and default colors, and a toggleable
 * labeled row with an optional icon. Each function follows the same composer protocol. It opens a
 * restart group, builds a dirty bitmask from the caller's changed flags and from composer
 * comparisons, and then either emits its nodes or skips to the group end. Finally it stores a
 * restart block holding its arguments so the composer can call it again. defaultColors is built
 * once at class load and used when the wrapper is asked for default colors.
 */
package unnamed;

public abstract class SegmentedControlKt {
    /**
     * Used by SegmentedControlWithState when bit 2 of its defaults mask is set.
     */
    public static final SegmentColors defaultColors;

    static {
        ThemeValue theme = ThemeDefaults.current;
        long contentColor;
        // The container takes the base color, two content colors take the on-base color, and the
        // last two take that same color at 38% alpha.
        defaultColors = new SegmentColors(ColorValue.BASE, contentColor = ColorValue.ON_BASE, contentColor,
                ColorValue.withAlpha(0.38F, contentColor), ColorValue.withAlpha(0.38F, contentColor));
    }

    // Column container for the segments, with background, optional shadow and vertical scrolling.
    public static final void SegmentedControl(SegmentColors colors, UiModifier modifier, ComposableBlock content,
            UiComposer composer, int changed) {
        UiModifier originalModifier = modifier;
        composer.startRestartGroup(-527864079);
        int dirty;
        // Each parameter has its own slot in changed and dirty: colors under mask 6, modifier
        // under 0x30, content under 0x180. When the caller left a slot at zero, the composer
        // compares the value with the last composition and records 4, 32 or 256 for changed, or 2,
        // 16 or 128 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the "unchanged" bit of each slot; 146 is 2 + 16 + 128, the
        // all-unchanged pattern, so a changed parameter or a set bit 0 makes the second argument
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalAlignment alignment = SegmentDefaults.alignment;
            RoundedShape shape = ShapeFactory.rounded(4.0F);
            boolean clip;
            // Comparing the constant 3.0F with zero yields true, so clip is true and the modifier
            // below receives a ShadowElement with the rounded 4.0F shape.
            if (Float.compare(3.0F, 0.0F) > 0) {
                clip = true;
            } else {
                clip = false;
            }
            long shadowColor = ShadowDefaults.color;
            // The wrappers nest in order: the shadowed modifier first, then the background in the
            // container color, the intrinsic maximum height, the vertical padding and finally
            // vertical scrolling with a remembered scroll state.
            UiModifier scrolled = ScrollModifiers.scroll(StateFlowFactory.padding(Builders.height(Builders.background(
                    Float.compare(3.0F, 0.0F) <= 0 && !clip ? originalModifier
                            : modifier.then(new ShadowElement(shape, clip, shadowColor, shadowColor)),
                    colors.containerColor, BasicShapes.rectangle), IntrinsicMode.Max), 0.0F,
                    SegmentDefaults.verticalPadding, 1), ScrollModifiers.rememberScrollState(composer), true);
            int contentFlags = dirty << 3 & 0x1c00;
            ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.top, UiNodes.columnAlignment,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, scrolled);
            composer.startReusableNode();
            // A new layout node is created on first composition and reused afterwards; the setters
            // below then update its measure policy, locals, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiNodes.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiNodes.setKeyHash, composer, boxedHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(UiNodes.setModifier, composer, materialized);
            // Content's slot, bits 7-9 of dirty, was shifted left by 3 and is now shifted right by
            // 6, which lands it in bits 4-6; 6 fills the scope's slot. Example: an unchanged
            // content gives 128, then 1024, then 16, so 22 is passed.
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(ColumnContentScope.INSTANCE, composer, contentChanged);
            // Closes the reusable node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block re-calls SegmentedControl with the same
        // arguments and the caller's original changed flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlock(colors, modifier, content, changed, (byte) 3);
        }
    }

    public static final void SegmentedControlWithState(UiModifier modifier, SegmentColors colors,
            ResultHandler resultHandler, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-625529233);
        // Bit 1 of defaults selects EmptyModifier and bit 2 selects defaultColors; a defaulted
        // parameter's slot is pre-filled with 6 or 0x30 instead of being compared.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int colorsDefault = defaults & 2;
        // Unlike SegmentedControl, this function compares colors and resultHandler even when the
        // caller has already filled their slots.
        int flags = (colorsDefault != 0 ? dirty | 0x30 : dirty | (composer.changed(colors) ? 32 : 16))
                | (composer.changedInstance(resultHandler) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (colorsDefault != 0) {
                colors = defaultColors;
            }
            // The flags are remapped to SegmentedControl's parameter order: the modifier slot
            // (bits 1-3) moves left by 3 into bits 4-6, the colors slot (bits 4-6) moves right by
            // 3 into bits 1-3, and 0x180 fills the content slot, so SegmentedControl does not
            // compare the lambda it is given.
            SegmentedControl(colors, modifier,
                    AppStorage.composableLambda(-250345048, new ContentLambda(resultHandler, colors, (byte) 0), composer),
                    composer, flags << 3 & 0x70 | (flags >> 3 & 0xe | 0x180));
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the resolved modifier and colors together with the original
        // defaults mask, so a restart applies the defaults again wherever the mask sets them.
        UiModifier finalModifier = modifier;
        SegmentColors finalColors = colors;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ControlRestartBlock(finalModifier, finalColors, resultHandler, changed, defaults);
        }
    }

    public static final void LabeledSwitch(String label, boolean checked, SegmentColors colors, UiModifier modifier,
            TriFunction icon, Thunk toggleSource, UiComposer composer, int changed) {
        composer.startRestartGroup(-2001167027);
        int dirty;
        // Six slots: label under 6, checked under 0x30, colors under 0x180, modifier under 0xc00,
        // icon under 0x6000 and toggleSource under 0x30000; icon and toggleSource are compared by
        // instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(toggleSource) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the unchanged value in all six slots, so a changed parameter or a set
        // bit 0 makes the second argument true.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            VerticalAlignment alignment = SegmentDefaults.alignment;
            float spacing = SegmentDefaults.itemSpacing;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, new SpacingAlignment((byte) 0));
            // The remembered toggle action is rebuilt when the checked state or the action changes.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object onToggle = composer.rememberedValue();
            // The action is also built on first composition, when the composer has nothing
            // remembered yet.
            if (invalid != 0 || onToggle == ComposerMarkers.EMPTY) {
                onToggle = new ToggleLambda((byte) 0, toggleSource, checked);
                composer.updateRememberedValue(onToggle);
            }
            // The row is made toggleable from checked, label and the remembered action, fills the
            // available width within its size bounds and gets horizontal padding equal to the item
            // spacing.
            UiModifier rowModifier = StateFlowFactory.padding(SizeModifiers.sizeIn(
                    StateFlowFactory.toggleable(modifier, checked, label, (Thunk) onToggle, 12).then(SizeModifiers.fillWidth),
                    112.0F, 48.0F, 280.0F, 48.0F), spacing, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeOp setPolicy = UiNodes.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeOp setLocals = UiNodes.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeOp setKeyHash = UiNodes.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            NodeUpdater.applyPending(composer);
            NodeOp setModifier = UiNodes.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Without an icon an empty replace group is still opened and closed, so the group
            // structure matches the icon branch, which uses a different key.
            if (icon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconPadding = SegmentDefaults.iconPadding;
                UiModifier iconModifier = SizeModifiers.paddingEdges(EmptyModifier.INSTANCE, iconPadding, 0.0F,
                        iconPadding, iconPadding, 2);
                BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(UiNodes.boxAlignment, false);
                int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap iconLocals = composer.currentLocals();
                UiModifier iconMaterialized = ModifierMaterializer.materialize(composer, iconModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, iconLocals);
                NodeUpdater.set(setKeyHash, composer, iconKeyHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(setModifier, composer, iconMaterialized);
                // The icon tint and, below, the text color switch to their selected variants while
                // checked is true.
                long tint = checked ? colors.selectedIconColor : colors.iconColor;
                icon.invoke(new ColorValue(tint), composer, 0);
                composer.end(true);
                // The first end closes the icon box node, the second closes the replace group.
                composer.end(false);
            }
            long textColor = checked ? colors.selectedTextColor : colors.textColor;
            byte textAlign = SegmentDefaults.textAlign;
            long fontSize = SegmentDefaults.fontSize;
            FontWeightValue fontWeight = SegmentDefaults.fontWeight;
            long letterSpacing = SegmentDefaults.letterSpacing;
            long lineHeight = SegmentDefaults.lineHeight;
            TextStyleSpec style = new TextStyleSpec(textColor, fontSize, fontWeight, lineHeight, textAlign,
                    letterSpacing, 16613240);
            // The label's slot (dirty & 0xe) is passed as the flags for basicText's first
            // parameter; with weight 1 the text takes the width the icon leaves.
            TextViews.basicText(label, new WeightModifier(1.0F, true), style, 0, false, 1, 0, composer,
                    dirty & 0xe | 0x180000, 952);
            // Closes the row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The stored block replays the call with all six arguments and the caller's original
            // changed flags.
            restartScope.block = new SegmentRestartBlock(label, checked, colors, modifier, icon, toggleSource, changed);
        }
    }
}
