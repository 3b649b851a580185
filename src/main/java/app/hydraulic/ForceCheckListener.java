package app.hydraulic;

import android.widget.CompoundButton;

/**
 * Switches the pressure screen to unknown-force mode when its box is checked; unchecking does
 * nothing.
 */
public class ForceCheckListener implements CompoundButton.OnCheckedChangeListener {

	public final PressureActivity calcForm;
	
	public ForceCheckListener(PressureActivity calcForm) {
		this.calcForm = calcForm;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if(isChecked) {
			// switchMode runs before berechnungsmodus is stored, so it sees the previous mode value.
			PressureActivity.changeMode(calcForm, "kraftUnbekannt");
			calcForm.berechnungsmodus = "kraftUnbekannt";
		}
	}	
}
