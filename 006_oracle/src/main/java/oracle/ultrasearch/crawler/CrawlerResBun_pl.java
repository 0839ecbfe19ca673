/*
 * Supplies Polish message texts for the crawler as a list-based Java resource bundle. The class
 * holds one static table that pairs string keys with string values. Java's resource bundle
 * machinery calls getContents to fill its key lookup the first time a key is requested. Most keys
 * follow the pattern "WKG3" plus four digits, and they fall into numeric ranges. These ranges
 * cover runtime errors, HTTP status failures, crawl progress and statistics, command-line option
 * errors, echoed settings, usage help, configuration errors, example settings, and portal errors.
 * Most values carry indexed placeholders such as {0} or {1}, which callers fill with arguments
 * such as a URL, a count or a file name.
 */
package oracle.ultrasearch.crawler;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the "_pl" suffix on its bundle family name when the
 * requested locale is Polish. The class must therefore stay public, with an accessible no-argument
 * constructor; here that is the implicit default one. When a key is missing from this table, the
 * standard bundle lookup falls back to a parent bundle in the same family, if one exists. If no
 * bundle in the chain has the key, lookup ends in a MissingResourceException. The table skips some
 * numbers, for example between WKG30035 and WKG30040, so any caller asking for a skipped code
 * depends on that fallback.
 */
public class CrawlerResBun_pl extends ListResourceBundle {
    /**
     * ListResourceBundle calls this method when it loads its lookup, and it does so once, before
     * the first key is resolved. Each inner array is read as a pair: element 0 is the key and
     * element 1 is the value. If a key or a value in the table is null, that load throws a
     * NullPointerException. If the same key appears twice, the later row overwrites the earlier
     * one in the loaded map.
     */
    public Object[][] getContents() {
      // Returns the shared static array itself on every call, not a fresh copy. As a result, any
      // change made to its rows at runtime is seen by every later caller. Bundles that have
      // already been loaded are not affected, because they keep their own map built from the
      // array.
      return M_CONTENTS;
    }

