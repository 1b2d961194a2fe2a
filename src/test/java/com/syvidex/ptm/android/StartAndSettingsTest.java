/*
 * Checks the start screen's buttons, the saved player names and their offer as suggestions on name
 * entry, the stored point settings, and the list of old tournaments read from JSON files under the
 * app's files dir. Activities are built with Robolectric and driven with TestSupport taps. Saved
 * names are held in the static Constants.stringList, which is cleared after each test so that
 * names added in one test cannot show up in another.
 */
package com.syvidex.ptm.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.allania.mytest.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class StartAndSettingsTest {

    @After
    public void clearSavedNames() {
        Constants.stringList.clear();
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View start = main.findViewById(R.id.imageView_btnStart);
        View settings = main.findViewById(R.id.imageView_btnSettings);
        View old = main.findViewById(R.id.imageView_btnOldTournaments);
        // All three buttons and the ad view must be visible.
        for (View v : new View[] {start, settings, old, main.findViewById(R.id.adView)}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }

        TestSupport.tapDelayed(start);
        // The start button opens the setup screen, and the settings button opens the settings
        // screen.
        assertEquals(ActivityCntPlayers.class, TestSupport.nextStarted(main));
        TestSupport.tapDelayed(settings);
        assertEquals(Settings.class, TestSupport.nextStarted(main));
        TestSupport.tapDelayed(old);
        assertEquals(main.getString(R.string.oldTournaments_ma), ShadowToast.getTextOfLatestToast());
        // nextStarted takes each started intent off the queue, so this null check shows that the
        // old-tournaments button started nothing and only showed its toast.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void savedPlayerNamesAreListedAndOffered() {
        Settings settings = Robolectric.setupActivity(Settings.class);
        TestSupport.tapDelayed(settings.findViewById(R.id.settings_playernames));
        assertEquals(Settings_Playernames.class, TestSupport.nextStarted(settings));

        Settings_Playernames names = Robolectric.setupActivity(Settings_Playernames.class);
        for (String name : new String[] {"Anna", "Bernd"}) {
            names.findViewById(R.id.settings_playernames_Button).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText field = (EditText) shadowOf(dialog).getView();
            field.setText(name);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the positive button's posted work so each name is listed before the next one is
            // added.
            ShadowLooper.idleMainLooper();
        }
        ListAdapter listed = ((ListView) names.findViewById(R.id.listView_playernames)).getAdapter();
        // The list shows both names in the order they were added.
        assertEquals(2, listed.getCount());
        assertEquals("Anna", listed.getItem(0));
        assertEquals("Bernd", listed.getItem(1));

        Intent intent = new Intent().putExtra("key_Nr", 2).putExtra("HomeAway", "Ja");
        ActivityInputPlayers input = Robolectric.buildActivity(ActivityInputPlayers.class, intent).setup().get();
        TableLayout table = (TableLayout) ((ScrollView) TestSupport.contentView(input)).getChildAt(0);
        AutoCompleteTextView nameField = (AutoCompleteTextView) ((TableRow) table.getChildAt(2)).getChildAt(1);
        // The name field on a fresh name-entry screen offers the same two names, in the same
        // order.
        assertEquals(2, nameField.getAdapter().getCount());
        assertEquals("Bernd", nameField.getAdapter().getItem(1));
    }

    @Test
    public void pointsAreStoredAsDigitsAndReadBack() {
        ActivityPrefs prefs = Robolectric.setupActivity(ActivityPrefs.class);
        for (String key : new String[] {"victory_key", "draw_key"}) {
            EditTextPreference field = (EditTextPreference) prefs.findPreference(key);
            // Masking with TYPE_MASK_CLASS drops flags such as signed or decimal, so only the
            // number class is compared.
            assertEquals(InputType.TYPE_CLASS_NUMBER, field.getEditText().getInputType() & InputType.TYPE_MASK_CLASS);
        }
        ((EditTextPreference) prefs.findPreference("victory_key")).setText("2");
        ((EditTextPreference) prefs.findPreference("draw_key")).setText("0");

        AppPreferences stored = new AppPreferences();
        // The values come back as the same strings that were set.
        assertEquals("2", stored.loadPreferences_PointsVictory(prefs));
        assertEquals("0", stored.loadPreferences_PointsDraw(prefs));
        // The key is stored in the default shared preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(prefs).contains("victory_key"));
    }

    @Test
    public void oldTournamentsListsDatesHighestIdFirstAndSkipsUndated() throws IOException {
        Activity context = Robolectric.setupActivity(Activity.class);
        // A plain activity supplies the files dir before the list screen exists. The folder named
        // by DATABASE_NAME must not exist yet, or mkdirs would return false.
        File db = new File(context.getFilesDir(), ActivityOldTournaments.DATABASE_NAME);
        assertTrue(db.mkdirs());
        // Ids 1 and 3 carry a date; id 2 has none.
        write(new File(db, "1.json"), "{\"date\":\"01.05.2026\"}");
        write(new File(db, "2.json"), "{\"name\":\"no date\"}");
        write(new File(db, "3.json"), "{\"date\":\"17.12.2026\"}");

        ActivityOldTournaments old = Robolectric.setupActivity(ActivityOldTournaments.class);
        ListAdapter listed = ((ListView) old.findViewById(R.id.oldTournaments)).getAdapter();
        // Only dated entries are listed, highest id first: the id 3 date and then the id 1 date.
        // The screen stays open.
        assertEquals(2, listed.getCount());
        assertEquals("17.12.2026", listed.getItem(0));
        assertEquals("01.05.2026", listed.getItem(1));
        assertFalse(old.isFinishing());
    }

    /**
     * Writes the JSON as UTF-8 bytes; try-with-resources closes the stream even when the write
     * fails.
     */
    private static void write(File file, String json) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }
}
