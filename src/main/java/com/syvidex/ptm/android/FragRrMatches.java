/*
 * Builds a round-robin results grid for N players: a fixed left column of names, a header row of
 * names, and N×N result cells kept in m_TV_Arr in row-major order, with row as home player and
 * column as away player. Tapping a result cell opens a dialog, and the two scores it collects
 * become "home:away" text in both the cell and Constants.ROUNDROBIN_RESULTS. That array lives
 * outside the fragment, so once Constants.BOOLEAN_MATCHES is 1 a rebuilt grid shows the stored
 * scores instead of defaults. The "Zufall" cell asks Common.selectMatchRandom for a match and
 * greys that cell. onCreate sizes every array from the arguments before onCreateView fills them,
 * and generate_string_array reads the filled grid back as text.
 */
package com.syvidex.ptm.android;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.allania.mytest.R;

/**
 * Owns the grid's views; the stored results and the first-build flag are kept in Constants, not
 * here.
 */
public class FragRrMatches extends Fragment {

	/**
	 * Pieces of the "%"-separated names argument; only the first m_NrPlayers pieces are used.
	 */
	String[] h_BundleInfoSplitted;
	/**
	 * m_NrPlayers is N from the arguments; cellIndex walks m_TV_Arr while rows are built and ends
	 * at N*N.
	 */
	private int m_NrPlayers, cellIndex, i_test;
	/**
	 * help_String holds the tapped cell's index as text; it is set when a result dialog opens and
	 * parsed again by that dialog's OK button.
	 */
	private String m_PlayerNames, m_homeaway, m_helpString, help_String = "";
	private TextView[] player_names;
	private TextView recyclableTextView;
	private EditText resultHome, resultAway;
	/**
	 * Pixel width of the longest name measured at text size 64, shared by name headers and result
	 * cells.
	 */
	private float m_ColumnWidth;
	private Button bt_random;
	/**
	 * m_NamePlayers_ARR has N+1 slots with names in 0..N-1; m_Results holds one "%"-joined string
	 * per home player.
	 */
	private String[] m_NamePlayers_ARR, m_Results;
	/**
	 * Result cells in row-major order: index = home * N + away, both counted from 0.
	 */
	private TextView[] m_TV_Arr;

	/**
	 * Reads the player count, the "%"-separated names and the home-and-away choice from the
	 * arguments under the keys shown, then sizes the arrays that onCreateView fills.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		/* Get activity data. */
		Bundle args = getArguments();
		if (args != null) {
			m_NrPlayers = args.getInt("fragKeyPlayers");
			m_PlayerNames = args.getString("fragKeyNames");
			m_homeaway = args.getString("HomeAway");
		}
		super.onCreate(savedInstanceState);

