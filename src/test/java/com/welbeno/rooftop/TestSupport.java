/*
 * Gives tests a polling wait that keeps the main looper drained while background threads finish.
 * It also gives a reset that closes and forgets the two Room database singletons, so each test
 * opens its own.
 */
package com.welbeno.rooftop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.RoomDatabase;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work, and drops the database singletons between tests. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Each pass first runs queued main-thread work so that results posted there are
            // applied before the check; the 10 ms sleep gives worker threads real time.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested after the condition, so a condition that turns true on the
            // last pass still succeeds; after 20 s the wait fails with AssertionError.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void resetDatabases() throws Exception {
        for (Class<?> type : new Class<?>[]{com.welbeno.rooftop.dao.DatabaseManager.class,
                com.prilania.comic2.dao.DataBaseManager.class}) {
            // Reads the private static instance by reflection; null means that database was never
            // opened, so nothing is closed.
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            RoomDatabase database = (RoomDatabase) field.get(null);
            if (database != null) {
                database.close();
                field.set(null, null);
            }
        }
    }
}
