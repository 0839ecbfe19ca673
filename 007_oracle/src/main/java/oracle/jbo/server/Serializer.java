/*
 * Writes the state of an application module as an XML tree and rebuilds that state from such a
 * tree. passivate builds an AM root holding client data, one VO element for the view objects of
 * the module and its sub-modules, a TXN element for pending entities, and the modules' own state.
 * activate reads the same tree back. It restores transaction entities before view objects, so that
 * activateVOState can see which entity definitions gained inserted rows. Child elements are
 * written in a fixed order and read back by position, so writer and reader must change together.
 * The commit-list pair writes and reads a separate document holding only transaction-listener
 * entities.
 */
package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.io.ByteArrayOutputStream;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.RepConversion;
import oracle.xml.parser.v2.XMLDOMException;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
Base class for passivating and activating application module state as XML.
 */
abstract class Serializer extends AMSerializer {

  /**
   * Root module whose view objects, sub-modules and transaction are serialized; set once in the
   * constructor.
   */
  ApplicationModuleImpl am;
  /**
   * Transaction taken from am at construction; its listener lists feed passivateTxn and its
   * entities are the target of activateTxn.
   */
  DBTransactionImpl txn;

  /* Top element of tree, no attributes */
  final static String APPMOD = "AM";
  /* Transaction element */
  final static String TXN = "TXN";
  /* View object elements */
  final static String VO_STATIC = "VO";
  /**
   * Element for a view object whose definition is dynamic; its query children come before the
   * shared VO state children.
   */
  final static String VO_DYNAMIC = "DVO";
  /* Attribute for static VO*/
  final static String DEF = "Def";
  /* Element for an entity object */
  final static String ENTITY = "EO";
  /**
   * Declared here but not read by any method in this class.
   */
  final static String CONTAINEE = "CEO";
  /* Name attribute */
  final static String NAME = "Name";
  /* CDATA key element */
  final static String KEY = "Key";
  /* Attribute to store range start */
  final static String RANGE_START = "RS";
  /* Elements for bind variable values */
  final static String PARAMS = "args";
  /**
   * Attribute holding the parameter count, which activation uses to size the restored array.
   */
  final static String PARAMCOUNT = "ct";
  /**
   * One element per bind value, in parameter order, each holding a CDATA text value.
   */
  final static String PARAM = "arg";
  /* Placeholder value for NULL values */
  final static String NULL_VALUE = "%null%";
  /* Client data element */
  final static String CLIENTDATA = "cd";
  /* View criteria elements */
  final static String VIEW_CRITERIA="VC";
  /**
   * Holds only the non-null attributes of one criteria row.
   */
  final static String VC_ROW="Row";
  /**
   * Attribute index of a criteria value within its row.
   */
  final static String VC_IDX="i";
  /**
   * Name given to the CDATA node of a criteria value.
   */
  final static String VC_VAL="v";
  /**
   * Element for one criteria attribute.
   */
  final static String VC_ATTR="a";
  /**
   * Written only when the VO's max fetch size differs from its definition's default.
   */
  final static String MAX_FETCH_SIZE="ms";

  /* Select, From, Where, OrderBy portions of dynamic VOs */
  final static String QUERY_SELECT="Se";
  /**
   * The query clause elements are written in the order EO, Se, Fr, Wh, Or, and activateDynamicVO
   * reads them by position 0 to 4.
   */
  final static String QUERY_FROM="Fr";
  /**
   * Also used in the shared VO state for the runtime where clause; the name is resolved by
   * context.
   */
  final static String QUERY_WHERE="Wh";
  /**
   * Holds NULL_VALUE when the definition has no order-by clause.
   */
  final static String QUERY_ORDER="Or";
  /* Transaction attribute for the bundled exception mode */
  final static String TXN_VAL_MODE="Def";
  /* Boolean attribute values */
  final static String ST_FALSE = "0";
  /**
   * Only ST_TRUE switches bundled exception mode on during activation; any other value leaves the
   * mode unchanged.
   */
  final static String ST_TRUE = "1";
  /* used by transaction activation to track inserted Entity definitions by full name for invalidating cached VOs */
  HashMap mInsertedEntityDefs = null;
  /* When false, VOs based on inserted entity definitions are re-executed on activation */
  static boolean VO_TRACK_INSERT = PropertyMetadata.ENV_VO_TRACK_INSERT.getPropertyAsBoolean();

  /**
   * Caches the module and its transaction; both are used by every passivate and activate method.
   */
  Serializer(ApplicationModuleImpl am) {
    this.am = am;
    // Taken once, so a transaction swapped on the module later is not seen by this instance.
    this.txn = this.am.getDBTransactionImpl();
  }

