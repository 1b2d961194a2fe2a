/*
 * Lists the allocated players of every group on a screen built in code, and forwards the same data
 * to ActivityGrpMatches when the user asks for matches. onCreate takes the player count, the group
 * count and the '%'-joined names from the extras, and splits the names while keeping empty ones.
 * It gets each group's size from Common.calcPlayersPerGroup and adds, for each group, a localized
 * title row and a numbered name list to a TableLayout inside a ScrollView. One running index walks
 * the names across all groups, so the group sizes and the name order must agree.
 */
package com.syvidex.ptm.android;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.allania.mytest.R;

public class ActivityGrpLists extends FragmentActivity {
    
    private int m_NrPlayers ;
    private int m_NrGroups;
    /**
     * The '%'-joined names in allocation order, which generateMatches forwards unchanged.
     */
    private String m_Names; // names with '%' between names
    // =================================================================   
    
    @SuppressLint("NewApi")
    @Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // get extras from the calling activity
        Bundle h_Bundle = getIntent().getExtras();
        
        // Without extras, m_Names stays null and the split below cannot run, so callers must
        // always pass all three extras.
        if (h_Bundle != null) {
            m_NrPlayers = h_Bundle.getInt("actKeyPlayers");
            // This count sizes the per-group arrays created below and drives the outer loop.
            m_NrGroups = h_Bundle.getInt("actKeyGroups");
            // Names are joined with '%'. The split below keeps trailing empty entries, so an
            // empty last name still has its place.
            m_Names = h_Bundle.getString("actKeyNames");
        }
        // =================================================================
        // ACTIVITY_SPECIFIC BEHAVIOUR
                
        //m_Names consist of names of allocated groups %
        // -----------------------------------------------------------------
        // FIXME -> no deviation if someone wants % as player name
        /*
         * Names are separated by %, hence they are split here.
         * => "%" could not be used as character of a name.
         */
        String  [] h_BundleInfoSplitted = m_Names.split("%", -1);
        // ------------------------------
        
        // -------------------------------
        
        int [] h_NrPlayersPerGroup = Common.calcPlayersPerGroup(m_NrPlayers, m_NrGroups);
        // -------------------------------
        // -------------------------------
        
        TextView[] h_TvArr_Grps_PlayerNames = new TextView[4*10]; // 40
        // Indexed by group, so at most 10 groups fit. The player-name array above is indexed by
        // position within a group and allows 40 per group.
        TableRow[] m_tablerow = new TableRow[10];
        // ------------------------------------------------------------
        LinearLayout[] h_LL_Groups = new LinearLayout[m_NrGroups]; 
        // Index into the split names that carries over from group to group and counts every name
        // shown so far. The group sizes from Common.calcPlayersPerGroup must add up to no more
        // than the number of split entries.
        int h_PosPlayers = 0;
        // The table holds all the content and sits inside the ScrollView, so long group lists can
        // scroll.
        TableLayout h_TL = new TableLayout(this);
        ScrollView h_SV = new ScrollView(this);
        TextView h_Tv_CheckHint = new TextView(this);
        // One title view per group, sized by the group count from the extras.
        TextView[] h_TvArr_Grps = new TextView[m_NrGroups];
        // ------------------------------------------------------------
        // Button to generate the matches
        Button h_BtnGenerateMatches = new Button(this);
        
        /*
         *  Layout:  SV -> TL => TL contains Logo
         *                                   Check_Hint 
         *                                   per group: title row + LL of players
         *                                   Button
         */
       
