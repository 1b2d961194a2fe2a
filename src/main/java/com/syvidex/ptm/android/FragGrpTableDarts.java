/*
 * Builds a darts table of twelve rows, where rows 0–5 come from the home constants and rows 6–11
 * from the away constants, showing points, games and formatted costs. It also adds tap counters
 * for 180s and 170s and a cost cell that can be marked by tapping. All changeable table state
 * lives in static members of Constants (DARTS_KOSTEN_ROW, DARTS_180, DARTS_170 and the flag
 * BOOLEAN_MATCHES_DARTS_TABLE), so it outlives the fragment's view and setValues copies it back
 * whenever the flag is 1. Each interactive cell stores its row index as its content description,
 * which the click listeners parse back to find the matching array slot. An interstitial ad is
 * requested when the view is created and shown as soon as it loads.
 */
package com.syvidex.ptm.android;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.allania.mytest.R;

import java.text.DecimalFormat;

// Zeigt Punkte, Spiele, 180er, 170er und Kosten jeder Spielgruppe in einer Tabelle an
public class FragGrpTableDarts extends Fragment  {
	
	
	/**
	 * Created anew on every onCreateView call; the ad listener reads this field to check isLoaded
	 * before showing.
	 */
	private InterstitialAd interstitial;

    // TextView Arrays fuer die Werte und fuer die Zellen (Selektion)
    private TextView[] h_Tv_Punkte;
    private TextView[] h_Tv_Spiele;
    private TextView[] h_Tv_180;
    private TextView[] h_Tv_170;
    /**
     * Cost cells double as toggles; their marked state is kept in Constants.DARTS_KOSTEN_ROW
     * rather than in the view, so it survives recreation of the layout.
     */
    private TextView[] h_Tv_Kosten;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * Order matters here: all five arrays must be filled from the inflated layout before the value
	 * loop, the reset block and setValues run, since each of them indexes the arrays 0 to 11.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Textview Arrays mit size 12 erzeugen
        // Die Arrays bestehen aus 6 Heim-Spielen und 6 Auswaerts-Spielen
        h_Tv_Punkte = new TextView[12];
        h_Tv_Spiele = new TextView[12];
        h_Tv_180 = new TextView[12];
        h_Tv_170 = new TextView[12];
        h_Tv_Kosten = new TextView[12];

        
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.darts_tabelle, container, false);

		// Interstitial Ads initialisieren
		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		// The emulator test-device ID makes requests sent from an emulator receive test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		interstitial.loadAd(adRequest);

		// Sobald das Ad gefetched wurde, wird es gleich angezeigt.
		interstitial.setAdListener(new AdListener() {
		    // Runs once the ad content arrives, so the interstitial appears over the table without
		    // any user action; isLoaded is checked again before show.
		    public void onAdLoaded() {
		        if (interstitial.isLoaded()) {
		            interstitial.show();
		        }
		    }
		    
			// Opening and load failure are not handled, so when loading fails the table simply
			// stays without an ad.
			public void onAdOpened() {
			}

			public void onAdFailedToLoad(int errorCode) {
			}
		});



        
        // The index order h1–h4, he1, he2, g1–g4, ge1, ge2 is the row order used by every array
        // here; points and games cells get no index tag because they have no click handlers.
        h_Tv_Punkte[0] = (TextView) v.findViewById(R.id.h1_punkte);
        h_Tv_Punkte[1] = (TextView) v.findViewById(R.id.h2_punkte);
        h_Tv_Punkte[2] = (TextView) v.findViewById(R.id.h3_punkte);
        h_Tv_Punkte[3] = (TextView) v.findViewById(R.id.h4_punkte);
        h_Tv_Punkte[4] = (TextView) v.findViewById(R.id.he1_punkte);
        h_Tv_Punkte[5] = (TextView) v.findViewById(R.id.he2_punkte);
        h_Tv_Punkte[6] = (TextView) v.findViewById(R.id.g1_punkte);
        h_Tv_Punkte[7] = (TextView) v.findViewById(R.id.g2_punkte);
        h_Tv_Punkte[8] = (TextView) v.findViewById(R.id.g3_punkte);
        h_Tv_Punkte[9] = (TextView) v.findViewById(R.id.g4_punkte);
        h_Tv_Punkte[10] = (TextView) v.findViewById(R.id.ge1_punkte);
        h_Tv_Punkte[11] = (TextView) v.findViewById(R.id.ge2_punkte);

        h_Tv_Spiele[0] = (TextView) v.findViewById(R.id.h1_spiele);
        h_Tv_Spiele[1] = (TextView) v.findViewById(R.id.h2_spiele);
        h_Tv_Spiele[2] = (TextView) v.findViewById(R.id.h3_spiele);
        h_Tv_Spiele[3] = (TextView) v.findViewById(R.id.h4_spiele);
        h_Tv_Spiele[4] = (TextView) v.findViewById(R.id.he1_spiele);
        h_Tv_Spiele[5] = (TextView) v.findViewById(R.id.he2_spiele);
        h_Tv_Spiele[6] = (TextView) v.findViewById(R.id.g1_spiele);
        h_Tv_Spiele[7] = (TextView) v.findViewById(R.id.g2_spiele);
        h_Tv_Spiele[8] = (TextView) v.findViewById(R.id.g3_spiele);
        h_Tv_Spiele[9] = (TextView) v.findViewById(R.id.g4_spiele);
        h_Tv_Spiele[10] = (TextView) v.findViewById(R.id.ge1_spiele);
        h_Tv_Spiele[11] = (TextView) v.findViewById(R.id.ge2_spiele);

        // Each 180 cell gets its array index as content description; for example, the ge1 cell
        // holds "10", which its listener parses to update h_Tv_180[10] and
        // Constants.DARTS_180[10].
        h_Tv_180[0] = (TextView) v.findViewById(R.id.h1_180);
        h_Tv_180[0].setContentDescription(Integer.toString(0));
        h_Tv_180[1] = (TextView) v.findViewById(R.id.h2_180);
        h_Tv_180[1].setContentDescription(Integer.toString(1));
        h_Tv_180[2] = (TextView) v.findViewById(R.id.h3_180);
        h_Tv_180[2].setContentDescription(Integer.toString(2));
        h_Tv_180[3] = (TextView) v.findViewById(R.id.h4_180);
        h_Tv_180[3].setContentDescription(Integer.toString(3));
        h_Tv_180[4] = (TextView) v.findViewById(R.id.he1_180);
        h_Tv_180[4].setContentDescription(Integer.toString(4));
        h_Tv_180[5] = (TextView) v.findViewById(R.id.he2_180);
        h_Tv_180[5].setContentDescription(Integer.toString(5));
        h_Tv_180[6] = (TextView) v.findViewById(R.id.g1_180);
        h_Tv_180[6].setContentDescription(Integer.toString(6));
        h_Tv_180[7] = (TextView) v.findViewById(R.id.g2_180);
        h_Tv_180[7].setContentDescription(Integer.toString(7));
        h_Tv_180[8] = (TextView) v.findViewById(R.id.g3_180);
        h_Tv_180[8].setContentDescription(Integer.toString(8));
        h_Tv_180[9] = (TextView) v.findViewById(R.id.g4_180);
        h_Tv_180[9].setContentDescription(Integer.toString(9));
        h_Tv_180[10] = (TextView) v.findViewById(R.id.ge1_180);
        h_Tv_180[10].setContentDescription(Integer.toString(10));
        h_Tv_180[11] = (TextView) v.findViewById(R.id.ge2_180);
        h_Tv_180[11].setContentDescription(Integer.toString(11));


        // Same indexing as the 180 cells, so one index addresses the same row across the 180, 170
        // and cost arrays.
        h_Tv_170[0] = (TextView) v.findViewById(R.id.h1_170);
        h_Tv_170[0].setContentDescription(Integer.toString(0));
        h_Tv_170[1] = (TextView) v.findViewById(R.id.h2_170);
        h_Tv_170[1].setContentDescription(Integer.toString(1));
        h_Tv_170[2] = (TextView) v.findViewById(R.id.h3_170);
        h_Tv_170[2].setContentDescription(Integer.toString(2));
        h_Tv_170[3] = (TextView) v.findViewById(R.id.h4_170);
        h_Tv_170[3].setContentDescription(Integer.toString(3));
        h_Tv_170[4] = (TextView) v.findViewById(R.id.he1_170);
        h_Tv_170[4].setContentDescription(Integer.toString(4));
        h_Tv_170[5] = (TextView) v.findViewById(R.id.he2_170);
        h_Tv_170[5].setContentDescription(Integer.toString(5));
        h_Tv_170[6] = (TextView) v.findViewById(R.id.g1_170);
        h_Tv_170[6].setContentDescription(Integer.toString(6));
        h_Tv_170[7] = (TextView) v.findViewById(R.id.g2_170);
        h_Tv_170[7].setContentDescription(Integer.toString(7));
        h_Tv_170[8] = (TextView) v.findViewById(R.id.g3_170);
        h_Tv_170[8].setContentDescription(Integer.toString(8));
        h_Tv_170[9] = (TextView) v.findViewById(R.id.g4_170);
        h_Tv_170[9].setContentDescription(Integer.toString(9));
        h_Tv_170[10] = (TextView) v.findViewById(R.id.ge1_170);
        h_Tv_170[10].setContentDescription(Integer.toString(10));
        h_Tv_170[11] = (TextView) v.findViewById(R.id.ge2_170);
        h_Tv_170[11].setContentDescription(Integer.toString(11));
        
        // Cost cells carry the index too; their listener uses it to flip the matching
        // Constants.DARTS_KOSTEN_ROW entry.
        h_Tv_Kosten[0] = (TextView) v.findViewById(R.id.h1_kosten);
        h_Tv_Kosten[0].setContentDescription(Integer.toString(0));
        h_Tv_Kosten[1] = (TextView) v.findViewById(R.id.h2_kosten);
        h_Tv_Kosten[1].setContentDescription(Integer.toString(1));
        h_Tv_Kosten[2] = (TextView) v.findViewById(R.id.h3_kosten);
        h_Tv_Kosten[2].setContentDescription(Integer.toString(2));
        h_Tv_Kosten[3] = (TextView) v.findViewById(R.id.h4_kosten);
        h_Tv_Kosten[3].setContentDescription(Integer.toString(3));
        h_Tv_Kosten[4] = (TextView) v.findViewById(R.id.he1_kosten);
        h_Tv_Kosten[4].setContentDescription(Integer.toString(4));
        h_Tv_Kosten[5] = (TextView) v.findViewById(R.id.he2_kosten);
        h_Tv_Kosten[5].setContentDescription(Integer.toString(5));
        h_Tv_Kosten[6] = (TextView) v.findViewById(R.id.g1_kosten);
        h_Tv_Kosten[6].setContentDescription(Integer.toString(6));
        h_Tv_Kosten[7] = (TextView) v.findViewById(R.id.g2_kosten);
        h_Tv_Kosten[7].setContentDescription(Integer.toString(7));
        h_Tv_Kosten[8] = (TextView) v.findViewById(R.id.g3_kosten);
        h_Tv_Kosten[8].setContentDescription(Integer.toString(8));
        h_Tv_Kosten[9] = (TextView) v.findViewById(R.id.g4_kosten);
        h_Tv_Kosten[9].setContentDescription(Integer.toString(9));
        h_Tv_Kosten[10] = (TextView) v.findViewById(R.id.ge1_kosten);
        h_Tv_Kosten[10].setContentDescription(Integer.toString(10));
        h_Tv_Kosten[11] = (TextView) v.findViewById(R.id.ge2_kosten);
        h_Tv_Kosten[11].setContentDescription(Integer.toString(11));

        double kosten_spiele;

        // The pattern keeps at least one integer digit and exactly two decimals, e.g. 0.5 becomes
        // "0.50" and 12 becomes "12.00".
        DecimalFormat f = new DecimalFormat("#0.00");
        
        for(int i=0; i< 12; i++){
        	
        	// Rows 0–5 read the home arrays at i and rows 6–11 read the away arrays at i-6, so row
        	// 8 (g3) shows DARTS_PUNKTE_AUS[2]; both constant sets therefore need at least six
        	// entries.
        	if(i<6){
        		 
        		 kosten_spiele = Constants.DARTS_KOSTEN_HEIM[i];
        		 
        		 f.format(kosten_spiele);
        		 
        		 h_Tv_Punkte[i].setText(Integer.toString(Constants.DARTS_PUNKTE_HEIM[i]));
        		 h_Tv_Kosten[i].setText(f.format(kosten_spiele));
        	     h_Tv_Spiele[i].setText(Integer.toString(Constants.DARTS_SPIELE_HEIM[i]));
        	     
        		 
        		 
        	}else{
           		 
           		 kosten_spiele = Constants.DARTS_KOSTEN_AUS[i-6];
           		 f.format(kosten_spiele);
           		 
           		 h_Tv_Punkte[i].setText(Integer.toString(Constants.DARTS_PUNKTE_AUS[i-6]));
           		 h_Tv_Spiele[i].setText(Integer.toString(Constants.DARTS_SPIELE_AUS[i-6]));
           		 h_Tv_Kosten[i].setText(f.format(kosten_spiele));

        		
        	}
        	
        	
        	

        	
        }
        
        // Falls die Tabelle noch nicht initialisiert wurde
        if(Constants.BOOLEAN_MATCHES_DARTS_TABLE == 0){

           	 // Zeroes the shared counters and marks and writes "0" into the counter cells, since
           	 // the click handlers later parse that text as an integer.
           	 for(int z=0; z< 12; z++){
           		 Constants.DARTS_KOSTEN_ROW[z] = 0;
           		 Constants.DARTS_180[z] = 0;
           		 Constants.DARTS_170[z] = 0;
           		 h_Tv_180[z].setText("0");
           		 h_Tv_170[z].setText("0");
           	 }
        
        	 // With the flag at 1, later view recreations skip this reset and keep the counts;
        	 // because the next check is a separate if, setValues still runs right after this
        	 // first reset.
        	 Constants.BOOLEAN_MATCHES_DARTS_TABLE = 1;
       }
        // Tabelle schon initialisiert:
		if(Constants.BOOLEAN_MATCHES_DARTS_TABLE == 1){
			
			// A freshly inflated layout holds only its XML defaults, so highlights and counter
			// texts are rebuilt from Constants.
			setValues();
					
		}

       
    	
		
        for(int k=0; k < 12; k++){
        	
        	// The row index comes from the clicked view's content description rather than from the
        	// loop variable k.
        	h_Tv_Kosten[k].setOnClickListener(new View.OnClickListener() {
       		 
    		     @Override
    		     public void onClick(final View v) {
    		         int id_of_TV = Integer.parseInt(((TextView)v).getContentDescription().toString());
    		         // Markierung der Kosten-Zelle umschalten
    		         if(Constants.DARTS_KOSTEN_ROW[id_of_TV] == 0){
    		        	 
    		        	 // An unmarked cell gets the result shape and flag 1, and a second tap
    		        	 // restores the header shape and flag 0; entries holding any other value
    		        	 // are left unchanged.
    		        	 v.setBackgroundResource(R.drawable.cell_shape_result);
    		        	 Constants.DARTS_KOSTEN_ROW[id_of_TV] = 1;
    		        	 
    		         }else if(Constants.DARTS_KOSTEN_ROW[id_of_TV] == 1){
    		        	 
    		        	 v.setBackgroundResource(R.drawable.cellshapeheader_darts);
    		        	 Constants.DARTS_KOSTEN_ROW[id_of_TV] = 0;
    		        	 
    		         }
    		         
    		     }
    		 });
        	
	        // 180er auf limit 10 (pro Spieler) setzen
	        h_Tv_180[k].setOnClickListener(new View.OnClickListener() {
	        	@Override
	            public void onClick(final View v) {
	            	
	            	// Gray flashes the cell as tap feedback; the count changes only when the
	            	// delayed runnable runs 100 ms later.
	            	v.setBackgroundColor(Color.GRAY);
	            	
	            	// Handler() binds to the calling thread's Looper, here the UI thread, so the
	            	// runnable may touch views.
	            	new Handler().postDelayed(new Runnable(){
	        		    @Override
	        		    public void run(){
	            	
				            v.setBackgroundResource(R.drawable.cellshapeheader_darts);

				            int id_of_TV = Integer.parseInt(((TextView)v).getContentDescription().toString());
				            
				    		// The current value is read from the cell text, not from
				    		// Constants.DARTS_180; the reset and setValues keep both in step.
				    		int aktuellerWert = Integer.parseInt(h_Tv_180[id_of_TV].getText().toString())+1;
				    		// Counts cycle through 0 to 10: a tap on 10 gives 11, which becomes 0.
				    		if(aktuellerWert == 11){
				    			aktuellerWert = 0;
				    		}   		
				    		h_Tv_180[id_of_TV].setText(Integer.toString(aktuellerWert));
				    		
				    		// Written back so setValues can restore the count after the view is
				    		// rebuilt.
				    		Constants.DARTS_180[id_of_TV] = aktuellerWert;
	        		    }
	        		    
	        		    
	        		   
	        		}, 100L);
	            	
	              
	            }
	
	        });
	        
	        // 170er auf limit 10 (pro Spieler) setzen
	        h_Tv_170[k].setOnClickListener(new View.OnClickListener() {
	        	@Override
	            public void onClick(final View v) {
	            	v.setBackgroundColor(Color.GRAY);
	            	// Same gray flash and 100 ms delay as the 180 cells.
	            	new Handler().postDelayed(new Runnable(){
	        		    @Override
	        		    public void run(){
	            	
				            v.setBackgroundResource(R.drawable.cellshapeheader_darts);

				            int id_of_TV = Integer.parseInt(((TextView)v).getContentDescription().toString());
				            
				    		// Same cycle as the 180 counter (9 goes to 10, 10 goes to 0); the text
				    		// must hold a plain integer or parseInt throws NumberFormatException.
				    		int aktuellerWert = Integer.parseInt(h_Tv_170[id_of_TV].getText().toString())+1;
				    		if(aktuellerWert == 11){
				    			aktuellerWert = 0;
				    		}
				    		
				    		h_Tv_170[id_of_TV].setText(Integer.toString(aktuellerWert));
				    		
				    		// Stored for setValues in the same way as DARTS_180.
				    		Constants.DARTS_170[id_of_TV] = aktuellerWert;
		
	        		    }
	        		}, 100L);
	            	
	            }
	
	        });
	     	        
        }
		
		
		// The fragment keeps references to this view's cells in the arrays until the next
		// onCreateView replaces them.
		return v;
	}
	
	/**
	 * Copies the shared state into the current views: the result shape for each row whose cost
	 * flag is 1, the header shape otherwise, then the 180 and 170 counts as text. It dereferences
	 * the TextView arrays, so it needs onCreateView to have filled them first.
	 */
	public void setValues(){   	 
		// setze Eintragungen zu jeder Spielgruppe
    	 for(int z=0; z< 12; z++){
    		 
    		 // Any value other than 1, including 0, gives the unmarked header shape.
    		 if(Constants.DARTS_KOSTEN_ROW[z] == 1){
    			 h_Tv_Kosten[z].setBackgroundResource(R.drawable.cell_shape_result);
    		 }else{
    			 h_Tv_Kosten[z].setBackgroundResource(R.drawable.cellshapeheader_darts);
    		 }
 		 
    	 }
    	 
    	 for(int i=0; i< 12; i++){
 			h_Tv_180[i].setText(Integer.toString(Constants.DARTS_180[i]));
 			h_Tv_170[i].setText(Integer.toString(Constants.DARTS_170[i]));
    	 }
    	
    	 
     }

}
