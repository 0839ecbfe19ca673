/*
 * Provides the Norwegian strings of the data utility GUI, which ResourceBundle.getBundle picks
 * when the locale's language is "no", under the same keys as the other locale bundles. Everything
 * lives in one static array that getContents exposes to ListResourceBundle.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * DataUtilGUI Resource bundle for Norwegian locale.
 *
 */
public class DataUtilGUIBundle_no extends ListResourceBundle
{
  /**
   * Some texts carry numbered slots such as {0}, which the caller fills in slot order: "{0}, trinn
   * {1} av {2}: {3}" with the arguments Wizard, 2, 5 and Kilde reads "Wizard, trinn 2 av 5:
   * Kilde". A translation may move words around the slots but has to keep each number.
   */
  static final Object[][] resources =
  {
    {"moreItem", "Mer..."},
    {"qualifyItem", "Kvalifiser..."},
    {"OK", "OK"},
    {"Apply", "&Bruk"},
    {"Cancel", "Avbryt"},
    {"Help", "&Hjelp"},
    {"Close", "Lukk"},
    {"Next", "Neste"},
    {"Back", "Tilbake"},
    {"Finish", "Fullfør"},

    {"Rename", "Gi nytt navn..."},
    {"Edit", "Rediger..."},
    {"Move", "Flytt..."},
    {"Copy", "Kopier..."},
    {"Delete", "Slett"},
    {"Close", "Lukk"},
    {"Yes", "Ja"},
    {"No", "Nei"},
    {"Sort", "So&rter"},
    {"Save", "&Lagre"},

    {"Move Up", "Flytt opp"},
    {"Move Down", "Flytt ned"},
    {"TooltipAdd", "Legg til valgte elementer"},
    {"TooltipAddAll", "Legg til alle elementer"},
    {"TooltipRemove", "Fjern valgte elementer"},
    {"TooltipRemoveAll", "Fjern alle elementer"},
    {"Available", "Til&gjengelig:"},
    {"Selected", "V&algt:"},

    {"aggregateMethodAverage", "Gjennomsnitt"},
    {"aggregateMethodCount", "Antall"},
    {"aggregateMethodMaximum", "Maksimum"},
    {"aggregateMethodMinimum", "Minimum"},
    {"aggregateMethodPercentTotal", "Prosent av totalen"},
    {"aggregateMethodSum", "Sum"},
    {"aggregateDefault", "Bruk standard samlingsmetode for målingene"},
    {"aggregateMethod", "Samle til:"},
    {"aggregateItems", "Adder og subtraher elementer"},
    {"AggregateDialogItems", "Velg elementene du vil ta med i mengden:"},
    {"AggregateDialogRule", "Velg hvordan du vil samle disse elementene:"},
    {"WELCOMEDONTSHOW", "&Ikke vis denne siden igjen"},

    {"qdrDimensionColumn", "Dimensjon"},
    {"qdrMemberColumn", "Medlem"},
    {"qdrEachMember", "Hver {0}"},
    {"builderStepTitle", "{0}, trinn {1} av {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, trinn {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},

    {"selectMeasure", "Velg måling"},

    {"expand", "Vis alle elementene i treet"},
    {"collapse", "Skjul alle elementene i treet"},
    {"find", "Søk etter elementet i treet"}
  };

  /**
   * Returns the class-level array directly. ListResourceBundle reads it when the first key is
   * requested, so the entries must be complete by then.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
