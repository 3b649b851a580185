/*
 * Runs in-app billing for a supporter subscription. startSetup rebuilds a key string by XOR-ing a
 * byte array with decimal masks, creates IabHelper with it and starts setup through an
 * InventoryListener given this manager. The inventory query sets supporterUnlocked and notifies
 * the activity, which must implement BillingReadyCallback. onBecomeSupporter, the
 * SupporterListener callback, launches the purchase, and its listener shows a toast and may set
 * supporterUnlocked. startSetup must run before purchase or activity-result calls, because
 * iabHelper is only created there.
 */
package app.hydraulic;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.nio.charset.Charset;

import app.resources.R;
import app.hydraulic.billing.IabHelper;
import app.hydraulic.billing.IabResult;
import app.hydraulic.billing.Inventory;
import app.hydraulic.billing.Purchase;

public class BillingManager implements SupporterDialogFragment.SupporterListener {

    public Context context;
    public Activity activity;
    public BillingReadyCallback callback;

    public IabHelper iabHelper;
    public boolean subscriptionsSupported = false;
    public boolean supporterUnlocked = false;

    /**
     * Only on a successful query does this record whether the subscription product is owned and
     * tell the activity billing is ready; on failure the callback is never fired.
     */
    public IabHelper.OnInventoryListener queryListener = new IabHelper.OnInventoryListener() {
        @Override
        public void onInventoryQueried(IabResult result, Inventory inventory) {
            if (result.isSuccess()) {
                supporterUnlocked = inventory.hasPurchase("hybe_pro_supporter_upgrade");
                callback.onReady();
            }
        }
    };

    public static interface BillingReadyCallback {
        public void onReady();
    }

