/*
 * Moves a dataview's name, local name, description, drilling flag, paging control visibility and
 * position, and HTML paging control width and autosubmit between the wrapped DataviewAttributes
 * and named properties of an ObjectNode. The d_ fields hold default values that initDefaults fills
 * from DataviewDefaultValues. getObjectNode and resetDataviewXML both read those fields, so
 * initDefaults runs before either of them. setXML applies only the properties present in a node,
 * and getObjectNode normally writes only the values that differ from the defaults.
 */
package oracle.dss.dataView;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class DataviewXML {
  public static final String a_version = "version";
  // Attributes
  public static final String a_name = "name";
  public static final String a_localName = "localName";
  public static final String a_description = "description";
  public static final String a_drillingEnabled = "drillingEnabled";
  public static final String a_pagingControlVisible = "pagingControlVisible";
  public static final String a_pagingControlPosition = "pagingControlPosition";
  public static final String a_htmlPagingControlWidth = "htmlPagingControlWidth";
  public static final String a_htmlPagingControlAutosubmit = "htmlPagingControlAutosubmit";



  // end Attributes

  // defaults
  protected String d_name;
  protected String d_localName;
  protected String d_description;
  protected boolean d_drillingEnabled;
  protected boolean d_pagingControlVisible;
  protected int d_pagingControlPosition;
  protected int d_htmlPagingControlWidth;  
    protected boolean d_htmlPagingControlAutosubmit;
  private DataviewAttributes _dataview;
  public DataviewXML(DataviewAttributes dataview) {
    _dataview = dataview;
  }
  /**
   * All defaults come from static getters except drilling enabled, which is the only value read
   * from the ddv instance passed in.
   */
  protected void initDefaults(DataviewDefaultValues ddv) {
    d_name = DataviewDefaultValues.getName();
    d_localName = DataviewDefaultValues.getLocalName();
    d_description = DataviewDefaultValues.getDescription();
    d_drillingEnabled = ddv.isDrillingEnabled();
    d_pagingControlVisible = DataviewDefaultValues.isPagingControlVisible();
    d_pagingControlPosition = DataviewDefaultValues.getPagingControlPosition();        
    d_htmlPagingControlWidth = DataviewDefaultValues.getHTMLPagingControlWidth();       
    d_htmlPagingControlAutosubmit = DataviewDefaultValues.isHTMLPagingControlAutosubmit();       
  }


  // applies the properties found in the node to the dataview
  public void setXML(ObjectNode node) {
    // Each property follows the same pattern: a missing property leaves the matching dataview
    // value as it was, so a partial node updates only what it names.
    PropertyNode pNode = node.getProperty(a_name);
    if (pNode != null) {
      _dataview.setName(pNode.getValueAsString());
    }
    pNode = node.getProperty(a_localName);
    if (pNode != null) {
      _dataview.setLocalName(pNode.getValueAsString());
    }
    pNode = node.getProperty(a_description);
    if (pNode != null) {
      _dataview.setDescription(pNode.getValueAsString());
    }
    
    pNode = node.getProperty(a_drillingEnabled);
    if (pNode != null) {
      _dataview.setDrillingEnabled(pNode.getValueAsBoolean());
    }
    
    pNode = node.getProperty(a_pagingControlVisible);
    if (pNode != null) {
      _dataview.setPagingControlVisible(pNode.getValueAsBoolean());
    }

    // paging control position: 0 above titles, 1 below titles
    pNode = node.getProperty(a_pagingControlPosition);
    if (pNode != null) {
    	// The position is stored by name rather than number; a string matching neither name is
    	// ignored and the current position stays.
    	String tmp = pNode.getValueAsString();
    	if (tmp.equals("PAGING_CONTROL_ABOVE_TITLES")) {
    		_dataview.setPagingControlPosition(0);	
    	}
    	else if (tmp.equals("PAGING_CONTROL_BELOW_TITLES")) {
    		_dataview.setPagingControlPosition(1);	    		
    	}
    }
    pNode = node.getProperty(a_htmlPagingControlAutosubmit);
    if (pNode!= null) {
    	_dataview.setHTMLPagingControlAutosubmit(pNode.getValueAsBoolean());
    }
    pNode = node.getProperty(a_htmlPagingControlWidth);
    if (pNode!= null) {
    	_dataview.setHTMLPagingControlWidth(pNode.getValueAsInteger());
    }
  }

  /**
   * Adds each property whose current value differs from its default, or every property when
   * allProperties is true, and returns the node. It returns null if nothing was added. For
   * example, with allProperties false and only drilling changed, the node comes back holding just
   * drillingEnabled.
   */
  public ObjectNode getObjectNode(ObjectNode node, boolean allProperties) {
    boolean nodeExists = false;
    if (allProperties || !d_name.equals(_dataview.getName())) {
      node.addProperty(a_name, _dataview.getName());
      nodeExists = true;
    }
    if (allProperties || !d_localName.equals(_dataview.getLocalName())) {
      node.addProperty(a_localName, _dataview.getLocalName());
      nodeExists = true;
    }

    if (allProperties || !d_description.equals(_dataview.getDescription())) {
      node.addProperty(a_description, _dataview.getDescription());
      nodeExists = true;
    }

    if (allProperties || (_dataview.isDrillingEnabled() != d_drillingEnabled)) {
      node.addProperty(a_drillingEnabled, _dataview.isDrillingEnabled());
      nodeExists = true;
    }

    if (allProperties ||
        (d_pagingControlVisible != _dataview.isPagingControlVisible())) {
      node.addProperty(a_pagingControlVisible, _dataview.isPagingControlVisible());
      nodeExists = true;
    }

    // A position other than 0 or 1 adds no property, yet nodeExists is still set, so the node can
    // be returned without a position entry.
    if (allProperties ||
        _dataview.getPagingControlPosition() != d_pagingControlPosition) {
    	int tmp =_dataview.getPagingControlPosition();
    	if (tmp == 0) {
    		node.addProperty(a_pagingControlPosition,"PAGING_CONTROL_ABOVE_TITLES");
    	}
    	else if (tmp == 1) {
    		node.addProperty(a_pagingControlPosition,"PAGING_CONTROL_BELOW_TITLES");    		
    	}
    	
      nodeExists = true;
    }
    
    if (allProperties ||
            d_htmlPagingControlAutosubmit != _dataview.isHTMLPagingControlAutosubmit()) {
          	node.addProperty(a_htmlPagingControlAutosubmit, _dataview.isHTMLPagingControlAutosubmit());
          	nodeExists = true;
          }
    
    if (allProperties ||
            d_htmlPagingControlWidth != _dataview.getHTMLPagingControlWidth()) {
          	node.addProperty(a_htmlPagingControlWidth, _dataview.getHTMLPagingControlWidth());
          	nodeExists = true;
          }

    // Callers get null rather than an empty node when the dataview matches its defaults.
    if (nodeExists) {
      return node;
    }
      return null;

  }
  /**
   * Writes all eight defaults back through the dataview setters. These are the same properties
   * that getObjectNode compares and that setXML reads.
   */
  public void resetDataviewXML() {
  	_dataview.setName(d_name);
  	_dataview.setLocalName(d_localName);
  	_dataview.setDescription(d_description);
  	_dataview.setDrillingEnabled(d_drillingEnabled);
  	_dataview.setPagingControlVisible(d_pagingControlVisible);
  	_dataview.setPagingControlPosition(d_pagingControlPosition);  	
  	_dataview.setHTMLPagingControlAutosubmit(d_htmlPagingControlAutosubmit);
  	_dataview.setHTMLPagingControlWidth(d_htmlPagingControlWidth);

  }
}
