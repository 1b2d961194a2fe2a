/*
 * Builds, in code, a scrolling form where the user types one name per player under numbered group
 * headers, and may attach a picture to each player from the gallery or the camera. onCreate reads
 * the player and group counts from the fragment arguments. onCreateView lays out one row per
 * player and wires each picture's tap to a source dialog. The chosen source starts another
 * activity, and onActivityResult writes its picture into the row remembered in m_index, so that
 * field must be set before the activity starts. The OK button runs startAct, which checks every
 * name and only then opens ActivityGrpLists with the counts and the names joined by percent signs.
 */
package com.syvidex.ptm.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.allania.mytest.R;

public class FragGrpManual extends Fragment{

	private int m_NrPlayers;
	private int m_NrGroups;

	private InterstitialAd interstitial;

	private String selectedImagePath;
	/**
	 * Request codes passed to startActivityForResult; onActivityResult uses them to tell a camera
	 * result from a gallery result.
	 */
	private static final int CAMERA_REQUEST = 1888; 
	private static final int SELECT_PICTURE = 1;
	private ImageView m_PlayerImage[];
	/**
	 * Position of the player whose picture was tapped last; the picture's click handler sets it
	 * and onActivityResult reads it to choose which ImageView receives the result.
	 */
	private int m_index;



