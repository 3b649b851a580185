/*
 * Lists the three motor calculation modes and opens a calculation screen with the chosen mode
 * letter as an extra. onCreate builds parallel label and description arrays and picks the target
 * intent once from the CalcContext check. It then attaches the click listener, which maps list
 * positions to mode letters.
 */
package app.hydraulic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import static app.resources.ResourceIds.*;

public class MotorSelectActivity extends Activity {

	public ListView modeList;
	public CalculationListAdapter adapter;
	public String[] modeLabels;
	public String[] modeDescriptions;
	public Intent nextIntent;
	public CalcContext licenseChecker;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.einheitenumrechner_select_activity);
		licenseChecker = new CalcContext(this);
		
		// Both arrays use the index order Q, V, n, which onItemClick relies on when it maps
		// positions to letters.
		modeLabels = new String[]{getString(q_unbekannt_M), getString(v_unbekannt_M), getString(n_unbekannt_M)};
		
		modeDescriptions = new String[]{getString(q_unbekannt_M_description), getString(v_unbekannt_M_description), getString(n_unbekannt_M_description)};
			// Which activity opens depends on this check; the explicit class-name intent targets
			// the pro package's motor screen.
			if (licenseChecker.isNotOriginalApp()) {
		        nextIntent = new Intent(); 
		        nextIntent.setClassName("com.welmenix.hydraulische_berechnungen_pro", "com.welmenix.hydraulische_berechnungen_pro.Hydromotorenberechnungen_allgemein"); 
			} else {
	    	nextIntent = new Intent(getApplicationContext(), MotorCalculationActivity.class);
			}
    	adapter = new CalculationListAdapter(this, modeLabels, modeDescriptions);
    	
    	modeList = (ListView) findViewById(ViewIds.listView1);
       
    	
	        modeList.setAdapter(adapter);
	        modeList.setOnItemClickListener(itemClickListener);
    	
	}
	
	/**
	 * Every click reuses the single nextIntent. putExtra replaces the previous letter under the
	 * same key, so each launch carries only the latest choice, and positions beyond 2 do nothing.
	 */
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
	        switch(position) {
	        	case 0:
	            	nextIntent.putExtra(getString(UNBEKANNTE_MOTORENBERECHNUNG), "Q");
	            	startActivity(nextIntent);
		        	break;
	        	case 1:
	            	nextIntent.putExtra(getString(UNBEKANNTE_MOTORENBERECHNUNG), "V");
	            	startActivity(nextIntent);
		        	break;
	        	case 2:
	            	nextIntent.putExtra(getString(UNBEKANNTE_MOTORENBERECHNUNG), "n");
	            	startActivity(nextIntent);
		        	break;
	        }
		}
	};
}
