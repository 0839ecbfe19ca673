/*
 * Provides the Finnish wording for the persistence metadata driver's error codes. The string
 * constants serve as bundle keys, and sMessages pairs each one with its text. ListResourceBundle
 * pulls that array through getContents and builds a key map from it on the first lookup. All
 * fifteen codes match those in the sibling locale bundles, so a code added here without a row
 * elsewhere would fall back to another bundle in those locales.
 */
package oracle.dss.metadataManager.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

/**
 * The _fi suffix is what ResourceBundle.getBundle matches for a Finnish locale.
 */
public class PersistenceMetadataDriverBundle_fi extends ListResourceBundle
{

  /**
   * The codes are strings rather than ints because ResourceBundle keys are strings. For example,
   * getString("10803") returns the third message of the table.
   */
  public static final String EXC_NO_USR_OBJ = "10800";
  public static final String EXC_SETMDOBJ_ERR = "10801";
  public static final String EXC_REMOVEMDOBJ_ERR = "10802";
  public static final String EXC_GETMDOBJ_ERR = "10803";
  public static final String EXC_NOT_FOLDER = "10804";
  public static final String EXC_COPY_ERR = "10805";
  public static final String EXC_MOVE_ERR = "10806";
  public static final String EXC_ADDENTRIES_ERR = "10807";
  public static final String EXC_REMOVEENTRIES_ERR = "10808";
  public static final String EXC_ENTRIES_ERR = "10809";
  public static final String EXC_GETUSERS_ERR = "10810";
  public static final String EXC_FOLDER_NOT_FOUND_ERR = "10811";
  public static final String EXC_ROOT_NOT_FOLDER_ERR = "10812";
  public static final String EXC_GETPRIV_ERR = "10813";
  public static final String EXC_GETATTR_ERR = "10814";

  static final Object[][] sMessages = {
    {EXC_NO_USR_OBJ, "UserObject-objektia ei l\u00f6ydy tai UserObject oli tyhj\u00e4."},
    {EXC_SETMDOBJ_ERR, "MDObject-tallennusvirhe."},
    {EXC_REMOVEMDOBJ_ERR, "MDObject-poistovirhe."},
    {EXC_GETMDOBJ_ERR, "MDObject-hakuvirhe."},
    {EXC_NOT_FOLDER,  "Toimintoa ei voitu suorittaa objektille, joka ei ole kansio."},
    {EXC_COPY_ERR, "Virhe kopioitaessa MDObject-objektia toiseen kansioon."},
    {EXC_MOVE_ERR, "Virhe siirrett\u00e4ess\u00e4 MDObject-objektia toiseen kansioon."},
    {EXC_ADDENTRIES_ERR, "ACL-sy\u00f6tteiden lis\u00e4ysvirhe."},
    {EXC_REMOVEENTRIES_ERR, "ACL-sy\u00f6tteiden poistovirhe."},
    {EXC_ENTRIES_ERR, "ACL-sy\u00f6tteiden hakuvirhe."},
    {EXC_GETUSERS_ERR, "Kaikkien k\u00e4ytt\u00e4jien hakuvirhe."},
    {EXC_FOLDER_NOT_FOUND_ERR, "Kontekstin hakuvirhe."},
    {EXC_ROOT_NOT_FOLDER_ERR, "P\u00e4\u00e4kansion nime\u00e4 ei ole sidottu kansio-objektiin."},
    {EXC_GETPRIV_ERR, "K\u00e4ytt\u00e4j\u00e4n oikeuksien hakuvirhe."},
    {EXC_GETATTR_ERR, "Objektin m\u00e4\u00e4ritteiden hakuvirhe."}
  };


  /**
   * Returns the same static array on every call.
   */
  protected Object[][] getContents()
  {
    return sMessages;
  }
}
