/*
 * Shows a round-robin results grid and three standings tables (home, away and combined) for
 * players whose count, names and flattened results arrive as intent extras. onCreate splits the
 * '%'-joined name and result strings into arrays and creates the table TextViews. It then calls
 * calcTables, which sums goals, matches and points per player, ranks the players through
 * sortTables and has createOutputTables write one formatted row per rank into those TextViews.
 * After that onCreate builds the scrollable layout: a button per home/away pairing, a back button
 * and the three tables. Tapping an off-diagonal button serialises the current data again and
 * starts ActivityResult with that cell's coordinate. Points for a win and a draw come from
 * AppPreferences, with constant fallbacks.
 */
package com.syvidex.ptm.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allania.mytest.R;

import java.lang.reflect.Array;

/**
 * All state lives in fields filled by onCreate; calcTables and the methods it calls read
 * m_NamePlayers, m_PtsVictory, m_PtsDraw and the table TextView arrays, so those must be set
 * before calcTables runs.
 */
public class ActivityTablePlayers extends Activity
{
    //***member declarations
    private int m_NrPlayers;
    /**
     * Filled twice in onCreate, first for the header names and then for the row labels, so after
     * onCreate a non-empty entry refers to the row label; entries for empty names stay null.
     */
    private TextView[] m_TVPlayers;
    private Button m_BtnBack;
    private String[] m_NamePlayers;
    /**
     * Indexed [row][column], where the row is the home player and the column is the away player;
     * the diagonal holds the non-clickable self-pairing cells.
     */
    private Button[][] m_BtnsArr;
    private TextView m_TVHome;
    private TextView m_TVAway;
    private TextView m_TVSum;
    private Bundle m_BundleInputPlayers;
    private Intent m_IntentInputPlayers;
    private Intent m_IntentResult;
    /**
     * Result strings as received, either "x:y" (home goals : away goals) or any text containing
     * "-" for a cell with no result; re-sent unchanged when a cell is tapped.
     */
    private String[][] m_BtnsTextArr;
    /**
     * Indexed by rank position, not by player: entry 0 shows whoever createOutputTables placed
     * first.
     */
    private TextView[] m_TVTableHome;
    private TextView[] m_TVTableAway;
    private TextView[] m_TVTableSum;
    /**
     * Points added per won match; the draw value below is added per drawn match, and a loss adds
     * nothing.
     */
    private int m_PtsVictory;
    private int m_PtsDraw;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Without extras the else branch only logs, no content view is set and m_BtnBack stays
        // null, which the check further down relies on.
        super.onCreate(savedInstanceState);

