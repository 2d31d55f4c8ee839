/*
 * Holds a value produced by a calculation callback and cached per snapshot in a chain of
 * DerivedStateRecords headed by record. getValue reports this object to the current snapshot's
 * read observer, takes the record readable in that snapshot and hands it to compute. compute
 * either returns that record when it is still valid or reruns the calculation and gathers its
 * dependencies into a new map. An IntRef in LazyUtils.tracker holds a nesting depth that compute
 * raises while the calculation runs. The current listeners get enter before each pass and exit
 * after it.
 */
package unnamed;
import kotlin.jvm.internal.Ref.IntRef;

public final class DerivedState extends StateObject implements ObservableValue {
    public final ActionCallback calculation;
    /**
     * May be null, in which case the new value is never compared with the old one and every
     * recompute writes a new record.
     */
    public final SnapshotPolicy policy;
    public DerivedStateRecord record;

    public DerivedState(ActionCallback actionCallback, SnapshotPolicy snapshotPolicy) {
        this.calculation = actionCallback;
        this.policy = snapshotPolicy;
        this.record = new DerivedStateRecord(SnapshotKt.currentSnapshot().id());
    }

    @Override // unnamed.StateObject
    public final StateRecord firstStateRecord() {
        return this.record;
    }

    @Override // unnamed.StateObject
    public final void setFirstStateRecord(StateRecord stateRecord) {
        this.record = (DerivedStateRecord) stateRecord;
    }

    @Override // unnamed.ObservableValue
    public final Object getValue() {
        DerivedStateRecord derivedStateRecord;
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        ValueMapper readObserver = currentSnapshot.readObserver();
        if (readObserver != null) {
            // This object itself is reported as read before any dependency, so the observer
            // registers the derived state even when the cached record is reused.
            readObserver.map(this);
        }
        Snapshot currentSnapshot2 = SnapshotKt.currentSnapshot();
        derivedStateRecord = compute((DerivedStateRecord) SnapshotKt.readable(this.record, currentSnapshot2), currentSnapshot2, true, this.calculation);
        return derivedStateRecord.value;
    }

