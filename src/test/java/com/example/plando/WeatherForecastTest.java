package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiConfig;
import unnamed.AuthResult;
import unnamed.ForecastApi;
import unnamed.ForecastData;
import unnamed.SessionManager;

/**
 * The weather card's forecast: for a signed-in account (the forecast is sent with the account's token), ForecastApi
 * asks the stand-in server's forecast and WeatherFetcher reads its week.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherForecastTest {
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private static String post(String url, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("apikey", ApiConfig.apiKey);
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void forecastForAPlaceComesFromTheServer() throws Exception {
        String email = "weather@example.com";
        post(ApiConfig.authBaseUrl + "/signup", "{\"email\":\"" + email + "\",\"password\":\"secret-one\"}");
        String session = post(ApiConfig.authBaseUrl + "/verify",
                "{\"type\":\"signup\",\"email\":\"" + email + "\",\"token\":\"" + StandInServer.mailedCode(email, "signup") + "\"}");
        AuthResult signedIn = SessionManager.INSTANCE.parseSession(session, email, "email");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SessionManager.INSTANCE.saveSession(signedIn, continuation));
        ForecastData forecast = (ForecastData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ForecastApi().handle(52.5, 13.4, continuation));
        assertNotNull(forecast.currentCategory);
        assertEquals(7, forecast.daily.size());
        assertFalse(forecast.hourly.isEmpty());
    }
}
