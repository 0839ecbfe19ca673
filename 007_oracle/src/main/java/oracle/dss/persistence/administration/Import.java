/*
 * Reads an XML export into a storage-manager folder tree through SAX callbacks. Import fires
 * START, creates a SupportingObjects~n temp folder under the target, and parses with this object
 * as the handler. A Folder start tag opens or creates the folder and pushes m_sm; its end tag
 * applies the ACL and pops it. A StateAgent directly in a folder is imported at its end tag, with
 * its nested aggregates and associates linked by id and idref. Nested named objects wait in the
 * temp folder until a top-level reference moves them out. An import list filters folders and
 * objects, and listener events can skip steps or cancel the parse.
 */
package oracle.dss.persistence.administration;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerAbortException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerCancelException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEvent;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEventSupport;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.BIException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.AttributeList;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Import progress is held in instance fields shared by the SAX callbacks and the helper methods.
 * m_sm and m_currentFolderName follow the folder being read. The id tables
 * m_loadedNamedStateAgents and m_renamedInTempDir are not cleared when Import starts.
 */
public class Import
   extends XMLBranchHandler
{
   /**
    * Maps the privilege strings written by Export back to Privilege constants. It is filled once
    * in the static block below, and importAcl looks strings up here, getting null for any string
    * not in the table.
    */
   static Hashtable _importStringToPrivilege = new Hashtable();

   /**
    * Builds the inverse of Export._privilegeToExportString for LIST, READ, ADD_FOLDER, WRITE and
    * FULL_CONTROL, so a file written by Export reads back to the same constants. It depends on
    * Export's table holding these five keys once Export is initialized.
    */
   static
   {
      _importStringToPrivilege.put(
         oracle.dss.persistence.administration.Export._privilegeToExportString.get(Privilege.LIST),
         oracle.dss.bicontext.Privilege.LIST);
      _importStringToPrivilege.put(
         oracle.dss.persistence.administration.Export._privilegeToExportString.get(Privilege.READ),
         oracle.dss.bicontext.Privilege.READ);
      _importStringToPrivilege.put(
         oracle.dss.persistence.administration.Export._privilegeToExportString.get(Privilege.ADD_FOLDER),
         oracle.dss.bicontext.Privilege.ADD_FOLDER);
      _importStringToPrivilege.put(
         oracle.dss.persistence.administration.Export._privilegeToExportString.get(Privilege.WRITE),
         oracle.dss.bicontext.Privilege.WRITE);
      _importStringToPrivilege.put(
         oracle.dss.persistence.administration.Export._privilegeToExportString.get(Privilege.FULL_CONTROL),
         oracle.dss.bicontext.Privilege.FULL_CONTROL);
   }

   // the current storage manager
   StorageManager m_sm = null;

   // the storage manager stack
   Hashtable m_parentStorageManager = new Hashtable();

   // the folder name each imported storage manager was opened for
   Hashtable m_importedFolderName = new Hashtable();

   // a hashtable of named state agents imported with an idref
   Hashtable m_loadedNamedStateAgents = new Hashtable();

   // renamed objects in temp dirs
   Hashtable m_renamedInTempDir = new Hashtable();

   // The temp directory
   StorageManager m_tempDir = null;
   /**
    * Name of the temporary folder that createTempDir settled on, such as SupportingObjects~0. It
    * is compared as a string with folder names and with the first component of saved paths to tell
    * temp-folder objects from placed ones.
    */
   String m_tempDirName = null;

   // the current folder name
   Name m_currentFolderName = newCompoundName("");

   // the root storage manager for the branch
   StorageManager m_root = null;
   StorageManager m_absoluteRoot = null;
   /**
    * Charset used only by the InputStream overload of Import to decode bytes; the Reader overloads
    * use whatever decoding the caller's reader already does.
    */
   String m_encoding = "UTF-8";

   /**
    * Supplies the resource bundle for every console message and for the usage text; setLocale and
    * getLocale delegate here.
    */
   LocaleHelper m_localeHelper = new LocaleHelper(LOCALE_BUNDLE_CLASSNAME);
   /**
    * Holds the listeners that fireEvent notifies. A listener that aborts makes fireEvent return
    * false, and one that cancels becomes a SAXException that ends the parse.
    */
   PersistenceManagerEventSupport m_listenerSupport = new PersistenceManagerEventSupport();
   
   /**
    * When true, a user-visible state agent that already exists at its target path is replaced,
    * after a BEFORE_OVERWRITE event that is not aborted. When false, the existing one is reused as
    * found. Import with a TransferControl sets this from isImportReferencedObjects.
    */
   boolean m_overWrite = true;
   
   // Control structure
   TransferControl m_control;

   // Uses the import list in m_control as separate member variables
   Vector m_importList = null;
   
   /**
    * Selects which ACL entries are imported. PrivilegesNone skips ACLs in endElement,
    * PrivilegesUser keeps only non-group entries, and PrivilegesRole keeps only groups. Any other
    * value, such as PrivilegesAll, keeps every entry.
    */
   String m_importPrivileges = "PrivilegesNone";
   
   /**
    * Class name of the resource bundle that m_localeHelper loads for messages.
    */
   protected static String LOCALE_BUNDLE_CLASSNAME = "oracle.dss.persistence.resource.PersistenceServerBundle";

   /**
    * Command-line driver: it parses options, builds the connection environment, opens the storage
    * manager, reads the named XML file and runs Import. It exits with status 0 on success and -1
    * on failure; command-line and setup errors exit with status 1.
    */
   public static void main(String [] args)
   {
      Import _imp = new Import();

     // -u and -p define a user to import under
     // -s service, -c storage manager class, -f start folder,
     // -v verbose, -i path, -z zip, -x privileges to import
    
      EvaluateArguments ea = new EvaluateArguments(args, 
         new String [] { "u", "p", "s", "c", "f", "v", "i", "z", "x"},
         new boolean [] { false, false, false, false, false, true, false, false, false},
         new boolean [] {  true, false, false,  true, false, false, false, false, false},
         -99, "Usage: " + System.getProperty("line.separator") + 
              _imp.getBundle().getString("14419"), _imp.m_localeHelper);

      // A command line that does not satisfy the option rules prints the evaluator's error text
      // and exits with status 1.
      if (!ea.evaluate())
      {
         System.err.println(ea.getErrorText());
         System.exit(1);
      }
      else
      {
      // Get the set of user-defined options as a hashtable; this includes
      // all the options of the evaluate args; thus the variable may be
      // null and you must check each option
         Hashtable _options = ea.getOptions();         

      // now let's collect the options into the environment
         Hashtable env = new Hashtable(5);
         // The -u value is stored under both user_name and the standard JNDI principal key,
         // java.naming.security.principal.
         env.put("user_name",_options.get("u"));
         env.put("java.naming.security.principal",_options.get("u"));
         // Password, service, path and zip are added only when given, because Hashtable rejects
         // null values.
         if(_options.get("p") != null)
            env.put("password",_options.get("p"));
         if(_options.get("s") != null)
            env.put("service", _options.get("s"));
         if(_options.get("i") != null)
         {
            env.put("path", _options.get("i"));
            env.put("path", _options.get("i"));
         }
         if(_options.get("z") != null)
            env.put("zip", _options.get("z"));

         // Debugging code  
         DefaultErrorHandler _errorHandler = new DefaultErrorHandler ();
         _errorHandler.setDebugMode (6);
         // The same error handler goes into the environment and is passed to the security driver
         // manager below.
         env.put("error_handler", _errorHandler);
         
         env.put("user", new BIUser((String) _options.get("u")));
         
         try {
         // The security driver manager is built from the environment assembled so far and then
         // stored back into it; any failure prints a localized message and exits with status 1.
         env.put("securityDriverManager", 
                 new SecurityDriverManagerImpl(env, null, _errorHandler, Locale.getDefault()));
         } catch(Exception e) {
           System.err.println(_imp.getBundle().getString("14431"));
           System.exit(1);
         }
       
       
      // Create a connection to import all this stuff under
         StorageManager m_absoluteRoot = _imp.InitializeStorageManager((String) _options.get("c"), env); 
         // The import starts at the connection root unless -f names a folder under it.
         StorageManager _startFolder = m_absoluteRoot;

      // Get the input file and the import list
      String [] _args = ea.getArguments();
         // At least one positional argument, the input file, is required.
         if (_args.length < 1)
         {
            System.err.println(ea.getErrorText());
            System.exit(1);
         }
         
         String inputFilename = ea.getArguments()[0];
         Reader reader = null;
         try
         {
            // The input file is always decoded as UTF-8; if it cannot be opened, a localized
            // message naming the file is printed and the process exits with status 1.
            reader = new InputStreamReader(new FileInputStream(inputFilename), "UTF8");
         }
         catch(Exception e)
         {
            System.err.println(LocaleHelper.getResourceString("14421", 
               new Object [] { inputFilename }, _imp.getBundle()));
            System.exit(1);
         }
      
         Vector _importList = null;
         // Positional arguments after the file become the import list, each parsed as a
         // slash-separated name. For example, "in.xml Sales/Q1 HR" gives [Sales/Q1, HR]. With no
         // extra arguments the list stays null and everything is imported.
         if (_args.length > 1)
         {
            int _len = _args.length - 1;
            _importList = new Vector(_len);
            for (int i=0; i<_len; i++)
               _importList.addElement(newCompoundName(_args[i+1]));
         }
         
          // Setup the control structure
         TransferControl _control = new TransferControl();
         // needToImportFolder, needToImportObject and isSupportingFolder treat a null transfer
         // list as "import everything".
         _control.setTransferList(_importList);
         
         // -f is resolved relative to the root. If the lookup fails, a message is printed and main
         // returns without running the import or closing the root.
         if (_options.get("f") != null)
         {
            try {
              _startFolder = (StorageManager) m_absoluteRoot.lookup(newCompoundName((String) _options.get("f")));
            } catch(Exception e) {
               System.err.println(LocaleHelper.getResourceString("14422", 
                   new Object [] { _options.get("f") }, _imp.getBundle()));
               return;
            }
         }
         
         // -x takes one letter, in any case: a, n, u or r maps to PrivilegesAll, PrivilegesNone,
         // PrivilegesUser or PrivilegesRole. Any other value leaves the default, PrivilegesNone.
         if(_options.get("x") != null)
         {
            Hashtable _mapping = new Hashtable();
            
            _mapping.put("a", "PrivilegesAll");
            _mapping.put("n", "PrivilegesNone");
            _mapping.put("u", "PrivilegesUser");
            _mapping.put("r", "PrivilegesRole");
            
            String _x = ((String) _options.get("x")).toLowerCase();
            
            if(_mapping.get(_x) != null) 
              _imp.setImportPrivileges((String) _mapping.get(_x));
         }
      
         // -v registers a listener that prints each event's name and type to standard error. It
         // never aborts or cancels, so it does not change what is imported.
         if (_options.get("v") != null)
            _imp.addPersistenceManagerListener(new PersistenceManagerListener()
            {
               public void persistenceManagerAction(PersistenceManagerEvent event)
                  throws PersistenceManagerAbortException
               {
                  // Event types not matched in the switch print as Unknown.
                  String strEvent = "Unknown";
                  switch (event.getEventType())
                  {
                     case PersistenceManagerEvent.TRANSFER_AFTER_ACL:
                        strEvent = "AFTER_ACL";
                        break;
                     case PersistenceManagerEvent.TRANSFER_BEFORE_ACL:
                        strEvent = "BEFORE_ACL";
                        break;
                     case PersistenceManagerEvent.TRANSFER_STOP:
                        strEvent = "STOP";
                        break;
                     case PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER:
                        strEvent = "BEFORE_FOLDER";
                        break;
                     case PersistenceManagerEvent.TRANSFER_AFTER_FOLDER:
                        strEvent = "AFTER_FOLDER";
                        break;
                     case PersistenceManagerEvent.TRANSFER_AFTER_REFERENCE:
                        strEvent = "AFTER_REFERENCE";
                        break;
                     case PersistenceManagerEvent.TRANSFER_BEFORE_REFERENCE:
                        strEvent = "BEFORE_REFERENCE";
                        break;
                     case PersistenceManagerEvent.TRANSFER_AFTER_ASSOCIATE:
                        strEvent = "AFTER_ASSOCIATE";
                        break;
                     case PersistenceManagerEvent.TRANSFER_BEFORE_ASSOCIATE:
                        strEvent = "BEFORE_ASSOCIATE";
                        break;
                     case PersistenceManagerEvent.TRANSFER_AFTER_OVERWRITE:
                        strEvent = "AFTER_OVERWRITE";
                        break;
                     case PersistenceManagerEvent.TRANSFER_BEFORE_OVERWRITE:
                        strEvent = "BEFORE_OVERWRITE";
                        break;
                     case PersistenceManagerEvent.TRANSFER_AFTER_OBJECT:
                        strEvent = "AFTER_OBJECT";
                        break;
                     case PersistenceManagerEvent.TRANSFER_BEFORE_OBJECT:
                        strEvent = "BEFORE_OBJECT";
                        break;
                     case PersistenceManagerEvent.TRANSFER_START:
                        strEvent = "START";
                        break;
                     case PersistenceManagerEvent.TRANSFER_BEFORE_SUPPORTING_FOLDER:
                        strEvent = "BEFORE_SUPPORTING_FOLDER";
                        break;
                     case PersistenceManagerEvent.TRANSFER_AFTER_SUPPORTING_FOLDER:
                        strEvent = "AFTER_SUPPORTING_FOLDER";
                        break;
                  }
                  System.err.println("Name: " + event.getName() + " Type: " + strEvent);
               }
            });

         // Run the import
         boolean _result = false;
         
 // Any exception escaping Import counts as failure for the exit status.
 try {
         _result = _imp.Import(_startFolder, reader, _control);
 } catch(Exception e) {_result = false;}
         
         // The start folder is closed, and the root is closed too when -f made them different
         // objects. A close error prints a message but does not change the exit status.
         try{
         _startFolder.close();
         if(_startFolder != m_absoluteRoot) m_absoluteRoot.close();
         } catch(Exception e) {System.err.println(_imp.getBundle().getString("14420"));}
         
         System.exit(_result ? 0 : -1);

      }
   }

   /**
    * Import some data
    * @param storageManager storage manager namespace root, or folders to import under
    * @param in reader for the data
    * @param control The transfer control parameters
    * @throws NamingException
    * @return true if successful, false otherwise
    */
   public boolean Import(StorageManager storageManager, Reader in, TransferControl control)
      throws NamingException
   {
      // Copies the transfer list and the overwrite flag out of the control before delegating. A
      // null control clears the import list, so everything is imported, and leaves m_overWrite at
      // its previous value, true by default.
      m_control = control;
      m_importList = (control != null) ? control.getTransferList() : null;
      if (m_control != null)
         m_overWrite = m_control.isImportReferencedObjects();
			return Import(storageManager, in);
   }
   
   /**
    * Import some data
   * @param storageManager storage manager namespace root, or folders to import under
   * @param in reader for the data
   * @return true if successful, false otherwise
   */
   public boolean Import(StorageManager storageManager, Reader in)
      throws NamingException
   {

      // m_sm is set here and again in the InputSource overload; startDocument copies it into
      // m_root.
      m_sm = storageManager;
      
      try
         {          
         InputSource inputSource = new InputSource(in);
         // Any exception while wrapping the reader or importing collapses to false.
         return Import(storageManager, inputSource);
         }
      catch (Exception e)
         {
		 		 	return false;
         }

   }
   
   /**
    * Import some data
   * @param storageManager storage manager namespace root, or folder to import under
   * @param in stream for the data
   * @return true if successful, false otherwise
   */
   public boolean Import(StorageManager storageManager, InputStream in)
   {
      m_sm = storageManager;

      try
      {
      // Bytes are decoded with m_encoding, UTF-8 by default; an unsupported encoding ends in false
      // through the catch.
      InputSource inputSource = new InputSource(new InputStreamReader(in, m_encoding));
         return Import(storageManager, inputSource);
      }
      catch (Exception e)
      {
		   return false;	
      }
   }
   
   /**
    * Import some data
   * @param storageManager storage manager namespace root, or folder to import under
   * @param in input source for the data
   * @return true if successful, false otherwise
   */
   public boolean Import(StorageManager storageManager, InputSource in)
   {     
      // The result stays true unless START is aborted, the parse throws, or an event outside the
      // parse throws.
      boolean v_return = true;

      try
      {        
      // A listener abort on START skips the whole import and reports STOP with an "Aborted
      // operation" exception.
      if (fireEvent(PersistenceManagerEvent.TRANSFER_START, newCompoundName("")))
      { 
      	m_sm = storageManager;
      	// The temp folder is created directly under the target before parsing, so supporting
      	// objects can be bound into it while the document is read.
      	try { m_tempDir = createTempDir(m_sm);}
      	catch (Exception e) {new SAXException("Cannot create root folder");}
         try
         {
            // This object is the SAX document handler, so its startDocument, startElement,
            // endElement and endDocument drive the import. A SAXException they throw, such as a
            // listener cancel or an aborted root folder, lands in the catch below.
            Parser parser = new SAXParser();
            parser.setDocumentHandler(this);
            parser.parse(in);
         }
         catch (Exception e)
         {
            // A parse failure reports STOP carrying the exception, and the plain STOP below still
            // follows.
            fireEvent(PersistenceManagerEvent.TRANSFER_STOP, newCompoundName(""), e);
            v_return = false;
         }
         fireEvent(PersistenceManagerEvent.TRANSFER_STOP, newCompoundName(""));
      }
      else
      {
         fireEvent(PersistenceManagerEvent.TRANSFER_STOP, newCompoundName(""), 
            new BINamingException("Aborted operation"));
         v_return = false;
      }
      }
      catch (Exception e)
      {
         try
         {
            fireEvent(PersistenceManagerEvent.TRANSFER_STOP, newCompoundName(""), e);
         }
         catch (Exception en) {}
         v_return = false;
      }
      
      // Check in the temp dir
      try{
      // Objects left in the temp folder were saved as supporting objects but never claimed by a
      // top-level reference. In that case the folder is kept and their names are listed on
      // standard error; otherwise the empty folder is destroyed. Errors here, including a temp
      // folder that was never created, are swallowed.
      if (m_tempDir.list(newCompoundName("")).size() != 0)
      {
         System.err.println(LocaleHelper.getResourceString("14425", 
            new Object [] { m_tempDirName }, getBundle()));
         Enumeration en = m_tempDir.list(newCompoundName("")).elements();
         while (en.hasMoreElements())
            System.err.println(((NameClassPair) en.nextElement()).getName());
         return v_return;
      }
      else
      {
         try
         {
            // The temp folder is destroyed by its name relative to the target, which is where
            // createTempDir created it.
            storageManager.destroySubcontext(newCompoundName(m_tempDirName));
         }
         catch (NamingException e)
         {
            System.err.println(getBundle().getString("14424"));
            e.printStackTrace();
         }
         catch(Exception e)
         {
            System.err.println(getBundle().getString("14424"));
            e.printStackTrace();
         }
      }
      } catch(Exception e) {}
      return v_return;
   }
   
/**
 * This is called at the beginning of an XML document. Set the root storage manager.
 */
   public void startDocument() throws SAXException
   {
      super.startDocument();
                     
      // Named lookups and saves during the parse resolve against m_root, the storage manager
      // Import was given, while m_sm moves as folders open and close.
      m_root = m_sm;

      // An abort on the root folder's BEFORE_FOLDER event stops the parse with a SAXException,
      // which makes Import return false.
      if (!fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER, newCompoundName("")))

         throw new SAXException("Aborted root Folder");
   }

