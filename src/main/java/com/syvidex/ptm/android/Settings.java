/*
 * Settings screen with one tappable row that opens Settings_Playernames after brief visual
 * feedback.
 */
package com.syvidex.ptm.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.allania.mytest.R;

public class Settings extends Activity 
{
	private LinearLayout LL_Playernames;
	private Intent m_BtnPlayerNames;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		

		// Built once and reused on every tap.
		m_BtnPlayerNames = new Intent(this, Settings_Playernames.class);
		
		LL_Playernames = (LinearLayout)findViewById(R.id.settings_playernames);
		
		LL_Playernames.setOnClickListener(new View.OnClickListener()		
		{				
			public void onClick(final View view) 
			{	
				// The row turns gray at once as tap feedback; 100 ms later, on the main thread,
				// its bordered background is restored and the player-names screen starts.
				view.setBackgroundColor(Color.GRAY);
				
				Handler handler = new Handler();
				handler.postDelayed(new Runnable()
				{      
					public void run()
					{ 
						view.setBackgroundResource(R.drawable.bordermatches_middle); 
						startActivity(m_BtnPlayerNames);   				    								
					}
				}, 100);
				
			}
			
		});
		
		
	}
}
