package unnamed;

public final class FloatEmitter extends qm4 implements rp1 {
    public float value;
    public final cp1 callback;

    public FloatEmitter(cp1 valueMapper, np0 continuation) {
        super(3, continuation);
        this.callback = valueMapper;
    }

    @Override
    public final Object d(Object value, Object obj, Object obj2) {
        mr0 coroutineScope = (mr0) value;
        float fFloatValue = ((Number) obj).floatValue();
        np0 continuation = (np0) obj2;
        FloatEmitter floatEmitter = new FloatEmitter(this.callback, continuation);
        floatEmitter.value = fFloatValue;
        return floatEmitter.invokeSuspend(l25.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jt1.W(obj);
        float f = this.value;
        // The stored float is boxed and handed to the callback. No other result is produced.
        Float fFloatValue = new Float(f);
        this.callback.f(fFloatValue);
        return l25.a;
    }
}
