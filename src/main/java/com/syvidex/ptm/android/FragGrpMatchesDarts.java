/*
 * Shows a darts team match sheet of 20 result rows: two doubles rows at the start, sixteen singles
 * rows in four rounds, and two doubles rows at the end. Results, player labels and totals are kept
 * in static fields of Constants. onCreateView looks up the views, tags each TableRow with its
 * index, and attaches click listeners. Result cells open a score dialog, singles name cells open a
 * pick list of six home or six away labels, and doubles name cells open a four-spinner dialog.
 * Each confirmed score rebuilds the match and set totals and the per-player games, points and
 * costs from the whole table, then writes them to Constants.
 */
package com.syvidex.ptm.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.allania.mytest.R;

/**
 * Per-player counters and the view arrays live in instance fields and are rebuilt with each view.
 * Anything that must outlive the view is copied into Constants. The arrays are index-aligned with
 * the row order set up in onCreateView, so reordering one array means reordering all of them.
 */
public class FragGrpMatchesDarts extends Fragment
{
	
	/**
	 * Target buttons for createDialogResult, picked by m_ActClickedBtn.
	 */
	private Button 	m_Btn_Results[];	
	
	/**
	 * Static, so shared by every instance of the fragment; the static block below fills all 35
	 * slots.
	 */
	private static String m_Results []		= new String[35];
	
	/**
	 * Group number read from the NrGroups argument; the int from getInt is auto-boxed into this
	 * Integer.
	 */
	private Integer 	m_GrpName;
	
	/**
	 * Set to 0 in onCreate and not reassigned elsewhere in this class, so createDialogResult
	 * writes to the first button.
	 */
	private int 		m_ActClickedBtn;
	/**
	 * Player count and names from the fragment arguments; they stay 0 and null when no arguments
	 * bundle was set.
	 */
	private int			m_NrPlayers;
	private String		m_Names;
	/**
	 * Score inputs of the dialog built by createDialogResult; reassigned on each call, so its OK
	 * listener reads the fields of the latest dialog.
	 */
	private EditText	m_DialRes_CntHomeGoals;
	private EditText	m_DialRes_CntAwayGoals;
	
static 
	{
		// Every slot starts as "-:-", the same text the summing loops treat as a result not yet
		// entered.
		for( int i=0 ; i<35 ; i++ ){m_Results[i] = "-:-";}
	}


	
	/**
	 * Reads the setup passed with setArguments; Bundle.getInt returns 0 for a missing key, so an
	 * absent key gives zero rather than an error.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Bundle args = getArguments();
		if( args != null )
		{
			 m_NrPlayers= args.getInt( "fragKeyPlayers" );
			 m_Names	= args.getString( "fragKeyNames" );
			 m_GrpName	= args.getInt("NrGroups");
		}
		
		m_ActClickedBtn = 0; //zeigt auf Btn-Array,0 = 1.Ergebniss
	}



	/**
	 * Builds and wires the sheet. Views must be looked up and tagged before any listener can run.
	 * The seed-or-restore step at the end has to come after the default texts set here, because
	 * set_results overwrites them with the stored values.
	 */
	@Override
	 
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		 // Name cells: 0-3 are the first doubles block, 4-35 are the singles rounds in home/away
		 // pairs (even index home, odd index away), and 36-39 are the second doubles block.
		 h_Tv_Names= new TextView[40];
		 // One result cell per row, at the same index as its TableRow in h_TR_6.
		 h_Tv_Results_6= new TextView[20];
		 // Local array captured by the anonymous listeners below, which use it to turn a parsed
		 // row index back into its TableRow.
		 TableRow[] h_TR_6 = new TableRow[20];
		 summe=new TextView(getActivity());
		TableRow row = new TableRow(getActivity());
		final View v = inflater.inflate(R.layout.frag_grpdarts, container,
				false);

// Match-point total of the sheet, shown as home:away.
summe = (TextView)v.findViewById(R.id.results_all);
// Set total, also shown as home:away.
summe_saetze = (TextView)v.findViewById(R.id.saetze_darts);
// Result cells in row order; the index here must equal the content description given to the cell's
// parent row below.
h_Tv_Results_6[0] = (TextView) v.findViewById(R.id.tv_result_darts_1);
h_Tv_Results_6[1] = (TextView) v.findViewById(R.id.tv_result_darts_2);
h_Tv_Results_6[2] = (TextView) v.findViewById(R.id.tv_result_darts_3);
h_Tv_Results_6[3] = (TextView) v.findViewById(R.id.tv_result_darts_4);
h_Tv_Results_6[4] = (TextView) v.findViewById(R.id.tv_result_darts_5);
h_Tv_Results_6[5] = (TextView) v.findViewById(R.id.tv_result_darts_6);
h_Tv_Results_6[6] = (TextView) v.findViewById(R.id.tv_result_darts_7);
h_Tv_Results_6[7] = (TextView) v.findViewById(R.id.tv_result_darts_8);
h_Tv_Results_6[8] = (TextView) v.findViewById(R.id.tv_result_darts_9);
h_Tv_Results_6[9] = (TextView) v.findViewById(R.id.tv_result_darts_10);
h_Tv_Results_6[10] = (TextView) v.findViewById(R.id.tv_result_darts_11);
h_Tv_Results_6[11] = (TextView) v.findViewById(R.id.tv_result_darts_12);
h_Tv_Results_6[12] = (TextView) v.findViewById(R.id.tv_result_darts_13);
h_Tv_Results_6[13] = (TextView) v.findViewById(R.id.tv_result_darts_14);
h_Tv_Results_6[14] = (TextView) v.findViewById(R.id.tv_result_darts_15);
h_Tv_Results_6[15] = (TextView) v.findViewById(R.id.tv_result_darts_16);
h_Tv_Results_6[16] = (TextView) v.findViewById(R.id.tv_result_darts_17);
h_Tv_Results_6[17] = (TextView) v.findViewById(R.id.tv_result_darts_18);
h_Tv_Results_6[18] = (TextView) v.findViewById(R.id.tv_result_darts_19);
h_Tv_Results_6[19] = (TextView) v.findViewById(R.id.tv_result_darts_20);


