package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The weather card's effect (kind 4): loads the forecast for the card's place, or where the device last was, off the
 * main thread (the first commit's LocationDataCoroutine kind 12, which keeps it for the place in WeatherSnapshots) and
 * shows it. Without a place, or when the read fails, it sets the failed flag (ComposeScreenContent kind 5 then says the weather is unavailable where it has none).
 */
public final class LocationRequestBlock implements Function2 {
    public final LifecycleOwner lifecycle;
    public final Context context;
    public final ResultState state;
    public final MutableState2 weather;
    public final MutableState2 failed;
    public final IntState counter;
    public final byte kind;

    public LocationRequestBlock(LifecycleOwner lifecycle, Context context, ResultState state, MutableState2 weather, MutableState2 failed,
            IntState counter, Continuation completion, byte kind) {
        this.lifecycle = lifecycle;
        this.context = context;
        this.state = state;
        this.weather = weather;
        this.failed = failed;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DestinationInfo saved = state.destination;
        new Thread(() -> {
            WeatherState read;
            try {
                read = (WeatherState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        new LocationDataCoroutine(saved, context, null, (byte) 12, false));
            } catch (Exception e) {
                android.util.Log.w("LocationRequestBlock", "forecast: " + e.getMessage());
                read = null;
            }
            WeatherState loaded = read;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loaded != null) {
                    weather.setValue(loaded);
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                failed.setValue(loaded == null);
            });
        }, "weather-forecast").start();
        return Unit.INSTANCE;
    }
}
