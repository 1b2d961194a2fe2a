/*
 * Lets the user edit the score of one match in a round-robin results grid. onCreate reads the
 * player count, a "row%col" cell coordinate, the "%"-separated player names and the "%"-separated
 * "home:away" results from the launching intent, then shows the two players' names and that cell's
 * current score. The OK listener checks both score fields and rebuilds the whole results string
 * with only the edited cell changed. It then starts ActivityTablePlayers with the same three keys,
 * so the coordinate must have been parsed in onCreate before OK is pressed.
 */
package com.syvidex.ptm.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.allania.mytest.R;

public class ActivityResult extends Activity {

    private Button m_BtnOk;
    private EditText m_etPl1;
    private EditText m_etPl2;
    private TextView m_tvNamePl1;
    private TextView m_tvNamePl2;
    private Intent m_IntentResult;
    int help_NrPlayers = 0;
    Bundle bundle_InfoInputPlayers;
    String help_StrNames = "";
    String help_StrResults = "";
    /**
     * Every cell of the incoming results grid, kept so the OK listener can copy all cells it does
     * not edit.
     */
    String help_BundleInfoSplittedResults[];
    /**
     * Row and column pick the two player names and, as col + row * players, the flat cell index;
     * with 4 players, row 1 and column 2 give cell 6.
     */
    int help_RowCoord = 0;
    int help_ColCoord = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        m_BtnOk = (Button) findViewById(R.id.btnOkResult);

        // Built once here; its extras are only filled in when valid input is confirmed.
        m_IntentResult = new Intent(this, ActivityTablePlayers.class);
        m_tvNamePl1 = (TextView) findViewById(R.id.tvResultPlayer1);
        m_tvNamePl2 = (TextView) findViewById(R.id.tvResultPlayer2);
        m_etPl1 = (EditText) findViewById(R.id.etPlayer1);
        m_etPl2 = (EditText) findViewById(R.id.etPlayer2);

        bundle_InfoInputPlayers = getIntent().getExtras();
        if (bundle_InfoInputPlayers != null) {

            help_NrPlayers = bundle_InfoInputPlayers.getInt("key_Nr");

            String help_StrCoords = bundle_InfoInputPlayers.getString("key_TableCoord");
            // A coordinate such as "1%2" splits into row 1 and column 2.
            String help_BundleInfoSplitted[] = help_StrCoords.split("%");
            help_RowCoord = Integer.parseInt(help_BundleInfoSplitted[0]);
            help_ColCoord = Integer.parseInt(help_BundleInfoSplitted[1]);

            help_StrNames = bundle_InfoInputPlayers.getString("key_Names");
            help_BundleInfoSplitted = help_StrNames.split("%");
            m_tvNamePl1.setText(help_BundleInfoSplitted[help_RowCoord] + "   ");
            m_tvNamePl2.setText("   " + help_BundleInfoSplitted[help_ColCoord]);

            help_StrResults = bundle_InfoInputPlayers.getString("key_Results");
            help_BundleInfoSplittedResults = help_StrResults.split("%");
            // Results are stored row by row, and each cell splits on ":" into the home and away
            // score, e.g. "3:1" gives 3 and 1.
            help_BundleInfoSplitted = help_BundleInfoSplittedResults[(help_ColCoord + (help_RowCoord * help_NrPlayers))].split(":");

            m_etPl1.setText(help_BundleInfoSplitted[0]);
            m_etPl2.setText(help_BundleInfoSplitted[1]);

        } else {
            // Without extras the labels and fields keep their layout text, and the count and
            // coordinates stay 0.
            Log.wtf(Constants.LOGTAG, "Received bundle is NULL!!!");
        }

        m_BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean h_InputOk = true;

                help_StrResults = m_etPl1.getText().toString();
                // A field is rejected if it is empty or still contains the "-" placeholder. Both
                // fields are checked before deciding, so both can be marked red at once.
                if(help_StrResults.contains(Constants.CS_DEFAULT_RES) || help_StrResults.length() < 1) {
                    Toast.makeText(ActivityResult.this, getResources().getString(R.string.resultCheckInputHome), Toast.LENGTH_LONG).show();
                    m_etPl1.setBackgroundColor(Color.RED);
                    h_InputOk = false;
                } else {
                    m_etPl1.setBackgroundColor(Color.WHITE);
                }

                help_StrResults = m_etPl2.getText().toString();
                if(help_StrResults.contains(Constants.CS_DEFAULT_RES) || help_StrResults.length() < 1) {
                    Toast.makeText(ActivityResult.this, getResources().getString(R.string.resultCheckInputAway), Toast.LENGTH_LONG).show();
                    m_etPl2.setBackgroundColor(Color.RED);
                    h_InputOk = false;
                } else {
                    m_etPl2.setBackgroundColor(Color.WHITE);
                }

                if (h_InputOk) {

                    // Count and names are passed on unchanged.
                    m_IntentResult.putExtra("key_Nr", help_NrPlayers);
                    m_IntentResult.putExtra("key_Names", help_StrNames);

                    help_StrResults = "";
                    // Writes all players * players cells, each followed by "%". Only the cell at
                    // row * players + col takes the typed scores; with 3 players and cell 4 edited
                    // to "2:0", the other eight cells are copied as they were.
                    for(int i = 0; i < (help_NrPlayers * help_NrPlayers); i++) {

                        if(i == ((help_RowCoord * help_NrPlayers) + help_ColCoord)) {
                            help_StrResults += m_etPl1.getText() + ":" + m_etPl2.getText() + "%";
                        } else {
                            help_StrResults += help_BundleInfoSplittedResults[i] + "%";
                        }
                    }
                    m_IntentResult.putExtra("key_Results", help_StrResults);

                    startActivity(m_IntentResult);

                }
            }
        });
    }
}
