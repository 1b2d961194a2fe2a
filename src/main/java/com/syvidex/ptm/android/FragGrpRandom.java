/*
 * Builds, in code, a scrolling form with a logo, a hint and one autocomplete name field per
 * player, then starts ActivityGrpLists with the names in random order. onCreate reads the player
 * and group counts from the arguments and requests an interstitial ad that is shown once it loads.
 * onCreateView lays out the rows. The start button calls startAct, which checks that no name is
 * empty and then passes on the counts and the shuffled, percent-separated names built by
 * shuffleNames.
 */
package com.syvidex.ptm.android;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.allania.mytest.R;

import java.util.Arrays;
import java.util.Collections;

public class FragGrpRandom extends Fragment{

	private EditText[] m_ET_Arr;
	private int m_NrPlayers;
	private TextView [] m_TV_PlayerHint;
	private int m_NrGroups;
	private AutoCompleteTextView [] m_ACTV;
	private ImageView m_logo;
	
	private InterstitialAd interstitial;
	private String selectedImagePath;
	private static final int CAMERA_REQUEST = 1888; 
	private static final int SELECT_PICTURE = 1;
	private ImageView m_PlayerImage[];
	private int m_index;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments both counts stay 0, which gives a form with no player rows.
        if (bundle != null) {
            m_NrPlayers = bundle.getInt("fragKeyPlayers");
            m_NrGroups = bundle.getInt("fragKeyGroups");
        }
		m_ET_Arr = new EditText[m_NrPlayers];
		// These arrays are indexed by player position up to MAX_CNTPLAYERS, so m_NrPlayers must
		// not exceed that constant.
		m_TV_PlayerHint = new TextView[Constants.MAX_CNTPLAYERS];
		m_ACTV = new AutoCompleteTextView[Constants.MAX_CNTPLAYERS];
		
