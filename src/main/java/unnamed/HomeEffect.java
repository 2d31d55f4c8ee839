/*
 * A two-case suspend lambda chosen by caseIndex. create copies the captured context and states
 * into a fresh instance bound to the given continuation. invoke runs that copy's invokeSuspend
 * with Unit. invokeSuspend does the case's work and returns Unit on every path without suspending.
 * Case 9 schedules work and sets a Boolean state. Case 10 reads a per-account id set from the
 * home_prefs preferences and may prompt for background location.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The home's launched effects (moved from ToolCoroutine kinds 9 and 10): 9 marks the account
 * onboarded once it has plans, 10 asks once per account for background location when a plan has
 * restricted actions.
 */
public final class HomeEffect extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    /**
     * Value 9 picks the onboarding branch in create, invoke and invokeSuspend; any other value
     * runs the location branch.
     */
    public final byte caseIndex;
    public Object primary;
    public final Object secondary;
    public final Object tertiary;

    /** The first MutableState2 goes into tertiary and the second into secondary (kind 9). */
    public HomeEffect(Object primary, MutableState2 mutableState2, MutableState2 mutableState22, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.primary = primary;
        // create for case 9 passes tertiary first, so each copy keeps the list state in tertiary
        // and the Boolean flag in secondary.
        this.tertiary = mutableState2;
        this.secondary = mutableState22;
    }

    public HomeEffect(Object primary, Object secondary, Object tertiary, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.caseIndex) {
            case 9:
                return new HomeEffect((Context) this.primary, (MutableState2) this.tertiary, (MutableState2) this.secondary, completion, (byte) 9);
            default:
                // Case 10 keeps the field order; secondary carries the ValueMapper later handed to
                // the location prompt.
                return new HomeEffect((Context) this.primary, (ValueMapper) this.secondary, (MutableState2) this.tertiary, completion, (byte) 10);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 9:
                ((HomeEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((HomeEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.tertiary;
        Object obj2 = this.secondary;
        switch (this.caseIndex) {
            case 9: {
                MutableState2 mutableState23 = (MutableState2) obj2;
                // A failure delivered as the resume value is rethrown before any work is done.
                PlannerUtils.throwIfFailure($result);
                MutableState2 mutableState24 = (MutableState2) obj;
                // Only a non-empty list with the flag still false goes on. Setting the flag makes
                // a rerun with the same states a no-op: for example, 2 plans and false schedules
                // work once and leaves the flag true.
                if (!((List) mutableState24.getValue()).isEmpty() && !((Boolean) mutableState23.getValue()).booleanValue()) {
                    JsonFields.scheduleWork((Context) this.primary);
                    mutableState23.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                PlannerUtils.throwIfFailure($result);
                Context context2 = (Context) this.primary;
                SharedPreferences sharedPreferences = context2.getApplicationContext().getSharedPreferences("home_prefs", 0);
                Set emptySet = EmptySet.INSTANCE;
                // The empty set serves both as the default for a missing key and as the fallback
                // when the stored value is null.
                Set<String> stringSet = sharedPreferences.getStringSet("bg_location_asked_account_ids", emptySet);
                Set askedIds = stringSet != null ? stringSet : emptySet;
                SessionManager sessionManager = SessionManager.INSTANCE;
                String strCurrentUserId = SessionManager.INSTANCE.getCurrentUserId();
                String guestId = "guest";
                // A null current user id is tracked under "guest", so every signed-out session
                // shares one entry.
                if (!askedIds.contains(strCurrentUserId == null ? "guest" : strCurrentUserId)) {
                    MutableState2 mutableState25 = (MutableState2) obj;
                    List list5 = (List) mutableState25.getValue();
                    if (list5 == null || !list5.isEmpty()) {
                        Iterator it6 = list5.iterator();
                        // Skips plans until one has restricted actions; if the iterator runs out
                        // first, the method returns without prompting or storing anything.
                        do {
                            if (!it6.hasNext()) {
                                return unit;
                            }
                        } while (!BackgroundLocationPrompt.hasRestrictedActions((Plan) it6.next()));
                        // The id is stored only when the prompt call returns true, so a false
                        // result leaves this account eligible on a later run.
                        if (BackgroundLocationPrompt.maybeRequestBackgroundLocation(context2, (ValueMapper) obj2)) {
                            String strCurrentUserId2 = SessionManager.INSTANCE.getCurrentUserId();
                            JsonFields.putStringPref(context2, strCurrentUserId2 != null ? strCurrentUserId2 : guestId, "bg_location_asked_account_ids");
                        }
                    }
                }
                return unit;
            }
        }
    }
}
