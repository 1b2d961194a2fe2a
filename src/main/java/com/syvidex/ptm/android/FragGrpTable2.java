/*
 * Shows a scrollable standings table with one row per player, under the tournament name and a bold
 * header row of nine column titles. onCreate reads the row strings, a spinner id and the player
 * count from the fragment arguments. onCreateView uses that count to size its per-row arrays, then
 * builds the layout in code: it first creates every row with its background, then splits each
 * argument string on "%" and fills the row with nine TextViews. It also requests an interstitial
 * ad and shows it as soon as it loads. generate_table_date separately builds per-player "%"-joined
 * strings from Constants.ROUNDROBIN_RESULTS, but it relies on m_Results, which only onCreateView
 * creates.
 */
package com.syvidex.ptm.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.allania.mytest.R;

public class FragGrpTable2 extends Fragment{
	
	private SharedPreferences sp;
	
	/**
	 * Row strings from the TABLE_RESULTS argument, one per player, each holding at least nine
	 * "%"-separated fields; onCreateView reads indices 0 to m_NrPlayers-1, so it needs at least
	 * m_NrPlayers entries.
	 */
	String[] retVal;
	
	private View view2, activity_view, table_view;
	private TextView[] m_Platzierung, m_TV_place_firstCol, m_TV_Name, m_TV_Spiele, m_TV_Tore, m_TV_Punkte, m_Sieg, m_Unentschieden, m_Niederlagen, m_Diff;
	/**
	 * m_NrPlayers comes from the NR_PLAYERS argument and bounds every per-row array and loop; at 0
	 * the table shows only the name and the header.
	 */
	private int m_NrGroups, m_NrPlayers;

	
	private ImageView[] m_image_player;
	private Bitmap bitmaps;
	
	 private InterstitialAd interstitial;
	private Handler mRunOnUi = new Handler();
	private String accessToken;
	private byte[] data;
	private EditText[] m_ET_Arr;
	private EditText[] m_ETPlayers;
	private String  m_SpinnerId;
	private Spinner spinner;
	private String[] m_NamePlayers_ARR;
	private String m_PlayerNames;
	/**
	 * m_Results is allocated in onCreateView and filled by generate_table_date; h_index_dataOr is
	 * scratch space for one row's nine fields.
	 */
	private String[] m_Results, h_index_dataOr;
	/**
	 * Row views are created in the first loop of onCreateView and filled in the second, so both
	 * loops must keep the same bounds.
	 */
	private TableRow[] m_tablerow;
	String[] h_BundleInfoSplitted, h_data_of_Row;
	private ProgressDialog mProgress;


@Override
public void onCreate(Bundle savedInstanceState) {
	
	data = null;
	
	// On a first onCreate m_NrPlayers still holds its field default of 0 here, so this array is
	// empty until the arguments replace it.
	retVal = new String[m_NrPlayers];
    Bundle args = getArguments();
 	// Without arguments retVal stays empty and m_NrPlayers stays 0, so onCreateView adds no player
 	// rows and never indexes retVal.
 	if (args != null) {
    	 retVal = args.getStringArray("TABLE_RESULTS");
    	 m_SpinnerId = args.getString("SPINNER_ID");
    	 // Bundle.getInt returns 0 when the key is absent, which also gives a table without player
    	 // rows.
    	 m_NrPlayers = args.getInt("NR_PLAYERS");
    }
	
	super.onCreate(savedInstanceState);
	
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.activity_grpmatches_table, container, false);
    table_view = rootView.findViewById(R.id.grpMatches_container);
	
