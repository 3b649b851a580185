package app.pdf.report;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welmenix.hydraulische_berechnungen_pro.R;
import com.google.android.material.snackbar.Snackbar;

import app.text.TextAppender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds one A4 PdfDocument page by page on a 595 x 842 point canvas, with yPosition as the shared
 * line cursor used by the draw methods.
 */
public class PdfReport extends  ContextWrapper {
    //Declare  and initialize document variable
    public PdfDocument document;

    //Declare how points to draw on
    public PdfDocument.PageInfo pageInfo;
    public PdfDocument.Page page;

    //Declare the text
    public TextPaint  textPaint  = null;
    public TextPaint boldPaint   = null;
    public TextPaint smallBoldPaint = null;
    public TextPaint smallItalicPaint = null;
    public TextPaint italicPaint = null;
    public TextPaint italicSmallPaint   = null;

    //Declare the line
    public Paint linePaint  = null;

    //Declare font types
    public Typeface regularFont;
    public Typeface boldFont;
    public Typeface italicFont;

    public int leftMargin;
    public int topMargin;
    public float yPosition;
    public int lineSpacing;
    public String title;
    public SimpleDateFormat dateFormat ;

    /**
     * The first page (number 1) is started here with its title line. fontSize only sets
     * lineSpacing; text size comes from each paint.
     */
    public PdfReport(Context base, int pageCount, String reportName, String drawTitle, int fontSize) {
        super(base);
        int pageWidthA4 = 595;
        int pageHeightA4 = 842;

        this.title = drawTitle;
        // lineSpacing is both the font size argument and the vertical step; most line advances add
        // 5 more.
        this.lineSpacing = fontSize;
        leftMargin = 50;
        topMargin = 25;

        // The quoted underscore yields names like 05.03.2024_143000, with no characters that are
        // awkward in file names.
        dateFormat = new SimpleDateFormat("dd.MM.yyyy'_'HHmmss");

        regularFont = Typeface.createFromAsset(getAssets(), "fonts/cmunrm.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/cmunbx.ttf");
        italicFont = Typeface.createFromAsset(getAssets(), "fonts/cmunti.ttf");

        textPaint = new TextPaint();
        textPaint.setTypeface(regularFont);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);

        boldPaint = new TextPaint();
        boldPaint.setTypeface(boldFont);
        boldPaint.setAntiAlias(true);
        boldPaint.setColor(Color.BLACK);

        smallBoldPaint = new TextPaint();
        smallBoldPaint.setTypeface(boldFont);
        smallBoldPaint.setTextSize(10);
        smallBoldPaint.setAntiAlias(true);
        smallBoldPaint.setColor(Color.BLACK);

        smallItalicPaint = new TextPaint();
        smallItalicPaint.setTypeface(italicFont);
        smallItalicPaint.setTextSize(7);
        smallItalicPaint.setAntiAlias(true);
        smallItalicPaint.setColor(Color.BLACK);

        italicPaint = new TextPaint();
        italicPaint.setTypeface(italicFont);
        italicPaint.setAntiAlias(true);
        italicPaint.setColor(Color.BLACK);

        italicSmallPaint = new TextPaint();
        italicSmallPaint.setTypeface(italicFont);
        italicSmallPaint.setTextSize(8);
        italicSmallPaint.setAntiAlias(true);
        italicSmallPaint.setColor(Color.BLACK);


        linePaint = new Paint() ;
        linePaint.setStrokeWidth(1);
        linePaint.setColor(Color.BLACK);
        linePaint.setAntiAlias(true);

        //create a new document
        document = new PdfDocument();

        //crate a page info with attributes a4 size a size 595 x 842, the first page is page number 1
        pageInfo = new PdfDocument.PageInfo.Builder(
                pageWidthA4, pageHeightA4, 1).create();
        //start a page reading the pageInfo
        page = document.startPage(pageInfo);

