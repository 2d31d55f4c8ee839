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
      this.owner.a(null, this);
      // Always reports suspension; whatever owner.a returns is not passed on from here.
      return nr0.COROUTINE_SUSPENDED;
   }
}
