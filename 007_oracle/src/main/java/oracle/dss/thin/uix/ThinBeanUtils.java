/*
 * Builds sixteen fixed descriptors for elements in the bibeans XML namespace and registers them
 * with a UIX ParserManager. Each descriptor lists its attributes as name and value-class pairs.
 * The value classes are loaded on first use through loadClass and cached in three static fields
 * that every descriptor initializer shares. registerThinBeanUIXTypes puts the descriptors in a
 * name map, wraps that map in a parser factory for the namespace, and registers the factory.
 * Element names not in the map fall back to the default node type.
 */
package oracle.dss.thin.uix;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.xml.UINodeUtils;
import oracle.cabo.ui.xml.parse.AbstractUINodeParserFactory;
import oracle.cabo.ui.xml.parse.BaseUINodeType;
import oracle.cabo.ui.xml.parse.UINodeParserFactory;
import oracle.cabo.ui.xml.parse.UINodeType;
import oracle.dss.thin.beans.BIConstants;

/**
 * The <code>ThinBeanUtils</code> class provides a set of helper
 * methods and constants required when deploying "thin bean" components.
 * <p>
 * @see oracle.cabo.ui.xml.parse.UINodeParserFactory
 */
public class ThinBeanUtils implements BIConstants {

  /**
   * The attribute array alternates names and classes, so crosstab declares one attribute whose
   * value must be a DataBoundValue. The ternary loads the class only while the cache field is
   * still null, so this first initializer does the Class.forName call and later descriptors reuse
   * the stored Class.
   */
  private final static UINodeType _CROSSTAB_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          CROSSTAB_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  /**
   * Graph is the only descriptor with more than one attribute: a String source, a DataBoundValue,
   * and two Boolean flags. booleanClass is loaded for RENDERMAP_ATTR and found already cached for
   * INMEMORY_ATTR.
   */
  private final static UINodeType _GRAPH_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null, new Object[] {
          UIConstants.SOURCE_ATTR,   ThinBeanUtils.stringClass==null ? (ThinBeanUtils.stringClass = ThinBeanUtils.loadClass("java.lang.String")) : ThinBeanUtils.stringClass,
          GRAPH_ATTR,      ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass,
          RENDERMAP_ATTR,  ThinBeanUtils.booleanClass==null ? (ThinBeanUtils.booleanClass = ThinBeanUtils.loadClass("java.lang.Boolean")) : ThinBeanUtils.booleanClass,
          INMEMORY_ATTR,   ThinBeanUtils.booleanClass==null ? (ThinBeanUtils.booleanClass = ThinBeanUtils.loadClass("java.lang.Boolean")) : ThinBeanUtils.booleanClass
        });
  
  /**
   * From here on every descriptor has crosstab's shape: one attribute, taken from BIConstants,
   * typed as DataBoundValue, and reusing the cached class.
   */
  private final static UINodeType _TABLE_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          TABLE_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  /**
   * The three explorer descriptors are separate objects even though their shapes match, because
   * each binds a different attribute name.
   */
  private final static UINodeType _EXPLORER_TREE_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          EXPLORER_TREE_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _EXPLORER_DETAIL_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          EXPLORER_DETAIL_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _EXPLORER_SEARCH_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          EXPLORER_SEARCH_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _SAVEAS_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          SAVEAS_TOOL_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _VIEW_TOOLBAR_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          VIEW_TOOLBAR_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _VIEW_TYPE_TOOL_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          VIEW_TYPE_TOOL_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _ROTATE_TOOL_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          ROTATE_TOOL_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _SORT_TOOL_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          SORT_TOOL_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _FAVORITE_TOOL_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          FAVORITE_TOOL_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _EXPORT_OPTIONS_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          EXPORT_OPTIONS_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _PRINTER_FRIENDLY_VIEW_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          PRINTER_FRIENDLY_VIEW_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _FIND_MEMBER_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          FIND_MEMBER_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  private final static UINodeType _SAVE_CONFIRMATION_TYPE
    = new BaseUINodeType("http://xmlns.oracle.com/bibeans", null,
        new Object[] {
          SAVE_CONFIRMATION_ATTR, ThinBeanUtils.dataBoundValueClass==null ? (ThinBeanUtils.dataBoundValueClass = ThinBeanUtils.loadClass("oracle.cabo.ui.data.DataBoundValue")) : ThinBeanUtils.dataBoundValueClass
        });

  /**
   * Registers the standard Thin Java data beans types into
   * the given {@link oracle.cabo.share.xml.ParserManager ParserManager}.
   * If <code>manager</code> is <code>null</code>, a default manager is created.
   * @param manager the <code>ParserManager</code> into which the Thin Java
   *                data beans are to be registered
   * @return the <code>ParserManager</code> into which the Thin Java
   *         data beans were registered
   */
  public static ParserManager registerThinBeanUIXTypes(ParserManager manager) {
    // A null argument is replaced rather than rejected. Callers that pass null must use the return
    // value to get the manager that was created.
    if (manager == null) {
      manager = UINodeUtils.createDefaultManager();
    }

    // The initial capacity of 16 is sized for the sixteen puts below. Adding a component means
    // adding its descriptor field and a put here.
    ArrayMap types = new ArrayMap(16);
    // Keys are the element local names as written in page XML. For example, a crosstab element in
    // the bibeans namespace resolves to _CROSSTAB_TYPE, which expects one DataBoundValue
    // attribute.
    types.put("crosstab", _CROSSTAB_TYPE);
    types.put("graph", _GRAPH_TYPE);
    types.put("table", _TABLE_TYPE);
    types.put("explorerTree", _EXPLORER_TREE_TYPE);
    types.put("explorerDetail", _EXPLORER_DETAIL_TYPE);
    types.put("explorerSearch", _EXPLORER_SEARCH_TYPE);
    types.put("saveAs", _SAVEAS_TYPE);
    types.put("viewToolbar", _VIEW_TOOLBAR_TYPE);
    types.put("viewTypeTool", _VIEW_TYPE_TOOL_TYPE);
    types.put("rotateTool", _ROTATE_TOOL_TYPE);
    types.put("sortTool", _SORT_TOOL_TYPE);
    types.put("favoriteTool", _FAVORITE_TOOL_TYPE);
    types.put("exportOptions", _EXPORT_OPTIONS_TYPE);
    types.put("printerFriendlyView", _PRINTER_FRIENDLY_VIEW_TYPE);
    types.put("findMember", _FIND_MEMBER_TYPE);
    // The factory is built with this namespace, the default node type for names not in the map,
    // and the map itself. The same namespace string must match the one used by the descriptors
    // above.
    types.put("saveConfirmation", _SAVE_CONFIRMATION_TYPE);

    // Register a parser factory for the bibeans namespace with the manager.
    UINodeParserFactory factory = new UINodeParserFactory(
      "http://xmlns.oracle.com/bibeans",
      BaseUINodeType.getDefaultUINodeType(),
      types
    );
    ((AbstractUINodeParserFactory) factory).registerSelf(manager);

    // Returns the argument unchanged when it was non-null. Otherwise it returns the default
    // manager created above, now carrying the bibeans factory.
    return manager;
  }


  /**
   * The descriptor initializers call this during static initialization, where a checked exception
   * cannot be thrown. The ClassNotFoundException is therefore turned into NoClassDefFoundError, an
   * Error, which propagates as is and makes initialization of this class fail.
   */
  static Class loadClass(String c) {
    try {
      return Class.forName(c);
    } catch (ClassNotFoundException ex) {
      // Only the message is carried over; the ClassNotFoundException is not attached as a cause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Static initializers run in text order, so these fields are first read and written by the
   * descriptor initializers above, while they still hold their default null. They have no
   * initializers of their own, so the Classes stored earlier are never overwritten once the
   * initializers reach these lines. These fields are package-private and non-final, and they are
   * written lazily through the ternaries.
   */
  static Class dataBoundValueClass;
  static Class stringClass;
  static Class booleanClass;  
}
