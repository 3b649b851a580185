/*
 * Fragment that inflates a shared static-content template, fills its header and body text views
 * from string resources, and returns the layout. The header receives its text but is then hidden,
 * so only the body text shows.
 */
package com.welmenix.hydraulikhilfe;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

public class Disclaimer extends Fragment {

    public String headerText;
    public String contentText;
    public TextView headerView;
    public TextView contentView;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        rootView = inflater.inflate(LayoutIds.static_content_template_layout,
                container, false);

        // Get the child views
        headerView = (TextView) rootView.findViewById(ViewIds.static_header);
        contentView = (TextView) rootView.findViewById(ViewIds.static_content);

        // Retrieve Text from ResourceIds
        headerText = getString(ResourceIds.haftungsauschluss);
        contentText = getString(ResourceIds.haftungsausschluss_text);

        headerView.setText(headerText);

        // explicitly set the visibility of the header to GONE
        headerView.setVisibility(View.GONE);
        contentView.setText(contentText);


        return rootView;
    }
}
