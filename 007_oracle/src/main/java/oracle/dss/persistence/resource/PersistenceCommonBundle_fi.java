/*
 * Provides the Finnish error texts for the persistence layer as a ListResourceBundle, selected by
 * ResourceBundle.getBundle through the _fi suffix. Key constants match the sibling bundles, and
 * getContents returns the static table the base class indexes by key.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_fi extends ListResourceBundle {
  /**
   * These values, not the constant names, are what the table is keyed on, so a caller may pass
   * either the constant or the literal string to getString.
   */
  public static final String EXC_INVALID_NAME = "14050";
  public static final String EXC_NO_CONTEXT = "14052";
  public static final String EXC_NO_INITIAL_CONTEXT = "14053";
  public static final String EXC_BIND_ERR = "14060";
  public static final String EXC_BIND_CONTEXT = "14061";
  public static final String EXC_INVALID_OBJ = "14062";
  public static final String EXC_LOOKUP_ERR = "14065";
  public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
  public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";
  public static final String EXC_COPY_ERR = "14070";
  public static final String EXC_INVALID_COPY_MODE = "14071";
  public static final String EXC_MOVE_ERR = "14072";
  public static final String EXC_NOT_CONTEXT = "14073";
  public static final String EXC_INVALID_TARGET = "14074";
  public static final String EXC_INVALID_IDENTIFIER = "14075";
  public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";
  public static final String EXC_PARTIAL_RESULT = "14080";
  public static final String EXC_SIZE_LIMIT_EXCEED = "14081";
  public static final String EXC_NO_SUCH_ELEMENT = "14082";
  public static final String EXC_ATTR_MOD = "14085";
  public static final String EXC_OP_NO_SUPPORT = "14098";
  public static final String EXC_UNKNOWN = "14099";

  /**
   * Overrides the method in ListResourceBundle
   */
  public Object[][] getContents() {
    // The same array is returned each time; the base class copies its rows into a map, failing on
    // a null key or text.
    return sMessageStrings;
  }

  /**
   * Each constant above has one row here, so the base class map holds 22 entries. The two
   * persistable-error rows keep the slots {0}, {1} and {2} in the same order as the other
   * languages, so one set of formatting arguments serves every locale.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_INVALID_NAME, "Nimi oli virheellinen. Nimi ei saa olla tyhjä merkkijono."},
    {EXC_NO_CONTEXT, "Kansio on ehkä suljettu."},
    {EXC_NO_INITIAL_CONTEXT, "Ensimmäistä kontekstia ei voi luoda."},
    {EXC_BIND_ERR, "Sidontavirhe."},
    {EXC_BIND_CONTEXT, "Kontekstia ei voi sitoa"},
    {EXC_INVALID_OBJ, "Persistable-objekti on sidottava."},
    {EXC_LOOKUP_ERR, "Valintavirhe."},
    {EXC_BIND_PERSISTABLE_ERR, "Persistable-objekti aiheutti poikkeuksen sidonnan aikana -  metodi {0}; komponenttiluokka {1}; poikkeus {2}."},
    {EXC_LOOKUP_PERSISTABLE_ERR, "Persistable-objekti aiheutti poikkeuksen valinnan aikana -  metodi {0}; komponenttiluokka {1}; poikkeus {2}."},
    {EXC_COPY_ERR, "Kopiointivirhe."},
    {EXC_INVALID_COPY_MODE, "Virheellinen kopiointitila."},
    {EXC_MOVE_ERR, "Siirtovirhe."},
    {EXC_NOT_CONTEXT, "Selvitetty polku ei ole kansio."},
    {EXC_INVALID_TARGET, "Määritetty virheellisiä kohdeobjekteja."},
    {EXC_INVALID_IDENTIFIER, "Määritetty virheellisiä tunnuksia."},
    {EXC_TARGET_IDENTIFIER_MISMATCH, "Tunnusten määrä ei vastaa kohdeobjektien määrää."},
    {EXC_PARTIAL_RESULT, "Kaikkia hakutuloksia ei palautettu."},
    {EXC_SIZE_LIMIT_EXCEED, "Koon enimmäisraja on ylitetty."},
    {EXC_NO_SUCH_ELEMENT, "Tällaisia elementtejä ei ole."},
    {EXC_ATTR_MOD, "Virhe lisättäessä, poistettaessa tai muokattaessa määritteitä."},
    {EXC_OP_NO_SUPPORT, "Toimintoa ei tueta tällä hetkellä."},
    {EXC_UNKNOWN, "Tuntematon nimityspoikkeus."}
  };
}
