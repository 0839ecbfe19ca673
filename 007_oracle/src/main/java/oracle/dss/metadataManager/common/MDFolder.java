/*
 * Makes a metadata folder answer JNDI directory calls. Names go through fullPath to a path that
 * the metadata manager resolves, and lookup returns the stored user object when there is one.
 * search gathers the target folder's children, or its whole subtree, in order, then keeps those
 * that pass attribute matching and the optional result filter, up to the count limit. The
 * environment is a lazily created table that is not serialized. Every call that would change the
 * folder as a context throws OperationNotSupportedException.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BIFilter;
import oracle.dss.bicontext.BINamingEnumeration;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.Persistable;

/**
 * A folder of the metadata model, holding folders, measures, dimensions and saved objects.
 * It is also the directory context of its contents: names are paths relative to the folder
 * (or absolute, from "/"); a search lists the folder's children (all descendants with
 * SUBTREE_SCOPE) as search results whose object is the metadata object.
 */
public class MDFolder extends MDObject implements BIContext
{
  public MDFolder()
  {
    super();
    // Every constructor reaches this or the three-argument one, so the type is "Folder" whichever
    // is used.
    setObjectType("Folder");
  }

  public MDFolder(MetadataManagerServices mmSvc, String ident, MDObject parent)
  {
    super(mmSvc, ident, parent);
    setObjectType("Folder");
  }

  /** A folder with the environment of the context it stands for and the error handler. */
  public MDFolder(Hashtable env, ErrorHandler errorHandler)
  {
    // Calls this() first so the object type is set before the environment and handler are stored.
    this();
    m_env = env;
    m_errorHandler = errorHandler;
  }

  public MDFolder(MetadataManagerServices mmSvc, String ident, MDObject parent, Hashtable env, ErrorHandler errorHandler)
  {
    this(mmSvc, ident, parent);
    m_env = env;
    m_errorHandler = errorHandler;
  }

  /**
   * Returns the table itself, which is null for a folder built without an environment until
   * addToEnvironment creates one.
   */
  public Hashtable getEnvironment()
  {
    return m_env;
  }

  /**
   * Transient, so both are null again after the folder is deserialized.
   */
  protected transient Hashtable m_env = null;
  protected transient ErrorHandler m_errorHandler = null;

  public MDFolder[] getFolders() throws MetadataManagerException
  {
    // Only children under the "Folder" relation are listed; each one is cast to MDFolder.
    MDObject[] objs = getChildren("Folder");
    MDFolder[] folders = new MDFolder[objs.length];
    for (int i = 0; i < objs.length; i++)
      folders[i] = (MDFolder)objs[i];
    return folders;
  }

  public int setChild(MDFolder child, String relation)
  {
    return super.setChild(child, relation);
  }

  // directory context

  /** The path of a name relative to this folder; a name starting with "/" is a full path. */
  protected String fullPath(String name)
  {
    // A null or empty name means this folder. "/Sales/Q1" is used as given, while "Q1" is joined
    // to this folder's path by MMUtilities.composePath.
    if (name == null || name.length() == 0)
      return getPath();
    return name.startsWith("/") ? name : MMUtilities.composePath(this, name);
  }

  /**
   * The object stored at a path: for a persisted object (a saved selection,
   * say) the object itself, else its metadata object; null if nothing is there.
   */
  public Object lookup(String name) throws NamingException
  {
    // Answers an empty name with the folder itself, without asking the metadata manager.
    if (name == null || name.length() == 0)
      return this;
    // A folder with no metadata manager finds nothing: lookup returns null for any non-empty name.
    MetadataManagerServices mm = getMetadataManagerServices();
    try
    {
      MDObject obj = mm == null ? null : mm.getMDObjectByPath(fullPath(name));
      // the MDM driver keeps no user objects: its metadata object is what is stored there
      if (obj == null || MMUtilities.isMDM(obj))
        return obj;
      // The user object is asked for with a null type; when there is none, or it wraps no object,
      // the metadata object itself is returned.
      oracle.dss.metadataUtil.UserObject uo = mm._getUserObject(obj, null);
      return (uo != null && uo.getObject() != null) ? uo.getObject() : obj;
    }
    catch (MetadataManagerException e)
    {
      // Turns the manager's exception into a NamingException with the original as root cause, so
      // JNDI callers see only NamingException.
      NamingException ne = new NamingException(e.getMessage());
      ne.setRootCause(e);
      throw ne;
    }
  }