		// The ad is requested once each time the fragment is created, not each time the view is
		// rebuilt.
		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .build();
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			
			public void onAdOpened() {

				
			}
			
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
				
			}
			
			public void onAdFailedToLoad(int errorCode) {
				
			}
		});
	}
 
	@Override
	public View onCreateView(LayoutInflater p_Inflater, ViewGroup p_ViewGroup, Bundle p_Bundle) {
		// The row and picture arrays are rebuilt with each view and sized to the player count read
		// in onCreate.
		TableRow[] m_tablerow = new TableRow[m_NrPlayers];
		m_PlayerImage = new ImageView[m_NrPlayers];
		// A new logo for every view, since a rebuilt view cannot take one that the old view holds.
		m_logo = new ImageView(getActivity());
		
		ScrollView h_SV           = new ScrollView(getActivity());
		TableLayout h_LL          = new TableLayout(getActivity());
		TextView h_TV_InputHint   = new TextView(getActivity());
		Button h_BtnOk            = new Button(getActivity());
		

		

		h_SV.addView(h_LL);
		h_SV.setBackgroundResource(R.color.Background);

		h_LL.setOrientation(LinearLayout.VERTICAL);
		h_LL.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
		h_LL.setShrinkAllColumns(true); 
        h_LL.setColumnStretchable(1, true);   // streche 2.Spalte
        h_LL.setColumnShrinkable(0, true);

        
		
		m_logo.setImageResource(R.drawable.app_logo_2);
		m_logo.setPadding(0, 50, 0, 50);

		
		

		h_LL.addView(m_logo);

		h_TV_InputHint.setText(getResources().getString(R.string.tv_inputHint_fgr));
		h_TV_InputHint.setPadding(0, 0, 0, 15);
		h_TV_InputHint.setTextColor(Color.WHITE);
		h_TV_InputHint.setTextSize(20);
		h_LL.addView(h_TV_InputHint);

		// One adapter is shared by every name field and suggests entries from
		// Constants.stringList.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, Constants.stringList);


		for (int i = 0; i < m_NrPlayers; i++)
		{
			m_ET_Arr[i]   = new EditText(getActivity());
			m_ET_Arr[i].setText("Player" + Integer.toString(i + 1));
			m_ET_Arr[i].setTextColor(Color.WHITE);

			TableRow.LayoutParams params2 =
					new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
			params2.gravity = Gravity.CENTER_VERTICAL;
			m_ET_Arr[i].setLayoutParams(params2);
			m_ET_Arr[i].setGravity(Gravity.CENTER_VERTICAL);

			m_TV_PlayerHint[i] = new TextView(getActivity());
			String hilfe = getResources().getString(R.string.tv_playerName_fgr) + " " + Integer.toString(i + 1) + ":";
			m_TV_PlayerHint[i] .setText(hilfe);
			m_TV_PlayerHint[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.inputPlayers_hint));

			m_ACTV[i] = new AutoCompleteTextView(getActivity());
			m_ACTV[i].setText("");
			m_ACTV[i] .setHint(getResources().getString(R.string.tv_playerNameHint_fgr));
			m_ACTV[i] .setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.inputPlayers_name));
			m_ACTV[i].setAdapter(adapter);
			m_ACTV[i].setThreshold(1);//will start working from first caracter



			m_ACTV[i] .setTextColor(Color.WHITE);
			// The content description stores the zero-based player position as text.
			m_ACTV[i].setContentDescription(Integer.toString(i + 0));
			m_ACTV[i].setPadding(0, 0, 0, 15);
			
			
			
			m_tablerow[i]= new TableRow(getActivity());
			m_tablerow[i].setPadding(10, 50, 10, 50);
			
			// The first row takes the start border drawable and every later row takes the middle
			// one.
			if(i == 0)
			{
				m_tablerow[i] .setBackgroundResource(R.drawable.bordermatches_start);
			}
			else
			{
				 m_tablerow[i] .setBackgroundResource(R.drawable.bordermatches_middle);
			}

			TableRow.LayoutParams params3 =
					new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
			m_tablerow[i] .setLayoutParams(params3);

			m_tablerow[i] .addView(m_TV_PlayerHint[i]);
			m_tablerow[i] .addView(m_ACTV[i]);
			
			h_LL.addView(m_tablerow[i] );
		}

		h_BtnOk.setText(getResources().getString(R.string.buttonStartRandom));
		h_LL.addView(h_BtnOk);

		h_LL.setPadding(10, 50, 10, 50);

		h_BtnOk.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startAct ();
			}
		});


		return h_SV;
	}

	private void startAct ()
	{
		boolean h_InputNamesOk = true;
		for (int i = 0; i < m_NrPlayers; ++i)
		{
			// An empty field sets h_InputNamesOk to false but is not marked, so a press does
			// nothing until every name is filled.
			if (! m_ACTV[i] .getText().toString().equals(null) &&
					! m_ACTV[i] .getText().toString().equals("")){
			}
			else
			{
				h_InputNamesOk = false;
			}
		}
		
		if (h_InputNamesOk == true)
		{
			// The names are shuffled only after all of them have passed the check above.
			String h_Names = shuffleNames ();

			/////////////////////////////
			//Auswahl wurde getroffen
			////////////////////////////
			Intent h_Intent = new Intent(getActivity(), ActivityGrpLists.class);
			h_Intent.putExtra("actKeyPlayers", m_NrPlayers);
			h_Intent.putExtra("actKeyGroups", m_NrGroups);
			h_Intent.putExtra("actKeyNames", h_Names);

			for (int k = 1; k <=m_NrPlayers;k++)
			{
				
			}
			startActivity(h_Intent);
		}
	}

	private String shuffleNames ()
	{
		String retVal = "";

		String [] h_Names = new String[m_NrPlayers];

		for (int h_Pos = 0; h_Pos < m_NrPlayers; ++h_Pos)
		{
			// Names are read in field order before shuffling.
			h_Names[h_Pos] = m_ACTV[h_Pos].getText().toString();
		}
		
		// Arrays.asList is backed by h_Names, so shuffling the list reorders the array in place
		// before it is joined.
		Collections.shuffle(Arrays.asList(h_Names));

		for (int h_Pos = 0; h_Pos < m_NrPlayers; ++h_Pos)
		{
			// Each name is followed by a percent sign; for example, three names shuffled to Cid,
			// Ann, Bob give "Cid%Ann%Bob%".
			retVal = retVal+h_Names[h_Pos]+"%";
		}

		return retVal;
	}
}
