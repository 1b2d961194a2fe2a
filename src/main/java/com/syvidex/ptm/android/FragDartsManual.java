/*
 * Builds a scrollable form for entering player names grouped into teams, then passes those names
 * to ActivityGrpListDarts. The player and team counts come from the fragment arguments in
 * onCreate. onCreateView then builds one header row per team and one row per player, each with a
 * label and an auto-completing name field. Pressing OK fills blank fields and calls startAct,
 * which copies the names into static Constants fields and starts the next activity.
 * onActivityResult can replace a player's picture from a camera or gallery result.
 */
package com.syvidex.ptm.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.allania.mytest.R;

public class FragDartsManual extends Fragment {
	private int m_NrPlayers;
	private int m_NrGroups;
	private EditText m_ET_Arr[];  //Array of EditTexts
	private ImageView m_PlayerImage[];
	/**
	 * Indexed by the running player position across all teams, not by position within a team;
	 * sized by Constants.MAX_CNTPLAYERS rather than by m_NrPlayers.
	 */
	private AutoCompleteTextView m_ACTV[]; //Array of AutoCompleteTexts 
	private TextView m_TV_PlayerHint[];
	/**
	 * Request codes that onActivityResult compares against to tell a gallery pick from a camera
	 * photo.
	 */
	private static final int SELECT_PICTURE = 1;
	private static final int CAMERA_REQUEST = 1888;
	private String selectedImagePath;
	/**
	 * Position of the player whose picture onActivityResult replaces.
	 */
	private int m_index;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null if no arguments bundle was set, so this line needs the
        // fragment to be created with both keys.
        m_NrPlayers = getArguments().getInt("fragKeyPlayers");
        m_NrGroups = getArguments().getInt("fragKeyGroups");
        m_ET_Arr = new EditText[m_NrPlayers];
        m_ACTV = new AutoCompleteTextView[Constants.MAX_CNTPLAYERS];
        m_TV_PlayerHint = new TextView[Constants.MAX_CNTPLAYERS];
        
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		int h_PosPl = 0;
		// Holds one count per team; the inner loop below runs that many times for each team.
		int h_NrPlayersPerGroup[] = Common.calcPlayersPerGroup(m_NrPlayers, m_NrGroups);	

		
		ScrollView h_SV = new ScrollView(getActivity());
		TableLayout h_TL = new TableLayout(getActivity());
		TextView h_TvInputHint = new TextView(getActivity());
		TextView h_TvArr_Grps[] = new TextView[m_NrGroups];
		Button h_Btn = new Button(getActivity());
		
		TableRow m_tablerow[] = new TableRow[m_NrPlayers];
		TableRow h_TR_Grps[] = new TableRow[m_NrGroups];
		m_PlayerImage = new ImageView[m_NrPlayers];
		
