/*
 * Returns a default or current value chosen by kind, for callers that need a value provider. Many
 * kinds build a new object on each call, such as empty text or false flags in mutable state, a
 * scroll state at 0, zero offsets or an empty shape set. Others hand out shared instances or
 * current app state. Kind 3 loads the main plans file, kind 13 snapshots the disabled sharing
 * tools, and any kind without its own case builds the full text style set.
 */
package unnamed;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.Shapes;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies a default or initial value chosen by kind. Kinds 11, 16, 18, 22 and 23 return null, so
 * callers must accept null. The library kinds 6 and 15 are in LibraryDefaults.
 */
public final class PlanDefaults implements ActionCallback {
    public final byte kind;

    public PlanDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3: {
                // appContext must be set before kind 3 runs. Otherwise throwUninitialized is
                // called, and if it returns, throw null still ends the call with an exception.
                Context appContext = PlanRepository.appContext;
                if (appContext != null) {
                    return CallHomeIconSource.loadFile(appContext, "plans_main.json");
                } else {
                    FreezerIconSource.throwUninitialized("appContext");
                    throw null;
                }
            }
            case 4:
                // Kinds 4 and 20 give the same result, a new state holding empty text, just as
                // kinds 5 and 12 each give a new state holding false.
                return MutableStates.newMutableState("");
            case 5:
                return MutableStates.newMutableState(Boolean.FALSE);
            case 7:
                return TierState.current();
            case 8:
                // Kinds 8 and 9 return the value their state holds at this call, cast to a map and
                // a list.
                return (Map) AiSharingSettings.enabledStates.getValue();
            case 9:
                return (List) PlanRepository.plansState.getValue();
            case 10:
                return DispatchersMain.immediate;
            case 11:
                return null;
            case 12:
                return MutableStates.newMutableState(Boolean.FALSE);
            case 13: {
                EnumEntries entries = SharingTool.entries;
                ArrayList disabled = new ArrayList<>();
                // Tools are kept in entries order, and only when AiSharingSettings reports them
                // disabled.
                for (Object entry : entries) {
                    if (!AiSharingSettings.isEnabled((SharingTool) entry)) {
                        disabled.add(entry);
                    }
                }

                // keys maps each disabled tool to its key field in the same order. With tools A, B
                // and C where only A and C are disabled, the state holds [A.key, C.key]; with
                // every tool enabled it holds an empty list.
                ArrayList keys = new ArrayList<>(CollectionUtils2.sizeOrDefault(disabled, 10));
                int size = disabled.size();
                while (index < size) {
                    Object item = disabled.get(index);
                    index++;
                    keys.add(((SharingTool) item).key);
                }

                // A new mutable state is made on every call, so each caller gets its own state
                // seeded with this snapshot.
                return MutableStates.newMutableState(keys);
            }
            case 14:
                return new RecordBuffer();
            case 16:
                return null;
            case 17:
                return new ScrollState(0);
            case 18:
                return null;
            case 19:
                return new Shapes();
            case 20:
                return MutableStates.newMutableState("");
            case 21:
                return new Dp(0.0F);
            case 22:
            case 23:
                return null;
            case 24:
                return DefaultInstance.INSTANCE; // R8's DefaultHolder.INSTANCE (the build's DefaultHolder is the Codec holder, with no INSTANCE)
            case 25:
                // Kinds 25 and 26 both return a zero IntOffset.
                return new IntOffset(0L);
            case 26:
                return new IntOffset(0L);
            case 27:
                return NoneHolder.INSTANCE;
            case 28:
                return TimeBasedDateTimeUnitSerializer.INSTANCE.getDescriptor();
            // Kinds 6 and 15 end in an IllegalStateException that names the kind.
            case 6: case 15:
                // These kinds are in LibraryDefaults (out of the build).
                throw new IllegalStateException("PlanDefaults kind " + kind);
            // Any kind without its own case, such as 29 or a negative byte, lands here.
            default: {
                TextStyleSpec displayLarge;
                TextStyleSpec displayMedium;
                TextStyleSpec displaySmall;
                TextStyleSpec headlineLarge;
                TextStyleSpec headlineMedium;
                TextStyleSpec headlineSmall;
                TextStyleSpec titleLarge;
                TextStyleSpec titleMedium;
                TextStyleSpec titleSmall;
                TextStyleSpec bodyLarge;
                TextStyleSpec bodyMedium;
                TextStyleSpec bodySmall;
                TextStyleSpec labelLarge;
                TextStyleSpec labelMedium;
                TextStyleSpec labelSmall;
                // Each of the fifteen tokens is read once into a local and passed twice, so the
                // set receives the same style in both halves of its thirty arguments.
                return new TextStyleSet(displayLarge = TextStyleTokens.displayLarge, displayMedium = TextStyleTokens.displayMedium,
                        displaySmall = TextStyleTokens.displaySmall, headlineLarge = TextStyleTokens.headlineLarge,
                        headlineMedium = TextStyleTokens.headlineMedium, headlineSmall = TextStyleTokens.headlineSmall,
                        titleLarge = TextStyleTokens.titleLarge, titleMedium = TextStyleTokens.titleMedium,
                        titleSmall = TextStyleTokens.titleSmall, bodyLarge = TextStyleTokens.bodyLarge,
                        bodyMedium = TextStyleTokens.bodyMedium, bodySmall = TextStyleTokens.bodySmall,
                        labelLarge = TextStyleTokens.labelLarge, labelMedium = TextStyleTokens.labelMedium,
                        labelSmall = TextStyleTokens.labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge,
                        headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                        labelLarge, labelMedium, labelSmall);
            }
        }
    }
}
