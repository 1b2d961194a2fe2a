/*
 * Builds a tournament setup screen where each settings row shows its current choice as text, and
 * that text is the only state. Each row's click handler turns the row gray and then, 100 ms later
 * on the main thread, restores its border and works out the next value by comparing the label with
 * string resources. Changing the type or the mode also rewrites other labels and shows or hides
 * rows, so later handlers see those new texts. The OK button parses the labels into numbers,
 * writes the finals choice into Constants and starts one of three screens with extras.
 */
package com.syvidex.ptm.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.allania.mytest.R;

/**
 * Handlers read every setting back with getText().toString() and compare it with getString(...),
 * so labels must match the resource strings exactly. The player and group labels must also hold
 * plain digits, because several paths call Integer.parseInt on them and would throw
 * NumberFormatException otherwise.
 */
public class ActivityCntPlayers extends Activity{

	/**
	 * Item id of the one options menu entry, matched in onOptionsItemSelected to go back to the
	 * home screen.
	 */
	public static final int MENU_ADD = Menu.FIRST;

	/**
	 * Row layouts used as click targets. The type and mode handlers show and hide the groups,
	 * allocation, finals and home/away rows to fit the current choice.
	 */
	private LinearLayout m_LLbtn_TournamentName, m_LLbtn_Tournamenttype, m_LLbtn_NrOfPlayers, m_LLbtn_Tournamentmode,
			m_LLbtn_HomeAway, m_LLbtn_NrOfGroups, m_LLbtn_Allocation, m_LLbtn_Finals;
	/**
	 * Value labels whose text is the current setting for each row.
	 */
	private TextView m_tv_TournamentName, m_tv_Tournamenttype, m_tv_NrOfPlayers, m_tv_Tournamentmode, m_tv_HomeAway,
			m_tv_NrOfGroups, m_tv_Allocation, m_tv_Finals;
	/**
	 * Starts the screen chosen from the type and mode labels.
	 */
	private Button m_BtnOk;

	/**
	 * Filled from the parsed labels only when OK is pressed; until then they hold these defaults.
	 */
	private int m_CntPlayers = Constants.MIN_CNTPLAYERS, m_CntGrps = 1;
	/**
	 * Built once in onCreate and reused, so each OK press overwrites the same extra keys on the
	 * same Intent objects.
	 */
	private Intent m_IntentInputPlayers, m_IntentHome, m_IntentGroups, m_IntentDarts_gr;
    private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below; a missing view would give null and the
		// setOnClickListener calls further down would throw.
		setContentView(R.layout.copyactivity_cntplayers);
		
		m_LLbtn_TournamentName = (LinearLayout) findViewById(R.id.ll_Tournamentname);
		m_LLbtn_NrOfPlayers = (LinearLayout) findViewById(R.id.ll_NrOfPlayers);
		m_LLbtn_Tournamenttype = (LinearLayout) findViewById(R.id.ll_tournamenttype2);
		m_LLbtn_Tournamentmode = (LinearLayout) findViewById(R.id.ll_tournament_mode);
		m_LLbtn_HomeAway = (LinearLayout) findViewById(R.id.ll_homeAway);
		m_LLbtn_NrOfGroups = (LinearLayout) findViewById(R.id.ll_NrOfGroups);
		m_LLbtn_Allocation = (LinearLayout) findViewById(R.id.ll_allocation);
		m_LLbtn_Finals = (LinearLayout) findViewById(R.id.ll_finals);
		m_tv_TournamentName = (TextView) findViewById(R.id.tv_TournamentName_Select);
		m_tv_NrOfPlayers = (TextView) findViewById(R.id.tv_NrOfPlayers_Select);
		m_tv_Tournamenttype = (TextView) findViewById(R.id.tv_tournamenttype_select);
		m_tv_Tournamentmode = (TextView) findViewById(R.id.tv_tournamentmode_select);
		m_tv_HomeAway = (TextView) findViewById(R.id.tv_HomeAway_select);
		m_tv_NrOfGroups = (TextView) findViewById(R.id.tv_NrOfGroups_Select);
		m_tv_Allocation = (TextView) findViewById(R.id.tv_allocation_select);
		m_tv_Finals = (TextView) findViewById(R.id.tv_finals_select);
		m_BtnOk = (Button) findViewById(R.id.btnOK);

