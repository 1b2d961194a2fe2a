/*
 * Hosts the round-robin screen, where two image tabs swap one container between a matches fragment
 * and a table fragment. The player count, names and "HomeAway" value come from the launching
 * intent, are kept in fields and are passed as arguments to each fragment it creates. The matches
 * view is shown when the screen opens. An options menu entry starts ActivityCntPlayers for a new
 * game.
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

public class ActivityRoundRobin extends FragmentActivity {

    private ImageView m_btnMatches;
    private ImageView m_btnTable;
    private int m_NrPlayers;
    private String m_PlayerNames;
    private String m_homeaway;
    private Intent m_IntentCntPlayers;

    public static final int MENU_ADD = Menu.FIRST;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round_robin);

        m_IntentCntPlayers = new Intent(this, ActivityCntPlayers.class);

        m_btnMatches = (ImageView) findViewById(R.id.iv_matches_rr);
        m_btnTable = (ImageView) findViewById(R.id.iv_table_rr);
        // The matches tab starts in its pressed state, matching the fragment shown on creation.
        m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_pressed);

        // Without extras the count stays 0 and the strings stay null, and these values still go to
        // the fragments.
        Bundle h_BundleCntPlayers = this.getIntent().getExtras();
        if(h_BundleCntPlayers != null) {
            m_NrPlayers = h_BundleCntPlayers.getInt("key_Nr");
            m_PlayerNames = h_BundleCntPlayers.getString("key_Names");
            m_homeaway = h_BundleCntPlayers.getString("HomeAway");
        }

        generate_matches();

        m_btnMatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_pressed);
                m_btnTable.setImageResource(R.drawable.btn_ab_tabelle_disabled);
                // The matches fragment is rebuilt on every tap, so it is always recreated from the
                // stored arguments.
                generate_matches();
            }
        });

        m_btnTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_btnTable.setImageResource(R.drawable.btn_ab_tabelle_pressed);
                m_btnMatches.setImageResource(R.drawable.btn_ab_spiele_disabled);
                generate_table();
            }
        });

    }

    /**
     * Creates a new matches fragment and replaces whatever the container holds, tagging it so it
     * can be found later.
     */
    private void generate_matches() {
        Fragment h_Frag = new FragRrMatches();
        Bundle h_Args = new Bundle();

        h_Args.putInt(Constants.FRAG_KEY_PLAYERS, m_NrPlayers);
        h_Args.putString(Constants.FRAG_KEY_NAMES, m_PlayerNames);
        h_Args.putString("HomeAway", m_homeaway);
        h_Frag.setArguments(h_Args);
        FragmentTransaction h_FragTrans = getSupportFragmentManager().beginTransaction();
        h_FragTrans.replace(R.id.grpMatches_container, h_Frag, Constants.FRAG_TAG_ROUNDROBIN_MATCHES);
        h_FragTrans.commit();
    }

    /**
     * A new table fragment is made only when none with the table tag is found; otherwise a tap
     * just swaps the tab images.
     */
    private void generate_table() {
        Fragment h_Frag = getSupportFragmentManager().findFragmentByTag(Constants.FRAG_TAG_ROUNDROBIN_TABLE);
        if(h_Frag == null) {
            h_Frag = new FragRrTable();
            Bundle h_Args = new Bundle();

            h_Args.putInt(Constants.FRAG_KEY_PLAYERS, m_NrPlayers);
            h_Args.putString(Constants.FRAG_KEY_NAMES, m_PlayerNames);
            h_Args.putString("HomeAway", m_homeaway);
            h_Frag.setArguments(h_Args);
            FragmentTransaction h_FragTrans = getSupportFragmentManager().beginTransaction();
            h_FragTrans.replace(R.id.grpMatches_container, h_Frag, Constants.FRAG_TAG_ROUNDROBIN_TABLE);
            h_FragTrans.commit();
        }
    }

    //Menü
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Adds one item in group 0 with id MENU_ADD and order 0.
        menu.add(0, MENU_ADD, 0, R.string.menue_newGame);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case MENU_ADD:
                // Reuses the intent built in onCreate, which has no extras.
                startActivity(m_IntentCntPlayers);
                return true;

            default:
                // Any other item is handled by the base class.
                return super.onOptionsItemSelected(item);
        }
    }
}
