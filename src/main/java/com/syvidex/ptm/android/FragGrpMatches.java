/*
 * Shows the match table for one tournament group of 3, 4, 5 or 6 players, with 3, 6, 10 or 15
 * match rows, and lets the user type in each match result. onCreate reads the player count, a
 * "%"-separated name list and the group label from the fragment arguments. onCreateView then picks
 * a layout by player count, writes the names, tags each row with its index and wires a click. The
 * click flashes the row gray, then opens a result dialog. A confirmed result goes to the row's
 * result view and to a static array in Constants chosen by group size and group label, so it
 * outlives the fragment. Per-size flags in Constants decide whether those arrays are reset or
 * reloaded when a view is built.
 */
package com.syvidex.ptm.android;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.allania.mytest.R;

/**
 * A support-library Fragment whose state, apart from the shared arrays in Constants, lives in
 * instance fields filled by onCreateView. The set_results_* methods and the row listeners
 * therefore work only after the branch for the matching player count has found its views.
 */
public class FragGrpMatches extends Fragment {

  // attributes of the Fragment:
  private int m_NrPlayers;
  /**
   * Raw player names joined by "%", read from the fragKeyNames argument and split in onCreateView.
   */
  private String m_Names;
  /**
   * Group label from the arguments. Results are stored and reloaded only when it equals one of
   * h_group_1 to h_group_6 exactly, as String.equals is case- and space-sensitive.
   */
  private String m_GrpName;
  /**
   * Six labels built in onCreateView, each the tvGroup resource text, a space and the digit 1 to
   * 6; m_GrpName must equal one of them to select a storage array in Constants.
   */
  private String h_group_1;
  private String h_group_2;
  private String h_group_3;
  private String h_group_4;
  private String h_group_5;
  private String h_group_6;
  /**
   * Names after splitting. The text views named tv_pK_* in every layout receive entry K-1, so
   * entry 0 is player 1.
   */
  private String[] m_NamesSplitted;
  /**
   * Allocated with 6, 10 or 15 slots by the 4-, 5- and 6-player branches; createDialogResult
   * writes the typed score into the slot m_ActClickedBtn.
   */
  private Button[] m_Btn_Results;
  /**
   * Result views of the 3-player layout; index i belongs to the row whose content description is
   * "i".
   */
  private TextView[] h_Tv_Results;
  /**
   * Result views for the 4-, 5- and 6-player layouts. Only the array for the current player count
   * is allocated, so the other two stay null in this instance.
   */
  private TextView[] h_Tv_Results_4;
  private TextView[] h_Tv_Results_5;
  private TextView[] h_Tv_Results_6;
  /**
   * Class-wide array of 35 entries, filled with "-:-" once by the static block when the class is
   * initialized, not once per fragment instance.
   */
  private static String[] m_Results = new String[35];
  /**
   * Slot of m_Btn_Results that createDialogResult writes to; set to 0 in onCreate.
   */
  private int m_ActClickedBtn;
  /**
   * Goal fields of the dialog opened by createDialogResult, reassigned on each call, so its OK
   * listener reads the most recently opened dialog.
   */
  private EditText m_DialRes_CntHomeGoals, m_DialRes_CntAwayGoals;
  /**
   * Goal fields of the row dialogs. They are overwritten each time a row dialog opens and read by
   * that dialog's OK listener when it is clicked.
   */
  private EditText resultHome, resultAway;
  /**
   * Row index as text, copied from the clicked row's content description when its dialog opens.
   * The OK listener parses it at click time to pick both the result view and the storage slot.
   */
  private String help_String = "";
  
  static
  {
    // Runs once at class load, before any instance exists; the bound 35 equals the array length
    // declared above.
    for (int i = 0; i < 35; i++)
    {
      m_Results[i] = "-:-";
    }
  }
  
  
//***********************************************************************************************
//onCreate(...)
//Initializing
//***********************************************************************************************
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The superclass call comes first, as the Fragment lifecycle requires.
    super.onCreate(savedInstanceState);
    
    // extract the data of the Bundle passed together with the Fragment:
    Bundle args = getArguments();
    // Without arguments the three fields keep their defaults, 0 and null. A bundle carrying
    // fragKeyNames is therefore a precondition for the split in onCreateView.
    if (args != null)
    {
      // Bundle.getInt returns 0 for a missing key, and a count of 0 lands in the unknown-size
      // branch of onCreateView.
      m_NrPlayers = args.getInt("fragKeyPlayers");
      m_Names = args.getString("fragKeyNames");
      m_GrpName = args.getString("fragKeyGrpName");
    }
    
    m_ActClickedBtn = 0;
    
  }
  
