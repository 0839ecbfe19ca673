/*
 * Holds the Polish texts of the data utility GUI as key/value rows that ListResourceBundle serves
 * to callers asking for these keys under a Polish locale. Keys stay identical to those in the
 * other bundles; only the second element of each row differs.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * DataUtilGUI Resource bundle for Polish locale.
 *
 */
public class DataUtilGUIBundle_pl extends ListResourceBundle
{
  /**
   * Some labels put an '&' before one letter, as in "Pomo&c". The lookup returns the string
   * exactly as stored, '&' included, so any handling of that character rests with the code that
   * shows the label. "final" fixes only the array reference; its rows remain writable by classes
   * in this package.
   */
  static final Object[][] resources =
  {
    {"moreItem", "Więcej..."},
    {"qualifyItem", "Kwalifikuj..."},
    {"OK", "OK"},
    {"Apply", "&Zastosuj"},
    {"Cancel", "Anuluj"},
    {"Help", "Pomo&c"},
    {"Close", "Zamknij"},
    {"Next", "Dalej"},
    {"Back", "Wstecz"},
    {"Finish", "Zakończ"},

    {"Rename", "Zmień nazwę..."},
    {"Edit", "Edytuj..."},
    {"Move", "Przenieś..."},
    {"Copy", "Kopiuj..."},
    {"Delete", "Usuń"},
    {"Close", "Zamknij"},
    {"Yes", "Tak"},
    {"No", "Nie"},
    {"Sort", "So&rtuj"},
    {"Save", "&Zapisz"},

    {"Move Up", "Przenieś w górę"},
    {"Move Down", "Przenieś w dół"},
    {"TooltipAdd", "Dodaje wybrane elementy"},
    {"TooltipAddAll", "Dodaje wszystkie elementy"},
    {"TooltipRemove", "Usuwa wybrane elementy"},
    {"TooltipRemoveAll", "Usuwa wszystkie elementy"},
    {"Available", "&Dostępne:"},
    {"Selected", "&Wybrane:"},

    {"aggregateMethodAverage", "Średnia"},
    {"aggregateMethodCount", "Licznik"},
    {"aggregateMethodMaximum", "Maksimum"},
    {"aggregateMethodMinimum", "Minimum"},
    {"aggregateMethodPercentTotal", "Procent podsumowania"},
    {"aggregateMethodSum", "Suma"},
    {"aggregateDefault", "Użyj domyślnej metody agregacji dla miar"},
    {"aggregateMethod", "Metoda agregacji:"},
    {"aggregateItems", "Dodawanie i odejmowanie elementów"},
    {"AggregateDialogItems", "Proszę wybrać elementy, które mają zostać uwzględnione w agregacji:"},
    {"AggregateDialogRule", "Proszę wybrać, jak elementy te mają być agregowane:"},
    {"WELCOMEDONTSHOW", "&Nie wyświetlaj więcej tej strony"},

    {"qdrDimensionColumn", "Wymiar"},
    {"qdrMemberColumn", "Element"},
    {"qdrEachMember", "Każdy {0}"},
    {"builderStepTitle", "{0}, etap {1} z {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, Etap {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},

    {"selectMeasure", "Wybór miary"},

    {"expand", "Rozwiń wszystkie elementy drzewa"},
    {"collapse", "Zwiń wszystkie elementy drzewa"},
    {"find", "Szukaj elementu w drzewie"}
  };

  /**
   * Hands ListResourceBundle the static table without copying it. The bundle builds its key map
   * from these rows, and keys missing here fall through to any parent bundle.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
