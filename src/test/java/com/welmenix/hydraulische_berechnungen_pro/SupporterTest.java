/*
 * Tests the supporter gate on MainActivity's calculation list with PlayBillingStandIn. While
 * unpaid, rows 2, 3, 6 and 7 open the supporter dialog. A purchase closed without paying toasts a
 * failure and keeps the gate shut. Without install, gated rows toast that billing is unavailable.
 * An owned item unlocks the rows and hides the drawer's become-supporter item.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import com.android.vending.billing.PlayBillingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SupporterTest {

    /**
     * Set only by launchWithStandIn, which lets tests count buy requests and close the buy screen;
     * it stays null in tests that launch otherwise.
     */
    PlayBillingStandIn standIn;


    MainActivity launchWithStandIn() {
        standIn = PlayBillingStandIn.install(RuntimeEnvironment.getApplication());
        return CalcScreens.launch();
    }

    /**
     * The row view passed is freshly inflated. Idling runs the posted work, such as showing the
     * dialog or starting an activity, before the caller asserts.
     */
    static void tapRow(MainActivity activity, int pos) {
        ListView list = activity.findViewById(ViewIds.listView1);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DialogFragment supporterDialog(MainActivity activity) {
        // Found by the tag string; null when no supporter dialog has been added.
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(activity.getString(R.string.become_supporter_dialog_fragment_tag));
    }

    @Test
    public void unpaidGatedRowsShowTheSupporterDialog() {
        MainActivity activity = launchWithStandIn();
        assertTrue(activity.navigationView.getMenu().findItem(ViewIds.become_supporter_item).isVisible());
        // Row 2 is the Euler buckling screen, as the owned-item test shows; the others are gated
        // rows too.
        for (int pos : new int[]{2, 3, 6, 7}) {
            tapRow(activity, pos);
            DialogFragment dialog = supporterDialog(activity);
            assertNotNull("row " + pos, dialog);
            assertTrue(dialog.getDialog().isShowing());
            dialog.dismiss();
            // Removes the dismissed fragment now, so the next row's lookup cannot find the old
            // dialog.
            activity.getFragmentManager().executePendingTransactions();
        }
        // None of the gated taps may start a calculation screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseIsNotPaid() {
        MainActivity activity = launchWithStandIn();
        tapRow(activity, 3);
        for (int request = 1; request <= 2; request++) {
            // first the dialog's positive button, then the drawer's "become supporter"
            if (request == 1) ((AlertDialog) supporterDialog(activity).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            else activity.navigationView.getMenu().performIdentifierAction(ViewIds.become_supporter_item, 0);
            shadowOf(Looper.getMainLooper()).idle();
            // buyRequests is cumulative: 1 after the dialog button, 2 after the drawer item.
            assertEquals(request, standIn.buyRequests);
            // Play's buy screen is started for the result and left without paying
            assertEquals(PlayBillingStandIn.VENDING_PACKAGE, shadowOf(activity).getNextStartedActivity().getPackage());
            // Clears earlier toasts so the one checked next comes from closing the buy screen.
            ShadowToast.reset();
            standIn.closeBuyScreen(activity);
            assertEquals(activity.getString(R.string.iab_iab_not_successful), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.supporterManager.supporterUnlocked);
        }
        // After two unpaid attempts, a gated row still shows the dialog and starts nothing.
        tapRow(activity, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(supporterDialog(activity));
    }

    @Test
    public void withoutBillingServiceGatedRowsAreNotAvailable() {
        MainActivity activity = CalcScreens.launch();
        assertFalse(activity.supporterManager.subscriptionsSupported);
        tapRow(activity, 6);
        assertEquals(activity.getString(R.string.iab_iab_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(supporterDialog(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void ownedSupporterItemUnlocksAndHidesTheMenuItem() {
        // Marked owned before launch so the startup billing query already finds the item.
        PlayBillingStandIn.install(RuntimeEnvironment.getApplication()).markOwned("hybe_pro_supporter_upgrade");
        MainActivity activity = CalcScreens.launch();
        assertTrue(activity.supporterManager.supporterUnlocked);
        assertFalse(activity.navigationView.getMenu().findItem(ViewIds.become_supporter_item).isVisible());
        tapRow(activity, 2);
        assertEquals(Zylinderknickung_Euler.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