	// Labels take the form prefix, colon, space, name. Scoring finds players by comparing cell
	// texts to labels rebuilt the same way, so prefix and separator must match wherever labels are
	// built.
	String H1 = "H1: " + Constants.H1;
	String H2 = "H2: " + Constants.H2;
	String H3 = "H3: " + Constants.H3;
	String H4 = "H4: " + Constants.H4;
	String HE1 = "HE1: " + Constants.HE1;
	String HE2 = "HE1: " + Constants.HE2;
	// Away labels in the same format; they fill the odd (away) name cells and the away pick lists.
	String G1 = "G1: " + Constants.G1;
	String G2 = "G2: " + Constants.G2;
	String G3 = "G3: " + Constants.G3;
	String G4 = "G4: " + Constants.G4;
	String GE1 = "GE1: " + Constants.GE1;
	String GE2 = "GE2: " + Constants.GE2;



// Each row's content description is its own index as text. Listeners read it from a clicked cell's
// parent and run Integer.parseInt on it to find the row again, so it must stay a plain decimal
// that matches the array position.
h_TR_6[0]=(TableRow)v.findViewById(R.id.tr1_doppel1);
h_TR_6[0].setContentDescription("0");
h_TR_6[1]=(TableRow)v.findViewById(R.id.tr2_doppel1);
h_TR_6[1].setContentDescription("1");
// Rows 2-17 are the four singles rounds, four games per round.
h_TR_6[2]=(TableRow)v.findViewById(R.id.tr1_runde1);
h_TR_6[2].setContentDescription("2");
h_TR_6[3]=(TableRow)v.findViewById(R.id.tr2_runde1);
h_TR_6[3].setContentDescription("3");
h_TR_6[4]=(TableRow)v.findViewById(R.id.tr3_runde1);
h_TR_6[4].setContentDescription("4");
h_TR_6[5]=(TableRow)v.findViewById(R.id.tr4_runde1);
h_TR_6[5].setContentDescription("5");
h_TR_6[6]=(TableRow)v.findViewById(R.id.tr1_runde2);
h_TR_6[6].setContentDescription("6");
h_TR_6[7]=(TableRow)v.findViewById(R.id.tr2_runde2);
h_TR_6[7].setContentDescription("7");
h_TR_6[8]=(TableRow)v.findViewById(R.id.tr3_runde2);
h_TR_6[8].setContentDescription("8");
h_TR_6[9]=(TableRow)v.findViewById(R.id.tr4_runde2);
h_TR_6[9].setContentDescription("9");
h_TR_6[10]=(TableRow)v.findViewById(R.id.tr1_runde3);
h_TR_6[10].setContentDescription("10");
h_TR_6[11]=(TableRow)v.findViewById(R.id.tr2_runde3);
h_TR_6[11].setContentDescription("11");
h_TR_6[12]=(TableRow)v.findViewById(R.id.tr3_runde3);
h_TR_6[12].setContentDescription("12");
h_TR_6[13]=(TableRow)v.findViewById(R.id.tr4_runde3);
h_TR_6[13].setContentDescription("13");
h_TR_6[14]=(TableRow)v.findViewById(R.id.tr1_runde4);
h_TR_6[14].setContentDescription("14");
h_TR_6[15]=(TableRow)v.findViewById(R.id.tr2_runde4);
h_TR_6[15].setContentDescription("15");
h_TR_6[16]=(TableRow)v.findViewById(R.id.tr3_runde4);
h_TR_6[16].setContentDescription("16");
h_TR_6[17]=(TableRow)v.findViewById(R.id.tr4_runde4);
h_TR_6[17].setContentDescription("17");
// Rows 18 and 19 are the second doubles block.
h_TR_6[18]=(TableRow)v.findViewById(R.id.tr1_doppel2);
h_TR_6[18].setContentDescription("18");
h_TR_6[19]=(TableRow)v.findViewById(R.id.tr2_doppel2);
h_TR_6[19].setContentDescription("19");



// Doubles name cells start with the select prompt. Scoring skips any doubles row whose home or
// away cell still shows that prompt.
h_Tv_Names[0] = (TextView) v.findViewById(R.id.tv_doppel1_spiel1_heim);
h_Tv_Names[0].setText(getResources().getString(R.string.darts_tv_select));
h_Tv_Names[1] = (TextView) v.findViewById(R.id.tv_doppel1_spiel1_aus);
h_Tv_Names[1].setText(getResources().getString(R.string.darts_tv_select));
h_Tv_Names[2] = (TextView) v.findViewById(R.id.tv_doppel1_spiel2_heim);
h_Tv_Names[2].setText(getResources().getString(R.string.darts_tv_select));
h_Tv_Names[3] = (TextView) v.findViewById(R.id.tv_doppel1_spiel2_aus);
h_Tv_Names[3].setText(getResources().getString(R.string.darts_tv_select));



// Round 1 pairs each home player with the away player of the same number: H1-G1, H2-G2, H3-G3,
// H4-G4.
h_Tv_Names[4] = (TextView) v.findViewById(R.id.tv_runde1_h1);
h_Tv_Names[4].setText(H1);
h_Tv_Names[5] = (TextView) v.findViewById(R.id.tv_runde1_g1);
h_Tv_Names[5].setText(G1);
h_Tv_Names[6] = (TextView) v.findViewById(R.id.tv_runde1_h2);
h_Tv_Names[6].setText(H2);
h_Tv_Names[7] = (TextView) v.findViewById(R.id.tv_runde1_g2);
h_Tv_Names[7].setText(G2);
h_Tv_Names[8] = (TextView) v.findViewById(R.id.tv_runde1_h3);
h_Tv_Names[8].setText(H3);
h_Tv_Names[9] = (TextView) v.findViewById(R.id.tv_runde1_g3);
h_Tv_Names[9].setText(G3);
h_Tv_Names[10] = (TextView) v.findViewById(R.id.tv_runde1_h4);
h_Tv_Names[10].setText(H4);
h_Tv_Names[11] = (TextView) v.findViewById(R.id.tv_runde1_g4);
h_Tv_Names[11].setText(G4);


// Round 2 shifts the away side by one: H1-G2, H2-G3, H3-G4, H4-G1. Rounds 3 and 4 shift it by two
// and three, so over the four rounds each of H1-H4 meets each of G1-G4 exactly once.
h_Tv_Names[12] = (TextView) v.findViewById(R.id.tv_runde2_h1);
h_Tv_Names[12].setText(H1);
h_Tv_Names[13] = (TextView) v.findViewById(R.id.tv_runde2_g2);
h_Tv_Names[13].setText(G2);
h_Tv_Names[14] = (TextView) v.findViewById(R.id.tv_runde2_h2);
h_Tv_Names[14].setText(H2);
h_Tv_Names[15] = (TextView) v.findViewById(R.id.tv_runde2_g3);
h_Tv_Names[15].setText(G3);
h_Tv_Names[16] = (TextView) v.findViewById(R.id.tv_runde2_h3);
h_Tv_Names[16].setText(H3);
h_Tv_Names[17] = (TextView) v.findViewById(R.id.tv_runde2_g4);
h_Tv_Names[17].setText(G4);
h_Tv_Names[18] = (TextView) v.findViewById(R.id.tv_runde2_h4);
h_Tv_Names[18].setText(H4);
h_Tv_Names[19] = (TextView) v.findViewById(R.id.tv_runde2_g1);
h_Tv_Names[19].setText(G1);


// Round 3 pairing: H1-G3, H2-G4, H3-G1, H4-G2.
h_Tv_Names[20] = (TextView) v.findViewById(R.id.tv_runde3_h1);
h_Tv_Names[20].setText(H1);
h_Tv_Names[21] = (TextView) v.findViewById(R.id.tv_runde3_g3);
h_Tv_Names[21].setText(G3);
h_Tv_Names[22] = (TextView) v.findViewById(R.id.tv_runde3_h2);
h_Tv_Names[22].setText(H2);
h_Tv_Names[23] = (TextView) v.findViewById(R.id.tv_runde3_g4);
h_Tv_Names[23].setText(G4);
h_Tv_Names[24] = (TextView) v.findViewById(R.id.tv_runde3_h3);
h_Tv_Names[24].setText(H3);
h_Tv_Names[25] = (TextView) v.findViewById(R.id.tv_runde3_g1);
h_Tv_Names[25].setText(G1);
h_Tv_Names[26] = (TextView) v.findViewById(R.id.tv_runde3_h4);
h_Tv_Names[26].setText(H4);
h_Tv_Names[27] = (TextView) v.findViewById(R.id.tv_runde3_g2);
h_Tv_Names[27].setText(G2);


// Round 4 pairing: H1-G4, H2-G1, H3-G2, H4-G3.
h_Tv_Names[28] = (TextView) v.findViewById(R.id.tv_runde4_h1);
h_Tv_Names[28].setText(H1);
h_Tv_Names[29] = (TextView) v.findViewById(R.id.tv_runde4_g4);
h_Tv_Names[29].setText(G4);
h_Tv_Names[30] = (TextView) v.findViewById(R.id.tv_runde4_h2);
h_Tv_Names[30].setText(H2);
h_Tv_Names[31] = (TextView) v.findViewById(R.id.tv_runde4_g1);
h_Tv_Names[31].setText(G1);
h_Tv_Names[32] = (TextView) v.findViewById(R.id.tv_runde4_h3);
h_Tv_Names[32].setText(H3);
h_Tv_Names[33] = (TextView) v.findViewById(R.id.tv_runde4_g2);
h_Tv_Names[33].setText(G2);
h_Tv_Names[34] = (TextView) v.findViewById(R.id.tv_runde4_h4);
h_Tv_Names[34].setText(H4);
h_Tv_Names[35] = (TextView) v.findViewById(R.id.tv_runde4_g3);
h_Tv_Names[35].setText(G3);


// Second doubles block, name indices 36-39, again starting on the select prompt.
h_Tv_Names[36] = (TextView) v.findViewById(R.id.tv_doppel2_spiel1_heim);
h_Tv_Names[36].setText(getResources().getString(R.string.darts_tv_select));
h_Tv_Names[37] = (TextView) v.findViewById(R.id.tv_doppel2_spiel1_aus);
h_Tv_Names[37].setText(getResources().getString(R.string.darts_tv_select));
h_Tv_Names[38] = (TextView) v.findViewById(R.id.tv_doppel2_spiel2_heim);
h_Tv_Names[38].setText(getResources().getString(R.string.darts_tv_select));
h_Tv_Names[39] = (TextView) v.findViewById(R.id.tv_doppel2_spiel2_aus);
h_Tv_Names[39].setText(getResources().getString(R.string.darts_tv_select));

row = (TableRow)v.findViewById(R.id.header_doppel1);

