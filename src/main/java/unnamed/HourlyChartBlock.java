/*
 * Fills a lazy row with one item per entry of hours, each drawn by a ForecastLambda that shares
 * the same list and reference time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListScope;

import java.time.LocalDateTime;
import java.util.List;

/** The hourly row's items (kind 6): one cell per hour (ForecastLambda's hourly cell). */
public final class HourlyChartBlock implements ValueMapper {
    public final List hours;
    public final LocalDateTime referenceTime;
    public final byte kind;

    public HourlyChartBlock(List hours, LocalDateTime referenceTime, byte kind) {
        this.hours = hours;
        this.referenceTime = referenceTime;
        this.kind = kind;
    }

    /**
     * An empty hours list adds no items; the null key keys items by position, and every item's
     * content type is null.
     */
    @Override
    public Object map(Object scope) {
        ((LazyListScope) scope).items(hours.size(), null, (kotlin.jvm.functions.Function1) index -> null,
                new ComposableHost(-1250080, true, new ForecastLambda(hours, referenceTime, (byte) 2)));
        return Unit.INSTANCE;
    }
}
