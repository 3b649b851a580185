/*
 * Binds the eight input rows, the result card and the two bottom buttons in onCreate, then runs
 * two paths from those buttons. The calculate button clears the last result, checks that each
 * visible field holds a number and hands the visible fields, in row order, to storeInputValues,
 * where a subclass runs its task and fills the card through showResultHeader, showResults,
 * scrollToBottom and showPdfButton. The PDF button asks for the storage permission first and calls
 * createPdf either at once or from onRequestPermissionsResult once it is granted. standardMode and
 * markerIndex decide whether one field may stay empty.
 */
package app.hydraulic;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

import java.util.ArrayList;

/**
 * Shared screen of the calculations: up to eight input rows (heading, field, unit), a result card
 * and a bottom bar with the calculate and PDF buttons. The subclasses set the texts after
 * super.onCreate, hide the unused rows with setInputCount and start their task in
 * storeInputValues.
 */
public class BaseCalculationActivity extends AppCompatActivity {

    public CalcContext helper;
    public Handler handler;
    public View contentView;
    public ScrollView mainScrollView;
    public TextView calculationName;

    public TextView resultTitle1;
    public TextView resultTitle2;
    public TextView resultTitle3;
    public TextView resultTitle4;
    public TextView resultTitle5;
    public TextView resultTitle6;
    public TextView resultTitle7;
    public TextView resultTitle8;

    public EditText input1;
    public EditText input2;
    public EditText input3;
    public EditText input4;
    public EditText input5;
    public EditText input6;
    public EditText input7;
    public EditText input8;

    public TextView dimensionLabel1;
    public TextView dimensionLabel2;
    public TextView dimensionLabel3;
    public TextView dimensionLabel4;
    public TextView dimensionLabel5;
    public TextView dimensionLabel6;
    public TextView dimensionLabel7;
    public TextView dimensionLabel8;

    public View menuFrame;
    public View cardViewResult;
    public LinearLayout inflateHere;
    public Button bottomCalculateButton;
    public Button bottomPDFButton;

    /** The values of the fields, in field order. */
    public Double[] parsedValues;
    /** String id of the PDF title. */
    public int selectedIndex;
    /** The raw inputs of the last calculation. */
    public Double[] lastValues;
    /** "name,symbol,value,unit" lines of the inputs. */
    public String[] resultStrings;
    /** Intermediate SI values of the last calculation. */
    public Double[] unusedValues;
    /** The formatted results. */
    public ArrayList<String> pendingLines;
    public String calculationId;
    public String saveName;

    // In the standard mode every visible field must hold a number; otherwise the field in row
    // markerIndex may stay empty and counts as 0.
    public boolean standardMode = true;
    /**
     * A 1-based row number compared with the field's position among all eight rows, not among the
     * visible ones: markerIndex 3 lets input3 stay empty.
     */
    public int markerIndex;

    /**
     * Hides the old result and the PDF button before validating, so a failed check leaves no stale
     * result on screen.
     */
    public View.OnClickListener berechnen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            inflateHere.removeAllViews();
            cardViewResult.setVisibility(View.GONE);
            bottomPDFButton.setVisibility(View.GONE);

