/*
 * Lists three pump calculation modes, each with a label and a description, and starts the pump
 * calculation screen with the chosen mode passed as a string extra. onCreate sets the extra key,
 * labels and target Intent before attaching the adapter and click listener, so a tap finds
 * resultIntent already set. The target is PumpCalculationActivity in this app, or a class in
 * another package addressed by explicit name when proChecker.isNotOriginalApp() returns true.
 */
package app.hydraulic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

public class PumpSelectActivity extends Activity {
    public String[] modeLabels;
    public String[] modeDescriptions;

    public CalculationListAdapter adapter;
    public ListView modeList;
    /**
     * Reused for every tap; each putExtra overwrites the previous value under extraKey before the
     * activity is started.
     */
    public Intent resultIntent;
    public String extraKey;
    public CalcContext proChecker;

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // List position maps to the code sent under extraKey: 0 is "Q", 1 is "V", 2 is "n".
            // Order must match modeLabels and modeDescriptions; any other position sends nothing.
            switch(position) {
                case 0: resultIntent.putExtra(extraKey, "Q");
                    startActivity(resultIntent);
                    break;
                case 1: resultIntent.putExtra(extraKey, "V");
                    startActivity(resultIntent);
                    break;
                case 2: resultIntent.putExtra(extraKey, "n");
                    startActivity(resultIntent);
                    break;
                default: break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.einheitenumrechner_select_activity);

        proChecker = new CalcContext(this);

        this.extraKey = getString(ResourceIds.UNBEKANNTE_PUMPENBERECHNUNG);

        this.modeLabels = new String[] { getString(ResourceIds.q_unbekannt), getString(ResourceIds.v_unbekannt), getString(ResourceIds.n_unbekannt) };
        this.modeDescriptions = new String[] { getString(ResourceIds.q_unbekannt_description), getString(ResourceIds.v_unbekannt_description), getString(ResourceIds.n_unbekannt_description) };

        if(proChecker.isNotOriginalApp()) {
            this.resultIntent = new Intent();

            // The package and class are named directly, so startActivity throws
            // ActivityNotFoundException if no such component is installed.
            resultIntent.setClassName("com.welmenix.hydraulische_berechnungen_pro", "com.welmenix.hydraulische_berechnungen_pro.Pumpenberechnungen_allgemein");
        } else {
            this.resultIntent = new Intent(getApplicationContext(), PumpCalculationActivity.class);
        }

        // The adapter gets labels and descriptions as parallel arrays, so matching indexes must
        // describe the same mode.
        this.adapter = new CalculationListAdapter(this, modeLabels, modeDescriptions);
        this.modeList = (ListView) findViewById(ViewIds.listView1);

        this.modeList.setAdapter(adapter);
        this.modeList.setOnItemClickListener(itemClickListener);

    }
}
