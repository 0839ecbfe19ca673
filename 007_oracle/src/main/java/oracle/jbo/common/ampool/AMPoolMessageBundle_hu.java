/*
 * Supplies Hungarian wording for the application module pool as a table of key and text rows.
 * getContents returns the one static table, so all instances serve the same rows. The keys match
 * those of the French tables in number and order: 30000 to 30016 are error texts, 30100 to 30123
 * label counters for pool modules and sessions, and 31024 to 31030 title the statistic groups.
 * Every letter outside ASCII is written as a backslash-u escape, so the file reads the same under
 * any source encoding.
 */
package oracle.jbo.common.ampool;

/** 
 * This class contains a list of strings forming Hungarian language
 * messages for that part of the AM pool system contained in package
 * oracle.jbo.common.ampool.
 */

public class AMPoolMessageBundle_hu extends AMPoolMessageBundle
{
  /**
   * An explicit public constructor taking no arguments, with an empty body, so creating an
   * instance runs only the superclass's no-argument constructor. The French bundles get the same
   * behaviour from the constructor Java supplies by default.
   */
  public AMPoolMessageBundle_hu()
  {
  }

  /**
   * Returns the stored table as it is, without building, copying or filtering it, so repeated
   * calls give back the same array object.
   */
  public Object[][] getContents()
  {
    // The static field is set during class initialization, which finishes before this constructor
    // or any method can run, so this never returns null despite the field appearing below.
    return sMessageStrings;
  }

