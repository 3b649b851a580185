/*
 * Shows the credits text in a fragment. It inflates a template layout and fills the header and
 * content views from string resources, then turns recognisable patterns in the content into
 * clickable links.
 */
package app.hydraulic;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

public class StaticContentFragment extends Fragment {
    // Statische Inhalte wie z.B.: Credits
    public TextView headerView;
    public TextView contentView;
    public String title;
    public String text;
    public View rootView;


    /**
     * Fragments are re-created by the framework through a public no-argument constructor.
     */
    public StaticContentFragment(){
    }

    /** Hauptroutine die zum Laden des Layouts zuständig ist */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.static_content_template_layout, container,false);
        headerView = rootView.findViewById(ViewIds.static_header);
        contentView = rootView.findViewById(ViewIds.static_content);

        title = getString(ResourceIds.credits);
        text = getString(ResourceIds.credits_text);

        // Setze den Text:
        headerView.setText(title);
        // The title is set but the header is hidden, so only the content text is visible.
        headerView.setVisibility(View.GONE);
        contentView.setText(text);


        // Linkify.ALL covers web addresses, email addresses, phone numbers and map addresses.
        Linkify.addLinks(contentView, Linkify.ALL);

        return rootView;
    }
}