    // The arrays are sized here rather than in the field declarations because m_NrPlayers is known
    // only after onCreate has read the arguments.
    m_Platzierung  = new TextView[m_NrPlayers];
    m_TV_place_firstCol = new TextView[m_NrPlayers];
    m_TV_Name = new TextView[m_NrPlayers];
    m_TV_Spiele = new TextView[m_NrPlayers];
    m_TV_Tore = new TextView[m_NrPlayers];
    m_TV_Punkte = new TextView[m_NrPlayers];
    m_Sieg = new TextView[m_NrPlayers];
    m_Unentschieden = new TextView[m_NrPlayers];
    m_Niederlagen = new TextView[m_NrPlayers];
    m_Diff = new TextView[m_NrPlayers];
    m_image_player = new ImageView[m_NrPlayers];
    m_NamePlayers_ARR = new String[m_NrPlayers+1];
    // Only slots 0 to 8 are used; each row overwrites them, so nothing from the previous row
    // survives once nine fields have been copied.
    h_index_dataOr = new String[m_NrPlayers*10];
    m_tablerow = new TableRow[m_NrPlayers];
    m_Results = new String[m_NrPlayers];
    
    
	 // The ad is requested each time the view is built; addTestDevice asks for test ads when
	 // running on the emulator.
	 interstitial = new InterstitialAd(getActivity());
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    AdRequest adRequest = new AdRequest.Builder()
	   .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)   
	    .build();
	    interstitial.loadAd(adRequest);
	    
	 // Show the interstitial as soon as it has been loaded
	    interstitial.setAdListener(new AdListener() {
	    	@Override
	    	 public void onAdLoaded() {
	    		// Shows the ad only if it is actually loaded, so a callback arriving in another
	    		// state does not call show on an empty ad.
	    		if (interstitial.isLoaded()) {
	    			interstitial.show();
	    		   }
	    		}
	    	@Override
	    	public void onAdOpened() {
	    	
	    	};
	    	@Override
	    	public void onAdFailedToLoad(int errorCode) {
	    		
	    	};
	    });
	    
	    
		// LayoutParams for the layout of the whole looptable
		LinearLayout m_LL;
		m_LL = new LinearLayout(getActivity());
		LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		m_LL.setOrientation(LinearLayout.VERTICAL);
		m_LL.setLayoutParams(lp);
		

		ScrollView sv = new ScrollView(getActivity());
		sv = new ScrollView(getActivity());
		sv.setBackgroundResource(R.color.Background);
		// Height 0 with weight 1 makes the ScrollView take all vertical space in m_LL that the
		// strip below it leaves over.
		LinearLayout.LayoutParams slp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0,1.0f);
		sv.setLayoutParams(slp);
		

		// add the whole elements to the complete fragmentlayout
		view2 = sv;
		m_LL.addView(view2);
		
		LinearLayout ll_Button;
		ll_Button = new LinearLayout(getActivity());
		LinearLayout.LayoutParams m_LL_params2= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// Replaces the params set at the top, so m_LL ends up MATCH_PARENT wide and WRAP_CONTENT
		// tall.
		m_LL.setLayoutParams(m_LL_params2);
		
		 ViewGroup.LayoutParams blp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Button login = new Button(getActivity());
		login.setText("login");
		login.setLayoutParams(blp);
		// The strip added below the scroll view has no children, so it takes no height.
		m_LL.addView(ll_Button);

		// A ScrollView accepts one direct child, so the name, header and every player row go into
		// this one table.
		TableLayout table = new TableLayout(getActivity());
		LayoutParams lp2;
		lp2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		table.setLayoutParams(lp2);
		table.setPadding(2, 0, 2, 0);
		// Stretching and shrinking every column makes the nine columns fill the screen width
		// exactly, growing or narrowing as needed.
		table.setStretchAllColumns(true);
		table.setShrinkAllColumns(true);
		
		TextView tv_turniername = new TextView(getActivity());
		// getDimension already converts the resource to pixels, so the size is given in
		// COMPLEX_UNIT_PX to avoid scaling it a second time.
		tv_turniername.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_tournamentname));
		tv_turniername.setTextColor(Color.WHITE);
		tv_turniername.setText(Constants.TOURNAMENT_NAME);
		tv_turniername.setGravity(Gravity.CENTER);
		
		// Display order follows addView order: name first, then the spacer row, the header, and
		// the player rows from the loop below.
		table.addView(tv_turniername);
		sv.addView(table);

		TableRow rowTitle = new TableRow(getActivity());
		LayoutParams lp5 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rowTitle.setLayoutParams(lp5);
		// rowTitle gets no children, so its 10px bottom padding is all it adds: a gap between the
		// name and the header.
		rowTitle.setPadding(0, 0, 0, 10);

		
		TableRow columnTitle = new TableRow(getActivity());
		LayoutParams lpRow_Columns = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		columnTitle.setLayoutParams(lpRow_Columns);
		columnTitle.setPadding(0, 0, 0, 5);

		
		// column headers
		
		TextView Image = new TextView(getActivity());
		Image.setText("");
		Image.setTypeface(Typeface.DEFAULT_BOLD);
		Image.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		
		
		TextView Platz = new TextView(getActivity());
		Platz.setText(getResources().getString(R.string.tbl_pos_fgt));
		Platz.setTypeface(Typeface.DEFAULT_BOLD);
		Platz.setTextColor(Color.WHITE);
		Platz.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		Platz.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView Name = new TextView(getActivity());
		Name.setText(getResources().getString(R.string.tbl_name_fgt));
		Name.setTextColor(Color.WHITE);
		Name.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		Name.setTypeface(Typeface.DEFAULT_BOLD);
		Name.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView Spiele = new TextView(getActivity());
		Spiele.setText(getResources().getString(R.string.tbl_matches_fgt));
		Spiele.setTextColor(Color.WHITE);
		Spiele.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		Spiele.setTypeface(Typeface.DEFAULT_BOLD);
		Spiele.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView Sieg = new TextView(getActivity());
		Sieg.setText(getResources().getString(R.string.tbl_cntVictories_fgt));
		Sieg.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		Sieg.setTextColor(Color.WHITE);
		Sieg.setTypeface(Typeface.DEFAULT_BOLD);
		Sieg.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView Unentschieden = new TextView(getActivity());
		Unentschieden.setText(getResources().getString(R.string.tbl_cntDraws_fgt));
		Unentschieden.setTextColor(Color.WHITE);
		Unentschieden.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header));
		Unentschieden.setTypeface(Typeface.DEFAULT_BOLD);
		Unentschieden.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView Niederlage = new TextView(getActivity());
		Niederlage.setText(getResources().getString(R.string.tbl_cntLosses_fgt));
		Niederlage.setTextColor(Color.WHITE);
		Niederlage.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		Niederlage.setTypeface(Typeface.DEFAULT_BOLD);
		Niederlage.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView Tore = new TextView(getActivity());
		Tore.setText(getResources().getString(R.string.tbl_goals_fgt));
		Tore.setTextColor(Color.WHITE);
		Tore.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		Tore.setTypeface(Typeface.DEFAULT_BOLD);
		Tore.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView Diff = new TextView(getActivity());
		Diff.setText(getResources().getString(R.string.tbl_diff_fgt));
		Diff.setTextColor(Color.WHITE);
		Diff.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		Diff.setTypeface(Typeface.DEFAULT_BOLD);
		Diff.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView Punkte = new TextView(getActivity());
		Punkte.setText(getResources().getString(R.string.tbl_points_fgt));
		Punkte.setTextColor(Color.WHITE);
		Punkte.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		Punkte.setTypeface(Typeface.DEFAULT_BOLD);
		Punkte.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		// The header order must match the field order of each data string: place 0, name 1,
		// matches 2, wins 3, draws 4, losses 5, goals 6, difference 7, points 8.
		columnTitle.setBackgroundResource(R.drawable.cellshapeheader);
		columnTitle.addView(Platz);
		columnTitle.addView(Name);
		columnTitle.addView(Spiele);
		columnTitle.addView(Sieg);
		columnTitle.addView(Unentschieden);
		columnTitle.addView(Niederlage);
		columnTitle.addView(Tore);
		columnTitle.addView(Diff);
		columnTitle.addView(Punkte);
	
		table.addView(rowTitle);
		table.addView(columnTitle);
		
		TextView title = new TextView(getActivity());
		
		title.setText("");
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_header));
		title.setGravity(Gravity.CENTER);
		title.setTypeface(Typeface.SERIF,  Typeface.BOLD);
		
		/* GATHER THE DATA
		 * 	each result row is split by "%" into its nine columns
		 */
		
		TableRow.LayoutParams params = new TableRow.LayoutParams();
		params.span = 6;
		int h_PosCol, h_BundleInfoPos;
		h_data_of_Row = new String[9];
		
		// Row index decides the background: rows 0, 2, 4 get table_color_start and rows 1, 3 get
		// table_color_middle.
		for(int h_PlayerRow=0;h_PlayerRow<m_NrPlayers;h_PlayerRow++){
		
		m_tablerow[h_PlayerRow] = new TableRow(getActivity());
		m_tablerow[h_PlayerRow].setGravity(Gravity.CENTER_HORIZONTAL);
		FrameLayout.LayoutParams lp_row =new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		m_tablerow[h_PlayerRow].setLayoutParams(lp_row);
		
		if(h_PlayerRow % 2 == 1) {//odd rows set colour
		    m_tablerow[h_PlayerRow].setBackgroundResource(R.drawable.table_color_middle);
		    
		} else { //even rows set colour
			m_tablerow[h_PlayerRow].setBackgroundResource(R.drawable.table_color_start);
		}
		
		m_tablerow[h_PlayerRow].setPadding(0, 15, 0, 15);	
	}

		
		for (int rowTable=0; rowTable<m_NrPlayers;rowTable++){
			h_PosCol=0;
			h_BundleInfoPos=0;
			Log.wtf("String",Integer.toString(rowTable));
			Log.wtf("String",retVal[rowTable]);
			// For example, "1%Anna%3%2%1%0%7:3%4%7" splits into nine fields, so place is "1", name
			// "Anna", goals "7:3" and points "7". Extra fields are ignored. With fewer than nine
			// fields, the copy below throws ArrayIndexOutOfBoundsException. String.split drops
			// trailing empty strings, so an empty last field counts as missing.
			h_data_of_Row = retVal[rowTable].split("%");
			for(;h_PosCol<9;h_PosCol++){						
				h_index_dataOr[h_PosCol]=h_data_of_Row[h_BundleInfoPos];
				h_BundleInfoPos+=1;
			}
			
			// Every cell is a new TextView placed under the matching header; place is bold and
			// name uses Color.BLACK, while the other cells take their colour from
			// table_text_black.
			m_Platzierung[rowTable] = new TextView (getActivity());
			m_Platzierung[rowTable].setText(h_index_dataOr[0]);
			Log.wtf("Platz", h_index_dataOr[0]);
			m_Platzierung[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_Platzierung[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_Platzierung[rowTable].setTypeface(Typeface.DEFAULT_BOLD);
			m_Platzierung[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));
			
			
			m_TV_Name[rowTable] = new TextView (getActivity());
			m_TV_Name[rowTable].setText(h_index_dataOr[1]);
			Log.wtf("Platz", h_index_dataOr[1]);
			m_TV_Name[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_TV_Name[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_TV_Name[rowTable].setTextColor(Color.BLACK);
			
			m_TV_Spiele[rowTable] = new TextView (getActivity());
			m_TV_Spiele[rowTable].setText(h_index_dataOr[2]);
			m_TV_Spiele[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_TV_Spiele[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_TV_Spiele[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));
			
			m_Sieg[rowTable] = new TextView (getActivity());
			m_Sieg[rowTable].setText(h_index_dataOr[3]);
			m_Sieg[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_Sieg[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_Sieg[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));
			
			m_Unentschieden[rowTable] = new TextView (getActivity());
			m_Unentschieden[rowTable].setText(h_index_dataOr[4]);
			m_Unentschieden[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_Unentschieden[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_Unentschieden[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));
			
			m_Niederlagen[rowTable] = new TextView (getActivity());
			m_Niederlagen[rowTable].setText(h_index_dataOr[5]);
			m_Niederlagen[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_Niederlagen[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_Niederlagen[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));
			
			m_TV_Tore[rowTable] = new TextView (getActivity());
			m_TV_Tore[rowTable].setText(h_index_dataOr[6]);
			m_TV_Tore[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_TV_Tore[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_TV_Tore[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));
				
			m_Diff[rowTable] = new TextView (getActivity());
			m_Diff[rowTable].setText(h_index_dataOr[7]);
			m_Diff[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_Diff[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_Diff[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));
			
			m_TV_Punkte[rowTable] = new TextView (getActivity());
			m_TV_Punkte[rowTable].setText(h_index_dataOr[8]);
			m_TV_Punkte[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
			m_TV_Punkte[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.rr_table_content));
			m_TV_Punkte[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));
			
			// This addView order sets the columns left to right and must stay aligned with the
			// header row built above.
			m_tablerow[rowTable].addView(m_Platzierung[rowTable]);
			m_tablerow[rowTable].addView(m_TV_Name[rowTable]);
			m_tablerow[rowTable].addView(m_TV_Spiele[rowTable]);
			m_tablerow[rowTable].addView(m_Sieg[rowTable]);
			m_tablerow[rowTable].addView(m_Unentschieden[rowTable]);
			m_tablerow[rowTable].addView(m_Niederlagen[rowTable]);
			m_tablerow[rowTable].addView(m_TV_Tore[rowTable]);
			m_tablerow[rowTable].addView(m_Diff[rowTable]);
			m_tablerow[rowTable].addView(m_TV_Punkte[rowTable]);
			
			// Player rows are appended after the header in retVal order; the strings' order, not
			// this code, decides the ranking shown.
			table.addView(m_tablerow[rowTable]);
		}
		
		
		// The code-built m_LL, with its ScrollView and empty strip, is what the fragment displays.
		return m_LL;
	
	
}

public void test() {

}

/**
 * Builds one string per player from Constants.ROUNDROBIN_RESULTS, read as a flat m_NrPlayers by
 * m_NrPlayers grid in row order. Call it only after onCreateView has allocated m_Results.
 * ROUNDROBIN_RESULTS needs at least m_NrPlayers squared entries.
 */
public String[] generate_table_date() {
		
	// Each slot starts as "" because += on a null slot would start the string with "null".
	for(int x=0; x <m_NrPlayers;x++){
		m_Results[x] = "";
	}
	
	String m_helpString = "";
	int arr_index = 0;
	// For 3 players the index runs 0..8: player 0 takes entries 1 and 2, player 1 takes 3 and 5,
	// player 2 takes 6 and 7. Entries 0, 4 and 8 lie on the diagonal and are skipped.
	for(int i1 = 0; i1<m_NrPlayers; i1++){
		for(int u=0; u<m_NrPlayers;u++)
		{ if(i1!=u)
			{
			// Every entry is followed by "%", so each string ends in a separator; a null entry is
			// appended as "null%".
			m_helpString = Constants.ROUNDROBIN_RESULTS[arr_index]+"%";
			m_Results[i1] +=  m_helpString;
			}
			// The index grows outside the if, so skipping the diagonal keeps it equal to
			// i1*m_NrPlayers+u.
			arr_index++;
		}
	}
	
	// Returns the field array itself, so a later call overwrites strings the caller still holds.
	return m_Results;
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
// Only passes the result on to the base class; this fragment takes no action on it.
super.onActivityResult(requestCode, resultCode, data);
	}
}
