/*
 * Gives the Romanian texts of the data utility GUI, looked up by key through ListResourceBundle
 * for the "ro" locale. Keys mirror the sibling bundles exactly; only the texts change. The static
 * table below is the sole data, and getContents passes it on unchanged.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * DataUtilGUI Resource bundle for Romanian locale.
 *
 */
public class DataUtilGUIBundle_ro extends ListResourceBundle
{
  static final Object[][] resources =
  {
    {"moreItem", "Mai mult..."},
    {"qualifyItem", "Calificare..."},
    {"OK", "OK"},
    {"Apply", "&Aplicare"},
    {"Cancel", "Renun\u0163are"},
    {"Help", "&Asisten\u0163\u0103"},
    {"Close", "Închidere"},
    {"Next", "Continuare"},
    {"Back", "Înapoi"},
    {"Finish", "Terminare"},

    {"Rename", "Redenumire..."},
    {"Edit", "Editare..."},
    {"Move", "Mutare..."},
    {"Copy", "Copiere..."},
    {"Delete", "\u015etergere"},
    {"Close", "Închidere"},
    {"Yes", "Da"},
    {"No", "Nu"},
    {"Sort", "So&rtare"},
    {"Save", "&Salvare"},

    {"Move Up", "Mutare în sus"},
    {"Move Down", "Mutare în jos"},
    {"TooltipAdd", "Adăugare elemente selectate"},
    {"TooltipAddAll", "Adăugarea tuturor elementelor"},
    {"TooltipRemove", "Eliminare elemente selectate"},
    {"TooltipRemoveAll", "Eliminarea tuturor elementelor"},
    {"Available", "Disp&onibile:"},
    {"Selected", "S&electate:"},

    {"aggregateMethodAverage", "Medie"},
    {"aggregateMethodCount", "Numărare"},
    {"aggregateMethodMaximum", "Maxim"},
    {"aggregateMethodMinimum", "Minim"},
    {"aggregateMethodPercentTotal", "Procent din total"},
    {"aggregateMethodSum", "Sumă"},
    {"aggregateDefault", "Utilizarea metodei prestabilite de agregare pentru măsuri"},
    {"aggregateMethod", "Agregare la:"},
    {"aggregateItems", "Adunare \u015fi scădere elemente"},
    {"AggregateDialogItems", "Selecta\u0163i elementele de inclus în agregat:"},
    {"AggregateDialogRule", "Selecta\u0163i modul de agregare pentru aceste elemente:"},
    {"WELCOMEDONTSHOW", "&Această pagină nu se va mai afi\u015fa"},

    {"qdrDimensionColumn", "Dimensiune"},
    {"qdrMemberColumn", "Membru"},
    {"qdrEachMember", "Fiecare {0}"},
    {"builderStepTitle", "{0}, Pasul {1} of {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, Pasul {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},

    {"selectMeasure", "Selectare măsură"},

    {"expand", "Expandarea tuturor elementelor din arbore"},
    {"collapse", "Restrângerea tuturor elementelor din arbore"},
    {"find", "Căutare element în arbore"}
  };

  /**
   * Returns the same array on every call. The bundle copies these pairs into a map on its first
   * lookup, so later edits to the array do not reach lookups.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