            EditText[] fields = {input1, input2, input3, input4, input5, input6, input7, input8};
            ArrayList<EditText> visibleFields = new ArrayList<>();
            // Hidden rows are neither checked nor passed on, so after setInputCount(3) only input1
            // to input5 reach storeInputValues.
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getVisibility() != View.VISIBLE) {
                    continue;
                }
                visibleFields.add(fields[i]);
                // A comma is taken as the decimal separator, so "1,5" is checked as 1.5.
                String text = fields[i].getText().toString().replace(",", ".");
                // Example: with standardMode false, markerIndex 2 and input2 empty, the check is
                // skipped but input2 is already in visibleFields, so storeInputValues still gets
                // it and stores 0.
                if (!standardMode && i + 1 == markerIndex && text.equals("")) {
                    continue;
                }
                // Double.parseDouble throws on an empty string too, so in the standard mode an
                // empty field stops here with the error and storeInputValues is not called.
                try {
                    Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    helper.showInvalidInputError();
                    return;
                }
            }
            // Reached only when every visible field has passed; the array keeps row order, so
            // parsedValues[0] belongs to the first visible row.
            storeInputValues(visibleFields.toArray(new EditText[0]));
        }
    };

    public View.OnClickListener pdfErstellen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When the permission is already held, createPdf runs at once; otherwise request code
            // 0 is the code that onRequestPermissionsResult checks for.
            if (ContextCompat.checkSelfPermission(BaseCalculationActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Die Antwort kommt in onRequestPermissionsResult
                ActivityCompat.requestPermissions(BaseCalculationActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            } else {
                createPdf();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout holds all eight rows; subclasses hide the surplus afterwards with
        // setInputCount.
        setContentView(LayoutIds.ber_dummy_5f_activity);
        helper = new CalcContext(this);
        handler = new Handler();

        contentView = findViewById(ViewIds.contentView);
        mainScrollView = (ScrollView) findViewById(ViewIds.mainScrollView);
        calculationName = (TextView) findViewById(ViewIds.calculation_name);

        resultTitle1 = (TextView) findViewById(ViewIds.ber_dummy_5f_ue1);
        resultTitle2 = (TextView) findViewById(ViewIds.ber_dummy_5f_ue2);
        resultTitle3 = (TextView) findViewById(ViewIds.ber_dummy_5f_ue3);
        resultTitle4 = (TextView) findViewById(ViewIds.ber_dummy_5f_ue4);
        resultTitle5 = (TextView) findViewById(ViewIds.ber_dummy_5f_ue5);
        resultTitle6 = (TextView) findViewById(ViewIds.ber_dummy_5f_ue6);
        resultTitle7 = (TextView) findViewById(ViewIds.ber_dummy_5f_ue7);
        resultTitle8 = (TextView) findViewById(ViewIds.ber_dummy_5f_ue8);

        input1 = (EditText) findViewById(ViewIds.ber_dummy_5f_feld1);
        input2 = (EditText) findViewById(ViewIds.ber_dummy_5f_f2);
        input3 = (EditText) findViewById(ViewIds.ber_dummy_5f_f3);
        input4 = (EditText) findViewById(ViewIds.ber_dummy_5f_f4);
        input5 = (EditText) findViewById(ViewIds.ber_dummy_5f_f5);
        input6 = (EditText) findViewById(ViewIds.ber_dummy_5f_f6);
        input7 = (EditText) findViewById(ViewIds.ber_dummy_5f_f7);
        input8 = (EditText) findViewById(ViewIds.ber_dummy_5f_f8);

        dimensionLabel1 = (TextView) findViewById(ViewIds.dimension_f1);
        dimensionLabel2 = (TextView) findViewById(ViewIds.dimension_f2);
        dimensionLabel3 = (TextView) findViewById(ViewIds.dimension_f3);
        dimensionLabel4 = (TextView) findViewById(ViewIds.dimension_f4);
        dimensionLabel5 = (TextView) findViewById(ViewIds.dimension_f5);
        dimensionLabel6 = (TextView) findViewById(ViewIds.dimension_f6);
        dimensionLabel7 = (TextView) findViewById(ViewIds.dimension_f7);
        dimensionLabel8 = (TextView) findViewById(ViewIds.dimension_f8);

        menuFrame = findViewById(ViewIds.menu_frame);
        cardViewResult = findViewById(ViewIds.cardViewResult);
        inflateHere = (LinearLayout) findViewById(ViewIds.inflateHere);
        bottomCalculateButton = (Button) findViewById(ViewIds.bottomCalculateButton);
        bottomPDFButton = (Button) findViewById(ViewIds.bottomPDFButton);

        // Result card and PDF button stay hidden until a calculation shows them.
        cardViewResult.setVisibility(View.GONE);
        bottomPDFButton.setVisibility(View.GONE);
        bottomCalculateButton.setOnClickListener(berechnen);
        bottomPDFButton.setOnClickListener(pdfErstellen);

        // Blendet die Menü-Leiste aus, solange die Tastatur offen ist
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    // ---------------------------------------------------
    //	Verstecke die letzten n Eingabezeilen.
    // ---------------------------------------------------
    public void setInputCount(int n) {
        TextView[] titles = {resultTitle1, resultTitle2, resultTitle3, resultTitle4, resultTitle5, resultTitle6, resultTitle7, resultTitle8};
        EditText[] fields = {input1, input2, input3, input4, input5, input6, input7, input8};
        TextView[] units = {dimensionLabel1, dimensionLabel2, dimensionLabel3, dimensionLabel4, dimensionLabel5, dimensionLabel6, dimensionLabel7, dimensionLabel8};
        // n must lie between 0 and 8: the loop starts at index 8 - n, so n = 3 hides rows 6 to 8
        // and n = 0 hides none, while a larger n gives a negative index and throws.
        for (int i = 8 - n; i < 8; i++) {
            titles[i].setVisibility(View.GONE);
            fields[i].setVisibility(View.GONE);
            units[i].setVisibility(View.GONE);
        }
    }

    // ---------------------------------------------------
    //	Lies die Werte der Felder ein (Komma gilt als Dezimaltrenner).
    // ---------------------------------------------------
    public void storeInputValues(EditText... fields) {
        // One slot per field handed in, so the length equals the number of visible rows, not
        // eight.
        parsedValues = new Double[fields.length];
        for (int i = 0; i < fields.length; i++) {
            String text = fields[i].getText().toString().replace(",", ".");
            // Only the optional field can be empty here; it counts as 0
            parsedValues[i] = text.equals("") ? 0.0 : Double.parseDouble(text);
        }
    }

    public void showResultHeader(String title) {
        // Inflated with inflateHere as parent only for its layout parameters (false means not
        // attached), then added below the views already in the card.
        View header = getLayoutInflater().inflate(LayoutIds.ber_dummy_5f_result_header, inflateHere, false);
        ((TextView) header.findViewById(ViewIds.result_ue)).setText(title);
        inflateHere.addView(header);
        cardViewResult.setVisibility(View.VISIBLE);
    }

    /**
     * Label/value pairs; an odd last element is a message without a value.
     */
    public void showResults(String... s) {
        // Steps by two: {"Kraft", "10 kN", "Hinweis"} gives a row Kraft | 10 kN and a second row
        // with only Hinweis on the left.
        for (int i = 0; i < s.length; i += 2) {
            View row = getLayoutInflater().inflate(LayoutIds.ber_dummy_5f_result_row, inflateHere, false);
            ((TextView) row.findViewById(ViewIds.result_textlinks_1)).setText(s[i]);
            if (i + 1 < s.length) {
                ((TextView) row.findViewById(ViewIds.result_textrechts_1)).setText(s[i + 1]);
            }
            inflateHere.addView(row);
        }
        // An empty call adds no row but still shows the card.
        cardViewResult.setVisibility(View.VISIBLE);
    }

    public void scrollToBottom() {
        // Posted rather than run at once, so the scroll happens after the rows just added have
        // been laid out and fullScroll sees the new content height.
        mainScrollView.post(new Runnable() {
            @Override
            public void run() {
                mainScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Called by a subclass once a result exists; berechnen hides the button again at the start of
     * each calculation.
     */
    public void showPdfButton() {
        bottomPDFButton.setVisibility(View.VISIBLE);
    }

    // ---------------------------------------------------
    //	Erstelle den PDF-Bericht (in den Pro-Unterklassen).
    // ---------------------------------------------------
    public void createPdf() {
    }

    public void generateSaveName(String name) {
        saveName = name;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one of the PDF button; 0 in grantResults means granted.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createPdf();
        } else {
            // Reached for any other request code, for an empty grantResults (an interrupted
            // request) and for a denial.
            Toast.makeText(this, ResourceIds.missing_permission, Toast.LENGTH_LONG).show();
        }
    }
}
