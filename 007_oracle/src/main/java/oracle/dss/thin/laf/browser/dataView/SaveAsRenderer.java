/*
 * Builds and renders the Save As form from the SaveAs state on the node: a header, a table of
 * labeled inputs for name, description and keywords, a read-only location line with a tip, and a
 * script that submits the bi_save and bi_cancel events. Every request parameter and element ID is
 * suffixed with the tool's bean name, and addControls lays out each label and control as one table
 * row aligned for the reading direction. The form is assembled as a bean tree and rendered in one
 * call at the end.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.TipBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.dataView.SaveAs;
import oracle.dss.thin.beans.dataView.SaveAsBean;

/**
 * Renders the Save As tool
 */
public class SaveAsRenderer implements Renderer
{
  /**
   * Renders the Save As form
   */
  public void render(RenderingContext context, UINode node) 
    throws IOException
  {
    // Get the client state object
    SaveAs saveAs = (SaveAs)node.getAttributeValue(context, SaveAsBean.SAVEAS_TOOL_ATTR);

    // A missing attribute yields a default SaveAs only so the localized text for error 19067 can
    // be logged as "BIB-19067 <message>"; the form is still built from that object's defaults.
    if (saveAs == null)
    {
      saveAs = new SaveAs();
      saveAs.setLocale(context.getLocaleContext().getLocale());
      String errorCode = "19067";
      String msg = saveAs.getResourceString(errorCode);
      context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}", new String[]
            {
              errorCode, msg
            }));        
    }
    
    // The parent form name is needed by the submit scripts built at the end.
    String parentFormName = CaboUtils.getParentFormName(context, node);      
    URLEncoder encoder = CaboUtils.getURLEncoder(context);                            
    FileUtils.getImageBaseURI(context);                      
    // reading direction 2 is right-to-left
    boolean isRTL = (context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_RIGHT_TO_LEFT);

    StackLayoutBean stack = new StackLayoutBean();    
    stack.addIndexedChild(new HeaderBean(saveAs.getResourceString("saveAs")));         
    stack.addIndexedChild(new SpacerBean(1, 10));           
    
    TableLayoutBean table = new TableLayoutBean();
    table.setCellSpacing(3);       
    table.setWidth("100%");      
    stack.addIndexedChild(table);

    StyledTextBean label = new StyledTextBean("OraPromptText");
    NodeUtils.setTextAndAccessKey(label, saveAs.getResourceString("name"));
    // Parameter names are URL-encoded with the bean name appended, such as "bi_sName" plus the
    // bean name, while the element ID is the same text with a leading underscore; setLabeledNodeID
    // ties the label to that ID.
    TextInputBean field = new TextInputBean(encoder.encodeParameter("bi_sName" + saveAs.getThinBeanName()), 
                                            saveAs.getName(), 20, 1);                          
    String nameID = "_bi_sName" + saveAs.getThinBeanName();    
    field.setID(nameID);    
    label.setLabeledNodeID(nameID);         
    addControls(table, label, field, isRTL);    
      
    label = new StyledTextBean("OraPromptText");
    NodeUtils.setTextAndAccessKey(label, saveAs.getResourceString("description"));    
    field = new TextInputBean(encoder.encodeParameter("bi_desc" + saveAs.getThinBeanName()), 
                              saveAs.getDescription(), 40 ,1);
    String descriptionID = "_bi_desc" + saveAs.getThinBeanName();    
    field.setID(descriptionID);    
    label.setLabeledNodeID(descriptionID);         
    addControls(table, label, field, isRTL);    

    label = new StyledTextBean("OraPromptText");
    NodeUtils.setTextAndAccessKey(label, saveAs.getResourceString("keywords")); 
    field = new TextInputBean(encoder.encodeParameter("bi_keys" + saveAs.getThinBeanName()), 
                              saveAs.getKeywords(), 40, 1);
    String keywordsID = "_bi_keys" + saveAs.getThinBeanName();    
    field.setID(keywordsID);    
    label.setLabeledNodeID(keywordsID);         
    addControls(table, label, field, isRTL);    

    // "in" and the folder name go in separate fields
    String location = saveAs.getLocation();
    // A null or empty location is shown as the root folder name, but only for display; the bi_loc
    // parameter below still carries getLocation() unchanged.
    if (location == null || location.equals(""))
      location = saveAs.getRootName();
    label = new StyledTextBean(saveAs.getResourceString("in"), "OraPromptText");
    StyledTextBean locationLabel = new StyledTextBean(location, "OraDataText");        
    addControls(table, label, locationLabel, isRTL);    

    TipBean tip = new TipBean(saveAs.getResourceString("folderInfo"));
    // An empty spacer takes the label cell so the tip lines up under the input fields.
    addControls(table, new SpacerBean(0, 0), tip, isRTL);        
                                        
    // Write the script to submit the page.    
    String[][] _params = new String[][] 
    { 
      { "bi_loc" + saveAs.getThinBeanName(), saveAs.getLocation() },     
      { "bi_overwrite" + saveAs.getThinBeanName(), "no" }     
    };

    // Two submit scripts are concatenated, one per event, and both send the location and
    // bi_overwrite set to "no".
    ScriptBean toolSubmitScript = new ScriptBean();
    toolSubmitScript.setText(CaboUtils.getViewToolSubmitFormScript(context, parentFormName,
                             saveAs.getThinBeanName(), "bi_save", _params,
                             saveAs.getEventTarget("bi_save")) +
                             CaboUtils.getViewToolSubmitFormScript(context, parentFormName,
                             saveAs.getThinBeanName(), "bi_cancel", _params,
                             saveAs.getEventTarget("bi_cancel")));
    stack.addIndexedChild(toolSubmitScript);
    stack.render(context);
  }  

  /**
   * addControls - Adds a row holding a label cell and a field to the table
   */
  protected void addControls(TableLayoutBean table, UINode label, UINode field, 
                             boolean isRTL)
  {
    // The label sits in a non-wrapping cell aligned toward the field that follows it:
    // right-aligned for left-to-right text, left-aligned for right-to-left.
    RowLayoutBean row = new RowLayoutBean();     
    CellFormatBean cell = new CellFormatBean();
    cell.setWrappingDisabled(true);
    cell.setStyleClass( "OraPromptText" );                          

    cell.setHAlign((isRTL) ? "left" : "right");             
    cell.addIndexedChild(label);      
    row.addIndexedChild(cell);
    row.addIndexedChild(field);
    table.addRowLayout(row);
  }
}
