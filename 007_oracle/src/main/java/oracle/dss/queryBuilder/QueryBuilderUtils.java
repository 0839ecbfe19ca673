/*
 * Static helpers for the Query Builder UI. They cover joining lists into text, finding items in
 * combo boxes, and swapping a container's contents for a "not available" label. They also save
 * Selection objects as favorites into metadata folders, filter measures and attributes, and run a
 * popup that picks a dimension member into a combo editor. One shared label and one saved
 * component are static, so every call to setAvailable, for any container, works on the same two
 * objects. Saving runs saveAs, then the chooser dialog, then save(selection, name, folder, type),
 * which for member saves rewrites a clone and recurses as a step save that rebinds it in the
 * folder.
 */
package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.dimensionList.DimensionListDialog;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.persistence.gui.BasicPersistenceObjectFilter;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AttributeListStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Utility;

/**
 * This is a collection of static methods used by the Query Builder.
 */
public class QueryBuilderUtils
{
  // Flag to turn debugging on and off. In production code, set to false to optimize
  // out debug code.
  private static final boolean DEBUG = false;

  /**
   * One label instance shared by all containers; a Swing component has only one parent, so adding
   * it to a second container takes it out of the first. Its alignment is set once in the static
   * block below.
   */
  private static JLabel m_lblNotAvailable = new JLabel();
  /**
   * First child of the last container that was marked unavailable; setAvailable(true) puts it back
   * at index 0. It is shared across all containers, like the label.
   */
  private static Component m_component;
  static { m_lblNotAvailable.setHorizontalAlignment(SwingConstants.CENTER);}
  
  /**
   * Converts a Vector of objects to a comma delimited string, listing at most
   * intMaxItems items.
   */
  public static String getCommaDelimitedString(Vector objs, int intMaxItems)
  {
    StringBuffer strBuffer = null;
    boolean blnItemsInList = false;

    if (objs != null)
    {
      strBuffer = new StringBuffer(); 

      // The loop stops at the smaller of the size and the limit; for example, [a, b, c] with limit
      // 2 yields "a,b..." and [a, b] with limit 5 yields "a,b".
      int intLoopMax = Math.min(objs.size(),intMaxItems); 
      int i;
      for (i = 0; i < intLoopMax; i++)
      {
        // A comma precedes every item except the first, since blnItemsInList is false only on the
        // first pass.
        if ((i < intLoopMax)  &&  blnItemsInList)
          strBuffer.append(",");

        strBuffer.append(objs.elementAt(i));
        blnItemsInList = true;
      }

      // The ellipsis marks items that were cut off; with a limit of 0 and a non-empty Vector the
      // result is just "...".
      if (i == intMaxItems  && objs.size() > intMaxItems)
        strBuffer.append("...");

      // An empty Vector, or one whose items all print as empty text, gives null rather than "".
      if (strBuffer.length() > 0)
        return strBuffer.toString();
      else
        return null;
    }
    else
    return null;
  }

  /**
   * Converts a Vector of objects to a comma delimited string.
   */
  public static String getCommaDelimitedString(Vector objs)
  {
    // Same joining rule with no limit and no ellipsis, also with a bare comma, so [a, b] gives
    // "a,b".
    StringBuffer strBuffer = null;
    boolean blnItemsInList = false;

    if (objs != null)
    {
      strBuffer = new StringBuffer(); 

      for (Enumeration e = objs.elements(); e.hasMoreElements();)
      {
        if (e.hasMoreElements()  &&  blnItemsInList)
          strBuffer.append(",");

        strBuffer.append(e.nextElement());
        blnItemsInList = true;
      }

      if (strBuffer.length() > 0)
        return strBuffer.toString();
      else
        return null;
    }
    else
    return null;
  }

