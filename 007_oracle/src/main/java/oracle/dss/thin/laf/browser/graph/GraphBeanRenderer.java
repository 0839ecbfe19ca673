/*
 * Renders a graph UI node as HTML. It takes the ThinGraph from the node, or builds a default one
 * and logs an error. It writes the title and subtitle tables on one side of the paging control,
 * then an IMG element and an optional MAP of clickable AREA elements, and finally the footnote.
 * The IMG source is the node's source attribute, or a PNG file written to a server directory and
 * exposed by URL. A static counter, shared by every renderer instance, names each image map so IMG
 * and MAP can refer to each other. The style map is applied to the graph first and undone at the
 * end.
 */
package oracle.dss.thin.laf.browser.graph;

import java.awt.Polygon;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.servlet.ServletResponse;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.ImagemapComponent;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ImagemapAction;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;
import oracle.dss.thin.laf.browser.dataView.PagingControlRenderer;

/**
 *  provides rendering of graph beans
 */
public class GraphBeanRenderer
        implements Renderer {

    /**
     * Writes nothing when the graph is not visible. Otherwise the output order is: titles and
     * paging control, IMG, MAP, footnote.
     */
    public void render(RenderingContext context, UINode node)
            throws IOException {
        // getGraph never returns null, because it falls back to a new default graph.
        ThinGraph graph = getGraph(context, node);

        if (graph.isVisible()) {
            StyleContext styleContext = context.getStyleContext();
            // The style map comes from a rendering context property. When it is absent, neither
            // applyXSS nor the matching restorePreXSSDefaults call at the end runs.
            StyleMap stylemap = (StyleMap) context.getProperty("http://xmlns.oracle.com/uix/style",
                                                               StyleConstants.STYLE_MAP_PROPERTY);
            if (stylemap != null)
                graph.applyXSS(styleContext, stylemap);


            // The parent form name is looked up only for an enabled graph. Otherwise it stays null
            // and is passed on as null to the paging control and the drill script.
            boolean isEnabled = graph.isEnabled();
            boolean hasPaging = graph.isPagingControlVisible();
            String parentFormName = null;
            if (isEnabled)
                parentFormName = CaboUtils.getParentFormName(context, node);

            String titleWidth;
            // The title tables match the image width in pixels when an image size is set (a width
            // of 400 gives "400px"). Otherwise they span 100%.
            if (graph.getImageSize() != null) {
                titleWidth = (new StringBuffer()).append(String.valueOf(graph.getImageSize().width)).append("px").toString();
            } else {
                titleWidth = new String("100%");
            }

            // initialize the title tables for rendering
            //
            TableLayoutBean title = null;
            // Each table is built only when its external counterpart is hidden. getTitleTable may
            // still yield null, so every later use is null-checked.
            if (!graph.isExternalTitleVisible())
                title = DataviewRenderer.getTitleTable((BaseTitleAttributes) graph.getDataviewTitle());
            if (title != null)
                title.setWidth(titleWidth);

            TableLayoutBean subtitle = null;
            if (!graph.isExternalSubtitleVisible())
                subtitle = DataviewRenderer.getTitleTable((BaseTitleAttributes) graph.getDataviewSubtitle());
            if (subtitle != null)
                subtitle.setWidth(titleWidth);

            TableLayoutBean footnote = null;
            if (!graph.isExternalFootnoteVisible())
                footnote = DataviewRenderer.getTitleTable((BaseTitleAttributes) graph.getDataviewFootnote());
            if (footnote != null)
                footnote.setWidth(titleWidth);

            // render paging controls and titles
            int pagingControlPosition = graph.getPagingControlPosition();

            // Position 0 puts title and subtitle above the paging control and position 1 below it.
            // Any other value renders neither of them.
            if (pagingControlPosition == 0) {
                if (title != null)
                    ((BaseUINode) title).render(context);
                if (subtitle != null)
                    ((BaseUINode) subtitle).render(context);
            }
            //
            // render paging control
            //
            UINode paging = null;
            if (hasPaging) {
                ViewStyle pcStyle = graph.getPagingControl().getViewStyle();
                // The value passed as disable is the paging control's isEnabled result when the
                // graph is enabled, and false when it is not.
                boolean disable = false;
                if (isEnabled)
                    disable = graph.getPagingControl().isEnabled();
                paging = PagingControlRenderer.getPagingControlUINode(context, graph,
                                                                      graph.getModel(), parentFormName,
                                                                      disable, pcStyle);
                if (paging != null)
                    paging.render(context);
            }
            if (pagingControlPosition == 1) {
                if (title != null)
                    ((BaseUINode) title).render(context);
                if (subtitle != null)
                    ((BaseUINode) subtitle).render(context);
            }
            // IMG is opened here, so the attributes written by renderGraphAttributes land on this
            // element. They must all be written before it is closed.
            context.getOutputMethod().startElement(IMG);

            // The map name is generated before the IMG so that usemap and the MAP name match. The
            // counter advances even when no map is rendered.
            String mapname = getMapName();

            // render <IMG> first
            renderGraphAttributes(context, node, graph, mapname);

            // IMG is closed before MAP starts, so the map is written as a sibling element, not
            // inside the image.
            context.getOutputMethod().endElement(IMG);

            // now do <MAP>, if needed
            renderImagemap(context, node, graph, parentFormName, mapname);

            // render the footnote after the image map
            if (footnote != null)
                ((BaseUINode) footnote).render(context);
            // Runs under the same condition as applyXSS, so the graph's pre-style defaults are
            // restored only when they were replaced.
            if (stylemap != null)
                graph.restorePreXSSDefaults(styleContext);
        }
    }

    // Renders <IMG> attributes

    protected void renderGraphAttributes(RenderingContext context,
                                         UINode node,
                                         ThinGraph graph,
                                         String mapname)

            throws IOException {
        // When a source attribute is set, its value is used as src. The PNG may also be exported
        // into memory for a separate request to serve. Without a source, the graph is saved to a
        // file and that file's URL becomes src.
        if (isSourceSet(context, node)) {
            renderAttribute(context, node, "src",
                            UIConstants.SOURCE_ATTR);
            if (isSavedInMemory(context, node)) {
                saveInMemory(context, node, graph);
            }
        } else {
            saveAndRenderImage(context, node, graph);
        }

        // Uses the same test as renderImagemap, so usemap (for example "#BI_GR0") is written only
        // when a MAP with that name follows.
        if (isImagemapRendered(context, node)) {
            renderAttribute(context, "usemap",
                            (new StringBuffer()).append('#').append(mapname).toString());

        }
        // alt comes from the node's short description and is skipped when null. border is fixed at
        // 0 so a linked image gets no outline.
        renderAttribute(context, node, "alt",
                        UIConstants.SHORT_DESC_ATTR);
        renderAttribute(context, "border", "0");

        renderHAlign(context, node);
    }

    /**
     * Reads the attribute from the node. A null value is dropped by the Object overload, so absent
     * attributes write nothing.
     */
    protected final void renderAttribute(RenderingContext p_context,
                                         UINode p_node,
                                         String p_name,
                                         AttributeKey p_valueKey)

            throws IOException {
        renderAttribute(p_context, p_name,
                        p_node.getAttributeValue(p_context, p_valueKey));
    }

    /**
     * Writes a MAP element even when there are no tooltips, actions or drilling; in that case the
     * map is empty. Each imagemap component becomes at most one AREA.
     */
    protected void renderImagemap(RenderingContext context,
                                  UINode node,
                                  ThinGraph graph,
                                  String parentFormName,
                                  String mapname)

            throws IOException {

        if (isImagemapRendered(context, node)) {
            boolean netscapeTipsRendered = false;
            boolean drillRendered = false;

            context.getOutputMethod().startElement(MAP);
            renderAttribute(context, "name", mapname);
            // Any nonzero marker tooltip type counts as having tooltips.
            boolean hasTooltips = graph.getMarkerTooltipType() != 0;
            boolean hasMapActions = graph.hasImagemapActions();
            // Drill links need all three: the graph enabled, drilling enabled and drilling
            // supported.
            boolean hasDrill = graph.isEnabled() && graph.isDrillingEnabled() &&
                               graph.isDrillingSupported();
            if (hasTooltips || hasMapActions || hasDrill) {
                Enumeration imagemapElements = graph.getImagemapEnumeration(-1);
                while (imagemapElements.hasMoreElements()) {
                    ImagemapComponent comp = (ImagemapComponent) imagemapElements.nextElement();

                    Polygon poly = comp.getPlacement();
                    String[] tooltips = comp.getTooltips();
                    ImagemapAction action = null;
                    String js = null;
                    if (hasMapActions) {
                        ComponentHandle handle = comp.getComponentHandle();
                        int id = handle.getID();
                        // -3 stays in whichever of series and group the handle type does not
                        // carry. A data handle carries both, while series and group handles carry
                        // one each.
                        int series = -3;
                        int group = -3;
                        if (handle instanceof DataComponentHandle) {
                            series = ((DataComponentHandle) handle).getSeries();
                            group = ((DataComponentHandle) handle).getGroup();
                        } else if (handle instanceof SeriesComponentHandle)
                            series = ((SeriesComponentHandle) handle).getSeries();
                        else if (handle instanceof GroupComponentHandle)
                            group = ((GroupComponentHandle) handle).getGroup();
                        action = graph.getImagemapAction(id, series, group);
                    }
                    if (hasDrill) {
                        // The three drill values go out as edge, layer and slice in a form-submit
                        // script with event bi_drill and flag 1. A null result means this
                        // component gets no drill script.
                        int[] drillParams =
                                graph.getDrillParameters(comp.getComponentHandle());
                        if (drillParams != null) {
                            String[][] params =
                            { { "source", graph.getThinBeanName() },
                              { "event", "bi_drill" },
                              { "bi_edge", Integer.toString(drillParams[0]) },
                              { "bi_layer", Integer.toString(drillParams[1]) },
                              { "bi_slice", Integer.toString(drillParams[2]) },
                              { "bi_flag", Integer.toString(1) } };
                            js = CaboUtils.getHRefSubmitFormScript(context, parentFormName,
                                                                   null, null, params);
                        }
                    }

                    // Components without tooltips, an action or a drill script produce no AREA at
                    // all.
                    if ((tooltips != null) || (action != null) ||
                        (js != null)) {
                        context.getOutputMethod().startElement(AREA);
                        renderAttribute(context, "shape", "POLY");

                        StringBuffer coords = new StringBuffer(200);
                        // Coordinates alternate x and y, comma-separated. A triangle
                        // (0,0),(10,0),(5,8) gives "0, 0, 10, 0, 5, 8".
                        for (int i = 0; i < poly.npoints; i++) {
                            if (i != 0)
                                coords.append(", ");
                            coords.append(poly.xpoints[i]);
                            coords.append(", ");
                            coords.append(poly.ypoints[i]);
                        }

                        renderAttribute(context, "coords",
                                        coords.toString());

                        String tips = null;
                        if (tooltips != null) {
                            StringBuffer title = new StringBuffer();
                            // Empty tooltip lines are skipped. The rest are joined with "<br>" for
                            // agents where isNetscape is true and with a newline otherwise. For
                            // example {"Sales", "", "42"} gives "Sales\n42".
                            for (int i = 0; i < tooltips.length; i++) {
                                if (tooltips[i].length() > 0) {
                                    if (i != 0) {
                                        if (isNetscape(context)) {
                                            title.append("<br>");
                                        } else {
                                            title.append("\n");
                                        }
                                    }
                                    title.append(tooltips[i]);
                                }
                            }
                            tips = title.toString();
                        }
                        boolean onMouseOverRendered = false;
                        boolean titleRendered = false;
                        boolean onClickRendered = false;
                        boolean hrefRendered = false;
                        // The drill script becomes the HREF only when the action supplies no HREF
                        // of its own. A custom HREF therefore takes precedence over drilling.
                        if ((action == null) || (action.getHREF() == null)) {
                            // render default drill action if any
                            hrefRendered = renderOptionalAttribute(context, "HREF", js);
                            drillRendered = hrefRendered;
                        }
                        if (action != null) {
                            if (!hrefRendered) {
                                // if no drill action was rendered, render the custom HREF if any
                                hrefRendered = renderOptionalAttribute(context, "HREF", action.getHREF());
                            }
                            renderOptionalAttribute(context, "TARGET", action.getTARGET());
                            renderOptionalAttribute(context, "TABINDEX", action.getTABINDEX());
                            // NOHREF from the action is honoured only when no HREF was written,
                            // because an area cannot carry both.
                            if (!hrefRendered) {
                                boolean nohref = action.getNOHREF();
                                if (nohref) {
                                    renderAttribute(context, "NOHREF", "TRUE");
                                    hrefRendered = true;
                                }
                            }
                            renderOptionalAttribute(context, "ALT", action.getALT());
                            titleRendered = renderOptionalAttribute(context, "TITLE", action.getTITLE());
                            renderOptionalAttribute(context, "OnFocus",
                                                    action.getOnFocus());
                            renderOptionalAttribute(context, "OnBlur",
                                                    action.getOnBlur());
                            renderOptionalAttribute(context, "OnKeyPress",
                                                    action.getOnKeyPress());
                            renderOptionalAttribute(context, "OnKeyDown",
                                                    action.getOnKeyDown());
                            renderOptionalAttribute(context, "OnKeyUp",
                                                    action.getOnKeyUp());
                            renderOptionalAttribute(context, "OnMouseMove",
                                                    action.getOnMouseMove());
                            // A user-supplied OnMouseOver or OnMouseOut marks the mouse handlers
                            // as taken, so the generated tooltip handlers below are suppressed by
                            // either one.
                            onMouseOverRendered =
                                    renderOptionalAttribute(context, "OnMouseOver",
                                                            action.getOnMouseOver());
                            if (renderOptionalAttribute(context, "OnMouseOut",
                                                        action.getOnMouseOut()))
                                onMouseOverRendered = true;
                            onClickRendered =
                                    renderOptionalAttribute(context, "OnClick",
                                                            action.getOnClick());
                            renderOptionalAttribute(context, "OnDblClick",
                                                    action.getOnDblClick());
                            renderOptionalAttribute(context, "OnMouseDown",
                                                    action.getOnMouseDown());
                            renderOptionalAttribute(context, "OnMouseUp",
                                                    action.getOnMouseUp());
                        }
                        if (tips != null) {
                            // Netscape gets script tooltips unless the user supplied mouse
                            // handlers; other browsers get a TITLE unless the user supplied one
                            if (isNetscape(context)) {
                                // The generated tooltips need mouse handlers on the area. If no
                                // HREF exists, an empty one is added, with onClick returning false
                                // unless the action already supplied OnClick. The joined tips go
                                // through createStringLiteral before being embedded in the
                                // single-quoted showtip call.
                                if (!onMouseOverRendered) {
                                    netscapeTipsRendered = true;
                                    if (!hrefRendered) {
                                        renderAttribute(context, "HREF", "");
                                        if (!onClickRendered)
                                            renderAttribute(context, "onClick",
                                                            "return false;");
                                    }
                                    renderAttribute(context, "onMouseOver",
                                                    (new StringBuffer()).append("showtip(this,event,'").append(CaboUtils.createStringLiteral(tips)).
                                            append("');return true;").toString());
                                    renderAttribute(context, "onMouseOut",
                                                    "hidetip();");
                                }
                            } else {
                                // The tooltip text becomes the TITLE only if the action gave none.
                                // NOHREF is added only when no HREF was written.
                                if (!titleRendered) {
                                    // only render NOHREF if we do not render HREF too
                                    if (!hrefRendered)
                                        renderAttribute(context, "NOHREF", "TRUE");
                                    renderAttribute(context, "TITLE", tips);
                                }
                            }
                        }
                        context.getOutputMethod().endElement(AREA);
                    }
                }
            }
            context.getOutputMethod().endElement(MAP);
            // The showtip/hidetip script is written once, after the closed MAP, and only if at
            // least one area uses it.
            if (netscapeTipsRendered)
                renderTooltipScript(context);
        }
    }

    /**
     * Compares the locale context's reading direction with the right-to-left constant.
     */
    protected static boolean isRightToLeft(RenderingContext p_context) {
        return p_context.getLocaleContext().getReadingDirection() == LocaleContext.READING_DIRECTION_RIGHT_TO_LEFT;
    }

    /**
     * Maps the logical values "start" and "end" to physical ones by reading direction: "start"
     * becomes "right" in right-to-left and "left" otherwise. Other values such as "center" pass
     * through unchanged, and a null attribute writes nothing.
     */
    protected static void renderHAlign(RenderingContext context, UINode node)

            throws IOException {
        Object hAlign = node.getAttributeValue(context, UIConstants.H_ALIGN_ATTR);
        if (hAlign != null) {
            boolean rtl = isRightToLeft(context);

            if ("start".equals(hAlign)) {
                hAlign = rtl ? "right"
                             : "left";
            } else if ("end".equals(hAlign)) {
                hAlign = rtl ? "left"
                             : "right";
            }

            context.getOutputMethod().writeAttribute("align", hAlign);
        }
    }


    /**
     * Appends the static counter to the prefix and then increments it. With the counter at 3, it
     * returns "BI_GR3" and leaves the counter at 4.
     */
    private static String getMapName() {
        StringBuffer ret = new StringBuffer(20);
        ret.append(MAPNAME);
        ret.append(m_sMapCounter++);
        return (ret.toString());
    }

    /**
     * Any non-null source value counts as set, whatever its type.
     */
    private static boolean isSourceSet(RenderingContext p_context,
                                       UINode p_node) {
        Object obj = p_node.getAttributeValue(p_context, UIConstants.SOURCE_ATTR);
        return (obj != null);
    }

    /**
     * Defaults to false. Only a Boolean attribute value can turn in-memory export on; other types
     * are ignored.
     */
    private static boolean isSavedInMemory(RenderingContext p_context,
                                           UINode p_node) {
        boolean ret = false;

        Object obj =
                p_node.getAttributeValue(p_context, GraphBean.INMEMORY_ATTR);
        if (obj instanceof Boolean) {
            ret = ((Boolean) obj).booleanValue();
        }
        return (ret);
    }

    /**
     * Defaults to true, so a map is rendered unless the attribute is explicitly Boolean false.
     */
    private static boolean isImagemapRendered(RenderingContext p_context,
                                              UINode p_node) {
        boolean ret = true;

        Object obj =
                p_node.getAttributeValue(p_context, GraphBean.RENDERMAP_ATTR);
        if (obj instanceof Boolean) {
            ret = ((Boolean) obj).booleanValue();
        }
        return (ret);
    }


    /**
     * Accepts only a ThinGraph attribute. A missing or differently typed value yields a blank
     * graph with default properties and the context locale, plus a logged message of the form
     * "BIB-19052 <text>".
     */
    private static ThinGraph getGraph(RenderingContext p_context,
                                      UINode p_node) {
        ThinGraph graph = null;
        Object obj = p_node.getAttributeValue(p_context, GraphBean.GRAPH_ATTR);
        if (obj instanceof ThinGraph) {
            graph = (ThinGraph) obj;
        } else if (graph == null) {
            // get a blank graph object if we have nothing...
            // this will have default properties.
            graph = new ThinGraph();

            graph.setLocale(p_context.getLocaleContext().getLocale());

            String errorCode = "19052";
            String msg = graph.getResourceString(errorCode);
            p_context.getErrorLog().logMessage(MessageFormat.format("BIB-{0} {1}",
                                                                    new String[] { errorCode,
                                                                                   msg }));


        }
        return (graph);
    }

    /**
     * Writes the graph as a PNG into the server image directory and renders src as the base URI,
     * separator and file name. The file is registered for deletion under the bean name plus
     * "_img". If no usable directory exists, no src is written and message 19250 is logged through
     * the graph's error handler.
     */
    protected void saveAndRenderImage(RenderingContext context, UINode node,
                                      ThinGraph p_graph) throws IOException {
        boolean isSaved = false;
        String serverDir = FileUtils.getGraphImageServerPath(context);
        File dir = new File(serverDir);
        // The directory is created, with any missing parents, only when it does not exist at all.
        // A path that exists but is not a directory is left as is and skips saving.
        boolean isDir = dir.isDirectory();

        // create directory if necessary

        if (!isDir && !dir.exists())
            isDir = dir.mkdirs();

        if (isDir) {
            // createTempFile adds its own unique part between prefix and suffix, so two graphs
            // saved in the same millisecond still get distinct files. The prefix meets its
            // three-character minimum.
            String prefix = "g" + String.valueOf(System.currentTimeMillis());
            File image = File.createTempFile(prefix, ".png", dir);
            if (image != null) {
                // Save to file
                BufferedOutputStream outStream =
                    new BufferedOutputStream(new FileOutputStream(image));
                try {
                    // An IOException passes through unchanged. Any other exception from the export
                    // is replaced by a message-less IOException.
                    p_graph.exportToPNGWithException(outStream);
                    outStream.close();
                    String component = p_graph.getThinBeanName() + "_" + "img";
                    FileUtils.registerForDeletion(context, image,component);

                    StringBuffer url = new StringBuffer(50);
                    url.append(FileUtils.getGraphImageBaseURI(context));
                    url.append(FileUtils.getURISeparator());
                    url.append(image.getName());
                    renderAttribute(context, "src",
                                    url.toString());
                    isSaved = true;
                } catch (IOException ex) {
                    throw ex;
                } catch (Exception ex) {
                    // we don't care what exception type it was, rethrow as an IO exception 
                    throw new IOException();
                }
            }
        }
        // Exceptions propagate before this point, so the 19250 message is logged only when the
        // directory was unusable or no file was created.
        if (!isSaved) {
            String errorCode = "19250";
            p_graph.getErrorHandler().log(p_graph.getResourceString(errorCode),
                    this.getClass().getName(),"saveAndRenderImage()");
        }
    }

    /*
     * Exports the graph as PNG into memory and stores the stream
     * as a property of the rendering context.
     */
    protected void saveInMemory(RenderingContext context, UINode node,
                                ThinGraph p_graph) throws IOException {
        try {
            // The 10240-byte initial capacity is only a starting size; the buffer grows as the PNG
            // needs. The filled stream is stored under "img_" plus the bean name as a rendering
            // context property. Any failure surfaces as a message-less IOException.
            ByteArrayOutputStream stream = new ByteArrayOutputStream(10240);
            p_graph.exportToPNGWithException(stream);
            stream.close();
            String name = "img_" + p_graph.getThinBeanName();
            context.setProperty("http://xmlns.oracle.com/bibeans", name, stream);
        } catch (Exception ex) {
            // we don't care what exception type it was, rethrow as an IO exception     
            throw new IOException();
        }
    }

    /**
     * Determines whether the context is for Netscape
     */
    protected static boolean isNetscape(RenderingContext p_context) {
        // Compares the agent's application code with 1; every browser-specific branch in this
        // renderer depends on this test.
        return p_context.getAgent().getAgentApplication() == 1;
    }

    /**
     * Writes the attribute only for a non-null value and reports whether it did. renderImagemap
     * uses the result to track which HREF, TITLE and mouse handlers are already present.
     */
    protected boolean renderOptionalAttribute(RenderingContext context,
                                              String name, String val)

            throws IOException {
        boolean rendered = false;
        if (val != null) {
            renderAttribute(context, name, val);
            rendered = true;
        }
        return rendered;
    }

    /**
     * Writes the tooltip script as raw text in two parts. The first part ends inside a
     * document.write call, so the optional charset meta tag, built from the servlet response
     * encoding, becomes part of the HTML written into the tooltip layer. Without a response or
     * encoding, the meta tag is omitted.
     */
    protected void renderTooltipScript(RenderingContext p_context)

            throws IOException {
        String encoding = null;
        ServletResponse response = (ServletResponse)p_context.getProperty("http://xmlns.oracle.com/uix/ui",
                                                    "ServletResponse");
        if(response != null)
        {
            encoding = response.getCharacterEncoding();
        }

        p_context.getOutputMethod().writeRawText(NETSCAPE_TOOLTIP_SCRIPT_PART1);
        if (encoding != null)
            p_context.getOutputMethod().writeRawText("<head><meta http-equiv=\"content-type\" content=\"text/html; charset="+encoding+"\"></head>");
        p_context.getOutputMethod().writeRawText(NETSCAPE_TOOLTIP_SCRIPT_PART2);
    }
    /**
     * Null values are skipped, so callers can pass optional values without checking them first.
     */
    protected void renderAttribute(RenderingContext context, String name, Object value)
            throws IOException {
        if (value != null) {
            context.getOutputMethod().writeAttribute(name, value);
        }
    }

    /**
     * Unique number used to create map names
     **/
    private static int m_sMapCounter = 0;

    private static final String IMG = "img";
    private static final String AREA = "area";
    private static final String MAP = "map";
    /**
     * Prefix for generated map names, followed by the counter value.
     */
    private static final String MAPNAME = "BI_GR";
    /**
     * Defines showtip, which builds a light yellow layer holding the text only when
     * document.layers exists and places it 5 pixels right of and below the pointer. hidetip hides
     * that layer.
     */
    private static final String NETSCAPE_TOOLTIP_SCRIPT_PART1 = "<script>function showtip(current,e,text){ if (document.layers){ document.tooltip=new Layer(300);document.tooltip.bgColor=\"lightyellow\";document.tooltip.document.open();document.write('<html>";
    private static final String NETSCAPE_TOOLTIP_SCRIPT_PART2 = "<body><span class=\"OraBITooltipText\">'+text+'</span></body></html>');document.tooltip.document.close(); document.tooltip.left=e.pageX+5; document.tooltip.top=e.pageY+5; document.tooltip.visibility=\"show\"; } }function hidetip(){ if (document.layers && document.tooltip) document.tooltip.visibility=\"hidden\" }</script>";
}
