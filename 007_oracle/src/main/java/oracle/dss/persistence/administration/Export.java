/*
 * Exports a storage manager's folder tree to a UTF-8 XML document with a PXIF root element, and
 * main drives it from the command line. main turns the options into an environment table, builds
 * the storage manager by reflection, opens the output writer, then calls Export, which writes the
 * header and root and hands off to ExportFolder. ExportFolder searches each folder, writes Folder
 * and StateAgent branches, associates and ACLs, and recurses into subfolders, while
 * ExportStateAgent descends into each agent's aggregates. m_sm is the root that all event and path
 * names are made relative to, m_exportList limits which names are visited, and one idHolder
 * counter plus OID-to-id tables let a repeated object be written as an idref reference. Registered
 * listeners receive transfer events; an abort skips one step and a cancel ends the whole run.
 */
package oracle.dss.persistence.administration;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceAssociationImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerAbortException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerCancelException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEvent;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEventSupport;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerRuntimeException;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.util.PersistenceVersionInfo;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.BIException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.VersionInfo;

/**
 * This class (in conjunction with the Import class) provides a command line 
 * migration utility for backing up and then restoring 
 * <em>EPM</em> objects to a persistence instance. The administrator can use this 
 * utility to migrate <em>EPM</em> objects from one persistence server to another.
 * <p>
 * To migrate <em>EPM</em> objects from
 * one persistence instance to another:
 *
 * <ol>
 * <li>In the source persistence instance, run the command line for the 
 * Export utility, which exports objects from a desired persistence
 * instance to an XML file, &quot;<i>xmlFileName</i>.&quot;  (See the Java Example that follows.)
 *
 * <li>In the target persistence instance, run the command line for the 
 * Import utility, which imports objects from xmlFileName into a 
 * target persistence instance.  (See the 
 * {@link oracle.dss.persistence.administration.Import Import} class.)
 * </ol>
 *
 * <br> The following Java example illustrates the export portion of the 
 * migration. 
 * <h5>Java Example</h5>
 * <pre>
 * java oracle.dss.persistence.administration.Export
 *                     -u<i>user</i> -c<i>storageManager</i> [-p<i>password</i>] [-s<i>service</i>]
 *                     [-i<i>path</i>] [-z<i>zip</i>] [-o<i>owner</i>] [-a<i>application</i>]
 *                     [-d<i>database</i>] [-f<i>folder</i>] [-x<i>privileges</i>] [-v]
 *                     [<i>xmlFileName</i>] [<i>objectNames ...</i>]
 * </pre>
 *
 * <h5>Command line parameter definitions are as follows:</h5>
 * 
 * <ul>
 * <li>-u     is the user name.
 * <li>-p     is the password.
 * <li>-c     is the class name of the storage manager to use.
 * <li>-i     is the path passed to the storage manager.
 * <li>-a     is the Application name. Export objects with specified
 *            Application name. 
 * <li>-d     is the Database name. Export objects with specified
 *            Database name. 
 * <li>-o     specifies the owner. Export objects belonging to specified owner.
 * <li>-f     specifies the source folder, a name relative to the root of the
 *            storage manager.
 * <li>-x     specifies the Acls of roles, users, or all to be exported.
 *            Valid values are:
 *            	n	no privileges
 *            	r	privileges of roles only
 *            	u	privileges of user only
 *            	a	privileges of roles and user
 * <li>-s	  is the service passed to the storage manager.
 * <li>-z     is the zip option passed to the storage manager.
 * <li>-v	  verbose - prints each export event
 * 
 * <li><code>xmlFileName</code> is the XML file to be processed. If
 *   <code>xmlFileName</code> is omitted, <code>xmlFileName</code> defaults to
 *   <code>console</code>.
 *
 * <li><code>objectNames ...</code> is a list of names separated by spaces,
 *   identifying the objects to be exported. If no names are given, all
 *   objects are exported.
 * </ul>
 *
 * <p>For example, the following command exports the contents of folder Bud to
 * bud.xml:
 * <pre>
 * java oracle.dss.persistence.administration.Export -usystem -c<i>storageManager</i> bud.xml Bud
 * </pre>
 *
 */
public class Export
{
  /**
   * Constructor method.
   */
  public Export()
  {
    // The locale helper must exist before main calls getBundle for the usage text, so it is the
    // only field given a real value here.
    m_errorHandler = null;
    m_sm = null;
    m_exportList = null;
    m_localeHelper = new LocaleHelper(LOCALE_BUNDLE_CLASSNAME);
  } 