    /**
     * Shows a toast for either outcome but sets supporterUnlocked only on success, so a failed
     * purchase leaves an earlier unlock in place.
     */
    public IabHelper.OnPurchaseFinishedListener purchaseListener = new IabHelper.OnPurchaseFinishedListener() {
        @Override
        public void onPurchaseFinished(IabResult result, Purchase info) {
            if (result.isSuccess()) {
                Toast.makeText(activity, activity.getString(R.string.iab_iab_successful), Toast.LENGTH_LONG).show();
                supporterUnlocked = true;
            }
            else Toast.makeText(activity, activity.getString(R.string.iab_iab_not_successful), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Returns the negation of the helper's answer, so true means the helper did not consume this
     * result.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return !iabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * putInt unboxes coin, so a null argument throws NullPointerException.
     */
    public void showSupporterDialog(Integer coin) {
        DialogFragment fragment = new SupporterDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("coin", coin);
        fragment.setArguments(arguments);
        fragment.show(activity.getFragmentManager().beginTransaction(), activity.getString(R.string.become_supporter_dialog_fragment_tag));
    }

    public BillingManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // The activity must implement BillingReadyCallback, or this cast throws ClassCastException
        // during construction.
        callback = (BillingReadyCallback) activity;
        CalcContext mSettings = new CalcContext(this.context);

    }

    public void startSetup() {
        byte[] obfuscatedData = "MIIBIjANBakBymS3dsvhKO6tmrh/khwxR+ZJO0hTI5xoNGcwi00pv7DyQkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlpMD/nafNL8lHjj/GUAtQpdxFWwcXSZ660LgkqhwnKBvIHSrX9F/XNndjUx70/pF99gtNQdKzuapyyDmpyqMcKK7o7fCFJwUUUMpuIGU63LCi0Gcwr2ExZwi4zQkmj4NfAQKjGwdTes0xwqBvZEKAqhid4pX4S/Tj3ML70gTKsUCfONXYnlrYDbCFPb/TIplFGVs0UxTg96PsozB7prtSLOKb1v0FXB4tcteq8Nih8lowU8jBwHqPBr/N5Ssi3AJE0wuEduG/qj/N8U93RW+79ixjp1D7eCDlnTdLnCmRQIDAQAB".getBytes(Charset.forName("UTF-8"));
        int[] byteNum = new int[obfuscatedData.length];
        // Each entry is the digit width of one byte's mask; there must be at least as many entries
        // as the data has bytes.
        String[] byteStr = "1.1.1.1.1.1.1.1.1.1.1.2.2.1.2.3.2.1.2.2.2.2.3.2.2.2.2.3.2.2.2.2.2.2.2.1.2.2.2.2.1.3.2.2.2.2.2.2.2.1.1.2.2.2.2.2.2.2.2.2.2.1.2.2.2.2.1.2.2.2.2.2.2.2.3.3.2.3.2.1.1.2.2.2.2.1.1.2.1.2.2.2.2.2.2.1.2.2.1.1.2.2.2.2.2.2.2.2.2.2.2.2.2.3.2.2.2.2.3.3.3.1.3.1.2.2.2.2.2.2.2.2.2.2.2.2.2.2.1.2.2.1.2.1.2.1.2.2.2.3.2.2.2.1.2.2.2.2.2.3.2.1.2.2.2.2.2.2.1.2.2.1.2.1.2.1.2.2.2.2.2.2.2.2.2.3.1.2.2.3.3.1.2.2.3.3.1.2.2.2.2.2.2.2.2.2.2.2.2.2.2.1.1.2.3.2.2.2.2.1.2.2.2.2.1.2.2.2.2.2.1.2.2.3.2.2.2.2.2.2.2.2.2.2.2.3.2.2.2.2.2.3.3.3.2.3.2.2.2.3.2.2.1.2.2.2.1.2.3.2.2.3.1.2.2.2.1.2.2.2.1.2.2.2.3.1.2.2.2.1.3.3.2.2.2.2.2.2.2.2.3.2.2.2.2.2.2.3.2.2.2.3.2.2.1.1.2.2.2.2.2.2.2.2.1.2.3.2.1.2.2.1.2.2.2.3.2.1.2.2.2.3.1.3.2.2.1.2.2.2.2.2.2.2.2.3.2.2.2.2.1.1.2.2.1.2.2.2.2.1.3.1.1.1.1.1.1.1.1.1.1.1.1.1.1.1.1.1.1.1.1.1".split("\\.");
        // Each mask value is a run of digits whose width comes from byteStr
        int len = 0;
        for (int i = 0; i < obfuscatedData.length; i++) {
            // Takes the next width-sized slice of the digit string as a decimal mask; for example,
            // widths 1 then 2 over the digits 712 give masks 7 and 12. A digit string too short
            // for the widths throws StringIndexOutOfBoundsException.
            byteNum[i] = Integer.parseInt("000000000605117658116934704210301155044513910842577957319819812873523810061463455465160636053143513315813126728150564014349566214342611511834126471545602220484956410398828139572506102934942323519131695511471005476125710512312271240635827344545135617176130429627727862669149719210555167495012265493125426141059785231442612401147246635395113883663122372321121167972412312207245197054294325605737122225176911527395463040496244723438119538473710533565525353882642942921246860297531103109122401003539281183032031582556610552201162415191557202001633161046349881912210553643412892024291035430321591661263225191273036313793618916792945115125887151863226701244443767471073126498331652925946717333110638060937747287222562835120300000000000000000000".substring(len, Integer.parseInt(byteStr[i]) + len));
            len += Integer.parseInt(byteStr[i]);
        }

        for (int i = 0; i < obfuscatedData.length; i++) {
            // The cast to byte keeps only the low eight bits, so a mask above 255 acts as its
            // value modulo 256.
            obfuscatedData[i] =(byte)(byteNum[i] ^ obfuscatedData[i]);
        }
        // The XOR-ed bytes are read back as UTF-8 and passed as IabHelper's second constructor
        // argument.
        String applicationId = new String(obfuscatedData, Charset.forName("UTF-8"));
        iabHelper = new IabHelper(context, applicationId);

        IabHelper.QueryResultListener mQueryFinishedListener = new InventoryListener(this);

        iabHelper.startSetup(mQueryFinishedListener);
    }

    @Override
    public void onBecomeSupporter() {
        // subscriptionsSupported starts false, so the purchase is refused with a toast unless
        // other code sets it true first.
        if (this.subscriptionsSupported) {
            // The request code is parsed from a string resource and must be a valid integer, or
            // Integer.parseInt throws NumberFormatException.
            iabHelper.launchPurchaseFlow(this.activity, "hybe_pro_supporter_upgrade", "subs", Integer.parseInt(context.getString(R.string.iab_purchase_request_code)), this.purchaseListener, this.activity.getString(R.string.iab_purchase_token));
        } else Toast.makeText(this.activity, this.activity.getString(R.string.iab_iab_not_available), Toast.LENGTH_LONG).show();
    }
}
