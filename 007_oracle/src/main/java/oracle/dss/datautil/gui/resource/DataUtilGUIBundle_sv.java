/*
 * Maps the GUI's keys to Swedish texts in one static two-column array. That array is the whole
 * bundle. getContents returns it, and ListResourceBundle loads its lookup from it on the first key
 * request. Keys are case-sensitive strings such as "Move Up", spaces included.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Swedish locale by its _sv suffix. Keys absent
 * here fall back to the parent bundle.
 */
public class DataUtilGUIBundle_sv extends ListResourceBundle {

  /**
   * The contents of this resource bundle.
   */
  static final Object[][] resources = {
    {"moreItem", "Fler..."},
    {"qualifyItem", "Kvalificera..."},
    {"OK", "OK"},
    {"Apply", "&Använd"},
    {"Cancel", "Avbryt"},
    {"Help", "&Hjälp"},
    {"Close", "Stäng"},
    {"Next", "Nästa"},
    {"Back", "Bakåt"},
    {"Finish", "Slutför"},
    {"Rename", "Byt namn..."},
    {"Edit", "Redigera..."},
    {"Move", "Flytta..."},
    {"Copy", "Kopiera..."},
    {"Delete", "Ta bort"},
    {"Close", "Stäng"},
    {"Yes", "Ja"},
    {"No", "Nej"},
    {"Sort", "So&rtera"},
    {"Save", "&Spara"},
    {"Move Up", "Flytta uppåt"},
    {"Move Down", "Flytta nedåt"},
    {"TooltipAdd", "Lägg till valda objekt"},
    {"TooltipAddAll", "Lägg till alla objekt"},
    {"TooltipRemove", "Ta bort valda objekt"},
    {"TooltipRemoveAll", "Ta bort alla objekt"},
    {"Available", "Till&gängliga:"},
    {"Selected", "&Valda:"},
    {"aggregateMethodAverage", "Medelvärde"},
    {"aggregateMethodCount", "Antal"},
    {"aggregateMethodMaximum", "Maximum"},
    {"aggregateMethodMinimum", "Minimum"},
    {"aggregateMethodPercentTotal", "Procent av totalen"},
    {"aggregateMethodSum", "Summa"},
    {"aggregateDefault", "Använd standardaggregationsmetoden för mått"},
    {"aggregateMethod", "Aggregera till:"},
    {"aggregateItems", "Addera och subtrahera objekt"},
    {
      "AggregateDialogItems",
      "Välj objekt som ska ingå i mängdfunktionen:"
    },
    {
      "AggregateDialogRule",
      "Välj hur dessa objekt ska aggregeras:"
    },
    {"WELCOMEDONTSHOW", "&Visa inte den här sidan igen"},
    {"qdrDimensionColumn", "Dimension"},
    {"qdrMemberColumn", "Medlem"},
    {"qdrEachMember", "Varje {0}"},
    {"builderStepTitle", "{0}, Steg {1} av {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, Steg {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},
    {"selectMeasure", "Välj mått"},
    {"expand", "Expandera alla objekt i trädet"},
    {"collapse", "Komprimera alla objekt i trädet"},
    {"find", "Sök efter objekt i trädet"}
  };

  /**
   * Return the resources object for this resource bundle.
   *
   * @return the name-value pairs
   */
  public Object[][] getContents() {
    // Returns the same static array, so all instances share one table. Close is listed twice with
    // "Stäng" both times, so its lookup result does not depend on which row the map keeps.
    // builderStepNonTotalTitle fills {0}, {1} and {2} from three caller arguments.
    return resources;
  }
}
