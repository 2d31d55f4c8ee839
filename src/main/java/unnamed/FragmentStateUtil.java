/*
 * Collects unrelated static helpers. They name visibility and operation codes, apply a visibility
 * state to a fragment's view with verbose logging, and fold values into running hash codes. Others
 * build strings through StringBuilder, fill JSON builders and maps, and forward to a Compose group
 * call and to option rows.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Pair;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public abstract class FragmentStateUtil {
    /**
     * Codes 1 to 4 map to names. Any other code gives the four-letter string "null", not a null
     * reference.
     */
    public static String visibilityName(int visibility) {
        switch (visibility) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                return "null";
        }
    }

    /**
     * op is first turned into an ordinal by CanvasUtils. Ordinal 0 detaches the view from its
     * parent, 1 makes it visible, 2 sets GONE and 3 sets INVISIBLE. Any other ordinal changes
     * nothing.
     */
    public static final void applyState(int op, View view, ViewGroup container) {
        final int i = 2;
        // Level 2 is Log.VERBOSE, so these messages appear only when verbose fragment logging is
        // on.
        if (FragmentLog.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Calling apply state");
        }
        switch (CanvasUtils.ordinal(op)) {
            case 0: {
                // A view whose parent is not a ViewGroup, or that has none, is left as it is.
                ViewParent parent = view.getParent();
                ViewGroup group = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                if (group != null) {
                    if (FragmentLog.isLoggingEnabled(i)) {
                        Log.v("FragmentManager", (new StringBuilder()).append("SpecialEffectsController: Removing view ").append(view).append(" from container ").append(group).toString());
                    }
                    group.removeView(view);
                }
                break;
            }
            case 1: {
                if (FragmentLog.isLoggingEnabled(i)) {
                    Log.v("FragmentManager", (new StringBuilder()).append("SpecialEffectsController: Setting view ").append(view).append(" to VISIBLE").toString());
                }
                ViewParent parent = view.getParent();
                ViewGroup group = parent instanceof ViewGroup ? (ViewGroup)parent : null;
                // The view is added to container only when it has no ViewGroup parent, so a view
                // that is already attached is never added twice.
                if (group == null) {
                    if (FragmentLog.isLoggingEnabled(i)) {
                        Log.v("FragmentManager", (new StringBuilder()).append("SpecialEffectsController: Adding view ").append(view).append(" to Container ").append(container).toString());
                    }
                    container.addView(view);
                }
                // 0, 8 and 4 are View.VISIBLE, View.GONE and View.INVISIBLE.
                view.setVisibility(0);
                break;
            }
            case 2:
                if (FragmentLog.isLoggingEnabled(i)) {
                    Log.v("FragmentManager", (new StringBuilder()).append("SpecialEffectsController: Setting view ").append(view).append(" to GONE").toString());
                }
                view.setVisibility(8);
                break;
            case 3:
                if (FragmentLog.isLoggingEnabled(i)) {
                    Log.v("FragmentManager", (new StringBuilder()).append("SpecialEffectsController: Setting view ").append(view).append(" to INVISIBLE").toString());
                }
                view.setVisibility(4);
                break;
        }
    }

    /**
     * Shifts codes 1 to 4 down to 0 to 3.
     */
    public static byte mapOperationState(int state) {
        byte n = 0;
        switch (state) {
            case 1:
                break;
            case 2:
                n = 1;
                break;
            case 3:
                n = 2;
                break;
            case 4:
                n = 3;
                break;
            default:
                // Throwing null raises a NullPointerException for any code outside 1 to 4.
                throw null;
        }
        return n;
    }

    /**
     * Each hash helper adds the value's hash to the running hash and then multiplies. For example,
     * hashWithString(0, 31, "a") is (0 + 97) * 31 = 3007. Overflow wraps like normal int
     * arithmetic.
     */
    public static int hashWithDouble(double d, int i, int i2) {
        return (i + Double.hashCode(d)) * i2;
    }

    public static int hashWithString(int i, int i2, String str) {
        return (i + str.hashCode()) * i2;
    }

    public static int hashWithBoolean(int i, boolean z, int i2) {
        return (i + Boolean.hashCode(z)) * i2;
    }

    public static int hashWithLong(long l, int i, int i2) {
        return (i + Long.hashCode(l)) * i2;
    }

    /**
     * A null argument throws NullPointerException on the hashCode call.
     */
    public static int hashWithTextStyle(Object textStyle2, int i, int i2) {
        return (i + textStyle2.hashCode()) * i2;
    }

    /**
     * Opens and closes a composer group under the given key, then returns a new exception without
     * throwing it.
     */
    public static UnknownContentException newLayerConfig(int num, Composer composer, boolean z) {
        composer.startGroup(num);
        composer.endGroup(z);
        return new UnknownContentException();
    }

    /**
     * Makes a new JSON object builder with a single string entry.
     */
    public static JsonObjectBuilder newStringBundle(String firstKey, String value) {
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        JsonFields.putString(jsonObjectBuilder, firstKey, value);
        return jsonObjectBuilder;
    }

    /**
     * Pairs key with a constant JSON schema built from the enum constant's name.
     */
    public static Pair newEnumEntry(ConditionType cType, String key) {
        JsonObject jsonObject = PlanJsonSchemas.constSchema(cType.name());
        return new Pair(key, jsonObject);
    }

    /**
     * The first argument becomes the JSON string value and targetKey the map key. The result is
     * the value that put replaced, or null.
     */
    public static Object putSerialized(String jsonKey, LinkedHashMap target, String targetKey) {
        JsonPrimitive jsonPrimitive = JsonElements.fromString(jsonKey);
        return target.put(targetKey, (Object)jsonPrimitive);
    }

    public static String randomUuid() {
        String uuidString = UUID.randomUUID().toString();
        return uuidString;
    }

    /**
     * The string comes first and then the number: concatIntAfter(5, "id") gives "id5".
     */
    public static String concatIntAfter(int value, String suffix) {
        return new StringBuilder(suffix).append(value).toString();
    }

    /**
     * Writes prefix, then the number, then suffix: concatIntWith(3, "a", "b") gives "a3b".
     */
    public static String concatIntWith(int value1, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value1).append(suffix).toString();
    }

    public static String concatMixed(String prefix, int value1, String middle, int value2, String suffix) {
        return new StringBuilder(prefix).append(value1).append(middle).append(value2).append(suffix).toString();
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Appends to the caller's builder and returns everything in it, including any text it held
     * before.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The list is appended in its toString form, for example "[a, b]".
     */
    public static String appendListAndString(StringBuilder builder, List items, String suffix) {
        builder.append(items);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder, not a String, so callers can keep appending; buildLongString and
     * buildMixedString work the same way.
     */
    public static StringBuilder buildIntString(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        StringBuilder sb2 = sb.append(suffix);
        return sb2;
    }

    public static StringBuilder buildLongString(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        StringBuilder sb2 = sb.append(suffix);
        return sb2;
    }

    public static StringBuilder buildMixedString(String prefix, int value1, String middle, int value2, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value1);
        sb.append(middle);
        sb.append(value2);
        StringBuilder sb2 = sb.append(suffix);
        return sb2;
    }

    /**
     * Turns the state number into a JSON number element and passes it to put together with the
     * value.
     */
    public static void putStateString(int state, JsonObjectBuilder builder, String value) {
        builder.put(JsonElements.fromNumber(state), value);
    }

    /**
     * Wraps the map in a JsonObject and appends it to target.
     */
    public static void addLayerMap(LinkedHashMap source, ArrayList target) {
        JsonObject jsonObject = new JsonObject(source);
        target.add(jsonObject);
    }

    /**
     * Codes 1 to 3 map to names; anything else gives the string "null".
     */
    public static String operationName(int op) {
        switch (op) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
            default:
                return "null";
        }
    }

    /**
     * Uses the same formula as hashWithString, with the multiplier second and the string last;
     * mixHash is the same again.
     */
    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Gives the same text as concatMixed, built with the + operator.
     */
    public static String concat(String prefix, int value1, String middle, int value2, String suffix) {
        return prefix + value1 + middle + value2 + suffix;
    }

    /**
     * Gives the same text as concatIntWith.
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Puts value as a JSON string under key (JsonMaps.putString). */
    public static Object putJsonString(String value, LinkedHashMap map, String key) {
        return JsonMaps.putString(value, map, key);
    }

    /**
     * Delegates to hashWithString, so it returns the same value as hashStep.
     */
    public static int combineHash(int hash, int multiplier, String value) {
        return hashWithString(hash, multiplier, value);
    }

    /** An option list (ComposeContentLambda2 kind 1 restarts it): ComposeContentPieces.optionRows. */
    public static void optionList(java.util.List options, CallbackHelper picked, ValueMapper onSelect, boolean enabled,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposeContentPieces.optionRows(options, picked, onSelect, enabled, modifier, composer, changed);
    }
}
