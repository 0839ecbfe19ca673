package oracle.jbo.server;

import com.sun.java.util.collections.HashMap;

import java.sql.ResultSet;

import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.Key;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A row of a view object. Its values live in a ViewRowStorage: the attributes mapped to
 * entities in the entity rows it references, the others (calculated, dynamic) in the storage
 * itself. Applications may subclass it as the row class of a view definition.
 */
public class ViewRowImpl extends RowImpl
{
  /** The row's storage. */
  private ViewRowStorage mInner;

  /** The id of the row in a persistent collection while it has no storage, or -1. */
  long mPersistentId = -1;

  /**
   * Until init or setInner gives the row its storage, the methods that go through mInner cannot be
   * used.
   */
  public ViewRowImpl()
  {
  }

  /**
   * Makes the storage of a new row in the query collection and fills in its entity rows: those
   * given (at the indexes given, or in reference order) and new blank ones for the others.
   */
  ViewRowImpl init(int[] entIndexes, EntityImpl[] entities, QueryCollection qc, ResultSet discrCols)
  {
    // The storage is bound to this row before it is initialized with the collection.
    mInner = new ViewRowStorage(this);
    mInner.init(qc);
    ViewObjectImpl vo = qc.getViewObjectImpl();
    EntityReference[] refs = vo.getViewDef().getEntityReferences();
    // A view with no entity references gets no entity rows.
    if (refs != null)
    {
      EntityImpl[] rows = new EntityImpl[refs.length];
      if (entities != null)
      {
        for (int j = 0; j < entities.length; j++)
        {
          // entIndexes maps each given entity to its reference slot: {2, 0} puts entities[0] in
          // slot 2 and entities[1] in slot 0. Without it they are placed in order.
          int i = (entIndexes != null) ? entIndexes[j] : j;
          // An index past the last reference drops that entity.
          if (i < rows.length)
            rows[i] = entities[j];
        }
      }
      for (int i = 0; i < rows.length; i++)
      {
        // After this loop no slot is null; each gap gets a blank entity row of its reference's
        // definition.
        if (rows[i] == null)
          rows[i] = refs[i].getEntityDef().createBlankInstance(vo.getDBTransactionImpl());
      }
      mInner.setEntities(rows);
    }
    return this;
  }

  /**
   * Loads the queried attributes from the current row of the result set (column index + 1).
   */
  void populate(ResultSet rs)
  {
    ViewAttributeDefImpl[] attrs = getViewObject().getViewAttributeDefImpls();
    DBTransactionImpl dbt = getDBTransactionImpl();
    for (int i = 0; i < attrs.length; i++)
    {
      byte kind = attrs[i].getAttributeKind();
      // an attribute made for a column of a statement (kind 1) is loaded though not marked queriable
      if (!attrs[i].isQueriable() && kind != 1)
        continue;
      // Accessor kinds 2 and 6 have no column and are not loaded.
      if (kind == 2 || kind == 6)
        continue;
      // The attribute with index n is read from column n + 1, so the select list must follow
      // attribute index order.
      populateAttribute(i, attrs[i].loadFromResultSet(rs, attrs[i].getIndex() + 1, dbt));
    }
  }

  void create(AttributeList nameValuePairs)
  {
    mInner.create(nameValuePairs);
  }

  ViewRowStorage getRowStorage()
  {
    return mInner;
  }

  void setInner(ViewRowStorage inner)
  {
    mInner = inner;
  }

  void initQueryCollection(QueryCollection qc)
  {
    mInner.setQueryCollection(qc);
  }

  QueryCollection getQueryCollection()
  {
    return mInner.getQueryCollection();
  }

  void setQueryCollection(QueryCollection qc)
  {
    mInner.setQueryCollection(qc);
  }

  long getPersistentId()
  {
    // Once the row has storage its id comes from there; the field holds the id only until then.
    return (mInner != null) ? mInner.getPersistentId() : mPersistentId;
  }

  void setPersistentId(long id)
  {
    // Only the field is set; while the row has storage, getPersistentId reads the storage's id
    // instead.
    mPersistentId = id;
  }

  public ViewObjectImpl getViewObject()
  {
    // Goes through the query collection, so the row needs storage that has one.
    return mInner.getQueryCollection().getViewObjectImpl();
  }

  public ViewDefImpl getViewDef()
  {
    return mInner.getViewDef();
  }