  /**
   * The Name forms go through toString, and the persistable and connect-option arguments are not
   * used, so every overload resolves exactly as lookup(String).
   */
  public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
  public Object lookup(String name, Persistable lob) throws NamingException { return lookup(name); }
  public Object lookup(Name name, Persistable lob) throws NamingException { return lookup(name.toString()); }
  public Object lookup(String name, Persistable lob, Hashtable connectOptions) throws NamingException { return lookup(name); }
  public Object lookup(Name name, Persistable lob, Hashtable connectOptions) throws NamingException { return lookup(name.toString()); }
  /**
   * Links are not treated specially: a link lookup is an ordinary lookup.
   */
  public Object lookupLink(String name) throws NamingException { return lookup(name); }
  public Object lookupLink(Name name) throws NamingException { return lookup(name.toString()); }

  /** The folder that a name stands for ("" for this one). */
  protected MDFolder folder(String name) throws NamingException
  {
    // Both a missing object (null) and a non-folder fail the instanceof test and throw
    // NotContextException carrying the name.
    Object obj = lookup(name);
    if (!(obj instanceof MDFolder))
      throw new javax.naming.NotContextException(name);
    return (MDFolder)obj;
  }

  public NamingEnumeration search(String name, Attributes matchingAttributes, SearchControls controls) throws NamingException
  {
    MDFolder folder = folder(name);
    // The ignore flag is honoured only for MDSearchControls; with it set, matching attributes are
    // skipped for every object.
    boolean ignore = controls instanceof MDSearchControls && ((MDSearchControls)controls).isIgnoreMatchingAttributes();
    // Only BISearchControls can carry a result filter; other controls give none.
    BIFilter filter = controls instanceof BISearchControls ? ((BISearchControls)controls).getResultFilter() : null;
    // Null controls mean one level and no limit, as for list.
    int scope = controls != null ? controls.getSearchScope() : SearchControls.ONELEVEL_SCOPE;
    // A limit of zero or less means no limit, because the loop below stops only when the limit is
    // positive and reached.
    long limit = controls != null ? controls.getCountLimit() : 0;
    Vector objects = new Vector();
    // OBJECT_SCOPE considers just the target folder itself; any other scope considers its
    // children, and SUBTREE_SCOPE adds every descendant.
    if (scope == SearchControls.OBJECT_SCOPE)
      objects.addElement(folder);
    else
      folder.collect(objects, scope == SearchControls.SUBTREE_SCOPE);
    Vector results = new Vector();
    // The limit counts kept results, not scanned objects: with a limit of 2, rejected objects are
    // passed over and the loop stops once two results are kept.
    for (int i = 0; i < objects.size() && (limit <= 0 || results.size() < limit); i++)
    {
      MDObject obj = (MDObject)objects.elementAt(i);
      // folders are always listed, so that what matches below them can be reached
      if (!ignore && !(obj instanceof MDFolder) && !matches(obj, matchingAttributes))
        continue;
      // The result's attributes come from getAttributes, so they hold only the object type and the
      // name.
      MetadataManagerSearchResultImpl result = new MetadataManagerSearchResultImpl(obj.getName(), obj, getAttributes(obj), obj.getObjectType());
      // The filter must accept the result and, when it is also an MDFilter, the metadata object
      // too; unlike attribute matching, this test applies to folders as well.
      if (filter != null && (!filter.evaluate(result) || (filter instanceof MDFilter && !((MDFilter)filter).evaluate(obj))))
        continue;
      results.addElement(result);
    }
    return new BINamingEnumeration(results);
  }

  /** Adds the children of this folder to the vector, with their descendants if deep. */
  protected void collect(Vector objects, boolean deep) throws NamingException
  {
    // Depth-first, in child order: each child is added, then its subtree, then the next sibling.
    // Children [A, B], where folder A holds x, give A, x, B.
    MDObject[] children;
    try
    {
      children = getChildren();
    }
    catch (MetadataManagerException e)
    {
      // Wrapped like lookup's failures, so search and list throw only NamingException.
      NamingException ne = new NamingException(e.getMessage());
      ne.setRootCause(e);
      throw ne;
    }
    // A null children array adds nothing.
    for (int i = 0; children != null && i < children.length; i++)
    {
      objects.addElement(children[i]);
      if (deep && children[i] instanceof MDFolder)
        ((MDFolder)children[i]).collect(objects, true);
    }
  }