  /**
   * Storage operations supplied by subclasses; no method in this class calls them.
   */
  abstract int snapCommittedEOs();
  abstract void replayCommittedEOs(int snapId);
  abstract void removeCommittedEOs(int snapId);
  abstract int passivateRootAM(byte[] passState);
  abstract int passivateRootAM(int sessId, byte[] passState);
  abstract byte[] activateRootAM(int sessId, boolean isRemove);
  abstract void removeRootAM(int sessId);
  abstract int reservePassivationId();

  /***************** Serialization Main Entry Point ***************/
  void passivate(XMLDocument doc, byte[] custData) {
    // JboException passes through unchanged, and any other exception is wrapped in one, so callers
    // deal with a single exception type.
    try {
      // create AM root node
      XMLElement root = (XMLElement)doc.createElement(APPMOD);
      // The client data element is always appended as the root's first child, even when empty;
      // activate depends on that position.
      Element cd = doc.createElement(CLIENTDATA);
      if (custData!=null) {
        // Client bytes are stored as a string; activate decodes them with convertHexStringToByte.
        cd.appendChild(doc.createTextNode(RepConversion.bArray2String(custData)));
      }
      root.appendChild(cd);

      // A single VO element collects the view objects of the root module and every sub-module.
      XMLElement voRoot = (XMLElement) root.appendChild(doc.createElement(VO_STATIC));
      // passivate the VOs in the AppMod and all of its SubAMs
      passivateVOs(am, doc, voRoot); 
      // For each sub-module, its view objects go under the shared VO element, and its own state
      // goes directly under the root.
      for (int i = 0, siz = am.mApplicationModuleList.size(); i < siz; i++) {
        ApplicationModuleImpl sam = ((ApplicationModuleImpl)am.mApplicationModuleList.get(i));
       
        passivateVOs(sam, doc, voRoot);
        sam.passivateState(doc, root);
      }

      // Transaction entities come after all VOs; the TXN element is added only if it has children.
      passivateTxn(doc, root);

      am.passivateState(doc, root);

      // The root is attached to the document only after the tree is complete.
      doc.appendChild(root);
      // The printed form is used only for diagnostic output; the caller keeps the document itself.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      doc.print(baos);
      if (Diagnostic.isOn()) {
        Diagnostic.println(baos.toString());
      }
    }
    catch (JboException e) {
      throw e;
    }
    catch (Exception e) {
      throw new JboException(e);
    }
  }

  /** Methods to decode state document and restore it */
  byte[] activate(XMLDocument doc) {
    byte[] cd = null;
    try {
      XMLElement root = (XMLElement)doc.getDocumentElement();
      // Reads the text of the client data element, which passivate always writes first. If
      // custData was null, that element is empty, node is null, and the method returns byte[0].
      Node node = root.getFirstChild().getFirstChild();
      if (null != node) {
        String bcClientDataString = node.getNodeValue();
        cd =RepConversion.convertHexStringToByte(bcClientDataString);
      }
      else {
        cd = new byte[0];
      }

      // Collects entity definitions that gained new or PK-changed rows during activateTxn;
      // activateVOState reads it afterwards to decide which VOs to re-query.
      mInsertedEntityDefs = new HashMap(10);
      // Restores the root module's own state before transaction entities and view objects.
      am.activateState(root);

      NodeList listTrans = root.getChildrenByTagName(TXN);
      if (listTrans.getLength() > 0) {
        // Entities must be restored before view objects, because activateVOState looks up
        // mInsertedEntityDefs, which this call fills.
        activateTxn((XMLElement)listTrans.item(0));
      }

      NodeList listVO = root.getChildrenByTagName(VO_STATIC);
      if (listVO.getLength() > 0) {
        // Only the first VO element is read; passivate writes exactly one.
        activateVOs((XMLElement)listVO.item(0));
      }

      for (int i = 0, siz = am.mApplicationModuleList.size(); i < siz; i++) {
        ApplicationModuleImpl sam = ((ApplicationModuleImpl)am.mApplicationModuleList.get(i));
        // Each sub-module is given the whole root element and picks out its own state.
        sam.activateState(root);
      }
    }
    catch (JboException e) {
      throw e;
    }
    catch (Exception e) {
      throw new JboException(e);
    }
    finally {
      // The map is released even on failure, so the next activation starts with a fresh map.
      if (mInsertedEntityDefs != null) {
        mInsertedEntityDefs = null;
      }
    }
    return cd;
  }

