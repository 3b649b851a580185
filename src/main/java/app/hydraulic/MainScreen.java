/*
 * Hosts the main screen: a navigation drawer driven by a toolbar toggle, first-launch seeding of
 * shared preferences, and a billing manager whose ready callback hides the supporter menu entry
 * once support is unlocked. Drawer selections branch to a feedback dialog, a share chooser or the
 * supporter purchase flow. Activity results go to the billing manager first. The later callbacks
 * read the drawer, toggle and billing fields that onCreate sets. onDestroy disposes the billing
 * helper and clears that field.
 */
package app.hydraulic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.PreferenceIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

/**
 * Implements both listener interfaces so the supporter dialog and the billing manager can call
 * back into this activity.
 */
public class MainScreen extends AppCompatActivity implements SupporterDialogFragment.SupporterListener, BillingManager.BillingReadyCallback{

    public String hydraulicCalcTitle;

    /**
     * Decides which app variant is running and supplies the package name used in share links.
     */
    public CalcContext appInfo;

    // supporter manager
    public BillingManager supporterManager;

    // navigation drawer
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;

    public MainScreen() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_main_redesign);

        // set up navigation drawer
        drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);
        navigationView = (NavigationView) findViewById(ViewIds.navView);
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));

        // the toolbar is not looked up yet at this point
        drawerToggle = new NavDrawerToggle(this, this, drawerLayout, toolbar, ResourceIds.drawer_open, ResourceIds.drawer_closed);
        // Registering the toggle as a drawer listener lets it follow the drawer's open and close
        // state.
        drawerLayout.addDrawerListener(drawerToggle);

        // Passing false applies the XML defaults only if they were never applied before, so values
        // the user has changed are kept.
        PreferenceManager.setDefaultValues(this, PreferenceIds.preferences, false);

        // initialize locale
        SharedPreferences sharedPref = getSharedPreferences(getString(ResourceIds.my_shared_prefs), Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
        // Each key is written only when absent, so values stored on earlier launches are never
        // overwritten.
        if (!sharedPref.contains(getString(ResourceIds.default_locale_key))) {
            sharedPrefEditor.putString(getString(ResourceIds.default_locale_key), getString(ResourceIds.default_locale));
            sharedPrefEditor.commit();
        }

        // initialize usage counters
        if (!sharedPref.contains(getString(ResourceIds.prefs_calculation_button_clicks))) {
            // Both usage counters start at 1 rather than 0 on the first launch.
            sharedPrefEditor.putInt(getString(ResourceIds.prefs_calculation_button_clicks), 1);
            sharedPrefEditor.commit();
        }
        if (!sharedPref.contains(getString(ResourceIds.prefs_calculations_opened_counter))) {
            sharedPrefEditor.putInt(getString(ResourceIds.prefs_calculations_opened_counter), 1);
            sharedPrefEditor.commit();
        }

        if (!sharedPref.contains(getString(ResourceIds.prefs_credits_amount))) {
            // Credits start at 0 and are seeded only once, like the counters.
            sharedPrefEditor.putInt(getString(ResourceIds.prefs_credits_amount), 0);
            sharedPrefEditor.commit();
        }

        // start up in app billing
        supporterManager = new BillingManager(getApplicationContext(), this);
        supporterManager.startSetup();

        // get title
        hydraulicCalcTitle = getString(ResourceIds.hydraulic_calc_item);
        appInfo = new CalcContext(this);

        // Set a Toolbar to replace the ActionBar.
        toolbar = (Toolbar) findViewById(ViewIds.main_toolbar);
        toolbar.setTitle(hydraulicCalcTitle);
        // Installing the toolbar as the support action bar must come before the
        // getSupportActionBar calls below, so that they configure this toolbar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(DrawableRes.ic_nav_bar_main_text_color);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Disposes the billing helper, then nulls the field so that a repeated call skips
        // disposal.
        if (supporterManager != null) supporterManager.iabHelper.dispose();
        supporterManager = null;
        super.onDestroy();
    }

    // callback when app is ready
    @Override
    public void onReady() {
        // The supporter entry is hidden only when the manager reports support as unlocked. The
        // null check on the drawer view guards the menu lookup.
        if (supporterManager.supporterUnlocked) {
            if (navigationView != null) {
                Menu menu = navigationView.getMenu();
                MenuItem menuItem = menu.findItem(ViewIds.become_supporter_item);
                menuItem.setVisible(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!supporterManager.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // handle click on menu item
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button tap to open or close the drawer. Every other item
        // falls through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    // show fragment based on menu selection
    public void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the content frame. The transaction is committed
        // without being added to the back stack.
        fragmentTransaction.replace(ViewIds.content_frame, fragment).commit();
    }

    // handle navigation menu selection
    public void onNavItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == ViewIds.rate_this_app_item) {

            String pName;
            String subj_ext;
            // The variant check picks both the email subject and the store package handed to the
            // dialog. For example, on the original build the standard subject is paired with the
            // Hydraulische_Berechnungen package.
            if (appInfo.isNotOriginalApp()) {
                subj_ext = getString(ResourceIds.email_subject_plus);
                pName = "com.example.hydraulische_berechnungen_pro";
            }
            else {
                subj_ext = getString(ResourceIds.email_subject_standard);
                pName = "com.example.Hydraulische_Berechnungen";
            }

            FeedbackDialog dialog = new FeedbackDialog();

            Bundle bundle = new Bundle();
            // The two values travel to the dialog as arguments under the keys pName and subject.
            bundle.putString("pName", pName);
            bundle.putString("subject", subj_ext);
            dialog.setArguments(bundle);

            //... show dialog
            dialog.show(getFragmentManager(), "feedbackDialog");
        }
        else if (id == ViewIds.share_this_app_item) {

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The shared text is the localized message followed by a Play Store link built from
            // this app's package name.
            share.putExtra(Intent.EXTRA_TEXT, getString(ResourceIds.share_text) + " https://play.google.com/store/apps/details?id=" + appInfo.getAppPackageName());
            share.setType("text/plain");

            // Wrapping the intent in a chooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(share, getResources().getText(ResourceIds.chooser_text)));
        }
        else if (id == ViewIds.become_supporter_item) {
            this.supporterManager.onBecomeSupporter();
        }

        // This runs for every selection, so the tapped item is shown as checked even when it only
        // opened a dialog or chooser.
        navigationView.setCheckedItem(menuItem.getItemId());
    }

    // on become supporter selected
    @Override
    public void onBecomeSupporter() {
        // Starts the same billing flow as the drawer's supporter item.
        this.supporterManager.onBecomeSupporter();
    }
}
