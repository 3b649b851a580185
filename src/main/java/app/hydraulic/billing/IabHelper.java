/*
 * Keeps the state of one billing session between calls. startSetup binds the service, and once it
 * connects the binder is stored and setupDone is set; launchPurchaseFlow and
 * InventoryQueryRunnable both call through that binder. launchPurchaseFlow throws before setup,
 * and every entry point that checks ensureNotDisposed throws after dispose. A pending purchase
 * lives in three fields that launchPurchaseFlow writes and handleActivityResult consumes, so a
 * second launch replaces the first. startAsyncOperation and endAsyncOperation keep a separate flag
 * that allows one background operation at a time.
 */
package app.hydraulic.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.List;

/**
 * The app's client of Google Play's in-app billing service, version 3: binds the service, checks
 * that subscriptions are supported, starts the purchase flow and reads its result. The key handed
 * in is kept as it is; no purchase signature is checked.
 */
public class IabHelper {

    /**
     * Passed as the API version in every call to the service.
     */
    public static final int API_VERSION = 3;
    public static final String ITEM_TYPE_SUBS = "subs";

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /**
     * The helper's own codes are negative, so they stay apart from the service's response codes,
     * which start at 0.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String VENDING_PACKAGE = "com.android.vending";

    public Context context;
    public String key;
    public IInAppBillingService service;
    public ServiceConnection serviceConnection;

    public boolean setupDone = false;
    /**
     * volatile because InventoryQueryRunnable reads disposed and clears asyncInProgress from
     * threads other than the one that sets them.
     */
    public volatile boolean disposed = false;
    public volatile boolean asyncInProgress = false;
    public String asyncOperation = "";

    // the purchase whose result handleActivityResult waits for
    public int purchaseRequestCode;
    /**
     * Item type that handleActivityResult hands to the Purchase it builds, since the result intent
     * does not carry it.
     */
    public String purchaseItemType;
    public OnPurchaseFinishedListener purchaseListener;

    public interface QueryResultListener {
        void onQueryResult(IabResult result);
    }

    public interface OnInventoryListener {
        void onInventoryQueried(IabResult result, Inventory inventory);
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(IabResult result, Purchase info);
    }

    public IabHelper(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    /**
     * Binds the billing service and reports to the listener, on the main thread, whether it
     * supports subscriptions; without a billing service it reports a failure at once.
     */
    public void startSetup(final QueryResultListener listener) {
        ensureNotDisposed();
        // A second startSetup on the same helper throws; after dispose, ensureNotDisposed throws
        // first.
        if (setupDone) throw new IllegalStateException("IAB helper is already set up.");

        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // A connection that arrives after dispose is ignored, so service stays unset and
                // the listener is never called.
                if (disposed) return;
                service = IInAppBillingService.Stub.asInterface(binder);
                // Set before the subscription check, so a helper whose check failed or threw still
                // counts as set up for launchPurchaseFlow.
                setupDone = true;
                int response;
                try {
                    response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_SUBS);
                } catch (RemoteException e) {
                    response = IABHELPER_REMOTE_EXCEPTION;
                }
                listener.onQueryResult(new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                        ? "Setup successful." : "Subscriptions not available."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // calls on the dead binder throw RemoteException and are reported as failures
            }
        };

