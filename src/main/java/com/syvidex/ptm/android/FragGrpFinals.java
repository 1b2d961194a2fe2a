/*
 * Runs a knockout bracket screen with three modes, picked by Constants.FINALS_ID: final only (0),
 * semifinals plus final (1), or quarterfinals, semifinals and final (2). onCreateView inflates the
 * layout for that mode and puts the first-round names from the "RESULTS_FINALS" argument array
 * into the rows. Tapping a match row opens a dialog for a home and away score, which is written to
 * the row's result view and to Constants.FINALS_RESULTS at the row's index. The winners then move
 * on to the next round's name views through Common.getKOWinners. Constants.BOOLEAN_GRP_FINALS
 * makes the first creation fill "-:-" placeholders and later creations restore the stored results
 * and carried names.
 */
package com.syvidex.ptm.android;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.allania.mytest.R;

/**
 * Each view array is indexed by match row, and the same index is used in Constants.FINALS_RESULTS:
 * row 0 alone in mode 0; rows 0-1 semis and row 2 final in mode 1; rows 0-3 quarters, 4-5 semis
 * and 6 final in mode 2.
 */
public class FragGrpFinals extends Fragment {

	/**
	 * Stays null unless FINALS_ID is 2; getStringforCalcFinals reads it, so that method may only
	 * run in quarterfinal mode.
	 */
	private TextView[] arr_quarter_player_names;
	private TextView[] arr_semi_player_names;
	private TextView[] arr_final_player_names;
	/**
	 * Result text views, one per match row, in the same order as TR_results.
	 */
	private TextView[] arr_results;
	/**
	 * Each row stores its own index as content description, so a click handler can find its slot
	 * in the arrays from the clicked view alone.
	 */
	private TableRow[] TR_results;
	/**
	 * Seeded names from the fragment arguments; it must hold at least 2, 4 or 8 entries for modes
	 * 0, 1 and 2, or the setText calls index past its end.
	 */
	private String[] m_results_finals;
	/**
	 * Index of the most recently opened row, as text. The OK listener reads this field when
	 * pressed rather than a value captured at click time.
	 */
	private String help_String = "";
	/**
	 * Only set in quarterfinal mode: false for a quarterfinal row (index below 4), true for a
	 * semifinal or final row. It picks which round's winners the OK handler computes.
	 */
	private boolean statusOfCalc = false;

