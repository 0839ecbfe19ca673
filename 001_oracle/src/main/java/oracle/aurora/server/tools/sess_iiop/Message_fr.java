/*
 * Supplies French text for a command shell that manages a session namespace as a standard Java
 * resource bundle of string pairs. For each command, most keys join an upper-case command prefix
 * to VERSION, USAGE, HELP or DESCRIPTION, such as LS_HELP or RM_USAGE. A miscellaneous group holds
 * error and status messages whose {0}, {1} and {2} slots are positional arguments supplied by
 * whatever formats the message. ResourceBundle reads the table through getContents and answers
 * every lookup from its own copy of the pairs, so the class has no other behaviour or state.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can pick this subclass by its _fr suffix when the requested locale is
 * French. It implements only getContents, and ListResourceBundle turns that table into key
 * lookups. When getBundle has set up a parent chain, a key missing here is looked up in the parent
 * bundles. If no bundle in the chain has the key, getString and getObject throw
 * MissingResourceException instead of returning null. Keys are matched exactly, including case, so
 * a caller asking for "ls_help" gets nothing from the "LS_HELP" row.
 */
public class Message_fr extends ListResourceBundle
{
  /**
   * Every row must be a two-element array of a String key followed by its value.
   * ListResourceBundle copies the rows into a map in array order the first time it needs them, and
   * a null key or value makes that load fail with a NullPointerException. If a key appears twice,
   * the later row's value replaces the earlier one, so moving or editing a repeated key can change
   * which text is returned. HELP values are single strings joined with "+" and split into output
   * lines by embedded "\n". Quotes inside the text are escaped as \". The reference is final, but
   * the rows and their slots can still be assigned.
   */
  static final Object contents[][] =
  {
    {"CD_VERSION", "1.0"},

    {"CD_USAGE", "Syntaxe : cd [options] [rép]"},

    {"CD_HELP",
     "changer de répertoire de travail\n" +
     "Syntaxe : cd [options] [rép]\n" +
     "Options :\n" +
     "    -h, -help              imprimer ce message\n" +
     "    -v, -version           imprimer des informations sur la version\n" +
     "    -d, -describe          imprimer la description\n" +
     "dir (maxCount=1) :\n" +
     "    dir-name  changer de répertoire de travail"},

    {"CD_DESCRIPTION", "changer de répertoire de travail"},

    {"CHMOD_VERSION", "1.0"},

    {"CHMOD_USAGE", 
     "Syntaxe : chmod <+/-rwx> utilisateur autorisé,utilisateur autorisé,... ObjectName"},

    {"CHMOD_HELP",
     "Modifier les droits de lecture, d'écriture ou d'exécution sur un objet\n" +
     "Syntaxe : chmod [options] <+/-rwx> schéma,schéma,... nom\n" +
     "Options :\n"  + 
     "    +/-rwx schéma,schéma,... ajouter ou supprimer des schémas aux fins de lecture, d'écriture ou d'exécution\n" + 
     "    -h, -help                imprimer de message\n" + 
     "    -version                 imprimer des informations sur la version\n" + 
     "    -describe                imprimer la description"},

    {"CHOWN_DESCRIPTION", "Changer de propriétaire d'objet"},

    {"CHOWN_VERSION", "1.0"},

    {"CHOWN_USAGE", "Syntaxe : chown [options] nom de schéma"},

    {"CHOWN_HELP", 
     "Changer de propriétaire d'objet\n" +
     "Syntaxe : chown [options] nom de schéma\n" +
     "Options :\n"  + 
     "    -h, -help                imprimer ce message\n" + 
     "    -version                 imprimer des informations sur la version\n" + 
     "    -describe                imprimer la description\n"},

    {"CHOWN_DESCRIPTION", "Changer de propriétaire d'objet"},

//
// Java help strings
//
    {"JAVA_VERSION", "1.0"},

    {"JAVA_USAGE", "Syntaxe : java class [-schema schéma] [arg1 arg2 ...] [options]"},

    {"JAVA_HELP", 
     "Exécuter la méthode statique \"main\" dans une classe java\n" +
     "Syntaxe : java class [-schema schéma] [arg1 arg2 ...] [options]\n" +
     "Options :\n"  + 
     "    -schema schéma           fournir le schéma dans lequel la classe est résolue\n" +
     "    -h, -help                imprimer ce message\n" + 
     "    -version                 imprimer des informations sur la version\n" + 
     "    -describe                imprimer la description\n"
    },

    {"JAVA_DESCRIPTION", "Exécuter dans la session la méthode statique main(String[] args) d'une classe java.\n" +
     "Cette commande fonctionne comme le programme \"java\" de jdk, exécutant\n" +
     "la méthode statique main d'une classe nommée dans la session. Les arguments facultatifs\n" +
     "sont transmis sous forme de chaînes à la méthode main."
    },

    {"LCD_VERSION", "1.0"},

    {"LCD_USAGE", "Syntaxe : lcd [options] [rép]"},

    {"LCD_HELP",
     "changer de répertoire de travail dans le système de fichiers local\n" +
     "Syntaxe : lcd [options] [rép]\n" +
     "Options :\n" +
     "    -h, -help              imprimer ce message\n" +
     "    -v, -version           imprimer des informations sur la version\n" +
     "    -d, -describe          imprimer la description\n" +
     "dir (maxCount=1) :\n" +
     "    dir-name  changer de répertoire de travail local"},

    {"LCD_DESCRIPTION", "changer de répertoire de travail dans le système de fichiers local"},

    {"LN_VERSION", "1.0"},

    {"LN_USAGE", "Syntaxe : ln from [to]"},

    {"LN_HELP",
     "Etablir un lien dans l'espace de noms entre un emplacement et un autre\n" +
     "Syntaxe : ln from [to]\n" +
     "Arguments :\n" +
     "    from            nom de lien\n" +
     "    to              Nom du lien de destination (facultatif). S'il n'est pas indiqué,\n" + 
     "                    le lien est nommé dans le répertoire de travail\n" +
     "                    (le dernier nom \"from\" est attribué)."},

    {"LN_DESCRIPTION", "Lier un nom à un autre emplacement dans l'espace de noms"},

    {"LS_VERSION", "1.0"},

    {"LS_USAGE", "Syntaxe : ls [options] [rép]"},

    {"LS_HELP",
     "Lister un répertoire dans l'espace de noms de la session\n" +
     "Syntaxe : ls [options] [rép]\n" +
     "Options :\n" +
     "    -l                     imprimer des informations détaillées\n" +
     "    -R                     lister de façon récursive les sous-répertoires décelés\n" +
     "    -dir                   Si un argument est un répertoire, lister uniquement son nom\n" +
     "                           (pas le contenu) - souvent utilisé avec la commande -l pour obtenir le\n" +
     "                           statut d'un répertoire (voir -ld)\n" +
     "    -ld                    imprimer des informations détaillées sur le nom\n" +
     "    -lR                    lister de façon récursive des informations détaillées sur les sous-répertoires décelés\n" +
     "    -h, -help              imprimer ce message\n" +
     "    -version               imprimer des informations sur la version\n" +
     "    -d,-describe           imprimer la description"},

    {"LS_DESCRIPTION", "Lister un répertoire dans l'espace de noms de la session"},

    {"MKDIR_VERSION", "1.0"},

    {"MKDIR_USAGE", "Syntaxe : mkdir [options] [rép]"},

    {"MKDIR_HELP",
     "Créer un répertoire dans l'espace de noms de la session\n" +
     "Syntaxe : mkdir [rép]\n" +
     "       Crée un répertoire si son répertoire parent existe\n" +
     "Options :\n" +
     "    -h, -help                imprimer ce message\n" +
     "    -path                    Créer tous les sous-répertoires"},

    {"MKDIR_DESCRIPTION", "Créer un répertoire dans l'espace de noms de la session"},

    {"MV_VERSION", "1.0"},

    {"MV_USAGE", "Syntaxe : mv f1/d1 f2/d2"},

    {"MV_HELP",
     "Déplacer un fichier ou un répertoire vers un autre répertoire\n" +
     "Syntaxe : mv file1/dir1 file2/dir2\n" +
     "       Déplacer file1/dir1 vers dir2 ou renommer file1 en file2"},

    {"MV_DESCRIPTION", "Déplacer un objet dans l'espace de noms de la session"},

    {"PUBLISH_VERSION", "1.0"},

    {"PUBLISH_USAGE", "Syntaxe : publish name class [helper] [options]"},

    {"PUBLISH_HELP",
     "Publier un objet dans l'espace de noms de la session, éventuellement exécutable depuis le shell de session\n" +
     "Syntaxe : publish name class [helper] [schéma] [options]\n" +
     "Options :\n" +
     "    helper class name        Nom de la classe helper Java à utiliser\n" +
     "                             laquelle applique correctement la méthode narrow au type de l'objet\n" +
     "                             publié en Java.\n" +
     "    -schema schema           schéma dans lequel la classe est résolue\n" +
     "                             si cette option est indiquée, aucune classe helper\n" +
     "                             ne peut être fournie.\n" +
     "    -republish               Effectue une republication si l'objet existe déjà\n" +
     "    -g, -grant <schémas>     Accorder des droits de lecture et d'exécution à la liste des schémas\n" +
     "    -rG, -recursiveGrant <schémas>    accorder de façon récursive des droits de lecture et d'exécution à la liste des schémas (pour tous les sous-répertoires et l'objet créés)\n" +
     "    -h, -help                imprimer ce message\n" +
     "    -version                 imprimer des informations sur la version\n" +
     "    -describe                imprimer la description\n" +
     "    -p, -properties <fichier>   définir les propriétés à partir du fichier\n" +
     "\nOptions dans la ligne de commande : \n" + 
     "    -user username           nom utilisateur\n" +
     "    -password password       mot de passe\n" +
     "    -role role               rôle\n" +
     "    -service serviceURL      sess_iiop du service d'Aurora/ORB\n" +
     "    -ssl                     Si SSL doit être utilisé ou nont\n" +
     "    -iiop                    Utiliser le protocole standard IIOP\n" + 
     "    -idl idl_file_name       Exporter l'interface vers IFR\n" +
     "    -replaceIDL              Remplacer cette interface, si celle-ci existe déjà\n" +
     "    -credsFile  file         Utiliser ce fichier d'infos d'identification et de connexion pour l'authentification SSL côté client\n" +
     "    -useServiceName          Utiliser l'argument fourni dans l'URL en tant que nom de service plutôt qu'en tant qu'ID de service (SID)"},

    {"PUBLISH_DESCRIPTION",
     "Publier un objet dans l'espace de noms de la session\n" +
     "La publication d'une classe crée un objet activable lié au nom\n" +
     "dans le répertoire où est publié l'objet. Les objets publiés peuvent être\n" +
     "activés en consultant leur URL de session dans le contexte initial de JNDI.\n" +
     "Un objet publié se compose d'un nom de classe et d'un nom de schéma facultatif dans\n" +
     "lesquels le nom de classe doit être résolu. Une classe helper CORBA Java facultative peut être fournie,\n" + 
     "laquelle permet, une fois l'objet publié activé, de renvoyer le type Java correct."},

    {"REPUBLISH_VERSION", "1.0"},

    {"REPUBLISH_USAGE", "Syntaxe : republish name class [helper] [options]"},

    {"REPUBLISH_HELP",
     "Republier un objet existant dans l'espace de noms de la session\n" +
     "Syntaxe : republish name class [helper] [options]\n" +
     "Options :\n" +
     "    -schema schema           indiquer le schéma dans lequel la classe est résolue\n" +
     "    -h, -help                imprimer ce message\n" +
     "    -version                 imprimer des informations sur la version\n" +
     "    -describe                imprimer la description\n" +
     "\nOptions de la ligne de commande :\n" + 
     "    -p, -properties <fichier>   définir les propriétés à partir du fichier\n" + 
     "    -user username           nom utilisateur\n" +
     "    -password password       mot de passe\n" +
     "    -role role               rôle\n" +
     "    -service serviceURL      sess_iiop du service Aurora/ORB\n" +
     "    -ssl                     Si SSL est doit être utilisé ou non\n" +
     "    -iiop                    Utiliser le protocole standard IIOP\n" + 
     "    -credsFile  fichier         Utiliser ce fichier d'infos d'identification et de connexion pour l'authentification côté client SSL\n" +
     "    -useServiceName          Utiliser l'argument fourni dans l'URL en tant que nom de service plutôt qu'en tant qu'ID de service (SID)"},

    {"REPUBLISH_DESCRIPTION",
     "Republier un objet existant dans l'espace de noms de la session\n" +
     "Republier un objet signifie remplacer le nom de classe et le nom de schéma facultatif\n" +
     "de l'objet publié à l'origine.  Une classe helper CORBA Java facultative peut\n" + 
     "être fournie, laquelle permet, une fois l'objet publié activé, de renvoyer le\n" +
     "type Java correct. Lors de sa prochaine activation, l'objet sera fonction\n" +
     "des informations republiés."},

    {"RM_VERSION", "1.0"},

    {"RM_USAGE", "Syntaxe : rm [-r] nom [options]"},

    {"RM_HELP",
     "Supprimer un répertoire nommé ou un objet publié\n" +
     "Syntaxe : rm [-r] nom\n" +
     "Options :\n" +
     "    -r, -recurse             supprimer de façon récursive le répertoire nommé\n" +
     "    -h, -help                imprimer ce message\n" +
     "    -version                 imprimer des informations sur la version\n" +
     "    -describe                imprimer la description"},

    {"RM_DESCRIPTION", "Supprimer un répertoire nommé ou un objet publié"},

    {"SETENV_VERSION", "1.0"},

    {"SETENV_USAGE", "Syntaxe : setenv [options] [var-env] [caractéristique]"},

    {"SETENV_HELP",
     "permet de définir les caractéristiques des variables d'environnement\n" +
     "du shell en cours et de ses descendants\n" +
     "Syntaxe : setenv [options] [var-env] [caractéristiques]\n" +
     "       définit la variable d'environnement avec les caractéristiques indiquées\n" +
     "Options :\n" +
     "    -h, -help                imprimer ce message"},

    {"SETENV_DESCRIPTION", "permet de définir les caractéristiques des variables d'environnement\n" +
     "du shell en cours et de ses descendants"},

  //
  // Shell help strings
  //
    {"SHELL_VERSION", "1.0"},

    {"SHELL_USAGE", "Syntaxe : sess_sh [-user username -password password] -service serviceURL [options]"},

    {"SHELL_HELP", 
     "Shell orienté session pour Aurora/ORB\n" +
     "Syntaxe : sess_sh [-user username -password password] -service serviceURL [options]\n" +
     "Options :\n"  + 
     "    -h, -help                imprimer ce message\n" + 
     "    -version                 imprimer des informations sur la version\n" + 
     "    -describe                imprimer la description\n" + 
     "    -batch <fichier>            exécuter les commandes à partir du fichier script\n" + 
     "    -properties <fichier>       définir les propriétés à partir du fichier\n" + 
     "    -u -user username        nom utilisateur\n" +
     "    -p -password password    mot de passe\n" +
     "    -role role               rôle\n" +
     "    -service serviceURL      sess_iiop du service Aurora/ORB\n" +
     "    -ssl                     Si SSL doit être utilisé ou non\n" +
     "    -iiop                    Utiliser le protocole standard IIOP\n" + 
     "    -credsFile  file         Utiliser ce fichier d'infos d'identification et de connexion pour l'authentification côté client SSL\n" +
     "    -useServiceName          Utiliser l'argument fourni dans l'URL en tant que nom de service plutôt qu'en tant qu'ID de service (SID)"},

    {"SHELL_COMMAND_HELP",
     "Format des commandes : <commande> [arg1, arg2...]\n" + 
     "Commandes intrinsèques :\n"  + 
     "    exit           quitter le shell\n"  + 
     "    help           imprimer ce message\n"  + 
     "    version        imprimer des informations sur la version\n"  + 
     "    pwd            imprimer le répertoire de travail\n"  + 
     "    cd             changer de répertoire de travail\n"  + 
     "    ls             lister le répertoire\n"  + 
     "    ln             lier le nom\n"  + 
     "    chmod          modifier les droits de lecture, d'écriture ou d'exécution sur un objet\n"  + 
     "    chown          changer de propriétaire d'objet\n"  + 
     "    mkdir          créer un répertoire\n" + 
     "    mv             déplacer un objet ou un répertoire vers un autre emplacement\n" + 
     "    rm             supprimer un objet ou un répertoire\n"  + 
     "    lls            lister un répertoire dans un système de fichiers local\n"  + 
     "    lpwd           imprimer le répertoire de travail d'un système de fichiers local\n"  + 
     "    lcd            changer de répertoire de travail du système de fichiers local\n"  + 
     "    publish        publier un objet\n"  + 
     "    republish      republier un objet\n"  + 
     "    java           exécuter la méthode \"main\" dans une classe java\n"  + 
     "    setenv         définir une propriété dans l'environnement\n"  + 
     "    env            imprimer l'environnement en cours\n"},


    {"SHELL_DESCRIPTION",
     "Shell orienté session pour Aurora/ORB\n" +
     "Le répertoire est l'espace de noms d'Aurora/ORB\n" + 
     "Fournit un shell pour la gestion de cet espace de noms, ainsi que pour\n" +
     "la publication et la republication d'objets dans Aurora/ORB\n" +
     "Les objets publiés peuvent être activés par leur URL sess_iiop\n" +
     "utilisant JNDI."},

//
// Miscellaneous
//
    {"CANNOT_CHMOD",                 "changement de mode (chmod) impossible de {0} : {1}"},
    {"CANNOT_CHOWN",                 "changement de propriétaire (chown) impossible de {0} : {1}"},
    {"CANNOT_CONNECT",               "Connexion impossible au service : {0}"},
    {"CANNOT_CREATE_DIRECTORY",      "Céation impossible du répertoire : {0}"},
    {"CANNOT_CREATE_OBJECT",         "Création impossible de l''objet : {0}"},
    {"CANNOT_LINK",                  "Liaison impossible de {0} à {1} : {2}"},
    {"CANNOT_MOVE",                  "Déplacement impossible de {0} vers {1} : {2}"},
    {"CANNOT_REMOVE",                "suppression impossible de {0} : {1}"},
    {"CANNOT_REMOVE_CURRENT_DIRECTORY", "suppression impossible du répertoire en cours"},
    {"CANNOT_REPUBLISH_OBJECT",      "republication impossible d''un objet : {0}"},
    {"CANNOT_SUPPLY_HELPER_WITH_EXECUTABLE", "impossible de fournir la classe helper avec l'exécutable"},
    {"CLASS_NOT_FOUND",              "Classe introuvable : {0}"},
    {"DEPLOYEJB_NOT_FOUND",          "Localisation impossible du serveur de déploiement EJB : {0}"},
    {"DR_MEMORY",                    "Direct readout. Dr. Memory"},
    {"ERROR_DURING_SEARCH",          "erreur lors de la recherche : {0}"},
    {"EXECUTIONER_ERROR",            "erreur lors de l''appel de {0} : {1}"},
    {"EXECUTIONER_NOT_FOUND",        "serveur d''exécution Java distant introuvable : {0}"},
    {"INVALID_DIRECTORY",            "{0} n''est pas un répertoire"},
    {"INVALID_NAME",                 "Résolution impossible du nom : {0} : {1}"},
    {"INVALID_SERVICE_URL",          "L''URL de service n''est pas valide : {0}"},
    {"INVALID_USERNAME_PASSWORD",    "Connexion impossible à la session. Nom utilisateur/mot de passe non valide."},
    {"LOADJAVA_NOT_FOUND",           "Localisation impossible du serveur LoadJava : {0}"},
    {"LOADFILE_DESCRIPTION",         "Charge, dans la base de données, les fichiers du répertoire local, en créant\nles classes et les ressources correspondantes à partir du contenu des fichiers jar fournis"},
    {"MISSING_GRANT_SCHEMAS",        "Les schémas auxquels les droits doivent être accordés sont absents"},
    {"MISSING_PASSWORD",             "Mot de passe non indiqué"},
    {"MISSING_ROLE",                 "Rôle absent"},
    {"MISSING_CREDSFILE",            "Fichier d'informations d'identification et de connexion absent"},
    {"MISSING_SCHEMA",               "Schéma absent"},
    {"MISSING_SERVICE",              "Service absent"},
    {"MISSING_IDL_FILE_NAME",        "Nom de fichier IDL absent"},
    {"MISSING_USERNAME",             "Nom utilisateur non indiqué"},
    {"MUST_USE_RECURSE",             "utilisez \"-r\" pour supprimer le répertoire \"{0}\""},
    {"NAMING_EXCEPTION",             "{0} : {1}"},
    {"NO_PERMISSION",                "Aucune autorisation : {0}"},
    {"NO_PERMISSION_TO_CREATE_OBJECT",            "Vous n''êtes pas autorisé à créer l''objet {0}"},
    {"NO_PERMISSION_TO_CHANGE_RIGHTS",            "Vous n'êtes pas autorisé à modifier les droits"},
    {"NO_PERMISSION_TO_CREATE_ROOT_OBJECT",       "Vous n''êtes pas autorisé à créer le répertoire principal \"/\""},
    {"NO_PERMISSION_TO_REPUBLISH_OBJECT",         "Vous n''êtes pas autorisé à republier l''objet {0}"},
    {"NO_SUCH_NAME",                 "{0} : Fichier ou répertoire inexistant"},
    {"NOT_A_DIRECTORY",              "{0} n''est pas un répertoire"},
    {"NOT_AN_EXECUTABLE_OBJECT",     "objet non exécutable : {0}"},
    {"NOT_AN_OBJECT",                "{0} n''est pas un objet"},
    {"NOT_FOUND",                    "introuvable : {0}"},
    {"NOT_SESSION_CONTEXT",          "n'est pas un contexte de session"},
    {"UNABLE_TO_GET_NAME_PARSER",    "obtention impossible de l''analyseur de nom : {0}"},
    {"UNABLE_TO_PARSE_NAME",         "analyse impossible du nom : {0}"},
    {"WELCOME_MESSAGE",              "--Shell de session Aurora/ORB--\n--tapez \"help\" sur la ligne de commande pour obtenir de l'aide"},
    {"GRANTEE_EXIST_NOT",                               "l''utilisateur autorisé \"{0}\" n''existe pas"}

  };

  /**
   * ListResourceBundle calls this to get the table and builds its lookup map from the result, so
   * the rows it reads become the bundle's answers. Lookups then go through that map rather than
   * back to the array, which means editing the rows after the first lookup does not change text
   * already loaded. The method does no locale selection, formatting or placeholder filling. Those
   * happen in ResourceBundle.getBundle and in whatever caller substitutes the {n} arguments.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every call yields the same
    // object and any caller that changed a row would change it for all holders of the reference.
    // Nothing here guards against that. An edit to the table therefore belongs in the initializer
    // above, not in code that holds the returned value.
    return contents;
  }

}
