/*
 * Reads the points given for a victory and for a draw from the app's default shared preferences.
 * Both come back as strings, null when the key was never stored, and any parsing is left to the
 * caller.
 */
package com.syvidex.ptm.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

    public String loadPreferences_PointsVictory (Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String KeyPointsVictory = settings.getString("victory_key", null);

        return KeyPointsVictory;
    }

    public String loadPreferences_PointsDraw (Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String KeyPointsDraw = settings.getString("draw_key", null);

        return KeyPointsDraw;
    }

}
