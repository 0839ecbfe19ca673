/*
 * Supplies the Swedish texts for the application module pool's messages as one fixed table of key
 * and text pairs. Each row holds a numeric string key and its message. Keys 30000 to 30016 are
 * error texts, 30100 to 30123 are statistic labels and 31024 to 31030 are category titles. The
 * only method hands the whole table to its caller. The table is built once when the class loads,
 * so every instance reads the same rows, and no call order is required.
 */
package oracle.jbo.common.ampool;

/**
 * Adds no state and no lookup logic of its own: everything beyond the table comes from
 * AMPoolMessageBundle. The class only swaps in Swedish rows, so its key set has to match the one
 * callers look up. A key left out here has no Swedish text in this table.
 */
public class AMPoolMessageBundle_sv extends AMPoolMessageBundle {

  /**
   * Takes no arguments and sets up nothing, because the message table is a static field that
   * already exists before any instance is built.
   */
  public AMPoolMessageBundle_sv() {
    // Runs the parent's no-argument constructor, so whatever set-up AMPoolMessageBundle does
    // happens in the same way for this subclass.
    super();
  }

  /**
   * Returns pairs in which element 0 is the key string and element 1 is the message. Placeholders
   * such as {0}, {1} and {2} are left unfilled here. For example, the row for "30016" gives a
   * timeout text that expects the session in {0}, the application in {1} and the pool in {2}. Keys
   * are strings, so a lookup must pass "30016" and not the number 30016.
   */
  public Object[][] getContents() {
    // Hands back the static array itself rather than a copy. Every caller and every instance
    // therefore shares one table, and a caller must not change its rows, since any change would
    // show in all later lookups.
    return sMessageStrings;
  }

  //  LOCALIZE MESSAGE STRINGS BELOW
  private static final Object[][] sMessageStrings = {

            { "30000",     "Har redan skapat applikationsmodulpoolen {0}." },
            { "30001",      "Cookien {0} är ogiltig." },
            { "30002",   "Cookiens poolsignatur är ogiltig." },
            { "30003",       "Applikationspoolen {0} misslyckades med att checka ut en instans av en applikationsmodul." },
            { "30004",        "En applikationsmodul som inte blivit utcheckad checkades in i poolen {0}" },
            { "30005",      "En poolåtgärd har angetts för en applikationsmodulinstans som inte skapades av den poolen." },
            { "30006", "Cookien för sessionen {0} och applikationen {1} är inte ett giltigt handtag för applikationspoolen {2}. Cookien kan inte användas för åtkomst till poolinstansen." },
            { "30007", "Tråden {0} försökte släppa ett sessionscookie-lås som den inte erhållit." },
            { "30008", "Tidsgränsen överskreds för tråden {0} medan den väntade på att erhålla ett lås för en sessionscookie." },
            { "30009", "En tråd försökte ange att en applikationsmodul som kanske används är tillgänglig. Det går inte att ändra tillgängligheten för en applikationsmodul utanför poolen när den en gång har gjorts tillgänglig." },
            { "30010",       "Det går inte att replikera cookien för sessionen {0} och applikationen {1} med en aktiv cookie-instans." },
            { "30011", "Sessionscookiens applikations-id, sessions-id eller applikationsreferens ({0}, {1}, {2}) angavs som null när cookien konstruerades. Det gick inte att konstruera cookien." },
            { "30012",      "Det finns redan en registrerad cookie för sessionen {0} och applikationen {1} i applikationspoolen {2}. Denna cookie måste tas bort först." },
            { "30013", "Det går inte att återställa cookie-miljön för sessionen {0} och applikationen {1} efter det att cookien har gjorts aktiv." },
            { "30014",      "Det går inte att ta bort cookien för sessionen {0} och applikationen {1} från applikationspoolen medan den har en applikationsmodul utcheckad." },
            { "30015", "Det går inte att serialisera cookien för sessionen {0} och applikationen {1} medan den används." },
            { "30016",      "Jobbtrådens tidsgräns överskreds för sessionen {0} och applikationen {1} i väntan på en tillgänglig applikationsmodul i poolen {2}." },

            //  AM POOL STATS APPLICATION MODULE LIFETIME MONITORS
            { "30100",    "Antal skapade applikationsmoduler"   },
            { "30101",   "Antal borttagna applikationsmoduler"  },

            //  AM POOL STATS APPLICATION SESSION STATE MANAGEMENT MONITORS
            { "30102",      "Antal aktiveringar av transaktionstillstånd" },
            { "30103",     "Antal passiveringar av transaktionstillstånd" },

            //  AM POOL STATS APPLICATION MODULE USAGE MONITORS
            { "30104",          "Antal utcheckningar från applikationspoolen" },
            { "30105",           "Antal incheckningar i applikationspoolen" },

            //  AM POOL STATS APPLICATION MODULE CHECKOUT STATISTICS MONITORS
            { "30106",    "Antal refererade applikationsmoduler som återanvändes" },
            { "30107",   "Antal refererade applikationsmoduler som återvanns" },
            { "30108", "Antal icke refererade applikationsmoduler som återvanns" },

            //  AM POOL STATS CURRENT APPLICATION MODULES MONITORS
            { "30109",             "Totalt antal applikationsmoduler i poolen" },
            { "30110",               "Maximalt antal applikationsmoduler i poolen" },
            { "30111",           "Genomsnittligt antal applikationsmoduler i poolen" },
            { "30112",        "Totalt antal tillgängliga applikationsmoduler i poolen" },
            { "30113",      "Genomsnittligt antal tillgängliga applikationsmoduler i poolen" },
            { "30114",      "Genomsnittligt antal icke tillgängliga applikationsmoduler i poolen" },

            { "30115",       "Totalt antal refererade applikationsmoduler i poolen" },

            //  AM POOL STATS REFERENCE INSTANCE RECYCLE MONITORS
            { "30116",  "Antal refererade instanser som inte använts på mer än {0} min" },
            { "30117",    "Antal refererade instanser som använts under de senaste {0} min" },

            //  AM POOL STATS INSTANCE RECYCLE MONITORS
            { "30118",         "Antal instanser som inte använts på mer än {0} min" },
            { "30119",           "Antal instanser som använts under de senaste {0} min" },

            //  AM POOL STATS SESSION MONITORS
            { "30120",                 "Antal registrerade sessioner i poolen" },
            { "30121",           "Genomsnittligt antal sessioner som refererar till ett transaktionstillstånd" },
            { "30122",              "Antal sessioner som varit inaktiva i mer än {0} min" },
            { "30123",                "Antal aktiva sessioner under de senaste {0} min" },

            //  AM POOL STATS CATEGORY NAMES
            { "31024",            "Livslängdsstatistik för applikationsmodul" },
            { "31025",         "Statistik för tillståndshantering" },
            { "31026",       "Användningsstatistik för applikationspool" },
            { "31027",            "Statistik för applikationsmodul" },
            { "31028",               "Åldersstatistik för applikationsmodul" },
            { "31029",          "Sessionsstatistik" },
            { "31030",          "Åldersstatistik för session" }
  };

}