  /*********************** VO Functionality **********************/

  /** 
  Passivates the VOs of the specified application module.
  */
  void passivateVOs(ApplicationModuleImpl xam, XMLDocument doc, XMLElement voRoot) throws Exception {
    MetaObjectManager.getDynamicObjectsPackage();
    
    ViewObject[] viewObjs = xam.getViewObjects();
    
    for (int i = 0; i < viewObjs.length; i++) {
      ViewObjectImpl vo = (ViewObjectImpl)viewObjs[i];
      // A VO is saved either when it is passivation-enabled, not internal and has fetched rows, or
      // whenever it has been executed, whatever its other flags.
      if ((vo.bPassivate && !vo.isInternal() && vo.mViewRowSet != null && vo.mViewRowSet.getFetchedRowCount() > 0) ||
          vo.isExecuted()) {
        
        // The current row supplies the key that passivateVOState writes; it may be null.
        ViewRowImpl row = (ViewRowImpl)vo.getCurrentRow();
        XMLElement voElem = null;
        if (!vo.mViewDef.isDynamic()) {
          voElem = (XMLElement)doc.createElement(VO_STATIC);
          voElem.setAttribute(DEF, vo.mViewDef.getFullName());
        }
        else {
          // Dynamic VOs store their query text so that activation can recreate the definition.
          voElem = passivateDynamicVO(doc, vo, row);
        }
        // activateVOs splits this name at its last dot to find the owning sub-module when the VO
        // has to be recreated.
        voElem.setAttribute(NAME, JboNameUtil.getRemainingPartOfName(vo.getFullName()));
        // The shared VO state children must precede whatever vo.passivateState appends, because
        // activateVOState reads them by position from a fixed offset.
        passivateVOState(doc, voElem, vo, row);
        vo.passivateState(row, doc, voElem);
        voRoot.appendChild(voElem);
      }
    }
  }

  /** Entry point for dynamic VOs */
  XMLElement passivateDynamicVO(XMLDocument doc, ViewObjectImpl vo, ViewRowImpl row) throws Exception {
    // The child order written here sets the offset returned by activateDynamicVO: one child for a
    // full SQL VO, five for a clause-based one.
    XMLElement voElem = (XMLElement)doc.createElement(VO_DYNAMIC);

    // A full SQL VO stores only its user-defined query, as a single Se child.
    if (vo.mViewDef.mFullSql) {
      // save just the query statement
      Node entity = doc.createElement(QUERY_SELECT);
      Node cdata = doc.createCDATASection(QUERY_SELECT);
      cdata.setNodeValue(vo.getUserDefinedQuery());
      entity.appendChild(cdata);
      voElem.appendChild(entity);
    }
    else {
      // save the select, from, where, order by clauses
      ViewDefImpl settings = vo.mViewDef;
      // Only the first entity reference is recorded; activation recreates the VO from this entity
      // name plus the four clauses.
      EntityReference er = ((EntityReference)settings.mEOInfoRefs.get(0));
      Node entity = doc.createElement(ENTITY);
      Node cdata = doc.createCDATASection(ENTITY);
      cdata.setNodeValue(er.mEOInfo.getFullName());
      entity.appendChild(cdata);
      voElem.appendChild(entity);
      // Select clause
      Node select = doc.createElement(QUERY_SELECT);
      cdata = doc.createCDATASection(QUERY_SELECT);
      cdata.setNodeValue(settings.mSelect);
      select.appendChild(cdata);
      voElem.appendChild(select);
      // From clause
      Node from = doc.createElement(QUERY_FROM);
      cdata = doc.createCDATASection(QUERY_FROM);
      cdata.setNodeValue(settings.mFrom);
      from.appendChild(cdata);
      voElem.appendChild(from);
      // Where clause
      Node where = doc.createElement(QUERY_WHERE);
      cdata = doc.createCDATASection(QUERY_WHERE);
      // A null where clause becomes the NULL_VALUE placeholder, so the element always has a CDATA
      // child; activateDynamicVO maps it back to null.
      cdata.setNodeValue(settings.mWhere != null? settings.mWhere : NULL_VALUE);
      where.appendChild(cdata);
      voElem.appendChild(where);
      // Order by clause
      Node order = doc.createElement(QUERY_ORDER);
      cdata = doc.createCDATASection(QUERY_ORDER);
      // Same placeholder handling as the where clause, keeping the Or element at index 4.
      cdata.setNodeValue(settings.mOrderBy != null? settings.mOrderBy : NULL_VALUE);
      order.appendChild(cdata);
      voElem.appendChild(order);
    }
    return voElem;
  }

