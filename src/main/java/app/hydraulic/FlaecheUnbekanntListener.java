package app.hydraulic;

import android.widget.CompoundButton;

/** 
 * OnCheckedListener that handles selecting of unknown area
 *
 */
public class FlaecheUnbekanntListener implements
		CompoundButton.OnCheckedChangeListener {

	public final PressureActivity host;

	/**
	 * The host receives the mode change and the new berechnungsmodus value.
	 */
	public FlaecheUnbekanntListener(final PressureActivity host) {
		this.host = host;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked) {

			// Only a checked event switches; unchecking is ignored since the sibling option
			// reports its own check.
			PressureActivity.changeMode(host, "flaecheUnbekannt");
			// Mode is switched before berechnungsmodus is updated, so switchMode sees the previous
			// value on host.
			host.berechnungsmodus = "flaecheUnbekannt";
		}
	}
}