  public DBTransaction getDBTransaction()
  {
    return mInner.getDBTransactionImpl();
  }

  AttributeDefImpl[] getAttributeDefImpls()
  {
    return getViewObject().getViewAttributeDefImpls();
  }

  String getXMLElementTag()
  {
    String tag = (String) getViewDef().getProperty("XML_ROW_ELEMENT");
    // View object "Emp" gives "EmpRow" when XML_ROW_ELEMENT is not set.
    return (tag == null) ? getViewObject().getName() + "Row" : tag;
  }

  /** The handle by which the row is found in its view object. */
  public Object getHandle()
  {
    return mInner.getHandle();
  }

  byte getPostState()
  {
    return mInner.getPostState();
  }

  void setState(byte state)
  {
    mInner.setState(state);
  }

  public int getEntityCount()
  {
    return mInner.getEntityCount();
  }

  public EntityImpl getEntity(int index)
  {
    return mInner.getEntity(index);
  }

  Row getEntity(EntityReference er)
  {
    return mInner.getEntity(er);
  }

  EntityImpl[] getEntities()
  {
    return mInner.getEntities();
  }

  void updateReference(EntityImpl entity, int index)
  {
    mInner.updateReference(entity, index);
  }

  void removeReference(EntityImpl entity)
  {
    mInner.removeReference(entity);
  }

  void entityCacheAdd()
  {
    mInner.entityCacheAdd();
  }

  void saveBuffer()
  {
    mInner.saveBuffer();
  }

  Object[] getCalcAttrs()
  {
    return mInner.getCalcAttrs();
  }

  void setCalcAttrs(Object[] attrs)
  {
    mInner.setCalcAttrs(attrs);
  }

  protected void populateAttribute(int index, Object value)
  {
    mInner.populateAttribute(index, value);
  }

  protected void populateAttributeAsChanged(int index, Object value)
  {
    mInner.populateAttributeAsChanged(index, value);
  }

  protected Object getAttributeInternal(int index)
  {
    return mInner.getAttributeInternal(index);
  }

  /** Sets a value without the updateable check. */
  protected void setAttributeInternal(int index, Object value)
  {
    mInner.setAttributeInternal(index, value);
  }

  void setAttributeValue(int index, Object value)
  {
    mInner.setAttributeValue(index, value);
  }

  public Object getAttribute(int index)
  {
    return getAttributeInternal(index);
  }

  public Object getAttribute(String name)
  {
    return getAttribute(getViewObject().getAttributeIndexOf(name));
  }

  public void setAttribute(int index, Object value)
  {
    // A read-only attribute raises 27008 with the view object and attribute names and keeps its
    // value; setAttributeInternal skips this check.
    if (!isAttributeUpdateable(index))
      throw new ReadOnlyAttrException(111, CSMessageBundle.class, "27008", getViewObject().getName(),
                                      getViewObject().getAttributeDef(index).getName());
    setAttributeInternal(index, value);
  }

  public void setAttribute(String name, Object value)
  {
    setAttribute(getViewObject().getAttributeIndexOf(name), value);
  }

  public int getAttributeIndexOf(String name)
  {
    return getViewObject().getAttributeIndexOf(name);
  }

  public int getAttributeCount()
  {
    return getViewObject().getAttributeCount();
  }

  public boolean isAttributeUpdateable(int index)
  {
    return mInner.isAttributeUpdateable(index);
  }

  /**
   * The key of the row: the values of the view object's key attributes, with the row's handle.
   */
  public Key getKey()
  {
    oracle.jbo.AttributeDef[] keyDefs = getViewObject().getKeyAttributeDefs();
    // With no key attributes the values are empty and the key rests on the row's handle.
    Object[] values = new Object[(keyDefs == null) ? 0 : keyDefs.length];
    for (int i = 0; i < values.length; i++)
      values[i] = getAttributeInternal(keyDefs[i].getIndex());
    return new Key(values, 0L, getHandle());
  }