/**
 * This is called at the end of an XML document. Fire the event for the root folder
 */
   public void endDocument() throws SAXException
   {
      super.endDocument();
      try
      {

      // Closes the root folder's event pair opened in startDocument. A failure is reported as
      // AFTER_FOLDER with the exception, followed by a stack trace.
      fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_FOLDER, newCompoundName(""));
      }
      
      catch(Exception e)
      {
         fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_FOLDER, newCompoundName(""), e);
         System.err.println(getBundle().getString("14426"));
         e.printStackTrace();
      }

   }

/**
 * This is called at the beginning of a branch of the XML document. 
 * If the branch is a folder branch, the folder is imported
 */
   public void startElement(String name, AttributeList attrs) throws SAXException
   {
      // The superclass handles the element first; importFolder then reads the folder's attributes
      // from getCurrentBranch().
      super.startElement(name, attrs);
      if (name.equals("Folder"))
      {
         importFolder(getCurrentBranch());
      }
   }

/**
 * This is called at the end of a branch of the XML document. If it is
 * a state agent, import it. If it's the end of a folder, close the folder
 */
   public void endElement(String name) throws SAXException
   {
      // Only StateAgent elements directly inside a folder are imported here, each with a fresh id
      // table for its unnamed parts. Agents nested in Aggregate or Associate elements are imported
      // recursively from their top-level agent's branch.
      if (getCurrentBranch().getElementName().equals("StateAgent") && 
         !getCurrentBranch().getParent().getElementName().equals("Aggregate") &&
         !getCurrentBranch().getParent().getElementName().equals("Associate"))         
      {         

         importStateAgent(getCurrentBranch(), new Hashtable(), true);
         getCurrentBranch().removeAllChildren();
      }
      else if (getCurrentBranch().getElementName().equals("Folder"))
      {
      
      
         // The folder is closed only if importFolder actually opened it. m_importedFolderName
         // holds the name under which each opened folder was entered. A skipped or aborted folder
         // leaves m_sm at its parent, whose recorded name differs, so nothing is popped.
         if (needToImportFolder(m_currentFolderName) && 
             m_currentFolderName.equals(m_importedFolderName.get(m_sm)))
         {
            // import the acl
   			Vector _acl =  importAcl(getCurrentBranch());
   			
   			// ACL entries are applied to the folder itself, given as the empty name, only when
   			// some survived importAcl's filter and the mode is not PrivilegesNone. An abort on
   			// BEFORE_ACL skips addEntries but AFTER_ACL still fires; a failure reports AFTER_ACL
   			// with the exception.
   			if(_acl != null && _acl.size() > 0)
			{
   			  try
   			  {
   			    if(!"PrivilegesNone".equals(m_importPrivileges))
   			    {
   			      if(fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_ACL, m_currentFolderName))
   			        m_sm.addEntries(newCompoundName(""), _acl, false);
   			      fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_ACL, m_currentFolderName);
               }
   			  }
   			  catch(Exception e)
   			  {
   			    fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_ACL, m_currentFolderName, e);
   			  }
			}
         
            fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_FOLDER, m_currentFolderName);
            try
            {
               // After closing, the folder's name record is dropped and m_sm pops back to the
               // parent recorded when the folder was opened.
               m_sm.close();
            }
            catch (Exception e)
            {
               System.err.println(getBundle().getString("14428"));               
            }

            m_importedFolderName.remove(m_sm);
            m_sm = (StorageManager) m_parentStorageManager.remove(m_sm);
         }
         try
         {
            // The last name component comes off at every Folder end tag. This matches the add in
            // importFolder, which happens whether or not the folder was imported; for example,
            // Sales/Q1 becomes Sales.
            m_currentFolderName.remove(m_currentFolderName.size()-1);
         }
         catch (Exception e) {e.printStackTrace();}
         getCurrentBranch().removeAllChildren();
         
      
      }
      super.endElement(name);
   }

