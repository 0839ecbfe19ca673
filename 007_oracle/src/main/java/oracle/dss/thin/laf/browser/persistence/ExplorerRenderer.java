/*
 * Shared base for the explorer renderers. Its one concrete helper builds the object-type filter
 * row: a "view" prompt, a choice list of the known object types followed by an all-types option,
 * and a go button. The choice's parameter name and element ID both derive from the bean's thin
 * name. The go button submits the parent form with a bi_filter event, so the selected type is
 * posted along with it.
 */
package oracle.dss.thin.laf.browser.persistence;

import java.io.IOException;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.persistence.Explorer;

/**
 * Base renderer for the explorer beans. This
 * class is extended by <code>ExplorerDetailRenderer</code>, 
 * which <code>ExplorerSearchRenderer</code> extends in turn.
 */
public abstract class ExplorerRenderer implements Renderer  {
    /**
     * Creates an object filter.
     */
    protected UINode createObjectFilter(RenderingContext context, Explorer explorer,
            String parentFormName) {
        // The encoder is used only for the request parameter name of the choice.
        URLEncoder encoder = CaboUtils.getURLEncoder(context);
        
        // create filter stuff
        StyledTextBean label = new StyledTextBean(explorer.getResourceString("view"),"OraPromptText");
        // The parameter name is bi_fType plus the thin bean name, encoded. The ID adds a leading
        // underscore and is not encoded. The label points at that ID, so the prompt labels the
        // choice.
        String filterName = encoder.encodeParameter( "bi_fType" +
                explorer.getThinBeanName());
        ChoiceBean filterChoice = new  ChoiceBean(filterName);
        String choiceID = "_" +  "bi_fType" +
                explorer.getThinBeanName();
        label.setLabeledNodeID(choiceID);
        filterChoice.setID(choiceID);

        String[] objectTypes = explorer.getObjectTypes();
        String[] objectTypeNames = explorer.getObjectTypeNames();
        String typeName = null;
        String type = null;
        String currentType = explorer.getObjectType();

        // Display names pair with types by position. When the names array is missing or shorter
        // than the types array, the type itself is shown. An option is preselected when its type
        // equals the current type.
        if (objectTypes != null) {
           for (int i=0; i < objectTypes.length; i++) {
               type = objectTypes[i];

               // falls back to the type when there is no display name for it
               typeName = type;
               if (objectTypeNames != null && objectTypeNames.length > i) {
                   typeName = objectTypeNames[i];
               }
               OptionBean option = new OptionBean(typeName, type);
               if (type.equals(currentType)) {
                    option.setSelected(true);
               }
               filterChoice.addOption(option);
           }
        }
        // The all-types option has an empty value, is always added last, and is selected when the
        // current type is null or empty.
        OptionBean option = new OptionBean(explorer.getResourceString("allTypes"), "");
        if(currentType == null || currentType.equals("")) {
            option.setSelected(true);
        }
        filterChoice.addOption(option);
        
        // add go button
        ButtonBean button = new ButtonBean();
        // One resource string supplies both the button text and its access key.
        NodeUtils.setTextAndAccessKey(button, explorer.getResourceString("go"));
        CaboUtils.setAccessKeyShortDesc(button, explorer.getResourceString("go"), 
                explorer.getResourceString("filterTypeDesc"));
        EventTarget eventTarget = explorer.getEventTarget("bi_filter");
        // No extra parameters are passed; the chosen type travels as the choice's own form field.
        button.setOnClick(CaboUtils.getSubmitFormScriptWithEventTarget(context,
                false, true, true, parentFormName, explorer.getThinBeanName(), 
                "bi_filter", null, eventTarget));
                    
        // The row lays out, in order: the prompt cell, a spacer, the choice cell, a spacer and the
        // go button.
        RowLayoutBean row = new RowLayoutBean();
        SpacerBean separator = new SpacerBean(5, 1);
        CellFormatBean cell = new CellFormatBean();
        cell.setWrappingDisabled(true);
        ((BaseWebBean)cell).setStyleClass("OraPromptText");
        // add the prompt
        cell.addIndexedChild(label);
        row.addIndexedChild(cell);
        row.addIndexedChild(separator);        
        // add the choice
        cell = new CellFormatBean();
        cell.setStyleClass("OraFieldText");
        cell.addIndexedChild(filterChoice);
        row.addIndexedChild(cell);
        row.addIndexedChild(separator);        
        
        // add go button
        row.addIndexedChild(button); 
        
        return row;
    }
    
    /**
     * Renders the explorer; implemented by subclasses.
     */
    abstract public void render(RenderingContext context, UINode node) throws IOException;

}
