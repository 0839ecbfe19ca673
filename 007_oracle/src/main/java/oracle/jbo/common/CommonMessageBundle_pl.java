/*
 * Supplies Polish text for a fixed set of five-digit message keys by handing back one static table
 * of key/value rows through getContents. Keys in the 023xx and 024xx ranges mostly hold short
 * descriptions of configuration settings, such as pool sizes, timeouts, connection details and
 * diagnostic switches. Keys 33000 to 33008 hold error texts about locating and parsing
 * configuration files, connections and data sources. The table is filled once when the class is
 * initialised and nothing here changes it afterwards, so there is no required order of calls.
 */
package oracle.jbo.common;

/**
 * Declares no members beyond the table and its getter, so any other behaviour a caller uses on
 * this object comes from CommonMessageBundle. The key set and row order are the same as in the
 * Portuguese table that follows, so a key added here needs a matching row there to keep the two
 * languages aligned.
 */
public class CommonMessageBundle_pl extends CommonMessageBundle {
  /**
   * Each row is a two-element array holding a five-digit key string and then the text for that
   * key. Every key appears once, but the rows are not in numeric order: 02400 sits between 02364
   * and 02365, 33009, 33010 and 02402 come before 33000, and 02384 has no row. Six keys (02333,
   * 02400, 02401, 02402, 33009, 33010) map to an empty string, so they are present with empty text
   * rather than absent. Texts containing {0} or {1} use java.text.MessageFormat placeholder syntax
   * for values supplied when the message is formatted, for example 02378 takes two attribute
   * names.
   */
  private static final Object[][] sMessageStrings =
  {
    {"02300", "Platforma wdrożenia"},
    {"02301", "Tryb połączenia używany dla Valrovio ORB (1|2|3|4)"},
    {"02302", "Nazwa hosta"},
    {"02303", "Port połączenia"},
    {"02304", "Ścieżka aplikacji"},
    {"02305", "Czy użyć trwałej kolekcji dla rozkładu wierszy perspektywy?"},
    {"02306", "Maksymalna liczba wierszy w węźle trwałej kolekcji"},
    {"02307", "Maksymalna liczba aktywnych węzłów (w pamięci) w trwałej kolekcji"},
    {"02308", "Menedżer trwałych kolekcji"},
    {"02309", "Klasa fabryki Menedżera napisów"},
    {"02320", "Nazwa pakietu, który ma być wczytywany dynamicznie (nie domyślnie)"},
    {"02321", "Klasa fabryki kontekstów MetaObjectManager"},
    {"02322", "Nazwa klasy fabryki kontekstów początkowych serwera BC4J"},
    {"02323", "Początkowy kontekst XML dla MetaObjectManager"},
    {"02330", "Powolne wczytywanie metaobiektów (prawda|fałsz)"},
    {"02331", "Implementacja Konstruktora SQL"},
    {"02332", "Implementacja TypeMap"},
    {"02333", ""},
    {"02340", "Domyślny język sesji BC4J - z systemowych ustawień regionalnych"},
    {"02341", "Domyślny kraj sesji BC4J - z systemowych ustawień regionalnych"},
    {"02342", "Funkcjonowanie kontrolnego pobierania obiektów perspektywy (AS.NEEDED|ALL)"},
    {"02343", "Użyj uchwytów współużytkowanych danych dla wspólnych metadanych (prawda|fałsz)"},
    {"02344", "Nazwa uchwytu współużytkowanych danych dla wspólnych metadanych"},
    {"02345", "Lista podstawień globalnych"},
    {"02346", "Przewidywane do użycia jako podstawienia globalne"},
    {"02347", "Maksymalna liczba kursorów używanych przez sesję"},
    {"02348", "Określa, czy ma być włączony tryb przekazywania awaryjnego przy rejestrowaniu w puli modułu aplikacji"},
    {"02349", "Maksymalny rozmiar puli połączeń JDBC"},
    {"02350", "Początkowy rozmiar puli połączeń JDBC"},
    {"02351", "Czy powiązania zbioru wierszy encji są spójne?"},
    {"02352", "Która implementacja Menedżera puli połączeń ma być użyta"},
    {"02353", "Śledź wszystkie działania JDBC z wierszami oznaczonymi przez '  // JBO-JDBC-INTERACT'"},
    {"02354", "Określ długość kolumny dla wszystkich kolumn CHAR lub VARCHAR2 JDBC"},
    {"02355", "Zadeklarowanie katalogu, w którym mają być tworzone pliki tymczasowe."},
    {"02356", "Deklaruje opis połączenia jdbc, który ma być używany do przechowywania stanu AM, przeniesienia na dysk VO, itd."},
    {"02357", "Typ implementacji diagnostyki, która ma być użyta"},
    {"02358", "Przedrostek dołączany do wierszy DebugDiagnostic"},
    {"02359", "Wyświetlaj informacje o czasie, który upływa między wywołaniami debugującymi"},
    {"02360", "Wyświetlaj nazwę funkcji dla diagnostyki (kosztowne)"},
    {"02361", "Wyświetlaj rzeczywisty poziom śladu komunikatu diagnostycznego (rzadko używane)"},
    {"02362", "Zwiększaj licznik i wyświetlaj go na początku każdego wiersza diagnostycznego"},
    {"02363", "Wyświetlaj tylko komunikaty diagnostyczne o poziomie śladu nie większym od tego progu"},
    {"02364", "Przełącz podstawowy programu obsługi JDBC na tryb jawny (verbose)"},

    {"02400", ""},

    {"02365", "Zwolnij tryb dla puli modułów aplikacji"},
    {"02366", "JNDI: Tożsamość głównego obiektu (np. użytkownika) dla schematu identyfikacji"},
    {"02367", "JNDI: Uwiarygodnienia obiektu głównego dla schematu identyfikacji"},
    {"02368", "Progowy rozmiar puli modułu aplikacji, przy którym moduły aplikacji z odwołaniami powinny być przetworzone"},
    {"02369", "Czas, po którym wygasa transakcja typu BEAN sesji modułu aplikacji"},
    {"02370", "Nazwa klasy sesji pośredniej warstwy implementującej interfejs oracle.jbo.Session"},
    {"02371", "Klasa DatabaseTransactionFactory do użycia przy tworzeniu obiektu DatabaseTransaction"},
    {"02372", "Limit czasu oczekiwania przez żądanie na zwolnienie połączenia JDBC do puli połączeń"},
    {"02373", "Typ magazynu, bazy danych lub pliku do użycia przy dezaktywowaniu modułu aplikacji"},
    {"02374", "Nazwa schematu, w którym są wdrażane biblioteki uruchomieniowe BC4J"},
    {"02375", "Połączenie {0} nie zostało znalezione w XSQLConfig.xml"},
    {"02376", "Obiekt perspektywy {0} nie został znaleziony"},
    {"02377", "Trzeba podać atrybut {0}"},
    {"02378", "Trzeba podać atrybut {0} lub {1}"},
    {"02379", "Maksymalna długość trwania cookie przeglądarki dla sesji modułów aplikacji w pulach"},
    {"02380", "Niestandardowa klasa implementacji puli aplikacji"},
    {"02381", "Typ transakcji kontenera EJB"},
    {"02382", "Określa, czy pula aplikacji powinna zwalniać połączenie modułu aplikacji podczas rejestrowania w puli"},
    {"02383", "Czy łącza perspektywy są spójne?"},
    {"02385", "Określa tryb weryfikacji dla analizatora składniowego XML"},

    {"02386", "Określa, czy nietransakcyjny stan modułu aplikacji powinien być resetowany przy nienadzorowanym rejestrowaniu w puli"},
    {"02387", "Określa niestandardową implementację strategii połączenia"},
    {"02388", "Określa standardową implementację fabryki cookie"},

    {"02389", "Maksymalna liczba instancji modułu aplikacji w puli"},
    {"02390", "Początkowa liczba instancji modułu aplikacji w puli"},
    {"02391", "Czas (ms) między sprawdzeniami puli, przez który monitor puli aplikacji powinien być nieaktywny"},
    {"02392", "Minimalna liczba modułów aplikacji, do których powinna odwoływać się pula aplikacji"},
    {"02393", "Maksymalna liczba modułów aplikacji, do których powinna odwoływać się pula aplikacji"},
    {"02394", "Maksymalny czas (ms), przez który moduł aplikacji może pozostawać nieaktywny, zanim zostanie usunięty z puli"},
    {"02395", "Czas (ms) między sprawdzeniami puli, przez który monitor puli połączeń powinien być nieaktywny"},
    {"02396", "Minimalna liczba dostępnych połączeń, do których powinna odwoływać się pula połączeń"},
    {"02397", "Maksymalna liczba dostępnych połączeń, do których powinna odwoływać się pula połączeń"},
    {"02398", "Maksymalny czas (ms), przez który połączenie aplikacji może nieaktywne, zanim zostanie usunięty z puli"},
    {"02399", "Nazwa klasy adaptera kryteriów perspektywy"},

    {"02401", ""},

    {"33009", ""},
    {"33010", ""},
    {"02402", ""},

    {"33000", "Nie można znaleźć pliku konfiguracyjnego {0}"},
    {"33001", "Nie można znaleźć pliku konfiguracyjnego {0} na ścieżce klas"},
    {"33002", "W środowisku brakuje nazwy połączenia"},
    {"33003", "Nazwa połączenia {0} nie została zdefiniowana"},
    {"33004", "Błąd analizy składniowej pliku konfiguracyjnego"},
    {"33005", "Konfiguracja {0} nie została znaleziona"},
    {"33006", "Źródło danych {0} nie jest obsługiwane"},
    {"33007", "Nie można przeszukać źródła danych {0}"},
    {"33008", "Błąd podczas wyszukiwania kontekstu aplikacji"},
  };

  /**
   * The return type is Object[][], so each value is typed as Object even though every value in
   * this table is a String. A caller that casts these values to String will not fail for any row
   * shown here. The same is true for the keys, which are all string literals.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy. If a caller writes into a row, every
    // later call made through this class in the same class loader sees the changed text.
    return sMessageStrings;
  }

}