        Intent serviceIntent = new Intent(BIND_ACTION);
        serviceIntent.setPackage(VENDING_PACKAGE);
        // Checks that a billing service exists before binding; when none exists or bindService
        // returns false, the failure is reported synchronously and serviceConnection stays null,
        // so dispose has nothing to unbind.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (services != null && !services.isEmpty()
                && context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
            serviceConnection = connection;
        } else {
            listener.onQueryResult(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    /**
     * Asks the billing service for the buy intent of the sku and starts it; the result arrives in
     * the activity's onActivityResult, which hands it to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode, OnPurchaseFinishedListener listener, String extraData) {
        ensureNotDisposed();
        ensureSetupDone("launchPurchaseFlow");
        try {
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, itemType, extraData);
            // A missing response code counts as OK, see responseCode.
            int response = responseCode(buyIntentBundle);
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // An OK answer without a buy intent is still a failure and is reported as
            // IABHELPER_BAD_RESPONSE.
            if (response != BILLING_RESPONSE_RESULT_OK || pendingIntent == null) {
                listener.onPurchaseFinished(new IabResult(response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE, "Unable to buy item."), null);
                return;
            }
            // Stored before the intent starts so handleActivityResult can match the result by
            // request code; a later launch overwrites these values.
            purchaseRequestCode = requestCode;
            purchaseItemType = itemType;
            purchaseListener = listener;
            // The request code comes back in the activity's onActivityResult; the empty Intent and
            // zero flags leave the buy intent as the service built it.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // The listener is told right here, so it is cleared to keep a later result with the
            // same code from reporting the purchase again.
            purchaseListener = null;
            listener.onPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            listener.onPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow."), null);
        }
    }

    /**
     * Returns true when the result belongs to the pending purchase (and reports it to its
     * listener), false when it is someone else's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false when no purchase is pending or the code differs, so the caller can handle
        // the result itself.
        if (purchaseListener == null || requestCode != purchaseRequestCode) return false;
        OnPurchaseFinishedListener listener = purchaseListener;
        // Cleared before reporting, so each pending purchase is reported at most once.
        purchaseListener = null;

        int response = data == null ? IABHELPER_BAD_RESPONSE : responseCode(data.getExtras());
        String purchaseData = data == null ? null : data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        // Any result code other than RESULT_OK is reported as a user cancel, whatever the response
        // code in the data says.
        if (resultCode != Activity.RESULT_OK) {
            listener.onPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "Purchase canceled."), null);
        } else if (response != BILLING_RESPONSE_RESULT_OK || purchaseData == null) {
            listener.onPurchaseFinished(new IabResult(response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE, "Purchase failed."), null);
        } else {
            Purchase purchase;
            try {
                purchase = new Purchase(purchaseItemType, purchaseData);
            } catch (JSONException e) {
                listener.onPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
                // Still returns true: the result did belong to the pending purchase, even though
                // its data could not be parsed.
                return true;
            }
            listener.onPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success."), purchase);
        }
        return true;
    }

    public void ensureNotDisposed() {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    public void ensureSetupDone(String operation) {
        if (!setupDone) throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
    }

    /**
     * Throws while another operation runs; each start must be matched by endAsyncOperation, which
     * InventoryQueryRunnable calls when it finishes.
     */
    public void startAsyncOperation(String operation) {
        if (asyncInProgress) throw new IllegalStateException("Can't start async operation (" + operation + ") because another async operation (" + asyncOperation + ") is in progress.");
        asyncOperation = operation;
        asyncInProgress = true;
    }

    public void endAsyncOperation() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    /** Unbinds the service; later results are not reported. */
    public void dispose() {
        // Calling dispose twice does nothing the second time.
        if (disposed) return;
        disposed = true;
        setupDone = false;
        purchaseListener = null;
        // Unbinds only when startSetup's bind succeeded.
        if (serviceConnection != null) context.unbindService(serviceConnection);
        serviceConnection = null;
    }

    /** The RESPONSE_CODE of a service answer; the service leaves it out when it is 0 (OK). */
    public static int responseCode(Bundle bundle) {
        // A null bundle also gives 0; an Integer 7 gives 7, any other Number is cut to int, and a
        // String gives IABHELPER_BAD_RESPONSE.
        Object code = bundle == null ? null : bundle.get(RESPONSE_CODE);
        if (code == null) return BILLING_RESPONSE_RESULT_OK;
        if (code instanceof Number) return ((Number) code).intValue();
        return IABHELPER_BAD_RESPONSE;
    }
}
