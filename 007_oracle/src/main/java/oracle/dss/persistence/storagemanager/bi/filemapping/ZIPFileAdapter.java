/*
 * Exposes a read-only ZIP archive as a naming store. Directory entries become folders, and ".xml"
 * entries become saved objects that the inherited importer parses into StateAgent instances. init
 * must run first: it opens the archive named by the "zip" environment key and records the "path"
 * key as the root prefix that getRoot and getFullPathName work from. Every lookup (resolvePath,
 * getObject, both getAttributes forms, getChildren and search) walks the whole entry list of the
 * shared ZipFile and matches names by exact string or by prefix. list, listBindings and search
 * build on getChildren, which picks the direct children of a prefix, and on the entry-based
 * getAttributes, which either builds folder attributes or parses an XML entry. Association and
 * write operations all throw BIOperationNotSupportedException.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.resource.PersistenceServerBundle;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.StateAgentHolder;
import oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle;

import org.xml.sax.SAXException;

/**
 *	since a zip file is read only, any creation, update, and deletion of zip 
 *	entries will not be supported.
 */
public class ZIPFileAdapter extends AbstractFileAdapter implements Adapter
{
	/**
	 * Opened once in init and shared by every lookup; each lookup enumerates its entries again
	 * from the start, so cost grows with archive size.
	 */
	private ZipFile m_zip;
 	/**
 	 * Entry-name prefix taken from the "path" key as given, without an added slash; it is "" when
 	 * the key is absent, meaning the archive's top level.
 	 */
 	private String  m_root;
	/**
	 * Does not open the archive; until init succeeds, m_zip and m_root stay null and every lookup
	 * would fail.
	 */
	public ZIPFileAdapter(StorageManager sm)
	{
		super(sm);
	}
	
	public void init(Hashtable peEnv) throws NamingException
	{
		//set the base members
		super.init(peEnv);
		try
		{
			String zipfile = (String)peEnv.get("zip");
			String path = (String)peEnv.get("path");
			if(zipfile == null)
			{
				throw new BICannotProceedException(FileAdapterBundle.class, "14818", null, getLocale(),null);
			}
			if(path == null)
			{
				path = "";
			}
			// Any IOException from opening, such as a missing or unreadable archive, is logged
			// through m_eh and rethrown as a BINamingException carrying the cause; m_root is then
			// left unset.
			m_zip = new ZipFile(zipfile);
			m_root = path;
		}
		catch (IOException ioe)
		{
			m_eh.error(ioe, this.getClass().getName(), "init");
			throw new BINamingException(FileAdapterBundle.class, "14819",null,getLocale(),ioe);
		}	
	}
	
	public BIStorageManagerID getRoot()
	{
		// Folder IDs are entry-name prefixes ending in "/", so child names can be appended
		// directly; e.g. path "reports" gives ID "reports/", while an empty root stays "" so that
		// top-level entry names match without a leading slash.
		if(m_root.equals(""))
		{
			return new BIFileStorageManagerID(m_root);
		}
		else
		{
			return new BIFileStorageManagerID(m_root+"/");
		}
	}
	
