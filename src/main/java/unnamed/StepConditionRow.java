/*
 * Composes a plan step's summary. ConditionItem builds a full-width row with the condition's icon
 * and label, a forward arrow, and a column of action lines; IconLabel draws each line as an icon,
 * a gap and text. Both composables are restartable: they pack per-argument change bits into flag
 * words, may skip their body, and register a lambda that re-runs them. expanded picks top or
 * centred alignment, full or short condition text, all actions or only the first, and the label's
 * line limit. iconFor maps condition types to icons, and two vectors are built once into static
 * fields.
 */
package unnamed;

import android.content.Context;
import com.sepamo.app.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A plan step's condition and actions as icon + label rows (the step card's summary): ConditionItem,
 * its IconLabel rows and the condition icons, moved from ComposeUiUtils.
 */
public final class StepConditionRow {
    private StepConditionRow() {
    }

    /**
     * changedFlags holds three bits per parameter after bit 0: data at bits 1–3, color 4–6,
     * modifier 7–9, emphasized 10–12 and expanded 13–15. A slot the caller leaves at 0 is filled
     * below from the composer's own comparison. The result is either 'changed' (4, 32, 256, 2048,
     * 16384) or 'same' (2, 16, 128, 1024, 8192). changedFlags2 carries the defaults bits.
     */
    public static final void IconLabel(ConditionData data, long color, ComposeModifier composeModifier, boolean emphasized, boolean expanded, Composer composerImpl, int changedFlags, int changedFlags2) {
        // The key ties this group to this call site. The endRestartGroup at the end closes it
        // whichever branch runs.
        composerImpl.startRestartGroup(-295952687);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composerImpl.changed(data) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composerImpl.changedLong(color) ? 32 : 16;
        }
        // changedFlags2 & 4 marks modifier as not supplied, and changedFlags2 & 8 does the same
        // for emphasized. Their slots are forced to 0b11 (0x180, 0xc00), and the values are
        // replaced inside the body with EmptyModifier.INSTANCE and false.
        int modifierDefault = changedFlags2 & 4;
        ComposeModifier actualModifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
            actualModifier = composeModifier;
        } else if ((changedFlags & 0x180) == 0) {
            actualModifier = composeModifier;
            flags |= composerImpl.changed(composeModifier) ? 256 : 128;
        } else {
            actualModifier = composeModifier;
        }
        int emphasizedDefault = changedFlags2 & 8;
        if (emphasizedDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= composerImpl.changedBoolean(emphasized) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= composerImpl.changedBoolean(expanded) ? 16384 : 8192;
        }
        // The 'same' values of all five slots add up to 9362 (2 + 16 + 128 + 1024 + 8192). The
        // mask 0x2493 therefore equals it only when every argument reads 'same' and bit 0 is
        // clear. That comparison and bit 0 go to shouldExecute, which chooses between running the
        // body and skipping to the group end.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // modifierMarker is the empty base for the icon's size and the spacer's width, and
            // also the value a defaulted modifier takes.
            UiModifiers modifierMarker = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = modifierMarker;
            }
            emphasized = emphasizedDefault != 0 ? false : emphasized;
            ButtonShape textStyle = expanded ? TextStyles.top : TextStyles.centerVertically;

            MeasurePolicy measurePolicy = ColumnLayout.rowMeasurePolicy(Arrangement.horizontalStart, textStyle, composerImpl, 0);
            // The compound key hash, reduced to an int with Long.hashCode, is the value set
            // through TYPE_15 below.
            int key = Long.hashCode(composerImpl.compoundKeyHash);
            ComputeScope parent = composerImpl.currentCompositionLocalMap();
            ComposeModifier finalModifier = ComposeLayout.materializeModifier(composerImpl, actualModifier);
            Constants.DEFAULT_VALUE.getClass();
            // Opens the row's layout node. createNode runs on first composition (inserting), and
            // useNode on recomposition reuses the node already in the slot table.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDefaults.FACTORY);
            } else {
                composerImpl.useNode();
            }

            // The node gets its measure policy, composition locals and key hash first;
            // prepareUpdate runs before the materialized modifier is set.
            ComposableInjector.set(LocationCache.TYPE_14, composerImpl, measurePolicy);
            ComposableInjector.set(LocationCache.TYPE_13, composerImpl, parent);
            Integer keyHash = key;
            ComposableInjector.set(LocationCache.TYPE_15, composerImpl, keyHash);
            ComposableInjector.prepareUpdate(composerImpl);
            ComposableInjector.set(LocationCache.TYPE_12, composerImpl, finalModifier);

            // flags << 6 & 0x1c00 moves color from slot 1 (bits 4–6) to slot 3 (bits 10–12),
            // TintedIcon's fourth argument. 0x1b0 forces slots 1 and 2 (the null and the size
            // modifier) to 0b11.
            TintedIcon.show(data.icon, null, ModifierWeight.size(modifierMarker, 16.0f), color, composerImpl, flags << 6 & 0x1c00 | 0x1b0, 0);
            FrameSender.spacer(composerImpl, ModifierWeight.width(modifierMarker, 6.0f));

            String text = data.label;
            // The text style and both colours are read from composition locals, so they follow
            // whatever values the surrounding tree provides.
            TextStyle2 style = ((z05) composerImpl.consume(LocalColors.local)).bodySmall;
            long textColor;
            if (emphasized) {
                // Each colour branch has its own replace group, so flipping emphasized between
                // passes swaps groups rather than mismatching the slot table.
                composerImpl.startReplaceGroup(1162827326);
                textColor = ((LocalDimens) composerImpl.consume(LocalSpacing.local)).onSurface;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1162829029);
                textColor = ((LocalDimens) composerImpl.consume(LocalSpacing.local)).onSurfaceVariant;
                composerImpl.end(false);
            }

            // The line limit is Integer.MAX_VALUE when expanded and 1 when collapsed, so a
            // collapsed label never takes more than one line. The earlier expanded-dependent
            // argument switches between 1 and 2.
            SnackbarHost.text(text, null, textColor, null, 0L, null, null, 0L, null, null, 0L, expanded ? 1 : 2, false, expanded ? Integer.MAX_VALUE : 1, 0, style, composerImpl, 0, 0, 110586);

            // Closes the row node opened before the icon.
            composerImpl.end(true);
        } else {
            // All arguments unchanged and skipping allowed: the earlier output is kept without
            // running the body.
            composerImpl.skipToGroupEnd();
        }

        // Non-null when the group can restart on its own; the stored lambda then re-calls
        // IconLabel.
        ScopeUpdateRecord updateRecord = composerImpl.endRestartGroup();
        if (updateRecord != null) {
            // The restart gets the resolved modifier and emphasized but the original changedFlags
            // and changedFlags2. Default bits therefore apply again on the next pass.
            updateRecord.updateScope = new IconLabelRestart(data, color, actualModifier, emphasized, expanded, changedFlags, changedFlags2);
        }
    }

    /**
     * flags uses the same three-bit slots as IconLabel: line at bits 1–3, modifier 4–6, expanded
     * 7–9. flags2 & 4 marks expanded as defaulted, which then resolves to false.
     */
    public static final void ConditionItem(Line line, ComposeModifier modifier, boolean expanded, Composer composerImpl, int flags, int flags2) {
        // getClass on a null line throws NullPointerException before any group starts.
        line.getClass();
        composerImpl.startRestartGroup(1562712110);
        // line is compared by instance; 4 marks it changed, 2 the same.
        int dirty = (composerImpl.changedInstance(line) ? 4 : 2) | flags;
        // modifier's slot (bits 4–6) is always forced to 0x30. A defaulted expanded (flags2 & 4)
        // also forces its slot, giving 0x1b0.
        int flags3 = dirty | 0x30;
        int expandedDefault = flags2 & 4;
        if (expandedDefault != 0) {
            flags3 = dirty | 0x1b0;
        } else if ((flags & 0x180) == 0) {
            flags3 |= composerImpl.changedBoolean(expanded) ? 256 : 128;
        }
        ComposeModifier resolvedModifier;
        // The three 'same' values add up to 146 (2 + 16 + 128) under mask 0x93. The forced slots
        // 0x30 and 0x180 mask to 16 and 128, so they count as unchanged. Only when line is
        // unchanged too and bit 0 is clear can shouldExecute let the body be skipped.
        if (composerImpl.shouldExecute(flags3 & 1, (flags3 & 0x93) != 146)) {
            if (expandedDefault != 0) {
                expanded = false;
            }
            // The Context resolves the string resources for the condition text.
            Context context = (Context) composerImpl.consume(LocalContext.key);
            StyleNode condition = line.condition;
            ConditionData iconLabel;
            if (expanded) {
                if (condition == null) {
                    IconResource icon = LayoutHelpers.alwaysIcon();
                    String string = context.getString(R.string.condition_always);
                    string.getClass();
                    iconLabel = new ConditionData(icon, string);
                } else {
                    IconResource icon = iconFor(condition);
                    String label = BinsIconSource.describeConditionFull(context, condition, Integer.MAX_VALUE);
                    // Expanded rows use the full description with Integer.MAX_VALUE as its limit.
                    // Collapsed rows use the shorter describeCondition text. A null condition
                    // reads as condition_always either way.
                    iconLabel = new ConditionData(icon, label);
                }
            } else if (condition == null) {
                IconResource icon2 = LayoutHelpers.alwaysIcon();
                String string = context.getString(R.string.condition_always);
                string.getClass();
                iconLabel = new ConditionData(icon2, string);
            } else {
                IconResource icon2 = iconFor(condition);
                String label = describeCondition(condition, context);
                iconLabel = new ConditionData(icon2, label);
            }
            UiModifiers baseModifier = EmptyModifier.INSTANCE;
            // The row fills the full width from the empty base modifier.
            ComposeModifier rowModifier = ModifierWeight.fillMaxWidth(baseModifier, 1.0f);
            // Expanded rows align their children to the top; collapsed rows centre them, as in
            // IconLabel.
            ButtonShape textStyle = expanded ? TextStyles.top : TextStyles.centerVertically;
            MeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.horizontalStart, textStyle, composerImpl, 0);
            int keyValue = Long.hashCode(composerImpl.compoundKeyHash);
            ComputeScope localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materialized = ComposeLayout.materializeModifier(composerImpl, rowModifier);
            Constants.DEFAULT_VALUE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            UiNodeFactory factory = ComposeDefaults.FACTORY;
            // Same create-or-reuse step as in IconLabel, here for the outer row. The column below
            // repeats it with the same factory.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LocationCache.TYPE_14;
            ComposableInjector.set(setMeasurePolicy, composerImpl, rowPolicy);
            NodeSetter setLocalMap = LocationCache.TYPE_13;
            ComposableInjector.set(setLocalMap, composerImpl, localMap);
            Integer keyHash = keyValue;
            NodeSetter setKeyHash = LocationCache.TYPE_15;
            ComposableInjector.set(setKeyHash, composerImpl, keyHash);
            ComposableInjector.prepareUpdate(composerImpl);
            NodeSetter setModifier = LocationCache.TYPE_12;
            ComposableInjector.set(setModifier, composerImpl, materialized);
            Codec spacingKey = LocalSpacing.local;
            // The condition line uses onSurfaceVariant with emphasized false, while each action
            // line below uses primary with emphasized true.
            long labelColor = ((LocalDimens) composerImpl.consume(spacingKey)).onSurfaceVariant;
            TextFieldConfig labelWeight = new TextFieldConfig(1.0f, true);
            // Moves expanded from slot 2 (bits 7–9) to slot 4 (bits 13–15), IconLabel's fifth
            // parameter. The defaults value 8 then lets emphasized fall back to false.
            int expandedFlags = flags3 << 6 & 0xe000;
            IconLabel(iconLabel, labelColor, labelWeight, false, expanded, composerImpl, expandedFlags, 8);
            IconResource arrowIcon = arrowForwardIcon;
            // Built on first use and kept in ConditionUtil.arrowForwardIcon, so later rows reuse
            // it.
            if (arrowIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = StrokeDefaults.defaultFillType;
                long black = ColorValues.black;
                Shape Shape = new Shape(black);
                // Path coordinates lie in the builder's 24 by 24 viewport.
                PathData pathBuilder = CanvasUtils.startPathWithLine(12.0f, 4.0f, -1.41f, 1.41f);
                pathBuilder.lineTo(16.17f, 11.0f);
                pathBuilder.horizontalLineTo(4.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(12.17f);
                pathBuilder.lineToRelative(-5.58f, 5.59f);
                pathBuilder.lineTo(12.0f, 20.0f);
                pathBuilder.lineToRelative(8.0f, -8.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, Shape, 1.0f, 2, 1.0f);
                arrowIcon = builder.build();
                arrowForwardIcon = arrowIcon;
            }
            // The arrow is onSurfaceVariant at 0.7 alpha, 16 dp in size and padded by 6 dp. Its
            // flags value 432 is 0x1b0: this forces TintedIcon's slots 1 and 2 and leaves the
            // colour slot at 0, so the composer compares the colour.
            long currentColor = ColorValues.withAlpha(0.7f, ((LocalDimens) composerImpl.consume(spacingKey)).onSurfaceVariant);
            TintedIcon.show(arrowIcon, null, ModifierWeight.size(LayoutHelpers.paddingSymmetric(baseModifier, 6.0f, 0.0f, 2), 16.0f), currentColor, composerImpl, 432, 0);
            TextFieldConfig columnWeight = new TextFieldConfig(1.0f, true);
            Check spacingCheck = new Check((byte) 2);
            ColumnMeasure columnMeasurePolicy = ColumnPolicy.columnMeasurePolicy(new SpacedArrangement(4.0f, spacingCheck), TextStyles.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComputeScope currentComposer = composerImpl.currentCompositionLocalMap();
            ComposeModifier composeModifier = ComposeLayout.materializeModifier(composerImpl, columnWeight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposableInjector.set(setMeasurePolicy, composerImpl, columnMeasurePolicy);
            ComposableInjector.set(setLocalMap, composerImpl, currentComposer);
            ComposeSlotTable.applyCompositeKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
            ComposableInjector.set(setModifier, composerImpl, composeModifier);
            composerImpl.startReplaceGroup(1291798254);
            composerImpl.startReplaceGroup(-528703073);
            List actions = line.actions;
            List iconLabels;
            // No actions: a single line with the highlight-off icon and the glance_nothing_yet
            // text stands in for the list.
            if (actions.isEmpty()) {
                composerImpl.startReplaceGroup(-948075659);
                IconResource highlightOffIcon = ComposeHelpers2.highlightOffIcon;
                // Built on first use and kept in ComposeHelpers2.highlightOffIcon, so later rows
                // reuse it.
                if (highlightOffIcon == null) {
                    ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.HighlightOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = StrokeDefaults.defaultFillType;
                    long black = ColorValues.black;
                    Shape Shape2 = new Shape(black);
                    // First subpath: the cross in the middle, its arms running between 8 and 16 on
                    // each axis.
                    PathData path2 = CanvasUtils.startPathWithLineTo(14.59f, 8.0f, 12.0f, 10.59f);
                    path2.lineTo(9.41f, 8.0f);
                    path2.lineTo(8.0f, 9.41f);
                    path2.lineTo(10.59f, 12.0f);
                    path2.lineTo(8.0f, 14.59f);
                    path2.lineTo(9.41f, 16.0f);
                    path2.lineTo(12.0f, 13.41f);
                    path2.lineTo(14.59f, 16.0f);
                    path2.lineTo(16.0f, 14.59f);
                    path2.lineTo(13.41f, 12.0f);
                    CanvasUtils.lineLineClose(path2, 16.0f, 9.41f, 14.59f, 8.0f);
                    // The rest of the path draws two circles: one of radius 10 around (12, 12),
                    // and one of radius 8 starting from (12, 20). Together they form the ring.
                    path2.moveTo(12.0f, 2.0f);
                    path2.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
                    path2.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f);
                    path2.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f);
                    path2.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f);
                    path2.close();
                    path2.moveTo(12.0f, 20.0f);
                    path2.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    path2.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                    path2.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                    path2.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                    path2.close();
                    ImageVectorBuilder.addPath(builder2, path2.nodes, 0, Shape2, 1.0f, 2, 1.0f);
                    highlightOffIcon = builder2.build();
                    ComposeHelpers2.highlightOffIcon = highlightOffIcon;
                }
                // This text is read through the composer with stringResource, unlike the condition
                // label, which uses context.getString.
                String nothingYet = StringResources.stringResource(R.string.glance_nothing_yet, composerImpl);
                iconLabels = ListBuilders.listOf(new ConditionData(highlightOffIcon, nothingYet));
                composerImpl.end(false);
                // This ends both -948075659 and the enclosing -528703073. The other arm closes
                // -528703073 at the end of its own branch. Either way only 1291798254 is still
                // open for the end(false) after the loop, and then the column and row nodes close.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-947969949);
                composerImpl.end(false);
                // Expanded rows list every action.
                if (expanded) {
                    composerImpl.startReplaceGroup(-947935477);
                    int size = Iterables.sizeOrDefault(actions, 10);
                    ArrayList items = new ArrayList<>(size);
                    Iterator iterator = actions.iterator();
                    while (iterator.hasNext()) {
                        // One row item per action, in list order.
                        items.add(toActionRowItem((Span) iterator.next(), composerImpl));
                    }
                    composerImpl.end(false);
                    iconLabels = items;
                } else {
                    composerImpl.startReplaceGroup(-1277503575);
                    // Collapsed rows show only the first action. The empty case was handled above,
                    // so first() always has an element here.
                    iconLabels = ListBuilders.listOf(toActionRowItem((Span) CollectionUtils.first(actions), composerImpl));
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            for (ConditionData iconLabelItem : (List<ConditionData>) iconLabels) {
                // 0xc00 marks the constant true for emphasized as the same. The defaults value 4
                // replaces the null modifier with EmptyModifier.INSTANCE.
                IconLabel(iconLabelItem, ((LocalDimens) composerImpl.consume(LocalSpacing.local)).primary, null, true, expanded, composerImpl, expandedFlags | 0xc00, 4);
            }
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(true);
            // A composed pass hands the restart EmptyModifier.INSTANCE; a skipped pass keeps the
            // modifier it was given.
            resolvedModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The restart receives the original flags and flags2, so a defaulted expanded resolves to
        // false again on every restart.
        ScopeUpdateRecord t = composerImpl.endRestartGroup();
        if (t != null) {
            t.updateScope = new ConditionItemRestart(line, resolvedModifier, expanded, flags, flags2);
        }
    }

    /**
     * Picks the condition icon in the same instanceof order as describeCondition. A type with no
     * branch reaches throwMissingBranch.
     */
    public static final IconResource iconFor(StyleNode conditionNode) {
        // The first matching instanceof wins, so a type that extends another listed type must be
        // tested before it. Several types share an icon. OptionNode, PlaceQuery and FooterNode get
        // the place icon; LinkNode, DeviceStateCondition and ButtonNode the phone icon; GroupNode
        // and DividerNode the chart; RowNode and CalendarCondition the calendar.
        if (conditionNode instanceof GroupNode) {
            return StringResources.chartIcon();
        } else if (conditionNode instanceof BadgeNode) {
            return ColorUtils.timerIcon();
        } else if (conditionNode instanceof DateRuleCondition) {
            return BinsIconSource.dateIcon();
        } else if (conditionNode instanceof RowNode) {
            return BuildersKt.calendarIcon();
        } else if (conditionNode instanceof OptionNode) {
            return PlanComposables.getPlaceIcon();
        } else if (conditionNode instanceof PlaceQuery) {
            return PlanComposables.getPlaceIcon();
        } else if (conditionNode instanceof LinkNode) {
            return PlanComposables.phoneAndroidIcon();
        } else if (conditionNode instanceof NotificationCondition) {
            return ParkingIconCache.notificationIcon();
        } else if (conditionNode instanceof ResolvedNode) {
            return DelayHelper.weatherIcon();
        } else if (conditionNode instanceof ContainsNode) {
            return PlanComposables.hourglassBottomIcon();
        } else if (conditionNode instanceof MatchNode) {
            return ParkingIconCache.latchIcon();
        } else if (conditionNode instanceof WrapperNode) {
            return ComposeHelpers2.getRefreshIcon();
        } else if (conditionNode instanceof AllOfNode) {
            List children = ((AllOfNode) conditionNode).children;
            // Any child holding a gate switches to the refresh icon that a WrapperNode gets, in
            // line with the cond_sum_gate wrapping in describeCondition.
            if (children == null || !children.isEmpty()) {
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    if (BuildersKt.findGate((StyleNode) it.next()) != null) {
                        return ComposeHelpers2.getRefreshIcon();
                    }
                }
            }
            // With no child holding a gate, or an empty children list, the all-of icon is used.
            return ParkingIconCache.allOfIcon();
        } else if (conditionNode instanceof AnyOfNode) {
            return PlanComposables.getJoinFullIcon();
        } else if (conditionNode instanceof NotNode) {
            // A NOT wrapping a gate uses the play arrow, as with glance_after_gate. Otherwise it
            // uses the NOT icon.
            return BuildersKt.findWrapper(conditionNode) != null ? playArrowIcon() : BinsIconSource.notIcon();
        } else if (conditionNode instanceof ScreenOpenCondition) {
            return UiUtilKt.getSmartphoneIcon();
        } else if (conditionNode instanceof LeafNode) {
            return PlanComposables.styleIcon();
        } else if (conditionNode instanceof CheckTarget) {
            return ParkingIconCache.webIcon();
        } else if (conditionNode instanceof CalendarCondition) {
            return BuildersKt.calendarIcon();
        } else if (conditionNode instanceof Arguments) {
            return HeaderSetter.sunIcon();
        } else if (conditionNode instanceof InputNode) {
            return EarlyAlarmIconSource.alarmIcon();
        } else if (conditionNode instanceof DeviceStateCondition) {
            return PlanComposables.phoneAndroidIcon();
        } else if (conditionNode instanceof DividerNode) {
            return StringResources.chartIcon();
        } else if (conditionNode instanceof ButtonNode) {
            return PlanComposables.phoneAndroidIcon();
        } else if (conditionNode instanceof GateStateData) {
            return StateFlowFactory.gateStateIcon();
        } else if (conditionNode instanceof HeaderNode) {
            return PlanComposables.lockOpenIcon();
        } else if (conditionNode instanceof FooterNode) {
            return PlanComposables.getPlaceIcon();
        } else if (conditionNode instanceof ContactEventCondition) {
            return AppUiHelpersKt.getCakeIcon();
        } else if (conditionNode instanceof TextNode) {
            return BinsIconSource.activityIcon();
        } else {
            // return null runs only if throwMissingBranch returns normally.
            Preconditions.throwMissingBranch();
            return null;
        }
    }

    /** The condition's one-line label (the collapsed row's). */
    private static String describeCondition(StyleNode condition, Context context) {
        return UiHelpers.describeCondition(condition, context);
    }

    /** One action as an icon and what it does (the plan's step phrase for it). */
    private static ConditionData toActionRowItem(Span action, Composer composer) {
        // TimerSpan takes the timer icon, NotificationSpan the notification icon, and any other
        // Span the note icon. The label is JsonFactory.spanPhrase of the action.
        IconResource icon = action instanceof TimerSpan ? UiUtilKt.getTimerIcon()
                : action instanceof NotificationSpan ? ParkingIconCache.notificationIcon() : DelayHelper.noteIcon();
        return new ConditionData(icon, JsonFactory.spanPhrase(action));
    }

    /** The arrow between a condition and its actions, built on first use. */
    private static IconResource arrowForwardIcon;

    /**
     * Wraps material's Filled PlayArrow; iconFor returns it for a NOT that wraps a gate.
     */
    private static IconResource playArrowIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
