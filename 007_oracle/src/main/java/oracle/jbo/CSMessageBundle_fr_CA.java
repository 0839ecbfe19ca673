/*
 * Supplies French message texts for the framework's five-digit message codes, as a two-column
 * table of code strings and texts. The table is a single static array built once when the class is
 * initialised. The public no-argument constructor holds no state, and getContents hands back that
 * same array on every call, so all instances read one shared set of entries. Codes in the 01xxx
 * and 10xxx ranges hold short labels such as object kinds, SQL verbs and pool statistics. The
 * 25xxx to 55xxx ranges hold error and failure texts, many with numbered {n} arguments.
 */
package oracle.jbo;

/**
 * Extends CSMessageBundle and adds no fields of its own beyond the static table. Each instance
 * therefore behaves the same, and the only per-locale data is the array returned by getContents.
 */
public class CSMessageBundle_fr_CA extends CSMessageBundle
{
  /**
   * Takes no arguments and does nothing beyond the implicit super() call. No table is built here:
   * the static initialiser has already filled sMessageStrings, so creating many instances costs
   * nothing extra.
   */
  public CSMessageBundle_fr_CA()
  {
  }
  /**
   * Returns the message table as rows of two objects. Column 0 is the code string, for example
   * "25016", and column 1 is its text, for example "L''objet vue {0} est en lecture seule.". In
   * texts with {n} arguments, apostrophes are written as '' because MessageFormat reads a doubled
   * quote as one literal quote. With argument "EmpView", that example formats as "L'objet vue
   * EmpView est en lecture seule.". Texts without arguments often use \', which Java compiles to a
   * single plain quote. Some codes map to an empty string, and callers receive that empty text as
   * is.
   */
  public Object[][] getContents()
  {
    // Hands out the static array itself, not a copy, so each call returns the same reference.
    // Because only the field reference is final, a caller that writes into a returned row would
    // change the text seen by every later lookup. The rows are not in numeric order (27022
    // precedes 25013, for instance), so nothing should depend on row position, only on the code in
    // column 0. Multi-line entries are joined with + at compile time into one string each. For
    // example, the two pieces of 25006 become a single pattern with arguments {0} to {3}.
    return sMessageStrings;
  }

