package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * Italian message strings for the application module.
 */
public class AppModuleBundle_it extends CheckedListResourceBundle
{

  /**
   * An object of the same type with the same name already exists: {0} {1}
   */
  public static final String EXC_NAME_CLASH = "1000";

  /**
   * Piggyback transfer exception of type: {0} because: {1}.
   */
  public static final String EXC_CARRY_BY_PIGGY = "1001";

  /**
   * Error creating ApplicationModule.
   */
  public static final String EXC_APPMODULE_CREATE = "1002";

  /**
   * ApplicationModuleHome could not be found or created.
   */
  public static final String EXC_NO_APPMODULE_HOME = "1003";

  /**
   * No configuration file specified or specified configuration file not found.
   */
  public static final String EXC_NO_CONFIG = "1004";

  /**
   * Error parsing configuration file.
   */
  public static final String EXC_XML_PARSE = "1005";

  /**
   * Error creating ManagerFactory.
   */
  public static final String EXC_MANAGERFACTORY_CREATE = "1006";

  /**
   * Error creating ErrorHandler.
   */
  public static final String EXC_ERRHANDLER_CREATE = "1007";

  /**
   * Error creating DSSApplicationModule client proxy.
   */
  public static final String EXC_APPMODULE_PROXY_CREATE = "1008";

  /**
   * Error disconnecting from session.
   */
  public static final String EXC_APPMODULE_DISCONNECT = "1009";

  /**
   * Error connecting to session.
   */
  public static final String EXC_APPMODULE_CONNECT = "1010";

  /**
   * Return contents of this bundle, a list of all the message strings.
   * @return Contents of this bundle.
   */
  public Object[][] getContents()
  {
    // All instances share this static array and receive it by reference.
    return sMessageStrings;
  }

  /**
   * Pairs each key string with its Italian pattern. The name-clash row places {1} ahead of {0},
   * which works because placeholders are bound by number. Only the first two rows take arguments;
   * the other nine are fixed sentences. A new message needs both a key constant above and a row
   * here with the same key string, so that this locale offers the same keys as the others.
   */
  private static final Object[][] sMessageStrings =
  {
    {EXC_NAME_CLASH,
     "Nome {1} del tipo di oggetto {0} gi\u00e0 esistente"},
    {EXC_CARRY_BY_PIGGY,
     "Eccezione trasporto piggyback di tipo {0}, motivo: {1}."},
    {EXC_APPMODULE_CREATE,
     "Si \u00e8 verificato un errore durante la creazione di ApplicationModule."},
    {EXC_NO_APPMODULE_HOME,
     "Impossibile trovare o creare ApplicationModuleHome."},
    {EXC_NO_CONFIG,
     "Nessun file di configurazione specificato o il file di configurazione specificato non \u00e8 stato trovato."},
    {EXC_XML_PARSE,
     "Si \u00e8 verificato un errore durante l\'analisi del file di configurazione."},
    {EXC_MANAGERFACTORY_CREATE,
     "Si \u00e8 verificato un errore durante la creazione di ManagerFactory."},
    {EXC_ERRHANDLER_CREATE,
     "Si \u00e8 verificato un errore durante la creazione di ErrorHandler."},
    {EXC_APPMODULE_PROXY_CREATE,
     "Si \u00e8 verificato un errore durante la creazione del proxy client DSSApplicationModule."},
    {EXC_APPMODULE_DISCONNECT,
     "Si \u00e8 verificato un errore durante la disconnessione della sessione."},
    {EXC_APPMODULE_CONNECT,
     "Si \u00e8 verificato un errore durante la connessione della sessione."}
  };
}
