/*
 * Shows a round-robin standings table as a fragment. onCreate reads a player count and a
 * %-separated name string from the arguments. onCreateView splits the names and calls
 * generate_table_date to collect each player's results from Constants.ROUNDROBIN_RESULTS. It
 * passes them to Common.calcTable_RoundRobin and builds the whole view in code from the rows that
 * come back. A fixed header table holds the tournament name and nine column titles, while the
 * player rows sit in a second table inside a ScrollView; each data cell takes its header's
 * measured width so the two tables line up. Every per-player array is sized from m_NrPlayers, so
 * it must be set before the view is created.
 */
package com.syvidex.ptm.android;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.allania.mytest.R;

public class FragRrTable extends Fragment
{

	/**
	 * Fields of the row being filled, taken from one retVal entry split on %; overwritten for each
	 * player row.
	 */
	String[]	h_data_of_Row;
	/**
	 * Tokens of the names argument after splitting on %; only the first m_NrPlayers of them become
	 * player names.
	 */
	String[]	h_BundleInfoSplitted;
	/**
	 * Player count from the fragKeyPlayers argument; stays 0 when no arguments were given, which
	 * leaves every per-player array empty and draws no rows.
	 */
	private int m_NrPlayers;
	private String m_PlayerNames;
	private byte[] data;
	/**
	 * One string per player, built by generate_table_date, holding that player's results against
	 * each other player, each result followed by %.
	 */
	private String[] m_Results;
	/**
	 * Player names by index; allocated one longer than the player count, with only the first
	 * m_NrPlayers slots filled.
	 */
	private String[] m_NamePlayers_ARR;
	private Bitmap bitmaps;
	/**
	 * Rows returned by Common.calcTable_RoundRobin, one per displayed row in display order; each
	 * must split on % into at least nine fields.
	 */
	String[] retVal;
	private InterstitialAd interstitial;
	
	/**
	 * Cell views, one array per column, indexed like retVal so entry k belongs to the k-th
	 * displayed row.
	 */
	private TextView[] m_Platzierung,m_TV_Name, m_TV_Spiele, 
    m_TV_Tore,m_TV_Punkte, m_Sieg,m_Unentschieden, m_Niederlagen, m_Diff; 
	private TableRow[] m_tablerow;
	/**
	 * Scratch buffer for the current row's nine fields; sized m_NrPlayers*10, but only indexes 0
	 * to 8 are written or read, so after the loop it holds just the last row.
	 */
	private String[] h_index_dataOr;
	private View table_view;
	