		h_TL.setOrientation(TableLayout.VERTICAL);
		h_TL.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		h_TL.setShrinkAllColumns(true);
		// Column 1 takes any spare width; column 0, the label, may shrink so that long labels do
		// not push the name field off screen.
		h_TL.setColumnStretchable(1,true);
		h_TL.setColumnShrinkable(0,true);		
		// The ScrollView wraps the whole table so that a long player list can scroll; it is the
		// view this method returns.
		h_SV.addView(h_TL);
		h_SV.setBackgroundResource(R.color.Background);
		/*****************************************************************************************************/
		/* Set text message */
		h_TvInputHint.setText("Input the players names:");
		h_TvInputHint.setPadding(0, 0, 0, 15);
		h_TvInputHint.setTextColor(Color.WHITE);
		h_TvInputHint.setTextSize(20);
		h_TL.addView(h_TvInputHint);
		/*****************************************************************************************************/
		/* Set auto completion */
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),  
		        android.R.layout.select_dialog_item, Constants.stringList); 
		/*****************************************************************************************************/
		 
		for (int h_PosGrps = 0; h_PosGrps < m_NrGroups; h_PosGrps++){  //Group loop
			/*****************************************************************************************************/
			/* Set group description */
			h_TR_Grps[h_PosGrps] = new TableRow(getActivity());
			h_TR_Grps[h_PosGrps].setBackgroundResource(R.drawable.border2);
			h_TvArr_Grps[h_PosGrps] = new TextView(getActivity());
			h_TvArr_Grps[h_PosGrps].setText("Team " + Integer.toString(h_PosGrps+1));
			h_TvArr_Grps[h_PosGrps].setPadding(0, 0, 0, 15);
			h_TvArr_Grps[h_PosGrps].setTextColor(Color.WHITE);
			h_TvArr_Grps[h_PosGrps].setTextSize(20);
			h_TR_Grps[h_PosGrps].addView(h_TvArr_Grps[h_PosGrps]);
			h_TR_Grps[h_PosGrps].setGravity(Gravity.CENTER);
			h_TL.addView(h_TR_Grps[h_PosGrps]);
			for (int h_PosSpecGrp = 0; h_PosSpecGrp < h_NrPlayersPerGroup[h_PosGrps]; h_PosSpecGrp++){ //Specific group loop

				
				/*****************************************************************************************************/
				/* Set auto completion */
				
				
				m_ACTV[h_PosPl] = new AutoCompleteTextView(getActivity());
				m_ACTV[h_PosPl].setHint("Name");
				m_ACTV[h_PosPl].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.inputPlayers_name));
				// Every name field shares one adapter, whose suggestions come from
				// Constants.stringList.
				m_ACTV[h_PosPl].setAdapter(adapter);
				// Suggestions appear after one typed character.
				m_ACTV[h_PosPl].setThreshold(1);
				m_ACTV[h_PosPl].setTextColor(Color.WHITE);
				// The content description carries the field's player position as text.
				m_ACTV[h_PosPl].setContentDescription(Integer.toString(h_PosPl));
				m_ACTV[h_PosPl].setPadding(0, 0, 0, 15);

				/*****************************************************************************************************/
				/* Set text description */
				m_TV_PlayerHint[h_PosPl] = new TextView(getActivity());
				// The label depends on the running position h_PosPl, not on the position within
				// the team. Position 2 gives "Heimspieler 3:". In team 1, position 6 gives
				// "Gastspieler 1:", because the code subtracts 5. Other teams get no label text.
				String hilfe = "";
				if (h_PosGrps == 0){
					if (h_PosPl < 4){
						hilfe = "Heimspieler " + Integer.toString(h_PosPl+1) + ":";
					}
					else if (h_PosPl == 4){
						hilfe = "Ersatzspieler 1:";
					}
					else if (h_PosPl == 5){
						hilfe = "Ersatzspieler 2:";
					}
					m_TV_PlayerHint[h_PosPl].setText(hilfe);
					m_TV_PlayerHint[h_PosPl].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.inputPlayers_hint));
				}
				else if(h_PosGrps == 1){
					if (h_PosPl < 10){
						hilfe = "Gastspieler " + Integer.toString(h_PosPl-5) + ":";
					}
					else if (h_PosPl == 10){
						hilfe = "Ersatzspieler 1:";
					}
					else if (h_PosPl == 11){
						hilfe = "Ersatzspieler 2:";
					}
					m_TV_PlayerHint[h_PosPl].setText(hilfe);
					m_TV_PlayerHint[h_PosPl].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.inputPlayers_hint));
				}
				// Prefilled with a one-based default, so position 2 reads "Player3".
				m_ET_Arr[h_PosPl] = new EditText(getActivity());
					m_ET_Arr[h_PosPl].setText("Player" + Integer.toString(h_PosPl+1));
				m_ET_Arr[h_PosPl].setTextColor(Color.WHITE);
				TableRow.LayoutParams params = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER_VERTICAL;
				m_ET_Arr[h_PosPl].setLayoutParams(params);
				m_ET_Arr[h_PosPl].setGravity(Gravity.CENTER_VERTICAL);
				/*****************************************************************************************************/
				/* Set player image */
				
				m_PlayerImage[h_PosPl] = new ImageView (getActivity());
				m_PlayerImage[h_PosPl].setImageResource(R.drawable.profilbild);
				// The view id is set to the player's position.
				m_PlayerImage[h_PosPl].setId(h_PosPl);
				m_PlayerImage[h_PosPl].setPadding(0, 30, 0, 30);
				
				
				
				 
				/*****************************************************************************************************/
				/* Initialize rows and define format */
				m_tablerow[h_PosPl] = new TableRow(getActivity());
				m_tablerow[h_PosPl].setPadding(10, 50, 10, 50);
				TableRow.LayoutParams params3 = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				m_tablerow[h_PosPl].setLayoutParams(params3);
				// Only the first player row gets TableLayout params with a 10-pixel top margin,
				// which separates it from the heading above it.
				if(h_PosPl == 0){
					TableLayout.LayoutParams tableRowParams=
							  new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);

					int leftMar = 0;
					int topMar = 10;
					int rightMar = 0;
					int BottomMar = 0;

					tableRowParams.setMargins(leftMar, topMar, rightMar, BottomMar);
					m_tablerow[h_PosPl].setBackgroundResource(R.drawable.bordermatches_middle);
					m_tablerow[h_PosPl].setLayoutParams(tableRowParams);
					
				}

				
				m_tablerow[h_PosPl].setBackgroundResource(R.drawable.bordermatches_middle);
				/*****************************************************************************************************/
				/* Add rows to table*/
				m_tablerow[h_PosPl].addView(m_TV_PlayerHint[h_PosPl]);
				
				m_tablerow[h_PosPl].addView(m_ACTV[h_PosPl]);
				// Rows are added in loop order, so each team's header is followed directly by its
				// players.
				h_TL.addView(m_tablerow[h_PosPl]);
				// Incremented only here, so positions run 0, 1, 2… across all teams without
				// restarting.
				h_PosPl++;
			}
		}
		/*****************************************************************************************************/
		/* Set the button */
		h_Btn.setText("OK");
		h_TL.addView(h_Btn);  	
		h_TL.setPadding(10, 50, 10, 50);
		

		h_Btn.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Empty names in positions 0 to 11 become a single space before startAct reads
				// them, so those stored names are never the empty string.
				for(int j=0; j<=11; j++){
					if(m_ACTV[j].getText().toString().equals("")){
						m_ACTV[j].setText(" ");
					}
				}
				startAct();
			}
	    });	
		
		return h_SV;
	}	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A camera result carries the photo as a Bitmap under the "data" extra; it replaces the
		// picture at m_index.
		if (requestCode == CAMERA_REQUEST && resultCode == ActivityGrpListDarts.RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data"); 
            m_PlayerImage[m_index].setImageBitmap(photo);
        }
        if (resultCode == ActivityGrpListDarts.RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                Uri selectedImageUri = data.getData();

                // The current size is read before setImageURI and written back into the layout
                // params afterwards, so the chosen picture keeps the old on-screen size.
                int width = m_PlayerImage[m_index].getWidth();
        		int height = m_PlayerImage[m_index].getHeight();
                m_PlayerImage[m_index].setImageURI(selectedImageUri);
                m_PlayerImage[m_index].getLayoutParams().height = height;
		        m_PlayerImage[m_index].getLayoutParams().width  = width;
            }
        }
    }
	
	
	/**
	 * Stores the entered names and opens ActivityGrpListDarts with the counts and the joined
	 * names.
	 */
	private void startAct(){
		boolean 	h_InputNamesOk = true;
		String h_Names = "";
		
		
		// Positions 0–3 map to H1–H4 and 4–5 to HE1–HE2; positions 6–9 map to G1–G4 and 10–11 to
		// GE1–GE2. This matches the Heimspieler, Gastspieler and Ersatzspieler labels built in
		// onCreateView.
		Constants.H1 = m_ACTV[0].getText().toString();
		Constants.H2 = m_ACTV[1].getText().toString();
		Constants.H3 = m_ACTV[2].getText().toString();
		Constants.H4 = m_ACTV[3].getText().toString();
		Constants.HE1 = m_ACTV[4].getText().toString();
		Constants.HE2 = m_ACTV[5].getText().toString();
		Constants.G1 = m_ACTV[6].getText().toString();
		Constants.G2 = m_ACTV[7].getText().toString();
		Constants.G3 = m_ACTV[8].getText().toString();
		Constants.G4 = m_ACTV[9].getText().toString();
		Constants.GE1 = m_ACTV[10].getText().toString();
		Constants.GE2 = m_ACTV[11].getText().toString();
		// Names confirmed here start a new match sheet, with none of an earlier sheet's names,
		// results and counts.
		Constants.BOOLEAN_MATCHES_DARTS = 0;
		Constants.BOOLEAN_MATCHES_DARTS_TABLE = 0;
		
		if (h_InputNamesOk == true){  
			Intent h_Intent = new Intent (getActivity(), ActivityGrpListDarts.class);
			for (int h_Pos = 0; h_Pos < m_NrPlayers; h_Pos++){
				// Each name is followed by '%', so names "A" and "B" for two players give "A%B%";
				// a blank field filled by the OK handler adds " %".
				h_Names = new StringBuilder(h_Names).append(m_ACTV[h_Pos].getText().toString()).append("%").toString();
			}
			h_Intent.putExtra("actKeyPlayers", m_NrPlayers);
			h_Intent.putExtra("actKeyGroups", m_NrGroups);
			h_Intent.putExtra("actKeyNames", h_Names);
			// The receiving activity reads the counts and names back under the keys actKeyPlayers,
			// actKeyGroups and actKeyNames.
			startActivity(h_Intent); 
		}			
		
		
		
	}
	

        
	
	
}
