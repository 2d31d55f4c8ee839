package com.example.plando;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.rules.ExternalResource;

/**
 * Runs a test at local noon whatever the hour: the device's zone is the whole-hour offset where it is 12:xx now (back to
 * the machine's zone after), so that "today", "tomorrow at 9" and "now + a minute" stay on the days the test means,
 * also when CI runs near midnight.
 */
public final class LocalNoon extends ExternalResource {
    private final TimeZone machine = TimeZone.getDefault();

    @Override
    protected void before() {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
    }

    @Override
    protected void after() {
        TimeZone.setDefault(machine);
    }
}