		// set listener on tabel items
		for(int r=0; r<20;r++){
			// Clicking a result cell turns it grey. After 100 ms the background is restored and
			// the score dialog for that cell's row opens.
			h_Tv_Results_6[r].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(final View v) {		

					v.setBackgroundColor(Color.GRAY);
					// A Handler created here is bound to the UI thread's looper, so the delayed
					// runnable may touch views. The delay lets the grey flash be drawn before the
					// dialog covers it.
					Handler handler = new Handler(); 
					handler.postDelayed(new Runnable() { 

						public void run() {

							help_String="";
							// The parent row carries the index. It is stored in the shared
							// help_String, which the OK button reads when pressed, so the score
							// goes to whichever row was opened most recently.
							help_String=((TableRow)v.getParent()).getContentDescription().toString();
							v.setBackgroundColor(getResources().getColor(R.color.Background));
							// Child 0 of a row is its home name cell and child 2 its away name
							// cell. Their texts, a single label or two newline-joined labels,
							// appear as the opponents in the dialog.
							TextView tv_player1 = (TextView) h_TR_6[Integer.parseInt(help_String)].getChildAt(0);
							String Player1= tv_player1.getText().toString();
							TextView tv_player2 = (TextView) h_TR_6[Integer.parseInt(help_String)].getChildAt(2);
							String Player2= tv_player2.getText().toString();
							
							final Dialog d = new Dialog(getActivity());
							d.setTitle(getResources().getString(R.string.dialogResultTitle));
							d.setContentView(R.layout.dialogresult);
							Button b1 = (Button) d.findViewById(R.id.btn_DialogResult_OK);
							resultHome = (EditText) d.findViewById(R.id.et_DialogResult_HomeGoals);
							resultAway = (EditText) d.findViewById(R.id.et_DialogResult_AwayGoals);
							// Requests a numeric keyboard for both score fields.
							resultAway.setRawInputType(InputType.TYPE_CLASS_NUMBER);
							resultHome.setRawInputType(InputType.TYPE_CLASS_NUMBER);
							
							TextView homeName = (TextView) d.findViewById( R.id.tv_DialogResult_HomePlayer );
							TextView awayName = (TextView) d.findViewById( R.id.tv_DialogResult_AwayPlayer );
							homeName.setText(Player1);
							awayName.setText(Player2);
							
							b1.setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View v) 
								{


									// An empty field counts as 0, so entering only 2 in the home
									// field gives "2:0".
									if(resultHome.getText().toString().equals(""))resultHome.setText("0");	
									String help = resultHome.getText().toString();
									help += ":";
									if(resultAway.getText().toString().equals(""))resultAway.setText("0");

									help += resultAway.getText().toString();

									// The row index is parsed again from help_String. The new text
									// goes into the row's cell and, read back from that cell, into
									// the matching slot of Constants.DARTS_RESULTS, where
									// set_results finds it.
									h_Tv_Results_6[Integer.parseInt(help_String)].setText(help);

									Constants.DARTS_RESULTS[Integer.parseInt(help_String)]=h_Tv_Results_6[Integer.parseInt(help_String)].getText().toString();

									// Every counter is reset and rebuilt from all 20 rows. Editing
									// a score therefore replaces its old effect instead of adding
									// to it.
									punkte_heim=0;
									punkte_aus=0;
									punkte_saetze_heim=0;
									punkte_saetze_aus=0;
									
									h1_gemachte_Punkte=0;
									h1_gemachte_Spiele=0;
									h1_Kosten=0;
									h2_gemachte_Punkte=0;
									h2_gemachte_Spiele=0;
									h2_Kosten=0;
									h3_gemachte_Punkte=0;
									h3_gemachte_Spiele=0;
									h3_Kosten=0;
									h4_gemachte_Punkte=0;
									h4_gemachte_Spiele=0;
									h4_Kosten=0;
									he1_gemachte_Punkte=0;
									he1_gemachte_Spiele=0;
									he1_Kosten=0;
									he2_gemachte_Punkte=0;
									he2_gemachte_Spiele=0;
									he2_Kosten=0;
									
									g1_gemachte_Punkte=0;
									g1_gemachte_Spiele=0;
									g1_Kosten=0;
									g2_gemachte_Punkte=0;
									g2_gemachte_Spiele=0;
									g2_Kosten=0;
									g3_gemachte_Punkte=0;
									g3_gemachte_Spiele=0;
									g3_Kosten=0;
									g4_gemachte_Punkte=0;
									g4_gemachte_Spiele=0;
									g4_Kosten=0;
									ge1_gemachte_Punkte=0;
									ge1_gemachte_Spiele=0;
									ge1_Kosten=0;
									ge2_gemachte_Punkte=0;
									ge2_gemachte_Spiele=0;
									ge2_Kosten=0;


									// Only the exact texts 2:1, 2:0, 1:2 and 0:2 count; anything
									// else, including "-:-" or "3:0", is stored but leaves the
									// totals unchanged. Example: rows with 2:1 and 0:2 give match
									// points 1:1 and sets 2+0 to 1+2, so the sheet shows 1:1 and
									// 2:3.
									for(int i=0; i<=19;i++){
										String h_result=h_Tv_Results_6[i].getText().toString();
										if(h_result.equals("-:-")){

										}
										else{

											if(h_result.equals("2:1")){punkte_heim++; punkte_saetze_heim=punkte_saetze_heim+2; punkte_saetze_aus++;}		
											if(h_result.equals("2:0")){punkte_heim++; punkte_saetze_heim=punkte_saetze_heim+2;}
											if(h_result.equals("1:2")){punkte_aus++;punkte_saetze_heim++;punkte_saetze_aus=punkte_saetze_aus+2;}
											if(h_result.equals("0:2")){punkte_aus++; punkte_saetze_aus=punkte_saetze_aus+2;}
										}
									}

									// Both totals are built as home:away text and written to the
									// two total views; save_totals then copies those view texts
									// into Constants.
									String result = String.valueOf(punkte_heim) + ":" +String.valueOf(punkte_aus);
									summe.setText(result);
									String result_saetze = String.valueOf(punkte_saetze_heim) + ":" +String.valueOf(punkte_saetze_aus);
									summe_saetze.setText(result_saetze);
									save_totals();

									// Labels rebuilt from the current names in Constants for the
									// player comparisons below.
									String H1 = "H1: " + Constants.H1;
									String H2 = "H2: " + Constants.H2;
									String H3 = "H3: " + Constants.H3;
									String H4 = "H4: " + Constants.H4;
									String HE1 = "HE1: " + Constants.HE1;
									String HE2 = "HE2: " + Constants.HE2;
									String G1 = "G1: " + Constants.G1;
									String G2 = "G2: " + Constants.G2;
									String G3 = "G3: " + Constants.G3;
									String G4 = "G4: " + Constants.G4;
									String GE1 = "GE1: " + Constants.GE1;
									String GE2 = "GE2: " + Constants.GE2;
									
									// Doubles pass, which visits only rows 0, 1, 18 and 19. When u
									// reaches 2 it jumps to 18, skipping the sixteen singles rows.
									for(int u=0; u<20; u++)
									{
										if(u==2){u=u+16;}
										
										TextView tv_players_home = (TextView) h_TR_6[u].getChildAt(0);
										TextView tv_players_aus = (TextView) h_TR_6[u].getChildAt(2);
										String player_name_home = tv_players_home.getText().toString();
										String player_name_aus = tv_players_aus.getText().toString();
										h_result=h_Tv_Results_6[u].getText().toString();
										
										// A row whose home or away cell still shows the select
										// prompt has no pairing yet and adds nothing.
										if(player_name_home.equals(getResources().getString(R.string.darts_tv_select)) || player_name_aus.equals(getResources().getString(R.string.darts_tv_select)))
										{
											
										}
										else
										{
											// A doubles cell holds two labels joined by a newline
											// by the doubles dialog. The halves are matched one by
											// one, and the loops below read exactly two of them.
											String[] pnames_home = player_name_home.split("\\n");
											String[] pnames_aus = player_name_aus.split("\\n");//aufsplit
											
											
											// The doubles pass only adds cost: 3 for each named
											// player in a game that went to three sets, 2 for a
											// two-set game. Games and points are counted only in
											// the singles pass.
											for(int z=0; z<2; z++)
											{
												if(pnames_home[z].equals(H1))
												{
													if(h_result.equals("2:1")){h1_Kosten=h1_Kosten+3;}
													if(h_result.equals("2:0")){h1_Kosten=h1_Kosten+2;}
													if(h_result.equals("1:2")){h1_Kosten=h1_Kosten+3;}
													if(h_result.equals("0:2")){h1_Kosten=h1_Kosten+2;}			
												}
												if(pnames_home[z].equals(H2))
												{
													if(h_result.equals("2:1")){h2_Kosten=h2_Kosten+3;}
													if(h_result.equals("2:0")){h2_Kosten=h2_Kosten+2;}
													if(h_result.equals("1:2")) {h2_Kosten=h2_Kosten+3;}
													if(h_result.equals("0:2")){h2_Kosten=h2_Kosten+2;}
												}
												if(pnames_home[z].equals(H3))
												{
													if(h_result.equals("2:1")){h3_Kosten=h3_Kosten+3;}
													if(h_result.equals("2:0")){h3_Kosten=h3_Kosten+2;}
													if(h_result.equals("1:2")){h3_Kosten=h3_Kosten+3;}
													if(h_result.equals("0:2")){h3_Kosten=h3_Kosten+2;}

												}
												if(pnames_home[z].equals(H4))
												{
													if(h_result.equals("2:1")){h4_Kosten=h4_Kosten+3;}
													if(h_result.equals("2:0")){h4_Kosten=h4_Kosten+2;}
													if(h_result.equals("1:2")){h4_Kosten=h4_Kosten+3;}
													if(h_result.equals("0:2")){h4_Kosten=h4_Kosten+2;}

												}
												if(pnames_home[z].equals(HE1))
												{
													if(h_result.equals("2:1")){he1_Kosten=he1_Kosten+3;}
													if(h_result.equals("2:0")){he1_Kosten=he1_Kosten+2;}
													if(h_result.equals("1:2")){he1_Kosten=he1_Kosten+3;}
													if(h_result.equals("0:2")){he1_Kosten=he1_Kosten+2;}

												}
												if(pnames_home[z].equals(HE2))
												{
													if(h_result.equals("2:1")){he2_Kosten=he2_Kosten+3;}
													if(h_result.equals("2:0")){he2_Kosten=he2_Kosten+2;}
													if(h_result.equals("1:2")){he2_Kosten=he2_Kosten+3;}
													if(h_result.equals("0:2")){he2_Kosten=he2_Kosten+2;}

												}


												
											}
											
											// Away half of the doubles pass, the same cost rule
											// applied to the G and GE labels.
											for(int q=0; q<2; q++)
											{
												
												if(pnames_aus[q].equals(G1))
												{
													if(h_result.equals("2:1")){g1_Kosten=g1_Kosten+3;}
													if(h_result.equals("2:0")){g1_Kosten=g1_Kosten+2;}
													if(h_result.equals("1:2")){g1_Kosten=g1_Kosten+3;}
													if(h_result.equals("0:2")){g1_Kosten=g1_Kosten+2;}

												}
												if(pnames_aus[q].equals(G2))
												{
													if(h_result.equals("2:1")){g2_Kosten=g2_Kosten+3;}
													if(h_result.equals("2:0")){g2_Kosten=g2_Kosten+2;}
													if(h_result.equals("1:2")){g2_Kosten=g2_Kosten+3;}
													if(h_result.equals("0:2")){g2_Kosten=g2_Kosten+2;}

												}
												if(pnames_aus[q].equals(G3))
												{
													if(h_result.equals("2:1")){g3_Kosten=g3_Kosten+3;}
													if(h_result.equals("2:0")){g3_Kosten=g3_Kosten+2;}
													if(h_result.equals("1:2")){g3_Kosten=g3_Kosten+3;}
													if(h_result.equals("0:2")){g3_Kosten=g3_Kosten+2;}

												}
												if(pnames_aus[q].equals(G4))
												{
													if(h_result.equals("2:1")){g4_Kosten=g4_Kosten+3;}
													if(h_result.equals("2:0")){g4_Kosten=g4_Kosten+2;}
													if(h_result.equals("1:2")){g4_Kosten=g4_Kosten+3;}
													if(h_result.equals("0:2")){g4_Kosten=g4_Kosten+2;}

												}
												if(pnames_aus[q].equals(GE1))
												{
													if(h_result.equals("2:1")){ge1_Kosten=ge1_Kosten+3;}
													if(h_result.equals("2:0")){ge1_Kosten=ge1_Kosten+2;}
													if(h_result.equals("1:2")){ge1_Kosten=ge1_Kosten+3;}
													if(h_result.equals("0:2")){ge1_Kosten=ge1_Kosten+2;}

												}
												if(pnames_aus[q].equals(GE2))
												{
													if(h_result.equals("2:1")){ge2_Kosten=ge2_Kosten+3;}
													if(h_result.equals("2:0")){ge2_Kosten=ge2_Kosten+2;}
													if(h_result.equals("1:2")){ge2_Kosten=ge2_Kosten+3;}
													if(h_result.equals("0:2")){ge2_Kosten=ge2_Kosten+2;}

												}
												
											}
										}
									}
						
									// Singles pass over all 20 rows, comparing the whole home cell
									// text. A doubles cell holds two newline-joined labels, so it
									// is not equal to any single label and its players were
									// already handled above.
									for(int i=0; i<=19; i++ )
									{

										TextView tv_player1 = (TextView) h_TR_6[i].getChildAt(0);
										String player_name = tv_player1.getText().toString();
										h_result = h_Tv_Results_6[i].getText().toString();


										// Home points by result: 2:0 gives 3, 2:1 gives 2, 1:2
										// gives 1, 0:2 gives 0. Each of the four also adds one
										// game and a cost of 3 or 2. Example: H1 wins 2:1 and
										// loses 0:2, giving 2 games, 2 points and cost 5.
										if(player_name.equals(H1))
										{

											if(h_result.equals("2:1")){h1_gemachte_Spiele=h1_gemachte_Spiele+1; h1_gemachte_Punkte=h1_gemachte_Punkte+2;h1_Kosten=h1_Kosten+3;}
											if(h_result.equals("2:0")){h1_gemachte_Spiele=h1_gemachte_Spiele+1; h1_gemachte_Punkte=h1_gemachte_Punkte+3;h1_Kosten=h1_Kosten+2;}
											if(h_result.equals("1:2")){h1_gemachte_Spiele=h1_gemachte_Spiele+1; h1_gemachte_Punkte=h1_gemachte_Punkte+1;h1_Kosten=h1_Kosten+3;}
											if(h_result.equals("0:2")){h1_Kosten=h1_Kosten+2;h1_gemachte_Spiele=h1_gemachte_Spiele+1;}						

										}
										if(player_name.equals(H2))
										{

											if(h_result.equals("2:1")){h2_gemachte_Spiele=h2_gemachte_Spiele+1; h2_gemachte_Punkte=h2_gemachte_Punkte+2;h2_Kosten=h2_Kosten+3;}
											if(h_result.equals("2:0")){h2_gemachte_Spiele=h2_gemachte_Spiele+1; h2_gemachte_Punkte=h2_gemachte_Punkte+3;h2_Kosten=h2_Kosten+2;}
											if(h_result.equals("1:2")){h2_gemachte_Spiele=h2_gemachte_Spiele+1; h2_gemachte_Punkte=h2_gemachte_Punkte+1;h2_Kosten=h2_Kosten+3;}
											if(h_result.equals("0:2")){h2_Kosten=h2_Kosten+2; h2_gemachte_Spiele=h2_gemachte_Spiele+1;	}						

										}
										if(player_name.equals(H3))
										{

											if(h_result.equals("2:1")){h3_gemachte_Spiele=h3_gemachte_Spiele+1; h3_gemachte_Punkte=h3_gemachte_Punkte+2;h3_Kosten=h3_Kosten+3;}
											if(h_result.equals("2:0")){h3_gemachte_Spiele=h3_gemachte_Spiele+1; h3_gemachte_Punkte=h3_gemachte_Punkte+3;h3_Kosten=h3_Kosten+2;}
											if(h_result.equals("1:2")){h3_gemachte_Spiele=h3_gemachte_Spiele+1; h3_gemachte_Punkte=h3_gemachte_Punkte+1;h3_Kosten=h3_Kosten+3;}
											if(h_result.equals("0:2")){h3_Kosten=h3_Kosten+2;h3_gemachte_Spiele=h3_gemachte_Spiele+1;}						

										}
										if(player_name.equals(H4))
										{

											if(h_result.equals("2:1")){h4_gemachte_Spiele=h4_gemachte_Spiele+1; h4_gemachte_Punkte=h4_gemachte_Punkte+2;h4_Kosten=h4_Kosten+3;}
											if(h_result.equals("2:0")){h4_gemachte_Spiele=h4_gemachte_Spiele+1; h4_gemachte_Punkte=h4_gemachte_Punkte+3;h4_Kosten=h4_Kosten+2;}
											if(h_result.equals("1:2")){h4_gemachte_Spiele=h4_gemachte_Spiele+1; h4_gemachte_Punkte=h4_gemachte_Punkte+1;h4_Kosten=h4_Kosten+3;}
											if(h_result.equals("0:2")){h4_Kosten=h4_Kosten+2;h4_gemachte_Spiele=h4_gemachte_Spiele+1;}						

										}
										if(player_name.equals(HE1))
										{

											if(h_result.equals("2:1")){he1_gemachte_Spiele=he1_gemachte_Spiele+1; he1_gemachte_Punkte=he1_gemachte_Punkte+2;he1_Kosten=he1_Kosten+3;}
											if(h_result.equals("2:0")){he1_gemachte_Spiele=he1_gemachte_Spiele+1; he1_gemachte_Punkte=he1_gemachte_Punkte+3;he1_Kosten=he1_Kosten+2;}
											if(h_result.equals("1:2")){he1_gemachte_Spiele=he1_gemachte_Spiele+1; he1_gemachte_Punkte=he1_gemachte_Punkte+1;he1_Kosten=he1_Kosten+3;}
											if(h_result.equals("0:2")){he1_Kosten=he1_Kosten+2;he1_gemachte_Spiele=he1_gemachte_Spiele+1;}						

										}
										if(player_name.equals(HE2))
										{

											if(h_result.equals("2:1")){he2_gemachte_Spiele=he2_gemachte_Spiele+1; he2_gemachte_Punkte=he2_gemachte_Punkte+2;he2_Kosten=he2_Kosten+3;}
											if(h_result.equals("2:0")){he2_gemachte_Spiele=he2_gemachte_Spiele+1; he2_gemachte_Punkte=he2_gemachte_Punkte+3;he2_Kosten=he2_Kosten+2;}
											if(h_result.equals("1:2")){he2_gemachte_Spiele=he2_gemachte_Spiele+1; he2_gemachte_Punkte=he2_gemachte_Punkte+1;he2_Kosten=he2_Kosten+3;}
											if(h_result.equals("0:2")){he2_Kosten=he2_Kosten+2;he2_gemachte_Spiele=he2_gemachte_Spiele+1;}						

										}
											
									}
									
		
									// The away side mirrors the home point scale: 0:2 gives 3, 1:2
									// gives 2, 2:1 gives 1, 2:0 gives 0. Costs are the same 3 or 2
									// as for the home side.
									for(int i=0; i<=19; i++ )
									{
										TextView tv_player2 = (TextView) h_TR_6[i].getChildAt(2);
										String player_name = tv_player2.getText().toString();
										h_result=h_Tv_Results_6[i].getText().toString();

										if(player_name.equals(G1))
										{

											if(h_result.equals("2:1")){
												g1_gemachte_Spiele=g1_gemachte_Spiele+1; 
												g1_gemachte_Punkte=g1_gemachte_Punkte+1;
												g1_Kosten=g1_Kosten+3;
											}
											if(h_result.equals("2:0")){
												g1_gemachte_Spiele=g1_gemachte_Spiele+1; 
												g1_Kosten=g1_Kosten+2;
											}
											if(h_result.equals("1:2")){
												g1_gemachte_Spiele=g1_gemachte_Spiele+1; 
												g1_gemachte_Punkte=g1_gemachte_Punkte+2;
												g1_Kosten=g1_Kosten+3;
											}
											if(h_result.equals("0:2")){
												g1_Kosten=g1_Kosten+2;
												g1_gemachte_Spiele=g1_gemachte_Spiele+1;
												g1_gemachte_Punkte=g1_gemachte_Punkte+3;
											}						

										}
										if(player_name.equals(G2))
										{

											if(h_result.equals("2:1")){
												g2_gemachte_Spiele=g2_gemachte_Spiele+1; 
												g2_gemachte_Punkte=g2_gemachte_Punkte+1;
												g2_Kosten=g2_Kosten+3;
											}
											if(h_result.equals("2:0")){
												g2_gemachte_Spiele=g2_gemachte_Spiele+1; 
												g2_Kosten=g2_Kosten+2;
											}
											if(h_result.equals("1:2")){
												g2_gemachte_Spiele=g2_gemachte_Spiele+1; 
												g2_gemachte_Punkte=g2_gemachte_Punkte+2;
												g2_Kosten=g2_Kosten+3;
											}
											if(h_result.equals("0:2")){
												g2_Kosten=g2_Kosten+2;
												g2_gemachte_Spiele=g2_gemachte_Spiele+1;												
												g2_gemachte_Punkte=g2_gemachte_Punkte+3;
											}						

										}
										if(player_name.equals(G3))
										{

											if(h_result.equals("2:1")){
												g3_gemachte_Spiele=g3_gemachte_Spiele+1; 
												g3_gemachte_Punkte=g3_gemachte_Punkte+1;
												g3_Kosten=g3_Kosten+3;
											}
											if(h_result.equals("2:0")){
												g3_gemachte_Spiele=g3_gemachte_Spiele+1; 
												g3_Kosten=g3_Kosten+2;
											}
											if(h_result.equals("1:2")){
												g3_gemachte_Spiele=g3_gemachte_Spiele+1; 
												g3_gemachte_Punkte=g3_gemachte_Punkte+2;
												g3_Kosten=g3_Kosten+3;
											}
											if(h_result.equals("0:2")){
												g3_Kosten=g3_Kosten+2;
												g3_gemachte_Spiele=g3_gemachte_Spiele+1;
												g3_gemachte_Punkte=g3_gemachte_Punkte+3;
											}					

										}
										if(player_name.equals(G4))
										{

											if(h_result.equals("2:1")){
												g4_gemachte_Spiele=g4_gemachte_Spiele+1; 
												g4_gemachte_Punkte=g4_gemachte_Punkte+1;
												g4_Kosten=g4_Kosten+3;
												
											}
											if(h_result.equals("2:0")){
												g4_gemachte_Spiele=g4_gemachte_Spiele+1; 
												g4_Kosten=g4_Kosten+2;
											}
											if(h_result.equals("1:2")){
												g4_gemachte_Spiele=g4_gemachte_Spiele+1; 
												g4_gemachte_Punkte=g4_gemachte_Punkte+2;
												g4_Kosten=g4_Kosten+3;
											}
											if(h_result.equals("0:2")){
												g4_Kosten=g4_Kosten+2;
												g4_gemachte_Spiele=g4_gemachte_Spiele+1;
												g4_gemachte_Punkte=g4_gemachte_Punkte+3;
											}					

										}
										if(player_name.equals(GE1))
										{

											if(h_result.equals("2:1")){
												ge1_gemachte_Spiele=ge1_gemachte_Spiele+1; 
												ge1_gemachte_Punkte=ge1_gemachte_Punkte+1;
												ge1_Kosten=ge1_Kosten+3;
											}
											if(h_result.equals("2:0")){
												ge1_gemachte_Spiele=ge1_gemachte_Spiele+1; 
												ge1_Kosten=ge1_Kosten+2;
											}
											if(h_result.equals("1:2")){
												ge1_gemachte_Spiele=ge1_gemachte_Spiele+1; 
												ge1_gemachte_Punkte=ge1_gemachte_Punkte+2;
												ge1_Kosten=ge1_Kosten+3;
											}
											if(h_result.equals("0:2")){
												ge1_Kosten=ge1_Kosten+2;
												ge1_gemachte_Spiele=ge1_gemachte_Spiele+1;
												ge1_gemachte_Punkte=ge1_gemachte_Punkte+3;
											}					

										}
										if(player_name.equals(GE2))
										{

											if(h_result.equals("2:1")){
												ge2_gemachte_Spiele=ge2_gemachte_Spiele+1; 
												ge2_gemachte_Punkte=ge2_gemachte_Punkte+1;
												ge2_Kosten=ge2_Kosten+3;
											}
											if(h_result.equals("2:0")){
												ge2_gemachte_Spiele=ge2_gemachte_Spiele+1; 
												ge2_Kosten=ge2_Kosten+2;
											}
											if(h_result.equals("1:2")){
												ge2_gemachte_Spiele=ge2_gemachte_Spiele+1; 
												ge2_gemachte_Punkte=ge2_gemachte_Punkte+2;
												ge2_Kosten=ge2_Kosten+3;
											}
											if(h_result.equals("0:2")){
												ge2_Kosten=ge2_Kosten+2;
												ge2_gemachte_Spiele=ge2_gemachte_Spiele+1;
												ge2_gemachte_Punkte=ge2_gemachte_Punkte+3;
											}					

										}
										
									}
									
									// Copies the rebuilt per-player counters to Constants, halving
									// costs, before the dialog closes.
									save_tabledata();
									d.dismiss();
								}
							});

							d.show();
						}}, 100);	


				}
			});

		}
		
		// set home names
		for(int i= 4; i<= 34;i=i+2){
			// Even indices 4-34 are the home cells of the singles rows; each opens a pick list of
			// the six home labels so a substitute can be named.
			h_Tv_Names[i].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(final View v) {
					
					v.setBackgroundColor(Color.GRAY);
					Handler handler = new Handler(); 
				    handler.postDelayed(new Runnable() { 
				         public void run() { 
							help_String="";
							// Row index of the clicked cell, parsed the same way as for result
							// cells.
							help_String=((TableRow)v.getParent()).getContentDescription().toString();
							// Target is the home cell of that row; the chosen label replaces its
							// text.
							TextView tv_player1 = (TextView) h_TR_6[Integer.parseInt(help_String)].getChildAt(0);
				         	v.setBackgroundColor(getResources().getColor(R.color.Background));
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
							builder.setTitle(getResources().getString(R.string.darts_tv_substitute));
							final ListView modeList = new ListView(getActivity());
							// List entries use the same label format as the initial cell texts, so
							// the scoring comparisons still find a substituted player.
							final String H1 = "H1: " + Constants.H1;
							final String H2 = "H2: " + Constants.H2;
							final String H3 = "H3: " + Constants.H3;
							final String H4 = "H4: " + Constants.H4;
							final String HE1 = "HE1: " + Constants.HE1;
							final String HE2 = "HE2: " + Constants.HE2;

							String[] players_heim = {H1,H2,H3,H4,HE1,HE2};
							ArrayAdapter<String> spinnerArrayAdapter_heim = new ArrayAdapter<String>(getActivity(),  android.R.layout.simple_list_item_1, players_heim);
							spinnerArrayAdapter_heim.setDropDownViewResource(android.R.layout.simple_list_item_1);
							modeList.setAdapter(spinnerArrayAdapter_heim);
							builder.setView(modeList);
							final Dialog dialog = builder.create();

							modeList.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


									// All six positions do the same thing: close the list and copy
									// the tapped label into the home cell.
									if(position == 0 ){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player1.setText(strChosenPlayer);


									}
									else if(position == 1){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player1.setText(strChosenPlayer);

									}

									else if(position == 2){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player1.setText(strChosenPlayer);

									}
									else if(position == 3){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player1.setText(strChosenPlayer);

									}												
									else if(position == 4){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player1.setText(strChosenPlayer);

									}
									else if(position == 5){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player1.setText(strChosenPlayer);

									}	
									// Runs after every tap so Constants.PLAYER_VALUES matches the
									// sheet. Totals are not recalculated here; a changed name
									// affects points and costs only at the next confirmed score.
									save_names();
								}
							});

							dialog.show();
				         } 
				    }, 100); 


				}
			});
			
		}

		// set away names
		for(int i=5;i<=35;i=i+2){
		// Odd indices 5-35 are the away cells of the singles rows; they work like the home cells
		// but use the away labels.
		h_Tv_Names[i].setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(final View v) {
					
					v.setBackgroundColor(Color.GRAY);
					Handler handler = new Handler(); 
				    handler.postDelayed(new Runnable() { 
				         public void run() { 
							help_String="";
							help_String=((TableRow)v.getParent()).getContentDescription().toString();
							// Target is the away cell, child 2 of the clicked cell's row.
							TextView tv_player2 = (TextView) h_TR_6[Integer.parseInt(help_String)].getChildAt(2);
				         	v.setBackgroundColor(getResources().getColor(R.color.Background));
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
							builder.setTitle(getResources().getString(R.string.darts_tv_substitute));
							final ListView modeList = new ListView(getActivity());
							final String G1 = "G1: " + Constants.G1;
							final String G2 = "G2: " + Constants.G2;
							final String G3 = "G3: " + Constants.G3;
							final String G4 = "G4: " + Constants.G4;
							final String GE1 = "GE1: " + Constants.GE1;
							final String GE2 = "GE2: " + Constants.GE2;

							// List order G1, G2, G3, G4, GE1, GE2; the position tapped only
							// selects which label is copied.
							String[] players_aus = {G1,G2,G3,G4,GE1,GE2}; 
							ArrayAdapter<String> spinnerArrayAdapter_aus = new ArrayAdapter<String>(getActivity(),  android.R.layout.simple_list_item_1, players_aus);
							spinnerArrayAdapter_aus.setDropDownViewResource(android.R.layout.simple_list_item_1);
							modeList.setAdapter(spinnerArrayAdapter_aus);
							builder.setView(modeList);
							final Dialog dialog = builder.create();

							modeList.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


									if(position == 0 ){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player2.setText(strChosenPlayer);
										
									
									}
									else if(position == 1){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player2.setText(strChosenPlayer);
										
									}
									else if(position == 2){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player2.setText(strChosenPlayer);
										
									}
									else if(position == 3){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player2.setText(strChosenPlayer);
										
									}
									else if(position == 4){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player2.setText(strChosenPlayer);
										
									}	
									else if(position == 5){
										dialog.dismiss();
										String strChosenPlayer = (String)parent.getItemAtPosition(position);
										tv_player2.setText(strChosenPlayer);
										
									}										
									// Saves all 40 name cells after the away cell has been
									// updated.
									save_names();
								}
							});

							dialog.show();
				         } 
				    }, 100); 


				
				}
			});
			
		}
		
		// Doubles name cells 0-3 and 36-39. When i reaches 4 it jumps to 36, skipping the singles
		// cells, which have their own listeners.
		for(int i =0; i<40; i++){
			if(i ==4){i=36;}
		// Any of the four cells of a doubles block opens the same dialog. The index of the clicked
		// cell's parent row decides which row gets rewritten.
		h_Tv_Names[i].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				
				v.setBackgroundColor(Color.GRAY);
				Handler handler = new Handler(); 
			    handler.postDelayed(new Runnable() { 
			         public void run() { 
						help_String="";
						help_String=((TableRow)v.getParent()).getContentDescription().toString();
						v.setBackgroundColor(getResources().getColor(R.color.Background));
						final Dialog d = new Dialog(getActivity());
						d.setTitle("Ergebniss");
						d.setContentView(R.layout.dialog_doppel);
						final Spinner heim1 = (Spinner)d.findViewById(R.id.spinner1_doppel_heim1);
						final Spinner heim2 = (Spinner)d.findViewById(R.id.spinner1_doppel_heim2);
						final Spinner aus1 = (Spinner)d.findViewById(R.id.spinner1_doppel_aus1);
						final Spinner aus2 = (Spinner)d.findViewById(R.id.spinner1_doppel_aus2);
						Button b1 = (Button) d.findViewById(R.id.btn_DialogResult_OK_darts);
						
			
		
						final String H1 = "H1: " + Constants.H1;
						final String H2 = "H2: " + Constants.H2;
						final String H3 = "H3: " + Constants.H3;
						final String H4 = "H4: " + Constants.H4;
						final String HE1 = "HE1: " + Constants.HE1;
						final String HE2 = "HE2: " + Constants.HE2;
						// The home spinners offer the same six labels, in the same order, as the
						// singles pick list.
						final String[] players_heim = {H1,H2,H3,H4,HE1,HE2}; 
						final String G1 = "G1: " + Constants.G1;
						final String G2 = "G2: " + Constants.G2;
						final String G3 = "G3: " + Constants.G3;
						final String G4 = "G4: " + Constants.G4;
						final String GE1 = "GE1: " + Constants.GE1;
						final String GE2 = "GE2: " + Constants.GE2;						
						final String[] players_aus = {G1,G2,G3,G4,GE1,GE2};
						
						
						// One adapter feeds both home spinners and another feeds both away
						// spinners, so the same player may be chosen in both slots.
						ArrayAdapter<String> spinnerArrayAdapter_heim = new ArrayAdapter<String>(FragGrpMatchesDarts.this.getActivity(),  android.R.layout.simple_spinner_item, players_heim); //selected item will look like a spinner set from XML
						spinnerArrayAdapter_heim.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	
						heim1.setAdapter(spinnerArrayAdapter_heim);
						heim2.setAdapter(spinnerArrayAdapter_heim);
						
						ArrayAdapter<String> spinnerArrayAdapter_aus = new ArrayAdapter<String>(FragGrpMatchesDarts.this.getActivity(),  android.R.layout.simple_spinner_item, players_aus); //selected item will look like a spinner set from XML
						spinnerArrayAdapter_aus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						aus1.setAdapter(spinnerArrayAdapter_aus);
						aus2.setAdapter(spinnerArrayAdapter_aus);


						b1.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v) 
							{
							

							// Each spinner starts on its first entry, so pressing OK without
							// changes writes the H1 label twice on the home side and the G1 label
							// twice on the away side.
							String players_heim1 = heim1.getSelectedItem().toString();
							String players_heim2 = heim2.getSelectedItem().toString();
							String players_aus1 = aus1.getSelectedItem().toString();
							String players_aus2 = aus2.getSelectedItem().toString();
							
							// The row index is read from help_String when OK is pressed, not when
							// the dialog was opened.
							TextView tv_player1 = (TextView) h_TR_6[Integer.parseInt(help_String)].getChildAt(0);
							// The two labels are joined by a newline. The doubles scoring pass
							// splits on that newline, so the separator must stay the same.
							tv_player1.setText(players_heim1 + "\n" + players_heim2);
							
							TextView tv_player2 = (TextView) h_TR_6[Integer.parseInt(help_String)].getChildAt(2);
							tv_player2.setText(players_aus1 + "\n" + players_aus2);
							
							//saving variables
							save_names();

							d.dismiss();
							}});

						d.show();
			         } 
			    }, 100); 


			
			}
		});
		}




