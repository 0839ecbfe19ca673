package oracle.dss.persistence.storagemanager.reference;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidAttributeValueException;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BIInvalidNameException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.PublicGroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.test.Debug;

/**
 * This class is a reference implementation of the StorageManager interface.
 * It implements this interface using a Hashtable. To create this storage, call
 * the getStorageManager method.
 *
 * @see oracle.dss.persistence.storagemanager.StorageManager
 */
public class Directory implements StorageManager, Serializable
{

  static final long serialVersionUID = 8386477324812712452L;


public static final String ADMIN = "admin";
public static final String PUBLIC = "Public";

// Contents of this directory.
private Hashtable m_entries = new Hashtable(5, (float) 5.0);
// Attributes of this directory.
private Attributes m_attrs;
// Storage Name
private Name m_storageName;


Hashtable m_myEnv;

// Static table of all the bound entries of every directory
private static Hashtable s_list;
private static Hashtable s_acls;
private static Directory s_directory;
public static String s_currentUser;
private static Hashtable s_users;

  Locale m_locale;


  /**
   * Creates an instance of a StorageManager. If a file is specified as the
   * persistent store, it loads the tree from that file. The property for a
   * persistent store to load is persistent_store_load, a property for
   * a persistent store to save is persistent_store_save.
   *
   * @param env Hashtable containing the properties required to initialize
   * this StorageManager
   * @return StorageManager
   */
  public static synchronized StorageManager getStorageManager(Hashtable env)
    throws NamingException
  {

      if (s_directory == null) {
          s_users = new Hashtable();
          Group adminGroup = new GroupImpl(ADMIN, "Administrator group");
          s_users.put(adminGroup.getName(), adminGroup);
          Group publicGroup = new PublicGroupImpl();
          s_users.put(publicGroup.getName(), publicGroup);
          // Add the special administrator user
          User admin = new UserImpl("psrdba", "Persistence Administrator");
          s_users.put(admin.getName(), admin);
          try {
              adminGroup.addMember(admin);
          } catch (Exception e) {
              e.printStackTrace();
          }

          s_directory = new Directory(env);
      }
      s_currentUser = (String)env.get("java.naming.security.principal");
      String _user = s_currentUser;
      if(!s_users.containsKey(_user)) { // automatically add user in case is not present
          Vector _newUsers = new Vector();
          _newUsers.addElement(new UserImpl(_user,"Default User"));
          s_directory.addUsersNoCheck(_newUsers);
      }
      return s_directory;
  }

