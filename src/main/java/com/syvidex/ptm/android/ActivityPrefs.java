/*
 * Shows the app's preference screen from an XML resource and limits the victory and draw entries
 * to digit input.
 */
package com.syvidex.ptm.android;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.text.method.DigitsKeyListener;

import com.allania.mytest.R;

public class ActivityPrefs extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(R.xml.apppreferences);

		EditTextPreference victoryDefault = (EditTextPreference) findPreference("victory_key");
		// DigitsKeyListener accepts only the digits 0 to 9. Both keys must exist in the XML,
		// because findPreference results are used here without a null check.
		victoryDefault.getEditText().setKeyListener(DigitsKeyListener.getInstance());
		
		EditTextPreference drawDefault = (EditTextPreference) findPreference("draw_key");
		drawDefault.getEditText().setKeyListener(DigitsKeyListener.getInstance());
	}
}
