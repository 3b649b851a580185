/*
 * Declares one int constant, which javac inlines into every class that reads it.
 */
package app.resources;

public final class PreferenceIds
{
  public static final int preferences = 2131820544;
}
