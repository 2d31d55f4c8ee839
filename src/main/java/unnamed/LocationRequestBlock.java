package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The weather card's effect (kind 4): reads the forecast for the card's place, or where the device last was, off the
 * main thread (ForecastApi); keeps it for the place (WeatherSnapshots) and shows it. Without a place, or when the read
 * fails, it sets the failed flag (ComposeScreenContent kind 5 then says the weather is unavailable where it has none).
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
        GeoPoint place = state.destination != null ? state.destination.location : null;
        if (place == null) {
            Location fix = Locations.lastKnown(context);
            place = fix != null ? new GeoPoint(fix.getLatitude(), fix.getLongitude()) : null;
        }
        if (place == null) {
            failed.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        GeoPoint at = place;
        String key = state.destination != null ? WeatherSnapshots.keyFor(at.latitude, at.longitude) : "current";
        new Thread(() -> {
            ForecastData forecast;
            try {
                forecast = (ForecastData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (s, c) -> new ForecastApi().handle(at.latitude, at.longitude, c));
            } catch (Exception e) {
                android.util.Log.w("LocationRequestBlock", "forecast: " + e.getMessage());
                forecast = null;
            }
            ForecastData read = forecast;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (read != null) {
                    long now = System.currentTimeMillis();
                    WeatherSnapshots.store(key, new WeatherEntry(read, now, at));
                    weather.setValue(new WeatherState(read, at, now));
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                failed.setValue(read == null);
            });
        }, "weather-forecast").start();
        return Unit.INSTANCE;
    }
}
