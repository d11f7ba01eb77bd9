package com.qualeria.culturalSuQian;

import static org.junit.Assert.fail;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper, its clock 100 ms a step, while the network answers, until a condition holds. */
public class Await {

    public static <T> T until(Callable<T> condition) throws Exception {
        for (int step = 0; step < 300; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
        return null;
    }
}