  // Message number / text pairs; texts with arguments are MessageFormat patterns.
  static final private Object[][] sMessageStrings = {
    {"01001", "Définition de module d\'application"},
    {"01011", "Définition de vue"},
    {"01012", "Définition de lien inter-vues"},
    {"01021", "Définition d\'entité"},
    {"01022", "Définition d\'association entre entités"},
    {"01031", "Définition d\'attribut"},
    {"01041", "Définition de domaine"},
    {"01051", "Définition de package"},
    {"01101", "Module d\'application"},
    {"01111", "Objet vue"},
    {"01112", "Rowset de vue"},
    {"01113", "Itérateur de rowset de vue"},
    {"01114", "Ligne de vue"},
    {"01115", "Lien inter-vues"},
    {"01121", "Objet entité"},
    {"01122", "Rowset d''entité"},
    {"01123", "Itérateur de rowset d\'entité"},
    {"01124", "Ligne d\'entité"},
    {"01125", "Association entre entités"},
    {"01126", ""},
    {"01131", "Attribut"},
    {"01141", "Domaine"},
    {"01151", "Package"},
    {"01161", "Type de logique de validation"},
    {"01221", "INSERT"},
    {"01222", "UPDATE"},
    {"01223", "DELETE"},
    {"01224", "ROLLBACK"},
    {"01225", "COMMIT"},
    {"01226", "SAVEPOINT"},
    {"01227", ""},
    {"01228", ""},
    {"25000", "Type SQL inconnu : {0}"},
    {"25001", "Le nom {1} de type d''objet {0} existe déjà."},
    {"25002", "Définition {1} de type {0} introuvable"},
    {"25003", "Objet {1} de type {0} introuvable"},
    {"25004", "Le nom de définition {1} pour le type {0} n''est pas valide."},
    {"25005", "Le nom d''objet {1} pour le type {0} n''est pas valide."},
    {"25006", "Valeur de paramètre {2} non valide pour {1}" +
     " transmise à la méthode {0}.  Explication : {3}"},
    {"25007", "Impossible de réinitialiser l\'indicateur de validation pour" +
     " un itérateur par défaut."},
    {"25008", "L''objet {0} est référencé par {1}. Il ne peut pas être supprimé."},
    {"25009", "Impossible de créer un objet du type {0} avec la valeur {1}"},
    {"25010", "Echec de la validation lors de la création de : {0}"},
    {"25011", "Le rowset {0} est en mode forward_only."},
    {"25012", "L''objet vue {0} n''a pas pour base principale l''entité {1}."},
    {"27022", "Impossible de charger la valeur à l''index {0} pour l''objet Java de type {1}. Raison : {2}."},
    {"27023", "Impossible de valider toutes les lignes dans une transaction."},
    {"27024", "Impossible de valider une ligne avec la clé {1} de type {0}"},
    {"27025", "Impossible de valider l''attribut {2} avec la valeur {3}"},
    {"27021", "Impossible de charger la valeur CustomDatum à l''index {0} pour l''objet Java de type {1}. Raison : {2}."},
    {"25013", "Trop d''objets correspondent à la clé primaire {0}."},
    {"25014", "Un autre utilisateur a modifié la ligne dont la clé primaire est {0}."},
    {"25015", "Tentative d\'exécution d\'une collecte d\'interrogations fermée"},
    {"25016", "L''objet vue {0} est en lecture seule."},
    {"25017", "Erreur lors de la création d''une nouvelle ligne d''entité pour {0}."},
    {"25018", "Erreur lors de la création d''une nouvelle ligne de vue pour {0}."},
    {"25019", "La ligne d''entité de la clé {1} est introuvable dans {0}."},
    {"25020", "La ligne de vue de la clé {1} est introuvable dans {0}."},
    {"25021", "Impossible de créer un objet de type : {0}"},
    {"25028", "{0} Erreur de création : {1}"},
    {"25029", "Classe de données (domaine ?) {0} introuvable"},
    {"25022", "Un lien inter-vues, {0}, existe déjà entre l''objet vue source {1} et l''objet vue de destination {2}."},
    {"25023", "Erreur lors de l''exécution de l''opération {0}" +
     " sur la valeur de domaine {1} de la classe {2}."},
    {"25024", "Appel d''une méthode obsolète : {0}"},
    {"25025", "Echec au niveau du rowset ayant la balise XML {0}"},
    {"25026", "Echec au niveau de la ligne {1} ayant la balise XML {0}"},
    {"25027", "Echec au niveau de l''attribut {1} à l''index {2} avec la balise XML {0}"},
    {"27125", "Impossible de trouver des entrées de correspondance pour le " +
     "type approprié pour toutes les colonnes dans une " +
     "interrogation ViewObject dynamique."},
    {"25030", "Impossible de trouver l\'entité propriétaire ou de l\'invalider."},
    {"25031", "Pas de ligne d''entité pour la ligne de l''objet vue {0} pour {1}."},
    { "25032", "Echec de la passivation vers {1}" },
    {"25033", "Echec de l''activation du statut à partir de {1} à l''ID {0}"},
    {"25034", "Ligne du descripteur {1} introuvable dans RowSetIterator {0}."},
    {"25035", "Un type de stockage non valide a été indiqué pour la passivation des modules d\'application."},
    {"25036", "Une opération non valide a été appelée pour un objet de type {0} portant le nom {1}."},
    {"25037", "Il manque au rowset détail {0} un itérateur de rowset maître pour le lien inter-vues {1}, l''objet vue maître {2}. "},
    {"25038", "Valeur de paramètre {2} non valide pour {1}" +
      " transmise à la méthode {0}."},
    {"25039", "Pas de ligne en cours dans l''itérateur de rowset {0}"},
    {"25040", "La ligne doit être verrouillée avant d\'extraire un flux de sortie d\'un attribut."},
    {"25041", ""},
    {"25221", "La méthode {0} n''est pas prise en charge."},
    {"25301", "Le module d''application {0} n''est pas un module racine mais il n''a pas de parent."},
    {"25302", "L''objet composant {0} n''a pas de parent."},
    {"25303", "Le cache d''entité {0} ne peut pas être effacé car il contient des lignes modifiées."},
    {"26000", "Une exception générique s\'est produite lors du chargement des personnalisations."},
    {"26001", "Fichier XML introuvable pour le conteneur {0}"},
    {"26002", "Erreur lors de l''analyse du fichier XML \"{0}\"."},
    {"26003", "Non-concordance entre les indices d''attribut déclarés" +
     " en Java et ceux figurant dans la définition pour l''entité {0}."},
    {"26004", "Définition de base récursive trouvée lors d''une tentative d''attribution" +
     " de la valeur {1} à la définition de base de {0}."},
    {"26005", "FetchMode doit avoir pour valeur soit FETCH_AS_NEEDED," +
     " FETCH_ALL, soit FETCH_DEFAULT."},
    {"26006", "FetchSize doit avoir pour valeur un entier positif."},
    {"26007", "MaxFetchSize doit avoir pour valeur MAX_FETCH_UNLIMITED," +
     " MAX_FETCH_DEFAULT ou un entier."},
    {"26008", "Impossible de résoudre la référence en \"{0}\"."},
    {"26009", "Fichier sérialisé \"{0}\" non valide. L''objet racine n''est pas un objet JBO."},
    {"26010", "Nom d''attribut d''entité non valide indiqué pour l''attribut de vue \"{0}\"."},
    {"26011", "Type SQL non indiqué pour l''attribut de vue \"{0}\""},
    {"26012", "Définition de lien inter-vues \"{0}\" non valide. " +
      "Un lien inter-vues doit comporter deux ViewLinkDefEnds."},
    {"26015", "L''objet vue {0} ne comporte pas de colonne de discrimination " +
       "{2} de base d''entité {1}."},
    {"25305", "Encodage de fichier inconnu : {0}"},
    {"25306", "L''attribut {0} de type {1} créé au moment de la" +
     " conception n''a pas pu persister."},
    {"25307", "Fichier XML non ouvert"},
    {"26028", "L''objet vue {0} ne comporte pas d''attribut de clé " +
       "primaire {2} de base d''entité {1}."},
    {"26030", "Impossible de verrouiller l\'enregistrement" +
     " ; un autre utilisateur détient le verrou."},
    {"26031", ""},
    {"26041", "Echec de l''opération post dans la base de" +
     " données au cours de \"{0}\". Instruction SQL : \"{1}\"."},
    {"26042", "Impossible de générer le pointeur REF et l''identificateur OID pour l''entité {0}."},
    {"26043", "Cette interface SQLBuilder ne prend pas" +
     " en charge le pointeur REF et l''identificateur" +
     " OID pour l''entité {0}."},
    {"26044", "Erreur lors de l''obtention de l''estimation du nombre" +
     " de lignes pour l''objet vue {0}, instruction {1}."},
    {"26045", "Impossible de générer un pointeur REF basé sur la clé primaire pour l''entité {0}"},
    {"26046", "Cette interface SQLBuilder ne prend pas" +
     " en charge le pointeur REF basé sur" +
     " la clé primaire pour l''entité {0}."},
    {"26060", "Erreur lors de l\'inscription du pilote JDBC"},
    {"26061", "Erreur lors de l\'ouverture de la connexion JDBC"},
    {"26062", "Erreur lors de la fermeture de la connexion JDBC"},
    {"26064", "Erreur lors de la fermeture de l\'instruction JDBC"},
    {"26065", "Erreur lors de la validation"},
    {"26066", "Erreur lors de l\'annulation (rollback)"},
    {"26070", "Echec de l''extraction de la définition" +
     " de colonne à partir de JDBC pour l''objet vue {0}."},
    {"26080", "Erreur lors de la sélection d''entité pour {0}"},
    {"26081", "Erreur lors de l''obtention d''une donnée pour l''attribut {1} dans {0}"},
    {"26067", "Impossible d\'ajouter la connexion JDBC au pool" +
     " de connexions ; ce dernier est plein."},
    {"26068", "Impossible de remettre la connexion JDBC dans le pool" +
     " de connexions ; la connexion n\'appartient pas au pool."},
    {"26069", "Le délai imparti à la demande client a été dépassé" +
     " alors que la demande attendait le retour d\'une connexion" +
     " dans le pool de connexions."},
    {"26100", "Une erreur s\'est produite après la validation (commit)."},
    {"26101", "Une erreur s\'est produite après l\'opération post."},
    {"26102", "Une erreur s\'est produite après l\'annulation (rollback)."},
    {"25200", "Le module d\'application n\'est pas connecté à une base de données."},
    {"25201", "Déjà connecté à une base de données"},
    {"25222", "Impossible de créer le module d\'application"},
    {"25223", "Impossible de créer plusieurs modules d\'application racine."},
    {"25224", "Déconnexion avec conservation du statut du module d\'application" +
     " impossible, car le statut de base de données existe pour" +
     " la connexion en cours."},
    {"25226", "La définition de module d''application {0}" +
      " contient une référence récursive à un module d''application."},
    {"25227", "Existence de liens inter-vues récursifs. Chaîne maître-détail : {0}."},
    {"26013", "Une exception d''appellation s''est produite lors" +
     " de la consultation de l''objet \"{0}\"."},
    {"26014", "Une exception d''appellation s''est produite lors" +
     " de la liaison de l''objet \"{0}\"."},
    {"26016", "Impossible d''attribuer à l''interrogation utilisateur la vue \"{0}\"" +
     " car il s''agit de la destination d''un lien inter-vues."},
    {"26017", "Définition EntityAssociation \"{0}\" non valide. EntityAssociation doit comporter des attributs."},
    {"26018", "Impossible d''insérer dans l''entité {0} une nouvelle ligne sans attributs."},
    {"26019", "Tentative de suppression d\'une entité parent sans suppression de toutes les entités enfant"},
    {"26020", "Tentative d\'insertion d\'une ligne sans base d\'objet entité correspondante"},
    {"26021", "NullPointerException lors de l''analyse du fichier XML \"{0}\".  Peut-être le fichier de DTD manque-t-il ?"},
    {"26022", "Impossible de trouver et de charger la classe personnalisée {0}"},
    {"26023", "Il n''est pas possible d''affecter la classe personnalisée {0} à {1}."},
    {"26029", ""},
    {"26024", "Une erreur s\'est produite lors de la création du contexte initial."},
    {"26025", "Une erreur s\'est produite lors de la tentative d\'obtention des propriétés système."},
    {"26026", "Une erreur s''est produite lors du chargement des propriétés à partir du fichier de propriétés {0}."},
    {"27001", "L''attribut d''association {2} inclus dans {0}" +
     " {1} ne peut pas être mis à jour."},
    {"27002", "Echec de la validation de l''entité dont la clé est" +
     " {1} dans l''objet entité {0}"},
    {"27003", "Echec de la validation des lignes dans l''objet vue {0}"},
    {"27004", "Echec au niveau de l''attribut défini pour {2}" +
     " dans l''entité {1}"},
    {"27005", "Echec de la validation des lignes dans le" +
     " module d''application {0}"},
    {"27006", "Echec de la validation car l''attribut {2}" +
     " est introuvable dans {0} {1}"},
    {"27007", "Echec de la validation d''une ligne de vue dans l''objet vue {0}"},
    {"27008", "Echec au niveau de l''attribut défini pour {2}" +
     " dans l''objet vue {1}"},
    {"27009", "Echec de la définition d''attributs en batch dans l''objet vue {1}"},
    {"27010", "La précision/l''échelle de l''attribut défini avec la valeur {3}" +
     " pour {2} dans {1} n''est pas valide."},
    {"27011", "Echec au niveau de l''attribut défini avec la valeur {3}" +
     " pour {2} dans {1}"},
    {"27012", "Echec de la méthode de validation de ligne {2}" +
     " pour la ligne dont la clé est {1} dans {0}"},
    {"27013", "Echec de la méthode de validation de définition d''attribut, {4}," +
     " pour l''attribut {2} dans {1}"},
    {"27014", "L''attribut {2} dans {1} est obligatoire."},
    {"27015", "Encore {0} entité(s) contenue(s) non valide(s)"},
    {"27016", "Type d''attribut non valide pour la colonne {0}"},
    {"27017", "Impossible de déterminer la clé primaire pour l''entité {0}"},
    {"27018", "Echec au niveau de l''attribut défini avec la valeur {3}" +
     " pour {2} dans {1} en raison d''une non-concordance" +
     " de types."},
    {"27019", "Impossible de résoudre la méthode Get pour l''attribut \"{2}\" dans {1}"},
    {"27020", "Impossible de résoudre la méthode Set pour l''attribut \"{2}\" dans {1}"},
    {"27026", ""},
    {"27101", "{1}"},
    {"27102", "Tentative d\'accès à une ligne de vue défunte"},
    {"27120", "Erreur SQL lors de l''exécution d''une interrogation. Instruction : {0}"},
    {"27121", "Erreur SQL lors de l''exécution d''une instruction. Instruction : {0}"},
    {"27122", "Erreur SQL lors de la préparation d''une instruction. Instruction : {0}"},
    {"27123", "Erreur SQL lors de la préparation d''une instruction d''appel. Instruction : {0}"},
    {"27124", "Erreur SQL lors de la création d\'une instruction vide"},
    {"27200", ""},
    {"27201", ""},
    {"27202", ""},
    {"27203", ""},
    {"28000", "Classe PersistManager {0} introuvable"},
    {"28001", "Connexion à la base de données impossible"},
    {"28002", "Création de la table de gestion de la persistance {0} impossible"},
    {"28003", "Suppression impossible d''une ligne dans la table de gestion de la table {0}"},
    {"28004", "Verrouillage impossible d''une ligne dans la table de gestion de la table {0}"},
    {"28005", "Mise à jour impossible d''une ligne dans la table de gestion de la table {0}"},
    {"28006", "Création impossible de la table de persistance {0}"},
    {"28007", "Validation impossible pendant le travail sur la table de persistance {0}"},
    {"28008", ""},
    {"28009", "Erreur lors de l\'obtention de l\'heure actuelle à partir de la base de données"},
    {"28010", ""},
    {"28011", ""},
    {"28012", ""},
    {"28013", ""},
    {"28020", "Erreur de passivation pour l''objet collection {0}, ID de noeud {1}"},
    {"28021", "Erreur d''activation pour l''objet collection {0}, ID de noeud {1}"},
    {"28030", "Impossible d''insérer une ligne dans la table {0}, ID {1}"},
    {"28031", "Impossible de mettre à jour une ligne dans la table {0}, ID {1}"},
    {"28032", "Impossible de supprimer une ligne dans la table {0}, ID {1}"},
    {"28033", "Impossible d''extraire une ligne de la table {0}, ID {1}"},
    {"28034", "L''extraction par ID n''est pas prise en" +
     " charge pour l''objet collection {0}. Appelez enableAccessById()."},
    {"28035", "L''ID objet {1} n''est pas valide pour" +
     " l''objet collection persistant {0}. Il doit être supérieur à 0."},
    {"28036", "L''objet dont l''ID est {1} est déjà actif dans" +
     " {2} parent dans un objet collection persistant {0}."},
    {"28037", "L''objet dont l''ID est {1} est introuvable dans" +
     " {2} parent dans un objet collection persistant {0}."},
    {"28038", "Impossible de supprimer toutes les lignes de l''objet collection" +
     " (ID {1}) dans la table {0}."},
    {"28039", "Le noeud racine pour l''objet collection {0} dont l''ID est {1} n''est pas valide."},
    {"28040", ""},
    {"28100", "Le pool de ressources {0} n''a pas réussi à créer une instance de ressource en pool."},
    {"28101", "Une application a tenté de définir une ressource en pool" +
     " qui est peut-être disponible pour utilisation."},
    {"28102", "Le délai imparti à une demande a été dépassé alors que" +
     " la demande attendait le retour d''une ressource dans le pool de ressources {0}."},
    {"28103", "Une opération de pool a été demandée pour une ressource en pool" +
     " qui n\'appartient pas au pool de ressources."},
    {"28200", "Le seuil de validation a été atteint. Il reste des" +
     " entités non valides en mémoire cache."},
    {"28201", "Le seuil a été atteint pour les opérations post. Il reste des" +
     " entités à synchroniser."},
    {"28202", "Entités invalidées dans beforeCommit(). Revalidation et synchronisation nécessaires."},
    {"29000", "{1}"},
    {"29001", "Non-concordance de types. Type attendu : {0}. Type réel : {0}."},
    {"29002", "Opération {0} non prise en charge pour la plate-forme {1}"},
    {"29003", "Erreur lors d''une opération de conversion et de canalisation" +
     " du flux de données. L''objet {0} n''existe pas."},
    {"50001", "Chaîne mal fermée à l''index {0}"},
    {"50002", "Identificateur mal fermé à l''index {0}"},
    {"50003", "Trop de parenthèses droites"},
    {"50004", "Trop de parenthèses gauches"},
    {"55001", "Tentative d''affectation d''une valeur {0} à une valeur {1}"},
    {"55002", "Type de variante non valide : {0}"},
    {"55003", "Nom de variante non valide : {0}"},
    {"01308", "."},
    {"01301", "Vérifie qu\'une valeur d\'attribut est comprise entre les valeurs minimale et maximale fournies"},
    {"01302", "Vérifie qu\'une valeur d\'attribut correspond au comparateur fourni"},
    {"01303", "Vérifie qu\'une valeur d\'attribut est l\'une des valeurs d\'une liste"},
    {"01304", "Valide un attribut en appelant la méthode indiquée à partir de l\'entité contenante"},
    {"01305", "Exemple de logique de validation fournie avec JBO"},
    {"01306", "Vérifie qu\'une valeur d\'attribut est conforme aux propriétés de précision et d\'échelle"},
    {"01307", "Valide les propriétés d\'attribut obligatoires pour tous les attributs d\'une entité"},
    {"01309", ""},
    {"01310", ""},
    {"10000", "Nombre de créations de ressource en pool"},
    {"10001", "Nombre de suppressions de ressource en pool"},
    {"10002", "Nombre d\'extractions (checkouts) de pool de ressources"},
    {"10003", "Nombre de réinsertions (checkins) de pool de ressources"},
    {"10004", "Nombre total de ressources dans le pool"},
    {"10005", "Nombre maximal de ressources dans le pool"},
    {"10006", "Nombre moyen de ressources dans le pool"},
    {"10007", "Nombre total de ressources disponibles dans le pool"},
    {"10008", "Nombre moyen de ressources disponibles dans le pool"},
    {"10009", "Nombre moyen de ressources indisponibles dans le pool"},
    {"10010", "Nombre de ressources inutilisées depuis plus de {0} minutes"},
    {"10011", "Nombre de ressources utilisées au cours des {0} dernières minutes"},
    {"10012", "Statistiques sur la durée de vie des ressources"},
    {"10013", "Statistiques sur l\'utilisation des pools de ressources"},
    {"10014", "Statistiques sur les ressources"},
    {"10015", "Statistiques sur l\'âge des ressources"},
    {"10016", "Nombre d\'échecs d\'extraction (checkout) de ressource"}
  };
}
