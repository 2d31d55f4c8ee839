package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The onboarding's function references on its Session (ActionLambda's kinds 16 and 17, moved out of
 * AppFunctionReference): 16 retries every item whose starter turn failed and may be retried, 17 counts a refresh of
 * the picks ("Show others": Session.count is the offset the pick list rotates by).
 */
public final class OnboardingReference extends bq1 implements ap1 {
    public final byte kind;

    public OnboardingReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        int i;
        switch (this.kind) {
            case 16:
                Session session = (Session) this.f;
                Iterable iterable = (Iterable) session.items.getValue();
                // Matches are collected first and retried afterwards, so retry never runs while
                // items is being iterated.
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        ChatPayload p = (ChatPayload) next;
                        PayloadContent state = p.content;
                        if (!(state instanceof FailedPayloadState)) {
                            state = null;
                        }
                        FailedPayloadState s = (FailedPayloadState) state;
                        // Only non-fatal FailedPayloadState items are retried. Fatal failures and
                        // other states are skipped.
                        if (s != null && !s.fatal) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (i != 0) {
                            arrayList.add(next);
                        }
                    } else {
                        Iterator it2 = arrayList.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next2 = it2.next();
                                session.retry(((ChatPayload) next2).id);
                            } else {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
            default:
                MutableStateFlow mutableState3 = ((Session) this.f).count;
                Object object;
                // retries until the compare-and-set succeeds
                while (!mutableState3.compareAndSet(object = mutableState3.getValue(), ((Number) object).intValue() + 1)) {
                }
                return Unit.INSTANCE;
        }
    }
}