	//EditTexts für Spielernamen
	private EditText[] m_ET_Arr;
	/**
	 * Name fields indexed by player position across all groups; startAct reads the first
	 * m_NrPlayers of them.
	 */
	private AutoCompleteTextView [] m_ACTV;
	private TextView [] m_TV_PlayerHint;

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// The arguments are read here without a null check, so they must be set before the
		// fragment is created.
		m_NrPlayers = getArguments().getInt("fragKeyPlayers");
		m_NrGroups = getArguments().getInt("fragKeyGroups");
		m_ET_Arr = new EditText[m_NrPlayers];
		// These arrays are sized to Constants.MAX_CNTPLAYERS rather than m_NrPlayers, so the
		// player count must not exceed that limit.
		m_TV_PlayerHint = new TextView[Constants.MAX_CNTPLAYERS];
		m_ACTV = new AutoCompleteTextView[Constants.MAX_CNTPLAYERS];
	}

	@Override
	public View onCreateView(LayoutInflater p_Inflater, ViewGroup p_ViewGroup, Bundle p_Bundle) {
		super.onActivityCreated(p_Bundle);


		// An interstitial ad is requested each time the view is built, and the listener shows it
		// as soon as it has loaded.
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

		int   [] h_NrPlayersPerGroup;
		int h_PosPl = 0;
		// h_PosPl keeps counting across groups, so these per-group counts must add up to
		// m_NrPlayers, the size of m_tablerow and m_PlayerImage; with counts {3, 2}, players 1–3
		// follow group 1's header and players 4–5 follow group 2's.
		h_NrPlayersPerGroup = Common.calcPlayersPerGroup (m_NrPlayers, m_NrGroups);

		ScrollView h_SV = new ScrollView (getActivity());
		TableLayout h_TL = new TableLayout( getActivity());

		TextView h_TvInputHint = new TextView(getActivity());
		TextView [] h_TvArr_Grps = new TextView[m_NrGroups];

		Button h_Btn = new Button (getActivity());
		TableRow[] m_tablerow = new TableRow[m_NrPlayers];
		TableRow[] h_TR_Grps = new TableRow[m_NrGroups];
		m_PlayerImage = new ImageView[m_NrPlayers];




		h_TL.setOrientation(LinearLayout.VERTICAL);
		h_TL.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Column 1, which holds the name field, stretches to take spare width, while the label
		// column may shrink.
		h_TL.setShrinkAllColumns(true); 
		h_TL.setColumnStretchable(1, true);
		h_TL.setColumnShrinkable(0, true);

		h_SV.addView(h_TL);
		h_SV.setBackgroundResource(R.color.Background);

		h_TvInputHint.setText(getResources().getString(R.string.tv_inputHint_fgm));
		h_TvInputHint.setPadding(0, 0, 0, 15);
		h_TvInputHint.setTextColor(Color.WHITE);
		h_TvInputHint.setTextSize(20);

		h_TL.addView(h_TvInputHint);

		// One adapter is shared by every name field and offers the entries of Constants.stringList
		// as suggestions.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>
		(getActivity(), android.R.layout.select_dialog_item, Constants.stringList);

		for (int h_PosGrps = 0; h_PosGrps < m_NrGroups; ++h_PosGrps)
		{
			h_TR_Grps[h_PosGrps] = new TableRow(getActivity());
			h_TR_Grps[h_PosGrps].setBackgroundResource(R.drawable.border2);

			h_TvArr_Grps[h_PosGrps] = new TextView(getActivity());
			h_TvArr_Grps[h_PosGrps].setText(getResources().getString(R.string.tv_groupName_fgm) + " " + Integer.toString(h_PosGrps + 1));
			h_TvArr_Grps[h_PosGrps].setPadding(0, 0, 0, 15);
			h_TvArr_Grps[h_PosGrps].setTextColor(Color.WHITE);
			h_TvArr_Grps[h_PosGrps].setTextSize(20);
			
			h_TR_Grps[h_PosGrps].addView(h_TvArr_Grps[h_PosGrps]);
			h_TR_Grps[h_PosGrps].setGravity(Gravity.CENTER);
			h_TL.addView(h_TR_Grps[h_PosGrps]);

			for (int h_PosSpecGrp = 0; h_PosSpecGrp < h_NrPlayersPerGroup[h_PosGrps]; h_PosSpecGrp++)
			{
				m_TV_PlayerHint[h_PosPl] = new TextView (getActivity());
				// Labels number players from 1 over the whole form, not within each group.
				String hilfe = getResources().getString(R.string.tv_playerName_fgr) + " " + Integer.toString(h_PosPl + 1) + ":";
				m_TV_PlayerHint[h_PosPl].setText(hilfe);
				m_TV_PlayerHint[h_PosPl].setTextSize(TypedValue.COMPLEX_UNIT_PX,
						getResources().getDimension(R.dimen.inputPlayers_hint));

				m_ACTV[h_PosPl] = new AutoCompleteTextView(getActivity());
				m_ACTV[h_PosPl] .setHint(getResources().getString(R.string.tv_playerNameHint_fgr));
				m_ACTV[h_PosPl] .setTextSize(TypedValue.COMPLEX_UNIT_PX,
						getResources().getDimension(R.dimen.inputPlayers_name));
				m_ACTV[h_PosPl].setAdapter(adapter);
				m_ACTV[h_PosPl].setThreshold(1);//will start working from first caracter



				m_ACTV[h_PosPl] .setTextColor(Color.WHITE);
				//Eigentliche ChildId
				m_ACTV[h_PosPl].setContentDescription(Integer.toString(h_PosPl));
				m_ACTV[h_PosPl].setPadding(0, 0, 0, 15);

				m_PlayerImage[h_PosPl] = new ImageView(getActivity());
				m_PlayerImage[h_PosPl].setImageResource(R.drawable.profilbild);
				// The view id is set to the player's position, and the click handler below uses it
				// to find the row that was tapped.
				m_PlayerImage[h_PosPl].setId(h_PosPl);
				m_PlayerImage[h_PosPl].setPadding(0, 30, 0, 30);
				
				m_tablerow[h_PosPl]= new TableRow(getActivity());
				m_tablerow[h_PosPl].setPadding(10, 50, 10, 50);
				TableRow.LayoutParams params3 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
						TableRow.LayoutParams.MATCH_PARENT);
				m_tablerow[h_PosPl] .setLayoutParams(params3);
				
				// Only the first player row gets TableLayout parameters with a 10-pixel top
				// margin, which separates it from the header above; the other rows keep the
				// TableRow parameters set just before.
				if(h_PosPl == 0)
				{
					TableLayout.LayoutParams tableRowParams=
							new TableLayout.LayoutParams
							(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT);
					
					int leftMar=0;
					int topMar=10;
					int rightMar=0;
					int BottomMar=0;

					tableRowParams.setMargins(leftMar, topMar, rightMar, BottomMar);
					m_tablerow[h_PosPl] .setBackgroundResource(R.drawable.bordermatches_middle);
					m_tablerow[h_PosPl] .setLayoutParams(tableRowParams);
				}
				else
				{
					m_tablerow[h_PosPl] .setBackgroundResource(R.drawable.bordermatches_middle);
				}
					

				m_tablerow[h_PosPl] .addView(m_TV_PlayerHint[h_PosPl]);
				m_tablerow[h_PosPl] .addView(m_ACTV[h_PosPl]); 
				m_tablerow[h_PosPl] .addView(m_PlayerImage[h_PosPl]);
				
				h_TL.addView(m_tablerow[h_PosPl] );
				
				m_PlayerImage[h_PosPl].setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Each picture's id equals its position, so the scan stops at the tapped
						// row and stores that position in m_index before any picture source is
						// chosen.
						for (int i = 0; ; i++) {
							// Nach welchem Item wir suchen kann fest gelegt
							// werden:
							if (i >= m_NrPlayers || m_PlayerImage[i].getId() == v.getId()) { 
								m_index = i;
								AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
								 
							      builder.setTitle("Bitte w\ufffdhlen Sie eine Quelle aus");
								
							      ListView modeList = new ListView(getActivity());
							      String[] stringArray = new String[] { "Gallerie", "Kamera" };
							      ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(getActivity() , 
							        android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
							      modeList.setAdapter(modeAdapter);
								 
							      builder.setView(modeList);
							      final Dialog dialog = builder.create();
								 
							      modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								 
							        @Override
							        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
							          // Item 0 opens a chooser for any image type and item 1 opens
							          // the camera; both results return to onActivityResult under
							          // their request codes.
							          if(position == 0){
									        Intent intent = new Intent();
									        intent.setType("image/*");
									        intent.setAction(Intent.ACTION_GET_CONTENT);
									        startActivityForResult(Intent.createChooser(intent,"Select Picture"), SELECT_PICTURE);
									  
									        // closing the dialog
									        dialog.dismiss();
							          }
							          if (position == 1 ){
							            // closing the dialog
							            dialog.dismiss();
							            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
							            startActivityForResult(cameraIntent, CAMERA_REQUEST); 
							          }
							        }
							      });
							      dialog.show();
							      // Leaves the open-ended loop once the dialog is shown, so each
							      // tap opens only one dialog.
							      break;
							}
						}
					}
				});

				++h_PosPl;
			}

		}
		h_Btn.setText("OK");

		h_TL.setPadding(10, 50, 10, 50);
		h_TL.addView(h_Btn);

		h_Btn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				startAct ();
			}

		});


		return h_SV;
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if( requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) { 
			// The camera result carries a small bitmap under the "data" extra, and it is shown as
			// is.
			Bitmap photo = (Bitmap) data.getExtras().get("data"); 
			m_PlayerImage[m_index].setImageBitmap(photo);
		}
		if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PICTURE) {
			Uri selectedImageUri = data.getData();

			// The slot's current size is read before the new image is set and then written back
			// into its layout parameters, so a large gallery picture does not resize the row.
			int width = m_PlayerImage[m_index].getWidth();
			int height = m_PlayerImage[m_index].getHeight();
			
			m_PlayerImage[m_index].setImageURI(selectedImageUri);
			
			m_PlayerImage[m_index].getLayoutParams().height = height;
			m_PlayerImage[m_index].getLayoutParams().width = width;
		}
	}

	private void startAct ()
	{

		boolean h_InputNamesOk = true;
		String h_Names = "";
		int h_Pos;
		for (h_Pos = 0; h_Pos < m_NrPlayers; h_Pos++)
		{
			// A field counts as filled when its text is non-empty; each press recolours every
			// field, red for empty and white for filled, so a red mark clears once the name is
			// entered.
			if (!m_ACTV[h_Pos].getText().toString().equals(null) &&
					!m_ACTV[h_Pos].getText().toString().equals(""))
			{
				m_ACTV[h_Pos].setBackgroundColor(Color.WHITE);
			}
			else
			{
				h_InputNamesOk = false;
				m_ACTV[h_Pos].setBackgroundColor(Color.RED);

			}
		}

		if (h_InputNamesOk == true)
		{
			Intent h_Intent = new Intent(getActivity(), ActivityGrpLists.class);

			for (h_Pos = 0; h_Pos < m_NrPlayers; h_Pos++)
			{
				// Names are taken in field order, which follows the group layout, and each one is
				// followed by a percent sign, so "Ann" and "Bob" give "Ann%Bob%".
				h_Names = h_Names+m_ACTV[h_Pos].getText().toString()+"%";
			}

			h_Intent.putExtra("actKeyPlayers", m_NrPlayers);
			h_Intent.putExtra("actKeyGroups", m_NrGroups);
			h_Intent.putExtra("actKeyNames", h_Names);
			startActivity(h_Intent);

		}
	}
}