	public BIStorageManagerID resolvePath(BIStorageManagerID pid, String [] name, StateAgentHolder agent) throws NamingException
	{
		BIStorageManagerID bmid = null;
		// Joins the pid prefix and the name components with "/"; e.g. pid "reports/" and
		// {"sales","q1"} give "reports/sales/q1", which is then probed as directory
		// "reports/sales/q1/" and as object "reports/sales/q1.xml". name must hold at least one
		// element, since its last element is read unconditionally.
		StringBuffer fileName = new StringBuffer(pid.getName());
		for(int i=0; i < name.length-1; i++)
		{
			fileName.append(name[i]);
			fileName.append("/");
		}
		fileName.append(name[name.length-1]);
		
		String dirName = fileName.toString()+"/";
		String xmlName = fileName.append(".xml").toString();
		ZipEntry entry = null;
		
		boolean bFound = false;
	
		Enumeration entries = m_zip.entries();
		while (entries.hasMoreElements())
		{
			entry = (ZipEntry) entries.nextElement();
			String name1 = entry.getName();
			// A directory match returns a folder ID to continue resolving from; an ".xml" match
			// instead stores the parsed StateAgent in the holder and leaves bmid null, so callers
			// tell the two outcomes apart by the null return. The first matching entry in archive
			// order wins.
			if(name1.equals(dirName) && entry.isDirectory())
			{
				bmid = new BIFileStorageManagerID(name1);
				bFound = true;
				break;
			}
			else if(name1.equals(xmlName))
			{
				InputStream charInput = null;
				try
				{
					charInput = m_zip.getInputStream(entry);
					// Import must precede importStateAgent on the shared m_import, which holds the
					// parsed state between the two calls.
					m_import.Import(m_sm, charInput);
					StateAgent agent1 = m_import.importStateAgent();
					Attributes attrs = agent1.getAttributes();
					agent1.setAttributes(attrs);
					
					agent.setStateAgent(agent1);
					bFound = true;
					break; 
				}
				catch (IOException ioe)
				{
					throw new BINamingException(FileAdapterBundle.class, "14803", null, getLocale(), ioe);
				}
				catch (SAXException saxe)
				{
					throw new BINamingException(FileAdapterBundle.class, "14803", null, getLocale(), saxe);
				}
				finally
				{
					try
					{
						charInput.close();
					}
					catch (IOException ioe)
					{
						throw new BINamingException(FileAdapterBundle.class, "14814",null,getLocale(),ioe);
					}
				}
			}			
		}
		// The not-found error reports the directory form of the name, even when the lookup was for
		// an object.
		if(!bFound)
		{
			throw new BINameNotFoundException(PersistenceServerBundle.class,
				"14111", new Object[]{dirName},getLocale(), null);
		}
		return bmid;
	}
	
	public Vector list(BIStorageManagerID pid )throws NamingException
	{
		// getChildren already restricts the set to folders and ".xml" entries directly under the
		// prefix; each one becomes a pair whose name is its last path segment passed through
		// fixFileName and whose class name is its object_type attribute.
		ZipEntry[] entries = getChildren(pid.getName());
		Vector v = new Vector(entries.length);
		for(int i = 0; i < entries.length; i++)
		{
			Attributes attrs = getAttributes(entries[i]);
			PersistenceNameClassPairImpl pair =  new PersistenceNameClassPairImpl(this.fixFileName(getFileName(entries[i].getName())), "", (String) attrs.get("object_type").get());
			v.addElement(pair);
		}
		return v;
	}
	
	public Vector listBindings(BIStorageManagerID pid )throws NamingException
	{
		// Each binding also carries an ID built from the full entry name, which callers can pass
		// back as pid for further lookups.
		ZipEntry[] entries = getChildren(pid.getName());
		Vector v = new Vector(entries.length);
		for(int i = 0; i < entries.length; i++)
		{
			Attributes attrs = getAttributes(entries[i]);
			PersistenceBindingImpl pair =  new PersistenceBindingImpl(this.fixFileName(getFileName(entries[i].getName())), "", new BIFileStorageManagerID(entries[i].getName()), (String) attrs.get("object_type").get());
			v.addElement(pair);
		}
		return v;
	}
	
	public Object getObject(String pid) throws NamingException
	{
		// pid here is a complete entry name, e.g. "reports/sales/" or "reports/sales/q1.xml"; no
		// ".xml" or "/" is appended. Returns null when no entry has exactly that name.
		Enumeration entries = m_zip.entries();
		while (entries.hasMoreElements())
		{
			ZipEntry entry = (ZipEntry) entries.nextElement();
			String name = entry.getName();
			if(name.equals(pid))
			{
				if(entry.isDirectory())
				{
					return new BIFileStorageManagerID(pid);
				}
				else
				{
					//open the xml entry
					StateAgent agent = null;
					BufferedReader charInput = null;
					try
					{
						// The entry stream is wrapped in a reader using the platform default
						// charset; the import must finish before finally closes the reader.
						charInput = new BufferedReader(new InputStreamReader(m_zip.getInputStream(entry)));
						// use sax parser
						m_import.Import(m_sm, charInput);
						agent = m_import.importStateAgent();
					}
					catch (IOException ioe)
					{
						throw new BINamingException(FileAdapterBundle.class, "14809", null, getLocale(), ioe);
					}
					catch (SAXException saxe)
					{
						throw new BINamingException(FileAdapterBundle.class, "14809", null, getLocale(), saxe);
					}
					finally
					{
						try
						{
							charInput.close();
						}
						catch (IOException ioe)
						{
							throw new BINamingException(FileAdapterBundle.class, "14814",null,getLocale(),ioe);
						}
					}
					Attributes attrs = agent.getAttributes();
					// Adds the store-relative path from getFullPathName; e.g. root "reports" and
					// entry "reports/q1.xml" give "/q1".
					attrs.put("obj_fullpath_name",getFullPathName(pid));
					agent.setAttributes(attrs);
					return agent;
				}	
			}
		}
		return null;
	}

