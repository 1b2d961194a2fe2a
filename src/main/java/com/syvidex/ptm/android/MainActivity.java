/*
 * Home screen with a banner ad and three image buttons. Each button swaps to its disabled image on
 * tap, then 100 ms later on the main thread it acts and switches to its pressed image. The
 * settings and new-game buttons start an activity, while the old-tournaments button only shows a
 * toast.
 */
package com.syvidex.ptm.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.allania.mytest.R;

public class MainActivity extends Activity implements DialogInterface.OnClickListener
{

    public static final int MENU_ADD = Menu.FIRST;
    protected static final Context Context = null;

	private Intent 				m_IntentPrefs, m_IntentCntPlayers, m_IntentOldTournaments;
	private ImageView 			m_BtnPrefs, m_BtnStart, m_BtnOld;
	private AdView adView;
	/** Called when the activity is first created. */
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The ad request marks emulators as test devices, so runs there receive test ads.
		adView = (AdView)this.findViewById(R.id.adView);
		
		
		AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
        .build();

		adView.loadAd(adRequest);
		
		m_BtnPrefs 			= (ImageView)findViewById(R.id.imageView_btnSettings);
		// Intents are built once here and reused on every tap.
		m_IntentPrefs		= new Intent(this, Settings.class);
		
		m_BtnStart 			= (ImageView)findViewById(R.id.imageView_btnStart);
		m_IntentCntPlayers 	= new Intent(this, ActivityCntPlayers.class);
		
		m_BtnOld 		 	= (ImageView)findViewById(R.id.imageView_btnOldTournaments);
		m_IntentOldTournaments 	= new Intent(this, ActivityOldTournaments.class);
		
		//-------------------------------------------------------------------------------
		//	Button Einstellungen
		//-------------------------------------------------------------------------------
		
		m_BtnPrefs.setOnClickListener(new View.OnClickListener()
		{				
			public void onClick(View view) 
			{	
				// The image is changed first and the work is posted with a 100 ms delay, so the
				// view can redraw in its disabled look before anything else happens.
				m_BtnPrefs.setImageResource(R.drawable.btn_einstellungen_disabled);
				
				Handler handler = new Handler();
				// The Handler is created on the UI thread, so the posted Runnable also runs there
				// and may update views.
				handler.postDelayed(new Runnable()
				{      
				     public void run()
				     { 
				    	startActivity(m_IntentPrefs);	    				    								
				    	
				    	m_BtnPrefs.setImageResource(R.drawable.btn_einstellungen_pressed);
	
				     }
				}, 100);
				
			}

		});		
		
		//-------------------------------------------------------------------------------
		//	Button Alte Turniere
		//-------------------------------------------------------------------------------
		
		m_BtnOld.setOnClickListener(new View.OnClickListener()
		{				
			public void onClick(View view) 
			{	
				m_BtnOld.setImageResource(R.drawable.btn_alteturniere_disabled);
				
				Handler handler = new Handler();
				handler.postDelayed(new Runnable()
				{      
				     public void run()
				     { 
				    	// This button only shows a message; it starts no activity.
				    	Toast.makeText(getApplicationContext(), getString(R.string.oldTournaments_ma), Toast.LENGTH_SHORT).show();		    				    								
				    	
				    	m_BtnOld.setImageResource(R.drawable.btn_alteturniere_pressed);
	
				     }
				}, 100);
				
			}

		});		
		
		
		//-------------------------------------------------------------------------------
		//	Button Neues Spiel
		//-------------------------------------------------------------------------------
		
		m_BtnStart.setOnClickListener(new View.OnClickListener()
		{				
			public void onClick(View view) 
			{	
				m_BtnStart.setImageResource(R.drawable.btn_neuesspiel_disabled);
				
				Handler handler = new Handler();
				handler.postDelayed(new Runnable()
				{      
					public void run()
					{ 
						
							// Starts ActivityCntPlayers, then leaves the button showing its
							// pressed image.
							startActivity(m_IntentCntPlayers);	    				    								
							
							m_BtnStart.setImageResource(R.drawable.btn_neuesspiel_pressed);
							
					}
				}, 100);
				
			}
			
		});		
				
		
		
	}
	/**
	 * Required by DialogInterface.OnClickListener; it does nothing.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		
	}



	
}
