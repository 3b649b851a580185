/*
 * Forwards each navigation drawer selection to the owning MainScreen and returns true, so the item
 * is shown as selected.
 */
package app.hydraulic;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainScreen screen;

    public NavigationListener(MainScreen mScreen) {
        screen = mScreen;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        screen.onNavItemSelected(menuItem);
        return true;
    }
}
