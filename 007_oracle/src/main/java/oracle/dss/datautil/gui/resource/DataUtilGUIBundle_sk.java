/*
 * Holds the Slovak strings for the same GUI keys, packed as two-element rows of key then text.
 * ListResourceBundle reads the rows through getContents and maps each key to its text. Any '&'
 * inside a value is stored and returned as part of the text, for example in "&Aplikovať" and
 * "T&riediť". Callers read the texts through the usual ResourceBundle lookup by key.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * The _sk suffix ties this class to Slovak locales when bundles are resolved by name. A key must
 * match the requested string exactly, case included, or the lookup falls through to a parent
 * bundle.
 */
public class DataUtilGUIBundle_sk extends ListResourceBundle {

  /**
   * The contents of this resource bundle.
   */
  static final Object[][] resources = {
    {"moreItem", "Ďalšie..."},
    {"qualifyItem", "Kvalifikovať..."},
    {"OK", "OK"},
    {"Apply", "&Aplikovať"},
    {"Cancel", "Zrušiť"},
    {"Help", "&Pomoc"},
    {"Close", "Zavrieť"},
    {"Next", "Ďalej"},
    {"Back", "Späť"},
    {"Finish", "Dokončiť"},
    {"Rename", "Premenovať..."},
    {"Edit", "Upraviť..."},
    {"Move", "Premiestniť..."},
    {"Copy", "Kopírovať..."},
    {"Delete", "Odstrániť"},
    {"Close", "Zavrieť"},
    {"Yes", "Áno"},
    {"No", "Nie"},
    {"Sort", "T&riediť"},
    {"Save", "&Uložiť"},
    {"Move Up", "Premiestniť nahor"},
    {"Move Down", "Premiestniť nadol"},
    {"TooltipAdd", "Pridať vybrané položky"},
    {"TooltipAddAll", "Pridať všetky položky"},
    {"TooltipRemove", "Odstrániť vybrané položky"},
    {"TooltipRemoveAll", "Odstrániť všetky položky"},
    {"Available", "&Dostupné:"},
    {"Selected", "&Vybrané:"},
    {"aggregateMethodAverage", "Priemer"},
    {"aggregateMethodCount", "Počet"},
    {"aggregateMethodMaximum", "Maximum"},
    {"aggregateMethodMinimum", "Minimum"},
    {"aggregateMethodPercentTotal", "Percento súčtu"},
    {"aggregateMethodSum", "Súčet"},
    {
      "aggregateDefault",
      "Použiť pre merné jednotky predvolenú agregačnú metódu"
    },
    {"aggregateMethod", "Agregovať do:"},
    {"aggregateItems", "Pričítať a odčítať položky"},
    {
      "AggregateDialogItems",
      "Vyberte položky, ktoré sa majú zahrnúť do agregátu:"
    },
    {
      "AggregateDialogRule",
      "Vyberte, ako chcete agregovať tieto položky:"
    },
    {"WELCOMEDONTSHOW", "&Túto stránku už nezobrazovať"},
    {"qdrDimensionColumn", "Dimenzia"},
    {"qdrMemberColumn", "Člen"},
    {"qdrEachMember", "Každý {0}"},
    {"builderStepTitle", "{0}, krok {1} z {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, krok {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},
    {"selectMeasure", "Vyberte mernú jednotku"},
    {"expand", "Rozbaliť všetky položky v strome"},
    {"collapse", "Zbaliť všetky položky v strome"},
    {"find", "Hľadať položku v strome"}
  };

  /**
   * Return the resources object for this resource bundle.
   *
   * @return the name-value pairs
   */
  public Object[][] getContents() {
    // Gives back the static resources array unchanged on every call. Placeholder counts differ by
    // key: qdrEachMember needs one argument for {0}, builderNonStepTitle needs two, for {0} and
    // {1}.
    return resources;
  }
}
