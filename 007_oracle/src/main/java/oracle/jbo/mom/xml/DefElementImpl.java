package oracle.jbo.mom.xml;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.common.JboEnvUtil;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
This is an internal class, not for public use.
<p>
A base class for all the constructs declared in the definition xml
files.  A developer should never create an instance of this class
directly. It is always created by the parser while parsing the definitions.
<p>
This class provide functionality that helps you read the contents of an
xml file.  The public interface has as much as can be factored out from
Element class.
 */
public class DefElementImpl extends XMLElement implements Serializable {
  public DefElementImpl(String elem) {
      super(elem);
  }

  public String getElementName() {
    return getTagName();
  }

  public Vector getChildren(String elementName) {
    return JboEnvUtil.convertArrayListToVector(getChildrenList(elementName));
  }
  
  /**
   * Collects only the direct children that are elements whose tag equals elementName, ignoring
   * case. Text and comment nodes are skipped. The list is empty, never null, when nothing matches.
   */
  public ArrayList getChildrenList(String elementName) {
     ArrayList children = new ArrayList();
     NodeList nodes     = getChildNodes();

     if (nodes != null && nodes.getLength() > 0) {
        Object o = null;
        for (int count=0; count < nodes.getLength(); ++count) {
          Node cnode = nodes.item(count);

          if (cnode.getNodeType() == Node.ELEMENT_NODE)
            if (cnode.getNodeName().equalsIgnoreCase(elementName)) 
               children.add(cnode);
        }
        
        return children;

     } else
        return children;
  }

  public Vector getSimilarChildren(String elementName) {
    return JboEnvUtil.convertArrayListToVector(getSimilarChildrenList(elementName));
  }

  /**
   * Matches by substring and is case-sensitive. For example, "Attr" picks up both "Attr" and
   * "AttrArray" children, but "attr" picks up neither.
   */
  public ArrayList getSimilarChildrenList(String elementName) {
     ArrayList children = new ArrayList();
     NodeList nodes     = getChildNodes();

     if (nodes != null && nodes.getLength() > 0) {
        Object o = null;
        for (int count=0; count < nodes.getLength(); ++count) {
          Node cnode = nodes.item(count);

          if (cnode.getNodeType() == Node.ELEMENT_NODE) {
            String name = cnode.getNodeName();
            if (name.indexOf(elementName) > -1)
              children.add(cnode);
          }
        }

        return children;
     } else
        return children;
  }

  /**
   * A missing or empty attribute yields 0. Text that is not a number makes Integer.valueOf throw
   * NumberFormatException.
   */
  public int readInt(String aName) {
    String str = readString(aName);
    
    if (str != null)
      return Integer.valueOf(str).intValue();
    else
      return 0;
  }    

  public long readLong(String aName) {
    String str = readString(aName);

    if (str != null)
      return Long.valueOf(str).longValue(); 
    else
      return 0;
  }
  
  /**
   * Anything other than "true", in any case, reads as false, just as a missing attribute does.
   */
  public boolean readBoolean(String aName) {
    String str = readString(aName);
    
    if (str != null)
      return Boolean.valueOf(str).booleanValue(); 
    else
      return false;
  }
  
  /**
   * aName must be non-empty, because charAt(0) throws on "". A leading '_' routes the read to the
   * first DesignTime section instead of this element's attributes.
   */
  public String readString(String aName) {
    String aValue = null;

    // If the first character of aName is '_',
    // then we need to read this property from the DesignTime section
    if (aName.charAt(0) == '_') 
      aValue = readDesignTimeString(aName);
    else
      aValue = getAttribute(aName);
    
    // An empty value is turned into null, so callers see present-but-empty and absent the same
    // way.
    if (aValue != null && aValue.length() == 0)
      aValue = null;

    return aValue;
  }

  /**
   * Returns the value of this node, or null if the value is empty.
   * @param aName not used
   * @return value of this node
   */
  public String readUserNodeValue(String aName) {
     String aValue = getNodeValue();
          
     if (aValue != null && aValue.length() == 0 )
        aValue = null;
     return aValue;
  }

