/*
 * Exercises the group tournament screens under Robolectric. ActivityGroups collects names by hand
 * or at random, ActivityGrpLists splits the '%'-joined names into groups, and ActivityGrpMatches
 * scores each group's matches, ranks them and seeds a final, semifinals or quarterfinals depending
 * on Constants.FINALS_ID. Helpers build each screen directly from the intent the previous one
 * would send and idle the main looper so spinner selections and posted work have taken effect.
 * Starting a grouping screen clears an earlier tournament's scores, as one test checks, so one is
 * started before each test and again inside loops.
 */
package com.syvidex.ptm.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    /**
     * Eight one-letter names. With two groups, A to D form group 1 and E to H group 2, which
     * playEightInTwoGroups slices out by character offset.
     */
    private static final String EIGHT = "A%B%C%D%E%F%G%H%";

    @Before
    public void newGroupTournament() {
        // What ActivityGroups does when a group tournament starts.
        Intent intent = new Intent().putExtra("key_NrPlayers", 6).putExtra("key_NrGroups", 2)
                .putExtra("key_KindAddingPlayers", "Manuell");
        // Only the setup matters here: building the activity is what resets the scores, and the
        // instance is discarded.
        Robolectric.buildActivity(ActivityGroups.class, intent).setup();
    }

    /**
     * The allocation is the kind of adding players, "Manuell" or "Zufällig"; it decides which
     * grouping fragment the screen shows.
     */
    private static ActivityGroups groups(int players, String allocation) {
        Intent intent = new Intent().putExtra("key_NrPlayers", players).putExtra("key_NrGroups", 2)
                .putExtra("key_KindAddingPlayers", allocation);
        ActivityGroups activity = Robolectric.buildActivity(ActivityGroups.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The name fields of the grouping screen, in player order. */
    private static List<AutoCompleteTextView> nameFields(ActivityGroups activity) {
        return TestSupport.findAll(activity.findViewById(R.id.input_container), AutoCompleteTextView.class);
    }

    /** The grouping fragment's form, inside the fragment's own wrapper and scroll view. */
    private static ViewGroup form(ActivityGroups activity) {
        // The fragment puts its own wrapper as the container's first child, with a ScrollView
        // inside whose single child is the form. A change to that nesting breaks every helper
        // built on this one.
        ViewGroup wrapper = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.input_container)).getChildAt(0);
        return (ViewGroup) ((ScrollView) wrapper.getChildAt(0)).getChildAt(0);
    }

    private static Button lastButton(ActivityGroups activity) {
        ViewGroup form = form(activity);
        return (Button) form.getChildAt(form.getChildCount() - 1);
    }

    @Test
    public void manualGroupingMarksEmptyNamesAndOpensTheLists() {
        ActivityGroups activity = groups(6, "Manuell");
        ViewGroup form = form(activity);
        // With six players in two groups, the form has a heading row at child 1, then three player
        // rows, then the second heading at child 5.
        assertEquals("Gruppe 1", ((TextView) ((TableRow) form.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("Gruppe 2", ((TextView) ((TableRow) form.getChildAt(5)).getChildAt(0)).getText().toString());
        List<AutoCompleteTextView> fields = nameFields(activity);
        assertEquals(6, fields.size());
        // Only five of the six fields are filled, so confirming finds the sixth one empty.
        for (int i = 0; i < 5; i++) {
            fields.get(i).setText("P" + i);
        }
        lastButton(activity).performClick();
        // The empty field is painted red and nothing is started. Filling it and confirming again
        // opens the lists with all six names in field order.
        assertEquals(Color.RED, ((ColorDrawable) fields.get(5).getBackground()).getColor());
        assertNull(shadowOf(activity).getNextStartedActivity());

        fields.get(5).setText("P5");
        lastButton(activity).performClick();
        Intent lists = TestSupport.nextIntent(activity);
        assertEquals(ActivityGrpLists.class, shadowOf(lists).getIntentClass());
        assertEquals("P0%P1%P2%P3%P4%P5%", lists.getStringExtra("actKeyNames"));
        assertEquals(2, lists.getIntExtra("actKeyGroups", 0));
    }

    @Test
    public void manualGroupingGivesThePictureToThePlayerTapped() {
        ActivityGroups activity = groups(6, "Manuell");
        List<ImageView> pictures = TestSupport.findAll(form(activity), ImageView.class);
        assertEquals(6, pictures.size());
        // The photo bitmap is tiny because only its identity is compared afterwards.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        TestSupport.takePhoto(activity, pictures.get(4), photo);
        assertEquals(photo, ((BitmapDrawable) pictures.get(4).getDrawable()).getBitmap());
        // Only the tapped player's picture changes; the others keep the default profile drawable.
        assertEquals(R.drawable.profilbild, shadowOf(pictures.get(0).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void randomGroupingShufflesTheNamesIntoTheLists() {
        ActivityGroups activity = groups(6, "Zufällig");
        Fragment random = activity.getSupportFragmentManager().findFragmentByTag("fragTagGrpRandom");
        // Detaching and reattaching the random fragment makes it build its view again. Afterwards
        // its form has one picture, not the six of the manual form.
        activity.getSupportFragmentManager().beginTransaction().detach(random).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().beginTransaction().attach(random).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, TestSupport.findAll(form(activity), ImageView.class).size());
        List<AutoCompleteTextView> fields = nameFields(activity);
        for (int i = 0; i < 6; i++) {
            fields.get(i).setText("P" + i);
        }
        lastButton(activity).performClick();
        Intent lists = TestSupport.nextIntent(activity);
        assertEquals(ActivityGrpLists.class, shadowOf(lists).getIntentClass());
        // String.split drops the empty string after the last '%', leaving six names. Sorting
        // removes the random order, so only membership is compared.
        List<String> names = new ArrayList<String>(Arrays.asList(lists.getStringExtra("actKeyNames").split("%")));
        Collections.sort(names);
        assertEquals(Arrays.asList("P0", "P1", "P2", "P3", "P4", "P5"), names);
    }

    /** The lists of two groups; returns the table that the lists screen shows. */
    private static TableLayout lists(int players, String names) {
        Intent intent = new Intent().putExtra("actKeyPlayers", players).putExtra("actKeyGroups", 2)
                .putExtra("actKeyNames", names);
        ActivityGrpLists lists = Robolectric.buildActivity(ActivityGrpLists.class, intent).setup().get();
        return (TableLayout) ((ScrollView) TestSupport.contentView(lists)).getChildAt(0);
    }

    @Test
    public void groupListsShowEachGroupAndOpenTheMatches() {
        TableLayout table = lists(7, "A%B%C%D%E%F%G%");
        assertEquals("Gruppe 1", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(0)).getText().toString());
        // Seven players in two groups: the first list gets four names, A to D, and the second
        // three, so G is entry 3 of group 2.
        LinearLayout first = (LinearLayout) table.getChildAt(3);
        LinearLayout second = (LinearLayout) table.getChildAt(5);
        assertEquals(4, first.getChildCount());
        assertEquals("1. A", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("3. G", ((TextView) second.getChildAt(2)).getText().toString());

        // The last table child opens the matches, passing on the names extra as received.
        table.getChildAt(table.getChildCount() - 1).performClick();
        Intent matches = TestSupport.nextIntent((Activity) table.getContext());
        assertEquals(ActivityGrpMatches.class, shadowOf(matches).getIntentClass());
        assertEquals("A%B%C%D%E%F%G%", matches.getStringExtra("actKeyNames"));
    }

    @Test
    public void anEmptyLastNameIsListedAndPlayedToo() {
        // The sixth name is the empty one between the last two '%'. The list still numbers it,
        // showing "3. " with nothing after the dot.
        TableLayout table = lists(6, "A%B%C%D%E%%");
        assertEquals("3. ", ((TextView) ((LinearLayout) table.getChildAt(5)).getChildAt(2)).getText().toString());

        ActivityGrpMatches activity = matches(6, 2, "A%B%C%D%E%%");
        showGroup(activity, 1);
        // Group 2 holds D, E and the empty name, so its matches show three names and its table
        // three rows.
        assertTrue(names(activity).containsAll(Arrays.asList("D", "E", "")));
        activity.findViewById(R.id.iv_table_grp).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, standings(activity).size());
    }

    private static ActivityGrpMatches matches(int players, int groups, String names) {
        Intent intent = new Intent().putExtra("actKeyPlayers", players).putExtra("actKeyGroups", groups)
                .putExtra("actKeyNames", names);
        ActivityGrpMatches activity = Robolectric.buildActivity(ActivityGrpMatches.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Spinner selection is delivered through the looper, so idling is what makes the chosen
     * group's matches appear.
     */
    private static void showGroup(ActivityGrpMatches activity, int index) {
        ((Spinner) activity.findViewById(R.id.spn_grps)).setSelection(index);
        ShadowLooper.idleMainLooper();
    }

    private static String text(ActivityGrpMatches activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds count names numbered upward from the start value; for example, names(3, 10) gives
     * "P10%P11%P12%".
     */
    private static String names(int count, int from) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < count; i++) {
            names.append("P").append(from + i).append('%');
        }
        return names.toString();
    }

    @Test
    public void groupMatchesOfEverySizeKeepTheirScores() {
        // Each row gives a group size, the id of that size's first match row and the id of the
        // result cell it fills. The layouts differ per size, so each size has its own ids.
        int[][] sizes = {{3, R.id.tr_match1, R.id.tv_gr3_P1}, {4, R.id.tr_match1_gr4, R.id.tv_gr4_M1},
                {5, R.id.tr_match1_gr5, R.id.tv_gr5_M1}, {6, R.id.tr_match1_gr6, R.id.tv_gr6_M1}};
        for (int[] size : sizes) {
            // Each size starts a new tournament so that scores from the previous size cannot show
            // up.
            newGroupTournament();
            // Twice the size in two groups gives two equal groups; for example, size 3 puts P0 to
            // P2 in group 1 and P3 to P5 in group 2.
            ActivityGrpMatches activity = matches(2 * size[0], 2, names(2 * size[0], 0));
            TableRow first = (TableRow) activity.findViewById(size[1]);
            String home = ((TextView) first.getChildAt(0)).getText().toString();
            String away = ((TextView) first.getChildAt(2)).getText().toString();
            // The pairing must take two different players from the names given; the message shows
            // both names if it fails.
            assertTrue(home + " " + away, home.startsWith("P") && !home.equals(away));
            TestSupport.enterResult(first, "2", "1");
            assertEquals("2:1", text(activity, size[2]));

            showGroup(activity, 1);
            // Group 2 uses the same row ids, so its first result must read empty. Its names start
            // at P plus the size and exclude P0.
            assertEquals("-:-", text(activity, size[2]));
            assertTrue(names(activity).contains("P" + size[0]));
            assertTrue(!names(activity).contains("P0"));
            // Going through the table tab and back to group 1's matches must bring back the 2:1.
            activity.findViewById(R.id.iv_table_grp).performClick();
            showGroup(activity, 0);
            activity.findViewById(R.id.iv_matches_grp).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("2:1", text(activity, size[2]));
        }
    }

    /** The names shown in the matches of the selected group, first appearance first. */
    private static List<String> names(ActivityGrpMatches activity) {
        List<String> names = new ArrayList<String>();
        // Columns 0 and 2 of each match row hold the two players' names, and the contains check
        // keeps each name only once.
        for (TableRow row : TestSupport.findAll(activity.findViewById(R.id.grpMatches_container), TableRow.class)) {
            for (int c : new int[] {0, 2}) {
                String name = ((TextView) row.getChildAt(c)).getText().toString();
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    @Test
    public void scoresOfMixedSizeGroupsSurviveTheFirstVisitOfTheOtherSize() {
        // Seven players split into four and three. Group 1 uses the four-player layout, and
        // showing group 2 is the first visit of the three-player layout, which must not wipe group
        // 1's 3:0.
        ActivityGrpMatches activity = matches(7, 2, names(7, 0));
        TestSupport.enterResult(activity.findViewById(R.id.tr_match1_gr4), "3", "0");
        showGroup(activity, 1);
        assertEquals("-:-", text(activity, R.id.tv_gr3_P1));
        showGroup(activity, 0);
        assertEquals("3:0", text(activity, R.id.tv_gr4_M1));
    }

    @Test
    public void fourthGroupOfFiveKeepsItsScoresAndTable() {
        // Twenty players in four groups of five; group index 3 is the last group.
        ActivityGrpMatches activity = matches(20, 4, names(20, 0));
        showGroup(activity, 3);
        TableRow first = (TableRow) activity.findViewById(R.id.tr_match1_gr5);
        String home = ((TextView) first.getChildAt(0)).getText().toString();
        TestSupport.enterResult(first, "4", "0");
        showGroup(activity, 0);
        showGroup(activity, 3);
        assertEquals("4:0", text(activity, R.id.tv_gr5_M1));

        // Whoever played home in the first match won 4:0, the only result entered, so that player
        // heads the table.
        activity.findViewById(R.id.iv_table_grp).performClick();
        ShadowLooper.idleMainLooper();
        TableRow leader = standings(activity).get(0);
        assertEquals(home, ((TextView) leader.getChildAt(1)).getText().toString());
    }

    @Test
    public void aSecondGroupTournamentStartsWithoutTheFirstOnesScores() {
        ActivityGrpMatches first = matches(6, 2, names(6, 0));
        TestSupport.enterResult(first.findViewById(R.id.tr_match1), "1", "0");

        newGroupTournament();
        // Names P10 to P15 differ from those of the first tournament, and neither the first view
        // nor a return from group 2 shows the earlier 1:0.
        ActivityGrpMatches second = matches(6, 2, names(6, 10));
        assertEquals("-:-", text(second, R.id.tv_gr3_P1));
        showGroup(second, 1);
        showGroup(second, 0);
        assertEquals("-:-", text(second, R.id.tv_gr3_P1));
    }

    /** The player rows of the group table, best first. */
    private static List<TableRow> standings(ActivityGrpMatches activity) {
        List<TableRow> rows = TestSupport.findAll(activity.findViewById(R.id.grpMatches_container), TableRow.class);
        // The first two rows found are skipped, leaving one row per player. Column 1 holds the
        // name and the last column the points, as groupTableRanksByTheScoresEntered reads them.
        return rows.subList(2, rows.size());
    }

    /** Group tables A, B, C, D and E, F, G, H, in that order. */
    private static ActivityGrpMatches playEightInTwoGroups() {
        ActivityGrpMatches activity = matches(8, 2, EIGHT);
        int[] rows = {R.id.tr_match1_gr4, R.id.tr_match2_gr4, R.id.tr_match3_gr4,
                R.id.tr_match4_gr4, R.id.tr_match5_gr4, R.id.tr_match6_gr4};
        for (int group = 0; group < 2; group++) {
            showGroup(activity, group);
            // The offsets cover four letters and the separators between them; group 0 takes
            // "A%B%C%D" and group 1 takes "E%F%G%H", which split into four names each.
            List<String> order = Arrays.asList(EIGHT.substring(8 * group, 8 * group + 7).split("%"));
            for (int row : rows) {
                TableRow match = (TableRow) activity.findViewById(row);
                int home = order.indexOf(((TextView) match.getChildAt(0)).getText().toString());
                int away = order.indexOf(((TextView) match.getChildAt(2)).getText().toString());
                // The player earlier in letter order wins 1:0 whichever side they sit on. Over the
                // six pairings of four players, the first letter wins three games, the second two,
                // the third one and the last none.
                TestSupport.enterResult(match, home < away ? "1" : "0", home < away ? "0" : "1");
            }
        }
        return activity;
    }

    @Test
    public void groupTableRanksByTheScoresEntered() {
        ActivityGrpMatches activity = playEightInTwoGroups();
        showGroup(activity, 1);
        activity.findViewById(R.id.iv_table_grp).performClick();
        ShadowLooper.idleMainLooper();
        List<TableRow> table = standings(activity);
        // Three points per win: E wins three games for 9, F two for 6, G one for 3, and H none.
        String[][] expected = {{"E", "9"}, {"F", "6"}, {"G", "3"}, {"H", "0"}};
        for (int r = 0; r < 4; r++) {
            TableRow row = table.get(r);
            assertEquals(expected[r][0], ((TextView) row.getChildAt(1)).getText().toString());
            assertEquals(expected[r][1], ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString());
        }
    }

    private static void showFinals(ActivityGrpMatches activity) {
        activity.findViewById(R.id.iv_finals_grp).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void finalOnlyPairsTheGroupWinnersAndRefusesADraw() {
        // FINALS_ID is static and chooses the knockout stage, so each finals test sets it before
        // play rather than inheriting another test's value.
        Constants.FINALS_ID = 0;
        ActivityGrpMatches activity = playEightInTwoGroups();
        showFinals(activity);
        // With a final only, the two group winners, A and E, meet.
        assertEquals("A", text(activity, R.id.tv_final_m1_p1));
        assertEquals("E", text(activity, R.id.tv_final_m1_p2));

        // A 1:1 draw is refused with a toast and the dialog stays open. The second try, 2:1, is
        // accepted and shown.
        Dialog dialog = TestSupport.enterResult(activity.findViewById(R.id.tr_match1_final), "1", "1");
        assertEquals(activity.getString(R.string.hint_finals_draw), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog = TestSupport.enterResult(activity.findViewById(R.id.tr_match1_final), "2", "1");
        assertEquals("2:1", text(activity, R.id.tv_final_result_m1));

        activity.onOptionsItemSelected(new RoboMenuItem(ActivityGrpMatches.MENU_ADD));
        assertEquals(ActivityCntPlayers.class, TestSupport.nextStarted(activity));
    }

    @Test
    public void semifinalWinnersReachTheFinalAndComeBackWithTheResults() {
        Constants.FINALS_ID = 1;
        ActivityGrpMatches activity = playEightInTwoGroups();
        showFinals(activity);
        // Semifinals cross the groups, winner against the other group's runner-up: A-F and B-E.
        assertEquals("A", text(activity, R.id.tv_semi_m1_p1));
        assertEquals("F", text(activity, R.id.tv_semi_m1_p2));
        assertEquals("B", text(activity, R.id.tv_semi_m2_p1));
        assertEquals("E", text(activity, R.id.tv_semi_m2_p2));

        // F wins 2:0 and B wins 3:1, so the final pairs F and B in semifinal order.
        TestSupport.enterResult(activity.findViewById(R.id.tr_match1_semi), "0", "2");
        TestSupport.enterResult(activity.findViewById(R.id.tr_match2_semi), "3", "1");
        assertEquals("F", text(activity, R.id.tv_final_m1_p1));
        assertEquals("B", text(activity, R.id.tv_final_m1_p2));

        // Leaving for the matches tab and coming back must keep the semifinal result and the final
        // it produced.
        activity.findViewById(R.id.iv_matches_grp).performClick();
        ShadowLooper.idleMainLooper();
        showFinals(activity);
        assertEquals("0:2", text(activity, R.id.tv_semi_result_m1));
        assertEquals("F", text(activity, R.id.tv_final_m1_p1));
        assertEquals("B", text(activity, R.id.tv_final_m1_p2));
    }

    @Test
    public void quarterfinalWinnersGoOnRoundByRound() {
        Constants.FINALS_ID = 2;
        ActivityGrpMatches activity = playEightInTwoGroups();
        showFinals(activity);
        // Quarterfinals pair a first against a fourth across the groups: A-H in match 1 and D-E in
        // match 4.
        assertEquals("A", text(activity, R.id.tv_quarter_m1_p1));
        assertEquals("H", text(activity, R.id.tv_quarter_m1_p2));
        assertEquals("D", text(activity, R.id.tv_quarter_m4_p1));
        assertEquals("E", text(activity, R.id.tv_quarter_m4_p2));

        int[] quarters = {R.id.tr_match1_quarter, R.id.tr_match2_quarter, R.id.tr_match3_quarter, R.id.tr_match4_quarter};
        // Every home side wins 1:0, so A leads semifinal 1 and D takes the away slot of semifinal
        // 2. The semis then end 1:0 and 0:1, putting A and D in the final.
        for (int quarter : quarters) {
            TestSupport.enterResult(activity.findViewById(quarter), "1", "0");
        }
        assertEquals("A", text(activity, R.id.tv_semi_m1_p1));
        assertEquals("D", text(activity, R.id.tv_semi_m2_p2));
        TestSupport.enterResult(activity.findViewById(R.id.tr_match1_semi), "1", "0");
        TestSupport.enterResult(activity.findViewById(R.id.tr_match2_semi), "0", "1");
        assertEquals("A", text(activity, R.id.tv_final_m1_p1));
        assertEquals("D", text(activity, R.id.tv_final_m1_p2));
    }
}