   /**
   * Converts an Array of objects to a comma delimited string.
   */
  public static String getCommaDelimitedString(Object[] objs)
  {
    StringBuffer strBuffer = null;
    boolean blnItemsInList = false;

    if (objs != null)
    {
      strBuffer = new StringBuffer(); 

      // Unlike the Vector versions, items are separated by a comma and a space, so {a, b} gives
      // "a, b"; an empty array gives null.
      for (int i = 0; i < objs.length; i++)
      {
        if (i < objs.length  &&  blnItemsInList)
          strBuffer.append(", ");

        strBuffer.append(objs[i]);
        blnItemsInList = true;
      }

      if (strBuffer.length() > 0)
        return strBuffer.toString();
      else
        return null;
    }
    else
    return null;
  }
   
  /**
   * The shared label is skipped so that it stays visible while the rest of the container is
   * hidden.
   */
  private static void setComponentsVisible(Container target, boolean blnVisible)
  {
    int intChildren = target.getComponentCount();
    for(int i = 0; i < intChildren; i++)
    {
      Component c = target.getComponent(i);
      if(!c.equals(m_lblNotAvailable))
        c.setVisible(blnVisible);
    }
  }
  
  public static void setAvailable(Container target, boolean blnAvailable, String strNotAvailable)
  {
    // The text is set before the availability switch, so it changes even when the container is
    // being made available.
    m_lblNotAvailable.setText(strNotAvailable);
    setAvailable(target, blnAvailable);
  }
  
  /**
   * Hides all children and adds the shared label when unavailable; when available, shows them
   * again, removes the label and moves the saved component back to the front.
   */
  public static void setAvailable(Container target, boolean blnAvailable)
  {
    setComponentsVisible(target, blnAvailable);

    if(!blnAvailable)
    {
      // Show the "not available" label in place of the hidden components
      if(!target.isAncestorOf(m_lblNotAvailable))
      {

        try
        {
          // Records the current first child before the label is added at the end; on an empty
          // container the exception is ignored and m_component keeps the value from an earlier
          // call.
          m_component = target.getComponent(0);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
        }

        target.add(m_lblNotAvailable);
      }
    }
    else
    {
      // Only acts if the label is currently inside this container, so calling this on a container
      // that was never made unavailable changes nothing beyond visibility.
      if(target.isAncestorOf(m_lblNotAvailable))
      {
        target.remove(m_lblNotAvailable);
        // If a component has been saved place it back in the Container
        if(m_component != null && m_component.getParent() == target)
          target.add(m_component, 0);
      }
    }
  }
  
  
  /**
   * Return the index of an item at within a JComboBox constaining a given 
   * dimension value. Return -1 if not found.
   */
  public static int getItemAt(JComboBox cboSource, String strValue)
  {
    // DimensionMember items match on their member ID; any other item matches on its toString text.
    // Null arguments give -1.
    if (cboSource != null && strValue != null)
    {
      int intMax = cboSource.getItemCount();

      for (int i = 0; i < intMax; i++)
      {
        Object objCurrent = cboSource.getItemAt(i);
        if (objCurrent instanceof DimensionMember)
        {
          DimensionMember dimValue = (DimensionMember) objCurrent;
          if (dimValue.getDimMemberID().equals(strValue))
            return i;
        }
        else
          if (objCurrent.toString().equals(strValue))
            return i;
      }

      return -1;
    }
    else
      return -1;
  }

