package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState3 extends ContinuationImpl {
    public int flags;
    public Object result;
    public final SessionManager as;
    public String name;
    public String kind;
    public cp1 step;
    public io.ktor.client.statement.HttpResponse source;
    public String key;
    public String label2;
    public int label;

    public ResumeState3(SessionManager $receiver, ContinuationImpl $super) {
        super($super);
        this.as = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so postAuthorized continues from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        return this.as.postAuthorized(null, null, null, this);
    }
}
