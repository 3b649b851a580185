package app.hydraulic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/** Am Hauptfenster werden alle Berechnungsarten angezeigt, damit diese überschaubar bleiben,
 * wird ein ListAdapter verwendet. Jede Zeile zeigt den Berechnungsnamen und die Kurzbezeichnung,
 * gerade Zeilen erhalten einen eigenen Hintergrund.
 *  */
public class CalculationListAdapter extends ArrayAdapter<String> {
    public Context context;
    public String[] names;
    public String[] descriptions;

    /**
     * The list length comes from names, so descriptions must have at least as many entries, or
     * createLayout throws for the extra positions.
     */
    public CalculationListAdapter(Context context, String[] names, String[] description) {
        // die standardmäßige description wird nicht benötigt, da sie eine TextView
        // mit anderer ID darstellt!
        super(context, -1, names);
        this.context = context;
        this.names = names;
        this.descriptions = description;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is always inflated and convertView is ignored. Because of this, no row carries
        // a background over from an earlier position.
        convertView = createLayout(position, parent);
        return convertView;
    }

    private View createLayout(int position, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(LayoutIds.calculations_list, parent, false);
        TextView textViewName = rowView.findViewById(ViewIds.berechnungsName);
        TextView textViewDescription = rowView.findViewById(ViewIds.berechnungsBeschreibung);
        textViewName.setText(names[position]);
        textViewDescription.setText(descriptions[position]);
        // Only even positions (0, 2, 4…) get the highlighted background. Odd rows keep the layout
        // default, which is correct only because rows are never reused.
        if((position % 2) == 0){
            rowView.setBackgroundResource(DrawableRes.list_adapter_item_even);
        }
        return rowView;
    }
}