		// Sizes follow N: with N = 4, m_TV_Arr gets 16 cells and both name arrays 5 slots.
		m_NamePlayers_ARR = new String[m_NrPlayers + 1];
		m_Results = new String[m_NrPlayers];
		player_names = new TextView[m_NrPlayers + 1];
		m_TV_Arr = new TextView[m_NrPlayers * m_NrPlayers];
		bt_random = new Button(this.getActivity());
		bt_random.setText("Random");
	}

	/**
	 * Builds the table in N+1 passes, then sets the first-build flag and gives every scored cell
	 * the result background.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		TextView[] h_TvArr_PlayerNames = new TextView[m_NrPlayers + 1];
		String hilfe, hilfe2;
		int h_BundleInfoPos = 0;
		i_test = 0;

		// New TextViews on each view creation, so the texts and listeners set below belong to the
		// views actually shown.
		for (int i = 0; i < m_NrPlayers * m_NrPlayers; i++) {
			m_TV_Arr[i] = new TextView(this.getActivity());
		}

		// The test2 layout must contain the three TableLayouts looked up below; the fixed column
		// and the data table each get one view per pass so their rows line up.
		LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.test2,
				container, false);

		TableRow.LayoutParams wrapWrapTableRowParams = new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Only the first entry is used, as the percent argument of makeTableRowWithText; the
		// height of 100 is in pixels.
		final int[] columnWidths = new int[] { 36, 36, 30, 30, 30 };
		final int fixedHeaderHeight = 100;
		TableRow headerRow = new TableRow(this.getActivity());
		headerRow.setLayoutParams(wrapWrapTableRowParams);
		headerRow.setGravity(Gravity.CENTER);
		headerRow.setBackgroundColor(Color.YELLOW);

		TableLayout table_header = (TableLayout) ll
				.findViewById(R.id.table_header);
		TableLayout fixed = (TableLayout) ll.findViewById(R.id.fixed_column);
		TableLayout data = (TableLayout) ll.findViewById(R.id.scrollable_part);

		// Needs at least N "%"-separated names; fewer pieces throw ArrayIndexOutOfBoundsException
		// in this loop, and extra pieces are ignored.
		h_BundleInfoSplitted = m_PlayerNames.split("%");
		for (int h_PosCol = 0; h_PosCol < m_NrPlayers; h_PosCol++) {

			m_NamePlayers_ARR[h_PosCol] = h_BundleInfoSplitted[h_BundleInfoPos];
			h_BundleInfoPos++;

		}

		cellIndex = 0;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int screenWidth = metrics.widthPixels;

		// Pass 0 builds the header; pass g, from 1 to N, builds the row of player g-1.
		for (int h_PosGrps = 0; h_PosGrps < m_NrPlayers + 1; h_PosGrps++) {

			if (h_PosGrps == 0) {

				String randomText = "Zufall";
				final TextView firetext = makeTableRowWithText(randomText,
						columnWidths[0], fixedHeaderHeight);
				firetext.setTextAppearance(getActivity(),
						android.R.style.Widget_Button);
				firetext.setBackgroundResource(R.drawable.background_random);
				fixed.addView(firetext);
				firetext.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
						.getDimension(R.dimen.rr_mathces_random));

				// A press shows the pressed drawable, and 100 ms later restores it and picks a
				// match.
				firetext.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// change color
						firetext.setBackgroundResource(R.drawable.background_random_pressed);

						// generate random
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								firetext.setBackgroundResource(R.drawable.background_random);
								// Snapshot of the cell texts, index for index with m_TV_Arr,
								// handed to Common.selectMatchRandom.
								String[] results_default = new String[m_NrPlayers
										* m_NrPlayers];
								
								for (int i = 0; i < m_NrPlayers * m_NrPlayers; i++) {
									if (!m_TV_Arr[i].equals("X")) {
										results_default[i] = m_TV_Arr[i].getText().toString();
									}
								}
								
								// Removes the grey mark of an earlier pick from each cell still
								// showing "-:-" before the new pick is greyed.
								for (int u = 0; u < m_NrPlayers * m_NrPlayers; u++) {
									if (m_TV_Arr[u].getText().toString()
											.equals("-:-")) {
										m_TV_Arr[u]
												.setBackgroundResource(R.drawable.cell_shape);
									}
								}
								
							    // selectMatchRandom returns an index from 0 to N*N - 1, or N*N when
							    // every match has a score; then no cell is greyed.
							    int returnVal = Common.selectMatchRandom(results_default);
							    if (returnVal < m_TV_Arr.length)
								m_TV_Arr[returnVal].setBackgroundColor(Color.GRAY);
								
								}
						}, 100L);
					}
				});

				TableRow tableRow = new TableRow(this.getActivity());
				tableRow.setLayoutParams(wrapWrapTableRowParams);
				tableRow.setGravity(Gravity.CENTER);

				// One name header per player; the width set at the end of each pass overrides the
				// one makeTableRowWithText gave.
				for (int h_PosCol = 0; h_PosCol < m_NrPlayers; h_PosCol++) {

					/** Creating a TextView to add to the row **/
					h_TvArr_PlayerNames[h_PosCol] = new TextView(
							this.getActivity());
					h_TvArr_PlayerNames[h_PosCol]
							.setText(m_NamePlayers_ARR[h_PosCol]); // Player
																	// name
					h_TvArr_PlayerNames[h_PosCol].setTextSize(
							TypedValue.COMPLEX_UNIT_PX, getResources()
									.getDimension(R.dimen.rr_matches_playernames));
					hilfe2 = m_NamePlayers_ARR[h_PosCol];
					TextView player = makeTableRowWithText(hilfe2, columnWidths[0],
							fixedHeaderHeight);
					player.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
							.getDimension(R.dimen.rr_matches_playernames));

					// calc width
					DisplayMetrics metrics2 = getResources()
							.getDisplayMetrics();
					int screenWidth2 = metrics2.widthPixels;
					int widthInPercentOfScreenWidth = 40;

					// Finds the longest of the N names; ties keep the first because the test is
					// strict, and if every name is empty index 0 is used.
					int maxLength = 0;
					int longestString = 0;
					for (int u = 0; u < m_NamePlayers_ARR.length - 1; u++) {

						if (m_NamePlayers_ARR[u].length() > maxLength) {

							maxLength = m_NamePlayers_ARR[u].length();
							longestString = u;
						}

					}

					// The longest name, measured at text size 64, sets one width for the name
					// headers and all result cells so the columns line up. This runs in the header
					// row, before any result cell reads m_ColumnWidth.
					Paint mPaint = new Paint();
					mPaint.setTextSize(64);
					m_ColumnWidth = mPaint.measureText(
							m_NamePlayers_ARR[longestString], 0,
							m_NamePlayers_ARR[longestString].length());
					System.out.println(m_ColumnWidth);
					System.out.println(screenWidth2);
					System.out.println(screenWidth2 / m_ColumnWidth);
					System.out.println(widthInPercentOfScreenWidth
							* screenWidth2 / 180);
					System.out.println(m_NamePlayers_ARR[longestString]);

					player.setWidth((int) m_ColumnWidth);
					tableRow.addView(player);
				}

				tableRow.setBackgroundResource(R.drawable.cellshapeheader);
				data.addView(tableRow);

			} else {

				h_TvArr_PlayerNames[h_PosGrps] = new TextView(this
						.getActivity());
				h_TvArr_PlayerNames[h_PosGrps]
						.setText(m_NamePlayers_ARR[h_PosGrps]); // Player name
				// Row g shows name g-1 because pass 0 was the header; with N = 3, pass 2 labels
				// its row with the second player.
				hilfe = m_NamePlayers_ARR[h_PosGrps - 1];
				final TextView fixedView = makeTableRowWithText(hilfe,
						columnWidths[0], fixedHeaderHeight);
				fixedView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
						.getDimension(R.dimen.rr_matches_playernames));
				fixedView.setBackgroundResource(R.drawable.cellshapeheader);
				fixedView.setTextColor(Color.WHITE);
				fixed.addView(fixedView);

				TableRow tableRow = new TableRow(this.getActivity());
				tableRow.setLayoutParams(wrapWrapTableRowParams);
				tableRow.setGravity(Gravity.CENTER);
				tableRow.setBackgroundResource(R.drawable.cellshapeheader);

				// Columns run 1..N to match h_PosGrps, so cell (g, c) lands at cellIndex (g-1)*N +
				// (c-1).
				for (int h_PosCol = 1; h_PosCol < m_NrPlayers + 1; h_PosCol++) {

					// Home & Away
					if (m_homeaway.equalsIgnoreCase(getResources().getString(
							R.string.tv_homeAway_Yes_acp))) {

						// With home and away each pair meets twice, once in each cell, so only the
						// diagonal, a player against itself, is an X.
						if (h_PosCol == h_PosGrps) {

							// this one is X
							m_TV_Arr[cellIndex].setText("X");
							m_TV_Arr[cellIndex].setTextSize(
									TypedValue.COMPLEX_UNIT_PX, getResources()
											.getDimension(R.dimen.rr_matches_content));
							// Defaults are written to the stored results only on the first build;
							// later builds keep the stored texts, which set_results copies back.
							if(Constants.BOOLEAN_MATCHES == 0)
							Constants.ROUNDROBIN_RESULTS[cellIndex] = "X";
							m_TV_Arr[cellIndex].setClickable(true);
							m_TV_Arr[cellIndex].setTextColor(Color.WHITE);
							m_TV_Arr[cellIndex]
									.setBackgroundResource(R.drawable.cell_shape);
							m_TV_Arr[cellIndex].setTextSize(20);
							m_TV_Arr[cellIndex].setGravity(Gravity.CENTER);
							m_TV_Arr[cellIndex].setWidth((int) m_ColumnWidth);
							m_TV_Arr[cellIndex]
									.setHeight(fixedHeaderHeight);
							tableRow.addView(m_TV_Arr[cellIndex]);

						} else {

							// result box
							m_TV_Arr[cellIndex].setText("-:-");
							m_TV_Arr[cellIndex].setTextSize(
									TypedValue.COMPLEX_UNIT_PX, getResources()
											.getDimension(R.dimen.rr_matches_content));
							if(Constants.BOOLEAN_MATCHES == 0)
							Constants.ROUNDROBIN_RESULTS[cellIndex] = "-:-";
							m_TV_Arr[cellIndex].setClickable(true);
							m_TV_Arr[cellIndex].setLongClickable(true);
							m_TV_Arr[cellIndex].setTextColor(Color.WHITE);
							m_TV_Arr[cellIndex]
									.setBackgroundResource(R.drawable.cell_shape);
							m_TV_Arr[cellIndex].setTextSize(20);
							m_TV_Arr[cellIndex].setGravity(Gravity.CENTER);
							m_TV_Arr[cellIndex].setWidth((int) m_ColumnWidth);
							m_TV_Arr[cellIndex]
									.setHeight(fixedHeaderHeight);
							// The cell's own index as content description lets the listener
							// recover which match was tapped.
							m_TV_Arr[cellIndex].setContentDescription(Integer
									.toString(cellIndex));

							// set a click listener for every view
							m_TV_Arr[cellIndex]
									.setOnClickListener(new OnClickListener() {
										@Override
										public void onClick(final View v) {

											v.setBackgroundColor(Color.GRAY);

											new Handler().postDelayed(
													new Runnable() {
														@Override
														public void run() {

															help_String = "";
															help_String = ((TextView) v)
																	.getContentDescription()
																	.toString();

															// calc the indices
															final int help_home = Integer
																	.parseInt((help_String))
																	/ m_NrPlayers;
															// Index to players: with N = 4 and index 6, home = 6
															// / 4 = 1 and away = 6 % 4 = 2, the second and third
															// names.
															final int help_away = Integer
																	.parseInt((help_String))
																	% m_NrPlayers;

															// A new Dialog per tap; the dialogresult layout must
															// hold the OK button, both score fields and both
															// name views.
															final Dialog d = new Dialog(
																	FragRrMatches.this
																			.getActivity());
															d.setTitle(getResources()
																	.getString(
																			R.string.group_matches_results));
															d.setContentView(R.layout.dialogresult);

															Button b1 = (Button) d
																	.findViewById(R.id.btn_DialogResult_OK);
															resultHome = (EditText) d
																	.findViewById(R.id.et_DialogResult_HomeGoals);
															resultAway = (EditText) d
																	.findViewById(R.id.et_DialogResult_AwayGoals);

															// Numeric input type makes the keyboard offer digits
															// for the scores.
															resultAway
																	.setRawInputType(InputType.TYPE_CLASS_NUMBER);
															resultHome
																	.setRawInputType(InputType.TYPE_CLASS_NUMBER);

															TextView home = (TextView) d
																	.findViewById(R.id.tv_DialogResult_HomePlayer);
															TextView away = (TextView) d
																	.findViewById(R.id.tv_DialogResult_AwayPlayer);
															home.setText(m_NamePlayers_ARR[help_home]);
															away.setText(m_NamePlayers_ARR[help_away]);

															b1.setOnClickListener(new OnClickListener() {
																@Override
																public void onClick(
																		View v) {

																	// An empty field counts as 0, so leaving both blank
																	// stores "0:0"; the text is home score, a colon,
																	// away score.
																	if (resultHome
																			.getText()
																			.toString()
																			.equals(""))
																		resultHome
																				.setText("0");
																	String help = resultHome
																			.getText()
																			.toString();
																	help = help
																			+ ":";

																	if (resultAway
																			.getText()
																			.toString()
																			.equals(""))
																		resultAway
																				.setText("0");
																	help = help
																			+ resultAway
																					.getText()
																					.toString();

																	// set result
																	// into
																	// dedicated
																	// cell
																	m_TV_Arr[Integer
																			.parseInt(help_String)]
																			.setText(help);
																	m_TV_Arr[Integer
																			.parseInt(help_String)]
																			.setBackgroundResource(R.drawable.cell_shape_result);
																	// Writing the stored array as well keeps the score
																	// when the view is built again.
																	Constants.ROUNDROBIN_RESULTS[Integer
																			.parseInt(help_String)] = help;
																	d.dismiss();

																}
															});

															d.show();

														}
													}, 100L);

										}

									});

							tableRow.addView(m_TV_Arr[cellIndex]);

						}

						// cellIndex advances for every column, X cells included, so it stays equal
						// to (g-1)*N + (c-1).
						cellIndex++;

					} else { // Home & Away == No

						// Single round: only cells right of the diagonal take results, so each
						// pair has one cell; for N = 3 those are indices 1, 2 and 5, and all
						// others show X.
						if ((h_PosCol != h_PosGrps) && (h_PosCol >= h_PosGrps)) {

							// result box
							m_TV_Arr[cellIndex].setText("-:-");
							m_TV_Arr[cellIndex].setTextSize(
									TypedValue.COMPLEX_UNIT_PX, getResources()
											.getDimension(R.dimen.rr_matches_content));
							if(Constants.BOOLEAN_MATCHES == 0)
							Constants.ROUNDROBIN_RESULTS[cellIndex] = "-:-";
							m_TV_Arr[cellIndex].setClickable(true);
							m_TV_Arr[cellIndex].setLongClickable(true);
							m_TV_Arr[cellIndex].setTextColor(Color.WHITE);
							m_TV_Arr[cellIndex].setBackgroundResource(R.drawable.cell_shape);
							m_TV_Arr[cellIndex].setTextSize(20);
							m_TV_Arr[cellIndex].setGravity(Gravity.CENTER);
							m_TV_Arr[cellIndex].setWidth((int) m_ColumnWidth);
							m_TV_Arr[cellIndex]
									.setHeight(fixedHeaderHeight);
							m_TV_Arr[cellIndex].setContentDescription(Integer
									.toString(cellIndex));

							// set a click listener for every view
							m_TV_Arr[cellIndex]
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(final View v) {

											v.setBackgroundColor(Color.GRAY);

											new Handler().postDelayed(
													new Runnable() {
														@Override
														public void run() {

															help_String = "";
															help_String = ((TextView) v)
																	.getContentDescription()
																	.toString();

															// calc the indices
															final int help_home = Integer
																	.parseInt((help_String))
																	/ m_NrPlayers;
															// Same index split as in the home-and-away branch:
															// quotient is the home player, remainder the away
															// player.
															final int help_away = Integer
																	.parseInt((help_String))
																	% m_NrPlayers;

															final Dialog d = new Dialog(
																	FragRrMatches.this
																			.getActivity());
															d.setTitle(getResources()
																	.getString(
																			R.string.group_matches_results));
															d.setContentView(R.layout.dialogresult);

															Button b1 = (Button) d
																	.findViewById(R.id.btn_DialogResult_OK);
															resultHome = (EditText) d
																	.findViewById(R.id.et_DialogResult_HomeGoals);
															resultAway = (EditText) d
																	.findViewById(R.id.et_DialogResult_AwayGoals);

															resultAway
																	.setRawInputType(InputType.TYPE_CLASS_NUMBER);
															resultHome
																	.setRawInputType(InputType.TYPE_CLASS_NUMBER);

															TextView home = (TextView) d
																	.findViewById(R.id.tv_DialogResult_HomePlayer);
															TextView away = (TextView) d
																	.findViewById(R.id.tv_DialogResult_AwayPlayer);
															home.setText(m_NamePlayers_ARR[help_home]);
															away.setText(m_NamePlayers_ARR[help_away]);

															b1.setOnClickListener(new OnClickListener() {
																@Override
																public void onClick(
																		View v) {

																	if (resultHome
																			.getText()
																			.toString()
																			.equals(""))
																		resultHome
																				.setText("0");
																	String help = resultHome
																			.getText()
																			.toString();
																	help = help
																			+ ":";

																	if (resultAway
																			.getText()
																			.toString()
																			.equals(""))
																		resultAway
																				.setText("0");
																	help = help
																			+ resultAway
																					.getText()
																					.toString();

																	// set result
																	// into
																	// dedicated
																	// cell
																	m_TV_Arr[Integer
																			.parseInt(help_String)]
																			.setText(help);
																	m_TV_Arr[Integer
																			.parseInt(help_String)]
																			.setBackgroundResource(R.drawable.cell_shape_result);
																	// As above, the "home:away" text goes to both the
																	// cell and the stored array under the same index.
																	Constants.ROUNDROBIN_RESULTS[Integer
																			.parseInt(help_String)] = help;
																	d.dismiss();

																}
															});

															d.show();

														}
													}, 100L);

										}

									});

							tableRow.addView(m_TV_Arr[cellIndex]);

						} else {

							// Diagonal and lower-left cells are fixed X cells without a result
							// listener.
							m_TV_Arr[cellIndex].setText("X");
							m_TV_Arr[cellIndex].setTextSize(
									TypedValue.COMPLEX_UNIT_PX, getResources()
											.getDimension(R.dimen.rr_matches_content));
							if(Constants.BOOLEAN_MATCHES == 0)
								Constants.ROUNDROBIN_RESULTS[cellIndex] = "X";
							m_TV_Arr[cellIndex].setClickable(true);
							m_TV_Arr[cellIndex].setTextColor(Color.WHITE);
							m_TV_Arr[cellIndex]
									.setBackgroundResource(R.drawable.cell_shape);
							m_TV_Arr[cellIndex].setTextSize(20);
							m_TV_Arr[cellIndex].setGravity(Gravity.CENTER);
							m_TV_Arr[cellIndex].setWidth((int) m_ColumnWidth);
							m_TV_Arr[cellIndex]
									.setHeight(fixedHeaderHeight);
							tableRow.addView(m_TV_Arr[cellIndex]);

						}

						// Counts X cells too, so the row-major index holds in this mode as well.
						cellIndex++;

					}

				}

				data.addView(tableRow);
				// After a first build, each finished row calls set_results, which rewrites all N*N
				// cells from the stored array, including cells of rows not yet added.
				if (Constants.BOOLEAN_MATCHES == 1) {
					
					set_results();
					
				}
			}

		}
		
		// From here on, building the grid again restores stored results instead of writing
		// defaults.
		Constants.BOOLEAN_MATCHES = 1;
		
		if (Constants.BOOLEAN_MATCHES == 1) {
			
			// Any cell whose text is neither X nor -:- holds a score and gets the same background
			// the OK button sets.
			for (int t = 0; t < m_NrPlayers * m_NrPlayers; t++) {

				if (!m_TV_Arr[t].getText().toString().equals("X") && !m_TV_Arr[t].getText().toString().equals("-:-")) {

					m_TV_Arr[t].setBackgroundResource(R.drawable.cell_shape_result);

				}
			}

		

		}

		return ll;
	}

	/**
	 * Builds a white, centred, header-styled cell; width is widthInPercentOfScreenWidth *
	 * screenWidth / 180 in integer math, e.g. 36 * 1080 / 180 = 216 px on a 1080 px wide screen,
	 * and the height is in pixels.
	 */
	public TextView makeTableRowWithText(String text,
			int widthInPercentOfScreenWidth, int fixedHeightInPixels) {

		// get the current dimension
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int screenWidth = metrics.widthPixels;
		recyclableTextView = new TextView(this.getActivity());
		recyclableTextView.setText(text);
		recyclableTextView.setClickable(true);
		recyclableTextView.setBackgroundResource(R.drawable.cellshapeheader);
		recyclableTextView.setTextColor(Color.WHITE);
		recyclableTextView.setTextSize(20);
		recyclableTextView.setGravity(Gravity.CENTER);
		recyclableTextView.setWidth(widthInPercentOfScreenWidth * screenWidth
				/ 180);
		// The product and division run in int before widening, so the logged value has no
		// fraction.
		double cellWidth = widthInPercentOfScreenWidth * screenWidth / 180;
		recyclableTextView.setHeight(fixedHeightInPixels);
		Log.wtf("jalsjf", Double.toString(cellWidth));

		// Empty listener: the cell is clickable but does nothing unless a caller sets its own
		// listener, as the Zufall cell does.
		recyclableTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}

		});

		return recyclableTextView;

	}

	/**
	 * Draws the view into an RGB_565 bitmap of its current size; returns null for a null view, or
	 * when createBitmap throws, for example on zero width before layout, since the exception is
	 * only logged.
	 */
	public static Bitmap captureScreen(View v) {
		Bitmap screenshot = null;
		try {

			if (v != null) {

				int width = v.getWidth();
				int height = v.getHeight();

				screenshot = Bitmap.createBitmap(width, height,
						Bitmap.Config.RGB_565);
				Canvas c = new Canvas(screenshot);
				v.draw(c);
			}
		} catch (Exception e) {
			Log.d("captureScreen", "Failed");
		}

		return screenshot;

	}
	
	/**
	 * Returns one string per home player i, joining the texts of row i except the diagonal, each
	 * followed by "%"; with N = 3 and row 0 showing X, 2:1, -:- the result is "2:1%-:-%". In
	 * single-round mode cells below the diagonal add "X". The returned array is the m_Results
	 * field, refilled on each call.
	 */
	public String[] generate_string_array() {

		// get results

		int arr_index = 0;

		for (int i = 0; i < m_NrPlayers; i++) {

			m_Results[i] = "";
			for (int u = 0; u < m_NrPlayers; u++) {

				if (i == u) {
					// nothing
				} else {

					m_helpString = m_TV_Arr[arr_index].getText().toString()
							+ "%";
					m_Results[i] += m_helpString;

				}

				// arr_index counts every cell, the skipped diagonal too, so it stays at i*N + u.
				arr_index++;

			}

		}

		return m_Results;

	}
	

	/**
	 * Copies the N*N stored texts back into the cells; Constants.ROUNDROBIN_RESULTS must hold at
	 * least that many entries.
	 */
	public void set_results() {

		for (int m = 0; m < m_NrPlayers * m_NrPlayers; m++) {
			
			m_TV_Arr[m].setText(Constants.ROUNDROBIN_RESULTS[m]);

		}

	}

}
