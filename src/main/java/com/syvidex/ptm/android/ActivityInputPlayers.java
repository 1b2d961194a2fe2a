/*
 * Builds a form at run time for entering each player's name and picture, then checks the names and
 * starts the round-robin screen. onCreate reads the player count and home/away value from the
 * intent. It lays out one table row per player, with a hint label, an auto-complete name field and
 * a picture, inside a scroll view, and wires the Ok button. Tapping a picture records that row in
 * m_index and opens a gallery-or-camera chooser. onActivityResult later reads m_index to know
 * which picture to replace. An interstitial ad is requested at start and shown as soon as it
 * loads.
 */
package com.syvidex.ptm.android;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.allania.mytest.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityInputPlayers extends Activity {
	/**
	 * Number of rows actually shown, set from the "key_Nr" extra. It must not exceed
	 * Constants.MAX_CNTPLAYERS, since every per-player array is sized to that maximum.
	 */
	private int						m_NrPlayers;
	private Button					m_BtnOk;
	private EditText[]				m_ETPlayers;
	private AutoCompleteTextView[]	m_ACTV;
	private Intent					m_IntentTablePlayers, m_IntentRoundRobin;
	private TextView[]				m_TV_PlayerHint;

	private ImageView[]				m_PlayerImage;
	/**
	 * Row whose picture is being replaced. The picture click listener writes it before an image
	 * activity starts, and onActivityResult reads it back, so only one pending picture request is
	 * tracked at a time.
	 */
	private int						m_index;
	private String					m_homeaway;

	/**
	 * Request codes for startActivityForResult; gallery uses 1 and the camera 1888, so
	 * onActivityResult can tell the two results apart.
	 */
	private static final int		SELECT_PICTURE	= 1;

	TableRow[]						m_tablerow;
	private ImageView				m_logo;
	
	private CustomAutoCompleteTextView mClass;

	private static final int		CAMERA_REQUEST	= 1888;
	Bitmap							bmp;

	private String					selectedImagePath;
	
	private InterstitialAd interstitial;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		List<String> stringList = new ArrayList<String>();
		super.onCreate(savedInstanceState);

		m_tablerow = new TableRow[Constants.MAX_CNTPLAYERS];
		m_ETPlayers = new EditText[Constants.MAX_CNTPLAYERS];
		m_logo = new ImageView(this);
		m_TV_PlayerHint = new TextView[Constants.MAX_CNTPLAYERS];
		m_ACTV = new AutoCompleteTextView[Constants.MAX_CNTPLAYERS];
		m_NrPlayers = 0;

		m_PlayerImage = new ImageView[Constants.MAX_CNTPLAYERS];

		m_IntentTablePlayers = new Intent(this, ActivityTablePlayers.class);
		m_IntentRoundRobin = new Intent(this, ActivityRoundRobin.class);

		Bundle h_BundleCntPlayers = getIntent().getExtras();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		interstitial.loadAd(adRequest);

		// The ad is shown as soon as loading finishes, so it appears over the form without any
		// user action; load failures are ignored.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
			@Override
			public void onAdOpened() {
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
	    });
		
		// Read number of players from intent
		
		if (h_BundleCntPlayers != null) {
			m_NrPlayers = h_BundleCntPlayers.getInt("key_Nr");
			m_homeaway = h_BundleCntPlayers.getString("HomeAway");
			
			String h_String = this.getResources().getString(R.string.tv_inputPlayers_Order1_aip);
			h_String = h_String + " " + Integer.toString(m_NrPlayers);
			h_String = h_String + " " + this.getResources().getString(R.string.tv_inputPlayers_Order2_aip);

			ScrollView h_SV = new ScrollView(this);
			h_SV.setBackgroundResource(R.color.Background);

			TableLayout h_LL = new TableLayout(this);
			// Column 1 holds the name field, so stretching it gives the name the spare width
			// between the hint label in column 0 and the picture in column 2.
			h_LL.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
			h_LL.setShrinkAllColumns(true);
			h_LL.setColumnStretchable(1, true);
			h_SV.addView(h_LL);

			m_logo.setImageResource(R.drawable.logo_ptm);
			m_logo.setPadding(0, 0, 0, 20);
			h_LL.addView(m_logo);

			TextView h_TV = new TextView(this);
			h_TV.setPadding(0, 0, 0, 15);
			h_TV.setTextColor(Color.WHITE);
			h_TV.setTextSize(20.0f);
			h_TV.setText(h_String);
			// This pixel size from the dimension resource replaces the 20 set two lines above,
			// because the later call wins.
			h_TV.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.inputPlayers_name));
			h_LL.addView(h_TV);

			// Views are created for every slot up to MAX_CNTPLAYERS, but only the first
			// m_NrPlayers are configured and added to the layout in the next loop.
			for (int ii = 0; ii < Constants.MAX_CNTPLAYERS; ii++) {
				ActionBar.LayoutParams lparams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

				m_ETPlayers[ii] = new EditText(this);
				m_TV_PlayerHint[ii] = new TextView(this);
				m_ACTV[ii] = new AutoCompleteTextView(this);
				
				m_ETPlayers[ii].setLayoutParams(lparams);
				m_ACTV[ii].setHint(this.getResources().getString(R.string.hint_Name_aip));
				m_ACTV[ii].setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.inputPlayers_name));

				String hilfe = this.getResources().getString(R.string.tv_playerNr_aip);
				hilfe = hilfe + " " + Integer.toString(ii + 1) + ":";
				m_TV_PlayerHint[ii].setText(hilfe);
				m_TV_PlayerHint[ii].setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.inputPlayers_hint));
			}
			// Create the adapter and set it to the AutoCompleteTextView 
			ArrayAdapter<String> adapter = 
			new ArrayAdapter<String>
			     (this,android.R.layout.select_dialog_item,Constants.stringList);
			
			// One adapter over Constants.stringList is shared by all name fields. With a threshold
			// of 1, suggestions start after the first typed character.
			for (int ii = 0; ii < m_NrPlayers; ii++) {

				m_ACTV[ii].setAdapter(adapter);
				m_ACTV[ii].setThreshold(1);
				m_ACTV[ii].setTextColor(Color.WHITE);
				m_ACTV[ii].setContentDescription(Integer.toString(ii));

				// This leaves m_index at m_NrPlayers - 1. The picture click listener resets it
				// before any image request, so onActivityResult never sees this value.
				m_index = ii;

				m_ETPlayers[ii].setText("Player" + Integer.toString(ii + 1));
				m_ETPlayers[ii].setTextColor(Color.WHITE);

				TableRow.LayoutParams params = new TableRow.LayoutParams(
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER_VERTICAL;
				m_ETPlayers[ii].setLayoutParams(params);
				m_ETPlayers[ii].setGravity(Gravity.CENTER_VERTICAL);

				m_PlayerImage[ii] = new ImageView(this);

				m_PlayerImage[ii].setImageResource(R.drawable.profilbild);
				// The view id equals the row index, which the click listener matches against to
				// find the row; for example, tapping the third picture (id 2) sets m_index to 2.
				m_PlayerImage[ii].setId(ii);
				m_PlayerImage[ii].setPadding(0, 30, 0, 30);

				m_tablerow[ii] = new TableRow(this);
				m_tablerow[ii].setPadding(10, 50, 10, 50);

				// The first row uses the "start" border and the rest the "middle" one; the Ok
				// handler repeats this choice when switching to the failure variants.
				if (ii == 0) {
					m_tablerow[ii].setBackgroundResource(R.drawable.bordermatches_start);
				}
				else {
					m_tablerow[ii].setBackgroundResource(R.drawable.bordermatches_middle);
				}

				TableRow.LayoutParams params3 = new TableRow.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT,
						android.view.ViewGroup.LayoutParams.MATCH_PARENT);
				m_tablerow[ii].setLayoutParams(params3);

				m_tablerow[ii].addView(m_TV_PlayerHint[ii]);
				m_tablerow[ii].addView(m_ACTV[ii]);
				m_tablerow[ii].addView(m_PlayerImage[ii]);

				m_PlayerImage[ii].setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						m_index = 0;

						// Searches the shown rows for the clicked view's id; if none matches,
						// m_index stays 0.
						for (int jj = 0; jj < m_NrPlayers; jj++) {
							if (m_PlayerImage[jj].getId() == v.getId()) {
								m_index = jj;
								break;
							}
						}

						AlertDialog.Builder builder = new AlertDialog.Builder(ActivityInputPlayers.this);
						builder.setTitle("Bitte wählen Sie eine Quelle aus");
						ListView modeList = new ListView(ActivityInputPlayers.this);
						String[] stringArray = new String[] { "Galerie", "Kamera" };
						ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(ActivityInputPlayers.this,
								android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
						modeList.setAdapter(modeAdapter);
						builder.setView(modeList);
						final Dialog dialog = builder.create();

						modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

								// Position 0 asks any app for an image via ACTION_GET_CONTENT, and
								// position 1 launches the camera. Each result returns to
								// onActivityResult with its own request code.
								if (position == 0) {
									Intent intent = new Intent();
									intent.setType("image/*");
									intent.setAction(Intent.ACTION_GET_CONTENT);
									startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
									dialog.dismiss();
								}

								if (position == 1) {
									dialog.dismiss();
									Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
									startActivityForResult(cameraIntent, CAMERA_REQUEST);
								}
							}
						});
						dialog.show();
					}
				});

				h_LL.addView(m_tablerow[ii]);

			} // end for

			m_BtnOk = new Button(this);
			ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
			params.setMargins(50, 30, 50, 50);
			m_BtnOk.setLayoutParams(params);
			m_BtnOk.setText(this.getResources().getString(R.string.btnOk_all));
			h_LL.addView(m_BtnOk);
			h_LL.setPadding(10, 50, 10, 50);

			setContentView(h_SV);
		}
		else {
			// Returning here also skips the BOOLEAN_MATCHES reset at the end of onCreate.
			Log.wtf("Log_PRO_AM", "Received bundle is NULL!!!");
			// no button was created without player data
			return;
		}

		/******************************************
		 * 
		 * Reaction on clicking button Ok
		 * 
		 ******************************************/
		m_BtnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean h_InputOk = true;

				String h_IntentInfo = "";
				String h_DefaultResult = "-:-";

				// Every row is checked even after a failure, so all bad rows get marked and one
				// toast is queued per failed check. One name can fail several checks: an empty
				// name fails only the empty check, while a 15-character name containing CS_PERCENT
				// fails two. Accepted names have 1 to 12 characters.
				for (int ii = 0; ii < m_NrPlayers; ii++) {

					String h_String = m_ACTV[ii].getText().toString();

					if (h_String.contains(Constants.CS_PERCENT)) {
						Toast.makeText(ActivityInputPlayers.this, getResources().getString(R.string.toast_inputCheckNames_Percent_aip), Toast.LENGTH_LONG).show();
						if (ii == 0) {
							m_tablerow[ii].setBackgroundResource(R.drawable.bordermatches_start_failure);
						}
						else {
							m_tablerow[ii].setBackgroundResource(R.drawable.bordermatches_middle_failure);
						}
						h_InputOk = false;
					}

					if (h_String.length() < 1) {
						Toast.makeText(ActivityInputPlayers.this,
								getResources().getString(R.string.toast_inputCheckNames_Empty_aip) + " " + Integer.toString(ii + 1) + "!!!", Toast.LENGTH_LONG).show();
						if (ii == 0) {
							m_tablerow[ii].setBackgroundResource(R.drawable.bordermatches_start_failure);
						}
						else {
							m_tablerow[ii].setBackgroundResource(R.drawable.bordermatches_middle_failure);
						}
						h_InputOk = false;
					}

					if (h_String.length() > 12) {
						Toast.makeText(ActivityInputPlayers.this, getResources().getString(R.string.toast_inputCheckNames_TooLong_1_aip) + " " + Integer.toString(ii + 1) + " " + getResources().getString(R.string.toast_inputCheckNames_TooLong_2_aip),
								Toast.LENGTH_LONG).show();
						if (ii == 0) {
							m_tablerow[ii].setBackgroundResource(R.drawable.bordermatches_start_failure);
						}
						else {
							m_tablerow[ii].setBackgroundResource(R.drawable.bordermatches_middle_failure);
						}
						h_InputOk = false;
					}
				}

				// Check for correct input done -> continue with calculation of next activity
				if (h_InputOk == true) {
					m_IntentTablePlayers.putExtra("key_Nr", m_NrPlayers);
					m_IntentRoundRobin.putExtra("key_Nr", m_NrPlayers);
					m_IntentRoundRobin.putExtra("HomeAway", m_homeaway);

					for (int ii = 0; ii < m_NrPlayers; ii++) {
						// Each name is followed by "%", so the names "Ann" and "Bob" give
						// "Ann%Bob%".
						h_IntentInfo = h_IntentInfo + m_ACTV[ii].getText().toString() + "%";
					}

					m_IntentTablePlayers.putExtra("key_Names", h_IntentInfo);
					m_IntentRoundRobin.putExtra("key_Names", h_IntentInfo);

					h_IntentInfo = "";
					// Adds one "-:-" placeholder per cell of an n-by-n grid, each followed by "%";
					// for 3 players that makes 9 entries.
					for (int ii = 0; ii < (m_NrPlayers * m_NrPlayers); ii++) {
						h_IntentInfo = h_IntentInfo + h_DefaultResult + "%";
					}
					m_IntentTablePlayers.putExtra("key_Results", h_IntentInfo);
					m_IntentRoundRobin.putExtra("key_Results", h_IntentInfo);

					// Only the round robin intent is started; m_IntentTablePlayers carries the
					// same names and results but no "HomeAway".
					startActivity(m_IntentRoundRobin);
				}
			}
		});
		// Reached only when the bundle was present, since the else branch returns first.
		Constants.BOOLEAN_MATCHES = 0;

	} // end of OnCreate()

    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data) { 
        super.onActivityResult(requestCode, resultCode, data); 
        
        // The camera returns a small bitmap in the "data" extra, which is shown directly in the
        // row recorded by m_index.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK){ 
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            
            m_PlayerImage[m_index].setImageBitmap(photo); 
        } 
    	
        if (resultCode == RESULT_OK) {      
            if (requestCode == SELECT_PICTURE) {
                // Gallery result: the image is displayed from this URI, and the path looked up
                // below is only logged.
                Uri selectedImageUri = data.getData();              

                // MEDIA GALLERY
                selectedImagePath = getPath(selectedImageUri);
	            
                System.out.println("Image Path: "+selectedImagePath);

                // Get IMAGE NR
            	data.getIntExtra("result_IV_NR",0);
            	 Log.wtf("DEBUG", "URI= "+ selectedImagePath );
            	
	            // The size of the second row's picture is copied onto the target, so the gallery
	            // image is laid out at that size. This reads m_PlayerImage[1] and so expects at
	            // least two rows.
	            int width = m_PlayerImage[1].getWidth();
	            int height = m_PlayerImage[1].getHeight();
	            
	            m_PlayerImage[m_index].setImageURI(selectedImageUri);
	            
	            m_PlayerImage[m_index].getLayoutParams().height = height;
	            m_PlayerImage[m_index].getLayoutParams().width = width; 
            } 
	    } 
    } 

    /**
     * Finds the file path for a content URI by querying the MediaStore DATA column and reading it
     * from the first row of the cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
    
    /**
     * Shows the interstitial only once it has loaded; otherwise it does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