        // -------------------------------------------------------
        // Scrollview
        h_SV.addView(h_TL);
        h_SV.setBackgroundResource(R.color.Background);
        // -------------------------------------------------------

        
        // -------------------------------------------------------
        // LOGO
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.logo_ptm);
        
        imageView.setPadding(0,20,0,20);
        
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.FILL_PARENT);

        params.weight = 1.0f;
        params.gravity = Gravity.TOP;
        imageView.setLayoutParams(params);
        
        // The order of the addView calls fixes the order on screen: logo, hint, group rows, then
        // the button.
        h_TL.addView(imageView);
        // -------------------------------------------------------
        
        // -------------------------------------------------------
        // hint to check the allocation of groups
        h_Tv_CheckHint.setText(getResources().getString(R.string.checkHintGrps));
        h_TL.addView(h_Tv_CheckHint);
        // -------------------------------------------------------
        
        h_TL.setStretchAllColumns(true);
        // The hint is set again and styled after being added. Properties take effect whenever they
        // are set, so this order does not change the result.
        h_Tv_CheckHint.setText(getResources().getString(R.string.checkHintGrps));
        h_Tv_CheckHint.setTextColor(Color.WHITE);
        // Text size in scale-independent pixels, which follow the user's font scale.
        h_Tv_CheckHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        h_Tv_CheckHint.setPadding(2,5,0,10);
        // ---------------------------------------------------------
        
        for (int h_PosGrps = 0; h_PosGrps < m_NrGroups; h_PosGrps ++){

                     // =================================
              // GROUPS
            h_TvArr_Grps[h_PosGrps] = new TextView(this);
            // The title is a string resource plus a 1-based number, so the first group reads as
            // that word followed by " 1".
            String h_StrTextViews = 
                    getResources().getString(R.string.tvGroup)+ 
                        " " + Integer.toString(h_PosGrps + 1);
            h_TvArr_Grps[h_PosGrps].setText(h_StrTextViews);
            h_TvArr_Grps[h_PosGrps].setTextColor(Color.GRAY);
            h_TvArr_Grps[h_PosGrps].setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
         // -------------------------------------

            TableRow.LayoutParams layoutHistory = new TableRow.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.FILL_PARENT);

            h_TvArr_Grps[h_PosGrps].setLayoutParams(layoutHistory);
            h_TvArr_Grps[h_PosGrps].setGravity(Gravity.CENTER);
            
            // ---------------------------------------------------
            m_tablerow[h_PosGrps] = new TableRow(this);
            // ---------------------------------------------------
            m_tablerow[h_PosGrps].setBackgroundResource(R.drawable.border2);
            m_tablerow[h_PosGrps].setPadding(0, 15, 0, 15);
            // The TableLayout params assigned just after overwrite these; only the last params set
            // on a view take effect.
            m_tablerow[h_PosGrps].setLayoutParams(new ActionBar.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TableLayout.LayoutParams layoutRow = new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.FILL_PARENT);
            m_tablerow[h_PosGrps].setLayoutParams(layoutRow);
            // The row's only child is the group title, centered by the row's gravity.
            m_tablerow[h_PosGrps].addView(h_TvArr_Grps[h_PosGrps]);
            m_tablerow[h_PosGrps].setGravity(Gravity.CENTER);
            // ----------------------------------------------------------
            // ----------------------------------------------------------     

            h_LL_Groups[h_PosGrps] = new LinearLayout(this); 
            h_LL_Groups[h_PosGrps].setOrientation(LinearLayout.VERTICAL);
            // Padding values are pixels; 20 on the left indents the names under their centered
            // title.
            h_LL_Groups[h_PosGrps].setPadding(20, 15, 0, 15);
                        // =================================

            for (int h_PosPlPerGrp = 0; 
                    h_PosPlPerGrp < h_NrPlayersPerGroup[h_PosGrps]; h_PosPlPerGrp ++){

                // -----------------------------------------------------
                
                // add label on screen
                h_TvArr_Grps_PlayerNames[h_PosPlPerGrp] = new TextView(this);
                
                // Positions restart at 1 in every group while the name index keeps running. With
                // names "A%B%C%D%E" and group sizes 3 and 2, group one lists "1. A", "2. B" and
                // "3. C", and group two lists "1. D" and "2. E".
                String h_Str_TV_PlayerNames = 
                        Integer.toString(h_PosPlPerGrp + 1) + ". " 
                                      + h_BundleInfoSplitted[h_PosPlayers];
                // -------------------------------------------------------
                // -------------------------------------------------------
                
                // add names
                h_TvArr_Grps_PlayerNames[h_PosPlPerGrp].setText(h_Str_TV_PlayerNames);
                // White names stand out against the Background colour set on the ScrollView.
                h_TvArr_Grps_PlayerNames[h_PosPlPerGrp].setTextColor(Color.WHITE);
                h_TvArr_Grps_PlayerNames[h_PosPlPerGrp].setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                h_TvArr_Grps_PlayerNames[h_PosPlPerGrp].setPadding(20, 15, 0, 15);

                // increase position of players
                h_PosPlayers++;
                // -------------------------------------------------------------
                
                // add names to layout and get grouped if loop has ended
                h_LL_Groups[h_PosGrps].addView(h_TvArr_Grps_PlayerNames[h_PosPlPerGrp]);
                    }
                // Added after the inner loop, so each title row is followed directly by its own
                // name list.
                h_TL.addView(m_tablerow[h_PosGrps]);
                h_TL.addView(h_LL_Groups[h_PosGrps]);
            }
        
        // ---------------------------------------------------------------
        // Button
        h_BtnGenerateMatches.setText(getResources().getString(R.string.buttonGenerateMatches));
        // Last child of the table, so it appears below every group.
        h_TL.addView(h_BtnGenerateMatches);
        // ---------------------------------------------------------------
        
        setContentView(h_SV);
        // ==============================================================================
        
        // =========================================================================
        //              ONCLICKLISTENER BUTTON GENERATE MATCHES
        // =========================================================================
        h_BtnGenerateMatches.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts ActivityGrpMatches on top of this screen, which stays on the back stack,
                // so Back returns to the list.
                generateMatches();
            }
        });
    }
    // =========================================================================
    // =========================================================================
    
               // =========================================================================
          // =========================================================================
                   // =========================================================================
    
    private void generateMatches()
    {
        // --------------------------------------------------
        // new Activity
        Intent h_Intent = new Intent(this, ActivityGrpMatches.class);
        
        // forward players, groups and names separated by %
        // ---------------------------------
        h_Intent.putExtra("actKeyPlayers", m_NrPlayers);
        h_Intent.putExtra("actKeyGroups", m_NrGroups);
        // The joined string is passed on as received, so the next activity gets the same
        // separators and any empty entries.
        h_Intent.putExtra("actKeyNames", m_Names);
        // ---------------------------------
        
        startActivity(h_Intent);
        // --------------------------------------------------
    }
    // =============================================================================
    // =============================================================================
}
