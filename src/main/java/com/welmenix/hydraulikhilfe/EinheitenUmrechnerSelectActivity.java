package com.welmenix.hydraulikhilfe;

import a.j.a.d;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.hydraulic.CalculationListAdapter;
import app.common.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

/**
 * Lists the six unit converters. Each row position matches a key that EinheitenUmrechnerActivity
 * reads from the "UmrechnerTyp" extra.
 */
public class EinheitenUmrechnerSelectActivity extends d {

    public View rootView;
    public String[] titles;
    public String[] descriptions;
    public ListAdapter adapter;

    @Override
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutIds.einheitenumrechner_select_activity,
                container, false);

        // The order must match descriptions and the switch in itemClickListener, because rows are
        // identified only by position.
        this.titles = new String[]{t(ResourceIds.barmpapsi_listview),
                t(ResourceIds.wattpskcal_listview),
                t(ResourceIds.mFtInch_listview),
                t(ResourceIds.cKF_listview),
                t(ResourceIds.kmhMsMph_listview),
                t(ResourceIds.kinVisk_listview)};

        this.descriptions = new String[]{t(ResourceIds.barmpapsi_listview_description),
                t(ResourceIds.wattpskcal_listview_description),
                t(ResourceIds.mFtInch_listview_description),
                t(ResourceIds.cKF_listview_description),
                t(ResourceIds.kmhMsMph_listview_description),
                t(ResourceIds.kinVisk_listview_description)};

        this.adapter = new CalculationListAdapter(d().getApplicationContext(), titles,
                descriptions);

        ListView simpleListView = (ListView) rootView.findViewById(ViewIds.listView1);
        simpleListView.setAdapter(adapter);
        simpleListView.setOnItemClickListener(itemClickListener);

        return rootView;
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> a, View v, int position, long id) {

            final Intent intent = new Intent(d().getApplicationContext(),
                    EinheitenUmrechnerActivity.class);

            final String messageExtra;

            // Position 0 is bar/MPa/psi, up to 5 for kinematic viscosity. Adding a row means
            // adding a case here as well.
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
                // A position with no case starts nothing, because no activity is launched without
                // a converter key.
                default:
                    messageExtra = null;
            }

            if (messageExtra != null) {
                intent.putExtra("UmrechnerTyp", messageExtra);
                d0(intent);
            }
        }
    };
}
