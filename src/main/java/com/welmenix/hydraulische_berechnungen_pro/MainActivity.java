package com.welmenix.hydraulische_berechnungen_pro;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import app.hydraulic.BillingManager;
import app.hydraulic.MainScreen;
import app.hydraulic.StaticContentFragment;

import com.welmenix.hydraulikhilfe.Disclaimer;
import com.welmenix.hydraulikhilfe.EinheitenUmrechnerSelectActivity;
import com.welmenix.hydraulikhilfe.HYHI_Einstellungen;

/**
 * This is the main screen. It swaps the content fragment from the side menu and passes
 * supporterManager to fragments through getBilling.
 */
public class MainActivity extends MainScreen implements BerechnungenSelectActivity.BillingProvider {

    public Fragment currentFragment;

    @Override
    public BillingManager getBilling() {
        return supporterManager;
    }

    /**
     * Each case shows its fragment and sets title. The title is applied only after
     * super.onNavItemSelected, so an unknown item id keeps the previous title.
     */
    @Override
    public void onNavItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.unit_converter_item:
                showFragment(EinheitenUmrechnerSelectActivity.class);
                hydraulicCalcTitle = getString(R.string.unit_converter_item);
                break;

            case R.id.hydraulic_calc_item:
                showFragment(BerechnungenSelectActivity.class);
                hydraulicCalcTitle = getString(R.string.hydraulic_calc_item);
                break;

            case R.id.calculation_settings_item:
                showFragment(HYHI_Einstellungen.class);
                hydraulicCalcTitle = getString(R.string.prefs_berechnungseinstellungen_title);
                break;

            case R.id.disclaimer_menu_item:
                showFragment(Disclaimer.class);
                hydraulicCalcTitle = getString(R.string.disclaimer_menu_item);
                break;

            case R.id.credits_item:
                showFragment(StaticContentFragment.class);
                hydraulicCalcTitle = getString(R.string.credits_item);
                break;
        }

        super.onNavItemSelected(item);

        getSupportActionBar().setTitle(hydraulicCalcTitle);

        // Close the side menu
        drawerLayout.closeDrawer(Gravity.START);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The calculation list is the first screen shown.
        showFragment(BerechnungenSelectActivity.class);

    }

    /**
     * Creates the fragment by reflection. This requires a public no-argument constructor and a
     * class that is a Fragment.
     */
    public final void showFragment(Class fragment) {

        // This is cleared first so that a failed creation leaves no stale fragment.
        currentFragment = null;

        try {
            Fragment newFragment = (Fragment) fragment.newInstance();
            currentFragment = newFragment;
            showFragment(newFragment);
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            // Log.d needs a non-null message. getMessage() can be null for some exceptions, which
            // would throw here.
            Log.d("FRAGMENTCONVERT", e.getMessage());
        }

    }

}
