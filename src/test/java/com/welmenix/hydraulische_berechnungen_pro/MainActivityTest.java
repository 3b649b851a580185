/*
 * Checks the start screen with billing bound through PlayBillingStandIn: subscriptions count as
 * supported, no toast appears, the action bar shows the hydraulic calculation title, and the list
 * holds nine rows, the first named by kr_dr_fl_listview and the last described as the hydraulic
 * motor calculation.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheNineCalculations() {
        // install runs before launch so the activity's billing setup finds the service;
        // SupporterTest launches without it and then subscriptionsSupported is false.
        PlayBillingStandIn.install(RuntimeEnvironment.getApplication());
        MainActivity activity = CalcScreens.launch();

        // billing is set up through the stand-in without an error toast
        assertTrue(activity.supporterManager.subscriptionsSupported);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(activity.getString(R.string.hydraulic_calc_item), activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(ViewIds.listView1);
        assertEquals(9, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so the check does not depend on
        // which rows the ListView has laid out.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(activity.getString(R.string.kr_dr_fl_listview), ((TextView) first.findViewById(ViewIds.berechnungsName)).getText().toString());
        View last = list.getAdapter().getView(8, null, list);
        assertEquals(activity.getString(R.string.hydromotorenberechnungen_allgemein_description),
                ((TextView) last.findViewById(ViewIds.berechnungsBeschreibung)).getText().toString());
    }
}