	public Attributes getAttributes(BIStorageManagerID pid, String str, String[] strArray) throws NamingException
	{
		// str is a single child name under pid; e.g. pid "reports/" and "q1" probe "reports/q1/"
		// and "reports/q1.xml".
		String dirName = pid.getName()+str+"/";
		String xmlName = pid.getName()+str+".xml";
		ZipEntry entry = null;
		Attributes attrs = null;
		
		Enumeration entries = m_zip.entries();
		while (entries.hasMoreElements())
		{
			ZipEntry current = (ZipEntry) entries.nextElement();
			String name = current.getName();
			if(name.equals(dirName) && current.isDirectory())
			{
				// Folder attributes are built and returned whole; strArray is ignored and no
				// obj_fullpath_name is added on this path.
				attrs = new BasicAttributes("object_type", "Folder");
				fillFolderAttr(attrs, current);
				return attrs;
			}
			else if(name.equals(xmlName))
			{
				entry = current;
				break;
			}
		}
		if(entry == null)
		{
			return null;
		}
		else
		{
			// A null strArray returns all attributes, and an empty one returns none without
			// parsing the XML. Otherwise only the requested IDs present on the object are copied,
			// and missing ones are dropped without error.
			if(strArray != null && strArray.length == 0)
			{
				return new BasicAttributes();
			}
			attrs = getAttributes(entry);
			if(strArray == null)
			{
				return attrs;
			}
			else
			{
				Attributes attrs2 = new BasicAttributes();
				for(int i = 0; i < strArray.length; i++)
				{
					if(attrs.get(strArray[i]) != null)
					{
						attrs2.put(strArray[i], attrs.get(strArray[i]).get());
					}
				}
				return attrs2;
			}
		
		}


	}
	
	/**
	 * Folders have no stored metadata, so this fills the attribute set an object carries: the name
	 * from the last path segment, m_principal as creator and modifier, the entry time for both
	 * timestamps, empty strings for the text fields, and version 0.
	 */
	private void fillFolderAttr(Attributes attrs, ZipEntry entry)
	{
		//object_name, object_type,user_visible,created_by, modified_by,time_date_created,time_date_modified 
		attrs.put("object_name", this.fixFileName(getFileName(entry.getName())));
		attrs.put("object_type", "Folder");
		attrs.put("user_visible",new Boolean(true));
		attrs.put("created_by", m_principal);
		attrs.put("modified_by", m_principal);
		attrs.put("time_date_created", new Date(entry.getTime()));
		attrs.put("time_date_modified", new Date(entry.getTime()));
		//description, title,version, application, database, keywords, 
		attrs.put("description", "");
		attrs.put("keywords", "");
		attrs.put("application", "");
		attrs.put("database", "");
		attrs.put("title","");
		attrs.put("version",new Integer(0));
		//application_subtype1, comp_subtype1, comp_subtype2,comp_subtype3   
		attrs.put("application_subtype1", "");
		attrs.put("comp_subtype1", "");
		attrs.put("comp_subtype2", "");
		attrs.put("comp_subtype3", "");
		
	} 
	
	/**
	 * Directories get built attributes, and other entries are parsed by the inherited reader-based
	 * getAttributes. Either way obj_fullpath_name is set last and overwrites any value read from
	 * the XML.
	 */
	private Attributes getAttributes(ZipEntry entry)throws NamingException
	{
		Attributes attrs = null;
		if(entry.isDirectory())
		{
			attrs = new BasicAttributes();
			fillFolderAttr(attrs, entry);
		}
		else
		{
	
			try
			{
				attrs = getAttributes(new InputStreamReader(m_zip.getInputStream(entry)));
			}
			catch (IOException ioe)
			{
				throw new BINamingException(FileAdapterBundle.class, "14810", null, getLocale(), ioe);
			}
		}	
		attrs.put("obj_fullpath_name", getFullPathName(entry.getName()));
		return attrs;
	}
	