// On the first creation (flag 0), the freshly built table and its zero totals are written into
// Constants. On later creations (flag 1), the table is restored from Constants, so results and
// names survive the view being rebuilt.
if(Constants.BOOLEAN_MATCHES_DARTS == 0)
{
	// Seeds Constants from the freshly set texts: the 20 results, the 40 name cells, both totals,
	// and per-player counters still at zero.
	save_results();
	save_names();
	save_totals();
	save_tabledata();
}
if(Constants.BOOLEAN_MATCHES_DARTS == 1)
{
	// Restores results, names and both totals. The per-player counters in this instance stay at
	// zero until the next confirmed score rebuilds them from the whole table.
	set_results();
}


// From now on every onCreateView restores instead of seeding. The flag is a static field of
// Constants, so this also applies to new fragment instances.
Constants.BOOLEAN_MATCHES_DARTS = 1;
return v;




}

	@Override 
	public void onActivityCreated(Bundle savedInstanceState){
	super.onActivityCreated(savedInstanceState);

	}
	
	
	/**
	 * Text of the row being scored; reused by each pass of the OK handler.
	 */
	private String h_result="";
	/**
	 * Match points and set totals, rebuilt from all rows on each confirmed score.
	 */
	int punkte_heim=0;
	int punkte_aus=0;
	int punkte_saetze_heim=0;
	int punkte_saetze_aus=0;
	private TextView summe;
	private TextView summe_saetze;
	/**
	 * Score fields of the dialog opened most recently from a result cell; the OK handler reads
	 * them when pressed.
	 */
	private EditText resultHome;
	private EditText resultAway;
	private TextView h_Tv_Results_6[];
	private TextView h_Tv_Names[];
	
	
	
	
	
	
	
	
	
	/**
	 * Games per player. save_tabledata maps them to Constants in the order H1, H2, H3, H4, HE1,
	 * HE2 and G1, G2, G3, G4, GE1, GE2.
	 */
	private int h1_gemachte_Spiele = 0;
	private int h2_gemachte_Spiele = 0;
	private int h3_gemachte_Spiele = 0;
	private int h4_gemachte_Spiele = 0;
	private int he1_gemachte_Spiele = 0;
	private int he2_gemachte_Spiele = 0;
	
	private int g1_gemachte_Spiele = 0;
	private int g2_gemachte_Spiele = 0;
	private int g3_gemachte_Spiele = 0;
	private int g4_gemachte_Spiele = 0;
	private int ge1_gemachte_Spiele = 0;
	private int ge2_gemachte_Spiele = 0;	
	
	/**
	 * Points per player, on the 3-2-1-0 scale set in the singles pass.
	 */
	private int h1_gemachte_Punkte = 0;
	private int h2_gemachte_Punkte = 0;
	private int h3_gemachte_Punkte = 0;
	private int h4_gemachte_Punkte = 0;
	private int he1_gemachte_Punkte = 0;
	private int he2_gemachte_Punkte = 0;
	
	private int g1_gemachte_Punkte = 0;
	private int g2_gemachte_Punkte = 0;
	private int g3_gemachte_Punkte = 0;
	private int g4_gemachte_Punkte = 0;
	private int ge1_gemachte_Punkte = 0;
	private int ge2_gemachte_Punkte = 0;
	
	/**
	 * Costs in whole units of 3 or 2 per game. They are doubles so save_tabledata can store half
	 * values such as 2.5.
	 */
	private double h1_Kosten = 0;
	private double h2_Kosten = 0;
	private double h3_Kosten = 0;
	private double h4_Kosten = 0;
	
	private double he1_Kosten = 0;
	private double he2_Kosten = 0;
	
	private double g1_Kosten = 0;	
	private double g2_Kosten = 0;
	private double g3_Kosten = 0;
	private double g4_Kosten = 0;
	
	private double ge1_Kosten = 0;
	private double ge2_Kosten = 0;
	
	