  private HashMap mDesignTime = null;
  /**
  * Accesses the value in attribute that is specified by the aName
  * attrbiute from a DesignTime section Attr element node.
  * @param aName - the name of the attribute
  * @return aValue - the designTime attribute value in a string form.
  */
  private String readDesignTimeString(String aName) {
    // The DesignTime entries are read once and cached. Later changes to the DOM are not seen. If
    // there is no DesignTime section, the map stays empty but non-null, so later calls return null
    // without scanning again.
    if (mDesignTime == null) {
      // First time access. Read all Attributes from their XML 
      // definition and store in our HashMap and return the
      // value if exists
       
        mDesignTime = new HashMap();
        // getElementsByTagName searches all descendants, not just direct children. Only the first
        // match in document order is used.
        NodeList designTimes = getElementsByTagName("DesignTime");
        if (designTimes.getLength() <= 0)
          return null;
     
        // Only the first DesignTime section is read.
     
        DefElementImpl element = null;
        ArrayList attrList = ((DefElementImpl)designTimes.item(0)).getChildrenList("Attr");
     
        if (attrList == null || attrList.size() <= 0)
          return null;
     
        int count = attrList.size();
             
        for (int i = 0; i < count; i++) {
          element = (DefElementImpl)attrList.get(i);
          String key = element.readString("Name");
          String value = element.readString("Value");
          // A missing Value is stored as "". readString then turns "" back into null, so the
          // caller still gets null.
          if (value == null)
            value = "";

          // If Name repeats, the last entry wins.
          mDesignTime.put(key, value);
        }
    }
    return (String)mDesignTime.get(aName);
  }

  public Vector readStringArray(String aName) {
    return JboEnvUtil.convertArrayListToVector(readStringArrayList(aName));
  }
  
  // retrieves an array of strings. Doesn't intern the strings
  public ArrayList readStringArrayList(String aName) {
    ArrayList aValue = new ArrayList();
    ArrayList attrArrays = null;
    
    if (aName.charAt(0) == '_') {
      // Unlike readDesignTimeString, this is not cached, and the DesignTime section is searched
      // again on every call.
      NodeList designTimes = getElementsByTagName("DesignTime");
      if (designTimes.getLength() > 0)
        attrArrays = ((DefElementImpl)designTimes.item(0)).getChildrenList("AttrArray");
    } else {
      // The attribute is in the main body of the XML and not the designTime section
      attrArrays = this.getChildrenList("AttrArray");
    }
  
    if (attrArrays != null && attrArrays.size() > 0) {
      Iterator i = attrArrays.iterator();
   
      while (i.hasNext()) {
        DefElementImpl array = (DefElementImpl)i.next();
        if (array.readString("Name").equalsIgnoreCase(aName)) {
          // found the matched attribute name: retrive the values for the array
          ArrayList itemList = array.getChildrenList("Item");
          Iterator j = itemList.iterator();
          while (j.hasNext()) {
            DefElementImpl item = (DefElementImpl)j.next();    
            aValue.add(item.readString("Value"));
          }
        }
      }   
    }
    return aValue;
  }

  public Hashtable loadProperties() {
    return JboEnvUtil.convertHashMapToHashTable(loadTableMap("Properties",
                           "Property",
                           "Name",
                           "Value"));
  }
  
  public HashMap loadPropertiesMap() {
    return loadTableMap("Properties",
                           "Property",
                           "Name",
                           "Value");
  }

  public Hashtable loadTable(final String aSection, final String aChildTag,
                       final String aKeyTag, final String aValueTag) {
    return JboEnvUtil.convertHashMapToHashTable(loadTableMap(aSection, aChildTag,
                       aKeyTag, aValueTag));
  }
  
  /**
   * Returns null, not an empty map, when the section is absent or has no aChildTag rows. Only the
   * first section is read. A missing value is stored as null, and a repeated key keeps the last
   * value.
   */
  public HashMap loadTableMap(final String aSection, final String aChildTag,
                       final String aKeyTag, final String aValueTag) {
    HashMap properties = null;
    // The section tag must match exactly, including case, unlike the case-insensitive
    // getChildrenList.
    ArrayList animalsChildren = getChildrenByTagNameNoMutate(aSection);
  
    if (animalsChildren.size() <= 0)
        return null;
  
    // Only the first section with the given tag is read.
  
    int count;
    DefElementImpl child = (DefElementImpl)animalsChildren.get(0);
    ArrayList attrList = child.getChildrenList(aChildTag);
  
    if (attrList == null || attrList.size() <= 0)
      return null;
  
    count = attrList.size();
    properties = new HashMap(count);
           
    for (int i =0; i < count; i++) {
      child = (DefElementImpl)attrList.get(i);
      String key = child.readString(aKeyTag);
      String value = child.readString(aValueTag);
      properties.put(key, value);
    }
            
    return properties;
  }

  /**
   * Compares node names by reference against the interned name, so a node matches only when its
   * name is that same interned String instance. "*" matches every child node, including
   * non-elements.
   */
  private ArrayList getChildrenByTagNameNoMutate(final String name) {
    ArrayList list = new ArrayList();

    String internedName = name.intern();
    NodeList children = getChildNodes();
    int count = children.getLength();
    boolean matchAll = name.equals("*");
    for(int i = 0; i < count; i++) {
      Node child = children.item(i);
      if (matchAll || (child.getNodeName() == internedName) ) {
        list.add(child);              
      }
    } 
    return list;  
  }
  
}