/**
 * Dynamically instantiates the StorageManager implementation
 *
 * @param classname - the StorageManager implementation class
 * @param env - contains parameters needed by the Storagemanager to initialize
 *              itself
 * @return StorageManager implementation if successful, else null
 */
   private StorageManager InitializeStorageManager(String classname, Hashtable env)
   {
      // The DirectoryAdapter class is obtained through its static getStorageManager(Hashtable).
      // Any other class is created with its no-argument constructor and then given the environment
      // through init(Hashtable). A result that is not a StorageManager, or any exception, gives
      // null.
      StorageManager sImpl = null;
      String implName = classname;
      try
      {
         Class cls = Class.forName(implName);
         Object intf = null;
         if (implName.equals("oracle.dss.persistence.storagemanager.reference.DirectoryAdapter"))
         {
            Method m = cls.getMethod("getStorageManager", 
               new Class [] { Class.forName("java.util.Hashtable")});
            intf = m.invoke(null, new Object [] { env });
         }
         else
         {
         // Branch case where we are creating implementations
         // of the connection interface 
            intf = cls.newInstance();
            // The Hashtable class object is loaded on first use and cached in the static
            // hashtableClass.
            Method m = cls.getMethod("init", 
            	new Class []{hashtableClass == null ? (hashtableClass = loadClass("java.util.Hashtable")) :
                   hashtableClass});
            m.invoke(intf, new Object [] { env });        
         }
         if (intf instanceof StorageManager)
         {
            sImpl = (StorageManager) intf; 
         }
      }
      catch (Exception nameexc)
      {
         nameexc.printStackTrace();
         // Just return null!!
      }
      return sImpl;
   }

