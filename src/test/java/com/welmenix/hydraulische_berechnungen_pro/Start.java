/*
 * Launches the main screen with billing bound and prints what a user would see, then saves a
 * picture of it. It asserts nothing; it only shows the start screen.
 */
package com.welmenix.hydraulische_berechnungen_pro;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.ViewIds;

/**
 * The start: launches MainActivity in its host (Robolectric, with the Play billing stand-in bound),
 * prints the toolbar title, the drawer items and the calculation rows, and writes a screenshot of
 * the window to target/screenshot-main.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        PlayBillingStandIn.install(RuntimeEnvironment.getApplication());
        MainActivity activity = CalcScreens.launch();

        System.out.println("Titel: " + activity.getSupportActionBar().getTitle());
        // Only visible items are printed, so the become-supporter item drops out once the
        // supporter item is owned, as SupporterTest shows.
        Menu menu = activity.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) System.out.println("Menü: " + menu.getItem(i).getTitle());
        }
        ListView list = activity.findViewById(ViewIds.listView1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate each row, even rows the ListView has
            // not laid out.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println((i + 1) + ". " + ((TextView) row.findViewById(ViewIds.berechnungsName)).getText()
                    + " – " + ((TextView) row.findViewById(ViewIds.berechnungsBeschreibung)).getText());
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if either
        // side is zero.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target does not exist.
        File png = new File("target/screenshot-main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Bildschirmfoto: " + png.getAbsolutePath());
    }
}