    /**
     * Every row must hold exactly two Strings, key first and text second, or the bundle load will
     * fail or misread the row. Placeholder indices in a value must match the arguments that the
     * formatting caller passes for that key. For instance, WKG30113 uses {0} for the access URL
     * and {1} for the item it belongs to, so both arguments are needed. The rows are grouped by
     * key prefix. WKG30007 to WKG30026 hold HTTP status failures, and 303xx hold crawl progress
     * and statistics lines. The 304xx rows hold command-line option errors, 305xx hold settings
     * echoed at startup, and 306xx hold usage help text. The 307xx rows hold configuration-file
     * errors, 309xx hold example settings and suggested actions, and 310xx hold portal errors.
     * Some values end with a trailing space, such as WKG30301 and WKG30379, so further text can be
     * appended to them.
     */
    static final Object[][]  M_CONTENTS = {
         {"Product",                            "Oracle Ultra Search, Szperacz: wydanie 9.0.2.0.0"}
        ,{"Copyright",                          "(c) Copyright 2001, 2002, Oracle Corporation. Wszelkie prawa zastrzeżone." }

        // Messages
        ,{"WKG30000",             "Przekierowanie ({0}) = {1}"}
        ,{"WKG30001",         ": typem danych nie jest TEXT/HTML"}
        ,{"WKG30002",                  ": wyjątek we-wy (IOEXCEPTION) podczas przetwarzania adresu URL {0}"}
        ,{"WKG30003",                 "{0}: Błąd braku pamięci"}
        ,{"WKG30004",               "{0}: Uszkodzony strumień danych sieciowych"}
        ,{"WKG30005",               "{0}: Miejsce przekierowania HTTP nie istnieje"}
        ,{"WKG30006",                    "{0}: Niepoprawny względny adres URL"}

        // HTTP exception messages
        ,{"WKG30007",          "{0}: Wymagana autoryzacja"}
        ,{"WKG30008",             "{0}: Nie znaleziono"}
        ,{"WKG30009",           "{0}: Niepoprawne żądanie"}
        ,{"WKG30010",             "{0}: Dostęp zabroniony"}
        ,{"WKG30011",      "{0}: Wymagana opłata"}
        ,{"WKG30012",    "{0}: Metoda nie jest dozwolona"}
        ,{"WKG30013",        "{0}: Nieakceptowalne"}
        ,{"WKG30014", "{0}: Wymagana identyfikacja proxy"}
        ,{"WKG30015",       "{0}: Przekroczono limit czasu żądania"}
        ,{"WKG30016",              "{0}: Konflikt"}
        ,{"WKG30017",                  "{0}: Minęło"}
        ,{"WKG30018",        "{0}: Wewnętrzny błąd serwera"}
        ,{"WKG30019",       "{0}: Niezaimplementowane"}
        ,{"WKG30020",           "{0}: Niepoprawna bramka"}
        ,{"WKG30021",   "{0}: Niedostępna usługa"}
        ,{"WKG30022",       "{0}: Przekroczono limit czasu bramki"}
        ,{"WKG30023", "{0}: Nieobsługiwana wersja HTTP"}
        ,{"WKG30024",                 "{0}: Błąd HTTP"}
        ,{"WKG30025",          "{0}: Odmówiono połączenia"}
        ,{"WKG30026",          "{0}: Nie zmodyfikowano"}

        ,{"WKG30027",                    "Niedozwolony adres URL: {0}"}
        ,{"WKG30028",           "Nieobsługiwany protokół: {0}"}
        ,{"WKG30029",           "Zniekształcony względny adres URL: {0}"}
        ,{"WKG30030",          "Zniekształcony adres URL: {0}"}
        ,{"WKG30031",      "Pomijane wskutek ROBOTS.TXT: {0}"}
        ,{"WKG30032",  "{0}/ROBOTS.TXT: nie istnieje"}
        ,{"WKG30033",      "{0}/ROBOTS.TXT: błąd HTTP"}
        ,{"WKG30034",    "Nieznany host dla {0}/ROBOTS.TXT"}
        ,{"WKG30035",     "Wyjątek we-wy dla {0}/ROBOTS.TXT"}

        ,{"WKG30040",              "Pomijany URL: {0}"}
        ,{"WKG30041",       "{0}: pomijane wskutek typu MIME. URL jest {1}"}
        ,{"WKG30042",           "Nie udało się przekształcić dokumentu binarnego {0}"}
        ,{"WKG30043",   "Wyjątek wstawiania adresu URL: {0} ({1})"}
        ,{"WKG30044",   "Wyjątek aktualizacji adresu URL: {0} ({1})"}
        ,{"WKG30045",      "ORACLE - niedostępne"}
        ,{"WKG30046",        "Niepoprawna nazwa lub hasło użytkownika {0}"}
        ,{"WKG30047",              "Niepoprawny SID"}
        ,{"WKG30049",        "Niepoprawna nazwa kolumny w tabeli URL"}
        ,{"WKG30050",                "Nie udało się połączyć z bazą danych: {0}"}
        ,{"WKG30051",             "Nie udało się wczytać programu obsługi JDBC: {0}"}
        ,{"WKG30052",           "Użytkownik {0} nie ma uprawnienia tworzenia sesji (CREATE SESSION)" }
        ,{"WKG30053",          "Kłopotliwy URL: {0}"}
        ,{"WKG30054",           "Zbyt długi adres URL: {0}"}
        ,{"WKG30055",               "Wyjątek usuwania: {0}" }
        ,{"WKG30056",                   "Wyjątek wykonania instrukcji SQL" }

        ,{"WKG30057"               ,  "{0}: podczas odczytywania dokumentu przekroczono limit czasu"}
        ,{"WKG30058"    ,  "{0}: błąd podczas analizy składniowej nagłówka HTTP"}
        ,{"WKG30059"             ,  "Nie można użyć kolejki URL; inny szperacz z niej korzysta"}
        ,{"WKG30060"                ,  "szperacz został zatrzymany przez użytkownika"}
        ,{"WKG30061"          ,  "Nie można wykonać zwrotnego wywołania szperacza"}
        ,{"WKG30062"       ,  "Nie udało się obliczyć prawdopodobieństwa automatycznego rozpoznania języka"}
        ,{"WKG30063" ,  "Nie udało się wczytać przykładowych danych: {0}"}
        ,{"WKG30064"   ,  "Nie można przekształcić dokumentu używając podanego zestawu znaków {0}"}
        ,{"WKG30065"     ,  "{0}: niepowodzenie filtrowania"}
        ,{"WKG30066"      ,  "{0}: Zbyt długie URI żądania"}
        ,{"WKG30067"     ,  "Niepoprawna nazwa kolumny tabeli URL; proszę sprawdzić odwzorowywanie nazwy kolumny"}
        ,{"WKG30068"     ,  "Nie można znaleźć biblioteki programu obsługi Oracle JDBC"}
        ,{"WKG30069","Nie można znaleźć dokumentu \"{0}\" będącego źródłem danych tabeli"}
        ,{"WKG30070","Niepoprawny identyfikator \"{0}\" źródła danych tabeli URL"}
        ,{"WKG30071","Niepowodzenie zalogowania do poczty elektronicznej"}
        ,{"WKG30072","Nieznany typ dokumentu poczty elektronicznej: \"{0}\""}
        ,{"WKG30073"          , "Nazwą hosta plikowego adresu URL \"{0}\" nie jest \"localhost\""}
        ,{"WKG30074", "\"{0}\": URL z protokołem FILE nie jest dozwolony przez konfigurację szperacza"}
        ,{"WKG30075" , "Nie udało się przeprowadzić analizy składniowej identyfikatora FID (powinien być liczbą całkowitą): FID=\"{0}\""}
        ,{"WKG30076"     , "Wiadomość wysłana pocztą elektroniczną do \"{0}\" nie należy do żadnego źródła pocztowego: wysłano \"{1}\""}
        ,{"WKG30077", "Nie udało się nawiązać połączenia z pocztą elektroniczną i pobrać wiadomości z serwera"}
        ,{"WKG30078"         , "Nie znaleziono \"{0}\" bądź brak zezwolenia na odczyt"}
        ,{"WKG30079"   , "{0}: Odmowa połączenia wskutek wyjątku przyłączenia gniazda"}
        ,{"WKG30080"         , "Niepoprawny identyfikator \"{0}\" plikowego adresu URL źródła danych"}
        ,{"WKG30081"    , "{0}: Filtr nie jest dostępny"}
        ,{"WKG30082"  , "{0}: Wykryto zduplikowany dokument"}
        ,{"WKG30083", "{0}: Pominięto zduplikowany dokument"}
        ,{"WKG30084"     , "Niepoprawny identyfikator wiadomości poczty elektronicznej: {0}"}
        ,{"WKG30085"    , "Wyjątek przesyłania poczty: {0}"}
        ,{"WKG30086"  , "Nie udało się wycofać poczty: {0}"}
        ,{"WKG30087"  , "Nie udało się zamknąć połączenia z serwerem poczty: {0}"}
        ,{"WKG30088", "Nie udało się przeprowadzić filtrowania dla załącznika \"{0}\" z wiadomości poczty elektronicznej \"{1}\": {2}"}
        ,{"WKG30089"      , "Wystąpił błąd podczas próby wyszukania buforowanych danych identyfikacyjnych dla hosta {0} i dziedziny {1}."}
        ,{"WKG30090"          , "Błąd. Nie udało się utworzyć nowego połączenia w celu uzyskania informacji identyfikacyjnych z bazy danych."}
        ,{"WKG30091"          , "Błąd. Nie udało się wykonać polecenia użycia instancji iSearch {0}"}
        , {"WKG30092", "Utworzono nowe połączenie w celu odczytania podstawowych informacji autoryzacyjnych z bazy danych. Obecnie istnieje {0} z tych połączeń."}
        , {"WKG30093", "Niepoprawna specyfikacja ścieżki URL: {0}"}
        , {"WKG30094", "Niepoprawna ścieżka URL; brakuje nazwy hosta: {0}"}
        , {"WKG30095", "Logowanie Oracle Text nie jest obsługiwane dla MTS"}
        , {"WKG30096", "{0}"}
        , {"WKG30097", "Wygasł wątek buforowania, obecnie liczba wszystkich wątków buforowania = {0}"}
        , {"WKG30098", "Nieznany kod stanu HTTP: {0}"}
        , {"WKG30099", "Nie można utworzyć katalogu \"{0}\""}
        , {"WKG30100", "Błąd wewnętrzny: {0}, z: {1}"}
        , {"WKG30101", "Nie można podczepić polecenia SQL: {0}"}
        , {"WKG30102", "Nie można podczepić odpowiedzi SQL: {0}"}
        , {"WKG30103", "Niepoprawne polecenie szperacza: {0}"}
        , {"WKG30104", "Błąd podczas przetwarzania polecenia szperacza: {0}"}
        , {"WKG30105", "Błąd podczas inicjalizowania podczepiania SQL: {0}"}
        , {"WKG30106", "Pusty dokument: {0}"}
        , {"WKG30107", "Korzystając ze ścieżki dostępu do klas Javy nie znaleziono pliku mail.jar"}
        , {"WKG30108", "Korzystając ze ścieżki dostępu do klas Javy nie znaleziono pliku activation.jar"}
        , {"WKG30109", "Błąd krytyczny agenta szperacza: {0}"}
        , {"WKG30110", "Ostrzeżenie agenta szperacza: {0}"}
        , {"WKG30111", "Niepoprawny kod właściwości dokumentu: {0}"}
        , {"WKG30112", "Niepoprawny wyświetlany adres URL: {0}"}
        , {"WKG30113", "Niepoprawny dostępowy adres URL \"{0}\" dla \"{1}\""}
        , {"WKG30114", "Niepoprawny z punktu widzenia ISO 639-1 kod języka \"{0}\" dla \"{1}\""}
        , {"WKG30115", "Niepoprawna wartość logiczna \"{0}\" dla \"{1}\""}
        , {"WKG30116", "Korzystając ze ścieżki dostępu do klas Javy nie znaleziono klasy agenta \"{0}\""}
        , {"WKG30117", "Nieoczekiwany błąd agenta szperacza: {0}"}
        , {"WKG30118", "Agent zwraca dokument (sekwencja pobierania #{0}) bez podanego adresu URL"}
        , {"WKG30119", "Nie udało się zapisać listy wartości atrybutów: {0}"}
        , {"WKG30120", "Nie udało się zapisać wartości atrybutów: {0}"}
        , {"WKG30121", "Nieznany kod stanu HTTP \"{0}\" z URL: \"{1}\""}
        , {"WKG30122", "Niepoprawne dane identyfikacyjne \"{0}\" dla hosta \"{1}\" i dziedziny \"{2}\", URL=\"{3}\""}
        , {"WKG30123", "Niepowodzenie filtrowania dla \"{0}\"; informacje o śladzie:\n{1}"}
        , {"WKG30124", "Błąd dostępu do tabeli dla \"{0}\": \"{1}\""}
        , {"WKG30125", "Nie można uzyskać dostępu do \"{0}\": \"{1}\""}
        , {"WKG30126", "Dokument binarny raportowany jako dokument tekstowy: \"{0}\""}
        ,{"WKG30301",    "Stan szperania "}
        ,{"WKG30302",  "Ustawienia szperania "}
        ,{"WKG30303",   "Wyniki szperania "}
        ,{"WKG30304",   "Szperanie rozpoczęto o {0}"}
        ,{"WKG30305",               "Przetworzono wszystkie łącza. Liczba dokumentów przejrzanych przez szperacz = {0}"}
        ,{"WKG30306",       "Przetworzono maksymalną liczbę łączy. Liczba dokumentów przejrzanych przez szperacz = {0}"}
        ,{"WKG30307",                  "Zatrzymano szperacz. Liczba dokumentów przejrzanych przez szperacz= {0}"}
        ,{"WKG30308",                   "Całkowity czas przeglądania przez szperacz = {0}"}
        , {"WKG30309",               "Przetwarzanie {0}"}
        , {"WKG30310",                 "Całkowita liczba pomyślnie przetworzonych dokumentów = {0}"}
        , {"WKG30311",                  "Dokumenty do przetworzenia = {0}"}
        , {"WKG30312",                 "Całkowita liczba dokumentów przejrzanych do tej pory = {0}"}
        , {"WKG30313",                 "Wznów szperanie..."}
        , {"WKG30314",                 "Zamykanie szperacza..."}
        , {"WKG30315",                    "Wykonano"}
        , {"WKG30316",                    "Szperanie synchronizacyjne..."}
        ,{"WKG30317",             "Wiersze do zsynchronizowania = {0}"}
        ,{"WKG30318",             "Całkowita liczba pobranych dokumentów = {0}"}
        ,{"WKG30319",             "Całkowita liczba zaktualizowanych dokumentów = {0}"}
        ,{"WKG30320",             "Całkowita liczba usuniętych dokumentów = {0}"}
        ,{"WKG30321"                ,"Menedżer URL nawiązuje połączenie z Oracle... "}
        ,{"WKG30322"               ,"połączono"}
        ,{"WKG30323"                ,"Menedżer kolejki nawiązuje połączenie z Oracle... "}
        , {"WKG30324",                   "Przerwij..."}
        , {"WKG30325",          "Indeksowanie rozpoczęto o {0}"}
        , {"WKG30326",           "Indeksowanie ukończono o {0}"}
        , {"WKG30327",                 "Zamykanie wszystkich wątków szperających..."}
        , {"WKG30328",          "Szperanie zatrzymane przez użytkownika"}
        , {"WKG30329",        "Inicjalizowanie modułu rozpoznawania języka..."}
        ,{"WKG30330",   "Wczytywanie danych szkoleniowych {0} dla języka {1}"}
        ,{"WKG30331",                "Całkowita liczba buforowanych dokumentów = {0}"}
        ,{"WKG30332",           "Całkowity czas indeksowania = {0} dla {1} bajtów danych"}
        ,{"WKG30333",    "Średni czas indeksowania jednego megabajta = {0}"}
        ,{"WKG30334",                "Szperanie zatrzymano o {0}"}
        ,{"WKG30335",   "Średni rozmiar pobranego dokumentu = {0} bajty(-ów)"}
        ,{"WKG30336","Liczba dokumentów zbieranych/indeksowanych w ciągu godziny = {0}"}
        ,{"WKG30337",     "Całkowita liczba zebranych danych = {0} bajty(-ów)"}
        ,{"WKG30338",         "Zamykanie wszystkich wątków buforowania..."}
        ,{"WKG30339",                   "Całkowita liczba łączy HTTP znalezionych w przejrzanych dokumentach = {0}"}
        ,{"WKG30340",       "Menedżer listy dystrybucyjnej podłącza się do Oracle..."}
        ,{"WKG30341",             "Liczba megabajtów przeglądanych w ciągu godziny = {0}"}
        ,{"WKG30342",        "Całkowity czas indeksowania = {0} dla {1} megabajtów danych"}
        ,{"WKG30343",        "Całkowita liczba zebranych danych = {0} megabajty(-ów)"}
        ,{"WKG30344", "Liczba megabajtów indeksowanych w ciągu godziny = {0}"}
        ,{"WKG30345",              "Czyszczenie katalogu pamięci podręcznej... "}
        ,{"WKG30346",           "Plikiem dziennika indeksowania jest \"{0}\" w katalogu oracle_home/ctx/log/"}
        ,{"WKG30347",               "Kolejka pamięci podręcznej jest pusta ({0} razy)"}
        ,{"WKG30348",        "Obecnie czekający wątek buforowania jest {0}"}
        ,{"WKG30349",         "Obecnie czekający wątek szperania jest {0}"}
        ,{"WKG30350",         "Wątek buforowania {0} wraca nie uzyskując pliku"}
        ,{"WKG30351",               "Znacznik minimalnego poziomu kolejki pamięci podręcznej ({0} bajty) został osiągnięty {1} razy"}
        ,{"WKG30352",            "Kolejka pamięci podręcznej jest zapełniona ({0} bajty(-ów)); buforowana liczba plików: {1}"}
        ,{"WKG30353",        "Wszystkie wątki szperające ({0}) czekają na miejsce w kolejce pamięci podręcznej"}
        ,{"WKG30354",             "Dyskowa pamięć podręczna jest zapełniona ({0} bajty(-ów))"}
        ,{"WKG30355","Liczba bajtów zbieranych/indeksowanych w ciągu godziny = {0}"}
        ,{"WKG30356",            "Całkowity czas, który upłynął = {0}"}
        ,{"WKG30357",  "Całkowita liczba poindeksowanych unikatowych plików = {0}"}
        ,{"WKG30358",   "Niepowodzenia pobrania dokumentu = {0}"}
        ,{"WKG30359", "Niepowodzenia konwersji dokumentu = {0}"}
        ,{"WKG30360",   "Liczba dokumentów zbieranych w ciągu godziny = {0}"}
        ,{"WKG30361",    "Kolejka pamięci podręcznej pusta = {0} razy"}
        ,{"WKG30362",      "Kolejka pamięci podręcznej zapełniona = {0} razy"}
        ,{"WKG30363",     "Osiągnięcie znacznika minimalnego poziomu kolejki pamięci podręcznej = {0} razy"}
        ,{"WKG30364" ,   "Wszystkie wątki szperające oczekują na kolejkę pamięci podręcznej = {0} razy"}
        ,{"WKG30365" ,      "Zapełnienie dyskowej pamięci podręcznej = {0} razy"}
        ,{"WKG30366", "Średni czas indeksowania przypadający na pamięć podręczną = {0}"}
        ,{"WKG30367", "Liczba czekających wątków buforowania = {0}"}
        , {"WKG30368", "Wywołanie agenta szperacza \"{0}\""}
        , {"WKG30369", "Zamknięcie agenta szperacza \"{0}\""}
        , {"WKG30370", "Pobieranie danych dokumentów od agenta szperacza \"{0}\""}
        , {"WKG30371", "Pobieranie listy wartości atrybutów od agenta szperacza \"{0}\""}
        , {"WKG30372", "Nie jest dostępna lista wartości atrybutów od agenta szperacza \"{0}\""}
        , {"WKG30373", "Liczba atrybutów z listami wartości (LOV) = {0}"}
        , {"WKG30374", "Liczba wartości atrybutu \"{0}\" = {1}"}
        , {"WKG30375", "Liczba wartości w języku \"{0}\" dla atrybutu \"{1}\" = {2}"}
        , {"WKG30376", "Nie można pobrać listy wartości atrybutów od agenta szperacza \"{0}\""}
        , {"WKG30377", "Lista wartości atrybutów pobrana od agenta szperacza \"{0}\""}
        , {"WKG30378", "Czas ostatniego szperania wynosi {0}"}
        , {"WKG30379", "Szperanie w trybie "}
        , {"WKG30380", "Szperanie w trybie "}
        , {"WKG30381", "Wszystkie adresy URL do ponownego przejrzenia"}
        , {"WKG30382", "Łączna liczba nieindeksowalnych dokumentów = {0}"}
        ,{"WKG30401",              "Nie podano żadnych opcji szperania"}
        ,{"WKG30402",         "Nie podano głębi szperania"}
        ,{"WKG30403",        "Niepoprawna wartość głębi (nie jest liczbą całkowitą): {0}"}
        ,{"WKG30404",    "Niepoprawna wartość głębi (liczba ujemna): {0}"}
        ,{"WKG30405",              "Nie podano nazwy żadnej tabeli"}
        ,{"WKG30406",           "Nie podano żadnego pliku konfiguracyjnego"}
        ,{"WKG30407",              "Nie podano inicjalizacyjnego adresu URL"}
        ,{"WKG30408",                   "Niepoprawne opcje wejściowe: nie można jednocześnie ustawić opcji -restart i -sync"}
        ,{"WKG30409",       "Nie podano trybu synchronizacji"}
        ,{"WKG30410",         "Niepoprawny tryb synchronizacji (liczba ujemna): {0}"}
        ,{"WKG30411",     "Niepoprawny tryb synchronizacji (nie jest liczbą całkowitą): {0}"}
        ,{"WKG30412",             "Nie podano żadnego numeru wątku"}
        ,{"WKG30413",            "Niepoprawna wartość wątku (nie jest liczbą całkowitą): {0}"}
        ,{"WKG30414",        "Niepoprawna wartość wątku (liczba ujemna): {0}"}
        ,{"WKG30415", "Niepoprawna wartość wątku (zbyt duża): {0}"}
        ,{"WKG30416",           "Nie podano maksymalnej liczby stron do przejrzenia"}
        ,{"WKG30417",       "Niepoprawna wartość strony (liczba ujemna): {0}"}
        ,{"WKG30418",       "Niepoprawna wartość strony (nie jest liczbą całkowitą): {0}"}
        ,{"WKG30419",            "Niepoprawna opcja: {0}"}
        ,{"WKG30420" ,         "Nie podano nazwy użytkownika/hasła"}
        ,{"WKG30421" ,           "Nie podano opisu połączenia z bazą danych"}
        ,{"WKG30422",            "Nie podano pliku dziennika"}
        ,{"WKG30423",             "Niepoprawny tryb synchronizacji: {0}"}
        ,{"WKG30424",         "Błąd podczas otwierania pliku konfiguracyjnego: {0}"}
        ,{"WKG30425",         "Nie podano tabeli kolejki"}
        ,{"WKG30426",                "Nie podano wartości ustawień narodowych dla szperacza"}
        ,{"WKG30427",               "Niepoprawna wartość ustawień narodowych: {0}"}
        , {"WKG30501", "Użytkownik = {0}"}
        , {"WKG30502", "Opis połączenia z bazą danych = {0}{1}"}
        , {"WKG30503", "Inicjalizacyjny adres URL ="}
        , {"WKG30504", "Liczba wątków szperających = {0}"}
        , {"WKG30505", "Tabela URL = {0}"}
        ,{"WKG30506", "Maksymalna liczba dokumentów do przejrzenia = {0}"}
        ,{"WKG30507", "Maksymalna liczba dokumentów do przejrzenia = bez ograniczeń"}
        , {"WKG30508", "Maksymalna głębia szperania = {0}"}
        , {"WKG30509", "Maksymalna głębia szperania = bez ograniczeń"}
        ,{"WKG30510", "Buforowanie: katalog = {0}, maks. rozmiar = {1}, działanie = {2}"}
        ,{"WKG30511", "Filtrowanie: ścieżka do filtrów = {0}, liczba filtrów = {1}"}
        ,{"WKG30512", "Uwzględniane MIME ="}
        ,{"WKG30513", "Atrybuty tabeli URL = "}
        ,{"WKG30514", "Synchronizowanie adresów URL z kodem stanu = {0}"}
        ,{"WKG30515", "Synchronizowanie adresów URL z kodem stanu = \"wszystkie\""}
        ,{"WKG30516",  "Odczytywanie pliku konfiguracyjnego z {0}"}
        ,{"WKG30517", "Próg graniczny limitu czasu na odczytywanie dokumentu = {0} sek."}
        ,{"WKG30518",    "Tabela kolejki = {0}"}
        ,{"WKG30519", "Instrukcją wywołania zwrotnego SQL jest \"{0}\" "}
        ,{"WKG30520", "Automatyczne rozpoznawanie języka jest włączone"}
        ,{"WKG30521", "Automatyczne rozpoznawanie języka jest wyłączone"}
        ,{"WKG30522", "Obsługa protokołu FILE jest wyłączona"}
        ,{"WKG30523",    "uwzględniane pliki/katalogi na hoście lokalnym ="}
        ,{"WKG30524",    "pomijane pliki/katalogi na hoście lokalnym ="}
        , {"WKG30525", "Ustawienie narodowe komunikatu szperacza: \"{0}\""}
        ,{"WKG30526", "Buforowanie: katalog = {0}, maks. rozmiar = bez ograniczeń, działanie = {1}"}
        , {"WKG30527",      "Znacznik maksymalnego poziomu kolejki pamięci podręcznej = {0} MB"}
        , {"WKG30528",  "Znacznik minimalnego poziomu kolejki pamięci podręcznej = {0} MB"}
        , {"WKG30529",      "Tryb jawny jest włączony"}
        , {"WKG30530",     "Tryb jawny jest wyłączony"}
        , {"WKG30531",             "Uwzględniane ścieżki URL ="}
        , {"WKG30532",             "Pomijane ścieżki URL ="}
        , {"WKG30533",   "Instrukcja podczepienia polecenia SQL: \"{0}\""}
        , {"WKG30534",  "Instrukcja podczepienia odpowiedzi SQL: \"{0}\""}
        , {"WKG30535",                   "Identyfikator podczepienia SQL: \"{0}\""}
        , {"WKG30536",      "Klasą agenta szperacza jest \"{0}\""}
        , {"WKG30537","Domyślną klasą szperacza jest \"{0}\""}
        , {"WKG30538",          "Domyślnym zestawem znaków szperacza jest \"{0}\""}
        , {"WKG30539",         "Źródło danych jest \"{0}\""}
        , {"WKG30540",         "Typem źródła danych jest WEB"}
        , {"WKG30541",         "Typem źródła danych jest TABLE"}
        , {"WKG30542",         "Typem źródła danych jest EMAIL"}
        , {"WKG30543",         "Typem źródła danych jest FILE"}
        , {"WKG30544",         "Typem źródła danych jest PORTAL"}
        , {"WKG30545",         "Typem źródła danych jest USER-DEFINED"}
        , {"WKG30546", "Szperacz uruchomiony przez harmonogram \"{0}\""}
        ,{"WKG30601"                                 , "wydrukuj ten komunikat i zakończ"}
        ,{"WKG30602"                                      , "wydrukuj wersję kompilatu i zakończ"}
        ,{"WKG30603"                                  , "ścieżka dostępu i nazwa pliku konfiguracyjnego [domyślnie imtcrawler.cfg]"}
        ,{"WKG30604"                                   , "Nazwa tabeli URL"}
        ,{"WKG30605"                                  , "Liczba wątków szperających [domyślnie 5]"}
        ,{"WKG30606"                                         , "lista inicjalizacyjnych adresów URL"}
        ,{"WKG30607"                                , "ścieżka dostępu i nazwa pliku dziennika [domyślnie System.out]"}
        ,{"WKG30608"                               , "maksymalna głębia szperania [domyślnie bez ograniczeń]"}
        ,{"WKG30609"                                , "maksymalna liczba przeglądanych stron [domyślnie bez ograniczeń]"}
        ,{"WKG30610"                                , "zrestartuj szperanie (usuń istniejące adresy URL)"}
        ,{"WKG30611"                             , "zachowaj istniejące przejrzane adresy URL bez usuwania"}
        ,{"WKG30612"                                       , "uruchom szperacz w obrębie Oracle"}
        ,{"WKG30613"                                   , "nazwa kolejki URL"}
        ,{"WKG30614"                                          , "użyj ustawień narodowych podanych dla komunikatów szperacza"}
        ,{"WKG30615"                          , "włącz jawne rejestrowanie"}
        ,{"WKG30616"                            , "Składnia wywołania: {0} <opcje> "}
        ,{"WKG30617"                               , "<opcje>: "}
        ,{"WKG30701"                          , "Niepoprawny adres PROXY: {0}"}
        ,{"WKG30702"                           , "Nie podano adresu PROXY"}
        ,{"WKG30703"                     , "Niepoprawny numer portu PROXY (nie jest liczbą całkowitą): {0}"}
        ,{"WKG30704"                 , "Niepoprawny protokół PROXY (nieobsługiwany): {0}"}
        ,{"WKG30705"                  , "Nie podano protokołu PROXY"}
        ,{"WKG30706"                         , "Nie podano wzorca adresu URL NOPROXY"}
        ,{"WKG30707"            , "Niepoprawny opis połączenia z bazą danych \"{0}\": niedostępna nazwa hosta"}
        ,{"WKG30708"            , "Niepoprawny opis połączenia z bazą danych \"{0}\": niepoprawny numer portu"}
        ,{"WKG30709"                            , "Niepoprawny opis połączenia z bazą danych \"{0}\": niedostępny numer portu"}
        ,{"WKG30710"                             , "Niepoprawny opis połączenia z bazą danych \"{0}\": niedostępny identyfikator SID"}
        ,{"WKG30711"                  , "Nie podano opisu połączenia z bazą danych"}
        ,{"WKG30712"                           , "Nie podano agenta"}
        ,{"WKG30713"              , "Nie podano nazwy użytkownika"}
        ,{"WKG30714"               , "Nie podano hasła"}
        ,{"WKG30715"                     , "Niepoprawna ścieżka do filtrów: {0}"}
        ,{"WKG30716"                      , "Nie podano ścieżki do filtrów"}
        ,{"WKG30717"                      , "Niepoprawna liczba filtrów (nie jest liczbą całkowitą): {0}"}
        ,{"WKG30718"                        , "Nie podano katalogu wyjściowego pamięci podręcznej"}
        ,{"WKG30719"                      , "Niepoprawny rozmiar pamięci podręcznej (nie jest liczbą całkowitą): {0}"}
        ,{"WKG30720"                  , "Niepoprawny rozmiar pamięci podręcznej (za mała). Proszę zresetować do 1 MB"}
        ,{"WKG30721"                      , "Niepoprawne wejściowe dane konfiguracyjne: {0}"}
        ,{"WKG30722"                        , "Niepoprawny stan synchronizacji: tabela kolejki nie jest pusta"}
        ,{"WKG30723"                            , "Nie podano identyfikatora źródła danych"}
        ,{"WKG30724"                       , "Niepoprawne polecenie SQL: {0}"}
        ,{"WKG30725"             , "Nie można zapisać w katalogu pamięci podręcznej {0}"}
        ,{"WKG30726"      , "Nie można utworzyć katalogu pamięci podręcznej {0}"}
        ,{"WKG30727"                  , "Niepoprawna wartość limitu czasu na odczytanie dokumentu: {0}"}
        ,{"WKG30728"                  , "Niepoprawna wartość limitu czasu na odczytanie dokumentu (za mała): {0}"}
        ,{"WKG30729"                  , "Niepoprawna wartość limitu czasu na odczytanie dokumentu (zbyt duża): {0}"}
        ,{"WKG30730"                  , "Nie podano domyślnego zestawu znaków"}
        ,{"WKG30731"                 , "Nie podano domyślnego języka"}
        ,{"WKG30732"  , "Zbyt wiele wątków filtrowania: {0}"}
        ,{"WKG30733"                    , "Niepoprawna specyfikacja liczba wątków filtrowania: {0}"}

        ,{"WKG30734"               , "Nie podano języka szkoleniowego"}
        ,{"WKG30735"      , "Nie podano dokumentu szkoleniowego"}
        ,{"WKG30736"          , "Niepoprawna specyfikacja dokumentu szkoleniowego"}
        ,{"WKG30737"        , "Nie można utworzyć katalogu dziennika {0}"}
        ,{"WKG30738"        , "Nie można zapisać w katalogu dziennika {0}"}
        ,{"WKG30739",        "Brak wartości znacznika maksymalnego poziomu kolejki pamięci podręcznej"}
        ,{"WKG30740",     "Nie podano katalogu dokumentu szkoleniowego"}
        ,{"WKG30741",           "Brak wartości znacznika minimalnego poziomu kolejki pamięci podręcznej"}
        ,{"WKG30742",                "Niepoprawna wartość znacznika maksymalnego poziomu kolejki pamięci podręcznej: {0}"}
        ,{"WKG30743",               "Niepoprawna wartość znacznika minimalnego poziomu kolejki pamięci podręcznej: {0}"}
        ,{"WKG30744", "Znacznik minimalnego poziomu kolejki buforowania ({0}) nie jest mniejszy niż znacznik poziomu maksymalnego ({1})"}
        ,{"WKG30745",       "Wartość {0} znacznika maksymalnego poziomu kolejki pamięci podręcznej przekracza limit (100)"}
        ,{"WKG30746"        , "Nie można zapisać w katalogu archiwizacji {0}"}
        ,{"WKG30747"    , "Nie można utworzyć katalogu archiwizacji {0}"}
        ,{"WKG30748"            , "Opcje listy dystrybucyjnej zostały podane jedynie częściowo. Brakujące opcje: {0}"}
        ,{"WKG30749",     "Brak identyfikatora źródła danych"}
        ,{"WKG30750",    "Identyfikator źródła danych jest ustawiony, lecz go nie pobrano"}
        ,{"WKG30751","Konfiguracja podczepienia polecenia/odpowiedzi SQL jest niekompletna. Brakujące opcje: {0}"}
        , {"WKG30752", "Brak wymaganej wartości opcji: {0}"}
        , {"WKG30753", "Odstęp nie jest dozwolony w wartości opcji: {0}"}
        , {"WKG30754", "Niepoprawna nazwa klasy agenta szperacza: {0}"}
        , {"WKG30755", "Nazwa klasy agenta szperacza musi być określona po słowie kluczowym DS_AGENT"}
        , {"WKG30756", "Nie udało się wczytać klasy agenta szperacza \"{0}\""}
        , {"WKG30757", "Brak nazwy parametru źródła danych: \"{0}\""}
        , {"WKG30758", "Brak wartości dla parametru \"{0}\" źródła danych"}
        , {"WKG30759", "Brak identyfikatora typu źródła danych."}
        , {"WKG30760", "Brak identyfikatora obszaru zawartości portalu."}
        , {"WKG30761", "Brak podstawy adresu URL obszaru zawartości portalu."}
        , {"WKG30762", "Brak domyślnego języka obszaru zawartości portalu."}
        , {"WKG30763", "Brak nazwy obszaru zawartości portalu."}


        ,{"WKG30901",               "Przykładowe ustawienie: PROXY http www-proxy.corp.example 80"}
        ,{"WKG30902",              "Przykładowe ustawienie: NOPROXY corp.example"}
        ,{"WKG30903",               "Przykładowe ustawienie: DATABASE dbhost.example:1522:rdbms81"}
        ,{"WKG30904",               "Przykładowe ustawienie: AGENT Oracle ImtCrawler 1.0 crawler@corp.example"}
        ,{"WKG30905",               "Przykładowe ustawienie: USER scott"}
        ,{"WKG30906",               "Przykładowe ustawienie: PASSWORD tiger"}
        ,{"WKG30907" , "Działanie: sprawdzić ścieżkę do wykonywalnego pliku filtru"}
        ,{"WKG30908"       , "Przykładowe ustawienie: FILTERPATH /local/bin/ctxhx 1"}
        ,{"WKG30909"        , "Przykładowe ustawienie: CACHE /private/crawler_cache 1"}
        ,{"WKG30910" , "Działanie: zrestartować szperacz z opcjami -sync [all | kod] purge"}
        ,{"WKG30911"             , "Przykładowe ustawienie: DATASOURCEID 1"}
        ,{"WKG30912", "Działanie: sprawdzić semantykę SQL"}
        ,{"WKG30913"  , "Działanie: sprawdzić uprawnienia do ścieżki dostępu do katalogu pamięci podręcznej"}
        ,{"WKG30914"          , "Przykładowe ustawienie: READ_TIMEOUT 180"}
        ,{"WKG30915"  , "Działanie: ustawić limit czasu na co najmniej 1 sekundę"}
        ,{"WKG30916"  , "Działanie: ustawić limit czasu na mniej niż 86400 sekund (24 godziny)"}
        ,{"WKG30917"       , "Przykładowe ustawienie: DEFAULTCHARSET 8859_1"}
        ,{"WKG30918"      , "Przykładowe ustawienie: DEFAULTLANGUAGE en"}
        ,{"WKG30919"        , "Działanie: upewnić się, że wątki filtrowania <= wątki szperające"}
        ,{"WKG30920"           , "Przykładowe ustawienie: TRAINING_DOC en /ultrasearch/data/training/en.dat"}

        , {"WKG30951",                       "Adres proxy = {0}"}
        , {"WKG30952",                       "Agent = {0}"}
        , {"WKG31000",                    "Serwer portalu nie jest dostępny dla programu szperającego"}
        , {"WKG31001",                    "{0}: Nie udało się uzyskać ani przeanalizować kodu XML spod adresu URL portalu."}
        , {"WKG31002",                    "Nie znaleziono adresu URL wyświetlania dla adresu URL XML portalu: {0}"}
        , {"WKG31003",                    "Nie udało się zapisać atrybutu ({0},{1}) dla adresu URL XML portalu: {0}"}
        , {"WKG31004",                    "Odnoszący się do języka kod XML dla węzła {0} nie może mieć wielu sekcji językowych."}
        , {"WKG31005",                    "Nie udało się wyszukać adresu URL wyświetlania {0} dla węzła {1}. Kod błędu {2}."}
        , {"WKG31006",                    "Nie udało się przekształcić wartości napisowej {0} w obiekt java.sql.Date."}
        , {"WKG31007",                    "Atrybut  nie może mieć nazwy o wartości Null."}
        , {"WKG31008",                    "Atrybut  ma niepoprawny typ danych."}
        , {"WKG31009",                    "{0}: Błąd podczas przekształcania wartości napisowej w obiekt java.sql.Date."}
        , {"WKG31010",                    "{0}: Błąd podczas przekształcania wartości napisowej w typ long."}
        , {"WKG31011",                    "{0}: Nie udało się uzyskać metadanych dla portalu bądź folderu."}
        , {"WKG31012",                    "Nie udało się uzyskać ani przeanalizować informacji  z serwera portalu."}
        , {"WKG31013",                    "{0}: Serwer portalu zwrócił komunikat o błędzie."}
        , {"WKG31014",                    "Komunikat o błędzie, zwrócony z serwera portalu, jest następujący: {0}."}
        , {"WKG31015",                    "Portal zawierał niepoprawny podrzędny adres URL: {0}."}
        , {"WKG31016",                    "Wystąpił błąd podczas pracy z podrzędnym adresem URL elementu: {0}."}


     };
}
