package oracle.dss.thin.laf.browser.persistence;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.Enumeration;

import javax.naming.NamingException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.TreeBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.SaveAs;
import oracle.dss.thin.beans.persistence.ExplorerNode;
import oracle.dss.thin.beans.persistence.ExplorerTree;
import oracle.dss.thin.beans.persistence.ExplorerTreeBean;

/**
 * <p>
 * The renderer for the ExplorerTree
 *
 */
public class ExplorerTreeRenderer extends ExplorerRenderer
{
    public void render(RenderingContext context, UINode node) throws IOException
    {
        // get the browser's explorer tree object
        ExplorerTree explorerTree = (ExplorerTree)node.getAttributeValue(context,ExplorerTreeBean.EXPLORER_TREE_ATTR);
        // its our job to create it if not present
        if (explorerTree == null)
        {
            // With no tree attribute, a default tree is built for this render call only and error
            // 19054 is logged as "BIB-19054 <message>". Its locale is set first so the message
            // comes out in the page's language.
            explorerTree = new ExplorerTree();
            explorerTree.setLocale(context.getLocaleContext().getLocale());
            String errorCode = "19054";
            String msg = explorerTree.getResourceString(errorCode);
            context.getErrorLog().logMessage(
            MessageFormat.format("{0}-{1} {2}",new String[]{"BIB",errorCode, msg}));
        }

       // need to set this for submitting  forms
       String parentFormName = CaboUtils.getParentFormName(context, node);

       // Determine the image path:
       String imagePath = FileUtils.getImageBaseURI(context);
       boolean isRightToLeft = (context.getLocaleContext().getReadingDirection()
                                                                  ==
                                LocaleContext.READING_DIRECTION_RIGHT_TO_LEFT);
       StackLayoutBean contents = new StackLayoutBean();
       UINode searchArea = null;
       boolean topControlsExist = false;
       //  Table to hold the topmost controls (search, title, filter).
       TableLayoutBean top = new TableLayoutBean();
       // Row that adds vertical space between the controls
       RowLayoutBean verticalSpace = new RowLayoutBean();
       // space between controls
       CellFormatBean cell = new CellFormatBean(5,
               1);
       cell.setHeight("5");
       // This one verticalSpace row is added after each top control, so a change to it changes
       // every gap.
       verticalSpace.addIndexedChild(cell);
       // create the search  area
       if (explorerTree.isSearchVisible())
       {
           searchArea = createSearchArea(context, explorerTree,
           parentFormName);
           top.addIndexedChild(searchArea);
           top.addIndexedChild(verticalSpace);
           topControlsExist = true;
       }

       // An empty title is treated like a missing one, and no row is added.
       if (explorerTree.getTitle() != null
           && explorerTree.getTitle().length() > 0)
       {
           RowLayoutBean row = new RowLayoutBean();
           cell = new CellFormatBean(5, 1);
           cell.setHAlign("left");
           //make up a simple UI Node
           cell.addIndexedChild(new StyledTextBean(explorerTree.getTitle(),
           "OraPromptText"));
           row.addIndexedChild(cell);
           top.addIndexedChild(row);
           top.addIndexedChild(verticalSpace);
           topControlsExist = true;
       }
       // add the object filter buttons if visible
       if (explorerTree.isObjectFilterVisible())
       {
           UINode objectFilter = createObjectFilter(context, explorerTree,
           parentFormName);
           top.addIndexedChild(objectFilter);
           top.addIndexedChild(verticalSpace);
           topControlsExist = true;
       }
       // add a thin horizontal line after the top controls
       if (topControlsExist)
       {
           // The separator line, and the top table itself, are added only when at least one top
           // control exists. Otherwise contents holds just the tree.
           RowLayoutBean rowLine = new RowLayoutBean();
           CellFormatBean cellFormat = new CellFormatBean(
                                           5
                                       , 1);
           cellFormat.setStyleClass("OraBGAccentVeryDark");
           SpacerBean spaceHolder = new SpacerBean();
           spaceHolder.setHeight(1);
           spaceHolder.setWidth("100%");
           cellFormat.addIndexedChild(spaceHolder);
           rowLine.addIndexedChild(cellFormat);
           top.addIndexedChild(rowLine);
           top.addIndexedChild(verticalSpace);
           contents.addIndexedChild(top);
       }
       // Looking up the model can throw NamingException. It is passed to the tree's error handler
       // and rethrown unchecked as 19350, so nothing is rendered.
       try
       {
           DataSet nodes;
           nodes = explorerTree.getModel();
           // update the string properties for nodes
           updateProperties(context, explorerTree, parentFormName, nodes,
           imagePath, isRightToLeft);
           // Create the TreeBean with the nodes
           TreeBean tree = new TreeBean();
           // The nodes are handed to the TreeBean only after updateProperties has set their text,
           // icons and scripts.
           tree.setNodes(nodes);
           contents.addIndexedChild(tree);
       }
       catch (NamingException e)
       {
           explorerTree.getErrorHandler().error(e,
                                                this.getClass().getName()
                                              , "render()");
           throw new ThinRuntimeException("19350",
                                          explorerTree.getResourceString(
                                                                     "19350")
                                        , e);
       }
       // Now render!
       contents.render(context);
    }