	/**
	 * Collects the direct children of prefix str, which is expected to end in "/" or be "". A
	 * directory qualifies when it has exactly one more "/"-separated segment: for "reports/" (one
	 * segment), "reports/sales/" (two) qualifies, while "reports/" itself and "reports/sales/q1/"
	 * do not.
	 */
	private ZipEntry[] getChildren(String str)
	{
		Vector v = new Vector();
		Enumeration entries = m_zip.entries();
		while (entries.hasMoreElements())
		{
			ZipEntry entry = (ZipEntry) entries.nextElement();
			String fname = entry.getName();
			if(fname.startsWith(str))
			{
				if(entry.isDirectory())
				{
					StringTokenizer tok = new StringTokenizer(fname, "/");
					StringTokenizer tok2 = new StringTokenizer(str, "/");
 					if((tok.countTokens()) == (tok2.countTokens()+1))
					{
						v.addElement(entry);
					}
				}
				else if(fname.endsWith(".xml"))
				{
					// An ".xml" file qualifies when its last "/" is the final character of str, so
					// it sits in no deeper directory; e.g. str "reports/" (index 7) accepts
					// "reports/q1.xml" but not "reports/sales/q1.xml". For str "" both indexes are
					// -1, so top-level files qualify. Files not ending in ".xml" are never
					// returned.
					int i1 = fname.lastIndexOf("/");
					int i2 = str.length()-1;
					if(i1 == i2)
					{
						v.addElement(entry);
					}
				}	
			}
		}
		ZipEntry[] entries2 = new ZipEntry[v.size()];
		v.copyInto(entries2);
		return entries2;
	}
	
	/**
	 * Returns the last non-empty "/"-separated segment; e.g. "reports/sales/" gives "sales" and
	 * "reports/q1.xml" gives "q1.xml". A name with no segments, such as "", gives null.
	 */
	private String getFileName(String fullPathName)
	{
		String fileName = null;
		StringTokenizer tok = new StringTokenizer(fullPathName, "/");
		while(tok.hasMoreTokens())
		{
			fileName = tok.nextToken();
		}
		return fileName;
	}
	
	public Vector search ( BIStorageManagerID pid, Attributes matchingAttrs, BISearchControls cons ) throws NamingException
	{
		// Starts a top-level, non-peek search with an empty display path; the result vector starts
		// with 50 slots and grows by 50.
		Vector v = new Vector(50, 50);
		search(v, pid, matchingAttrs, cons, false, true, "");
		return v;

	}
	