  public void init(Hashtable env)
    throws NamingException
  {
  }
  /**
   * Constructor
   *
   * @param env Hashtable containing the properties required to initialize
   * this StorageManager
   */
  public Directory(Hashtable env)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Directory(Hashtable [" + env + "])");}
    init (env, newCompoundName(""));
  }

  /**
   * Constructor
   *
   * @param env Hashtable containing the properties required to initialize
   * this StorageManager
   * @param name Abstract name of this directory
   */
  public Directory(Hashtable env, Name name)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Directory(Hashtable [" + env + ", Name [" + name + "])");}
    init (env, name);
  }

  public void init(Hashtable env, Name name)
    throws NamingException
  {
    m_myEnv = (env != null)?(Hashtable)env.clone():null;
    Vector entries;
    if(s_list == null)
    {
        s_list = new Hashtable(5);
    }
    if(s_acls == null)
    {
        s_acls = new Hashtable(5);
    }
    m_storageName = name;
    s_acls.put(name,new Hashtable(10));
    try {
        if(name.toString().equals("")){
            entries = new Vector(1);
            entries.addElement(new AclEntryImpl(getUser(PUBLIC),Privilege.FULL_CONTROL));
            addEntriesNoCheck(name,entries,false);

            if(System.getProperty("persistent_store_load") != null){
                System.out.println("Checking if .ser file exists...");
                load(System.getProperty("persistent_store_load"));
            }

        } else {
            entries = new Vector(1);
            entries.addElement(new AclEntryImpl(getCurrentUser(),Privilege.FULL_CONTROL));
            addEntriesNoCheck( newCompoundName(""),entries,false);
        }
    } catch (SecurityException se) {
                    se.printStackTrace();
    // The following should be used when recording in Applet mode
    System.out.println("Ignore when using reference API in an Applet");
    System.out.println("Serializing the contents of the tree in a .ser file is not supported from an Applet");
    }
  }

  /**
   * Returns the object object bound to name "name" in this storage.
   * Throws BINameNotFoundException if an object doesn't exist.
   *
   * @param name Name
   * @return Object
   */
  public Object lookup(Name name)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Object lookup(Name [" + name + "])");}
    checkAccessControl(newCompoundName(""),Privilege.READ);
    Object _object = null;
    BaseDirectoryName _bdn = new BaseDirectoryName(name);
    _bdn.getDirectory().getStorageName();
    _bdn.getDirectory().checkAccessControl(newCompoundName(""),Privilege.READ);

    try {
        _object = ((Entry)s_list.get(_bdn.getFullName())).getObject();
    } catch (Exception e) {
        throw new BINameNotFoundException("Name not bound");
    }
    // If the object refers to another name, resolve that name
    if(_object instanceof Name)
        _object = lookup((Name)_object);
    return _object;
  }

  /**
   * Releases a binding of name "name" to an object. Throws
   * BINameNotFoundException if the name is not bound.
   *
   * @param name Name
   */
  public void unbind(Name name)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void unbind(Name [" + name + "])");}
    BaseDirectoryName _bdn = new BaseDirectoryName(name);

     if(s_list.containsKey(_bdn.getFullName()))
     {
        if(_bdn.getDirectory().m_entries.containsKey(_bdn.getFullName()))
        {
        _bdn.getDirectory().m_entries.remove(_bdn.getFullName());
        s_list.remove(_bdn.getFullName());
        }
        else
        {
        throw new BINameNotFoundException("Name not bound to this context");
        }
     }

     else
     {
       throw new BINameNotFoundException("Name not bound");
     }
  }

  /**
   * Changes the name of an existing binding in the storage.
   * Throws BINameNotFoundException if the old name doesn't exist.
   * Throws BIInvalidNameException if the old and new names don't have the same
   * parent name.
   *
   * @param oldName old name of the object
   * @param newName new name of the object
   */
  public void rename(Name oldName, Name newName)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void rename(Name [" + oldName + "], Name [" + newName + "])");}
    BaseDirectoryName _bdn_old = new BaseDirectoryName(oldName);
    BaseDirectoryName _bdn_new = new BaseDirectoryName(newName);



    Entry _entry = (Entry)_bdn_old.getDirectory().m_entries.get(_bdn_old.getFullName());

    if (_entry == null) {
        throw new BINameNotFoundException("Name not bound to this context");
      }
    if(!(((oldName.size() == newName.size()) &&
            (oldName.size() == 1 ||
                (oldName.size() > 1 &&
                    oldName.getPrefix(oldName.size()-1).equals(newName.getPrefix(newName.size()-1))))) ||
         (newName.size() == 1))) {
            throw new BIInvalidNameException("Invalid new name",null);
        }
    if(!_bdn_new.getFullName().equals(_bdn_old.getFullName()) &&
       s_list.containsKey(_bdn_new.getFullName()))
        throw new BINameAlreadyBoundException("Name already bound!" ,null);
      _entry.setName(_bdn_new.getFullName());

      _bdn_old.getDirectory().m_entries.remove(_bdn_old.getFullName());
      _bdn_old.getDirectory().m_entries.put(_bdn_new.getFullName(),_entry);

      s_list.remove(_bdn_old.getFullName());
      System.out.println("Rename: new " + _bdn_new.getFullName());
      s_list.put(_bdn_new.getFullName(),_entry);
  }

  /**
   * Changes the name of an existing binding in the storage.
   * Throws BINameNotFoundException if the old name doesn't exist.
   * Throws BIInvalidNameException if the old and new names don't have the same
   * parent name.
   *
   * @param oldStrName old name of the object
   * @param newStrName new name of the object
   */
  public void rename(String oldStrName, String newStrName)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void rename(String [" + oldStrName + "], String [" + newStrName + "])");}
    rename( newCompoundName(oldStrName) ,
            newCompoundName(newStrName));
  }


  /**
   * Allows to list all the names of the objects that are contained in the
   * specified directory.
   *
   * @param name name of the directory
   * @return Vector of PersistenceNameClassPair, list of elements inside the directory
   */
  public Vector list(Name name)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public NamingEnumeration list(Name [" + name + "])");}
    checkAccessControl(newCompoundName(""),Privilege.LIST);
    BaseDirectoryName _bdn = new BaseDirectoryName(name,true);
    _bdn.getDirectory().getStorageName();

    return (directoryList(_bdn.getDirectory().m_entries.elements()));
  }

  /**
   * Allows to list all the names of the objects and the objects contained
   * in the specified directory.
   *
   * @param name name of the directory
   * @return Vector list of PersistenceBinding, a PersistenceBinding is a
   * PersistenceNameClassPair plus a Name and an Object
   */
  public Vector listBindings(Name name)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public NamingEnumeration listBindings(Name [" + name + "])");}
    BaseDirectoryName _bdn = new BaseDirectoryName(name,true);
    // Check access permissions
    checkAccessControl(newCompoundName(""),Privilege.LIST);



    _bdn.getDirectory().getStorageName();

    return (directoryBindings(_bdn.getDirectory().m_entries.elements()));
  }

  /**
   * Destroys a directory. If you use name on an object, it throws an
   * error exception.
   * If the name is empty, it throws a BIInvalidNameException.
   *
   * @param name name of the directory
   */
  public void destroySubcontext(Name name)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void destroySubcontext(Name [" + name + "])");}
    if(name == null || name.size() == 0) {
        throw new BIInvalidNameException("Directory cannot apply destroySubcontext on itself",null);
    }
    Directory _dir = searchDirectoryBasedOnName(name);
    // Check access permissions
    _dir.checkAccessControl(newCompoundName(""),Privilege.WRITE);

    BaseDirectoryName _bdn = new BaseDirectoryName(name);

    /**
     *@todo, implement a recursive way of delete the subdirectories
     */
    _bdn.getDirectory().unbind(_bdn.getName());
  }

  /**
   * Destroys a directory. If you use name on an object, it throws an
   * error exception.
   * If the name is empty, it throws a BIInvalidNameException.
   *
   * @param strName name of the directory
   */
  public void destroySubcontext(String strName)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void destroySubcontext(String [" + strName + "])");}
    destroySubcontext(newCompoundName(strName));
  }

  /**
   * Returns the object object bound to name "name" in this storage
   *
   * @param name Name
   * @return Object
   */
  public Object lookupLink(Name name)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Object lookupLink(Name [" + name + "])");}
    return lookup(name);
  }

  /**
   * Returns the object object bound to name "name" in this storage
   *
   * @param strName String
   * @return Object
   */
  public Object lookupLink(String strName)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Object lookupLink(String [" + strName + "])");}
    return lookup(newCompoundName(strName));
  }

  /**
   * Composes a name between two objects
   *
   * @param name Name
   * @param prefix Name
   * @return Name
   */
  public Name composeName(Name name, Name prefix)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Name composeName(Name [" + name + "], Name [" + prefix + "])");}
    return ((Name)prefix.clone()).add(name.toString());
  }

  /**
   * Added a property value to the StorageManager current properties.
   *
   * @param propName name of the property
   * @param propValue value of the property
   * @return Object result of the operation
   */
  public Object addToEnvironment(String propName, Object propValue)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Object addToEnvironment(String [" + propName + "], Object [" + propValue + "])");}
    Object _object = null;
    if(m_myEnv.containsKey(propName)) {
        _object = m_myEnv.get(propName);
        m_myEnv.remove(propName);
    }
    m_myEnv.put(propName, propValue);
    return _object;
  }

  /**
   * Removes a property value from the StorageManager current properties.
   *
   * @param propName name of the property
   * @return Object result of the operation
   */
  public Object removeFromEnvironment(String propName)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Object removeFromEnvironment(String [" + propName + "])");}
    Object _object = null;
    if(m_myEnv.containsKey(propName)) {
        _object = m_myEnv.get(propName);
        m_myEnv.remove(propName);
    }
    return _object;
  }

  /**
   * Returns curren properties for this StorageManager.
   *
   * @return Hashtable current properties for this StorageManager
   */
  public Hashtable getEnvironment()
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Object getEnvironment()");}
    if(m_myEnv == null) {
        return null;
    }
    return (Hashtable)m_myEnv.clone();
  }

  /**
   * Closes this StorageManager. For the root directory, saves the tree when
   * persistent_store_save is set.
   */
  public void close()
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void close()");}

    if(this.m_storageName.toString().equals("")){
        try {
            if(System.getProperty("persistent_store_save") != null)
                save(System.getProperty("persistent_store_save"));

        } catch (SecurityException se) {
            se.printStackTrace();
            // The following should be used when recording in Applet mode
            System.out.println("Ignore when using reference API in an Applet");
            System.out.println("Serializing the contents of the tree in a .ser file is not supported from an Applet");
        }
    }
  }

  /**
   * Returns the attributes associate to an object.
   *
   * @param name name of the object
   * @return Attributes
   */
  public Attributes getAttributes(Name name)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Attributes getAttributes(Name [" + name + "])");}
    return (Attributes) getAttributes(name,null).clone();
  }

  /**
   * Returns the attributes of the attrIds passed in parameter and associate to an object.
   *
   * @param name name of the object
   * @param attrIds names of the attributes requested
   * @return Attributes
   */
  public Attributes getAttributes(Name name, String[] attrIds)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Attributes getAttributes(Name [" + name + "], String[][" + attrIds + "])");}
    BaseDirectoryName _bdn = new BaseDirectoryName(name);
    System.out.println("GetAttributes: " + _bdn.getFullName());
  Enumeration _enum = _bdn.getDirectory().m_entries.keys();
  while(_enum.hasMoreElements())
  {
  Object _obj = _enum.nextElement();
  System.out.println(_obj.getClass().getName());
  System.out.println("key: "+_obj);
  }
    Entry _entry = (Entry)_bdn.getDirectory().m_entries.get(_bdn.getFullName());
    if(_entry == null)
      throw new BINameNotFoundException("Object with name [" + _bdn.getFullName() + "] not found");
    Attributes _attrs = _entry.getAttributes();

    if(_attrs == null){
        _attrs = new BasicAttributes();
    }
    if(attrIds == null)
      return _attrs;
    Attributes _attrsNew = new BasicAttributes();
    for(int i=0; i < attrIds.length; i++)
    {
      if(_attrs.get(attrIds[i]) != null)
        _attrsNew.put((Attribute)_attrs.get(attrIds[i]).clone());
    }
    return _attrsNew;
  }

  /**
   * Returns the attributes of the attrIds passed in parameter and associate to an object.
   *
   * @param name String name of the object
   * @param attrIds names of the attributes requested
   * @return Attributes
   */
  public Attributes getAttributes(String name, String[] attrIds)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Attributes getAttributes(String [" + name + "], String[][" + attrIds + "])");}
    return getAttributes(newCompoundName(name), attrIds);
  }

  /**
   * This method is a helper bind that binds aggregates, given a StateAgent
   */
  public StateAgent bindHelper(StateAgent agent)
  {
     String _name = agent.getPersistableAttributes().getObjectName();
     if (agent.isNamedObject())
     {
        System.out.println("NAMED OBJECT DETECTED! = " + _name);
        StateAgent _agent = null;
        try {
           _agent = (StateAgent)
           ((Entry)s_list.get(newCompoundName(_name))).getObject();
           if (_agent == null)
                  System.out.println("Object Not Found!");
        }
        catch (Exception e) {
    	  e.printStackTrace();
        }
    	return _agent;
     }
     else
     {
        StateAggregate[] _aggrs = agent.getAggregates();
        for(int i=0; i < _aggrs.length; i++)
        {
             StateAgent _child = bindHelper(_aggrs[i].getChild());
             _aggrs[i].setChild(_child);
        }
     }
     return agent;
  }

  /**
   * Bind an object to this storage. If the object is a StateAgent, it will
   * create it and all his aggregates
   *
   * @param name Name
   * @param object Object
   * @param attrs Attributes
   * @return Attributes[]
   */
  public Attributes[] bind(Name name, Object object,
                                Attributes attrs)
    throws NamingException
  {
      Attributes _attrs = null;
      if(object instanceof StateAgent)
        {
           StateAgent _agent = (StateAgent)((StateAgentImpl)object).clone();

           // Create or get attributes
           _attrs = _agent.getAttributes();
           if (_attrs == null)
                 _attrs = new BasicAttributes();

           // Bind the aggregates of the agent
	   StateAggregate[] _aggrs = _agent.getAggregates();
           for(int i=0; i < _aggrs.length; i++)
            {
                 StateAgent _child = bindHelper(_aggrs[i].getChild());
                 _aggrs[i].setChild(_child);
            }
           object = _agent;

        }
    else
    {
        if(attrs == null)
            _attrs = new BasicAttributes();
        else
            _attrs = attrs;
    }
    _attrs.put("user_visible", new Boolean(true));
    _attrs.put("created_by", getCurrentUser().getName());
    _attrs.put("modified_by", getCurrentUser().getName());
    _attrs.put("time_date_created", new Date());
    _attrs.put("time_date_modified", new Date());
  return directoryBind( name,
                        object,
                        _attrs);
  }

  /**
   * Modifies the attributes of an object in the storage
   *
   * @param name Name
   * @param mod_op int
   * @param attrs Attributes
   */
  public void modifyAttributes(Name name, int mod_op, Attributes attrs)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void modifyAttributes(Name [" + name + "], int [" + mod_op + "], Attributes [" + attrs + "])");}
    ModificationItem[] _mods = new ModificationItem[attrs.size()];
    int i = 0;
    for (NamingEnumeration en = attrs.getAll(); en.hasMore();) {
      _mods[i++] = new ModificationItem( mod_op, (Attribute)en.next());
    }
   modifyAttributes(name, _mods);
  }

  /**
   * Modifies the attributes of an object in the storage
   *
   * @param strName String
   * @param mod_op int
   * @param attrs Attributes
   */
  public void modifyAttributes(String strName, int mod_op, Attributes attrs)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void modifyAttributes(String [" + strName + "], int [" + mod_op + "], Attributes [" + attrs + "])");}
    modifyAttributes(newCompoundName(strName), mod_op, attrs);
  }

  /**
   * Modifies the attributes of an object in the storage
   *
   * @param name Name
   * @param mods ModificationItem list
   */
  public void modifyAttributes(Name name, ModificationItem[] mods)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void modifyAttributes(Name [" + name + "], ModificationItem[] [" + mods + "])");}
    BaseDirectoryName _bdn = new BaseDirectoryName(name);
    Attributes _new_attrs = null;
    Entry _entry = (Entry)_bdn.getDirectory().m_entries.get(_bdn.getFullName());

    if(_entry.getAttributes() == null)
      _new_attrs = new BasicAttributes();
    else
      _new_attrs = (Attributes)_entry.getAttributes().clone();
    String _strId;
    boolean _blnFound;

    // Iterate throught the array of modifications
    for(int i=0; i < mods.length; i++)
    {
      switch(mods[i].getModificationOp())
      {
          case DirContext.ADD_ATTRIBUTE:
              if(mods[i].getAttribute().get() == null)
                {
                  throw new InvalidAttributeValueException("Empty attribute value");
                }
              else if(mods[i].getAttribute().size() != 1)
              {
                throw new InvalidAttributeValueException("Only 1 attribute value allowed");
              }
              else if(_new_attrs.get(mods[i].getAttribute().getID()) != null)
              {
                  throw new AttributeInUseException("Attribute already in use");
              }
              _new_attrs.put(mods[i].getAttribute());
              break;
          case DirContext.REPLACE_ATTRIBUTE:
              if(mods[i].getAttribute().size() > 1)
              {
                  throw new InvalidAttributeValueException("Only 1 attribute value allowed");
              }
              _blnFound = false;
              for(NamingEnumeration ne = _new_attrs.getIDs(); ne.hasMore(); )
              {
                  _strId = (String) ne.next();
                  if(mods[i].getAttribute().getID().equals(_strId))
                  {
                      _blnFound = true;
                      _new_attrs.remove(_strId);
                      if(mods[i].getAttribute().size() == 1)
                        _new_attrs.put(mods[i].getAttribute());
                      break;
                  }
              }
              if(!_blnFound && mods[i].getAttribute().size() == 1)
              {
                 _new_attrs.put(mods[i].getAttribute());
              }
              break;
          case DirContext.REMOVE_ATTRIBUTE:
              _blnFound = false;
              for(NamingEnumeration ne = _new_attrs.getIDs(); ne.hasMore(); )
              {
                  _strId = (String) ne.next();
                  if(mods[i].getAttribute().getID().equals(_strId))
                  {
                      _blnFound = true;
                      _new_attrs.remove(_strId);
                      break;
                  }
              }
              if(!_blnFound) {
                 throw new BINamingException("Attribute not found");
              }
              break;
          default:
              throw new BINamingException("InvalidOperation");
      }
    }
    _entry.setAttributes(_new_attrs);
  }

  /**
   * Modifies the attributes of an object in the storage
   *
   * @param strName String
   * @param mods ModificationItem list
   */
  public void modifyAttributes(String strName, ModificationItem[] mods)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void modifyAttributes(String [" + strName + "], ModificationItem[] [" + mods + "])");}
    modifyAttributes(newCompoundName(strName), mods);
  }

  /**
   * Binds or rebinds a new object to this directory deposit. Unbinds any previous object.
   *
   * @param name Name
   * @param object Object
   * @param attrs Attributes
   */
  public Attributes[] rebind(Name name, Object object, Attributes attrs)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public void rebind(Name [" + name + "], Object [" + object + "], Attributes [" + attrs + "])");}

    // Get old attributes, if they exist
    Attributes creationAttrs = null;

    try {
      creationAttrs =
        getAttributes(name, new String[] {
                      "time_date_created", "created_by"});
    }catch (NamingException e) {}

    Attributes _attrs = null;
    if (object instanceof StateAgent)
    {
      StateAgent _agent = (StateAgent)((StateAgentImpl)object).clone();
	  object = _agent;

      _attrs = _agent.getAttributes();
      if (_attrs == null)
        _attrs = new BasicAttributes();
      // Get attributes
      if (attrs != null)
      {
        for(Enumeration _enum = attrs.getIDs();
            _enum.hasMoreElements(); )
        {
          String _id = (String)_enum.nextElement();
          _attrs.put(_id, attrs.get(_id).get());
        }
      }
    }
    else
    {
      _attrs = (attrs == null) ? new BasicAttributes() : attrs;
    }
   if (creationAttrs != null)
    {
      for(NamingEnumeration en = creationAttrs.getAll();
          en.hasMore();)
      {
        _attrs.put((Attribute)en.next());
      }
    }

    try {
      unbind(name);
    } catch (Exception ne) {}

    _attrs.put("user_visible", new Boolean(true));
    _attrs.put("modified_by", getCurrentUser().getName());
    _attrs.put("time_date_modified", new Date());
    try {
    return directoryBind( name,
                          object,
                          _attrs);
    } catch (Exception sme) {
      throw new BINamingException(sme.getMessage());
    }
  }

  /**
   * Creates a sub-directory with the given name inside the storage.
   *
   * @param name Name
   * @param attrs Attributes
   * @return Object
   */
  public Object createSubcontext(Name name, Attributes attrs)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public Context createSubcontext(Name [" + name + "], Attributes [" + attrs + "])");}
    if(name.size() == 0)
        throw new BINamingException("Directory cannot create an empty directory");
    Directory _dir = null;
    BaseDirectoryName _bdn = new BaseDirectoryName(name);

    if(attrs == null)
        attrs = new BasicAttributes();
    attrs.put("object_type", "Folder");
    if(attrs.get("object_name") == null) {
        attrs.put("object_name", name.getSuffix(name.size()-1).toString());
    }
    if(s_list.containsKey(_bdn.getFullName()))
        throw new BINameAlreadyBoundException("Name already bound!" ,null);
    Directory _mgr = _dir = new Directory(m_myEnv,_bdn.getFullName());
    bind(name,_mgr,attrs);
    return _mgr;
  }

  /**
   * Search with a filter expression. Not supported by this implementation.
   *
   * @param name Name
   * @param filterExpr Object
   * @param arg2 Object[]
   * @param searchControls SearchControls
   * @return Vector
   */
  public Vector search(Name name,
                       Object filterExpr,
                       Object[] arg2,
                       SearchControls searchControls)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }

  /**
   * Searches one level of the directory for the objects that match the
   * given attributes, including folders.
   *
   * @param name Name
   * @param matchingAttributes Attributes
   * @param attributesToReturn String[]
   * @return Vector
   */
  public Vector search(Name name,
                            Attributes matchingAttributes,
                            String[] attributesToReturn)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public NamingEnumeration search(Name [" + name + "], Attributes [" + matchingAttributes + "], String[][" + attributesToReturn + "])");}
    checkAccessControl(newCompoundName(""),Privilege.LIST);
    BaseDirectoryName _bdn = new BaseDirectoryName(name,true);
    _bdn.getDirectory().getStorageName();

    BISearchControls _controls = new BISearchControls();

    _controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    _controls.setCountLimit(0);
    _controls.setTimeLimit(0);
    // one level scope including folders
    _controls.setSearchScope(101);
    _controls.setReturningAttributes(attributesToReturn);
    return directorySearch(_bdn.getDirectory().m_entries.elements(),
                           matchingAttributes,
                           _controls);
  }
  /**
   * Searches one level of the directory for the objects that match the
   * given attributes.
   *
   * @param name Name
   * @param matchingAttributes Attributes
   * @param cons SearchControls
   * @return Vector
   */
  public Vector search(Name name,
                            Attributes matchingAttributes,
                            SearchControls cons)
    throws NamingException
  {
    if (Debug.DEBUG) {Debug.println(">public NamingEnumeration search(Name [" + name + "], Attributes [" + matchingAttributes + "], SearchControls[" + cons + "])");}
    checkAccessControl(newCompoundName(""),Privilege.LIST);
    BaseDirectoryName _bdn = new BaseDirectoryName(name,true);
    _bdn.getDirectory().getStorageName();

    return directorySearch(_bdn.getDirectory().m_entries.elements(),
                           matchingAttributes,
                           cons);
  }

  /**
   * Schema retrieval. Not supported by this implementation.
   *
   * @param name Name
   * @return DirContext
   */
  public DirContext getSchema(Name name)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }

  /**
   * Schema retrieval. Not supported by this implementation.
   *
   * @param name String
   * @return DirContext
   */
  public DirContext getSchema(String name)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }
  /**
   * Schema definition retrieval. Not supported by this implementation.
   *
   * @param name Name
   * @return DirContext
   */
  public DirContext getSchemaClassDefinition(Name name)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }

  /**
   * Schema definition retrieval. Not supported by this implementation.
   *
   * @param name String
   * @return DirContext
   */
  public DirContext getSchemaClassDefinition(String name)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }

  /**
   * Copy. Not supported by this implementation.
   *
   * @param sourceName Name
   * @param source StorageManager
   * @param targetName Name
   * @param copyMode int
   */
  public void copy(Name sourceName, StorageManager source, Name targetName, int copyMode)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }

  /**
   * Move. Not supported by this implementation.
   *
   * @param sourceName Name
   * @param sourceStorageManager StorageManager
   */
  public void move(Name sourceName, StorageManager sourceStorageManager)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }

  /**
   * Link. Not supported by this implementation.
   *
   * @param linkName Name
   * @param storageManager StorageManager
   */
  public void link(Name linkName, StorageManager storageManager)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }

  /**
   * Returns the Object with the ID objectID.
   *
   * @param objectID String
   * @return Object
   */
  public Object getObject(String objectID)
  {
      return ((Entry)s_list.get(newCompoundName(objectID))).getObject();
  }

  /**
   * Returns the Object definition with the ID objectID.
   * Just returns the object itself for this implementation
   *
   * @param objectID String
   * @return Object
   */
  public Object getObjectDefinition(String objectID)
  {
      return getObject(objectID);
  }


  public boolean addEntries(Name name, Vector entries, boolean cascading)
    throws NamingException
  {
      checkAccessControl(newCompoundName(""),Privilege.FULL_CONTROL);
      return addEntriesNoCheck(name,entries,cascading);
  }

  private boolean addEntriesNoCheck(Name name, Vector entries, boolean cascading)
    throws NamingException
  {
      BaseDirectoryName _bdn = null;
      try {
        _bdn = new BaseDirectoryName(name,true);
      } catch (Exception e) {
          e.printStackTrace();
          return false;
      }
      Name _srcStorageName = _bdn.getDirectory().getStorageName();

      Hashtable _acl = (Hashtable)s_acls.get(_srcStorageName);
      AclEntry _entry;
      for(Enumeration en = entries.elements(); en.hasMoreElements(); )
      {
          _entry = (AclEntry) en.nextElement();
          _acl.put(_entry.getUser().getName(),_entry);
      }
      if(cascading)
      {
        try {
            Vector _contents = listBindings(name);
            for(Enumeration en = _contents.elements(); en.hasMoreElements(); )
            {
                Object _obj = en.nextElement();
                if(_obj instanceof Directory)
                    ((Directory)_obj).addEntries(newCompoundName(""),entries, cascading);
            }
        } catch (Exception e) {
            System.out.println("Error setting acl on subfolders");
            e.printStackTrace();
            return false;
        }
      }
      return true;
  }

  public boolean removeEntries(Name name, Vector entries, boolean cascading)
    throws NamingException
  {
      checkAccessControl(newCompoundName(""),Privilege.FULL_CONTROL);

      BaseDirectoryName _bdn = null;
      try {
        _bdn = new BaseDirectoryName(name,true);
      } catch (Exception e) {
          e.printStackTrace();
          return false;
      }
      Name _srcStorageName = _bdn.getDirectory().getStorageName();
      Hashtable _acl = (Hashtable)s_acls.get(_srcStorageName);
      boolean _result = true;
      AclEntry _entry;
      for(Enumeration en = entries.elements(); en.hasMoreElements(); )
      {
          _entry = (AclEntry) en.nextElement();
          if(_acl.remove(_entry.getUser().getName()) == null)
          {
              System.out.println("No Access control for user: " + _entry.getUser().getName() + " found, entry ignored");
              _result &= false;
          }
      }
      if(cascading)
      {
        try {
            Vector _contents = listBindings(name);
            for(Enumeration en = _contents.elements(); en.hasMoreElements(); )
            {
                Object _obj = en.nextElement();
                if(_obj instanceof Directory)
                    ((Directory)_obj).removeEntries(newCompoundName(""),entries, cascading);
            }
        } catch (Exception e) {
            System.out.println("Error removing acl on subfolders");
            e.printStackTrace();
            return false;
        }
      }
      return _result;
  }


  public boolean checkUserPrivilege(Name name, User user, Privilege privilege)
    throws NamingException
  {
      Privilege _userPrivilege = getUserPrivilege(name, user);
      return (_userPrivilege != null && _userPrivilege.implies(privilege));
  }


  public Privilege getUserPrivilege(Name name, User user)
    throws NamingException
  {
      // Administrators always have full control
      if(isAdmin(user))
          return Privilege.FULL_CONTROL;

      boolean _privilegeFound = false;
      Privilege _privilege = null;

      Vector _entries = entries(name);
      for(Enumeration en = _entries.elements(); en.hasMoreElements(); )
      {
          AclEntry _entry = (AclEntry) en.nextElement();
          if(_entry.getUser().equals(user) ||
            _entry.getUser() instanceof Group && ((Group)_entry.getUser()).isMember(user))
          {
              if(!_privilegeFound)
              {
                _privilege = _entry.getPrivilege();
                _privilegeFound = true;
              } else {
                  Privilege _priv = _entry.getPrivilege();
                  if(_priv != null && _priv.implies(_privilege))
                      _privilege = _priv;
              }
          }
      }
      return _privilege;
  }


  public AclEntry getEntry(Name name, User user)
    throws NamingException
  {
      BaseDirectoryName _bdn = null;
      try {
        _bdn = new BaseDirectoryName(name,true);
      } catch (Exception e) {
          e.printStackTrace();
          return null;
      }
      Name _srcStorageName = _bdn.getDirectory().getStorageName();

      Hashtable _acl = (Hashtable)s_acls.get(_srcStorageName);

      return (AclEntry)_acl.get(user.getName());
  }


  public Vector entries(Name name)
    throws NamingException
  {
      BaseDirectoryName _bdn = null;
      try {
        _bdn = new BaseDirectoryName(name,true);
      } catch (Exception e) {
          e.printStackTrace();
          return null;
      }
      Name _srcStorageName = _bdn.getDirectory().getStorageName();

      Hashtable _acl = (Hashtable)s_acls.get(_srcStorageName);
      Vector _aclVector = new Vector(_acl.size());
      for(Enumeration en = _acl.keys(); en.hasMoreElements(); )
      {
          AclEntry _entry = (AclEntry) _acl.get(en.nextElement());
          _aclVector.addElement(_entry.clone());
      }
      return _aclVector;
  }

  public void setUserPrivilege(Name name,
                                    User user,
                                    Privilege privilege,
                                    boolean cascading)
    throws NamingException
  {
      try {
        checkAccessControl(newCompoundName(""), Privilege.FULL_CONTROL);
      } catch (Exception e) {
        throw new BINamingException(e.getMessage());
      }
      Vector _entries = new Vector(1);
      _entries.addElement(new AclEntryImpl(user,privilege));
      addEntries(name, _entries, cascading);
  }

  public Vector listDependents(Name name)
    throws NamingException
  {
    throw new BIOperationNotSupportedException("Operation not supported");
  }

  public void addUsersNoCheck(Vector users)
  throws NamingException {
      User _user;
      for(Enumeration en = users.elements(); en.hasMoreElements(); )
      {
        _user = (User) en.nextElement();
        if(!s_users.containsKey(_user.getName()))
            s_users.put(_user.getName(),_user);
        else
            System.out.println("User already exists");
      }
  }

  public void addUsers(Vector users)
  throws NamingException {
      if(isAdmin(getCurrentUser()))
      {
          addUsersNoCheck(users);
          return;
      } else {
          throw new BINamingException("User is not an administrator");
      }
  }

  public void removeUsers(String[] name)
  throws NamingException {
      if(isAdmin(getCurrentUser()))
      {
          for(int i=0; i < name.length;i++)
          {
              if(s_users.remove(name[i]) == null)
                 System.out.println("User: " + name[i] + " not found, ignored");
          }
      } else {
          throw new BINoPermissionException("User is not an administrator");
      }
  }

  public Vector getAllUsers()
  throws NamingException {
      Vector _allUsers = new Vector(s_users.size());
      for(Enumeration en = s_users.elements(); en.hasMoreElements(); )
      {
          _allUsers.addElement(en.nextElement());
      }
      return _allUsers;
  }

  public User getUser(String name)
  throws NamingException {
    return (User)s_users.get(name);
  }

  public void addMembersToGroup(String groupName, Vector users)
  throws NamingException {
      addMembersToGroup(groupName,users,false);
  }

  private void addMembersToGroup(String groupName, Vector users, boolean ignoreGroup)
  throws NamingException {
      if(isAdmin(getCurrentUser()))
      {
          addMembersToGroupNoCheck(groupName,users,ignoreGroup);
      } else {
          throw new BINoPermissionException("User is not an administrator");
      }
  }

  private void addMembersToGroupNoCheck(String groupName,
                                        Vector users,
                                        boolean ignoreGroup)
  throws NamingException {
      User _user = (User) s_users.get(groupName);
      if(_user == null || !(_user instanceof Group))
      {
          System.out.println("Unknown group: " + groupName);
          return;
      }
      Group _group = (Group)_user;
      User _newUser;
      for(Enumeration en = users.elements(); en.hasMoreElements(); )
      {
        Object _obj = en.nextElement();
        if(_obj instanceof User &&
            (!(_obj instanceof Group) || ignoreGroup) &&
            s_users.containsKey(((User)_obj).getName()))

        {
            _newUser = (User) _obj;
            try {
                if(!(_newUser instanceof Group))
                  _group.addMember(_newUser);
            } catch (Exception e) {
                System.out.println("Error while adding user: " + _newUser.getName());
                e.printStackTrace();
            }
        } else
            System.out.println("Ignored user: " + _obj + ", reason it is not a user or it is a group, or is not a registered users");
      }
  }

  public void removeMembersFromGroup(String groupName, String[] name)
  throws NamingException {
      if(isAdmin(getCurrentUser()))
      {
          User _user = (User) s_users.get(groupName);
          if(_user == null || !(_user instanceof Group))
          {
              System.out.println("Unknown group: " + groupName);
              return;
          }
          Group _group = (Group)_user;
          for(int i=0; i < name.length; i++)
          {
              try {
                boolean _result = _group.removeMember(getUser(name[i]));
                if(!_result)
                  System.out.println("Error removing user: " + name[i] + " from group " + groupName);
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
      } else {
          throw new BINoPermissionException("User is not an administrator");
      }
  }

  public void setGroup(String groupName, Group group)
  throws NamingException {
      if(!isAdmin(getCurrentUser()))
          throw new BINoPermissionException("User is not an administrator");
      s_users.put(groupName, group);
  }


  public void load(String filename)
  {
      if(Debug.DEBUG)
        Debug.println(">public void load(String [" + filename + "])");
      Hashtable _loadgroup = null;
      System.out.println("Loading from: " + filename);

      try {

      FileInputStream _fis = new FileInputStream(filename);
      ObjectInputStream _objIn = new ObjectInputStream(_fis);
      _loadgroup = (Hashtable)_objIn.readObject();
      m_entries = (Hashtable)_loadgroup.get("Entries");
      s_list = (Hashtable)_loadgroup.get("List");
      s_acls = (Hashtable)_loadgroup.get("Acl");
      } catch (Exception e) {
          System.out.println("Error loading file: " + filename);
          System.out.println(e.getMessage());
        }

  }

  public void save(String filename)
  {
    if(Debug.DEBUG)
        Debug.println(">public void save(String [" + filename + "])");
    Hashtable _savegroup = new Hashtable(5, (float) 5.0);
    System.out.println("Saving to: " + filename);

    if(m_entries != null)
        _savegroup.put("Entries", m_entries);
    if(m_attrs != null)
        _savegroup.put("Attributes", m_attrs);
    if(s_list != null)
        _savegroup.put("List", s_list);
    if(s_acls != null)
        _savegroup.put("Acl", s_acls);

    try {

    FileOutputStream _fos = new FileOutputStream(filename);
    ObjectOutputStream _objOut = new ObjectOutputStream(_fos);

    _objOut.writeObject(_savegroup);
    _objOut.flush();
    } catch (Exception e) {
        System.out.println(e.getMessage());
    }

  }

  private void checkAccessControl(Name name, Privilege privilege)
    throws NamingException {
      if(!checkUserPrivilege(name, getCurrentUser(), privilege))
          throw new BINoPermissionException("User does not have the required privilege: " + privilege,null);
  }


  protected Directory searchDirectoryBasedOnName(Name name)
    throws NamingException
  {
      if(Debug.DEBUG)
        Debug.println(">protected Directory searchDirectoryBasedOnName(Name [" + name + "])");
      Entry _entry = null;
      Name _currentName = composeName(name.getPrefix(1),getStorageName());
      if(m_entries.containsKey(_currentName)) {
           _entry = (Entry) m_entries.get(_currentName);
           if(_entry.getObject() instanceof Directory)
           {
               if(name.size() > 1)
                   return ((Directory)_entry.getObject()).
                       searchDirectoryBasedOnName(name.getSuffix(1));
               else if (name.size()<1) {
                   throw new BINameNotFoundException("Directory not found");
               }
               return (Directory)_entry.getObject();
           }
      }
      throw new BINameNotFoundException("Directory not found");
  }

  private Name getStorageName()
  {
      return m_storageName;
  }

  private class BaseDirectoryName
  {
      Name m_name = null;
      Directory m_dir = null;
      Name m_fullName = null;

      protected BaseDirectoryName(Name name)
        throws NamingException
      {
        if(Debug.DEBUG)
            Debug.println(">protected BaseDirectoryName (Name [" + name + "])");
        if(name.size() == 1) {
              m_dir = Directory.this;
              m_name = name;
        } else {
            m_dir = searchDirectoryBasedOnName(name.getPrefix(name.size()-1));
            m_name = name.getSuffix(name.size()-1);
        }
        m_fullName = composeName(m_name,m_dir.getStorageName());
      }

      protected BaseDirectoryName(Name name, boolean onlyDirectory)
        throws NamingException
      {
          if(name.size() == 0)
            m_dir = Directory.this;
          else
            m_dir = searchDirectoryBasedOnName(name);
          m_fullName = m_dir.getStorageName();
      }

      protected Name getName()
      {
          return m_name;
      }

      protected Directory getDirectory()
      {
          return m_dir;
      }

      protected Name getFullName()
      {
          return m_fullName;
      }
  }

  public Vector directoryList(Enumeration names)
  {
    String _type;
    Object _obj;
    PersistenceNameClassPairImpl _pcp;
    Vector m_result = new Vector();
    Entry _entry;
  while(names.hasMoreElements()) {
    _entry = (Entry)names.nextElement();
    _type = null;
    _obj = _entry.getObject();
    if(_obj instanceof StorageManager)
        _type = "Folder";
    else if(_obj instanceof StateAgent){
        try {
            _type = (String)((StateAgent)_obj).getAttributes().get("object_type").get();
        } catch (NamingException ne) {ne.printStackTrace();}
    }
    _pcp = new PersistenceNameClassPairImpl(_entry.getName().getSuffix(_entry.getName().size()-1).toString(),_entry.getClassName(), _type);

    m_result.addElement(_pcp);
  }
    return m_result;
  }
/**
   * Builds the list of bindings for the given directory entries.
   *
   * @param names entries of the directory
   * @return Vector list of PersistenceBinding, this class extends the PersistenceNameClassPair class
   */
  public Vector directoryBindings(Enumeration names)
  {
    String _type;
    Object _obj;
    PersistenceBindingImpl _pcp;
    Vector m_result = new Vector();
    Entry _entry;
  while(names.hasMoreElements()) {
    _entry = (Entry)names.nextElement();
    _type = null;
    _obj = _entry.getObject();
    if(_obj instanceof StorageManager)
        _type = "Folder";
    else if(_obj instanceof StateAgent){
        try {
            _type = (String)((StateAgent)_obj).getAttributes().get("object_type").get();
        } catch (NamingException ne) {ne.printStackTrace();}
    }
    _pcp = new PersistenceBindingImpl(_entry.getName().getSuffix(_entry.getName().size()-1).toString(),_entry.getClassName(),new DirectoryID(_entry.getName()), _type);

    m_result.addElement(_pcp);
  }
    return m_result;
  }

  public Vector directorySearch(Enumeration names,
                            Attributes matchingAttributes,
                            SearchControls cons)
    throws NamingException
  {
    Entry _entry = null;
    Attribute _attr = null;
    Attribute _matchAttr = null;
    boolean _blnFound = false;


    if(cons == null)
        cons = new BISearchControls();

    if(!(cons instanceof BISearchControls))
    {
        BISearchControls _biControl = new BISearchControls();
        _biControl.setCountLimit(cons.getCountLimit());
        _biControl.setDerefLinkFlag(cons.getDerefLinkFlag());
        _biControl.setReturningAttributes(cons.getReturningAttributes());
        _biControl.setReturningObjFlag(cons.getReturningObjFlag());
        _biControl.setSearchScope(cons.getSearchScope());
        _biControl.setTimeLimit(cons.getTimeLimit());
        cons = _biControl;
    }

    // Test supported search scopes (101 is one level scope including folders)
    if(cons.getSearchScope() != 101 &&
       cons.getSearchScope() != SearchControls.ONELEVEL_SCOPE)
    {
        throw new
          BIOperationNotSupportedException("Only support the ONELEVEL_SCOPE and the ONELEVEL_SCOPE_WITH_FOLDERS" ,
                                           null);
    }
    boolean oneLevelScopeWithFolders = cons.getSearchScope() == 101;

    Vector m_result = new Vector();


    String[] _attributesToReturn = cons.getReturningAttributes();

  while (names.hasMoreElements()) {
   _entry = (Entry)names.nextElement();

        _blnFound = true;
        if(matchingAttributes != null &&
           matchingAttributes.size() != 0 &&
           (!oneLevelScopeWithFolders ||
            _entry.getAttributes() == null ||
            _entry.getAttributes().get("object_type") == null ||
            !_entry.getAttributes().get("object_type").get().equals("Folder")))
        {
          // All matching attributes must be present with equal values
          for (NamingEnumeration me = matchingAttributes.getAll();
               me.hasMore(); ) {
            _blnFound = false;
            _matchAttr = (Attribute)me.next();

            if(_entry.getAttributes() != null) {
                _attr = _entry.getAttributes().get(_matchAttr.getID());
                _blnFound = _attr != null && _attr.get().equals(_matchAttr.get());
            } else
                _blnFound = false;
            if(!_blnFound)
                break;
          }
        } else
            _blnFound = true;

        if(_blnFound)
        {
          PersistenceSearchResultImpl _psr;
          String _type = null;
        Object _obj = _entry.getObject();
        if(_obj instanceof StorageManager)
            _type = "Folder";
        else if(_obj instanceof StateAgent){
            _type = (String)((StateAgent)_obj).getAttributes().get("object_type").get();
        }
        _psr = new PersistenceSearchResultImpl(_entry.getName().getSuffix(_entry.getName().size()-1).toString(),_entry.getClassName(),new DirectoryID(_entry.getName()), _entry.getAttributes(_attributesToReturn), _type);
        m_result.addElement(_psr);
        }
  }
    return m_result;
  }

  private Name newCompoundName(String name) {
    Properties s_env = new Properties();
  s_env.put("jndi.syntax.direction", "left_to_right");
    s_env.put("jndi.syntax.separator", "/");
    Name _name = null;
    try {
    _name = new CompoundName( name, s_env );
    } catch (InvalidNameException e) {
    e.printStackTrace();
    }
    return _name;
  }

  private Attributes[] directoryBind(Name name, Object object, Attributes attrs)
    throws NamingException
  {
    // Check access permissions
    checkAccessControl(newCompoundName(""),Privilege.WRITE);

    BaseDirectoryName _bdn = new BaseDirectoryName(name);

    _bdn.getDirectory().checkAccessControl(newCompoundName(""),Privilege.WRITE);
    _bdn.getDirectory().getStorageName();
    String _fullName = _bdn.getFullName().toString();
    // Test if name is already in use
    if(s_list.containsKey(_bdn.getFullName()))
      throw new BINameAlreadyBoundException("Name already bound!" ,null);

    attrs.put("object_id", _fullName);
    Entry _entry = new Entry(_bdn.getFullName(),attrs);
    _entry.setObject(object);
    if(object instanceof StateAgent)
    {
        // The agent keeps the attributes itself
        ((StateAgent)object).setAttributes(attrs);
    }
    else
    {
        _entry.setClassName(object.getClass().getName());
    }


    s_list.put(_bdn.getFullName(),_entry);
    _bdn.getDirectory().m_entries.put(_bdn.getFullName(),_entry);
    return new Attributes[] {attrs};
  }

public User getCurrentUser()
{
    return new UserImpl(s_currentUser,s_currentUser);
}

private boolean isAdmin(User name) {
    return ((Group)s_users.get(ADMIN)).isMember(name);
}

private boolean isAdmin(String name){
    return isAdmin(new UserImpl(name));
}
public void setLocale(Locale locale)
  {
    m_locale = locale;
  }


public Locale getLocale()
  {
    return m_locale;
  }


public void associate(Name sourceObjName, Name[] targetObjects, Attribute[] attr) throws NamingException {
  throw new BIOperationNotSupportedException("Not supported yet");
}


public void associate(Name sourceObjName, BISearchResult[] targetObjects, Attribute[] attr) throws NamingException {
  throw new BIOperationNotSupportedException("Not supported yet");
}


public void dissociate(Name sourceObjName, Attribute[] attr) throws NamingException {
  throw new BIOperationNotSupportedException("Not supported yet");
}


public Vector listAssociates(Name sourceObjName, String[] attrsToReturn, Attribute filter) throws NamingException {
  throw new BIOperationNotSupportedException("Not supported yet");
}


public Vector listReferringAssociates(Name targetObjName, String[] attrsToReturn, Attribute filter) throws NamingException {
  throw new BIOperationNotSupportedException("Not supported yet");
}


public Object getAssociateObject(Name sourceObjName, Attribute filter) throws NamingException {
  throw new BIOperationNotSupportedException("Not supported yet");
}

public Name getRelativeName(Name name) throws NamingException
  {
    throw new BIOperationNotSupportedException("Not supported yet");
  }

  public Name getAbsoluteName(Name name) throws NamingException
  {
    throw new BIOperationNotSupportedException("Not supported yet");
  }
}