  /**
   * True if each attribute has, among its values, the object's property of the same name
   * ("object_type" is the object type).
   */
  protected static boolean matches(MDObject obj, Attributes attrs) throws NamingException
  {
    // Null matching attributes accept every object, which is how list and listBindings return all
    // children.
    if (attrs == null)
      return true;
    for (NamingEnumeration e = attrs.getAll(); e.hasMore(); )
    {
      Attribute attr = (Attribute)e.next();
      // Values are compared with the attribute's contains, so {object_type: "Measure"} keeps only
      // objects of type "Measure".
      Object value = "object_type".equals(attr.getID()) ? obj.getObjectType() : obj.getObjPropertyValue(attr.getID());
      // An object lacking the property never matches, whatever values the attribute lists.
      if (value == null || !attr.contains(value))
        return false;
    }
    return true;
  }

  /** The attributes of a search result: the object type and the name. */
  protected static Attributes getAttributes(MDObject obj)
  {
    // Only non-null values are put, so an object with no name gives a result with no "name"
    // attribute.
    BasicAttributes attrs = new BasicAttributes();
    if (obj.getObjectType() != null)
      attrs.put("object_type", obj.getObjectType());
    if (obj.getName() != null)
      attrs.put("name", obj.getName());
    return attrs;
  }