/**
 * Row index text of the cell clicked last. Every delayed runnable writes it, and the dialog
 * buttons read it when pressed.
 */
private String help_String="";	
	
	
	//summiert Ergebniss auf
	public void generateSum()
	{
		for(int i=0; i<= 19;i++)
		{
			String h_result=h_Tv_Results_6[i].getText().toString();
			if(h_result.equals("-:-")){
		
			}
			else{
				if(h_result.equals("2:1")){punkte_heim=punkte_heim+1;}	
				
				else if(h_result.equals("2:0")){punkte_heim=punkte_heim+1;}
				else if(h_result.equals("1:2")){punkte_aus=punkte_aus+1;}
				else if(h_result.equals("0:2")){punkte_aus=punkte_aus+1;}
			}
		}
		
		String result = String.valueOf(punkte_heim) + ":" +String.valueOf(punkte_aus);
		summe.setText(result);
		

	}
	
	/**
	 * Writes six home and six away counters to the Constants arrays. In each loop the chain of ifs
	 * maps index s to one player, in the label order used by the pick lists.
	 */
	public void save_tabledata()	{

		for(int s=0; s<6; s++)
			{
			if(s==0){Constants.DARTS_SPIELE_HEIM[s] = h1_gemachte_Spiele;}
			if(s==1){Constants.DARTS_SPIELE_HEIM[s] = h2_gemachte_Spiele;}
			if(s==2){Constants.DARTS_SPIELE_HEIM[s] = h3_gemachte_Spiele;}
			if(s==3){Constants.DARTS_SPIELE_HEIM[s] = h4_gemachte_Spiele;}
			if(s==4){Constants.DARTS_SPIELE_HEIM[s] = he1_gemachte_Spiele;}
			if(s==5){Constants.DARTS_SPIELE_HEIM[s] = he2_gemachte_Spiele;}
			}
		
		for(int s=0; s<6; s++)
			{
			if(s==0){Constants.DARTS_PUNKTE_HEIM[s] = h1_gemachte_Punkte;}
			if(s==1){Constants.DARTS_PUNKTE_HEIM[s] = h2_gemachte_Punkte;}
			if(s==2){Constants.DARTS_PUNKTE_HEIM[s] = h3_gemachte_Punkte;}
			if(s==3){Constants.DARTS_PUNKTE_HEIM[s] = h4_gemachte_Punkte;}
			if(s==4){Constants.DARTS_PUNKTE_HEIM[s] = he1_gemachte_Punkte;}
			if(s==5){Constants.DARTS_PUNKTE_HEIM[s] = he2_gemachte_Punkte;}
			}
		
		for(int s=0; s<6; s++)
		{
		// Costs are stored halved. Example: a player with one 2:1 game and one 2:0 game has 3+2 =
		// 5, stored as 2.5.
		if(s==0){Constants.DARTS_KOSTEN_HEIM[s] = h1_Kosten*0.5;}
		if(s==1){Constants.DARTS_KOSTEN_HEIM[s] = h2_Kosten*0.5;}
		if(s==2){Constants.DARTS_KOSTEN_HEIM[s] = h3_Kosten*0.5;}
		if(s==3){Constants.DARTS_KOSTEN_HEIM[s] = h4_Kosten*0.5;}
		if(s==4){Constants.DARTS_KOSTEN_HEIM[s] = he1_Kosten*0.5;}
		if(s==5){Constants.DARTS_KOSTEN_HEIM[s] = he2_Kosten*0.5;}
		}
		
		for(int s=0; s<6; s++)
		{
		if(s==0){Constants.DARTS_SPIELE_AUS[s] = g1_gemachte_Spiele;}
		if(s==1){Constants.DARTS_SPIELE_AUS[s] = g2_gemachte_Spiele;}
		if(s==2){Constants.DARTS_SPIELE_AUS[s] = g3_gemachte_Spiele;}
		if(s==3){Constants.DARTS_SPIELE_AUS[s] = g4_gemachte_Spiele;}
		if(s==4){Constants.DARTS_SPIELE_AUS[s] = ge1_gemachte_Spiele;}
		if(s==5){Constants.DARTS_SPIELE_AUS[s] = ge2_gemachte_Spiele;}
		}
		
		for(int s=0; s<6; s++)
		{
		if(s==0){Constants.DARTS_PUNKTE_AUS[s] = g1_gemachte_Punkte;}
		if(s==1){Constants.DARTS_PUNKTE_AUS[s] = g2_gemachte_Punkte;}
		if(s==2){Constants.DARTS_PUNKTE_AUS[s] = g3_gemachte_Punkte;}
		if(s==3){Constants.DARTS_PUNKTE_AUS[s] = g4_gemachte_Punkte;}
		if(s==4){Constants.DARTS_PUNKTE_AUS[s] = ge1_gemachte_Punkte;}
		if(s==5){Constants.DARTS_PUNKTE_AUS[s] = ge2_gemachte_Punkte;}
		}
		
		for(int s=0; s<6; s++)
		{
		// The away costs are halved the same way, indexed G1, G2, G3, G4, GE1, GE2.
		if(s==0){Constants.DARTS_KOSTEN_AUS[s] = g1_Kosten*0.5;}
		if(s==1){Constants.DARTS_KOSTEN_AUS[s] = g2_Kosten*0.5;}
		if(s==2){Constants.DARTS_KOSTEN_AUS[s] = g3_Kosten*0.5;}
		if(s==3){Constants.DARTS_KOSTEN_AUS[s] = g4_Kosten*0.5;}
		if(s==4){Constants.DARTS_KOSTEN_AUS[s] = ge1_Kosten*0.5;}
		if(s==5){Constants.DARTS_KOSTEN_AUS[s] = ge2_Kosten*0.5;}
		}
	}
	

	/**
	 * Copies all 40 name cells in index order. set_results reads them back by the same index, so
	 * the layout of h_Tv_Names must agree on both sides.
	 */
	public void save_names(){
		
		for( int z=0 ; z< 40 ; z++){
			Constants.PLAYER_VALUES[z] = h_Tv_Names[z].getText().toString();
		}
		
	}
	/**
	 * Copies the two total texts as shown, for example "1:1" and "2:3".
	 */
	public void save_totals()
	{
		Constants.DARTS_SPIELE = summe.getText().toString();
		Constants.DARTS_SAETZE = summe_saetze.getText().toString();
	}
	
	/**
	 * Copies the 20 result texts at once; single scores confirmed later update only their own
	 * slot.
	 */
	public void save_results(){
		
		for( int i=0 ; i<20 ; i++ )
		{
			Constants.DARTS_RESULTS[i] = h_Tv_Results_6[i].getText().toString();
			
		}
		
	}
	
	/**
	 * Puts the stored results, names and totals back into the new views. The Constants arrays must
	 * hold at least 20 results and 40 names, as seeded on the first creation.
	 */
	public void set_results(){
		
		
		
			for( int i=0 ; i<20 ; i++ )
			{
				h_Tv_Results_6[i].setText( Constants.DARTS_RESULTS[i]);
			}
			for( int i=0 ; i<40 ; i++ )
			{
				h_Tv_Names[i].setText( Constants.PLAYER_VALUES[i]);
			}

		summe.setText(Constants.DARTS_SPIELE);
		summe_saetze.setText(Constants.DARTS_SAETZE);
		
	}
	
	/**
	 * Opens a score dialog that writes to m_Btn_Results[m_ActClickedBtn], with both fields
	 * cleared. The dialog closes only when both fields hold text. Otherwise each empty field turns
	 * red and each filled field white, and the dialog stays open for another try.
	 */
	public void createDialogResult( String plHome, String plAway )
	{
		final Dialog dialog = new Dialog(getActivity());
		dialog.setContentView(R.layout.dialogresult);
		
		dialog.setTitle(getResources().getString(R.string.dialogResultTitle));

		TextView h_NameHomePlayer = (TextView) dialog.findViewById( R.id.tv_DialogResult_HomePlayer );
		h_NameHomePlayer.setText( plHome );
		
		TextView h_NameAwayPlayer = (TextView) dialog.findViewById( R.id.tv_DialogResult_AwayPlayer );
		h_NameAwayPlayer.setText( plAway );
		
		m_DialRes_CntHomeGoals = (EditText) dialog.findViewById( R.id.et_DialogResult_HomeGoals );
		m_DialRes_CntHomeGoals.setText( "" );
		
		m_DialRes_CntAwayGoals = (EditText) dialog.findViewById( R.id.et_DialogResult_AwayGoals );
		m_DialRes_CntAwayGoals.setText( "" );
		
		Button btnDialog = (Button) dialog.findViewById(R.id.btn_DialogResult_OK);
		btnDialog.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Both fields filled: the button gets home:away, for example 3 and 1 give "3:1",
				// with no check on the values.
				if( ! m_DialRes_CntHomeGoals.getText().toString().equals("") &&
					! m_DialRes_CntAwayGoals.getText().toString().equals("") )
				{	
					m_Btn_Results[ m_ActClickedBtn ].setText( m_DialRes_CntHomeGoals.getText().toString() + ":" +
															  m_DialRes_CntAwayGoals.getText().toString() ); 
																				
					dialog.dismiss();
				}
				else if( m_DialRes_CntHomeGoals.getText().toString().equals("") &&
						 m_DialRes_CntAwayGoals.getText().toString().equals("") )
				{
					// Both fields empty: both are marked red.
					m_DialRes_CntHomeGoals.setBackgroundColor( Color.RED );
					m_DialRes_CntAwayGoals.setBackgroundColor( Color.RED );
				}
				else if( m_DialRes_CntHomeGoals.getText().toString().equals("") &&
						!m_DialRes_CntAwayGoals.getText().toString().equals("") )
				{
					// Only the home field is empty: it turns red and the filled away field is
					// reset to white.
					m_DialRes_CntHomeGoals.setBackgroundColor( Color.RED );
					m_DialRes_CntAwayGoals.setBackgroundColor( Color.WHITE );
				}
				else if( !m_DialRes_CntHomeGoals.getText().toString().equals("") &&
						 m_DialRes_CntAwayGoals.getText().toString().equals("") )
				{
					// Only the away field is empty: it turns red and the filled home field is
					// reset to white.
					m_DialRes_CntHomeGoals.setBackgroundColor( Color.WHITE );
					m_DialRes_CntAwayGoals.setBackgroundColor( Color.RED );
				}
				
			}
		});
		
		dialog.show();
	}
	
}
