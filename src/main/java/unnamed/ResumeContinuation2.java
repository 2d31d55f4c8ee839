package unnamed;

public final class ResumeContinuation2 extends op0 {
   public Object result;

   public int label;
   public Object spilledValue;
   public final vi1 owner;

   public ResumeContinuation2(vi1 owner, np0 completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      label |= Integer.MIN_VALUE;
      // Re-enters the owner with this continuation, so the flagged label tells it a call is
      // resuming.
      return this.owner.h(null, this);
   }
}
