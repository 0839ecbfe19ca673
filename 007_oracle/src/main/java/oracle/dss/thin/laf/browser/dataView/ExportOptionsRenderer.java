/*
 * Renders the export dialog. It reads the ExportOptions attribute, falling back to a fresh one and
 * logging an error when it is absent. It then builds a header holding an intro text, a csv/tab
 * format choice, optional page-range options and the submit scripts, and renders that header as a
 * whole. The format choice is a separate overridable method that returns the choice wrapped in a
 * one-cell row.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataView.ExportOptions;
import oracle.dss.thin.beans.dataView.ExportOptionsBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * Renderer for the ExportOptionsBean
 * <br> Creates the Dialog.
 */
public class ExportOptionsRenderer extends ThinDialogRenderer
{
    public void render(RenderingContext arc, UINode uiNode) throws IOException
    {
        ExportOptions exportOptions = (ExportOptions) uiNode.getAttributeValue(arc, ExportOptionsBean.EXPORT_OPTIONS_ATTR);
        // no export options set: use a default one and log the error
        if (exportOptions == null)
        {
            // The fallback takes the request locale so that its resource strings, including the
            // logged message "BIB-<code> <text>", resolve in that locale.
            exportOptions = new ExportOptions();
            exportOptions.setLocale(arc.getLocaleContext().getLocale());
            String errorCode = "19065";
            String msg = exportOptions.getResourceString(errorCode);
            arc.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}", new String[]{errorCode, msg}));
        }
        // The parent form name is reused by the page options and both submit scripts, so they post
        // the form that encloses this bean.
        String formName = CaboUtils.getParentFormName(arc, uiNode);
        CaboUtils.getURLEncoder(arc);
        ThinDataviewCommon commonView = exportOptions.getView();
        PagingControlModel model = PagingControlRenderer.getPagingControlModel(arc, commonView.getModel());
        HeaderBean dialogContentHeader = new HeaderBean(exportOptions.getResourceString("exportOptions"));

        StackLayoutBean dialogContents = new StackLayoutBean();
        // A 1x10 spacer is placed between the stacked sections.
        dialogContents.setSeparator(new SpacerBean(1, 10));// add vertical space
        dialogContentHeader.addIndexedChild(dialogContents);
        dialogContents.addIndexedChild(new StyledTextBean(exportOptions.getResourceString("exportIntro"),
                "OraInstructionText"));

        HeaderBean choiceBeanHeader = new HeaderBean(exportOptions.getResourceString("whatFormat"));
        choiceBeanHeader.addIndexedChild(getExportFormatUINode(arc, exportOptions));
        dialogContents.addIndexedChild(choiceBeanHeader);

        // When this returns null, the "whatToExport" section is left out entirely.
        UINode pageOptions = createPageOptions(arc, formName, exportOptions, exportOptions.getView(), model, exportOptions
                .getExportRange());

        // the page options may not have been created
        if (pageOptions != null)
        {
            choiceBeanHeader = new HeaderBean(exportOptions.getResourceString("whatToExport"));
            choiceBeanHeader.addIndexedChild(pageOptions);
            dialogContents.addIndexedChild(choiceBeanHeader);
        }
        // javascript submits.
        ScriptBean toolSubmitScript = new ScriptBean();
        // Two scripts are joined into one: one posts the "bi_export" event and the other
        // "bi_cancel", each to the event target the options supply for it.
        toolSubmitScript.setText(CaboUtils.getViewToolSubmitFormScript(arc, formName, exportOptions.getThinBeanName(),
                        "bi_export", null, exportOptions.getEventTarget("bi_export"))
                + CaboUtils.getViewToolSubmitFormScript(arc, formName, exportOptions.getThinBeanName(), "bi_cancel", null,
                        exportOptions.getEventTarget("bi_cancel")));
        dialogContents.addIndexedChild(toolSubmitScript);
        // render the header with all the dialog contents
        dialogContentHeader.render(arc);
    }

    // create the export format choice bean
    protected UINode getExportFormatUINode(RenderingContext context, ExportOptions exportOptions)
    {
        String choiceName;
        ChoiceBean formatChoice = null;
        OptionBean type_comma = null;
        OptionBean type_tab = null;
        URLEncoder encoder = CaboUtils.getURLEncoder(context);
        String exportFormat = exportOptions.getExportFormat();
        // A null format falls back to "csv", so the csv option starts selected.
        if (exportFormat == null)
            exportFormat = "csv"; // default to comma if all else fails
        // The parameter is "bi_exf" plus the thin bean name, URL-encoded, so each bean's choice
        // posts under its own name.
        choiceName = encoder.encodeParameter("bi_exf" + exportOptions.getThinBeanName());
        formatChoice = new ChoiceBean(choiceName);
        // An option is preselected only when its value matches the format exactly. A format other
        // than "csv" or "tab" leaves neither one marked.
        type_comma = new OptionBean(exportOptions.getResourceString("csvFormat"),
                "csv", exportFormat.equals("csv"));
        formatChoice.addIndexedChild(type_comma);// create a comma separated value option
        type_tab = new OptionBean(exportOptions.getResourceString("tabFormat"),
                "tab", exportFormat.equals("tab"));
        formatChoice.addIndexedChild(type_tab); // create a tab separated value option
        RowLayoutBean row = new RowLayoutBean();
        // The cell carries the OraFieldText style class around the choice.
        CellFormatBean cell = new CellFormatBean();
        cell.setStyleClass("OraFieldText");
        cell.addIndexedChild(formatChoice);
        row.addIndexedChild(cell);
        return row;
    }
}
