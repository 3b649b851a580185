/*
 * Fragment that inflates a preferences layout and, once its activity exists, places a
 * SettingsFragment into the container with id frame through the activity's fragment manager.
 */
package com.welmenix.hydraulikhilfe;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.hydraulic.SettingsFragment;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class HYHI_Einstellungen extends Fragment {

	public View rootView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This runs in onActivityCreated, after onCreateView, so the inflated view already exists
		// when the replace targets ViewIds.frame. Using replace means a repeat call swaps in a new
		// SettingsFragment instead of stacking a second one.
		getActivity().getFragmentManager()
				.beginTransaction()
				.replace(ViewIds.frame,
						new SettingsFragment()).commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) { 
		
	    rootView = inflater.inflate(LayoutIds.preferences_layout, container, false); 	
		return rootView;
	}

	
}
