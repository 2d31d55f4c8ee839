package unnamed;

import kotlin.Unit;

/**
 * PlannerCalendarLambda's kind 12, moved here verbatim: the restart block of ContentHelpersKt's copy of material3's
 * MaterialTheme (lt2.b, its provideLocalsDefault), which provides the library's internal locals and stays out of the
 * build; kind 12 comes in with it.
 */
public final class LibraryMaterialTheme implements qp1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LibraryMaterialTheme(byte kind, int flags, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object fourthValue = this.fourth;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        switch (kind) {
            case 12:
                {
                    jf0 colors = (jf0) firstValue;
                    dc4 shapes = (dc4) secondValue;
                    z05 typography = (z05) thirdValue;
                    eh0 content = (eh0) fourthValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    lt2.b(colors, shapes, typography, content, composer, dr1.U(1));
                    return unit;
                }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
