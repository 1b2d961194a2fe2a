/*
 * Drives the tournament screens through Robolectric. It starts at the setup screen, which picks
 * the name, player count, groups, home/away, mode, allocation and finals. It goes on through name
 * entry and its checks to the round-robin matches grid and its standings table. It ends with the
 * two-player result grid and its score screen. Each test builds activities with the intents that
 * earlier screens are shown to send, and taps views through TestSupport so that listeners posting
 * their work 100 ms later have run. Outcomes are read from view text, backgrounds, toasts, started
 * intents and static fields of Constants.
 */
package com.syvidex.ptm.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.allania.mytest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoundRobinTest {

    @Before
    public void newTournament() {
        // The field is static, so a value left by an earlier test's activities would carry into
        // this one. The matches test resets it again before building a second screen in the same
        // test.
        Constants.BOOLEAN_MATCHES = 0;
    }

    /**
     * Reads the text of the view with the given id on the setup screen. The view must be a
     * TextView or the cast fails.
     */
    private static String text(ActivityCntPlayers setup, int id) {
        return ((TextView) setup.findViewById(id)).getText().toString();
    }

    @Test
    public void setupRowsChangeTheirChoicesAndOkStartsTheChosenScreen() {
        ActivityCntPlayers setup = Robolectric.setupActivity(ActivityCntPlayers.class);
        // The groups row starts hidden, before any mode is chosen.
        assertEquals(View.INVISIBLE, setup.findViewById(R.id.ll_NrOfGroups).getVisibility());

        // The name row opens a dialog whose custom view is the EditText that the name is typed
        // into.
        TestSupport.tapDelayed(setup.findViewById(R.id.ll_Tournamentname));
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(nameDialog).getView()).setText("Sommercup");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work only shows after the main looper runs: then the label and
        // Constants.TOURNAMENT_NAME both hold the new name.
        ShadowLooper.idleMainLooper();
        assertEquals("Sommercup", text(setup, R.id.tv_TournamentName_Select));
        assertEquals("Sommercup", Constants.TOURNAMENT_NAME);

        TestSupport.tapDelayed(setup.findViewById(R.id.ll_NrOfPlayers));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker numbers = (NumberPicker) picker.findViewById(R.id.numberPicker1);
        // The player picker allows 2 to 20 players.
        assertEquals(2, numbers.getMinValue());
        assertEquals(20, numbers.getMaxValue());
        numbers.setValue(13);
        picker.findViewById(R.id.button1).performClick();
        assertEquals("13", text(setup, R.id.tv_NrOfPlayers_Select));
        // Choosing 13 players also sets the group count to 4, and tapping the hidden groups row
        // afterwards leaves it at 4.
        assertEquals("4", text(setup, R.id.tv_NrOfGroups_Select));
        TestSupport.tapDelayed(setup.findViewById(R.id.ll_NrOfGroups));
        assertEquals("4", text(setup, R.id.tv_NrOfGroups_Select));

        TestSupport.tapDelayed(setup.findViewById(R.id.ll_homeAway));
        // Each tap flips the home/away choice: the first tap gives "Nein", the second "Ja".
        assertEquals("Nein", text(setup, R.id.tv_HomeAway_select));
        TestSupport.tapDelayed(setup.findViewById(R.id.ll_homeAway));
        assertEquals("Ja", text(setup, R.id.tv_HomeAway_select));

        TestSupport.tapDelayed(setup.findViewById(R.id.ll_tournament_mode));
        // Switching to the group mode shows the finals row and sets home/away to "Nein". A further
        // home/away tap then shows a toast that the choice is not available.
        assertEquals(setup.getString(R.string.tv_tournamentMode_Grp_acp), text(setup, R.id.tv_tournamentmode_select));
        assertEquals(View.VISIBLE, setup.findViewById(R.id.ll_finals).getVisibility());
        assertEquals("Nein", text(setup, R.id.tv_HomeAway_select));
        TestSupport.tapDelayed(setup.findViewById(R.id.ll_homeAway));
        assertEquals(setup.getString(R.string.tv_toast_homeAwayNotAvail_acp), ShadowToast.getTextOfLatestToast());

        TestSupport.tapDelayed(setup.findViewById(R.id.ll_NrOfPlayers));
        Dialog twelve = ShadowDialog.getLatestDialog();
        ((NumberPicker) twelve.findViewById(R.id.numberPicker1)).setValue(12);
        twelve.findViewById(R.id.button1).performClick();
        TestSupport.tapDelayed(setup.findViewById(R.id.ll_NrOfGroups));
        // With 12 players the groups row steps on each tap, showing 2 on the first tap and 4 on
        // the next.
        assertEquals("2", text(setup, R.id.tv_NrOfGroups_Select));
        TestSupport.tapDelayed(setup.findViewById(R.id.ll_NrOfGroups));
        assertEquals("4", text(setup, R.id.tv_NrOfGroups_Select));

        TestSupport.tapDelayed(setup.findViewById(R.id.ll_allocation));
        // One tap each moves the allocation to manual and the finals to quarterfinal.
        assertEquals(setup.getString(R.string.tv_allocation_Man_acp), text(setup, R.id.tv_allocation_select));
        TestSupport.tapDelayed(setup.findViewById(R.id.ll_finals));
        assertEquals(setup.getString(R.string.tv_finals_Quarterfinal_acp), text(setup, R.id.tv_finals_select));

        setup.findViewById(R.id.btnOK).performClick();
        Intent groups = TestSupport.nextIntent(setup);
        assertEquals(ActivityGroups.class, shadowOf(groups).getIntentClass());
        // OK in group mode opens the groups screen with 12 players and 4 groups. The allocation
        // extra is a different string resource from the label shown here, and the quarterfinal
        // choice is kept as Constants.FINALS_ID 2.
        assertEquals(12, groups.getIntExtra("key_NrPlayers", 0));
        assertEquals(4, groups.getIntExtra("key_NrGroups", 0));
        assertEquals(setup.getString(R.string.tv_allocation_Man_ag), groups.getExtras().getString("key_KindAddingPlayers"));
        assertEquals(2, Constants.FINALS_ID);

        // Picking the first tournament type resets the players to 2 and hides the finals. The
        // second type hides home/away, and the first type shows it again.
        TestSupport.tapAndPick(setup.findViewById(R.id.ll_tournamenttype2), 0);
        assertEquals("2", text(setup, R.id.tv_NrOfPlayers_Select));
        assertEquals(View.INVISIBLE, setup.findViewById(R.id.ll_finals).getVisibility());
        TestSupport.tapAndPick(setup.findViewById(R.id.ll_tournamenttype2), 1);
        assertEquals(View.INVISIBLE, setup.findViewById(R.id.ll_homeAway).getVisibility());
        TestSupport.tapAndPick(setup.findViewById(R.id.ll_tournamenttype2), 0);
        assertEquals(View.VISIBLE, setup.findViewById(R.id.ll_homeAway).getVisibility());
        TestSupport.tapDelayed(setup.findViewById(R.id.ll_homeAway));
        // After one more home/away tap, OK in this mode opens name entry with the count as key_Nr
        // and the choice as HomeAway.
        setup.findViewById(R.id.btnOK).performClick();
        Intent names = TestSupport.nextIntent(setup);
        assertEquals(ActivityInputPlayers.class, shadowOf(names).getIntentClass());
        assertEquals(2, names.getIntExtra("key_Nr", 0));
        assertEquals("Nein", names.getExtras().getString("HomeAway"));

        // The add menu item leads back to the start screen.
        setup.onOptionsItemSelected(new RoboMenuItem(ActivityCntPlayers.MENU_ADD));
        assertEquals(MainActivity.class, TestSupport.nextStarted(setup));
    }

    @Test
    public void badNamesAreMarkedAndGoodNamesOpenTheMatches() {
        Intent intent = new Intent().putExtra("key_Nr", 3).putExtra("HomeAway", "Ja");
        ActivityInputPlayers input = Robolectric.buildActivity(ActivityInputPlayers.class, intent).setup().get();
        // The form is a table inside a ScrollView. Player rows sit at children 2 to 4, each with
        // its name field at child 1, and the OK button is child 5.
        TableLayout form = (TableLayout) ((ScrollView) TestSupport.contentView(input)).getChildAt(0);
        TableRow[] rows = {(TableRow) form.getChildAt(2), (TableRow) form.getChildAt(3), (TableRow) form.getChildAt(4)};
        Button ok = (Button) form.getChildAt(5);

        // Each case spoils one row: an empty name in the first, an overlong name in the second,
        // and in the third a name containing the '%' that joins names in the intent extra.
        String[][] cases = {{"", "Bert", "Carl"}, {"Anna", "Bertholdinius", "Carl"}, {"Anna", "Bert", "C%rl"}};
        int[] badRow = {0, 1, 2};
        for (int c = 0; c < cases.length; c++) {
            for (int i = 0; i < 3; i++) {
                ((AutoCompleteTextView) rows[i].getChildAt(1)).setText(cases[c][i]);
                // Backgrounds are reset to the plain border before each click, so a mark left by
                // the previous case cannot satisfy this one. The first row uses the start border
                // and the others the middle border.
                rows[i].setBackgroundResource(i == 0 ? R.drawable.bordermatches_start : R.drawable.bordermatches_middle);
            }
            // The reset lets the count below hold exactly the toasts from this click.
            ShadowToast.reset();
            ok.performClick();
            int failure = badRow[c] == 0 ? R.drawable.bordermatches_start_failure : R.drawable.bordermatches_middle_failure;
            // The bad row gets the failure variant of its own border, one toast is shown and no
            // screen starts.
            assertEquals(failure, shadowOf(rows[badRow[c]].getBackground()).getCreatedFromResId());
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(null, shadowOf(input).getNextStartedActivity());
        }

        ((AutoCompleteTextView) rows[2].getChildAt(1)).setText("Carl");
        ok.performClick();
        Intent matches = TestSupport.nextIntent(input);
        assertEquals(ActivityRoundRobin.class, shadowOf(matches).getIntentClass());
        // With valid names the matches screen gets each name followed by '%', plus one "-:-" per
        // cell of the 3 by 3 grid, nine in all with the diagonal included.
        assertEquals("Anna%Bert%Carl%", matches.getStringExtra("key_Names"));
        assertEquals("-:-%-:-%-:-%-:-%-:-%-:-%-:-%-:-%-:-%", matches.getStringExtra("key_Results"));
    }

    @Test
    public void eachPlayerRowTakesItsOwnPicture() {
        Intent intent = new Intent().putExtra("key_Nr", 3).putExtra("HomeAway", "Ja");
        ActivityInputPlayers input = Robolectric.buildActivity(ActivityInputPlayers.class, intent).setup().get();
        TableLayout form = (TableLayout) ((ScrollView) TestSupport.contentView(input)).getChildAt(0);
        ImageView first = (ImageView) ((TableRow) form.getChildAt(2)).getChildAt(2);
        ImageView second = (ImageView) ((TableRow) form.getChildAt(3)).getChildAt(2);
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The row's picture opens a list whose second item starts the camera. The returned bitmap
        // must land on that row alone, while the first row keeps its default image.
        TestSupport.takePhoto(input, second, photo);
        assertEquals(photo, ((BitmapDrawable) second.getDrawable()).getBitmap());
        assertEquals(R.drawable.profilbild, shadowOf(first.getDrawable()).getCreatedFromResId());
    }

    /**
     * Builds the matches screen for Anna, Bert and Carl with "Ja" or "Nein" as HomeAway; no
     * results extra is passed.
     */
    private static ActivityRoundRobin roundRobin(String homeAway) {
        Intent intent = new Intent().putExtra("key_Nr", 3).putExtra("key_Names", "Anna%Bert%Carl%")
                .putExtra("HomeAway", homeAway);
        return Robolectric.buildActivity(ActivityRoundRobin.class, intent).setup().get();
    }

    /** The result cells of the matches grid, row by row, diagonal included. */
    private static List<TextView> cells(ActivityRoundRobin activity) {
        // Runs posted work first so the grid has been filled in.
        ShadowLooper.idleMainLooper();
        TableLayout data = (TableLayout) activity.findViewById(R.id.scrollable_part);
        List<TextView> cells = new ArrayList<TextView>();
        // Child 0 is skipped. For 3 players this gathers 3 rows of 3 cells, so index = row * 3 +
        // column: cell 5, for example, is row 1, column 2, Bert against Carl.
        for (int r = 1; r < data.getChildCount(); r++) {
            TableRow row = (TableRow) data.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add((TextView) row.getChildAt(c));
            }
        }
        return cells;
    }

    /**
     * Counts the cells still showing "-:-"; the diagonal "X" cells are not counted.
     */
    private static int unplayed(List<TextView> cells) {
        int count = 0;
        for (TextView cell : cells) {
            if (cell.getText().toString().equals("-:-")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void matchesTakeScoresAndHomeAwaySetsHowOftenEachPairPlays() {
        // With "Nein" 3 cells are open, one per pair. With "Ja" every cell off the diagonal is
        // open, 9 - 3 = 6.
        assertEquals(3, unplayed(cells(roundRobin("Nein"))));

        // Reset again because the first screen built in this test may have changed the static
        // field.
        Constants.BOOLEAN_MATCHES = 0;
        ActivityRoundRobin activity = roundRobin("Ja");
        List<TextView> cells = cells(activity);
        assertEquals(6, unplayed(cells));
        assertEquals("X", cells.get(0).getText().toString());

        TestSupport.enterResult(cells.get(1), "2", "1");
        assertEquals("2:1", cells.get(1).getText().toString());
        // The score shows in the cell and is stored in Constants.ROUNDROBIN_RESULTS under the same
        // index as the cell list, 1 for Anna against Bert.
        assertEquals("2:1", Constants.ROUNDROBIN_RESULTS[1]);
        FragRrMatches grid = (FragRrMatches) activity.getSupportFragmentManager()
                .findFragmentByTag(Constants.FRAG_TAG_ROUNDROBIN_MATCHES);
        grid.generate_string_array();
        // Entry 0 holds the first row's two results beside the diagonal, "2:1" and then "-:-",
        // each followed by '%'.
        assertEquals("2:1%-:-%", grid.generate_string_array()[0]);

        // The top cell of the fixed column is the random-pick control.
        TextView random = (TextView) ((TableLayout) activity.findViewById(R.id.fixed_column)).getChildAt(0);
        assertEquals("Zufall", random.getText().toString());
        TestSupport.tapDelayed(random);
        // Exactly one cell gets a plain colour background, and that cell must be an open match.
        int grey = 0;
        for (TextView cell : cells) {
            if (cell.getBackground() instanceof ColorDrawable) {
                assertEquals("-:-", cell.getText().toString());
                grey++;
            }
        }
        assertEquals(1, grey);

        // The add menu item returns to the setup screen.
        activity.onOptionsItemSelected(new RoboMenuItem(ActivityRoundRobin.MENU_ADD));
        assertEquals(ActivityCntPlayers.class, TestSupport.nextStarted(activity));
    }

    @Test
    public void randomPickWithEveryMatchPlayedGreysNothing() {
        ActivityRoundRobin activity = roundRobin("Nein");
        List<TextView> cells = cells(activity);
        // Fills every open match with 1:1, which is 3 cells with "Nein", so the random pick has no
        // open match to grey.
        for (TextView cell : cells) {
            if (cell.getText().toString().equals("-:-")) {
                TestSupport.enterResult(cell, "1", "1");
            }
        }
        TestSupport.tapDelayed(((TableLayout) activity.findViewById(R.id.fixed_column)).getChildAt(0));
        for (TextView cell : cells) {
            assertFalse(cell.getBackground() instanceof ColorDrawable);
        }
    }

    @Test
    public void tableRanksPlayersByThePointsOfTheScoresEntered() {
        ActivityRoundRobin activity = roundRobin("Nein");
        List<TextView> cells = cells(activity);
        TestSupport.enterResult(cells.get(1), "0", "2");   // Anna - Bert
        TestSupport.enterResult(cells.get(2), "1", "1");   // Anna - Carl
        TestSupport.enterResult(cells.get(5), "0", "3");   // Bert - Carl

        // Tapping the table icon and idling the looper fills the container with the standings.
        TestSupport.tapDelayed(activity.findViewById(R.id.iv_table_rr));
        ShadowLooper.idleMainLooper();
        ViewGroup table = (ViewGroup) activity.findViewById(R.id.grpMatches_container);
        // The standings rows sit in a table inside the ScrollView at the third child of this
        // LinearLayout.
        LinearLayout standings = (LinearLayout) ((ViewGroup) table.getChildAt(0)).getChildAt(0);
        TableLayout rows = (TableLayout) ((ScrollView) standings.getChildAt(2)).getChildAt(0);
        // No point preferences are set here, and the expected points fit 3 for a win and 1 for a
        // draw: Carl 1 + 3 = 4, Bert 3 + 0 = 3, Anna 0 + 1 = 1, listed highest first.
        String[][] expected = {{"Carl", "4"}, {"Bert", "3"}, {"Anna", "1"}};
        for (int r = 0; r < expected.length; r++) {
            TableRow row = (TableRow) rows.getChildAt(r);
            assertEquals(expected[r][0], ((TextView) row.getChildAt(1)).getText().toString());
            // Child 1 of a standings row holds the name and child 8 holds the points.
            assertEquals(expected[r][1], ((TextView) row.getChildAt(8)).getText().toString());
        }
    }

    @Test
    public void resultGridCountsPreferencePointsAndTakesScoresBack() {
        // Written with commit before the grid is built, and the grid then counts 2 per win and 1
        // per draw.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("victory_key", "2").putString("draw_key", "1").commit();
        Intent intent = new Intent().putExtra("key_Nr", 2).putExtra("key_Names", "Anna%Bert%")
                .putExtra("key_Results", "-:-%3:1%-:-%-:-%");
        ActivityTablePlayers grid = Robolectric.buildActivity(ActivityTablePlayers.class, intent).setup().get();
        LinearLayout all = (LinearLayout) ((ScrollView) TestSupport.contentView(grid)).getChildAt(0);
        LinearLayout annaRow = (LinearLayout) all.getChildAt(2);
        // Anna's row is child 2. Its button at child 2 shows the 3:1, and the diagonal button at
        // child 1 shows "---".
        assertEquals("3:1", ((Button) annaRow.getChildAt(2)).getText().toString());
        assertEquals("---", ((Button) annaRow.getChildAt(1)).getText().toString());
        String homeLeader = ((TextView) all.getChildAt(8)).getText().toString();
        // The text at child 8 names Anna as home leader, with her one win counted as 2 points.
        assertTrue(homeLeader, homeLeader.contains("Anna") && homeLeader.trim().endsWith("2"));

        ((Button) ((LinearLayout) all.getChildAt(3)).getChildAt(1)).performClick();
        Intent resultIntent = TestSupport.nextIntent(grid);
        // Tapping Bert's first button opens the score screen with the cell given as "row%column",
        // here 1%0.
        assertEquals("1%0", resultIntent.getStringExtra("key_TableCoord"));
        ActivityResult result = Robolectric.buildActivity(ActivityResult.class, resultIntent).setup().get();
        EditText home = (EditText) result.findViewById(R.id.etPlayer1);
        EditText away = (EditText) result.findViewById(R.id.etPlayer2);
        // An unplayed cell opens with "-" in the home field.
        assertEquals("-", home.getText().toString());

        away.setText("0");
        // A score with only the away goals marks the home field red, shows the home-input toast
        // and starts nothing. An empty home field also starts nothing.
        result.findViewById(R.id.btnOkResult).performClick();
        assertEquals(android.graphics.Color.RED, ((ColorDrawable) home.getBackground()).getColor());
        assertEquals(result.getString(R.string.resultCheckInputHome), ShadowToast.getTextOfLatestToast());
        home.setText("");
        result.findViewById(R.id.btnOkResult).performClick();
        assertEquals(null, shadowOf(result).getNextStartedActivity());

        home.setText("4");
        result.findViewById(R.id.btnOkResult).performClick();
        Intent back = TestSupport.nextIntent(result);
        assertEquals(ActivityTablePlayers.class, shadowOf(back).getIntentClass());
        // A full 4:0 score goes back to the grid and replaces index 2, that is row 1 times 2
        // players plus column 0; the other entries stay as they were.
        assertEquals("-:-%3:1%4:0%-:-%", back.getStringExtra("key_Results"));
        // The returned intent alone must be enough to rebuild the grid.
        assertNotNull(Robolectric.buildActivity(ActivityTablePlayers.class, back).setup().get());
    }
}