  /**
   * Return true if the specified object is a member of the JComboBox.
   */
  public static boolean contains(JComboBox cboSource, Object objTarget)
  {
    return (Utils.indexOf(cboSource, objTarget) != -1);
  }

  
   /**
    * Returns the last index at which an object of the same class as the given
    * object is found in the list. Returns -1 if there is none.
    */
   public static int lastIndexOf(JComboBox cboSource, Object objTarget)
   {
      int intLastIndex = -1;

         
      if (cboSource != null && objTarget != null)
      {
         int intMax = cboSource.getItemCount();
         // The match uses exact class equality, so subclasses do not count; for example, with
         // items [String, DimensionMember, String] and a String target, the result is 2.
         Class className = objTarget.getClass();
         
         for (int i = 0; i < intMax; i++)    
         {
            if (cboSource.getItemAt(i).getClass() == className)
                  intLastIndex = i;
         }

         return intLastIndex;         
      }
      else
         return intLastIndex;
      
   }
  
  
  /**
   * Convenience method used for getting a resource
   */
  public static Image getImageResource(String strName)
  {
    Image image = null;

    try
    {
      // The Class object is looked up by name once and cached in queryBuilderUtilsClass for later
      // calls.
      image = Utils.getImageResource(queryBuilderUtilsClass == null ? (queryBuilderUtilsClass = classForName("oracle.dss.queryBuilder.QueryBuilderUtils")) : queryBuilderUtilsClass, strName);
    }
    
    catch(Exception e)
    {
      // Any failure is printed and the method returns null instead of throwing.
      System.out.println("Exception loading image ("+strName+") excep = "+e);
    }
    
    return image;    
  }

  
   /**
    * Given an array of MDObjects, returns an array of the object UniqueIDs
    */
   public static String [] convertToUniqueID(MDObject [] mdObjects)
   {      
      String [] strUniqueIDs = null;
      
      // A null array gives null; otherwise the result has the same length and order as the input.
      if (mdObjects != null)
      {
         int count = mdObjects.length;
         strUniqueIDs = new String[count];
         
         for (int i = 0; i < count; i++)
         {
            strUniqueIDs[i] = mdObjects[i].getUniqueID();
         }
         
         return strUniqueIDs;
      }
      else
         return strUniqueIDs;
   }


  
   /**
    * Launches a Save Favorite Dialog Box.
    */
  public static void saveAs(
    Selection selection,
    QueryBuilder queryBuilder,
    DimensionPanel pnlDimension)
  {

    final String strFavorites = QueryBuilder.getIntlString("titleFavorites");
    SaveFavoriteDialog dlg =
      new SaveFavoriteDialog(
        queryBuilder.getMetadataManager().getMDRoot());
    
    dlg.setLocale(queryBuilder.getLocale());
    dlg.setHelpProvider(queryBuilder.getHelpProvider());
    // Restricts the chooser to Selection objects and makes that filter the default one shown.
    dlg.addPersistenceObjectFilter(
      new BasicPersistenceObjectFilter("Selection", strFavorites));
    dlg.setDefaultPersistenceObjectFilter(strFavorites);
    // The current persisted name of the selection is offered as the default, else a localized "New
    // Favorite".
    String strName = selection.getPersistableAttributes(null).getObjectName();
    
    if (strName == null) {
      strName = QueryBuilder.getIntlString("New Favorite");
    }

    dlg.setSelectedObjectName(strName);

    // The save happens only when showSaveDialog returns 3; any other result leaves the selection
    // unsaved and the favorites unchanged.
    if (dlg.showSaveDialog(queryBuilder.getParentFrame()) == 3)
    {      
      QueryBuilderUtils.save(
        selection,
        dlg.getSelectedObjectName(),
        (MDFolder)dlg.getCurrentDirectory(),
        dlg.getSaveType(),
        queryBuilder);
      
      // The favorites list is reloaded after saving so that the new entry shows up; a panel
      // without a favorites panel skips this.
      FavoritesPanel pnlFavorites = pnlDimension.getFavoritesPanel();
      
      if (pnlFavorites != null)
        pnlFavorites.reloadFavorites();
    }
  }