//***********************************************************************************************
//onCreateView(...)
//Initializing View
//***********************************************************************************************
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
   // dynamically set up the appropriate layout and the different views:
    h_group_1 = this.getResources().getString(R.string.tvGroup) + " " + "1";
    // Rebuilt on each onCreateView call, where the fragment is attached and getResources can be
    // used. The six labels differ only in the trailing digit.
    h_group_2 = this.getResources().getString(R.string.tvGroup) + " " + "2";
    h_group_3 = this.getResources().getString(R.string.tvGroup) + " " + "3";
    h_group_4 = this.getResources().getString(R.string.tvGroup) + " " + "4";
    h_group_5 = this.getResources().getString(R.string.tvGroup) + " " + "5";
    h_group_6 = this.getResources().getString(R.string.tvGroup) + " " + "6";
    
    // The -1 limit keeps trailing empty strings, so "A%B%" gives three entries: "A", "B" and "".
    // Each branch indexes up to m_NrPlayers - 1, so 4 players need at least "A%B%C%D", four
    // entries.
    m_NamesSplitted = m_Names.split("%", -1);

    // Each supported size inflates its own layout, and the four branches follow the same order.
    // Find result views and rows, tag rows with their index, write names, wire row clicks, then
    // reset or reload the stored results.
    if (m_NrPlayers == 3)
    {
      // initialize the arrays:
      final TextView[] h_Tv_Names = new TextView[6];
      // Three matches for three players; index i here also indexes the Constants.GROUPS_3_*
      // arrays.
      h_Tv_Results = new TextView[3];  // P1, P2, P3
      final TableRow[] h_TR = new TableRow[3];
      
      // attachToRoot is false because the fragment machinery adds the returned view to the
      // container itself; the container only supplies layout parameters.
      View v = inflater.inflate(R.layout.frag_grp3player, container, false);
        
      // get the references from the View
      // GROUP 3  (MATCH 1)
      h_Tv_Names[0] = (TextView)v.findViewById(R.id.tv_p1_m1);
      // The match 1 block shows players 1, 2 and 3 in that order, each in its own text view found
      // in the same row as its result view.
      h_Tv_Names[0].setText(m_NamesSplitted[0]);
      h_TR[0] = (TableRow)v.findViewById(R.id.tr_match1);
      h_Tv_Results[0] = (TextView)v.findViewById(R.id.tv_gr3_P1);
      // The content description carries the row index as text. The loop counter u changes every
      // iteration, so the anonymous listener cannot capture it; the listener reads the index back
      // from the clicked view instead.
      h_TR[0].setContentDescription("0");
      
      h_Tv_Names[1] = (TextView)v.findViewById(R.id.tv_p2_m1);
      h_Tv_Names[1].setText(m_NamesSplitted[1]);
      h_Tv_Results[1] = (TextView)v.findViewById(R.id.tv_gr3_P2);
      h_TR[1] = (TableRow)v.findViewById(R.id.tr_match2);
      h_TR[1].setContentDescription("1");
      
      h_Tv_Names[2] = (TextView)v.findViewById(R.id.tv_p3_m1);
      h_Tv_Names[2].setText(m_NamesSplitted[2]);
      h_Tv_Results[2] = (TextView)v.findViewById(R.id.tv_gr3_P3);
      h_TR[2] = (TableRow)v.findViewById(R.id.tr_match3);
      h_TR[2].setContentDescription("2");
        
      // GROUP 3  (MATCH 2)
      h_Tv_Names[3] = (TextView)v.findViewById(R.id.tv_p1_m2);
      // The match 2 block repeats the same three names in the same order; these views get no click
      // handling.
      h_Tv_Names[3].setText(m_NamesSplitted[0]);
 
      h_Tv_Names[4] = (TextView)v.findViewById(R.id.tv_p2_m2);
      h_Tv_Names[4].setText(m_NamesSplitted[1]);

      h_Tv_Names[5] = (TextView)v.findViewById(R.id.tv_p3_m2);
      h_Tv_Names[5].setText(m_NamesSplitted[2]);
      
      

      // m_NrPlayers is 3 in this branch, so the loop wires rows 0 to 2, the three rows tagged
      // above.
      for (int u = 0; u < m_NrPlayers; u++)
      { 
        // Stores the loop index in a shared static. The listener below does not read it and takes
        // its index from the view's content description.
        Constants.HELP = u;  
        
          // A new listener object per row. They all share the fragment's fields, so the index they
          // need travels through help_String rather than through the listener.
          h_TR[u].setOnClickListener(new View.OnClickListener()
          {
            public void onClick(final View v)
            {
              // Immediate gray feedback; the delayed runnable replaces it with the row's normal
              // background about 100 ms later.
              v.setBackgroundColor(Color.GRAY);
              // Created on the UI thread inside onClick, so the Handler posts to the main looper,
              // and the runnable may touch views and open a dialog.
              final Handler handler = new Handler();
              handler.postDelayed(new Runnable()
              {
                 public void run() 
                 {
                   // Padding is read before the background is replaced because setting a
                   // background resource can change a view's padding to the drawable's. The four
                   // values are written back right after each swap.
                   final int bottom = v.getPaddingBottom(), top = v.getPaddingTop();
                   int right = v.getPaddingRight(), left = v.getPaddingLeft();
                   
                   String z = "2";
                   help_String = "";
                   // Overwrites the shared index with this row's, e.g. "1" for the second match
                   // row. The OK listener of the dialog opened below resolves to that row.
                   help_String = v.getContentDescription().toString();
                   
                   // m_NrPlayers is 3 in this branch. The middle row, tagged "2" (z), gets the
                   // bordered drawable, and rows "0" and "1" get the plain background color.
                   if (m_NrPlayers == 3)
                   {
                     if (v.getContentDescription().equals(z))
                     {
                       v.setBackgroundResource(R.drawable.bordermatches_middle);
                       v.setPadding(left, top, right, bottom);
                     }
                     else 
                     {
                       v.setBackgroundResource(R.color.Background);
                       v.setPadding(left, top, right, bottom);
                     }
                   }
                   
                   // Child 0 of the row is read as the home player's name and child 2 as the away
                   // player's, so each row needs at least three children, with those two being
                   // TextViews.
                   TextView tv_player1 = (TextView)h_TR[(Integer.parseInt(help_String))].getChildAt(0);
                   String Player1 = tv_player1.getText().toString();
                   
           
                   TextView tv_player2 = (TextView)h_TR[(Integer.parseInt(help_String))].getChildAt(2);
                   String Player2 = tv_player2.getText().toString();
                   
                   
                   // A fresh Dialog per click, built on the activity returned by getActivity when
                   // the runnable fires, which is 100 ms after the tap.
                   final Dialog d = new Dialog(getActivity());
                   d.setTitle(FragGrpMatches.this.getResources().getString(R.string.group_matches_results));
                   // setContentView has to come before the findViewById calls, which search the
                   // dialog's inflated content.
                   d.setContentView(R.layout.dialogresult);
                   Button b1 = (Button)d.findViewById(R.id.btn_DialogResult_OK);
                   // Stored in fields rather than locals so the OK listener below can read them;
                   // each new dialog replaces the previous references.
                   resultHome = (EditText)d.findViewById(R.id.et_DialogResult_HomeGoals);
                   resultAway = (EditText)d.findViewById(R.id.et_DialogResult_AwayGoals);
                   
                   // restrict the input-field to numbers only:
                   resultAway.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                   // Only this 3-player branch sets the numeric input type on the goal fields; the
                   // other sizes keep the layout's input type.
                   resultHome.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                   
                   TextView homeName = (TextView)d.findViewById(R.id.tv_DialogResult_HomePlayer);
                   TextView awayName = (TextView)d.findViewById(R.id.tv_DialogResult_AwayPlayer);
                   // The dialog shows the two names read from the row's children, not from
                   // m_NamesSplitted.
                   homeName.setText(Player1);
                   awayName.setText(Player2);
                 
                   // click effect of the button:
                   b1.setOnClickListener(new View.OnClickListener()
                   {
                     // Builds the result text "home:away". An empty field is first filled with
                     // "0", so home "3" with away left blank gives "3:0", and both blank gives
                     // "0:0".
                     public void onClick(final View v)
                     {
                       String help = "";
                       if (resultHome.getText().toString().equals(""))
                       {
                         resultHome.setText("0");
                       }
                       
                       // The text is read after the possible "0" fill, so the default becomes part
                       // of the result and also stays visible in the field.
                       help = resultHome.getText().toString();
                       help = help + ":";
                       
                       if (resultAway.getText().toString().equals(""))
                       {
                         resultAway.setText("0");
                       }
                       help = help + resultAway.getText().toString();
                       
                       // help_String is parsed here at click time and holds the index of the row
                       // whose runnable last ran. The view at that index gets the joined text.
                       h_Tv_Results[Integer.parseInt(help_String)].setText(help);
                       
                       // save results with the corresponding group name:
                       if (m_GrpName.equals(h_group_1))
                       {
                         // Groups 1 to 6 each have a 3-entry array. The stored value is read back
                         // from the view just set, so it equals help. A label matching none of the
                         // six is shown but not stored.
                         Constants.GROUPS_3_1[Integer.parseInt(help_String)] = h_Tv_Results[Integer.parseInt(help_String)].getText().toString();
                       }
                       else if (m_GrpName.equals(h_group_2))
                       {
                         Constants.GROUPS_3_2[Integer.parseInt(help_String)] = h_Tv_Results[Integer.parseInt(help_String)].getText().toString();
                       }
                       else if (m_GrpName.equals(h_group_3))
                       {
                         Constants.GROUPS_3_3[Integer.parseInt(help_String)] = h_Tv_Results[Integer.parseInt(help_String)].getText().toString();
                       }
                       else if (m_GrpName.equals(h_group_4))
                       {
                         Constants.GROUPS_3_4[Integer.parseInt(help_String)] = h_Tv_Results[Integer.parseInt(help_String)].getText().toString();
                       }
                       else if (m_GrpName.equals(h_group_5))
                       {
                         Constants.GROUPS_3_5[Integer.parseInt(help_String)] = h_Tv_Results[Integer.parseInt(help_String)].getText().toString();
                       }
                       else if (m_GrpName.equals(h_group_6))
                       {
                         Constants.GROUPS_3_6[Integer.parseInt(help_String)] = h_Tv_Results[Integer.parseInt(help_String)].getText().toString();
                       }
                       
                       // close the Dialog:
                       d.dismiss();
                     }
                   });
                     
                   // show is the last step, after the names and the OK listener are in place.
                   d.show();
                   
                  }
                 },
                 100);
               }
              });
            }
            
            // On the first creation of any group of this tournament, every stored result array for
            // groups of 3, 4, 5 and 6 players is reset to "-:-". Later first visits of another
            // group size keep the results already stored.
            if (noGroupShownYet())
            {
              save_results_gr6();
              save_results_gr5();
              save_results_gr4();
              save_results_gr3();
            }
            
            // A flag of 1 means a 3-player layout was built before, so the stored results are
            // copied into the fresh views. On the first build the views keep the text from the
            // layout.
            if (Constants.BOOLEAN_GRP_MATCHES_3 == 1)
            {
              set_results_gr3();
            }
            
            // Set after the reload check, so the first build skips set_results_gr3 and later
            // builds do not. It also makes noGroupShownYet false for every later build of any
            // size.
            Constants.BOOLEAN_GRP_MATCHES_3 = 1;
            
            return v;          
      } 
      else if (m_NrPlayers == 4)
          {   
              // initialize the arrays:
              final TextView[] h_Tv_Names = new TextView[12];
              m_Btn_Results = new Button[6];
              // Six matches for four players; the index matches the Constants.GROUPS_4_* slots and
              // the row tags "0" to "5".
              h_Tv_Results_4 = new TextView[6];  // M1, M2, M3, M4, M5, M6
              final TableRow[] h_TR_4 = new TableRow[6];
              
              View v = inflater.inflate(R.layout.frag_grp4player, container, false);
        
              // get the references from the View
              // TABLE ROWS:
              h_TR_4[0] = (TableRow)v.findViewById(R.id.tr_match1_gr4);
              // Rows are tagged "0" to "5" so the shared listener can recover which match was
              // clicked from the view alone.
              h_TR_4[0].setContentDescription("0");
              h_TR_4[1] = (TableRow)v.findViewById(R.id.tr_match2_gr4);
              h_TR_4[1].setContentDescription("1");
              h_TR_4[2] = (TableRow)v.findViewById(R.id.tr_match3_gr4);
              h_TR_4[2].setContentDescription("2");
              h_TR_4[3] = (TableRow)v.findViewById(R.id.tr_match4_gr4);
              h_TR_4[3].setContentDescription("3");
              h_TR_4[4] = (TableRow)v.findViewById(R.id.tr_match5_gr4);
              h_TR_4[4].setContentDescription("4");
              h_TR_4[5] = (TableRow)v.findViewById(R.id.tr_match6_gr4);
              h_TR_4[5].setContentDescription("5");
              // TEXT VIEWS (RESULTS):
              h_Tv_Results_4[0] = (TextView)v.findViewById(R.id.tv_gr4_M1);
              h_Tv_Results_4[1] = (TextView)v.findViewById(R.id.tv_gr4_M2);
              h_Tv_Results_4[2] = (TextView)v.findViewById(R.id.tv_gr4_M3);
              h_Tv_Results_4[3] = (TextView)v.findViewById(R.id.tv_gr4_M4);
              h_Tv_Results_4[4] = (TextView)v.findViewById(R.id.tv_gr4_M5);
              h_Tv_Results_4[5] = (TextView)v.findViewById(R.id.tv_gr4_M6);
              // PLAYER NAMES:
              // GROUP 4 (MATCH 1):
              h_Tv_Names[0] = (TextView)v.findViewById(R.id.tv_p1_m1);
              // Names are written in the layout's seating order rather than by index. The second
              // view of match 1 is tv_p3_m1 and shows the third name, following the rule that
              // tv_pK_* shows entry K-1.
              h_Tv_Names[0].setText(m_NamesSplitted[0]);
              h_Tv_Names[1] = (TextView)v.findViewById(R.id.tv_p3_m1);
              h_Tv_Names[1].setText(m_NamesSplitted[2]);
              h_Tv_Names[2] = (TextView)v.findViewById(R.id.tv_p2_m1);
              h_Tv_Names[2].setText(m_NamesSplitted[1]);
              h_Tv_Names[3] = (TextView)v.findViewById(R.id.tv_p4_m1);
              h_Tv_Names[3].setText(m_NamesSplitted[3]);
             
              // GROUP 4 (MATCH 2):
              h_Tv_Names[4] = (TextView)v.findViewById(R.id.tv_p4_m2);
              h_Tv_Names[4].setText(m_NamesSplitted[3]);
              h_Tv_Names[5] = (TextView)v.findViewById(R.id.tv_p1_m2);
              h_Tv_Names[5].setText(m_NamesSplitted[0]);
              h_Tv_Names[6] = (TextView)v.findViewById(R.id.tv_p2_m2);
              h_Tv_Names[6].setText(m_NamesSplitted[1]);
              h_Tv_Names[7] = (TextView)v.findViewById(R.id.tv_p3_m2);
              h_Tv_Names[7].setText(m_NamesSplitted[2]);
              
              // GROUP 4 (MATCH 3):
              h_Tv_Names[8] = (TextView)v.findViewById(R.id.tv_p3_m3);
              h_Tv_Names[8].setText(m_NamesSplitted[2]);
              h_Tv_Names[9] = (TextView)v.findViewById(R.id.tv_p4_m3);
              h_Tv_Names[9].setText(m_NamesSplitted[3]);
              h_Tv_Names[10] = (TextView)v.findViewById(R.id.tv_p1_m3);
              h_Tv_Names[10].setText(m_NamesSplitted[0]);
              h_Tv_Names[11] = (TextView)v.findViewById(R.id.tv_p2_m3);
              h_Tv_Names[11].setText(m_NamesSplitted[1]);
                            
              // Wires rows 0 to 5, the six rows found above.
              for (int u = 0; u <= 5; u++)
              { 
                Constants.HELP = u;  
                  h_TR_4[u].setOnClickListener(new View.OnClickListener()
                  {
                    public void onClick(final View v)
                    {
                      // Same gray-then-restore highlight as the 3-player rows, with the dialog
                      // opening after the same 100 ms delay.
                      v.setBackgroundColor(Color.GRAY);
                      final Handler handler = new Handler();
                      handler.postDelayed(new Runnable()
                      {
                         public void run() 
                         {
                           final int bottom = v.getPaddingBottom(), top = v.getPaddingTop();
                           int right = v.getPaddingRight(), left = v.getPaddingLeft();
                           help_String = "";
                           // Index text of the clicked row, parsed again below for the name
                           // lookups; a content description that is not a number would make
                           // parseInt throw NumberFormatException.
                           help_String = v.getContentDescription().toString();
                           
                           if (m_NrPlayers == 4)
                           {
                             String row_number = v.getContentDescription().toString();
                             // Alternating stripes: even rows get the bordered drawable and odd
                             // rows the plain color. Row "4" gives 4 % 2 = 0 and is bordered, and
                             // row "3" gives 1 and is plain.
                             int rest = Integer.parseInt(row_number) % 2;
                             
                             if (rest == 0)
                             {
                               v.setBackgroundResource(R.drawable.bordermatches_middle);
                               v.setPadding(left, top, right, bottom);
                             }
                             else 
                             {
                               v.setBackgroundResource(R.color.Background);
                               v.setPadding(left, top, right, bottom);
                             }
                           }
                           
                           // Same child positions, 0 and 2, for the two names as in the 3-player
                           // rows.
                           TextView tv_player1 = (TextView)h_TR_4[(Integer.parseInt(help_String))].getChildAt(0);
                           String Player1 = tv_player1.getText().toString();
                           
                   
                           TextView tv_player2 = (TextView)h_TR_4[(Integer.parseInt(help_String))].getChildAt(2);
                           String Player2 = tv_player2.getText().toString();
                           
                           
                           // Dialog built as in the 3-player branch, with the same title and
                           // layout, except that the goal fields keep the layout's input type.
                           final Dialog d = new Dialog(getActivity());
                           d.setTitle(FragGrpMatches.this.getResources().getString(R.string.group_matches_results));
                           d.setContentView(R.layout.dialogresult);
                           Button b1 = (Button)d.findViewById(R.id.btn_DialogResult_OK);
                           resultHome = (EditText)d.findViewById(R.id.et_DialogResult_HomeGoals);
                           resultAway = (EditText)d.findViewById(R.id.et_DialogResult_AwayGoals);
                           
                           TextView homeName = (TextView)d.findViewById(R.id.tv_DialogResult_HomePlayer);
                           TextView awayName = (TextView)d.findViewById(R.id.tv_DialogResult_AwayPlayer);
                           homeName.setText(Player1);
                           awayName.setText(Player2);
                         
                           // click effect of the button:
                           b1.setOnClickListener(new View.OnClickListener()
                           {
                             public void onClick(final View v)
                             {
                               String help = "";
                               // Empty fields default to "0" before the texts are joined, e.g.
                               // blank and "2" give "0:2".
                               if (resultHome.getText().toString().equals(""))
                               {
                                 resultHome.setText("0");
                               }
                               
                               help = resultHome.getText().toString();
                               help = help + ":";
                               
                               if (resultAway.getText().toString().equals(""))
                               {
                                 resultAway.setText("0");
                               }
                               help = help + resultAway.getText().toString();
                               
                               // Updates the row's own result view first; the stored copy below is
                               // read from this view.
                               h_Tv_Results_4[Integer.parseInt(help_String)].setText(help);
                               
                               // save results with the corresponding group name:
                               if (m_GrpName.equals(h_group_1))
                               {
                                 // Only groups 1 to 4 have 4-player arrays, so for a group 5 or 6
                                 // label the result is shown but not kept.
                                 Constants.GROUPS_4_1[Integer.parseInt(help_String)] = h_Tv_Results_4[Integer.parseInt(help_String)].getText().toString();
                               }
                               else if (m_GrpName.equals(h_group_2))
                               {
                                 Constants.GROUPS_4_2[Integer.parseInt(help_String)] = h_Tv_Results_4[Integer.parseInt(help_String)].getText().toString();
                               }
                               else if (m_GrpName.equals(h_group_3))
                               {
                                 Constants.GROUPS_4_3[Integer.parseInt(help_String)] = h_Tv_Results_4[Integer.parseInt(help_String)].getText().toString();
                               }
                               else if (m_GrpName.equals(h_group_4))
                               {
                                 Constants.GROUPS_4_4[Integer.parseInt(help_String)] = h_Tv_Results_4[Integer.parseInt(help_String)].getText().toString();
                               }

                               // close the Dialog:
                               d.dismiss();
                             }
                           });
                             
                           // Shown from inside the runnable, so it appears about 100 ms after the
                           // tap.
                           d.show();
                        }
                       },
                       100);
                     }
                    });
                  }
              
              // Same first-visit reset as the 3-player branch.
              if (noGroupShownYet())
              {
                save_results_gr6();
                save_results_gr5();
                save_results_gr4();
                save_results_gr3();
              }
              
              // Reloads the six stored results into the new views only if a 4-player layout has
              // been built before.
              if (Constants.BOOLEAN_GRP_MATCHES_4 == 1)
              {
                set_results_gr4();
              }
              
              // Marks 4-player layouts as built. The first build of any size also ends the global
              // reset condition in noGroupShownYet.
              Constants.BOOLEAN_GRP_MATCHES_4 = 1;
              
              return v;
          }
      else if (m_NrPlayers == 5)
          {             
        // initialize the arrays:
              final TextView[] h_Tv_Names = new TextView[20];
              m_Btn_Results = new Button[10];
              // Ten matches for five players; indices 0 to 9 match the row tags and the
              // Constants.GROUPS_5_* slots.
              h_Tv_Results_5 = new TextView[10]; // M1, M2, M3, M4, M5, M6, M7, M8, M9, M10
              final TableRow[] h_TR_5 = new TableRow[10];
              
              // Same inflate handling as the other sizes, with the 5-player layout.
              View v = inflater.inflate(R.layout.frag_grp5player, container, false);
        
              // get the references from the View
              // TEXT VIEWS (RESULTS):
              h_Tv_Results_5[0] = (TextView)v.findViewById(R.id.tv_gr5_M1);
              h_Tv_Results_5[1] = (TextView)v.findViewById(R.id.tv_gr5_M2);
              h_Tv_Results_5[2] = (TextView)v.findViewById(R.id.tv_gr5_M3);
              h_Tv_Results_5[3] = (TextView)v.findViewById(R.id.tv_gr5_M4);
              h_Tv_Results_5[4] = (TextView)v.findViewById(R.id.tv_gr5_M5);
              h_Tv_Results_5[5] = (TextView)v.findViewById(R.id.tv_gr5_M6);
              h_Tv_Results_5[6] = (TextView)v.findViewById(R.id.tv_gr5_M7);
              h_Tv_Results_5[7] = (TextView)v.findViewById(R.id.tv_gr5_M8);
              h_Tv_Results_5[8] = (TextView)v.findViewById(R.id.tv_gr5_M9);
              h_Tv_Results_5[9] = (TextView)v.findViewById(R.id.tv_gr5_M10);
              // TABLE ROWS:
              h_TR_5[0] = (TableRow)v.findViewById(R.id.tr_match1_gr5);
              // Rows are tagged "0" to "9" in layout order, so tag "9" is the tenth match row.
              h_TR_5[0].setContentDescription("0");
              h_TR_5[1] = (TableRow)v.findViewById(R.id.tr_match2_gr5);
              h_TR_5[1].setContentDescription("1");
              h_TR_5[2] = (TableRow)v.findViewById(R.id.tr_match3_gr5);
              h_TR_5[2].setContentDescription("2");
              h_TR_5[3] = (TableRow)v.findViewById(R.id.tr_match4_gr5);
              h_TR_5[3].setContentDescription("3");
              h_TR_5[4] = (TableRow)v.findViewById(R.id.tr_match5_gr5);
              h_TR_5[4].setContentDescription("4");
              h_TR_5[5] = (TableRow)v.findViewById(R.id.tr_match6_gr5);
              h_TR_5[5].setContentDescription("5");
              h_TR_5[6] = (TableRow)v.findViewById(R.id.tr_match7_gr5);
              h_TR_5[6].setContentDescription("6");
              h_TR_5[7] = (TableRow)v.findViewById(R.id.tr_match8_gr5);
              h_TR_5[7].setContentDescription("7");
              h_TR_5[8] = (TableRow)v.findViewById(R.id.tr_match9_gr5);
              h_TR_5[8].setContentDescription("8");
              h_TR_5[9] = (TableRow)v.findViewById(R.id.tr_match10_gr5);
              h_TR_5[9].setContentDescription("9");
              // PLAYER NAMES:
              // GROUP 5 (MATCH 1):
              h_Tv_Names[0] = (TextView)v.findViewById(R.id.tv_p5_m1);
              // The first name view of match 1 is tv_p5_m1, so the block starts with the fifth
              // name. Views are still filled by the rule that tv_pK_* shows entry K-1.
              h_Tv_Names[0].setText(m_NamesSplitted[4]);
              h_Tv_Names[1] = (TextView)v.findViewById(R.id.tv_p1_m1);
              h_Tv_Names[1].setText(m_NamesSplitted[0]);
              h_Tv_Names[2] = (TextView)v.findViewById(R.id.tv_p2_m1);
              h_Tv_Names[2].setText(m_NamesSplitted[1]);
              h_Tv_Names[3] = (TextView)v.findViewById(R.id.tv_p4_m1);
              h_Tv_Names[3].setText(m_NamesSplitted[3]);
              
              // GROUP 5 (MATCH 2):
              h_Tv_Names[4] = (TextView)v.findViewById(R.id.tv_p1_m2);
              h_Tv_Names[4].setText(m_NamesSplitted[0]);
              h_Tv_Names[5] = (TextView)v.findViewById(R.id.tv_p3_m1);
              h_Tv_Names[5].setText(m_NamesSplitted[2]);
              h_Tv_Names[6] = (TextView)v.findViewById(R.id.tv_p5_m2);
              h_Tv_Names[6].setText(m_NamesSplitted[4]);
              h_Tv_Names[7] = (TextView)v.findViewById(R.id.tv_p2_m2);
              h_Tv_Names[7].setText(m_NamesSplitted[1]);
              
              // GROUP 5 (MATCH 3):
              h_Tv_Names[8] = (TextView)v.findViewById(R.id.tv_p4_m2);
              h_Tv_Names[8].setText(m_NamesSplitted[3]);
              h_Tv_Names[9] = (TextView)v.findViewById(R.id.tv_p1_m3);
              h_Tv_Names[9].setText(m_NamesSplitted[0]);
              h_Tv_Names[10] = (TextView)v.findViewById(R.id.tv_p3_m2);
              h_Tv_Names[10].setText(m_NamesSplitted[2]);
              h_Tv_Names[11] = (TextView)v.findViewById(R.id.tv_p5_m3);
              h_Tv_Names[11].setText(m_NamesSplitted[4]);
              
              // GROUP 5 (MATCH 4):
              h_Tv_Names[12] = (TextView)v.findViewById(R.id.tv_p2_m3);
              h_Tv_Names[12].setText(m_NamesSplitted[1]);
              h_Tv_Names[13] = (TextView)v.findViewById(R.id.tv_p3_m3);
              h_Tv_Names[13].setText(m_NamesSplitted[2]);
              h_Tv_Names[14] = (TextView)v.findViewById(R.id.tv_p4_m3);
              h_Tv_Names[14].setText(m_NamesSplitted[3]);
              h_Tv_Names[15] = (TextView)v.findViewById(R.id.tv_p5_m4);
              h_Tv_Names[15].setText(m_NamesSplitted[4]);
              
              // GROUP 5 (MATCH 5):
              h_Tv_Names[16] = (TextView)v.findViewById(R.id.tv_p3_m4);
              h_Tv_Names[16].setText(m_NamesSplitted[2]);
              h_Tv_Names[17] = (TextView)v.findViewById(R.id.tv_p4_m4);
              h_Tv_Names[17].setText(m_NamesSplitted[3]);
              h_Tv_Names[18] = (TextView)v.findViewById(R.id.tv_p1_m4);
              h_Tv_Names[18].setText(m_NamesSplitted[0]);
              h_Tv_Names[19] = (TextView)v.findViewById(R.id.tv_p2_m4);
              h_Tv_Names[19].setText(m_NamesSplitted[1]);
              
              // Wires all ten rows, 0 to 9.
              for (int u = 0; u <= 9; u++)
              { 
                Constants.HELP = u;  
                  h_TR_5[u].setOnClickListener(new View.OnClickListener()
                  {
                    public void onClick(final View v)
                    {
                      v.setBackgroundColor(Color.GRAY);
                      final Handler handler = new Handler();
                      handler.postDelayed(new Runnable()
                      {
                         public void run() 
                         {
                           final int bottom = v.getPaddingBottom(), top = v.getPaddingTop();
                           int right = v.getPaddingRight(), left = v.getPaddingLeft();
                           help_String = "";
                           help_String = v.getContentDescription().toString();
                           
                           if (m_NrPlayers == 5)
                           {
                             String row_number = v.getContentDescription().toString();
                             // Same even/odd striping as the 4-player rows: row "9" gives 9 % 2 =
                             // 1 and gets the plain color, and row "8" is bordered.
                             int rest = Integer.parseInt(row_number) % 2;
                             
                             if (rest == 0)
                             {
                               v.setBackgroundResource(R.drawable.bordermatches_middle);
                               v.setPadding(left, top, right, bottom);
                             }
                             else 
                             {
                               v.setBackgroundResource(R.color.Background);
                               v.setPadding(left, top, right, bottom);
                             }
                           }
                           
                           // Names come from children 0 and 2 of the row, as in the smaller
                           // layouts.
                           TextView tv_player1 = (TextView)h_TR_5[(Integer.parseInt(help_String))].getChildAt(0);
                           String Player1 = tv_player1.getText().toString();
                           
                   
                           TextView tv_player2 = (TextView)h_TR_5[(Integer.parseInt(help_String))].getChildAt(2);
                           String Player2 = tv_player2.getText().toString();
                           
                           
                           final Dialog d = new Dialog(getActivity());
                           d.setTitle(FragGrpMatches.this.getResources().getString(R.string.group_matches_results));
                           d.setContentView(R.layout.dialogresult);
                           Button b1 = (Button)d.findViewById(R.id.btn_DialogResult_OK);
                           resultHome = (EditText)d.findViewById(R.id.et_DialogResult_HomeGoals);
                           resultAway = (EditText)d.findViewById(R.id.et_DialogResult_AwayGoals);
                           
                           TextView homeName = (TextView)d.findViewById(R.id.tv_DialogResult_HomePlayer);
                           TextView awayName = (TextView)d.findViewById(R.id.tv_DialogResult_AwayPlayer);
                           homeName.setText(Player1);
                           awayName.setText(Player2);
                         
                           // click effect of the button:
                           b1.setOnClickListener(new View.OnClickListener()
                           {
                             public void onClick(final View v)
                             {
                               String help = "";
                               if (resultHome.getText().toString().equals(""))
                               {
                                 resultHome.setText("0");
                               }
                               
                               help = resultHome.getText().toString();
                               help = help + ":";
                               
                               if (resultAway.getText().toString().equals(""))
                               {
                                 resultAway.setText("0");
                               }
                               help = help + resultAway.getText().toString();
                               
                               // Shows "home:away" with blank fields turned into "0" beforehand,
                               // as in the other sizes.
                               h_Tv_Results_5[Integer.parseInt(help_String)].setText(help);
                               
                               // save results with the corresponding group name:
                               if (m_GrpName.equals(h_group_1))
                               {
                                 // A 5-player result is stored for groups 1 to 4; the
                                 // matching arrays hold 10 entries each.
                                 Constants.GROUPS_5_1[Integer.parseInt(help_String)] = h_Tv_Results_5[Integer.parseInt(help_String)].getText().toString();
                               }
                               else if (m_GrpName.equals(h_group_2))
                               {
                                 Constants.GROUPS_5_2[Integer.parseInt(help_String)] = h_Tv_Results_5[Integer.parseInt(help_String)].getText().toString();
                               }
                               else if (m_GrpName.equals(h_group_3))
                               {
                                 Constants.GROUPS_5_3[Integer.parseInt(help_String)] = h_Tv_Results_5[Integer.parseInt(help_String)].getText().toString();
                               }
                               else if (m_GrpName.equals(h_group_4))
                               {
                                 Constants.GROUPS_5_4[Integer.parseInt(help_String)] = h_Tv_Results_5[Integer.parseInt(help_String)].getText().toString();
                               }

                               // close the Dialog:
                               d.dismiss();
                             }
                           });
                             
                           d.show();
                        }
                       },
                       100);
                     }
                    });
                  }
              
              // Same first-visit reset as the 3-player branch.
              if (noGroupShownYet())
              {
                save_results_gr6();
                save_results_gr5();
                save_results_gr4();
                save_results_gr3();
              }
              
              // Reloads the ten stored results only after an earlier 5-player build.
              if (Constants.BOOLEAN_GRP_MATCHES_5 == 1)
              {
                set_results_gr5();
              }
              
              // Flag set after the check, so this build only reloaded if an earlier 5-player build
              // existed.
              Constants.BOOLEAN_GRP_MATCHES_5 = 1; 
              
              return v;      
          }
      else if (m_NrPlayers == 6)
          {             
        // initialize the arrays:
              final TextView[] h_Tv_Names = new TextView[30];
              m_Btn_Results = new Button[15];
              // Fifteen matches for six players, indices 0 to 14.
              h_Tv_Results_6 = new TextView[15]; // M1, M2, M3, M4, M5, M6, M7, M8, M9, M10, M11, M12, M13, M14, M15
              final TableRow[] h_TR_6 = new TableRow[15];
              
              View v = inflater.inflate(R.layout.frag_grp6player, container, false);
        
              // get the references from the View
              // TEXT VIEWS (RESULTS):
              h_Tv_Results_6[0] = (TextView)v.findViewById(R.id.tv_gr6_M1);
              h_Tv_Results_6[1] = (TextView)v.findViewById(R.id.tv_gr6_M2);
              h_Tv_Results_6[2] = (TextView)v.findViewById(R.id.tv_gr6_M3);
              h_Tv_Results_6[3] = (TextView)v.findViewById(R.id.tv_gr6_M4);
              h_Tv_Results_6[4] = (TextView)v.findViewById(R.id.tv_gr6_M5);
              h_Tv_Results_6[5] = (TextView)v.findViewById(R.id.tv_gr6_M6);
              h_Tv_Results_6[6] = (TextView)v.findViewById(R.id.tv_gr6_M7);
              h_Tv_Results_6[7] = (TextView)v.findViewById(R.id.tv_gr6_M8);
              h_Tv_Results_6[8] = (TextView)v.findViewById(R.id.tv_gr6_M9);
              h_Tv_Results_6[9] = (TextView)v.findViewById(R.id.tv_gr6_M10);
              h_Tv_Results_6[10] = (TextView)v.findViewById(R.id.tv_gr6_M11);
              h_Tv_Results_6[11] = (TextView)v.findViewById(R.id.tv_gr6_M12);
              h_Tv_Results_6[12] = (TextView)v.findViewById(R.id.tv_gr6_M13);
              h_Tv_Results_6[13] = (TextView)v.findViewById(R.id.tv_gr6_M14);
              h_Tv_Results_6[14] = (TextView)v.findViewById(R.id.tv_gr6_M15);
              // TABLE ROWS:
              h_TR_6[0] = (TableRow)v.findViewById(R.id.tr_match1_gr6);
              // Tags run up to "14"; parseInt handles the two-digit tags the same way as the
              // single-digit ones.
              h_TR_6[0].setContentDescription("0");
              h_TR_6[1] = (TableRow)v.findViewById(R.id.tr_match2_gr6);
              h_TR_6[1].setContentDescription("1");
              h_TR_6[2] = (TableRow)v.findViewById(R.id.tr_match3_gr6);
              h_TR_6[2].setContentDescription("2");
              h_TR_6[3] = (TableRow)v.findViewById(R.id.tr_match4_gr6);
              h_TR_6[3].setContentDescription("3");
              h_TR_6[4] = (TableRow)v.findViewById(R.id.tr_match5_gr6);
              h_TR_6[4].setContentDescription("4");
              h_TR_6[5] = (TableRow)v.findViewById(R.id.tr_match6_gr6);
              h_TR_6[5].setContentDescription("5");
              h_TR_6[6] = (TableRow)v.findViewById(R.id.tr_match7_gr6);
              h_TR_6[6].setContentDescription("6");
              h_TR_6[7] = (TableRow)v.findViewById(R.id.tr_match8_gr6);
              h_TR_6[7].setContentDescription("7");
              h_TR_6[8] = (TableRow)v.findViewById(R.id.tr_match9_gr6);
              h_TR_6[8].setContentDescription("8");
              h_TR_6[9] = (TableRow)v.findViewById(R.id.tr_match10_gr6);
              h_TR_6[9].setContentDescription("9");
              h_TR_6[10] = (TableRow)v.findViewById(R.id.tr_match11_gr6);
              h_TR_6[10].setContentDescription("10");
              h_TR_6[11] = (TableRow)v.findViewById(R.id.tr_match12_gr6);
              h_TR_6[11].setContentDescription("11");
              h_TR_6[12] = (TableRow)v.findViewById(R.id.tr_match13_gr6);
              h_TR_6[12].setContentDescription("12");
              h_TR_6[13] = (TableRow)v.findViewById(R.id.tr_match14_gr6);
              h_TR_6[13].setContentDescription("13");
              h_TR_6[14] = (TableRow)v.findViewById(R.id.tr_match15_gr6);
              h_TR_6[14].setContentDescription("14");
              // PLAYER NAMES:
              // GROUP 6 (MATCH 1):
              h_Tv_Names[0] = (TextView)v.findViewById(R.id.tv_p1_m1);
              // The match 1 block lists players 1 to 6 in order; later blocks reorder them as the
              // layout places them.
              h_Tv_Names[0].setText(m_NamesSplitted[0]);
              h_Tv_Names[1] = (TextView)v.findViewById(R.id.tv_p2_m1);
              h_Tv_Names[1].setText(m_NamesSplitted[1]);
              h_Tv_Names[2] = (TextView)v.findViewById(R.id.tv_p3_m1);
              h_Tv_Names[2].setText(m_NamesSplitted[2]);
              h_Tv_Names[3] = (TextView)v.findViewById(R.id.tv_p4_m1);
              h_Tv_Names[3].setText(m_NamesSplitted[3]);
              h_Tv_Names[4] = (TextView)v.findViewById(R.id.tv_p5_m1);
              h_Tv_Names[4].setText(m_NamesSplitted[4]);
              h_Tv_Names[5] = (TextView)v.findViewById(R.id.tv_p6_m1);
              h_Tv_Names[5].setText(m_NamesSplitted[5]);
              
              // GROUP 6 (MATCH 2):
              h_Tv_Names[6] = (TextView)v.findViewById(R.id.tv_p3_m2);
              h_Tv_Names[6].setText(m_NamesSplitted[2]);
              h_Tv_Names[7] = (TextView)v.findViewById(R.id.tv_p1_m2);
              h_Tv_Names[7].setText(m_NamesSplitted[0]);
              h_Tv_Names[8] = (TextView)v.findViewById(R.id.tv_p2_m2);
              h_Tv_Names[8].setText(m_NamesSplitted[1]);
              h_Tv_Names[9] = (TextView)v.findViewById(R.id.tv_p5_m2);
              h_Tv_Names[9].setText(m_NamesSplitted[4]);
              h_Tv_Names[10] = (TextView)v.findViewById(R.id.tv_p4_m2);
              h_Tv_Names[10].setText(m_NamesSplitted[3]);
              h_Tv_Names[11] = (TextView)v.findViewById(R.id.tv_p6_m2);
              h_Tv_Names[11].setText(m_NamesSplitted[5]);
              
              // GROUP 6 (MATCH 3):
              h_Tv_Names[12] = (TextView)v.findViewById(R.id.tv_p1_m3);
              h_Tv_Names[12].setText(m_NamesSplitted[0]);
              h_Tv_Names[13] = (TextView)v.findViewById(R.id.tv_p4_m3);
              h_Tv_Names[13].setText(m_NamesSplitted[3]);
              h_Tv_Names[14] = (TextView)v.findViewById(R.id.tv_p6_m3);
              h_Tv_Names[14].setText(m_NamesSplitted[5]);
              h_Tv_Names[15] = (TextView)v.findViewById(R.id.tv_p2_m3);
              h_Tv_Names[15].setText(m_NamesSplitted[1]);
              h_Tv_Names[16] = (TextView)v.findViewById(R.id.tv_p5_m3);
              h_Tv_Names[16].setText(m_NamesSplitted[4]);
              h_Tv_Names[17] = (TextView)v.findViewById(R.id.tv_p3_m3);
              h_Tv_Names[17].setText(m_NamesSplitted[2]);
              
              // GROUP 6 (MATCH 4):
              h_Tv_Names[18] = (TextView)v.findViewById(R.id.tv_p5_m4);
              h_Tv_Names[18].setText(m_NamesSplitted[4]);
              h_Tv_Names[19] = (TextView)v.findViewById(R.id.tv_p1_m4);
              h_Tv_Names[19].setText(m_NamesSplitted[0]);
              h_Tv_Names[20] = (TextView)v.findViewById(R.id.tv_p2_m4);
              h_Tv_Names[20].setText(m_NamesSplitted[1]);
              h_Tv_Names[21] = (TextView)v.findViewById(R.id.tv_p4_m4);
              h_Tv_Names[21].setText(m_NamesSplitted[3]);
              h_Tv_Names[22] = (TextView)v.findViewById(R.id.tv_p6_m4);
              h_Tv_Names[22].setText(m_NamesSplitted[5]);
              h_Tv_Names[23] = (TextView)v.findViewById(R.id.tv_p3_m4);
              h_Tv_Names[23].setText(m_NamesSplitted[2]);
              
              // GROUP 6 (MATCH 5):
              h_Tv_Names[24] = (TextView)v.findViewById(R.id.tv_p1_m5);
              h_Tv_Names[24].setText(m_NamesSplitted[0]);
              h_Tv_Names[25] = (TextView)v.findViewById(R.id.tv_p6_m5);
              h_Tv_Names[25].setText(m_NamesSplitted[5]);
              h_Tv_Names[26] = (TextView)v.findViewById(R.id.tv_p3_m5);
              h_Tv_Names[26].setText(m_NamesSplitted[2]);
              h_Tv_Names[27] = (TextView)v.findViewById(R.id.tv_p2_m5);
              h_Tv_Names[27].setText(m_NamesSplitted[1]);
              h_Tv_Names[28] = (TextView)v.findViewById(R.id.tv_p4_m5);
              h_Tv_Names[28].setText(m_NamesSplitted[3]);
              h_Tv_Names[29] = (TextView)v.findViewById(R.id.tv_p5_m5);
              h_Tv_Names[29].setText(m_NamesSplitted[4]);
              
              // Wires rows 0 to 14.
              for (int u = 0; u <= 14; u++)
              { 
                Constants.HELP = u;  
                  h_TR_6[u].setOnClickListener(new View.OnClickListener()
                  {
                    public void onClick(final View v)
                    {
                      v.setBackgroundColor(Color.GRAY);
                      final Handler handler = new Handler();
                      handler.postDelayed(new Runnable()
                      {
                         public void run() 
                         {
                           final int bottom = v.getPaddingBottom(), top = v.getPaddingTop();
                           int right = v.getPaddingRight(), left = v.getPaddingLeft();
                           help_String = "";
                           help_String = v.getContentDescription().toString();
                           
                           if (m_NrPlayers == 6)
                           {
                             String row_number = v.getContentDescription().toString();
                             // Stripes in threes: rows whose index is a multiple of 3 get the
                             // bordered drawable, that is rows 0, 3, 6, 9 and 12. Row 4 gives 4 %
                             // 3 = 1 and gets the plain color.
                             int rest = Integer.parseInt(row_number) % 3;
                             
                             if (rest == 0)
                             {
                               v.setBackgroundResource(R.drawable.bordermatches_middle);
                               v.setPadding(left, top, right, bottom);
                             }
                             else 
                             {
                               v.setBackgroundResource(R.color.Background);
                               v.setPadding(left, top, right, bottom);
                             }
                           }
                           
                           // Names from children 0 and 2 of the row, as in the other sizes.
                           TextView tv_player1 = (TextView)h_TR_6[(Integer.parseInt(help_String))].getChildAt(0);
                           String Player1 = tv_player1.getText().toString();
                           
                   
                           TextView tv_player2 = (TextView)h_TR_6[(Integer.parseInt(help_String))].getChildAt(2);
                           String Player2 = tv_player2.getText().toString();
                           
                           
                           final Dialog d = new Dialog(getActivity());
                           d.setTitle(FragGrpMatches.this.getResources().getString(R.string.group_matches_results));
                           d.setContentView(R.layout.dialogresult);
                           Button b1 = (Button)d.findViewById(R.id.btn_DialogResult_OK);
                           resultHome = (EditText)d.findViewById(R.id.et_DialogResult_HomeGoals);
                           resultAway = (EditText)d.findViewById(R.id.et_DialogResult_AwayGoals);
                           
                           TextView homeName = (TextView)d.findViewById(R.id.tv_DialogResult_HomePlayer);
                           TextView awayName = (TextView)d.findViewById(R.id.tv_DialogResult_AwayPlayer);
                           homeName.setText(Player1);
                           awayName.setText(Player2);
                         
                           // click effect of the button:
                           b1.setOnClickListener(new View.OnClickListener()
                           {
                             public void onClick(final View v)
                             {
                               String help = "";
                               if (resultHome.getText().toString().equals(""))
                               {
                                 resultHome.setText("0");
                               }
                               
                               help = resultHome.getText().toString();
                               help = help + ":";
                               
                               if (resultAway.getText().toString().equals(""))
                               {
                                 resultAway.setText("0");
                               }
                               help = help + resultAway.getText().toString();
                               
                               // Writes the joined result to the clicked row's result view before
                               // the stored copy is updated.
                               h_Tv_Results_6[Integer.parseInt(help_String)].setText(help);
                               
                               // save results with the corresponding group name:
                               if (m_GrpName.equals(h_group_1))
                               {
                                 // Only groups 1 to 3 have 6-player arrays; a label for group 4, 5
                                 // or 6 leaves the result shown but unsaved.
                                 Constants.GROUPS_6_1[Integer.parseInt(help_String)] = h_Tv_Results_6[Integer.parseInt(help_String)].getText().toString();
                               }
                               else if (m_GrpName.equals(h_group_2))
                               {
                                 Constants.GROUPS_6_2[Integer.parseInt(help_String)] = h_Tv_Results_6[Integer.parseInt(help_String)].getText().toString();
                               }
                               else if (m_GrpName.equals(h_group_3))
                               {
                                 Constants.GROUPS_6_3[Integer.parseInt(help_String)] = h_Tv_Results_6[Integer.parseInt(help_String)].getText().toString();
                               }

                               // close the Dialog:
                               d.dismiss();
                             }
                           });
                             
                           d.show();
                        }
                       },
                       100);
                     }
                    });
                  }
              
              // Same first-visit reset as the 3-player branch.
              if (noGroupShownYet())
              {
                save_results_gr6();
                save_results_gr5();
                save_results_gr4();
                save_results_gr3();
              }
              
              // Reloads the 15 stored results only if a 6-player layout was built before.
              if (Constants.BOOLEAN_GRP_MATCHES_6 == 1)
              {
                set_results_gr6();
              }
              
              // Marks 6-player layouts as built, which also keeps noGroupShownYet false from now
              // on.
              Constants.BOOLEAN_GRP_MATCHES_6 = 1;
              
              return v;           
          } 
     else
     {
       // Any other player count, including 0 from a missing argument, gets the 4-player layout
       // with no names, no row tags and no listeners.
       View v = inflater.inflate(R.layout.frag_grp4player, container, false);
       // Log.wtf reports a condition that should not happen, with the unexpected count in the
       // message.
       Log.wtf("Log_PRO_AM", "UNKNOWN number of players for this group: " + Integer.toString(m_NrPlayers));         
       // No Constants flag changes on this path, so the reset and reload logic is unaffected.
       return v;
     }
   
   }



