/*
 * Static helpers for an Android Compose app: a manifest-permission and app-op check, reflective
 * construction, HTTP method tests, coroutine Job helpers, bit packing, span-aware text measuring,
 * and vector icons that are built lazily and cached in static fields. The largest parts turn rule
 * conditions and plan actions into display text. describeCondition maps each condition node type
 * to a localized string, while toActionRowItem and toItemRow map actions and content to a
 * ConditionData icon and label that LabelRow draws. The composables here each open a restart
 * group, compare their inputs through a changed bit mask, then run or skip their body, and store a
 * restart object when the group closes. Every group start must be paired with its end in the same
 * order on every pass.
 */
package unnamed;
import kotlinx.coroutines.JobSupport;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.Job;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Binder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.inputmethod.ExtractedText;

import com.sepamo.app.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import static unnamed.StepConditionRow.*;

/**
 * Every member is static, and the icon getters read and write the static fields below, so those
 * fields act as one process-wide cache shared by all callers.
 */
public abstract class ComposeUiUtils {
    public static SharedState sharedState;
    public static DrawContext drawContext;
    /**
     * imageIcon, myLocationIcon and playArrowIcon cache what the getters of the same names build.
     * Each stays null until its getter first runs, and later calls return the stored vector.
     */
    public static IconResource imageIcon;
    public static IconResource reservedIcon;
    public static IconResource myLocationIcon;
    public static IconResource playArrowIcon;

