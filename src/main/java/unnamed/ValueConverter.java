/*
 * Maps one input to one output, with the branch fixed by the byte tag given at construction, so a
 * single class serves many unrelated conversions. Each branch casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException. Some branches compute a value,
 * while others act only through a side effect on the argument or on shared state and return Unit.
 */
package unnamed;
import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ValueConverter implements ValueMapper {
    /**
     * Set once and never changed, it picks the branch in map. Any value not listed there, such as
     * 29 or a negative byte, reaches the default branch.
     */
    public final byte tag;
    public ValueConverter(byte tag) {
        this.tag = tag;
    }
    @Override
    public final Object map(Object obj) {
        switch (tag) {
            // These seven tags throw on every call, whatever the argument, so a converter built
            // with one of them fails on its first use.
            case 0: case 3: case 4: case 6: case 7: case 8: case 24:
                // These tags stand in LibraryValueConverter (out of the build).
                throw new IllegalStateException("tag " + tag + " is LibraryValueConverter's");
            case 1: {
                // Unboxing means a null argument throws NullPointerException instead of producing
                // a record.
                return new CountRecord(((Integer) obj).intValue());
            }
            case 2: {
                return ((SourceStateHolder) obj).source; // R8's SourceHolder (SourceHolder.java, out, is foundation's FocusInteraction.Unfocus copy)
            }
            case 5: {
                ((Long) obj).longValue();
                break;
            }
            case 9: {
                // The only branch that treats null as ordinary input: it yields true for null and
                // false for anything else.
                return Boolean.valueOf(obj == null);
            }
            case 10: {
                ItemsSource itemsSource = (ItemsSource) obj;
                // A KClass with no simple name, such as an anonymous class, makes the result the
                // quoted text 'null'.
                Object selection = itemsSource.getSelection();
                // Quotes the type name when the selection is a KClass, otherwise the holder's
                // own string form.
                return selection instanceof KClass ? "'" + ((KClass) selection).getSimpleName() + "'" : "'" + itemsSource + "'";
            }
            case 11: {
                KClass typeRef = (KClass) obj;
                // Resolution order: a producer from ClassLookup wins, then an interface type gets
                // a ClassWrapper, and any other type yields null.
                StateProducer producer = ClassLookup.lookup(typeRef);
                if (producer == null) {
                    return RuleHelpers.javaClassOf(typeRef).isInterface() ? new ClassWrapper(typeRef) : null;
                }
                return producer;
            }
            case 12: {
                KClass typeRef = (KClass) obj;
                StateProducer producer = ClassLookup.lookup(typeRef);
                if (producer == null) {
                    // Same resolution as tag 11, but only a non-null result is passed to
                    // BinsIconSource.wrap, so an unresolved type returns null unwrapped.
                    producer = RuleHelpers.javaClassOf(typeRef).isInterface() ? new ClassWrapper(typeRef) : null;
                }
                if (producer == null) {
                    return null;
                }
                return BinsIconSource.wrap(producer);
            }
            case 13: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow proposalState = ProposalCoordinator.proposalState;
                // Reads the shared state and builds a copy with the flag as its first value and a
                // final argument of 30 or 22 chosen by the flag, then stores it. MutableStateFlow
                // skips emitting when the copy equals the current value.
                ProposalStore current = (ProposalStore) proposalState.getValue();
                ProposalStore copy;
                if (booleanValue) {
                    copy = ProposalStore.copy(current, true, 0L, null, null, null, 30);
                } else {
                    copy = ProposalStore.copy(current, false, 0L, null, null, null, 22);
                }
                proposalState.setValue(copy);
                return Unit.INSTANCE;
            }
            case 14: {
                SharingTool category = (SharingTool) obj;
                // Chooses the phrase by enum ordinal, so reordering SharingTool's constants
                // changes which phrase each one gets. An ordinal past 9 goes to
                // throwMissingBranch, and null is returned only if that call comes back.
                switch (category.ordinal()) {
                    case 0:
                        return "their calendar events";
                    case 1:
                        return "their contacts";
                    case 2:
                        return "their screen-time statistics";
                    case 3:
                        return "the list of their installed apps and home-screen widgets";
                    case 4:
                        return "the names of their Bluetooth devices";
                    case 5:
                        return "their location (place_user_location can't be used)";
                    case 6:
                        return "their saved plans (list_plans and read_plan can't be used)";
                    case 7:
                        return "their clipboard";
                    case 8:
                        return "photos (don't suggest attaching one)";
                    case 9:
                        return "voice dictation (don't suggest dictating)";
                    default:
                        Preconditions.throwMissingBranch();
                        return null;
                }
            }
            case 15: {
                SharingTool category = (SharingTool) obj;
                // Same ten phrases as tag 14. Tags 14 to 16 each carry their own copy, so an edit
                // to one table leaves the others unchanged.
                switch (category.ordinal()) {
                    case 0:
                        return "their calendar events";
                    case 1:
                        return "their contacts";
                    case 2:
                        return "their screen-time statistics";
                    case 3:
                        return "the list of their installed apps and home-screen widgets";
                    case 4:
                        return "the names of their Bluetooth devices";
                    case 5:
                        return "their location (place_user_location can't be used)";
                    case 6:
                        return "their saved plans (list_plans and read_plan can't be used)";
                    case 7:
                        return "their clipboard";
                    case 8:
                        return "photos (don't suggest attaching one)";
                    case 9:
                        return "voice dictation (don't suggest dictating)";
                    default:
                        Preconditions.throwMissingBranch();
                        return null;
                }
            }
            case 16: {
                SharingTool category = (SharingTool) obj;
                switch (category.ordinal()) {
                    case 0:
                        return "their calendar events";
                    case 1:
                        return "their contacts";
                    case 2:
                        return "their screen-time statistics";
                    case 3:
                        return "the list of their installed apps and home-screen widgets";
                    case 4:
                        return "the names of their Bluetooth devices";
                    case 5:
                        return "their location (place_user_location can't be used)";
                    case 6:
                        return "their saved plans (list_plans and read_plan can't be used)";
                    case 7:
                        return "their clipboard";
                    case 8:
                        return "photos (don't suggest attaching one)";
                    case 9:
                        return "voice dictation (don't suggest dictating)";
                    default:
                        Preconditions.throwMissingBranch();
                        return null;
                }
            }
            case 17: {
                GroupHolder groupHolder = (GroupHolder) obj;
                // Only the cast runs: an argument of another type throws ClassCastException, while
                // null passes and still returns Unit.
                return Unit.INSTANCE;
            }
            case 18: {
                NoteHolder noteHolder = (NoteHolder) obj;
                return Unit.INSTANCE;
            }
            case 19: {
                ((FlagHolder) obj).flag = true;
                break;
            }
            case 20: {
                // Never returns normally: a null argument throws NullPointerException from
                // getClass, and any other argument reaches the ClassCastException.
                obj.getClass();
                throw new ClassCastException();
            }
            case 21: {
                ((FlagHolder) obj).flag = true;
                return Unit.INSTANCE;
            }
            case 22: {
                Map.Entry entry = (Map.Entry) obj;
                // The value must be an Iterable or the cast throws. The key is printed in its own
                // string form, so a key "k" gives "k=" followed by the joined elements.
                return entry.getKey() + "=" + CollectionUtils.join((Iterable) entry.getValue(), null, null, null, null, 63);
            }
            case 23: {
                // TimeoutConfig is ktor's HttpTimeoutConfig: request 30 s, connect 15 s, socket 30 s.
                HttpTimeoutConfig timeoutConfig = (HttpTimeoutConfig) obj;
                // Changes the passed config in place, so callers act through that side effect; the
                // return value is only Unit.
                timeoutConfig.setRequestTimeoutMillis(30000L);
                // R8 had inlined the connect timeout's setter (its private value check, then the
                // field write); the public setter does both.
                timeoutConfig.setConnectTimeoutMillis(15000L);
                timeoutConfig.setSocketTimeoutMillis(30000L);
                return Unit.INSTANCE;
            }
            case 25:
                Token token = (Token) obj;
                return Unit.INSTANCE;
            case 26:
                byte byteValue = ((Byte) obj).byteValue();
                // Formats the byte as two lowercase hex digits: 10 gives "0a", and -1 gives "ff"
                // because Formatter adds 256 to a negative Byte before printing.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
            case 27:
                FlagHolder flagHolder = (FlagHolder) obj;
                flagHolder.flag = true;
                return Unit.INSTANCE;
            case 28: {
                // Masks uiMode with the night-mode bits (0x30) and compares the result with
                // night-yes (0x20). A uiMode of 0x21 gives 0x20, which is true, while 0x11 gives
                // 0x10, which is false.
                return Boolean.valueOf((((Resources) obj).getConfiguration().uiMode & 48) == 32);
            }
            default:
                ((Float) obj).floatValue();
                break;
        }
        // Tag 5, tag 19 and the default branch leave the switch through break and end here, so
        // they also return Unit.
        return Unit.INSTANCE;
    }
}
