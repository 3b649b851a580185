package app.hydraulic;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class NavDrawerToggle extends a.a.k.c_2 {
    @Override
    public void c(View drawerView) {
        e(1.0f);
        if (e) a.a(g);
    }

    @Override
    public void d(View drawerView) {
        e(0.0f);
        if (e) a.a(f);
    }

    public NavDrawerToggle(MainScreen mainScreen, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int open, int close) {
        super(activity, drawerLayout, toolbar, open, close);
    }
}
