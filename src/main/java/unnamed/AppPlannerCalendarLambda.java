package unnamed;
import androidx.compose.material3.SheetState;

import android.app.Activity;
import android.content.Context;

import com.sepamo.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Kind 1 of PlannerCalendarLambda, moved here verbatim from it: no file builds it, and its pieces
 * (PlannerComponents.actionRow, FunctionRef kind 6) exist in no file in the build. It stays out of the build.
 */
public final class AppPlannerCalendarLambda implements qp1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;




    /**
     * Runs the body selected by kind. p1 and p2 are the two arguments of that body, and every
     * branch returns l25.a.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        nx2 baseModifier = nx2.a;
        z02 nodeFactory = te2.W;
        Object empty = xi0.a;
        Object unit = l25.a;
        // The slots are read once here. Each branch then casts them to the types it expects.
        Object secondValue = this.second;
        Object fourthValue = this.fourth;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        switch (kind) {
            case 1:
                {
                    ap1 onFirst = (ap1) thirdValue;
                    cp1 onSelect = (cp1) firstValue;
                    ap1 onSecond = (ap1) fourthValue;
                    ap1 onThird = (ap1) secondValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // onSelect is wrapped once and wrapped again whenever onSelect itself
                        // changes.
                        boolean invalid = composer.f(onSelect);
                        Object wrapped = composer.O();
                        if (invalid || wrapped == empty) {
                            wrapped = new FunctionRef(onSelect, (byte) 6);
                            composer.j0(wrapped);
                        }
                        PlannerComponents.actionRow(onFirst, (ap1) wrapped, onSecond, onThird, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
