/*
 * Shows a tournament's group stage as one of two fragments in a shared container, switched by the
 * matches and table image buttons. onCreate reads players, groups and names from the launching
 * intent into fields. showGrp and showTable both forward those same three values to their
 * fragment, so the fields must be filled before either runs. The button images are swapped by hand
 * to mark which view is active. The options menu adds a single item that starts the player-count
 * screen for a new game.
 */
package com.syvidex.ptm.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.allania.mytest.R;

public class ActivityGrpMatchesDarts extends FragmentActivity {

	private ImageView			m_btnMatches, m_btnTable;
	private Intent				m_IntentCntPlayers;
	private int					m_NrPlayers;
	private String				m_Names;
	String[]					m_NamesSplitted;
	private int					m_NrGroups;

	public static final int		MENU_ADD	= Menu.FIRST;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		m_IntentCntPlayers = new Intent(this, ActivityCntPlayers.class);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_round_robin);

		m_btnMatches = (ImageView) findViewById(R.id.iv_matches_rr);
		m_btnTable = (ImageView) findViewById(R.id.iv_table_rr);

		// Matches is the default view, so its button starts pressed and showGrp runs below without
		// a click.
		m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_pressed);

		Bundle h_Bundle = getIntent().getExtras();

		// Without extras the fields keep 0 and null, and those values are still passed on to the
		// fragments.
		if (h_Bundle != null) {
			m_NrPlayers = h_Bundle.getInt("actKeyPlayers");
			m_NrGroups = h_Bundle.getInt("actKeyGroups");
			m_Names = h_Bundle.getString("actKeyNames");
		}

		showGrp();

		m_btnMatches.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_pressed);
				m_btnTable.setImageResource(R.drawable.btn_ab_tabelle_disabled);

				showGrp();
			}
		});

		m_btnTable.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_disabled);
				m_btnTable.setImageResource(R.drawable.btn_ab_tabelle_pressed);

				showTable();
			}
		});
	}

	private void showGrp() {
		Fragment h_Frag = new FragGrpMatchesDarts();

		Bundle h_Args = new Bundle();
		// Keys are renamed on the way through: the activity reads "actKey..." extras, but the
		// fragments receive "fragKeyPlayers", "fragKeyNames" and "NrGroups".
		h_Args.putInt("fragKeyPlayers", m_NrPlayers);
		h_Args.putString("fragKeyNames", m_Names);
		h_Args.putInt("NrGroups", m_NrGroups);
		h_Frag.setArguments(h_Args);

		FragmentTransaction h_FragTrans = getSupportFragmentManager().beginTransaction();
		// Both show methods replace the same container under the same tag, so each click swaps out
		// the current fragment rather than adding a second one.
		h_FragTrans.replace(R.id.grpMatches_container, h_Frag, "fragTagGrpMatches");
		h_FragTrans.commit();
	}

	private void showTable() {
		Fragment h_Frag = new FragGrpTableDarts();

		Bundle h_Args = new Bundle();
		h_Args.putInt("fragKeyPlayers", m_NrPlayers);
		h_Args.putString("fragKeyNames", m_Names);
		h_Args.putInt("NrGroups", m_NrGroups);
		h_Frag.setArguments(h_Args);

		FragmentTransaction h_FragTrans = getSupportFragmentManager().beginTransaction();
		h_FragTrans.replace(R.id.grpMatches_container, h_Frag, "fragTagGrpMatches");
		h_FragTrans.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		menu.add(0, MENU_ADD, 0, R.string.menue_newGame);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// MENU_ADD is Menu.FIRST, the id given to the only item added in onCreateOptionsMenu.
			case MENU_ADD:
				startActivity(m_IntentCntPlayers);
				return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
