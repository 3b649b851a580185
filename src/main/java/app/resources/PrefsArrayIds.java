/*
 * Holds the resource ids of the unit-system preference's entry label and value arrays.
 */
package app.resources;

public final class PrefsArrayIds {
   public static final int prefs_unit_system_entries;
   public static final int prefs_unit_system_entryValues;

   static {
      prefs_unit_system_entries = 2130903040;
      prefs_unit_system_entryValues = 2130903041;
   }
}