  /** 
   * Passivate any VO specific state of both static and dynamic VOs: view criteria,
   * where clause, bind parameters, current row key, range start and max fetch size.
   */
  void passivateVOState(XMLDocument doc, XMLElement voElem, ViewObjectImpl vo, ViewRowImpl row) throws Exception {
    ViewCriteria viewCrit = vo.getViewCriteria();
    // Criteria are written only when the VO has at least one criteria row.
    if (viewCrit != null && viewCrit.size() > 0) {
      Node crit = doc.createElement(VIEW_CRITERIA);
      Node critRow = null;
      for (int i = 0; i < viewCrit.size(); i++) {
        // Reset for each criteria row, so a row whose attributes are all null produces no element.
        critRow = null;
        ViewCriteriaRow critVCR = (ViewCriteriaRow)viewCrit.elementAt(i);
        for (int i2 = 0; i2 < critVCR.getAttributeCount(); i2++) {
          Object o = critVCR.getAttribute(i2);
          if (o!=null) {
            if (critRow == null) {
              critRow = doc.createElement(VC_ROW);
            }
            Node n2 = doc.createElement(VC_ATTR);
            ((XMLElement)n2).setAttribute(VC_IDX, String.valueOf(i2));
            Node val = doc.createCDATASection(VC_VAL);
            // Values are stored as their toString form and come back as strings on activation.
            val.setNodeValue(o.toString());
            n2.appendChild(val);
            critRow.appendChild(n2);
          }
        }
        if (critRow != null) {
          crit.appendChild(critRow);
        }
      }
      // The VC element is omitted when every criteria row was empty.
      if (crit.getChildNodes().getLength() > 0) {
        voElem.appendChild(crit);
      }
    }

    java.lang.String where = vo.getWhereClause();
    // The runtime where clause is written only when non-empty; it is distinct from the dynamic
    // definition's Wh element.
    if (where != null && where.length() > 0) {
      Node whereNode = doc.createElement(QUERY_WHERE);
      Node whereVal = doc.createCDATASection(QUERY_WHERE);
      whereVal.setNodeValue(where);
      whereNode.appendChild(whereVal);

      voElem.appendChild(whereNode);
    }

    Object[] params = vo.getWhereClauseParams();
    // The count attribute lets activation size the array without counting child nodes.
    if (params != null && params.length > 0) {
      XMLElement ne = (XMLElement)doc.createElement(PARAMS);
      ne.setAttribute(PARAMCOUNT, String.valueOf(params.length));
      voElem.appendChild(ne);
      Node paramData = null;
      for (int i = 0; i < params.length; i++) {
        doc.createCDATASection(PARAM);
        Node paramElem = doc.createElement(PARAM);
        ne.appendChild(paramElem);
        paramData = doc.createCDATASection(PARAM);
        // Null parameters become the NULL_VALUE placeholder; any non-null value is reduced to its
        // string form.
        paramData.setNodeValue(params[i] != null? params[i].toString() : NULL_VALUE);
        paramElem.appendChild(paramData);
      }
    }
    
    if (row != null) {
      Key key = row.getKey();    
      // A null key or a key with all-null values writes no Key element, and activation then passes
      // a null key.
      if (key!=null && !key.isNull()) {
        Node keyNode = doc.createElement(KEY);
        Node val = doc.createCDATASection(KEY);
        val.setNodeValue(key.toStringFormat(false));
        keyNode.appendChild(val);
        voElem.appendChild(keyNode);
      }
    }
    // Range start is always written; activateVOState parses it without checking for absence.
    voElem.setAttribute(RANGE_START, new Integer(vo.getRangeStart()).toString());
    // Compared against the definition default so that an unchanged size is not restored
    // explicitly.
    if (vo.mMaxFetchSize != vo.mViewDef.getMaxFetchSize()) {
      voElem.setAttribute(MAX_FETCH_SIZE, new Integer(vo.mMaxFetchSize).toString());
    }
  }