//***********************************************************************************************
//onActivityCreated(...)
//Initializing Activity
//***********************************************************************************************
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    // Only forwards to the superclass; the override adds no behavior.
    super.onActivityCreated(savedInstanceState);
  }


  
//***********************************************************************************************
//noGroupShownYet()
//True until the first group of the current tournament has been shown
//***********************************************************************************************
private static boolean noGroupShownYet()
{
  // Sums the four per-size flags, which onCreateView sets to 1, and returns true when the sum is
  // 0. With flags 0, 1, 0, 0 the sum is 1 and the method returns false.
  return Constants.BOOLEAN_GRP_MATCHES_3 + Constants.BOOLEAN_GRP_MATCHES_4
      + Constants.BOOLEAN_GRP_MATCHES_5 + Constants.BOOLEAN_GRP_MATCHES_6 == 0;
}

//***********************************************************************************************
//save_results_gr3()
//Resets the stored results of all 3-player groups
//***********************************************************************************************
public void save_results_gr3()
{
  // Writes the "-:-" placeholder into slots 0 to 2 of each of the six 3-player group arrays, the
  // same slots the row listener and set_results_gr3 use.
  for (int i = 0; i < 3; i++)
  {
    Constants.GROUPS_3_1[i] = "-:-";
  }
  for (int i = 0; i < 3; i++)
  {
    Constants.GROUPS_3_2[i] = "-:-";
  }
  for (int i = 0; i < 3; i++)
  {
    Constants.GROUPS_3_3[i] = "-:-";
  }
  for (int i = 0; i < 3; i++)
  {
    Constants.GROUPS_3_4[i] = "-:-";
  }
  for (int i = 0; i < 3; i++)
  {
    Constants.GROUPS_3_5[i] = "-:-";
  }
  for (int i = 0; i < 3; i++)
  {
    Constants.GROUPS_3_6[i] = "-:-";
  }
}


