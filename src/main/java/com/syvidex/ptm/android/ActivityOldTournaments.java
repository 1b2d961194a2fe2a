/*
 * Lists the "date" of every document in the local Couchbase Lite database "ptm". onCreate opens
 * the database through a Manager and runs an all-documents query in descending document-ID order.
 * It copies each document's date into a fixed array, then moves the non-null dates, in the same
 * order, into a simple list view.
 */
package com.syvidex.ptm.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Manager;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.android.AndroidContext;
import com.allania.mytest.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class ActivityOldTournaments extends Activity {
private static final String TAG = "MainActiviy";
public static final String DATABASE_NAME = "ptm";
private Manager manager;
private Database database;
private String m_curr_docID;

private ArrayList<String> sListItems;
private String[] m_tournaments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oldtournaments);
		
		// Fixed capacity of 1000 slots, filled from index 0 by the query loop in row order.
		m_tournaments = new String[1000];
		
        try {
            manager = new Manager(new AndroidContext(getApplicationContext()), Manager.DEFAULT_OPTIONS);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            database = manager.getDatabase(DATABASE_NAME);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        
        Query query = database.createAllDocumentsQuery();
        // Descending order applies to document IDs, so the list follows ID order, not the date
        // values.
        query.setDescending(true);
        int i=0;
        try {
            QueryEnumerator result = query.run();
            for (Iterator<QueryRow> it = result; it.hasNext();){
                QueryRow row = it.next();
                Log.d("Document ID:", row.getDocumentId()); 
                // A document with no "date" property leaves a null slot, which the copy loop below
                // skips.
                m_tournaments[i] = (String)row.getDocument().getProperty("date");
                System.out.println(row.getDocument().getProperty("date"));
                System.out.println(m_tournaments[i]);
                i++;
               
                }
        } catch (CouchbaseLiteException e) {
             e.printStackTrace();
        }
        
        ListView listView1 = (ListView) findViewById(R.id.oldTournaments);
		sListItems = new ArrayList<String>();
	   int size = m_tournaments.length;
		Log.d(TAG, String.valueOf(size));
		// Scans all 1000 slots rather than stopping at i, because null gaps can appear among the
		// filled ones.
		for(int j=0;j<size;j++)  {
			if(m_tournaments[j] != null){
         	   sListItems.add(m_tournaments[j]);
		        }
		   }
		   
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,sListItems);
		listView1.setAdapter(adapter);
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