  /**
   * Command line entry point of the export utility.
   * @param args command line options and arguments.
   */
  public static void main(String[] args)
  {
  	// The instance is created before arguments are parsed because its locale helper supplies the
  	// bundle that holds the usage message.
  	Export _exp = new Export();
    // The three arrays line up by index with the option letters; the second is true only for v,
    // the one option the usage text shows with no value, and the third is true only for u and c,
    // the two options the usage text shows without brackets.
    EvaluateArguments ea = new EvaluateArguments(
      args,
      new String[]{"u", "p", "s", "c", "o", "a", "d", "f", "v", "i", "z","x"},
      new boolean[]{false, false, false, false, false, false, false, false, true, false, false,false},
      new boolean[]{true, false, false, true, false, false, false, false, false, false, false,false},
      -99,
      _exp.getBundle().getString("14408"),
      _exp.m_localeHelper);

    // Evaluate arguments and exit if there is a problem
    if(!ea.evaluate())
    {
      // Any problem with the arguments ends the process with status 1 before any connection is
      // made.
      System.err.println(ea.getErrorText());
      System.exit(1);
    }
    else
    {
      // Load the options I expect. An exit occurs from missing required options
      Hashtable _options = ea.getOptions();
      // The user name goes in under two keys, user_name and the standard JNDI principal key, so
      // consumers that look up either one find it.
      Hashtable env = new Hashtable(5);
      env.put("user_name", _options.get("u"));
      env.put("java.naming.security.principal", _options.get("u"));
      // If user specified password put it in as well
      if(_options.get("p") != null)
      {
        // Optional settings are added only when given, so an absent option leaves its key out of
        // the table rather than mapping it to null, which a Hashtable would refuse.
        env.put("password" , _options.get("p"));
      }
      if(_options.get("s") != null)
      {
        env.put("service", _options.get("s"));
      }      
      if(_options.get("i")!= null)
      {
        env.put("path", _options.get("i"));
        env.put("path", _options.get("i"));
      }      
      if(_options.get("z")!= null)
      {
        env.put("zip", _options.get("z"));
      }      
      // Install the ErrorHandler for the command line
      DefaultErrorHandler _errorHandler = new DefaultErrorHandler();
      _errorHandler.setDebugMode(6);
      // The error handler and locale helper travel inside env, so the security driver manager and
      // the storage manager built from the same table use them too.
      env.put("error_handler", _errorHandler);

      // Install the locale helper for the command line
      env.put("locale_helper", _exp.m_localeHelper);

      // Build and install the user in the environment
      env.put("user" , new BIUser((String)_options.get("u")));
      
      // Build and install the SecurityDriverManager in the environment
      try {
        // This must come after the user and error handler entries are in env, since the manager is
        // built from that table; if it cannot be built, the run stops with status 1.
        env.put("securityDriverManager",
                	  new SecurityDriverManagerImpl(env, null, _errorHandler, Locale.getDefault()));
      }
      catch(Exception e) {
      	System.err.println(_exp.getBundle().getString("14431"));
      	System.exit(1);
      }
      // Instantiate the Storage Manager
      _exp.m_sm = _exp.InitializeStorageManager((String)_options.get("c"), env);

      // Get the remaining arguments. I will accept more than one
      String[] _args = ea.getArguments();

      // The first positional argument names the output file, and "console" or no arguments at all
      // select System.out; any further arguments are object names.
      String outputFilename = "console";
      if(_args.length > 0)
      {
        outputFilename = _args[0];
      }

      OutputStream os = null;
      // Only the exact, case-sensitive string "console" selects standard output; any other value
      // is opened as a file, and a file that cannot be opened ends the run with status 1.
      if(outputFilename.equals("console"))
      {
        os = System.out;
      }
      else
      {
        try
        {
          os = new FileOutputStream(outputFilename);
        }
        catch(Exception e)
        {
          System.err.println(LocaleHelper.getResourceString(
            "14409",
            new Object[]{outputFilename},
            _exp.getBundle()));
          System.exit(1);
        }
      }
      
      // Export options, including what objects to export.
      Vector _exportList = null;
      // Object names start at index 1; for arguments bud.xml Bud Sales/Q1 the list holds the two
      // names Bud and Sales/Q1. With no names the list stays null, which makes needToExportFolder
      // and needToExportObject accept everything.
      if(_args.length > 1)
      {
      	int _len = _args.length - 1;
        _exportList = new Vector(_len);
        for(int i=0;i<_len;i++)
        {
          _exportList.addElement(newCompoundName(_args[i+1]));
        }        
      }
      // The control only carries the list to the four-argument Export, which copies it into
      // m_exportList.
      TransferControl _control = new TransferControl();
      _control.setTransferList(_exportList);
            
      // The letter is lowercased before lookup, so -xR selects PrivilegesRole; a letter outside a,
      // n, u and r leaves the default PrivilegesNone, so no ACLs are written.
      if(_options.get("x")!= null) {
      	Hashtable _mapping = new Hashtable();
      	_mapping.put("a", "PrivilegesAll");
      	_mapping.put("n", "PrivilegesNone");
      	_mapping.put("u", "PrivilegesUser");
      	_mapping.put("r", "PrivilegesRole");
      	String _x = ((String)_options.get("x")).toLowerCase();
      	if(_mapping.get(_x)!=null) {
      		_exp.setExportPrivileges((String)_mapping.get(_x));
      	}
      }

      // "UTF8" is the Java charset name that matches the UTF-8 encoding declared by
      // printXMLHeader, so the declaration and the bytes agree.
      String _encoding = "UTF8";
      Writer out = null;
      try
      {
        out = new OutputStreamWriter(os, _encoding);
      }
      catch(Exception e)
      {
        System.err.println(LocaleHelper.getResourceString(
          "14410",
          new Object[]{_encoding},
          _exp.getBundle()));
        System.exit(1);
      }
      
      // If command line includes -f then change storage Manager
      if(_options.get("f") != null)
      {
        // With -f the named folder, looked up relative to the storage manager, replaces m_sm and
        // becomes the root that is searched; a name that cannot be looked up ends the run with
        // status 1.
        try
        {
          _exp.m_sm = (StorageManager) _exp.m_sm.lookup(newCompoundName((String)_options.get("f")));
        }
        catch(Exception e)
        {
          System.err.println(LocaleHelper.getResourceString(
            "14411",
            new Object[]{(String)_options.get("f")},
            _exp.getBundle()));
          System.exit(1);
        }
      }

      // Add a listener to this object for verbose display
      if(_options.get("v") != null)
      {
	      // The verbose listener only prints each event's name and a label and never throws, so it
	      // never aborts or cancels the transfer.
	      _exp.addPersistenceManagerListener(new PersistenceManagerListener () {
	        public void persistenceManagerAction(PersistenceManagerEvent event) throws PersistenceManagerAbortException {
            // Event types with no case here, such as TRANSFER_BEFORE_OVERWRITE, print as "Unknown".
            String strEvent = "Unknown";
            switch (event.getEventType()) {
              case PersistenceManagerEvent.TRANSFER_START:
                strEvent = "START";
                break;
              case PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER:
                strEvent = "BEFORE_FOLDER";
                break;
              case PersistenceManagerEvent.TRANSFER_BEFORE_OBJECT:
                strEvent = "BEFORE_OBJECT";
                break;
              case PersistenceManagerEvent.TRANSFER_BEFORE_ACL:
                strEvent = "BEFORE_ACL";
                break;
              case PersistenceManagerEvent.TRANSFER_BEFORE_ASSOCIATE:
                strEvent = "BEFORE_ASSOCIATE";
                break;
              case PersistenceManagerEvent.TRANSFER_BEFORE_REFERENCE:
                strEvent = "BEFORE_REFERENCE";
                break;
              case PersistenceManagerEvent.TRANSFER_STOP:
                strEvent = "STOP";
                break;
              case PersistenceManagerEvent.TRANSFER_AFTER_FOLDER:
                strEvent = "AFTER_FOLDER";
                break;
              case PersistenceManagerEvent.TRANSFER_AFTER_OBJECT:
                strEvent = "AFTER_OBJECT";
                break;
              case PersistenceManagerEvent.TRANSFER_AFTER_ACL:
                strEvent = "AFTER_ACL";
                break;
              case PersistenceManagerEvent.TRANSFER_AFTER_ASSOCIATE:
                strEvent = "AFTER_ASSOCIATE";
                break;
              case PersistenceManagerEvent.TRANSFER_AFTER_REFERENCE:
                strEvent = "AFTER_REFERENCE";
                break;
              default:            
                break;
            }
            System.out.println("Name: " + event.getName() + " Type: " + strEvent);
          }
	      });
      }
        
      // Now, generate the entries
      boolean _result = false;
      try {
        // createFilterAttrs returns null when none of -o, -a or -d was given, and the search then
        // gets no filter attributes.
        _result = _exp.Export(_exp.m_sm, _exp.createFilterAttrs(_options), out, _control);
      } catch(BINamingException e) {
        System.err.println("Cancelled by user");
      } catch(NamingException e) {
      	System.err.println("Error during export");
      }
      // Closing the writer flushes the UTF-8 bytes it has buffered; it must run before System.exit
      // or buffered output is lost. On the console path it also closes System.out.
      try {
      	out.close();
      } catch(Exception e) {
      	e.printStackTrace();
      }
      // Export returns false instead of throwing for most failures, so any failed or cancelled run
      // ends with status -1 and only a full success gives 0.
      System.exit(_result?0:-1);
    }
  }