//***********************************************************************************************
//save_results_gr4()
//Resets the stored results of all 4-player groups
//***********************************************************************************************
public void save_results_gr4()
{
  // Slots 0 to 5 of the four 4-player arrays, matching rows 0 to 5 of the 4-player layout.
  for (int i = 0; i < 6; i++)
  {
    Constants.GROUPS_4_1[i] = "-:-";
  }
  for (int i = 0; i < 6; i++)
  {
    Constants.GROUPS_4_2[i] = "-:-";
  }
  for (int i = 0; i < 6; i++)
  {
    Constants.GROUPS_4_3[i] = "-:-";
  }
  for (int i = 0; i < 6; i++)
  {
    Constants.GROUPS_4_4[i] = "-:-";
  }
}


//***********************************************************************************************
//save_results_gr5()
//Resets the stored results of all 5-player groups
//***********************************************************************************************
public void save_results_gr5()
{
  // Each 5-player group has 10 matches, indices 0 to 9, for four groups.
  for (int i = 0; i <= 9; i++)
  {
    Constants.GROUPS_5_1[i] = "-:-";
  }
  for (int i = 0; i <= 9; i++)
  {
    Constants.GROUPS_5_2[i] = "-:-";
  }
  for (int i = 0; i <= 9; i++)
  {
    Constants.GROUPS_5_3[i] = "-:-";
  }
  for (int i = 0; i <= 9; i++)
  {
    Constants.GROUPS_5_4[i] = "-:-";
  }
}

