/*
 * Shows the group stage of a tournament. Player count, group count and the '%'-separated player
 * names come from the launching intent. A spinner lists the groups, and three image buttons switch
 * between a matches view, a table view and a final-round view; each view replaces the fragment in
 * grpMatches_container. The static flags Constants.BUTTON_MATCHES and BUTTON_TABLE record the
 * active view, so a later spinner change redraws that same view for the new group. Names are
 * consumed in order: a group's players follow those of all earlier groups, with group sizes taken
 * from Common.calcPlayersPerGroup.
 */
package com.syvidex.ptm.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.allania.mytest.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps the parsed intent data in fields so the spinner listener and the three button listeners
 * can rebuild a fragment at any time without reading the intent again.
 */
public class ActivityGrpMatches extends FragmentActivity
{
	
	

	// GUI objects
	private Spinner		m_SpnGroups;
	/**
	 * The three action-bar buttons. Each click shows its own pressed drawable and the disabled
	 * drawable on the other two.
	 */
	private ImageView m_btnMatches;
	private ImageView m_btnTable;
	private ImageView m_btnFinal;

	// loop intent
	private Intent m_IntentCntPlayers;
	
	// variables and objects for menu creation
	public static final int MENU_ADD = Menu.FIRST;
	
	
    // Variables

    private int m_NrPlayers;
    /**
     * Also the number of spinner entries, so a spinner position is a group index from 0 to
     * m_NrGroups - 1.
     */
    private int m_NrGroups;
    
    // Players names of each group
    private String m_Names;
    /**
     * One '%'-joined name string per group, filled by Common.getNamesOfEachGroup. The table view
     * indexes it with the selected spinner id.
     */
    private String[] m_NamesForGrps;
    
    // Variables for spinner
    String[] m_SpnGrpsArr;
    /**
     * Spinner position saved by the matches button and applied again with setSelection after the
     * matches fragment is shown.
     */
    private int m_spinner_curID;
    
    // Array of names
    String[] m_NamesSplitted;
    