  /**
   * This method exports the specified contents of the <em>EPM</em>
   * storage manager, including folder structure.
   * @param storageManager StorageManager to export.
   * @param out Writer stream.
   * @return true if successful, false if not successful.
   * @exception BINamingException thrown if a naming error occurs.
   * @see PersistenceManagerEvent
   */
  public boolean Export(StorageManager storageManager, Writer out, TransferControl control) throws BINamingException {
  	// Passes no filter attributes, so every object under the root is a candidate.
  	return Export(storageManager, null, out, control);  	
  }

  /**
   * Copies the control's transfer list into m_exportList, which needToExportFolder and
   * needToExportObject read. The three-argument overload keeps whatever list an earlier call left
   * there, so a filtered export must come through this one.
   */
  public boolean Export(StorageManager storageManager, Attributes filterAttrs, Writer out, TransferControl control)
  	throws BINamingException
  {
    m_control = control;
    m_exportList = m_control.getTransferList();

    return Export(storageManager, filterAttrs, out);
  }
  
  /**
   * Returns true only when no listener aborted the start event, no cancel happened and no folder
   * set m_exportFailed; every other outcome returns false and fires a stop event where it can.
   */
  public boolean Export(StorageManager storageManager, Attributes filterAttrs, Writer out)
    throws BINamingException
  {
    try
    {
      // If a listener aborts the start event, nothing is written at all and the result is false.
      if(fireEvent(PersistenceManagerEvent.TRANSFER_START, newCompoundName("")))
      {
        printXMLHeader(out);
        XMLBranch root = XMLBranch.getInstance("PXIF", out);
        root.setAttribute("version", "1.0");
        root.setAttribute("date", (new Date()).toString());
        String buildVersion = "N/A";
        // Any failure while reading the build property leaves the attribute as "N/A" rather than
        // stopping the export.
        try {
          new PersistenceVersionInfo();
        	buildVersion = VersionInfo.getProperty(this, "ComponentBuildVersion");
        } catch(Exception e) {
        }
	      root.setAttribute("build", buildVersion);
        // m_sm is reset to the manager being exported so root-relative names are computed against
        // it, and the failure flag is cleared so a reused instance starts clean.
        m_sm = storageManager;
        m_exportFailed = false;
        // The root is opened before any child is added and closed in the finally block on both the
        // normal and the cancel path.
        root.open();
        try
        {
          // One OID table and one id counter serve the whole tree, so an object met again in
          // another folder is written as a reference to the id it got the first time.
          ExportFolder(storageManager, filterAttrs, out, root, new Hashtable(), new idHolder());
        }
        catch(PersistenceManagerCancelException e)
   	    {
   	     // A cancel raised anywhere in the recursion lands here; the stop event still fires and
   	     // the result is false.
   	     fireEvent(PersistenceManagerEvent.TRANSFER_STOP, newCompoundName(""));
   	  	 return false;
   	    }
        finally
        {
  	      root.close();
        }
        fireEvent(PersistenceManagerEvent.TRANSFER_STOP, newCompoundName(""));
        // A folder-level exception does not stop the run, but it sets m_exportFailed, so the
        // document is finished and the result is still false.
        return !m_exportFailed;
      }
      return false; 
    }
    catch(Exception e)
    {
      try 
      {
       // Any other exception fires the stop event as a best effort, ignoring a second failure, and
       // the method falls through to return false.
       fireEvent(PersistenceManagerEvent.TRANSFER_STOP, newCompoundName(""));
      } catch(Exception en) {}
    }
    return false;
  }

