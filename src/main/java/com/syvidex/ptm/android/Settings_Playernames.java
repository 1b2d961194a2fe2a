/*
 * Binds a one-line-per-item list view to the shared name list through a single adapter. The button
 * opens an AlertDialog whose OK handler pushes the trimmed text back through that same adapter, so
 * the list on screen and the shared list change together.
 */
package com.syvidex.ptm.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.allania.mytest.R;

/**
 * Lists the saved player names (Constants.stringList), which the name fields offer as
 * suggestions; the button adds a name typed in a dialog.
 */
public class Settings_Playernames extends Activity {
	/**
	 * Set in onCreate before the button listener can fire; the dialog's OK handler adds through
	 * it, and ArrayAdapter.add also tells the list view to refresh.
	 */
	private ArrayAdapter<String> m_Adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_listview);

		((TextView) findViewById(R.id.settings_heading)).setText(R.string.settings_tv_savedplayers);

		m_Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Constants.stringList);
		((ListView) findViewById(R.id.listView_playernames)).setAdapter(m_Adapter);

		Button h_BtnAdd = (Button) findViewById(R.id.settings_playernames_Button);
		h_BtnAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final EditText h_ET = new EditText(Settings_Playernames.this);
				h_ET.setHint(R.string.hint_Name_aip);
				new AlertDialog.Builder(Settings_Playernames.this)
						.setTitle(R.string.settings_tv_savedplayers)
						.setView(h_ET)
						.setPositiveButton(R.string.btnOk_all, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Trimming first means a name of only spaces counts as empty and
								// is dropped. Dismissing the dialog without OK adds nothing.
								String h_Name = h_ET.getText().toString().trim();
								if (h_Name.length() > 0) {
									m_Adapter.add(h_Name);
								}
							}
						})
						.show();
			}
		});
	}
}