    /**
     * Goes through the given nodes; sets the destination scripts;
     * sets the root text; decides which icon to use for rendering. This will
     * recursively update child nodes for all folders that are children
     * of a given node and all their child nodes and so on.
     * <p>
     * @param context a RenderingContext
     * @param explorerTree the explorerTree object
     * @param parentFormName the name of the parent form
     * @param nodeSet the nodes to process
     * @param imagePath the path to folder images
     * @param isRightToLeft is the display right-to-left
     */
    protected void updateProperties(RenderingContext context
                                  ,ExplorerTree explorerTree
                                  ,String parentFormName
                                  ,DataSet nodeSet
                                  ,String imagePath
                                  ,boolean isRightToLeft
                                  )
    {
        if (nodeSet == null)
        {
            return;
        }
        EventTarget selectT = explorerTree.getEventTarget("bi_select");
        EventTarget selectFolderT = explorerTree.getEventTarget(
                 "bi_selFolder");

        EventTarget expT = explorerTree.getEventTarget("bi_expand");
        EventTarget colT = explorerTree.getEventTarget("bi_collapse");

        ExplorerNode node = null;
        String destinationJS = null;
        String expandFolderJS = null;
        String collapseFolderJS = null;

        EventTarget eventTarget = null;
        String eventName = null;
        String[][] _extraParams = null;

        // nodeSet must be a DataObjectList of ExplorerNode items. Any other type fails on these
        // casts.
        for (int i=0; i<((DataObjectList)nodeSet).getLength(); i++)
        {
            node = (ExplorerNode) ((DataObjectList)nodeSet).getItem(i);

            // A node with a null or empty full path is treated as the root and shown with the
            // tree's root name.
            if (node.getFullPathName() == null || node.getFullPathName().equals(""))
            {
                node.putProperty("text", explorerTree.getRootName());
            }

            // Folders submit only their path. Other objects also submit their type. The same
            // _extraParams are reused below for the expand and collapse scripts.
            if (node.isFolder())
            {
                _extraParams = new String[][]{
                                          {"bi_fpName", node.getFullPathName()}};

                eventTarget = selectFolderT;
                eventName = "bi_selFolder";
            }
            else
            {
                _extraParams = new String[][]{
                                             {"bi_fpName",node.getFullPathName()},
                                             {"bi_oType",node.getType()}
                                             };
                eventTarget = selectT;
                eventName = "bi_select";
            }

            // Check if this nodeSet is for the save object. If so, then modify the destination.
            // i.e., make the save button javascript gather up the values from the save as section
            // before submitting.
            SaveAs saveAs = explorerTree.getSaveAs();

            // The save-as script is built only when the frame, form and bean names are all set.
            // Otherwise the plain submit script is used.
            if ((saveAs != null) && (saveAs.getFrameName() != null) &&
                (saveAs.getFormName() != null) &&
                (saveAs.getThinBeanName() != null))
            {
                // Since we're saving, then we want to set the name, description
                // and keywords.
                String saveAsName = saveAs.getThinBeanName();

                StringBuffer saveAsUpdate = new StringBuffer();

                // The prefix script reads the name, description and keywords from the save-as form
                // in another frame. The field names end in the save-as bean name, so for "sa1"
                // they are bi_sNamesa1, bi_descsa1 and bi_keyssa1.
                saveAsUpdate.append("javascript: var saveAsForm = top.frames['");
                saveAsUpdate.append(saveAs.getFrameName());
                saveAsUpdate.append("'].document.");
                saveAsUpdate.append(saveAs.getFormName());
                saveAsUpdate.append("; var name = saveAsForm.");
                saveAsUpdate.append(
                            "bi_sName" + saveAsName);
                saveAsUpdate.append(".value;");

                saveAsUpdate.append("var description = saveAsForm.");
                saveAsUpdate.append(
                        "bi_desc" +
                                            saveAsName);
                saveAsUpdate.append(".value;");

                saveAsUpdate.append("var keywords = saveAsForm.");
                saveAsUpdate.append(
                        "bi_keys" +
                        saveAsName);
                saveAsUpdate.append(".value;");


                // Get the target and destination and other info, either from
                // the eventTarget or from the explorer tree.
                String thinBeanTarget = explorerTree.getThinBeanName();
                String destinationURL = "";
                String targetFrame = "";
                Dictionary extraParams = null;

                // With no event target for this kind of node, the tree's own bean name, an empty
                // destination and no extra parameters are used.
                if (eventTarget != null)
                {
                    thinBeanTarget =
                        (eventTarget.getThinBeanTarget() != null) ?
                        eventTarget.getThinBeanTarget() : explorerTree.getThinBeanName();
                    destinationURL =
                        (eventTarget.getDestination() != null) ?
                        eventTarget.getDestination() : "";
                    targetFrame = eventTarget.getTargetFrame();
                    extraParams = eventTarget.getExtraEventParameters();
                }

                // The first four values are quoted JavaScript string literals. The last three are
                // left bare because they name the variables set by the prefix script, so the typed
                // values are submitted rather than fixed text.
                String[][] _params = {
                    {"source", "'" + CaboUtils.createStringLiteral(thinBeanTarget) +
                               "'"},
                    {"event", "'" + CaboUtils.createStringLiteral(eventName) +
                              "'"},
                    {"bi_fpName",
                     "'" + CaboUtils.createStringLiteral(node.getFullPathName()) +
                     "'"},
                    {"bi_oType",
                     "'" + CaboUtils.createStringLiteral(node.getType()) +
                     "'"},
                    {"bi_sName" + saveAsName,
                     "name"}, // Need as literal so quotes aren't put on ...
                    {"bi_desc" +
                     saveAsName, "description"},
                    {"bi_keys" +
                     saveAsName, "keywords"}
                };

                // the application specific parameters of the event target
                String[][] _appParams = null;

                // if we have application parameters then add them to the args
                if (extraParams != null)
                {
                    // get the application parameters
                    _appParams = new String[extraParams.size()][2];

                    Enumeration e = extraParams.keys();
                    String name;
                    String value;
                    int j = 0;

                    while (e.hasMoreElements())
                    {
                        // get the key
                        name = (String) e.nextElement();

                        // get the value
                        value = (String) extraParams.get(name);

                        // set the parameter
                        if (value != null)
                        {
                            _appParams[j] = new String[] { name, value };
                        }

                        // j advances for every key, so a key with a null value leaves a null row
                        // at its position in _appParams. The array always has one row per key.
                        j++;
                    }
                }

                destinationJS = saveAsUpdate.toString() +
                                CaboUtils.getSubmitFormScript(context, false,
                        false, true,
                        parentFormName, destinationURL,
                        targetFrame, _params, _appParams, false);
            }
            else
            {
                // get the Javascript to submit the form
                destinationJS = CaboUtils.getSubmitFormScriptWithEventTarget(
                        context, true, false, true, parentFormName,
                        explorerTree.getThinBeanName(),
                        eventName ,_extraParams, eventTarget);
            }

            // The icon is chosen per node from the image path and reading direction, so
            // right-to-left pages can get different folder images.
            node.updateNodeIcon(imagePath, isRightToLeft);
            if (node.isFolder())
            {
                expandFolderJS = CaboUtils.getSubmitFormScriptWithEventTarget(
                        context, true, false, true, parentFormName,
                        explorerTree.getThinBeanName(),
                        "bi_expand", _extraParams, expT);

                node.putProperty("expandDestination", expandFolderJS);
                collapseFolderJS = CaboUtils.getSubmitFormScriptWithEventTarget(
                         context, true,
                        false, true, parentFormName,
                        explorerTree.getThinBeanName(),
                        "bi_collapse", _extraParams, colT);
                node.putProperty("collapseDestination", collapseFolderJS);
                // When folders can't be selected, clicking one toggles it: an expanded folder gets
                // the collapse script and a collapsed one gets the expand script.
                if (explorerTree.isFoldersSelectable())
                {
                    node.putProperty("destination", destinationJS);
                }
                else
                {
                    if (node.isExpanded())
                    {
                        node.putProperty("destination", collapseFolderJS);
                    }
                    else
                    {
                        node.putProperty("destination", expandFolderJS);
                    }
                }
                // Only folders are descended into, through their "nodes" value. A folder without
                // children gives null and the recursion stops here or at the null check at the
                // top.
                DataSet childNodes = (DataSet) node.selectValue(context,
                                                                "nodes");
                if (childNodes != null)
                {
                    updateProperties(context, explorerTree, parentFormName,
                                     childNodes, imagePath, isRightToLeft );
                }
            }
            else
            {
                node.putProperty("destination", destinationJS);
            }
        }
    }

