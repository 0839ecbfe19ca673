/*
 * Holds the Portuguese display strings of the persistence GUI in one static key/value table that
 * getContents exposes to ListResourceBundle. The strings cover menus, dialogs, the explorer status
 * line, the connect screen and the names of object types. ResourceBundle.getBundle selects this
 * class for locales whose language is pt, including a country variant such as pt_BR when no more
 * specific bundle exists for it. The table becomes a lookup map on first use, and keys absent from
 * it are resolved through the parent bundle before a MissingResourceException is raised. Nothing
 * here is modified at run time.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. getString, getObject, getKeys and the caching of the key map are
 * inherited from ListResourceBundle, so the class carries no logic beyond returning its table.
 */
public class PersistenceGUIBundle_pt extends ListResourceBundle
{
  /**
   * Row layout and key set mirror the Polish table, so code asking for a key gets a localized
   * value in either language. A key added to one locale but not the others makes those other
   * locales fall back to the parent bundle for it. An & before a letter, as in S&im or Co&lar, is
   * stored as plain text and left to whatever displays the value. Keys ending in 2, such as COPY2
   * or PASTE2, hold the same word without it. Placeholders follow argument position:
   * EXPLORER.RENAME uses {0} for the old name and {1} for the new one.
   */
  static final Object[][] m_contents = {
    { "SYSTEMMENU.CLOSE",    "Fe&char" },
    { "SYSTEMMENU.MAXIMIZE", "Ma&ximizar" },
    { "SYSTEMMENU.MINIMIZE", "Mi&nimizar" },
    { "SYSTEMMENU.MOVE",     "&Deslocar"},
    { "SYSTEMMENU.RESIZE",   "Dimen&são" },
    { "SYSTEMMENU.RESTORE",  "&Repor" },  

    { "ERROR.TITLE",   "Erro!" },
    { "WARNING.TITLE", "Aviso!" },

    { "OPTIONPANE.NO",  "&Não" },
    { "OPTIONPANE.YES", "S&im" },

    { "FILECHOOSER.DETAILS",    "Detalhes" },
    { "FILECHOOSER.FILES",      "O&bjectos:" },
    { "FILECHOOSER.FILENAME",   "&Nome:" },
    { "FILECHOOSER.FILETYPES",  "&Tipo de Objecto:" },
    { "FILECHOOSER.FOLDER",     "Criar nova pasta" },
    { "FILECHOOSER.HOME",       "Página principal" },
    { "FILECHOOSER.LIST",       "Lista" },
    { "FILECHOOSER.LOOKIN",     "&Localização:" },
    { "FILECHOOSER.NAME",       "Nome" },
    { "FILECHOOSER.OPEN",       "&Abrir" },
    { "FILECHOOSER.SAVE",       "Gra&var Como" },
    { "FILECHOOSER.SIZE",       "Dimensão" },
    { "FILECHOOSER.TYPE",       "Tipo" },
    { "FILECHOOSER.UP",         "Um nível para cima" },

    { "PROPDIALOG.ADD",               "&Acrescentar..." },
    { "PROPDIALOG.ADDUSERSROLES",     "Acrescentar Utilizadores e Perfis de Grupo" },
    { "PROPDIALOG.ADDWPRIV",          "&Acrescentar com Privilégio" },
    { "PROPDIALOG.AVAILABLE",         "Disponível:" },
    { "PROPDIALOG.GENERAL",           "Geral" },
    { "PROPDIALOG.PRIVILEGE",         "Privilégio" },
    { "PROPDIALOG.PROP",              "Propriedades" },
    { "PROPDIALOG.REMOVE",            "&Retirar" },
    { "PROPDIALOG.REMOVEUSERSROLES",  "Retirar Utilizadores e Perfis de Grupo" },
    { "PROPDIALOG.REMOVESELF",        "Não é possível modificar o privilégio do utilizador actual" },
    { "PROPDIALOG.ROLES",             "Perfis de Grupo" },
    { "PROPDIALOG.SELECTED",          "Seleccionado:" },
    { "PROPDIALOG.USERROLE",          "Utilizador/Perfil de Grupo" },
    { "PROPDIALOG.USERS",             "Utilizadores" },


    { "EXPLORER.ABOUT",      "Acerca do Explorador" },
    { "EXPLORER.CONNECT",    "&Ligar..." },
    { "EXPLORER.COPY",       "Copiar" },
    { "EXPLORER.COPYMSG",    "Estado: O utilizador copiou o objecto {0} do directório {1} para {2}" },
    { "EXPLORER.CUT",        "Cortar" },
    { "EXPLORER.CUTMSG",     "Estado: O utilizador deslocou o objecto {0} do directório {1} para {2}" },
    { "EXPLORER.DETAILS",    "&Detalhes" },
    { "EXPLORER.DISCONNECT", "&Desligar" },
    { "EXPLORER.EDIT",       "&Editar" },
    { "EXPLORER.EXIT",       "Sai&r" },                                                      
    { "EXPLORER.EXPORT",     "Directório de Exportação" },
    { "EXPLORER.FILE",       "&Ficheiro" },
    { "EXPLORER.HELP",       "Au&xílio" },
    { "EXPLORER.HELPTOPIC",  "&Tópicos de Auxílio" },
    { "EXPLORER.IMPORT",     "Directório de Importação" },
    { "EXPLORER.INVERTSEL",  "&Inverter Selecção" },
    { "EXPLORER.LIST",       "&Lista" },
    { "EXPLORER.SELALL",     "Seleccion&ar Todos" },
    { "EXPLORER.STATUS",     "Estado" },
    { "EXPLORER.STATUSBAR",  "&Barra de Estado" },
    { "EXPLORER.TITLE",      "Explorador do BI Beans" },
    { "EXPLORER.TOOLBAR",    "Barra de Ferramen&tas" },
    { "EXPLORER.UNDO",       "Desfa&zer" },
    { "EXPLORER.VIEW",       "&Visualizar" },
    { "EXPLORER.PASTE",      "Colar" },
    { "EXPLORER.PASTEMSG",   "Estado: O utilizador colou o objecto {0} do directório {1} para {2}" },
    { "EXPLORER.UNDO2",      "Desfazer" },
    { "EXPLORER.REDO",       "Refazer" },
    { "EXPLORER.DELETE",     "Apagar" },
    { "EXPLORER.INFO",       "Auxílio" },
    { "EXPLORER.CONNECTED",  "Estado: Ligado" },
    { "EXPLORER.DISCONNECTED",   "Estado: Desligado" },
    { "EXPLORER.NOTCONNECTED",   "Estado: Não ligado" },
    { "EXPLORER.DIRECTORYCHANGE", "Estado: O utilizador navegou para a pasta {0}" },
    { "EXPLORER.NEWFOLDER", "Estado: O utilizador criou a pasta nova {0}" },
    { "EXPLORER.RENAME",    "Estado: O utilizador renomeou o objecto {0} para {1}" },
    { "EXPLORER.DISCONNECTCONFIRM",   "É necessário desligar do Catálogo actual antes de efectuar a ligação. Pretende desligar do Catálogo actual?" },
    { "EXPLORER.DISCONNECTTITLE",   "Confirmação de Desligação" },

    { "ABOUT.TITLE",        "Acerca do Explorador do BI Beans" },
    { "ABOUT.RELEASE",      "Explorador do BI Beans Versão Revista {0} (build {1})" },
    { "ABOUT.COPYRIGHT",    "Copyright {0} 2001, Oracle Corporation" },
    { "ABOUT.RESERVED",     "Todos os direitos reservados" },
    { "ABOUT.CONNECTEDTO",  "Ligado a {0} catálogo {1}" },
    { "ABOUT.CONNECTEDAS",  "Ligado como: " },
    { "ABOUT.DATABASE",     "base de dados" },
    { "ABOUT.FILE",         "ficheiro" },
    { "ABOUT.ZIP",          "ficheiro zip" },

    { "CONNECT.TITLE",      "Ligar ao Catálogo" },
    { "CONNECT.USERNAME",   "Nome de &utilizador:" },
    { "CONNECT.PASSWORD",   "&Senha:" },
    { "CONNECT.CATALOGTYPE", "&Tipo de catálogo:" },
    { "CONNECT.CATALOG",     "&Catálogo:" },
    { "CONNECT.CONNECT",     "&Ligar:" },
    { "CONNECT.STATUS",      "Estado" },
    { "CONNECT.CONNECT2",    "Ligar" },
    { "CONNECT.HELP",        "Au&xílio" },
    { "CONNECT.ABOUT",       "&Acerca de" },
    { "CONNECT.BROWSE",      "&Percorrer..." },
    { "CONNECT.DATABASE",    "Base de dados" },
    { "CONNECT.FILE",        "Ficheiro" },
    { "CONNECT.ZIP",         "Ficheiro zip" },
    { "CONNECT.INITSTATUS", "Introduza o nome de utilizador e o tipo de catálogo, nome, senha e cadeia de caracteres de ligação." },

    { "COMMON.ADDFOLDER",      "Acrescentar Pasta" },
    { "COMMON.ALL",            "Todos os Tipos" },
    { "COMMON.CANCEL",         "Cancelar" },
    { "COMMON.CROSSTAB",       "Matrizes" },
    { "COMMON.COPY",           "&Copiar" },
    { "COMMON.COPY2",          "Copiar" },
    { "COMMON.CREATEDON",      "Criado Em" },
    { "COMMON.CREATEDBY",      "Criado Por" },
    { "COMMON.CUT",            "C&ortar" },
    { "COMMON.CUT2",           "Cortar" },
    { "COMMON.DELETE",         "&Apagar" },
    { "COMMON.DELETE2",        "Apagar" },
    { "COMMON.DELETEMULTI",    "Tem a certeza de que pretende apagar todos os {0} items?" },
    { "COMMON.DELETEONE",      "Tem a certeza de que pretende apagar {0}?" },
    { "COMMON.DELETETITLE",    "Confirmação de Apagamento" },
    { "COMMON.DESC",           "&Descrição" },
    { "COMMON.FULLCONTROL",    "Controlo Integral" },
    { "COMMON.GRAPH",          "Gráficos" },
    { "COMMON.HELP",           "Auxílio" },
    { "COMMON.KEYWORDS",       "Pala&vras Chave" },
    { "COMMON.LIST",           "Lista" },
    { "COMMON.MODIFIEDON",     "Modificado Em" },
    { "COMMON.MODIFIEDBY",     "Modificado Por" },
    { "COMMON.NAME",           "Nome" },
    { "COMMON.NEWFOLDER",      "&Nova Pasta" },
    { "COMMON.NEWFOLDER2",     "Nova Pasta" },
    { "COMMON.NOHELP",         "O Auxílio não está disponível. ID do Contexto = {0}" },
    { "COMMON.OK",             "OK" },
    { "COMMON.PASTE",          "Co&lar" },
    { "COMMON.PASTE2",         "Colar" },
    { "COMMON.PROPERTIES",     "Propr&iedades" },
    { "COMMON.PROPERTIES2",    "Propriedades" },
    { "COMMON.RENAME",         "&Renomear" },
    { "COMMON.RENAME2",        "Renomear" },
    { "COMMON.READ",           "Leitura" },
    { "COMMON.ROOTNAME",       "raiz" },
    { "COMMON.SELECTION",      "Favoritos" },
    { "COMMON.TABLE",          "Tabelas" },
    { "COMMON.TYPE",           "Tipo" },
    { "COMMON.WRITE",          "Escrita" },

    { "Folder",          "Pasta" },    
    { "Graph",           "Gráfico" },
    { "Crosstab",        "Matriz" },
    { "Table",           "Tabela" },
    { "Calculation",     "Cálculo" },
    { "DataSource",      "Origem de Dados" },
    { "QueryBuilder",    "Criador de Consultas" },
    { "Selection",       "Selecção" },
    { "Query",           "Consulta" },
    { "CalcBuilder",     "Criador de Cálculos" },
    { "MIME",            "MIME" },
    { "Connection",      "Ligação" },
    { "MetadataManager", "MetadataManager" },
    { "Style",           "Estilo" },    
    { "Format",          "Formato" },
    { "DataCache",       "Cache de Dados" },
    { "DataviewCache",   "Cache de Vistas de Dados" }
  };

  /**
   * Needed because getBundle instantiates bundle classes reflectively through a public no-argument
   * constructor. The class must therefore stay public and concrete and keep this signature, or
   * Portuguese lookups cannot use it.
   */
  public PersistenceGUIBundle_pt()
  {
    // Runs ListResourceBundle's constructor, which leaves the key map unbuilt until the first
    // lookup. Errors in the table therefore appear on the first getString or getKeys call, not
    // when the bundle is created.
    super();
  }

  /**
   * Returns the static table itself on every call. ListResourceBundle reads it once, throwing
   * NullPointerException for a null key or value and ClassCastException for a key that is not a
   * String. When a key appears twice, the row that comes last wins.
   */
  public Object[][] getContents() { return m_contents; }
}
