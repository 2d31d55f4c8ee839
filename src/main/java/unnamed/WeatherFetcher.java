/*
 * Runs one of two blocking HTTP jobs as a coroutine body, chosen by kind. Kind 0 builds an
 * Open-Meteo query from the ForecastApi base URL and the coordinates, sends it with a bearer token
 * and parses the JSON into ForecastData, or into null when the "current" block is missing. Any
 * other kind returns a TransportStatus for the coordinates. It first checks the TransportSource
 * cache under that source's lock; on a miss it calls the endpoint, reads three flags and caches
 * the result. create makes a fresh instance for each continuation, invoke runs that instance at
 * once, and every throwable leaves unchecked through sneakyThrow.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.serialization.json.Json;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonArray;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Coroutine body shared by the forecast fetch (kind 0) and the transport location lookup (kind 1).
public final class WeatherFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 selects the forecast branch; every other value, not only 1, takes the transport
     * branch in create, invoke and invokeSuspend.
     */
    public final byte kind;
    /**
     * Cast to ForecastApi when kind is 0 and to TransportSource otherwise; a source of the wrong
     * type fails with ClassCastException.
     */
    public final Object source;
    /**
     * The coordinates go into the request URL in both branches. In the transport branch they also
     * form the cache key.
     */
    public final double latitude;
    public final double longitude;

    /**
     * Arity 2 tells SuspendLambda that invoke takes two arguments, a scope and a completion.
     */
    public WeatherFetcher(Object source, double latitude, double longitude, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The value argument is ignored. Only the source, coordinates and kind carry over to the new
     * instance, which is bound to the given continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new WeatherFetcher((ForecastApi) this.source, this.latitude, this.longitude, continuation, (byte) 0);
            default:
                return new WeatherFetcher((TransportSource) this.source, this.latitude, this.longitude, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                // Both branches do the same thing: build a fresh instance and start it with Unit.
                // Because invokeSuspend calls nothing that suspends, its return value is the final
                // result.
                return ((WeatherFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WeatherFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    // Checks the resumption value before any network work begins.
                    PlannerUtils.throwIfFailure(result);
                    Request.Builder ocrSession = new Request.Builder();
                    ForecastApi forecastApi = (ForecastApi) this.source;
                    double lat = this.latitude;
                    double lon = this.longitude;
                    // The parameter names requested here are the exact keys the parser reads
                    // below: current, hourly and daily (7 days).
                    ocrSession.url(forecastApi.baseUrl + "?latitude=" + lat + "&longitude=" + lon + "&current=temperature_2m,weather_code,is_day&hourly=temperature_2m,weather_code,precipitation_probability,precipitation&daily=temperature_2m_max,temperature_2m_min,weather_code,precipitation_probability_max&forecast_days=7&timezone=auto");
                    SessionManager sessionManager = SessionManager.INSTANCE;
                    // A token is fetched for every request, and the call blocks until it is
                    // available.
                    ocrSession.addHeader("Authorization", "Bearer " + sessionManager.getAccessTokenBlocking());
                    Request apiRequest = ocrSession.build();
                    // The client comes from the static ForecastApi.holder, not from the
                    // ForecastApi instance itself.
                    OkHttpClient value = (OkHttpClient) ForecastApi.holder.getValue();
                    value.getClass();
                    // This is the synchronous OkHttp call, so it blocks the thread. Network errors
                    // propagate to the outer catch.
                    Response execute = value.newCall(apiRequest).execute();
                    ResponseBody responseBody = execute.body();
                    String body;
                    if (responseBody != null) {
                        body = responseBody.string();
                    } else {
                        body = null;
                    }
                    // A missing body becomes an empty string, so the error message below always
                    // has text.
                    if (body == null) {
                        body = "";
                    }
                    // OkHttp counts only codes 200 to 299 as successful. Any other code throws
                    // with the code and the full body, e.g. "Open-Meteo 500: ...".
                    if (!execute.isSuccessful()) {
                        throw new IllegalStateException(("Open-Meteo " + execute.code() + ": " + body).toString());
                    }
                    // Hourly and daily default to this empty list when their blocks or time arrays
                    // are absent.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    JsonObject asObject = JsonElements.asObject(ForecastApi.json.parseToJsonElement(body));
                    JsonElement jsonElement = (JsonElement) asObject.get("current");
                    ForecastData forecastData;
                    // The whole result depends on "current". Without it the method returns null
                    // even if hourly and daily data are present.
                    if (jsonElement != null) {
                        JsonObject asObject2 = JsonElements.asObject(jsonElement);
                        JsonElement temperatureElement = (JsonElement) asObject2.get("temperature_2m");
                        double currentTemperature;
                        String temperatureText;
                        Double parsedTemperature;
                        // A missing key, missing content, or text that NumberParser cannot read
                        // all give 0.0 rather than an error.
                        if (temperatureElement != null && (temperatureText = JsonElements.asPrimitive(temperatureElement).getContent()) != null && (parsedTemperature = NumberParser.parseDoubleOrNull(temperatureText)) != null) {
                            currentTemperature = parsedTemperature;
                        } else {
                            currentTemperature = 0.0;
                        }
                        JsonElement codeElement = (JsonElement) asObject2.get("weather_code");
                        int weatherCode;
                        String codeText;
                        Integer parsedCode;
                        // The code is parsed in base 10. If it is unreadable, 0 is used, so it
                        // maps to whatever weatherCodeToCondition gives for 0.
                        if (codeElement != null && (codeText = JsonElements.asPrimitive(codeElement).getContent()) != null && (parsedCode = NumberParser.toIntOrNull(10, codeText)) != null) {
                            weatherCode = parsedCode;
                        } else {
                            weatherCode = 0;
                        }
                        WeatherCategory weatherCategory = WeatherCategory.weatherCodeToCondition(weatherCode);
                        JsonElement jsonElement2 = (JsonElement) asObject2.get("is_day");
                        // isDay is true only when is_day parses to exactly 1. A value of 0, any
                        // other number, or a missing or unreadable value gives false.
                        boolean isDay = false;
                        if (jsonElement2 != null) {
                            String isDayText = JsonElements.asPrimitive(jsonElement2).getContent();
                            if (isDayText != null) {
                                Integer parsedIsDay = NumberParser.toIntOrNull(10, isDayText);
                                if (parsedIsDay != null) {
                                    if (parsedIsDay.intValue() == 1) {
                                        isDay = true;
                                    }
                                }
                            }
                        }
                        // This stays empty unless both "hourly" and its "time" array are present.
                        List hourly = emptyList;
                        JsonElement jsonElement3 = (JsonElement) asObject.get("hourly");
                        if (jsonElement3 != null) {
                            JsonObject asObject3 = JsonElements.asObject(jsonElement3);
                            JsonElement jsonElement4 = (JsonElement) asObject3.get("time");
                            if (jsonElement4 != null) {
                                JsonArray asArray = JsonElements.asArray(jsonElement4);
                                JsonElement jsonElement5 = (JsonElement) asObject3.get("temperature_2m");
                                // Each series is optional. A missing one becomes null here and is
                                // handled per row below instead of failing the parse.
                                JsonArray asArray2 = jsonElement5 != null ? JsonElements.asArray(jsonElement5) : null;
                                JsonElement jsonElement6 = (JsonElement) asObject3.get("weather_code");
                                JsonArray asArray3 = jsonElement6 != null ? JsonElements.asArray(jsonElement6) : null;
                                JsonElement jsonElement7 = (JsonElement) asObject3.get("precipitation_probability");
                                JsonArray asArray4 = jsonElement7 != null ? JsonElements.asArray(jsonElement7) : null;
                                JsonElement jsonElement8 = (JsonElement) asObject3.get("precipitation");
                                JsonArray asArray5 = jsonElement8 != null ? JsonElements.asArray(jsonElement8) : null;
                                // Rows follow the indices of the time array. Every series is read
                                // at that same index, so the arrays are matched by position.
                                ProgressionBase indices = GeofenceTransitions.indicesOf(asArray);
                                ArrayList arrayList = new ArrayList();
                                Iterator it = indices.iterator();
                                while (true) {
                                    IntProgressionIterator intProgressionIterator = (IntProgressionIterator) it;
                                    // The loop reads the iterator's hasNextValue field instead of
                                    // calling hasNext(), and assumes the iterator is an
                                    // IntProgressionIterator.
                                    if (!intProgressionIterator.hasNextValue) {
                                        break;
                                    }
                                    int nextInt = intProgressionIterator.nextInt();
                                    JsonElement jsonElement9 = (JsonElement) CollectionUtils.elementAt(asArray, nextInt);
                                    HourlyEntry hourlyEntry = null;
                                    if (jsonElement9 != null) {
                                        String timeText = JsonElements.asPrimitive(jsonElement9).getContent();
                                        if (timeText != null) {
                                            LazyHolder lazyHolder = ForecastApi.holder;
                                            Object parsedTime;
                                            try {
                                                // LocalDateTime.parse takes ISO local date-times
                                                // such as "yyyy-MM-ddTHH:mm". A bad string throws,
                                                // and that is caught here.
                                                parsedTime = LocalDateTime.parse(timeText);
                                            } catch (Throwable th) {
                                                parsedTime = new Failure(th);
                                            }
                                            // A failed parse becomes null, so only that row is
                                            // dropped and not the whole forecast.
                                            if (parsedTime instanceof Failure) {
                                                parsedTime = null;
                                            }
                                            LocalDateTime localDateTime = (LocalDateTime) parsedTime;
                                            if (localDateTime != null) {
                                                LazyHolder lazyHolder2 = ForecastApi.holder;
                                                String temperatureValue = null;
                                                if (asArray2 != null) {
                                                    JsonElement jsonElement10 = (JsonElement) CollectionUtils.elementAt(asArray2, nextInt);
                                                    if (jsonElement10 != null) {
                                                        // A JSON null entry counts as absent, the same as a
                                                        // missing one.
                                                        if (jsonElement10.equals(JsonNull.INSTANCE)) {
                                                            jsonElement10 = null;
                                                        }
                                                        if (jsonElement10 != null) {
                                                            temperatureValue = JsonElements.asPrimitive(jsonElement10).getContent();
                                                        }
                                                    }
                                                }
                                                Double temperature = temperatureValue != null ? NumberParser.parseDoubleOrNull(temperatureValue) : null;
                                                // An hourly row needs both a valid time and a
                                                // parsable temperature. Code, probability and
                                                // precipitation may each be missing.
                                                if (temperature != null) {
                                                    double doubleValue = temperature;
                                                    // asArray3 may be null here. A missing code falls
                                                    // back to 0, as in the current block.
                                                    Integer parseIntAt = ComposeHelpers2.parseIntAt(asArray3, nextInt);
                                                    WeatherCategory weatherCategory2 = WeatherCategory.weatherCodeToCondition(parseIntAt != null ? parseIntAt.intValue() : 0);
                                                    Integer parseIntAt2 = ComposeHelpers2.parseIntAt(asArray4, nextInt);
                                                    String precipitationValue = null;
                                                    if (asArray5 != null) {
                                                        JsonElement jsonElement11 = (JsonElement) CollectionUtils.elementAt(asArray5, nextInt);
                                                        if (jsonElement11 != null) {
                                                            if (jsonElement11.equals(JsonNull.INSTANCE)) {
                                                                jsonElement11 = null;
                                                            }
                                                            if (jsonElement11 != null) {
                                                                precipitationValue = JsonElements.asPrimitive(jsonElement11).getContent();
                                                            }
                                                        }
                                                    }
                                                    Double precipitation = precipitationValue != null ? NumberParser.parseDoubleOrNull(precipitationValue) : null;
                                                    // Probability and precipitation stay nullable in the
                                                    // entry; they are not defaulted to 0.
                                                    hourlyEntry = new HourlyEntry(localDateTime, doubleValue, weatherCategory2, parseIntAt2, precipitation);
                                                }
                                            }
                                        }
                                    }
                                    // Skipped rows are simply not added, so the list can be
                                    // shorter than the time array.
                                    if (hourlyEntry != null) {
                                        arrayList.add(hourlyEntry);
                                    }
                                }
                                hourly = arrayList;
                            }
                        }
                        // Built the same way as hourly: empty unless both "daily" and its "time"
                        // array exist.
                        List daily = emptyList;
                        JsonElement jsonElement12 = (JsonElement) asObject.get("daily");
                        if (jsonElement12 != null) {
                            JsonObject asObject4 = JsonElements.asObject(jsonElement12);
                            JsonElement jsonElement13 = (JsonElement) asObject4.get("time");
                            if (jsonElement13 != null) {
                                JsonArray asArray6 = JsonElements.asArray(jsonElement13);
                                JsonElement jsonElement14 = (JsonElement) asObject4.get("temperature_2m_max");
                                JsonArray asArray7 = jsonElement14 != null ? JsonElements.asArray(jsonElement14) : null;
                                JsonElement jsonElement15 = (JsonElement) asObject4.get("temperature_2m_min");
                                JsonArray asArray8 = jsonElement15 != null ? JsonElements.asArray(jsonElement15) : null;
                                JsonElement jsonElement16 = (JsonElement) asObject4.get("weather_code");
                                JsonArray asArray9 = jsonElement16 != null ? JsonElements.asArray(jsonElement16) : null;
                                JsonElement jsonElement17 = (JsonElement) asObject4.get("precipitation_probability_max");
                                JsonArray asArray10 = jsonElement17 != null ? JsonElements.asArray(jsonElement17) : null;
                                // As above, rows follow the indices of the daily time array.
                                ProgressionBase indices2 = GeofenceTransitions.indicesOf(asArray6);
                                ArrayList arrayList2 = new ArrayList();
                                Iterator it2 = indices2.iterator();
                                while (true) {
                                    IntProgressionIterator intProgressionIterator2 = (IntProgressionIterator) it2;
                                    if (!intProgressionIterator2.hasNextValue) {
                                        break;
                                    }
                                    int nextInt2 = intProgressionIterator2.nextInt();
                                    JsonElement jsonElement18 = (JsonElement) CollectionUtils.elementAt(asArray6, nextInt2);
                                    DailyForecast dailyForecast = null;
                                    if (jsonElement18 != null) {
                                        String dateText = JsonElements.asPrimitive(jsonElement18).getContent();
                                        if (dateText != null) {
                                            LazyHolder lazyHolder3 = ForecastApi.holder;
                                            Object parsedDate;
                                            try {
                                                // LocalDate.parse expects an ISO date such as
                                                // "yyyy-MM-dd". A failure drops only that day.
                                                parsedDate = LocalDate.parse(dateText);
                                            } catch (Throwable th) {
                                                parsedDate = new Failure(th);
                                            }
                                            if (parsedDate instanceof Failure) {
                                                parsedDate = null;
                                            }
                                            LocalDate localDate = (LocalDate) parsedDate;
                                            // Unlike hourly rows, a daily row needs only a valid
                                            // date. Max and min temperature may both be null.
                                            if (localDate != null) {
                                                LazyHolder lazyHolder4 = ForecastApi.holder;
                                                String maxValue = null;
                                                if (asArray7 != null) {
                                                    JsonElement jsonElement19 = (JsonElement) CollectionUtils.elementAt(asArray7, nextInt2);
                                                    if (jsonElement19 != null) {
                                                        if (jsonElement19.equals(JsonNull.INSTANCE)) {
                                                            jsonElement19 = null;
                                                        }
                                                        if (jsonElement19 != null) {
                                                            maxValue = JsonElements.asPrimitive(jsonElement19).getContent();
                                                        }
                                                    }
                                                }
                                                Double maxTemperature = maxValue != null ? NumberParser.parseDoubleOrNull(maxValue) : null;
                                                String minValue = null;
                                                if (asArray8 != null) {
                                                    JsonElement jsonElement20 = (JsonElement) CollectionUtils.elementAt(asArray8, nextInt2);
                                                    if (jsonElement20 != null) {
                                                        if (jsonElement20.equals(JsonNull.INSTANCE)) {
                                                            jsonElement20 = null;
                                                        }
                                                        if (jsonElement20 != null) {
                                                            minValue = JsonElements.asPrimitive(jsonElement20).getContent();
                                                        }
                                                    }
                                                }
                                                Double minTemperature = minValue != null ? NumberParser.parseDoubleOrNull(minValue) : null;
                                                Integer parseIntAt3 = ComposeHelpers2.parseIntAt(asArray9, nextInt2);
                                                // An unreadable daily code maps through 0. The
                                                // probability from asArray10 stays nullable.
                                                dailyForecast = new DailyForecast(localDate, maxTemperature, minTemperature, WeatherCategory.weatherCodeToCondition(parseIntAt3 != null ? parseIntAt3.intValue() : 0), ComposeHelpers2.parseIntAt(asArray10, nextInt2));
                                            }
                                        }
                                    }
                                    if (dailyForecast != null) {
                                        arrayList2.add(dailyForecast);
                                    }
                                }
                                daily = arrayList2;
                            }
                        }
                        // The hours are local to the place (timezone=auto); its offset from UTC
                        // lets them be held against the time there.
                        JsonElement offsetElement = (JsonElement) asObject.get("utc_offset_seconds");
                        // For example, 3600 means one hour ahead of UTC. A missing key gives null,
                        // and so does an unreadable value, assuming NumberParser returns null on
                        // bad text.
                        Integer utcOffsetSeconds = offsetElement != null ? NumberParser.toIntOrNull(10, JsonElements.asPrimitive(offsetElement).getContent()) : null;
                        forecastData = new ForecastData(currentTemperature, weatherCategory, isDay, hourly, daily, utcOffsetSeconds);
                    } else {
                        // This path returns null to the caller instead of throwing.
                        Log.w("Weather", "No current block");
                        forecastData = null;
                    }
                    return forecastData;
                }
                default: {
                    // Transport branch: check the cache first, then fetch only on a miss or an
                    // expired entry.
                    PlannerUtils.throwIfFailure(result);
                    double lat = this.latitude;
                    double lon = this.longitude;
                    Json json = TransportSource.json;
                    // The cache key is the two formatted coordinates joined by a comma.
                    // Coordinates that format to the same text share one entry.
                    String concatThree = ComposeSlotTable.concatThree(CoordinateFormat.formatCoordinate(lat), ",", CoordinateFormat.formatCoordinate(lon));
                    TransportSource transportSource = (TransportSource) this.source;
                    TransportStatus status;
                    cached: {
                        // The lock on the source covers only the cache read and removal. The
                        // network call below runs outside it, so concurrent misses for the same
                        // key can each fetch.
                        synchronized (transportSource) {
                            CacheEntry cacheEntry = (CacheEntry) transportSource.cache.get(concatThree);
                            if (cacheEntry != null) {
                                // Cached entries stay valid for six hours.
                                if (System.currentTimeMillis() - cacheEntry.timestamp <= 21600000L) {
                                    status = cacheEntry.status;
                                    break cached;
                                }
                                // An entry aged exactly 21,600,000 ms is still used because the
                                // test is <=. At 21,600,001 ms it is removed here and counts as a
                                // miss.
                                transportSource.cache.remove(concatThree);
                            }
                        }
                        // This runs only on a miss or expiry, because a cache hit leaves the
                        // labelled block early with status set.
                        status = null;
                    }
                    if (status == null) {
                        TransportSource transportSource2 = (TransportSource) this.source;
                        double lookupLat = this.latitude;
                        double lookupLon = this.longitude;
                        // The URL uses the same coordinate formatting as the cache key.
                        String concatFive = FragmentStateUtil.concatFive(transportSource2.baseUrl, "?lat=", CoordinateFormat.formatCoordinate(lookupLat), "&lon=", CoordinateFormat.formatCoordinate(lookupLon));
                        Throwable failure;
                        // Every path in this block that does not return sets failure and breaks
                        // out; the failure is then logged and rethrown after the block.
                        lookup: {
                            Response execute2;
                            TransportSource transportSource3;
                            // Failures while getting the token, building the request or executing
                            // it are caught here. No response exists yet, so there is nothing to
                            // close.
                            try {
                                Request.Builder ocrSession = new Request.Builder();
                                ocrSession.url(concatFive);
                                ocrSession.addHeader("Accept", "application/json");
                                SessionManager sessionManager = SessionManager.INSTANCE;
                                ocrSession.addHeader("Authorization", "Bearer " + sessionManager.getAccessTokenBlocking());
                                // An explicit GET with no request body.
                                ocrSession.method("GET", null);
                                Request apiRequest = ocrSession.build();
                                OkHttpClient httpEngine = ((TransportSource) this.source).httpEngine;
                                execute2 = httpEngine.newCall(apiRequest).execute();
                                transportSource3 = (TransportSource) this.source;
                            } catch (Throwable th) {
                                failure = th;
                                break lookup;
                            }
                            try {
                                ResponseBody responseBody2 = execute2.body();
                                String str = null;
                                if (responseBody2 != null) {
                                    str = responseBody2.string();
                                }
                                if (str == null) {
                                    str = "";
                                }
                                // A code outside 200 to 299 throws with the code and
                                // StringChecks.take(200, body). This is caught just below, where
                                // the response is closed.
                                if (!execute2.isSuccessful()) {
                                    throw new IllegalStateException(("transport " + execute2.code() + ": " + StringChecks.take(200, str)).toString());
                                }
                                // A blank body means all three flags are false. That result is
                                // cached just like a parsed one.
                                if (StringChecks.isBlank(str)) {
                                    status = new TransportStatus(false, false, false);
                                } else {
                                    JsonObject asObject5 = JsonElements.asObject(TransportSource.json.parseToJsonElement(str));
                                    // Each flag is read separately from the top-level object by
                                    // TransportSource.readFlag.
                                    boolean nearRailway = TransportSource.readFlag(asObject5, "nearRailway");
                                    boolean onFerryRoute = TransportSource.readFlag(asObject5, "onFerryRoute");
                                    boolean onWater = TransportSource.readFlag(asObject5, "onWater");
                                    status = new TransportStatus(nearRailway, onFerryRoute, onWater);
                                }
                                // The status is cached under the same key checked above. This runs
                                // only after a successful read, so failures are never cached.
                                transportSource3.cacheStatus(concatThree, status);
                            } catch (Throwable th) {
                                // Kotlin's closeFinally closes the response. If closing also
                                // fails, that error is added as suppressed to th, which stays the
                                // error rethrown.
                                try {
                                    kotlin.io.CloseableKt.closeFinally(execute2, th);
                                } catch (Throwable th2) {
                                    failure = th2;
                                    break lookup;
                                }
                                failure = th;
                                break lookup;
                            }
                            // On success the response is closed before status is returned. If
                            // close throws, the lookup fails even though status was already
                            // cached.
                            try {
                                execute2.close();
                                return status;
                            } catch (Throwable th) {
                                failure = th;
                            }
                        }
                        // The message is logged under "Transport", and the same throwable is
                        // rethrown to the outer catch.
                        Log.w("Transport", "lookup failed: " + failure.getMessage());
                        throw failure;
                    }
                    // Reached only on a cache hit.
                    return status;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, such as OkHttp's IOException, leave invokeSuspend unwrapped.
            // sneakyThrow always throws, so this throw is never reached at run time.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so no cast happens at run time and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
