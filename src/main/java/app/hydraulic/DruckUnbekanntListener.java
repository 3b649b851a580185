package app.hydraulic;

import android.widget.CompoundButton;

public class DruckUnbekanntListener implements
		CompoundButton.OnCheckedChangeListener {

	public final PressureActivity host;

	public DruckUnbekanntListener(final PressureActivity host) {
		this.host = host;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked) {

			// Same order as for the area: switch first, then record druckUnbekannt as the current
			// mode.
			PressureActivity.changeMode(host, "druckUnbekannt");
			host.berechnungsmodus = "druckUnbekannt";
		}
	}
}