	public boolean search(Vector resultset, BIStorageManagerID pid, Attributes matchingAttrs, BISearchControls cons, boolean justForPeek, boolean isTop, String path) throws NamingException
	{
		/* startPID could not be zip entry. */
		int scope = cons.getSearchScope();
		// The root may have no entry of its own, so it is accepted with or without a trailing
		// slash. Any other start pid must exactly name an existing entry, otherwise
		// BINameNotFoundException is thrown.
		if(pid.getName().equals(m_root) || pid.getName().equals(m_root+"/"))
		{
			//do nothing.		
		}
		else
		{
			Enumeration entries = m_zip.entries();
			ZipEntry entry = null;
			while (entries.hasMoreElements())
			{
				ZipEntry current = (ZipEntry) entries.nextElement();
				String name = current.getName();
				if(name.equals(pid.getName()))
				{
					entry = current;
					break;
				}
			}
			if(entry == null)
			{
				throw new BINameNotFoundException(PersistenceServerBundle.class,
				"14111", new Object[]{pid.getName()},getLocale(), null);
			}
		}
		// With no criteria, the ID loop below never runs and every child matches.
		if(matchingAttrs == null)
		{
			matchingAttrs = new BasicAttributes();
		}
		ZipEntry[] children = getChildren(pid.getName());
		
		for(int i = 0; i < children.length; i++)
		{
			Attributes attrs = getAttributes(children[i]);
			if(attrs.get("object_type") == null)
			{
				continue;
			}
			// All criteria must hold. A folder can match only on name, type, timestamps and
			// creator or modifier; any other criterion ID rules it out. A criterion the child
			// lacks, or holds as null, also rules the child out.
			boolean bMatched = true;
			boolean isDir = attrs.get("object_type").get().equals("Folder");
			NamingEnumeration neum = matchingAttrs.getIDs();
			while(neum.hasMoreElements())
			{
				String id = (String)neum.nextElement();
				Object newCriteria = matchingAttrs.get(id).get();

				//start with isDir
				if(isDir && (!id.equals("object_name") && !id.equals("object_type") && !id.equals("time_date_created") && !id.equals("time_date_modified") && !id.equals("created_by") && !id.equals("modified_by")))
				{
					bMatched = false;
					break;
				}
				
				//id null or null.get() is null.
				if(attrs.get(id)== null || attrs.get(id).get()== null)
				{
					bMatched = false;
					break;   
				}
				Object compAttr = attrs.get(id).get();
				
				// Both sides pass through the inherited filterDatePrecision with cons, so date
				// criteria are compared at the precision the controls request.
				compAttr = filterDatePrecision(compAttr, cons);
				newCriteria = filterDatePrecision(newCriteria, cons);
				// Text-like attributes, user_visible among them, are compared as strings by the
				// inherited equals using the case sensitivity from cons; all other attributes need
				// Object.equals.
				if(id.equals("object_name") || id.equals("title") || id.equals("application") || id.equals("database") || id.equals("description") || id.equals("keywords") || id.equals("application_subtype1") ||
					id.equals("comp_subtype1") || id.equals("comp_subtype2") || id.equals("comp_subtype3") || id.equals("user_visible"))
				{
					if(!equals(compAttr.toString(), newCriteria.toString(), cons.isCaseSensitive()))
					{
						bMatched = false;
						break;
					}
				}
				else if(compAttr.equals(newCriteria))
				{
					//do nothing
				}
				else
				{
					bMatched = false;
					break;
				}
			}
			//get returning attrs
			Attributes returningAttrs = null;
			// With a returning list, only the listed attributes are copied: obj_fullpath_name is
			// recomputed from the entry name, and IDs the child lacks are skipped. Without a list,
			// the child's full attribute set is returned.
			if(cons != null)
			{
				String[] s = cons.getReturningAttributes();
				if(s != null)
				{
					returningAttrs = new BasicAttributes();
					for(int j = 0; j < s.length; j++)
					{
						if(s[j].equals("obj_fullpath_name"))
						{
							returningAttrs.put(s[j], getFullPathName(children[i].getName()));
						}
						else if(attrs.get(s[j]) != null)
						{
							returningAttrs.put(s[j], attrs.get(s[j]).get());
						}
					}
				}
				else
				{
					returningAttrs=attrs;
				}
			}
			if(bMatched)
			{
				// In peek mode, the first matching child ends the call with true and nothing is
				// added; scope 100 uses this to test what a folder contains.
				if(justForPeek)
					return true;
				else
				{
					// Display names are prefixed with the folder path built up during recursion;
					// e.g. child "q1" found under folder "sales" becomes "sales/q1".
					if(path.equals(""))
					{
						resultset.addElement(new PersistenceSearchResultImpl(this.fixFileName(getFileName(children[i].getName())),
						new BIFileStorageManagerID(children[i].getName()).toString(),
						returningAttrs, 
						(String) attrs.get("object_type").get()));
					}
					else
					{
						resultset.addElement(new PersistenceSearchResultImpl(path+'/'+this.fixFileName(getFileName(children[i].getName())),
						new BIFileStorageManagerID(children[i].getName()).toString(),
						returningAttrs, 
						(String) attrs.get("object_type").get()));
					}
				}
			}
			// A positive count limit stops this level once the result count equals it; zero or a
			// negative value sets no limit.
			if(cons.getCountLimit() > 0 && cons.getCountLimit() == resultset.size())
			{
				return false;
			}
			if(attrs.get("object_type").get().equals("Folder"))
			{
				String str = children[i].getName();
				// Scope 2 descends into every folder, matched or not, and extends the display path
				// with the folder name.
				if(scope == 2)
				{
					String newPath = null;
					if(path.equals(""))
					{
						newPath = getFileName(children[i].getName());
					}
					else
					{
						newPath = path +'/'+ getFileName(children[i].getName());
					}
					search(resultset, new BIFileStorageManagerID(str), matchingAttrs, cons, false, false, newPath);
				}
				else if(scope == 101 && !bMatched)
				{
					// Scope 101 also lists each folder that failed the criteria, so folders appear
					// alongside matching objects; these entries get no path prefix.
					resultset.addElement(new PersistenceSearchResultImpl(this.fixFileName(getFileName(children[i].getName())),
						new BIFileStorageManagerID(children[i].getName()).toString(),
						returningAttrs, 
						(String) attrs.get("object_type").get()));
				}
				else if(scope == 100 && !bMatched)
				{
					// Scope 100 lists a non-matching folder only at the top level, and only if a
					// peek search finds a matching child directly inside it; matching folders were
					// already added above.
					String newPath = null;
					if(path.equals(""))
					{
						newPath = children[i].getName();
					}
					else
					{
						newPath = path + '/'+children[i].getName();
					}
					boolean temp = search(resultset, new BIFileStorageManagerID(str), matchingAttrs, cons, true,false,newPath);
					if(isTop && temp)
					{
						if(path.equals(""))
						{
							resultset.addElement(new PersistenceSearchResultImpl(this.fixFileName(getFileName(children[i].getName())),
							new BIFileStorageManagerID(children[i].getName()).toString(),
							returningAttrs, 
							(String) attrs.get("object_type").get()));
						}
						else
						{
							resultset.addElement(new PersistenceSearchResultImpl(path+'/'+this.fixFileName(getFileName(children[i].getName())),
							new BIFileStorageManagerID(children[i].getName()).toString(),
							returningAttrs, 
							(String) attrs.get("object_type").get()));
						}	
					}
				}
			}
		}	
		// In peek mode, false means no direct child matched; the other calls in this class ignore
		// the return value.
		return false;
	}
	