    public final DerivedStateRecord compute(DerivedStateRecord derivedStateRecord, Snapshot snapshot, boolean z, ActionCallback actionCallback) {
        DerivedStateRecord derivedStateRecord2;
        SnapshotPolicy snapshotPolicy;
        // On a valid record the calculation is skipped and the cached value returned. Only when z
        // is true are the stored dependencies replayed to the read observer, which getValue does
        // and peekRecord does not.
        if (derivedStateRecord.isValid(this, snapshot)) {
            if (z) {
                ListenerList listenerList = LazyUtils.currentListeners();
                Object[] objArr = listenerList.items;
                int i = listenerList.size;
                for (int i2 = 0; i2 < i; i2++) {
                    ((ListenerHook) objArr[i2]).enter();
                }
                try {
                    ObjectIntMap objectIntMap = derivedStateRecord.dependencies;
                    SessionBundle sessionBundle = LazyUtils.tracker;
                    IntRef intRef = (IntRef) sessionBundle.getCurrent();
                    if (intRef == null) {
                        intRef = new IntRef();
                        sessionBundle.setValue(intRef);
                    }
                    int i3 = intRef.element;
                    Object[] objArr2 = objectIntMap.keys;
                    int[] iArr = objectIntMap.values;
                    long[] jArr = objectIntMap.metadata;
                    // The metadata holds eight control bytes per long, and length is the index of
                    // the last group scanned. A group is skipped only when each of its bytes has
                    // the top bit set and bit 0 clear.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i4 = 0;
                        while (true) {
                            long j = jArr[i4];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last. With
                                // length 3, i4 = 1 makes ~(1 - 3) = 1, which shifts to 0, so 8; i4
                                // = 3 makes ~0 = -1, which shifts to 1, so 7.
                                int i5 = 8 - ((~(i4 - length)) >>> 31);
                                for (int i6 = 0; i6 < i5; i6++) {
                                    // A byte below 128 marks an occupied slot whose key and stored
                                    // depth sit at index group * 8 + position; for example group
                                    // 2, byte 5 is slot 21.
                                    if ((j & 255) < 128) {
                                        int i7 = (i4 << 3) + i6;
                                        Object obj = objArr2[i7];
                                        int i8 = iArr[i7];
                                        DependencyObject dependencyObject = (DependencyObject) obj;
                                        // Each dependency is reported while the counter reads the
                                        // base depth plus the depth stored for it, and the counter
                                        // goes back to the base after the scan.
                                        intRef.element = i3 + i8;
                                        ValueMapper observer = snapshot.readObserver();
                                        if (observer != null) {
                                            observer.map(dependencyObject);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i5 != 8) {
                                    break;
                                }
                            }
                            if (i4 == length) {
                                break;
                            }
                            i4++;
                        }
                    }
                    intRef.element = i3;
                } finally {
                    Object[] objArr3 = listenerList.items;
                    int i9 = listenerList.size;
                    for (int i10 = 0; i10 < i9; i10++) {
                        ((ListenerHook) objArr3[i10]).exit();
                    }
                }
            }
            return derivedStateRecord;
        }
        ObjectIntMap objectIntMap2 = new ObjectIntMap();
        SessionBundle sessionBundle2 = LazyUtils.tracker;
        IntRef intRef2 = (IntRef) sessionBundle2.getCurrent();
        if (intRef2 == null) {
            intRef2 = new IntRef();
            sessionBundle2.setValue(intRef2);
        }
        int i11 = intRef2.element;
        ListenerList listenerList2 = LazyUtils.currentListeners();
        Object[] objArr4 = listenerList2.items;
        int i12 = listenerList2.size;
        for (int i13 = 0; i13 < i12; i13++) {
            ((ListenerHook) objArr4[i13]).enter();
        }
        Object obj2 = null;
        try {
            // The calculation runs one level deeper than the caller. With a base depth of 0, reads
            // inside it happen at depth 1, and the counter returns to 0 once dispatch returns.
            intRef2.element = i11 + 1;
            obj2 = FrameSender.dispatch(new DispatchLambda(this, intRef2, objectIntMap2, i11, (byte) 2), actionCallback);
            intRef2.element = i11;
        } finally {
            Object[] objArr5 = listenerList2.items;
            int i14 = listenerList2.size;
            for (int i15 = 0; i15 < i14; i15++) {
                ((ListenerHook) objArr5[i15]).exit();
            }
        }
        Object obj3 = SnapshotKt.lock;
        synchronized (obj3) {
            Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            // If the old value is set and the policy deems the new one equivalent, the existing
            // record and its value object are kept, and only dependencies and validity are
            // refreshed. An UNSET value, a null policy or a differing value writes a new record
            // copied from the head.
            if (derivedStateRecord.value != DerivedStateRecord.UNSET && (snapshotPolicy = this.policy) != null && snapshotPolicy.equivalent(obj2, derivedStateRecord.value)) {
                derivedStateRecord.dependencies = objectIntMap2;
                derivedStateRecord.validity = derivedStateRecord.computeValidity(this, currentSnapshot);
                derivedStateRecord2 = derivedStateRecord;
            } else {
                DerivedStateRecord derivedStateRecord3 = this.record;
                StateRecord newRecord;
                synchronized (obj3) {
                    newRecord = SnapshotKt.newRecord(derivedStateRecord3, this);
                    newRecord.assignFrom(derivedStateRecord3);
                    newRecord.snapshotId = currentSnapshot.id();
                }
                DerivedStateRecord derivedStateRecord4 = (DerivedStateRecord) newRecord;
                derivedStateRecord4.dependencies = objectIntMap2;
                derivedStateRecord4.validity = derivedStateRecord4.computeValidity(this, currentSnapshot);
                derivedStateRecord4.value = obj2;
                derivedStateRecord2 = derivedStateRecord4;
            }
        }
        IntRef intRef3 = (IntRef) LazyUtils.tracker.getCurrent();
        // Only at the outermost level, with the counter back at 0, is the record stamped with the
        // current snapshot's id and write count. Nested computations return it unstamped.
        if (intRef3 != null && intRef3.element == 0) {
            SnapshotKt.currentSnapshot().checkWrites();
            synchronized (obj3) {
                Snapshot currentSnapshot2 = SnapshotKt.currentSnapshot();
                derivedStateRecord2.validSnapshotId = currentSnapshot2.id();
                derivedStateRecord2.validSnapshotWriteCount = currentSnapshot2.writeCount();
            }
            return derivedStateRecord2;
        }
        return derivedStateRecord2;
    }

    public final DerivedStateRecord peekRecord() {
        DerivedStateRecord compute;
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        // With false, this object is not reported and no dependencies are replayed to the
        // observer, though an invalid record is still recomputed.
        compute = compute((DerivedStateRecord) SnapshotKt.readable(this.record, currentSnapshot), currentSnapshot, false, this.calculation);
        return compute;
    }

    public final String toString() {
        DerivedStateRecord derivedStateRecord = (DerivedStateRecord) SnapshotKt.firstRecord(this.record);
        DerivedStateRecord derivedStateRecord2 = (DerivedStateRecord) SnapshotKt.firstRecord(this.record);
        // Reads the first record, not the one readable in the current snapshot, and prints <Not
        // calculated> when that record is not valid, so printing never runs the calculation.
        return "DerivedState(value=" + (derivedStateRecord2.isValid(this, SnapshotKt.currentSnapshot()) ? String.valueOf(derivedStateRecord2.value) : "<Not calculated>") + ")@" + hashCode();
    }
}
