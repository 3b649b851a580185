/*
 * Opens the saved PDF in a viewer app that the user picks when the bound view is clicked, using
 * the report as the context for the chooser title and the activity start, and shows the exception
 * text in a toast if no app can open it.
 */
package app.pdf.report;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welmenix.hydraulische_berechnungen_pro.R;

import java.io.File;

public class PdfOpenListener implements View.OnClickListener{
    public final PdfReport report;
    public final File pdfFile;
    @Override
    public void onClick(View view) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.fromFile(pdfFile),"application/pdf");
        // The viewer is kept out of the back stack once the user leaves it.
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Wrapping the intent in a chooser makes the user pick the app each time.
        Intent intent = Intent.createChooser(target, report.getString(R.string.open_pdf_chooser_select_an_app_to_open));
        try {
            report.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app is available to open the PDF
            Toast.makeText(report.getBaseContext(), e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    public PdfOpenListener(PdfReport report, File pdfFile){
        this.report = report;
        this.pdfFile = pdfFile;
    }
}