    // Players per group
    private int[] h_NrPlayersPerGroup;
	
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_grpmatches);

		// get views
		m_btnMatches = (ImageView) findViewById(R.id.iv_matches_grp);
		m_btnTable 	 =	(ImageView) findViewById(R.id.iv_table_grp);
		m_btnFinal 	 = (ImageView) findViewById(R.id.iv_finals_grp);
		// Built once here and reused each time the new-game menu item is chosen.
		m_IntentCntPlayers = new Intent( this, ActivityCntPlayers.class );
		
		// GUI Intitialization
		m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_pressed);
		// Starts in matches mode, so the spinner's selection callback shows the first group's
		// matches until another button changes the flags.
		Constants.BUTTON_MATCHES = 1;
		
		// reading out the intent data , which where put in here
		Bundle h_Bundle = this.getIntent().getExtras();
		
		// All later code expects these three extras; without a bundle the fields keep their
		// defaults.
		if (h_Bundle != null )
		{
			m_NrPlayers = h_Bundle.getInt("actKeyPlayers");
			m_NrGroups	= h_Bundle.getInt("actKeyGroups");
			m_Names		= h_Bundle.getString("actKeyNames");
		}
		
		// split the names into an array and assign the names of each group
		m_NamesSplitted = m_Names.split("%", -1);
		
		m_NamesForGrps  = new String[m_NrGroups];
		// Each entry holds the names of one group, in the same order as the spinner labels.
		m_NamesForGrps  = Common.getNamesOfEachGroup(m_NrPlayers, m_NrGroups, m_NamesSplitted);
		
		
		
		 // spinner creation
		 m_SpnGroups = (Spinner)findViewById(R.id.spn_grps);
		
		 //handling of correct spinner parameters
		 m_SpnGrpsArr = new String[m_NrGroups];
		 // Builds the labels from the tvGroup string plus a 1-based number. With m_NrGroups = 3
		 // the labels end in 1, 2 and 3, and array index 0 is the first group.
		 for ( int h_Pos = 0; h_Pos < m_NrGroups; h_Pos++)
			{
				m_SpnGrpsArr[h_Pos]=(getResources().getString(R.string.tvGroup))
										+ " " + Integer.toString(h_Pos+1);
			}
		 
		 // The ArrayList holds the same String objects as m_SpnGrpsArr. The reference comparisons
		 // with == in both listeners depend on this.
		 ArrayList<String> entries  = new ArrayList<String>(Arrays.asList(m_SpnGrpsArr));
		 ArrayAdapter<String> adapterGroups = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,entries);
		 adapterGroups.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 m_SpnGroups.setAdapter(adapterGroups);
		  
		 // Runs whenever the selected group changes and redraws whichever view the static button
		 // flags mark as active.
		 m_SpnGroups.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		
		 {
		 @Override
			public void onItemSelected(AdapterView<?> parent, View v, int position,long id)
			{
				// Running offset into m_NamesSplitted; every group before the selected one
				// advances it by that group's size.
				int h_PosNames = 0;
				String h_String = "";
				
				// Es werden Gruppenspezifische Variablen gesetzt
				String[] h_results_ofeachGrp = new String[30];
				
				
				// Recomputed on every selection and kept in the field; each entry is the size of
				// one group.
				h_NrPlayersPerGroup =
				Common.calcPlayersPerGroup(	m_NrPlayers,
											m_NrGroups);
 
				// Matches mode: find the selected group, take its names from the flat list and
				// pass them to showMatches.
				if (Constants.BUTTON_MATCHES == 1)
				{
					for (int h_PosGrps = 0; h_PosGrps < m_NrGroups; h_PosGrps++)
					{
						// Compares object identity, not text. It works only because the adapter
						// items are the very strings stored in m_SpnGrpsArr.
						if (   (String)m_SpnGroups.getSelectedItem()
							   ==   m_SpnGrpsArr[h_PosGrps])
						{
							// Only group sizes 3 to 6 are handled; a group of any other size shows
							// no fragment.
							if (h_NrPlayersPerGroup
									[h_PosGrps]==3)
							{       
								for (int i=0; i<3; i++)
								{
									// With sizes [4, 3] and the second group selected, the first
									// pass skips 4 names, then this loop appends names 4, 5 and 6,
									// each followed by '%'.
									h_String += m_NamesSplitted[h_PosNames]+"%";
									h_PosNames++;
								}
									showMatches(h_String,3);
							}
							else
							{
								if (h_NrPlayersPerGroup[h_PosGrps]==4)
								{ 
									for (int i=0; i<4; i++)
									{
										h_String += m_NamesSplitted[h_PosNames]+"%";
										h_PosNames++;
									}
										showMatches(h_String,4);
								}
								else
								{
									if (h_NrPlayersPerGroup[h_PosGrps]==5)
									{
										for (int i=0; i<5; i++)
										{
											h_String += m_NamesSplitted[h_PosNames]+"%";
											h_PosNames++;
										}
											showMatches(h_String,5);
									}
									else
									{
										if (h_NrPlayersPerGroup[h_PosGrps]==6)
										{
											for (int i=0; i<6; i++)
											{
												h_String += m_NamesSplitted[h_PosNames]+"%";
												h_PosNames++;
											}
												showMatches(h_String,6);
										}
									}
								}
							}
						}
						else
						{
							h_PosNames = h_PosNames + h_NrPlayersPerGroup[h_PosGrps];
						}
					}
				} 
				else	
				{
					// Table mode: pick the stored results for the selected group and compute its
					// standings.
					if (Constants.BUTTON_TABLE == 1)
					{
						// For an ArrayAdapter the item id equals the position, so it works
						// directly as the group index.
						long id_spinner = m_SpnGroups.getSelectedItemId();
						String[] h_array = m_NamesForGrps[(int) id_spinner].split("%", -1);
						
						h_NrPlayersPerGroup	=	
								Common.calcPlayersPerGroup(	m_NrPlayers,
															m_NrGroups);
						
						
						// The group's size and index together choose which
						// Constants.GROUPS_<size>_<number> array holds its results.
						int player_number_grp = h_NrPlayersPerGroup[(int) id_spinner];
						
						// Sizes 3, 4, 5 and 6 are mapped for up to 6, 4, 4 and 3 groups
						// respectively. Any other pairing leaves h_results_ofeachGrp as the fresh
						// 30-slot array.
						if (player_number_grp == 3)
						{
							if (id_spinner == 0)
							{
								h_results_ofeachGrp = Constants.GROUPS_3_1;
							}
							else
							{ 
								if (id_spinner == 1)
								{
									h_results_ofeachGrp = Constants.GROUPS_3_2;
								}
								else
								{
									if (id_spinner == 2)
									{
										h_results_ofeachGrp = Constants.GROUPS_3_3;
									}
									else
									{
										if (id_spinner == 3)
										{
											h_results_ofeachGrp = Constants.GROUPS_3_4;
										}
										else
										{
											if (id_spinner == 4)
											{
												h_results_ofeachGrp = Constants.GROUPS_3_5;
											}
											else
											{
												if (id_spinner == 5)
												{
													h_results_ofeachGrp = Constants.GROUPS_3_6;
												}
											}
										}
									}
								}
							}
						}
						if (player_number_grp == 4)
						{
							if (id_spinner == 0)
							{
								h_results_ofeachGrp = Constants.GROUPS_4_1;
							}
							else
							{ 
								if (id_spinner == 1)
								{
									h_results_ofeachGrp = Constants.GROUPS_4_2;
								}
								else
								{
									if (id_spinner == 2)
									{
										h_results_ofeachGrp = Constants.GROUPS_4_3;
									}
									else
									{
										if (id_spinner == 3)
										{
											h_results_ofeachGrp = Constants.GROUPS_4_4;
										}
									}
								}
							}
						}
						if (player_number_grp == 5)
						{
							if (id_spinner == 0)
							{
								h_results_ofeachGrp = Constants.GROUPS_5_1;
							}
							else
							{ 
								if (id_spinner == 1)
								{
									h_results_ofeachGrp = Constants.GROUPS_5_2;
								}
								else
								{
									if (id_spinner == 2)
									{
										h_results_ofeachGrp = Constants.GROUPS_5_3;
									}
									else if (id_spinner == 3)
									{
										h_results_ofeachGrp = Constants.GROUPS_5_4;
									}
								}
							}
						}
						if (player_number_grp == 6)
						{
							if (id_spinner == 0)
							{
								h_results_ofeachGrp = Constants.GROUPS_6_1;
							}
							else
							{ 
								if (id_spinner == 1)
								{
									h_results_ofeachGrp = Constants.GROUPS_6_2;
								}
								else
								{
									if (id_spinner == 2)
									{
										h_results_ofeachGrp = Constants.GROUPS_6_3;
									}
								}
							}
						}
					
					
				
					// Ranks the group's names from the chosen results, using the default points
					// for a victory and a draw. The returned rows go to FragGrpTable2.
					String[] results = Common.calcTable_Groups(		player_number_grp,
			    															h_array,
			    															h_results_ofeachGrp,
			    															Constants.PTS_VICTORY_DEFAULT,
			    															Constants.PTS_DRAW_DEFAULT);
					
					
  			    // Logs the selected group label at the wtf level.
  			    Log.wtf("SpinnerID", (String)m_SpnGroups.getSelectedItem() );
					
					//		        fragment with results of each group
			        Fragment h_Frag = new FragGrpTable2();
			        Bundle h_Args = new Bundle();
			        h_Args.putStringArray("TABLE_RESULTS", results);
			        h_Args.putString("SPINNER_ID", (String)m_SpnGroups.getSelectedItem() );
			        h_Args.putInt("NR_PLAYERS", player_number_grp);
			        h_Frag.setArguments(h_Args);
			        // Every view uses the same container and tag, so each replace swaps out
			        // whatever fragment is currently shown.
			        FragmentTransaction h_FragTrans = getSupportFragmentManager().beginTransaction();
			        h_FragTrans.replace(R.id.grpMatches_container, h_Frag,
			        		"fragTagGrpMatches");
			        h_FragTrans.commit();
					     
					}
					
					
				}
			}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
		});
		
		
		
		 
		
			
		
		 
		 // ActionBar Switch
		 m_btnMatches.setOnClickListener(new View.OnClickListener()
		 {
			 // Spiele Actionbar
		 @Override
		 public void onClick(View v)
		 {
		 // SpinnerID saves the current id of the Groupspinner
		 m_spinner_curID = m_SpnGroups.getSelectedItemPosition();
		 // Logs the saved spinner position.
		 Log.wtf("test", Integer.toString(m_spinner_curID));
		 
		 // 0 is View.VISIBLE, which undoes the View.GONE (8) set by the finals button.
		 m_SpnGroups.setVisibility(0);
		 
		 m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_pressed);
		 Constants.BUTTON_MATCHES = 1;
		 m_btnTable.setImageResource(R.drawable.btn_ab_tabelle_disabled);
		 Constants.BUTTON_TABLE = 0;
		 m_btnFinal.setImageResource(R.drawable.btn_ab_endrunde_disabled);
		 Constants.BUTTON_FINALS = 0;
		 
		 int h_PosNames = 0;
		 int i = m_SpnGroups.getAdapter().getCount()-1;
		 
		 int [] h_NrPlayersPerGroup =
				 Common.calcPlayersPerGroup(	m_NrPlayers,
															m_NrGroups);
		 
		 for (int h_PosGrps = 0; h_PosGrps < m_NrGroups; h_PosGrps++)
			{
				// Same identity comparison and name-offset walk as the spinner listener's matches
				// branch.
				if (   (String)m_SpnGroups.getSelectedItem()
					   ==   m_SpnGrpsArr[h_PosGrps])
				{
					if (h_NrPlayersPerGroup
							[h_PosGrps]==3)
					{       
						String h_String = "";
						for (int j=0; j<3; j++)
						{
							h_String += m_NamesSplitted[h_PosNames]+"%";
							h_PosNames++;
						}
							showMatches(h_String,3);
							// Reapplies the position saved at the start of the click.
							m_SpnGroups.setSelection(m_spinner_curID);
					}
					// These ifs are separate rather than chained, but a group has only one size,
					// so at most one of them runs.
					if (h_NrPlayersPerGroup[h_PosGrps]==4)
					{	
						String h_String = "";
						for (int j=0; j<4; j++)
						{
							h_String += m_NamesSplitted[h_PosNames]+"%";
							h_PosNames++;
						}
							showMatches(h_String,4);
						m_SpnGroups.setSelection(m_spinner_curID);
					}
					if (h_NrPlayersPerGroup[h_PosGrps]==5)
					{
						String h_String = "";
						for (int j=0; j<5; j++)
						{
							h_String += m_NamesSplitted[h_PosNames]+"%";
							h_PosNames++;
						}
							showMatches(h_String,5);
							m_SpnGroups.setSelection(m_spinner_curID);
					}
					if (h_NrPlayersPerGroup[h_PosGrps]==6)
					{
						String h_String = "";
						for (int j=0; j<6; j++)
						{
							h_String += m_NamesSplitted[h_PosNames]+"%";
							h_PosNames++;
						}
							showMatches(h_String,6);
							m_SpnGroups.setSelection(
			 						m_spinner_curID);
					}
				}
			else
			{
				h_PosNames = h_PosNames + h_NrPlayersPerGroup[h_PosGrps];
			}
			}
		 }
		 });
		 
		 m_btnTable.setOnClickListener(new View.OnClickListener()
		 {
		 // Tabellen Actionbar
		 @Override
		 public void onClick(View v)
		 {
		 
		 // Shows the spinner again in case the finals view hid it.
		 m_SpnGroups.setVisibility(0);
		 
		 m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_disabled);
		 Constants.BUTTON_MATCHES = 0;
		 m_btnFinal.setImageResource(R.drawable.btn_ab_endrunde_disabled);
		 Constants.BUTTON_FINALS = 0;
		 m_btnTable.setImageResource(R.drawable.btn_ab_tabelle_pressed);
		Constants.BUTTON_TABLE = 1;
		
	 	// Es wird die Id des Spinners abgefragt
        long id_spinner = m_SpnGroups.getSelectedItemId();
		//Das Array wird mit den Inhalten von m_NamesForGrps belegt
		String[] h_array = m_NamesForGrps[(int) id_spinner].split("%", -1);
		
		
		// Repeats the spinner listener's table branch, so the table appears at once on click
		// without waiting for a new group selection.
		h_NrPlayersPerGroup
				= Common.calcPlayersPerGroup( m_NrPlayers,m_NrGroups);
		
		// Es werden Gruppenspezifische Variablen gesetzt
		String[] h_results_ofeachGrp = new String[30];
		// Size of the selected group; it chooses the results constant below and is passed to the
		// fragment as NR_PLAYERS.
		int player_number_grp = h_NrPlayersPerGroup[(int) id_spinner];
		
		// Same size-and-index mapping as in the spinner listener; combinations not listed keep the
		// empty 30-slot array.
		if (player_number_grp == 3)
		{
			if (id_spinner == 0)
			{
				h_results_ofeachGrp = Constants.GROUPS_3_1;
			}
			else
			{ 
				if (id_spinner == 1)
				{
					h_results_ofeachGrp = Constants.GROUPS_3_2;
				}
				else
				{
					if (id_spinner == 2)
					{
						h_results_ofeachGrp = Constants.GROUPS_3_3;
					}
					else
					{
						if (id_spinner == 3)
						{
							h_results_ofeachGrp = Constants.GROUPS_3_4;
						}
						else
						{
							if (id_spinner == 4)
							{
								h_results_ofeachGrp = Constants.GROUPS_3_5;
							}
							else
							{
								if (id_spinner == 5)
								{
									h_results_ofeachGrp = Constants.GROUPS_3_6;
								}
							}
						}
					}
				}
			}
		}
		if (player_number_grp == 4)
		{
			if (id_spinner == 0)
			{
				h_results_ofeachGrp = Constants.GROUPS_4_1;
			}
			else
			{ 
				if (id_spinner == 1)
				{
					h_results_ofeachGrp = Constants.GROUPS_4_2;
				}
				else
				{
					if (id_spinner == 2)
					{
						h_results_ofeachGrp = Constants.GROUPS_4_3;
					}
					else
					{
						if (id_spinner == 3)
						{
							h_results_ofeachGrp = Constants.GROUPS_4_4;
						}
					}
				}
			}
		}
		if (player_number_grp == 5)
		{
			if (id_spinner == 0)
			{
				h_results_ofeachGrp = Constants.GROUPS_5_1;
			}
			else
			{ 
				if (id_spinner == 1)
				{
					h_results_ofeachGrp = Constants.GROUPS_5_2;
				}
				else
				{
					if (id_spinner == 2)
					{
						h_results_ofeachGrp = Constants.GROUPS_5_3;
					}
					else if (id_spinner == 3)
					{
						h_results_ofeachGrp = Constants.GROUPS_5_4;
					}
				}
			}
		}
		if (player_number_grp == 6)
		{
			if (id_spinner == 0)
			{
				h_results_ofeachGrp = Constants.GROUPS_6_1;
			}
			else
			{ 
				if (id_spinner == 1)
				{
					h_results_ofeachGrp = Constants.GROUPS_6_2;
				}
				else
				{
					if (id_spinner == 2)
					{
						h_results_ofeachGrp = Constants.GROUPS_6_3;
					}
				}
			}
		}
		
		
		// Standings for the selected group, handed to FragGrpTable2 together with the group label
		// and size.
		String[] results = Common.calcTable_Groups(		player_number_grp,
			    															h_array,
			    															h_results_ofeachGrp,
			    															Constants.PTS_VICTORY_DEFAULT,
			    															Constants.PTS_DRAW_DEFAULT);
		
		//		        fragment with results of each group
        Fragment h_Frag = new FragGrpTable2();
        Bundle h_Args = new Bundle();
        h_Args.putStringArray("TABLE_RESULTS", results);
        h_Args.putString("SPINNER_ID", (String)m_SpnGroups.getSelectedItem() );
        h_Args.putInt("NR_PLAYERS", player_number_grp);
        h_Frag.setArguments(h_Args);
        FragmentTransaction h_FragTrans = getSupportFragmentManager().beginTransaction();
        h_FragTrans.replace(R.id.grpMatches_container, h_Frag,
        		"fragTagGrpMatches");
        h_FragTrans.commit();
		
 
		 
		 }
		 });
		
		 // Finals view: covers all groups, so it ignores the spinner selection.
		 m_btnFinal.setOnClickListener(new View.OnClickListener()
		 {
		// Finale Actionbar
		 @Override
		 public void onClick(View v)
		 {
		 
		 m_btnFinal.setImageResource(R.drawable.btn_ab_endrunde_pressed);
		 Constants.BUTTON_FINALS = 1;
		 m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_disabled);
		 Constants.BUTTON_MATCHES = 0;
		 m_btnTable.setImageResource(R.drawable.btn_ab_tabelle_disabled);
		Constants.BUTTON_TABLE = 0;
		 // 8 is View.GONE; the spinner is hidden because the final round does not depend on one
		 // group.
		 m_SpnGroups.setVisibility(8);
		 
		 
		 
		// Builds the final-round matches from the full flat name list, the player and group counts
		// and Constants.FINALS_ID.
		String[] results_finals
		
			= Common.getFinalRoundMatches(m_NrPlayers, m_NrGroups, m_NamesSplitted, Constants.FINALS_ID);
		        
		//		        fragment for final roundmatches      
        Fragment h_Frag = new FragGrpFinals();
        Bundle h_Args = new Bundle();
        h_Args.putStringArray("RESULTS_FINALS", results_finals);
        h_Frag.setArguments(h_Args);
        FragmentTransaction h_FragTrans = getSupportFragmentManager().beginTransaction();
        h_FragTrans.replace(R.id.grpMatches_container, h_Frag,
        		"fragTagGrpMatches");
        h_FragTrans.commit();
        
           
           
		 }
		 });
		
		 
	}
	
	// shows the matches of the selected group in a fragment
	private void	showMatches( String h_names, int h_NrPlayers )
	{
		// Creates a new FragGrpMatches on each call and gives it the group's size, names and
		// label.
		Fragment h_Frag	= new FragGrpMatches();
		Bundle   h_Args	= new Bundle();
		
		// the fragment arguments are stored in the Bundle h_Args
		h_Args.putInt(		"fragKeyPlayers",
							h_NrPlayers );
		// Names arrive as a '%'-terminated list, for example three names joined as "A%B%C%".
		h_Args.putString(	"fragKeyNames",
							h_names	);
		
		// The group label is the current spinner item, so the spinner must already show the group
		// whose names were passed.
		h_Args.putString("fragKeyGrpName",
				(String)m_SpnGroups.getSelectedItem() );

		// h_Frag ist a fragment for the dynamical creation
		h_Frag.setArguments(h_Args);
		FragmentTransaction h_FragTrans = getSupportFragmentManager().beginTransaction();

		// Uses the shared container and tag, so this replaces a table or finals fragment as well.
		h_FragTrans.replace(R.id.grpMatches_container, h_Frag, "fragTagGrpMatches");
		h_FragTrans.commit();

	} // end of showMatches


	
	
	// methods for the menu
		@Override
		public boolean onCreateOptionsMenu(Menu menu)
		{
			super.onCreateOptionsMenu(menu);
			// Adds a single new-game item whose id, MENU_ADD, is matched in onOptionsItemSelected.
			menu.add(0,MENU_ADD,0,R.string.menue_newGame);
			return true;

		} // end of onCreateOptionsMenu

		@Override
		public boolean onOptionsItemSelected(MenuItem item)
		{
			boolean h_Return;
			switch (item.getItemId())
			{
				// Neues Spiel
				case MENU_ADD:
					// Starts the player-count screen with the stored intent; this activity is not
					// finished here.
					this.startActivity(m_IntentCntPlayers);
					h_Return = true;
					break;

				default:

					// Any item other than MENU_ADD goes to the default handling.
					h_Return = super.onOptionsItemSelected(item);
			}
			return h_Return;

		} // end of onOptionsItemSelected

		
		
		
	
}// end of Class Activity




// end of file ActivityGrpMatches.java