        // Titleline, title
        page.getCanvas().drawLine(50, 50, 545, 50, textPaint);
        page.getCanvas().drawText(title, 50, 45, textPaint);


    }

    /**
     * Draws a table on the PDF canvas with the provided rollen data.
     *
     * @param rollen An array of roll data.
     * @param addQrCode Whether the QR code image is drawn beside the table.
     * @return The Y-coordinate of the next line.
     */
    public float drawCalculationTable(String[] rollen, boolean addQrCode) {
        // Draw the heading "Gegeben".
        drawBoldLine(getString(R.string.gegeben), leftMargin, 70);

        // Initialize the Y-coordinate for drawing.
        int yCoord = topMargin + 70;

        // Iterate over each roll and draw it on the PDF canvas.
        for (int i = 0; i < rollen.length; i++) {
            // Each row must hold at least four comma-separated fields: name, unit, value, last
            // column; fewer throws ArrayIndexOutOfBoundsException.
            String[] rolleContent = rollen[i].split(",");
            String fractionValues;

            // A slash in the fourth field makes it a fraction of the form numerator/denominator,
            // drawn after the value.
            if (rolleContent[3].contains("/")) {
                // If the content contains a fraction, draw it as a fraction.
                fractionValues = rolleContent[3];
                String[] twoValues = fractionValues.split("/");
                String fractionName = rolleContent[0];
                String fractionUnit = rolleContent[1];
                // The value must parse as a double with a dot; the drawn text turns the dot into a
                // comma, e.g. 2.5 becomes "2,5".
                double value = Double.parseDouble(rolleContent[2]);
                Canvas nominatorCanvas = page.getCanvas();
                float denominator1valueX = leftMargin;
                float nominatorY = yCoord;

                // Draw the name, unit, value and the fraction on the PDF canvas.
                if (!fractionUnit.equals("")) {
                    // A leading space separates a non-empty unit from the name; an empty unit
                    // stays empty and adds no width.
                    fractionUnit = TextAppender.concatTwo(" ", fractionUnit);
                }
                italicSmallPaint.measureText(twoValues[1]);
                italicSmallPaint.measureText(twoValues[0]);
                float unitPartWidth = italicPaint.measureText(fractionUnit);
                float equalX = textPaint.measureText(fractionName) + unitPartWidth + denominator1valueX;
                // The extra 5 points of gap place the fraction after the "value =" text.
                float denominatorX = italicPaint.measureText(Double.toString(value) + " =  ") + equalX + 5;

                nominatorCanvas.drawText(fractionName, denominator1valueX, nominatorY, textPaint);
                italicPaint.measureText(fractionUnit);
                if (fractionUnit.contains("_")) {
                    drawSubscriptText(fractionUnit, textPaint.measureText(fractionName) + denominator1valueX, nominatorY, nominatorCanvas);
                } else {
                    nominatorCanvas.drawText(fractionUnit, textPaint.measureText(fractionName) + denominator1valueX, nominatorY, italicPaint);
                }


                String equal = TextAppender.startBuilder(" = ").append(Double.toString(value).replace(".", ",")).append(" ").toString();

                nominatorCanvas.drawText(equal, equalX, nominatorY, italicPaint);


                drawFraction(new String[]{twoValues[0]}, new String[]{twoValues[1]},
                        denominatorX, nominatorY);
            } else {
                // If the content does not contain a fraction, draw it as a regular line.
                String name = rolleContent[0];
                String unit = rolleContent[1];
                double value = Double.parseDouble(rolleContent[2]);
                String valueUnit = rolleContent[3];
                Canvas lineCanvas = page.getCanvas();
                float lineX = leftMargin;
                float lineY = yCoord;
                if (!unit.equals("")) {
                    unit = TextAppender.concatTwo(" ", unit);
                }
                lineCanvas.drawText(name, lineX, lineY, textPaint);
                float unitWidth = italicPaint.measureText(unit);
                // Width is measured from the unformatted value, so the last column aligns with the
                // dot form rather than the drawn comma form.
                float equalWidth = italicPaint.measureText(" = " + value + " ");
                if (unit.contains("_")) {
                    // For a subscripted unit the drawn width replaces the italic measure, so the
                    // "=" follows the real end of the unit.
                    unitWidth = drawSubscriptText(unit, textPaint.measureText(name) + lineX, lineY, lineCanvas);
                } else {
                    lineCanvas.drawText(unit, textPaint.measureText(name) + lineX, lineY, italicPaint);
                }
                String equal = TextAppender.startBuilder(" = ").append(Double.toString(value).replace(".", ",")).append(" ").toString();
                float equalOffset = textPaint.measureText(name) + unitWidth;
                lineCanvas.drawText(equal, equalOffset + lineX, lineY, italicPaint);
                if (valueUnit.contains("_")) {
                    drawSubscriptText(valueUnit, textPaint.measureText(name) + unitWidth + lineX + equalWidth, lineY, lineCanvas);
                } else {
                    lineCanvas.drawText(valueUnit, textPaint.measureText(name) + unitWidth + lineX + equalWidth, lineY, italicPaint);
                }
            }

            // Increase the Y-coordinate for the next line.
            yCoord += lineSpacing + 5;
        }

        // Update the next line's Y-coordinate.
        yPosition = yCoord + (lineSpacing / 2);

        if (addQrCode) {
            // Add the QR code to the PDF canvas.
            boolean qrFileLoaded = false;
            Paint paint;
            InputStream qrCodeStream;
            Bitmap qrCodeBitmap = null;
            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            // inScaled false keeps the asset at its pixel size instead of scaling it to screen
            // density.
            bmpFactoryOptions.inScaled = false;
            try {
                // Load the QR code bitmap from the assets.
                qrCodeStream = getAssets().open("hybeplus_qr_code.png");
                qrCodeBitmap = BitmapFactory.decodeStream(qrCodeStream);
                qrCodeStream.close();
                qrCodeBitmap.setHasAlpha(true);
                // Raising the density relative to the canvas density shrinks the bitmap when
                // drawn.
                qrCodeBitmap.setDensity(page.getCanvas().getDensity() * 1500 / 320);
                qrFileLoaded = true;
            } catch (IOException e) {
                // The QR code is left out if the asset cannot be read.
            }
            if (qrFileLoaded) {
                // Draw the QR code bitmap on the PDF canvas.
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Drawn at a fixed spot near the right edge beside the table, independent of the
                // row count.
                page.getCanvas().drawBitmap(qrCodeBitmap, 485, 68, paint);
            }
        }

        // Return the Y-coordinate of the next line.
        return yCoord;
    }


    /**
     * Same as drawCalculationTable but always adds the QR code.
     */
    public float drawCalculationSection(String[] rollen) {
        return drawCalculationTable(rollen, true);
    }



    /**
     * Draws the space-separated words of a text onto the PDF canvas, rendering fractions,
     * square roots and subscripts.
     *
     * @param text    The input text to be drawn.
     * @param xCoord  The x-coordinate of the starting position of the text.
     * @param yCoord  The y-coordinate of the starting position of the text.
     * @param rechts  The flag to indicate if the text should be centered on the page.
     * @return The x-coordinate after the drawn text.
     */
    public float drawWrappedText(String text, float xCoord, float yCoord, boolean rechts) {
        // A non-positive xCoord means the left margin; a negative yCoord means the current
        // yPosition.
        float nominatorValueX = leftMargin;

        // Set the x-coordinate to the specified position or the left margin if not provided.
        if (xCoord > 0) {
            nominatorValueX = xCoord;
        }

        // Set the y-coordinate to the specified position or the current line position if not provided.
        if (yCoord < 0) {
            yCoord = yPosition;
        }

        // Only text containing whitespace is drawn.
        if (text.contains(" ")) {
            String[] words = text.split(" ");

            // If the text should be centered, calculate the starting x-coordinate.
            if (rechts) {
                float wrappedTextWidth = 0;

                // Calculate the total width of the spaces.
                if (words.length > 1) {
                    // One space width per word, matching the space drawn after every word,
                    // including the last.
                    wrappedTextWidth += (measureWidth(" ", italicPaint) * (words.length));
                } else {
                    wrappedTextWidth += measureWidth(" ", italicPaint);
                }

                // Add the width of each word.
                for (int i = 0; i < words.length; i++) {
                    if (words[i].contains("/")) {
                        wrappedTextWidth += fractionWidth(words[i]);
                    } else {
                        wrappedTextWidth += measureTextWidth(new String[]{words[i]});
                    }
                }

                // Calculate the starting x-coordinate to center the text.
                nominatorValueX = (595 - wrappedTextWidth) / 2;
            }

            // Iterate over each word in the text.
            for (int j = 0; j < words.length; j++) {
                // "sqr_" prefixes a word with a root sign; the hook is drawn with fixed offsets
                // and the bar spans the body plus 12 points.
                if (words[j].contains("sqr_")) {
                    // Handle square root formatting.
                    String suffix = words[j].replace("sqr_", "");
                    float squarePartWidth = suffix.contains("/") ? fractionWidth(suffix) : measureWidth(suffix, italicPaint);
                    page.getCanvas().drawLine(nominatorValueX + 1, yCoord - 2, nominatorValueX + 2, yCoord - 3, textPaint);
                    page.getCanvas().drawLine(nominatorValueX + 2, yCoord - 3, nominatorValueX + 5, yCoord + 10, linePaint);
                    page.getCanvas().drawLine(nominatorValueX + 5, yCoord + 10, nominatorValueX + 7, yCoord - 18, textPaint);
                    page.getCanvas().drawLine(nominatorValueX + 7, yCoord - 18, nominatorValueX + squarePartWidth + 12, yCoord - 18, textPaint);
                    page.getCanvas().drawLine(nominatorValueX + squarePartWidth + 12, yCoord - 18, nominatorValueX + squarePartWidth + 12, yCoord - 16, textPaint);
                    // Body text starts 8 points in so it sits under the root bar.
                    nominatorValueX += 8;
                    words[j] = words[j].replace("sqr_", "");
                }
                if (words[j].contains("/")) {
                    // Handle fraction formatting.
                    String[] fractions = words[j].split("/");
                    // Only one slash is used; anything after a second slash is dropped.
                    nominatorValueX = drawFraction(new String[]{fractions[0]}, new String[]{fractions[1]}, nominatorValueX, yCoord);
                } else {
                    // Handle regular text formatting.
                    nominatorValueX = drawSegment(words[j], page.getCanvas(), nominatorValueX, yCoord);
                }
                // Each word ends with a drawn space, so the returned x includes a trailing space.
                nominatorValueX = drawSegment(" ", page.getCanvas(), nominatorValueX, yCoord);
            }
        }

        // Update the current line position for the next line.
        yPosition = yCoord + 30;

        // Return the final x-coordinate of the text.
        return nominatorValueX;
    }

    /**
     * Saves the PDF report to the external storage directory under the HydraulicCalculations folder.
     *
     * @param pdfName the name of the PDF file (without the extension)
     */
    public void savePdf(String pdfName) {
        Date date = new Date();
        String timestamp = dateFormat.format(date);

        // Writes to the shared external storage root, which needs external storage access; the
        // timestamp keeps repeated saves from overwriting each other.
        File storageDirectory = Environment.getExternalStorageDirectory();
        File appDirectory = new File(storageDirectory.getAbsolutePath() + "/HydraulicCalculations");

        appDirectory.mkdirs();
        File pdfFile = new File(appDirectory, pdfName + "_" + timestamp + ".pdf");

        try (FileOutputStream pdfStream = new FileOutputStream(pdfFile)) {
            document.writeTo(pdfStream);

        } catch (IOException e) {
            // A failed write is shown as a toast, and no saved notification follows.
            e.printStackTrace();
            Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            Snackbar snackbar;
            // Needs the base context to be an Activity; otherwise the cast throws and the catch
            // shows a toast with the file path.
            snackbar =  Snackbar.make(((ViewGroup) ((Activity) getBaseContext()).findViewById(android.R.id.content)).getChildAt(0), getString(R.string.pdf_saved_notification_snackbar), Snackbar.LENGTH_LONG);
            snackbar.setAction(getString(R.string.snackbar_action_open_file), new PdfOpenListener(this, pdfFile));
            snackbar.show();
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), getString(R.string.pdf_saved_notification) + " " + pdfFile.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A non-negative yCoord also moves yPosition, which then advances by lineSpacing + 5 below the
     * heading.
     */
    public float drawBoldLine(String text, float xCoord, float yCoord) {
        if (xCoord < 0) {
            xCoord = leftMargin;
        }
        if (yCoord < 0) {
            yCoord = yPosition;
        } else {
            yPosition = yCoord;
        }

        page.getCanvas().drawText(text, xCoord, yCoord, boldPaint);
        xCoord += boldPaint.measureText(text);
        yPosition = yPosition + lineSpacing + 5;
        return  xCoord;
    }


    public float drawSmallBoldText(String text, float xCoord, float yCoord) {
        if (xCoord < 0) {
            xCoord = leftMargin;
        }
        if (yCoord < 0) {
            yCoord = yPosition;
        }

        page.getCanvas().drawText(text, xCoord, yCoord, smallBoldPaint);
        xCoord += smallBoldPaint.measureText(text);
        // Unlike drawBoldLine, a given yCoord is not stored first; yPosition just grows by
        // lineSpacing.
        yPosition += lineSpacing;
        return  xCoord;
    }

    /**
     * Draws a fraction text on the PDF canvas with the provided numerator and denominator.
     *
     * @param nominatorValues The numerator of the fraction.
     * @param denominatorValues The denominator of the fraction.
     * @param dnomStartX The starting x-coordinate of the fraction.
     * @param dnomStartY The y-coordinate of the fraction line.
     * @return The X-coordinate of the end of the fraction line.
     */
    public float drawFraction(String[] nominatorValues, String[] denominatorValues,
                            float dnomStartX, float dnomStartY) {
        Canvas canvas = page.getCanvas();
        float[] nominatorTextSize = new float[nominatorValues.length];
        float[] denominatorTextSize = new float[denominatorValues.length];
        if (dnomStartX < 0) {
            dnomStartX = leftMargin;
        }
        if (dnomStartY < 0) {
            dnomStartY = yPosition;
        }

        float denomTextSize = measureTextWidth(denominatorValues);
        float nomTextSize = measureTextWidth(nominatorValues);

        //wenn die laenge zaehler kleiner als dem Nenner ist deltaNom//2, sonst delta// 2 = 0
        float deltaline;
        float deltaNom;
        float deltaDnom;
        if (nomTextSize < denomTextSize) {
            // The line is 3 points longer than the wider part, e.g. widths 20 and 30 give a
            // 33-point line with the numerator shifted 5.
            deltaline = (denomTextSize + 3);
            deltaNom = (denomTextSize - nomTextSize) / 2;
            deltaDnom = 0;
        }
        else {
            deltaline = (nomTextSize + 3);
            deltaDnom = (nomTextSize - denomTextSize) / 2;
            deltaNom = 0;
        }

        // Bruchstrich: 3 Pixel länger als der breitere Teil
        float lineEndX = dnomStartX + deltaline;
        // The line sits 3 above the baseline, the numerator 6 above and the denominator 8 below.
        canvas.drawLine(dnomStartX, dnomStartY-3, lineEndX, dnomStartY-3, textPaint);

        // Zähler
        float nomX = dnomStartX;
        for (int i = 0; i < nominatorValues.length; i++) {
            if (nominatorValues[i].contains("*")) {
                String[] itemParts = nominatorValues[i].split("\\*");

                int j = 0;
                while (j < itemParts.length)
                {
                    if (itemParts[j].contains("_"))
                    {
                        nomX += drawSubscriptText(itemParts[j], nomX + deltaNom, dnomStartY-6, canvas);
                    }
                    else
                    {
                        canvas.drawText(itemParts[j], nomX + deltaNom, dnomStartY-6, italicPaint );
                        nomX += measureTextWidth(new String[] {itemParts[j]});
                    }
                    if (j < itemParts.length - 1)
                    {
                        canvas.drawText(" · ", nomX + deltaNom, dnomStartY-6, italicPaint);
                        nomX += measureTextWidth( new String[] {" · "});
                    }
                    j++;
                } //  while (j < itemParts.length)
            }
            else
            {
                if (nominatorValues[i].contains("_"))
                {
                    nomX +=  drawSubscriptText(nominatorValues[i], nomX + deltaNom, dnomStartY-6, canvas);
                } // if...contains("_")
                else //if NOT nominatorValues[i].contains("_")
                {
                    canvas.drawText(nominatorValues[i], nomX + deltaNom, dnomStartY-6, italicPaint);
                    // nominatorTextSize is never filled, so it adds 0 and several plain parts
                    // would overlap; the shown calls pass one element.
                    nomX += nominatorTextSize[i];
                } // if NOT...contains("_")
            } // if nominatorValues[i].contains("*")  ... else
        }

        // Nenner
        for (int i = 0; i < denominatorValues.length; i++) {
            if (denominatorValues[i].contains("*")) {
                String[] itemParts = denominatorValues[i].split("\\*");
                for (int j = 0; j < itemParts.length; j++)
                {
                    if (itemParts[j].contains("_"))
                    {
                        dnomStartX +=  drawSubscriptText(itemParts[j], dnomStartX + deltaDnom, dnomStartY+8, canvas);
                    }
                    else
                    {
                        canvas.drawText(itemParts[j], dnomStartX + deltaDnom, dnomStartY+8, italicPaint );
                        float dnomItem = measureTextWidth( new String[] {itemParts[j]});
                        dnomStartX += dnomItem;
                    }
                    if (j < itemParts.length - 1)
                    {
                        canvas.drawText(" · ", dnomStartX + deltaDnom, dnomStartY+8, italicPaint);
                        float dnomItem = measureTextWidth( new String[] {" · "});
                        dnomStartX += dnomItem;
                    }
                } // end for j ... itemParts.length
            } else {
                if (denominatorValues[i].contains("_"))
                {
                    // The denominator loop reuses dnomStartX as its cursor; the return value comes
                    // from lineEndX, saved before it moves.
                    dnomStartX =  drawSubscriptText(denominatorValues[i], dnomStartX + deltaDnom, dnomStartY+8, canvas)+dnomStartX;
                } // if...contains("_")
                else //if NOT denominatorValues[i].contains("_")
                {
                    canvas.drawText(denominatorValues[i], dnomStartX + deltaDnom, dnomStartY+8, italicPaint);
                    dnomStartX += denominatorTextSize[i];
                } // if NOT...contains("_")
            } // if denominatorValues[i].contains("*")  ... else
        }
        // Puts the next line one lineSpacing below the denominator baseline.
        yPosition = dnomStartY + 8 + lineSpacing;
        return lineEndX;
    }

    /**
     * Draws italic text on the PDF canvas at the specified coordinates.
     *
     * @param linkText The text to be drawn.
     * @param xCoord   The x-coordinate of the starting position of the text.
     * @param yCoord   The y-coordinate of the starting position of the text.
     * @param newLine  A boolean value indicating whether a new line should be started after drawing the text.
     * @return The X-coordinate of the end of the text.
     */

    public float drawItalicText(String linkText, float xCoord, float yCoord, boolean newLine) {
        if (yCoord < 0) {
            yCoord = yPosition;
        }
        if (xCoord < 0) {
            xCoord = leftMargin;
        }
        page.getCanvas().drawText(linkText, xCoord, yCoord, italicPaint);

        if (newLine) {
            yPosition += lineSpacing;
        }

        // x is moved only when given negative, so 0 is used as a real coordinate.
        return measureWidth(linkText, italicPaint) + xCoord;
    }

    /**
     * Closes the current page; draw calls on it must come before this, and the next page needs
     * startNewPage.
     */
    public void drawFooter(String appVersion) {

        page.getCanvas().drawLine(50, 792, 545, 792, textPaint);// footer line
        page.getCanvas().drawText(getResources().getString(R.string.hybeappscom),50 , 810, italicPaint);
        page.getCanvas().drawText(appVersion  , 296 , 810, textPaint);

        float appNameWidth =measureWidth(getResources().getString(R.string.app_name),italicPaint);
        // Right-aligned so the name ends at 544, near the 545 end of the footer line.
        page.getCanvas().drawText(getResources().getString(R.string.app_name) , 544-(int)appNameWidth,810,italicPaint ); // app name, right-aligned

        //finish the page
        document.finishPage(page);
    }
    /**
     * Calculates the width of a fraction text to be drawn on the PDF document.
     *
     * @param value The fraction value to calculate the width for.
     * @return The width of the fraction text.
     */
    public final float fractionWidth(String value) {
        // Needs a slash with text on both sides, or parts[1] throws.
        String[] parts = value.split("/");
        String[] temp = { parts[0], parts[1] };

        float denominatorIntegerSize = measureTextWidth(new String[] { temp[1] });
        float nominatorIntegerSize = measureTextWidth(new String[] { temp[0] });

        return nominatorIntegerSize < denominatorIntegerSize ? (denominatorIntegerSize + 3) : (nominatorIntegerSize + 3);
    }
    /**
     * Measures the width of a given text string using the provided Paint object.
     * For a fraction the width of the wider part is returned.
     *
     * @param input The text string to measure the width of.
     * @param paint The Paint object used for measuring the text width.
     * @return The width of the input text.
     */
    public final float measureWidth(String input, Paint paint) {
        // For a fraction the result does not use the given paint; only the wider part counts, and
        // equal parts are measured again with italicPaint.
        if (input.contains("/")) {
            String[] parts = input.split("/");
            float nominatorIntegerPartSize = measureTextWidth(new String[] { parts[0] });
            float denominatorIntegerPartSize = measureTextWidth(new String[] { parts[1] });
            float nominatorFloatPartSize = 0.0f;
            if (Float.compare(nominatorIntegerPartSize, denominatorIntegerPartSize) < 0) {
                nominatorFloatPartSize = denominatorIntegerPartSize;
            } else if (Float.compare(nominatorIntegerPartSize, denominatorIntegerPartSize) > 0) {
                nominatorFloatPartSize = measureTextWidth(new String[] { parts[0] });
            } else {
                nominatorFloatPartSize = measureWidth(parts[0], italicPaint);
            }
            return nominatorFloatPartSize;
        }
        return paint.measureText(input);
    }
    /**
     * Measures the total width of an array of text strings using the italic paints.
     *
     * @param textArray An array of text strings to measure the width of.
     * @return The total width of all the texts in the array.
     */
    public final float measureTextWidth(String[] textArray) {
        float totalWidth = 0.0f;
        for (int i = 0; i < textArray.length; i++) {
            if (textArray[i].contains("*")) {
                String[] itemParts = textArray[i].split("\\*");
                for (int j = 0; j < itemParts.length; j++) {
                    if (itemParts[j].contains("_")) {
                        String[] subItemParts = itemParts[j].split("_");
                        totalWidth += italicPaint.measureText(subItemParts[0]);
                        // Every "_" needs text after it; "a_" splits to one part and throws.
                        totalWidth += smallItalicPaint.measureText(subItemParts[1]);
                    } else {
                        totalWidth += italicPaint.measureText(itemParts[j]);
                    }
                    if (j < itemParts.length - 1) {
                        totalWidth += italicPaint.measureText(" · ");
                    }
                }
            } else if (textArray[i].contains("_")) {
                String[] subscriptParts = textArray[i].split("_");
                totalWidth += italicPaint.measureText(subscriptParts[0]);
                totalWidth += smallItalicPaint.measureText(subscriptParts[1]);
            } else {
                totalWidth += italicPaint.measureText(textArray[i]);
            }
        }
        return totalWidth;
    }

    /**
     * The page must match the first page size. pageId should go above the last one; the cursor
     * resets to 70, below the title line.
     */
    public void startNewPage(int pageId) {
        pageInfo = new PdfDocument.PageInfo.Builder(595, 842, pageId).create();
        page = document.startPage(pageInfo);

        // Title line and title
        page.getCanvas().drawLine(50, 50, 545, 50, textPaint);
        page.getCanvas().drawText(title, 50,  45, textPaint);

        yPosition = 70;
    }

    public final float drawSegment(String text, Canvas canvas, float x, float y) {
        float value;
        if (text.contains("_")) {
            // drawSubscriptText returns a width, so x is added to give the end position.
            value = drawSubscriptText(text, x, y, canvas)+x;
        } else {
            value = measureTextWidth(new String[] { text }) + x;
            canvas.drawText(text, x, y, italicPaint);
        }
        return value;
    }

    /**
     * Returns the width, not the end x. Three parts put the second above the base and the third
     * below; the wider of the two sets the width.
     */
    public final float drawSubscriptText(String nominatorValues, float x, float startY, Canvas canvas) {
        String[] parts = nominatorValues.split("_");
        float varPartLength;
        float shiftSubScriptUp;
        float subscriptPartLength;
        if (parts.length > 2) {
            // base_superscript_subscript; "###" stands for an empty subscript
            varPartLength = italicPaint.measureText(parts[0]);
            shiftSubScriptUp = italicPaint.measureText(parts[1]);
            // The "###" placeholder is not drawn, so it takes no width.
            subscriptPartLength = parts[2].contains("###") ? 0.0f : smallItalicPaint.measureText(parts[2]);

            canvas.drawText(parts[0], x, startY, italicPaint);
            float indexX = x + varPartLength;
            canvas.drawText(parts[1], 0.5f + indexX, -5 + startY, smallItalicPaint);
            // "###" keeps the slot so the split still yields three parts, but nothing is drawn.
            if (!parts[2].equals("###"))
                canvas.drawText(parts[2], indexX, startY + 2, smallItalicPaint);
        } else {
            // base_subscript
            varPartLength = italicPaint.measureText(parts[0]);
            subscriptPartLength = smallItalicPaint.measureText(parts[1]);
            canvas.drawText(parts[0], x, startY, italicPaint);
            canvas.drawText(parts[1], x+varPartLength, startY + 2, smallItalicPaint);
            shiftSubScriptUp = 0.0f;
        }
        float value;
        if (subscriptPartLength > shiftSubScriptUp) {
            value = varPartLength + subscriptPartLength;
        } else {
            value = varPartLength + shiftSubScriptUp;
        }
        return value;
    }

}
