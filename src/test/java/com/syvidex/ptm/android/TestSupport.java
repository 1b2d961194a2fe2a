package com.syvidex.ptm.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Helpers shared by the screen tests. */
final class TestSupport {

    private TestSupport() {
    }

    /** Taps a view whose listener posts its action 100 ms later, then runs that action. */
    static void tapDelayed(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The intent of the next activity that the given one started. */
    static Intent nextIntent(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    static Class<?> nextStarted(Activity activity) {
        return shadowOf(nextIntent(activity)).getIntentClass();
    }

    /** The view that the activity set as its content. */
    static View contentView(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