  public void addPersistenceManagerListener(PersistenceManagerListener listener) 
  {
    m_listenerSupport.addPersistenceManagerListener(listener);
  }

  public void removePersistenceManagerListener(PersistenceManagerListener listener)
  {
    m_listenerSupport.removePersistenceManagerListener(listener);
  }
  
  /**
   * Returns true when every listener accepted the event. An abort returns false so the caller
   * skips just that step, while a cancel is rethrown so the whole export unwinds.
   */
  private boolean fireEvent(int eventType, Name name) throws PersistenceManagerCancelException {
    try {
      m_listenerSupport.firePersistenceManagerEvent(new PersistenceManagerEvent(eventType, name));
      return true;
    } catch(PersistenceManagerCancelException e) {
    	throw e;
    } catch(PersistenceManagerAbortException e) {
      return false;
    }
  }

  /**
   * Same contract as the two-argument fireEvent, but the event carries the exception that caused
   * it, for reporting a failed load.
   */
  private boolean fireEvent(int eventType, Name name, BIException ee) throws PersistenceManagerCancelException {
    try {
      m_listenerSupport.firePersistenceManagerEvent(new PersistenceManagerEvent(eventType, name, ee));
      return true;
    } catch(PersistenceManagerCancelException e) {
    	throw e;
    } catch(PersistenceManagerAbortException e) {
      return false;
    }
  }

