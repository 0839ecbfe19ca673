/*
 * Supplies the French texts for the EJB deployment tool's messages as a ListResourceBundle whose
 * one table pairs each message key with its translated pattern. Callers fetch a text by key
 * through the standard ResourceBundle lookup. The base class asks getContents for the static table
 * the first time a key is needed and builds its key map from it. Most patterns carry numbered
 * placeholders such as {0} and {1} for java.text.MessageFormat substitution. Patterns that end in
 * a colon and a space and have no placeholder, such as CANNOT_OPEN, expect the caller to append
 * the detail text itself.
 */
package oracle.aurora.ejb.deployment;

import java.util.ListResourceBundle;

  /**
   * The _fr suffix is the locale part that ResourceBundle.getBundle matches against a French
   * locale for the base name oracle.aurora.ejb.deployment.Message. A key missing from this table
   * is then looked up in the parent bundle chain instead. The class keeps no state of its own
   * beyond the static table.
   */
  public class Message_fr extends ListResourceBundle
  {
    /**
     * Each row is a two-element array holding the key and then the text. Keys are case-sensitive
     * and must match exactly the strings the deployment code passes in. For example,
     * fail1("MUST_IMPLEMENT_CREATE", name) in the session verifier resolves to the
     * MUST_IMPLEMENT_CREATE row, and the bean class name fills {0}. Embedded \r\n or \n\r
     * sequences put the substituted detail, such as a method signature, on its own indented line.
     * INVALID_JAVA_VERSION appears twice with identical text, so a lookup gives the same result
     * whichever row the base class keeps.
     */
    final static Object[][] contents = 
    {
      {"ACE_ALLOWED_IDENTITIES_NULL", "Les identités autorisées sont Null dans l''entrée de contrôle d''accès pour \n\r     {0}"},
      {"bean_default", "bean par défaut"},
      {"BEAN_HOME_NAME_MUST_NOT_BE_NULL", "Le nom jndi d'EJB Bean Home ne doit pas être null"},
      {"BEAN_METHOD_NOT_EXIST", "La méthode de bean Enterprise requise n''existe pas ou n''est pas déclarée correctement : \r\n    {0}"},
      {"BEAN_METHOD_DECLARED_WRONG", "La méthode de bean Enterprise {0} requise est définie comme étant static ou final"},
      {"CANNOT_CLOSE_FILE", "Fermeture impossible du fichier : {0}"},
      {"CANNOT_GRANT_RUNAS_TO", "Vous n''êtes pas autorisé à accorder l''identité RunAs Identity : {0}"},
      {"CANNOT_OPEN", "Ouverture impossible de : "},
      {"CANNOT_PARSE", "Analyse impossible du fichier de descripteur : {0} : {1}"},
      {"CANT_CREATE_TEMP_DIR", "Création impossible du répertoire temporaire : {0}"},
      {"CLASS_NOT_FOUND", "Classe introuvable : {0}"},
      {"CLASS_NOT_FOUND_DESERIALIZING", "Classe introuvable lors de la désérialisation de "},
      {"CONTAINS_COMPRESSED_ENTRIES", " contient des entrées compressées."},
      {"CREATE_MUST_THROW_CREATE_EXCEPTION", "Toutes les méthodes de création d''interfaces localesl doivent générer javax.ejb.CreateException\r\n    {0}"},
      {"CREATE_MUST_RETURN_PRIMARY_KEY", "les méthodes de création doivent renvoyer la classe de clé primaire : {0}"},
      {"DECLARED_METHOD_NOT_EXIST", "La méthode déclarée n''existe ni dans l''interface locale ni dans l''interface distante : \r\n    {0}"},
      {"DEPLOYEJB_VERSION", 	"9.0.1"},
      {"DEPLOYEJB_USAGE", "Syntaxe : deployejb [options] -temp workdir ejbJarFile "},
      {"DEPLOYEJB_HELP", "Déployer un ejb sur le serveur Aurora\nSyntaxe : deployejb [options] -temp workdir ejbJarFile \nOptions :\n    -temp workDirectory      obligatoire.  Répertoire dans lequel sont placés les fichiers générés\n    -generated filename      nom du fichier jar contenant les classes générées\n    -descriptor filename     nom du fichier contenant le descripteur de l'ejb\n    -verbose                 générer des informations de type verbose au cours du déploiement\n    -republish               imposer la republication de l'ejb, si un nom existe déjà\n    -beanonly                générer uniquement les classes EJBObject et EJBHome\n    -addclasspath path       ajouter le chemin à la fin de la variable d'environnement classpath existante\n    -resolver resolverSpec   Utiliser les spécifications de résolution fournies pour résoudre les classes chargées\n    -h, -help                imprimer ce message\n    -version                 imprimer des informations sur la version\n    -describe                imprimer la description\n    -user username           nom utilisateur\n    -password password       mot de passe\n    -role role               rôle\n    -service serviceURL      sess_iiop du service Aurora/ORB\n    -ssl                     Si SSL doit être utilisé ou non\n    -iiop                    Utiliser le protocole standard IIOP\n    -credsFile file          Utiliser ce fichier d'infos d'identification et de connexion pour authentification côté client \n    -useServiceName          Utiliser l'argument fourni dans l'URL en tant que nom de service plutôt qu'en tant d'ID de service (SID)"},
      {"DEPLOYEJB_DESCRIPTION", "Déployer un ejb sur le serveur Aurora\nGénère les fichiers de classes de communication, ainsi que EJBObject et EJBHome\ndu bean indiqué par le descripteur. L'utilitaire charge également\nsur le serveur, dans les schémas appropriés, les fichiers générés,\naccorde des privilèges d'exécution en conséquence et publie,\ndans l'espace de noms de session, l'EJBHome généré du bean. La sortie du\nprocessus de déploiement correspond à un fichier jar contenant les classes\nde communication générées nécessaires à l'utilisation de l'ejb déployé."},
      {"DEPLOYEJB_NOT_FOUND", 	"Localisation impossible du serveur de déploiement EJB : {0}"},
      {"DESCRIPTOR_ENTRY_NOT_FOUND", "Entrée du descripteur de déploiement sérialisé introuvable : "},
      {"DUPLICATE_ACE", "Entrée de contrôle d''accès en double décelée pour la méthode : \n\r    {0}"},
      {"DUPLICATE_CD",  "Descripteur de contrôle en double décelé pour \r\n     {0}"},
      {"ENTERPRISE_BEAN_CLASS_NOT_FOUND", "Classe de bean Enterprise : {0} introuvable"},
      {"ERROR_SERIALIZING_DESCRIPTOR", "Erreur lors de la sérialisation du descripteur : {0}"},
      {"FILE_NOT_FOUND", "Fichier généré absent : {0} : {1}"},
      {"HOME_INTERFACE_NOT_FOUND", "Classe d''interface locale : {0} introuvable"},
      {"HOME_METHODS_MUST_THROW_REMOTE_EXCEPTION", "Toutes les méthodes d''interface d''accueil doivent générer java.rmi.RemoteException\r\n    {0}"},
      {"ONLY_EJB_EXCEPTION", "Toutes les méthodes de bean doivent générer EJBException (version 1.1) : {0}"},
      {"HOME_METHODS_MUST_RETURN_VALUE", "Toutes les méthodes d''interface d''accueil doivent renvoyer l''interface distante : {0}"},
      {"INCORRECT_LENGTH", "longueur incorrecte lors du traitement : "},
      {"INVALID_JAVA_VERSION", "Version Java non prise en charge : {0} - seules les versions 1.1.3 et supérieures sont prises en charge (version 1.2 non testée)"},
      {"INVALID_MANIFEST_ENTRY", "Une entrée manifest non valide a été détectée : "},
      {"INVALID_NAME", "Nom non valide : {0}"},
      {"INVALID_USER", "Utilisateur non valide : {0} - utilisateur introuvable dans la base de données"},
      {"IO_EXCEPTION", "Exception d''E/S lors de l''ouverture du fichier généré : {0} : {1}"},
      {"IOEXCEPTION_DESERIALIZING", "Exception d'E/S lors de la désérialisation de : "},
      {"IOEXCEPTION_OPENING", "Exception d'E/S lors de l'ouverture de : "},
      {"IOEXCEPTION_READING_MANIFEST", "Exception d'E/S lors de la lecture du fichier manifest : "},
      {"IOEXCEPTION_RETRIEVING_MANIFEST", "Exception d'E/S lors de l'extraction du fichier manifest : "},
      {"IOERROR_SAVING", "Erreur d'E/S lors de l'enregistrement de : "},
      {"MISSING_BEAN_NAME", "Vous devez indiquer un nom de bean"},
      {"MISSING_CLASS_PATH", "Vous devez indiquer une variable d'environnement classpath"},
      {"MISSING_DESCRIPTOR_FILE", "Vous devez indiquer un nom de fichier pour le descripteur ejb"},
      {"MISSING_GENERATED_NAME", "Vous devez indiquer un nom de fichier jar généré"},
      {"MISSING_OUTPUT_JAR", "Vous devez indiquer un fichier jar de sortie"},
      {"MISSING_RESOLVER", "Vous devez indiquer une clause de résolution"},
      {"MISSING_TEMP_DIR", "Vous devez indiquer un nom de répertoire temporaire"},
      {"MUST_BE_BEAN_METHOD", "Toutes les méthodes déclarées doivent être définies dans la classe de bean Enterprise ou dans une super-classe : \r\n    {0}"},
      {"MUST_BE_SYS_TO_RUNAS_SYS", "Vous devez avoir un compte SYS pour pouvoir accorder l'identité RunAs Identity SYS"},
      {"MUST_EXTEND_EJB_HOME", "L''interface locale doit étendre javax.ejb.EJBHome : {0}"},
      {"MUST_EXTEND_EJB_OBJECT", "L''interface distante doit étendre javax.ejb.EJBObject : {0}"},
      {"MUST_IMPLEMENT_CREATE", "Le bean Enterprise ({0}) doit mettre en oeuvre une méthode ejbCreate() publique, sans argument"},
      {"BEAN_METHOD_NOT_NAMED_RIGHT", "La classe d''interface distante ne peut pas contenir de méthodes commençant par ''ejb'' : {0}"},
      {"MUST_IMPLEMENT_FIND_BY_PRIMARY_KEY", "Le bean Entity ({0}) doit mettre en oeuvre la méthode \"findByPrimaryKey()\""},
      {"PRIMARY_KEY_MUST_HAVE_HASHCODE", "La classe de clé primaire doit mettre en oeuvre la méthode \"hashCode()\" : {0}"},
      {"PRIMARY_KEY_MUST_HAVE_EQUALS", "La classe de clé primaire doit mettre en oeuvre la méthode \"equals()\" : {0}"},
      {"FIND_PRIMARY_INCORRECT_RETURN_VALUE", "La méthode FindbyPrimaryKey doit renvoyer la classe de clé primaire"},
      {"NO_MATCHING_POSTCREATE", "La méthode ejbCreate doit avoir une méthode ejbPostCreate correspondante contenant les mêmes arguments : {0}"},
      {"MUST_IMPLEMENT_SESSION_BEAN", "La classe de bean Enterprise ({0}) doit mettre en oeuvre javax.ejb.SessionBean ou EntityBean"},
      {"MUST_NOT_BE_ABSTRACT", "La classe de bean Enterprise ({0}) ne doit pas être une classe abstract"},
      {"MUST_NOT_BE_FINAL", "La classe de bean Enterprise ({0}) ne doit pas être une classe final"},
      {"MUST_BE_PUBLIC", "La classe de bean Enterprise ({0}) doit être publique"},
      {"MUST_SUPPLY_WORK_DIR", "Vous devez indiquer un répertoire temporaire dans lequel générer les classes"},
      {"NO_ARGUMENT_CONSTRUCTOR_MUST_BE_PUBLIC", "Au moins un constructeur public ne doit pas prendre d''argument dans la classe de bean Enterprise {0}"},
      {"NO_DEFAULT_ACE", "Le descripteur ne définit pas d''entrée de contrôle d''accès de bean par défaut.\r\n    Les méthodes suivantes exigent la définition des entrées de contrôle d''accès :\r\n    {0}"},
      {"NO_DEFAULT_CD",   "Le descripteur ne définit pas de descripteur de contrôle de bean par défaut.\r\n    Les méthodes suivantes exigent la définition du descripteur de contrôle :\r\n    {0}"},
      {"NULL_ACE",  "entrée null dans la liste des entrées de contrôle d''accès à l''emplacement : {0}"},
      {"NULL_CD", "entrée null dans la liste des descripteurs de contrôle à l''emplacement :  {0}"},
      {"NULL_IDENTITY_IN_ALLOWED_IDENTITIES", "Valeur null dans les identités autorisées à l''emplacement : {0} pour \r\n    {1}"},
      {"ONLY_CREATE_METHODS", "Ne peut définir que les méthodes \"create\" dans l''interface d''accueil : \r\n    {0}"},
      {"ONLY_CREATE_OR_FIND_METHODS", "Les beans Entity ne peuvent définir que les méthodes \"create\" ou \"find\" dans l''interface locale : \r\n    {0}"},
      {"REMOTE_INTERFACE_NOT_FOUND", "Classe d''interface distante : {0} introuvable"},
      {"REMOTE_METHODS_MUST_THROW_REMOTE_EXCEPTION", "Toutes les méthodes d''interface distante doivent générer java.rmi.RemoteException\r\n    {0}"},
      {"RUN_AS_IDENTITY_NULL", "RunAs Identity est NULL pour la méthode : \r\n    {0}"},
      {"UNABLE_TO_CLOSE_FILE", "Fermeture impossible du fichier : "},
      {"UNEXPECTED_EXCEPTION_DESERIALIZING", "Une exception inattendue s'est produite lors de la désérialisation du descripteur de déploiement : "},
      {"INVALID_JAVA_VERSION", "Version Java non prise en charge : {0} - seules les versions 1.1.3 et supérieures sont prises en charge (version 1.2 non testée)"},
      {"GENERATING_HOME", "Génération d'EJBHome et d'EJBObject sur le serveur..."},
      {"PUBLISHING_HOME", "Publication d'EJBHome..."},
      {"READING_DESCRIPTOR", "Lecture du descripteur de déploiement..."},
      {"VERIFYING_DESCRIPTOR", "Vérification du descripteur de déploiement..."},
      {"GATHERING_USERS", "Collecte des utilisateurs..."},
      {"GENERATING_STUBS", "Génération des classes de communication..."},
      {"COMPILING_STUBS", "Compilation des classes de communication..."},
      {"ERROR_COMPILING_STUBS", "Erreurs lors de la compilation des classes de communication"},
      {"GENERATING_JAR", "Génération du fichier Jar..."},
      {"LOADING_EJB_JAR", "Chargement du fichier JAR EJB et du fichier JAR contenant les classes de communication..."},
      {"DONE", "terminé"},
      {"PUBLISH_ERROR", "Erreurs inconnues lors de la publication. Vérifiez le fichier de trace du serveur"},
      {"MISSING_CMP_PROVIDER_NAME", "Vous devez indiquer un nom de fournisseur de bean de persistance"},
      {"PROCESSING_CMP", "Traitement du bean de persistance géré par conteneur..."},
    };

    /**
     * Returns the shared static table itself, not a copy, so a change made to the returned rows
     * would be seen by every later lookup. ListResourceBundle calls this lazily, on the first key
     * lookup or key listing, and caches the map it builds. Editing the table therefore only
     * affects bundles that have not been loaded yet.
     */
    public Object[][] getContents() 
    {
      // In rows that hold placeholders, a doubled apostrophe is how MessageFormat produces a
      // single one. For example, "l''interface" formats as "l'interface". Rows without
      // placeholders, such as DONE or GENERATING_JAR, are meant to be shown as they stand.
      // DEPLOYEJB_HELP lists each command-line option on its own line, separated by \n, so the
      // usage text changes only when that row is edited.
      return contents;
    }
  }