    /**
     * Returns 0 when both the manifest permission and its app-op allow the caller, -1 when the
     * permission itself is denied or no package can be found for this uid, and -2 when the app-op
     * mode is anything but allowed. The pid and uid come from the current process, so this checks
     * the app itself, not a remote caller.
     */
    public static int checkAppOpPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is PackageManager.PERMISSION_DENIED; a denied manifest permission ends the check
        // before any app-op lookup.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // A permission with no matching app-op is decided by the manifest check alone, so a null
        // op means granted.
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // Without a package name from the context, the first package registered for this uid
        // stands in; an empty or missing list counts as denied.
        if (packageName == null) {
            String[] uidPackages = context.getPackageManager().getPackagesForUid(uid);
            if (uidPackages == null || uidPackages.length <= 0) {
                return -1;
            }
            packageName = uidPackages[0];
        }
        int currentUid = android.os.Process.myUid();
        String currentPackageName = context.getPackageName();
        int mode;
        // uid and currentUid both come from myUid, so the choice really rests on the package name.
        // It differs only when the name was taken from getPackagesForUid, and that case goes to
        // the proxy path.
        if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            // Outside an incoming binder transaction, getCallingUid returns this process's own
            // uid.
            int callingUid = Binder.getCallingUid();
            int ignoredMode = 1;
            // A missing AppOpsManager gives mode 1, which is not 0, so the method then returns -2.
            if (appOpsManager == null) {
                mode = 1;
            } else {
                mode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
            }
            // An allowed first result is checked again under the op package name, which can differ
            // from getPackageName; the second mode is the one kept.
            if (mode == 0) {
                String opPackageName = context.getOpPackageName();
                mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, uid, opPackageName) : ignoredMode;
            }
        } else {
            // noteProxyOpNoThrow records the op use as well as reporting its mode.
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }

        // 0 is AppOpsManager.MODE_ALLOWED. Every other mode, such as ignored, errored or default,
        // collapses to -2.
        return mode == 0 ? 0 : -2;
    }


    /**
     * The cast to T is erased at run time, so this throws any Throwable, checked ones included,
     * without wrapping it or declaring it. Callers write throw before the call only so the
     * compiler sees the branch end; the call itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Builds an instance through the public no-argument constructor and casts it to
     * CloseableStore. A missing constructor, an abstract class or an inaccessible constructor ends
     * in a RuntimeException naming the class.
     */
    public static CloseableStore newInstanceOf(Class cls) {

        Constructor declaredConstructor;
        try {
            declaredConstructor = cls.getDeclaredConstructor();
            // This RuntimeException is thrown inside the outer try, so the catch of Throwable
            // below passes it on unchanged.
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + cls);
            }
            try {
                Object instance = declaredConstructor.newInstance();
                // getClass on the new instance works as a null check; a class that is not a
                // CloseableStore fails in the cast with ClassCastException, which the outer catch
                // rethrows as is.
                instance.getClass();
                return (CloseableStore) instance;
            } catch (InstantiationException e) {
                // The null returns only give the compiler a value; they are reached only if
                // throwRuntimeWithCause returns.
                Preconditions.throwRuntimeWithCause("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                Preconditions.throwRuntimeWithCause("Cannot create an instance of ", cls, e);
                return null;
            }
        } catch (NoSuchMethodException e) {
            Preconditions.throwRuntimeWithCause("Cannot create an instance of ", cls, e);
            return null;
        } catch (Throwable e2) {
            throw rethrowUnchecked(e2);
        }
    }

    /**
     * Builds the location icon on a 24 by 24 viewport on first use and caches it in the static
     * field. The path has three closed subpaths: a small filled dot, a crosshair-shaped outline
     * and an inner circle.
     */
    public static final IconResource myLocationIcon() {
        IconResource imageVector = ComposeUiUtils.myLocationIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = StrokeDefaults.defaultFillType;
        Shape Shape2 = new Shape(ColorValues.black);
        // The first subpath starts at the top of a circle of radius 4 centred on (12,12); each
        // reflective curve mirrors the previous control point to draw the next quarter.
        PathData pathBuilder2 = ComposeSlotTable.startPath(12.0f, 8.0f);
        pathBuilder2.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
        pathBuilder2.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder2.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder2.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
        pathBuilder2.close();
        // The second subpath traces the crosshair: arcs between the ticks, with each tick 2 units
        // wide running out to x or y of 1 or 23, and the 2.06 steps joining tick ends to the arcs.
        pathBuilder2.moveTo(20.94f, 11.0f);
        pathBuilder2.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
        pathBuilder2.lineTo(13.0f, 1.0f);
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.verticalLineToRelative(2.06f);
        pathBuilder2.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
        pathBuilder2.lineTo(1.0f, 11.0f);
        pathBuilder2.verticalLineToRelative(2.0f);
        pathBuilder2.horizontalLineToRelative(2.06f);
        pathBuilder2.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
        pathBuilder2.lineTo(11.0f, 23.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.verticalLineToRelative(-2.06f);
        pathBuilder2.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
        pathBuilder2.lineTo(23.0f, 13.0f);
        pathBuilder2.verticalLineToRelative(-2.0f);
        pathBuilder2.horizontalLineToRelative(-2.06f);
        pathBuilder2.close();
        // The third subpath is a circle of radius 7 around (12,12), drawn the same way as the
        // first.
        pathBuilder2.moveTo(12.0f, 19.0f);
        pathBuilder2.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
        pathBuilder2.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
        pathBuilder2.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
        pathBuilder2.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
        pathBuilder2.close();
        // All three subpaths are added as one path filled with the black Shape at full alpha.
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, Shape2, 1.0f, 2, 1.0f);
        IconResource build = builder.build();
        ComposeUiUtils.myLocationIcon = build;
        return build;
    }

    /**
     * Returns true only for POST, PATCH, PUT, DELETE and MOVE. The match is exact and
     * case-sensitive, so "post" gives false, and a null argument throws NullPointerException at
     * the getClass call.
     */
    public static final boolean hasRequestBody(String str) {
        str.getClass();
        if (!str.equals("POST")) {
            if (!str.equals("PATCH")) {
                if (!str.equals("PUT")) {
                    if (!str.equals("DELETE")) {
                        if (str.equals("MOVE")) {
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * Builds the image icon on first use and caches it. The first subpath is a rounded square from
     * 3 to 21 on both axes with corners of radius 2; the second is a landscape shape.
     */
    public static final IconResource imageIcon() {
        IconResource imageVector = ComposeUiUtils.imageIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = StrokeDefaults.defaultFillType;
        Shape Shape2 = new Shape(ColorValues.black);
        PathData pathBuilder2 = new PathData((byte) 2);
        pathBuilder2.moveTo(21.0f, 19.0f);
        pathBuilder2.verticalLineTo(5.0f);
        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder2.horizontalLineTo(5.0f);
        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.verticalLineToRelative(14.0f);
        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.horizontalLineToRelative(14.0f);
        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.close();
        // Traced: (8.5,13.5) to (11,16.51), up to a peak at (14.5,12), down to (19,18), across the
        // baseline to (5,18), and back up to (8.5,13.5), which gives two peaks over a flat base.
        pathBuilder2.moveTo(8.5f, 13.5f);
        pathBuilder2.lineToRelative(2.5f, 3.01f);
        pathBuilder2.lineTo(14.5f, 12.0f);
        pathBuilder2.lineToRelative(4.5f, 6.0f);
        pathBuilder2.horizontalLineTo(5.0f);
        pathBuilder2.lineToRelative(3.5f, -4.5f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, Shape2, 1.0f, 2, 1.0f);
        IconResource build = builder.build();
        ComposeUiUtils.imageIcon = build;
        return build;
    }

    /**
     * Returns the Job stored in the context under the job key. When there is none, Check.failWith
     * receives the context and the message; null comes back only if that call returns.
     */
    public static final Job getCurrentJob(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(LocationCache.JOB_KEY);
        if (job != null) {
            return job;
        }
        Check.failWith(coroutineContext, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * A context with no Job counts as active, so code running outside any job is never treated as
     * cancelled here.
     */
    public static final boolean isJobActive(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(LocationCache.JOB_KEY);
        return job != null ? job.isActive() : true;
    }

    /**
     * Builds the play icon on first use from three nodes: start at (8,5), go 14 down to (8,19),
     * then 11 right and 7 up to (19,12), and close. The result is a triangle pointing right.
     */
    public static final IconResource playArrowIcon() {
        IconResource imageVector = ComposeUiUtils.playArrowIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = StrokeDefaults.defaultFillType;
        Shape Shape2 = new Shape(ColorValues.black);
        // The list is sized for 32 nodes, though only four are added.
        ArrayList pathNodes = new ArrayList<>(32);
        pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(8.0f, 5.0f));
        pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(14.0f));
        pathNodes.add(new RelativeLineTo(11.0f, -7.0f));
        pathNodes.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, pathNodes, 0, Shape2, 1.0f, 2, 1.0f);
        IconResource build = builder.build();
        ComposeUiUtils.playArrowIcon = build;
        return build;
    }

    /**
     * With a false condition the modifier comes back as the same object. With a true one,
     * function1 is passed to inspectable twice, once directly and once wrapped in a
     * ConditionalModifierLambda.
     */
    public static final ComposeModifier applyIf(ComposeModifier composeModifier, boolean condition, Action function1) {
        composeModifier.getClass();
        function1.getClass();
        if (!condition) {
            return composeModifier;
        }
        return ModifierInspection.inspectable(composeModifier, function1, new ConditionalModifierLambda(function1, (byte) 0));
    }

    /**
     * True for every method except exactly GET and HEAD. The match is case-sensitive, so "get" and
     * OPTIONS both count as unsafe.
     */
    public static final boolean isUnsafeMethod(String str) {
        str.getClass();
        return !str.equals("GET") && !str.equals("HEAD");
    }

    /**
     * Picks a short localized summary for one condition node by testing its runtime type in a
     * fixed order; the first matching instanceof wins, so a subtype must be tested before its
     * supertype. Composite nodes recurse through the ConditionLabelLambda passed to joinToString.
     * A type that matches no branch reaches throwMissingBranch.
     */
    public static final String describeCondition(StyleNode conditionNode, Context context) {
        conditionNode.getClass();
        context.getClass();
        if (conditionNode instanceof GroupNode) {
            GroupNode timeRuleCondition = (GroupNode) conditionNode;
            ReminderTime localTime = timeRuleCondition.endTime;
            ReminderTime localTime2 = timeRuleCondition.startTime;
            // A time window shows as start, en dash, end; without an end only the start time is
            // shown.
            if (localTime != null) {
                return ComposeSlotTable.o(TimeFormat.format(localTime2), "\u2013", TimeFormat.format(localTime));
            }
            return TimeFormat.format(localTime2);
        }
        if (conditionNode instanceof BadgeNode) {
            return BinsIconSource.summary(context, (BadgeNode) conditionNode);
        }
        // The dow_summary string takes two arguments in this order: the recurrence description,
        // then the time range label built from the same node's start and end times.
        if (conditionNode instanceof DateRuleCondition) {
            Object[] args = new Object[2];
            DateRuleCondition dateRuleCondition = (DateRuleCondition) conditionNode;
            args[0] = AppUiHelpersKt.describeRecurrence(context, dateRuleCondition);
            args[1] = BinsIconSource.timeRangeLabel(context, dateRuleCondition.startTime, dateRuleCondition.endTime);
            String string = context.getString(R.string.dow_summary, args);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof RowNode) {
            String string = context.getString(R.string.glance_set_time);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof OptionNode) {
            String placeName = ((OptionNode) conditionNode).name;
            // A blank place name falls back to the generic place wording before it goes into
            // glance_at_place.
            if (StringChecks.isBlank(placeName)) {
                placeName = context.getString(R.string.glance_a_place);
                placeName.getClass();
            }
            String string = context.getString(R.string.glance_at_place, placeName);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof PlaceQuery) {
            String string = context.getString(R.string.glance_near_category, CategoryLabels.label(context, ((PlaceQuery) conditionNode).category));
            string.getClass();
            return string;
        }
        boolean isAppOpen = conditionNode instanceof LinkNode;
        String label = null;
        // Only a non-blank package name reaches the named string, which shows the app label looked
        // up from it; a blank or null name gives the generic "app opens" text.
        if (isAppOpen) {
            String packageName = ((LinkNode) conditionNode).packageName;
            if (!StringChecks.isBlank(packageName)) {
                label = packageName;
            }
            if (label != null) {
                String appOpensNamed = context.getString(R.string.cond_sum_app_opens_named, AppLabels.labelFor(context, label));
                if (appOpensNamed != null) {
                    return appOpensNamed;
                }
            }
            String string = context.getString(R.string.glance_app_opens);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof NotificationCondition) {
            NotificationCondition notificationCondition = (NotificationCondition) conditionNode;
            String title = notificationCondition.appLabel;
            // A notification condition shows its stored app label; when that is blank, the label
            // is looked up from the package name through AppLabels instead.
            if (StringChecks.isBlank(title)) {
                ConcurrentHashMap labelCache = AppLabels.CACHE;
                return AppLabels.labelFor(context, notificationCondition.packageName);
            }
            return title;
        }
        if (conditionNode instanceof ResolvedNode) {
            NodeList parts = ListBuilders.builder();
            ResolvedNode weatherRuleCondition = (ResolvedNode) conditionNode;
            Set conditions = weatherRuleCondition.conditions;
            // A weather condition shows the label followed by up to two parts: its condition set
            // joined with "/", then an optional temperature bound. With neither part, trim removes
            // the trailing space, so only the label remains.
            if (!((Collection) conditions).isEmpty()) {
                parts.add(CollectionUtils.joinToString((Iterable) conditions, "/", null, null, new ConditionLabelLambda(context, (byte) 10), 30));
            }
            TemperatureCondition tempRange = weatherRuleCondition.temperature;
            if (tempRange != null) {
                // The temperature is cast to int, which drops any fraction toward zero: ABOVE with
                // 21.7 degrees gives "≥21°", and any other direction uses "≤".
                String symbol = tempRange.direction == ComparisonOp.ABOVE ? "\u2265" : "\u2264";
                int degrees = (int) tempRange.degrees;
                parts.add(new StringBuilder(symbol).append(degrees).append("\u00b0").toString());
            }
            NodeList builtParts = ListBuilders.build(parts);
            return StringChecks.trim(context.getString(R.string.glance_weather_label) + " "
                    + CollectionUtils.joinToString(builtParts, " ", null, null, null, 62)).toString();
        }
        if (conditionNode instanceof ContainsNode) {
            String string = context.getString(R.string.glance_sustained);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof MatchNode) {
            String string = context.getString(R.string.glance_latched);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof WrapperNode) {
            String string = context.getString(R.string.glance_gate);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof AllOfNode) {
            Iterable children = ((AllOfNode) conditionNode).children;
            ArrayList gates = new ArrayList<>();
            ArrayList others = new ArrayList<>();
            // Children that findGate resolves to a non-null gate are set apart; only the rest are
            // summarized. Their order is kept from the children list.
            for (Object element : children) {
                if (BuildersKt.findGate((StyleNode) element) != null) {
                    gates.add(element);
                    continue;
                }
                others.add(element);
            }
            // Zero non-gate children leave label null. One or two are joined with the localized
            // "and", for example "Sunrise and Wi-Fi". Three or more give only a count through
            // glance_all_of.
            int size = others.size();
            if (size != 0) {
                if (size != 1 && size != 2) {
                    label = context.getString(R.string.glance_all_of, Integer.valueOf(others.size()));
                } else {
                    String join = context.getString(R.string.join_and);
                    join.getClass();
                    label = CollectionUtils.joinToString(others, join, null, null, new ConditionLabelLambda(context, (byte) 11), 30);
                }
            }
            // With nothing but gates, the node is summed up with the plain gate text.
            if (label == null) {
                String string = context.getString(R.string.glance_gate);
                string.getClass();
                return string;
            }
            // When gate children exist beside others, the label is wrapped in cond_sum_gate. For
            // example, one gate plus children B and C gives cond_sum_gate applied to "B and C".
            if (gates.isEmpty()) {
                return label;
            }
            String string = context.getString(R.string.cond_sum_gate, label);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof AnyOfNode) {
            AnyOfNode anyOfCondition = (AnyOfNode) conditionNode;
            int size = anyOfCondition.children.size();
            List children = anyOfCondition.children;
            // Only exactly two children are spelled out with the localized "or". Any other count,
            // including zero or one, uses the count string.
            if (size == 2) {
                String join = context.getString(R.string.join_or);
                join.getClass();
                return CollectionUtils.joinToString(children, join, null, null, new ConditionLabelLambda(context, (byte) 12), 30);
            }
            String string = context.getString(R.string.glance_any_of, Integer.valueOf(children.size()));
            string.getClass();
            return string;
        }
        if (conditionNode instanceof NotNode) {
            // A negation that findWrapper resolves names that wrapper's type in the after-gate
            // text; otherwise the plain "not" text is used.
            WrapperNode wrapper = BuildersKt.findWrapper(conditionNode);
            if (wrapper != null) {
                String afterGate = context.getString(R.string.glance_after_gate, MathUtil.conditionTypeLabel(context, wrapper));
                if (afterGate != null) {
                    return afterGate;
                }
            }
            String string = context.getString(R.string.glance_not);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof ScreenOpenCondition) {
            String string = context.getString(R.string.glance_screen_open);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof LeafNode) {
            String string = context.getString(R.string.glance_flashcard);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof CheckTarget) {
            String string = context.getString(R.string.glance_web_check);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof CalendarCondition) {
            String keyword = ((CalendarCondition) conditionNode).titleKeyword;
            // A non-blank title keyword goes into the event-keyword text; a null or blank one
            // falls back to the plain calendar text.
            if (keyword != null) {
                if (!StringChecks.isBlank(keyword)) {
                    label = keyword;
                }
                if (label != null) {
                    String eventKeyword = context.getString(R.string.glance_event_kw, label);
                    if (eventKeyword != null) {
                        return eventKeyword;
                    }
                }
            }
            String string = context.getString(R.string.glance_calendar);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof Arguments) {
            String string;
            // The switch relies on the declaration order of the phase constants: 0 sunrise, 1
            // sunset, 2 daylight, 3 after dark. Reordering the enum changes the labels.
            switch (((Arguments) conditionNode).phase.ordinal()) {
                case 0:
                    string = context.getString(R.string.glance_sunrise);
                    break;
                case 1:
                    string = context.getString(R.string.glance_sunset);
                    break;
                case 2:
                    string = context.getString(R.string.glance_daylight);
                    break;
                case 3:
                    string = context.getString(R.string.glance_after_dark);
                    break;
                default:
                    Preconditions.throwMissingBranch();
                    return null;
            }
            string.getClass();
            return string;
        }
        if (conditionNode instanceof InputNode) {
            String string = context.getString(R.string.glance_before_alarm);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof DeviceStateCondition) {
            String string;
            // The nine device states map by ordinal, so the order in which the enum declares its
            // constants has to match these cases.
            switch (((DeviceStateCondition) conditionNode).state.ordinal()) {
                case 0:
                    string = context.getString(R.string.glance_dev_charging);
                    break;
                case 1:
                    string = context.getString(R.string.glance_dev_battery_low);
                    break;
                case 2:
                    string = context.getString(R.string.glance_dev_wifi);
                    break;
                case 3:
                    string = context.getString(R.string.glance_dev_bluetooth);
                    break;
                case 4:
                    string = context.getString(R.string.glance_dev_headphones);
                    break;
                case 5:
                    string = context.getString(R.string.glance_dev_speaker);
                    break;
                case 6:
                    string = context.getString(R.string.glance_dev_dnd);
                    break;
                case 7:
                    string = context.getString(R.string.glance_dev_media);
                    break;
                case 8:
                    string = context.getString(R.string.glance_dev_in_call);
                    break;
                default:
                    Preconditions.throwMissingBranch();
                    return null;
            }
            string.getClass();
            return string;
        }
        if (conditionNode instanceof DividerNode) {
            String string = context.getString(R.string.glance_app_usage);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof ButtonNode) {
            String string = context.getString(R.string.glance_app_unused);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof GateStateData) {
            return MathUtil.gateStateSummary(context, (GateStateData) conditionNode);
        }
        if (conditionNode instanceof HeaderNode) {
            String string = context.getString(R.string.glance_unlock);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof FooterNode) {
            // csum_place_unused gets the place name first and the day count second.
            Object[] args = new Object[2];
            FooterNode footer = (FooterNode) conditionNode;
            args[0] = footer.place.name;
            args[1] = footer.days;
            String string = context.getString(R.string.csum_place_unused, args);
            string.getClass();
            return string;
        }
        if (conditionNode instanceof ContactEventCondition) {
            return DelayHelper.summary(context, (ContactEventCondition) conditionNode);
        }
        if (conditionNode instanceof TextNode) {
            String string = context.getString(R.string.glance_activity);
            string.getClass();
            return string;
        }
        // Reached by any node type not listed above; the null return only satisfies the compiler.
        Preconditions.throwMissingBranch();
        return null;
    }

    /**
     * Nulls slots from index from, inclusive, to index to, exclusive. If from is not below to
     * nothing changes, and indexes outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(Object[] objArr, int from, int to) {
        objArr.getClass();
        for (int index = from; index < to; index++) {
            objArr[index] = null;
        }
    }

    /**
     * Formats count elements starting at offset as "[a, b, c]". An element that is the collection
     * itself is written as "(this Collection)", which stops a self-containing list from recursing
     * without end. The capacity count*3+2 is only a starting size, and the builder grows past it.
     */
    public static final String toDebugString(Object[] objArr, int offset, int count, IndexedList collection) {
        StringBuilder sb = new StringBuilder((count * 3) + 2);
        sb.append("[");
        for (int index = 0; index < count; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object obj = objArr[offset + index];
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * The masks split the int into 3-bit groups starting at bit 0: the third mask holds each
     * group's bit 0, low holds bit 1 and high holds bit 2. Bit 0 is kept, the new bit 1 is bit1 OR
     * bit2, and the new bit 2 is bit1 AND bit2. For example 4 gives 2, 2 stays 2, and 6 stays 6.
     */
    public static final int interleaveBits(int bits) {
        int low = bits & 306783378;
        int high = bits & 613566756;
        return (bits & 0xc9249249) | ((high >> 1) | low) | ((low << 1) & high);
    }

    /**
     * Puts the raw IEEE bits of value in the upper 32 bits and the two flags in bits 0 and 1. For
     * example 1.0f with only lowFlag set gives 0x3F80000000000001. Float.floatToRawIntBits keeps
     * NaN payloads exactly as they are.
     */
    public static final long packFloatFlags(float value, boolean lowFlag, boolean highFlag) {
        return (((lowFlag ? 1L : 0L) | (highFlag ? 2L : 0L)) & 4294967295L) | (((long) Float.floatToRawIntBits(value)) << 32);
    }

    /**
     * Draws one row: the data's icon at 18 units tinted with the onSurfaceVariant colour, an
     * 8-unit spacer, then the label in bodyMedium with the onSurface colour.
     */
    public static final void LabelRow(ConditionData data, Composer composer, int i) {
        composer.startRestartGroup(71298595);
        // Value 4 in the low slot marks data as changed and 2 as unchanged, and the caller's bits
        // are ORed in. With i = 0 and unchanged data, dirty is 2 and (dirty & 3) == 2, so the body
        // is skipped; changed data gives 4 and the row is drawn.
        int dirty = i | (composer.changed(data) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ButtonShape buttonShape = TextStyles.centerVertically;
            MeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.horizontalStart, buttonShape, composer, 48);
            int keyValue = Long.hashCode(composer.compoundKeyHash);
            ComputeScope localMap = composer.currentCompositionLocalMap();
            UiModifiers marker = EmptyModifier.INSTANCE;
            ComposeModifier materialized = ComposeLayout.materializeModifier(composer, marker);
            Constants.DEFAULT_VALUE.getClass();
            // The layout node is emitted in a fixed sequence: start a reusable node, create it
            // while inserting or reuse the existing one, then set the measure policy, the
            // composition-local map, the key hash and, after prepareUpdate, the materialized
            // modifier. Each set writes into the current node, so this order must stay as it is.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.FACTORY);
            } else {
                composer.useNode();
            }
            ComposableInjector.set(LocationCache.TYPE_14, composer, rowPolicy);
            ComposableInjector.set(LocationCache.TYPE_13, composer, localMap);
            Integer keyHash = keyValue;
            ComposableInjector.set(LocationCache.TYPE_15, composer, keyHash);
            ComposableInjector.prepareUpdate(composer);
            ComposableInjector.set(LocationCache.TYPE_12, composer, materialized);
            IconResource icon = data.icon;
            Codec spacingKey = LocalSpacing.local;
            // Both colours come from the same LocalSpacing value consumed here, so a theme change
            // there recolours the icon and the text together.
            long tint = ((LocalDimens) composer.consume(spacingKey)).onSurfaceVariant;
            TintedIcon.show(icon, null, ModifierWeight.size(marker, 18.0f), tint, composer, 432, 0);
            FrameSender.spacer(composer, ModifierWeight.width(marker, 8.0f));
            String str = data.label;
            TextStyle2 textStyle = ((Typography) composer.consume(LocalColors.local)).bodyMedium;
            SnackbarHost.text(str, null, ((LocalDimens) composer.consume(spacingKey)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                    131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object keeps data and the original i, so a recomposition of this group alone
        // calls LabelRow again with the same inputs.
        ScopeUpdateRecord t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope = new WidgetState2(data, i, (byte) 13);
        }
    }

    /**
     * Previews a plan's steps in a full-width column. An empty plan shows only a "no steps" text.
     * In single-step mode every step is drawn with ActionIcon at 12-unit spacing. In limited view
     * every step is drawn as a ConditionItem; otherwise at most the first two are, plus a "more"
     * line, at 8-unit spacing.
     */
    public static final void StepPreviewList(Plan plan, boolean isSingleStep, ComposeModifier modifier, boolean limitedView, Composer composer, int flags1, int flags2) {
        plan.getClass();
        List stepsList = plan.steps;
        composer.startRestartGroup(-926257244);
        // The 3-bit slots are plan in bits 1-3, isSingleStep in bits 4-6, modifier in bits 7-9 and
        // limitedView in bits 10-12. A slot the caller already filled in flags1 is not compared
        // again.
        int dirty = (composer.changedInstance(plan) ? 4 : 2) | flags1;
        if ((flags1 & 0x30) == 0) {
            dirty |= composer.changedBoolean(isSingleStep) ? 32 : 16;
        }
        // The modifier slot always gets both of its low bits (0x180). The limitedView slot gets
        // them too (0xc00) when bit 3 of flags2 says that argument is defaulted.
        int changedFlags = dirty | 0x180;
        int limitedViewDefault = flags2 & 8;
        if (limitedViewDefault != 0) {
            changedFlags = dirty | 0xd80;
        } else if ((flags1 & 0xc00) == 0) {
            changedFlags |= composer.changedBoolean(limitedView) ? 2048 : 1024;
        }

        ComposeModifier resolvedModifier;
        // The body is skipped only when every slot reads as unchanged. For example plan same (2),
        // isSingleStep same (16), modifier 0x180 and limitedView same (1024) give 0x492 after
        // masking, so it skips; plan changed (4) leaves bit 1 clear and the body runs.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            // A defaulted limitedView is false, whatever value was passed in.
            if (limitedViewDefault != 0) {
                limitedView = false;
            }
            boolean empty = stepsList.isEmpty();
            UiModifiers baseModifier = EmptyModifier.INSTANCE;
            // The empty case returns early without emitting the column node, so it closes its own
            // restart group here and registers a separate restart object that carries no modifier.
            if (empty) {
                composer.startReplaceGroup(1035483796);
                String emptyText = StringResources.stringResource(R.string.plan_preview_no_steps, composer);
                TextStyle2 style = ((Typography) composer.consume(LocalColors.local)).bodySmall;
                SnackbarHost.text(emptyText, baseModifier, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48,
                        0, 131064);
                composer.end(false);
                ScopeUpdateRecord record = composer.endRestartGroup();
                if (record != null) {
                    record.updateScope = new StepPreviewEmptyRestart(plan, isSingleStep, limitedView, flags1, flags2);
                    return;
                }
                return;
            }
            // An empty replace group keeps the group structure the same as in the empty branch's
            // position, so switching between empty and non-empty plans replaces groups cleanly.
            composer.startReplaceGroup(1035739422);
            composer.end(false);

            ComposeModifier spacedModifier = ModifierWeight.fillMaxWidth(baseModifier, 1.0f);
            float arrangementSpacing = isSingleStep ? 12.0f : 8.0f;

            SpacedAlignment spacedArrangement = new SpacedAlignment(arrangementSpacing, new Check((byte) 2));
            ColumnMeasure measurePolicy = ColumnPolicy.columnMeasurePolicy(spacedArrangement, TextStyles.start, composer, 0);

            int key = Long.hashCode(composer.compoundKeyHash);
            ComputeScope parent = composer.currentCompositionLocalMap();
            ComposeModifier finalModifier = ComposeLayout.materializeModifier(composer, spacedModifier);

            Constants.DEFAULT_VALUE.getClass();
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeDefaults.FACTORY);
            } else {
                composer.useNode();
            }

            ComposableInjector.set(LocationCache.TYPE_14, composer, measurePolicy);
            ComposableInjector.set(LocationCache.TYPE_13, composer, parent);
            Integer keyHash = key;
            ComposableInjector.set(LocationCache.TYPE_15, composer, keyHash);
            ComposableInjector.prepareUpdate(composer);
            ComposableInjector.set(LocationCache.TYPE_12, composer, finalModifier);

            if (isSingleStep) {
                composer.startReplaceGroup(1404576823);
                Iterator iterator = stepsList.iterator();
                while (iterator.hasNext()) {
                    ActionIcon((Line) iterator.next(), composer, 8);
                }
                composer.end(false);
                resolvedModifier = baseModifier;
            } else if (!limitedView) {
                composer.startReplaceGroup(1404752810);
                composer.startReplaceGroup(1430789128);

                // Only the first two steps are drawn; for a plan of five steps, remaining is 3 and
                // the "more" text receives 3.
                Iterator iterator = CollectionUtils.take(stepsList, 2).iterator();
                while (iterator.hasNext()) {
                    ConditionItem((Line) iterator.next(), null, false, composer, 8, 6);
                }
                composer.end(false);

                int remaining = stepsList.size() - 2;
                // With two or fewer steps remaining is zero or negative, so an empty group is
                // emitted instead of the text, keeping the group layout consistent.
                if (remaining > 0) {
                    composer.startReplaceGroup(1404937539);
                    String moreText = StringResources.stringResourceWithArgs(R.string.plan_preview_more, new Object[]{remaining}, composer);
                    TextStyle2 style = ((Typography) composer.consume(LocalColors.local)).bodySmall;
                    long textColor = ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant;
                    resolvedModifier = baseModifier;
                    SnackbarHost.text(moreText, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    resolvedModifier = baseModifier;
                    composer.startReplaceGroup(1405183028);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1404657702);
                Iterator iterator = stepsList.iterator();
                while (iterator.hasNext()) {
                    ConditionItem((Line) iterator.next(), null, true, composer, 392, 2);
                }
                composer.end(false);
                resolvedModifier = baseModifier;
            }

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped the incoming modifier is kept for the restart object; when
            // it runs, the restart object gets EmptyModifier.
            resolvedModifier = modifier;
        }

        ScopeUpdateRecord t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope = new StepPreviewRestart(plan, isSingleStep, resolvedModifier, limitedView, flags1, flags2);
        }
    }

    /**
     * Runs composable with the content colour set to color and the text style set to the current
     * local text style merged with textStyle, so only the properties textStyle sets override what
     * the surrounding UI already provides.
     */
    public static final void TintedText(long color, TextStyle2 textStyle, Function2 composable, Composer composer, int flags) {
        composer.startRestartGroup(-684938728);

        int writeFlags;

        // Each slot is compared only when the caller left it empty. color takes bits 1-3 (4
        // changed, 2 same), textStyle bits 4-6 and composable bits 7-9.
        if ((flags & 6) == 0) {
            writeFlags = (composer.changedLong(color) ? 4 : 2) | flags;
        } else {
            writeFlags = flags;
        }

        if ((flags & 0x30) == 0) {
            writeFlags |= composer.changed(textStyle) ? 32 : 16;
        }

        if ((flags & 0x180) == 0) {
            writeFlags |= composer.changedInstance(composable) ? 256 : 128;
        }

        // 0x93 keeps the force bit and each slot's low bit; the body is skipped only when the
        // result is exactly 146, meaning all three inputs are unchanged and nothing forces the
        // run.
        if (composer.shouldExecute(writeFlags & 1, (writeFlags & 0x93) != 146)) {
            androidx.compose.runtime.ProvidedValue[] styles = new androidx.compose.runtime.ProvidedValue[2];
            androidx.compose.runtime.ProvidableCompositionLocal key = TextComponents.localTextStyle;

            TextStyle2 mergedStyle = new TextStyle2((androidx.compose.ui.text.TextStyle) composer.consume(key)).merge(textStyle);

            styles[0] = CanvasUtils.provideContentColor(color, ContentColorLocal.local);
            styles[1] = key.provides(mergedStyle.real);

            // Shifting by 3 and masking with 0x70 moves composable's slot from bits 7-9 down to
            // bits 4-6, the slot provideAll expects for its second argument; 8 is ORed in as well.
            DelayHelper.provideAll(styles, composable, composer, writeFlags >> 3 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord updateRecord = composer.endRestartGroup();
        if (updateRecord != null) {
            updateRecord.updateScope = new TintedTextRestart(color, textStyle, composable, flags);
        }

    }

    /**
     * Renders str through DelayHelper.title, passing only the string's slot bits (dirty & 0xe) so
     * the callee can skip its own comparison.
     */
    public static final void TitleText(String str, Composer composer, int i) {
        composer.startRestartGroup(1223002251);
        int dirty = (composer.changed(str) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            DelayHelper.title(str, null, 0L, composer, dirty & 0xe, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.updateScope = new TitleTextRestart(str, i, (byte) 28);
        }
    }

    /**
     * Shows one plan step as a card with 14-unit padding on every side and 10-unit spacing between
     * children. The content lambda captures the step and the local Context, so a change of either
     * one rebuilds the card content.
     */
    public static final void ActionIcon(Line line, Composer composer, int flags) {
        composer.startRestartGroup(-279444002);
        int flags2 = (composer.changedInstance(line) ? 4 : 2) | flags;
        if (composer.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
            Context context = (Context) composer.consume(LocalContext.key);
            JsonFields.surfaceCard(null, null, ((ShapeSet) composer.consume(ColorTokens.defaultKey)).large, 0L, new PaddingBox(14.0f, 14.0f, 14.0f, 14.0f),
                    new SpacedAlignment(10.0f, new Check((byte) 2)), BuildersKt.composableLambda(2036404023, new ComposeContentLambda(line, context, (byte) 17), composer), composer, 1794048,
                    11);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.updateScope = new WidgetState2(line, flags, (byte) 14);
        }
    }

    /**
     * Draws one action according to the runtime type of span. Home-screen and content actions
     * render their content through DispatchNodeContent. A notification renders a card and then its
     * content, if it has any. Timer, device and alert actions render a single card. Any other type
     * throws through unexpectedBranch.
     */
    public static final void ActionItem(Span span, Context context, Composer composer, int flags) {
        composer.startRestartGroup(22906179);
        // span takes slot bits 1-3 and context bits 4-6; the body is skipped only when both read
        // as unchanged, which is what the 0x13 mask compared with 18 tests.
        int flags2 = flags | (composer.changedInstance(span) ? 4 : 2) | (composer.changedInstance(context) ? 32 : 16);
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x13) != 18)) {
            boolean isHomeScreen = span instanceof HomeScreenNotificationAction;
            Object empty = ComposerEmpty.EMPTY;
            // Each rememberedValue call reads the next slot in this group, so the remembered
            // handlers must keep this exact order. The EMPTY check creates each handler once, on
            // the first composition, and then reuses it.
            if (isHomeScreen) {
                composer.startReplaceGroup(538005394);
                ContentBase contentBase = ((HomeScreenNotificationAction) span).content;
                Object currentValue = composer.rememberedValue();
                if (currentValue == empty) {
                    currentValue = new NoOpHandler((byte) 18);
                    composer.updateRememberedValue(currentValue);
                }
                ValueMapper flashcardHandler = (ValueMapper) currentValue;
                Object currentValue2 = composer.rememberedValue();
                if (currentValue2 == empty) {
                    currentValue2 = new ByteFactory((byte) 25);
                    composer.updateRememberedValue(currentValue2);
                }
                Action startAction = (Action) currentValue2;
                Object currentValue3 = composer.rememberedValue();
                if (currentValue3 == empty) {
                    currentValue3 = new ByteFactory((byte) 26);
                    composer.updateRememberedValue(currentValue3);
                }
                Action middleAction = (Action) currentValue3;
                Object currentValue4 = composer.rememberedValue();
                if (currentValue4 == empty) {
                    currentValue4 = new ByteFactory((byte) 27);
                    composer.updateRememberedValue(currentValue4);
                }
                Action endAction = (Action) currentValue4;
                Object currentValue5 = composer.rememberedValue();
                if (currentValue5 == empty) {
                    currentValue5 = new ByteFactory((byte) 28);
                    composer.updateRememberedValue(currentValue5);
                }
                ContentCardDispatch.DispatchNodeContent(contentBase, context, flashcardHandler, null, null, startAction, middleAction, endAction, (Action) currentValue5, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, false, composer, 0x6db6d88 | flags2 & 0x70, 0, 0, 2147483136, 15);
                composer.end(false);
            } else if (span instanceof ContentSpan) {
                composer.startReplaceGroup(538011922);
                ContentBase contentBase2 = ((ContentSpan) span).content;
                Object currentValue6 = composer.rememberedValue();
                if (currentValue6 == empty) {
                    currentValue6 = new NoOpHandler((byte) 17);
                    composer.updateRememberedValue(currentValue6);
                }
                ValueMapper flashcardHandler = (ValueMapper) currentValue6;
                Object currentValue7 = composer.rememberedValue();
                if (currentValue7 == empty) {
                    currentValue7 = new ByteFactory((byte) 29);
                    composer.updateRememberedValue(currentValue7);
                }
                Action startAction = (Action) currentValue7;
                Object currentValue8 = composer.rememberedValue();
                if (currentValue8 == empty) {
                    currentValue8 = new PlanDefaults((byte) 0);
                    composer.updateRememberedValue(currentValue8);
                }
                Action middleAction = (Action) currentValue8;
                Object currentValue9 = composer.rememberedValue();
                if (currentValue9 == empty) {
                    currentValue9 = new PlanDefaults((byte) 1);
                    composer.updateRememberedValue(currentValue9);
                }
                Action endAction = (Action) currentValue9;
                Object currentValue10 = composer.rememberedValue();
                if (currentValue10 == empty) {
                    currentValue10 = new PlanDefaults((byte) 2);
                    composer.updateRememberedValue(currentValue10);
                }
                ContentCardDispatch.DispatchNodeContent(contentBase2, context, flashcardHandler, null, null, startAction, middleAction, endAction, (Action) currentValue10, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, false, composer, 0x6db6d88 | flags2 & 0x70, 0, 0, 2147483136, 15);
                composer.end(false);
            } else if (span instanceof NotificationSpan) {
                composer.startReplaceGroup(-501246671);
                JsonFields.surfaceCard(null, null, ((ShapeSet) composer.consume(ColorTokens.defaultKey)).medium, ((LocalDimens) composer.consume(LocalSpacing.local)).surfaceVariant, new PaddingBox(12.0f, 12.0f, 12.0f, 12.0f),
                        null, BuildersKt.composableLambda(1167599562, new ActionCardLambda(span, (byte) 3), composer), composer, 1597440, 35);
                ContentBase contentBase3 = ((NotificationSpan) span).content;
                // A notification without content shows only its card. With content, an 8-unit
                // spacer and the content follow.
                if (contentBase3 == null) {
                    composer.startReplaceGroup(-499908309);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-499908308);
                    FrameSender.spacer(composer, ModifierWeight.size(EmptyModifier.INSTANCE, 8.0f));
                    Object currentValue11 = composer.rememberedValue();
                    if (currentValue11 == empty) {
                        currentValue11 = new NoOpHandler((byte) 16);
                        composer.updateRememberedValue(currentValue11);
                    }
                    ValueMapper flashcardHandler = (ValueMapper) currentValue11;
                    Object currentValue12 = composer.rememberedValue();
                    if (currentValue12 == empty) {
                        currentValue12 = new ByteFactory((byte) 21);
                        composer.updateRememberedValue(currentValue12);
                    }
                    Action startAction = (Action) currentValue12;
                    Object currentValue13 = composer.rememberedValue();
                    if (currentValue13 == empty) {
                        currentValue13 = new ByteFactory((byte) 22);
                        composer.updateRememberedValue(currentValue13);
                    }
                    Action middleAction = (Action) currentValue13;
                    Object currentValue14 = composer.rememberedValue();
                    if (currentValue14 == empty) {
                        currentValue14 = new ByteFactory((byte) 23);
                        composer.updateRememberedValue(currentValue14);
                    }
                    Action endAction = (Action) currentValue14;
                    Object currentValue15 = composer.rememberedValue();
                    if (currentValue15 == empty) {
                        currentValue15 = new ByteFactory((byte) 24);
                        composer.updateRememberedValue(currentValue15);
                    }
                    ContentCardDispatch.DispatchNodeContent(contentBase3, context, flashcardHandler, null, null, startAction, middleAction, endAction, (Action) currentValue15, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, false, composer, 0x6db6d88 | flags2 & 0x70, 0, 0, 2147483136, 15);
                    composer.end(false);
                }
                composer.end(false);
            } else if (span instanceof TimerSpan) {
                composer.startReplaceGroup(-499586528);
                JsonFields.surfaceCard(null, null, ((ShapeSet) composer.consume(ColorTokens.defaultKey)).medium, ((LocalDimens) composer.consume(LocalSpacing.local)).surfaceVariant, new PaddingBox(12.0f, 12.0f, 12.0f, 12.0f),
                        null, BuildersKt.composableLambda(1862246569, new ActionCardLambda(span, (byte) 1), composer), composer, 1597440, 35);
                composer.end(false);
            } else if (span instanceof ActionSpan) {
                composer.startReplaceGroup(-498024934);
                JsonFields.surfaceCard(null, null, ((ShapeSet) composer.consume(ColorTokens.defaultKey)).medium, ((LocalDimens) composer.consume(LocalSpacing.local)).surfaceVariant, new PaddingBox(12.0f, 12.0f, 12.0f, 12.0f),
                        null, BuildersKt.composableLambda(-1738073720, new ActionCardLambda(span, (byte) 2), composer), composer, 1597440, 35);
                composer.end(false);
            } else {
                // The alert type is the last one accepted; any other span type ends the branch
                // chain with the exception from unexpectedBranch.
                if (!(span instanceof AlertSpan)) {
                    throw ComposeErrors.unexpectedBranch(538010990, composer, false);
                }
                composer.startReplaceGroup(-497039847);
                JsonFields.surfaceCard(null, null, ((ShapeSet) composer.consume(ColorTokens.defaultKey)).medium, ((LocalDimens) composer.consume(LocalSpacing.local)).surfaceVariant, new PaddingBox(12.0f, 12.0f, 12.0f, 12.0f),
                        null, BuildersKt.composableLambda(-1043426713, new ComposeContentLambda(span, context, (byte) 16), composer), composer, 1597440, 35);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope = new ActionItemRestart(span, context, flags, (byte) 26);
        }
    }

    /**
     * Builds the icon and label that describe an action in a row. The content types delegate to
     * toItemRow. Timer, device and alert actions get fixed icons with a string or the action's own
     * text. An unknown type throws.
     */
    public static final ConditionData toActionRowItem(Span actionNode, Composer composer) {
        if (actionNode instanceof NotificationSpan) {
            composer.startReplaceGroup(-1805747987);
            NotificationSpan alert = (NotificationSpan) actionNode;
            ContentBase contentBase = alert.content;
            ConditionData conditionData;
            // A notification with content first tries the content's own row; only when there is no
            // content, or its row is null, does it fall back to the notification icon with the
            // title, or with the generic notification text when the title is blank.
            if (contentBase == null) {
                composer.startReplaceGroup(-1805736425);
                composer.end(false);
                conditionData = null;
            } else {
                composer.startReplaceGroup(-1805736424);
                conditionData = toItemRow(contentBase, composer);
                composer.end(false);
            }
            if (conditionData == null) {
                composer.startReplaceGroup(80299040);
                IconResource icon = ParkingIconCache.notificationIcon();
                String text = alert.title;
                String label = StringChecks.isBlank(text) ? StringResources.stringResource(R.string.action_kind_notification, composer) : text;
                conditionData = new ConditionData(icon, label);
                composer.end(false);
            } else {
                composer.startReplaceGroup(80297397);
                composer.end(false);
            }
            composer.end(false);
            return conditionData;
        }
        if (actionNode instanceof HomeScreenNotificationAction) {
            composer.startReplaceGroup(80303790);
            ConditionData conditionData = toItemRow(((HomeScreenNotificationAction) actionNode).content, composer);
            composer.end(false);
            return conditionData;
        }
        if (actionNode instanceof ContentSpan) {
            composer.startReplaceGroup(80305518);
            ConditionData conditionData3 = toItemRow(((ContentSpan) actionNode).content, composer);
            composer.end(false);
            return conditionData3;
        }
        if (actionNode instanceof TimerSpan) {
            composer.startReplaceGroup(80307426);
            IconResource icon = EarlyAlarmIconSource.alarmIcon();
            int groupKey;
            int labelRes;
            // A TIMER kind shows the start-timer text and every other kind the set-alarm text;
            // each choice uses its own group key so the two strings keep separate slots.
            if (((TimerSpan) actionNode).kind == AlarmKind.TIMER) {
                groupKey = 80309884;
                labelRes = R.string.glance_start_timer;
            } else {
                groupKey = 80311450;
                labelRes = R.string.glance_set_alarm;
            }
            String label = CanvasUtils.stringResourceInGroup(composer, groupKey, labelRes, composer, false);
            ConditionData conditionData4 = new ConditionData(icon, label);
            composer.end(false);
            return conditionData4;
        }
        if (actionNode instanceof ActionSpan) {
            composer.startReplaceGroup(80313764);
            IconResource icon2 = PlanUiHelpers.phoneAndroidIconOrCreate();
            String label = DelayHelper.describeDeviceAction((ActionSpan) actionNode, composer);
            ConditionData conditionData5 = new ConditionData(icon2, label);
            composer.end(false);
            return conditionData5;
        }
        if (!(actionNode instanceof AlertSpan)) {
            throw ComposeErrors.unexpectedBranch(80296592, composer, false);
        }
        composer.startReplaceGroup(80317205);
        IconResource icon3 = ContentIcons.alertIcon();
        String text = ((AlertSpan) actionNode).text;
        String label = StringChecks.isBlank(text) ? StringResources.stringResource(R.string.action_kind_alert, composer) : text;
        ConditionData conditionData6 = new ConditionData(icon3, label);
        composer.end(false);
        return conditionData6;
    }

    /**
     * Maps a piece of content to an icon and label, most often the content's own title or text
     * with a fixed resource string when it is blank. Each type opens and closes its own replace
     * group with a distinct key, so the remembered app label cannot be mixed up between types. An
     * unknown type throws.
     */
    public static final ConditionData toItemRow(ContentBase contentBase, Composer composer) {
        if (contentBase instanceof AppReference) {
            composer.startReplaceGroup(1833686689);
            Context context = (Context) composer.consume(LocalContext.key);
            IconResource appIcon = CallHomeIconSource.appIcon();
            String packageName = ((AppReference) contentBase).appId;
            // The app label lookup is remembered and repeated only when the package id changes, so
            // recomposition does not hit AppLabels every time.
            boolean changed = composer.changed(packageName);
            Object cached = composer.rememberedValue();
            if (changed || cached == ComposerEmpty.EMPTY) {
                cached = AppLabels.labelFor(context, packageName);
                composer.updateRememberedValue(cached);
            }
            String appLabel = (String) cached;
            ConditionData conditionData = new ConditionData(appIcon, appLabel);
            composer.end(false);
            return conditionData;
        }
        if (contentBase instanceof WebsiteLink) {
            // Branches that read no composer state close their group at once and build the row
            // afterwards; the title is used as is, with no blank check.
            composer.startReplaceGroup(1721724601);
            composer.end(false);
            IconResource browseIcon = LinkIcons.openLinkIcon();
            String title = ((WebsiteLink) contentBase).getDisplayLabel();
            return new ConditionData(browseIcon, title);
        }
        if (contentBase instanceof TextContent) {
            composer.startReplaceGroup(1721726984);
            IconResource noteIcon = SearchComposables.getFilledTextFieldsIcon();
            String noteText = ((TextContent) contentBase).text;
            String noteSummary = StringChecks.isBlank(noteText) ? StringResources.stringResource(R.string.glance_a_note, composer) : noteText;
            ConditionData noteItem = new ConditionData(noteIcon, noteSummary);
            composer.end(false);
            return noteItem;
        }
        if (contentBase instanceof TaskContent) {
            composer.startReplaceGroup(1721730825);
            IconResource taskIcon = StateFlowFactory.taskIcon();
            String taskText = ((TaskContent) contentBase).text;
            String taskSummary = StringChecks.isBlank(taskText) ? StringResources.stringResource(R.string.glance_a_task, composer) : taskText;
            ConditionData taskItem = new ConditionData(taskIcon, taskSummary);
            composer.end(false);
            return taskItem;
        }
        if (contentBase instanceof ChecklistContent) {
            composer.startReplaceGroup(1721734860);
            IconResource checklistIcon = BuildersKt.checklistIcon();
            String checklistText = ((ChecklistContent) contentBase).title;
            String checklistSummary = StringChecks.isBlank(checklistText) ? StringResources.stringResource(R.string.content_checklist, composer) : checklistText;
            ConditionData checklistItem = new ConditionData(checklistIcon, checklistSummary);
            composer.end(false);
            return checklistItem;
        }
        if (contentBase instanceof TaskListContent) {
            composer.startReplaceGroup(1721738953);
            IconResource taskListIcon = FrameSender.taskListIcon();
            String taskListText = ((TaskListContent) contentBase).title;
            String taskListSummary = StringChecks.isBlank(taskListText) ? StringResources.stringResource(R.string.content_tasklist, composer) : taskListText;
            ConditionData taskListItem = new ConditionData(taskListIcon, taskListSummary);
            composer.end(false);
            return taskListItem;
        }
        if (contentBase instanceof NoteItem) {
            composer.startReplaceGroup(1721742822);
            IconResource noteItemIcon = DelayHelper.noteIcon();
            String noteItemText = ((NoteItem) contentBase).title;
            String noteItemSummary = StringChecks.isBlank(noteItemText) ? StringResources.stringResource(R.string.content_note, composer) : noteItemText;
            ConditionData noteItemItem = new ConditionData(noteItemIcon, noteItemSummary);
            composer.end(false);
            return noteItemItem;
        }
        if (contentBase instanceof ImageContent) {
            composer.startReplaceGroup(1721746630);
            IconResource imgIcon = imageIcon();
            String imgText = ((ImageContent) contentBase).caption;
            String imgSummary = StringChecks.isBlank(imgText) ? StringResources.stringResource(R.string.content_image, composer) : imgText;
            ConditionData imgItem = new ConditionData(imgIcon, imgSummary);
            composer.end(false);
            return imgItem;
        }
        if (contentBase instanceof Log) {
            composer.startReplaceGroup(1721750323);
            composer.end(false);
            IconResource logIcon = TranslateIconCache.logIcon();
            String title = ((Log) contentBase).title;
            return new ConditionData(logIcon, title);
        }
        if (contentBase instanceof SessionContent) {
            composer.startReplaceGroup(1721752560);
            composer.end(false);
            IconResource sessionIcon = UiUtilKt.getTimerIcon();
            String title = ((SessionContent) contentBase).name;
            return new ConditionData(sessionIcon, title);
        }
        if (contentBase instanceof AddContentRequest) {
            composer.startReplaceGroup(1721754613);
            IconResource addReqIcon = ActionIcons.addIcon();
            AddContentRequest request = (AddContentRequest) contentBase;
            String addReqText = request.title;
            String addReqSummary = StringChecks.isBlank(addReqText) ? BinsIconSource.describeAddRequest(request, composer) : addReqText;
            ConditionData addReqItem = new ConditionData(addReqIcon, addReqSummary);
            composer.end(false);
            return addReqItem;
        }
        if (contentBase instanceof WidgetState) {
            composer.startReplaceGroup(1721757925);
            IconResource widgetIcon = UiUtilKt.getWidgetsIcon();
            String widgetText = ((WidgetState) contentBase).label;
            String widgetSummary = StringChecks.isBlank(widgetText) ? StringResources.stringResource(R.string.label_widget, composer) : widgetText;
            ConditionData widgetItem = new ConditionData(widgetIcon, widgetSummary);
            composer.end(false);
            return widgetItem;
        }
        if (contentBase instanceof ResultState) {
            composer.startReplaceGroup(1721761873);
            IconResource weatherIcon = DelayHelper.weatherIcon();
            String weatherText = StringResources.stringResource(R.string.glance_weather_label, composer);
            ConditionData weatherItem = new ConditionData(weatherIcon, weatherText);
            composer.end(false);
            return weatherItem;
        }
        if (contentBase instanceof NavigationTimeContent) {
            composer.startReplaceGroup(1721765744);
            IconResource routeIcon = ContentIcons.routeIcon();
            DestinationInfo routePlan = ((NavigationTimeContent) contentBase).destination;
            String routeText = routePlan.label;
            // The route label falls back to the destination address and then to the travel-time
            // text, so a destination with neither still gets a label.
            if (routeText == null) {
                routeText = routePlan.address;
            }
            if (routeText == null) {
                routeText = CanvasUtils.stringResourceInGroup(composer, 1721768626, R.string.glance_travel_time, composer, false);
            } else {
                composer.startReplaceGroup(1721766766);
                composer.end(false);
            }
            ConditionData routeItem = new ConditionData(routeIcon, routeText);
            composer.end(false);
            return routeItem;
        }
        if (contentBase instanceof WebsitePreviewContent) {
            composer.startReplaceGroup(1721771391);
            composer.end(false);
            IconResource siteIcon = ParkingIconCache.webIcon();
            WebsitePreviewContent siteContent = (WebsitePreviewContent) contentBase;
            String siteTitle = siteContent.title;
            // A null or blank page title falls back to the URL, so "  " as a title shows the
            // address instead.
            if (siteTitle != null) {
                if (StringChecks.isBlank(siteTitle)) {
                    siteTitle = null;
                }
                if (siteTitle == null) {
                    siteTitle = siteContent.url;
                }
            } else {
                siteTitle = siteContent.url;
            }
            return new ConditionData(siteIcon, siteTitle);
        }
        if (contentBase instanceof KeyReference) {
            composer.startReplaceGroup(1721774928);
            IconResource flashcardIcon = SearchComposables.flashcardIcon();
            String flashcardText = ((KeyReference) contentBase).recall;
            String flashcardSummary = StringChecks.isBlank(flashcardText) ? StringResources.stringResource(R.string.glance_content_flashcard, composer) : flashcardText;
            ConditionData flashcardItem = new ConditionData(flashcardIcon, flashcardSummary);
            composer.end(false);
            return flashcardItem;
        }
        if (contentBase instanceof AgentResultContent) {
            composer.startReplaceGroup(1721779239);
            IconResource webAnswerIcon = HeaderSetter.webAnswerIcon();
            String webAnswerText = ((AgentResultContent) contentBase).title;
            // Only null falls back to the web-answer text here; an empty or blank title is shown
            // unchanged.
            if (webAnswerText == null) {
                webAnswerText = CanvasUtils.stringResourceInGroup(composer, 1721780881, R.string.glance_web_answer, composer, false);
            } else {
                composer.startReplaceGroup(1721780354);
                composer.end(false);
            }
            ConditionData webAnswerItem = new ConditionData(webAnswerIcon, webAnswerText);
            composer.end(false);
            return webAnswerItem;
        }
        if (contentBase instanceof ContactEventContent) {
            composer.startReplaceGroup(1721783298);
            IconResource contactEventIcon = AppUiHelpersKt.getCakeIcon();
            String contactEventText = ((ContactEventContent) contentBase).title;
            if (contactEventText == null) {
                contactEventText = CanvasUtils.stringResourceInGroup(composer, 1721784661, R.string.content_contact_event, composer, false);
            } else {
                composer.startReplaceGroup(1721784134);
                composer.end(false);
            }
            ConditionData contactEventItem = new ConditionData(contactEventIcon, contactEventText);
            composer.end(false);
            return contactEventItem;
        }
        if (contentBase instanceof AgenticContent) {
            composer.startReplaceGroup(1721787046);
            IconResource webWatchIcon = ParkingIconCache.webIcon();
            String webWatchText = ((AgenticContent) contentBase).title;
            if (webWatchText == null) {
                webWatchText = CanvasUtils.stringResourceInGroup(composer, 1721788533, R.string.content_row_web_watch, composer, false);
            } else {
                composer.startReplaceGroup(1721788006);
                composer.end(false);
            }
            ConditionData webWatchItem = new ConditionData(webWatchIcon, webWatchText);
            composer.end(false);
            return webWatchItem;
        }
        if (contentBase instanceof ShowCalendarContent) {
            composer.startReplaceGroup(1721791060);
            IconResource showCalIcon = BuildersKt.calendarIcon();
            String showCalText = StringResources.stringResource(R.string.glance_content_calendar, composer);
            ConditionData showCalItem = new ConditionData(showCalIcon, showCalText);
            composer.end(false);
            return showCalItem;
        }
        if (contentBase instanceof ContactContent) {
            composer.startReplaceGroup(1721794328);
            composer.end(false);
            IconResource mapIcon = WebIcons.contactIcon();
            String label = ((ContactContent) contentBase).name;
            return new ConditionData(mapIcon, label);
        }
        if (contentBase instanceof SunTimesContent) {
            composer.startReplaceGroup(1721796783);
            IconResource sunIcon = HeaderSetter.sunIcon();
            String sunText = StringResources.stringResource(R.string.glance_sun_times, composer);
            ConditionData sunItem = new ConditionData(sunIcon, sunText);
            composer.end(false);
            return sunItem;
        }
        if (contentBase instanceof CountdownContent) {
            composer.startReplaceGroup(1721799963);
            composer.end(false);
            IconResource durationIcon = PlanUiHelpers.hourglassBottomIconOrCreate();
            String label = ((CountdownContent) contentBase).label;
            return new ConditionData(durationIcon, label);
        }
        if (contentBase instanceof Snapshot) {
            composer.startReplaceGroup(1721802571);
            IconResource snapshotIcon = RuleHelpers.getPinDropIcon();
            String snapshotText = ((Snapshot) contentBase).name;
            String snapshotSummary = StringChecks.isBlank(snapshotText) ? StringResources.stringResource(R.string.content_saved_spot, composer) : snapshotText;
            ConditionData snapshotItem = new ConditionData(snapshotIcon, snapshotSummary);
            composer.end(false);
            return snapshotItem;
        }
        if (contentBase instanceof NowPlayingContent) {
            composer.startReplaceGroup(1721806669);
            IconResource mediaIcon = RuleHelpers.getMusicNoteIcon();
            String mediaText = StringResources.stringResource(R.string.glance_media, composer);
            ConditionData mediaItem = new ConditionData(mediaIcon, mediaText);
            composer.end(false);
            return mediaItem;
        }
        if (contentBase instanceof UsageDashboardContent) {
            composer.startReplaceGroup(1721809974);
            IconResource usageIcon = StringResources.chartIcon();
            String usageText = StringResources.stringResource(R.string.glance_usage_dashboard, composer);
            ConditionData usageItem = new ConditionData(usageIcon, usageText);
            composer.end(false);
            return usageItem;
        }
        if (contentBase instanceof ModeContent) {
            composer.startReplaceGroup(1721813213);
            composer.end(false);
            IconResource treeIcon = StateFlowFactory.treeIcon();
            String label = ((ModeContent) contentBase).title;
            return new ConditionData(treeIcon, label);
        }
        // The document type is the last accepted branch; any other content type throws from here.
        if (!(contentBase instanceof MarkdownDocument)) {
            throw ComposeErrors.unexpectedBranch(1721721130, composer, false);
        }
        composer.startReplaceGroup(1721815895);
        composer.end(false);
        IconResource pdfIcon = ColorUtils.documentIcon();
        String title = ((MarkdownDocument) contentBase).title;
        return new ConditionData(pdfIcon, title);
    }

    /**
     * Cancels the context's Job with the given cause; a context without a Job is left alone.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cause) {
        Job job = (Job) context.get(LocationCache.JOB_KEY);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Cancels the job, then waits for it to finish. If join suspends, the suspension marker is
     * passed back so the caller suspends too; otherwise the result is Unit.
     */
    public static final Object joinJob(Job job, ContinuationImpl2 continuation) {
        job.cancel(null);
        Object result = job.join(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    /**
     * Throws the job's CancellationException once the job is no longer active; a context without a
     * Job never throws here.
     */
    public static final void throwIfCancelled(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(LocationCache.JOB_KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Measures text from start to end. Text that is not Spanned, or that has no metric-affecting
     * span boundary inside the range, is measured in one call. Otherwise each run between span
     * transitions is measured with a paint changed by that run's spans, and the runs are joined
     * into one box.
     */
    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spannedText = (Spanned) text;

            // Starting the search one character early also catches a span that begins exactly at
            // start; a result equal to end means no span boundary falls inside the range.
            int transitionPos = spannedText.nextSpanTransition(start - 1, end, MetricAffectingSpan.class);

            if (transitionPos != end) {
                Rect resultBounds = new Rect();
                Rect workingBounds = new Rect();
                TextPaint spanPaint = new TextPaint();

                while (start < end) {
                    transitionPos = spannedText.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spannedText.getSpans(start, transitionPos, MetricAffectingSpan.class);
                    // The paint is reset from the base paint for every run, so one run's span
                    // changes do not carry into the next.
                    spanPaint.set(paint);

                    for (MetricAffectingSpan span : spans) {
                        // Spans of zero length are skipped because they cover no characters of the
                        // run.
                        if (spannedText.getSpanStart(span) != spannedText.getSpanEnd(span)) {
                            span.updateMeasureState(spanPaint);
                        }
                    }

                    spanPaint.getTextBounds(text, start, transitionPos, workingBounds);
                    // Widths are added from x = 0, so left stays 0 and right is the summed width.
                    // Top and bottom widen to the extremes of all runs, and since they start at 0
                    // the box always includes the baseline: runs with bounds (0,-10,20,3) and
                    // (0,-14,15,2) give (0,-14,35,3).
                    resultBounds.right += workingBounds.width();
                    resultBounds.top = Math.min(resultBounds.top, workingBounds.top);
                    resultBounds.bottom = Math.max(resultBounds.bottom, workingBounds.bottom);
                    start = transitionPos;
                }


                return resultBounds;
            }
        }

        Rect bounds = new Rect();
        paint.getTextBounds(text, start, end, bounds);
        return bounds;
    }

    /** The parameter card's header (ComposeContentLambda2 kind 5): ComposeContentPieces.planHeader. */
    public static void parameterHeader(Plan plan, Boolean expanded, androidx.compose.ui.Modifier modifier, boolean dimmed,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The defaults mask is not forwarded; only the changed mask goes on to planHeader.
        ComposeContentPieces.planHeader(plan, expanded, modifier, dimmed, composer, changed);
    }

    /** PlannerCalendarLambda kinds 3, 4 and 5 restart these: a content card, its panel, and a list of choices (PlannerCalendarPieces). */
    public static void payloadCard(Payload payload, cp1 onChange, Context context, PanelState state, Object composer, int changed) {
        // The composer arrives typed as Object and is cast; the callee always receives 0 as its
        // changed mask, whatever value was passed in.
        PlannerCalendarPieces.PayloadCard(payload, onChange, context, state, (androidx.compose.runtime.Composer) composer, 0);
    }

    public static void payloadPanel(Payload payload, cp1 onChange, Context context, androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        // Same forwarding as payloadCard: the composer is cast and 0 is passed in place of the
        // changed argument.
        PlannerCalendarPieces.PayloadPanel(payload, onChange, context, modifier, (androidx.compose.runtime.Composer) composer, 0);
    }

    public static void selectionList(SelectionModel selection, java.util.Set selected, SelectionHandler handler, Context context, Object composer,
            int changed) {
        // The composer is cast from Object, and the selection, the selected set, the handler and
        // the context are passed through unchanged, with 0 as the changed mask.
        PlannerCalendarPieces.SelectionList(selection, selected, handler, context, (androidx.compose.runtime.Composer) composer, 0);
    }
}
