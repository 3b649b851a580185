/*
 * Collects the owned subscriptions page by page into one Inventory and turns the last response, or
 * an exception, into an IabResult. It then hands both to the handler's thread and frees the
 * helper's async slot. run reads helper.service directly, so setup must have completed before the
 * runnable starts.
 */
package app.hydraulic.billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on a worker thread: asks the billing service for the owned subscriptions, then posts the
 * result to the listener on the handler's thread and ends the helper's async operation.
 * SKU details are not queried (the only caller passes querySkuDetails = false, moreSkus = null).
 */
public class InventoryQueryRunnable implements Runnable {

    public final IabHelper helper;
    public final boolean querySkuDetails;
    public final List<String> moreSkus;
    public final IabHelper.OnInventoryListener listener;
    public final Handler handler;

    public InventoryQueryRunnable(IabHelper helper, boolean querySkuDetails, List<String> moreSkus, IabHelper.OnInventoryListener listener, Handler handler) {
        this.helper = helper;
        this.querySkuDetails = querySkuDetails;
        this.moreSkus = moreSkus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        final Inventory inventory = new Inventory();
        IabResult queryResult;
        try {
            String continuationToken = null;
            int response;
            // Pages through the owned subscriptions; the first call passes a null token and each
            // later call passes the token from the page before.
            do {
                Bundle owned = helper.service.getPurchases(IabHelper.API_VERSION, helper.context.getPackageName(), IabHelper.ITEM_TYPE_SUBS, continuationToken);
                response = IabHelper.responseCode(owned);
                // Leaves the loop with the failing response kept, so the result reports that code
                // and the inventory holds only the earlier pages.
                if (response != IabHelper.BILLING_RESPONSE_RESULT_OK) break;
                ArrayList<String> purchaseData = owned.getStringArrayList(IabHelper.RESPONSE_INAPP_PURCHASE_DATA_LIST);
                if (purchaseData != null) {
                    for (String json : purchaseData) {
                        Purchase purchase = new Purchase(IabHelper.ITEM_TYPE_SUBS, json);
                        // Keyed by sku, so a sku that appears again on a later page replaces the
                        // earlier entry.
                        inventory.purchases.put(purchase.sku, purchase);
                    }
                }
                // A null or empty token means there are no more pages.
                continuationToken = owned.getString(IabHelper.INAPP_CONTINUATION_TOKEN);
            } while (continuationToken != null && !continuationToken.isEmpty());
            queryResult = response == IabHelper.BILLING_RESPONSE_RESULT_OK
                    ? new IabResult(response, "Inventory refresh successful.")
                    : new IabResult(response, "Error refreshing inventory (querying owned items).");
        } catch (RemoteException e) {
            queryResult = new IabResult(IabHelper.IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
        } catch (JSONException e) {
            // One unparsable entry ends the whole query as IABHELPER_BAD_RESPONSE; entries already
            // added stay in the inventory that is delivered.
            queryResult = new IabResult(IabHelper.IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
        }

        final IabResult result = queryResult;
        // Posted before the operation ends: once asyncInProgress is false the result is queued.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // disposed is checked when the result is delivered, not when it is posted, so a
                // dispose in between drops the result.
                if (!helper.disposed && listener != null) listener.onInventoryQueried(result, inventory);
            }
        });
        // Reached on every path, because the catch blocks above only set queryResult, so a failed
        // query also frees the helper for the next operation.
        helper.endAsyncOperation();
    }
}
