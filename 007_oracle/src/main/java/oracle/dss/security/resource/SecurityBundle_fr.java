/*
 * Supplies the French texts for the security module's error codes and driver labels to
 * ResourceBundle lookups, with static helpers that build the final message line. Either helper
 * takes the text for a key from the bundle given to it and optionally substitutes arguments. It
 * then formats the product code, key and text through the package-private getProductCode and
 * getFormatString.
 */
package oracle.dss.security.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales through the _fr suffix on the
 * shared base name.
 */
public class SecurityBundle_fr extends ListResourceBundle {


public  Object[][] getContents() { return sMessageStrings; }


  /**
   * Entries such as "17113", "17200" and "17253" double their apostrophes because the args
   * overload parses an entry as a MessageFormat pattern, where one apostrophe opens a quoted run
   * and two print one. "17253" takes two arguments, {0} and {1}.
   */
  private static final Object[][] sMessageStrings = {
    {"17100", "Param\u00e8tres de configuration non d\u00e9finis."},
    {"17101", "Fichier de configuration {0} introuvable."},
    {"17102", "L'objet BISession n'a pas \u00e9t\u00e9 aliment\u00e9 avec les entr\u00e9es requises."},
    {"17103", "Une exception est survenue lors de la lecture du fichier de configuration."},
    {"17104", "Le nom de classe du pilote d'authentification n'est pas indiqu\u00e9."},
    {"17105", "Le nom de classe du pilote de connexion n'est pas indiqu\u00e9."},
    {"17106", "Entr\u00e9es obligatoires manquantes dans les param\u00e8tres de configuration ; d\u00e9finissez 5 entr\u00e9es correspondant aux pilotes."},
    {"17107", "Param\u00e8tres du fichier de configuration non valides. Raison : {0}."},
    {"17108", "Premier champ non valide \u00e0 la ligne num\u00e9ro {0}."},
    {"17109", "Deuxi\u00e8me champ non valide \u00e0 la ligne num\u00e9ro {0}."},
    {"17110", "Troisi\u00e8me champ non valide \u00e0 la ligne num\u00e9ro {0}."},
    {"17111", "Quatri\u00e8me champ non valide \u00e0 la ligne num\u00e9ro {0}."},
    {"17112", "Fichier de configuration non initialis\u00e9."},
    {"17113", "Impossible d''ex\u00e9cuter l''op\u00e9ration. Raison : {0} "},
    {"17114", "Le nom de classe du pilote de communaut\u00e9 d'utilisateurs n'est pas indiqu\u00e9."},
    {"17115", "La communaut\u00e9 d'utilisateurs doit \u00eatre d\u00e9finie pour la session uniquement."},
    {"17116", "Impossible de trouver la classe {0} du pilote de communaut\u00e9 d''utilisateurs."},
    {"17148", "Flux en entr\u00e9e non valide."},
    {"17149", "Exception SQL inconnue ou inattendue."},
    {"17150", "Exception Java inconnue ou inattendue."},
    {"17200", "La classe de pilote d''authentification {0} est introuvable."},
    {"17201", "Impossible d''instancier la classe {0}."},
    {"17202", "Echec d''authentification du niveau {0}."},
    {"17204", "BISession ne contient pas BISecurityConstants.BIUSER."},
    {"17250", "La classe de pilote de connexion {0} est introuvable."},
    {"17251", "Impossible d''instancier la classe de pilote {0}."},
    {"17252", "Echec du type de connexion {0}."},
    {"17253", "Echec d''initialisation du type de connexion {0}. Raison : {1}"},
    {"17254", "Informations utilisateur RDBMS non d\u00e9finies."},
    {"17255", "Informations utilisateur non d\u00e9finies."},
    {"17300", "Fichier DAD {0} introuvable."},
    {"17301", "Fichier DAD non initialis\u00e9."},
    {"17302", "Nom du fichier DAD non indiqu\u00e9."},
    {"17309", "Une exception Java inconnue ou inattendue est survenue."},
    {"17310", "Le fichier DAD contient plus de deux champs par entr\u00e9e."},
    {"17311", "Param\u00e8tres du fichier DAD non valides. Raison : {0}"},
    {"17312", "Le fichier DAD contient moins de deux champs par entr\u00e9e."},
    {"17313", "Le fichier DAD contient des champs non valides."},
    {"17314", "Echec d''annulation du brouillage du fichier DAD. Raison : {0}."},
    {"MIDDLE_TIER", "Couche interm\u00e9diaire Bi Beans"},
    {"OLAP_AUTH_DRIVER", "Pilote d'authentification OLAP"},
    {"REPOS_AUTH_DRIVER", "Pilote d'authentification du catalogue Bi Beans"},
    {"OLAP_CONN_DRIVER", "Pilote de connexion OLAP"},
    {"REPOS_CONN_DRIVER", "Pilote de connexion du catalogue Bi Beans"},
    {"FEWER_FIELDS", "Les champs ne sont pas tous d\u00e9finis."},
    {"NULL_ARGS", "Les arguments ont la valeur NULL."},
  };



  public static String getResourceString(String key, ResourceBundle b)
  {
    // Without arguments the entry is only data for {2}, so key "17301" becomes "BIB-17301 Fichier
    // DAD non initialisé."
    return MessageFormat.format(getFormatString(), getProductCode(),
                                key, b.getString(key));
  }


  public static String getResourceString(String key, Object[] args,
                                         ResourceBundle b)
  {
    // For key "17253" with args {"OLAP", "délai"} this yields "Echec d'initialisation du type de
    // connexion OLAP. Raison : délai", with the doubled quote reduced to one.
    String msg = MessageFormat.format(b.getString(key), args);
    return MessageFormat.format(getFormatString(), getProductCode(), key, msg);
  }


  static String getProductCode()
  {
    return "BIB";
  }


  /**
   * Wrapper pattern shared by both overloads: {0} gets the product code, {1} the key and {2} the
   * message.
   */
  static String getFormatString()
  {
    // "BIB-17000 This is the message string"
    return "{0}-{1} {2}";
  }
}
