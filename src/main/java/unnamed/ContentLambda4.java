/*
 * Two-argument composable body whose $r8$classId picks what it draws. A value of 0 draws the Sync
 * service toggle row, using the status held in $clean and the count stored for Sync in
 * $actionByBucket. Any other value draws the action list over $actionByBucket, with a remembered
 * per-item action built from $clean.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class ContentLambda4 implements Function2 {
    public final LinkedHashMap $actionByBucket;
    public final MutableState2 $clean;
    public final byte $r8$classId;

    public ContentLambda4(LinkedHashMap linkedHashMap, MutableState2 mutableState2, byte b) {
        this.$r8$classId = b;
        this.$actionByBucket = linkedHashMap;
        this.$clean = mutableState2;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        byte b = $r8$classId;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        MutableState2 mutableState2 = this.$clean;
        LinkedHashMap linkedHashMap = this.$actionByBucket;
        switch (b) {
            case 0:
                Composer composer = (Composer) v;
                int intValue = (Integer) v1;
                // The body runs unless the composer allows skipping; the flag passed is bit 0 of
                // the changed mask plus whether its low two bits differ from 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ServiceType type = ServiceType.Sync;
                    ServiceStatus status = (ServiceStatus) mutableState2.getValue();
                    Object obj = linkedHashMap.get(type);
                    Integer num = (Integer) obj;
                    // When the map has no Sync entry, the row shows a count of 0.
                    PlannerUtils.ServiceToggleRow(type, status, num != null ? num.intValue() : i, true, composer, 3142, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) v;
                int intValue2 = (Integer) v1;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean changed = composer2.changed((Object) mutableState2);
                    Object remembered = composer2.rememberedValue();
                    // The action is rebuilt only when $clean changed or nothing was remembered
                    // yet, so recompositions keep the same instance.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new DateSelectAction(mutableState2, (byte) 15);
                        composer2.updateRememberedValue(remembered);
                    }
                    Util.actionList(linkedHashMap, (Function2) remembered, ModifierExtensions.padding(DefaultPadding.MODIFIER, 8.0f, 4.0f), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