  /**
   * Each Name overload goes through toString to the String form.
   */
  public NamingEnumeration search(Name name, Attributes matchingAttributes, SearchControls controls) throws NamingException { return search(name.toString(), matchingAttributes, controls); }
  public NamingEnumeration search(String name, Attributes matchingAttributes) throws NamingException { return search(name, matchingAttributes, (SearchControls)null); }
  public NamingEnumeration search(Name name, Attributes matchingAttributes) throws NamingException { return search(name.toString(), matchingAttributes, (SearchControls)null); }
  /**
   * The list of attributes to return is not used; results always carry the object type and name.
   */
  public NamingEnumeration search(String name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { return search(name, matchingAttributes, (SearchControls)null); }
  public NamingEnumeration search(Name name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { return search(name.toString(), matchingAttributes, (SearchControls)null); }
  /**
   * String filter expressions are not parsed; searches must use matching attributes and controls.
   */
  public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException { throw new OperationNotSupportedException("search filter"); }
  public NamingEnumeration search(Name name, String filter, SearchControls cons) throws NamingException { throw new OperationNotSupportedException("search filter"); }
  public NamingEnumeration search(String name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw new OperationNotSupportedException("search filter"); }
  public NamingEnumeration search(Name name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw new OperationNotSupportedException("search filter"); }

  /**
   * Both listing calls run a one-level search with no matching attributes, so each returns every
   * child of the named folder as search results.
   */
  public NamingEnumeration list(String name) throws NamingException { return search(name, null); }
  public NamingEnumeration list(Name name) throws NamingException { return list(name.toString()); }
  public NamingEnumeration listBindings(String name) throws NamingException { return search(name, null); }
  public NamingEnumeration listBindings(Name name) throws NamingException { return listBindings(name.toString()); }

  public Attributes getAttributes(String name) throws NamingException
  {
    // lookup may return a saved object's user object, which is not an MDObject; its attributes
    // come back empty.
    Object obj = lookup(name);
    return obj instanceof MDObject ? getAttributes((MDObject)obj) : new BasicAttributes();
  }
  public Attributes getAttributes(Name name) throws NamingException { return getAttributes(name.toString()); }
  public Attributes getAttributes(String name, String[] attrIds) throws NamingException { return getAttributes(name); }
  public Attributes getAttributes(Name name, String[] attrIds) throws NamingException { return getAttributes(name.toString()); }

  public void refresh() throws NamingException
  {
    // Only the children status for this folder's own driver type is reset; the folder's properties
    // are left as they are.
    setChildrenStatus(getDriverType(), NOT_LOADED);
  }

  /**
   * The folder's path is its name in the namespace.
   */
  public String getNameInNamespace() throws NamingException { return getPath(); }
  /**
   * An empty or null prefix gives the name unchanged; otherwise "Sales" and "Q1" give "Sales/Q1".
   */
  public String composeName(String name, String prefix) throws NamingException { return (prefix == null || prefix.length() == 0) ? name : prefix + "/" + name; }
  /**
   * The prefix is cloned first, so the caller's Name is left unchanged.
   */
  public Name composeName(Name name, Name prefix) throws NamingException { return ((Name)prefix.clone()).addAll(name); }
  /**
   * Creates the table on first use and returns the previous value or null; being a Hashtable, it
   * throws NullPointerException for a null name or value.
   */
  public Object addToEnvironment(String propName, Object propVal) throws NamingException
  {
    if (m_env == null)
      m_env = new Hashtable();
    return m_env.put(propName, propVal);
  }
  /**
   * With no environment yet there is nothing to remove, so null is returned.
   */
  public Object removeFromEnvironment(String propName) throws NamingException { return m_env != null ? m_env.remove(propName) : null; }
  /**
   * Holds no resources, so closing does nothing.
   */
  public void close() throws NamingException { }

  public Locale getLocale()
  {
    MetadataManagerServices mm = getMetadataManagerServices();
    // Without a metadata manager the JVM default locale is used.
    return mm != null ? mm.getLocale() : Locale.getDefault();
  }
  /**
   * The locale always comes from the metadata manager, so this setter has no effect.
   */
  public void setLocale(final Locale locale) { }

  // changes go through the metadata manager, not through the folder as a context
  public void bind(String name, Object obj) throws NamingException { throw new OperationNotSupportedException("bind"); }
  /**
   * The Name and attribute forms route to the String form, so each change call throws the same
   * OperationNotSupportedException.
   */
  public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
  public void bind(String name, Object obj, Attributes attrs) throws NamingException { bind(name, obj); }
  public void bind(Name name, Object obj, Attributes attrs) throws NamingException { bind(name.toString(), obj); }
  public void rebind(String name, Object obj) throws NamingException { throw new OperationNotSupportedException("rebind"); }
  public void rebind(Name name, Object obj) throws NamingException { rebind(name.toString(), obj); }
  public void rebind(String name, Object obj, Attributes attrs) throws NamingException { rebind(name, obj); }
  public void rebind(Name name, Object obj, Attributes attrs) throws NamingException { rebind(name.toString(), obj); }
  public void unbind(String name) throws NamingException { throw new OperationNotSupportedException("unbind"); }
  public void unbind(Name name) throws NamingException { unbind(name.toString()); }
  public void rename(String oldName, String newName) throws NamingException { throw new OperationNotSupportedException("rename"); }
  public void rename(Name oldName, Name newName) throws NamingException { rename(oldName.toString(), newName.toString()); }
  public void destroySubcontext(String name) throws NamingException { throw new OperationNotSupportedException("destroySubcontext"); }
  public void destroySubcontext(Name name) throws NamingException { destroySubcontext(name.toString()); }
  public javax.naming.Context createSubcontext(String name) throws NamingException { throw new OperationNotSupportedException("createSubcontext"); }
  public javax.naming.Context createSubcontext(Name name) throws NamingException { return createSubcontext(name.toString()); }
  public DirContext createSubcontext(String name, Attributes attrs) throws NamingException { throw new OperationNotSupportedException("createSubcontext"); }
  public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException { return createSubcontext(name.toString(), attrs); }
  public void modifyAttributes(String name, int modOp, Attributes attrs) throws NamingException { throw new OperationNotSupportedException("modifyAttributes"); }
  public void modifyAttributes(Name name, int modOp, Attributes attrs) throws NamingException { modifyAttributes(name.toString(), modOp, attrs); }
  public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException { throw new OperationNotSupportedException("modifyAttributes"); }
  public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { modifyAttributes(name.toString(), mods); }
  public void move(String sourceName, DirContext destination) throws NamingException { throw new OperationNotSupportedException("move"); }
  public void move(Name sourceName, DirContext destination) throws NamingException { move(sourceName.toString(), destination); }
  public void copy(String sourceName, DirContext destination, String newName, int resolution) throws NamingException { throw new OperationNotSupportedException("copy"); }
  public void copy(Name sourceName, DirContext destination, Name newName, int resolution) throws NamingException { copy(sourceName.toString(), destination, newName.toString(), resolution); }
  public Acl getAcl() throws NamingException { throw new OperationNotSupportedException("getAcl"); }
  /**
   * No name parser is offered; names are handled as slash-separated strings by fullPath and
   * composeName.
   */
  public NameParser getNameParser(String name) throws NamingException { throw new OperationNotSupportedException("getNameParser"); }
  public NameParser getNameParser(Name name) throws NamingException { return getNameParser(name.toString()); }
  public DirContext getSchema(String name) throws NamingException { throw new OperationNotSupportedException("getSchema"); }
  public DirContext getSchema(Name name) throws NamingException { return getSchema(name.toString()); }
  public DirContext getSchemaClassDefinition(String name) throws NamingException { throw new OperationNotSupportedException("getSchemaClassDefinition"); }
  public DirContext getSchemaClassDefinition(Name name) throws NamingException { return getSchemaClassDefinition(name.toString()); }
}
