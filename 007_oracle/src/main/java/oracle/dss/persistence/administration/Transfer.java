/*
 * Copies named objects from one storage manager to another by running an export and an import at
 * the same time, joined by a character pipe. The command-line entry point builds a source from the
 * class given by -c and a file-based target at the path given as the first argument, then
 * transfers three fixed names along with their referenced objects. Transfer runs Export on an
 * Exporter thread that writes into the pipe, while Import reads from it on the calling thread.
 * Both sides report through listeners that relay events to this object's listeners and share the
 * Exporter's cancel flag, so a cancel raised on one side stops the other.
 */
package oracle.dss.persistence.administration;

import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;

import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerAbortException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerCancelException;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEvent;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerEventSupport;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerListener;
import oracle.dss.persistence.persistencemanager.common.TransferControl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.DefaultErrorHandler;

public class Transfer {
	/**
	 * Import events reach these listeners through ImportListener, which relays every event;
	 * ExportListener relays only failed export events.
	 */
	PersistenceManagerEventSupport m_listenerSupport=new PersistenceManagerEventSupport();
	/**
	 * LOCALE_BUNDLE_CLASSNAME is static, so it is already set when this instance field is
	 * initialised.
	 */
	LocaleHelper m_localeHelper=new LocaleHelper(LOCALE_BUNDLE_CLASSNAME);
	protected static String LOCALE_BUNDLE_CLASSNAME="oracle.dss.persistence.resource.PersistenceServerBundle";
	/**
	 * Replaced by each call to Transfer.
	 */
	TransferControl m_control;

