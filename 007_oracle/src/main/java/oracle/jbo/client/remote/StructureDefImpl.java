/*
 * Client-side structure definition for the view identified by viewId, built from remote attribute
 * descriptions. The full constructor makes one attribute definition per description and files it
 * both by position and by name. getNewAttributeDefHelper makes empty definitions bound to the same
 * module and view.
 */
package oracle.jbo.client.remote;

import java.util.Hashtable;

import oracle.jbo.common.AttributeDefHelper;
import oracle.jbo.common.StructureDefHelper;
import oracle.jbo.common.remote.rAttributeDescription;

public class StructureDefImpl extends StructureDefHelper
{
  ApplicationModuleImpl am;
  int viewId;

  /**
   * Sets only the module and view id; it creates no attribute tables.
   */
  StructureDefImpl(ApplicationModuleImpl am, int viewId)
  {
    this.am = am;
    this.viewId = viewId;
  }
    
  public StructureDefImpl(ApplicationModuleImpl am, int viewId,
                     rAttributeDescription[] descs)
  {
    this.am = am;
    this.viewId = viewId;
    this.attributes = new Hashtable();
    this.attributeList = new AttributeDefHelper[descs.length];
    AttributeDefImpl attr = null;
    for (int i=0; i < descs.length; i++)
    {
      try 
      {
        rAttributeDescription desc = descs[i];
        // columnName and columnNameForQuery become restrictedInsert and restrictedUpdate, with
        // empty strings turned into null.
        String restrictedInsert = desc.columnName;
        String restrictedUpdate = desc.columnNameForQuery;
        if ((restrictedInsert != null) && (restrictedInsert.length() == 0)) {
          restrictedInsert = null;
        }
        if ((restrictedUpdate != null) && (restrictedUpdate.length() == 0)) {
          restrictedUpdate = null;
        }

        // The attribute takes its index i from its position in descs.
        attr = new AttributeDefImpl(am, viewId, desc.name, 
          restrictedInsert, restrictedUpdate, i, 
          desc.type, desc.sqlType, 
          desc.kind, desc.isQueriable,
          desc.isFromReference, desc.updateable, desc.primarykey, 
          desc.mandatory,
          desc.precision, desc.scale, desc.elemClassName);
          
        // When two descriptions share a name, the later one replaces the earlier one in the map,
        // but both stay in attributeList.
        attributes.put(attr.getName(), attr);
          
        // A description whose class cannot be loaded leaves this slot null and its name out of the
        // map.
        attributeList[i] = attr;
          
      } catch (ClassNotFoundException e)
      {
        // attributes whose class cannot be loaded are skipped
      }
    }
  }


  /**
   * Returns a new definition for this module and view, with none of the description fields set.
   */
  protected AttributeDefHelper getNewAttributeDefHelper()
  {
    return new AttributeDefImpl(am, viewId);
  }
}
