package unnamed;

import com.sepamo.app.R;

import java.util.Arrays;

/** Shared helpers of compiled code (parts add their members here). */
public final class BinsIconSource {
    private BinsIconSource() {
    }

    /**
     * The picture cached in dir/name, decoded on the IO dispatcher as an ImageBitmap; null where it is missing
     * or does not decode, and a file that does not decode is deleted. FileSuspendContinuation is this suspend
     * function's frame (the file outlives the switch).
     */
    public static Object loadFromFile(java.io.File dir, String name, kotlin.coroutines.Continuation continuation) {
        FileSuspendContinuation frame;
        if (continuation instanceof FileSuspendContinuation && (((FileSuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FileSuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FileSuspendContinuation(continuation);
        }
        Object result = frame.result;
        java.io.File file;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                file = new java.io.File(dir, name);
                frame.file = file;
                frame.label = 1;
                java.io.File source = file;
                result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        (scope, c) -> source.isFile() ? android.graphics.BitmapFactory.decodeFile(source.getPath()) : null, frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                file = frame.file;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result == null) {
            file.delete();
            return null;
        }
        return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap((android.graphics.Bitmap) result);
    }

    /**
     * Compose's font-scale table lookup: value's magnitude is found in sourceValues and mapped
     * linearly onto targetValues (from 0 below the first entry; past the last entry, the last
     * ratio scales it); the sign is kept.
     */
    public static float interpolate(float value, float[] sourceValues, float[] targetValues) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, magnitude);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        int lower = -(index + 1) - 1;
        float startX;
        float startY;
        float endX;
        float endY;
        if (lower >= sourceValues.length - 1) {
            startX = sourceValues[sourceValues.length - 1];
            startY = targetValues[sourceValues.length - 1];
            if (startX == 0.0f) {
                return 0.0f;
            }
            return value * (startY / startX);
        } else if (lower == -1) {
            startX = 0.0f;
            startY = 0.0f;
            endX = sourceValues[0];
            endY = targetValues[0];
        } else {
            startX = sourceValues[lower];
            endX = sourceValues[lower + 1];
            startY = targetValues[lower];
            endY = targetValues[lower + 1];
        }
        float fraction = Math.max(0.0f, Math.min(1.0f, (magnitude - startX) / (endX - startX)));
        return sign * (startY + (endY - startY) * fraction);
    }

