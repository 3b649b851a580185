/*
 * Handles the result of a billing query. On success it flags subscription support on the shared
 * BillingManager and starts an inventory refresh on a background thread, whose results go to
 * controller.queryListener. On failure it shows a long toast.
 */
package app.hydraulic;

import android.os.Handler;
import android.widget.Toast;

import app.hydraulic.billing.IabHelper;
import app.hydraulic.billing.IabResult;
import app.hydraulic.billing.InventoryQueryRunnable;
import app.resources.ResourceIds;

public class InventoryListener implements IabHelper.QueryResultListener  {
	
	public final BillingManager controller;
	
	@Override
	 public void onQueryResult(IabResult result) {
		
			if (result.isSuccess()) {
				
				controller.subscriptionsSupported = true;
				IabHelper iabHelper = controller.iabHelper;
				// new Handler() binds to the calling thread's Looper, so this callback must run on
				// a thread that has one. The runnable gets this handler to post back to that
				// thread.
				Handler handler = new Handler();
				// The two checks run before startAsyncOperation, so a disposed or unready helper
				// fails before any operation is marked as started.
				iabHelper.ensureNotDisposed();
				iabHelper.ensureSetupDone("queryInventory");
				iabHelper.startAsyncOperation("refresh inventory");
				// Query the inventory on a background thread
				new Thread(new InventoryQueryRunnable(iabHelper, false, null, controller.queryListener, handler)).start();
				
			} else {
				
	            Toast.makeText(controller.activity, 
	                   controller.activity.getString(ResourceIds.iab_iab_not_successful), 
	                   Toast.LENGTH_LONG).show();
		            	
	        }
    }
	
	public InventoryListener(BillingManager controller) {
		
		super();
		this.controller = controller;
	}
}