	/**
	 * Public no-argument constructor that Android needs to re-create the fragment; all data
	 * arrives through the arguments Bundle instead.
	 */
	public FragRrTable(){}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{  
        // The arguments are read before super.onCreate; onCreateView needs the fragKeyNames
        // string, so the fragment must be given arguments before it is shown.
        Bundle args = getArguments();
       if(args != null)
       {
    	    m_NrPlayers = args.getInt("fragKeyPlayers"); 
    	    m_PlayerNames = args.getString("fragKeyNames");
       }
		super.onCreate(savedInstanceState);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,

			Bundle savedInstanceState)
	{
		
	    // Inflate the layout for this fragment
		
    	View rootView = inflater.inflate(R.layout.activity_round_robin,
				container, false);
	
    	table_view = rootView.findViewById(R.id.grpMatches_container);
  
	
		// One entry per player for each column; these lengths decide how many rows the loops below
		// build.
		m_Platzierung 	= 	new TextView[m_NrPlayers];
    	m_TV_Name 		= 	new TextView[m_NrPlayers];
    	m_TV_Spiele 	= 	new TextView[m_NrPlayers];
    	m_TV_Tore 		= 	new TextView[m_NrPlayers];
    	m_TV_Punkte 	= 	new TextView[m_NrPlayers];
    	
    	m_Sieg			= 	new TextView[m_NrPlayers]; 	
		m_Unentschieden	= 	new TextView[m_NrPlayers];
		m_Niederlagen 	= 	new TextView[m_NrPlayers];
		m_Diff 			= 	new TextView[m_NrPlayers];
    	
    	m_NamePlayers_ARR 	= 	new String[m_NrPlayers + 1];
    	h_index_dataOr 		= 	new String[m_NrPlayers * 10];
		m_tablerow 			= 	new TableRow[m_NrPlayers];
		
		
		// m_Results must exist before generate_table_date writes into it, and the array allocated
		// for retVal here is replaced by the one calcTable_RoundRobin returns.
		m_Results 			= 	new String[m_NrPlayers];
		retVal				=	new String[m_NrPlayers];
		
				
		
	   // Names arrive as one %-separated string, e.g. "A%B%C" with three players gives names 0 to
	   // 2; fewer tokens than m_NrPlayers throws ArrayIndexOutOfBoundsException, and extra tokens
	   // are ignored.
	   h_BundleInfoSplitted = m_PlayerNames.split("%");
			int h_BundleInfoPos = 0;
		for (int h_PosCol = 0; h_PosCol < m_NrPlayers; h_PosCol++)
		{
			m_NamePlayers_ARR[h_PosCol] = h_BundleInfoSplitted[h_BundleInfoPos];
			h_BundleInfoPos++;
		}
		
	
		
	// Fills m_Results; the return value is not kept because the next call reads the same array
	// through the field.
	generate_table_date();
	
	
	// retVal[k] becomes the k-th table row, read below as position, name, matches, wins, draws,
	// losses, goals, difference and points, in that order.
	retVal = Common.calcTable_RoundRobin(m_NrPlayers,m_NamePlayers_ARR,m_Results,1,Constants.PTS_VICTORY_DEFAULT,Constants.PTS_DRAW_DEFAULT);
	
	
	// Top-Level Layout of the whole grid
	LinearLayout		m_LL			= new LinearLayout(getActivity());

	// These MATCH_PARENT params are later replaced by m_LL_params2, so the top-level layout ends
	// up full width with wrapped height.
	LinearLayout.LayoutParams thisParam = new LinearLayout.LayoutParams(
			LayoutParams.MATCH_PARENT,
			LayoutParams.MATCH_PARENT);

	m_LL.setOrientation(LinearLayout.VERTICAL);
	m_LL.setLayoutParams(thisParam);

	TableRow mainRow = new TableRow(getActivity());
	TableRow.LayoutParams wrapWrapTableRowParams = new TableRow.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	mainRow.setLayoutParams(wrapWrapTableRowParams);
	mainRow.setGravity(Gravity.CENTER);
	
	
	
	ScrollView m_SV = new ScrollView(getActivity());
	m_SV.setBackgroundResource(R.color.Background);
	
	
	// Height 0 with weight 1 makes the scroll view take all the vertical space the header table
	// leaves, so only the player rows scroll.
	LinearLayout.LayoutParams slp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0,1);
	m_SV.setLayoutParams(slp);
	
	
	// Empty layout added first, so it sits above the header table in the vertical layout.
	LinearLayout ll_Button = new LinearLayout(getActivity());
	LinearLayout.LayoutParams m_LL_params2 = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT , LayoutParams.WRAP_CONTENT );
	
	m_LL.setLayoutParams(m_LL_params2);
	
	m_LL.addView(ll_Button);

	// Table for the tournament name and the column headers
	TableLayout table = new TableLayout(getActivity());
	
	FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	
	table.setLayoutParams(lp);
	table.setPadding(2,0,2,0);
	// Stretching and shrinking all columns lets the cells share the full width; table2 gets the
	// same settings so both tables distribute width alike.
	table.setStretchAllColumns(true);
	table.setShrinkAllColumns(true);

	// Table for the player rows
	TableLayout table2 = new TableLayout(getActivity());
	
	FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	table2.setLayoutParams(lp3);
	table2.setPadding(2,0,2,0);
	table2.setStretchAllColumns(true);
	table2.setShrinkAllColumns(true);
	
	
	// Create "Header row"
	TextView tv_turniername = new TextView(getActivity());
	
	
	// getDimension already returns pixels for the device, so COMPLEX_UNIT_PX keeps the size from
	// being scaled a second time.
	tv_turniername.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_tournamentname) ); 
	tv_turniername.setTextColor(Color.WHITE);
	tv_turniername.setText(Constants.TOURNAMENT_NAME);
	tv_turniername.setGravity(Gravity.CENTER);
	
	
	table.addView(tv_turniername);
	
	

	
	
	
	TableRow.LayoutParams wrapWrapTableRowParams2 = new TableRow.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
	// Empty row with bottom padding, added after the column titles as a gap between them and the
	// scrolling rows.
	TableRow rowTitle = new TableRow(getActivity());
	FrameLayout.LayoutParams lp5 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	
	rowTitle.setLayoutParams(lp5);
	rowTitle.setPadding(0, 0, 0, 10);
	
	
	TableRow columnTitle = new TableRow(getActivity());
	FrameLayout.LayoutParams lpRow_Columns = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	
	columnTitle.setLayoutParams(lpRow_Columns);
	columnTitle.setPadding(0, 0, 0, 5);
	
	
	
	TextView Image = new TextView(getActivity());
	Image.setText("");
	Image.setTypeface(Typeface.DEFAULT_BOLD);
	
	 
	Image.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) ); 

	
	TextView Platz = new TextView(getActivity());
	Platz.setText(getResources().getString(R.string.tbl_pos_fgt));
	Platz.setTypeface(Typeface.DEFAULT_BOLD);
	Platz.setTextColor(Color.WHITE);
	Platz.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	Platz.setGravity(Gravity.CENTER_HORIZONTAL);
	// The column-index params set here are replaced by the shared wrap-content params on the next
	// line, so each title's column comes from the order of addView.
	Platz.setLayoutParams(new TableRow.LayoutParams(0));
	Platz.setLayoutParams(wrapWrapTableRowParams2);
	

	TextView Name = new TextView(getActivity());
	Name.setText(getResources().getString(R.string.tbl_name_fgt));
	Name.setTextColor(Color.WHITE);	
	Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	Name.setTypeface(Typeface.DEFAULT_BOLD);
	Name.setGravity(Gravity.CENTER_HORIZONTAL);
	Name.setLayoutParams(new TableRow.LayoutParams(1));
	Name.setLayoutParams(wrapWrapTableRowParams2);
	
	
	TextView Spiele = new TextView(getActivity());
	Spiele.setText(getResources().getString(R.string.tbl_matches_fgt));
	Spiele.setTextColor(Color.WHITE);
	Spiele.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	Spiele.setTypeface(Typeface.DEFAULT_BOLD);
	Spiele.setGravity(Gravity.CENTER_HORIZONTAL);
	Spiele.setLayoutParams(new TableRow.LayoutParams(2));
	Spiele.setLayoutParams(wrapWrapTableRowParams2);
	
	
	TextView Sieg = new TextView(getActivity());
	Sieg.setText(getResources().getString(R.string.tbl_cntVictories_fgt));
	Sieg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	Sieg.setTextColor(Color.WHITE);
	Sieg.setTypeface(Typeface.DEFAULT_BOLD);
	Sieg.setGravity(Gravity.CENTER_HORIZONTAL);
	Sieg.setLayoutParams(new TableRow.LayoutParams(3));
	Sieg.setLayoutParams(wrapWrapTableRowParams2);

	
	TextView Unentschieden = new TextView(getActivity());
	Unentschieden.setText(getResources().getString(R.string.tbl_cntDraws_fgt));
	Unentschieden.setTextColor(Color.WHITE);
	Unentschieden.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	Unentschieden.setTypeface(Typeface.DEFAULT_BOLD);
	Unentschieden.setGravity(Gravity.CENTER_HORIZONTAL);
	Unentschieden.setLayoutParams(wrapWrapTableRowParams2);
	
	TextView Niederlage = new TextView(getActivity());
	Niederlage.setText(getResources().getString(R.string.tbl_cntLosses_fgt));
	Niederlage.setTextColor(Color.WHITE);
	Niederlage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	Niederlage.setTypeface(Typeface.DEFAULT_BOLD);
	Niederlage.setGravity(Gravity.CENTER_HORIZONTAL);
	Niederlage.setLayoutParams(wrapWrapTableRowParams2);
	
	TextView Tore = new TextView(getActivity());
	Tore.setText(getResources().getString(R.string.tbl_goals_fgt));
	Tore.setTextColor(Color.WHITE);
	Tore.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	Tore.setTypeface(Typeface.DEFAULT_BOLD);
	Tore.setGravity(Gravity.CENTER_HORIZONTAL);
	Tore.setLayoutParams(wrapWrapTableRowParams2);
	
	TextView Diff = new TextView(getActivity());
	Diff.setText(getResources().getString(R.string.tbl_diff_fgt));
	Diff.setTextColor(Color.WHITE);
	Diff.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	Diff.setTypeface(Typeface.DEFAULT_BOLD);
	Diff.setGravity(Gravity.CENTER_HORIZONTAL);
	Diff.setLayoutParams(wrapWrapTableRowParams2);
	
	TextView Punkte = new TextView(getActivity());
	Punkte.setText(getResources().getString(R.string.tbl_points_fgt));
	Punkte.setTextColor(Color.WHITE);
	Punkte.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	
	Punkte.setTypeface(Typeface.DEFAULT_BOLD);
	Punkte.setGravity(Gravity.CENTER_HORIZONTAL);
	Punkte.setLayoutParams(wrapWrapTableRowParams2); 
	
	// Measure the headers so the data columns can use their widths
	Platz.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	Name.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	Spiele.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	Sieg.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	Unentschieden.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	Niederlage.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	Tore.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	Diff.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	Punkte.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	
	
	columnTitle.setBackgroundResource(R.drawable.cellshapeheader);
	
	// This order fixes the columns; the data cells below are added in the same nine-column order
	// so each lands under its title.
	columnTitle.addView(Platz);
	columnTitle.addView(Name);
	columnTitle.addView(Spiele);
	columnTitle.addView(Sieg);
	columnTitle.addView(Unentschieden);
	columnTitle.addView(Niederlage);
	columnTitle.addView(Tore);
	columnTitle.addView(Diff);
	columnTitle.addView(Punkte);
	
	
	// table ends up holding the tournament name, then the column titles, then the spacer row.
	table.addView(columnTitle);
	table.addView(rowTitle);

	TextView title = new TextView(getActivity());
	title.setText("");
	title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_header) );
	title.setGravity(Gravity.CENTER);
	title.setTypeface(Typeface.SERIF, Typeface.BOLD);

	TableRow.LayoutParams params = new TableRow.LayoutParams();
	params.span = 6;
	
		
	// Row containers are created first with alternating backgrounds: even indexes (0, 2, 4) get
	// table_color_start and odd ones (1, 3) table_color_middle, striping the table.
	for (int h_PlayerRow = 0; h_PlayerRow < m_NrPlayers; h_PlayerRow++)
	{
		m_tablerow[h_PlayerRow] = new TableRow(getActivity());
		m_tablerow[h_PlayerRow].setGravity(Gravity.CENTER_HORIZONTAL);
		FrameLayout.LayoutParams lp_row = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		m_tablerow[h_PlayerRow].setLayoutParams(lp_row);
		if (h_PlayerRow % 2 == 1)
			{
				m_tablerow[h_PlayerRow].setBackgroundResource(R.drawable.table_color_middle);
			}
			
			else
			{
				m_tablerow[h_PlayerRow].setBackgroundResource(R.drawable.table_color_start);
			}
		
		
		// 15 pixels of padding above and below each row's content.
		m_tablerow[h_PlayerRow].setPadding(0, 15, 0, 15);
	}

	
	// Fill each row from its retVal entry; an entry that splits into fewer than nine fields throws
	// ArrayIndexOutOfBoundsException.
	for (int rowTable = 0; rowTable < m_NrPlayers; rowTable++)
	{
	
		 // The read position restarts at the first field for every row.
		 h_BundleInfoPos = 0;
		 
		h_data_of_Row = retVal[rowTable].split("%");
		for (int h_PosCol = 0; h_PosCol < 9; h_PosCol++)
		{
			h_index_dataOr[h_PosCol] = h_data_of_Row[h_BundleInfoPos];
			h_BundleInfoPos++;
		}
		m_Platzierung[rowTable] = new TextView(getActivity());
		m_Platzierung[rowTable].setText(h_index_dataOr[0]);	
		m_Platzierung[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_Platzierung[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );
		m_Platzierung[rowTable].setTypeface(Typeface.DEFAULT_BOLD);
		
		m_Platzierung[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));	
		// The width comes from the measured header cell, so this column matches its title even
		// though header and data live in different TableLayouts.
		m_Platzierung[rowTable].setWidth(Platz.getMeasuredWidth());
		
		
		

		// Spielernamen
		m_TV_Name[rowTable] = new TextView(getActivity());
		m_TV_Name[rowTable].setText(h_index_dataOr[1]);
		m_TV_Name[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_TV_Name[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );
		
		// Player names use plain black and no bold, unlike the position column.
		m_TV_Name[rowTable].setTextColor(Color.BLACK);	
		m_TV_Name[rowTable].setWidth(Name.getMeasuredWidth());

		// Spiele
		m_TV_Spiele[rowTable] = new TextView(getActivity());
		m_TV_Spiele[rowTable].setText(h_index_dataOr[2]);
		m_TV_Spiele[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_TV_Spiele[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );
		
		m_TV_Spiele[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));	
		m_TV_Spiele[rowTable].setWidth(Spiele.getMeasuredWidth());

		// Siege
		m_Sieg[rowTable] = new TextView(getActivity());
		m_Sieg[rowTable].setText(h_index_dataOr[3]);
		m_Sieg[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_Sieg[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );


		
		m_Sieg[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));	
		m_Sieg[rowTable].setWidth(Sieg.getMeasuredWidth());

		// Unentschieden
		m_Unentschieden[rowTable] = new TextView(getActivity());
		m_Unentschieden[rowTable].setText(h_index_dataOr[4]);
		m_Unentschieden[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_Unentschieden[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );
		
		
		m_Unentschieden[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));	
		m_Unentschieden[rowTable].setWidth(Unentschieden.getMeasuredWidth());
		
		// Niederlagen
		m_Niederlagen[rowTable] = new TextView(getActivity());
		m_Niederlagen[rowTable].setText(h_index_dataOr[5]);
		m_Niederlagen[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_Niederlagen[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );
		
		
		m_Niederlagen[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));	
		m_Niederlagen[rowTable].setWidth(Niederlage.getMeasuredWidth());
		
		//Tore
		m_TV_Tore[rowTable] = new TextView(getActivity());
		m_TV_Tore[rowTable].setText(h_index_dataOr[6]);
		m_TV_Tore[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_TV_Tore[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );
		
		m_TV_Tore[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));	
		m_TV_Tore[rowTable].setWidth(Tore.getMeasuredWidth());
		
		// Differenz
		m_Diff[rowTable] = new TextView(getActivity());
		m_Diff[rowTable].setText(h_index_dataOr[7]);
		m_Diff[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_Diff[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );
		
		m_Diff[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));	
		m_Diff[rowTable].setWidth(Diff.getMeasuredWidth());
		
		//Punkte
		m_TV_Punkte[rowTable] = new TextView(getActivity());
		m_TV_Punkte[rowTable].setText(h_index_dataOr[8]);
		m_TV_Punkte[rowTable].setGravity(Gravity.CENTER_HORIZONTAL);
		m_TV_Punkte[rowTable].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rr_table_content) );
		
		m_TV_Punkte[rowTable].setTextColor(getResources().getColor(R.color.table_text_black));	
		m_TV_Punkte[rowTable].setWidth(Punkte.getMeasuredWidth());
		
		m_tablerow[rowTable].addView(m_Platzierung[rowTable]);
		m_tablerow[rowTable].addView(m_TV_Name[rowTable]);
		m_tablerow[rowTable].addView(m_TV_Spiele[rowTable]);
		m_tablerow[rowTable].addView(m_Sieg[rowTable]);
		m_tablerow[rowTable].addView(m_Unentschieden[rowTable]);
		m_tablerow[rowTable].addView(m_Niederlagen[rowTable]);
		m_tablerow[rowTable].addView(m_TV_Tore[rowTable]);
		m_tablerow[rowTable].addView(m_Diff[rowTable]);
		m_tablerow[rowTable].addView(m_TV_Punkte[rowTable]);
		// Rows are appended in retVal order, so the order calcTable_RoundRobin returns is the
		// order shown.
		table2.addView(m_tablerow[rowTable]);
		
	}

	// Add "Headerline" and Data_Table to top-level Layout
	m_LL.addView(table);			
	// Only table2 goes into the scroll view; the header table stays fixed above it.
	m_SV.addView(table2);
	m_LL.addView(m_SV);
	
	
	
	
	return m_LL;
	
	}

	public void test()
	{
		
	}
	
	/**
	 * Builds each player's result string from Constants.ROUNDROBIN_RESULTS read as an n-by-n grid
	 * stored row by row, where entry i*n+u is player i against player u and the diagonal is
	 * skipped. With three players, row 0 takes entries 1 and 2, row 1 takes entries 3 and 5, and
	 * row 2 takes entries 6 and 7, each followed by %. The list must hold at least n*n entries.
	 */
	public String[] generate_table_date()
	{	
		// Clearing first means a repeated call rebuilds the strings instead of appending to old
		// ones.
		for (int x=0;x<m_NrPlayers;x++)
		{				
				m_Results[x]="";
		}
		
		
		
		
		int arr_index=0;
		for (int i=0;i<m_NrPlayers;i++)
		{
			for (int u=0;u<m_NrPlayers;u++)
			{
				if (i!=u)
				{
					String m_helpString=Constants.ROUNDROBIN_RESULTS[arr_index]+"%";
					m_Results[i]=m_Results[i]+m_helpString;
				}
				// Advanced outside the if so the index stays i*n+u even when the i equals u entry
				// is skipped.
				arr_index++;
			}
		}

		return m_Results;
	}
	
}
