/*
 * Builds and renders the explorer detail view as a tree of UIX beans: a vertical stack with
 * optional bread crumbs for the current folder, an optional header naming that folder, and a table
 * of the folder's items. The render method reads the ExplorerDetail from the node, then calls
 * createBreadCrumbs and createTable. Both read that same object for names, resource strings, event
 * targets and the row model. Each link and icon click becomes a script that submits the parent
 * form with an event name (bi_selFolder, bi_select or bi_delete) and the item's full path. Naming
 * failures are reported to the bean's error handler and rethrown as ThinRuntimeException.
 */
package oracle.dss.thin.laf.browser.persistence;

import java.io.IOException;
import java.text.MessageFormat;

import javax.naming.Name;
import javax.naming.NamingException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.BreadCrumbsBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DataTextNode;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.persistence.ExplorerDetail;
import oracle.dss.thin.beans.persistence.ExplorerDetailBean;
import oracle.dss.thin.beans.persistence.ExplorerNode;

/** 
 *  Renderer for the explorer detail bean.
 */
public class ExplorerDetailRenderer extends ExplorerRenderer {
    /**
     * Key under which each column header label is stored in the header data set; the header stamp
     * binds to the same key, so the two must match.
     */
    protected static final String COLUMN_TEXT = "colText";
    /**
     * Height in pixels given to the delete icon in every row.
     */
    protected static final int ROW_HEIGHT = 22;
    /**
     * Height in pixels of the type icon shown beside each item name.
     */
    protected static final int TABLE_IMAGE_HEIGHT = 16;
    /**
     * Relative path of the delete icon, appended to the image base URI returned by FileUtils.
     */
    protected static final String DELETE_IMAGE = "bi/delete.gif";
    private static final String SELECTED_ITEM_JAVASCRIPT = "function getSelectedItem(tableName, itemArray){ var proxy = new TableProxy(tableName); var selectedRow = proxy.getSelectedRow(); if (selectedRow > -1) {   return itemArray[selectedRow]; } return (void 0);}";

    /**
     * Renders an Explorer Detail bean.
     */
    public void render(RenderingContext context, UINode node) throws IOException {
        ExplorerDetail explorerDetail = (ExplorerDetail)node.getAttributeValue(context, ExplorerDetailBean.EXPLORER_DETAIL_ATTR);
        // With no ExplorerDetail on the node, a blank one is created so its localized strings can
        // be read. The error is logged as "BIB-code message", and rendering goes on with the empty
        // object instead of failing.
        if (explorerDetail == null) {
            explorerDetail = new ExplorerDetail();
            explorerDetail.setLocale(context.getLocaleContext().getLocale());
            String errorCode = "19055";
            String msg = explorerDetail.getResourceString(errorCode);
            context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}", new String[] { errorCode, msg }));
        }
        // Every submit script built below needs this form name so that clicks post back through
        // the enclosing form.
        String parentFormName = CaboUtils.getParentFormName(context, node);
        // The reading direction is passed down to the table, where each node's icon is updated
        // with it.
        boolean isRightToLeft = (context.getLocaleContext().
                getReadingDirection() == LocaleContext.READING_DIRECTION_RIGHT_TO_LEFT);

        StackLayoutBean content = new StackLayoutBean();
        // Children are stacked vertically with a 10-pixel spacer between them.
        content.setSeparator(new SpacerBean(1, 10));
        // Bread crumbs are added first, so they sit above the header and the table.
        createBreadCrumbs(context, content, explorerDetail, parentFormName);
        if (explorerDetail.isHeaderVisible()) {
            HeaderBean header = new HeaderBean(explorerDetail.getCurrentFolderName());
            content.addIndexedChild(header);
        }        
        