        //Get the bundle and start calculating the stuff...
        m_BundleInputPlayers = getIntent().getExtras();
        if (m_BundleInputPlayers != null)
        {
            // Bundle.getInt returns 0 when the key is absent, which gives zero-length arrays and
            // an empty grid.
            m_NrPlayers = m_BundleInputPlayers.getInt("key_Nr");

            m_TVPlayers = new TextView[m_NrPlayers];
            m_NamePlayers = new String[m_NrPlayers];

            m_IntentResult = new Intent(this, ActivityResult.class);
            m_IntentInputPlayers = new Intent(this, ActivityInputPlayers.class);

            int[] h_Dimensions = { m_NrPlayers, m_NrPlayers };
            // Array.newInstance with two equal dimensions builds a rectangular N by N array, the
            // same shape as new Button[N][N].
            m_BtnsArr = (Button[][])Array.newInstance(Button.class, h_Dimensions);

            h_Dimensions = new int[] { m_NrPlayers, m_NrPlayers };
            m_BtnsTextArr = (String[][])Array.newInstance(String.class, h_Dimensions);

            m_TVHome = new TextView(this);
            m_TVAway = new TextView(this);
            m_TVSum = new TextView(this);

            m_TVTableHome = new TextView[m_NrPlayers];
            m_TVTableAway = new TextView[m_NrPlayers];
            m_TVTableSum = new TextView[m_NrPlayers];

            //get preferences (Possible points for victory and draw)
            AppPreferences h_AppPrefs = new AppPreferences();
            // The stored preference string must parse as an int, or Integer.parseInt throws
            // NumberFormatException; null falls back to the default constant.
            if(h_AppPrefs.loadPreferences_PointsVictory(this) != null)
                m_PtsVictory = Integer.parseInt(h_AppPrefs.loadPreferences_PointsVictory(this));
            else
                m_PtsVictory = Constants.PTS_VICTORY_DEFAULT;

            if(h_AppPrefs.loadPreferences_PointsDraw(this) != null)
                m_PtsDraw = Integer.parseInt(h_AppPrefs.loadPreferences_PointsDraw(this));
            else
                m_PtsDraw = Constants.PTS_DRAW_DEFAULT;

            //Names...
            String h_String = m_BundleInputPlayers.getString("key_Names");
            // String.split drops trailing empty pieces, so the string must still yield at least N
            // pieces; for example "Ann%Bob%" yields two.
            String[] h_BundleInfoSplitted = h_String.split("%");

            int h_BundleInfoPos = 0;
            for (int h_PosCol = 0; h_PosCol < m_NrPlayers; h_PosCol++)
            {
                m_NamePlayers[h_PosCol] = h_BundleInfoSplitted[h_BundleInfoPos];
                h_BundleInfoPos++;
            }

            //Results...
            h_String = m_BundleInputPlayers.getString("key_Results");
            // Results are flattened row by row, so piece i belongs to row i / N and column i % N;
            // with N = 3, piece 5 is row 1, column 2.
            h_BundleInfoSplitted = h_String.split("%");
            h_BundleInfoPos = 0;
            for (int h_PosRow = 0; h_PosRow < m_NrPlayers; h_PosRow++)
            {
                for (int h_PosCol = 0; h_PosCol < m_NrPlayers; h_PosCol++)
                {
                    m_BtnsTextArr[h_PosRow][h_PosCol] = h_BundleInfoSplitted[h_BundleInfoPos];
                    h_BundleInfoPos++;
                }
            }

            //now when we have names and results, we can create tables...
            for (int h_PosRow = 0; h_PosRow < m_NrPlayers; h_PosRow++)
            {
                // These views must exist before calcTables, because createOutputTables sets their
                // text directly.
                m_TVTableHome[h_PosRow] = new TextView(this);
                m_TVTableAway[h_PosRow] = new TextView(this);
                m_TVTableSum[h_PosRow] = new TextView(this);
            }

            // Receives the flat split array rather than m_BtnsTextArr, so calcTables derives rows
            // and columns from the flat index itself.
            calcTables(m_NrPlayers, h_BundleInfoSplitted);

            //***CREATE VISUALS + LINK btn and results + start results view/edit
            LinearLayout.LayoutParams h_Param_Common = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1);

            //Create ScrollView and LinLay_All for everything
            ScrollView h_SV = new ScrollView(this);
            h_SV.setLayoutParams(h_Param_Common);
            LinearLayout h_LL_All = new LinearLayout(this);
            h_LL_All.setOrientation(LinearLayout.VERTICAL);
            h_LL_All.setLayoutParams(h_Param_Common);
            // A ScrollView takes a single child, so all content goes into h_LL_All.
            h_SV.addView(h_LL_All);
            //***

            //Create first horizontal row + Linear Layout for Player names in header
            LinearLayout h_LL_FirstRow_Hor = new LinearLayout(this);
            h_LL_FirstRow_Hor.setOrientation(LinearLayout.HORIZONTAL);
            h_LL_FirstRow_Hor.setLayoutParams(h_Param_Common);
            h_LL_All.addView(h_LL_FirstRow_Hor);

            //empty textview for additional space...
            TextView h_TV_Empty = new TextView(this);
            h_TV_Empty.setText("");
            h_TV_Empty.setLayoutParams(h_Param_Common);
            // The blank first cell sits above the column of row names, keeping the header names
            // over their button columns.
            h_LL_FirstRow_Hor.addView(h_TV_Empty);

            //Create all Players-names-Textviews in the header/first horizontal row
            for (int h_PosCol = 0; h_PosCol < m_NrPlayers; h_PosCol++)
            {
                // Players with an empty name get no header cell, so the header then has fewer
                // cells than the button rows have buttons.
                if (!m_NamePlayers[h_PosCol].equals(""))
                {
                    m_TVPlayers[h_PosCol] = new TextView(this);
                    m_TVPlayers[h_PosCol].setText(m_NamePlayers[h_PosCol]);
                    m_TVPlayers[h_PosCol].setLayoutParams(h_Param_Common);
                    h_LL_FirstRow_Hor.addView(m_TVPlayers[h_PosCol]);
                }
            }
            //***

