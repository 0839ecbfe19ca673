/*
 * Supplies the Dutch texts for the data utility GUI as fixed key/value pairs, which Java's
 * ResourceBundle lookup serves when the requested locale resolves to "nl". The class holds no
 * state beyond one static table, and getContents hands that table to ListResourceBundle, which
 * turns it into its lookup map on first use.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * DataUtilGUI Resource bundle for Dutch locale.
 *
 */
public class DataUtilGUIBundle_nl extends ListResourceBundle
{
  /**
   * Each row is {key, text}. Keys must match those in the sibling bundles, since callers ask for
   * them by key; only the text is translated. "Close" occurs twice with the same text, so
   * whichever pair the map keeps, lookups return "Sluiten".
   */
  static final Object[][] resources =
  {
    {"moreItem", "Meer..."},
    {"qualifyItem", "Kwalificeren..."},
    {"OK", "OK"},
    {"Apply", "&Toepassen"},
    {"Cancel", "Annuleren"},
    {"Help", "&Help"},
    {"Close", "Sluiten"},
    {"Next", "Volgende"},
    {"Back", "Terug"},
    {"Finish", "Voltooien"},

    {"Rename", "Hernoemen..."},
    {"Edit", "Bewerken..."},
    {"Move", "Verplaatsen..."},
    {"Copy", "Kopiëren..."},
    {"Delete", "Verwijderen"},
    {"Close", "Sluiten"},
    {"Yes", "Ja"},
    {"No", "Nee"},
    {"Sort", "So&rteren"},
    {"Save", "&Opslaan"},

    {"Move Up", "Naar boven verplaatsen"},
    {"Move Down", "Naar beneden verplaatsen"},
    {"TooltipAdd", "Geselecteerde items toevoegen"},
    {"TooltipAddAll", "Alle items toevoegen"},
    {"TooltipRemove", "Geselecteerde items verwijderen"},
    {"TooltipRemoveAll", "Alle items verwijderen"},
    {"Available", "Be&schikbaar:"},
    {"Selected", "G&eselecteerd:"},

    {"aggregateMethodAverage", "Gemiddeld"},
    {"aggregateMethodCount", "Telling"},
    {"aggregateMethodMaximum", "Maximum"},
    {"aggregateMethodMinimum", "Minimum"},
    {"aggregateMethodPercentTotal", "Percentage van totaal"},
    {"aggregateMethodSum", "Som"},
    {"aggregateDefault", "Standaard aggregatiemethode gebruiken voor maateenheden"},
    {"aggregateMethod", "Aggregeren naar:"},
    {"aggregateItems", "Items optellen en aftrekken"},
    {"AggregateDialogItems", "Selecteer de items voor de aggregatie:"},
    {"AggregateDialogRule", "Selecteer de manier waarop u deze items wilt aggregeren:"},
    {"WELCOMEDONTSHOW", "&Deze pagina niet meer weergeven"},

    {"qdrDimensionColumn", "Dimensie"},
    {"qdrMemberColumn", "Lid"},
    {"qdrEachMember", "Elke {0}"},
    {"builderStepTitle", "{0}, Stap {1} van {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, stap {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},

    {"selectMeasure", "Maateenheid selecteren"},

    {"expand", "Alle items in structuur uitvouwen."},
    {"collapse", "Alle items in structuur samenvouwen."},
    {"find", "Naar item in structuur zoeken."}
  };

  /**
   * Returns the shared static table itself rather than a copy, so every call yields the same
   * array.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