//***********************************************************************************************
//save_results_gr6()
//Resets the stored results of all 6-player groups
//***********************************************************************************************
public void save_results_gr6()
{
  // Slots 0 to 14 of the three 6-player arrays, matching rows 0 to 14 of the 6-player layout.
  for (int i = 0; i <= 14; i++)
  {
    Constants.GROUPS_6_1[i] = "-:-";
  }
  for (int i = 0; i <= 14; i++)
  {
    Constants.GROUPS_6_2[i] = "-:-";
  }
  for (int i = 0; i <= 14; i++)
  {
    Constants.GROUPS_6_3[i] = "-:-";
  }
}





//***********************************************************************************************
//set_results_gr3()
//Shows the stored results of the current 3-player group
//***********************************************************************************************
public void set_results_gr3()
{
   // The group name is compared with the h_group_* strings the results are stored under. Any
   // other name leaves the result views as inflated.
   if (m_GrpName.equals(h_group_1))
   {
     // Copies the three stored strings into the current views. h_Tv_Results must already hold the
     // 3-player views, which only the 3-player branch of onCreateView provides.
     for (int i = 0; i < 3; i++)
     {
       h_Tv_Results[i].setText(Constants.GROUPS_3_1[i]);
     }
   }
   else if (m_GrpName.equals(h_group_2))
   {
     for (int i = 0; i < 3; i++)
     {
       h_Tv_Results[i].setText(Constants.GROUPS_3_2[i]);
     }
   }
   else if (m_GrpName.equals(h_group_3))
   {
     for (int i = 0; i < 3; i++)
     {
       h_Tv_Results[i].setText(Constants.GROUPS_3_3[i]);
     }
   }
   else if (m_GrpName.equals(h_group_4))
   {
     for (int i = 0; i < 3; i++)
     {
       h_Tv_Results[i].setText(Constants.GROUPS_3_4[i]);
     }
   }
   else if (m_GrpName.equals(h_group_5))
   {
     for (int i = 0; i < 3; i++)
     {
       h_Tv_Results[i].setText(Constants.GROUPS_3_5[i]);
     }
   }
   else if (m_GrpName.equals(h_group_6))
   {
     for (int i = 0; i < 3; i++)
     {
       h_Tv_Results[i].setText(Constants.GROUPS_3_6[i]);
     }
   }
}



