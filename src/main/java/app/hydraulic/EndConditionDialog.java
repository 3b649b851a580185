package app.hydraulic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

// class for displaying the cylinder end condition selection dialog
public class EndConditionDialog extends DialogFragment {

	// builder of the dialog
	public AlertDialog.Builder dialogBuilder;
	// the dialog itself
	public AlertDialog dialog;
	// images of the possible cylinder end conditions Cases 1-4
	public ImageView zyl_fall_1_img;
	public ImageView zyl_fall_2_img;
	public ImageView zyl_fall_3_img;
	public ImageView zyl_fall_4_img;
	// texts for each image
	public TextView zyl_fall_1_text;
	public TextView zyl_fall_2_text;
	public TextView zyl_fall_3_text;
	public TextView zyl_fall_4_text;

	// possible listener for cylinder end condition choice
	public interface EndConditionListener {
		/**
		 * The condition is passed as "1" to "4", matching the tapped image.
		 */
		void onConditionSelected(final String endCondition);
	}

	// listener for the cylinder end condition
	public EndConditionListener mListener;

	// click listener to determine which cylinder end configuration was
	// selected
	public View.OnClickListener case1ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			chooseCondition(EndConditionDialog.this, "1");
		}
	};

	// click listener to determine which cylinder end configuration was
	// selected
	public View.OnClickListener case2ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			chooseCondition(EndConditionDialog.this, "2");
		}
	};

	// click listener to determine which cylinder end configuration was
	// selected
	public View.OnClickListener case3ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			chooseCondition(EndConditionDialog.this, "3");
		}
	};

	// click listener to determine which cylinder end configuration was
	// selected
	public View.OnClickListener case4ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			chooseCondition(EndConditionDialog.this, "4");
		}
	};

	// callback function that is called once the condition has been selected
	public static void chooseCondition(EndConditionDialog fragment, final String condition) {

		// Throws if the host activity does not implement EndConditionListener, because onAttach
		// then leaves mListener null.
		fragment.mListener.onConditionSelected(condition);
		// Dismissed after the callback, so the listener runs while the dialog is still shown.
		fragment.dialog.dismiss();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A failed cast is swallowed; the dialog still opens but a tap on an image will fail.
			mListener = (EndConditionListener) activity;
		} catch (final ClassCastException e) {
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// set the dialog builder
		dialogBuilder = new AlertDialog.Builder(getActivity());

		// save the layout inflater object
		final LayoutInflater inflater = getActivity()
				.getLayoutInflater();

		// inflate the dialog
		final View inflatedView = inflater.inflate(
				LayoutIds.end_condition_selection_layout, null);

		// get all text views
		zyl_fall_1_text = (TextView) inflatedView
				.findViewById(ViewIds.belFall1TV);
		zyl_fall_2_text = (TextView) inflatedView
				.findViewById(ViewIds.belFall2TV);
		zyl_fall_3_text = (TextView) inflatedView
				.findViewById(ViewIds.belFall3TV);
		zyl_fall_4_text = (TextView) inflatedView
				.findViewById(ViewIds.belFall4TV);

		// set the texts
		zyl_fall_1_text.setText(getString(ResourceIds.bel_fall_bild_1));
		zyl_fall_2_text.setText(getString(ResourceIds.bel_fall_bild_2));
		zyl_fall_3_text.setText(getString(ResourceIds.bel_fall_bild_3));
		zyl_fall_4_text.setText(getString(ResourceIds.bel_fall_bild_4));

		// get the imageviews
		zyl_fall_1_img = (ImageView) inflatedView
				.findViewById(ViewIds.belFall1IV);
		zyl_fall_2_img = (ImageView) inflatedView
				.findViewById(ViewIds.belFall2IV);
		zyl_fall_3_img = (ImageView) inflatedView
				.findViewById(ViewIds.belFall3IV);
		zyl_fall_4_img = (ImageView) inflatedView
				.findViewById(ViewIds.belFall4IV);

		// set the click listeners
		zyl_fall_1_img.setOnClickListener(case1ClickListener);
		zyl_fall_2_img.setOnClickListener(case2ClickListener);
		zyl_fall_3_img.setOnClickListener(case3ClickListener);
		zyl_fall_4_img.setOnClickListener(case4ClickListener);

		// set the inflated view to the builder
		dialogBuilder.setView(inflatedView);

		// create the dialog
		dialog = dialogBuilder.create();

		// return the dialog
		return dialog;
	}
}
