package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.administration.XMLBranch;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.StateAgentHolder;
import oracle.dss.util.xml.BaseNode;

import org.xml.sax.SAXException;

/**
 * The FileAdapter maps persistence manager operations onto XML files and folders of the file system.
 * Each object is stored as name.xml, each folder as a directory.
 */
public class FileAdapter extends AbstractFileAdapter implements Adapter
{
    private String m_root;
    private FilenameFilter m_filter;
    private GUIDGenerator m_gen;
    private FileCopier m_copier;
    static Class fileAdapterBundleClass;
    static Class persistenceServerBundleClass;
    static Class persistenceCommonBundleClass;

    /**
     * This constructor stores the storage manager reference relevant to this adapter
     *
     * @param sm a reference to the storage manager
     */
    public FileAdapter(StorageManager sm)
    {
        super(sm);
        this.m_filter = new XMLFilenameFilter();
        this.m_gen = new GUIDGenerator();
    }

    /**
     * This function initialize the adapter
     *
     * @param env the hashtable containing environment parameters needed to initialize
     * @throws NamingException if initialization fails
     */
    public void init(Hashtable env) throws NamingException
    {
        super.init(env);
        // The "path" entry is required and must name an existing directory. It becomes the root to
        // which checkPath confines every access.
        this.m_root = (String)env.get("path");
        if (this.m_root == null)
        {
      throw new BICannotProceedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14817", null,
          getLocale(), null);
        }
        File _file = new File(this.m_root);
        if (!_file.exists())
        {
          throw new BICannotProceedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14820", null,
              getLocale(), null);
        }
        if (!_file.isDirectory())
        {
          throw new BICannotProceedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14821", null,
              getLocale(), null);
        }
    }

    /**
     * This function returns the root for this adapter
     *
     * @return a BIStorageManagerID pointing to the root
     */
    public BIStorageManagerID getRoot()
    {
        // A new id on each call, always for the configured root.
        return new BIFileStorageManagerID(this.m_root);
    }

    /**
     * This is a helper function that fills up an vector the cascading BasicAttributes object
     * from a tree of StateAgents
     *
     * @param attrs the vector holding the BasicAttributes
     * @param newFile the new file being created for the tree root
     * @param agent the root of the current subtree being processed
     * @param agents an vector holding the StateAgents processed already
     * @param container a reference to the container object for this object
     * @param topLevelObj a reference to the top level object
     * @throws NamingException if anything fails
     */
    private void bindHelper(Vector attrs, File newFile, StateAgent agent, Vector agents,
        StateAgent container, StateAgent topLevelObj, Hashtable a_stateAgentTreeNodeCache) throws NamingException
    {
        // agents holds every agent already visited in this bind. Attributes are filled in only on
        // the first visit of an agent.
        if (!agents.contains(agent))
        {
            // not processed yet
            if(topLevelObj != agent)
            {
                // A named agent other than the root keeps its own object_id and only gets owners
                // and timestamps. An unnamed one always gets a fresh id.
                if(agent.isNamedObject())
                   fillSMAttrs(agent);
                else
                  fillSMAttrs(agent,null);

            }
            else
            {
                // it is the root, keep the object id of an existing file
                boolean _needNewID = true;
                // For the root, an existing file (the rebind case) supplies the object_id, so the
                // stored object keeps its identity. A read failure is only logged, and a new id is
                // generated.
                if (newFile != null && newFile.exists())
                {
                    try
                    {
                        Attributes _attrs = getAttributes(newFile);
                        if (_attrs != null)
                        {
                            String _oid = (String)_attrs.get("object_id").get();
                            if (_oid != null)
                            {
                                // Even when the id is kept, created_by and time_date_created are
                                // overwritten with the current principal and time.
                                fillSMAttrs(agent, _oid);
                                _needNewID = false;
                            }
                        }
                    }
                    catch (java.io.IOException ioe)
                    {
                        this.m_eh.log(ioe.getMessage(), getClass().getName(), "bindHelper");
                    }
                }
                if (_needNewID)
                    fillSMAttrs(agent, null);
            }
        }
        // The current visit is recorded only below, so this test applies only when an agent is
        // reached a second time. An unnamed agent that is also reached from a named object other
        // than the root is rejected.
        if (agents.contains(agent) && !agent.isNamedObject())
        {
            // unnamed children are only allowed to have one parent
            if (hasNamedParent(agent, container, topLevelObj, a_stateAgentTreeNodeCache))
            {
                throw new BICannotProceedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass,"14815", null,
                    getLocale(), null);
            }
        }
        else if (agent != topLevelObj && agent.isNamedObject())
        {
            // check if referenced objects still exist in the repository
            if (refDeleted(agent))
            {
                throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14816", null,
                    getLocale(), null);
            }
        }
        agents.addElement(agent);
        attrs.addElement(agent.getAttributes());
        StateAggregate[] _children = agent.getAggregates();
        for (int i = 0; i < _children.length; i++)
        {
            StateAggregate _aggr = _children[i];
            StateAgent _child = _aggr.getChild();

            // setParentChild must run before the recursion, because hasNamedParent looks up the
            // child's node in the cache.
            setParentChild(agent, _child, a_stateAgentTreeNodeCache);
            bindHelper(attrs, newFile, _child, agents, agent, topLevelObj, a_stateAgentTreeNodeCache);
        }
    }

    /** helper function to bind parent child relationship among StateAgent tree */
    private void setParentChild(final StateAgent a_parent, final StateAgent a_child, Hashtable a_stateAgentTreeNodeCache)
    {
        TreeNode b_newNode = null;
        // A null child is ignored and gets no node.
        if (a_child == null)
        {
            return;
        }
        // A node is created once per agent and reused on later visits. Parents seen from different
        // aggregates are therefore set on the same node that hasNamedParent inspects.
        if ((b_newNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_child)) != null)
        {
            TreeNode b_parentNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_parent);

            b_newNode.setParent(b_parentNode);
        }
        else
        {
            TreeNode b_parentNode = (TreeNode)a_stateAgentTreeNodeCache.get(a_parent);
            b_newNode = new TreeNode(a_child);

            b_newNode.setParent(b_parentNode);
            a_stateAgentTreeNodeCache.put(a_child, b_newNode);
        }
    }

    private boolean hasNamedParent(final StateAgent a_object, final StateAgent a_myContainer, final StateAgent a_topLevelObject, Hashtable a_stateAgentTreeNodeCache)
    {
        // Precondition: a_object already has a node in the cache. The walk skips the container it
        // was reached from and climbs through unnamed parents. The first named parent decides:
        // true for any named object except the root, false for the root.
        TreeNode b_me = (TreeNode)a_stateAgentTreeNodeCache.get(a_object);
        TreeNode[] b_parentArray = b_me.getParents();
        int b_parentCount = b_me.getParentCount();

        boolean ret = false;

        for (int i = 0; !ret && i < b_parentCount; i++)
        {
            if (b_parentArray[i].getStateAgent() != a_myContainer)
            {
                if (b_parentArray[i].getStateAgent().isNamedObject())
                {
                    if (b_parentArray[i].getStateAgent() != a_topLevelObject)
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
                // Higher up no container is skipped, so every path through unnamed parents is
                // followed.
                ret = hasNamedParent(b_parentArray[i].getStateAgent(), null, a_topLevelObject,a_stateAgentTreeNodeCache);
            }
        }

        return ret;
    }

    /**
     * This private utility function checks if a referenced object exists
     *
     * @param agent the object to check
     * @return a boolean indicating if the referenced object has been deleted
     * @throws NamingException if anything fails
     */
    private boolean refDeleted(StateAgent agent) throws NamingException
    {
        // Looks for an object with the same object_id anywhere below the root. Scope 2 makes
        // search descend into every folder, and the count limit of 1 stops at the first hit. No
        // hit means the reference counts as deleted.
        BasicAttributes _attrs = new BasicAttributes("object_id", agent.getOID());
        BISearchControls _con = new BISearchControls();
        _con.setSearchScope(BISearchControls.SUBTREE_SCOPE);
        _con.setCountLimit(1);
        Vector _results = search(getRoot(), _attrs, _con);
        if (_results.size() > 0)
        {
            return false;
        }
        return true;
    }

    /**
     * This method will fill up all read only information in an state agent.
     *
     * @param agent the object to be filled
     */
    private void fillSMAttrs(StateAgent agent)
    {
        // Leaves object_id as it is; the overload below also sets it.
        Attributes _attrs = agent.getAttributes();
        _attrs.put("created_by", this.m_principal);
        _attrs.put("modified_by", this.m_principal);
        _attrs.put("time_date_created", new Date(System.currentTimeMillis()));
        _attrs.put("time_date_modified", new Date(System.currentTimeMillis()));
        agent.setAttributes(_attrs);
    }

    /**
     * This method will fill up all read only information into an state agent.
     *
     * @param agent the object to be filled
     * @param oid the oid to be used
     */
    private void fillSMAttrs(StateAgent agent, String oid)
    {
        Attributes _attrs = agent.getAttributes();
        if (oid == null)
        {
            // A null oid means a fresh id from m_gen. For a rebind, bindHelper passes the root's
            // existing id instead.
            _attrs.put("object_id", this.m_gen.generateID());
        }
        else
        {
            _attrs.put("object_id", oid);
        }
        _attrs.put("created_by", this.m_principal);
        _attrs.put("modified_by", this.m_principal);
        _attrs.put("time_date_created", new Date(System.currentTimeMillis()));
        _attrs.put("time_date_modified", new Date(System.currentTimeMillis()));
        agent.setAttributes(_attrs);
    }

    /**
     * This function will bind the supplied object into this filesystem under the supplied path.
     * The object tree is written to a new xml file.
     *
     * @param pid the id used as the prefix
     * @param agent the object to bind
     * @param count the estimated number of objects to be bound (used in allocating space for the results)
     * @return an array of BasicAttributes giving the attributes of the objects bounded
     * @throws NamingException if any naming exception occur
     */
    public BasicAttributes[] bind(BIStorageManagerID pid, StateAgent agent, int count) throws NamingException
    {
        // The name must be free both as a folder and as an object file. Unlike rebind, bind never
        // overwrites.
        File _dirFile = checkPath(getDirectory(pid, agent.getPersistableAttributes().getObjectName()));
        if (_dirFile.exists())
        {
            throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110", new Object []{_dirFile.getName()},
                getLocale(), null);
        }
        File _newFile = checkPath(getFile(pid, agent.getPersistableAttributes().getObjectName()));
        if (_newFile.exists())
        {
            throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_dirFile.getName()},
                getLocale(), null);
        }
        // count only sets the initial capacity; the vector grows by one for each further agent.
        Vector _results = new Vector(count, 1);

        // The cache maps every StateAgent of this bind to its TreeNode. The root is entered first
        // because setParentChild looks up the parent's node for every child.
        Hashtable l_stateAgentTreeNodeCache = new Hashtable(10, 10);
        TreeNode b_root = new TreeNode(agent);

        b_root.setParent(null);
        l_stateAgentTreeNodeCache.put(agent, b_root);
        // bindHelper runs before the file is opened. It fills in the object ids, owners and
        // timestamps that the export then writes, and if it throws, no file is created.
        bindHelper(_results, _newFile, agent, new Vector(10), null, agent, l_stateAgentTreeNodeCache);

        BufferedWriter _writer = null;
        try
        {
            _writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(_newFile), "UTF8"));
            XMLBranch _root = Export.createXMLBranch(agent.getPersistableAttributes().getObjectType(), agent.getAttributes(), _writer);
            Export.printXMLHeader(_writer);
            _root.open();
            m_export.exportStateAgent(agent, _writer, _root);
            _root.close();
            _writer.flush();
            // One entry for each agent visited, root first, then children depth-first.
            BasicAttributes[] _attrs = new BasicAttributes[_results.size()];
            _results.copyInto(_attrs);
            return _attrs;
        }
        catch (IOException ioe)
        {
            throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14801", null,
                getLocale(), ioe);
        }
        finally
        {
            try
            {
                if (_writer != null)
                {
                    _writer.close();
                }
            }
            catch (IOException ioe)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14814", null,
                  getLocale(), ioe);
            }
        }
    }

    /**
     * This method will rebind the supplied object into the filesystem under the supplied path.
     * The object tree is written to the xml file, replacing an existing one.
     *
     * @param pid the id used as the prefix
     * @param agent the object to bind
     * @param count the estimated number of objects to be bound (used in allocating space for the results)
     * @return an array of BasicAttributes giving the attributes of the objects bounded
     * @throws NamingException if any naming exception occur
     */
    public BasicAttributes[] rebind(BIStorageManagerID pid, StateAgent agent, int count) throws NamingException
    {
        String _objName = agent.getPersistableAttributes().getObjectName();
        File _dir = checkPath(getDirectory(pid, _objName));
        // A folder of the same name is refused, but an existing object file is overwritten.
        if (_dir.exists())
        {
            throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14802", null,
                getLocale(), null);
        }
        File _newFile = checkPath(getFile(pid, _objName));
        Vector _results = new Vector(count, 1);

        Hashtable l_stateAgentTreeNodeCache = new Hashtable(10, 10);
        TreeNode b_root = new TreeNode(agent);

        b_root.setParent(null);
        l_stateAgentTreeNodeCache.put(agent, b_root);

        // Must run before the FileOutputStream below truncates the file. For the root, bindHelper
        // reads the existing file to keep its object_id.
        bindHelper(_results, _newFile, agent, new Vector(10), null, agent, l_stateAgentTreeNodeCache);

        Writer _writer = null;
        try
        {
            _writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(_newFile), "UTF8"));
            XMLBranch _root = Export.createXMLBranch(agent.getPersistableAttributes().getObjectType(), agent.getAttributes(), _writer);
            Export.printXMLHeader(_writer);
            _root.open();
            m_export.exportStateAgent(agent, _writer, _root);
            _root.close();
            _writer.flush();
            BasicAttributes[] _attrs = new BasicAttributes[_results.size()];
            _results.copyInto(_attrs);
            return _attrs;
        }
        catch (IOException ioe)
        {
            throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14801", null,
                getLocale(), ioe);
        }
        finally
        {
            try
            {
                if (_writer != null)
                {
                    _writer.close();
                }
            }
            catch (IOException ioe)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14814", null,
                  getLocale(), ioe);
            }
        }
    }

    /**
     * This method will resolve the given path starting from the given pid.
     * If the path names a folder its id is returned, otherwise the object is read
     * from its xml file and stored in the holder.
     *
     * @param pid the id where we start trying to resolve
     * @param name the path to resolve
     * @param holder receives the state agent if the path names an object
     * @return the id of the folder, null if the path names an object
     * @exception NamingException if a error happens
     */
    public BIStorageManagerID resolvePath(BIStorageManagerID pid, String[] name, StateAgentHolder holder) throws NamingException
    {
        BIStorageManagerID _id = null;
        StringBuffer _fileNameBuf = new StringBuffer(pid.getName());

        // The components are joined under pid with m_sep.
        for (int i = 0; i < name.length; i++)
        {
            _fileNameBuf.append(AbstractFileAdapter.m_sep);
            _fileNameBuf.append(name[i]);
        }
        File _newDir = checkPath(new File(_fileNameBuf.toString()));
        // A folder of the resolved name is preferred over an .xml file of the same name.
        if (_newDir.exists() && _newDir.isDirectory())
        {
            // it is a folder, return the id instead
            _id = new BIFileStorageManagerID(_fileNameBuf.toString());
        }
        else
        {
            _fileNameBuf.append(".xml");
            File _newFile = checkPath(new File(_fileNameBuf.toString()));
            // Drops the 4-character ".xml" suffix for the error message: q1.xml gives q1.
            String _name = _newFile.getName().substring(0, _newFile.getName().length() - 4);
            if (!_newFile.exists())
            {
                throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object [] {_name},
                    getLocale(), null );
            }
            Reader _reader = null;
            try
            {
                _reader = new BufferedReader(new InputStreamReader(new FileInputStream(_newFile), "UTF8"));
                this.m_import.Import(this.m_sm, _reader);
                StateAgent _agent = this.m_import.importStateAgent();
                Attributes _attrs = _agent.getAttributes();
                _attrs.put("obj_fullpath_name", getFullPathName(_fileNameBuf.toString()));
                _agent.setAttributes(_attrs);
                holder.setStateAgent(_agent);
            }
            catch (IOException ioe)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14803", null,
                  getLocale(), ioe);
            }
            catch (SAXException saxe)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14803", null,
                  getLocale(), saxe);
            }
            finally
            {
                try
                {
                    if (_reader != null)
                    {
                        _reader.close();
                    }
                }
                catch (IOException ioe)
                {
                  throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14814", null,
                      getLocale(), ioe);
                }
            }
        }
        // Null when an object was resolved; the caller reads that object from holder.
        return _id;
    }

    /**
     * This method will remove a specified object and its bindings from this naming context under the supplied path.
     *
     * @param pid the id used as the prefix
     * @param name the name of the object to the unbound
     * @throws NamingException related to the naming context
     */
    public void unbind(BIStorageManagerID pid, String name) throws NamingException
    {
        File _dir = checkPath(getDirectory(pid, name));
        File _file = null;
        if (_dir.exists())
        {
            // folders are not deleted by unbind, destroySubcontext has to be called
          throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14804", null,
              getLocale(), null);
        }
        else
        {
            _file = checkPath(getFile(pid, name));
            if (!_file.exists())
            {
                throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object []{_file.getName()},
                    getLocale(), null);
            }
            // A file that exists but cannot be deleted raises an error.
            boolean _success = _file.delete();
            if (!_success)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14805", null,
                  getLocale(), null);
            }
        }
    }

    /**
     * This method will modify the name of the current object in the namespace, changing it to the name specified.
     *
     * @param pid the id used as the prefix
     * @param oldName the name of the object to be renamed.
     * @param newName the new name of the object
     * @throws NamingException if an error happens
     */
    public void rename(BIStorageManagerID pid, String oldName, String newName) throws NamingException
    {
        // The order matters. The file or folder is renamed first, so the object_name rewrite that
        // follows finds the object under newName.
        renameHelper(pid, oldName, newName);
        ModificationItem[] _items = {new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("object_name", newName) )};
        modifyAttributes(pid, newName, _items);
    }

    /**
     * This method check if the new name if unique and rename it
     */
    private void renameHelper(BIStorageManagerID pid, String oldName, String newName) throws NamingException
    {
        // Whichever kind the old name is, the new name must be free both as a folder and as an
        // .xml file. resolvePath prefers the folder when both exist.
        File _dir = checkPath(getDirectory(pid, oldName));
        if (_dir.exists())
        {
            File _newFile = checkPath(getFile(pid, newName));
            if (_newFile.exists())
            {
                throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_newFile.getName()},
                    getLocale(), null);
            }
            File _newDir = checkPath(getDirectory(pid, newName));
            if (_newDir.exists())
            {
                throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_newDir.getName()},
                    getLocale(), null);
            }
            _dir.renameTo(_newDir);
        }
        else
        {
            File _file = checkPath(getFile(pid, oldName));
            if (!_file.exists())
            {
                throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111",new Object []{_file.getName()},
                    getLocale() , null);
            }
            File _newDir = checkPath(getDirectory(pid, newName));
            if (_newDir.exists())
            {
                throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_newDir.getName()},
                    getLocale(), null);
            }
            File _newFile = checkPath(getFile(pid, newName));
            if (_newFile.exists())
            {
                throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_newFile.getName()},
                    getLocale(), null);
            }
            // A failed rename of an object file is reported; the old file then keeps its name.
            boolean _success = _file.renameTo(_newFile);
            if (!_success)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14806", null,
                  getLocale(), null);
            }
        }
    }

    /**
     * This method will list the contents of the file-system starting from the specified path.
     *
     * @param pid the id used as the prefix
     * @return a vector of the children of the the start point
     * @throws NamingException if an error happens
     */
    public Vector list(BIStorageManagerID pid) throws NamingException
    {
        File _parent = new File(pid.getName());
        String[] _names = _parent.list(this.m_filter);
        // pid must name an existing folder, since File.list returns null otherwise. Folders and
        // .xml files both appear, each typed by the object_type in its attributes.
        Vector _results = new Vector(_names.length);
        for (int i = 0; i < _names.length; i++)
        {
            Attributes _attrs = getAttributes(pid, fixFileName(_names[i]), null);
            PersistenceNameClassPairImpl _nc = new PersistenceNameClassPairImpl(fixFileName(_names[i]), "", (String)_attrs.get("object_type").get());
            _results.addElement(_nc);
        }
        return _results;
    }

    /**
     * This method will return a list of bindings, starting from the the specified path.
     *
     * @param pid the id used as the prefix
     * @return a vector of the bindings
     * @throws NamingException if an error happens
     */
   public Vector listBindings(BIStorageManagerID pid) throws NamingException
    {
        File _parent = new File(pid.getName());
        String[] _names = _parent.list(this.m_filter);
        Vector _results = new Vector(_names.length);
        for (int i = 0; i < _names.length; i++)
        {
            Attributes _attrs = getAttributes(pid, fixFileName(_names[i]), null);
           // The binding id keeps the raw entry name, .xml suffix included.
           PersistenceBindingImpl _binding = new PersistenceBindingImpl(fixFileName(_names[i]), (new BIFileStorageManagerID(pid + AbstractFileAdapter.m_sep+_names[i])).toString(), (String)_attrs.get("object_type").get());
            _results.addElement(_binding);
        }
        return _results;
    }

    /**
     * This method will close this context. The file adapter holds no state to release.
     *
     * @throws NamingException never thrown here
     */
    public void close() throws NamingException
    {
        // nothing to do;
    }

    /**
     * Method allows you to create a parent node
     *
     * @param pid parent node id
     * @param name name of the new object
     * @param attrs attributes of this object
     * @throws NamingException persistence manager specific exceptions
     * @return the new subcontext's id.
     */
    public BIStorageManagerID createSubcontext(BIStorageManagerID pid, String name, Attributes attrs) throws NamingException
    {
        File _child = checkPath(getDirectory(pid, name));
        File _childFile = checkPath(getFile(pid, name));
        // A folder may not take the name of an existing object, nor the reverse.
        if (_child.exists() || _childFile.exists())
        {
            throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_childFile.getName()},
                getLocale(), null);
        }
        else
        {
            // mkdirs also creates any missing intermediate folders. A false result is reported as
            // failure.
            boolean _success = _child.mkdirs();
            if (!_success)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14807", null,
                  getLocale(), null);
            }
            return new BIFileStorageManagerID(pid.getName() + AbstractFileAdapter.m_sep + name);
        }
    }

    /**
     * This method will remove a node subtree from this context under the supplied path.
     *
     * @param pid the id used as the prefix
     * @param names an array of name components identify the subcontext to be removed.  this array must be non-null.
     * @throws NamingException if an error happens
     */
    public void destroySubcontext(BIStorageManagerID pid, String[] names) throws NamingException
    {
        StringBuffer _buf = new StringBuffer();
        // names must hold at least one element. The components are joined with m_sep, so {"a","b"}
        // removes pid/a/b.
        for (int i = 0; i < names.length - 1; i++)
        {
            _buf.append(names[i]);
            _buf.append(AbstractFileAdapter.m_sep);
        }
        _buf.append(names[names.length - 1]);
        File _child = checkPath(getDirectory(pid, _buf.toString()));
        if (!_child.exists())
        {
            throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object []{_child.getName()},
                getLocale(), null );
        }
        nestedDelete(_child);
    }

    /**
     * This method will delete this file system and stuff internal to the file system
     *
     * @param dir the directory to delete
     */
    private void nestedDelete(File dir) throws NamingException
    {
        if (!dir.isDirectory())
        {
            boolean _success = dir.delete();
            if (!_success)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14808", null,
                  getLocale(), null);
            }
        }
        else
        {
            // Only entries the filter accepts are removed. Any other file left in a folder makes
            // the folder's delete fail with 14808. Children removed before a failure stay removed.
            String[] _children = dir.list(this.m_filter);
            if (_children.length > 0)
            {
                for (int i = 0; i < _children.length; i++)
                {
                    File _file = new File(dir, _children[i]);
                    nestedDelete(_file);
                }
                boolean _success = dir.delete();
                if (!_success)
                {
                  throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14808", null,
                      getLocale(), null);
                }
            }
            else
            {
                //call it an empty folder.
                boolean _success = dir.delete();
                if (!_success)
                {
                  throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14808", null,
                      getLocale(), null);
                }
            }
        }
    }

    /**
     * This method will take in the Object ID and retrieve the associated StateAgent object.
     *
     * @param pid object ID of the persistable in the persistence manager
     * @return the retrieved state agent
     * @throws NamingException if anything fails
     */
    public Object getObject(String pid) throws NamingException
    {
        // pid here is a file-system path. A missing path gives null rather than an exception, and
        // a folder gives an id rooted at m_root.
        File _file = checkPath(new File(pid));
        if (!_file.exists())
            return null;
        if (_file.isDirectory())
        {
            return createID(pid);
        }
        // if this is a file then take it apart
        StateAgent _agent = null;
        BufferedReader _reader = null;
        try
        {
            _reader = new BufferedReader(new InputStreamReader(new FileInputStream(_file), "UTF8"));
            this.m_import.Import(this.m_sm, _reader);
            _agent = this.m_import.importStateAgent();
            Attributes _attrs = _agent.getAttributes();
            // obj_fullpath_name is derived from the path each time the object is read.
            _attrs.put("obj_fullpath_name", getFullPathName(pid));
            _agent.setAttributes(_attrs);
            return _agent;
        }
        catch (IOException ioe)
        {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14809", null,
                  getLocale(), ioe);
        }
        catch (SAXException saxe)
        {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14809", null,
                  getLocale(), saxe);
        }
        finally
        {
            try
            {
                if (_reader != null)
                {
                    _reader.close();
                }
            }
            catch (IOException ioe)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14814", null,
                  getLocale(), ioe);
            }
        }
    }

     /**
     * This method will fill fixed attribute information for folder
     *
     * @param attrs the attributes to fill
     * @param dir the folder
     */
    private void fillFolderAttr(Attributes attrs, File dir)
    {
        attrs.put("created_by", this.m_principal);
        attrs.put("modified_by", this.m_principal);
        // Both timestamps come from lastModified. The owners are the current principal, not a
        // stored value.
        attrs.put("time_date_created", new Date(dir.lastModified()));
        attrs.put("time_date_modified", new Date(dir.lastModified()));

        // The remaining object attributes get empty defaults and version 0, so lookups of these
        // keys on a folder find a value.
        attrs.put("description", "");
        attrs.put("keywords", "");
        attrs.put("application", "");
        attrs.put("database", "");
        attrs.put("title", "");
        attrs.put("version", new Integer(0));
        attrs.put("application_subtype1", "");
        attrs.put("comp_subtype1", "");
        attrs.put("comp_subtype2", "");
        attrs.put("comp_subtype3", "");
    }

    /**
     * This method will return the all attributes associated with the object specified in the name.
     *
     * @param pid the id used as the prefix
     * @param name the name to find the attributes for
     * @param filters the ids of the attributes to return, null for all attributes
     * @return the attributes specified
     * @throws NamingException if an error happens
     */
    public Attributes getAttributes(BIStorageManagerID pid, String name, String[] filters) throws NamingException
    {
        // A name containing the platform separator is taken as a path of its own, and pid is
        // ignored. An empty name addresses the pid folder itself.
        boolean _isNameAPath = false;
        char[] _chars = name.toCharArray();
        for (int i = 0; i < _chars.length; i++)
        {
            if (_chars[i] == File.separatorChar)
            {
                _isNameAPath = true;
                break;
            }
        }
        File _dir = null;
        if (_isNameAPath)
        {
            _dir = new File(name);
        }
        else
        {
            if (name.equals(""))
            {
                _dir = new File(pid.getName());
            }
            else
            {
                _dir = getDirectory(pid, name);
            }
        }
        _dir = checkPath(_dir);
        if (_dir.exists())
        {
            // Folder attributes are built, not read. object_name is the name as passed, which can
            // be a path.
            BasicAttributes _dirAttr = new BasicAttributes("object_type", "Folder");
            _dirAttr.put("object_name", name);
            _dirAttr.put("user_visible", new Boolean(true));
            fillFolderAttr(_dirAttr, _dir);

            if (filters == null)
            {
                return _dirAttr;
            }
            BasicAttributes _results = new BasicAttributes();
            for (int i = 0; i < filters.length; ++i)
            {
                // Filter ids the folder lacks are left out of the result.
                if (_dirAttr.get(filters[i]) != null)
                {
                    _results.put(filters[i], _dirAttr.get(filters[i]).get());
                }
            }
            return _results;
        }
        else
        {
            File _file = checkPath(getFile(pid, name));
            if (!_file.exists())
            {
                throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object []{_file.getName()},
                    getLocale(), null);
            }
            if (filters != null)
            {
                if (filters.length == 0)
                {
                    // No filter return nothing.
                    return new BasicAttributes();
                }
            }
            try
            {
                Attributes _attrs = getAttributes(_file);
                if (filters == null)
                {
                    return _attrs;
                }
                BasicAttributes _results = new BasicAttributes();
                for (int i = 0; i < filters.length; ++i)
                {
                    if (_attrs.get(filters[i]) != null)
                    {
                        _results.put(filters[i], _attrs.get(filters[i]).get());
                    }
                }
                return _results;
            }
            catch (IOException ioe)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14810", null,
                  getLocale(), ioe);
            }
        }
    }

    /**
     * This method will take a list of Modification items and apply corresponding changes to the attributes.
     *
     * @param pid the id used as the prefix
     * @param name the object name to modify
     * @param items a list of modification items to be made
     * @throws NamingException if an error happens or changes are made to invalid attributes
     */
    public void modifyAttributes(BIStorageManagerID pid, String name, ModificationItem[] items) throws NamingException
    {
        // A name containing the platform separator is taken as a path of its own, and pid is
        // ignored. An empty name addresses the pid folder itself.
        boolean _isNameAPath = false;
        char[] _chars = name.toCharArray();
        for (int i = 0; i < _chars.length; i++)
        {
            if (_chars[i] == File.separatorChar)
            {
                _isNameAPath = true;
                break;
            }
        }
        File _modSrc = null;
        if (_isNameAPath)
        {
            _modSrc = new File(name);
        }
        else
        {
            if (name.equals(""))
            {
                _modSrc = new File(pid.getName());
            }
            else
            {
                _modSrc = getDirectory(pid, name);
            }
        }
        _modSrc = checkPath(_modSrc);
        if (_modSrc.exists())
        {
            // Nothing is written for a folder. A leading object_name replacement is accepted
            // because rename has already renamed the directory through renameHelper before calling
            // here. Any other change to a folder is refused.
            if (items.length > 0)
            {
                if (items[0].getAttribute() != null)
                {
                    if (items[0].getAttribute().getID().equals("object_name"))
                    {
                        // only a name change is supported for folders,
                        // the folder has already been renamed
                        return;
                    }
                }
            }
            //do not support its attributes modification now
            throw new BIOperationNotSupportedException(persistenceCommonBundleClass== null ? persistenceCommonBundleClass=classForName("oracle.dss.persistence.resource.PersistenceCommonBundle") : persistenceCommonBundleClass, "14098",null,
                getLocale(), null);
        }
        else
        {
            // The name is not a folder, so the object's .xml file becomes the source of the edit.
            _modSrc = checkPath(getFile(pid, name));
            if (!_modSrc.exists())
            {
                throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object []{_modSrc.getName()},
                    getLocale(), null );
            }
            int _op, _index, _endIndex;
            BufferedReader _reader = null;
            PrintWriter _writer = null;
            StringBuffer _buf;
            Attribute _attr;
            String _val, _key, _line;
            File _temp;
            try
            {
                // The edited copy is written beside the original as "__" + name + ".xml" and
                // swapped in only at the end. A failure while writing leaves the original file
                // untouched.
                _temp = checkPath(getFile(pid, "__" + name));
                _reader = new BufferedReader(new InputStreamReader(new FileInputStream(_modSrc), "UTF8"));
                _writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(_temp), "UTF8")));
                // XML sentence
                _line = _reader.readLine();
                _writer.println(_line);
                // The edit depends on the layout bind writes: the first line is the XML header and
                // the second holds the whole root start tag with every object attribute. All later
                // lines are copied unchanged.
                _line = _reader.readLine();
                if (_line != null)
                {
                    // the second line holds the root element with the attributes
                    for (int i = 0; i < items.length; i++)
                    {
                        _op = items[i].getModificationOp();
                        _attr = items[i].getAttribute();
                        _key = _attr.getID();
                        // Every item must carry an attribute with a non-null value, even a
                        // removal, because the value is read and escaped before the operation is
                        // looked at.
                        _val = BaseNode.createEscapes(_attr.get().toString());
                        switch (_op)
                        {
                            case DirContext.ADD_ATTRIBUTE:
                                // An added attribute goes just before the first '>' on the line.
                                // The line is not searched for an attribute of the same name.
                                _index = _line.indexOf(">");
                                if (_index > -1)
                                {
                                    _buf = new StringBuffer(_line.substring(0, _index));
                                    _buf.append(" ");
                                    _buf.append(_key);
                                    _buf.append("=");
                                    _buf.append("\"" + _val + "\"");
                                    _buf.append(">");
                                    _line = _buf.toString();
                                }
                                break;
                            case DirContext.REPLACE_ATTRIBUTE:
                                // Worked offsets: for key "title", the search text title=" is 7
                                // characters long (key length + 2). The value starts at _index +
                                // 7, and _endIndex is its closing quote, which is kept.
                                _index = _line.indexOf(_key + "=\"");
                                if (_index > -1)
                                {
                                    _endIndex = _line.indexOf("\"", _index + _key.length() + 2);
                                    if (_endIndex > -1)
                                    {
                                        _buf = new StringBuffer(_line.substring(0, _index + _key.length() + 2));
                                        _buf.append(_val);
                                        _buf.append(_line.substring(_endIndex, _line.length()));
                                        _line = _buf.toString();
                                    }
                                }
                                else
                                {
                                    // the attribute is not there yet, just add it
                                    _index = _line.indexOf(">");
                                    if (_index > -1)
                                    {
                                        _buf = new StringBuffer(_line.substring(0, _index));
                                        _buf.append(" ");
                                        _buf.append(_key);
                                        _buf.append("=");
                                        _buf.append("\"" + _val + "\"");
                                        _buf.append(">");
                                        _line = _buf.toString();
                                    }
                                }
                                break;
                            case DirContext.REMOVE_ATTRIBUTE:
                                _index = _line.indexOf(_key + "=\"");
                                if (_index > -1)
                                {
                                    _endIndex = _line.indexOf("\"", _index + _key.length() + 2);
                                    if (_endIndex > -1)
                                    {
                                        // Cutting at _index - 1 also drops the space in front of
                                        // the name, and _endIndex + 1 drops the closing quote.
                                        // With b removed, <R a="1" b="2"> becomes <R a="1">.
                                        _buf = new StringBuffer(_line.substring(0, _index - 1));
                                        _buf.append(_line.substring(_endIndex + 1, _line.length()));
                                        _line = _buf.toString();
                                    }
                                }
                                break;
                        }
                    }
                    // Whatever the items were, the modification time is restamped if the tag
                    // already carries it. The attribute is not added when it is missing.
                    _index = _line.indexOf("time_date_modified=\"");
                    if (_index > -1)
                    {
                        _endIndex = _line.indexOf("\"", _index + "time_date_modified".length() + 2);
                        if (_endIndex > -1)
                        {
                            _buf = new StringBuffer(_line.substring(0, _index + "time_date_modified".length() + 2));
                            // The stamp starts with the time zone name, followed by the date and
                            // the 24-hour time.
                            SimpleDateFormat _formatter = new SimpleDateFormat("z yyyy-MM-dd HH:mm:ss");
                            _buf.append(_formatter.format(new Date()));
                            _buf.append(_line.substring(_endIndex, _line.length()));
                            _line = _buf.toString();
                        }
                    }
                    _writer.println(_line);
                }
                _line = _reader.readLine();
                while (_line != null)
                {
                    _writer.println(_line);
                    _line = _reader.readLine();
                }
            }
            catch (IOException ioe)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14811", null,
                  getLocale(), ioe);
            }
            finally
            {
                try
                {
                    if (_reader != null)
                    {
                        _reader.close();
                    }
                    if (_writer != null)
                    {
                        _writer.close();
                    }
                }
                catch (IOException ioe)
                {
                  throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14814", null,
                      getLocale(), ioe);
                }
            }
            // replace the original file with the modified copy
            unbind(pid, name);
            // Runs only after both streams are closed. The original is removed by unbind first
            // because renameHelper refuses an existing target. If the rename then fails, the
            // content exists only under the "__" name.
            renameHelper(pid, "__" + name, name);
        }
    }

    /**
     * This method will search from the pid location downwards
     * for all elements that have attributes specified in the list.
     *
     * @param pid the id starting point
     * @param matchingAttrs the attributes to match
     * @param cons the bi search controls specifying the search
     * @return a vector of search results
     * @throws NamingException if anything fails
     * @see oracle.dss.bicontext.BISearchControls
     */
    public Vector search(BIStorageManagerID pid, Attributes matchingAttrs, BISearchControls cons) throws NamingException
    {
        Vector _v = new Vector(50, 50);
        // The public entry starts at the top level, without peeking and with an empty relative
        // path.
        search(_v, pid, matchingAttrs, cons, false, true, "");
        return _v;
    }

    /**
     * This method will search from the pid location downwards
     * for all elements that have attributes specified in the list.
     *
     * @param results where to put the search results
     * @param pid where to begin the search
     * @param matchingAttrs the attributes to match
     * @param cons the bi search criteria specifying the search
     * @param justForPeek flag to indicate if this is just for peeking possible results
     * @param isTop flag to indicate if this is in the top level
     * @param currentPath the path from the starting point
     * @return a boolean saying if the subdirectory has any adding results
     * @throws NamingException if anything fails
     */
    public boolean search(Vector results, BIStorageManagerID pid, Attributes matchingAttrs, BISearchControls cons, boolean justForPeek, boolean isTop, String currentPath) throws NamingException
    {
        int _flag = cons.getSearchScope();
        File _file = new File(pid.getName());
        if (!_file.exists())
        {
          throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object []{_file.getName()},
              getLocale() , null );
        }
        if (matchingAttrs == null)
        {
            // so that we get all of the attributes and we can go thru the directories
            matchingAttrs = new BasicAttributes();
        }
        // list returns null when pid names a file rather than a folder; that case yields no
        // results.
        String[] _children = _file.list(this.m_filter);
        if (_children == null)
        {
            return false;
        }
        boolean _matching;
        for (int i = 0; i < _children.length; i++)
        {
            _matching = true;
            Attributes _attrs = null;
            try
            {
                // A child whose attributes cannot be read, or that has no object_type, is skipped
                // instead of ending the whole search.
                _attrs = getAttributes(pid, fixFileName(_children[i]), null);
            }
            catch (NamingException ne)
            {
                continue;
            }
            if (_attrs == null || _attrs.get("object_type") == null)
                continue;

            boolean _isFolder = _attrs.get("object_type").get().equals("Folder");
            NamingEnumeration _enum = matchingAttrs.getIDs();
            while (_enum.hasMoreElements())
            {
                String _key = (String)_enum.nextElement();
                Object _val = matchingAttrs.get(_key).get();
                if (_isFolder)
                {
                    // folders only carry these attributes
                    if (!_key.equals("object_name") && !_key.equals("object_type") &&
                        !_key.equals("time_date_created") && !_key.equals("time_date_modified") &&
                        !_key.equals("created_by") && !_key.equals("modified_by"))
                    {
                        _matching = false;
                        break;
                    }
                }
                // Every requested key must be present with a non-null value. An empty
                // matchingAttrs therefore matches every child.
                if (_attrs.get(_key) == null || _attrs.get(_key).get() == null)
                {
                    // the object does not have the requested attribute
                    _matching = false;
                    break;
                }
                else
                {
                    // Both sides pass through filterDatePrecision with the same controls before
                    // comparison.
                    Object _obj1 = filterDatePrecision(_attrs.get(_key).get(), cons);
                    Object _obj2 = filterDatePrecision(_val, cons);
                    // Keys in this list are compared as strings, honouring cons.isCaseSensitive().
                    // All other keys, such as object_id and the timestamps, use Object.equals.
                    if (_key.equals("object_name") || _key.equals("title") ||  _key.equals("application") ||
                        _key.equals("database") || _key.equals("description") || _key.equals("keywords") ||
                        _key.equals("application_subtype1") || _key.equals("comp_subtype1") || _key.equals("comp_subtype2") ||
                        _key.equals("comp_subtype3") || _key.equals("user_visible")
                    )
                    {
                        // string values are compared with the requested case sensitivity
                        if (equals(_obj1.toString(), _obj2.toString(), cons.isCaseSensitive()))
                            continue;
                        else
                        {
                            _matching = false;
                            break;
                        }
                    }
                    else if (!_obj1.equals(_obj2))
                    {
                        _matching = false;
                        break;
                    }
                }
            }
            // Returning attributes are built even for a child that does not match, because scopes
            // 101 and 100 can report non-matching folders.
            Attributes _returningAttrs = null;
            if (cons != null)
            {
                String[] _filters = cons.getReturningAttributes();
                if (_filters != null)
                {
                    _returningAttrs = new BasicAttributes();
                    for (int j = 0; j < _filters.length; j++)
                    {
                        if (_filters[j].equals("obj_fullpath_name"))
                        {
                            // obj_fullpath_name is computed from the path, not read from the file.
                            _returningAttrs.put(_filters[j], getFullPathName(pid.toString() + AbstractFileAdapter.m_sep + _children[i]));
                        }
                        else if (_attrs.get(_filters[j]) != null)
                        {
                            _returningAttrs.put(_filters[j], _attrs.get(_filters[j]).get());
                        }
                    }
                }
                else
                {
                    _returningAttrs = _attrs;
                }
            }
            if (_matching)
            {
                if (justForPeek)
                {
                    return true;
                }
                else
                {
                    if (currentPath.equals(""))
                    {
                        // Result names join nested folders with '/' whatever the platform
                        // separator. The id keeps the entry name with its .xml suffix.
                        results.addElement(new PersistenceSearchResultImpl(fixFileName(_children[i]), (new BIFileStorageManagerID(pid + AbstractFileAdapter.m_sep + _children[i])).toString(),
                            _returningAttrs, (String)_attrs.get("object_type").get()));
                    }
                    else
                    {
                        results.addElement(new PersistenceSearchResultImpl(currentPath + '/' + fixFileName(_children[i]), (new BIFileStorageManagerID(pid + AbstractFileAdapter.m_sep + _children[i])).toString(),
                            _returningAttrs, (String)_attrs.get("object_type").get()));
                    }
                }
            }
            // results is shared across the recursion, so the count limit applies to the whole
            // search. Reaching it ends this level with false.
            if (cons.getCountLimit() > 0 && cons.getCountLimit() == results.size())
            {
                // need to abort now...
                return false;
            }
            if (_attrs.get("object_type").get().equals("Folder"))
            {
                // With scope 2, every folder is searched recursively, whether or not it matched.
                if (_flag == 2)
                {
                  String _path = null;
                  if (currentPath.equals(""))
                      _path = _children[i];
                  else
                      _path = currentPath + '/' + _children[i];
                    search(results, new BIFileStorageManagerID(pid + AbstractFileAdapter.m_sep + _children[i]), matchingAttrs, cons, false, false, _path);
                }
                else if (_flag == 101)
                {
                  // With scope 101, a folder is reported as a result without looking inside it.
                  results.addElement(new PersistenceSearchResultImpl(fixFileName(_children[i]), (new BIFileStorageManagerID(pid + AbstractFileAdapter.m_sep + _children[i])).toString(),
                  _returningAttrs, (String)_attrs.get("object_type").get()));
                }
              else if (_flag == 100)
                {
                  // With scope 100, a non-matching folder is probed in peek mode, which returns
                  // true at the first match beneath it without adding anything. At the top level
                  // the folder itself is then reported. Below the top level the true is passed
                  // straight up.
                  if (!_matching)
                  {
                      String _path = null;
                      if (currentPath.equals(""))
                          _path = _children[i];
                      else
                          _path = currentPath + '/' + _children[i];
                        boolean _addme = search(results, new BIFileStorageManagerID(pid + AbstractFileAdapter.m_sep + _children[i]), matchingAttrs, cons, true, false, _path);
                    if (isTop)
                    {
                        if (_addme)
                        {
                            if (currentPath.equals(""))
                                results.addElement(new PersistenceSearchResultImpl(fixFileName(_children[i]), (new BIFileStorageManagerID(pid + AbstractFileAdapter.m_sep + _children[i])).toString(),
                                _returningAttrs, (String)_attrs.get("object_type").get()));
                            else
                                results.addElement(new PersistenceSearchResultImpl(currentPath + '/' + fixFileName(_children[i]), (new BIFileStorageManagerID(pid + AbstractFileAdapter.m_sep + _children[i])).toString(),
                                _returningAttrs, (String)_attrs.get("object_type").get()));
                        }
                    }
                    else
                    {
                        if (_addme)
                            return _addme;
                    }
                  }
                }
            }
        }
        return false;
    }

    /**
     * This method will recursively copy objects from name into target in FileSystem. The object ids are regenerated and the root object gets the new name provided through targetName.
     *
     * @param sourceName the source name
     * @param sourceID the source id
     * @param targetName the target name
     * @param targetID the target id
     * @param flag the copy mode
     * @throws NamingException if an error happens
     */
    public void copy(String sourceName, BIStorageManagerID sourceID, String targetName, BIStorageManagerID targetID, int flag) throws NamingException
    {
        copymove(sourceName, sourceID, targetName, targetID, flag, false);
    }

    /**
     * This method will recursively copy/move objects from name into target in FileSystem. The object ids are regenerated and the root object gets the new name provided through targetName.
     *
     * @param sourceName the source name
     * @param sourceID the source id
     * @param targetName the target name, null if you want to preserve the old name
     * @param targetID the target id
     * @param flag the copy mode
     * @param moveop a flag to indicate if it is moving or copying
     * @throws NamingException if an error happens
     */
    private void copymove(String sourceName, BIStorageManagerID sourceID, String targetName, BIStorageManagerID targetID,
        int flag, boolean moveop) throws NamingException
    {
        // The copier is created on first use and then reused. Each copy call resets its mode and
        // move flag.
        if (this.m_copier == null)
            this.m_copier = new FileCopier();
        // Copying under the same name passes null, so FileCopier keeps the existing object_name
        // values instead of rewriting them.
        if (sourceName.equals(targetName))
        {
            targetName = null;
        }
        boolean _flag = false;
        File _source = null, _target = null;
        File _dir = checkPath(getDirectory(sourceID, sourceName));
        if (_dir.exists())
        {
            _source = _dir;
        }
        else
        {
            File _file = checkPath(getFile(sourceID, sourceName));
            if (!_file.exists())
            {
              throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object []{_file.getName()},
                  getLocale(), null );
            }
            _source = _file;
        }
        // The target must be an existing folder inside the root.
        _target = checkPath(new File(targetID.getName()));
        if (!_target.exists())
        {
          throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object []{_target.getName()},
              getLocale(), null);
        }
        this.m_copier.copy(_source, _target, targetName, flag, moveop);
    }

    /**
     * This method will move the object or folder named sourceName to the target,
     * then delete the source.
     *
     * @param sourceName the source name
     * @param sourceID the source id
     * @param targetID the target id
     * @throws NamingException if an error happens
     */
    public void move(String sourceName, BIStorageManagerID sourceID, BIStorageManagerID targetID) throws NamingException
    {
        // update all the meta information, the OBJECT ID has to change too
        copymove(sourceName, sourceID, sourceName, targetID, 1, true);
        // now delete source
        File _dir = getDirectory(sourceID, sourceName);
        // The source is removed only after the copy has completed. A failed copy throws first and
        // leaves the source in place.
        if (_dir.exists())
        {
            destroySubcontext(sourceID, new String[]{sourceName});
        }
        else
        {
            File _file = getFile(sourceID, sourceName);
            if (_file.exists() )
            {
                // A move within the same folder copies nothing, because filecopy finds the source
                // as its own target. Deleting here would remove the only copy.
                if(!sourceID.equals(targetID))
                   unbind(sourceID, sourceName); // but OBJECT NAME will have the original name.
            }
        }
    }

    /**
     * Associations are not supported; every association method throws
     * BIOperationNotSupportedException.
     */
    public void associate(BIStorageManagerID a_bmid, String[] a_srcname,
        String[][] a_tgtnames, Attribute[] a_attrs) throws NamingException
    {
        throw new BIOperationNotSupportedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14800",  null,
          getLocale(), null);
    }

    public void dissociate(BIStorageManagerID a_bmid, String a_srcname, Attribute[] a_attrs) throws NamingException
    {
      throw new BIOperationNotSupportedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14800",  null,
          getLocale(), null);
    }

    public Vector listAssociates(BIStorageManagerID a_bmid, String a_name,
        String[] a_attrsToReturn, Attribute a_filter) throws NamingException
    {
      throw new BIOperationNotSupportedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14800",  null,
          getLocale(), null);
    }

    public Vector listReferringAssociates(BIStorageManagerID a_bmid,
        String a_name, String[] a_attrsToReturn, Attribute a_filter) throws NamingException
    {
      throw new BIOperationNotSupportedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14800",  null,
          getLocale(), null);
    }

    public Object getAssociateObject(BIStorageManagerID a_bmid, String a_name,
        Attribute a_filter) throws NamingException
    {
      throw new BIOperationNotSupportedException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14800",  null,
          getLocale(), null);
    }


    /**
     * This helper function finds the fullpath name of a file.
     * Every file fullpath name is based on the root folder.
     * i.e. remove the root folder from its absolute name and converting it to use "/" as directory separator (only when it uses "\" as directory separator)
     *
     * @param filePathName the path name of the file
     * @return the full path name of the file
     */
    private String getFullPathName(String filePathName)
    {
      String _pathName = null;

      // Example: with root /repo, the path /repo/sales/q1.xml becomes sales/q1. The + 1 skips the
      // separator after the root.
      if(filePathName.startsWith(this.m_root)){
        _pathName = filePathName.substring(m_root.length() + 1, filePathName.length());
        if(filePathName.endsWith(".xml"))
           _pathName = _pathName.substring(0, _pathName.length() - 4);
      }
      else
        _pathName = filePathName; //if it does not start with the root folder means the filePathName is already a full pathname

      // Separators become '/', so full path names read the same on every platform. Only the first
      // character of m_sep is replaced.
      if(AbstractFileAdapter.m_sep!="/")
         _pathName = _pathName.replace(AbstractFileAdapter.m_sep.toCharArray()[0], '/');

      return _pathName;
    }

    /**
     * This helper function does string path to file processing
     *
     * @param pid the id used as the prefix
     * @param name the name to find the handle
     */
    private File getFile(BIStorageManagerID pid, String name)
    {
        // Builds pid + m_sep + name + ".xml" without checks; callers wrap the result in checkPath.
        // Pid /repo with name q1 gives /repo, the separator, then q1.xml.
        StringBuffer _buf = new StringBuffer(pid.getName());
        _buf.append(AbstractFileAdapter.m_sep);
        _buf.append(name);
        _buf.append(".xml");
        return new File(_buf.toString());
    }

    /**
     * This helper function does string path to file handle processing
     *
     * @param pid the id used as the prefix
     * @param name the name to lookup
     */
    private File getDirectory(BIStorageManagerID pid, String name)
    {
        // Same as getFile but without the ".xml" suffix, addressing the folder of that name.
        StringBuffer _buf = new StringBuffer(pid.getName());
        _buf.append(AbstractFileAdapter.m_sep);
        _buf.append(name);
        return new File(_buf.toString());
    }

    /**
     * This helper function makes sure that a file handle lies within the root folder
     *
     * @param file the file handle to check
     * @return the file handle
     * @throws NamingException if the file lies outside the root folder
     */
    private File checkPath(File file) throws NamingException
    {
        // Both paths are made canonical first, so "..", "." and symbolic links in a name cannot
        // lead outside the root. A name that resolves outside the root is reported as not found.
        try
        {
            String _root = new File(this.m_root).getCanonicalPath();
            String _path = file.getCanonicalPath();
            // The trailing separator keeps out a sibling that only shares the root as a text
            // prefix. With root /data/repo, the path /data/repo2/x.xml fails and /data/repo/x.xml
            // passes.
            String _prefix = _root.endsWith(File.separator) ? _root : _root + File.separator;
            // The root itself is accepted, so a lookup with an empty name can reach the root
            // folder.
            if (_path.equals(_root) || _path.startsWith(_prefix))
            {
                return file;
            }
        }
        catch (IOException ioe)
        {
            // handled below as a name that cannot be found
        }
        // Reached both for a path outside the root and when making a path canonical throws an
        // IOException.
        throw new BINameNotFoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14111", new Object []{file.getName()},
            getLocale(), null);
    }

    /**
     * This method will take a file and retrieve the associated serialized attributes and return them in a Attributes object
     *
     * @param file file object to retrieve attributes for
     * @return the retrieved attributes
     * @throws IOException if reading the file fails
     */
    private Attributes getAttributes(File file) throws IOException
    {
        // The attributes come from the file's serialized content through the inherited
        // reader-based getAttributes.
        Attributes _attrs = getAttributes(new InputStreamReader(new FileInputStream(file), "UTF8"));
        if (file.isDirectory())
        {
            fillFolderAttr(_attrs, file);
        }
        return _attrs;
    }

    /**
     * This method prints the given attributes to the standard output
     *
     * @param attrs the attributes to print
     * @throws NamingException if anything is wrong
     */
    private void dumpAttributes(Attributes attrs) throws NamingException
    {
         NamingEnumeration _enum = attrs.getIDs();
         while (_enum.hasMoreElements())
        {
            String _key = (String)_enum.nextElement();
           Object _value = attrs.get(_key).get();
           System.out.println("key: " + _key);
           System.out.println("value: " + _value);
        }
    }

    /**
     * This helper function checks if the attribute is managed by us
     *
     * @param key the attribute to check
     * @return a boolean indicating if this key is managed by the persistence manager server
     */
    private boolean isSMAttr(String key)
    {
        if (key.equals("object_id") ||
            key.equals("object_type") ||
            key.equals("created_by") ||
            key.equals("modified_by") ||
            key.equals("time_date_created") ||
            key.equals("time_date_modified"))
            return true;
        return false;
    }

    /**
     * This helper function creates a new default BIFileStorageManagerID using the specified directory as the root.
     *
     * @param id the directory path, can be relative or absolute
     * @return a new BIFileStorageManagerID
     */
    private BIFileStorageManagerID createID(String id)
    {
        // setRootPath ties the id to this adapter's root.
        BIFileStorageManagerID _id = new BIFileStorageManagerID(id);
        _id.setRootPath(this.m_root);
        return _id;
    }

  /**
   * Filter that accepts xml files and folders.
   *
   */
  private class XMLFilenameFilter implements FilenameFilter
  {
    /**
     * This function tests if a specified file should be included in a file list.
     * In this case it checks to make sure only the .xml files and folders are returned
     *
     * @param dir the directory in which the file was found.
     * @param name the name of the file
     * @return boolean  true if and only if the name should be included in the file list; false otherwise.
     */
    public boolean accept(File dir, String name)
    {
        // Names of four characters or fewer are accepted without any check. Longer names pass if
        // they end in ".xml" or name an existing directory.
        if (name.length() > 4) {
          String _temp = name.substring(name.length() - 4, name.length());
          if (_temp.equals(".xml")) {
            return true;
          }
          else {
            // for folder, the name should just be the directory name
            File _file = new File(dir, name);
            if (_file.exists() && _file.isDirectory())
                return true;
          }
        }
        else {
            return true;
        }
        return false;
    }
  }

  /**
   * Utility class to generate uids
   */
    private class GUIDGenerator
    {
        private int _counter = 0;

        /**
         * This method uses the current millisecond in the system and the current counter to generate the oids (all oids are prefixed with SYS:)
         *
         * @return the unique OID
         */
        public String generateID()
        {
            // An id is "SYS:" followed by the milliseconds and the counter, with no separator. At
            // time 1000000000000 with counter 3 the id is SYS:10000000000003. The counter belongs
            // to this adapter and is never reset.
            long _time = System.currentTimeMillis();
            this._counter++;
            return "SYS:" + new Long(_time).toString() + this._counter;
        }
    }

    /**
     * Copies one object file or a whole folder tree for both copy and move. The mode and move flag
     * are held in fields for the length of one copy call.
     */
    private class FileCopier
    {
        int m_mode;
        boolean m_move;

        public FileCopier()
        {
        }

        public void copy(File src, File dest, String targetName, int mode, boolean isMove) throws NamingException {
            this.m_mode = mode;
            this.m_move = isMove;
            if (src.isFile())
            {
                filecopy(src, dest, targetName);
            }
            else
            {
                dircopy(src, dest, targetName, true);
            }
        }

        public void dircopy(File dir, File dest, String targetName, boolean isTop) throws NamingException
        {
            File _dir = null;
            if (targetName == null)
            {
                _dir = new File(dest, dir.getName());
            }
            else
            {
                _dir = new File(dest, targetName);
            }
            // Only the top folder can take targetName; nested folders and files keep their names.
            _dir = checkPath(_dir);
            if (_dir.exists())
            {
              throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_dir.getName()},
                  getLocale(), null);
            }
            if (isTop)
            {
                // a folder cannot be copied into itself
                String _srcFullPathName = dir.getAbsolutePath();
                String _targetFullPathName = _dir.getAbsolutePath();
                // Checked before mkdirs, because the new folder is created before the source is
                // listed. A target inside the source would be listed and copied again. Copying
                // /r/a to /r/a/b/a is refused.
                if (_targetFullPathName.length() > _srcFullPathName.length() && _targetFullPathName.indexOf(_srcFullPathName) != -1)
                {
                  throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14812", null,
                      getLocale(), null);
                }
            }
            boolean _flag = _dir.mkdirs();
            if (!_flag)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14807", null,
                  getLocale(), null);
            }
            // Only entries the filter accepts are copied.
            String[] _child = dir.list(FileAdapter.this.m_filter);
            for (int i = 0; i < _child.length; i++)
            {
                File _temp = new File(dir, _child[i]);
                if (_temp.isFile())
                {
                    filecopy(_temp, _dir, null);
                }
                else
                {
                    dircopy(_temp, _dir, null, false);
                }
            }
        }

        public void filecopy(File file, File dest, String targetName) throws NamingException
        {
            File _temp = null;
            if (targetName == null)
            {
                _temp = new File(dest, file.getName());
                // Both the file name and the name fixFileName derives from it must be unused in
                // dest.
                if (new File(dest, fixFileName(file.getName())).exists())
                {
                  throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_temp.getName()},
                      getLocale(), null);
                }
            }
            else
            {
                _temp = checkPath(new File(dest, targetName + ".xml"));
                // An entry named targetName without the .xml suffix also blocks the copy.
                if (new File(dest, targetName).exists())
                {
                    throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_temp.getName()},
                        getLocale(), null);
                }
            }
            if (_temp.exists())
            {
                // A move into the folder that already holds the file finds its own source as
                // target. Nothing is copied and the file stays.
                if (this.m_move && _temp.equals(file))
                {
                    return;
                }
                throw new BINameAlreadyBoundException(persistenceServerBundleClass== null ? persistenceServerBundleClass=classForName("oracle.dss.persistence.resource.PersistenceServerBundle") : persistenceServerBundleClass, "14110",  new Object []{_temp.getName()},
                    getLocale(), null);
            }

            BufferedReader _reader = null;
            PrintWriter _writer = null;
            try
            {
                _reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF8"));
                _writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(_temp), "UTF8")));
                boolean _OIDupdated = false;
                int _index, _endIndex;
                StringBuffer _buf;
                String _line = _reader.readLine();
                while (_line != null)
                {
                    // With a new name, the object_name value is replaced on every line, not only
                    // on the root's. 13 is the length of object_name=".
                    if (targetName != null)
                    {
                        _index = _line.indexOf("object_name=\"");
                        if (_index > -1)
                        {
                            _endIndex = _line.indexOf("\"", _index + 13);
                            if (_endIndex > -1)
                            {
                                _buf = new StringBuffer(_line.substring(0, _index + 13));
                                _buf.append(targetName);
                                _buf.append(_line.substring(_endIndex, _line.length()));
                                _line = _buf.toString();
                            }
                        }
                    }
                    // Mode 1 gives every object_id in the file a fresh id; any other mode replaces
                    // only the first one found. 11 is the length of object_id=".
                    if (!_OIDupdated || this.m_mode == 1)
                    {
                        _index = _line.indexOf("object_id=\"");
                        if (_index > -1)
                        {
                            _endIndex = _line.indexOf("\"", _index + 11);
                            if (_endIndex > -1)
                            {
                                String _newID = m_gen.generateID();
                                _buf = new StringBuffer(_line.substring(0, _index + 11));
                                _buf.append(_newID);
                                _buf.append(_line.substring(_endIndex, _line.length()));
                                _line = _buf.toString();
                                _OIDupdated = true;
                            }
                        }
                    }
                    if (_OIDupdated)
                    {
                        // In mode 1, user_visible is set to false on every line from the first
                        // replaced id onwards. 14 is the length of user_visible=".
                        if (this.m_mode == 1)
                        {
                            _index = _line.indexOf("user_visible=\"");
                            if (_index > -1)
                            {
                                _endIndex = _line.indexOf("\"", _index + 14);
                                if (_endIndex > -1)
                                {
                                    _buf = new StringBuffer(_line.substring(0, _index + 14));
                                    _buf.append("false");
                                    _buf.append(_line.substring(_endIndex, _line.length()));
                                    _line = _buf.toString();
                                }
                            }
                        }
                    }
                    _writer.println(_line);
                    _line = _reader.readLine();
                }
            }
            catch (IOException ioe)
            {
              throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14813", null,
                  getLocale(), ioe);
            }
            finally
            {
                try
                {
                    if (_reader != null)
                    {
                        _reader.close();
                    }
                    if (_writer != null)
                    {
                        _writer.close();
                    }
                }
                catch (IOException ioe)
                {
                  throw new BINamingException(fileAdapterBundleClass== null ? fileAdapterBundleClass=classForName("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle") : fileAdapterBundleClass, "14814", null,
                      getLocale(), ioe);
                }
            }
        }

    }

    /**
     * Loads a resource bundle class on first use. Each caller caches the result in its static
     * field. A missing class becomes NoClassDefFoundError, which no caller catches.
     */
    static Class classForName(String className)
    {
      try
      {
        return Class.forName(className);
      }
      catch (java.lang.ClassNotFoundException cnfe)
      {
        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
      }
    }
}
