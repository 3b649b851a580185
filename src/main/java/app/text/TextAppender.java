/*
 * Builds display text by appending pieces to a caller's StringBuilder: localized or six-decimal
 * numbers from CalcContext, string resources from the calculator activities, raw doubles, plain
 * strings, and diagnostic text for a RecyclerView or an XML parser. Methods that return a String
 * give the builder's whole content so far, not just the part they appended. The void methods leave
 * the caller to read the builder.
 */
package app.text;

import androidx.recyclerview.widget.RecyclerView;

import app.hydraulic.CalcContext;
import app.hydraulic.CylinderActivity;
import app.hydraulic.GapFlowActivity;
import app.hydraulic.MotorCalculationActivity;
import app.hydraulic.PipeDropActivity;
import app.hydraulic.PressureActivity;
import app.hydraulic.PumpCalculationActivity;

import org.xmlpull.v1.XmlPullParser;

public class TextAppender {

    /**
     * A builder holding "A" with suffix "B" yields "A", the localized value, then "B".
     */
    public static String appendFormattedValue(CalcContext calcContext, Double value, StringBuilder builder, String suffix) {
        builder.append(calcContext.formatLocalized(value));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends the view's label: its text, adapter, layout manager and context.
     */
    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        // Each object is rendered by its own toString after a leading space, so a null adapter or
        // layout manager shows as "null".
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    /**
     * The six appendStringItem overloads differ only in activity type. Each resolves resId through
     * getString and returns nothing.
     */
    public static void appendStringItem(PressureActivity activity, int resId, StringBuilder builder, String suffix) {
        builder.append(activity.getString(resId));
        builder.append(suffix);
    }

    public static void appendStringItem(PipeDropActivity activity, int resId, StringBuilder builder, String suffix) {
        builder.append(activity.getString(resId));
        builder.append(suffix);
    }

    public static void appendStringItem(MotorCalculationActivity activity, int resId, StringBuilder builder, String suffix) {
        builder.append(activity.getString(resId));
        builder.append(suffix);
    }

    public static void appendStringItem(PumpCalculationActivity activity, int resId, StringBuilder builder, String suffix) {
        builder.append(activity.getString(resId));
        builder.append(suffix);
    }

    public static void appendStringItem(GapFlowActivity activity, int resId, StringBuilder builder, String suffix) {
        builder.append(activity.getString(resId));
        builder.append(suffix);
    }

    public static void appendStringItem(CylinderActivity activity, int resId, StringBuilder builder, String suffix) {
        builder.append(activity.getString(resId));
        builder.append(suffix);
    }

    /**
     * A null text is appended as "null".
     */
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Uses Java's own double text rather than CalcContext, so 2.5 appears as "2.5" and 1e7 as
     * "1.0E7", whatever the locale.
     */
    public static String appendDoubleWithSuffix(StringBuilder builder, double value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Boxed twin of appendDoubleWithSuffix; a null value appends "null" instead of throwing.
     */
    public static String appendBoxedDoubleWithSuffix(StringBuilder builder, Double value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Formats like appendFormattedValue but returns nothing.
     */
    public static void appendDoubleValue(CalcContext calcContext, Double result, StringBuilder builder, String suffix) {
        builder.append(calcContext.formatLocalized(result));
        builder.append(suffix);
    }

    /**
     * Formats through formatSixDecimals instead of formatLocalized.
     */
    public static void appendAlternateValue(CalcContext calcContext, Double result, StringBuilder builder, String suffix) {
        builder.append(calcContext.formatSixDecimals(result));
        builder.append(suffix);
    }

    /**
     * A null argument becomes the text "null" under string concatenation.
     */
    public static String concatTwo(String first, String second) {
        return first + second;
    }

    /**
     * The item goes through its toString, and a null item becomes "null".
     */
    public static String concatThree(String prefix, Object item, String suffix) {
        return prefix + item + suffix;
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Appends the parser's description of its current position, then the suffix.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }
}