		// Resets the counters to their defaults each time the activity is created.
		m_CntPlayers = Constants.MIN_CNTPLAYERS;
		m_CntGrps = 1;
		
		m_IntentHome = new Intent(ActivityCntPlayers.this, MainActivity.class);

		// Initial choices are 2 players, 2 groups, home/away Yes, Soccer in round robin, random
		// allocation and semifinal. The player and group strings must parse as integers.
		m_tv_NrOfPlayers.setText(getString(R.string.tv_nrPlayers_2_acp));
		m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_2_acp));
		m_tv_HomeAway.setText(getString(R.string.tv_homeAway_Yes_acp));
		m_tv_Tournamenttype.setText(getString(R.string.tv_tournamentType_Soccer_acp));
		m_tv_Tournamentmode.setText(getString(R.string.tv_tournamentMode_RR_acp));
		m_tv_Allocation.setText(getString(R.string.tv_allocation_Rand_acp));
		m_tv_Finals.setText(getString(R.string.tv_finals_Semifinal_acp));

		m_IntentInputPlayers = new Intent(ActivityCntPlayers.this, ActivityInputPlayers.class);//Intent für die Eingabe der einzelen Spieler
		m_IntentGroups = new Intent(ActivityCntPlayers.this, ActivityGroups.class); //Intent für Gruppeneinteilungen (Fussball)
		m_IntentDarts_gr = new Intent(ActivityCntPlayers.this, ActivityDarts.class); //Intent für Gruppeneinteilungen (Darts)

		//Ab hier eigene OnClick Methoden für die Layouts die auf eine geklickte Zeile reagieren sollen
		m_LLbtn_NrOfPlayers.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(final View view) {
				// Gray gives click feedback; the delayed Runnable then restores the drawable and
				// does the real work. Each tap posts its own Runnable, so two quick taps act
				// twice.
				view.setBackgroundColor(Color.GRAY);
				
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run(){
						view.setBackgroundResource(R.drawable.bordermatches_middle);
						
						// For the Darts type the player count is fixed, so a toast is shown
						// instead of the picker.
						if (m_tv_Tournamenttype.getText().toString().equals(getString(R.string.tv_tournamentType_Darts_acp))){
							Toast.makeText(getApplicationContext(), getString(R.string.alert_nrOfPlayers), Toast.LENGTH_SHORT).show();
						} else{
							// da ich einen numberpicker in einem dialog verwende
							show_numberpicker_players();
						}
						
						}
			
				}, 100);
		
		}});
		
		m_LLbtn_NrOfGroups.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(final View view) {
				view.setBackgroundColor(Color.GRAY);
				
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run(){
						view.setBackgroundResource(R.drawable.bordermatches_middle);
						
						// Cycles the group count by player count: 6–11 always shows 2, 12 swaps
						// between "2" and "4", and 13 or more always shows 4. Below 6 nothing
						// changes. Example: 12 players showing "2" gives "4", and the next tap
						// gives "2" again. The 12-player checks compare with the literal strings
						// "2" and "4", not with the resources.
						int nr_players = Integer.parseInt(m_tv_NrOfPlayers.getText().toString());
						
						if(nr_players>=6 && nr_players<=11){
							m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_2_acp));
						} else if(nr_players==12 && m_tv_NrOfGroups.getText().toString().equals("2")){
							m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_4_acp));
						} else if(nr_players==12 && m_tv_NrOfGroups.getText().toString().equals("4")){
							m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_2_acp));
						}else if(nr_players>=13){
							m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_4_acp));
						}
						}
				
				}, 100);
		
		}});

		m_LLbtn_HomeAway.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(final View view) {
				view.setBackgroundColor(Color.GRAY);
				
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run(){
						view.setBackgroundResource(R.drawable.bordermatches_middle);

						// Yes always switches to No. No returns to Yes only for a non-Darts type
						// in round robin. In group mode, or for Darts, the label stays No and a
						// toast gives the reason.
						if(m_tv_HomeAway.getText().toString().equals(getString(R.string.tv_homeAway_Yes_acp))){
							m_tv_HomeAway.setText(R.string.tv_homeAway_No_acp);
						} else if(m_tv_HomeAway.getText().toString().equals(getString(R.string.tv_homeAway_No_acp)) && !m_tv_Tournamenttype.getText().toString().equals(getString(R.string.tv_tournamentType_Darts_acp)) && m_tv_Tournamentmode.getText().toString().equals(getString(R.string.tv_tournamentMode_RR_acp))){
							m_tv_HomeAway.setText(R.string.tv_homeAway_Yes_acp);
						} else if(m_tv_HomeAway.getText().toString().equals(getString(R.string.tv_homeAway_No_acp)) && !m_tv_Tournamenttype.getText().toString().equals(getString(R.string.tv_tournamentType_Darts_acp)) && m_tv_Tournamentmode.getText().toString().equals(getString(R.string.tv_tournamentMode_Grp_acp))){
							Toast.makeText(ActivityCntPlayers.this, getString(R.string.tv_toast_homeAwayNotAvail_acp), Toast.LENGTH_SHORT).show();
						}else if(m_tv_HomeAway.getText().toString().equals(getString(R.string.tv_homeAway_No_acp)) && m_tv_Tournamenttype.getText().toString().equals(getString(R.string.tv_tournamentType_Darts_acp))){
							Toast.makeText(ActivityCntPlayers.this, getString(R.string.tv_toast_homeAwayNotAvail2_acp), Toast.LENGTH_SHORT).show();
						}

						}
				
				}, 100);
		
		}});
		
		m_LLbtn_TournamentName.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(final View view) {
				view.setBackgroundColor(Color.GRAY);
				
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run(){
						// This row restores bordermatches_start, not the middle drawable the other
						// rows use.
						view.setBackgroundResource(R.drawable.bordermatches_start);
						
						
						AlertDialog.Builder builder = new AlertDialog.Builder(ActivityCntPlayers.this);
						builder.setTitle(getString(R.string.dialog_TournName_Title_acp));
						builder.setMessage(getString(R.string.dialog_TournName_Msg_acp));
						// The EditText is final so the positive-button listener below can read it
						// once the dialog closes.
						final EditText tournamentname = new EditText(ActivityCntPlayers.this);
						builder.setView(tournamentname);

						builder.setNegativeButton(getString(R.string.dialog_TournName_NegBtn_acp),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.cancel();
									}
								});

						builder.setPositiveButton(getString(R.string.dialog_TournName_PosBtn_acp),
								new DialogInterface.OnClickListener() {
                                    @Override
									public void onClick(DialogInterface dialog, int which) {
										// The entered name goes to the label and to the static
										// Constants.TOURNAMENT_NAME, which outlives this activity.
										// Empty input is accepted and stored as empty; Cancel
										// keeps the previous name.
										String s = tournamentname.getText().toString();
										m_tv_TournamentName.setText(s);
                                        Constants.TOURNAMENT_NAME = s;
									}
								});

						Dialog dialog = builder.create();
						dialog.show();
						
					}
				}, 100);
			
			}
		});
		
		m_LLbtn_Tournamenttype.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(final View view) {
				view.setBackgroundColor(Color.GRAY);
				
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						view.setBackgroundResource(R.drawable.bordermatches_middle);

						// Turnierart ändern
						AlertDialog.Builder builder = new AlertDialog.Builder(
								ActivityCntPlayers.this);
						builder.setTitle(getString(R.string.dialog_Sports_Title_acp));
						final ListView modeList = new ListView(ActivityCntPlayers.this);
						// Two entries; positions 0 and 1 select the Soccer and Darts branches in
						// the item listener.
						String[] stringArray = new String[] { getString(R.string.dialog_Sports_Sports1_acp), getString(R.string.dialog_Sports_Sports2_acp) };
						ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(
								ActivityCntPlayers.this,
								android.R.layout.simple_list_item_1,
								android.R.id.text1, stringArray);
						modeList.setAdapter(modeAdapter);
						builder.setView(modeList);
						// The dialog is created before the listener is attached so the listener
						// can capture it and dismiss it on selection.
						final Dialog dialog = builder.create();

						modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent,
															View view, int position, long id) {
										// Soccer resets to 2 players in round-robin with home/away
										// Yes, shows the home/away row again and hides the group,
										// allocation and finals rows, as the round-robin mode does.
										if (position == 0) { // 1. Auswahl --> Fussball
											dialog.dismiss();
											m_tv_Tournamenttype.setText(getString(R.string.tv_tournamentType_Soccer_acp));
											m_tv_HomeAway.setText(getString(R.string.tv_homeAway_Yes_acp));
											m_tv_NrOfPlayers.setText(getString(R.string.tv_nrPlayers_2_acp));
											m_tv_Tournamentmode.setText(getString(R.string.tv_tournamentMode_RR_acp));
											m_LLbtn_NrOfGroups.setVisibility(View.INVISIBLE);
											m_LLbtn_Allocation.setVisibility(View.INVISIBLE);
											m_LLbtn_Finals.setVisibility(View.INVISIBLE);
											m_LLbtn_HomeAway.setVisibility(View.VISIBLE);
											m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_2_acp));
											m_tv_Allocation.setText(getString(R.string.tv_allocation_Man_acp));
										}
										// Darts forces 12 players, the Darts mode label, home/away
										// No, 2 groups and manual allocation. The later INVISIBLE
										// calls override the earlier VISIBLE ones, so the groups,
										// allocation, finals and home/away rows all end up hidden.
										if (position == 1) { // 2. Auswahl --> Darts
											dialog.dismiss();
											m_tv_Tournamenttype.setText(getString(R.string.tv_tournamentType_Darts_acp));
											m_tv_HomeAway.setText(getString(R.string.tv_homeAway_No_acp));
											m_tv_NrOfPlayers.setText(getString(R.string.tv_nrPlayers_12_acp));
											m_tv_Tournamentmode.setText(getString(R.string.tv_tournamentMode_Darts_acp));
											m_LLbtn_NrOfGroups.setVisibility(View.VISIBLE);
											m_LLbtn_Allocation.setVisibility(View.VISIBLE);
											m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_2_acp));
											m_LLbtn_Allocation.setVisibility(View.INVISIBLE);
											m_tv_Allocation.setText(getString(R.string.tv_allocation_Man_acp));
											m_LLbtn_Finals.setVisibility(View.INVISIBLE);
											m_LLbtn_NrOfGroups.setVisibility(View.INVISIBLE);
											m_LLbtn_HomeAway.setVisibility(View.INVISIBLE);
										}
									}
								});

						dialog.show();
					}
				}, 100);
			}
		});
		
		m_LLbtn_Tournamentmode.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(final View view) {
				view.setBackgroundColor(Color.GRAY);
				
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run(){
						view.setBackgroundResource(R.drawable.bordermatches_middle);
						// Turniermodus ändern
						if (m_tv_Tournamentmode.getText().toString().equals(getString(R.string.tv_tournamentMode_RR_acp))){
								// Entering group mode raises a count below 6 to 6, the smallest
								// count the groups row assigns a value for. Example: 4 players
								// becomes "6". It also shows the group-related rows and sets
								// home/away to No, which the home/away handler will not switch
								// back in this mode.
								if (Integer.parseInt(m_tv_NrOfPlayers.getText().toString())<6)
									{m_tv_NrOfPlayers.setText(Integer.toString(6));}
                                m_tv_Tournamentmode.setText(getString(R.string.tv_tournamentMode_Grp_acp));
		                        m_LLbtn_NrOfGroups.setVisibility(View.VISIBLE);
		                        m_LLbtn_Allocation.setVisibility(View.VISIBLE);
                                m_LLbtn_Finals.setVisibility(View.VISIBLE);
                                m_LLbtn_HomeAway.setVisibility(View.VISIBLE);
                                m_tv_HomeAway.setText(getString(R.string.tv_homeAway_No_acp));
						} else if (m_tv_Tournamentmode.getText().toString().equals(getString(R.string.tv_tournamentMode_Grp_acp))){
                                // Going back to round robin hides the group rows but keeps the
                                // player count, group count and home/away No. When the label shows
                                // the Darts mode, neither branch matches and a tap does nothing.
                                m_tv_Tournamentmode.setText(getString(R.string.tv_tournamentMode_RR_acp));
                                m_LLbtn_NrOfGroups.setVisibility(View.INVISIBLE);
                                m_LLbtn_Allocation.setVisibility(View.INVISIBLE);
                                m_LLbtn_Finals.setVisibility(View.INVISIBLE);
                        }

						}
				
				}, 100);
		
		}});
		
		m_LLbtn_Allocation.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(final View view) {
				view.setBackgroundColor(Color.GRAY);
				
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run(){
						view.setBackgroundResource(R.drawable.bordermatches_middle);

						// Toggles between random and manual; any other text is left as it is.
						if(m_tv_Allocation.getText().toString().equals(getString(R.string.tv_allocation_Rand_acp))){
							m_tv_Allocation.setText(getString(R.string.tv_allocation_Man_acp));
						} else if(m_tv_Allocation.getText().toString().equals(getString(R.string.tv_allocation_Man_acp))){
							m_tv_Allocation.setText(getString(R.string.tv_allocation_Rand_acp));
						}
					}
				
				}, 100);
		
		}});
		
		m_LLbtn_Finals.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(final View view) {
				view.setBackgroundColor(Color.GRAY);
				
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run(){
						view.setBackgroundResource(R.drawable.bordermatches_middle);

						//bei 2 gruppen nach dem finale ab 8 spieler das viertelfinale, sonst das halbfinale
						if(m_tv_NrOfGroups.getText().toString().equals(getString(R.string.tv_nrGrps_2_acp))){
							if(m_tv_Finals.getText().toString().equals(getString(R.string.tv_finals_Final_acp))){
								if(Integer.parseInt(m_tv_NrOfPlayers.getText().toString())>7){
									m_tv_Finals.setText(getString(R.string.tv_finals_Quarterfinal_acp));
								} else m_tv_Finals.setText(getString(R.string.tv_finals_Semifinal_acp));
							} else if(m_tv_Finals.getText().toString().equals(getString(R.string.tv_finals_Quarterfinal_acp))){
								m_tv_Finals.setText(getString(R.string.tv_finals_Semifinal_acp));
							} else if(m_tv_Finals.getText().toString().equals(getString(R.string.tv_finals_Semifinal_acp))){
								m_tv_Finals.setText(getString(R.string.tv_finals_Final_acp));
							}
						} else if(m_tv_NrOfGroups.getText().toString().equals(getString(R.string.tv_nrGrps_4_acp))){
							// With 4 groups only Quarterfinal and Semifinal alternate; a label
							// showing Final is left unchanged. A group label other than 2 or 4
							// changes nothing.
							if(m_tv_Finals.getText().toString().equals(getString(R.string.tv_finals_Quarterfinal_acp))){
								m_tv_Finals.setText(getString(R.string.tv_finals_Semifinal_acp));
							} else if(m_tv_Finals.getText().toString().equals(getString(R.string.tv_finals_Semifinal_acp))){
								m_tv_Finals.setText(getString(R.string.tv_finals_Quarterfinal_acp));
							}
						}
						}
				
				}, 100);

		}});

		m_BtnOk.setOnClickListener(new View.OnClickListener(){
			
		@Override
			public void onClick(View v) {
                
				// Maps the finals label to 0, 1 or 2. If no label matches, Constants.FINALS_ID
				// keeps whatever value it had before.
				if(m_tv_Finals.getText().toString().equals(getString(R.string.tv_finals_Final_acp))){
					Constants.FINALS_ID = 0;
				} else if(m_tv_Finals.getText().toString().equals(getString(R.string.tv_finals_Semifinal_acp))){
					Constants.FINALS_ID = 1;
				} else if(m_tv_Finals.getText().toString().equals(getString(R.string.tv_finals_Quarterfinal_acp))){
					Constants.FINALS_ID = 2;
				}

				//Bei normalem Modus
				if(m_tv_Tournamenttype.getText().toString().equals(getString(R.string.tv_tournamentType_Soccer_acp)) && m_tv_Tournamentmode.getText().toString().equals(getString(R.string.tv_tournamentMode_RR_acp))){
					
					m_CntPlayers = Integer.parseInt(m_tv_NrOfPlayers.getText().toString());
					m_IntentInputPlayers.putExtra("key_Nr",m_CntPlayers);
					// The extra carries the displayed label text itself, not a boolean.
					m_IntentInputPlayers.putExtra("HomeAway", m_tv_HomeAway.getText());
					startActivity(m_IntentInputPlayers);
				// bei Gruppenphase
				}else if(m_tv_Tournamenttype.getText().toString().equals(getString(R.string.tv_tournamentType_Soccer_acp)) && m_tv_Tournamentmode.getText().toString().equals(getString(R.string.tv_tournamentMode_Grp_acp))){
					
					m_CntPlayers = Integer.parseInt(m_tv_NrOfPlayers.getText().toString());
					m_CntGrps = Integer.parseInt(m_tv_NrOfGroups.getText().toString());
					m_IntentGroups.putExtra("key_NrPlayers", m_CntPlayers);
					m_IntentGroups.putExtra("key_NrGroups", m_CntGrps);
					// The allocation label is passed as its display text.
					m_IntentGroups.putExtra("key_KindAddingPlayers", m_tv_Allocation.getText());
					startActivity(m_IntentGroups);
				} else if(m_tv_Tournamenttype.getText().toString().equals(getString(R.string.tv_tournamentType_Darts_acp)) && m_tv_Tournamentmode.getText().toString().equals(getString(R.string.tv_tournamentMode_Darts_acp))){
					
					m_CntPlayers = Integer.parseInt(m_tv_NrOfPlayers.getText().toString());
					m_CntGrps = Integer.parseInt(m_tv_NrOfGroups.getText().toString());
					m_IntentDarts_gr.putExtra("key_NrPlayers", m_CntPlayers);
					m_IntentDarts_gr.putExtra("key_NrGroups", m_CntGrps);
					m_IntentDarts_gr.putExtra("key_KindAddingPlayers", m_tv_Allocation.getText());
					startActivity(m_IntentDarts_gr);
				}else if(m_tv_Tournamenttype.getText().toString().equals(getString(R.string.tv_tournamentType_Darts_acp)) && m_tv_Tournamentmode.getText().toString().equals(getString(R.string.tv_tournamentMode_RR_acp))){
					
					m_CntPlayers = Integer.parseInt(m_tv_NrOfPlayers.getText().toString());
					m_IntentInputPlayers.putExtra("key_Nr",m_CntPlayers);
					m_IntentInputPlayers.putExtra("HomeAway", m_tv_HomeAway.getText());
					startActivity(m_IntentInputPlayers);
				}
		}});
		
	}

	/**
	 * Writes each picked value to the log under the tag "value is".
	 */
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// Log the newly selected number from the picker
		Log.i("value is", "" + newVal);
	}
    
	/**
	 * Opens a dialog with a NumberPicker bounded by Constants.MIN_CNTPLAYERS and MAX_CNTPLAYERS,
	 * with no wrap-around. It starts at the current player label. Blocking descendant focus keeps
	 * the picker's text field from taking focus, so the value changes only by scrolling.
	 */
	@SuppressLint("NewApi")
	public void show_numberpicker_players(){
		
		final Dialog d = new Dialog(ActivityCntPlayers.this);
		d.setTitle(getString(R.string.dialog_CntPlayers_Title_acp));
		d.setContentView(R.layout.dialog_numberpicker_players);
		Button b1 = (Button) d.findViewById(R.id.button1);
		final NumberPicker np = (NumberPicker) d.findViewById(R.id.numberPicker1);
		np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		np.setMaxValue(Constants.MAX_CNTPLAYERS);
		np.setMinValue(Constants.MIN_CNTPLAYERS);
		np.setWrapSelectorWheel(false);

		// Throws NumberFormatException if the player label is not a plain integer.
		np.setValue(Integer.parseInt(m_tv_NrOfPlayers.getText().toString()));
				
		b1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// On confirm the picked count becomes the label, and the group label follows it:
				// over 12 sets 4 and under 12 sets 2. Exactly 12 keeps the current group choice.
				// Example: 15 gives "4", 9 gives "2". Closing the dialog any other way leaves both
				// labels unchanged.
				m_tv_NrOfPlayers.setText(String.valueOf(np.getValue()));
			
				if(np.getValue()>12){
					m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_4_acp));
				} else if(np.getValue()<12){
					m_tv_NrOfGroups.setText(getString(R.string.tv_nrGrps_2_acp));
				}
				d.dismiss(); // dismiss the dialog

			}
		});
		d.show();
		
	}
	
    public void displayInterstitial() {
            // Shows the ad only once it has loaded; otherwise the call does nothing.
            if (interstitial.isLoaded()) {
                    interstitial.show();
            }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the single home entry; returning true makes the menu show.
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_ADD, 0, R.string.menue_Home);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case ActivityCntPlayers.MENU_ADD:
			
			// Starts MainActivity with the Intent built in onCreate. This activity is not
			// finished, so it stays on the back stack.
			startActivity(m_IntentHome);
			
			return true;

		}

		// Any other item id falls through to the default handling.
		return super.onOptionsItemSelected(item);
	}


}