  /** Activates VOs for the specified application module */
  void activateVOs(XMLElement root) throws Exception {
    // Each child is expected to be a VO or DVO element; children are cast to XMLElement without a
    // type check.
    NodeList voNodes = root.getChildNodes();
    int numVO = voNodes.getLength();

    // voList and xmlList keep the same index for each VO and its element, for use in the second
    // pass.
    ArrayList voList = new ArrayList(numVO);
    XMLElement[] xmlList = new XMLElement[numVO];
    // One-element array through which activateDynamicVO returns the child offset where the shared
    // VO state begins.
    int[] iterType = new int[1];
    
    // Map detail view object names to their master view object names
    HashMap voLinks = new HashMap(am.mViewLinkList.size());
    String masterName = null;
    for (int i = 0, siz = am.mViewLinkList.size(); i < siz; i++) {
      ViewLinkImpl vl = (ViewLinkImpl)am.mViewLinkList.get(i);
      masterName = vl.getSource().getName();
      String detailName = vl.getDestination().getName();
      voLinks.put(detailName, masterName);
    }

    // create/find static and dynamic local VOs
    for (int j = 0, siz = voNodes.getLength(); j < siz; j++) {
      XMLElement iterElem = (XMLElement)voNodes.item(j);
      ViewObjectImpl iter = null;
      String voName = iterElem.getAttribute(NAME);
      // A static VO state starts at child offset 0, since it has no query children.
      if (VO_STATIC == iterElem.getNodeName()) {
        iter = (ViewObjectImpl)am.findViewObject(iterElem.getAttribute(NAME));
        if (iter == null) {
          ApplicationModule sam = am;
          // For the name "Sub1.DeptView", i is 4, so the VO is created in sub-module "Sub1" under
          // the name "DeptView"; a name without a dot is created in the root module.
          int i = voName.lastIndexOf('.');
          if (i > 0) {
            sam = am.findApplicationModule(voName.substring(0, i));
            voName = voName.substring(i + 1);
          }
          iter = (ViewObjectImpl)sam.createViewObject(voName, 
                                                      iterElem.getAttribute(DEF));
        }
        // The master name, or null for VOs that are not link destinations, is passed on for
        // iterator activation.
        activateVOState(iter, iterElem, iterElem.getChildNodes(), 0, (String)voLinks.get(iter.getName()));
      }
      else {
        // Dynamic VO definition
        NodeList list2 = iterElem.getChildNodes();
        // A VO that is still present is reused; otherwise it is rebuilt from its stored query.
        iter = activateDynamicVO((ViewObjectImpl)am.findViewObject(voName), voName, list2, iterType);
        activateVOState(iter, iterElem, list2, iterType[0], (String)voLinks.get(iter.getName()));
      }

      voList.add(iter);
      xmlList[j] = iterElem;
    }
  
    // Iterator state is restored only after every VO element has been found or created in the
    // first pass.
    for (int j = 0; j < voList.size(); j++) {
      // Restore the iterator state where rowset state was passivated
      if (xmlList[j].getElementsByTagName("Tr").getLength() > 0) {
        ((ViewObjectImpl)voList.get(j)).activateIteratorState(xmlList[j], true);
      }
      else if ((xmlList[j].getElementsByTagName("NR").getLength() > 0)) {
        ((ViewObjectImpl)voList.get(j)).activateIteratorState(xmlList[j], true);
      }
    }
  }

  /** Activate Dynamic VO */
  ViewObjectImpl activateDynamicVO(ViewObjectImpl voImpl, 
                                   String iIterName, 
                                   NodeList voNodes, 
                                   int[] retType) throws Exception {
    // A clause-based VO is recognised by an EO element as its first child; any other first child
    // means a full SQL statement.
    boolean useDefaultEntity = true;
    Node firstNode = voNodes.item(0);
    String firstNodeName = firstNode.getNodeName();
    // Check whether it is defined by query clauses with an entity
    if (firstNodeName != ENTITY) {
      // Defined by query statement
      useDefaultEntity = false;
    }

    ViewObjectImpl voInstance;
    String voName = iIterName;
    // The VO is recreated only when it no longer exists; an existing instance is returned as is.
    if (voImpl == null) {
      ApplicationModule sam = am;
      int i = voName.lastIndexOf('.');
      if (i > 0) {
        sam = am.findApplicationModule(voName.substring(0, i));
        voName = voName.substring(i + 1);
      }
      if (!useDefaultEntity) {
        voInstance = (ViewObjectImpl)sam.createViewObjectFromQueryStmt(voName, 
                                                                    firstNode.getFirstChild().getNodeValue());
      }
      else {
        // Where and order by clauses may hold the null placeholder
        Node node = voNodes.item(3).getFirstChild();
        // Interning lets the == test against the literal NULL_VALUE match the placeholder written
        // by passivateDynamicVO.
        String whereComplete = node != null? node.getNodeValue().intern() : null;
        node = voNodes.item(4).getFirstChild();
        String orderComplete = node != null? node.getNodeValue().intern() : null;
        voInstance = 
            (ViewObjectImpl)sam.createViewObjectFromQueryClauses(voName, voNodes.item(0).getFirstChild().getNodeValue(), 
                                                                voNodes.item(1).getFirstChild().getNodeValue(), 
                                                                voNodes.item(2).getFirstChild().getNodeValue(), 
                                                                whereComplete == NULL_VALUE? null : whereComplete, 
                                                                orderComplete == NULL_VALUE? null : orderComplete);
      }
    }
    else {
      voInstance = voImpl;
    }
    // Returns the count of query children to skip: 5 for EO, Se, Fr, Wh and Or, or 1 for the
    // single Se statement.
    retType[0] = useDefaultEntity? 5 : 1;
    return voInstance;
  }

