// A plain stand-in for the Play Store's in-app billing service: billing supported, nothing owned, never paid; only a test's own call to markOwned marks an item owned.
package com.android.vending.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PlayBillingStandIn extends IInAppBillingService.Stub {

    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String VENDING_PACKAGE = "com.android.vending";
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;

    /** The skus a test marked owned; getPurchases reports them (it is read on the app's worker thread). */
    public final Set<String> owned = new CopyOnWriteArraySet<String>();
    /** How many buy requests arrived; none is paid. */
    public volatile int buyRequests = 0;
    public Application app;

    /**
     * Makes the billing bind of the app work under Robolectric: the BIND intent resolves to a
     * service of com.android.vending, and binding it hands over this stand-in.
     */
    public static PlayBillingStandIn install(Application app) {
        PlayBillingStandIn standIn = new PlayBillingStandIn();
        standIn.app = app;
        Intent intent = new Intent(BIND_ACTION);
        intent.setPackage(VENDING_PACKAGE);
        ComponentName component = new ComponentName(VENDING_PACKAGE, "com.android.vending.billing.InAppBillingService");

        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = component.getPackageName();
        resolveInfo.serviceInfo.name = component.getClassName();
        resolveInfo.serviceInfo.exported = true;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolveInfo);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, standIn);
        return standIn;
    }

    /** Marks the sku owned: later inventory queries report it as purchased. */
    public void markOwned(String sku) {
        owned.add(sku);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Every api version and type is reported supported here, unlike Play, which answers with
        // an error code for ones it does not support.
        return RESULT_OK;
    }

    /** Answers with the buy screen's intent, as Play does; the screen never pays (see closeBuyScreen). */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        buyRequests++;
        Intent buyScreen = new Intent("com.android.vending.billing.PURCHASE").setPackage(VENDING_PACKAGE).putExtra("sku", sku);
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, buyRequests, buyScreen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    /** The buy screen closes unpaid: the activity gets the result of its last buy intent, "user canceled". */
    public void closeBuyScreen(Activity activity) {
        Intent data = new Intent().putExtra("RESPONSE_CODE", RESULT_USER_CANCELED);
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, data);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> items = new ArrayList<String>();
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<String> signatures = new ArrayList<String>();
        for (String sku : owned) {
            items.add(sku);
            data.add("{\"packageName\":\"" + packageName + "\",\"productId\":\"" + sku
                    + "\",\"purchaseState\":0,\"purchaseToken\":\"stand-in:" + sku + "\"}");
            // Each purchase gets an empty signature in this stub, unlike Play, which signs every
            // purchase data entry.
            signatures.add("");
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }
}
