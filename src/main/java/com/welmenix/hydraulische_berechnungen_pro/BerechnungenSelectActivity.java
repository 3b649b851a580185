/*
 * Fragment that lists nine hydraulic calculations and opens the screen for the row tapped, with
 * four rows gated by a billing check. onAttach takes a BillingManager from the host when the host
 * implements BillingProvider. onCreateView fills the list from parallel title and description
 * arrays, and itemClickListener maps each position to a target activity. Rows 2, 3, 6 and 7 go
 * through startChecked, which starts the activity only when subscriptions are supported and the
 * supporter unlock is set. The other rows start directly.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.hydraulic.BillingManager;
import app.hydraulic.CalculationListAdapter;

public class BerechnungenSelectActivity extends Fragment {

    public View rootView;
    public String[] titles;
    public String[] descriptions;
    public CalculationListAdapter adapter;
    /**
     * Set only in onAttach, and only when the host implements BillingProvider.
     */
    public BillingManager billing;
    /**
     * Holds the last directly started intent. The gated rows pass their intents straight to
     * startChecked and never store them here.
     */
    public Intent pendingIntent;
    /**
     * The host context cast to BillingProvider. It stays unset if the cast fails.
     */
    public BerechnungenSelectActivity.BillingProvider host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Specify the layout to use within this Fragment
        rootView = inflater.inflate(R.layout.einheitenumrechner_select_activity,
                container, false);

        // retrieve strings / descriptions from res
        this.titles = new String[]{getString(R.string.kr_dr_fl_listview),
                getString(R.string.zyl_ber_listview),
                getString(R.string.zylinderknickung_euler_listview),
                getString(R.string.druckverlust_gerade_leitungen),
                getString(R.string.druckverlust_blenden),
                getString(R.string.delta_t_bei_druckverlust),
                getString(R.string.spaltstroemungsberechnungen),
                getString(R.string.pumpenberechnungen_allgemein),
                getString(R.string.hydromotorenberechnungen_allgemein)};

        // Must match titles in length and order, since the adapter pairs the two arrays by index.
        this.descriptions = new String[]{getString(R.string.kr_dr_fl_listview_description),
                getString(R.string.zyl_ber_listview_description),
                getString(R.string.zylinderknickung_euler_listview_description),
                getString(R.string.druckverlust_gerade_leitungen_description),
                getString(R.string.druckverlust_blenden_description),
                getString(R.string.delta_t_bei_druckverlust_description),
                getString(R.string.spaltstroemungsberechnungen_description),
                getString(R.string.pumpenberechnungen_allgemein_description),
                getString(R.string.hydromotorenberechnungen_allgemein_description)};

        // instantiate the CalculationListAdapter
        this.adapter = new CalculationListAdapter(getActivity().getApplicationContext(), titles,
                descriptions);


        ListView simpleListView = (ListView) rootView.findViewById(R.id.listView1);

        // implement adapter on listView and setOnClickListener
        simpleListView.setAdapter(adapter);
        simpleListView.setOnItemClickListener(itemClickListener);


        return rootView;
    }

    /**
     * Initialised when the fragment is constructed, so the listener exists before onCreateView
     * attaches it.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> a, View v, int position, long id) {

            // Example: tapping the third row gives position 2, which routes Zylinderknickung_Euler
            // through startChecked. Positions outside 0 to 8 match no case and do nothing.
            switch (position) {
                case 0:
                    pendingIntent = new Intent(getActivity(),
                            Ber_Kraft_Druck_Flaeche.class);
                    startActivity(pendingIntent);
                    break;

                case 1:
                    pendingIntent = new Intent(getActivity(),
                            Zylinderberechnungen.class);
                    startActivity(pendingIntent);
                    break;

                case 2:
                    startChecked(BerechnungenSelectActivity.this, new Intent(getActivity().getApplicationContext(),
                            Zylinderknickung_Euler.class));
                    break;

                case 3:
                    startChecked(BerechnungenSelectActivity.this, new Intent(getActivity().getApplicationContext(),
                            Druckverlust_GL.class));
                    break;

                case 4:
                    pendingIntent = new Intent(getActivity().getApplicationContext(),
                            Druckverlust_Blenden.class);
                    startActivity(pendingIntent);
                    break;

                case 5:
                    pendingIntent = new Intent(getActivity().getApplicationContext(),
                            Delta_T_Berechnung.class);
                    startActivity(pendingIntent);
                    break;

                case 6:
                    startChecked(BerechnungenSelectActivity.this, new Intent(getActivity().getApplicationContext(),
                            Stroemung_in_Spalten.class));
                    break;

                case 7:
                    startChecked(BerechnungenSelectActivity.this, new Intent(getActivity().getApplicationContext(),
                            Pumpenberechnungen_allgemein_Select.class));
                    break;

                case 8:
                    pendingIntent = new Intent(getActivity().getApplicationContext(),
                            Hydromotorenberechnungen_allgemein_Select.class);
                    startActivity(pendingIntent);
                    break;

            }

        }
    };

    public static void startChecked(BerechnungenSelectActivity selectActivity, Intent intent) {
        // Needs billing set in onAttach. If the host does not implement BillingProvider, billing stays
        // null and this throws.
        if (selectActivity.billing.subscriptionsSupported) {
            if (selectActivity.billing.supporterUnlocked) {
                selectActivity.startActivity(intent);
            } else {
                selectActivity.billing.showSupporterDialog(2);
            }
        } else {
            Toast.makeText(selectActivity.getActivity(), selectActivity.getString(com.welmenix.hydraulische_berechnungen_pro.R.string.iab_iab_not_available), Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host is not a BillingProvider, the cast throws ClassCastException. It is caught
        // and ignored, leaving host and billing unset.
        try {
            host = (BerechnungenSelectActivity.BillingProvider) context;
            // getBilling is read once at attach time, so a BillingManager the host swaps in later
            // is not seen here.
            billing = host.getBilling();
        } catch (ClassCastException e) {
        }
    }

    /**
     * Contract a hosting activity implements to hand its BillingManager to this fragment during
     * onAttach.
     */
    public interface BillingProvider {
        BillingManager getBilling();
    }
}