  /**
   * Invokes a save operation on the selection  associated
   * with the specified strSelectionID.
   */
  public static void save(Selection selection, QueryBuilder queryBuilder,
    String strSelectionID, int intSaveType)
  {
    try
    {
      // Resaves over an existing favorite by reusing its stored name and parent folder; lookup
      // failures go to the error handler.
      MDSelection mdSelection =
        queryBuilder.getMetadataManager().getSelectionByUniqueID(
          strSelectionID);
      MDFolder parent = (MDFolder)mdSelection.getParent();
      save(selection, mdSelection.getName(), parent, intSaveType, queryBuilder);
    }
    catch (MetadataManagerException e)
    {
      queryBuilder.getErrorHandler().error(e, "QueryBuilderUtils", "save");
    }
  }

  /**
   * Saves the selection given the name, parent directory,
   * save type, and query builder.
   */
  public static void save(Selection selection, String strName,
    MDFolder parent, int intSaveType, QueryBuilder queryBuilder)
  {
    try
    {
      // Save types other than SAVE_MEMBERS and SAVE_STEPS, such as the -1 that getSaveType can
      // return, do nothing.
      if (intSaveType == SaveFavoriteDialog.SAVE_MEMBERS)
      {
        // A clone is rewritten so that the caller's selection keeps its own steps.
        Selection tmpSelection = (Selection)selection.clone();

        QueryAccess qa = queryBuilder.getQuery().createQueryAccess();
        qa.setSelection(tmpSelection);

        // Get the member steps
        MemberStep ms =
          DataUtils.getDataAccessMembers(
            qa.getDataAccess(tmpSelection.getDimension()));

        // If no steps, create a default step for this selection being saved
        if (ms == null)
          ms = new MemberStep(tmpSelection.getDimension());

        // The member step is tied to the clone's dimension and hierarchy whether it came from the
        // data access or was newly made.
        ms.setDimension(tmpSelection.getDimension());
        ms.setHierarchy(tmpSelection.getHierarchy());
        
        ms.setAction(0);

        // Remove all steps and add the member step
        tmpSelection.removeAllSteps();
        // After this, the clone holds exactly one step listing the current members, so the saved
        // favorite is a fixed member list rather than the original steps.
        tmpSelection.addStep(ms);
        
        // The temporary query access is released before recursing; the recursive call takes the
        // SAVE_STEPS branch, which binds the clone under the name.
        qa.release();
        save(tmpSelection, strName, parent, SaveFavoriteDialog.SAVE_STEPS, queryBuilder);
      }
      else if(intSaveType == SaveFavoriteDialog.SAVE_STEPS)
        parent.rebind(strName, selection);
    }
    catch (Exception e)
    {
      // Any failure, including one from rebind, is reported through the error handler rather than
      // thrown.
      queryBuilder.getErrorHandler().error(e, "QueryBuilderUtils", "save");
    }

  }

