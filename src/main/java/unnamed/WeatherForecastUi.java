/*
 * Draws a weather area made of composer-driven UI: a current-conditions row, an hourly chart
 * panel, a list of daily rows and a clickable forecast-window card. renderForecastDetails ties
 * most of these together. It derives which sections to show from the state's mode, remembers the
 * hour list for the state's phase, and then calls renderCurrentWeather, renderHourlyChart and
 * renderDailyForecasts in that order inside one column. Each render method follows the same
 * protocol: it opens a restart group, compares its parameters against the bits of $changed to
 * decide whether to run or skip, emits layout nodes, and registers a restart block that holds the
 * same arguments. conditionIcon and conditionColor turn a category ordinal into an icon, built
 * once and cached, and into a palette colour.
 */
package unnamed;

import android.content.Context;

import com.sepamo.app.R;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract and made up only of static members, so its code is reached through the class name and
 * never through an instance.
 */
public abstract class WeatherForecastUi {

    /**
     * Created once when the class is initialised and then shared by every caller through this
     * public field.
     */
    public static final LazyHolder defaultStyle = new LazyHolder(new ThemeSeed((byte) 9));

    /**
     * Lays out one row per DailyForecast inside a column spaced 10 apart. Each row holds the short
     * weekday name, the category icon, the rain chance and the temperature range. The list is only
     * iterated, so an empty list yields an empty column. Every element must be a DailyForecast, or
     * the cast inside the loop fails.
     */
    public static final void renderDailyForecasts(List days, Composer $composer, int $changed) {
        // The setters are loaded once, so the same instances serve both the column node and every
        // row node.
        NodeSetter modifierSetter = ComposeSetters.modifierSetter;
        NodeSetter hashSetter = ComposeSetters.hashSetter;
        NodeSetter localMapSetter = ComposeSetters.localMapSetter;
        NodeSetter policySetter = ComposeSetters.policySetter;
        // Opens the restart group that endRestartGroup closes at the end of the method. Both the
        // run path and the skip path must reach that call to keep groups balanced.
        $composer.startRestartGroup(1465130425);
        // Adds 4 to the caller's bits when days changed, or 2 when it did not. With $changed 0 and
        // the same list, dirty is 2, so (dirty & 3) != 2 is false and the body may be skipped.
        // With a new list, dirty is 4 and the body runs.
        int dirty = $changed | ($composer.changed(days) ? 4 : 2);
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColumnMeasure columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedAlignment(10.0F, new Check((byte) 2)),
                    Alignments.columnStart, $composer, 6);
            // Hash of the current composition position, later stored on the column node through
            // setHash.
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            DefaultPadding modifier = DefaultPadding.INSTANCE;
            ComposeModifier materialized = ComposeSupport.materializeModifier($composer, modifier);
            // On first composition inserting is true and a fresh node is created. On later passes
            // the existing node is reused, so the setters below update it in place. The node must
            // exist before any setter runs.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // Measure policy, local map and hash are applied to the column in this order. The
            // modifier is applied by setModifierAndIterate.
            NodeUpdates.set(policySetter, $composer, columnPolicy);
            NodeUpdates.set(localMapSetter, $composer, localMap);
            ComposeSlotTable.setHash(hashCode, $composer, hashSetter, $composer);
            // Applies the materialized column modifier and returns an iterator over days. Each
            // pass of the loop emits one child row inside the column.
            Iterator iterator = GroupHelpers.setModifierAndIterate($composer, materialized, modifierSetter, 1816361691, days);
            while (iterator.hasNext()) {
                DailyForecast forecast = (DailyForecast) iterator.next();
                // Each row fills the full width, spaces its children 10 apart and centres them
                // vertically.
                ComposeModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                UiVertical verticalAlignment = Alignments.centerVertically;
                RowMeasure rowPolicy = RowLayout.rowMeasurePolicy(new SpacedAlignment(10.0F, new Check((byte) 2)),
                        verticalAlignment, $composer, 54);
                // The row takes its own hash and local map from the composer's position inside the
                // loop, separate from the column's.
                int rowHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap rowLocalMap = $composer.currentLocalMap();
                ComposeModifier rowMaterialized = ComposeSupport.materializeModifier($composer, rowModifier);
                $composer.startReusableNode();
                // The same create-or-reuse step as for the column, this time for the row's node.
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                NodeUpdates.set(policySetter, $composer, rowPolicy);
                NodeUpdates.set(localMapSetter, $composer, rowLocalMap);
                ComposeSlotTable.setHash(rowHash, $composer, hashSetter, $composer);
                NodeUpdates.set(modifierSetter, $composer, rowMaterialized);
                LocalDate date = forecast.date;
                WeatherCategory category = forecast.category;
                // The weekday is shortened and taken from the device's default locale, so the
                // label follows the user's language.
                String displayName = date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
                ThemeLocal typographyKey = LocalTypography.key;
                // Typography and colours are read from composition locals, so a theme change
                // reaches these rows on recomposition.
                TypeStyle dayStyle = ((z05) $composer.consume(typographyKey)).primaryText;
                ThemeLocal colorsKey = ColorLocals.LOCAL_COLORS;
                long dayColor = ((AppColors) $composer.consume(colorsKey)).primaryTextColor;
                // A fixed width of 48 keeps the icon and rain columns aligned across rows,
                // whatever the length of the weekday name.
                TextComposables.text(displayName, SizeModifiers.width(modifier, 48.0F), dayColor, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 1, 0, dayStyle, $composer, 48, 24576, 114680);
                // Daily rows always ask for the daytime variant, so a clear day never shows the
                // night icon here.
                IconResource icon = conditionIcon(category, true);
                long color = conditionColor(category, $composer);
                IconComposables.icon(icon, null, SizeModifiers.size(modifier, 20.0F), color, $composer, 432, 0);
                Integer rainChance = forecast.rainChance;
                String rainText;
                // Only chances of 10 % or more are shown
                if (rainChance != null && rainChance.intValue() >= 10) {
                    // Both branches open and close a replaceable group with distinct keys, so the
                    // composer can tell which branch ran on the previous pass. Example: rainChance
                    // 40 formats weather_rain_chance with 40, while 5 or null gives an empty
                    // string that still fills the text slot.
                    $composer.startReplaceableGroup(-521550859);
                    rainText = StringResources.format(R.string.weather_rain_chance, new Object[]{rainChance}, $composer);
                    $composer.end(false);
                } else {
                    $composer.startReplaceableGroup(1011848541);
                    $composer.end(false);
                    rainText = "";
                }
                TypeStyle rainStyle = ((z05) $composer.consume(typographyKey)).tertiaryText;
                long rainColor = ((PaletteColors) $composer.consume(LocalPalette.key)).rainColor;
                // A weight of 1 lets the rain text take the width left over, which pushes the
                // temperature range to the end of the row.
                TextComposables.text(rainText, new WeightModifier(1.0F, true), rainColor, null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, rainStyle, $composer, 0, 24576, 114680);
                Double maxTemp = forecast.maxTemp;
                String minText = null;
                // Each bound becomes an up or down arrow, the formatted value and a degree sign,
                // or null when that bound is missing.
                String maxText = maxTemp != null
                        ? StringHelpers.wrap(TemperatureFormat.formatTemperature(maxTemp.doubleValue()), "\u2191 ", "\u00b0")
                        : null;
                Double minTemp = forecast.minTemp;
                if (minTemp != null) {
                    minText = StringHelpers.wrap(TemperatureFormat.formatTemperature(minTemp.doubleValue()), "\u2193 ", "\u00b0");
                }
                // Nulls are dropped before joining with three spaces, so a row with only a maximum
                // shows just the up-arrow part. When both bounds exist, the maximum comes first.
                String rangeText = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{maxText, minText}), "   ",
                        null, null, null, 62);
                TypeStyle rangeStyle = ((z05) $composer.consume(typographyKey)).secondaryText;
                TextComposables.text(rangeText, null, ((AppColors) $composer.consume(colorsKey)).secondaryTextColor, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, rangeStyle, $composer, 0, 24576, 114682);
                // Closes the row node that startReusableNode opened in this pass of the loop.
                $composer.end(true);
            }
            // end(false) balances the group begun under the key passed to setModifierAndIterate,
            // and end(true) closes the column node.
            $composer.end(false);
            $composer.end(true);
        } else {
            // Nothing changed, so the composer jumps past this content and keeps what it emitted
            // before.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own. The block stores days and
        // $changed so the same call can be replayed.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DailyForecastsBlock(days, $changed, (byte) 5);
        }
    }

    /**
     * Draws one row spaced 14 apart. It holds a condition icon of size 40, the current
     * temperature, and a weighted column with the category label and, when both bounds exist, the
     * high and the low.
     */
    public static final void renderCurrentWeather(CurrentSummary summary, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1911854499);
        int dirty = $changed | ($composer.changed(summary) ? 4 : 2);
        // The same single-parameter check as in renderDailyForecasts, this time for summary.
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The Android Context is read so the icon's content description can be resolved as a
            // plain string outside the composer's string helpers.
            Context context = (Context) $composer.consume(LocalContext.local);
            DefaultPadding modifier = DefaultPadding.INSTANCE;
            ComposeModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            UiVertical verticalAlignment = Alignments.centerVertically;
            RowMeasure rowPolicy = RowLayout.rowMeasurePolicy(new SpacedAlignment(14.0F, new Check((byte) 2)),
                    verticalAlignment, $composer, 54);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            ComposeModifier materialized = ComposeSupport.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter policySetter = ComposeSetters.policySetter;
            NodeUpdates.set(policySetter, $composer, rowPolicy);
            NodeSetter localMapSetter = ComposeSetters.localMapSetter;
            NodeUpdates.set(localMapSetter, $composer, localMap);
            // Here the hash is boxed and set directly rather than through setHash, and
            // pushDefaultValue follows before the modifier is set.
            Integer hash = hashCode;
            NodeSetter hashSetter = ComposeSetters.hashSetter;
            NodeUpdates.set(hashSetter, $composer, hash);
            NodeUpdates.pushDefaultValue($composer);
            NodeSetter modifierSetter = ComposeSetters.modifierSetter;
            NodeUpdates.set(modifierSetter, $composer, materialized);
            WeatherCategory category = summary.category;
            Double low = summary.low;
            Double high = summary.high;
            // Only this method lets the summary's isDay choose between the day and night icons.
            // Daily rows always pass true.
            IconResource icon = conditionIcon(category, summary.isDay);
            // The same category label serves as the icon's content description and, further down,
            // as the visible text.
            String label = context.getString(WeatherLabels.categoryLabel(category));
            long conditionColor = conditionColor(category, $composer);
            IconComposables.icon(icon, label, SizeModifiers.size(modifier, 40.0F), conditionColor, $composer, 384, 0);
            // The current temperature, tagged "temp" and drawn with the shared default style.
            WeatherTexts.TemperatureText(summary.temperature, null, null, null, "temp", null, WeatherTexts.defaultTextStyle, $composer, 1597440,
                    46);
            // The inner column takes a weight of 1, so it fills the space left after the icon and
            // the temperature. Its lines use the center arrangement.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasure columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center, Alignments.columnStart, $composer, 0);
            int columnHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap columnLocalMap = $composer.currentLocalMap();
            // The column node is created or reused in the same way as the outer row, with its own
            // hash and local map.
            ComposeModifier columnMaterialized = ComposeSupport.materializeModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdates.set(policySetter, $composer, columnPolicy);
            NodeUpdates.set(localMapSetter, $composer, columnLocalMap);
            ComposeSlotTable.setHash(columnHash, $composer, hashSetter, $composer);
            NodeUpdates.set(modifierSetter, $composer, columnMaterialized);
            // StringResources.get resolves the same label within composition, for display.
            String categoryText = StringResources.get(WeatherLabels.categoryLabel(category), $composer);
            ThemeLocal typographyKey = LocalTypography.key;
            TypeStyle categoryStyle = ((z05) $composer.consume(typographyKey)).primaryText;
            ThemeLocal colorsKey = ColorLocals.LOCAL_COLORS;
            TextComposables.text(categoryText, null, ((AppColors) $composer.consume(colorsKey)).primaryTextColor, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, categoryStyle, $composer, 0, 0, 131066);
            // The range line needs both bounds. Example: high 24 and low 15 give an up arrow, the
            // formatted 24, a degree sign, three spaces, a down arrow and the formatted 15 with a
            // degree sign. If either bound is missing the whole line is hidden, unlike the daily
            // rows, which show whichever bound exists.
            if (high != null && low != null) {
                $composer.startReplaceableGroup(1841577104);
                String rangeText = StringHelpers.concat("\u2191 ", TemperatureFormat.formatTemperature(high), "\u00b0   \u2193 ",
                        TemperatureFormat.formatTemperature(low), "\u00b0");
                TypeStyle rangeStyle = ((z05) $composer.consume(typographyKey)).secondaryText;
                TextComposables.text(rangeText, null, ((AppColors) $composer.consume(colorsKey)).secondaryTextColor, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, rangeStyle, $composer, 0, 0, 131066);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1841832203);
                $composer.end(false);
            }
            // Closes the inner column node and then the outer row node.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores summary and $changed so that this row alone can be recomposed later.
            endRestartGroup.block = new CurrentWeatherBlock(summary, $changed, (byte) 3);
        }
    }

    /**
     * Passes the hour list to a full-width panel with content padding of 2 and spacing of 4. The
     * panel's content is a HourlyChartBlock built from hours and referenceTime and remembered
     * between passes.
     */
    public static final void renderHourlyChart(List hours, LocalDateTime referenceTime, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2028289868);
        int dirty;
        // Bits 1 to 3 of $changed describe hours. When they are zero, the composer compares hours
        // itself, using changedInstance if bit 8 is set and changed otherwise. A caller that
        // already knows the answer fills those bits, and the comparison is skipped.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(hours) : $composer.changedInstance(hours)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Bits 4 and 5 do the same for referenceTime, adding 32 for changed or 16 for unchanged.
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(referenceTime) ? 32 : 16;
        }
        boolean unchanged = false;
        // The mask 0x13 keeps bit 0 and the lowest bit of each parameter's slot. 18 is 2 plus 16,
        // the case where both parameters reported unchanged, and only then may the body be
        // skipped. Example: hours changed (4) with referenceTime unchanged (16) gives 16, so the
        // body runs.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeModifier modifier = SizeModifiers.fillMaxWidth(DefaultPadding.INSTANCE, 1.0F);
            SpacedAlignment arrangement = new SpacedAlignment(4.0F, new Check((byte) 2));
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingHelpers.paddingValues(2.0F, 1);
            // Works out whether hours changed. A 4 in bits 1 to 3 means a change was already seen;
            // with bit 8 set, identity is checked again.
            boolean hoursChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && $composer.changedInstance(hours) ? true : unchanged;
            boolean invalid = $composer.changedInstance(referenceTime) | hoursChanged;
            Object value = $composer.rememberedValue();
            // The block is rebuilt when either input changed or when nothing has been remembered
            // yet, so the panel never gets a block that holds old hours or an old time.
            if (invalid || value == SlotSentinel.EMPTY) {
                value = new HourlyChartBlock(hours, referenceTime, (byte) 6);
                $composer.updateRememberedValue(value);
            }
            // The remembered block is cast to ValueMapper and passed as the panel's content.
            PlanUiHelpers.panel(modifier, null, contentPadding, arrangement, null, null, false, null, (ValueMapper) value,
                    $composer, 24966, 490);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HourlyChartRestart(hours, referenceTime, $changed);
        }
    }

    /**
     * Builds the full forecast view for one ResultState. It derives section visibility from
     * state.mode and remembers the list of hourly entries for state.phase. It then draws the
     * glance row, the hourly area and the daily list in a column spaced 12 apart, each only when
     * its flag is set.
     */
    public static final void renderForecastDetails(ForecastData forecast, ResultState state, LocalDateTime referenceTime,
            Composer $composer, int $changed) {
        List daily = forecast.daily;
        $composer.startRestartGroup(802326443);
        int dirty;
        // Three parameters take three bit slots: forecast uses bits 1 to 3, state bits 4 to 6 and
        // referenceTime bits 7 to 9. Each slot receives its own changed or unchanged marker: 4 or
        // 2, 32 or 16, and 256 or 128.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(forecast) : $composer.changedInstance(forecast)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(referenceTime) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each slot. 146 is 2 plus 16 plus 128, meaning all
        // three parameters are unchanged, and that is the only case in which the body may be
        // skipped.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Bounds mode = state.mode;
            Phase phase = state.phase;
            // Worked out on every pass from the mode and not remembered, so a change of mode
            // alters the visible sections at once.
            SectionVisibility displayFlags = toDisplayFlags(mode);
            boolean showGlance = displayFlags.glance;
            boolean forecastChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && $composer.changed(forecast);
            // The hour list depends on forecast, state and referenceTime, and a change in any one
            // of them rebuilds it.
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && $composer.changed(state)) | forecastChanged
                    | $composer.changed(referenceTime);
            Object value = $composer.rememberedValue();
            if (invalid || value == SlotSentinel.EMPTY) {
                ForecastSpan span = state.span;
                // The switch map turns the phase's ordinal into a case number. Case 1 filters the
                // hourly entries here; every other case hands the phase, span and reference time
                // to ForecastUtils.buildEntries.
                switch (WeatherSwitchMaps.$SwitchMap$unnamed$DisplayMode[phase.ordinal()]) {
                    case 1:
                        {
                            // Hours that overlap the next twelve hours
                            LocalDateTime windowEnd = referenceTime.plusHours(12L);
                            Iterable hourly = forecast.hourly;
                            ArrayList list = new ArrayList<>();
                            value = list;
                            for (Object element : hourly) {
                                HourlyEntry entry = (HourlyEntry) element;
                                // An entry counts if it starts before the window end and its
                                // one-hour slot ends after the reference time. Example: with
                                // referenceTime 14:30 the window ends at 02:30 the next day. An
                                // entry at 14:00 passes because 15:00 is after 14:30, one at 02:00
                                // passes, and one at 02:30 fails.
                                if (entry.time.isBefore(windowEnd) && entry.time.plusHours(1L).isAfter(referenceTime)) {
                                    list.add(element);
                                }
                            }
                            break;
                        }
                    default:
                        value = ForecastUtils.buildEntries(forecast, phase, span, referenceTime);
                        break;
                }
                // Stores the list whichever branch produced it, so later passes reuse it until an
                // input changes.
                $composer.updateRememberedValue(value);
            }
            // Cast back from the remembered slot. Both branches above store a List.
            List hours = (List) value;
            ColumnMeasure columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedAlignment(12.0F, new Check((byte) 2)),
                    Alignments.columnStart, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            ComposeModifier materialized = ComposeSupport.materializeModifier($composer, DefaultPadding.INSTANCE);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeDefaults.nodeFactory);
            } else {
                $composer.useNode();
            }
            // Same node setup order as the other layouts: policy, local map, hash, default value,
            // then modifier.
            NodeUpdates.set(ComposeSetters.policySetter, $composer, columnPolicy);
            NodeUpdates.set(ComposeSetters.localMapSetter, $composer, localMap);
            Integer hash = hashCode;
            NodeUpdates.set(ComposeSetters.hashSetter, $composer, hash);
            NodeUpdates.pushDefaultValue($composer);
            NodeUpdates.set(ComposeSetters.modifierSetter, $composer, materialized);
            // The glance summary depends on the phase ordinal. 0 uses the live current values, 2
            // summarises today, 3 summarises tomorrow, 1 and 4 summarise the hour list, and any
            // other ordinal leaves through noWhenBranch.
            if (showGlance) {
                $composer.startReplaceableGroup(352409376);
                int ordinal = phase.ordinal();
                CurrentSummary summary;
                if (ordinal != 0) {
                    resolved: {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // Phase ordinal 2 summarises the date of referenceTime, and
                                // ordinal 3 summarises the date one day later.
                                LocalDate date = referenceTime.toLocalDate();
                                summary = buildDaySummary(forecast, date);
                                break resolved;
                            }
                            if (ordinal == 3) {
                                LocalDate date = referenceTime.toLocalDate().plusDays(1L);
                                summary = buildDaySummary(forecast, date);
                                break resolved;
                            }
                            if (ordinal != 4) {
                                Branches.noWhenBranch();
                                return;
                            }
                        }
                        // With no hours the summary falls back to the day summary for the date of
                        // referenceTime.
                        HourlyEntry first = (HourlyEntry) CollectionUtils.firstOrNull(hours);
                        if (first == null) {
                            LocalDate date = referenceTime.toLocalDate();
                            summary = buildDaySummary(forecast, date);
                        } else {
                            LocalDateTime firstTime = first.time;
                            LocalDate date = firstTime.toLocalDate();
                            // The daily entry matching the first hour's date supplies fallback
                            // bounds.
                            DailyForecast day = forecast.forDate(date);
                            double temperature = first.temperature;
                            // High and low are the maximum and minimum temperatures over all the
                            // hours, while the displayed temperature is the first hour's. Example:
                            // temperatures 12.5, 15 and 13 give temperature 12.5, high 15 and low
                            // 12.5.
                            Iterator iterator = hours.iterator();
                            Double high;
                            if (!iterator.hasNext()) {
                                high = null;
                            } else {
                                double max = ((HourlyEntry) iterator.next()).temperature;
                                while (iterator.hasNext()) {
                                    max = Math.max(max, ((HourlyEntry) iterator.next()).temperature);
                                }
                                high = max;
                            }
                            if (high == null) {
                                if (day != null) {
                                    high = day.maxTemp;
                                } else {
                                    high = null;
                                }
                            }
                            Iterator iterator1 = hours.iterator();
                            Double low;
                            if (!iterator1.hasNext()) {
                                low = null;
                            } else {
                                double min = ((HourlyEntry) iterator1.next()).temperature;
                                while (iterator1.hasNext()) {
                                    min = Math.min(min, ((HourlyEntry) iterator1.next()).temperature);
                                }
                                low = min;
                            }
                            if (low == null) {
                                if (day != null) {
                                    low = day.minTemp;
                                } else {
                                    low = null;
                                }
                            }
                            WeatherCategory category = first.category;
                            int hour = firstTime.getHour();
                            // Daytime runs from hour 6 up to but not including 21. A first hour at
                            // 21:00 gets the night icon, and one at 06:00 gets the day icon.
                            boolean isDay = 6 <= hour && hour < 21;
                            summary = new CurrentSummary(temperature, high, low, category, isDay);
                        }
                    }
                } else {
                    DailyForecast today;
                    DailyForecast todayAgain;
                    // Ordinal 0 takes both bounds from the first daily entry, if there is one. An
                    // empty daily list leaves both null, which hides the range line.
                    summary = new CurrentSummary(forecast.currentTemp,
                            (today = (DailyForecast) CollectionUtils.getOrNull(daily, 0)) != null ? today.maxTemp : null,
                            (todayAgain = (DailyForecast) CollectionUtils.getOrNull(daily, 0)) != null ? todayAgain.minTemp : null,
                            forecast.currentCategory, forecast.isDay);
                }
                // Called with $changed 0, so renderCurrentWeather compares the freshly built
                // summary itself.
                renderCurrentWeather(summary, $composer, 0);
                $composer.end(false);
            } else {
                // An empty group with its own key keeps the slot layout separate from the branch
                // that drew the glance row.
                $composer.startReplaceableGroup(352502593);
                $composer.end(false);
            }
            if (displayFlags.hourly) {
                $composer.startReplaceableGroup(352567011);
                // Taken from the remembered list, the same list that feeds the glance summary and
                // the chart.
                HourlyEntry first = (HourlyEntry) CollectionUtils.firstOrNull(hours);
                HourlyEntry upcoming;
                // First hour with one of the categories 3 to 6 that starts after the reference time
                found: {
                    none: {
                        // If the first hour already has one of the categories 3 to 6 and does not
                        // start after referenceTime, the result is null and no message is drawn. A
                        // first hour with category 0 to 2, or one that starts later, goes on to
                        // the search.
                        if (first != null) {
                            switch (first.category.ordinal()) {
                                case 0:
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    if (!first.time.isAfter(referenceTime)) {
                                        break none;
                                    }
                                    break;
                                default:
                                    Branches.noWhenBranch();
                                    return;
                            }
                            // Scans the whole list from the start, the first entry included, and
                            // stops at the first entry whose category is 3 to 6 and whose time is
                            // after referenceTime. If no entry qualifies, match stays null.
                            Iterator iterator = hours.iterator();
                            Object match;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                                HourlyEntry entry = (HourlyEntry) match;
                                switch (entry.category.ordinal()) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        continue;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        if (entry.time.isAfter(referenceTime)) {
                                            break;
                                        }
                                        continue;
                                    default:
                                        Branches.noWhenBranch();
                                        return;
                                }
                                break;
                            }
                            upcoming = (HourlyEntry) match;
                            break found;
                        }
                    }
                    upcoming = null;
                }
                // Both outcomes open a group with neighbouring keys, so whether the message was
                // present is tracked across passes.
                if (upcoming == null) {
                    $composer.startReplaceableGroup(352727311);
                    $composer.end(false);
                } else {
                    // Example: a category-4 entry at 16:00 gives the category label and "16:00" as
                    // the two arguments of weather_starts_at. The text is drawn in that category's
                    // colour.
                    Object[] args = new Object[2];
                    WeatherCategory category = upcoming.category;
                    $composer.startReplaceableGroup(352727312);
                    args[0] = StringResources.get(WeatherLabels.categoryLabel(category), $composer);
                    // Locale.ROOT keeps the time in two-digit, 24-hour digits whatever the device
                    // locale.
                    args[1] = upcoming.time.format(DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT));
                    String message = StringResources.format(R.string.weather_starts_at, args, $composer);
                    TypeStyle messageStyle = ((z05) $composer.consume(LocalTypography.key)).primaryText;
                    TextComposables.text(message, null, conditionColor(category, $composer), null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, messageStyle, $composer, 0, 0, 131066);
                    $composer.end(false);
                }
                // An empty list shows the weather_no_hours text in place of a chart.
                if (hours.isEmpty()) {
                    $composer.startReplaceableGroup(353202108);
                    String message = StringResources.get(R.string.weather_no_hours, $composer);
                    TypeStyle messageStyle = ((z05) $composer.consume(LocalTypography.key)).secondaryText;
                    TextComposables.text(message, null, ((AppColors) $composer.consume(LocalColors.key)).secondaryTextColor,
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, $composer, 0, 0, 131066);
                    $composer.end(false);
                } else {
                    $composer.startReplaceableGroup(353446977);
                    // A divider separates the chart from the glance row, but only when the glance
                    // row was drawn above it.
                    if (showGlance) {
                        $composer.startReplaceableGroup(1812517988);
                        ComposableHelpers.divider(null, 0.0F, ((AppColors) $composer.consume(ColorLocals.LOCAL_COLORS)).dividerColor,
                                $composer, 0);
                    } else {
                        $composer.startReplaceableGroup(353547169);
                    }
                    $composer.end(false);
                    // Shifting right by 3 moves referenceTime's bits 7 to 9 into bits 4 to 6 of
                    // renderHourlyChart's slots. Masking with 0x70 clears everything else, so
                    // hours is always compared inside that call. Example: 256 for changed becomes
                    // 32, and 128 for unchanged becomes 16.
                    renderHourlyChart(hours, referenceTime, $composer, dirty >> 3 & 0x70);
                    $composer.end(false);
                }
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(353610657);
                $composer.end(false);
            }
            // Daily rows always use forecast.daily, whatever hour list the phase produced.
            if (displayFlags.daily) {
                $composer.startReplaceableGroup(1812523098);
                // $changed 0 makes renderDailyForecasts compare the daily list itself.
                renderDailyForecasts(daily, $composer, 0);
            } else {
                $composer.startReplaceableGroup(353665217);
            }
            // Closes whichever replaceable group the daily branch opened, then the column node.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ForecastDetailsBlock(forecast, state, referenceTime, $changed, (byte) 28);
        }
    }

    /**
     * Wraps the online-weather content in a section. The content is a composable lambda created
     * under a fixed key around an OnlineWeatherBlock that captures state and onConfirm.
     */
    public static final void renderOnlineWeather(ResultState state, ActionCallback onConfirm, Composer $composer, int $changed) {
        $composer.startRestartGroup(-684141669);
        int dirty;
        // The same two-slot check as renderHourlyChart, with state in bits 1 to 3 and onConfirm in
        // bits 4 to 6.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PlanUiHelpers.section(ContentSection.OnlineWeather, null,
                    ComposableHelpers.lambda(1539403259, new OnlineWeatherBlock(state, onConfirm, (byte) 7), $composer),
                    $composer, 390);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WindowCardBlock(state, onConfirm, $changed, (byte) 27);
        }
    }

    /**
     * Builds the clickable forecast-window card. It remembers a weather state seeded from the
     * snapshot cache, a refreshing flag and a counter, all reset when state changes. It starts an
     * effect with them and derives the card's title and window text from the destination and the
     * phase.
     */
    public static final void renderWindowCard(ResultState state, ActionCallback onNext, Composer $composer, int $changed) {
        DestinationInfo dest = state.destination;
        $composer.startRestartGroup(572884189);
        // Unlike the other methods, this one always compares both parameters, even when the caller
        // has filled in their slots in $changed.
        int dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed
                | ($composer.changedInstance(onNext) ? 32 : 16);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) $composer.consume(LocalContext.local);
            int stateBits = dirty & 0xe;
            // stateChanged is 1 when state's slot holds 4, or when bit 8 is set and changed
            // reports a new value. The same test guards each of the three remembered values below,
            // so they reset together.
            int stateChanged = stateBits != 4 && ((dirty & 8) == 0 || !$composer.changed(state)) ? 0 : 1;
            Object value = $composer.rememberedValue();
            Object empty = SlotSentinel.EMPTY;
            if (stateChanged != 0 || value == empty) {
                GeoPoint location;
                // The destination's location decides the cache key. With coordinates the snapshot
                // is looked up by keyFor(latitude, longitude); without a destination location the
                // "current" entry is used.
                if (dest != null) {
                    location = dest.location;
                } else {
                    location = null;
                }
                CachedSnapshot cached;
                if (location != null) {
                    WeatherSnapshots store = WeatherSnapshots.INSTANCE;
                    WeatherEntry entry = WeatherSnapshots.lookup(WeatherSnapshots.keyFor(location.latitude, location.longitude));
                    if (entry != null) {
                        cached = new CachedSnapshot(entry.snapshot, entry.atMillis, entry.origin);
                    } else {
                        cached = null;
                    }
                } else {
                    WeatherSnapshots store = WeatherSnapshots.INSTANCE;
                    WeatherEntry entry = WeatherSnapshots.lookup("current");
                    if (entry != null) {
                        cached = new CachedSnapshot(entry.snapshot, entry.atMillis, entry.origin);
                    } else {
                        cached = null;
                    }
                }
                // The initial WeatherState is null when the cache has no entry. Otherwise it
                // carries the snapshot and its timestamp, and uses the cached origin as its
                // location only when there is no destination location.
                value = MutableStates.newMutableState(cached != null
                        ? new WeatherState(cached.snapshot, location == null ? cached.origin : location, Long.valueOf(cached.atMillis))
                        : null);
                $composer.updateRememberedValue(value);
            }
            MutableState2 weatherState = (MutableState2) value;
            int refreshChanged = stateBits != 4 && ((dirty & 8) == 0 || !$composer.changed(state)) ? 0 : 1;
            Object refreshValue = $composer.rememberedValue();
            if (refreshChanged != 0 || refreshValue == empty) {
                // The refreshing flag starts false on each reset.
                refreshValue = MutableStates.newMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(refreshValue);
            }
            MutableState2 isRefreshing = (MutableState2) refreshValue;
            int counterChanged = stateBits != 4 && ((dirty & 8) == 0 || !$composer.changed(state)) ? 0 : 1;
            Object counterValue = $composer.rememberedValue();
            if (counterChanged != 0 || counterValue == empty) {
                // The counter starts again from 0 whenever state changes.
                counterValue = new ClockSource(0);
                $composer.updateRememberedValue(counterValue);
            }
            IntState counter = (IntState) counterValue;
            // The refresh trigger is read from a composition local and passed to launchedEffect
            // beside state and the lifecycle owner.
            int trigger = ((Number) $composer.consume(RefreshLocals.trigger)).intValue();
            androidx.lifecycle.LifecycleOwner lifecycle = (androidx.lifecycle.LifecycleOwner) $composer.consume(LocalLifecycle.local);
            Integer triggerKey = trigger;
            // The request block captures the lifecycle owner, context, state and the three
            // remembered holders. A change in any of them sets effectChanged.
            boolean effectChanged = $composer.changedInstance(lifecycle) | $composer.changed(weatherState)
                    | $composer.changedInstance(context)
                    | (stateBits == 4 || (dirty & 8) != 0 && $composer.changedInstance(state)) | $composer.changed(isRefreshing)
                    | $composer.changed(counter);
            Object effect = $composer.rememberedValue();
            boolean unchanged;
            // The request block is remembered and replaced only when effectChanged is true or no
            // block exists yet.
            if (!effectChanged && effect != empty) {
                unchanged = false;
            } else {
                unchanged = false;
                LocationRequestBlock requestBlock = new LocationRequestBlock(lifecycle, context, state, weatherState,
                        isRefreshing, counter, null, (byte) 4);
                $composer.updateRememberedValue(requestBlock);
                effect = requestBlock;
            }
            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effect;
            byte stability = ResultState.stability;
            // launchedEffect receives state, the trigger value and the lifecycle owner, together
            // with the remembered request block.
            Effects.launchedEffect(state, triggerKey, lifecycle, effectBlock, $composer);
            String title;
            // The title uses dest.label first, then dest.shortName, and finally the loc_where_i_am
            // string. The else branch opens an empty group so that both paths leave the same group
            // structure.
            if (dest == null || (title = dest.label) == null) {
                if (dest != null) {
                    title = dest.shortName;
                } else {
                    title = null;
                }
            }
            if (title == null) {
                title = GroupHelpers.groupString($composer, 785972100, R.string.loc_where_i_am, $composer, false);
            } else {
                $composer.startReplaceableGroup(785969868);
                $composer.end(false);
            }
            Phase phase = state.phase;
            ForecastSpan span = state.span;
            List hourOptions = ForecastSpan.hourOptions;
            // The window text depends on the phase ordinal. 0 gives now, 1 a plural for the next
            // hours, 2 today, 3 tomorrow and 4 an explicit time range; any other ordinal throws.
            int ordinal = phase.ordinal();
            String windowText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw StringHelpers.noBranchError(196578067, $composer, false);
                            }
                            $composer.startReplaceableGroup(1799364029);
                            ReminderTime start;
                            String startText;
                            // Times are padded to two digits each through twoDigits. A missing
                            // start or end becomes an empty string, and the text is still drawn.
                            if (span != null && (start = span.start) != null) {
                                LocalTime time = start.time;
                                startText = ComposeSlotTable.concat(ForecastUtils.twoDigits(time.getHour()), ":",
                                        ForecastUtils.twoDigits(time.getMinute()));
                            } else {
                                startText = null;
                            }
                            String endText = "";
                            if (startText == null) {
                                startText = "";
                            }
                            ReminderTime end;
                            String endValue;
                            if (span != null && (end = span.end) != null) {
                                LocalTime time = end.time;
                                endValue = ComposeSlotTable.concat(ForecastUtils.twoDigits(time.getHour()), ":",
                                        ForecastUtils.twoDigits(time.getMinute()));
                            } else {
                                endValue = null;
                            }
                            if (endValue != null) {
                                endText = endValue;
                            }
                            ReminderDate date;
                            if (span != null) {
                                date = span.date;
                            } else {
                                date = null;
                            }
                            // Without a date the text reads between start and end; with a date it
                            // adds the day and month as DD.MM. Example: start 08:05 and end 17:30
                            // on day 3 of month 3 give 08:05, 17:30 and 03.03.
                            if (date == null) {
                                $composer.startReplaceableGroup(196598548);
                                windowText = StringResources.format(R.string.weather_window_between,
                                        new Object[]{startText, endText}, $composer);
                                $composer.end(false);
                            } else {
                                $composer.startReplaceableGroup(196600906);
                                windowText = StringResources.format(R.string.weather_window_between_on,
                                        new Object[]{startText, endText,
                                        ForecastUtils.twoDigits(date.date.getDayOfMonth()) + "."
                                                + ForecastUtils.twoDigits(Months.monthNumber(date.month())) + "."}, $composer);
                                $composer.end(false);
                            }
                            $composer.end(false);
                        } else {
                            windowText = GroupHelpers.groupString($composer, 196583339, R.string.weather_window_tomorrow,
                                    $composer, false);
                        }
                    } else {
                        windowText = GroupHelpers.groupString($composer, 196580872, R.string.weather_window_today, $composer,
                                false);
                    }
                } else {
                    $composer.startReplaceableGroup(1799199915);
                    Integer spanHours;
                    int count;
                    // A missing span or hour count falls back to 1, which also selects the plural
                    // form for one.
                    if (span != null && (spanHours = span.hours) != null) {
                        count = spanHours;
                    } else {
                        count = 1;
                    }
                    windowText = StringResources.plural(R.plurals.weather_window_next_hours, count, new Object[]{count},
                            $composer);
                    $composer.end(false);
                }
            } else {
                windowText = GroupHelpers.groupString($composer, 196578566, R.string.weather_window_now, $composer, false);
            }
            // Reads the weather state held right now, so the click action is built with its
            // current location.
            WeatherState current = (WeatherState) weatherState.getValue();
            GeoPoint currentLocation;
            if (current != null) {
                currentLocation = current.location;
            } else {
                currentLocation = null;
            }
            // The action is rebuilt when the context, the current location or onNext changes.
            // (dirty & 0x70) == 32 marks onNext as changed.
            boolean clickChanged = $composer.changedInstance(context) | $composer.changedInstance(currentLocation)
                    | ((dirty & 0x70) == 32 ? true : unchanged);
            Object click = $composer.rememberedValue();
            if (clickChanged || click == empty) {
                click = new MapOpenAction(context, currentLocation, onNext, (byte) 28);
                $composer.updateRememberedValue(click);
            }
            // The card's content is a composable lambda under a fixed key that captures state,
            // title, window text and the three remembered holders. The counter is passed as
            // ClockSource, the type it was created as.
            Cards.clickableCard(null, (ActionCallback) click, false, null,
                    ComposableHelpers.lambda(-1908248482,
                            new ComposeScreenContent(state, title, windowText, weatherState, (ClockSource) counter, isRefreshing), $composer),
                    $composer, 24576, 13);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WindowCardBlock(state, onNext, $changed, (byte) 2);
        }
    }

    /**
     * Summarises one calendar day. The temperature shown is the day's maximum when present,
     * otherwise forecast.currentTemp. The bounds come from the day and may be null, the category
     * falls back to the current one, and isDay is always true. Example: a day with max 22 and min
     * 11 gives temperature 22, high 22 and low 11.
     */
    public static final CurrentSummary buildDaySummary(ForecastData forecast, LocalDate date) {
        DailyForecast day = forecast.forDate(date);
        Double maxTemp;
        double temperature;
        if (day != null && (maxTemp = day.maxTemp) != null) {
            temperature = maxTemp;
        } else {
            temperature = forecast.currentTemp;
        }
        Double high = day != null ? day.maxTemp : null;
        Double low = day != null ? day.minTemp : null;
        WeatherCategory category = day != null ? day.category : forecast.currentCategory;
        return new CurrentSummary(temperature, high, low, category, true);
    }

    /**
     * Maps the mode ordinal to three section flags, passed by position. 0 sets the first two, 1
     * only the first, 2 only the second and 3 only the third. Any other ordinal calls noWhenBranch
     * and returns null.
     */
    public static final SectionVisibility toDisplayFlags(Bounds mode) {
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return new SectionVisibility(false, false, true);
                    }
                    Branches.noWhenBranch();
                    return null;
                }
                return new SectionVisibility(false, true, false);
            }
            return new SectionVisibility(true, false, false);
        }
        return new SectionVisibility(true, true, false);
    }

    /**
     * Picks an icon by category ordinal. Categories 1 and 2 share the cloud icon, and 0 uses a
     * night icon when isDay is false. The night, grain, water-drop and bolt icons are built from
     * vector paths on first use and kept in static fields, so later calls return that same
     * instance.
     */
    public static final IconResource conditionIcon(WeatherCategory category, boolean isDay) {
        switch (category.ordinal()) {
            case 0:
                {
                    if (isDay) {
                        return DayIcons.clearDay();
                    }
                    // Returns the stored vector when an earlier call has already built it.
                    IconResource cached = NightIcons.darkMode;
                    if (cached != null) {
                        return cached;
                    }
                    // A 24 by 24 viewport. The path below is filled with a solid brush in the
                    // default fill colour.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = PathFill.nonZero;
                    SolidBrush brush = new SolidBrush(ColorValues.defaultFill);
                    PathData path = ComposeSlotTable.pathBuilder(12.0F, 3.0F);
                    path.relativeCubicTo(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                    path.relativeReflectiveCubicTo(4.03F, 9.0F, 9.0F, 9.0F);
                    path.relativeReflectiveCubicTo(9.0F, -4.03F, 9.0F, -9.0F);
                    path.relativeCubicTo(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
                    path.relativeCubicTo(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
                    path.relativeCubicTo(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                    path.relativeCubicTo(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
                    path.cubicTo(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
                    path.lineTo(12.0F, 3.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, 2, 1.0F);
                    // Assigns and returns in one step, storing the built icon for every later
                    // call.
                    return NightIcons.darkMode = builder.build();
                }
            case 1:
                return CloudIcons.cloud();
            case 2:
                return CloudIcons.cloud();
            case 3:
                {
                    // The same build-once cache as the night icon, held in GrainIcons.grain.
                    IconResource cached = GrainIcons.grain;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Grain", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            96);
                    int fillType = PathFill.nonZero;
                    SolidBrush brush = new SolidBrush(ColorValues.defaultFill);
                    // Seven small round shapes, each about 2 units in radius. Each is drawn as
                    // four curves and closed, with a moveTo starting each one after the first.
                    PathData path = ComposeSlotTable.pathBuilder(10.0F, 12.0F);
                    path.relativeCubicTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(2.0F, -0.9F, 2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(6.0F, 8.0F);
                    path.relativeCubicTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(2.0F, -0.9F, 2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(6.0F, 16.0F);
                    path.relativeCubicTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(2.0F, -0.9F, 2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(18.0F, 8.0F);
                    path.relativeCubicTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(0.9F, 2.0F, 2.0F, 2.0F);
                    path.close();
                    path.moveTo(14.0F, 16.0F);
                    path.relativeCubicTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(2.0F, -0.9F, 2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(18.0F, 12.0F);
                    path.relativeCubicTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(2.0F, -0.9F, 2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(14.0F, 8.0F);
                    path.relativeCubicTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(2.0F, -0.9F, 2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(10.0F, 4.0F);
                    path.relativeCubicTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeReflectiveCubicTo(2.0F, -0.9F, 2.0F, -2.0F);
                    path.relativeReflectiveCubicTo(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, 2, 1.0F);
                    return GrainIcons.grain = builder.build();
                }
            case 4:
                {
                    // The same build-once cache, held in DropIcons.waterDrop.
                    IconResource cached = DropIcons.waterDrop;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WaterDrop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = PathFill.nonZero;
                    SolidBrush brush = new SolidBrush(ColorValues.defaultFill);
                    // The outer drop outline runs from (12, 2). A second closed sub-path begins at
                    // (7.83, 14).
                    PathData path = ComposeSlotTable.pathBuilder(12.0F, 2.0F);
                    path.relativeCubicTo(-5.33F, 4.55F, -8.0F, 8.48F, -8.0F, 11.8F);
                    path.relativeCubicTo(0.0F, 4.98F, 3.8F, 8.2F, 8.0F, 8.2F);
                    path.relativeReflectiveCubicTo(8.0F, -3.22F, 8.0F, -8.2F);
                    path.cubicTo(20.0F, 10.48F, 17.33F, 6.55F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(7.83F, 14.0F);
                    path.relativeCubicTo(0.37F, 0.0F, 0.67F, 0.26F, 0.74F, 0.62F);
                    path.relativeCubicTo(0.41F, 2.22F, 2.28F, 2.98F, 3.64F, 2.87F);
                    path.relativeCubicTo(0.43F, -0.02F, 0.79F, 0.32F, 0.79F, 0.75F);
                    path.relativeCubicTo(0.0F, 0.4F, -0.32F, 0.73F, -0.72F, 0.75F);
                    path.relativeCubicTo(-2.13F, 0.13F, -4.62F, -1.09F, -5.19F, -4.12F);
                    path.cubicTo(7.01F, 14.42F, 7.37F, 14.0F, 7.83F, 14.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, 2, 1.0F);
                    return DropIcons.waterDrop = builder.build();
                }
            case 5:
                return SnowIcons.snow();
            case 6:
                {
                    // The same build-once cache, held in ComposeSupport.boltIcon.
                    IconResource cached = ComposeSupport.boltIcon;
                    if (cached != null) {
                        return cached;
                    }
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            96);
                    int fillType = PathFill.nonZero;
                    SolidBrush brush = new SolidBrush(ColorValues.defaultFill);
                    // Unlike the other shapes, this path begins from a new PathData and an
                    // explicit moveTo rather than from pathBuilder.
                    PathData path = new PathData((byte) 2);
                    path.moveTo(11.0F, 21.0F);
                    path.relativeHorizontalTo(-1.0F);
                    path.relativeLineTo(1.0F, -7.0F);
                    path.horizontalLineTo(7.5F);
                    path.relativeCubicTo(-0.58F, 0.0F, -0.57F, -0.32F, -0.38F, -0.66F);
                    path.relativeCubicTo(0.19F, -0.34F, 0.05F, -0.08F, 0.07F, -0.12F);
                    path.cubicTo(8.48F, 10.94F, 10.42F, 7.54F, 13.0F, 3.0F);
                    path.relativeHorizontalTo(1.0F);
                    path.relativeLineTo(-1.0F, 7.0F);
                    path.relativeHorizontalTo(3.5F);
                    path.relativeCubicTo(0.49F, 0.0F, 0.56F, 0.33F, 0.47F, 0.51F);
                    path.relativeLineTo(-0.07F, 0.15F);
                    path.cubicTo(12.96F, 17.55F, 11.0F, 21.0F, 11.0F, 21.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, 2, 1.0F);
                    return ComposeSupport.boltIcon = builder.build();
                }
            // Ordinals above 6 reach noWhenBranch and return null.
            default:
                Branches.noWhenBranch();
                return null;
        }
    }

    /**
     * Reads the palette from the composition and returns the colour field for the category's
     * ordinal. Any other ordinal gives 0 after noWhenBranch.
     */
    public static final long conditionColor(WeatherCategory category, Composer $composer) {
        PaletteColors palette = (PaletteColors) $composer.consume(LocalPalette.key);
        switch (category.ordinal()) {
            case 0:
                return palette.clearColor;
            case 1:
                return palette.cloudColor;
            case 2:
                return palette.overcastColor;
            case 3:
                return palette.drizzleColor;
            case 4:
                return palette.rainColor;
            case 5:
                return palette.snowColor;
            case 6:
                return palette.stormColor;
            default:
                Branches.noWhenBranch();
                return 0L;
        }
    }
}
