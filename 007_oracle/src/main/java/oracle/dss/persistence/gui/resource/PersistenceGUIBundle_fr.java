/*
 * French strings for a persistence GUI, supplied to Java's ResourceBundle lookup as key/value
 * pairs. Because the class name ends in _fr, ResourceBundle.getBundle picks it for a French locale
 * when given the same base name. Any key missing here is looked up in the parent bundle. The GUI
 * asks for a key and gets back its French label, title, status line or message pattern.
 * getContents hands over the static table, and ListResourceBundle builds its own lookup from it
 * the first time a key is requested.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so handleGetObject and getKeys come from ListResourceBundle and
 * read the table it returns. Each lookup then costs one map access, and the strings are never
 * re-read from the array after that first load.
 */
public class PersistenceGUIBundle_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it builds its lookup map, normally once per bundle
     * instance. In that load, every row must be a two-element array whose first element is a
     * String key. A null key or value throws NullPointerException, and if a key appears twice the
     * later row overwrites the earlier one.
     */
    public Object[][] getContents()
    {
        // The shared static array itself is returned, not a copy. A change to m_contents made
        // before the bundle first loads would show up in the loaded strings; a change made
        // afterwards would not.
        return m_contents;
    }
    
    static final Object[][] m_contents =
    {
        {"SYSTEMMENU.CLOSE",   "&Fermer"},
        {"SYSTEMMENU.MAXIMIZE",   "&Agrandir"},
        {"SYSTEMMENU.MINIMIZE",   "Réd&uire"},
        {"SYSTEMMENU.MOVE",   "&Déplacer"},
        {"SYSTEMMENU.RESIZE",   "Re&dimensionner"},
        {"SYSTEMMENU.RESTORE",   "&Restaurer"},
        {"ERROR.TITLE",   "Erreur !"},
        {"WARNING.TITLE",   "Avertissement !"},
        {"OPTIONPANE.NO",   "&Non"},
        {"OPTIONPANE.YES",   "&Oui"},
        {"FILECHOOSER.DETAILS",   "Détails"},
        {"FILECHOOSER.FILES",   "O&bjets :"},
        {"FILECHOOSER.FILENAME",   "&Nom :"},
        {"FILECHOOSER.FILETYPES",   "&Type d'objet :"},
        {"FILECHOOSER.FOLDER",   "Créer un nouveau dossier"},
        {"FILECHOOSER.HOME",   "Accueil"},
        {"FILECHOOSER.LIST",   "Liste"},
        {"FILECHOOSER.LOOKIN",   "Emp&lacement :"},
        {"FILECHOOSER.NAME",   "Nom"},
        {"FILECHOOSER.OPEN",   "&Ouvrir"},
        {"FILECHOOSER.SAVE",   "En&registrer sous..."},
        {"FILECHOOSER.SIZE",   "Taille"},
        {"FILECHOOSER.TYPE",   "Type"},
        {"FILECHOOSER.UP",   "Remonter d'un niveau"},
        {"PROPDIALOG.ADD",   "&Ajouter..."},
        {"PROPDIALOG.ADDUSERSROLES", "Ajouter des utilisateurs et des rôles"},
        {"PROPDIALOG.ADDWPRIV", "&Ajouter avec privilège"},
        {"PROPDIALOG.AVAILABLE",   "Disponible :"},
        {"PROPDIALOG.GENERAL",   "Général"},
        {"PROPDIALOG.PRIVILEGE", "Privilège"},
        {"PROPDIALOG.PROP",   "Propriétés"},
        {"PROPDIALOG.REMOVE",   "&Enlever"},
        {"PROPDIALOG.REMOVEUSERSROLES","Supprimer des utilisateurs et des rôles"},
        {"PROPDIALOG.REMOVESELF", "Impossible de modifier les privilèges de l'utilisateur en cours"},
        {"PROPDIALOG.ROLES",   "Rôles"},
        {"PROPDIALOG.SELECTED",   "Sélectionné :"},
        {"PROPDIALOG.USERROLE", "Utilisateur/Rôle"},
        {"PROPDIALOG.USERS", "Utilisateurs"},
        {"EXPLORER.ABOUT",   "A propos de l'explorateur"},
        {"EXPLORER.CONNECT",   "&Connecter..."},
        {"EXPLORER.COPY",   "Copier"},
        {"EXPLORER.COPYMSG",   "Statut : L''utilisateur a copié l''objet {0} du répertoire {1} vers {2}"},
        {"EXPLORER.CUT",   "Couper"},
        {"EXPLORER.CUTMSG",   "Statut : L''utilisateur a déplacé l''objet {0} du répertoire {1} vers {2}"},
        {"EXPLORER.DETAILS",   "&Détails"},
        {"EXPLORER.DISCONNECT",   "&Déconnecter"},
        {"EXPLORER.EDIT",   "&Modifier"},
        {"EXPLORER.EXIT",   "&Quitter"},
        {"EXPLORER.EXPORT",   "Exporter le répertoire"},
        {"EXPLORER.FILE",   "&Fichier"},
        {"EXPLORER.HELP",   "&Aide"},
        {"EXPLORER.HELPTOPIC",   "&Rubriques d'aide"},
        {"EXPLORER.IMPORT",   "Importer le répertoire"},
        {"EXPLORER.INVERTSEL",   "&Inverser la sélection"},
        {"EXPLORER.LIST",   "&Liste"},
        {"EXPLORER.SELALL",   "&Tout sélectionner"},
        {"EXPLORER.STATUS",   "Statut"},
        {"EXPLORER.STATUSBAR",   "&Barre d'état"},
        {"EXPLORER.TITLE",   "BI Beans Explorateur"},
        {"EXPLORER.TOOLBAR",   "Barre d'&outils"},
        {"EXPLORER.UNDO",   "Ann&uler"},
        {"EXPLORER.VIEW",   "A&fficher"},
        {"EXPLORER.PASTE",   "Coller"},
        {"EXPLORER.PASTEMSG",   "Statut : L''utilisateur a collé l''objet {0} du répertoire {1} vers {2}"},
        {"EXPLORER.UNDO2",   "Annuler"},
        {"EXPLORER.REDO",   "Rétablir"},
        {"EXPLORER.DELETE",   "Supprimer"},
        {"EXPLORER.INFO",   "Aide"},
        {"EXPLORER.CONNECTED",   "Statut : Connecté"},
        {"EXPLORER.DISCONNECTED",   "Statut : Déconnecté"},
        {"EXPLORER.NOTCONNECTED",   "Statut : Non connecté"},
        {"EXPLORER.DIRECTORYCHANGE",   "Statut : L''utilisateur a navigué jusqu''au dossier {0}"},
        {"EXPLORER.NEWFOLDER",   "Statut : L''utilisateur a créé un nouveau dossier {0}"},
        {"EXPLORER.RENAME",   "Statut : L''utilisateur a renommé l''objet {0} en {1}"},
        {"EXPLORER.DISCONNECTCONFIRM",   "Vous devez vous déconnecter du catalogue actuel avant de vous connecter. Voulez-vous vous déconnecter du catalogue actuel ?"},
        {"EXPLORER.DISCONNECTTITLE", "Confirmation de déconnexion"},
        {"ABOUT.TITLE",   "A propos de BI Beans Explorateur"},
        {"ABOUT.RELEASE",   "BI Beans Explorateur Version {0} (build {1})"},
        {"ABOUT.COPYRIGHT",   "Copyright {0} 2001, Oracle Corporation"},
        {"ABOUT.RESERVED",   "Tous droits réservés"},
        {"ABOUT.CONNECTEDTO",   "Connecté au catalogue {0} {1}"},
        {"ABOUT.CONNECTEDAS",   "Connecté sous : "},
        {"ABOUT.DATABASE",   "base de données"},
        {"ABOUT.FILE",   "Fichier"},
        {"ABOUT.ZIP",   "fichier zip"},
        {"CONNECT.TITLE",   "Se connecter au Catalogue"},
        {"CONNECT.USERNAME",   "Nom &utilisateur :"},
        {"CONNECT.PASSWORD",   "&Mot de passe :"},
        {"CONNECT.CATALOGTYPE",   "&Type de catalogue :"},
        {"CONNECT.CATALOG",   "&Catalogue :"},
        {"CONNECT.CONNECT",   "Co&nnecter :"},
        {"CONNECT.STATUS",   "Statut"},
        {"CONNECT.CONNECT2",  "Connecter"},
        {"CONNECT.HELP",   "&Aide"},    
        {"CONNECT.ABOUT",   "&A propos de"},  
        {"CONNECT.BROWSE",   "&Parcourir..."},
        {"CONNECT.DATABASE",   "Base de données"},
        {"CONNECT.FILE",   "Fichier"},
        {"CONNECT.ZIP",   "Fichier zip"},
        {"CONNECT.INITSTATUS",   "Entrez votre nom d'utilisateur, ainsi que le type, le nom, le mot de passe et la chaîne de connexion du catalogue."},
        {"COMMON.ADDFOLDER",   "Ajouter le dossier"},
        {"COMMON.ALL",   "Tous les types"},
        {"COMMON.CANCEL",   "Annuler"},
        {"COMMON.CROSSTAB",   "Matrices"},
        {"COMMON.COPY",   "Co&pier"},
        {"COMMON.COPY2",   "Copier"},
        {"COMMON.CREATEDON",   "Créé le"},
        {"COMMON.CREATEDBY",  "Créé par"},
        {"COMMON.CUT",   "&Couper"},
        {"COMMON.CUT2",   "Couper"},
        {"COMMON.DELETE",   "&Supprimer"},
        {"COMMON.DELETE2",   "Supprimer"},
        {"COMMON.DELETEMULTI",   "Voulez-vous vraiment supprimer tous les éléments {0} ?"},
        {"COMMON.DELETEONE",   "Voulez-vous vraiment supprimer {0} ?"},
        {"COMMON.DELETETITLE",   "Confirmation de la suppression"},
        {"COMMON.DESC",   "&Description"},
        {"COMMON.FULLCONTROL",   "Contrôle total"},
        {"COMMON.GRAPH",   "Graphiques"},
        {"COMMON.HELP",   "Aide"},
        {"COMMON.KEYWORDS",   "&Mots-clés"},
        {"COMMON.LIST",   "Liste"},
        {"COMMON.MODIFIEDON",   "Modifié le"},
        {"COMMON.MODIFIEDBY",  "Modifié par"},
        {"COMMON.NAME",   "Nom"},
        {"COMMON.NEWFOLDER", "&Nouveau dossier"},
        {"COMMON.NEWFOLDER2",   "Nouveau dossier"},
        {"COMMON.NOHELP",   "L''aide n''est pas disponible. ID de contexte = {0}"},
        {"COMMON.OK",   "OK"},
        {"COMMON.PASTE",   "C&oller"},
        {"COMMON.PASTE2",   "Coller"},
        {"COMMON.PROPERTIES",   "Proprié&tés"},
        {"COMMON.PROPERTIES2",   "Propriétés"},
        {"COMMON.RENAME", "&Renommer"},
        {"COMMON.RENAME2", "Renommer"},
        {"COMMON.READ",   "Lire"},
        {"COMMON.ROOTNAME",   "racine"},
        {"COMMON.SELECTION",   "Favoris"},
        {"COMMON.TABLE",   "Tables"},
        {"COMMON.TYPE",   "Type"},
        {"COMMON.WRITE",   "Ecrire"},
        {"Folder",         "Dossier"},
        {"Graph",          "Graphique"},
        {"Crosstab",       "Matrice"},
        {"Table",          "Table"},
        {"Calculation",    "Calcul"},
        {"DataSource",     "DataSource"},
        {"QueryBuilder",   "QueryBuilder"},
        {"Selection",      "Sélection"},
        {"Query",          "Interrogation"},
        {"CalcBuilder",    "CalcBuilder"},
        {"MIME",           "MIME"},
        {"Connection",     "Connexion"},
        {"MetadataManager",    "MetadataManager"},
        {"Style",          "Style"},
        {"Format",         "Format"},
        {"DataCache",      "DataCache"},
        {"DataviewCache",      "DataviewCache"}
    };
}
