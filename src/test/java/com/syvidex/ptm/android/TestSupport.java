package com.syvidex.ptm.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.allania.mytest.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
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

    /** Taps a view that opens a list dialog, then picks the item at the given position. */
    static void tapAndPick(View view, int position) {
        tapDelayed(view);
        ListView list = (ListView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        list.performItemClick(null, position, position);
    }

    /** Taps a player's picture, picks the camera and hands its photo back to the screen. */
    static void takePhoto(Activity activity, View picture, Bitmap photo) {
        tapAndPick(picture, 1);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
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

    /** Taps a match and enters its score in the result dialog; returns the dialog. */
    static Dialog enterResult(View match, String home, String away) {
        tapDelayed(match);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_DialogResult_HomeGoals)).setText(home);
        ((EditText) dialog.findViewById(R.id.et_DialogResult_AwayGoals)).setText(away);
        dialog.findViewById(R.id.btn_DialogResult_OK).performClick();
        return dialog;
    }

    /** Every view of the given kind at or below root, in layout order. */
    static <T extends View> List<T> findAll(View root, Class<T> kind) {
        List<T> found = new ArrayList<T>();
        if (kind.isInstance(root)) {
            found.add(kind.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), kind));
            }
        }
        return found;
    }
}