//***********************************************************************************************
//set_results_gr4()
//Shows the stored results of the current 4-player group
//***********************************************************************************************
public void set_results_gr4()
{
   // Same lookup for 4-player groups, limited to groups 1 to 4. A label for group 5 or 6 leaves
   // the views untouched.
   if (m_GrpName.equals(h_group_1))
   {
     for (int i = 0; i < 6; i++)
     {
       h_Tv_Results_4[i].setText(Constants.GROUPS_4_1[i]);
     }
   }
   else if (m_GrpName.equals(h_group_2))
   {
     for (int i = 0; i < 6; i++)
     {
       h_Tv_Results_4[i].setText(Constants.GROUPS_4_2[i]);
     }
   }
   else if (m_GrpName.equals(h_group_3))
   {
     for (int i = 0; i < 6; i++)
     {
       h_Tv_Results_4[i].setText(Constants.GROUPS_4_3[i]);
     }
   }
   else if (m_GrpName.equals(h_group_4))
   {
     for (int i = 0; i < 6; i++)
     {
       h_Tv_Results_4[i].setText(Constants.GROUPS_4_4[i]);
     }
   }

}



//***********************************************************************************************
//set_results_gr5()
//Shows the stored results of the current 5-player group
//***********************************************************************************************
public void set_results_gr5()
{
   // Loads indices 0 to 9 for groups 1 to 4.
   if (m_GrpName.equals(h_group_1))
   {
     for (int i = 0; i <= 9; i++)
     {
       // h_Tv_Results_5 must already be filled by the 5-player branch of onCreateView before this
       // copy runs.
       h_Tv_Results_5[i].setText(Constants.GROUPS_5_1[i]);
     }
   }
   else if (m_GrpName.equals(h_group_2))
   {
     for (int i = 0; i <= 9; i++)
     {
       h_Tv_Results_5[i].setText(Constants.GROUPS_5_2[i]);
     }
   }
   else if (m_GrpName.equals(h_group_3))
   {
     for (int i = 0; i <= 9; i++)
     {
       h_Tv_Results_5[i].setText(Constants.GROUPS_5_3[i]);
     }
   }
   else if (m_GrpName.equals(h_group_4))
   {
     for (int i = 0; i <= 9; i++)
     {
       h_Tv_Results_5[i].setText(Constants.GROUPS_5_4[i]);
     }
   }
}