  /**
   * Searches only this folder's direct contents, using the empty name with the given filter and
   * the attributes in _searchReturnAttrs. Each subfolder gets a Folder branch, then its own
   * contents, then its ACL; each object gets a StateAgent branch plus its associates. It returns
   * false only when the before-folder event is aborted, and its callers ignore the result.
   */
  private boolean ExportFolder(StorageManager storageManager,
                               Attributes filterAttrs,
                               Writer out,
                               XMLBranch parent,
                               Hashtable exportedNamedObjects,
                               idHolder id) throws PersistenceManagerCancelException
  {
    try
    {

      // Check for user cancel
      if(!fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER, getRootRelativeName(storageManager, "")))
      {
        return false;
      }

      // Search the contents of this folder
      Vector list = storageManager.search(newCompoundName(""),
                           filterAttrs,
                           _searchReturnAttrs);

      if(list!=null)
      {
        Enumeration en = list.elements();
        while(en.hasMoreElements())
        {
		  SearchResult psr = (SearchResult)en.nextElement();
		  ((PersistenceSearchResultImpl)psr).setObjectLoader(m_sm);
		  try
		  {
		    String _objectType = (String)psr.getAttributes().get("object_type").get();
		    // The root-relative name is what gets matched against the export list.
		    Name _objectName = getRootRelativeName(storageManager, (String)psr.getAttributes().get("object_name").get());
		
		    if(_objectType.equals("Folder"))
		    {
			  // A folder is entered when it lies under a listed name or is an ancestor of one, so
			  // the walk can reach listed items deeper down.
			  if(needToExportFolder(_objectName))
			  {
		        Object _object = null;
		        try
		        {
		          _object = psr.getObject();
		        }
		        catch(Exception e)
		        {
		          // A load failure is reported to listeners with the exception and then rethrown;
		          // the outer catch flags the export as failed and stops this folder's remaining
		          // results.
		          fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER, getRootRelativeName(storageManager, psr.getName()), (BIException)e);
		          throw e;
		        }
		        // incrementId runs before the branch is built, so each written branch gets a fresh
		        // number as its id attribute.
		        XMLBranch helper = createXMLBranch(_objectType, psr.getAttributes(), out, id.incrementId());
		        parent.addChild(helper);
		        // The subfolder's branch becomes the parent for its contents, and the same OID
		        // table and counter carry through the recursion.
		        ExportFolder((StorageManager)_object, filterAttrs, out, helper, exportedNamedObjects, id);
		        ExportAcl((StorageManager)_object, out, helper);
			  }
		    }
		    else // It's a portable object
		    {
			  // Objects, unlike folders, are written only when a listed name is a prefix of
			  // theirs; being an ancestor of a listed name is not enough.
			  if(needToExportObject(_objectName))
			  {
		        // Load the object, reporting a failure to the listeners
		        Object _object = null;
		        try
		        {
		          _object = psr.getObject();
		        }
		        catch(Exception e)
		        {
		          fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_OBJECT, getRootRelativeName(storageManager, psr.getName()), (BIException)e);
		          throw e;
		        }
		
		        StateAgent _sa = (StateAgent)_object;
		        Attributes _attrs = _sa.getAttributes();
		        // An object already written earlier gets an idref to its first id;
		        // exportAttributes then applies the reference whitelist, so the new id attribute
		        // is dropped, but the agent's data is still written.
		        if(exportedNamedObjects.containsKey(_sa.getOID()))
		        {
		          _attrs.put("idref", exportedNamedObjects.get(_sa.getOID()));
		          XMLBranch helper = createXMLBranch(_objectType, _attrs, out, id.incrementId());
		          parent.addChild(helper);
		          ExportStateAgent(_sa, out, helper, exportedNamedObjects, new Hashtable(), id);
		        }
		        else
		        {
		          // For a first occurrence the branch is added even if a listener then aborts the
		          // before-object event; in that case no id is recorded and no data is written.
		          addRelativePathProperty(_attrs);
		          XMLBranch helper = createXMLBranch(_objectType, _attrs, out, id.incrementId());
		          parent.addChild(helper);
		          if(fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_OBJECT, getRootRelativeName(storageManager, _sa.getPersistableAttributes().getObjectName())))
		          {
		            exportedNamedObjects.put(_sa.getOID(), ""+id.getId());
		            ExportStateAgent(_sa, out, helper, exportedNamedObjects, new Hashtable(), id);
		            fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_OBJECT, getRootRelativeName(storageManager, _sa.getPersistableAttributes().getObjectName()));
		          }
		        }

		        // Lets get and process associations
		        try {
		          // Storage managers that do not support associations throw
		          // BIOperationNotSupportedException, which is ignored so the object's export
		          // still counts as done.
		          Vector _associates = storageManager.listAssociates(newCompoundName(_sa.getPersistableAttributes().getObjectName()), 
		                                                        null, null);
		          if((_associates != null)&&(_associates.size()!=0))
		          {
		            if(fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_ASSOCIATE, getRootRelativeName(storageManager, _sa.getPersistableAttributes().getObjectName())))
		            {
				          Enumeration en2 = _associates.elements();
				          while(en2.hasMoreElements())
				          {
				            PersistenceAssociationImpl _assoc = (PersistenceAssociationImpl)en2.nextElement();
				            Attribute _assocID = _assoc.getAssociateID();
				            // Each association becomes an Associate branch carrying the
				            // association attribute's ID and value, with the associated agent's
				            // branch nested inside it.
				            XMLBranch _associateBranch = XMLBranch.getInstance("Associate", out);
				            _associateBranch.setAttribute("identifier", _assocID.getID());
				            _associateBranch.setAttribute("value", _assocID.get().toString());
				            parent.addChild(_associateBranch);
				            // Have an XMLBranch for the associate. Now need to process the state agent
				            // just like a nested one.
				            _assoc.setObjectLoader(m_sm);
				            StateAgent _sa_assoc = (StateAgent)_assoc.getObject();
				            Attributes _attrs_assoc = _sa_assoc.getAttributes();
				            if(exportedNamedObjects.containsKey(_sa_assoc.getOID()))
				            {
				              _attrs_assoc.put("idref", exportedNamedObjects.get(_sa_assoc.getOID()));
				              // _objectType is the owning object's type, which is never Folder on
				              // this path, so the nested tag is always StateAgent; an associate
				              // already written gets only the reference branch, with no data.
				              XMLBranch helper = createXMLBranch(_objectType, _attrs_assoc, out, id.incrementId());
				              _associateBranch.addChild(helper);
				            }
				            else
				            {
				              addRelativePathProperty(_attrs_assoc);
				              XMLBranch helper = createXMLBranch(_objectType, _attrs_assoc, out, id.incrementId());
				              _associateBranch.addChild(helper);
				              // The associate is recorded before its data is written, so it is
				              // referenced by id if it turns up again later in the tree.
				              exportedNamedObjects.put(_sa_assoc.getOID(), ""+id.getId());
				        
				              ExportStateAgent(_sa_assoc, out, helper, exportedNamedObjects, new Hashtable(), id);
				            }
				            parent.removeChild(_associateBranch);
				          }
				          fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_ASSOCIATE, getRootRelativeName(storageManager, _sa.getPersistableAttributes().getObjectName()));
		            }
		          }
		        } catch (BIOperationNotSupportedException onse) {}
			  }
		    }
		  }
		  // Caught a problem enumerating
		  catch(PersistenceManagerRuntimeException re)
		  {
		    // A runtime problem with one search result prints a message naming that result and
		    // moves on to the next one.
		    System.err.println(LocaleHelper.getResourceString(
		      "14412",
		      new Object[]{psr.getName()},
		      getBundle()));
		  }
		  // Children are cleared after each result, so the parent branch does not keep earlier
		  // results when the next one is added.
		  parent.removeAllChildren();
        }
      }
      // The after-folder event fires only when the folder's whole loop finished without a general
      // exception.
      fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_FOLDER, getRootRelativeName(storageManager, ""));
    }
    catch(PersistenceManagerCancelException e) {
     	// A cancel is rethrown so it reaches Export; any other exception is reported and flagged
     	// rather than passed up.
     	throw e;
    }
    catch(Exception e)
    {
      System.err.println(getBundle().getString("14413"));
      m_exportFailed = true;
    }
    return true;
  }

  /**
   * Stores the agent's XML stream as the branch's data, then writes one Aggregate branch per
   * aggregate, holding a nested branch for the child, and recurses into it. Named children are
   * tracked in the run-wide table, while anonymous ones go into a table that ExportFolder creates
   * fresh for each top-level object, so anonymous sharing is only detected within one object.
   */
  private boolean ExportStateAgent(StateAgent stateAgent, 
  		            Writer out, 
  		            XMLBranch parent, 
  		            Hashtable savedNamedStateAgents, 
  		            Hashtable savedAnonymousStateAgents,
  		            idHolder id) throws PersistenceManagerCancelException
  {
  	parent.setData(stateAgent.getXMLStream());
  	StateAggregate[] _aggs = stateAgent.getAggregates();
  	if ((_aggs == null)||(_aggs.length == 0)) {
  		return true;
  	} else {
  		for (int i=0; i< _aggs.length;i++) {
  			StateAggregate _agg = _aggs[i];
  			// Need to verify parent status.
  			if (_agg.getParent() != stateAgent) {
  				System.err.println(getBundle().getString("14414"));
  			} else {
  				StateAgent _child = _agg.getChild();
  				if (_child == null) {
  					System.err.println(getBundle().getString("14415"));
  				} else {
  					String _fullPathname = _child.getPersistableAttributes().getObjectFullPathName();
  					String _relpathName=null;
  					if (_fullPathname != null) {
  						try {
  							// The relative path is used only to name events; if it cannot be
  							// computed, "//" plus the bare object name is used instead.
  							_relpathName = m_sm.getRelativeName(newCompoundName(_fullPathname)).toString();
  						} catch (Exception e) {
  							_relpathName = "//" + _child.getPersistableAttributes().getObjectName();
  						}
  					}
  					// Anonymous children are always written; a named child is skipped when a
  					// listener aborts its before-reference event.
  					if((!_child.isNamedObject())||(fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_REFERENCE, newCompoundName(_relpathName)))) {
  						Attributes _childAttrs = _child.getAttributes();
  						try {
  							String _objectType = (String) _child.getAttributes().get("object_type").get();
  							// Add the aggregate information to the xml branch
  							XMLBranch _aggregateBranch = XMLBranch.getInstance("Aggregate", out);
  							_aggregateBranch.setAttribute("info", ""+_agg.getAggregateInfo());
  							Attributes _attrs = _child.getAttributes();
  							// object_name is removed unless user_visible is present and true.
  							if((_childAttrs.get("user_visible") == null)
  									||(!((Boolean) _childAttrs.get("user_visible").get()).booleanValue())) {
  								_attrs.remove("object_name");
  							}
  							// A repeat child gets an idref and keeps the current counter value; a
  							// new child bumps the counter and is recorded. With the counter at 7,
  							// a new named child gets 8, and a later reference to it writes idref
  							// "8".
  							if(savedNamedStateAgents.containsKey(_child.getOID())) {
  								_attrs.put( "idref", savedNamedStateAgents.get(_child.getOID()));					      
  							} else if(savedAnonymousStateAgents.containsKey(_child.getOID())) {
  								_attrs.put( "idref", savedAnonymousStateAgents.get(_child.getOID()));
  							} else {
  								id.incrementId();
  								// Stash the new ids into the appropriate hash table for replacement on 
  								// subsequent references
  								if(_child.isNamedObject()) {
  									savedNamedStateAgents.put(_child.getOID(), ""+id.getId());
  								} else {
  									savedAnonymousStateAgents.put(_child.getOID(), ""+id.getId());
  								}
  							}
  							parent.addChild(_aggregateBranch);
  							if(_child.isNamedObject()) {
  								addRelativePathProperty(_attrs);
  							}
  							XMLBranch _helper = createXMLBranch(_objectType, _attrs, out, id.getId());
  							_aggregateBranch.addChild(_helper);
  							// The recursion writes the child's data and its own aggregates even
  							// when the child was written as a reference.
  							ExportStateAgent(_child, out, _helper, savedNamedStateAgents, savedAnonymousStateAgents, id);
  							parent.removeAllChildren();
  						} catch(Exception e) {
  							// A failure on one aggregate prints a message and continues with the
  							// next aggregate.
  							System.err.println(getBundle().getString("14416"));
  						}
  						if(_child.isNamedObject()) {
  							// The after-reference event fires for a named child even if writing it
  							// failed above.
  							fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_REFERENCE, newCompoundName(_relpathName));
  						}
  					}  					
  				}
    }
  		}
    return true;
  	}
  }

  /**
   * Writes the folder's ACL entries unless the privilege mode is PrivilegesNone, which is the
   * default. An aborted before-ACL event returns false, and all other exceptions are ignored,
   * leaving a true result.
   */
  private boolean ExportAcl(StorageManager storageManager, Writer out, XMLBranch parent)
  	throws PersistenceManagerCancelException
  {
    try
    {
      if (!"PrivilegesNone".equals(m_exportPrivileges)) {
        Vector AclEntryVector = storageManager.entries(newCompoundName(""));

        if(!fireEvent(PersistenceManagerEvent.TRANSFER_BEFORE_ACL, m_sm.getRelativeName(newCompoundName(""))))
        {
          return false;
        }

        // An Acl branch is written only when there is at least one entry, and the after-ACL event
        // fires only in that case.
        if((AclEntryVector != null)&&(AclEntryVector.size()!=0))
        {
          XMLBranch _helper = XMLBranch.getInstance("Acl", out);
          parent.addChild(_helper);

          Enumeration en = AclEntryVector.elements();
          while(en.hasMoreElements())
          {
            AclEntry _entry = (AclEntry)en.nextElement();          

            // Check if it should be exported            
            if ("PrivilegesRole".equals(m_exportPrivileges) 
            	 	&& !(_entry.getUser() instanceof Group)) continue;
            if ("PrivilegesUser".equals(m_exportPrivileges) 
            		&& (_entry.getUser() instanceof Group)) continue;

            XMLBranch _entryHelper = XMLBranch.getInstance("Entry", out);
            // The privilege is written as its mapped string, and a privilege missing from the
            // table gives a null value.
            _entryHelper.setAttribute("Privilege", 
            	(String)_privilegeToExportString.get(_entry.getPrivilege()));
            _entryHelper.setAttribute("User", ""+ _entry.getUser().getName());
            _helper.addChild(_entryHelper);
            _helper.removeAllChildren();
          }
          parent.removeAllChildren();
          fireEvent(PersistenceManagerEvent.TRANSFER_AFTER_ACL, m_sm.getRelativeName(newCompoundName("")));
          return true;
        }
      }
    }
    catch(Exception e)
    {
	}
    return true;
  }

  /**
   * The DirectoryAdapter class is created through its static getStorageManager(Hashtable) factory;
   * any other class is built with its no-argument constructor and then given env through
   * init(Hashtable). The result is returned only if it is a StorageManager, otherwise null.
   */
  private StorageManager InitializeStorageManager(String classname, Hashtable env) {
    StorageManager sImpl = null;
    String implName = classname;
    
    try {
      Class cls = Class.forName(implName);
      Object intf = null;

      if (implName.equals("oracle.dss.persistence.storagemanager.reference.DirectoryAdapter"))
      {
        Method m = cls.getMethod("getStorageManager", new Class[] { Class.forName("java.util.Hashtable") });
        intf = m.invoke(null, new Object[] { env });
      }
      else
      {
        intf = cls.newInstance();

        // The Hashtable class object is looked up once and cached in hashtableClass for later
        // calls.
        Method m = cls.getMethod("init", new Class[] { hashtableClass == null ? (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass });
        m.invoke(intf, new Object[] { env });
      }

      if (intf instanceof StorageManager)
      {
        // A localized message naming the loaded class goes to standard error, which keeps it out
        // of the XML when the export is written to the console.
        System.err.println(LocaleHelper.getResourceString(
          "14418",
          new Object[]{intf.getClass().getName()},
          getBundle()));
        sImpl = (StorageManager) intf;
      }
    }
    catch(Exception nameexc) {      
      nameexc.printStackTrace();
    } 

    return sImpl;
  }

  /**
   * Turns obj_fullpath_name into a name relative to the root and stores it as pathname; an invalid
   * name leaves the attributes unchanged.
   */
  private void addRelativePathProperty(Attributes _attrs) throws NamingException {
  	String relPath;
  	try {
  		relPath = m_sm.getRelativeName(newCompoundName((String)_attrs.get("obj_fullpath_name").get())).toString();
  		_attrs.put("pathname", relPath);
  	} catch(BIInvalidNameException e) {
  	}
  }

  /**
   * This method creates a new compound name from the given string, read
   * left to right with "/" as the separator.
   * @param name The string to be used to create the CompoundName.
   * @return A name that wraps the name passed in, or null if it is invalid.
   */
  private static Name newCompoundName(String name)
  {
    // The syntax properties make "/" the separator read left to right, so "Sales/Q1" has two
    // components. An invalid string prints a stack trace and returns null.
    Properties s_env = new Properties();
    s_env.put("jndi.syntax.direction", "left_to_right");
    s_env.put("jndi.syntax.separator", "/");
    Name _name = null;
    
    try
    {
      _name = new CompoundName(name, s_env);
    }
    catch(InvalidNameException e)
    {
      e.printStackTrace();
    }
    return _name;
  }

  private XMLBranch createXMLBranch(String type, Hashtable attrs, Writer out)
  {
    // The tag is Folder only for the exact type "Folder"; every other type becomes StateAgent.
    XMLBranch helper = XMLBranch.getInstance((type.equals("Folder"))?"Folder":"StateAgent", out);
    exportAttributes(attrs, helper);
    return helper;
  }

  private XMLBranch createXMLBranch(String type, Attributes attrs, Writer out, String id)
  {
    // The id is put into the caller's Attributes itself, so it stays there after the branch is
    // built.
    attrs.put("id", id);
    return createXMLBranch(type, attrs, out);    
  }

  private XMLBranch createXMLBranch(String type, Attributes attrs, Writer out)
  {
    XMLBranch helper = XMLBranch.getInstance((type.equals("Folder"))?"Folder":"StateAgent", out);
    exportAttributes(attrs, helper);
    return helper;
  }

  /**
   * Flattens the Attributes to a Hashtable of each attribute's first value, as returned by get(),
   * skipping null attributes and null values.
   */
  private void exportAttributes(Attributes attrs, XMLBranch helper)
  {
    try
    {
      Hashtable _attrs = new Hashtable();
      Enumeration en = attrs.getIDs();
      while(en.hasMoreElements())
      {
        String _key = (String)en.nextElement();
        Attribute _attr = attrs.get(_key);
        if(_attr != null)
        {
          Object _value = _attr.get();
          if(_value != null)
          {
            _attrs.put(_key, _value);
          }
        }        
      }
      exportAttributes(_attrs, helper);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  private void exportAttributes(Hashtable attrs, XMLBranch helper)
  {
    try
    {
      Hashtable attributeChecker = null;
      // The presence of idref decides the whitelist: references keep idref and drop id, while full
      // entries keep id and never include idref. Keys in neither list, such as object_id or
      // obj_fullpath_name, are never written.
      if(attrs.get("idref") == null)
      {
        attributeChecker = _exportStateAgentAttrs;
      }
      else
      {
        attributeChecker = _exportReferenceAttrs;
      }     
      
      Enumeration en = attrs.keys();
      while(en.hasMoreElements())
      {
        String _key = (String)en.nextElement();
        exportAttribute(_key, attrs.get(_key), helper, attributeChecker);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Only whitelisted keys with non-null values are written, each as its toString() text.
   */
  private void exportAttribute(String key, Object value, XMLBranch helper, Hashtable attributeChecker)
  {
    if(attributeChecker.containsKey(key))
    {
      if(value != null)
      {
        helper.setAttribute(key, value.toString());
      }
    }
  }

  /**
   * Maps -o to created_by, -a to application and -d to database; -aSales gives a filter with
   * application=Sales, and with none of these options it returns null.
   */
  private Attributes createFilterAttrs(Hashtable _options) {
 	BasicAttributes filterAttrs=null;
 	if(_options.get("o") != null)
    {
      if(filterAttrs==null)
      {
        filterAttrs = new BasicAttributes();
      }
      filterAttrs.put("created_by", _options.get("o"));
    }

    if(_options.get("a") != null)
    {
      if(filterAttrs==null)
      {
        filterAttrs = new BasicAttributes();
      }
      filterAttrs.put("application", _options.get("a"));
    }

    if(_options.get("d") != null)
    {
      if(filterAttrs==null)
      {
        filterAttrs = new BasicAttributes();
      }
      filterAttrs.put("database", _options.get("d"));
    }
		return filterAttrs;
	}

  private void printXMLHeader(Writer out)
  {
    try
    {
      // The declared UTF-8 matches the writer main opens; a caller passing its own writer to
      // Export should use the same encoding.
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      out.write(AdminConstants.NL);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The locale chooses the bundle that all later console messages come from.
   */
  public void setLocale(Locale locale) {
  	m_localeHelper.setLocale(locale);
  }

  public Locale getLocale() {
  	return m_localeHelper.getLocale();
  }
  
  /**
   * ExportAcl compares against PrivilegesNone, PrivilegesRole and PrivilegesUser; any other
   * non-null value behaves like PrivilegesAll and exports every entry.
   */
  public void setExportPrivileges(String exportPrivileges) {
  	m_exportPrivileges = exportPrivileges;
  }
  
  public String getExportPrivileges() {
  	return m_exportPrivileges;
  }

  private ResourceBundle getBundle()
  {
    return m_localeHelper.getBundle();
  }

  private Name getRootRelativeName(StorageManager current, String name)
  {
  	return getRootRelativeName(current, newCompoundName(name));
  }

  /**
   * Converts a name relative to the current folder into one relative to the root m_sm, returning
   * null on any failure.
   */
  private Name getRootRelativeName(StorageManager current, Name name)
  {
  	try {
      return m_sm.getRelativeName(current.getAbsoluteName(name));
  	} catch( Exception e) {}
  	return null;
  }

  /**
   * With the list [Sales/Q1], the folder Sales passes because its one component matches the list
   * item's prefix, Sales/Q1/Old passes because the item is its prefix, and HR fails.
   */
  private boolean needToExportFolder(Name name) {
  	if (m_exportList == null) return true;
  	int folderNameLen = name.size();
  	int len = m_exportList.size();
  	for (int i=0; i<len; i++) {
  		Name item = (Name)m_exportList.elementAt(i);
  		int itemLength = item.size();
  		if (itemLength <= folderNameLen) {
  			if (name.getPrefix(itemLength).equals(item)) return true;
  		} else {
  			if (item.getPrefix(folderNameLen).equals(name)) return true;
  		}
  	}
  	return false;
  }

  /**
   * With the list [Sales], the object Sales/Report passes; with [Sales/Q1] it fails, since the
   * longer item can never be a prefix of it.
   */
  private boolean needToExportObject(Name name) {
  	if (m_exportList == null) return true;
  	int objectNameLen = name.size();
  	int len = m_exportList.size();
  	for (int i=0; i<len; i++) {
  		Name item = (Name)m_exportList.elementAt(i);
  		int itemLength = item.size();
  		if (itemLength <= objectNameLen) {
  			if (name.getPrefix(itemLength).equals(item)) return true;
  		}
  	}
  	return false;
  }

  static Class hashtableClass;
  /**
   * Turns a ClassNotFoundException into the unchecked NoClassDefFoundError, so the caller does not
   * have to declare it.
   */
  static Class classForName(String className)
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
   * m_sm is the root for relative names; m_exportList is null when everything is exported; the
   * privilege mode defaults to none, so ACLs are written only after -x or setExportPrivileges.
   */
  StorageManager m_sm = null;
  LocaleHelper m_localeHelper = null;
  ErrorHandler m_errorHandler = null;
  PersistenceManagerEventSupport m_listenerSupport = new PersistenceManagerEventSupport();
  TransferControl m_control;
  Vector m_exportList = null;
  String m_exportPrivileges = "PrivilegesNone";
  private boolean m_exportFailed = false;

  /** Name of the class used to find the resource bundle
   */
  protected static String LOCALE_BUNDLE_CLASSNAME = "oracle.dss.persistence.resource.PersistenceServerBundle";
  /**
   * The attributes each search result carries back; ExportFolder reads object_type and object_name
   * from them.
   */
  private static final String[] _searchReturnAttrs = 
  {
    "application",
    "application_subtype1",
    "comp_subtype1",
    "comp_subtype2",
    "comp_subtype3",
    "database",
    "description",
    "keywords",
    "object_id",
    "object_name",
    "object_type",
    "title",
    "user_visible",
    "version",
  };
  
  /**
   * Whitelist for full Folder and StateAgent branches: it includes id but not idref.
   */
  static Hashtable _exportStateAgentAttrs = new Hashtable();
  static
  {
    _exportStateAgentAttrs.put("application", "");
    _exportStateAgentAttrs.put("application_subtype1", "");
    _exportStateAgentAttrs.put("comp_subtype1", "");
    _exportStateAgentAttrs.put("comp_subtype2", "");
    _exportStateAgentAttrs.put("comp_subtype3", "");
    _exportStateAgentAttrs.put("database", "");
    _exportStateAgentAttrs.put("description", "");
    _exportStateAgentAttrs.put("keywords", "");
    _exportStateAgentAttrs.put("object_name", "");
    _exportStateAgentAttrs.put("object_type", "");
    _exportStateAgentAttrs.put("title", "");
    _exportStateAgentAttrs.put("user_visible", "");
    _exportStateAgentAttrs.put("version", "");
    _exportStateAgentAttrs.put("pathname", "");
    _exportStateAgentAttrs.put("id", "");
  }
  
  /**
   * Whitelist for reference branches: the same keys, with idref in place of id.
   */
  static Hashtable _exportReferenceAttrs = new Hashtable();
  static
  {
    _exportReferenceAttrs.put("application", "");
    _exportReferenceAttrs.put("application_subtype1", "");
    _exportReferenceAttrs.put("comp_subtype1", "");
    _exportReferenceAttrs.put("comp_subtype2", "");
    _exportReferenceAttrs.put("comp_subtype3", "");
    _exportReferenceAttrs.put("database", "");
    _exportReferenceAttrs.put("description", "");
    _exportReferenceAttrs.put("keywords", "");
    _exportReferenceAttrs.put("object_name", "");
    _exportReferenceAttrs.put("object_type", "");
    _exportReferenceAttrs.put("title", "");
    _exportReferenceAttrs.put("user_visible", "");
    _exportReferenceAttrs.put("version", "");
    _exportReferenceAttrs.put("pathname", "");
    _exportReferenceAttrs.put("idref", "");
  }
  
  /**
   * Maps Privilege constants to the strings written in each ACL Entry's Privilege attribute.
   */
  public static Hashtable _privilegeToExportString = new Hashtable();
  static {
  	_privilegeToExportString.put(Privilege.LIST, "List");
  	_privilegeToExportString.put(Privilege.READ, "Read");
  	_privilegeToExportString.put(Privilege.ADD_FOLDER, "AddFolder");
  	_privilegeToExportString.put(Privilege.WRITE, "Write");
  	_privilegeToExportString.put(Privilege.FULL_CONTROL, "FullControl");
  }
}