  /**
  Activates the state of the specified view object
  */
  void activateVOState(ViewObjectImpl voImpl, XMLElement iterElem, NodeList IterChildren, int offset, 
                       String detailAttrs) throws Exception {
    // idx advances past each optional element that is found, so the reader follows the write order
    // VC, Wh, args, Key and tolerates missing elements.
    int idx = offset;
    voImpl.setAssociationConsistent(true);
    /* Clear off any pre-existing row set */
    voImpl.clearCache();

    Node n = IterChildren.item(idx);
    if (n != null && n.getNodeName() == VIEW_CRITERIA) {
      ++idx;
      ViewCriteria critsToApply = voImpl.createViewCriteria();
      for (Node row = n.getFirstChild(); row != null; row = row.getNextSibling()) {
        ViewCriteriaRow critRow = critsToApply.createViewCriteriaRow();
        for (Node attr = row.getFirstChild(); attr != null; attr = attr.getNextSibling()) {
          // Restored criteria values are the strings saved by toString, not the original typed
          // objects.
          critRow.setAttribute(Integer.valueOf(((XMLElement)attr).getAttribute(VC_IDX)).intValue(), 
                               attr.getFirstChild().getNodeValue());
        }
        critsToApply.addElement(critRow);
      }
      voImpl.applyViewCriteria(critsToApply);
    }
    n = IterChildren.item(idx);
    if (n != null && n.getNodeName() == QUERY_WHERE) {
      ++idx;
      voImpl.setWhereClause(n.getFirstChild().getNodeValue());
    }

    // PARAMS
    n = IterChildren.item(idx);
    if (n != null && n.getNodeName() == PARAMS) {
      ++idx;
      // The stored count drives the loop, so there must be at least that many arg children.
      int val = new Integer(((XMLElement)n).getAttribute(PARAMCOUNT)).intValue();
      Object[] params = new Object[val];

      NodeList param = n.getChildNodes();
      for (int i = 0; i < val; i++) {
        params[i] = param.item(i).getFirstChild().getNodeValue();
        // A parameter whose stored string equals the placeholder is restored as null.
        if (params[i].equals(NULL_VALUE)) {
          // NULL param
          params[i] = null;
        }
      }
      voImpl.setWhereClauseParams(params);
    }
    
    String maxFetch = iterElem.getAttribute(MAX_FETCH_SIZE);
    // getAttribute returns an empty string when the attribute is absent, which leaves the current
    // max fetch size in place.
    if (maxFetch != null && maxFetch.length() > 0) {
      voImpl.setMaxFetchSize(new Integer(maxFetch).intValue());
    }
        
    // KEY
    Key key = null;
    // The key is checked only after the optional elements before it have been consumed.
    Node keyNode = IterChildren.item(idx);
    if (keyNode != null && keyNode.getNodeName() == KEY) {
      key = new Key(keyNode.getFirstChild().getNodeValue(), voImpl.getKeyAttributeDefs());
    }
    // Make sure the default row set iterator exists
    ViewRowSetImpl rsi = voImpl.getDefaultRowSet();

    // Fetching the default iterator creates it when the row set has none yet.
    if (rsi.mDefaultView == null) {
      voImpl.getDefaultRowSet().getDefaultRowSetIterator();
    }

    // The re-query runs only when insert tracking is off and activateTxn recorded an
    // insert-participant entity definition. It relies on mInsertedEntityDefs having been created
    // by activate.
    if (!VO_TRACK_INSERT) {
      EntityReference [] erList = voImpl.getViewDef().getEntityReferences();
      for (int i=0; erList!=null && i<erList.length; i++) {   
        if (!erList[i].isInsertParticipant()) {
          continue;
        }
        if (mInsertedEntityDefs.get(erList[i].getEntityDef().getFullName()) != null) {
          // Re-query so that the activated inserted rows are picked up
          rsi.executeQuery();
          rsi.mQC.mUnpostedRows=null;
          rsi.mQC.findUnpostedRows(true);
          // One re-query covers the VO, so the loop stops at the first matching entity reference.
          break;
        }
      }
    }

    // Key, range start and master name are recorded for deferred iterator activation rather than
    // applied immediately.
    voImpl.setIteratorActivationRequired(key, new java.lang.Integer(iterElem.getAttribute(RANGE_START)), detailAttrs);
  }

