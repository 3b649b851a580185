/*
 * Shows a cancelable dialog inviting the user to become a supporter and reports a positive answer
 * to the hosting activity through SupporterListener. The host is captured as listener when the
 * fragment attaches. On API levels below M this goes through the Activity overload, which only
 * logs a failed cast. The Context overload also captures the host and throws ClassCastException if
 * it does not implement the interface. Both buttons dismiss the dialog; only the positive one
 * calls onBecomeSupporter first.
 */
package app.hydraulic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import app.resources.ResourceIds;
import app.text.TextAppender;

public class SupporterDialogFragment extends DialogFragment {

	public SupporterListener listener;

	public CalcContext proChecker;

	public interface SupporterListener {
		public void onBecomeSupporter();
	}

	public SupporterDialogFragment() {
		proChecker = new CalcContext(this.getActivity());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			try {
				Log.d("IABDEBUG", "onAttach activity");
				listener = (SupporterListener) activity;
			} catch(Exception ex) {
				Log.d("IABDEBUG", TextAppender.startBuilder("onAttach activity exception").append(ex.getMessage()).toString());
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Casting to Activity assumes the attached context is the hosting activity.
		Activity activity = (Activity) context;

		try {
			Log.d("IABDEBUG", "onAttach context");
			listener = (SupporterListener) activity;
		} catch(Exception ex) {
			Log.d("IABDEBUG", TextAppender.startBuilder("onAttach context exception").append(ex.getMessage()).toString());
			throw new ClassCastException();
		}
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// The button listeners are instance fields, so their initializers have already run by the
		// time the dialog is built.
		builder.setMessage(getString(ResourceIds.become_supporter_dialog_message)).setCancelable(true).setNegativeButton(getString(ResourceIds.become_supporter_dialog_negative), negativeListener).setPositiveButton(getString(ResourceIds.become_supporter_dialog_positive), positiveListener);

		// Create the AlertDialog object and return it
		return builder.create();
	}

	public DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};

	public DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			// The host is notified before the dialog is dismissed.
			listener.onBecomeSupporter();
			dialog.dismiss();
		}
	};
}
