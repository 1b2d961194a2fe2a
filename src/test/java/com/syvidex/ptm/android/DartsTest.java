/*
 * Drives the darts team evening end to end under Robolectric. The setup screen chooses two teams
 * of six, the names screen turns twelve names into a '%'-joined extra, and the lists screen shows
 * both teams and forwards that extra. The match sheet then scores singles and doubles into its own
 * fields and into the static Constants arrays. Helpers build each activity from the intent the
 * previous screen would send and idle the main looper so posted work has run before assertions.
 * Results outlive a single activity, so every test begins from a freshly confirmed set of names.
 */
package com.syvidex.ptm.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.allania.mytest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DartsTest {

    /**
     * Twelve names in player order: the first six form the home team and the last six the guests,
     * which every assertion on H, E and G labels and team indices relies on.
     */
    private static final String[] NAMES = {"Ada", "Ben", "Cem", "Dan", "Eva", "Fin",
            "Gus", "Hal", "Ida", "Jan", "Kim", "Lea"};

    @Before
    public void newEvening() {
        confirmNames(namesScreen(), NAMES);
    }

    /**
     * Opens the names screen as the setup screen would for darts: 12 players in 2 groups, with
     * names typed by hand.
     */
    private static ActivityDarts namesScreen() {
        Intent intent = new Intent().putExtra("key_NrPlayers", 12).putExtra("key_NrGroups", 2)
                .putExtra("key_KindAddingPlayers", "Manuell");
        ActivityDarts darts = Robolectric.buildActivity(ActivityDarts.class, intent).setup().get();
        // Setup can leave posted work queued; idling runs it so the name fields exist before
        // callers search for them.
        ShadowLooper.idleMainLooper();
        return darts;
    }

    /** Enters the twelve names and presses OK; returns the intent of the lists. */
    private static Intent confirmNames(ActivityDarts darts, String[] names) {
        // Assumes at least twelve fields in player order, so field i receives NAMES[i]; fewer
        // fields would throw from get.
        List<AutoCompleteTextView> fields =
                TestSupport.findAll(darts.findViewById(R.id.input_container), AutoCompleteTextView.class);
        for (int i = 0; i < 12; i++) {
            fields.get(i).setText(names[i]);
        }
        // The OK button is the last child of the form that holds the name rows, two levels above
        // the first field.
        ViewGroup form = (ViewGroup) fields.get(0).getParent().getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        return TestSupport.nextIntent(darts);
    }

    private static ActivityGrpMatchesDarts sheet(String[] names) {
        // Each name is followed by '%', the last one included, matching the extra the names screen
        // produces; for example, Ada and Ben give "Ada%Ben%".
        StringBuilder joined = new StringBuilder();
        for (String name : names) {
            joined.append(name).append('%');
        }
        Intent intent = new Intent().putExtra("actKeyPlayers", 12).putExtra("actKeyGroups", 2)
                .putExtra("actKeyNames", joined.toString());
        ActivityGrpMatchesDarts activity = Robolectric.buildActivity(ActivityGrpMatchesDarts.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(ActivityGrpMatchesDarts activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void showTab(ActivityGrpMatchesDarts activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setupWithDartsOpensTheNamesOfTwoTeamsOfSix() {
        ActivityCntPlayers setup = Robolectric.setupActivity(ActivityCntPlayers.class);
        TestSupport.tapAndPick(setup.findViewById(R.id.ll_tournamenttype2), 1);
        // Entry 1 of the tournament type is the choice that shows 12 players; OK then passes that
        // count and two groups on to the darts names screen.
        assertEquals("12", ((TextView) setup.findViewById(R.id.tv_NrOfPlayers_Select)).getText().toString());
        setup.findViewById(R.id.btnOK).performClick();
        Intent darts = TestSupport.nextIntent(setup);
        assertEquals(ActivityDarts.class, shadowOf(darts).getIntentClass());
        assertEquals(12, darts.getIntExtra("key_NrPlayers", 0));
        assertEquals(2, darts.getIntExtra("key_NrGroups", 0));
    }

    @Test
    public void namesGoToTheListsAndTheListsOpenTheMatchSheet() {
        Intent listsIntent = confirmNames(namesScreen(), NAMES);
        assertEquals(ActivityGrpListDarts.class, shadowOf(listsIntent).getIntentClass());
        // The trailing '%' after Lea shows that each name is terminated rather than separated.
        assertEquals("Ada%Ben%Cem%Dan%Eva%Fin%Gus%Hal%Ida%Jan%Kim%Lea%", listsIntent.getStringExtra("actKeyNames"));
        // Confirming fills Constants as well: HE2 holds the sixth name, and G1 the seventh, which
        // is the first guest.
        assertEquals("Fin", Constants.HE2);
        assertEquals("Gus", Constants.G1);

        ActivityGrpListDarts lists = Robolectric.buildActivity(ActivityGrpListDarts.class, listsIntent).setup().get();
        TableLayout table = (TableLayout) ((ScrollView) TestSupport.contentView(lists)).getChildAt(0);
        LinearLayout home = (LinearLayout) table.getChildAt(3);
        LinearLayout guests = (LinearLayout) table.getChildAt(5);
        assertEquals("H 1: Ada", ((TextView) home.getChildAt(0)).getText().toString());
        // Home players five and six carry the E label, so Fin, the sixth home name, reads "E 2".
        // Guest child 3 is the fourth guest, Jan.
        assertEquals("E 2: Fin", ((TextView) home.getChildAt(5)).getText().toString());
        assertEquals("G 4: Jan", ((TextView) guests.getChildAt(3)).getText().toString());
        // The last child of the table opens the match sheet, which receives the names extra
        // unchanged.
        table.getChildAt(table.getChildCount() - 1).performClick();
        Intent sheet = TestSupport.nextIntent(lists);
        assertEquals(ActivityGrpMatchesDarts.class, shadowOf(sheet).getIntentClass());
        assertEquals(listsIntent.getStringExtra("actKeyNames"), sheet.getStringExtra("actKeyNames"));
    }

    @Test
    public void matchSheetSubstitutesPairsDoublesAndTotalsTheResults() {
        ActivityGrpMatchesDarts activity = sheet(NAMES);
        Bundle args = activity.getSupportFragmentManager().findFragmentByTag("fragTagGrpMatches").getArguments();
        assertEquals(12, args.getInt("fragKeyPlayers"));
        assertEquals(2, args.getInt("NrGroups"));
        assertEquals("Ada%Ben%Cem%Dan%Eva%Fin%Gus%Hal%Ida%Jan%Kim%Lea%", args.getString("fragKeyNames"));
        assertEquals("H1: Ada", text(activity, R.id.tv_runde1_h1));
        assertEquals("G1: Gus", text(activity, R.id.tv_runde1_g1));

        // Picking entry 4 for the first home slot of round one substitutes Eva, NAMES[4], and the
        // label changes from H1 to HE1.
        TestSupport.tapAndPick(activity.findViewById(R.id.tv_runde1_h1), 4);
        assertEquals("HE1: Eva", text(activity, R.id.tv_runde1_h1));

        // The doubles dialog opens on a delayed tap. Position 1 of the second home spinner is Ben
        // and position 2 of the second guest spinner is Ida. The first partners stay Ada and Gus,
        // so the substitution above does not reach the doubles.
        TestSupport.tapDelayed(activity.findViewById(R.id.tv_doppel1_spiel1_heim));
        Dialog doubles = ShadowDialog.getLatestDialog();
        ((Spinner) doubles.findViewById(R.id.spinner1_doppel_heim2)).setSelection(1);
        ((Spinner) doubles.findViewById(R.id.spinner1_doppel_aus2)).setSelection(2);
        doubles.findViewById(R.id.btn_DialogResult_OK_darts).performClick();
        assertEquals("H1: Ada\nH2: Ben", text(activity, R.id.tv_doppel1_spiel1_heim));
        assertEquals("G1: Gus\nG3: Ida", text(activity, R.id.tv_doppel1_spiel1_aus));

        TestSupport.enterResult(activity.findViewById(R.id.tv_result_darts_1), "2", "1");   // doubles
        TestSupport.enterResult(activity.findViewById(R.id.tv_result_darts_3), "2", "0");   // Eva - Gus
        TestSupport.enterResult(activity.findViewById(R.id.tv_result_darts_4), "1", "2");   // Ben - Hal
        // Home wins the doubles 2:1 and Eva-Gus 2:0, and the guests win Ben-Hal 2:1, giving 2:1 in
        // matches. Legs add up to 2+2+1 = 5 against 1+0+2 = 3.
        assertEquals("2:1", text(activity, R.id.results_all));
        assertEquals("5:3", text(activity, R.id.saetze_darts));
        // Indices are positions within a team. Eva, home index 4, earns 3 points for her 2:0 with
        // one game played. Hal, guest index 1, earns 2 for his 2:1.
        assertEquals(3, Constants.DARTS_PUNKTE_HEIM[4]);
        assertEquals(1, Constants.DARTS_SPIELE_HEIM[4]);
        assertEquals(1.5, Constants.DARTS_KOSTEN_HEIM[0], 0.0);   // half the legs of the doubles, 2:1
        assertEquals(2, Constants.DARTS_PUNKTE_AUS[1]);

        // The add menu item leaves the sheet for the setup screen.
        activity.onOptionsItemSelected(new RoboMenuItem(ActivityGrpMatchesDarts.MENU_ADD));
        assertEquals(ActivityCntPlayers.class, TestSupport.nextStarted(activity));
    }

    @Test
    public void tableCountsAndMarksAndKeepsThemAcrossTabs() {
        ActivityGrpMatchesDarts activity = sheet(NAMES);
        // Gus, guest index 0, wins 2:0 against Ada, which the table shows as 3 points for G1 and
        // one game for H1.
        TestSupport.enterResult(activity.findViewById(R.id.tv_result_darts_3), "0", "2");   // Ada - Gus
        showTab(activity, R.id.iv_table_rr);
        assertEquals("3", text(activity, R.id.g1_punkte));
        assertEquals("1", text(activity, R.id.h1_spiele));
        assertEquals("0", text(activity, R.id.h1_180));

        // Each delayed tap on a 180 or 170 cell adds one, so two taps read 2. A plain click on a
        // kosten cell does not count; it marks the cell with the result background.
        TestSupport.tapDelayed(activity.findViewById(R.id.h1_180));
        TestSupport.tapDelayed(activity.findViewById(R.id.h1_180));
        TestSupport.tapDelayed(activity.findViewById(R.id.g2_170));
        activity.findViewById(R.id.ge2_kosten).performClick();
        assertEquals("2", text(activity, R.id.h1_180));
        assertEquals(R.drawable.cell_shape_result,
                shadowOf(activity.findViewById(R.id.ge2_kosten).getBackground()).getCreatedFromResId());

        // Switching to the matches tab and back rebuilds the table, yet the counts, the mark and
        // the entered result all survive.
        showTab(activity, R.id.iv_matches_rr);
        assertEquals("0:2", text(activity, R.id.tv_result_darts_3));
        showTab(activity, R.id.iv_table_rr);
        assertEquals("2", text(activity, R.id.h1_180));
        assertEquals("1", text(activity, R.id.g2_170));
        assertEquals(R.drawable.cell_shape_result,
                shadowOf(activity.findViewById(R.id.ge2_kosten).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aNameCorrectedOnTheNamesScreenStartsAFreshSheetThatScoresIt() {
        // One names screen is reused, so the correction goes through the same activity as the
        // first confirmation.
        ActivityDarts names = namesScreen();
        confirmNames(names, NAMES);
        ActivityGrpMatchesDarts first = sheet(NAMES);
        TestSupport.enterResult(first.findViewById(R.id.tv_result_darts_3), "2", "0");
        showTab(first, R.id.iv_table_rr);
        TestSupport.tapDelayed(first.findViewById(R.id.h1_180));
        // A new sheet with the same names still shows the earlier 2:0, so results outlive the
        // activity that entered them.
        assertEquals("2:0", text(sheet(NAMES), R.id.tv_result_darts_3));

        String[] corrected = NAMES.clone();
        corrected[0] = "Adam";
        // Confirming a changed name list starts over: the new sheet shows Adam, no result, and
        // zero points and 180s.
        confirmNames(names, corrected);
        ActivityGrpMatchesDarts second = sheet(corrected);
        assertEquals("H1: Adam", text(second, R.id.tv_runde1_h1));
        assertEquals("-:-", text(second, R.id.tv_result_darts_3));
        showTab(second, R.id.iv_table_rr);
        assertEquals("0", text(second, R.id.h1_punkte));
        assertEquals("0", text(second, R.id.h1_180));
        showTab(second, R.id.iv_matches_rr);
        // Adam wins 2:1, so Gus, guest index 0, gets 1 point for the loss and Adam one game. Both
        // are counted from zero rather than on top of the first sheet's 2:0.
        TestSupport.enterResult(second.findViewById(R.id.tv_result_darts_3), "2", "1");
        assertEquals(1, Constants.DARTS_PUNKTE_AUS[0]);
        assertEquals(1, Constants.DARTS_SPIELE_HEIM[0]);
    }
}