  /**
   * Each row pairs a key string with its text, and keys must stay unique within the table.
   * Placeholders {0}, {1} and {2} mark the values the message expects; in 30006, for example, {0}
   * fills the session, {1} the application and {2} the pool. None of these texts contains an
   * apostrophe, so none needs MessageFormat's doubling, but an apostrophe added to a text with
   * placeholders must be written as two. The leading greater-than sign in 30116, 30118 and 30122
   * is ordinary text. Non-ASCII letters must keep the backslash-u escape form so the file stays
   * pure ASCII.
   */
  private static final Object[][] sMessageStrings =
  {
    {"30000", "A(z) {0} alkalmaz\u00e1smodul-pool m\u00e1r l\u00e9tezik."},
    {"30001", "A(z) {0} cookie \u00e9rv\u00e9nytelen."},
    {"30002", "A cookie-pool bejegyz\u00e9se \u00e9rv\u00e9nytelen."},
    {"30003", "A(z) {0} alkalmaz\u00e1s-poolnak nem siker\u00fclt lev\u00e1lasztania egy alkalmaz\u00e1smodul p\u00e9ld\u00e1nyt."},
    {"30004", "Egy ki nem jelentkezett alkalmaz\u00e1smodul jelentkezett be a poolba: {0}"},
    {"30005", "Pool-m\u0171velet ker\u00fclt megad\u00e1sra egy olyan alkalmaz\u00e1smodul-p\u00e9ld\u00e1nyhoz, amelyet nem az adott pool hozott l\u00e9tre."},
    {"30006", "A(z) {0} bejelentkez\u00e9shez \u00e9s a(z) {1} alkalmaz\u00e1shoz tartoz\u00f3 cookie nem egy \u00e9rv\u00e9nyes kezel\u0151 a(z) {2} alkalmaz\u00e1s-poolhoz. A cookie nem haszn\u00e1lhat\u00f3 ezen pool-p\u00e9ld\u00e1ny el\u00e9r\u00e9s\u00e9hez."},
    {"30007", "A(z) {0} sz\u00e1l megk\u00eds\u00e9relt feloldani egy bejelentkez\u00e9si cookie-z\u00e1rat, amit el\u0151z\u0151leg nem szerzett meg."},
    {"30008", "A(z) {0} sz\u00e1l t\u00fall\u00e9pte az id\u0151korl\u00e1tot egy bejelentkez\u00e9si cookie-z\u00e1r megszerz\u00e9s\u00e9re v\u00e1rva."},
    {"30009", "Egy sz\u00e1l megk\u00eds\u00e9relt egy val\u00f3sz\u00edn\u0171leg haszn\u00e1latban l\u00e9v\u0151 alkalmaz\u00e1smodult el\u00e9rhet\u0151re \u00e1ll\u00edtani. Egy alkalmaz\u00e1smodul el\u00e9rhet\u0151s\u00e9ge nem v\u00e1ltoztathat\u00f3 a poolon k\u00edv\u00fclr\u0151l ha m\u00e1r egyszer el\u00e9rhet\u0151v\u00e9 v\u00e1lt."},
    {"30010", "A(z) {0} bejelentkez\u00e9shez \u00e9s a(z) {1} alkalmaz\u00e1shoz tartoz\u00f3 cookie nem m\u00e1solhat\u00f3 akt\u00edv cookie-p\u00e9ld\u00e1nnyal."},
    {"30011", "\u00dcres bejelentkez\u00e9si cookie-alkalmaz\u00e1sazonos\u00edt\u00f3, bejelentkez\u00e9si azonos\u00edt\u00f3 vagy alkalmaz\u00e1spool-hivatkoz\u00e1s ({0}, {1}, {2}) ker\u00fclt megad\u00e1sra a cookie fel\u00e9p\u00edt\u00e9sekor. A cookie-t nem lehetett fel\u00e9p\u00edteni."},
    {"30012", "A(z) {0} bejelentkez\u00e9shez \u00e9s a(z) {1} alkalmaz\u00e1shoz m\u00e1r regisztr\u00e1lva van egy cookie a(z) {2} alkalmaz\u00e1s-poollal. El\u0151sz\u00f6r el kell t\u00e1vol\u00edtani a cookie-t."},
    {"30013", "A(z) {0} bejelentkez\u00e9shez \u00e9s a(z) {1} alkalmaz\u00e1shoz tartoz\u00f3 cookie-k\u00f6rnyezetet nem lehet megv\u00e1ltoztatni, ha a cookie m\u00e1r aktiv\u00e1l\u00f3dott."},
    {"30014", "A(z) {0} bejelentkez\u00e9shez \u00e9s a(z) {1} alkalmaz\u00e1shoz tartoz\u00f3 cookie nem t\u00e1vol\u00edthat\u00f3 el az alkalmaz\u00e1s-poolb\u00f3l, am\u00edg van kijelentkezett alkalmaz\u00e1smodulja."},
    {"30015", "A(z) {0} bejelentkez\u00e9shez \u00e9s a(z) {1} alkalmaz\u00e1shoz tartoz\u00f3 cookie nem \u00edrhat\u00f3 lemezre haszn\u00e1lat k\u00f6zben."},
    {"30016", "A(z) {0} bejelentkez\u00e9shez \u00e9s a(z) {1} alkalmaz\u00e1shoz tartoz\u00f3 cookie el\u00e9rhet\u0151 alkalmaz\u00e1smodulra v\u00e1rva t\u00fall\u00e9pte az id\u0151korl\u00e1tot a(z) {2} alkalmaz\u00e1s-poolban."},
    {"30100", "L\u00e9trehozott alkalmaz\u00e1smodulok sz\u00e1ma"},
    {"30101", "Elt\u00e1vol\u00edtott alkalmaz\u00e1smodulok sz\u00e1ma"},
    {"30102", "Tranzakci\u00f3s \u00e1llapotaktiv\u00e1l\u00e1sok sz\u00e1ma"},
    {"30103", "Tranzakci\u00f3s \u00e1llapotinaktiv\u00e1l\u00e1sok sz\u00e1ma"},
    {"30104", "Alkalmaz\u00e1spool-kijelentkez\u00e9sek sz\u00e1ma"},
    {"30105", "Alkalmaz\u00e1spool-bejelentkez\u00e9sek sz\u00e1ma"},
    {"30106", "\u00dajrahaszn\u00e1lt, hivatkozott alkalmaz\u00e1smodulok sz\u00e1ma"},
    {"30107", "\u00dajrahasznos\u00edtott, hivatkozott alkalmaz\u00e1smodulok sz\u00e1ma"},
    {"30108", "\u00dajrahasznos\u00edtott, nem hivatkozott alkalmaz\u00e1smodulok sz\u00e1ma "},
    {"30109", "Alkalmaz\u00e1smodulok sz\u00e1ma a poolban"},
    {"30110", "Alkalmaz\u00e1smodulok maxim\u00e1lis sz\u00e1ma a poolban"},
    {"30111", "Alkalmaz\u00e1smodulok \u00e1tlagos sz\u00e1ma a poolban"},
    {"30112", "El\u00e9rhet\u0151 alkalmaz\u00e1smodulok sz\u00e1ma a poolban"},
    {"30113", "El\u00e9rhet\u0151 alkalmaz\u00e1smodulok \u00e1tlagos sz\u00e1ma a poolban"},
    {"30114", "Nem el\u00e9rhet\u0151 alkalmaz\u00e1smodulok \u00e1tlagos sz\u00e1ma a poolban"},
    {"30115", "Hivatkozott alkalmaz\u00e1smodulok sz\u00e1ma a poolban"},
    {"30116", ">{0} perce nem haszn\u00e1lt hivatkozott p\u00e9ld\u00e1nyok sz\u00e1ma"},
    {"30117", "Az utols\u00f3 {0} percben haszn\u00e1lt hivatkozott p\u00e9ld\u00e1nyok sz\u00e1ma"},
    {"30118", ">{0} perce nem haszn\u00e1lt p\u00e9ld\u00e1nyok sz\u00e1ma"},
    {"30119", "Az utols\u00f3 {0} percben haszn\u00e1lt p\u00e9ld\u00e1nyok sz\u00e1ma"},
    {"30120", "A poollal regisztr\u00e1lt bejelentkez\u00e9sek sz\u00e1ma"},
    {"30121", "Tranzakci\u00f3s \u00e1llapotra hivatkoz\u00f3 bejelentkez\u00e9sek \u00e1tlagos sz\u00e1ma"},
    {"30122", ">{0} perce inakt\u00edv bejelentkez\u00e9sek sz\u00e1ma"},
    {"30123", "Az utols\u00f3 {0} percben akt\u00edv bejelentkez\u00e9sek sz\u00e1ma"},
    {"31024", "Alkalmaz\u00e1smodul \u00e9lettartam-statisztik\u00e1ja"},
    {"31025", "St\u00e1tuszkezel\u00e9si statisztika"},
    {"31026", "Alkalmaz\u00e1s poolhaszn\u00e1lati statisztika"},
    {"31027", "Alkalmaz\u00e1smodul statisztik\u00e1ja"},
    {"31028", "Alkalmaz\u00e1smodul korstatisztik\u00e1ja"},
    {"31029", "Bejelentkez\u00e9si statisztika"},
    {"31030", "Bejelentkez\u00e9si korstatisztika"}
  };
}