//***********************************************************************************************
//set_results_gr6()
//Shows the stored results of the current 6-player group
//***********************************************************************************************
public void set_results_gr6()
{
   // Same lookup for 6-player groups 1 to 3, copying slots 0 to 14 into h_Tv_Results_6.
   if (m_GrpName.equals(h_group_1))
   {
     for (int i = 0; i <= 14; i++)
     {
       h_Tv_Results_6[i].setText(Constants.GROUPS_6_1[i]);
     }
   }
   else if (m_GrpName.equals(h_group_2))
   {
     for (int i = 0; i <= 14; i++)
     {
       h_Tv_Results_6[i].setText(Constants.GROUPS_6_2[i]);
     }
   }
   else if (m_GrpName.equals(h_group_3))
   {
     for (int i = 0; i <= 14; i++)
     {
       h_Tv_Results_6[i].setText(Constants.GROUPS_6_3[i]);
     }
   }
}

//***********************************************************************************************
//createDialogResult()
//Opens a Dialog for inserting the result of the group matches
//***********************************************************************************************
  public void createDialogResult(String plHome, String plAway)
  {
    // create the dialog:
    final Dialog dialog = new Dialog(this.getActivity());
    // The content is set before the lookups below, which find views inside the dialog's layout.
    // The title uses dialogResultTitle, unlike the row dialogs.
    dialog.setContentView(R.layout.dialogresult);
    dialog.setTitle(this.getResources().getString(R.string.dialogResultTitle));
    
    TextView h_NameHomePlayer = (TextView)dialog.findViewById(R.id.tv_DialogResult_HomePlayer);
    h_NameHomePlayer.setText(plHome);
    TextView h_NameAwayPlayer = (TextView)dialog.findViewById(R.id.tv_DialogResult_AwayPlayer);
    h_NameAwayPlayer.setText(plAway);
    m_DialRes_CntHomeGoals = (EditText)dialog.findViewById(R.id.et_DialogResult_HomeGoals);
    // Both goal fields are cleared on each call, so the checks below see only what was typed into
    // this dialog.
    m_DialRes_CntHomeGoals.setText("");
    m_DialRes_CntAwayGoals= (EditText)dialog.findViewById(R.id.et_DialogResult_AwayGoals);
    m_DialRes_CntAwayGoals.setText("");
    Button btnDialog = (Button)dialog.findViewById(R.id.btn_DialogResult_OK);
    
    // assign the OnClickListener to the OK-button:
    btnDialog.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        // Four cases on which fields are empty. Both filled writes "home:away" into
        // m_Btn_Results[m_ActClickedBtn] and closes the dialog. Otherwise each empty field turns
        // red, each filled one white, and the dialog stays open. Home "1" with away blank turns
        // away red and home white. Unlike the row dialogs, a blank field is not defaulted to "0".
        if (m_DialRes_CntHomeGoals.getText().toString().equals("") == false && m_DialRes_CntAwayGoals.getText().toString().equals("") == false)
        {
          // Joins the raw texts, e.g. "2" and "1" give "2:1"; m_Btn_Results must hold a button at
          // that slot.
          m_Btn_Results[m_ActClickedBtn].setText(m_DialRes_CntHomeGoals.getText().toString() + ":" + m_DialRes_CntAwayGoals.getText().toString());
          dialog.dismiss();
        }
        else if (m_DialRes_CntHomeGoals.getText().toString().equals("") == true && m_DialRes_CntAwayGoals.getText().toString().equals("") == true)
          {
             // Both blank: both fields turn red and nothing is written.
             m_DialRes_CntHomeGoals.setBackgroundColor(Color.RED);
             m_DialRes_CntAwayGoals.setBackgroundColor(Color.RED);
          }
        else if (m_DialRes_CntHomeGoals.getText().toString().equals("") == true && m_DialRes_CntAwayGoals.getText().toString().equals("") == false)
        {
          // Only home blank: home turns red, away turns white to clear any earlier red mark.
          m_DialRes_CntHomeGoals.setBackgroundColor(Color.RED);
          m_DialRes_CntAwayGoals.setBackgroundColor(Color.WHITE); 
        }
        else if (m_DialRes_CntHomeGoals.getText().toString().equals("") == false && m_DialRes_CntAwayGoals.getText().toString().equals("") == true)
        {
          // Only away blank: away turns red, home turns white to clear any earlier red mark.
          m_DialRes_CntHomeGoals.setBackgroundColor(Color.WHITE);
          m_DialRes_CntAwayGoals.setBackgroundColor(Color.RED);
        }
      }
    });
    
    // show the dialog:
    dialog.show();
  }
  
  
}