  /**
   * Returns a Vector of the visible dimensions.
   */
  public static Vector getVisibleDimensions(QueryBuilder queryBuilder)
  {
    Vector dimensions = new Vector();
    // The configured IDs are kept only if the metadata manager resolves each to a dimension; a
    // lookup failure is reported and the loop goes on with the next ID.
    String [] strVisibleDimensions = queryBuilder.getVisibleDimensions();
      
    if(strVisibleDimensions != null && strVisibleDimensions.length > 0)
    {
      for(int i = 0; i < strVisibleDimensions.length; i++)
        try
        {
          MDDimension mdDim = queryBuilder.getMetadataManager().getDimensionByUniqueID(strVisibleDimensions[i]);
          if(mdDim != null)
            dimensions.addElement(strVisibleDimensions[i]);                  
        }
        catch(MetadataManagerException mme)
        {
          queryBuilder.getErrorHandler().error(mme, (queryBuilderUtilsClass == null ? (queryBuilderUtilsClass = classForName("oracle.dss.queryBuilder.QueryBuilderUtils")) : queryBuilderUtilsClass).getName(), "getVisibleDimensions");
        }  
      
      // If none of the configured IDs resolved, or none were configured, the fallback list from
      // m_qautil is used instead.
      if(dimensions.size() == 0)      
        dimensions = queryBuilder.m_qautil.getVisibleDimensions("dimName");      
        
      return dimensions;
    }
    else
    {
      dimensions = queryBuilder.m_qautil.getVisibleDimensions("dimName");
      return dimensions;
    }
  }

  
  /**
   * Updates the dimension member pairs where the dimension exists in both the old
   * and new QDRs, except the measure dimension, with the value in the oldQDR.
   */
  public static OlapQDR keepOldDimensionMembers(OlapQDR oldQDR, OlapQDR newQDR)
  {
    if(oldQDR != null && newQDR != null)
    {       
      // Mutates newQDR in place and returns it; if either argument is null it comes back
      // unchanged.
      for(Enumeration dims = newQDR.getDimensions(); dims.hasMoreElements();)
      {
        String dimensionID = (String)dims.nextElement();        
        if(!dimensionID.equals(newQDR.getMeasureDim()))
        {
          OlapQDRMember newMember = (OlapQDRMember)newQDR.getDimMember(dimensionID);
          OlapQDRMember oldMember = (OlapQDRMember)oldQDR.getDimMember(dimensionID);

          // Only dimensions set in both QDRs with different members are overwritten; for example,
          // new Time=Q2 and old Time=Q1 leave Time=Q1 in the result.
          if(newMember != null && oldMember != null && !oldMember.equals(newMember))
            newQDR.addDimMemberPair(dimensionID, oldMember);
        }
      }
        
      return newQDR;
    }
    
    
    return newQDR;
    
  }

  /**
   * Returns a DataAccess for an AttributeListStep for a specific dimension, hierarchy, and attribute.
   */
  public static DataAccess getDataAccessForAttributeListStep(String strDimension, String strHierarchy, String strAttribute, QueryBuilder queryBuilder)
  {
    // Builds a throwaway selection whose only step lists the attribute's values for the given
    // dimension and hierarchy.
    Selection tmpSelection = new Selection(strDimension);    
    tmpSelection.setHierarchy(strHierarchy);
    
    AttributeListStep attributeListStep = new AttributeListStep(strDimension, strHierarchy, strAttribute);
    tmpSelection.addStep(attributeListStep);
     
    // Asks the data access for the "value" metadata of each member.
    MetadataMap metadataMap =  new MetadataMap(new String[]{"value"});
        
    return queryBuilder.getAvailableQueryAccess().getQueryAccess().getDataAccess(tmpSelection, metadataMap);
  }
  
  
  /**
   * Returns all attributes of a dimension that are of data type String.
   */
  public static MDAttribute[] getFilteredAttributes(MDDimension dimension, QueryBuilder queryBuilder)
   {   
     MDAttribute[] attributes = null;
    
     try
     {
       attributes = dimension.getAttributes();
        
        if(attributes != null)
        {
          // Keeps only attributes whose "Data Type" property is "String"; a dimension without
          // attributes gives null.
          Vector vAttributes = new Vector();
          
          for(int i = 0; i < attributes.length; i++)
            if (attributes[i].getStrPropertyValue("Data Type").equals("String"))
              vAttributes.addElement(attributes[i]);
          
          attributes = (MDAttribute[])Utility.copyVectorToArray(vAttributes);
          return attributes;
        }
     }
     catch(MetadataManagerException e)
     {
       queryBuilder.getErrorHandler().error(e, "QueryBuilderUtils", "getFilteredAttributes");
     }
     
     return attributes;    
   }
  