	private String getFullPathName(String zName)
	{
		String fullPathName = null;
		// For entries under the root, strips the root prefix and the ".xml" suffix; e.g. root
		// "reports" turns "reports/sales/q1.xml" into "/sales/q1" and "reports/sales/" into
		// "/sales/". Names outside the root are returned unchanged.
		if(zName.startsWith(m_root))
		{
			fullPathName = zName.substring(m_root.length(), zName.length());
			if(zName.endsWith(".xml"))
			{
				fullPathName = fullPathName.substring(0, fullPathName.length()-".xml".length());
			}
		}
		else
		{
			fullPathName = zName;
		}
		// When m_sep is not the "/" literal, each occurrence of its first character is turned into
		// '/'.
		if(AbstractFileAdapter.m_sep != "/")
		{
			fullPathName = fullPathName.replace(AbstractFileAdapter.m_sep.toCharArray()[0], '/');
		}
		return fullPathName;
	}
	
	/**
	 * Must be the last call, because lookups enumerate m_zip, which fails once closed. A close
	 * failure is only logged, not thrown.
	 */
	public void close()
	{
		try
		{
			if(m_zip != null)
			{
				m_zip.close();
			}
		}
		catch (IOException ioe)
		{
			m_eh.error(ioe, this.getClass().getName(), "close");
		}
	}
	/**
	 * This method and every operation below it throw the same BIOperationNotSupportedException
	 * without reading any argument.
	 */
	public void associate(BIStorageManagerID bmid,
				String[] nsrc,
				String[][] asoc,
				Attribute[] controlAttrs) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}
	public void dissociate(BIStorageManagerID bmid,
				String obj,
				Attribute[] controlAttrs) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}
	public Vector listAssociates(BIStorageManagerID bmid,
				String a_src,
				String[] asocl,
				Attribute filter) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}
	public Vector listReferringAssociates(BIStorageManagerID bmid,
				String nsrc,
				String[] asocl,
				Attribute filter) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}
	public Object getAssociateObject(BIStorageManagerID bmid,
				String obj,
				Attribute controlAttrs)throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}
	/**
	 * The call is refused before obj or cmtFlag are examined, so nothing is ever written to the
	 * archive.
	 */
	public BasicAttributes[] bind(BIStorageManagerID pid,
				StateAgent obj,
				int cmtFlag) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}		
	public BasicAttributes[] rebind(BIStorageManagerID pid,
				StateAgent obj,
				int cmtFlag) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}			
	public void rename(BIStorageManagerID pid,
				String oldname,
				String newname) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}			
	public BIStorageManagerID createSubcontext(BIStorageManagerID bmid,
				String child,
				Attributes atts) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
	}
	public void destroySubcontext(BIStorageManagerID bmid,
				String[] children) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
		
	}
	public void modifyAttributes(BIStorageManagerID bmid,
				String names,
				ModificationItem[] items) throws NamingException
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);					
		
	}
	/**
	 * The call is refused even when only the source lies in this archive, because src and srcID
	 * are never read.
	 */
	public void copy (String src, BIStorageManagerID srcID, String tgt, BIStorageManagerID tgtID, int flag)
			  throws NamingException 
	{
		throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);
	}
	
    public void move (String tgt, BIStorageManagerID tgtID, BIStorageManagerID pid)
             throws NamingException 
    {
	 	throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);	
    }
    
	public void unbind (BIStorageManagerID pid, String str)
             throws NamingException 
    {
	 	throw new BIOperationNotSupportedException(FileAdapterBundle.class, 
					"14800", null, getLocale(), null);	
    }
}
