/*
 * Drives MainActivity's navigation drawer as a user would, picking items through the
 * NavigationView menu and idling the main looper after each pick. Page items set the action bar
 * title and fill a static text view. The rate item shows a dialog fragment tagged "feedbackDialog"
 * whose positive button opens the store, or the store's web page when activity checking is on and
 * only a browser is registered. Its negative button either starts a mail intent or shows a toast
 * when no app takes one. Fake apps are registered in the shadow package manager so that intents
 * can resolve. The share item starts a chooser around a send intent that carries the store link.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;

/** Drawer items as a user picks them: pages, titles, rate dialog and share. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Launched fresh for each test in start.
     */
    MainActivity activity;

    @Before
    public void start() {
        // Installed before the launch, which waits for the billing work MainActivity starts.
        PlayBillingStandIn.install(RuntimeEnvironment.getApplication());
        activity = CalcScreens.launch();
    }

    /** Picks a drawer item through the NavigationView's menu, which calls the app's listener. */
    void pick(int itemId) {
        // performIdentifierAction returns true only when the item was handled, so an unknown id
        // fails here; idling then runs the work the listener posted.
        assertTrue(activity.navigationView.getMenu().performIdentifierAction(itemId, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void pagesShowTheirTextsAndTitles() {
        pick(R.id.disclaimer_menu_item);
        assertEquals(activity.getString(R.string.disclaimer_menu_item), title());
        // Looked up again after the next pick rather than reusing the earlier view.
        TextView content = activity.findViewById(ViewIds.static_content);
        assertEquals(activity.getString(R.string.haftungsausschluss_text), content.getText().toString());

        pick(R.id.credits_item);
        assertEquals(activity.getString(R.string.credits_item), title());
        content = activity.findViewById(ViewIds.static_content);
        assertEquals(activity.getString(R.string.credits_text), content.getText().toString());
        // www.hybeapps.com and the two licence addresses become links
        assertEquals(3, content.getUrls().length);

        pick(R.id.hydraulic_calc_item);
        assertEquals(activity.getString(R.string.hydraulic_calc_item), title());
    }

    /** The dialog's button handler posts the click to the main looper. */
    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    AlertDialog openFeedbackDialog() {
        pick(R.id.rate_this_app_item);
        // The dialog fragment's transaction is committed first, or findFragmentByTag would not yet
        // find it; each call opens a new dialog.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("feedbackDialog");
        return (AlertDialog) dialog.getDialog();
    }

    void addApp(ComponentName app, IntentFilter filter) {
        // Registering the activity and its intent filter in the shadow package manager lets intent
        // lookups resolve to it; the no-app cases depend on no such registration yet.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void rateDialogRatesOrMails() {
        // With activity checking off, the first started intent is the store view intent, whether
        // or not any app takes it.
        click(openFeedbackDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.hydraulische_berechnungen_pro", store.getDataString());

        // no store app: the store's web page in a browser
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        addApp(new ComponentName("web.app", "web.app.Browser"), web);
        // With checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the store intent fails and the dialog falls back to the
        // https page, which the registered browser resolves. Checking is turned off again so that
        // the later steps run unchecked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(openFeedbackDialog(), AlertDialog.BUTTON_POSITIVE);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.hydraulische_berechnungen_pro", page.getDataString());

        // no mail app: a toast instead of an intent
        click(openFeedbackDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.no_email_client), ShadowToast.getTextOfLatestToast());

        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        addApp(new ComponentName("mail.app", "mail.app.Compose"), mailto);
        // With the mailto filter registered, the same button now starts a SENDTO intent with the
        // address and subject taken from string resources.
        click(openFeedbackDialog(), AlertDialog.BUTTON_NEGATIVE);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getString(R.string.hybe_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.email_subject_plus), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareStartsChooserWithStoreLink() {
        pick(R.id.share_this_app_item);
        // Sharing wraps an ACTION_SEND intent in a chooser; the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the text is fixed: a space and the store link follow whatever message
        // comes before them.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                " https://play.google.com/store/apps/details?id=com.welmenix.hydraulische_berechnungen_pro"));
    }
}