  /**
   * The key of the entity at the index, taken from the values of a view row key (the key
   * attributes mapped to that entity); null when none of them is.
   */
  static Key getEntityKeyFromViewRowKey(Key viewRowKey, int entityIndex, ViewObjectImpl vo)
  {
    oracle.jbo.AttributeDef[] keyDefs = vo.getKeyAttributeDefs();
    MapInfo[] maps = vo.getMapInfo();
    Object[] vals = viewRowKey.getKeyValues();
    java.util.Vector entVals = new java.util.Vector();
    // Key value i pairs with key attribute i; the loop stops at the shorter of the two. Key
    // attributes DeptId (entity 0) and EmpId (entity 1) with values {10, 5} give entity 1 the key
    // {5}.
    for (int i = 0; keyDefs != null && i < keyDefs.length && i < vals.length; i++)
    {
      int idx = keyDefs[i].getIndex();
      // A key attribute whose index has no map entry is skipped.
      if (idx < maps.length && maps[idx].getSourceIndex() == entityIndex)
        entVals.addElement(vals[i]);
    }
    // Null, not an empty key, when no key attribute maps to the entity.
    return entVals.isEmpty() ? null : new Key(entVals.toArray());
  }

  /** Validates the entity rows. */
  public void validate()
  {
    // Slots without an entity are skipped.
    for (int i = 0; i < getEntityCount(); i++)
    {
      EntityImpl e = getEntity(i);
      if (e != null)
        e.validate();
    }
  }

  /** Locks the entity rows. */
  public void lock()
  {
    for (int i = 0; i < getEntityCount(); i++)
    {
      EntityImpl e = getEntity(i);
      if (e != null)
        e.lock();
    }
  }

  /** Removes the entity rows that take part in deletes. */
  public void remove()
  {
    // Only the entities that take part in deletes are removed; other referenced entities stay.
    int[] parts = getViewObject().getDeleteParticipants();
    for (int i = 0; i < parts.length; i++)
    {
      EntityImpl e = getEntity(parts[i]);
      if (e != null)
        e.remove();
    }
  }

  /** The row set of this row's view object over the row's query collection; the key is the marshaller's private access token. */
  public ViewRowSetImpl findRowSetForRow(Object accessKey)
  {
    return getViewObject().findRowSetForQueryCollection(getQueryCollection(), false);
  }

  /**
   * The rule map for the XML of a view definition, as given (view definition names to the
   * names of the attributes to render, or null for all).
   */
  static HashMap validateVOAttrXMLRules(String viewDefName, HashMap rules)
  {
    return rules;
  }

  /** An element for an attribute's value; null when the value is null. */
  Element renderAttributeInXMLElement(Document doc, AttributeDefImpl attr, boolean cdata)
  {
    Object value = getAttributeInternal(attr.getIndex());
    // A null value gives no element, as in appendXMLElementNodes.
    if (value == null)
      return null;
    Element e = doc.createElement(attr.getXMLElementTag());
    e.appendChild(oracle.jbo.domain.DomainAttributeDef.getXMLContentNode(doc, value, cdata));
    return e;
  }

  /** Sets the attribute from its child element of the row node, when there is one. */
  void readAttributeFromXMLElement(Node rowNode, AttributeDefImpl attr)
  {
    NodeList children = rowNode.getChildNodes();
    // Only direct children are searched; the first with the attribute's tag is used and later ones
    // are ignored.
    for (int i = 0; i < children.getLength(); i++)
    {
      Node n = children.item(i);
      if (n instanceof Element && attr.getXMLElementTag().equals(n.getNodeName()))
      {
        // The internal setter, so read-only attributes are set too.
        setAttributeInternal(attr.getIndex(), attr.getXMLContentValue((Element) n));
        return;
      }
    }
  }

  /**
   * Applies the attribute elements of a row element to the row. With continueOnError the
   * failures are collected and returned (null when none), else the first is thrown.
   */
  static Object updateRowFromXML(RowSetImpl rs, int depthCount, Element rowElement, ViewAttributeDefImpl[] attrs,
                                 boolean hasBeforeState, ViewRowImpl row, boolean continueOnError)
  {
    java.util.Vector errors = null;
    for (int i = 0; i < attrs.length; i++)
    {
      try
      {
        // Each attribute is read on its own; with continueOnError one bad value does not stop the
        // rest. Only JboException is collected; other exceptions propagate.
        row.readAttributeFromXMLElement(rowElement, attrs[i]);
      }
      catch (oracle.jbo.JboException e)
      {
        if (!continueOnError)
          throw e;
        if (errors == null)
          errors = new java.util.Vector();
        errors.addElement(e);
      }
    }
    // A Vector of the failures, or null when there were none.
    return errors;
  }
}