	/**
	 * @param args[] Contains the options passed to the server.
	 */
	public static void main(String args[])
	{
		Transfer _transfer=new Transfer();

		// Register valid args and evaluate them.
		EvaluateArguments ea = new EvaluateArguments(args,
					new String[] {"u","p","s","c", "f"},
					new boolean[] {false, false, false, false, false},
					new boolean[] {true, true, true, true, false},
					1,
					"Usage: " + System.getProperty("line.separator") + _transfer.getBundle().getString("14419"),
					_transfer.m_localeHelper);
		// A bad command line returns from main, while the failures further down exit with status
		// 1.
		if (!(ea.evaluate())) {
			System.out.println(ea.getErrorText());
			return ;
		}
		else {
			Hashtable env=new Hashtable(5);
			Hashtable _options=ea.getOptions();
			env.put("user_name",_options.get("u"));
			env.put("password",_options.get("p"));
			env.put("service",_options.get("s"));
			env.put("java.naming.security.principal",_options.get("u"));
			DefaultErrorHandler _errorHandler=new DefaultErrorHandler();
			_errorHandler.setDebugMode(6);
			// A single handler instance serves both the source and the target environment.
			env.put("error_handler",_errorHandler);
			env.put("user",new BIUser((String)_options.get("u")));
			try {
				// Created only after the user entries are in env, because the driver manager
				// receives env itself. If it fails, message 14431 is printed and the program
				// exits.
				env.put("securityDriverManager",new SecurityDriverManagerImpl(
												env,
												null,
												_errorHandler,
												Locale.getDefault()));
			}
			catch (Exception e) {
				System.err.println(_transfer.getBundle().getString("14431"));
				System.exit(1);
			}
			// This is null if the class cannot be loaded or initialised. The transfer then fails
			// inside its own catch, and the close below throws into the catch that prints message
			// 14420.
			StorageManager m_absoluteRoot=_transfer.InitializeStorageManager((String)_options.get("c"),env);

			StorageManager _startFolder=m_absoluteRoot;
			Hashtable env2=new Hashtable();
			// The target is a file catalog opened as the same user, in the directory given as the
			// argument.
			env2.put("user_name",_options.get("u"));
			env2.put("password",_options.get("p"));
			env2.put("service",_options.get("s"));
			env2.put("java.naming.security.principal",_options.get("u"));
			env.put("error_handler",_errorHandler);
			env2.put("user",new BIUser((String)_options.get("u")));
			// Names the same class that is passed to InitializeStorageManager for the target
			// below.
			env2.put("sm_driver","oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl");
			env2.put("path",ea.getArguments()[0]);
			try {
				env2.put("securityDriverManager",new SecurityDriverManagerImpl(
												env2,
												null,
												_errorHandler,
												Locale.getDefault()));
			}
			catch (Exception e) {
				System.err.println(_transfer.getBundle().getString("14431"));
				System.exit(1);
			}
			// This class is not DirectoryAdapter, so it is created through its no-argument
			// constructor followed by init(env2).
			StorageManager _targetFolder=_transfer.InitializeStorageManager("oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl",env2);
			// Event types TRANSFER_START to TRANSFER_AFTER_OVERWRITE are mapped to names for console output. Any other code
			// prints as "Unknown".
			_transfer.addPersistenceManagerListener(new PersistenceManagerListener() {
				public void persistenceManagerAction(PersistenceManagerEvent event)
									throws PersistenceManagerAbortException {
					String strEvent="Unknown";
					switch (event.getEventType()) {
						case PersistenceManagerEvent.TRANSFER_START:
							strEvent="START";
							break;
						case PersistenceManagerEvent.TRANSFER_BEFORE_FOLDER:
							strEvent="BEFORE_FOLDER";
							break;
						case PersistenceManagerEvent.TRANSFER_BEFORE_OBJECT:
							strEvent="BEFORE_OBJECT";
							break;
						case PersistenceManagerEvent.TRANSFER_BEFORE_ACL:
							strEvent="BEFORE_ACL";
							break;
						case PersistenceManagerEvent.TRANSFER_BEFORE_ASSOCIATE:
							strEvent="BEFORE_ASSOCIATE";
							break;
						case PersistenceManagerEvent.TRANSFER_BEFORE_REFERENCE:
							strEvent="BEFORE_REFERENCE";
							break;
						case PersistenceManagerEvent.TRANSFER_BEFORE_OVERWRITE:
							strEvent="BEFORE_OVERWRITE";
							break;
						case PersistenceManagerEvent.TRANSFER_STOP:
							strEvent="STOP";
							break;
						case PersistenceManagerEvent.TRANSFER_AFTER_FOLDER:
							strEvent="AFTER_FOLDER";
							break;
						case PersistenceManagerEvent.TRANSFER_AFTER_OBJECT:
							strEvent="AFTER_OBJECT";
							break;
						case PersistenceManagerEvent.TRANSFER_AFTER_ACL:
							strEvent="AFTER_ACL";
							break;
						case PersistenceManagerEvent.TRANSFER_AFTER_ASSOCIATE:
							strEvent="AFTER_ASSOCIATE";
							break;
						case PersistenceManagerEvent.TRANSFER_AFTER_REFERENCE:
							strEvent="AFTER_REFERENCE";
							break;
						case PersistenceManagerEvent.TRANSFER_AFTER_OVERWRITE:
							strEvent="AFTER_OVERWRITE";
							break;
						default:
							break;
					}
					// A failed event also prints its BIException.
					System.out.println("Name: "+event.getName()+" Type: "+strEvent+"Success: "+ event.isSuccessful());
					if (!event.isSuccessful()) {
						System.out.println("Exceptions ..."+event.getBIException().toString());
					}
				}
			});

			// The names are relative to the source root. For example, "sample1/cool" parses into
			// the two components sample1 and cool. Referenced objects are imported as well.
			TransferControl _control=new TransferControl();
			Vector _exportList=new Vector();
			_exportList.addElement(newCompoundName("sample1/cool"));
			_exportList.addElement(newCompoundName("test/q1"));
			_exportList.addElement(newCompoundName("sample"));
			_control.setTransferList(_exportList);
			_control.setImportReferencedObjects(true);
			try {
				// Most failures are caught inside Transfer, which returns false, so this catch
				// sees few exceptions.
				_transfer.Transfer(_startFolder, _targetFolder, _control);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			try{
				_startFolder.close();
				// In main both variables hold the same object, so the root is closed only once.
				if (_startFolder != m_absoluteRoot) m_absoluteRoot.close();
			}
			catch (Exception e) {
				System.out.println(_transfer.getBundle().getString("14420"));
			}
		}
	}


	/**
	 * @param fromStorageManager The absolute root for exported object.
	 * @param toStorageManager The absolute root for the imported objects.
	 * @param control Contains information about the transfer session.
	 * @return TRUE if successfully transfer the objects.
	 */
    public boolean Transfer(StorageManager fromStorageManager, StorageManager toStorageManager, TransferControl control) throws BINamingException
    {
		try {
				m_control=control;
				Import _import=new Import();
				Export _export=new Export();
				// The export runs on its own thread and feeds the import through a pipe.
				PipedReader reader=new PipedReader();
				// Connecting the writer to the reader turns everything Export writes into the
				// input that Import reads.
				PipedWriter writer=new PipedWriter(reader);
				Exporter _exporter=new Exporter(_export,fromStorageManager,writer,control);
				// Both listeners hold the same Exporter, whose cancel flag is how a cancel on one
				// side reaches the other.
				_import.addPersistenceManagerListener(new ImportListener(_exporter,m_listenerSupport));
				_export.addPersistenceManagerListener(new ExportListener(_exporter,m_listenerSupport));
				// The exporter has to run before Import starts reading, because Import blocks on
				// the pipe until the exporter writes data or closes the writer.
				_exporter.start();
				_import.Import(toStorageManager,reader,control);
				// Closing the reader after the import makes any further write by the exporter fail
				// with an IOException, which run prints. That way join cannot wait forever on a
				// full pipe.
				reader.close();
				_exporter.join();
				return true;
		}
		catch (Exception e) {
				e.printStackTrace();
				// Any exception, including a cancel, is printed and reported as false rather than
				// thrown.
				return false;
		}
    }

	/**
	 * Adds an PersistenceManagerListener.
	 * @param listener PersistenceManagerListener to be added.
	 */
	public void addPersistenceManagerListener(PersistenceManagerListener listener) {
			m_listenerSupport.addPersistenceManagerListener(listener);
	}

	/**
	 * Removes a PersistenceManagerListener
	 * @param listener PersistenceManagerListener to be removed.
	 */
	public void removePersistenceManagerListener(PersistenceManagerListener listener) {
			m_listenerSupport.removePersistenceManagerListener(listener);
	}

	private ResourceBundle getBundle() {
		return m_localeHelper.getBundle();
	}


	/**
	 * For DirectoryAdapter, calls its static getStorageManager(Hashtable). For any other class,
	 * calls the no-argument constructor and then init(Hashtable). The result is null if the object
	 * is not a StorageManager or if any step throws. Unlike Cleanup's version, this prints no
	 * message on success.
	 */
	private StorageManager InitializeStorageManager(String classname, Hashtable env) {
      
		StorageManager sImpl = null;
		String implName = classname;
		try
		{
			Class cls       = Class.forName(implName);
			Object intf = null;
			if (implName.equals("oracle.dss.persistence.storagemanager.reference.DirectoryAdapter")) {
				Method m = cls.getMethod("getStorageManager",Class.forName("java.util.Hashtable"));

				intf = m.invoke(null, env);
			}
			else {
				intf = cls.newInstance();
				Class parmtype1[] = {java.util.Hashtable.class};
				Method m = cls.getMethod("init", parmtype1);

				Object obj[] = {env};
                
				m.invoke(intf, obj);
			}
			
			if (intf instanceof StorageManager) {
					sImpl   = (StorageManager)intf;
			}
		}
		catch (Exception nameexc)
		{
			nameexc.printStackTrace();
		}
		return sImpl;
	}
	
	/**
	 * Parses left to right with "/" as the separator, so "test/q1" has the two components test and
	 * q1. An invalid name prints its stack trace and returns null.
	 */
	private static Name newCompoundName(String name)
	{
		Properties	s_env = new Properties();
    
		s_env.put("jndi.syntax.direction","left_to_right");
		s_env.put("jndi.syntax.separator","/");

		Name _name=null;
		try {
			_name=new CompoundName(name,s_env);
		}
		catch (InvalidNameException e) {
			e.printStackTrace();
		}
		return _name;
	}

	/**
	 * Runs the export on its own thread. m_cancel is set by either listener and checked at the
	 * start of every event on both sides.
	 */
	class Exporter extends Thread {
			Export m_export;
			StorageManager m_sm;
			Writer m_writer;
			TransferControl m_control;
			boolean m_cancel;

			public boolean isCancel() {
					return m_cancel;
			}
			public void setCancel(boolean cancel) {
					m_cancel= cancel;
			}
			
			public Exporter(Export export,StorageManager storagemanager, Writer writer, TransferControl control) {
					m_cancel=false;
					m_export=export;
					m_sm=storagemanager;
					m_writer=writer;
					m_control=control;	
			}
			
			/**
			 * The writer is closed in a separate try, so it is closed even when the export throws.
			 * That ends the reader's input and lets Import finish.
			 */
			public void run() {
				try {
					m_export.Export(m_sm,m_writer,m_control);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					m_writer.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
	}

	class ExportListener implements PersistenceManagerListener {
			Exporter m_exporter;
			PersistenceManagerEventSupport m_support;

			public ExportListener(Exporter export,PersistenceManagerEventSupport _support) {
					m_exporter=export;	
					m_support=_support;
			}
			public void persistenceManagerAction(PersistenceManagerEvent event)
								throws PersistenceManagerAbortException {
					// Once either side has cancelled, every later export event aborts the export.
					if (m_exporter.isCancel()) throw new PersistenceManagerCancelException();

					// Successful export events are not relayed; only failures reach the outer
					// listeners.
					if (!event.isSuccessful()){
							try { 
									m_support.firePersistenceManagerEvent(event);
							}
							catch(PersistenceManagerCancelException e){
									// A cancel from an outer listener is recorded before it is
									// rethrown, so the import also stops at its next event.
									m_exporter.setCancel(true);
									throw new PersistenceManagerCancelException();
							}
					}
			}
	}

	class ImportListener implements PersistenceManagerListener {
			Exporter m_exporter;
			PersistenceManagerEventSupport m_support;

			public ImportListener(Exporter export,PersistenceManagerEventSupport _support) {
					m_exporter=export;	
					m_support=_support;
			}
			public void persistenceManagerAction(PersistenceManagerEvent event)
								throws PersistenceManagerAbortException {
					// Stops the import as soon as either side has requested a cancel.
					if (m_exporter.isCancel()) throw new PersistenceManagerCancelException();

					try { 
							// Every import event is relayed, so the outer listeners see the
							// transfer's progress from the import side.
							m_support.firePersistenceManagerEvent(event);
					}
					catch(PersistenceManagerCancelException e){
							m_exporter.setCancel(true);
							throw new PersistenceManagerCancelException();
					}
			}
	}


	
}
