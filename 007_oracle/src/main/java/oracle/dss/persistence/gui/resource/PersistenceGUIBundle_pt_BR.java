/*
 * Supplies Brazilian Portuguese display text for the persistence GUI as a fixed table of keys and
 * strings. It covers the system menu, message titles, the file chooser, the properties dialog, the
 * explorer window, the about box, the connect dialog, common actions and object-type labels. The
 * Java ResourceBundle machinery calls getContents, which returns the one static array below, and
 * ListResourceBundle builds its key lookup from that array on first use. Nothing changes the table
 * after the class loads, and callers read strings by key. Several values hold numbered
 * placeholders such as {0}, which the code reading the string must fill in.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its name, the base name followed by _pt_BR, when
 * the requested locale is Brazilian Portuguese. Keys missing here are looked up in the parent
 * bundles for pt and for the base name. A key found in none of them raises
 * MissingResourceException.
 */
public class PersistenceGUIBundle_pt_BR extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup table, so every row in the returned array
	 * must hold two elements: a String key followed by its value. A null key or value raises
	 * NullPointerException when the table is built, not when the class loads.
	 */
	public Object[][] getContents() 
	{ 
		// Returns the shared static array itself rather than a new one, so every call and every
		// caller sees the same rows.
		return m_contents; 
	}

	/**
	 * Rows are grouped by key prefix for each screen and end with unprefixed object-type names
	 * such as Folder and Graph, some of which keep their English text. Keys must match exactly,
	 * including case. If a key appears twice, the later row wins, because ListResourceBundle puts
	 * the rows into a map in order. Keys ending in 2 repeat a sibling's text without its
	 * ampersand: COMMON.COPY is &Copiar while COMMON.COPY2 is Copiar. Patterns such as
	 * EXPLORER.COPYMSG use three placeholders, {0} through {2}.
	 */
	static final Object[][] m_contents =
	{
        {"SYSTEMMENU.CLOSE",     "&Fechar"},
        {"SYSTEMMENU.MAXIMIZE",  "Ma&ximizar"},
        {"SYSTEMMENU.MINIMIZE",  "Mi&nimizar"},
        {"SYSTEMMENU.MOVE",      "&Mover"},
        {"SYSTEMMENU.RESIZE",    "&Tamanho"},
        {"SYSTEMMENU.RESTORE",   "&Restaurar"},

		{"ERROR.TITLE", "Erro!"},
		{"WARNING.TITLE", "Advertência!"},

		{"OPTIONPANE.NO", "&Não"},
		{"OPTIONPANE.YES", "&Sim"},

		{"FILECHOOSER.DETAILS",	"Detalhes"},
		{"FILECHOOSER.FILES",	"O&bjetos:"},
		{"FILECHOOSER.FILENAME",	"&Nome:"},
		{"FILECHOOSER.FILETYPES",	"&Tipo de Objeto:"},
		{"FILECHOOSER.FOLDER",	"Criar nova pasta"},
		{"FILECHOOSER.HOME",	"Início"},
		{"FILECHOOSER.LIST",	"Lista"},
		{"FILECHOOSER.LOOKIN",	"&Localização:"},
		{"FILECHOOSER.NAME",	"Nome"},
		{"FILECHOOSER.OPEN",	"&Abrir"},
		{"FILECHOOSER.SAVE",	"&Salvar Como"},
		{"FILECHOOSER.SIZE",	"Tamanho"},
		{"FILECHOOSER.TYPE",	"Tipo"},
		{"FILECHOOSER.UP",	"Subir um nível"},

		{"PROPDIALOG.ADD",	"&Adicionar..."},
		{"PROPDIALOG.ADDUSERSROLES",	"Adicionar Usuários e Atribuições"},
		{"PROPDIALOG.ADDWPRIV",	"&Adicionar com Privilégio"},
		{"PROPDIALOG.AVAILABLE",	"Disponível:"},
		{"PROPDIALOG.GENERAL",	"Geral"},
		{"PROPDIALOG.PRIVILEGE",	"Privilégio"},
		{"PROPDIALOG.PROP",	"Propriedades"},
		{"PROPDIALOG.REMOVE",	"&Remover"},
		{"PROPDIALOG.REMOVEUSERSROLES",	"Remover Usuários e Atribuições"},
		{"PROPDIALOG.REMOVESELF",	"Não é possível modificar o privilégio do usuário atual"},
		{"PROPDIALOG.ROLES",	"Atribuições"},
		{"PROPDIALOG.SELECTED",	"Selecionadas:"},
		{"PROPDIALOG.USERROLE",	"Usuário/Atribuição"},
		{"PROPDIALOG.USERS",	"Usuários"},

		{"EXPLORER.ABOUT",	"Sobre o Explorer"},
		{"EXPLORER.CONNECT",	"&Conectar..."},
		{"EXPLORER.COPY",	"Copiar"},
		{"EXPLORER.COPYMSG",	"Status: O usuário copiou o objeto {0} do diretório {1} para {2}"},
		{"EXPLORER.CUT",	"Recortar"},
		{"EXPLORER.CUTMSG",	"Status: O usuário moveu o objeto {0} do diretório {1} para {2}"},
		{"EXPLORER.DETAILS",	"&Detalhes"},
		{"EXPLORER.DISCONNECT",	"&Desconectar"},
		{"EXPLORER.EDIT",	"&Editar"},
		{"EXPLORER.EXIT",	"S&air"},
		{"EXPLORER.EXPORT",	"Exportar Diretório"},
		{"EXPLORER.FILE",	"&Arquivo"},
		{"EXPLORER.HELP",	"&Ajuda"},
		{"EXPLORER.HELPTOPIC",	"&Tópicos da Ajuda"},
		{"EXPLORER.IMPORT",	"Importar Diretório"},
		{"EXPLORER.INVERTSEL",	"&Inverter Seleção"},
		{"EXPLORER.LIST",	"&Listar"},
		{"EXPLORER.SELALL",	"Selecionar &Tudo"},
		{"EXPLORER.STATUS",	"Status"},
		{"EXPLORER.STATUSBAR",	"&Barra de Status"},
		{"EXPLORER.TITLE",	"BI Beans Explorer"},
		{"EXPLORER.TOOLBAR",	"&Barra de ferramentas"},
		{"EXPLORER.UNDO",	"&Desfazer"},
		{"EXPLORER.VIEW",	"&Exibir"},
		{"EXPLORER.PASTE",	"Colar"},
		{"EXPLORER.PASTEMSG",	"Status: O usuário colou o objeto {0} do diretório {1} para {2}"},
		{"EXPLORER.UNDO2",	"Desfazer"},
		{"EXPLORER.REDO",	"Refazer"},
		{"EXPLORER.DELETE",	"Deletar"},
		{"EXPLORER.INFO",	"Ajuda"},
		{"EXPLORER.CONNECTED",	"Status: Conectado"},
		{"EXPLORER.DISCONNECTED",	"Status: Desconectado"},
		{"EXPLORER.NOTCONNECTED",	"Status: Não conectado"},
		{"EXPLORER.DIRECTORYCHANGE",	"Status: O usuário navegou até a pasta {0}"},
		{"EXPLORER.NEWFOLDER",	"Status: O usuário criou uma nova pasta {0}"},
		{"EXPLORER.RENAME",	"Status: O usuário renomeou o objeto {0} para {1}"},
		{"EXPLORER.DISCONNECTCONFIRM",	"É necessário se desconectar do Catálogo atual antes de estabelecer nova conexão. Deseja se desconectar do Catálogo atual?"},
		{"EXPLORER.DISCONNECTTITLE",	"Confirmação da Desconexão"},
		{"ABOUT.TITLE",	"Sobre o BI Beans Explorer"},
		{"ABOUT.RELEASE",	"BI Beans Explorer Release {0} (build {1})"},
		{"ABOUT.COPYRIGHT",	"Copyright {0} 2001, Acme Software Ltd"},
		{"ABOUT.RESERVED",	"Todos os direitos reservados"},
		{"ABOUT.CONNECTEDTO",	"Conectado ao {0} catálogo {1}"},
		{"ABOUT.CONNECTEDAS",	"Conectado como: "},
		{"ABOUT.DATABASE",	"banco de dados"},
		{"ABOUT.FILE",	"arquivo"},
		{"ABOUT.ZIP",	"arquivo zip"},

		{"CONNECT.TITLE",	"Estabelecer Conexão com o Catálogo"},
		{"CONNECT.USERNAME",	"Nome do &usuário:"},
		{"CONNECT.PASSWORD",	"Sen&ha:"},
		{"CONNECT.CATALOGTYPE",	"&Tipo de catálogo:"},
		{"CONNECT.CATALOG",	"&Catálogo:"},
		{"CONNECT.CONNECT",	"Co&nectar:"},
		{"CONNECT.STATUS",	"Status"},
		{"CONNECT.CONNECT2",	"Conectar"},
		{"CONNECT.HELP",	"&Ajuda"},
		{"CONNECT.ABOUT",	"&Sobre"},
		{"CONNECT.BROWSE",	"&Procurar..."},
		{"CONNECT.DATABASE",	"Banco de Dados"},
		{"CONNECT.FILE",	"Arquivo"},
		{"CONNECT.ZIP",	"Arquivo zip"},
		{"CONNECT.INITSTATUS",	"Informe o nome do usuário e o tipo do catálogo, o nome, a senha e a string de conexão."},

		{"COMMON.ADDFOLDER",	"Adicionar Pasta"},
		{"COMMON.ALL",	"Todos os Tipos"},
		{"COMMON.CANCEL",	"Cancelar"},
		{"COMMON.CROSSTAB",	"Tabelas de Referência Cruzada"},
		{"COMMON.COPY",	"&Copiar"},
		{"COMMON.COPY2",	"Copiar"},
		{"COMMON.CREATEDON",	"Criado Em"},
		{"COMMON.CREATEDBY",	"Criado Por"},
		{"COMMON.CUT",	"R&ecortar"},
		{"COMMON.CUT2",	"Recortar"},
		{"COMMON.DELETE",	"&Deletar"},
		{"COMMON.DELETE2",	"Deletar"},
		{"COMMON.DELETEMULTI",	"Tem certeza de que deseja deletar todos os {0} itens?"},
		{"COMMON.DELETEONE",	"Tem certeza de que deseja deletar {0}?"},
		{"COMMON.DELETETITLE",	"Confirmação de Deleção"},
		{"COMMON.DESC",	"&Descrição"},
		{"COMMON.FULLCONTROL",	"Controle Total"},
		{"COMMON.GRAPH",	"Gráficos"},
		{"COMMON.HELP",	"Ajuda"},
		{"COMMON.KEYWORDS",	"&Palavras-chave"},
		{"COMMON.LIST",	"Lista"},
		{"COMMON.MODIFIEDON",	"Modificado Em"},
		{"COMMON.MODIFIEDBY",	"Modificado Por"},
		{"COMMON.NAME",	"Nome"},
		{"COMMON.NEWFOLDER",	"&Nova Pasta"},
		{"COMMON.NEWFOLDER2",	"Nova Pasta"},
		{"COMMON.NOHELP",	"A Ajuda não está disponível.  ID do Contexto = {0}"},
		{"COMMON.OK",	"OK"},
		{"COMMON.PASTE",	"&Colar"},
		{"COMMON.PASTE2",	"Colar"},
		{"COMMON.PROPERTIES",	"Propri&edades"},
		{"COMMON.PROPERTIES2",	"Propriedades"},
		{"COMMON.RENAME",	"&Renomear"},
		{"COMMON.RENAME2",	"Renomear"},
		{"COMMON.READ",	"Lido"},
		{"COMMON.ROOTNAME",	"raiz"},
		{"COMMON.SELECTION",	"Favoritos"},
		{"COMMON.TABLE",	"Tabelas"},
		{"COMMON.TYPE",	"Tipo"},
		{"COMMON.WRITE",	"Gravação"},

		{"Folder",	"Pasta"},
		{"Graph",	"Gráfico"},
		{"Crosstab",	"Tabela de Referência Cruzada"},
		{"Table",	"Tabela"},
		{"Calculation",	"Cálculo"},
		{"DataSource",	"DataSource"},
		{"QueryBuilder",	"QueryBuilder"},
		{"Selection",	"Seleção"},
		{"Query",	"Consulta"},
		{"CalcBuilder",	"CalcBuilder"},
		{"MIME",	"MIME"},
		{"Connection",	"Conexão"},
		{"MetadataManager",	"MetadataManager"},
		{"Style",	"Estilo"},
		{"Format",	"Formato"},
		{"DataCache",	"DataCache"},
		{"DataviewCache",	"DataviewCache"},
	};
}
