/*
 * Drives calculation screens under Robolectric and checks their PDF reports. Each test fills the
 * inputs, presses calculate, grants the storage permission, taps the PDF button and idles the main
 * looper. It then expects exactly one file in the HydraulicCalculations folder, with the expected
 * page count and a confirming snackbar. calculate, pdfOf and assertReport run in that order and
 * share that folder; assertReport deletes the file, so a second report in the same test is again
 * the only one. Further tests cover a refused permission, a file blocking the folder path,
 * PdfReport's subscript width and the snackbar's open action.
 */
package com.welmenix.hydraulische_berechnungen_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.regex.Pattern;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.hydraulic.BaseCalculationActivity;
import app.pdf.report.PdfReport;
import app.resources.ViewIds;

/** Each calculation's PDF report: calculate, tap PDF, a file with its pages and the snackbar. */
@RunWith(RobolectricTestRunner.class)
public class PdfExportTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * assertReport requires this folder to hold exactly one file, so every report must be removed
     * before the next is made.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "HydraulicCalculations");

    @Before
    public void metricUnits() {
        // The PDF button is shown only in metric units, and calculate asserts that it is visible,
        // so every test here needs metric.
        CalcScreens.units("metric");
    }

    @Test
    public void forcePressureAreaReports() throws Exception {
        // pressure (the first mode): 1000 N on 50 mm²
        pressureReport(0, ViewIds.kdf_feld_kraft, "1000", ViewIds.kdf_feld_flaeche, "50", R.string.dn_druckberechnung);
        // area: 200 bar and 1000 N
        pressureReport(ViewIds.toggleFlaeche, ViewIds.kdf_feld_druck, "200", ViewIds.kdf_feld_kraft, "1000", R.string.dn_flaechenberechnung);
        // force: 200 bar on 50 mm²
        pressureReport(ViewIds.toggleKraft, ViewIds.kdf_feld_druck, "200", ViewIds.kdf_feld_flaeche, "50", R.string.dn_kraftberechnung);
    }

    /**
     * toggle 0 leaves the screen in its first mode, pressure; any other id is clicked to switch
     * which quantity is unknown. This screen uses its own bt_berechnen and bt_pdf buttons, not
     * CalcScreens.calculate and bottomPDFButton.
     */
    private void pressureReport(int toggle, int field1, String v1, int field2, String v2, int name) throws Exception {
        Ber_Kraft_Druck_Flaeche a = Robolectric.buildActivity(Ber_Kraft_Druck_Flaeche.class).setup().get();
        if (toggle != 0) a.findViewById(toggle).performClick();
        ((EditText) a.findViewById(field1)).setText(v1);
        ((EditText) a.findViewById(field2)).setText(v2);
        shadowOf(a).setCurrentFocus(a.findViewById(field1));
        a.bt_berechnen.performClick();
        // Runs work posted by the calculation before the PDF tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Granting beforehand lets the tap write at once instead of requesting the permission;
        // refusedPermissionToastsAndWritesNothing covers the request path.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.bt_pdf.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertReport(a, name, 1);
    }

    @Test
    public void cylinderReport() throws Exception {
        // piston 50 mm, rod 30 mm, 200 bar, 20 l/min, stroke 500 mm
        assertReport(pdfOf(calculate(Zylinderberechnungen.class, null, "50", "30", "200", "20", "500")),
                R.string.dn_zylinderberechnung, 2);
    }

    @Test
    public void eulerBucklingReport() throws Exception {
        // rod 40 mm, E 210 kN/mm², σ_P 200 N/mm², 1500 mm, end condition 2, S 3.5
        assertReport(pdfOf(calculate(Zylinderknickung_Euler.class, null, "40", "210", "200", "1500", "2", "3.5")),
                R.string.zylinderknickung_euler_activity_ueberschrift, 2);
    }

    @Test
    public void pipeDropReport() throws Exception {
        // d 100 mm, l 10 m, 10000 l/min, ν 1 mm²/s, ρ 1 g/cm³, k 0.001 mm: v = 21.2 m/s,
        // Re = 21.2 · 0.1 / 10⁻⁶ ≈ 2.1·10⁶, Re·k/d ≈ 21 < 65 (smooth)
        assertReport(pdfOf(calculate(Druckverlust_GL.class, null, "100", "10000", "10000", "1", "1", "0.001")),
                R.string.dn_druckverlust_gl, 2);
    }

    @Test
    public void orificeReport() throws Exception {
        // orifice 5 mm, 20 l/min, α 0.6, ρ 0.87 g/cm³
        assertReport(pdfOf(calculate(Druckverlust_Blenden.class, null, "5", "20", "0.6", "0.87")),
                R.string.dn_druckverlust_in_blenden, 1);
    }

    @Test
    public void deltaTReport() throws Exception {
        // Δp 100 bar, ρ 0.87 g/cm³, c 1900 J/kgK
        assertReport(pdfOf(calculate(Delta_T_Berechnung.class, null, "100", "0.87", "1900")),
                R.string.dn_delta_t_berechnung, 1);
    }

    @Test
    public void gapFlowReport() throws Exception {
        // Δp 100 bar, D 20.02 mm, d 20 mm, L 30 mm, ν 46 mm²/s, ρ 0.85 g/cm³, e 0.005 mm
        assertReport(pdfOf(calculate(Stroemung_in_Spalten.class, null, "100", "20.02", "20", "30", "46", "0.85", "0.005")),
                R.string.dn_stroemung_in_spalten, 2);
    }

    @Test
    public void pumpReports() throws Exception {
        // The pump and motor screens share the same three modes and input values; only the intent
        // key and the report names differ.
        pumpOrMotor(Pumpenberechnungen_allgemein.class, R.string.UNBEKANNTE_PUMPENBERECHNUNG,
                R.string.dn_pumpenberechnung_q_unbekannt, R.string.dn_pumpenberechnung_v_unbekannt, R.string.dn_pumpenberechnung_n_unbekannt);
    }

    @Test
    public void motorReports() throws Exception {
        pumpOrMotor(Hydromotorenberechnungen_allgemein.class, R.string.UNBEKANNTE_MOTORENBERECHNUNG,
                R.string.dn_motorenberechnung_q_unbekannt, R.string.dn_motorenberechnung_v_unbekannt, R.string.dn_motorenberechnung_n_unbekannt);
    }

    /** Modes Q, V, n as the select list sends them: 200 bar, two of 0.01 l, 20 l/min, 1500 1/min, 95 %, 90 %. */
    private void pumpOrMotor(Class<? extends BaseCalculationActivity> type, int key, int... names) throws Exception {
        // modes[i], given[i] and names[i] belong together: mode Q takes V and n, mode V takes Q
        // and n, mode n takes Q and V.
        String[] modes = {"Q", "V", "n"};
        String[][] given = {{"0.01", "1500"}, {"20", "1500"}, {"20", "0.01"}};
        for (int i = 0; i < modes.length; i++) {
            // The extra's key is the text of the key string resource and its value is the mode
            // letter.
            Intent intent = new Intent(app, type).putExtra(app.getString(key), modes[i]);
            assertReport(pdfOf(calculate(type, intent, "200", given[i][0], given[i][1], "95", "90")), names[i], 1);
        }
    }

    @Test
    public void refusedPermissionToastsAndWritesNothing() {
        // The permission is not granted here, so the tap must ask for it rather than write.
        BaseCalculationActivity a = calculate(Delta_T_Berechnung.class, null, "100", "0.87", "1900");
        a.bottomPDFButton.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // The denied result is passed straight to the activity, as the system would after the
        // prompt.
        a.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.missing_permission), ShadowToast.getTextOfLatestToast());
        assertFalse(folder.exists());
    }

    @Test
    public void unwritableFolderToastsTheErrorNotASave() throws Exception {
        // a file where the report folder goes: the folder cannot be made and the write fails
        assertTrue(folder.createNewFile());
        // folder.exists() is now true, but the path is a file, so the write fails.
        BaseCalculationActivity a = pdfOf(calculate(Delta_T_Berechnung.class, null, "100", "0.87", "1900"));
        // The toast carries the exception's text, which begins with its class name, instead of the
        // saved message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        assertEquals(null, a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
        // Removes the blocking file so it does not stay at the folder path.
        folder.delete();
    }

    @Test
    public void squaredTermIsAsWideAsBaseAndExponent() {
        PdfReport report = new PdfReport(app, 1, "test", "test", 12);
        // The returned width must equal the italic widths of "m" and "2" alone, so the marker
        // characters in the term must add no width.
        float width = report.drawSubscriptText("m_2_###", 50, 100, report.page.getCanvas());
        assertEquals(report.italicPaint.measureText("m") + report.italicPaint.measureText("2"), width, 0.01f);
    }

    @Test
    public void openActionStartsAChooserForTheFile() {
        BaseCalculationActivity a = calculate(Delta_T_Berechnung.class, null, "100", "0.87", "1900");
        pdfOf(a);
        // This test does not call assertReport, so the file stays in the folder and can be matched
        // against the intent's data.
        File pdf = folder.listFiles()[0];
        snackbarView(a, com.google.android.material.R.id.snackbar_action).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The snackbar action wraps an ACTION_VIEW of the file's Uri, typed application/pdf, in a
        // chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(pdf), view.getData());
        assertEquals("application/pdf", view.getType());
    }

    /**
     * A null intent starts the screen with no extras. The visibility check makes the test fail at
     * once if the inputs did not produce a result.
     */
    private <T extends BaseCalculationActivity> T calculate(Class<T> type, Intent intent, String... values) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        CalcScreens.calculate(a, values);
        assertEquals(View.VISIBLE, a.bottomPDFButton.getVisibility());
        return a;
    }

    /**
     * Grants the permission and idles the looper so the file is written and the snackbar shown
     * before assertReport looks.
     */
    private BaseCalculationActivity pdfOf(BaseCalculationActivity a) {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.bottomPDFButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** One file <name>_<dd.MM.yyyy_HHmmss>.pdf with that many pages (removed after), and the snackbar. */
    private void assertReport(Activity a, int name, int pages) throws Exception {
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        // The name is quoted so its characters match literally; then follow two digits, dot, two
        // digits, dot, four digits, underscore, six digits.
        assertTrue(files[0].getName(), files[0].getName().matches(
                Pattern.quote(a.getString(name)) + "_\\d\\d\\.\\d\\d\\.\\d{4}_\\d{6}\\.pdf"));
        // try-with-resources closes the document before the file is deleted.
        try (PDDocument pdf = Loader.loadPDF(files[0])) {
            assertEquals(pages, pdf.getNumberOfPages());
        }
        files[0].delete();
        assertEquals(app.getString(R.string.pdf_saved_notification_snackbar),
                ((TextView) snackbarView(a, com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    /**
     * isShown needs the view attached with all its ancestors visible, so a snackbar that is gone
     * or was never shown fails here.
     */
    private static View snackbarView(Activity a, int id) {
        View v = a.getWindow().getDecorView().findViewById(id);
        assertTrue("no snackbar", v != null && v.isShown());
        return v;
    }
}
