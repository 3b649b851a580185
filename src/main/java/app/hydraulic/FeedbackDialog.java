/*
 * Shows a feedback dialog with three buttons: the positive one opens the app's store page, the
 * neutral one closes the dialog, and the negative one starts an email. onCreateDialog reads the
 * package name and mail subject from the fragment arguments under "pName" and "subject". It also
 * creates a CalcContext that the email button later uses to start activities and show toasts.
 */
package app.hydraulic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import static app.resources.ResourceIds.*;

public class FeedbackDialog extends DialogFragment {

    public String packageName;
    public String subject;
    public CalcContext helper;

    public FeedbackDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        packageName = getArguments().getString("pName");
        subject = getArguments().getString("subject");
        helper = new CalcContext(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(feedbackDialogMessage))
                .setPositiveButton(getString(feedbackDialogPositiveButtonText), this.rateListener)
                .setNeutralButton(getString(feedbackDialogNeutralButtonText), this.dismissListener)
                .setNegativeButton(getString(feedbackDialogNegativeButtonText), this.emailListener);
        // Create the AlertDialog object and return it
        return builder.create();
    }

    public DialogInterface.OnClickListener rateListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            // Chooses the store by the installer of packageName. A null installer or the Play
            // installer opens the market: URI, and falls back to the web page when no app handles
            // that URI. The second recognized installer gets its own scheme with the same web
            // fallback. Any other installer makes the button do nothing.
            String myPackage = getActivity().getPackageManager().getInstallerPackageName(packageName);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            if (myPackage == null || "com.android.vending".equals(myPackage)) {
                try {
                    startActivity(intent.setData(Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    startActivity(intent);
                }
            } else if ("com.amazon.venezia".equals(myPackage)) {
                try {
                    startActivity(intent.setData(Uri.parse("amzn://apps/android?p=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    intent.setData(Uri.parse("https://amazon.com/gp/mas/dl/android?p=" + packageName));
                    startActivity(intent);
                }
            }
        }
    };

    public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
        }
    };

    public DialogInterface.OnClickListener emailListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            String[] addresses = {getString(hybe_email)};
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps.
            // resolveActivity checks that one exists before starting it; otherwise a toast reports
            // the missing client.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, addresses);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (intent.resolveActivity(helper.getPackageManager()) != null) {
                helper.startActivity(intent);
            } else {
                Toast.makeText(helper, helper.getString(no_email_client), Toast.LENGTH_SHORT).show();
            }
        }
    };
}
