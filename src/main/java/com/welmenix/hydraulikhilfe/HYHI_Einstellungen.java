package com.welmenix.hydraulikhilfe;

import a.j.a.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.hydraulic.SettingsFragment;
import app.common.resources.LayoutIds;
import app.resources.ViewIds;

public class HYHI_Einstellungen extends d {

	public View rootView;

	@Override
	public void z(Bundle savedInstanceState) {
		// Sets the inherited H flag before the transaction; the rest of the code does not show
		// what that flag does.
		H = true;
		d().getFragmentManager()
				.beginTransaction()
				.replace(ViewIds.frame,
						new SettingsFragment()).commit();
	}
	
	@Override
	public View H(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) { 
		
	    rootView = inflater.inflate(LayoutIds.preferences_layout, container, false); 	
		return rootView;
	}

	
}