            //Create and fill result-vertical-rows + textviews with names
            LinearLayout h_LL_VertRows = new LinearLayout(this);
            h_LL_VertRows.setOrientation(LinearLayout.VERTICAL);
            h_LL_VertRows.setLayoutParams(h_Param_Common);
            h_LL_All.addView(h_LL_VertRows);

            for (int h_PosRow = 0; h_PosRow < m_NrPlayers; h_PosRow++)
            {
                LinearLayout h_LL_TableRow = new LinearLayout(this);
                h_LL_TableRow.setOrientation(LinearLayout.HORIZONTAL);
                h_LL_TableRow.setLayoutParams(h_Param_Common);
                // Each grid row is added straight to the outer vertical layout, below the header
                // row.
                h_LL_All.addView(h_LL_TableRow);

                // Same empty-name rule as the header: an unnamed player's row starts directly with
                // its buttons.
                if (!m_NamePlayers[h_PosRow].equals(""))
                {
                    m_TVPlayers[h_PosRow] = new TextView(this);
                    m_TVPlayers[h_PosRow].setText(m_NamePlayers[h_PosRow]);
                    m_TVPlayers[h_PosRow].setLayoutParams(h_Param_Common);
                    m_TVPlayers[h_PosRow].setGravity(Gravity.RIGHT);
                    h_LL_TableRow.addView(m_TVPlayers[h_PosRow]);
                }

                for (int h_PosCol = 0; h_PosCol < m_NrPlayers; h_PosCol++)
                {
                    m_BtnsArr[h_PosRow][h_PosCol] = new Button(this);
                    // Text is set for every cell first; diagonal cells have it replaced by "---"
                    // in the else branch.
                    m_BtnsArr[h_PosRow][h_PosCol].setText(m_BtnsTextArr[h_PosRow][h_PosCol]);
                    m_BtnsArr[h_PosRow][h_PosCol].setLayoutParams(h_Param_Common);
                    // Only pairings of two different players are clickable; a player never meets
                    // themselves.
                    if (h_PosRow != h_PosCol)
                    {
                        m_BtnsArr[h_PosRow][h_PosCol].setText(m_BtnsTextArr[h_PosRow][h_PosCol]);
                        // Encodes the cell as "row%col", e.g. "2%0" for home player 2 against away
                        // player 0; onClick reads it back from the tapped view.
                        h_String = Integer.toString(h_PosRow) + "%" + Integer.toString(h_PosCol);
                        m_BtnsArr[h_PosRow][h_PosCol].setContentDescription(h_String);

                        m_BtnsArr[h_PosRow][h_PosCol].setOnClickListener(new View.OnClickListener()
                        {
                            // Rebuilds the extras on every tap from the current arrays, in the
                            // same '%'-joined, row-by-row format that onCreate parses, so
                            // ActivityResult can read them the same way.
                            public void onClick(View v)
                            {
                                String help_String = "";
                                //show result activity and pass the data
                                m_IntentResult.putExtra("key_Nr", m_NrPlayers);

                                // Every name is followed by "%", including the last one; for
                                // example names Ann and Bob give "Ann%Bob%".
                                for (int help_Pos = 0; help_Pos < m_NrPlayers; help_Pos++)
                                    help_String = help_String +
                                            m_NamePlayers[help_Pos] +
                                            "%";

                                m_IntentResult.putExtra("key_Names", help_String);

                                help_String = "";
                                // Outer loop over rows and inner loop over columns keeps the
                                // row-by-row order that the parser above expects.
                                for (int help_Pos = 0; help_Pos < m_NrPlayers; help_Pos++)
                                    for (int help_Pos2 = 0; help_Pos2 < m_NrPlayers; help_Pos2++)
                                        help_String = help_String + m_BtnsTextArr[help_Pos][help_Pos2] + "%";

                                m_IntentResult.putExtra("key_Results", help_String);

                                // The view passed to the listener is the tapped button, so its
                                // content description gives that cell's coordinates.
                                help_String = ((Button)v).getContentDescription().toString();
                                m_IntentResult.putExtra("key_TableCoord", help_String);

                                // The same Intent object is reused for every tap; putExtra with
                                // the same keys replaces the previous values.
                                startActivity(m_IntentResult);
                            }
                        });
                    }
                    else
                        m_BtnsArr[h_PosRow][h_PosCol].setText("---");

                    h_LL_TableRow.addView(m_BtnsArr[h_PosRow][h_PosCol]);
                }
            }

