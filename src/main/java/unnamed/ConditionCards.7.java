package unnamed;

import com.sepamo.app.R;
import java.util.List;
import java.util.Set;

/**
 * Dialog contents for configuring the individual condition types.
 */
public abstract class ConditionCards {

    public static final List cardTypes;

    public static final void SunCondition(ComposeScope toLocal, ValueMapper mapper, Action line, CellNode action, Action onBack, Composer composer, int changed) {
        composer.b0(1691303929);
        // Change flags of the parameters, used to skip recomposition.
        int dirty = changed | (composer.f(toLocal) ? 4 : 2) | (composer.h(mapper) ? 32 : 16) | (composer.h(line) ? 256 : 128)
                | (composer.h(action) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
        // Each parameter has a flag pair: toLocal (2,4), mapper (16,32), line (128,256), action
        // (1024,2048), onBack (8192,16384). 9362 is the sum of the lower value of every pair. The
        // body is skipped only when every parameter carries its lower flag and bit 0 is clear; any
        // other pattern runs it.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object empty = xi0.a;
            // With no saved condition, no dialog is shown. An effect is built from `line`, and the
            // function returns early, before the scaffold is reached.
            if (action == null) {
                composer.a0(1374345766);
                // 0x380 holds line's pair; 256 is its higher flag. The effect is rebuilt only then
                // or when the slot is `empty`.
                boolean lineChanged = (dirty & 0x380) == 256;
                Object effect = composer.O();
                if (lineChanged || effect == empty) {
                    effect = new ActionEffect(line, null, (byte) 1);
                    composer.j0(effect);
                }
                gy0.m((EffectBlock) effect, composer, l25.a);
                composer.p(false);
                var scope = composer.t();
                if (scope != null) {
                    scope.d = new CardsBlock(toLocal, mapper, line, action, onBack, changed, (byte) 0);
                }
                return;
            }
            composer.a0(1374410153);
            composer.p(false);
            // The event and offset holders are built only when the slot read back is `empty`. A
            // non-empty slot is reused as is, even if `action` differs later.
            Object eventState = composer.O();
            if (eventState == empty) {
                eventState = l24.x(action.event);
                composer.j0(eventState);
            }
            v03 event = (v03) eventState;
            Object offsetState = composer.O();
            if (offsetState == empty) {
                offsetState = l24.x(action.offset);
                composer.j0(offsetState);
            }
            v03 offset = (v03) offsetState;
            // This is recomputed on every pass from the current event.
            boolean sunRelative = (Value) event.getValue() == Value.SUNRISE || (Value) event.getValue() == Value.SUNSET;
            String title = q14.G(R.string.cond_type_sun, composer);
            // SwitchTask receives `sunRelative` as a plain boolean in its constructor. The save
            // action must be rebuilt when that value flips, or saving would use the old one.
            boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0x1c00) == 2048 || composer.h(action)) | composer.g(sunRelative);
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new SwitchTask(mapper, action, sunRelative, event, offset);
                composer.j0(onSave);
            }
            // The flags are re-packed for the scaffold, with three bits per argument starting at
            // bit 1. toLocal stays in 0xe and line stays in 0x380 as the third argument. onBack
            // moves from 0xe000 to 0x1c00000 (shift left 9) as the eighth argument.
            ConditionDialogs.ConditionScaffold(toLocal, title, line, null, false, null, (Action) onSave, onBack,
                    kj.G(1276618490, new ConditionLambda(sunRelative, event, offset), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 156);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new CardsBlock(toLocal, mapper, line, action, onBack, changed, (byte) 1);
    }

    public static final void TimeRangeCondition(ComposeScope toLocal, Line line, ValueMapper mapper, Action value, GroupNode action, Action onBack, Composer composer, int changed) {
        composer.b0(-1333461848);
        int dirty = changed | (composer.f(toLocal) ? 4 : 2) | (composer.h(line) ? 32 : 16) | (composer.h(mapper) ? 256 : 128)
                | (composer.h(value) ? 2048 : 1024) | (composer.h(action) ? 16384 : 8192) | (composer.h(onBack) ? 131072 : 65536);
        // There are six parameters here, so 74898 adds the lower flag 65536 for onBack to the
        // five-parameter sum 9362.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Without a saved condition or its start, the range starts at 08:00. Without a saved
            // end, it ends at 09:00.
            int startHour = action != null && action.start != null ? action.start.time.getHour() : 8;
            int startMinute = action != null && action.start != null ? action.start.time.getMinute() : 0;
            gw4 startState = cw4.u(startHour, startMinute, composer);
            int endHour = action != null && action.end != null ? action.end.time.getHour() : 9;
            int endMinute = action != null && action.end != null ? action.end.time.getMinute() : 0;
            gw4 endState = cw4.u(endHour, endMinute, composer);
            Object edgeState = composer.O();
            Object empty = xi0.a;
            if (edgeState == empty) {
                edgeState = l24.x(ScrollEdge.Start);
                composer.j0(edgeState);
            }
            v03 edge = (v03) edgeState;
            Object hasEndState = composer.O();
            // The end toggle starts on only when the saved condition already has an end.
            v03 hasEnd = (v03) (hasEndState == empty ? oh4.d((action != null ? action.end : null) != null, composer) : hasEndState);
            String title = q14.G(R.string.cond_picker_title, composer);
            String subtitle = q14.H(R.string.for_step, new Object[]{line.name}, composer);
            // ActionTask holds both time states, so a change in either one forces a new save
            // action.
            boolean invalid = (dirty & 0x380) == 256 | ((0xe000 & dirty) == 16384 || composer.h(action))
                    | composer.h(startState) | composer.h(endState);
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new ActionTask(mapper, action, startState, endState, hasEnd, (byte) 2);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, value, subtitle, false, null, (Action) onSave, onBack,
                    kj.G(-1846678999, new LambdaDispatcher(startState, endState, hasEnd, edge), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 152);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope != null) {
            scope.d = new LineBlock(toLocal, line, mapper, value, action, onBack, changed, (byte) 4);
        }
    }

    public static final void SustainedCondition(ComposeScope toLocal, Line line, ValueMapper mapper, Action action, ContainsNode value, Action onBack, Composer composer, int changed) {
        composer.b0(789789959);
        int dirty = changed | (composer.f(toLocal) ? 4 : 2) | (composer.h(line) ? 32 : 16) | (composer.h(mapper) ? 256 : 128)
                | (composer.h(action) ? 2048 : 1024) | (composer.h(value) ? 16384 : 8192) | (composer.h(onBack) ? 131072 : 65536);
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object conditionState = composer.O();
            Object empty = xi0.a;
            if (conditionState == empty) {
                conditionState = l24.x(value != null ? value.condition : null);
                composer.j0(conditionState);
            }
            v03 condition = (v03) conditionState;
            Object pickingState = composer.O();
            if (pickingState == empty) {
                pickingState = l24.x(Boolean.FALSE);
                composer.j0(pickingState);
            }
            v03 picking = (v03) pickingState;
            Object editingState = composer.O();
            if (editingState == empty) {
                editingState = l24.x(Boolean.FALSE);
                composer.j0(editingState);
            }
            v03 editing = (v03) editingState;
            Object minutesState = composer.O();
            if (minutesState == empty) {
                // The saved duration is converted to whole minutes by integer division before
                // becoming a float. For example, 90000 ms gives 1.0, so seconds are dropped. The
                // default is 5 minutes.
                minutesState = l24.x(value != null ? (float) (value.durationMillis / 60000L) : 5.0F);
                composer.j0(minutesState);
            }
            v03 minutes = (v03) minutesState;
            // While picking or editing, the inner condition picker replaces this dialog completely
            // and returns before the scaffold.
            if ((Boolean) picking.getValue() || (Boolean) editing.getValue()) {
                // Pick or edit the inner condition.
                composer.a0(802354252);
                // Only editing pre-fills the picker with the current inner condition. Picking
                // always starts blank.
                Condition initial = ((Boolean) editing.getValue()).booleanValue() ? (Condition) condition.getValue() : null;
                Object onSelectState = composer.O();
                if (onSelectState == empty) {
                    onSelectState = new SelectionHandler(condition, picking, editing, (byte) 1);
                    composer.j0(onSelectState);
                }
                ValueMapper onSelect = (ValueMapper) onSelectState;
                Object onPickerBackState = composer.O();
                if (onPickerBackState == empty) {
                    onPickerBackState = new PickerActionLambda(picking, editing, (byte) 3);
                    composer.j0(onPickerBackState);
                }
                Action onPickerBack = (Action) onPickerBackState;
                Object onPickerCloseState = composer.O();
                if (onPickerCloseState == empty) {
                    onPickerCloseState = new PickerActionLambda(picking, editing, (byte) 4);
                    composer.j0(onPickerCloseState);
                }
                ConditionNode(toLocal, line, onSelect, onPickerBack, initial, null, null, (Action) onPickerCloseState, null, null, null, composer,
                        dirty & 0x70 | (dirty & 0xe | 0xc00dc0) | 0x8000, 944);
                composer.p(false);
                var scope = composer.t();
                if (scope != null) {
                    scope.d = new ContentLambda8(toLocal, line, mapper, action, value, onBack, changed, (byte) 0);
                }
                return;
            }
            composer.a0(802768443);
            composer.p(false);
            String title = q14.G(R.string.acond_sustained_title, composer);
            String subtitle = q14.H(R.string.for_step, new Object[]{line.name}, composer);
            // The dialog can be saved only once an inner condition has been chosen.
            boolean canSave = condition.getValue() != null;
            boolean invalid = (dirty & 0x380) == 256 | ((0xe000 & dirty) == 16384 || composer.h(value));
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new SuspendTask(condition, mapper, value, minutes);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, action, subtitle, canSave, null, (Action) onSave, onBack,
                    kj.G(2040014630, new LambdaDispatcher(condition, editing, picking, minutes, (byte) 2), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new ContentLambda8(toLocal, line, mapper, action, value, onBack, changed, (byte) 1);
    }

    public static final void UnlockCondition(ComposeScope toLocal, ValueMapper mapper, Action value, HeaderNode action, Action onBack, Composer composer, int changed) {
        composer.b0(-1147822119);
        int dirty = changed | (composer.f(toLocal) ? 4 : 2) | (composer.h(mapper) ? 32 : 16) | (composer.h(value) ? 256 : 128)
                | (composer.h(action) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object modeState = composer.O();
            Object empty = xi0.a;
            if (modeState == empty) {
                Integer savedCount;
                if (action != null) {
                    savedCount = action.count;
                } else {
                    savedCount = null;
                }
                // The starting mode is FIRST with no saved condition and ANY when the saved count
                // is null. A saved count of 1 gives FIRST, and any other count gives NTH.
                UnlockMode initialMode = UnlockMode.FIRST;
                if (savedCount == null) {
                    if (action != null) {
                        initialMode = UnlockMode.ANY;
                    }
                } else if (savedCount.intValue() != 1) {
                    initialMode = UnlockMode.NTH;
                }
                modeState = l24.x(initialMode);
                composer.j0(modeState);
            }
            v03 mode = (v03) modeState;
            Object countState = composer.O();
            if (countState == empty) {
                int initialCount;
                if (action != null) {
                    Integer savedCount = action.count;
                    if (savedCount != null) {
                        // The count field starts at "2" whenever there is no saved count or it is
                        // 1 or less. For example, a saved 5 shows "5", while a saved 1 shows "2"
                        // with mode FIRST.
                        if (savedCount.intValue() <= 1) {
                            savedCount = null;
                        }
                        if (savedCount != null) {
                            initialCount = savedCount;
                        } else {
                            initialCount = 2;
                        }
                    } else {
                        initialCount = 2;
                    }
                } else {
                    initialCount = 2;
                }
                countState = l24.x(String.valueOf(initialCount));
                composer.j0(countState);
            }
            v03 countText = (v03) countState;
            Object windowState = composer.O();
            if (windowState == empty) {
                // A new condition starts with a 30-minute window.
                windowState = l24.x(String.valueOf(action != null ? action.windowMinutes : 30));
                composer.j0(windowState);
            }
            v03 windowText = (v03) windowState;
            String id;
            // The saved id is reused so that saving replaces the same condition. Only a condition
            // without one gets a new id.
            if (action == null || (id = action.id) == null) {
                id = FragmentStateUtil.newId();
            }
            // This relies on the UnlockMode ordinal order. Ordinal 0 gives count 1, ordinal 1
            // parses the text field, and ordinal 2 gives no count. Reordering the enum would
            // change what is saved.
            int ordinal = ((UnlockMode) mode.getValue()).ordinal();
            Integer count;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ya2.c();
                        return;
                    }
                    count = null;
                } else {
                    Integer parsedCount = ok4.c0((String) countText.getValue());
                    // Text that does not parse becomes 0, which fails the check below.
                    count = parsedCount != null ? parsedCount.intValue() : 0;
                }
            } else {
                count = 1;
            }
            Integer parsedWindow = ok4.c0((String) windowText.getValue());
            int windowMinutes;
            if (parsedWindow != null) {
                windowMinutes = parsedWindow;
            } else {
                windowMinutes = 0;
            }
            HeaderNode updated = new HeaderNode(id, count, windowMinutes);
            String title = q14.G(R.string.cond_type_unlock, composer);
            boolean valid;
            // The count, when present, must be at least 1. The window must be 1 to 1440 minutes,
            // so 1441 and above are rejected, and so is unparseable text (0).
            if (count != null && count.intValue() < 1 || 1 > windowMinutes || windowMinutes >= 1441) {
                valid = false;
            } else {
                valid = true;
            }
            // HostActionFocusListener receives `updated`, so the save action is rebuilt whenever
            // the edited values produce a different result.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(updated);
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new HostActionFocusListener(mapper, updated, (byte) 24);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, value, null, valid, null, (Action) onSave, onBack,
                    kj.G(-476380646, new ConditionPickerContent(mode, countText, windowText, (byte) 1), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda3(toLocal, mapper, value, action, onBack, changed, (byte) 4);
        }
    }

    public static final void WeatherCondition(ComposeScope toLocal, Line line, ValueMapper mapper, Action value, ResolvedNode action, Action onBack, Composer composer, int changed) {
        composer.b0(-1627699419);
        int dirty;
        // Flags are computed only for parameters whose group in `changed` is still zero. Flags
        // already supplied by the caller are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(toLocal) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of `changed` for line, and bit 0x8000 for action, select which of the two
            // checks is applied.
            dirty |= ((changed & 0x40) == 0 ? composer.f(line) : composer.h(line)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(mapper) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.f(action) : composer.h(action)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            int actionBits = 0xe000 & dirty;
            // This follows the same selection as above for action, so that both places agree on
            // whether action changed.
            boolean actionChanged = actionBits == 16384 || (dirty & 0x8000) != 0 && composer.f(action);
            Object placeState = composer.O();
            Object empty = xi0.a;
            // Unlike the other holders, the initial place is recomputed whenever `action` changes,
            // not only when the slot is `empty`.
            if (actionChanged || placeState == empty) {
                Location location;
                if (action != null && (location = action.place) != null) {
                    placeState = PlaceLookup.fromLocation(location);
                } else {
                    placeState = null;
                }
                composer.j0(placeState);
            }
            PlaceSelection initialPlace = (PlaceSelection) placeState;
            Object pickPlaceState = composer.O();
            // The place picker starts open only when the saved condition has no place.
            v03 pickPlace = (v03) (pickPlaceState == empty ? oh4.d((action != null ? action.place : null) == null, composer) : pickPlaceState);
            Object selectedPlaceState = composer.O();
            if (selectedPlaceState == empty) {
                selectedPlaceState = l24.x(initialPlace);
                composer.j0(selectedPlaceState);
            }
            v03 selectedPlace = (v03) selectedPlaceState;
            Object phaseState = composer.O();
            if (phaseState == empty) {
                Phase initialPhase;
                if (action == null || (initialPhase = action.phase) == null) {
                    initialPhase = Phase.NOW;
                }
                phaseState = l24.x(initialPhase);
                composer.j0(phaseState);
            }
            v03 phase = (v03) phaseState;
            Object spanState = composer.O();
            if (spanState == empty) {
                spanState = l24.x(action != null ? action.span : null);
                composer.j0(spanState);
            }
            v03 span = (v03) spanState;
            Object kindsState = composer.O();
            if (kindsState == empty) {
                Set initialKinds;
                if (action == null || (initialKinds = action.kinds) == null) {
                    initialKinds = sc1.e;
                }
                kindsState = l24.x(initialKinds);
                composer.j0(kindsState);
            }
            v03 kinds = (v03) kindsState;
            Object usePercentState = composer.O();
            v03 usePercent = (v03) (usePercentState == empty ? oh4.d((action != null ? action.percentLimit : null) != null, composer) : usePercentState);
            Object percentTextState = composer.O();
            if (percentTextState == empty) {
                PercentLimit limit;
                String text;
                if (action == null || (limit = action.percentLimit) == null || (text = String.valueOf(limit.value)) == null) {
                    // A new condition starts with a limit of 40 percent.
                    text = "40";
                }
                percentTextState = l24.x(text);
                composer.j0(percentTextState);
            }
            v03 percentText = (v03) percentTextState;
            Object useRainState = composer.O();
            v03 useRain = (v03) (useRainState == empty ? oh4.d((action != null ? action.rainLimit : null) != null, composer) : useRainState);
            Object rainPositionState = composer.O();
            if (rainPositionState == empty) {
                RainLimit rain;
                RainPosition position;
                if (action == null || (rain = action.rainLimit) == null || (position = rain.position) == null) {
                    position = RainPosition.BELOW;
                }
                rainPositionState = l24.x(position);
                composer.j0(rainPositionState);
            }
            v03 rainPosition = (v03) rainPositionState;
            Object rainTextState = composer.O();
            if (rainTextState == empty) {
                RainLimit rain;
                String text;
                if (action == null || (rain = action.rainLimit) == null || (text = String.valueOf(rain.amount)) == null) {
                    // The rain amount field starts empty, which parses to null. Turning on the
                    // rain check therefore blocks saving until an amount is entered.
                    text = "";
                }
                rainTextState = l24.x(text);
                composer.j0(rainTextState);
            }
            v03 rainText = (v03) rainTextState;
            // Accepts a decimal comma as well as a decimal point.
            Double rainAmount = nk4.N(ok4.X((String) rainText.getValue(), ',', '.'));
            Integer percent = ok4.c0((String) percentText.getValue());
            if (percent != null) {
                int percentValue = percent.intValue();
                // Only whole percentages from 1 to 100 are kept; 0 or 101 become null.
                if (1 > percentValue || percentValue >= 101) {
                    percent = null;
                }
            } else {
                percent = null;
            }
            boolean placeValid = ((Boolean) pickPlace.getValue()).booleanValue() || selectedPlace.getValue() != null;
            boolean rainValid = !(((Boolean) useRain.getValue()).booleanValue() && rainAmount == null);
            boolean percentValid = !(((Boolean) usePercent.getValue()).booleanValue() && percent == null);
            // Phase ordinal 1 needs a span with a time. Ordinal 4 needs both `from` and `to`.
            // Ordinals 0, 2 and 3 need no span.
            int ordinal = ((Phase) phase.getValue()).ordinal();
            boolean spanValid;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 || ordinal == 3) {
                        spanValid = true;
                    } else {
                        if (ordinal != 4) {
                            ya2.c();
                            return;
                        }
                        ForecastSpan current = (ForecastSpan) span.getValue();
                        spanValid = current != null && current.from != null && current.to != null;
                    }
                } else {
                    ForecastSpan current = (ForecastSpan) span.getValue();
                    spanValid = current != null && current.time != null;
                }
            } else {
                spanValid = true;
            }
            // At least one check must be active: a non-empty kind set, rain with a parsed amount,
            // or a percentage with a valid value.
            boolean anyCheck = !(((Set) kinds.getValue()).isEmpty()
                    && (!((Boolean) useRain.getValue()).booleanValue() || rainAmount == null)
                    && (!((Boolean) usePercent.getValue()).booleanValue() || percent == null));
            String title = q14.G(R.string.acond_weather_title, composer);
            String subtitle = q14.H(R.string.for_step, new Object[]{line.name}, composer);
            boolean canSave = placeValid && rainValid && percentValid && spanValid && anyCheck;
            // StateBuilder receives rainAmount and percent as values, not as state holders. A
            // change in either must therefore rebuild the save action.
            boolean invalid = composer.f(rainAmount) | (dirty & 0x380) == 256
                    | (actionBits == 16384 || (dirty & 0x8000) != 0 && composer.h(action)) | composer.f(percent);
            Object onSave = composer.O();
            if (invalid || onSave == empty) {
                onSave = new StateBuilder(rainAmount, mapper, action, percent, pickPlace, selectedPlace, useRain, rainPosition, phase, span, kinds, usePercent);
                composer.j0(onSave);
            }
            ConditionDialogs.ConditionScaffold(toLocal, title, value, subtitle, canSave, null, (Action) onSave, onBack,
                    kj.G(-357561916, new FormSectionsLambda(initialPlace, pickPlace, selectedPlace, phase, span, kinds, usePercent,
                            percentText, useRain, rainPosition, rainText), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            composer.U();
        }
        var scope = composer.t();
        if (scope != null) {
            scope.d = new WeatherBlock(toLocal, line, mapper, value, action, onBack, changed, (byte) 3);
        }
    }
}