  /*************************** Transaction Functionality *******************************/

  /** 
   * Passivates the entities of the transaction's listener and validation lists.
  */
  void passivateTxn(XMLDocument doc, XMLElement root) throws Exception {
    // Clones let entities be removed from the local copies, so each is written once, without
    // changing the transaction's own lists.
    ArrayList codeCache = (ArrayList)txn.mTransPostListeners.clone();
    ArrayList txnCache = (ArrayList)txn.mTransListeners.clone();
    HashMap validationCache = (HashMap)txn.mValidationListeners.clone();

    XMLElement ne = (XMLElement)doc.createElement(TXN);
    // bundled exception mode
    ne.setAttribute(TXN_VAL_MODE, txn.isBundledExceptionMode() ? ST_TRUE : ST_FALSE);

    // entities of the transaction listeners
    for (int i = 0; i < txnCache.size(); i++) {    
      // Transaction listeners go first, and each written entity is dropped from the post and
      // validation copies to avoid duplicates.
      Object component = txnCache.get(i);
      if (component instanceof EntityImpl) {
        passivateEntity(doc, ne, (EntityImpl)component, 268435456L);
        validationCache.remove(component);
        codeCache.remove(component);
      }
    }

    // remaining entities of the post listeners
    for (int i = 0; i < codeCache.size(); i++) {
      // Post listeners that were not also transaction listeners are written next.
      Object component = codeCache.get(i);
      if (component instanceof EntityImpl) {
        passivateEntity(doc, ne, (EntityImpl)component, 268435456L);
        validationCache.remove(component);
      }
    }

    // entities marked for only validation                
    Iterator e = validationCache.values().iterator();
    while(e.hasNext()) {
      Object component = e.next();
      if (component instanceof EntityImpl) {      
        passivateEntity(doc, ne, (EntityImpl)component, 268435456L);
      }
    }

    // An empty TXN element is not added, so activate then skips activateTxn.
    if (ne.getFirstChild() != null) {
      root.appendChild(ne);
    }
    
  }

  /** Activates the DBTransactionImpl from the XML element for the transaction */
  void activateTxn(XMLElement txnElement) throws Exception {
    String val = txnElement.getAttribute(TXN_VAL_MODE);
    boolean bundle;
    // The mode is set only when the stored value is ST_TRUE; otherwise the transaction keeps its
    // current mode.
    if (bundle = ST_TRUE.equals(val)) {
      txn.setBundledExceptionMode(bundle);
    }
    // Entities
    NodeList list = txnElement.getChildNodes();
    XMLElement ne;
    for (int i = 0; i < list.getLength(); i++) { 
      ne = (XMLElement)list.item(i);
      // Each entity is activated for insert, recording new or PK-changed definitions in
      // mInsertedEntityDefs.
      Serializer.activateEntity(ne, txn, null, true, mInsertedEntityDefs);
    }
  }

  /*************************** Transaction and List Entity Functionality *******************************/


  /**
  Passivates the state of a transaction entity.
  */
  static void passivateEntity(XMLDocument doc, XMLElement root, EntityImpl eo, long passivateMetadata) throws Exception {
    // Nothing to passivate for entities in these states
    if (eo.getEntityState() == Entity.STATUS_NEW && 
        (eo.getPostState() == Entity.STATUS_DELETED || eo.getPostState() == Entity.STATUS_DEAD)) {
      // A new entity whose post state is deleted or dead is skipped.
      return;
    }

    Key key = eo.retrievePrimaryKey(true);

    // An entity without a primary key produces no element.
    if (key != null) {
      XMLElement ne = (XMLElement)doc.createElement(ENTITY);
      ne.setAttribute(NAME, eo.mEbi.getFullName());
      // The key CDATA must be the first child and the state node the second, because
      // activateEntity reads them in that order.
      Node val = doc.createCDATASection(KEY);
      val.setNodeValue(key.toStringFormat(false));
      ne.appendChild(val);
      Node entityState = eo.writeXML(-1, passivateMetadata);
      try {
        ne.appendChild(entityState);
      }
      catch (XMLDOMException ue) {
        // The state node may come from another document; when appending it raises XMLDOMException,
        // it is adopted into doc and appended again.
        doc.adoptNode(entityState);
        ne.appendChild(entityState);
      }
      root.appendChild(ne);
    }
  }