    /**
     * Creates the search area in the GUI when search is enabled.
     *
     * @param context a RenderingContext
     * @param explorer Explorer obj
     * @param parentFormName the name of the parent form
     */
    protected UINode createSearchArea(RenderingContext context,
                                      ExplorerTree explorer,
                                      String parentFormName)
    {
        URLEncoder encoder = CaboUtils.getURLEncoder(context);

        // create the search text field
        StyledTextBean label = new StyledTextBean(explorer.getResourceString(
                "search"),"OraPromptText");
        TextInputBean searchField = new TextInputBean(
                encoder.encodeParameter("bi_str" +
                explorer.getThinBeanName()), "", 10, 1);
        // The label is tied to the field by this ID. For a bean named "tree1" the ID is
        // "_bi_strtree1", while the submitted field name is the encoded "bi_strtree1".
        String fieldID = "_bi_str" + explorer.getThinBeanName();
        label.setLabeledNodeID(fieldID);
        searchField.setID(fieldID);
        
        // create the search button
        ButtonBean button = new ButtonBean();
        NodeUtils.setTextAndAccessKey(button, explorer.getResourceString("go"));
        EventTarget searchEventTarget = explorer.getEventTarget("bi_search");

        CaboUtils.setAccessKeyShortDesc(
              button, explorer.getResourceString("go"), explorer.getResourceString("searchDesc"));
        // the onClick javascript for the button submits the search event
        button.setOnClick(
            CaboUtils.getSubmitFormScriptWithEventTarget(context, false, true, true, parentFormName,
                                      explorer.getThinBeanName(),
                                      "bi_search", null, searchEventTarget));
        // layout the Search area
        RowLayoutBean row = new RowLayoutBean();
        // space between controls
        SpacerBean separator = new SpacerBean(
                5, 1);
        // create the search field section
        CellFormatBean cell = new CellFormatBean();
        cell.setWrappingDisabled(true);
        cell.setStyleClass("OraPromptText");
        cell.addIndexedChild(label);
        row.addIndexedChild(cell);
        row.addIndexedChild(separator);
        // create the search textfield section
        cell = new CellFormatBean();
        cell.setStyleClass("OraFieldText");
        cell.addIndexedChild(searchField);
        row.addIndexedChild(cell);
        // The same separator bean is added twice, once after the label and once after the field.
        row.addIndexedChild(separator);
        // create the Button section
        row.addIndexedChild(button);
        return row;
    }
}
