package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationImpl extends ContinuationImpl {
   public Object result;

   public int label;
   public final vk owner;

   public ResumeContinuationImpl(vk owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      label |= Integer.MIN_VALUE;
      // Passes on whatever owner.a returns, including suspension.
      return this.owner.a(null, this);
   }
}
