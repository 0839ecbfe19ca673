package oracle.dss.rules;

import oracle.dss.util.xml.ObjectNode;

/**
  * An interface for classes that can be used as Mergeables and be set and saved to XML.
  * @stereotype interface
  * @see Mergeable
  * @see ObjectNode
  */
public interface MergeableXML extends Mergeable 
{
    /**
     * Returns the java bean XML for this MergeableXML.
     * @param depth   the depth of the branch
     * @param verbose if true, all properties are added, otherwise only properties that have been  changed are added
     * @return the java bean XML for this MergeableXML
     * @see    ObjectNode
     */
    public ObjectNode getXML(boolean depth, boolean verbose);
    
    /**
     * Sets this MergeableXML from XML.
     * @param node   this node is the node of this object
     * @return true if successfully done
     * @see    ObjectNode
     */
    public boolean setXML(ObjectNode node, String version, int reset);   
}