  /**
   * Returns a Vector of the measures that are dimensioned by the given
   * dimension. Objects that are not measures are kept.
   */
  public static Vector filterMeasures(MetadataManagerServices metadataManagerServices, Vector measures, String strDimension)
  { 
    Vector filteredMeasures = new Vector();
    
    if(metadataManagerServices != null && measures != null && strDimension != null)
    {
      for(Enumeration e = measures.elements(); e.hasMoreElements();)
      {
        // DimensionMember items are tested by member ID and MDMeasure items by unique ID; any
        // other object passes through unfiltered. Order is kept, and null arguments give an empty
        // Vector.
        Object object = e.nextElement();
        
        if(object instanceof DimensionMember)
        {
          DimensionMember measure = (DimensionMember)object;
          if(DataUtils.isDimensionedBy(metadataManagerServices, measure.getDimMemberID(), strDimension))
            filteredMeasures.addElement(measure);
        }
        else if(object instanceof MDMeasure)
        {
          MDMeasure mdMeasure = (MDMeasure)object;
          if(DataUtils.isDimensionedBy(metadataManagerServices, mdMeasure.getUniqueID(), strDimension))
            filteredMeasures.addElement(mdMeasure);
        }
        else
          filteredMeasures.addElement(object);
      }
      
      return filteredMeasures;
    }
    
    return filteredMeasures;
  }
  
  /**
   * Returns an array of the MDMeasures that are dimensioned by the given dimension.
   */
  public static MDMeasure[] filterMeasures(MetadataManagerServices metadataManagerServices, MDMeasure[] measures, String strDimension)
  {
    // Runs the Vector version on a copy of the array and converts the result back.
    return (MDMeasure[])Utility.copyVectorToArray(filterMeasures(metadataManagerServices, Utility.copyArrayToVector(measures), strDimension));
  }
  

  
  
   /**
    * Displays a popup which allows the user to select a member and reloads the editor with 
    * the newly selected member. 
    */
   public static void updateEditor(QueryBuilder queryBuilder, HyperLinkCombo editor, String strDimension, String strHierarchy)
   {
     // The editor is reset first; it ends up either holding the chosen member or restored by the
     // else branch.
     editor.restoreSilently();

     // A fresh query access is made for the dialog and released at the end.
     QueryAccessUtilities qau =
       new QueryAccessUtilities(queryBuilder.getQueryContext().createQueryAccess(), null, queryBuilder.getErrorHandler());

      QueryAccessDimensionModel qadm =
        new QueryAccessDimensionModel(
          qau, 
          strDimension, 
          strHierarchy,
          queryBuilder.getMetadataManager());
     
      DimensionListDialog dlg =
        new DimensionListDialog(qadm, editor);

      dlg.setHelpProvider(queryBuilder.getHelpProvider());
      dlg.setLocale(queryBuilder.getLocale());
      dlg.getDimensionListPanel().setLabelType(queryBuilder.getDisplayMemberLabelType());
      dlg.getDimensionListPanel().getHierLevelComponent().setDisplayLabelType(queryBuilder.getDisplayLabelType());
            
      // Only OK applies the chosen member; any other result restores the editor.
      if (dlg.display() == StandardDialog.OK)
      {
        // The chosen member ID is read through the model's data access and resolved to a
        // DimensionMember for display.
        String strSelectedMember = dlg.getSelectedMemberUsingDataAccess(qadm.getDataAccess());         
        if (strSelectedMember != null)
        {
          DimensionMember dimValue =  queryBuilder.m_qautil.getDimMember(queryBuilder.getAvailableQueryAccess(), strDimension, strHierarchy, strSelectedMember, queryBuilder.getDisplayMemberLabelType());
          if (dimValue != null)
          {
            // The member is inserted at the top only if absent, so picking it again does not
            // duplicate it; it is then selected wherever it sits.
            if (!QueryBuilderUtils.contains(editor, dimValue))
              editor.insertItemAt(dimValue, 0);
                 
            editor.setSelectedIndex(Utils.indexOf(editor, dimValue));    
          }
        }
      }
      else
        editor.restore();

      qau.getQueryAccess().release();
   }

   static Class queryBuilderUtilsClass;

   /**
    * A missing class is rethrown as NoClassDefFoundError, an Error, so callers need no checked
    * exception handling.
    */
   static Class classForName(String className)
   {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
   }
}
