/*
 * Renders the explorer search view: a top header titled with the search-results string, wrapping a
 * stack with a search section and a results section. It reuses the detail renderer's
 * createBreadCrumbs and createTable with the ExplorerSearch object and places both inside the
 * results header. createSearchArea adds a criterion choice, a search text field and a go button
 * that submits the parent form with a bi_search event. A missing search object is logged and
 * replaced by an empty one, and naming failures from the table are rethrown unchecked.
 */
package oracle.dss.thin.laf.browser.persistence;

import java.io.IOException;
import java.text.MessageFormat;

import javax.naming.NamingException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.persistence.ExplorerSearch;
import oracle.dss.thin.beans.persistence.ExplorerSearchBean;

/**
 * Renderer for the explorer search bean.
 */
public class ExplorerSearchRenderer extends ExplorerDetailRenderer {

    /**
     * Renders explorer search bean.
     */
    public void render(RenderingContext context, UINode node) throws IOException {
        ExplorerSearch explorerSearch = (ExplorerSearch)node.getAttributeValue(context, ExplorerSearchBean.EXPLORER_SEARCH_ATTR);
        // As in the detail view, the blank object exists only so localized strings can be read.
        // The error is logged under its own code, and rendering continues.
        if (explorerSearch == null) {
            explorerSearch = new ExplorerSearch();
            explorerSearch.setLocale(context.getLocaleContext().getLocale());
            String errorCode = "19056";
            String msg = explorerSearch.getResourceString(errorCode);
            context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}", new String[] { errorCode, msg }));
        }

        String parentFormName = CaboUtils.getParentFormName(context, node);
        boolean isRightToLeft = (context.getLocaleContext().
                getReadingDirection() == LocaleContext.READING_DIRECTION_RIGHT_TO_LEFT);

        StackLayoutBean content = new StackLayoutBean();
        // The search and results sections are stacked with a 10-pixel spacer between them.
        content.setSeparator(new SpacerBean(1, 10));  
        
        // The top header is rendered last and wraps everything, so its title appears above both
        // sections.
        HeaderBean topHeader = new HeaderBean(explorerSearch.getResourceString("searchResults"));

        HeaderBean searchHeader = new HeaderBean(explorerSearch.getResourceString("search"));
        searchHeader.addIndexedChild(createSearchArea(context, explorerSearch, parentFormName));
        content.addIndexedChild(searchHeader);

        HeaderBean resultHeader = new HeaderBean(explorerSearch.getSearchResultsTitle());
        // The crumbs become children of the results header, not the stack, so they appear under
        // the results title and before the table.
        createBreadCrumbs(context, resultHeader, explorerSearch, parentFormName);
        // NamingException from the table is reported and wrapped with a different error code from
        // the detail view.
        try {  
            resultHeader.addIndexedChild(createTable(context, explorerSearch, 
                    parentFormName, explorerSearch.getResourceString("expSearchTableDesc"), 
                    isRightToLeft));
        }
        catch (NamingException e) {
            explorerSearch.getErrorHandler().
                    error(e, getClass().getName(), "render()");
            throw new ThinRuntimeException("19352", explorerSearch.getResourceString("19352"), e);
        }   
        content.addIndexedChild(resultHeader);
        topHeader.addIndexedChild(content);
        // Rendering starts at the top header; the stack is written only as its child.
        topHeader.render(context);
    }
    
    /**
     * Creates the search area.
     */
    protected UINode createSearchArea(RenderingContext context, ExplorerSearch search,
            String parentFormName) {
        // The encoder is applied to the parameter names of the choice and the text field, but not
        // to the element ID.
        URLEncoder encoder = CaboUtils.getURLEncoder(context);
  
        // create search stuff
        RowLayoutBean row = new RowLayoutBean();      
        StyledTextBean label = new StyledTextBean(search.getResourceString("searchBy"),"OraPromptText");
        // The parameter name is bi_crt plus the thin bean name, and the ID adds a leading
        // underscore, matching how the object filter names its choice.
        ChoiceBean searchChoice = new  ChoiceBean(encoder.encodeParameter( "bi_crt" +
                search.getThinBeanName()));
        String choiceID = "_" +  "bi_crt" +
                search.getThinBeanName();
        label.setLabeledNodeID(choiceID);
        searchChoice.setID(choiceID);

        String[] searchCriteria = search.getSearchCriteria();
        String[] searchCriteriaNames = search.getSearchCriteriaNames();
        String criterionName = null;
        String criterion = null;
        String currentCriterion = search.getSearchCriterion();

        // Options pair criteria with names by position and fall back to the criterion itself.
        // Unlike the object filter, no catch-all option is added, so no option is marked selected
        // when no criterion matches the current one.
        if (searchCriteria != null) {
           // add options
           for (int i=0; i < searchCriteria.length; i++) {
               criterion = searchCriteria[i];

               // falls back to the criterion when there is no display name for it
               criterionName = criterion;
               if (searchCriteriaNames != null && searchCriteriaNames.length > i) {
                   criterionName = searchCriteriaNames[i];
               }
               OptionBean option = new OptionBean(criterionName, criterion);
               if (criterion.equals(currentCriterion)) {
                    option.setSelected(true);
               }
               searchChoice.addOption(option);
           }
        }
        
        String searchString = search.getSearchString();
        // The field is named bi_str plus the thin bean name and is prefilled with the current
        // search string, so the last query stays visible after the post back.
        TextInputBean searchField = new TextInputBean(encoder.encodeParameter( "bi_str" +
                    search.getThinBeanName()), searchString, 25, 1); 
        
        // add search button 
        ButtonBean button = new ButtonBean();
        NodeUtils.setTextAndAccessKey(button, search.getResourceString("go"));
        CaboUtils.setAccessKeyShortDesc(button, search.getResourceString("go"), 
                search.getResourceString("searchDesc"));
        EventTarget eventTarget = search.getEventTarget("bi_search");
        // No extra parameters are passed; the criterion and search text are posted as their own
        // form fields with the bi_search event.
        button.setOnClick(CaboUtils.getSubmitFormScriptWithEventTarget(context,
            false, true, true, parentFormName, search.getThinBeanName(), 
            "bi_search", null, eventTarget));
        
        // add the prompt
        CellFormatBean cell = new CellFormatBean();
        // The row lays out, in order: the prompt, a 3-pixel spacer, the choice, a 3-pixel spacer,
        // the text field, a 5-pixel spacer and the button.
        cell.setWrappingDisabled(true);
        ((BaseWebBean)cell).setStyleClass("OraPromptText");
        cell.addIndexedChild(label);
        row.addIndexedChild(cell);
        row.addIndexedChild(new SpacerBean(3, 1));
        
        // add the choice
        cell = new CellFormatBean();
        cell.setStyleClass("OraFieldText");
        cell.addIndexedChild(searchChoice);
        row.addIndexedChild(cell);
        row.addIndexedChild(new SpacerBean(3, 1));
        
        // add the search text box
        cell = new CellFormatBean();
        cell.setStyleClass("OraFieldText");
        cell.addIndexedChild(searchField);
        row.addIndexedChild(cell);
        
        row.addIndexedChild(new SpacerBean(5, 1));        
        
        // add the search button
        row.addIndexedChild(button);

        return row;
    }
}