            //Back btn
            m_BtnBack = new Button(this);
            m_BtnBack.setText(getResources().getString(R.string.buttonBack));
            LinearLayout.LayoutParams h_Param_BtnBack = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
            // Wrap-content size with center gravity keeps the back button its natural size in the
            // middle instead of stretching it like the grid cells.
            h_Param_BtnBack.gravity = Gravity.CENTER;
            m_BtnBack.setLayoutParams(h_Param_BtnBack);
            h_LL_All.addView(m_BtnBack);

            TextView h_TextViewEmpty1 = new TextView(this);
            h_LL_All.addView(h_TextViewEmpty1);

            //HOME table*****************************************************************
            m_TVHome.setText(R.string.tableHome);
            // OR-ing in the underline flag keeps the paint flags that are already set.
            m_TVHome.setPaintFlags(m_TVHome.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            m_TVHome.setTypeface(Typeface.DEFAULT_BOLD);
            h_LL_All.addView(m_TVHome);

            // createTableHeadline returns a fresh layout on each call, since a view can have only
            // one parent and each table needs its own headline.
            LinearLayout ll_HeadlineHome = createTableHeadline();
            h_LL_All.addView(ll_HeadlineHome);

            //create table rows on the created table aka layout
            for (int h_PosRow = 0; h_PosRow < m_NrPlayers; h_PosRow++)
                h_LL_All.addView(m_TVTableHome[h_PosRow]);

            //empty line
            TextView h_TextViewEmpty2 = new TextView(this);
            h_LL_All.addView(h_TextViewEmpty2);

            //AWAY table*****************************************************************
            m_TVAway.setText(R.string.tableAway);
            m_TVAway.setPaintFlags(m_TVHome.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            m_TVAway.setTypeface(Typeface.DEFAULT_BOLD);
            h_LL_All.addView(m_TVAway);

            LinearLayout ll_HeadlineAway = createTableHeadline();
            h_LL_All.addView(ll_HeadlineAway);

            //create table rows on the created table aka layout
            for (int h_PosRow = 0; h_PosRow < m_NrPlayers; h_PosRow++)
                h_LL_All.addView(m_TVTableAway[h_PosRow]);

            //empty line
            TextView h_TextViewEmpty3 = new TextView(this);
            h_LL_All.addView(h_TextViewEmpty3);

            //SUM table*****************************************************************
            m_TVSum.setText(R.string.tableSum);
            m_TVSum.setPaintFlags(m_TVHome.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            m_TVSum.setTypeface(Typeface.DEFAULT_BOLD);
            h_LL_All.addView(m_TVSum);

            LinearLayout ll_HeadlineSum = createTableHeadline();
            h_LL_All.addView(ll_HeadlineSum);

            //create table rows on the created table aka layout
            for (int h_PosRow = 0; h_PosRow < m_NrPlayers; h_PosRow++)
                h_LL_All.addView(m_TVTableSum[h_PosRow]);

            // The scroll view becomes the whole screen; nothing is shown until this point.
            setContentView(h_SV);
        }
        else
        {
            // Log.wtf reports a condition that should never occur; the activity then stays without
            // content.
            Log.wtf("Log_PRO_AM", "Received bundle is NULL!!!");
        }

        //back button only exists if the bundle was received
        if (m_BtnBack != null)
        {
            // Sends only the player count back to the input screen; names and results are not
            // included.
            m_BtnBack.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    //show player-set-up activity
                    m_IntentInputPlayers.putExtra("key_Nr", m_NrPlayers);

                    // Starts the input screen with the count just set.
                    startActivity(m_IntentInputPlayers);
                }
            });
        }
    }

    /**
     * Makes two passes over the flat results, one crediting home players and one crediting away
     * players. It then ranks and formats table 3 (home), table 2 (away) and table 1 (the
     * per-player sum of both).
     */
    private void calcTables(int p_NrPlayers, String[] p_ResultStringArr)
    {
        //***Variables which hold information about points etc. for every table
        int[] h_MatchesHome = new int[p_NrPlayers];
        int[] h_PointsHome = new int[p_NrPlayers];
        int[] h_GoalsPlusHome = new int[p_NrPlayers];
        int[] h_GoalsMinusHome = new int[p_NrPlayers];

        int[] h_MatchesAway = new int[p_NrPlayers];
        int[] h_PointsAway = new int[p_NrPlayers];
        int[] h_GoalsPlusAway = new int[p_NrPlayers];
        int[] h_GoalsMinusAway = new int[p_NrPlayers];

        //Output table strings, to show and be displayed,....
        String[] h_TableRows = new String[p_NrPlayers];

        //table: sum
        int[] h_MatchesSum = new int[p_NrPlayers];
        int[] h_GoalsPlusSum = new int[p_NrPlayers];
        int[] h_GoalsMinusSum = new int[p_NrPlayers];
        int[] h_PointsSum = new int[p_NrPlayers];
        //***

        //initialize every arr with 0
        for (int i = 0; i < p_NrPlayers; i++)
        {
            //init arr's
            h_MatchesHome[i] = 0;
            h_PointsHome[i] = 0;
            h_GoalsPlusHome[i] = 0;
            h_GoalsMinusHome[i] = 0;

            h_MatchesAway[i] = 0;
            h_PointsAway[i] = 0;
            h_GoalsPlusAway[i] = 0;
            h_GoalsMinusAway[i] = 0;
        }

        //calculate HOME table first...
        for (int i = 0; i < (p_NrPlayers * p_NrPlayers); i++)
        {
            String h_Result = p_ResultStringArr[i]; //result string x:y
            // Integer division gives the home player; with N = 3, i = 5 gives row 1.
            int j = (i / p_NrPlayers);              //row: home player

            // Any entry containing "-" (the diagonal "---" or an unplayed cell) is skipped; every
            // other entry must be "int:int", or split and parseInt throw.
            if (!h_Result.contains("-"))
            {  //not valid if string is only "-"...does not contain colon...do NOT try to split...
                String[] h_SplittedResult = h_Result.split(":");
                // For "2:1" the home player gets 2 goals for, 1 against and the victory points;
                // for "1:1" they get the draw points, and for "0:1" no points, but the match still
                // counts.
                h_GoalsPlusHome[j] += Integer.parseInt(h_SplittedResult[0]);
                h_GoalsMinusHome[j] += Integer.parseInt(h_SplittedResult[1]);

                //add points for victory or draw
                if (Integer.parseInt(h_SplittedResult[0]) > Integer.parseInt(h_SplittedResult[1]))
                    h_PointsHome[j] += m_PtsVictory;
                else if (Integer.parseInt(h_SplittedResult[0]) == Integer.parseInt(h_SplittedResult[1]))
                    h_PointsHome[j] += m_PtsDraw;

                h_MatchesHome[j]++;
            }
        }

        //calculate AWAY table
        for (int i = 0; i < (p_NrPlayers * p_NrPlayers); i++)
        {
            String h_Result = p_ResultStringArr[i]; //result string x:y
            // The remainder gives the away player; with N = 3, i = 5 gives column 2.
            int j = (i % p_NrPlayers);              //column: away player

            if (!h_Result.contains("-"))
            {  //not valid if string is only "-"...does not contain colon...do NOT try to split...
                String[] h_SplittedResult = h_Result.split(":");
                // The sides are swapped for the away player: the first number counts as goals
                // conceded and the second as goals scored, so "1:3" is an away win worth
                // m_PtsVictory.
                h_GoalsMinusAway[j] += Integer.parseInt(h_SplittedResult[0]);
                h_GoalsPlusAway[j] += Integer.parseInt(h_SplittedResult[1]);

                //add points for victory or draw
                if (Integer.parseInt(h_SplittedResult[0]) < Integer.parseInt(h_SplittedResult[1]))
                    h_PointsAway[j] += m_PtsVictory;
                else if (Integer.parseInt(h_SplittedResult[0]) == Integer.parseInt(h_SplittedResult[1]))
                    h_PointsAway[j] += m_PtsDraw;

                h_MatchesAway[j]++;
            }
        }

        //sort tables.... order: 3/home table, 2/away table, 1/sum table
        for (int h_TableNr = 3; h_TableNr > 0; h_TableNr--)
        {
            // sortTables works out the table 1 values itself from the home and away arrays, so it
            // does not need the sum arrays.
            int[] h_SortedIndices = sortTables(h_TableNr, p_NrPlayers, h_PointsHome, h_PointsAway,
                    h_GoalsPlusHome, h_GoalsMinusHome, h_GoalsPlusAway, h_GoalsMinusAway);

            if(h_TableNr == 3)
                createOutputTables(h_TableNr, p_NrPlayers, h_TableRows, h_SortedIndices, h_MatchesHome, h_GoalsPlusHome, h_GoalsMinusHome,h_PointsHome);
            if(h_TableNr == 2)
                createOutputTables(h_TableNr, p_NrPlayers, h_TableRows, h_SortedIndices, h_MatchesAway, h_GoalsPlusAway, h_GoalsMinusAway,h_PointsAway);
            if(h_TableNr == 1)
            {
                for (int i = 0; i < p_NrPlayers; i++)
                {
                    h_MatchesSum[i] = h_MatchesHome[i] + h_MatchesAway[i];
                    h_GoalsPlusSum[i] = h_GoalsPlusHome[i] + h_GoalsPlusAway[i];
                    h_GoalsMinusSum[i] = h_GoalsMinusHome[i] + h_GoalsMinusAway[i];
                    h_PointsSum[i] = h_PointsHome[i] + h_PointsAway[i];
                }

                createOutputTables(h_TableNr, p_NrPlayers, h_TableRows, h_SortedIndices, h_MatchesSum, h_GoalsPlusSum, h_GoalsMinusSum,h_PointsSum);
            }

        }
    }

    /**
     * Ranks players with a selection scan. Each pass picks the weakest remaining player: fewest
     * points, then the lower goal difference, then fewer goals scored. It blocks that player with
     * Integer.MAX_VALUE and records them. The ascending list is reversed at the end, so index 0 is
     * the leader. Only the local h_Values copy is changed; the caller's arrays are left alone.
     */
    private int[] sortTables(
            int p_TableNr,
            int p_NrPlayers,
            int[] p_PointsHome,
            int[] p_PointsAway,
            int[] p_GoalsPlusHome,
            int[] p_GoalsMinusHome,
            int[] p_GoalsPlusAway,
            int[] p_GoalsMinusAway)
    {
        int h_MinValue = 0;
        int h_MinIndex = 0;
        int[] h_Values = new int[p_NrPlayers];
        int[] h_Indices = new int[p_NrPlayers];
        int[] ret_SortedIndices = new int[p_NrPlayers];

        //get values arr
        if(p_TableNr == 3)
            for(int i = 0; i < p_NrPlayers; i++)
                h_Values[i] = p_PointsHome[i];
        else if(p_TableNr == 2)
            for(int i = 0; i < p_NrPlayers; i++)
                h_Values[i] = p_PointsAway[i];
        else if(p_TableNr == 1)
            for(int i = 0; i < p_NrPlayers; i++)
                h_Values[i] = p_PointsHome[i] + p_PointsAway[i];

        //sort
        for(int i = 0; i < p_NrPlayers; i++)
        {
            // Reset for each pass, so the first unblocked player found becomes the starting
            // candidate.
            h_MinValue = Integer.MAX_VALUE;
            h_MinIndex = 0;

            // Scans from the highest index downward and replaces the candidate only when strictly
            // worse; among fully tied players the higher index is picked first as weakest, so the
            // lower index ranks higher. For two identical players 0 and 1, the picks are [1, 0],
            // reversed to [0, 1].
            for(int j = p_NrPlayers - 1; j >= 0; j--)
            {
                if (h_MinValue > h_Values[j])
                {
                    h_MinValue = h_Values[j];
                    h_MinIndex = j;
                }
                else if(h_MinValue == h_Values[j])
                {
                    //check goals pls and minus
                    if(p_TableNr == 3)
                    {
                        //player j has worse goal diff than current minimum
                        if (p_GoalsPlusHome[h_MinIndex] - p_GoalsMinusHome[h_MinIndex] >
                                p_GoalsPlusHome[j] - p_GoalsMinusHome[j])
                        {
                            h_MinValue = h_Values[j];
                            h_MinIndex = j;
                        }
                        else if(p_GoalsPlusHome[h_MinIndex] - p_GoalsMinusHome[h_MinIndex] ==
                                p_GoalsPlusHome[j] - p_GoalsMinusHome[j])
                        {
                            //equal goal diff: compare goals scored
                            if(p_GoalsPlusHome[h_MinIndex] > p_GoalsPlusHome[j])
                            {
                                h_MinValue = h_Values[j];
                                h_MinIndex = j;
                            }

                        }
                    }
                    else if(p_TableNr == 2)
                    {
                        //player j has worse goal diff than current minimum
                        if (p_GoalsPlusAway[h_MinIndex] - p_GoalsMinusAway[h_MinIndex] >
                                p_GoalsPlusAway[j] - p_GoalsMinusAway[j])
                        {
                            h_MinValue = h_Values[j];
                            h_MinIndex = j;
                        }
                        else if(p_GoalsPlusAway[h_MinIndex] - p_GoalsMinusAway[h_MinIndex] ==
                                p_GoalsPlusAway[j] - p_GoalsMinusAway[j])
                        {
                            //equal goal diff: compare goals scored
                            if(p_GoalsPlusAway[h_MinIndex] > p_GoalsPlusAway[j])
                            {
                                h_MinValue = h_Values[j];
                                h_MinIndex = j;
                            }
                        }
                    }
                    else if(p_TableNr == 1)
                    {
                        //player j has worse goal diff than current minimum
                        if (p_GoalsPlusHome[h_MinIndex] + p_GoalsPlusAway[h_MinIndex] - p_GoalsMinusHome[h_MinIndex] - p_GoalsMinusAway[h_MinIndex] >
                                p_GoalsPlusHome[j] + p_GoalsPlusAway[j] - p_GoalsMinusHome[j] - p_GoalsMinusAway[j])
                        {
                            h_MinValue = h_Values[j];
                            h_MinIndex = j;
                        }
                        else if(p_GoalsPlusHome[h_MinIndex] + p_GoalsPlusAway[h_MinIndex] - p_GoalsMinusHome[h_MinIndex] - p_GoalsMinusAway[h_MinIndex] ==
                                p_GoalsPlusHome[j] + p_GoalsPlusAway[j] - p_GoalsMinusHome[j] - p_GoalsMinusAway[j])
                        {
                            //equal goal diff: compare goals scored
                            if(p_GoalsPlusHome[h_MinIndex] + p_GoalsPlusAway[h_MinIndex] > p_GoalsPlusHome[j] + p_GoalsPlusAway[j])
                            {
                                h_MinValue = h_Values[j];
                                h_MinIndex = j;
                            }
                        }
                    }
                }
            }

            // Blocks the chosen player so later passes skip them as long as real point values stay
            // below Integer.MAX_VALUE.
            h_Values[h_MinIndex] = Integer.MAX_VALUE;
            h_Indices[i] = h_MinIndex;
        }

        //turn around arr for descending order
        int j = p_NrPlayers - 1;

        // Reversal example: points [3, 6, 0] are picked in the order 2, 0, 1, so the result is [1,
        // 0, 2], with player 1 first.
        for(int i = 0; i < p_NrPlayers; i++)
        {
            ret_SortedIndices[i] = h_Indices[j];
            j--;
        }

        return ret_SortedIndices;
    }

    /**
     * Builds one text row per rank position. Each row holds the rank number, the name, padding
     * tabs chosen by name length, matches, goals as "for: against" and points. The row goes to the
     * TextView of that rank in the table selected by p_TableNr: 1 is sum, 2 is away, 3 is home.
     */
    private void createOutputTables(
                int p_TableNr,
                int p_NrPlayers,
                String[] p_TableRows,
                int[] p_SortedIndices,
                int[] p_Matches,
                int[] p_GoalsPlus,
                int[] p_GoalsMinus,
                int[] p_Points)
    {
        //fill table string
        for(int h_Pos = 0; h_Pos < p_NrPlayers; h_Pos++)
        {
            // The rank shown is h_Pos + 1; the string is stored under the player's index in
            // p_TableRows but displayed at the rank's TextView.
            p_TableRows[p_SortedIndices[h_Pos]] = "\t" + Integer.toString(h_Pos+1) + "\t\t" + m_NamePlayers[p_SortedIndices[h_Pos]];
            //add spaces according to the length of player name for better visibility
            if(m_NamePlayers[p_SortedIndices[h_Pos]].length() > 18)
                p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] + "\t";
            else if(m_NamePlayers[p_SortedIndices[h_Pos]].length() > 15)
                p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] + "\t\t";
            else if(m_NamePlayers[p_SortedIndices[h_Pos]].length() > 12)
                p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] + "\t\t\t";
            else if(m_NamePlayers[p_SortedIndices[h_Pos]].length() > 9)
                p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] + "\t\t\t\t";
            else if(m_NamePlayers[p_SortedIndices[h_Pos]].length() > 6)
                p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] + "\t\t\t\t\t";
            else if(m_NamePlayers[p_SortedIndices[h_Pos]].length() > 3)
                p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] + "\t\t\t\t\t\t";
            else
                p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] + "\t\t\t\t\t\t\t";

            p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] +
                    Integer.toString(p_Matches[p_SortedIndices[h_Pos]]) + "\t\t" +
                    "  " + //additional space
                    Integer.toString(p_GoalsPlus[p_SortedIndices[h_Pos]]) +
                    ":" + " " + //span in between
                    Integer.toString(p_GoalsMinus[p_SortedIndices[h_Pos]]);

            // A single-digit point value gets one extra space before the tabs, to make up for its
            // shorter width.
            if(p_Points[p_SortedIndices[h_Pos]] < 10)
                p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] + " ";

            p_TableRows[p_SortedIndices[h_Pos]] = p_TableRows[p_SortedIndices[h_Pos]] +
                    "\t\t\t" +
                    Integer.toString(p_Points[p_SortedIndices[h_Pos]]);

            //put filled table to textviews
            switch (p_TableNr)
            {
                case 1: m_TVTableSum[h_Pos].setText(p_TableRows[p_SortedIndices[h_Pos]]);
                       break;
                case 2: m_TVTableAway[h_Pos].setText(p_TableRows[p_SortedIndices[h_Pos]]);
                       break;
                case 3: m_TVTableHome[h_Pos].setText(p_TableRows[p_SortedIndices[h_Pos]]);
                       break;
                // Any other table number only logs, and the row built above is not displayed.
                default:Log.wtf("Log_PRO_AM","createOutputTables(): UNKNOWN table number received - " +
                        Integer.toString(p_TableNr) + "!!!");
            }
        }
    }

    /**
     * Builds one headline row of eight equally weighted bold TextViews, so its columns share the
     * width the same way as the data rows below it. A new layout is returned on each call because
     * each table attaches its own.
     */
    private LinearLayout createTableHeadline()
    {
        LinearLayout.LayoutParams h_Param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1);
        LinearLayout ll_Headline = new LinearLayout(this);
        //eight columns...
        TextView[] tv_headline = new TextView[8];

        //initialize tv's
        for(int pos = 0; pos < 8; pos++)
        {
            tv_headline[pos] = new TextView(this);
            tv_headline[pos].setLayoutParams(h_Param);
            tv_headline[pos].setTypeface(Typeface.DEFAULT_BOLD);
            ll_Headline.addView(tv_headline[pos]);
        }
        
        // Only cells 0, 1, 3, 4 and 5 get text; cells 2, 6 and 7 stay blank as spacers that help
        // place the labels over the tab-padded row text.
        tv_headline[0].setText(getResources().getString(R.string.tableHeadline_Position));
        tv_headline[1].setText(getResources().getString(R.string.tableHeadline_Name));
        tv_headline[3].setText(getResources().getString(R.string.tableHeadline_Matches));
        tv_headline[4].setText(getResources().getString(R.string.tableHeadline_Goals));
        tv_headline[5].setText(getResources().getString(R.string.tableHeadline_Points));
        
        return ll_Headline;
    }
}