        // createTable can throw NamingException, which is reported and wrapped in an unchecked
        // ThinRuntimeException so render keeps its IOException-only signature.
        try {
            TableBean detailTable = createTable(context, explorerDetail, parentFormName,
                    explorerDetail.getResourceString("expDetailTableDesc"), isRightToLeft);
            content.addIndexedChild(detailTable);
        } 
        catch (NamingException e) {
            explorerDetail.getErrorHandler().
                    error(e, getClass().getName(), "render()");
            throw new ThinRuntimeException("19351", explorerDetail.getResourceString("19351"), e);
        }    
        // Nothing is written until the whole bean tree has been assembled.
        content.render(context);

    }

    /**
     * Creates the bread crumbs.
     */
    protected void createBreadCrumbs(RenderingContext context, BaseWebBean content, 
            ExplorerDetail explorerDetail, String parentFormName) {
        // One event target serves every crumb, since each crumb selects a folder.
        EventTarget eventTarget = explorerDetail.getEventTarget("bi_selFolder");
        String currentFolder =  explorerDetail.getCurrentFolder();
       
        // no bread crumbs for root folder
        if (explorerDetail.isBreadCrumbsVisible() && currentFolder != null && !currentFolder.equals("") ) {           
            BreadCrumbsBean breadCrumbs = new BreadCrumbsBean();
            LinkBean link = null;
            String lastPathComponent = "";
            
            // initial full path is root
            
            String[][] extraParams = {{"bi_fpName", lastPathComponent}};
            String destinationJS = CaboUtils.getSubmitFormScriptWithEventTarget(context, true,
                    false, true, parentFormName, explorerDetail.getThinBeanName(), "bi_selFolder", 
                    extraParams, eventTarget);           
            breadCrumbs.addIndexedChild(new LinkBean(explorerDetail.getRootName(), destinationJS));
            try {    
                // The path is split by the BI context's own name parser, so its components follow
                // that context's syntax. The crumbs for those components come after the root
                // crumb.
                Name folderName = explorerDetail.getBIContext().getNameParser(currentFolder).parse(currentFolder);
                int nameSize = folderName.size();
                // Each crumb posts the prefix that ends at its own component, since getPrefix(i+1)
                // includes component i. For a three-part path a, b, c, the crumbs a, b and c post
                // one-, two- and three-component paths.
                for (int i=0; i<nameSize;i++) {
                    lastPathComponent = folderName.get(i);
                    // full path up to and including component i
                    extraParams = new String[][] {{"bi_fpName",
                       (folderName.getPrefix(i+1).toString())}};
                    destinationJS = CaboUtils.getSubmitFormScriptWithEventTarget(context, true,
                        false, true, parentFormName, explorerDetail.getThinBeanName(), "bi_selFolder", 
                        extraParams, eventTarget);   
                    breadCrumbs.addIndexedChild(new LinkBean(lastPathComponent, destinationJS));
                }      
            }
            catch (NamingException e) {
                // A parse failure is reported under the name render() and rethrown unchecked, so a
                // partly built crumb bar is never shown.
                explorerDetail.getErrorHandler().
                    error(e, getClass().getName(), "render()");
                throw new ThinRuntimeException("19351", explorerDetail.getResourceString("19351"), e);
            } 
            // The crumbs join the container only after every link has been built.
            content.addIndexedChild(breadCrumbs);
        }
    }
    
    /**
     * Creates the detail table. 
     */
    protected TableBean createTable(RenderingContext context, ExplorerDetail explorerDetail,
            String parentFormName, String tableDesc, boolean isRightToLeft ) 
            throws NamingException {
        
        TableBean table = new TableBean();
        // The thin bean name names the table and is passed as the origin of every row script.
        String origin = explorerDetail.getThinBeanName();
        table.setName(origin);
        table.setWidth("100%");
        table.setTableFormat(TableStyle.getRowBandingFormat());
        table.setSummary(tableDesc);
        
        // Create the columns
        UINode headerStamp = new DataTextNode(new DataBoundValue(COLUMN_TEXT));
        String[] extraColumnNames = explorerDetail.getColumnNames();  
        // Header labels are the localized "name" label followed by any extra column names. With no
        // extra names the array holds only the name label; two extra names give three entries.
        int extraColumns = (extraColumnNames != null ? extraColumnNames.length : 0);
        String[] totalColumnNames = new String[extraColumns + 1];  
        totalColumnNames[0] = explorerDetail.getResourceString("name");
        
        if (extraColumnNames != null) {
            for (int i=0; i<extraColumns; i++) {
                totalColumnNames[i+1] = extraColumnNames[i];   
            }
        }
        
        // Each label becomes one row of the data set under COLUMN_TEXT, which the header stamp
        // renders as a column header.
        DataSet columnHeaderData = new ArrayDataSet(totalColumnNames, COLUMN_TEXT);
        table.setColumnHeaderData(columnHeaderData);
        table.setColumnHeaderStamp(headerStamp);
        // Text shown in place of rows when the table is empty.
        table.setAlternateText(explorerDetail.getResourceString("noItems"));
   
        // Create the first column with the image and text
        ImageBean image = new ImageBean();
        // The image and link read per-row properties: icon, bi_oType, text, and the onClick script
        // that the row loop below stores on each node.
        image.setSourceBinding("icon");
        image.setHeight(TABLE_IMAGE_HEIGHT);
        image.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue("bi_oType"));
        // The image and link share one bound value, so clicking either one runs the same script.
        DataBoundValue onClick = new DataBoundValue(UIConstants.ON_CLICK_ATTR);
        image.setAttributeValue(UIConstants.ON_CLICK_ATTR, onClick);
      
        LinkBean link = new LinkBean();
        link.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue("text"));
        link.setAttributeValue(UIConstants.ON_CLICK_ATTR, onClick);
        
        RowLayoutBean imageLinkNode = new RowLayoutBean();
        imageLinkNode.addIndexedChild(image);
        imageLinkNode.addIndexedChild(new SpacerBean(3, 1));
        imageLinkNode.addIndexedChild(link);
        table.addIndexedChild(imageLinkNode);
        
        // Creates the columns with custom attributes.   
        String[] columns = explorerDetail.getColumns();  
        // The extra columns show the node property named by each key. Their headers come from
        // getColumnNames by position, so the two arrays are paired index by index.
        if (columns != null) {
            for ( int i=0; i<columns.length; i++ ) {
                UINode columnNode = new DataTextNode(columns[i] );
                table.addIndexedChild(columnNode);   
            }       
        }    
        
        // Create delete Column
        ColumnBean deleteColumn = new ColumnBean();
        deleteColumn.setColumnHeader(new TextNode(explorerDetail.getResourceString("delete")));
        // The delete column is kept narrow at 5% width, uses the icon button format, and its
        // header does not wrap.
        DictionaryData deleteColumnFormat = new DictionaryData("width", "5%");
        deleteColumnFormat.put("columnDataFormat", "iconButtonFormat");
        deleteColumn.setColumnFormat(deleteColumnFormat);
        DictionaryData deleteColumnHeaderFormat = new DictionaryData("cellNoWrapFormat", Boolean.TRUE);
        deleteColumn.setColumnHeaderFormat(deleteColumnHeaderFormat);
        String imagePath = FileUtils.getImageBaseURI(context);
        
        ImageBean deleteImage = new ImageBean(imagePath + DELETE_IMAGE, explorerDetail.getResourceString("delete"));
        deleteImage.setHeight(ROW_HEIGHT);
        // Each row's icon click runs the bi_delete script that the loop below stores on that row.
        DataBoundValue deleteJS = new DataBoundValue("bi_delete");
        deleteImage.setAttributeValue(UIConstants.ON_CLICK_ATTR, deleteJS);
        deleteColumn.addIndexedChild(deleteImage);
        table.addIndexedChild(deleteColumn);
        
        // A filter is attached only when it is visible and createObjectFilter returns a node.
        if (explorerDetail.isObjectFilterVisible()) {        
            UINode objectFilter = createObjectFilter(context, explorerDetail, parentFormName);          
            if (objectFilter != null ) {
                table.setTableFilter(objectFilter);
            }
        }

        DataSet tableModel = explorerDetail.getModel();
        int rowBlockSize = explorerDetail.getRowBlockSize();
        // The model is cast to DataObjectList to count its rows; a null model counts as zero rows,
        // so no rows are built.
        int rowCount = (tableModel != null ? ((DataObjectList)tableModel).getLength() : 0);
        int displaySize;
        displaySize = rowCount;
        // startRow is one-based: entry i of the block reads item startRow + i - 1.
        int startRow = explorerDetail.getStartRow(); 
        int selectedIndex = -1;
        
        // Paging applies only when a positive block size is smaller than the row count. Example:
        // 25 rows, block 10 and startRow 21 give min(10, 25-21+1) = 5 rows, items 20 to 24. The
        // table gets block size 10, value 21 and maximum 25 for its navigation. Otherwise every
        // row is shown.
        if (rowBlockSize > 0 &&  rowCount > rowBlockSize) {
            displaySize = Math.min(rowBlockSize, (rowCount - startRow + 1)); 
            table.setBlockSize(rowBlockSize);
            table.setValue(startRow);
            table.setMaxValue(rowCount);
            // Moving between blocks is set to submit the form.
            table.setFormSubmitted(true);
        }

        // Only the rows on display are copied into this block.
        DataObject[] dataBlock = new DataObject[displaySize];  
        String onClickJS = null;
        String[][] extraParams = null;
        String eventName = null;
        for (int i = 0; i< dataBlock.length; i++) {   
            // Folders post bi_selFolder with their full path; other items post bi_select with
            // their path and type.
            ExplorerNode rowData = (ExplorerNode)((DataObjectList)tableModel).getItem(startRow + i - 1);
            dataBlock[i] = rowData;
            if (rowData.isFolder()) {
                extraParams = new String[][] {{"bi_fpName",
                       rowData.getFullPathName()}};            
                eventName = "bi_selFolder";
            }
            else {
                extraParams = new String[][] {{"bi_fpName",
                       rowData.getFullPathName()}, 
                       {"bi_oType", rowData.getType()}};   
                eventName = "bi_select";
            }
                    
            onClickJS = CaboUtils.getSubmitFormScriptWithEventTarget(context, false,
                true, true, parentFormName, origin, eventName, 
                extraParams, explorerDetail.getEventTarget(eventName));
                      
            // The script is stored on the node under the onClick key, which the shared bound value
            // of the image and link reads.
            rowData.putProperty(UIConstants.ON_CLICK_ATTR, onClickJS);
            // The delete script reuses this row's extraParams, so it carries the path, plus the
            // type for items that are not folders.
            rowData.putProperty("bi_delete", CaboUtils.getSubmitFormScriptWithEventTarget(
                    context, false, true, true, parentFormName, origin, 
                    "bi_delete", extraParams, explorerDetail.getEventTarget("bi_delete")));

            // Refreshes the node's icon from the image base path and the reading direction; the
            // image column binds to that icon.
            rowData.updateNodeIcon(imagePath, isRightToLeft);
            
        }     
        // sets the model
        table.setTableData(new ArrayDataSet(dataBlock));  
        
        return table;

    }
}