    /**
     * The planner's list_apps order (ToolCoroutine kind 4): the apps [filter] does not answer false for, most
     * minutes of the week's [usage] (package -> minutes) first, then by label ignoring case. [now] is the list
     * tool's clock; this order does not read it.
     */
    public static java.util.ArrayList rankApps(java.util.List apps, java.util.Map usage, ValueMapper filter, long now) {
        java.util.ArrayList ranked = new java.util.ArrayList();
        for (Object app : apps) {
            if (!Boolean.FALSE.equals(filter.map(app))) {
                ranked.add(app);
            }
        }
        MapLookupFn minutes = new MapLookupFn(usage, (byte) 1);
        ranked.sort(java.util.Comparator.comparing((Object app) -> minutes.invoke(((AppEntry) app).packageName)).reversed()
                .thenComparing(app -> ((AppEntry) app).label.toLowerCase(java.util.Locale.ROOT)));
        return ranked;
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource notIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.BlockKt.getBlock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource dateIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.EventKt.getEvent(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource activityIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DirectionsRunKt.getDirectionsRun(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Compose Color(argb Long), packed. */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Compose Color(argb Int), packed. */
    public static long toColor(Integer argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /**
     * A condition as a phrase (MathUtil's gate texts: "Back when ..."), at most maxLength
     * characters: RuleHelpers' trigger phrase.
     */
    public static String describeWhen(android.content.Context context, StyleNode condition, int depth, int maxLength) {
        return StringUtils.take(maxLength, RuleHelpers.describeTriggerPhrase(condition));
    }

    public static String describe(android.content.Context context, StyleNode condition, int maxLength) {
        return describeWhen(context, condition, 0, maxLength);
    }

    /** A condition's whole description (the step card's expanded summary row), at most maxLength characters. */
    public static String describeConditionFull(android.content.Context context, StyleNode condition, int maxLength) {
        return describe(context, condition, maxLength);
    }

    /** ShortcutCatalog's bin day template icon (Material Filled Delete). */
    public static IconResource getBinsIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Flow.collect(action): action is a suspend (value) -> Unit block. */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 action, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.flow.FlowCollector collector = (value, cont) -> action.invoke(value, cont);
        return flow.collect(collector, continuation);
    }

    /** kotlinx KSerializer.nullable (BuiltinSerializersKt.getNullable). */
    public static kotlinx.serialization.KSerializer wrap(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /** The date-rule condition's icon (Material Filled EventRepeat). */
    public static IconResource dateRuleIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.EventRepeatKt.getEventRepeat(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A day-of-week condition in words (ConditionCards.conditionSummary): its days, then its time range. */
    public static String summary(android.content.Context context, BadgeNode condition) {
        return context.getString(com.sepamo.app.R.string.dow_summary, daysLabel(condition.days), timeRangeLabel(context, condition.startTime, condition.endTime));
    }

    /** A day-of-week condition's days in week order, short names joined by commas (its chip's title). */
    public static String daysLabel(java.util.Set selected) {
        java.util.List<Enum> days = new java.util.ArrayList<>();
        for (Object day : selected) days.add((Enum) day);
        days.sort(java.util.Comparator.comparingInt(Enum::ordinal));
        StringBuilder names = new StringBuilder();
        for (Enum day : days) {
            if (names.length() > 0) names.append(", ");
            names.append(java.time.DayOfWeek.of(day.ordinal() + 1).getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault()));
        }
        return names.toString();
    }

    /** A time window in words: all day without a start, the start alone without an end, else start–end. */
    public static String timeRangeLabel(android.content.Context context, ReminderTime start, ReminderTime end) {
        if (start == null) return context.getString(com.sepamo.app.R.string.dow_all_day_toggle);
        return end == null ? start.toString() : start + "\u2013" + end;
    }

    /**
     * An Add card's row text when it has no label (ComposeUiUtils.toItemRow): the add box's placeholder for its target
     * (ReminderFieldKt's), the card target's with the word "Card" where the form shows the card's name.
     */
    public static String describeAddRequest(AddContentRequest request, Composer composer) {
        switch (request.target) {
            case CALENDAR:
                return StringResources.stringResource(R.string.add_ph_calendar, composer);
            case TIMER:
                return StringResources.stringResource(R.string.add_ph_timer, composer);
            case ALARM:
                return StringResources.stringResource(R.string.add_ph_alarm, composer);
            case CARD:
                return StringResources.stringResource(R.string.add_ph_card,
                        new Object[] {StringResources.stringResource(R.string.acontent_add_target_card, composer)}, composer);
            default:
                return StringResources.stringResource(R.string.add_ph_reminder, composer);
        }
    }

    /** A content as its item row (ContentLambda6 kind 20 restarts it). */
    public static void renderContent(ContentBase content, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-99382161);
        ContentKindPiecesKt.ContentRow(content, modifier, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda6(content, modifier, (byte) 20);
        }
    }

    /** An app's own icon, else the fallback (ContentLambda6 kind 21 restarts it). */
    public static void renderIcon(android.graphics.drawable.Drawable drawable, IconResource fallback, Composer composer, int changed) {
        composer.startRestartGroup(873211905);
        ContentKindPiecesKt.DrawableIcon(drawable, fallback, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda6(drawable, fallback, (byte) 21);
        }
    }

    /** A card row that runs onClick when tapped (ContentLambda6's default restarts it). */
    public static void renderItem(CardData card, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2054613323);
        ContentKindPiecesKt.ClickableCardRow(card, onClick, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda6(card, onClick, (byte) 29);
        }
    }

    /** The bin day icon at a modifier (KindDispatchLambda kind 2 restarts it; RestartBlockPieces.BinIcon). */
    public static void render(ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1939720528);
        RestartBlockPieces.BinIcon(modifier, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KindDispatchLambda(modifier, changed, (byte) 2);
        }
    }
}
