package unnamed;
import kotlin.Pair;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ConditionCards {

    public static final List cardTypes;

    public static final void EventFormContent(String who, String whoLabel, qp1 onPickWho, EventType type, cp1 onType,
            String label, cp1 onLabel, boolean onLabelChanged, cp1 onLabelMutated, mq1 $composer, int $changed) {
        String whoText = whoLabel;
        ai0 composeSetter4$iv = y24.m;
        ai0 composeSetter3$iv = y24.p;
        ai0 composeSetter2$iv = y24.n;
        ai0 composeSetter$iv = y24.o;
        $composer.b0(410537648);
        int $dirty = $changed | ($composer.f(who) ? 4 : 2) | ($composer.f(whoLabel) ? 32 : 16)
                | ($composer.d(type.ordinal()) ? 2048 : 1024) | ($composer.f(label) ? 131072 : 65536)
                | ($composer.g(onLabelChanged) ? 8388608 : 4194304);
        // Each argument owns a three-bit slot in $dirty: 4 when its check reports a change, 2 when
        // it does not. Slots that are never checked (onPickWho, onType, onLabel, onLabelMutated)
        // keep whatever $changed supplies. 38347922 is 0x2492492, the "unchanged" bit of every
        // slot with bit 0 clear.
        if ($composer.R($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            Context context = (Context) $composer.j(fi.b);
            h4 contract = new h4((byte) 1);
            boolean invalid = $composer.h(context);
            Object resultHandler = $composer.O();
            Object empty = xi0.a;
            // The result handler captures context, so a new context replaces it. Otherwise the
            // handler built earlier is reused.
            if (invalid || resultHandler == empty) {
                resultHandler = new ActivityResultHandler(onPickWho, context, (byte) 4);
                $composer.j0(resultHandler);
            }
            ns2 personPicker = lx0.W(contract, (cp1) resultHandler, $composer, 0);
            tf0 columnMeasure = sf0.a(new qv(6.0F, new hk((byte) 2)), h12.t, $composer, 6);
            int compositeKeyHash$iv = Long.hashCode($composer.T);
            th3 localMap$iv = $composer.l();
            nx2 modifierCompanion = nx2.a;
            qx2 materialized = zg.C($composer, modifierCompanion);
            $composer.d0();
            boolean inserting = $composer.S;
            z02 factory$iv = te2.W;
            if (inserting) {
                $composer.k(factory$iv);
            } else {
                $composer.m0();
            }
            n04.E(composeSetter$iv, $composer, columnMeasure);
            n04.E(composeSetter2$iv, $composer, localMap$iv);
            gi0.u(compositeKeyHash$iv, $composer, composeSetter3$iv, $composer);
            n04.E(composeSetter4$iv, $composer, materialized);
            SectionHeader(q14.G(R.string.cev_who, $composer), $composer, 0);
            // who == null means "anyone". Any non-null who selects the single-person row and adds
            // a person action button.
            boolean selected$iv = who == null;
            String anyoneLabel = q14.G(R.string.cev_anyone, $composer);
            Object onAnyone = $composer.O();
            if (onAnyone == empty) {
                onAnyone = new TaskRunner(onPickWho, (byte) 0);
                $composer.j0(onAnyone);
            }
            SelectableOptionRow(selected$iv, anyoneLabel, (ap1) onAnyone, $composer, 0);
            boolean selected$iv2 = who != null;
            // A missing whoLabel falls back to the generic one-person text. A present label is
            // shown as given.
            if (whoLabel == null) {
                whoText = oh4.l($composer, 1461112845, R.string.cev_one_person, $composer, false);
            } else {
                $composer.a0(1461112380);
                $composer.p(false);
            }
            boolean pickerChanged = $composer.h(personPicker);
            Object onPickPerson = $composer.O();
            // Both person handlers capture personPicker and are rebuilt whenever it changes. The
            // byte 1 and byte 2 values pick different actions on the same picker.
            if (pickerChanged || onPickPerson == empty) {
                onPickPerson = new SettingsLauncher(personPicker, (byte) 1);
                $composer.j0(onPickPerson);
            }
            SelectableOptionRow(selected$iv2, whoText, (ap1) onPickPerson, $composer, 0);
            if (who != null) {
                $composer.a0(-1950017098);
                boolean pickerChanged2 = $composer.h(personPicker);
                Object onPersonAction = $composer.O();
                if (pickerChanged2 || onPersonAction == empty) {
                    onPersonAction = new SettingsLauncher(personPicker, (byte) 2);
                    $composer.j0(onPersonAction);
                }
                zg.n((ap1) onPersonAction, null, false, null, null, null, null, AppUiHelpers.personActionLabel,
                        $composer, 805306368, 510);
                $composer.p(false);
            } else {
                $composer.a0(-1949857572);
                $composer.p(false);
            }
            SectionHeader(q14.G(R.string.cev_what, $composer), $composer, 0);
            $composer.a0(1461130905);
            Pair[] options = new Pair[3];
            Integer birthdayRes = R.string.cev_birthday;
            options[0] = new Pair(EventType.BIRTHDAY, birthdayRes);
            Integer anniversaryRes = R.string.cev_anniversary;
            options[1] = new Pair(EventType.ANNIVERSARY, anniversaryRes);
            Integer anyRes = R.string.cev_any;
            options[2] = new Pair(EventType.ANY, anyRes);
            // The options appear in this order: birthday, anniversary, any. A row is selected when
            // its type equals type.
            for (Pair option : (List<Pair>) mf.I(options)) {
                EventType t = (EventType) option.e;
                int labelRes = ((Number) option.f).intValue();
                boolean selected$iv3 = type == t;
                String optionLabel = q14.G(labelRes, $composer);
                // Each option's handler captures its own EventType. It is rebuilt when that type's
                // ordinal check reports a change.
                boolean typeChanged = $composer.d(t.ordinal());
                Object onSelect = $composer.O();
                if (typeChanged || onSelect == empty) {
                    onSelect = new ResultActionLambda(onType, t, (byte) 21);
                    $composer.j0(onSelect);
                }
                SelectableOptionRow(selected$iv3, optionLabel, (ap1) onSelect, $composer, 0);
            }
            $composer.p(false);
            qx2 fieldMod = yd4.e(modifierCompanion, 1.0F);
            Object onLabelChange = $composer.O();
            // This handler is built once and is never rebuilt for a new onLabel.
            if (onLabelChange == empty) {
                onLabelChange = new ReminderLambda(onLabel, (byte) 2);
                $composer.j0(onLabelChange);
            }
            // $dirty >> 15 & 0xe moves label's slot from bits 16-18 down to bits 1-3. For example,
            // a changed label gives 131072 >> 15 = 4, and an unchanged one gives 65536 >> 15 = 2.
            qt1.p(label, (cp1) onLabelChange, fieldMod, false, null, AppUiHelpers.eventLabelFieldLabel, null, null,
                    null, null, AppUiHelpers.eventLabelFieldHint, false, null, null, null, true, 0, 0, null, null,
                    $composer, $dirty >> 15 & 0xe | 0x180180, 12583296, 8253368);
            c00 rowAlignment = h12.r;
            u14 rowMeasure = s14.a(ei.j, rowAlignment, $composer, 48);
            int compositeKeyHash$iv2 = Long.hashCode($composer.T);
            th3 localMap$iv2 = $composer.l();
            qx2 materialized2 = zg.C($composer, modifierCompanion);
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory$iv);
            } else {
                $composer.m0();
            }
            n04.E(composeSetter$iv, $composer, rowMeasure);
            n04.E(composeSetter2$iv, $composer, localMap$iv2);
            gi0.u(compositeKeyHash$iv2, $composer, composeSetter3$iv, $composer);
            n04.E(composeSetter4$iv, $composer, materialized2);
            // $dirty >> 21 & 0x7e passes the onLabelChanged slot (bits 22-24) and the
            // onLabelMutated slot (bits 25-27) as the first two slots. A changed onLabelChanged
            // gives 8388608 >> 21 = 4.
            an4.a(onLabelChanged, onLabelMutated, null, false, null, $composer, $dirty >> 21 & 0x7e, 124);
            gt4.b(oh4.k(8.0F, R.string.cev_on_the_day, $composer, $composer, modifierCompanion), null, 0L, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            // The restart lambda receives the caller's original $changed, not $dirty. Checks
            // redone on restart therefore start from the same caller-supplied bits.
            endRestartGroup$iv.d = new EventFormLambda(who, whoLabel, onPickWho, type, onType, label, onLabel,
                    onLabelChanged, onLabelMutated, $changed);
        }
    }

    public static final void SwitchOptionRow(boolean checked, String label, ap1 onChange, mq1 $composer, int $changed) {
        $composer.b0(1527125731);
        int $dirty = ($composer.g(checked) ? 4 : 2) | $changed | ($composer.f(label) ? 32 : 16);
        // 0x93 masks bit 0 and the low bit of the first three slots. With checked and label both
        // unchanged, $dirty holds 2 | 16 = 18; only when $changed adds 128 for onChange does the
        // masked value reach 146. onChange is never checked here, so its slot comes only from
        // $changed.
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            ToggleRowHolder.toggleRow(checked, label, onChange, null, null, false, $composer, $dirty & 0x3fe, 56);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new OptionRowLambda(checked, label, onChange, $changed, (byte) 1);
        }
    }

    public static final void TwoSlotCard(cp1 content, ap1 first, ap1 second, mq1 $composer, int $changed) {
        $composer.b0(-1460415512);
        int $dirty = $changed | ($composer.h(content) ? 4 : 2) | ($composer.h(first) ? 32 : 16)
                | ($composer.h(second) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            zg.j(null, new qv(4.0F, new hk((byte) 2)), null, null, 0, 0,
                    kj.G(1275918029, new ComposableBlock(content, first, second, (byte) 2), $composer), $composer,
                    1572912, 61);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new PickerContent(content, first, second, $changed, (byte) 7);
        }
    }

    public static final void RadiusConditionSection(int radiusMeters, int maxRadius, cp1 onRadius, mq1 $composer,
            int $changed) {
        $composer.b0(1060224612);
        int $dirty = $changed | ($composer.d(radiusMeters) ? 4 : 2);
        boolean outOfRange = true;
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            Object stopsValue = $composer.O();
            Object empty = xi0.a;
            // The list of reachable stops is built only while the slot is empty. A later maxRadius
            // is not applied to it; DistanceSlider receives the same list until that slot is
            // cleared.
            if (stopsValue == empty) {
                List allStops = DistanceFormat.stops;
                ArrayList reachable = new ArrayList<>();
                Iterator iterator = allStops.iterator();
                while (iterator.hasNext()) {
                    Object stop = iterator.next();
                    if (((Number) stop).intValue() <= maxRadius) {
                        reachable.add(stop);
                    }
                }
                // Without any stop up to the maximum, only the last stop is offered
                if (reachable.isEmpty()) {
                    stopsValue = mf.H(we0.v0(allStops));
                } else {
                    stopsValue = reachable;
                }
                $composer.j0(stopsValue);
            }
            List stops = (List) stopsValue;
            Object metricValue = $composer.O();
            // Radii from 1000 on are entered in kilometres
            v03 metric$delegate = (v03) (metricValue == empty ? oh4.d(radiusMeters >= 1000, $composer) : metricValue);
            Object inputValue = $composer.O();
            if (inputValue == empty) {
                boolean metric = unwrapBoolean(metric$delegate);
                String initialText;
                if (metric) {
                    Object[] formatArgs = new Object[1];
                    Locale locale = Locale.US;
                    formatArgs[0] = radiusMeters / 1000.0;
                    // Locale.US always formats with a '.' decimal separator, whatever the device
                    // locale. For example, 2500 metres gives "2.5".
                    initialText = hk4.A0(String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1)), ".0");
                } else {
                    initialText = String.valueOf(radiusMeters);
                }
                inputValue = l24.x(initialText);
                $composer.j0(inputValue);
            }
            v03 input$delegate = (v03) inputValue;
            Integer parsed = DistanceFormat.parse((String) input$delegate.getValue(), unwrapBoolean(metric$delegate));
            if (parsed != null) {
                int parsedMeters = parsed;
                // The accepted range is 10 to maxRadius metres inclusive. Text that does not parse
                // leaves outOfRange true. The range message below also uses the literal 10, so
                // both places must change together.
                if (10 <= parsedMeters && parsedMeters <= maxRadius) {
                    outOfRange = false;
                }
            }
            Integer radiusKey = radiusMeters;
            // True only when this call found radiusMeters changed. The sync effect is then rebuilt
            // with the new radius, keyed on radiusKey.
            boolean radiusChanged = ($dirty & 0xe) == 4;
            Object syncEffect = $composer.O();
            if (radiusChanged || syncEffect == empty) {
                syncEffect = new FieldUpdater(radiusMeters, input$delegate, metric$delegate, null);
                $composer.j0(syncEffect);
            }
            gy0.m((qp1) syncEffect, $composer, radiusKey);
            tf0 columnMeasure = sf0.a(new qv(2.0F, new hk((byte) 2)), h12.t, $composer, 6);
            int compositeKeyHash$iv = Long.hashCode($composer.T);
            th3 localMap$iv = $composer.l();
            nx2 modifierCompanion = nx2.a;
            qx2 materialized = zg.C($composer, modifierCompanion);
            $composer.d0();
            boolean inserting = $composer.S;
            z02 factory$iv = te2.W;
            if (inserting) {
                $composer.k(factory$iv);
            } else {
                $composer.m0();
            }
            ai0 composeSetter$iv = y24.o;
            n04.E(composeSetter$iv, $composer, columnMeasure);
            ai0 composeSetter2$iv = y24.n;
            n04.E(composeSetter2$iv, $composer, localMap$iv);
            Integer hashKey = compositeKeyHash$iv;
            ai0 composeSetter3$iv = y24.p;
            n04.E(composeSetter3$iv, $composer, hashKey);
            n04.A($composer);
            ai0 composeSetter4$iv = y24.m;
            n04.E(composeSetter4$iv, $composer, materialized);
            c00 rowAlignment = h12.r;
            u14 rowMeasure = s14.a(ei.j, rowAlignment, $composer, 48);
            int compositeKeyHash$iv2 = Long.hashCode($composer.T);
            th3 localMap$iv2 = $composer.l();
            qx2 materialized2 = zg.C($composer, modifierCompanion);
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory$iv);
            } else {
                $composer.m0();
            }
            n04.E(composeSetter$iv, $composer, rowMeasure);
            n04.E(composeSetter2$iv, $composer, localMap$iv2);
            gi0.u(compositeKeyHash$iv2, $composer, composeSetter3$iv, $composer);
            n04.E(composeSetter4$iv, $composer, materialized2);
            String text = (String) input$delegate.getValue();
            f14 textStyle = ((dc4) $composer.j(ec4.a)).c;
            pc2 keyboardOptions = new pc2(0, 9, 0, 123);
            qx2 fieldModifier = yd4.r(modifierCompanion, 160.0F);
            Object onValueChange = $composer.O();
            if (onValueChange == empty) {
                // This handler is built once. It keeps the onRadius and maxRadius seen the first
                // time, because it is never rebuilt when they change.
                onValueChange = new DispatchLambda(onRadius, input$delegate, metric$delegate, maxRadius, (byte) 0);
                $composer.j0(onValueChange);
            }
            qt1.p(text, (cp1) onValueChange, fieldModifier, false, null, null, null, null,
                    kj.G(-1740504267, new TextFieldLambda(radiusMeters, maxRadius, onRadius, metric$delegate,
                            input$delegate), $composer),
                    null, null, outOfRange, null, keyboardOptions, null, true, 0, 0, textStyle, null, $composer,
                    805306752, 12779520, 6118904);
            d14.i($composer, yd4.r(modifierCompanion, 12.0F));
            String withinText = q14.H(R.string.acond_within_distance,
                    new Object[]{DistanceFormat.format(radiusMeters)}, $composer);
            ca1 typographyLocal = b15.a;
            au4 withinStyle = ((z05) $composer.j(typographyLocal)).k;
            ca1 colorsLocal = lf0.a;
            gt4.b(withinText, null, ((jf0) $composer.j(colorsLocal)).s, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, withinStyle, $composer, 0, 0, 131066);
            $composer.p(true);
            if (outOfRange) {
                $composer.a0(2076815695);
                String rangeText = q14.H(R.string.acond_radius_range,
                        new Object[]{DistanceFormat.format(10), DistanceFormat.format(maxRadius)}, $composer);
                au4 rangeStyle = ((z05) $composer.j(typographyLocal)).l;
                gt4.b(rangeText, null, ((jf0) $composer.j(colorsLocal)).w, null, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, rangeStyle, $composer, 0, 0, 131066);
                $composer.p(false);
            } else {
                $composer.a0(2077157160);
                $composer.p(false);
            }
            // $dirty << 3 & 0x70 moves the radiusMeters slot from bits 1-3 to bits 4-6, the value
            // slot of DistanceSlider. A changed radius gives 4 << 3 = 32. 0x180 fills the onRadius
            // slot without a check.
            DistanceSlider(stops, radiusMeters, onRadius, $composer, $dirty << 3 & 0x70 | 0x180);
            $composer.p(true);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new RadiusLambda(radiusMeters, maxRadius, onRadius, $changed);
        }
    }

    public static final boolean unwrapBoolean(v03 metric$delegate) {
        return (Boolean) metric$delegate.getValue();
    }

    public static final void DistanceSlider(List stops, int value, cp1 onValue, mq1 $composer, int $changed) {
        $composer.b0(-1543215816);
        int $dirty = ($composer.f(stops) ? 4 : 2) | $changed;
        // value is checked only when the caller left its slot bits 4-5 empty.
        // RadiusConditionSection fills that slot itself, so it skips this check when it has
        // already decided.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.d(value) ? 32 : 16;
        }
        int minSteps = 0;
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            List allStops = DistanceFormat.stops;
            Iterator iterator = stops.iterator();
            int bestDistance = Integer.MAX_VALUE;
            int bestIndex = 0;
            int index = 0;
            // Position the slider on the stop nearest to the current value
            while (iterator.hasNext()) {
                Object stop = iterator.next();
                int nextIndex = index + 1;
                // The counter only goes negative if it overflows past Integer.MAX_VALUE, which
                // cannot happen for a list that fits in memory.
                if (index < 0) {
                    mf.b0();
                    throw null;
                }
                // A strict '<' means that on a tie the earlier stop wins. For stops 100 and 200
                // and a value of 150, index 0 is chosen.
                int distance = Math.abs(((Number) stop).intValue() - value);
                if (distance < bestDistance) {
                    bestIndex = index;
                    bestDistance = distance;
                }
                index = nextIndex;
            }
            // The slider works on stop indexes, not metres. The index-to-value handler maps a
            // position back through stops.
            float snapIdx = bestIndex;
            // The index-to-value handler captures stops, so it is rebuilt when the stops slot
            // reports a change. A changed onValue alone does not rebuild it.
            boolean stopsChanged = ($dirty & 0xe) == 4;
            Object onChange = $composer.O();
            if (stopsChanged || onChange == xi0.a) {
                onChange = new ListActionFunction(onValue, stops, (byte) 0);
                $composer.j0(onChange);
            }
            cp1 onSnap = (cp1) onChange;
            // For n stops the range is 0..n-1 with n-2 intermediate steps. Five stops give a range
            // of 0..4 and 3 steps. An empty list would give a range of 0..-1, and the negative
            // step count is raised to 0.
            float maxIndex = stops.size() - 1;
            ne0 valueRange = new ne0(0.0F, maxIndex);
            int steps = stops.size() - 2;
            int stepCount = steps >= 0 ? steps : minSteps;
            ie4 sliderDefaults = ie4.a;
            ca1 colorsLocal = lf0.a;
            long thumbColor = ((jf0) $composer.j(colorsLocal)).a;
            // The thumb and the active track both take colour a from the colour local. Every other
            // slider colour falls back to the defaults.
            long activeTrackColor = ((jf0) $composer.j(colorsLocal)).a;
            long unspecified = df0.g;
            ce4 defaults = ie4.f((jf0) $composer.j(colorsLocal));
            // 16L marks an unspecified colour, which falls back to the default one
            long resolvedThumb = thumbColor == 16L ? defaults.a : thumbColor;
            long resolvedActiveTrack = activeTrackColor == 16L ? defaults.b : activeTrackColor;
            long activeTickColor = unspecified != 16L ? unspecified : defaults.c;
            long inactiveTrackColor = unspecified != 16L ? unspecified : defaults.d;
            long inactiveTickColor = unspecified != 16L ? unspecified : defaults.e;
            long disabledThumbColor = unspecified != 16L ? unspecified : defaults.f;
            long disabledActiveTrackColor = unspecified != 16L ? unspecified : defaults.g;
            long disabledActiveTickColor = unspecified != 16L ? unspecified : defaults.h;
            long disabledInactiveTrackColor = unspecified != 16L ? unspecified : defaults.i;
            long disabledInactiveTickColor = unspecified != 16L ? unspecified : defaults.j;
            qe4.a(snapIdx, onSnap, null, false, valueRange, stepCount, null,
                    new ce4(resolvedThumb, resolvedActiveTrack, activeTickColor, inactiveTrackColor, inactiveTickColor,
                            disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                            disabledInactiveTrackColor, disabledInactiveTickColor),
                    null, $composer, 0, 332);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new ListLambda(stops, value, onValue, $changed);
        }
    }

    public static final void SelectableOptionRow(boolean selected, String label, ap1 onClick, mq1 $composer,
            int $changed) {
        $composer.b0(1575155092);
        // $dirty & 0x3fe passes the selected, label and onClick slots (bits 1-9) straight to the
        // row.
        int $dirty = ($composer.g(selected) ? 4 : 2) | $changed | ($composer.f(label) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            ToggleRowHolder.toggleRow(selected, label, onClick, null, null, false, $composer, $dirty & 0x3fe, 56);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new OptionRowLambda(selected, label, onClick, $changed, (byte) 0);
        }
    }

    public static final void SectionHeader(String t, mq1 $composer, int $changed) {
        $composer.b0(2132128152);
        int $dirty = ($composer.f(t) ? 4 : 2) | $changed;
        // Only one parameter is checked here, so the mask is 3 and 2 means "unchanged".
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            ToggleRowHolder.sectionTitle(t, null, $composer, $dirty & 0xe);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new HeaderLambda(t, $changed, (byte) 1);
        }
    }

    public static final void WifiPermissionSection(String label, cp1 onLabelChange, mq1 $composer, int $changed) {
        $composer.b0(2113781308);
        int $dirty = $changed | ($composer.f(label) ? 4 : 2);
        // 0x13 covers bit 0 and the label and onLabelChange slots. 18 is 2 | 16: label unchanged,
        // plus onLabelChange's bit from $changed.
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            Context context = (Context) $composer.j(fi.b);
            cp1 onOpenSettings = (cp1) $composer.j(PermissionScreen.LocalOpenSettings);
            boolean revisionChanged = $composer.d(
                    ((Number) $composer.j(PermissionScreen.LocalPermissionRevision)).intValue());
            Object grantedValue = $composer.O();
            Object empty = xi0.a;
            // Re-checked whenever the permission revision changes
            if (revisionChanged || grantedValue == empty) {
                CapabilityCheck capabilityCheck = CapabilityCheck.PreciseLocation;
                // The check uses the precise-location capability, and the Wi-Fi name below depends
                // on it.
                grantedValue = capabilityCheck.isGranted(context);
                $composer.j0(grantedValue);
            }
            Boolean preciseKey = (Boolean) grantedValue;
            boolean granted = preciseKey;
            Object wifiNameValue = $composer.O();
            if (wifiNameValue == empty) {
                // The Wi-Fi name starts as null. The effect keyed on preciseKey is rebuilt and
                // rerun whenever granted flips.
                wifiNameValue = l24.x(null);
                $composer.j0(wifiNameValue);
            }
            v03 wifiName$delegate = (v03) wifiNameValue;
            boolean grantedChanged = $composer.g(granted);
            Object wifiNameEffect = $composer.O();
            if (grantedChanged || wifiNameEffect == empty) {
                wifiNameEffect = new WifiNameEffect(granted, wifiName$delegate, null, (byte) 2);
                $composer.j0(wifiNameEffect);
            }
            gy0.m((qp1) wifiNameEffect, $composer, preciseKey);
            tf0 columnMeasure = sf0.a(new qv(8.0F, new hk((byte) 2)), h12.t, $composer, 6);
            int compositeKeyHash$iv = Long.hashCode($composer.T);
            th3 localMap$iv = $composer.l();
            nx2 modifierCompanion = nx2.a;
            qx2 materialized = zg.C($composer, modifierCompanion);
            $composer.d0();
            if ($composer.S) {
                $composer.k(te2.W);
            } else {
                $composer.m0();
            }
            n04.E(y24.o, $composer, columnMeasure);
            n04.E(y24.n, $composer, localMap$iv);
            Integer hashKey = compositeKeyHash$iv;
            n04.E(y24.p, $composer, hashKey);
            n04.A($composer);
            n04.E(y24.m, $composer, materialized);
            qt1.p(label, onLabelChange, yd4.e(modifierCompanion, 1.0F), granted, null, AppUiHelpers.wifiNameFieldLabel,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, $composer,
                    $dirty & 0xe | 0x1801b0, 12582912, 8257456);
            // There are three outcomes. Without permission, an explanation and a settings button
            // are shown. With permission and a known name, a button offers that name. With
            // permission and no name, nothing is added.
            if (!granted) {
                $composer.a0(-1927791411);
                String permissionText = q14.G(R.string.acond_wifi_perm, $composer);
                au4 permissionStyle = ((z05) $composer.j(b15.a)).l;
                gt4.b(permissionText, null, ((jf0) $composer.j(lf0.a)).s, null, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, permissionStyle, $composer, 0, 0, 131066);
                boolean settingsChanged = $composer.f(onOpenSettings);
                Object onGrant = $composer.O();
                if (settingsChanged || onGrant == empty) {
                    // Rebuilt when the settings callback from the local changes, so the button
                    // always opens the current one.
                    onGrant = new PermissionActionLambda(onOpenSettings, (byte) 3);
                    $composer.j0(onGrant);
                }
                zg.n((ap1) onGrant, null, false, null, null, null, null, AppUiHelpers.grantPermissionLabel, $composer,
                        805306368, 510);
                $composer.p(false);
            } else if ((String) wifiName$delegate.getValue() != null) {
                $composer.a0(-1927347026);
                Object onUseWifiName = $composer.O();
                if (onUseWifiName == empty) {
                    onUseWifiName = new PermissionLambda(onLabelChange, wifiName$delegate, (byte) 0);
                    $composer.j0(onUseWifiName);
                }
                zg.n((ap1) onUseWifiName, null, false, null, null, null, null,
                        kj.G(2076130704, new PermissionRowLambda(wifiName$delegate, (byte) 6), $composer), $composer,
                        805306368, 510);
                $composer.p(false);
            } else {
                $composer.a0(-1927150672);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.U();
        }
        zv3 endRestartGroup$iv = $composer.t();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.d = new WifiLambda(label, onLabelChange, $changed, (byte) 1);
        }
    }
}
