/*
 * Reads the player and group counts passed in the starting intent's extras and shows a manual
 * darts fragment for them. onCreate sets the layout first, because the fragment goes into its
 * input_container. startDarts then creates FragDartsManual with both counts as arguments, unless a
 * fragment with the same tag is already attached.
 */
package com.syvidex.ptm.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.allania.mytest.R;

public class ActivityDarts extends FragmentActivity {
    
    private int m_NrPlayers;
    private int m_NrGroups;
    private String m_AddPlayers;
    // =======================================
    
    @Override  
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups);
        
        // =========================================================
        //             Opening Bundle Activity CntPlayers
        // =========================================================
        Bundle h_BundleCntPlayers = getIntent().getExtras();
        
        // Without extras, the counts keep their default of 0, and the fragment is still started
        // with those zeros.
        if (h_BundleCntPlayers != null) {
            m_NrPlayers = h_BundleCntPlayers.getInt("key_NrPlayers");
            m_NrGroups = h_BundleCntPlayers.getInt("key_NrGroups");
            m_AddPlayers = h_BundleCntPlayers.getString("key_KindAddingPlayers");
        }
        // =========================================================
        
        startDarts();
    }

                        // ==========================================
             // ==========================================
                  // ==========================================

    private void startDarts() {
        final String fragTag_GrpManual = "fragTag_GrpManual";
        // -------------------------------------
        Fragment h_Frag =
                getSupportFragmentManager().findFragmentByTag(fragTag_GrpManual);

        // When the activity is re-created, the fragment manager restores the earlier fragment
        // under this tag, so the lookup finds it and no second copy is stacked into the container.
        if ( h_Frag == null ) {

            h_Frag = new FragDartsManual();

            // --------------------------------------
            // ### forward number of players from Activity to Fragment
            Bundle h_Args = new Bundle();
            // Arguments have to be set before the fragment is added; they stay with the fragment
            // and are handed back to it when it is re-created.
            h_Args.putInt("fragKeyPlayers", m_NrPlayers);
            h_Args.putInt("fragKeyGroups", m_NrGroups);
            h_Frag.setArguments(h_Args);
            // --------------------------------------

            FragmentTransaction h_FragTrans =
                    getSupportFragmentManager().beginTransaction();

            // arg1 : container id declared in activity xml
            // arg2 : can be used to find the fragment again
            h_FragTrans.add(R.id.input_container, h_Frag, fragTag_GrpManual);
            // commit only schedules the transaction, so the fragment is attached later on the main
            // thread, not before this method returns.
            h_FragTrans.commit();
        }
    }  
    // ==================================================

                // =========================================
           // =========================================
                   // =========================================                      
}