	// DialogResult
	private EditText resultHome;
	/**
	 * Both fields are rebound to the new dialog's fields each time a dialog opens, and the OK
	 * listener reads them from here.
	 */
	private EditText resultAway;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments m_results_finals stays null, and onCreateView then fails when it sets
		// the first names.
		Bundle args = getArguments();
		if (args != null) {
			m_results_finals = args.getStringArray("RESULTS_FINALS");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Stays null if FINALS_ID is not 0, 1 or 2, and in that case the fragment gets no view.
		View v = null;

		// Finale
		if (Constants.FINALS_ID == 0) {

			v = inflater.inflate(R.layout.frag_grps_finals_final, container,
					false);
			// Mode 0 has a single match row, so both result arrays have one slot and the two final
			// names come straight from entries 0 and 1.
			arr_final_player_names = new TextView[2];
			TR_results = new TableRow[1];
			arr_results = new TextView[1];

			// Finale
			arr_final_player_names[0] = (TextView) v
					.findViewById(R.id.tv_final_m1_p1);
			arr_final_player_names[1] = (TextView) v
					.findViewById(R.id.tv_final_m1_p2);
			TR_results[0] = (TableRow) v.findViewById(R.id.tr_match1_final);
			// The content description carries the row index that the click handler later parses
			// back with Integer.parseInt.
			TR_results[0].setContentDescription("0");
			arr_results[0] = (TextView) v.findViewById(R.id.tv_final_result_m1);

			arr_final_player_names[0].setText(m_results_finals[0]);
			arr_final_player_names[1].setText(m_results_finals[1]);

			// One listener per match row; the loop body does not use i, since the handler gets the
			// row from the clicked view.
			for (int i = 0; i < 1; i++) {
				TR_results[i].setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(final View v) {
						// Gray marks the tapped row until the delayed runnable puts the normal
						// background back.
						v.setBackgroundColor(Color.GRAY);
						// A Handler created here posts to the thread handling the click, so the
						// dialog opens on the UI thread about 100 ms after the tap and the gray
						// stays visible that long.
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								// Padding is read before the background is replaced, because
								// setting a background resource can swap in the drawable's
								// padding; setPadding restores these values afterwards.
								int bottom = v.getPaddingBottom();
								int top = v.getPaddingTop();
								int right = v.getPaddingRight();
								int left = v.getPaddingLeft();
								help_String = "";
								help_String = ((TableRow) v)
										.getContentDescription().toString(); // get
																				// Matchnumber
																				// from
																				// the
																				// Childs
								if (v.getContentDescription().equals("0")) {
									// Markierung entfernen, Padding erhalten
									v.setBackgroundResource(R.drawable.bordermatches_middle);
									v.setPadding(left, top, right, bottom);
								}

								// The row's children 0 and 2 must be the two player name views, so
								// the layout has to keep that order.
								TextView tv_player1 = (TextView) TR_results[Integer
										.parseInt(help_String)].getChildAt(0);
								String Player1 = tv_player1.getText().toString();
								TextView tv_player2 = (TextView) TR_results[Integer
										.parseInt(help_String)].getChildAt(2);
								String Player2 = tv_player2.getText().toString();

								// Each tap builds a new dialog. Its title text is German for
								// asking the user to enter the result.
								final Dialog d = new Dialog(getActivity());
								d.setTitle("Bitte tragen Sie das Ergebnis ein");
								d.setContentView(R.layout.dialogresult);

								Button b1 = (Button) d
										.findViewById(R.id.btn_DialogResult_OK);
								resultHome = (EditText) d
										.findViewById(R.id.et_DialogResult_HomeGoals);
								resultAway = (EditText) d
										.findViewById(R.id.et_DialogResult_AwayGoals);
								TextView homeName = (TextView) d
										.findViewById(R.id.tv_DialogResult_HomePlayer);
								TextView awayName = (TextView) d
										.findViewById(R.id.tv_DialogResult_AwayPlayer);

								homeName.setText(Player1);
								awayName.setText(Player2);

								// The OK handler rebuilds the score from the two fields at press
								// time and uses help_String for the row index.
								b1.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										String help = resultHome.getText()
												.toString();
										// The stored form is home text, a colon, then away text:
										// "3" and "1" give "3:1", and two empty fields give ":".
										help = help + ":";
										help = help
												+ resultAway.getText()
														.toString();
										arr_results[Integer
												.parseInt(help_String)]
												.setText(help);
										// FINALS_RESULTS keeps the score beyond this view, so
										// set_results can put it back when the fragment is created
										// again.
										Constants.FINALS_RESULTS[Integer
												.parseInt(help_String)] = ((TextView) arr_results[Integer
												.parseInt(help_String)])
												.getText().toString();

										Log.wtf("Finalergebnis",
												Constants.FINALS_RESULTS[0]
														.toString());

										// The comparison is on the raw strings, so "1" and "01"
										// count as different. The score is already shown and
										// stored above before this check, and a level score only
										// keeps the dialog open with a hint.
										if (resultHome
												.getText()
												.toString()
												.equals(resultAway.getText()
														.toString())) {

											Toast toast = Toast
													.makeText(
															getActivity(),
															getString(R.string.hint_finals_draw),
															Toast.LENGTH_SHORT);
											toast.show();
										} else {

											d.dismiss(); // dismissing the
															// dialog
										}

									}
								});

								d.show();

							}
						}, 100);

					}
				});

			}

			// On the first creation the flag is 0: save_results writes placeholders, the second
			// check still sees 0, and set_results is skipped. Every later creation sees 1 and
			// restores instead.
			if (Constants.BOOLEAN_GRP_FINALS == 0) {
				save_results();
			}
			if (Constants.BOOLEAN_GRP_FINALS == 1) {
				set_results();
			}

			// From here on, every new view of this fragment restores from FINALS_RESULTS instead
			// of resetting it.
			Constants.BOOLEAN_GRP_FINALS = 1;

		}

		// Halbfinale
		if (Constants.FINALS_ID == 1) {
			v = inflater.inflate(R.layout.frag_grps_finals_semi, container,
					false);

			// Mode 1 has two semifinal rows and one final row, so the results arrays hold three
			// slots.
			arr_semi_player_names = new TextView[4];
			arr_final_player_names = new TextView[2];
			TR_results = new TableRow[3];
			arr_results = new TextView[3];

			// Halbfinale
			arr_semi_player_names[0] = (TextView) v
					.findViewById(R.id.tv_semi_m1_p1);
			arr_semi_player_names[1] = (TextView) v
					.findViewById(R.id.tv_semi_m1_p2);
			arr_semi_player_names[2] = (TextView) v
					.findViewById(R.id.tv_semi_m2_p1);
			arr_semi_player_names[3] = (TextView) v
					.findViewById(R.id.tv_semi_m2_p2);

			// Finale
			arr_final_player_names[0] = (TextView) v
					.findViewById(R.id.tv_final_m1_p1);
			arr_final_player_names[1] = (TextView) v
					.findViewById(R.id.tv_final_m1_p2);
			TR_results[0] = (TableRow) v.findViewById(R.id.tr_match1_semi);
			TR_results[0].setContentDescription("0");
			TR_results[1] = (TableRow) v.findViewById(R.id.tr_match2_semi);
			TR_results[1].setContentDescription("1");
			TR_results[2] = (TableRow) v.findViewById(R.id.tr_match1_final);
			TR_results[2].setContentDescription("2");

			arr_results[0] = (TextView) v.findViewById(R.id.tv_semi_result_m1);
			arr_results[1] = (TextView) v.findViewById(R.id.tv_semi_result_m2);
			arr_results[2] = (TextView) v.findViewById(R.id.tv_final_result_m1);

			// Entries pair first with last: match 1 is entries 0 against 3, match 2 is entries 1
			// against 2.
			arr_semi_player_names[0].setText(m_results_finals[0]);
			arr_semi_player_names[1].setText(m_results_finals[3]);
			arr_semi_player_names[2].setText(m_results_finals[1]);
			arr_semi_player_names[3].setText(m_results_finals[2]);

			// Three rows, indices 0 to 2, each with the same handler.
			for (int i = 0; i <= 2; i++) {

				TR_results[i].setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(final View v) {
						v.setBackgroundColor(Color.GRAY);

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {

								int bottom = v.getPaddingBottom();
								int top = v.getPaddingTop();
								int right = v.getPaddingRight();
								int left = v.getPaddingLeft();
								help_String = "";
								help_String = ((TableRow) v)
										.getContentDescription().toString(); // get
																				// Matchnumber
																				// from
																				// the
																				// Childs
								if (v.getContentDescription().equals("1")) {
									// Markierung entfernen, Padding erhalten
									v.setBackgroundResource(R.color.Background);
									v.setPadding(left, top, right, bottom);
								} else {
									// Markierung entfernen, Padding erhalten
									v.setBackgroundResource(R.drawable.bordermatches_middle);
									v.setPadding(left, top, right, bottom);
								}

								TextView tv_player1 = (TextView) TR_results[Integer
										.parseInt(help_String)].getChildAt(0);
								String Player1 = tv_player1.getText().toString();
								TextView tv_player2 = (TextView) TR_results[Integer
										.parseInt(help_String)].getChildAt(2);
								String Player2 = tv_player2.getText().toString();

								final Dialog d = new Dialog(getActivity());
								d.setTitle("Bitte tragen Sie das Ergebnis ein");
								d.setContentView(R.layout.dialogresult);

								Button b1 = (Button) d
										.findViewById(R.id.btn_DialogResult_OK);
								resultHome = (EditText) d
										.findViewById(R.id.et_DialogResult_HomeGoals);
								resultAway = (EditText) d
										.findViewById(R.id.et_DialogResult_AwayGoals);
								TextView homeName = (TextView) d
										.findViewById(R.id.tv_DialogResult_HomePlayer);
								TextView awayName = (TextView) d
										.findViewById(R.id.tv_DialogResult_AwayPlayer);

								homeName.setText(Player1);
								awayName.setText(Player2);

								// Results are stored and the semifinal winners are carried on
								// to the final row.
								b1.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										String help = resultHome.getText()
												.toString();
										help = help + ":";
										help = help
												+ resultAway.getText()
														.toString();
										arr_results[Integer
												.parseInt(help_String)]
												.setText(help);

										// Storing before carryWinners lets the final row pick up
										// the new semifinal result at once.
										Constants.FINALS_RESULTS[Integer
												.parseInt(help_String)] = ((TextView) arr_results[Integer
												.parseInt(help_String)])
												.getText().toString();
										// In this mode carryWinners skips the quarterfinal step
										// and only fills the final names from the semifinal rows 0
										// and 1.
										carryWinners();

										if (resultHome
												.getText()
												.toString()
												.equals(resultAway.getText()
														.toString())) {

											Toast toast = Toast
													.makeText(
															getActivity(),
															getString(R.string.hint_finals_draw),
															Toast.LENGTH_SHORT);
											toast.show();
										} else {

											d.dismiss(); // dismissing the
															// dialog
										}

									}
								});

								d.show();

							}
						}, 100);

					}
				});

			}

			if (Constants.BOOLEAN_GRP_FINALS == 0) {
				save_results();
			}
			if (Constants.BOOLEAN_GRP_FINALS == 1) {
				set_results();
			}

			Constants.BOOLEAN_GRP_FINALS = 1;

		}

		// Viertelfinale
		if (Constants.FINALS_ID == 2) {
			// Mode 2 has four quarterfinal rows, two semifinal rows and the final, seven rows in
			// all.
			v = inflater.inflate(R.layout.frag_grps_finals_quarter, container,
					false);

			arr_quarter_player_names = new TextView[8];
			arr_semi_player_names = new TextView[4];
			arr_final_player_names = new TextView[2];
			TR_results = new TableRow[7];
			arr_results = new TextView[7];

			// Viertelfinale
			arr_quarter_player_names[0] = (TextView) v
					.findViewById(R.id.tv_quarter_m1_p1);
			arr_quarter_player_names[1] = (TextView) v
					.findViewById(R.id.tv_quarter_m1_p2);
			arr_quarter_player_names[2] = (TextView) v
					.findViewById(R.id.tv_quarter_m2_p1);
			arr_quarter_player_names[3] = (TextView) v
					.findViewById(R.id.tv_quarter_m2_p2);
			arr_quarter_player_names[4] = (TextView) v
					.findViewById(R.id.tv_quarter_m3_p1);
			arr_quarter_player_names[5] = (TextView) v
					.findViewById(R.id.tv_quarter_m3_p2);
			arr_quarter_player_names[6] = (TextView) v
					.findViewById(R.id.tv_quarter_m4_p1);
			arr_quarter_player_names[7] = (TextView) v
					.findViewById(R.id.tv_quarter_m4_p2);

			// Halbfinale
			arr_semi_player_names[0] = (TextView) v
					.findViewById(R.id.tv_semi_m1_p1);
			arr_semi_player_names[1] = (TextView) v
					.findViewById(R.id.tv_semi_m1_p2);
			arr_semi_player_names[2] = (TextView) v
					.findViewById(R.id.tv_semi_m2_p1);
			arr_semi_player_names[3] = (TextView) v
					.findViewById(R.id.tv_semi_m2_p2);

			// Finale
			arr_final_player_names[0] = (TextView) v
					.findViewById(R.id.tv_final_m1_p1);
			arr_final_player_names[1] = (TextView) v
					.findViewById(R.id.tv_final_m1_p2);

			// Indices 0-3 are the quarterfinals, 4-5 the semifinals and 6 the final; statusOfCalc
			// and getStringforCalcFinals rely on this order.
			TR_results[0] = (TableRow) v.findViewById(R.id.tr_match1_quarter);
			TR_results[0].setContentDescription("0");
			TR_results[1] = (TableRow) v.findViewById(R.id.tr_match2_quarter);
			TR_results[1].setContentDescription("1");
			TR_results[2] = (TableRow) v.findViewById(R.id.tr_match3_quarter);
			TR_results[2].setContentDescription("2");
			TR_results[3] = (TableRow) v.findViewById(R.id.tr_match4_quarter);
			TR_results[3].setContentDescription("3");
			TR_results[4] = (TableRow) v.findViewById(R.id.tr_match1_semi);
			TR_results[4].setContentDescription("4");
			TR_results[5] = (TableRow) v.findViewById(R.id.tr_match2_semi);
			TR_results[5].setContentDescription("5");
			TR_results[6] = (TableRow) v.findViewById(R.id.tr_match1_final);
			TR_results[6].setContentDescription("6");

			arr_results[0] = (TextView) v
					.findViewById(R.id.tv_quarter_result_m1);
			arr_results[1] = (TextView) v
					.findViewById(R.id.tv_quarter_result_m2);
			arr_results[2] = (TextView) v
					.findViewById(R.id.tv_quarter_result_m3);
			arr_results[3] = (TextView) v
					.findViewById(R.id.tv_quarter_result_m4);
			arr_results[4] = (TextView) v.findViewById(R.id.tv_semi_result_m1);
			arr_results[5] = (TextView) v.findViewById(R.id.tv_semi_result_m2);
			arr_results[6] = (TextView) v.findViewById(R.id.tv_final_result_m1);

			// Entries pair first with last: 0 against 7, 1 against 6, 2 against 5 and 3 against 4.
			arr_quarter_player_names[0].setText(m_results_finals[0]);
			arr_quarter_player_names[1].setText(m_results_finals[7]);
			arr_quarter_player_names[2].setText(m_results_finals[1]);
			arr_quarter_player_names[3].setText(m_results_finals[6]);
			arr_quarter_player_names[4].setText(m_results_finals[2]);
			arr_quarter_player_names[5].setText(m_results_finals[5]);
			arr_quarter_player_names[6].setText(m_results_finals[3]);
			arr_quarter_player_names[7].setText(m_results_finals[4]);

			for (int i = 0; i <= 6; i++) {
				TR_results[i].setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(final View v) {
						v.setBackgroundColor(Color.GRAY);

						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {

								int bottom = v.getPaddingBottom();
								int top = v.getPaddingTop();
								int right = v.getPaddingRight();
								int left = v.getPaddingLeft();
								help_String = "";
								help_String = ((TableRow) v)
										.getContentDescription().toString(); // get
																				// Matchnumber
																				// from
																				// the
																				// Childs

								if (Integer.parseInt(help_String) < 4) {
									statusOfCalc = false;
								} else {
									statusOfCalc = true;
								}

								// Rows 3 and 5 get the plain background colour back, and all other
								// rows get the bordered drawable.
								if (v.getContentDescription().equals("3")) {
									// Markierung entfernen, Padding erhalten
									v.setBackgroundResource(R.color.Background);
									v.setPadding(left, top, right, bottom);
								} else if (v.getContentDescription().equals("5")) {
									v.setBackgroundResource(R.color.Background);
									v.setPadding(left, top, right, bottom);
								} else if (!v.getContentDescription()
										.equals("5")
										&& !v.getContentDescription().equals("3")) {
									// Markierung entfernen, Padding erhalten
									v.setBackgroundResource(R.drawable.bordermatches_middle);
									v.setPadding(left, top, right, bottom);
								}

								TextView tv_player1 = (TextView) TR_results[Integer
										.parseInt(help_String)].getChildAt(0);
								String Player1 = tv_player1.getText().toString();
								TextView tv_player2 = (TextView) TR_results[Integer
										.parseInt(help_String)].getChildAt(2);
								String Player2 = tv_player2.getText().toString();

								final Dialog d = new Dialog(getActivity());
								d.setTitle("Bitte tragen Sie das Ergebnis ein");
								d.setContentView(R.layout.dialogresult);

								Button b1 = (Button) d
										.findViewById(R.id.btn_DialogResult_OK);
								resultHome = (EditText) d
										.findViewById(R.id.et_DialogResult_HomeGoals);
								resultAway = (EditText) d
										.findViewById(R.id.et_DialogResult_AwayGoals);
								TextView homeName = (TextView) d
										.findViewById(R.id.tv_DialogResult_HomePlayer);
								TextView awayName = (TextView) d
										.findViewById(R.id.tv_DialogResult_AwayPlayer);

								homeName.setText(Player1);
								awayName.setText(Player2);

								b1.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										String help = resultHome.getText()
												.toString();
										help = help + ":";
										help = help
												+ resultAway.getText()
														.toString();
										arr_results[Integer
												.parseInt(help_String)]
												.setText(help);

										Constants.FINALS_RESULTS[Integer
												.parseInt(help_String)] = ((TextView) arr_results[Integer
												.parseInt(help_String)])
												.getText().toString();

										// Six "name%name%result" strings for rows 0 to 5, read
										// from the views after the new score was set.
										String[] resultOfCalcFinals = getStringforCalcFinals();

										// A quarterfinal result passes all six strings with false,
										// and the first four returned names fill the semifinal
										// slots. A semifinal or final result passes only the two
										// semifinal strings with true, and two names fill the
										// final slots.
										if (statusOfCalc == false) {
											String[] resultOfCalcFinalsMethod = Common
													.getKOWinners(
															resultOfCalcFinals,
															statusOfCalc);

											for (int i = 0; i < 4; i++) {

												Log.wtf("lskdfjlk",
														resultOfCalcFinalsMethod[i]);

												// A returned "Dummy" leaves the name view as it is,
												// so slots without a result keep their current text.
												if (resultOfCalcFinalsMethod[i]
														.equals("Dummy") == false) {
													arr_semi_player_names[i]
															.setText(resultOfCalcFinalsMethod[i]);
												}
											}
										} else {
											// Entries 4 and 5 are the two semifinal matches.
											String finalsForFinals[] = new String[2];
											finalsForFinals[0] = resultOfCalcFinals[4];
											finalsForFinals[1] = resultOfCalcFinals[5];
											String[] resultOfCalcFinalsMethod = Common
													.getKOWinners(
															finalsForFinals,
															statusOfCalc);

											for (int i = 0; i < 2; i++) {

												Log.wtf("lskdfjlk",
														resultOfCalcFinalsMethod[i]);

												if (resultOfCalcFinalsMethod[i]
														.equals("Dummy") == false) {
													arr_final_player_names[i]
															.setText(resultOfCalcFinalsMethod[i]);
												}
											}

										}
										if (resultHome
												.getText()
												.toString()
												.equals(resultAway.getText()
														.toString())) {

											Toast toast = Toast
													.makeText(
															getActivity(),
															getString(R.string.hint_finals_draw),
															Toast.LENGTH_SHORT);
											toast.show();
										} else {
											d.dismiss(); // dismissing the
															// dialog
										}

									}

								});
								d.show();

							}

						}, 100);

					}

				});

			}

			if (Constants.BOOLEAN_GRP_FINALS == 0) {
				save_results();
			}
			if (Constants.BOOLEAN_GRP_FINALS == 1) {
				set_results();
			}

			Constants.BOOLEAN_GRP_FINALS = 1;

		}

		return v;
	}

	/**
	 * Encodes rows 0 to 5 of the quarterfinal layout as "home%away%result" strings, for example
	 * "A%B%2:1" or "A%B%-:-" for an unplayed match. The final row is not included. Only called
	 * when FINALS_ID is 2, since it reads the quarterfinal name views.
	 */
	public String[] getStringforCalcFinals() {

		String[] p_matches = new String[6];
		String matches = "";

		// The name pairs follow the row pairing: names 0-1 go with result 0, names 2-3 with result
		// 1, and so on, with the semifinal names going with results 4 and 5.
		matches = arr_quarter_player_names[0].getText().toString() + "%"
				+ arr_quarter_player_names[1].getText().toString() + "%"
				+ arr_results[0].getText().toString();
		p_matches[0] = matches;
		matches = arr_quarter_player_names[2].getText().toString() + "%"
				+ arr_quarter_player_names[3].getText().toString() + "%"
				+ arr_results[1].getText().toString();
		p_matches[1] = matches;
		matches = arr_quarter_player_names[4].getText().toString() + "%"
				+ arr_quarter_player_names[5].getText().toString() + "%"
				+ arr_results[2].getText().toString();
		p_matches[2] = matches;
		matches = arr_quarter_player_names[6].getText().toString() + "%"
				+ arr_quarter_player_names[7].getText().toString() + "%"
				+ arr_results[3].getText().toString();
		p_matches[3] = matches;
		matches = arr_semi_player_names[0].getText().toString() + "%"
				+ arr_semi_player_names[1].getText().toString() + "%"
				+ arr_results[4].getText().toString();
		p_matches[4] = matches;
		matches = arr_semi_player_names[2].getText().toString() + "%"
				+ arr_semi_player_names[3].getText().toString() + "%"
				+ arr_results[5].getText().toString();
		p_matches[5] = matches;

		Log.wtf("kljlj", p_matches[4]);
		Log.wtf("kljlj", p_matches[5]);

		return p_matches;
	}

	/**
	 * Copies the stored scores for the current mode back into the result views: 1, 3 or 7 of them.
	 * It must run after the arrays are bound in onCreateView, and save_results must have filled
	 * those slots at least once.
	 */
	public void set_results() {

		if (Constants.FINALS_ID == 0) {
			arr_results[0].setText(Constants.FINALS_RESULTS[0]);
			Log.wtf("SamTest", arr_results[0].getText().toString());
		} else if (Constants.FINALS_ID == 1) {
			arr_results[0].setText(Constants.FINALS_RESULTS[0]);
			arr_results[1].setText(Constants.FINALS_RESULTS[1]);
			arr_results[2].setText(Constants.FINALS_RESULTS[2]);

			for (int i = 0; i < 3; i++) {
				Log.wtf("test", arr_results[i].toString());
			}
		} else if (Constants.FINALS_ID == 2) {
			arr_results[0].setText(Constants.FINALS_RESULTS[0]);
			arr_results[1].setText(Constants.FINALS_RESULTS[1]);
			arr_results[2].setText(Constants.FINALS_RESULTS[2]);
			arr_results[3].setText(Constants.FINALS_RESULTS[3]);
			arr_results[4].setText(Constants.FINALS_RESULTS[4]);
			arr_results[5].setText(Constants.FINALS_RESULTS[5]);
			arr_results[6].setText(Constants.FINALS_RESULTS[6]);

			for (int i = 0; i < 7; i++) {
				Log.wtf("test", arr_results[i].toString());
			}

		}
		// Stored scores alone would leave the later rounds' name views empty, so winners are
		// worked out again from the restored results. In mode 0 this call does nothing.
		carryWinners();

	}

	/**
	 * Carries the winners of the played rounds on to the rows of the next round, as the
	 * quarterfinal OK handler does, so names carried on come back with the stored results.
	 */
	private void carryWinners() {
		String[] h_Winners;
		if (Constants.FINALS_ID == 2) {
			// Quarterfinal winners fill the four semifinal name slots first, so the semifinal
			// strings built below use the carried names.
			h_Winners = Common.getKOWinners(getStringforCalcFinals(), false);
			for (int i = 0; i < 4; i++) {
				if (h_Winners[i].equals("Dummy") == false) {
					arr_semi_player_names[i].setText(h_Winners[i]);
				}
			}
		}
		// Modes 1 and 2 both have semifinal rows; mode 0 has none to carry from.
		if (Constants.FINALS_ID != 0) {
			// The semifinal results sit in rows 0 and 1 here, and in rows 4 and 5 after the
			// quarterfinals.
			int h_FirstSemi = Constants.FINALS_ID == 2 ? 4 : 0;
			String[] h_Semis = new String[2];
			for (int i = 0; i < 2; i++) {
				// Builds the same "home%away%result" form as getStringforCalcFinals, for example
				// semi names 2 and 3 with result row h_FirstSemi + 1.
				h_Semis[i] = arr_semi_player_names[2 * i].getText() + "%"
						+ arr_semi_player_names[2 * i + 1].getText() + "%"
						+ arr_results[h_FirstSemi + i].getText();
			}
			// true selects the semifinal-to-final calculation, as statusOfCalc does in the
			// quarterfinal OK handler.
			h_Winners = Common.getKOWinners(h_Semis, true);
			for (int i = 0; i < 2; i++) {
				if (h_Winners[i].equals("Dummy") == false) {
					arr_final_player_names[i].setText(h_Winners[i]);
				}
			}
		}
	}

	/**
	 * Puts "-:-" into each result slot of the current mode, 1, 3 or 7 of them, so set_results and
	 * getStringforCalcFinals have text for unplayed matches. It writes only
	 * Constants.FINALS_RESULTS, not the views.
	 */
	public void save_results() {

		if (Constants.FINALS_ID == 0) {

			Constants.FINALS_RESULTS[0] = "-:-";

		} else if (Constants.FINALS_ID == 1) {

			Constants.FINALS_RESULTS[0] = "-:-";
			Constants.FINALS_RESULTS[1] = "-:-";
			Constants.FINALS_RESULTS[2] = "-:-";

		} else if (Constants.FINALS_ID == 2) {

			Constants.FINALS_RESULTS[0] = "-:-";
			Constants.FINALS_RESULTS[1] = "-:-";
			Constants.FINALS_RESULTS[2] = "-:-";
			Constants.FINALS_RESULTS[3] = "-:-";
			Constants.FINALS_RESULTS[4] = "-:-";
			Constants.FINALS_RESULTS[5] = "-:-";
			Constants.FINALS_RESULTS[6] = "-:-";

		}

	}
}