  /** Common code to create (if needed) and activate an entity */
  static void activateEntity(XMLElement xmlEntity, 
                             DBTransactionImpl txn, 
                             EntityImpl codeEntityRef, 
                             boolean activateForInsert, 
                             HashMap insertedDefs) throws Exception {
    EntityDefImpl ed = EntityDefImpl.findDefObject(xmlEntity.getAttribute(NAME));
    
    // The key CDATA and the following state element are read by position, matching
    // passivateEntity.
    Node keyNode = xmlEntity.getFirstChild();
    Key pk = new Key(keyNode.getNodeValue(), ed.getPrimaryKeys());
    EntityImpl eo = null;
    Node entityState = keyNode.getNextSibling();

    if (activateForInsert) {
      // Look up an existing entity unless the passivated post state is 0
      if (Byte.valueOf(((XMLElement)entityState).getAttribute("PS")).byteValue() != 0) {
        eo = ed.findByPrimaryKey(txn, pk);
      }

      // An entity that was not found, or is found but not unmodified, is replaced by a fresh
      // instance.
      boolean isNew = (eo == null || (eo.getPostState() != Entity.STATUS_UNMODIFIED)? true : false);
      if (isNew) {
        eo = ed.createInstance(txn, codeEntityRef);       
      }
      else {
        if (codeEntityRef == null) {
          // For a found, unmodified entity with no code reference, isNew follows whether the state
          // carries the PK-changed attribute.
          isNew = ((XMLElement)entityState).getAttribute(EntityImpl.XML_PK_CHANGED)!=null?true:false;
        }
      }
      
      eo.readAttrsFromXML((XMLElement)entityState, ed.getAttributeDefImpls(), 1);
      // Records the entity definition by full name so that activateVOState can re-query VOs built
      // on it.
      if (isNew && codeEntityRef == null && (insertedDefs!=null && eo.getPostState() == Entity.STATUS_NEW || eo.isPKChanged())) {
        insertedDefs.put(ed.getFullName(), eo.mEbi);
      }
      eo.notifyEntityActivated(false);
    }
    else { 
      // Only apply changes if this entity is cached
      EntityCache eCache = txn.findEntityCache(ed);
      // Outside insert mode, only entities already in the cache are updated; passivated entities
      // with no cache entry are ignored.
      if (eCache!=null && (eo = eCache.get(pk))!=null) {
        boolean apply = false;
        // Changes apply only to unmodified or modified entities; new, deleted or dead cached
        // entities keep their current values.
        switch (eo.getPostState()) {
          case Entity.STATUS_UNMODIFIED:
          case Entity.STATUS_MODIFIED:
            apply = true;
        }
        if (apply) {
          eo.readAttrsFromXML((XMLElement)entityState, ed.getAttributeDefImpls(), -1);
        }
      }
    }
  }

  /**
  Passivates the entities of the transaction listener list
  */
  void passivateCommitList(XMLDocument doc) {

    XMLElement txnElement;
    try {
      txnElement = (XMLElement)doc.createElement(TXN);
    
      // Only transaction listeners are included here, written with a metadata value of 0 rather
      // than the value used by passivateTxn.
      ArrayList txnCache = (ArrayList)txn.mTransListeners.clone();
      
      for (int i = 0; i < txnCache.size(); i++) {    
        Object component = txnCache.get(i);
        if (component instanceof EntityImpl) {
          passivateEntity(doc, txnElement, (EntityImpl)component,0);
        }
      }

      if (txnElement.getFirstChild() != null) {
        // The TXN element becomes the document root, and it is added only when at least one entity
        // was written.
        doc.appendChild(txnElement);
      }
    }
    catch (JboException e) {
      throw e;
    }
    catch (Exception e) {
      throw new JboException(e);
    }
  }

  /**
   * Reads each entity under the document root and applies it only to matching cached entities that
   * are unmodified or modified, without creating new ones.
   */
  void activateCommitList(XMLDocument doc) {
    try {
      XMLElement root = (XMLElement)(doc.getDocumentElement());
    
      NodeList listVO = root.getChildNodes();
    
      for (int j = 0; j < listVO.getLength(); j++) { 
        XMLElement ne = (XMLElement)listVO.item(j);
        // Runs outside insert mode with no map, so no inserted definitions are tracked.
        Serializer.activateEntity(ne, txn, null, false, null);
      }
    
    }
    catch (JboException e) {
      throw e;
    }
    catch (Exception e) {
      throw new JboException(e);
    }
  }
}
