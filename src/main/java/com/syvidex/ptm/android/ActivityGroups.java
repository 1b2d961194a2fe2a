/*
 * Starts a group tournament from the player count, the group count and the allocation kind passed
 * in the intent extras. onCreate resets the static Constants match flags, then compares the
 * allocation kind with two localized labels. It adds either a manual or a random allocation
 * fragment into input_container, each under its own tag, so re-creation does not add a duplicate.
 * Any other kind is only logged. The options menu has a single entry that starts
 * ActivityCntPlayers again for a new game.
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

import com.allania.mytest.R;

public class ActivityGroups extends FragmentActivity {

    /**
     * Menu.FIRST is the framework's first id for app items, and onOptionsItemSelected matches this
     * same value.
     */
    public static final int MENU_ADD = Menu.FIRST;
    // ---------------------------------------    
    
    private int m_NrPlayers;
    private int m_NrGroups;
    private String m_AddPlayers;
    // =======================================
    
    private Intent m_IntentCntPlayers;
    // =======================================
    
    @Override  
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before a fragment transaction targets R.id.input_container
        // inside it.
        setContentView(R.layout.activity_groups);
        
        // intent to go back to ActivityCntPlayers for a new game
        m_IntentCntPlayers = new Intent(this, ActivityCntPlayers.class);
        
        // =========================================================
        //            Opening Bundle Activity CntPlayers
        // =========================================================
        Bundle h_BundleCntPlayers = getIntent().getExtras();
        
        // Without extras, nothing is reset and no fragment is added, so the container stays empty.
        if (h_BundleCntPlayers != null) {
            m_NrPlayers = h_BundleCntPlayers.getInt("key_NrPlayers");
            m_NrGroups = h_BundleCntPlayers.getInt("key_NrGroups");
            m_AddPlayers = h_BundleCntPlayers.getString("key_KindAddingPlayers");
            // A new group tournament shows and scores none of an earlier one's results.
            Constants.BOOLEAN_GRP_MATCHES_3 = 0;
            Constants.BOOLEAN_GRP_MATCHES_4 = 0;
            Constants.BOOLEAN_GRP_MATCHES_5 = 0;
            Constants.BOOLEAN_GRP_MATCHES_6 = 0;
            Constants.BOOLEAN_GRP_FINALS = 0;
            
            
            // The kind arrives as display text, so it matches only if the sender used these same
            // resource strings in the same locale. The key must be present, because equals is
            // called on the received value.
            if (m_AddPlayers.equals(getResources().getString(R.string.tv_allocation_Man_ag)))
            {
                addToGroupManually();
            }
            else if (m_AddPlayers.equals(getResources().getString(R.string.tv_allocation_Rand_ag)))
            {
                addToGroupRandom();
            }
            // ----------------------------------
            // should not be shown!
            else
            {
                // An unknown kind adds no fragment. Log.wtf records it as a condition that is
                // never expected to happen.
                Log.wtf("Log_PRO_AM",
                        getResources()
                            .getString(R.string.exc_unknownAddPlayersKind_ag) + " " + m_AddPlayers);
            }
            // ----------------------------------
        }
        // =========================================================
    }

                        // ==========================================
             // ==========================================
                  // ==========================================

    private void addToGroupManually() {
        final String fragTag_GrpManual = "fragTag_GrpManual";
        // -------------------------------------
        Fragment h_Frag =
                getSupportFragmentManager().findFragmentByTag(fragTag_GrpManual);

        // The manual and random fragments use different tags, so after re-creation each lookup
        // finds only its own kind.
        if ( h_Frag == null ) {

            h_Frag = new FragGrpManual();

            // --------------------------------------
            // ### forward number of players from Activity to Fragment
            Bundle h_Args = new Bundle();
            h_Args.putInt("fragKeyPlayers", m_NrPlayers);
            // The random fragment below and ActivityDarts pass the same two argument keys.
            h_Args.putInt("fragKeyGroups", m_NrGroups);
            h_Frag.setArguments(h_Args);
            // --------------------------------------

            FragmentTransaction h_FragTrans =
                    getSupportFragmentManager().beginTransaction();

            // arg1 : container id declared in activity xml
            // arg2 : can be used to find the fragment again
            h_FragTrans.add(R.id.input_container, h_Frag, fragTag_GrpManual);
            h_FragTrans.commit();
        }
    }  
    // ==================================================

             // ==========================================
         // ==========================================
                  // ==========================================                 

    private void addToGroupRandom() {
        final String fragTagGrpRandom = "fragTagGrpRandom";
        // -------------------------------------
        Fragment h_Frag =
                getSupportFragmentManager().findFragmentByTag(fragTagGrpRandom);

        if ( h_Frag == null ) {

            h_Frag = new FragGrpRandom();

            // --------------------------------------
            // ### forward number of players from Activity to Fragment
            Bundle h_Args = new Bundle();
            h_Args.putInt("fragKeyPlayers", m_NrPlayers);
            h_Args.putInt("fragKeyGroups", m_NrGroups);
            h_Frag.setArguments(h_Args);
            // --------------------------------------

            FragmentTransaction h_FragTrans =
                    getSupportFragmentManager().beginTransaction();

            // arg1 : container id declared in activity xml
            // arg2 : can be used to find the fragment again
            h_FragTrans.add(R.id.input_container, h_Frag, fragTagGrpRandom);
            h_FragTrans.commit();
        }
    }
    // ==================================================
            
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        
        // Group id 0 and order 0 add this single item without a group; its title comes from a
        // string resource.
        menu.add(0, MENU_ADD, 0, R.string.menue_newGame);

        // Returning true lets the menu be shown.
        return true;
    }
    // ===========================================================
      
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
        // The intent was built once in onCreate and is reused for every selection of this item.
        case MENU_ADD:
            // start new game
            startActivity(m_IntentCntPlayers);
            break;
        default:
            // Items other than MENU_ADD go to the superclass, and its result is returned.
            result = super.onOptionsItemSelected(item);
        }
        
        return result;
    }
    // ===========================================================
}