/**
 * create a compoundname from a string
 */
   private static Name newCompoundName(String name)
   {
      // Names are read left to right with / as the separator, so "Sales/Q1/Chart" has three
      // components and getPrefix(1) is "Sales". An invalid name prints a stack trace and yields
      // null.
      Properties s_env = new Properties();
      s_env.put("jndi.syntax.direction", "left_to_right");
      s_env.put("jndi.syntax.separator", "/");

      Name _name = null;
      try{
      _name = new CompoundName(name, s_env);
      } catch(InvalidNameException e) {e.printStackTrace();}
      
      return _name;

   }

/**
 * Import a folder - create the folder in the storage manager space, or
 * update the attributes of the existing one
 */
   public boolean importFolder(XMLBranch branch) throws SAXException
   {
      // The name is appended to m_currentFolderName before any decision. That keeps endElement's
      // removal of the last component balanced, even for folders outside the import list or
      // aborted by a listener.
      String _folderName = (String) branch.getAttributes().get("object_name");
      try
      {
         m_currentFolderName.add(_folderName);
      }
      catch (Exception e)
      {
         return false;
      }

      // Folders outside the import list, and folders whose BEFORE_FOLDER or
      // BEFORE_SUPPORTING_FOLDER event is aborted, are not opened, and m_sm stays at the enclosing
      // folder.
      if (needToImportFolder(m_currentFolderName))
      {
         
         if (fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER, m_currentFolderName))
         {
         boolean _cont = true;
            // A supporting folder is an ancestor of an import-list entry that does not itself lie
            // inside an entry; it gets its own pair of events around the folder events.
            if (isSupportingFolder(m_currentFolderName))
            {
               _cont = fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_SUPPORTING_FOLDER, m_currentFolderName);
            }
            if (_cont)
            {
               StorageManager newFolder = null;
               try
               {
                  // createSubcontext makes the folder with the branch's converted attributes. If
                  // the name is already bound, the existing folder's attributes are replaced, left
                  // alone when modification is not supported, and the folder is looked up instead.
                  newFolder = (StorageManager) m_sm.createSubcontext(newCompoundName(_folderName),
                                                               getBranchAttributes(branch));
               }
               catch (BINameAlreadyBoundException e)
               {
                // Get the existing folder
                  Object _obj = null;
                  try
                  {
                  Attributes _attrs = getBranchAttributes(branch);
                     int _attrLen = _attrs.size();
                     ModificationItem [] items = new ModificationItem[_attrLen];
                     Enumeration en = _attrs.getAll();
                     // Each attribute becomes a REPLACE_ATTRIBUTE item; the loop runs size() times
                     // over getAll().
                     for (int i=0; i<_attrLen; i++)
                     {
                        items[i] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                           (Attribute) en.nextElement());
                     }
                     try{
                     m_sm.modifyAttributes(newCompoundName(_folderName), items);
                     }catch(BIOperationNotSupportedException e2){}
                     _obj = (StorageManager) m_sm.lookup(newCompoundName(_folderName));
                  }
                  catch (BIOperationNotSupportedException bioe)
                  {
                     fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_FOLDER, 
                        m_currentFolderName, bioe);
                     System.err.println("Error retrieving / updating folder");
                     return false;
                  }
                  catch (Exception ex)
                  {
                     fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_FOLDER, 
                        m_currentFolderName, ex);
                     System.err.println("Error retrieving / updating folder");
                     return false;
                  }
                  if (!(_obj instanceof StorageManager))
                  {
                     fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_FOLDER, 
                        m_currentFolderName, new BINamingException("Expected a folder, but it isn't"));
                     System.err.println("Name already bound to non-folder");
                     return false;
                  }
                  newFolder = (StorageManager) _obj;
               }
               catch (Exception e)
               {
                  // Any other creation failure is reported as AFTER_FOLDER with the exception, and
                  // the folder stays unopened.
                  fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_FOLDER, m_currentFolderName, e);
                  return false;
               }
            
            // Opening pushes the folder. Its parent goes into m_parentStorageManager keyed by the
            // new folder, a copy of the current name goes into m_importedFolderName, and m_sm
            // moves down; endElement undoes all three. The name is cloned because
            // m_currentFolderName keeps changing.
            m_parentStorageManager.put(newFolder, m_sm);
            m_importedFolderName.put(newFolder, m_currentFolderName.clone());
            m_sm = newFolder;
            if (isSupportingFolder(m_currentFolderName))
            {
               _cont = fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_SUPPORTING_FOLDER, m_currentFolderName);
            }
         }
         }
      }
   
   // True is also returned when the folder was skipped or aborted; false comes only from the
   // failures above.
   return true;
   }

   /**
    * The main routine for importing a state agent.
    *
    * There are several cases: 
    * (1) if it has an idref, then its object name must appear
    *     in the named state agent hashtable; if it doesn't please don't go on. 
    *     This is because you cannot reference an existing state agent
    *     if it does not have a name. 
    * (1.1) if it is not a top-level state agent, but userVisible, then set up an id
    *     
    * (1.2) otherwise, if it is userVisible then set up both the object_name and its id. 
    *     
    * (2) otherwise, if it is not reused, just import it as a state agent. 
    *     It may have children and grandchildren. 
    * (3) otherwise, if it has an id, then set it in the hashtable
    * (3.1) If the id is there, then if the import on the object is allowed, save it. 
    *
    * @param branch - the xml branch which corresponds to the state agent to be imported
    * @param loadedStateAgents - a hashtable of id's to unnamed state agents
    * @param isTop if true, then this is the top state agent (could be named or
    *              unnamed), else, it's a child state agent not xml-linked to its parent
    * @return StateAgent the state agent imported
    */
   public StateAgent importStateAgent(XMLBranch branch, 
                                      Hashtable loadedStateAgents,
                                      boolean isTop) throws SAXException
   {
      try
      {
         String _idref = (String) branch.getAttributes().get("idref");
         String _id = (String) branch.getAttributes().get("id");
         String _userVisible = (String) branch.getAttributes().get("user_visible");
         String _objectName = (String) branch.getAttributes().get("object_name");
          // An optional pathname attribute gives the location of non-top state agents
         Object _object = branch.getAttributes().get("pathname");
         
         // Root-relative path used for events and lookups. A top agent sits in the current folder,
         // so Sales/Q1 plus Chart gives Sales/Q1/Chart. A nested one uses its pathname attribute,
         // or else the temp folder, for example SupportingObjects~0/Cube.
         String _relPathName = (isTop) ?
           getRelativeName(_objectName).toString() :
           (_object != null) ?  
               (String) _object : m_tempDirName + "/" + (String) branch.getAttributes().get("object_name");
         
         boolean _continue = true;

         // A top-level agent outside the import list is skipped entirely and returns null.
         if (isTop)
         {
            if (!needToImportObject(newCompoundName(_relPathName)))
            {
               return null;
            }

            _continue = fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_OBJECT, 
                         newCompoundName(_relPathName));
            
         }
         else if (new Boolean(_userVisible).booleanValue()) 
         {
            // For a nested user-visible agent, an idref whose target has not been seen yet is
            // treated as this agent's own id. The first occurrence of a shared object is therefore
            // imported and saved, and later idrefs reuse it.
            String _name = _relPathName;
            if (_idref != null)
            {
                _name = (String) m_loadedNamedStateAgents.get(_idref);
                if (_name == null)
                {
                    _id = _idref;
                    _idref = null;
                    _name = _relPathName;
                }
            }
            // Nested agents that are not user-visible fire no BEFORE or AFTER events.
            _continue = fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_REFERENCE, 
                          newCompoundName(_relPathName));   
            
         }

         // An aborted BEFORE event skips the agent; the null return makes an enclosing aggregate
         // or associate loop skip it too.
         if (!_continue)
         {
            return null;
         }

         // An idref resolves first against named agents already saved, then against this top-level
         // agent's unnamed ones. An unknown idref prints a message and yields null.
         if (_idref != null)
         {
            if (m_loadedNamedStateAgents.get(_idref) != null)
            {
               _objectName = (String) m_loadedNamedStateAgents.get(_idref);
               
               // Check to see if the state agent has been loaded into the temp directory
               // If it has, then get it out of the temp directory
               
               if (isTop && newCompoundName(_objectName).getPrefix(1).toString().equals(m_tempDirName.toString()))
               {
					 	
					 	   // A top-level reference to an agent saved in the temp folder claims it.
					 	   // The agent is moved into the current folder, renamed back if
					 	   // saveNamedStateAgent added a ~n suffix, and its id is remapped. For
					 	   // example, SupportingObjects~0/Cube~1 becomes Sales/Q1/Cube.
					 	   Name fullName = newCompoundName(_objectName);
					 
					 	   Name name = fullName.getSuffix(1);
	 
                  m_tempDir.move(name, m_sm);
                  String _originalName = (String) m_renamedInTempDir.get(name.toString());

                  if (_originalName != null)
                  {
						   m_sm.rename(name, newCompoundName(_originalName));
						   m_renamedInTempDir.remove(name.toString()); 
					 	   }
						else
						   _originalName = name.toString();

				      Name newFullName = (Name) m_currentFolderName.clone();
				 	   newFullName.add(_originalName);
					 	   m_loadedNamedStateAgents.put(_idref, newFullName.toString());
					 _objectName = newFullName.toString();
                }

               // The reused agent is looked up from m_root by its stored root-relative path.
               StateAgent _sa = (StateAgent) 
                  (m_root.lookup(newCompoundName(_objectName)));
                  
                // Add back the associates of what we reused
               if (isTop)
               {
                  // Only a top-level reference re-imports the associates listed in its own branch
                  // onto the reused agent.
                  importAssociates(branch, loadedStateAgents, _sa);
                  fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_OBJECT,
                            newCompoundName(_relPathName));
               }
               else
                  fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_REFERENCE,
                            newCompoundName(_relPathName));
               
               return _sa;
            }
            else if (loadedStateAgents.get(_idref) != null)
            {
               // Unnamed agents are shared only within one top-level agent, because endElement
               // passes a fresh table for each.
               return (StateAgent) loadedStateAgents.get(_idref);
            }
            else
            {
               System.err.println(LocaleHelper.getResourceString(
                  "14429", new Object [] { _idref }, getBundle()));
               return null;
            }
         }
         
         // A new agent carries the branch's converted attributes, with the element's data as its
         // XML stream.
         StateAgentImpl _sa = new StateAgentImpl();
         String _xml = branch.getData();
         
         _sa.setAttributes(getBranchAttributes(branch));
         _sa.setXMLStream(_xml);
         
      // Go find the aggregates
         Enumeration en = branch.elements("Aggregate");
         while (en.hasMoreElements())
         {
            XMLBranch _branch = (XMLBranch) en.nextElement();
            // Each Aggregate element holds one StateAgent child, imported as nested. The aggregate
            // links parent and child with the integer from its info attribute, so info="2" gives
            // aggregate info 2. Children that come back null are left out.
            XMLBranch _childBranch = 
               (XMLBranch) _branch.elements("StateAgent").nextElement();
            StateAgent _saChild = importStateAgent(_childBranch, loadedStateAgents, false);
            if (_saChild == null)
            {
               continue;
            }
            StateAggregate _sagg  = new StateAggregateImpl();
            _sagg.setParent(_sa);
            _sagg.setChild(_saChild);
            _sagg.setAggregateInfo(Integer.parseInt(
               (String) _branch.getAttributes().get("info")));
         
            _sa.addAggregate(_sagg);
         }
         // Only agents with an id are stored. User-visible ones are bound by name into the store;
         // others go into loadedStateAgents so later idrefs in the same top-level agent return
         // this object. Without an id, the agent is only returned to its caller.
         if (_id != null)
         {
            boolean _overWrite = m_overWrite;
            // Create a placeholder for the current state agent
            StateAgentImpl _saveSA = _sa; 
           // save the state agent here to get the user attributes out
            if (new Boolean(_userVisible).booleanValue())
            {
               _sa = null;
            // This could be an unknown type
               if (_relPathName != null)
               {
                  try
                  {
                     // An existing StateAgent at the target path is recorded under this id before
                     // the overwrite decision, so a later idref reaches it even if it is not
                     // replaced. Anything else at that path, or a failed lookup, counts as absent.
                     Object _obj = m_root.lookup(newCompoundName(_relPathName));
                  // Make sure we don't bind anything but
                  // a state agent here
                     if (_obj instanceof StateAgent)
                     {
                        _sa = (StateAgentImpl) _obj;

                      // This mapping is so if there is a reference to it later
                      // we can find it
                        m_loadedNamedStateAgents.put(_id, _relPathName);
                     }
                  }
                     // ignore and bind the old
                  catch (Exception e) {}
               }
            // Do the fan-dancing on bind / rebind
               if (_overWrite || _sa == null)
               {
                  // When m_overWrite is false, an existing agent is kept and returned as found;
                  // otherwise, or when none exists, the new agent is saved. Replacing needs
                  // BEFORE_OVERWRITE to pass, and a new agent first gets its parent folders
                  // created under m_root.
                  boolean _willOverWrite = _sa != null;
                  String _pathName = null;
                  Name _path = null;
                     
                  if (_relPathName != null)
                  {
                     _path = newCompoundName(_relPathName);
                     // The parent path drops the last component, so Sales/Q1/Chart gives Sales/Q1.
                     _path = _path.getPrefix(_path.size() - 1);
                     _pathName = _path.toString();
                  }
                  if (_willOverWrite)
                  {
                     _overWrite = fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_OVERWRITE, newCompoundName(_relPathName));
                  }
                  else
                  {
	                     createFolders(m_root, _path);
                  }
                  if (_overWrite)
                  {
                     
                     try
                     {
                        // A top agent is saved into the current folder; a nested one goes to its
                        // path's parent, which is the temp folder when it had no pathname
                        // attribute. saveNamedStateAgent records the id-to-path mapping.
                        _sa = (StateAgentImpl) saveNamedStateAgent(m_root,_saveSA, 
                                                                   (isTop) ? 
                                                                      m_currentFolderName.toString() : 
                                                                   (_pathName != null) ? _pathName : m_tempDirName,
                                                                   _id);
                              
                     }
                     catch (NamingException e)
                     {   
                        // A failed save reports the error on the overwrite and object events and
                        // returns null, so the agent is dropped from its parent.
                        if (_willOverWrite)
                        {
                           fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_OVERWRITE,
                              newCompoundName(_relPathName), e);
                        }
                        fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_OBJECT, getRelativeName(_relPathName), e);
                        return null;
                     }
                     if (_willOverWrite)
                     {
                        fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_OVERWRITE, 
							        newCompoundName(_relPathName));
                     }
                  }
               }
            }
            else
              loadedStateAgents.put(_id, _sa);
         }

      // Process associates
         importAssociates(branch, loadedStateAgents, _sa);   
         // The closing event mirrors the opening one: AFTER_OBJECT for top agents and
         // AFTER_REFERENCE for nested user-visible ones, named as the current folder plus
         // object_name.
         if (isTop)
         {
            _objectName = (String) branch.getAttributes().get("object_name");
            fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_OBJECT, getRelativeName(_objectName));
         }
         else if (new Boolean(_userVisible).booleanValue())
         {
            _objectName = (String) branch.getAttributes().get("object_name");
            _continue = fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_REFERENCE, getRelativeName(_objectName));
            
         }
         
         return _sa;
      }
      catch (NamingException e)
      {
         // Naming failures are printed and give null, so the caller skips this agent;
         // SAXExceptions from listener cancels propagate.
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Import associates of a state agent
    */
   private void importAssociates(XMLBranch branch,
                                 Hashtable loadedStateAgents,
                                 StateAgent sa)
      throws NamingException, SAXException
   {
      // Each Associate element holds one StateAgent child, imported as nested. The association
      // joins the two agents' full path names, keyed by the element's identifier attribute with
      // its value attribute. Children that come back null are skipped.
      Enumeration en = branch.elements("Associate");
      while (en.hasMoreElements())
      {
         XMLBranch _branch = (XMLBranch) en.nextElement();
         XMLBranch _assocBranch = (XMLBranch) _branch.elements("StateAgent").nextElement();
         StateAgent _saAssociate = importStateAgent(_assocBranch, loadedStateAgents, false);
         if (_saAssociate == null)
         {
            continue;
         }
            
         String _source = sa.getPersistableAttributes().getObjectFullPathName();
         String _target = _saAssociate.getPersistableAttributes().getObjectFullPathName();
         String _key = (String) _branch.getAttributes().get("identifier");
         String _value = (String) _branch.getAttributes().get("value");

         Attribute _associate = new BasicAttribute(_key, _value);

         // Full path names are absolute, so the first folderDepth components, the depth of m_root
         // itself, are stripped to make them root-relative. For example, with m_root at Org/BI
         // (depth 2), Org/BI/Sales/Chart becomes Sales/Chart.
         try
         {
         // make this root relative
         int folderDepth = m_root.getAbsoluteName(newCompoundName("")).size();
            // If associating fails, the association with this attribute is dissociated and tried
            // once more; a second failure propagates. A store that does not support associations
            // is ignored by the outer catch.
            try
            {
               m_root.associate(newCompoundName(_source).getSuffix(folderDepth), 
                  new Name [] {newCompoundName(_target).getSuffix(folderDepth)}, 
                  new Attribute [] { _associate });
            }
            catch (NamingException bin)
            {
            // first case; just try to remove / reassociate
               m_root.dissociate(newCompoundName(_source).getSuffix(folderDepth), new Attribute [] { _associate });
               m_root.associate(newCompoundName(_source).getSuffix(folderDepth), 
                  new Name [] {newCompoundName(_target).getSuffix(folderDepth)}, 
                  new Attribute [] { _associate });
            }
         }
         catch (BIOperationNotSupportedException onse){}
      }
   }

   /**
    * Binds a named agent at folderName/object_name relative to sm and records id to path in
    * m_loadedNamedStateAgents. Outside the temp folder, rebind replaces any existing object;
    * inside it, bind is used, and a clash is resolved by binding into the temp folder as name~0,
    * name~1 and so on. The original name is kept in m_renamedInTempDir for restoring later. The
    * store's returned attributes replace the agent's own.
    */
   private StateAgent saveNamedStateAgent(StorageManager sm, StateAgent sa, String folderName, String id) 
      throws NamingException
   {
      String _objectName = null;
      try
      {
         _objectName = (String)
               sa.getAttributes().get("object_name").get();

         // An empty folder name puts the agent directly under sm.
         String _fullName = (folderName.equals("")) ? _objectName : folderName + "/" + _objectName;

		 if (!folderName.toString().equals(m_tempDirName))
         	sa.setAttributes(sm.rebind(newCompoundName(_fullName), 
                                    sa, 
                                    null)[0]);
		 else
         	sa.setAttributes(sm.bind(newCompoundName(_fullName), 
                                    sa, 
                                    null)[0]);
         m_loadedNamedStateAgents.put(id, _fullName);
         return sa;
      }
      catch (NamingException e)
      {
         if (e instanceof BINameAlreadyBoundException && folderName.toString().equals(m_tempDirName))
         {
            int i=0;
            boolean _alreadyExists = true;
            while (_alreadyExists)
            {
               try
               {
                  // With Cube and Cube~0 already taken, the loop settles on Cube~1; any other
                  // naming failure ends the loop by propagating.
                  String _name = _objectName + "~" + i;
                  sa.setAttributes(m_tempDir.bind(newCompoundName(_name), sa, null)[0]); 
                  m_renamedInTempDir.put(_name, _objectName);

                  _objectName = _name;
                  m_loadedNamedStateAgents.put(id, (folderName.equals("")) ? _objectName : folderName + "/" + _objectName);
                  _alreadyExists = false;
               }
               catch (BINameAlreadyBoundException bne)
               {
                  i++;
               }
               catch (NamingException ne)
               {
                  throw ne;
               }
            }
         
            return sa;
         }
         throw e;
      }
   }
         
/**
 * Process the attributes from a node in the xml branch. 
 */
   private Attributes getBranchAttributes(XMLBranch branch)
   {
      // Converts the branch's string attributes to typed values. Creation and modification times
      // are parsed with the pattern below in the default locale; user_visible becomes a Boolean,
      // true only for "true" in any case; version becomes an Integer; everything else stays text.
      // An attribute that fails to convert, such as version="x", is reported and left out. A
      // branch without an attribute table gives null.
      Attributes _agentAttrs = null;
      Hashtable _attrs = branch.getAttributes();
      SimpleDateFormat _dateFormat = new SimpleDateFormat(
         "MMM dd HH:mm:ss zzz yyyy");

      if (_attrs != null)
      {
         _agentAttrs = new BasicAttributes();
         Enumeration en = _attrs.keys();
         while(en.hasMoreElements())
         {
            String _key = (String) en.nextElement();
            String _value = (String) _attrs.get(_key);
            Object _obj = null;
            try
            {
              if (_key.equals("time_date_created"))
                  _obj = _dateFormat.parse(_value);
               else if (_key.equals("time_date_modified"))
                  _obj = _dateFormat.parse(_value);
               else if (_key.equals("user_visible"))
                  _obj = new Boolean(_value);
               else if (_key.equals("version"))
                  _obj = new Integer(_value);
               else
                  _obj =  _value;
               _agentAttrs.put(_key, _obj);
            }
            catch (Exception e)
            {
               System.err.println(getBundle().getString("14430"));
               e.printStackTrace();
            }
         }
         
         return _agentAttrs;
      }
      return _agentAttrs;   
   }

/**
 * Import the information from an acl node.
 */   
   private Vector importAcl(XMLBranch branch)
   {
      // Collects entries from every Acl child of the folder branch. An entry needs both Privilege
      // and User attributes. An unknown privilege string maps to a null privilege, and a name not
      // among the target's users becomes a plain UserImpl. The user table is rebuilt for each Acl
      // element.
      Vector aclEntries = new Vector();      
      Enumeration enAcl = branch.elements("Acl");
      while (enAcl.hasMoreElements())
      {
         XMLBranch _aclBranch = (XMLBranch) enAcl.nextElement();
         // The file keeps only names, so the target's users tell a group from a plain user.
         Hashtable _knownUsers = new Hashtable();
         try
         {
            Enumeration enUsers = m_sm.getAllUsers().elements();
            while (enUsers.hasMoreElements())
            {
               User _known = (User) enUsers.nextElement();
               _knownUsers.put(_known.getName(), _known);
            }
         }
         catch (Exception e)
         {
            // A target that cannot list its users takes every name as a plain user.
         }
         Enumeration enEntry = _aclBranch.elements("Entry");
         while (enEntry.hasMoreElements())
         {
            XMLBranch _entryBranch = (XMLBranch) enEntry.nextElement();
            Hashtable _attrs = _entryBranch.getAttributes();
            String _strPrivilege = (String) _attrs.get("Privilege");
            String _strUser = (String) _attrs.get("User");
            if (_strPrivilege == null || _strUser == null)
               continue;
            oracle.dss.bicontext.Privilege _privilege = 
               (oracle.dss.bicontext.Privilege) _importStringToPrivilege.get(_strPrivilege);
            User _user = (User) _knownUsers.get(_strUser);
            if (_user == null)
               _user = new UserImpl(_strUser);
            
            // PrivilegesRole keeps only group entries and PrivilegesUser only non-group ones.
            // Other modes keep all entries; PrivilegesNone is filtered out later in endElement.
            if("PrivilegesRole".equals(m_importPrivileges) && !(_user instanceof Group))
              continue;
            else if("PrivilegesUser".equals(m_importPrivileges) && _user instanceof Group)
              continue;
              
              
            AclEntry aclEntry = new AclEntryImpl(_user, _privilege);
            aclEntries.addElement(aclEntry);
         }
      }
      return aclEntries;
   }
   
/**************************************************************************
 * createTempDir()
 *
 * Creates the temporary directory area.
 *
 * Returns:   StorageManager
 *            The temporary directory.
 *            Error processing:  Will throw a NamingException.
 *
 * Exceptions: A NamingException
 *
 **************************************************************************/
   StorageManager createTempDir(StorageManager parent) throws NamingException
   {   

      // Tries SupportingObjects~0, ~1 and so on until createSubcontext succeeds, leaving the
      // winning name in m_tempDirName; failures other than an already-bound name propagate.
      int i=0;
    	StorageManager _tempDir = null;
       
      while (_tempDir == null)
      {
         try
         {
            m_tempDirName = "SupportingObjects~" + i;
            _tempDir = (StorageManager) parent.createSubcontext(newCompoundName(m_tempDirName), null);
			   StateAgentImpl _dummy = new StateAgentImpl();
			   Attributes _dummyAttributes = new BasicAttributes();
			   _dummyAttributes.put("application", "Import"); 
			   _dummyAttributes.put("description", "You can savely throw this away");
			   _dummyAttributes.put("object_type", "Graph");
			   _dummy.setAttributes(_dummyAttributes);
			
			// bind and unbind a large dummy object in the new folder
				int _size = 33000;
		    // A throwaway Graph agent with 33000 characters of XML is bound as DeleteMe in the new
		    // folder and unbound straight away, so the folder is left empty for Import's emptiness
		    // check.
		    StringBuffer _dummyXML = new StringBuffer();
			   for (int c=0; c<_size; c++)
			   {
			      _dummyXML.append('x');
			   }
			   _dummy.setXMLStream(_dummyXML.toString());
			   Name _dummyName = newCompoundName("DeleteMe");
			   _tempDir.bind(_dummyName, _dummy, null);
			   _tempDir.unbind(_dummyName);
         }
         catch (BINameAlreadyBoundException e)
         {   
            i++;
         }
	   }
      return _tempDir;
   }
   
/**************************************************************************
 * setLocale()
 *
 * Sets the locale in the locale helper.
 *
 * Parameters:
 *            locale
 *            The Locale object to be set.
 *
 **************************************************************************/
   public void setLocale(Locale locale)
   {
      m_localeHelper.setLocale(locale);
   }

/**************************************************************************
 * getLocale()
 *
 * Gets the locale from the locale helper.
 *
 * Returns:   Locale
 *
 **************************************************************************/
   public Locale getLocale()
   {
      return m_localeHelper.getLocale();
   }

   /**
    * importAcl and endElement compare this value against the exact strings PrivilegesAll,
    * PrivilegesNone, PrivilegesUser and PrivilegesRole that main maps -x onto.
    */
   public void setImportPrivileges(String importPrivileges)
   {
     m_importPrivileges = importPrivileges;
   }
   
   public String getImportPrivileges()
   {
     return m_importPrivileges;
   }
     
/**************************************************************************
 * getBundle()    
 *
 *
 * Gets the ResourceBundle from the locale helper
 *
 *
 * Returns:   ResourceBundle
 *****************************************************************************/
   private ResourceBundle getBundle()
   {
      return m_localeHelper.getBundle();         
   }

   public StorageManager createFolders(StorageManager sm, Name name)
   throws NamingException
   {
      // Walks the name one component at a time. Each component is created under sm, or looked up
      // if creation fails, for example because it exists, and the walk recurses into it. Sales/Q1
      // under the root creates or finds Sales, then Q1 inside it, and returns Q1. An empty name
      // returns sm unchanged.
      if (name.size() == 0)
         return sm;
         
      try
      {
         sm = (StorageManager) sm.createSubcontext(name.getPrefix(1), null);
      }
      catch(Exception e)
      {
         sm = (StorageManager) sm.lookup(name.getPrefix(1));
      }
      
      if (name.size() > 1)
         return createFolders(sm, name.getSuffix(1));
      return sm;
   }
   /**************************************************************************
    * addPersistenceManagerListener(PersistenceManagerListener listener)    
    *
    *
    * Adds a persistence manager listener.
    *
    *
    * Returns:   void
    *
    *******************************************************************************/
   public void addPersistenceManagerListener(PersistenceManagerListener listener)
   {
      m_listenerSupport.addPersistenceManagerListener(listener);
   }

   /**************************************************************************
    * removePersistenceManagerListener(PersistenceManagerListener listener)
    *
    *
    * Removes a persistence manager listener.
    *
    *
    * Returns:   void
    *
    *******************************************************************************/
   public void removePersistenceManagerListener(PersistenceManagerListener listener)
   {
      m_listenerSupport.removePersistenceManagerListener(listener);
   }

   /**************************************************************************
    * fireEvent(...)
    * private
    *
    *
    * Fires a persistence manager event. If it was aborted, then return false. 
    * if it was cancelled throw a saxexception, otherwise return true.
    *
    * Returns:   boolean
    *******************************************************************************/
   private boolean fireEvent(int eventType, Name name)
      throws SAXException
   {
      try
      {
         m_listenerSupport.firePersistenceManagerEvent(
            new PersistenceManagerEvent(eventType, name));
         return true;
      }
      catch (PersistenceManagerCancelException e)
      {	
         // A cancel becomes a SAXException so that it unwinds the SAX parse; an abort only tells
         // the caller to skip the current step.
         throw new SAXException(e);
      }
      catch (PersistenceManagerAbortException abe)
      {
         return false;
      }
   }

/**
 * Fires a persistence manager event carrying an exception, wrapped in a
 * BIException if necessary.
 */
   private boolean fireEvent(int eventType, Name name, Exception exception)
      throws SAXException
   {
      BIException _biException = null;
      
      // Listeners always receive a BIException: any other exception is wrapped in a
      // BINamingException that carries the original as its detail.
      if(!(exception instanceof oracle.dss.util.BIException))
         _biException = new BINamingException("Problem during import; see detail Exceptions", exception);
      else
         _biException = (BIException) exception;
         
       
      try
      {
         m_listenerSupport.firePersistenceManagerEvent(
            new PersistenceManagerEvent(eventType, name, _biException));
         return true;
      }
      catch (PersistenceManagerCancelException e)
      {
	      throw new SAXException(e);
      }
      catch (PersistenceManagerAbortException abe)
      {
         return false;
      }
   }

   /**
    * Appends name as one more component to a copy of the current folder name, so Sales/Q1 and
    * Chart give Sales/Q1/Chart without changing m_currentFolderName. An invalid name gives null.
    */
   private Name getRelativeName(String name)
   {
      Name _name = null;
      try{
      _name = ((Name)m_currentFolderName.clone()).add(name);
      } catch(InvalidNameException e){}
      return _name;
   }
   
   /**************************************************************************
    * isSupportingFolder(Name name)
    *
    *
    * Determines if the folder with the given name is a "supporting folder"
    *
    * Parameters:
    *            name
    *            The name of the folder.
    *
	*
    * Returns:   boolean
    *
    *******************************************************************************/
   public boolean isSupportingFolder(Name name)
   {
      String folderName = name.toString();

      // Without an import list, no folder is a supporting folder.
      if (m_importList == null)
      {
         return false;
      }
      // required is set when the folder is a strict ancestor of some list entry, and imported when
      // the folder lies inside some entry; only required without imported counts. With [Sales/Q1],
      // Sales is supporting, while Sales/Q1, Sales/Q1/Jan and HR are not.
      boolean _requiredFolder = false;
      boolean _importedFolder = false;
      int folderNameLen = name.size();
      int len = m_importList.size();
      for (int i=0; i<len; i++)
      {
         Name item = (Name) m_importList.elementAt(i);
         int itemLength = item.size();
         if (itemLength <= folderNameLen)
         {
            if (name.getPrefix(itemLength).equals(item))
               {
                  _importedFolder = true;
               }
         }
         
         if (itemLength > 1 && folderNameLen <= (itemLength-1))
         {
            if (item.getPrefix(folderNameLen).equals(name))
               {
                  _requiredFolder = true;
               }
         }
      }

      if (_requiredFolder && !_importedFolder)
      {
         return true;
      }
      return false;
   }

   public boolean needToImportFolder(Name name)
   {
      if (m_importList == null)
         return true;

      // A folder is needed when it lies inside a list entry or is an ancestor of one, so the path
      // down to each entry gets opened. With [Sales/Q1], Sales, Sales/Q1 and Sales/Q1/Jan are
      // needed, but HR and Sales/Q2 are not.
      int folderNameLen = name.size();
      int len = m_importList.size();
      for (int i=0; i<len; i++)
      {
         Name item = (Name) m_importList.elementAt(i);
         int itemLength = item.size();
         
         if (itemLength <= folderNameLen)
         {
            if (name.getPrefix(itemLength).equals(item))
               return true;
         }
         else
         {
            if (item.getPrefix(folderNameLen).equals(name))
               return true;
         }
      }
      return false;
   }

   public boolean needToImportObject(Name name)
   {
      if (m_importList == null)
         return true;

      // Unlike folders, an object counts only when it lies inside a list entry. With [Sales/Q1],
      // Sales/Q1/Chart is imported but Sales/Chart is not.
      int objectNameLen = name.size();
      int len = m_importList.size();
      for (int i=0; i<len; i++)
      {
         Name item = (Name) m_importList.elementAt(i);
         int itemLength = item.size();
         
         if (itemLength <= objectNameLen)
         {
            if (name.getPrefix(itemLength).equals(item))
               return true;
         }
      }
      return false;
   }
   
   
   /**
    * A missing class surfaces as NoClassDefFoundError, an Error rather than an Exception, so
    * InitializeStorageManager's catch of Exception does not trap it.
    */
   static Class loadClass(String className)
   {
     try 
     {
       return Class.forName(className);
     }
     catch (ClassNotFoundException e) 
     {
       throw new NoClassDefFoundError(e.getMessage());
     }
   }
   
   /**
    * Filled on first use by InitializeStorageManager with the Hashtable class, for the reflective
    * init lookup.
    */
   static Class hashtableClass;
}
