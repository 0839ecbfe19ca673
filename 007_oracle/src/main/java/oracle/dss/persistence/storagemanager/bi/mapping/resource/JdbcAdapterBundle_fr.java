/*
 * French counterpart of the adapter's message table, loaded by ResourceBundle lookup for French
 * locales, with static helpers for building display strings. A caller picks a key and optionally
 * arguments, and the helpers read the entry from the ResourceBundle passed in. They return the
 * entry bare, wrap it as "BIB-<key> <text>", or first substitute its {n} placeholders with
 * MessageFormat and then wrap it. Nothing but the constant table is shared between calls.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class JdbcAdapterBundle_fr extends ListResourceBundle
{
  /**
   * Public and argument-free so ResourceBundle.getBundle can instantiate this class when resolving
   * a French bundle.
   */
  public JdbcAdapterBundle_fr(){}
  
  /**
   * Hands ListResourceBundle the static array directly. Its key lookup is built from these pairs,
   * so a row that is not a two-element {String, value} pair breaks loading.
   */
  public Object[][] getContents() 
  {
    return sMessageStrings;     
  }
    
  /**
   * Entries with placeholders write an apostrophe as '' because MessageFormat treats a single
   * quote as the start of quoted text. The doubled form collapses to one apostrophe only when the
   * entry goes through the arguments overload.
   */
  private static final Object[][] sMessageStrings = {
    {"14655", "Echec d''initialisation de JdbcAdapter. Raison : {0}."},
    {"14665", "Attribut {0} non d\u00e9fini."},
    {"14667", "Les \u00e9l\u00e9ments de modification ne peuvent avoir la valeur NULL."},
    {"14668", "Valeur de la modification non fournie pour l''attribut {0}."},
    {"14669", "L''attribut {0} est ins\u00e9r\u00e9 plusieurs fois."},
    {"14670", "Impossible de modifier l'objet. Le nom existe d\u00e9j\u00e0."},
    {"14671", "L''attribut {0} ne peut pas \u00eatre modifi\u00e9 par l''utilisateur."},
    {"14672", "La valeur {0} fournie pour l''attribut {1} n''est pas valide."},
    {"14673", "Limite de temps d\u00e9pass\u00e9e pour l'interrogation."},
    {"14674", "L'objet ne peut \u00eatre li\u00e9 de nouveau en tant que dossier."},

    {"14675", "Echec de l''op\u00e9ration. Raison : {0} "},
    {"14676", "Succ\u00e8s partiel de l''op\u00e9ration {0}. Raison : {1}"},
    {"14677", "{0} des associations ont \u00e9t\u00e9 {1}. Les associations suivantes n''ont pas \u00e9t\u00e9 {1}. {2}"},
    {"14678", "Arguments non valides : {0}."},
    {"14679", "Association introuvable."},
    {"14686", "Impossible d''effectuer l''op\u00e9ration {0}. Raison : {1}"},
    
    {"14687", "Arguments non valides pour cette op\u00e9ration."},
    {"14688", "Op\u00e9ration de copie non autoris\u00e9e. Impossible de copier le dossier racine."},
    {"14689", "Impossible d'annuler la liaison (unbind) du dossier."},
    {"14690", "Op\u00e9ration de d\u00e9placement non valide. Le dossier cible est un sous-dossier du dossier source."},
    {"14691", "Op\u00e9ration de d\u00e9placement non valide. Impossible de d\u00e9placer le dossier racine."},
    {"14692", "Op\u00e9ration de copie non valide. Le dossier cible est un sous-dossier du dossier source."},
    {"14694", "Op\u00e9ration {0} non prise en charge."},
    {"14695", "Privil\u00e8ges insuffisants pour le dossier."},
    {"14696", "Privil\u00e8ges insuffisants pour le dossier source."},
    {"14697", "Privil\u00e8ges insuffisants pour le dossier cible."},
    {"14698", "Privil\u00e8ges insuffisants pour un dossier de cette hi\u00e9rarchie."},
    {"14699", "L'utilisateur ne dispose d'aucun privil\u00e8ge sur ce dossier."},
    {"14700", "Pas de privil\u00e8ges pour le dossier source."},
    {"14701", "Pas de privil\u00e8ges pour le dossier cible."},
    {"14702", "Absence de privil\u00e8ges pour un dossier de la hi\u00e9rarchie."},
    {"14703", "Privil\u00e8ge non valide."},
    
    {"14715", "Dossier racine introuvable."},
    {"14716", "Dossier introuvable"},
    {"14717", "Dossier source introuvable."},
    {"14718", "Dossier cible introuvable."},
    {"14719", "Dossier parent introuvable."},
    {"14720", "La cible n'est pas un dossier."},
    {"14721", "Le dossier existe d\u00e9j\u00e0."},
    {"14722", "Le dossier a des d\u00e9pendants."},
    {"14723", "Impossible de supprimer le dossier."},
    {"14724", "Chemin d'acc\u00e8s indiqu\u00e9 introuvable."},
    {"14725", "Objet introuvable."},
    {"14726", "L'objet existe d\u00e9j\u00e0 dans ce dossier."},
    {"14727", "L'objet a des d\u00e9pendants."},
    {"14728", "Objet source introuvable."},
    {"14729", "Objet cible introuvable."},

    {"14735", "Utilisateur introuvable."},
    {"14736", "Utilisateur non identifiable."},
    {"14737", "Utilisateur plusieurs fois existant."},

    {"14740", "Erreur lors de la transaction."},
    {"14741", "Erreur de validation (commit)."},
    {"14742", "Erreur d'annulation (rollback)."},

    {"14745", "Valeur renvoy\u00e9e non reconnue ou inattendue."},
    {"14746", "Une exception SQL inconnue ou inattendue est survenue."},
    {"14747", "Une exception d'appellation inconnue ou inattendue est survenue."},
    {"14748", "Une exception Java Runtime inconnue ou inattendue est survenue."},
    {"14749", "Une exception Java inconnue ou inattendue est survenue."},

    {"FID_NOT_SPECIFIED_IN_BIND", "ID de dossier non d\u00e9fini dans l'op\u00e9ration de liaison (bind)."},
    {"RELATION_EXISTS", "La relation existe d\u00e9j\u00e0."},
    {"SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL non d\u00e9fini."},
    {"NAMED_OBJ_DONT_EXIST", "Les objets nomm\u00e9s dans la hi\u00e9rarchie indiqu\u00e9e n'existent pas."},
    {"OBJ_HIER_HAS_NO_OBJ_ID", "La hi\u00e9rarchie d'objets contient un objet nomm\u00e9 dont l'attribut OBJECT_ID n'a pas de valeur."},
    {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Un objet anonyme ne peut pas \u00eatre partag\u00e9 par un objet nomm\u00e9 et un objet anonyme."},
    {"INVALID_COPY_TYPE", "Type de copie non valide."},
    {"UNKNOWN_SQLEXCEPTION_OCCURRED", "Une exception SQL inconnue ou inattendue est survenue."},
    {"CIRCULAR_REFERENCE", "R\u00e9f\u00e9rence circulaire d\u00e9tect\u00e9e dans la hi\u00e9rarchie d'objets."},
    {"JDBC_FOLDER_DEPTH_EXCEEDED", "La profondeur maximale de dossiers (50) est d\u00e9pass\u00e9e."},
    {"JDBC_PATH_GREATER_THAN_2000", "Le nom du chemin d'acc\u00e8s du dossier d\u00e9passe 2000 caract\u00e8res."},
    {"INVALID_FOLDER_PATH", "Chemin d'acc\u00e8s de dossier non valide."},
    {"JDBC_UC_DRIVER_IS_NULL", "Le pilote de communaut\u00e9 d'utilisateurs a la valeur NULL."},
    {"SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Gestionnaire de pilotes de s\u00e9curit\u00e9 non d\u00e9fini."},
    {"BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER non d\u00e9fini."},
    {"ENV_IS_NULL", "Le param\u00e8tre d'environnement a la valeur NULL."},
    {"AUTHENTICATION_DRIVER_EXCEPTION", "Le pilote d'authentification 'pluggable'a g\u00e9n\u00e9r\u00e9 une exception."},
    {"CONNECTION_DRIVER_EXCEPTION", "Le pilote de connexion a g\u00e9n\u00e9r\u00e9 une exception."},
    {"USERCOMM_DRIVER_EXCEPTION", "Le pilote de communaut\u00e9 d'utilisateurs a g\u00e9n\u00e9r\u00e9 une exception."},
    {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Le gestionnaire de pilotes de s\u00e9curit\u00e9 indiqu\u00e9 n'est pas de type SecurityDriverManager."},
    {"CONNECTION_FAILED", "Impossible d'\u00e9tablir la connexion."},
    {"ASSN_AND_RELATIONSHIPID_MISMATCH", "Le nombre d'identificateurs de liens de parent\u00e9 ne correspond pas au nombre d'associations."},
    {"RELATION_NAME_AND_VALUE_ARE_NULL", "Le nom et la valeur de l'identificateur d'association sont NULL."}, 

    {"CREATED", "cr\u00e9\u00e9"},
    {"DESTROYED", "d\u00e9truit"},
    {"REASON", "motif"},
    {"SOURCE", "source"},
    {"TARGET", "cible"},
    
    {"NULL_ATTRIBUTE", "attribut NULL"},
    {"NO_ASSOCIATION", "L'association n'existe pas."},
    {"TARGET_SAME_AS_SOURCE", "L'objet cible est identique \u00e0 l'objet source."},
    {"ASSOCIATION_EXISTS", "Une association existe d\u00e9j\u00e0 avec cet identificateur."},
    {"RELATIONSHIP_VALUE_NOT_SUPPLIED", "Vous n'avez pas d\u00e9fini la valeur de l'association."},
    {"RELATIONSHIP_VALUE_NOT_STRING", "La valeur de l'association n'est pas de type cha\u00eene Java."},
  };

  /**
   * When includeIds is false the entry comes back with no MessageFormat pass at all. Key "14668"
   * therefore returns "...pour l''attribut {0}." with the apostrophe still doubled and the
   * placeholder unfilled.
   */
  public static String getResourceString(String key, boolean includeIds, ResourceBundle sBundle) 
  {
    if (includeIds)
    {
        return getResourceString(key, sBundle);
    }
    else
    {
      return sBundle.getString(key);
    }
  }

  /**
   * Wraps the stored text without parsing it: key "14679" becomes "BIB-14679 Association
   * introuvable.". Because the text is passed as argument {2}, its own quotes and braces survive
   * unchanged. getString throws MissingResourceException for an unknown key.
   */
  public static String getResourceString(String key, ResourceBundle sBundle)
  {
    return MessageFormat.format(getFormatString(), new Object[]{getProductCode(),
                                key, sBundle.getString(key)});
  }

  /**
   * Use this overload for entries with placeholders. For key "14694" with arguments {"copie"}, it
   * yields "BIB-14694 Opération copie non prise en charge.".
   */
  public static String getResourceString(String key, Object[] arguments, ResourceBundle sBundle)
  {
    String    formatString  = sBundle.getString(key);           
    // Here the entry is parsed, so '' turns into a single apostrophe. Key "14668" with {"NOM"}
    // gives "Valeur de la modification non fournie pour l'attribut NOM.". A missing argument
    // leaves its "{n}" in the text.
    String    message       = MessageFormat.format(formatString, arguments);

    // The already formatted message is passed as argument {2}, so the wrapping pass does not
    // reinterpret anything the arguments contained.
    return    MessageFormat.format(getFormatString(), new Object[]{getProductCode(),
                                key, message});
  }

  /**
   * Product code placed before the key in every wrapped message.
   */
  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * Wrapping pattern: product code, a hyphen, the key, a space, then the message text.
   */
  static String getFormatString()
  {
    return "{0}-{1} {2}";
  }


}
