/*
 * Fragment that lists the unit-converter choices and opens the converter screen for the row
 * tapped. onCreateView builds parallel title and description arrays from string resources, passes
 * them to a CalculationListAdapter and attaches itemClickListener. The listener maps the row
 * position to a converter key and starts EinheitenUmrechnerActivity with that key as the
 * "UmrechnerTyp" extra.
 */
package com.welmenix.hydraulikhilfe;

import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.hydraulic.CalculationListAdapter;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

public class EinheitenUmrechnerSelectActivity extends Fragment {

    public View rootView;
    public String[] titles;
    public String[] descriptions;
    public ListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutIds.einheitenumrechner_select_activity,
                container, false);

        // Row order here must match the case order in itemClickListener. Row 0 maps to "barMpaPsi"
        // and row 5 to "kinVisk", so inserting a title shifts every later key.
        this.titles = new String[]{getString(ResourceIds.barmpapsi_listview),
                getString(ResourceIds.wattpskcal_listview),
                getString(ResourceIds.mFtInch_listview),
                getString(ResourceIds.cKF_listview),
                getString(ResourceIds.kmhMsMph_listview),
                getString(ResourceIds.kinVisk_listview)};

        // Must keep the same length and order as titles, since the adapter pairs the two arrays by
        // index.
        this.descriptions = new String[]{getString(ResourceIds.barmpapsi_listview_description),
                getString(ResourceIds.wattpskcal_listview_description),
                getString(ResourceIds.mFtInch_listview_description),
                getString(ResourceIds.cKF_listview_description),
                getString(ResourceIds.kmhMsMph_listview_description),
                getString(ResourceIds.kinVisk_listview_description)};

        this.adapter = new CalculationListAdapter(getActivity().getApplicationContext(), titles,
                descriptions);

        ListView simpleListView = (ListView) rootView.findViewById(ViewIds.listView1);
        simpleListView.setAdapter(adapter);
        // itemClickListener is a field initialised when the fragment is constructed, so it is
        // already set by the time onCreateView runs.
        simpleListView.setOnItemClickListener(itemClickListener);

        return rootView;
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> a, View v, int position, long id) {

            // The intent is built before the position is checked. For an unknown position it is
            // simply dropped.
            final Intent intent = new Intent(getActivity().getApplicationContext(),
                    EinheitenUmrechnerActivity.class);

            final String messageExtra;

            // Example: tapping the fourth row gives position 3, so the extra becomes "cKF".
            switch (position) {
                case 0:
                    messageExtra = "barMpaPsi";
                    break;
                case 1:
                    messageExtra = "wattPsKcal";
                    break;
                case 2:
                    messageExtra = "mFtInch";
                    break;
                case 3:
                    messageExtra = "cKF";
                    break;
                case 4:
                    messageExtra = "kmhMsMph";
                    break;
                case 5:
                    messageExtra = "kinVisk";
                    break;
                // Any position outside 0 to 5 yields null, and through the check below nothing is
                // started.
                default:
                    messageExtra = null;
            }

            if (messageExtra != null) {
                intent.putExtra("UmrechnerTyp", messageExtra);
                startActivity(intent);
            }
        }
    };
}
