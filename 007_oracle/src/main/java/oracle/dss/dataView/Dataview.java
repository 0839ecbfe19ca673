package oracle.dss.dataView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;
import javax.swing.undo.UndoManager;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.WaitData;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectWriter;

public abstract class Dataview extends JPanel implements ModelListener,
        ErrorHandlerCallback,
        ComponentTypeConverter,
        Persistable,
        DataviewCommon,
        UIDataview,
        DataviewAttributes
{
    private static final boolean DEBUG = false;

    public final static int TITLE = 0;
    public final static int SUBTITLE = 1;
    public final static int FOOTNOTE = 2;
    public final static int PAGE_HEADER = 3;
    public final static int PAGE_ITEM = 4;
    public final static int PAGE_CONTROL = 5;
    public final static int DATAVIEW_TITLE = 6;
    public final static int DATAVIEW_SUBTITLE = 7;
    public final static int DATAVIEW_FOOTNOTE = 8;
    /**
     * One past the last component ID defined here (0..8).
     */
    protected final static int DATAVIEW_END = 9;

    protected transient PersistableAttributes m_attrs = null;

    public final static String d_name = DataviewDefaultValues.getName();
    public final static String d_localName = DataviewDefaultValues.getLocalName();
    public final static String d_description = DataviewDefaultValues.getDescription();
    public final static boolean d_pagingControlVisible = DataviewDefaultValues.isPagingControlVisible();
    public final static boolean d_swapAllowed = true;

    public final static String a_name = "name";
    public final static String a_localName = "localName";
    public final static String a_description = "description";
    public final static String a_pagingControlVisible = "pagingControlVisible";
    public final static String a_swapAllowed = "swapAllowed";
    public final static String a_version = "version";

    public static int DEFAULT_ZOOM_FACTOR = 100;

    protected FontList fontList = new FontList();

    protected String name = DataviewDefaultValues.getName();
    protected String localName = DataviewDefaultValues.getLocalName();
    protected String description = DataviewDefaultValues.getDescription();

    protected EventListenerList listenerList = new EventListenerList();
    protected EventListenerList propertyChangeListenerList = new EventListenerList();
    protected EventListenerList vetoableChangeListenerList = new EventListenerList();

    private Model model = null;
    private Controller controller = null;

    protected transient PropertyChangeSupport boundSupport;
    protected transient VetoableChangeSupport vetoSupport;
    protected transient UndoManager undoSupport;

    protected Vector subcomponent = new Vector();

    protected PagingControl pagingControl = null;

    protected TokenSubstitution m_tokenSubstitution;

    protected transient ErrorHandler m_eh = null;

    /**
     * Null until the first setWaitDataForRow. Its length is fixed at the row extent when it is
     * created.
     */
    protected WaitData[] m_waitDataForRows = null;

    // feature booleans

    protected boolean m_dataUnformattedSupported = false;
    protected boolean m_dataViewFormatSupported = false;
    protected boolean m_metaLonglabelSupported = false;
    protected boolean m_metaShortlabelSupported = false;
    protected boolean m_metaViewStyleSupported = false;
    protected boolean m_layermetaShortlabelSupported = false;
    protected boolean m_layermetaLonglabelSupported = false;

    // status booleans

    protected boolean m_stopRepaints = false;


    // XML validation
    protected boolean m_validate = false;

    // Error constants
    public static final String m_method_setViewStyle = "setViewStyle";

    protected static final String m_method_resetToDefault = "resetToDefault(int reset)";
    protected static final String m_method_readXML =
            "readXML(InputStream stream, int reset)";
    protected static final String m_method_setXML =
            "setXML(String xmlString, int reset)";
    protected static final String m_method_setName = "setName(String n)";
    protected static final String m_method_setLocalName = "setLocalName(String n)";
    protected static final String m_method_setDescription =
            "setDescription(String n)";

    protected static final String m_method_setpagingcontrolposition =
            "setPagingControlPosition (int loc)";

    // Object for titles, footnotes, subtitles
    protected DataviewTitles m_dataviewTitle = null;
    protected DataviewTitles m_dataviewSubtitle = null;
    protected DataviewTitles m_dataviewFootnote = null;

    protected JPanel titlePanel = null;

    protected int pagingControlPosition = DataviewDefaultValues.getPagingControlPosition();

    /**
     * Flag indicating whether printing or print preview is in progress.
     */
    protected boolean printOrPreviewMode = false;

    /**
     * Indicates whether HTML paging control generates code that automatically
     * submits the page upon selecting a new value.
     */
    protected boolean m_htmlPagingControlAutosubmit =
            DataviewDefaultValues.isHTMLPagingControlAutosubmit();

    /**
     * The fixed width of the HTML paging control.
     */
    protected int m_htmlPagingControlWidth =
            DataviewDefaultValues.getHTMLPagingControlWidth();

    // Subcomponent names

    public final static String TITLE_NAME = "Title";
    public final static String SUBTITLE_NAME = "Subtitle";
    public final static String FOOTNOTE_NAME = "Footnote";
    public final static String PAGE_HEADER_NAME = "PageHeader";
    public final static String PAGE_ITEM_NAME = "PageItem";
    public final static String PAGING_COMPONENT_NAME = "PagingComponent";
    public final static String DATAVIEW_TITLE_NAME = "DataviewTitle";
    public final static String DATAVIEW_SUBTITLE_NAME = "DataviewSubtitle";
    public final static String DATAVIEW_FOOTNOTE_NAME = "DataviewFootnote";

    public final static String STYLE_MANAGER_NAME = "StyleManager";
    public final static String FORMAT_MANAGER_NAME = "FormatManager";


    // style sheets object names
    public final static String VIEW_FORMAT_NAME = "ViewFormat";
    public final static String VIEW_STYLE_NAME = "ViewStyle";

    /**
     * Component types
     */
    public static final String page_header = "PAGE_HEADER";

    /**
     * Valid reset values run from RESET_MIN to RESET_MAX (0..4). The _ORIGINAL names are aliases
     * of the plain values 1 and 2.
     */
    public static final int RESET_MIN = 0;
    public static final int RESET_NONE = 0;
    public static final int RESET_XML_PROPERTIES = 1;
    public static final int RESET_EVERYTHING = 2;
    public static final int RESET_XML_PROPERTIES_ORIGINAL = RESET_XML_PROPERTIES;
    public static final int RESET_EVERYTHING_ORIGINAL = RESET_EVERYTHING;
    public static final int RESET_XML_PROPERTIES_CUSTOM = 3;
    public static final int RESET_EVERYTHING_CUSTOM = 4;
    public static final int RESET_MAX = 4;

    /**
     * paging control position ABOVE_TITLES
     */
    public static final String above_title = "PAGING_CONTROL_ABOVE_TITLES";

    /**
     * paging control position BELOW_TITLES
     */
    public static final String below_title = "PAGING_CONTROL_BELOW_TITLES";




    /**
     * View types
     */
    public static final int VIEW_TYPE_CROSSTAB = 0;
    public static final int VIEW_TYPE_GRAPH = 1;
    public static final int VIEW_TYPE_TABLE = 2;

    public static final int PAGING_CONTROL_ABOVE_TITLES = 0;
    public static final int PAGING_CONTROL_BELOW_TITLES = 1;

    ResourceBundle dvStrings = null;

    // listener classes, loaded on first use
    static Class viewListenerClass;
    static Class propertyChangeListenerClass;
    static Class vetoableChangeListenerClass;


    /**
     * The bound, vetoable and undo supports exist before anything can fire. The default error
     * handler is set before createTitles and updateResourceBundle, which may log through it.
     * getModel() is still null here, so only m_eh is set.
     */
    public Dataview() {
        super(new BorderLayout());

        boundSupport = new PropertyChangeSupport(this);
        vetoSupport = new VetoableChangeSupport(this);
        undoSupport = new UndoManager();


        addErrorHandler(new DefaultErrorHandler());       // default error handler

        createTitles();                                   // subcomp titles

        updateResourceBundle();
    }


    /**
     * An out-of-range position is logged and changes nothing. A valid position is stored even when
     * no paging control is found, so getPagingControlPosition reports it either way.
     */
    public void setPagingControlPosition(int loc) {

        if (loc != PAGING_CONTROL_ABOVE_TITLES && loc !=
                PAGING_CONTROL_BELOW_TITLES) {
            getErrorHandler().log("incorrect paging control position",
                    getClass().getName(),
                    m_method_setpagingcontrolposition);
            return;
        }

        pagingControlPosition = loc;

        boolean pagingControlAdded = false;

        // The paging control may sit in titlePanel or directly in this panel. It is only relaid
        // out when it is found in one of them.
        Component[] components = titlePanel.getComponents();

        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof PagingControl) {
                pagingControlAdded = true;
                break;
            }
        }

        if (!pagingControlAdded) {
            Component[] c = getComponents();

            for (int i = 0; i < c.length; i++) {
                if (c[i] instanceof PagingControl) {
                    // This panel uses BorderLayout, so adding titlePanel at NORTH puts it back in
                    // the slot the paging control had taken. That replaces any component already
                    // there.
                    this.remove(c[i]);
                    this.add(titlePanel, BorderLayout.NORTH);
                    pagingControlAdded = true;
                }
            }
        }

        if (pagingControlAdded) {

            // titlePanel is hidden while its children are removed and re-added, so it is never
            // shown half-built.
            titlePanel.setVisible(false);
            titlePanel.removeAll();

            positionPagingControl(loc);

            titlePanel.setVisible(true);
        }

    }

    /**
     * Retrieves integer denoting paging control position.
     *
     * @return int represents the position of the paging control.
     */
    public int getPagingControlPosition() {
        return pagingControlPosition;
    }


    public void setTokenSubstitution(TokenSubstitution token) {
        m_tokenSubstitution = token;
    }

    public TokenSubstitution
            getTokenSubstitution() {
        // Created on first request, so callers never get null here. setTokenSubstitution(null)
        // just causes a new adapter on the next call.
        if (m_tokenSubstitution == null)
            m_tokenSubstitution = new TokenSubstitutionAdapter(this);
        return m_tokenSubstitution;
    }

    /**
     * Sets the DataSource for the model.
     */
    public void setDataSource(DataSource ds) {
        // Without a model the call is ignored and no event fires. With one, the event carries the
        // data source replaced here.
        if (model != null) {
            DataSource oldDs = model.getDataSource();

            model.setDataSource(ds);

            firePropertyChange(this, "DataSource", oldDs, ds);
        }
    }

    /**
     * Gets the DataSource for the model.
     */
    public DataSource getDataSource() {
        if (model != null) {
            return model.getDataSource();
        }
        return null;
    }


    /**
     * Returns the dataview title object.
     *
     * @return DataviewTitles
     */
    public DataviewTitles getDataviewTitle() {
        return m_dataviewTitle;
    }

    /**
     * Returns the dataview subtitle object.
     *
     * @return DataviewTitles
     */
    public DataviewTitles getDataviewSubtitle() {
        return m_dataviewSubtitle;
    }

    /**
     * Returns the dataview footnote object.
     *
     * @return DataviewTitles
     */
    public DataviewTitles getDataviewFootnote() {
        return m_dataviewFootnote;
    }

    /**
     * Sets the DataDirector for the model.
     */
    public void setDataDirector(DataDirector dd) {
        if (model != null) {
            model.setDataDirector(dd);
        }
    }

    /**
     * Returns the DataDirector for the model.
     */
    public DataDirector getDataDirector() {
        if (model != null) {
            return model.getDataDirector();
        }
        return null;
    }

    public void addControllerListener(ControllerListener l) {
        if (controller != null) {
            controller.addControllerListener(l);
        }
    }

    public void removeControllerListener(ControllerListener l) {
        if (controller != null) {
            controller.removeControllerListener(l);
        }
    }

    public void addDataListener(DataListener l) {
        if (model != null) {
            model.addDataListener(l);
        }
    }

    public void removeDataListener(DataListener l) {
        if (model != null) {
            model.removeDataListener(l);
        }
    }

    /**
     * Sets the ErrorHandler for this viewbean and its model.
     * A null handler is ignored.
     */
    public void addErrorHandler(ErrorHandler eh) {
        // Null is ignored, so once the constructor has run getErrorHandler returns non-null unless
        // a subclass writes m_eh. The handler is also pushed to the model when one is set.
        if (eh != null) {
            m_eh = eh;
            if (this.getModel() != null) {
                this.getModel().setErrorHandler(eh);
            }
        }
    }


    /**
     * Removes the current error handler.  Future error handling will be done
     * by the default error handler.
     */
    public void removeErrorHandler() {
        // The handler is replaced with a new default one instead of being cleared, so log calls
        // keep working.
        addErrorHandler(new DefaultErrorHandler());
    }


    /**
     * Returns the current error handler.
     */
    public ErrorHandler getErrorHandler() {
        return m_eh;
    }


    public void addViewMouseListener(ViewMouseListener l) {
        if (controller != null) {
            controller.addViewMouseListener(l);
        }
    }

    public void removeViewMouseListener(ViewMouseListener l) {
        if (controller != null) {
            controller.removeViewMouseListener(l);
        }
    }

    public void addViewMouseMotionListener(ViewMouseMotionListener l) {
        if (controller != null) {
            controller.addViewMouseMotionListener(l);
        }
    }

    public void removeViewMouseMotionListener(ViewMouseMotionListener l) {
        if (controller != null) {
            controller.removeViewMouseMotionListener(l);
        }
    }

    public void addViewKeyListener(ViewKeyListener l) {
        if (controller != null) {
            controller.addViewKeyListener(l);
        }
    }

    public void removeViewKeyListener(ViewKeyListener l) {
        if (controller != null) {
            controller.removeViewKeyListener(l);
        }
    }

    public void addViewFocusListener(ViewFocusListener l) {
        if (controller != null) {
            controller.addViewFocusListener(l);
        }
    }

    public void removeViewFocusListener(ViewFocusListener l) {
        if (controller != null) {
            controller.removeViewFocusListener(l);
        }
    }

    public void addViewListener(ViewListener l) {
        listenerList.add(viewListenerClass == null ?
                (viewListenerClass = loadClass("oracle.dss.dataView.ViewListener")) : viewListenerClass,
                l);
    }

    public void removeViewListener(ViewListener l) {
        listenerList.remove(viewListenerClass == null ?
                (viewListenerClass = loadClass("oracle.dss.dataView.ViewListener")) : viewListenerClass,
                l);
    }

    /**
     * The listener goes into both the list and boundSupport. resetToDefault walks the list to find
     * what to remove from boundSupport, so the two must stay paired.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeListenerList.add(propertyChangeListenerClass == null ?
                (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) : propertyChangeListenerClass,
                l);
        boundSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeListenerList.remove(propertyChangeListenerClass == null ?
                (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) : propertyChangeListenerClass,
                l);
        boundSupport.removePropertyChangeListener(l);
    }

    /**
     * The same pairing as for property change listeners applies, here between
     * vetoableChangeListenerList and vetoSupport.
     */
    public void addVetoableChangeListener(VetoableChangeListener l) {
        vetoableChangeListenerList.add(vetoableChangeListenerClass == null ?
                (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener")) : vetoableChangeListenerClass,
                l);
        vetoSupport.addVetoableChangeListener(l);
    }

    public void removeVetoableChangeListener(VetoableChangeListener l) {
        vetoableChangeListenerList.remove(vetoableChangeListenerClass == null ?
                (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener")) : vetoableChangeListenerClass,
                l);
        vetoSupport.removeVetoableChangeListener(l);
    }

    /**
     * Set the boolean flag to determines whether or not the XML is validated
     * against the DTD when reading XML.
     *
     * @param validate flag to indicate if XML validation should be performed
     */
    public void setXMLValidated(boolean validate) {
        m_validate = validate;
    }

    /**
     * Returns whether or not the XML read in will be validated with the
     * DTD.
     *
     * @return boolean, true if the XML is validated
     */
    public boolean isXMLValidated() {
        return m_validate;
    }


    /**
     * Sets the position (top or bottom) of the paging control.
     */
    protected void positionPagingControl(int location) {

        // In BorderLayout, NORTH, CENTER and SOUTH stack top to bottom. Any value other than
        // PAGING_CONTROL_BELOW_TITLES, including an invalid one, puts the paging control above the
        // titles.
        switch (location) {
            case PAGING_CONTROL_BELOW_TITLES:
                titlePanel.add((Title) m_dataviewTitle,
                        BorderLayout.NORTH);
                titlePanel.add((Subtitle) m_dataviewSubtitle,
                        BorderLayout.CENTER);
                titlePanel.add(pagingControl,
                        BorderLayout.SOUTH);
                break;
            case PAGING_CONTROL_ABOVE_TITLES:
            default:
                titlePanel.add(pagingControl,
                        BorderLayout.NORTH);
                titlePanel.add((Title) m_dataviewTitle,
                        BorderLayout.CENTER);
                titlePanel.add((Subtitle) m_dataviewSubtitle,
                        BorderLayout.SOUTH);
                break;
        }

    }


    protected void firePrintBegin(Object source) {

        DataviewEvent e = new DataviewEvent(source);

        Object[] listeners = listenerList.getListenerList();

        // Walking from the end notifies the most recently added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (viewListenerClass == null ?
                    (viewListenerClass = loadClass("oracle.dss.dataView.ViewListener")) :
                    viewListenerClass)) {
                ((ViewListener) listeners[i + 1]).printBegin(e);
            }
        }

    }


    protected void firePrintEnd(Object source) {

        DataviewEvent e = new DataviewEvent(source);

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (viewListenerClass == null ?
                    (viewListenerClass = loadClass("oracle.dss.dataView.ViewListener")) :
                    viewListenerClass)) {
                ((ViewListener) listeners[i + 1]).printEnd(e);
            }
        }

    }

    /**
     * Copies an adornment.
     *
     * @param to   title to copy to.
     * @param from title to copy from.
     */
    protected void copyAdornment(BaseTitle to, BaseTitle from) {
    }


    /**
     * Only the three dataview adornments resolve to objects. Every other ID, valid or not, gives
     * null.
     */
    protected Object getComponentFromID(int ID) {
        switch (ID) {
            case DATAVIEW_TITLE:
                return getDataviewTitle();
            case DATAVIEW_SUBTITLE:
                return getDataviewSubtitle();
            case DATAVIEW_FOOTNOTE:
                return getDataviewFootnote();
            case PAGE_HEADER:
            case PAGE_ITEM:
            case TITLE:
            case SUBTITLE:
            case FOOTNOTE:
            default:
                return null;
        }
    }

    /**
     * Returns the subcomponent name for the given component ID,
     * or null if the ID has no name here.
     */
    protected String getNameFromID(int ID) {
        switch (ID) {
            case PAGE_HEADER:
                return PAGE_HEADER_NAME;
            case PAGE_ITEM:
                return PAGE_ITEM_NAME;
            case DATAVIEW_TITLE:
                return DATAVIEW_TITLE_NAME;
            case DATAVIEW_SUBTITLE:
                return DATAVIEW_SUBTITLE_NAME;
            case DATAVIEW_FOOTNOTE:
                return DATAVIEW_FOOTNOTE_NAME;
            default:
                return null;
        }
    }

    protected abstract void firePropertyChange(Object source,
                                               String triggerName,
                                               Object oldValue,
                                               Object newValue);

    /**
     * Change the selection on this view to a provided object.
     *
     * @param handle object to select. May be null to clear all of the
     *               currently-selected objects
     * @return true if the object was succesfully selected, or false if
     *         the object could not be located in this view or already was selected.
     */
    public abstract boolean selectObject(ComponentHandle handle);

    /**
     * Get the currently selected object.
     *
     * @return Object Currently selected object, or null if there is no current
     *         selection.
     */
    public abstract ComponentHandle getSelectedObject();


    /**
     * Gets the height of the Dataview, as used by the presentation services.
     *
     * @return int
     */
    public abstract int getPresentationHeight();


    /**
     * Gets the width of the Dataview, as used by the presentation services.
     *
     * @return int
     */
    public abstract int getPresentationWidth();

    /**
     * Sets the name of the dataview.
     *
     */
    public final void setName(String n) {
        String oldName;

        // Null is logged and ignored without an event. Any non-null value fires an event, even one
        // equal to the old value.
        if (n == null) {
            getErrorHandler().log("invalid name",
                    getClass().getName(),
                    m_method_setName);
            return;
        }

        oldName = name;
        name = n;

        firePropertyChange(this, "Name", oldName, name);
    }


    /**
     * Returns the name of the dataview.
     *
     * @return String
     */
    public final String getName() {
        return name;
    }


    /**
     * Sets the local name of the dataview.
     *
     */
    public final void setLocalName(String n) {
        String oldName;

        if (n == null) {
            getErrorHandler().log("invalid Local name",
                    getClass().getName(),
                    m_method_setLocalName);
            return;
        }

        oldName = localName;
        localName = n;

        firePropertyChange(this, "LocalName", oldName, localName);
    }

    /**
     * Returns the local name of the dataview.
     *
     * @return String
     */
    public final String getLocalName() {
        return localName;
    }

    /**
     * Sets the description of the dataview.
     *
     */
    public final void setDescription(String n) {
        String oldDesc;

        if (n == null) {
            getErrorHandler().log("invalid Description",
                    getClass().getName(),
                    m_method_setDescription);
            return;
        }

        oldDesc = description;
        description = n;

        firePropertyChange(this, "Description", oldDesc, description);

    }

    /**
     * Returns the description of the dataview.
     *
     * @return String
     */
    public final String getDescription() {
        return description;
    }


    /**
     * Set whether drilling is enabled.
     *
     * @param b true if data drilling is enabled; otherwise, false.
     */
    public final void setDrillingEnabled(boolean b) {
        boolean oldEnable;

        // Without a model this changes nothing and fires nothing. isDrillingEnabled then reports
        // true.
        if (model != null) {
            oldEnable = model.isDrillingEnabled();
            model.setDrillingEnabled(b);
            repaint();
            firePropertyChange(this, "DrillingEnabled",
                    new Boolean(oldEnable),
                    new Boolean(b));
        }
    }

    /**
     * @return boolean indicating whether or not data drilling is enabled
     * for this view.
     */
    public final boolean isDrillingEnabled() {
        // True without a model, matching no model to restrict drilling.
        if (model != null) {
            return model.isDrillingEnabled();
        } else {
            return true;
        }
    }


    /**
     * Sets the start row.
     *
     * @param row the row.
     */
    public abstract void setStartRow(int row);

    /**
     * Returns the start row.
     *
     * @return int the start row.
     */
    public abstract int getStartRow();

    /**
     * Sets the start column.
     *
     * @param column the column.
     */
    public abstract void setStartColumn(int column);

    /**
     * Returns the start column.
     *
     * @return int the start column.
     */
    public abstract int getStartColumn();


    /**
     * Sets the PopupManager on this view.
     *
     * @param p new popup manager
     */
    public void setPopupManager(PopupManager p) {
        // Without a controller the manager is not stored and no event fires.
        if (controller == null)
            return;

        PopupManager oldPopupManager = controller.getPopupManager();
        controller.setPopupManager(p);
        firePropertyChange(this, "PopupManager", oldPopupManager, p);
    }

    /**
     * Returns the current popup manager
     *
     * @return PopupManager current popup manager
     */
    public PopupManager getPopupManager() {
        if (controller == null)
            return null;
        else
            return controller.getPopupManager();
    }

    /**
     * Sets the RolloverTextManager on this view
     *
     * @param rm new rollover text manager.
     */
    public void setRolloverTextManager(RolloverTextManager rm) {
        // Without a controller the manager is not stored and no event fires.
        if (controller == null)
            return;

        RolloverTextManager oldRolloverManager = controller.getRolloverTextManager();
        controller.setRolloverTextManager(rm);

        firePropertyChange(this, "RolloverTextManager", oldRolloverManager, rm);
    }


    /**
     * Returns the current rollover text manager.
     *
     * @return RolloverTextManager the current rollover text manager
     */
    public RolloverTextManager getRolloverTextManager() {
        if (controller == null)
            return null;
        else
            return controller.getRolloverTextManager();
    }


    /**
     * Refreshes the data view.
     */
    protected abstract void refreshData();


    /**
     * Returns boolean if printing or print preview is in progress.
     *
     * @return true if printing or print preview is in progress.
     */
    public abstract boolean isPrintOrPreviewMode();


    // ModelListener interface implementation.

    public void modelDataChanged(DataChangedEvent e) {
        // The new data access is handed to the model first, so the paging control updates and
        // refreshData below read the new data.
        model.setDataAccess(e.getDataAccess());

        // A dirty page means the set of page items changed, so they are rebuilt. Otherwise only
        // the current page selection is refreshed.
        if (e.isPageDirty()) {
            if (getPagingControl() != null)
                getPagingControl().updatePageItems();
        } else {
            if (getPagingControl() != null)
                getPagingControl().updateCurrentPage();
        }

        refreshData();
    }

    public void modelDataAvailable(DataAvailableEvent e) {
        model.setDataAccess(e.getDataAccess());

        if (getPagingControl() != null) {
            getPagingControl().updatePageItems();
        }

        refreshData();
    }


    /**
     * New wait data invalidates every cached row, and the repaint shows the rows without it.
     */
    public void modelWaitDataAvailable(WaitDataAvailableEvent e) {
        clearWaitDataForAllRows();
        repaint();
    }

    /**
     * Sets the WaitData for a row of the dataview.  The row is specified by
     * a zero-based index.  If WaitData is set for the ith row, then WaitDataView
     * instead of the data view content will be displayed for the ith row.
     * An invalid row is logged and ignored.
     *
     * @param waitData for the ith row.
     */
    public void setWaitDataForRow(int row, WaitData waitData) {

        // The row array is allocated once, on first use, and sized by the extent of edge 1 (the
        // row edge) at that moment. For example, an extent of 10 makes rows 0..9 valid. Rows added
        // later stay out of range until clearWaitDataForAllRows discards the array. This requires
        // a model with a data access.
        try {
            // edge 1 is the row edge
            if (m_waitDataForRows == null)
                m_waitDataForRows = new WaitData[model.getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE)];
        }
        catch (EdgeOutOfRangeException e) {
            getErrorHandler().error(e,
                    getClass().getName(),
                    "setWaitDataForRow");
            // If the extent cannot be read, a zero-length array is kept. Every row is then logged
            // as out of range until the cache is cleared.
            m_waitDataForRows = new WaitData[0];
        }

        if (row >= 0 && row < m_waitDataForRows.length)
            m_waitDataForRows[row] = waitData;
        else
            getErrorHandler().log("row index out of range",
                    getClass().getName(),
                    "setWaitDataForRow");

    }

    /**
     * Gets the WaitData for a row of the dataview.  The row is specified by
     * a zero-based index.
     *
     * @return WaitData for the ith row, or null if the row is invalid.
     */
    public WaitData getWaitDataForRow(int row) {
        // No array yet means nothing was set, so null is returned without logging. Only an index
        // outside an existing array is logged.
        if (m_waitDataForRows != null) {
            if (row >= 0 && row < m_waitDataForRows.length)
                return m_waitDataForRows[row];
            else {
                getErrorHandler().log("row index out of range",
                        getClass().getName(),
                        "getWaitDataForRow");
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Clear cached WaitData for all rows.
     */
    public void clearWaitDataForAllRows() {
        if (m_waitDataForRows != null) {
            for (int i = 0; i < m_waitDataForRows.length; i++)
                m_waitDataForRows[i] = null;
            // Dropping the array makes the next setWaitDataForRow reallocate it at the current row
            // extent.
            m_waitDataForRows = null;
        } else
            return;
    }


    /**
     * Gets list of fonts used by view.
     *
     */
    public FontList getFontList() {
        return fontList;
    }

    /**
     * Gets list of physical components.
     *
     */
    public Vector getPhysicalComponents() {
        return subcomponent;
    }


    /**
     * Gets international-translated string using internal resource bundle.
     *
     */
    public String getIntlString(String key) {
        return getIntlString(key,
                dvStrings);
    }

    public String getIntlString(String key,
                                ResourceBundle rBundle) {

        // A missing bundle or a missing key gives back the key itself, so callers always get a
        // non-null string for a non-null key. A missing key is also logged.
        if (rBundle == null) {
            return key;
        } else {
            try {
                return rBundle.getString(key);
            }
            catch (MissingResourceException e) {
                getErrorHandler().log("missing resource \"" + key +
                        "\" in " + rBundle.getClass().getName(),
                        getClass().getName(),
                        "getIntlString(String key, ResourceBundle rBundle)");
                return key;
            }
        }

    }


    /**
     * The view is detached from the previous model before the new one is stored. m must be
     * non-null, since it is dereferenced at once. The new model gets the current error handler.
     */
    public void setModel(Model m) {
        if (model != null) {
            model.removeModelListener(this);
        }

        model = m;
        model.setErrorHandler(getErrorHandler());
        model.addModelListener(this);
    }

    public Model getModel() {
        return model;
    }


    public void setController(Controller c) {
        controller = c;
    }

    public Controller getController() {
        return controller;
    }


    /**
     * Updates the styles associated with the paging control.
     *
     */
    public void updatePagingControlStyles() {

        // Requires a paging control, so metadataStyleChanged does too unless a subclass overrides
        // it.
        getPagingControl().updatePageItemStyles();
    }


    /**
     * Called by viewbean if and only if the style for metadata changed.
     * This method is overridden by subclasses as appropriate.
     *
     */
    public void metadataStyleChanged() {

        updatePagingControlStyles();
    }

    /**
     * Called by viewbean if and only if the style for data changed.
     * This method is overridden by subclasses as appropriate.
     *
     */
    public void dataStyleChanged() {
    }

    /**
     * Called by viewbean if and only if the format for data changed.
     * This method is overridden by subclasses as appropriate.
     *
     */
    public void dataFormatChanged() {
    }

    /**
     * Updates internal resource bundle.  This bundle holds internationalized
     * strings such as, "Page 2 of 6".
     *
     */
    private void updateResourceBundle() {
        // The error handler must already be installed, because a missing bundle is logged through
        // it. On failure dvStrings is null, and getIntlString then returns keys unchanged.
        try {
            if (getLocale() != null)
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle",
                        getLocale());
            else
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
        }
        catch (MissingResourceException e) {
            getErrorHandler().log("missing resource bundle oracle.dss.dataView.resource.DataviewBundle",
                    getClass().getName(),
                    "updateResourceBundle()");
            dvStrings = null;
        }
    }

    /**
     * Sets the locale for DataView.  The locale is also passed on to the
     * token substitution and the paging control.
     *
     */
    public void setLocale(Locale loc) {
        // super.setLocale runs first because updateResourceBundle reads the new locale back
        // through getLocale.
        super.setLocale(loc);
        updateResourceBundle();

        // Only a token substitution that already exists gets the new locale. One created lazily
        // later is built then.
        if (m_tokenSubstitution != null)
            m_tokenSubstitution.setLocale(loc);
        if (getPagingControl() != null)
            getPagingControl().setLocale(loc);

    }

    /**
     * Component.getLocale throws when no locale is set and there is no parent yet, as in the
     * constructor. The default locale is used in that case.
     */
    public Locale getLocale() {
        try {
            return super.getLocale();
        }
        catch (Exception e) {
            return Locale.getDefault();
        }
    }

    /**
     * Uses indent mode 1. Returns null when writing fails, after logging.
     */
    public String getXML(boolean allProperties) {
        XMLObjectWriter writer = new XMLObjectWriter();
        try {
            writer.setIndentMode(1);
            writer.writeObjectNode(getObjectNode(allProperties));
            return writer.toString();
        }
        catch (BIIOException biioe) {
            getErrorHandler().log("oracle.dss.util.xml.BIIOException occured",
                    getClass().getName(),
                    "getXML(boolean allProperties)");
            return null;
        }
    }

    /**
     * A write failure is only logged, and the caller gets no indication.
     */
    public void writeXML(OutputStream stream, boolean allProperties) {
        XMLObjectWriter writer = new XMLObjectWriter(stream);

        try {
            writer.setIndentMode(1);
            writer.writeObjectNode(getObjectNode(allProperties));
        }
        catch (BIIOException biioe) {
            getErrorHandler().log("oracle.dss.util.xml.BIIOException occured",
                    getClass().getName(),
                    "writeXML(OutputStream stream, boolean allProperties)");
        }
    }

    protected void addSubcomponent(Object s) {
        subcomponent.addElement(s);
    }

    /**
     * Every element of subcomponent must be a ViewComponent, or the cast fails. The first element
     * with a matching ID wins.
     */
    protected ViewComponent getSubcomponent(int id) {
        Enumeration e = subcomponent.elements();
        ViewComponent subcomp;

        while (e.hasMoreElements()) {
            subcomp = (ViewComponent) e.nextElement();
            if (id == subcomp.getID())
                return subcomp;
        }

        return null;
    }


    /**
     * Returns a subcomponent whose name matches
     * the given String.
     *
     */
    protected ViewComponent getSubcomponent(String name) {
        // name must be non-null. Matching is exact and case-sensitive, and the first match wins.
        Enumeration e = subcomponent.elements();
        ViewComponent subcomp;

        while (e.hasMoreElements()) {
            subcomp = (ViewComponent) e.nextElement();
            if (name.equals(subcomp.getComponentName()))
                return subcomp;
        }

        return null;
    }

    /**
     * Gets the reference to paging control.
     *
     */
    public PagingControl getPagingControl() {
        return pagingControl;
    }


    /**
     * Makes the paging control visible or invisible.
     *
     */
    public void setPagingControlVisible(boolean v) {
        // Requires a paging control. There is no null check, unlike setEnabled and setLocale.
        getPagingControl().setVisible(v);
    }

    /**
     * Indicates whether the paging control is visible or not.
     *
     */
    public boolean isPagingControlVisible() {

        return getPagingControl().isVisible();
    }


    /**
     * Returns the type of view.
     *
     */
    public abstract int getViewType();


    /**
     * Scales the font by the provided amount.
     *
     */
    public Font scaleFont(Font f, int zoomFactor) {
        int newSize;

        // A zoom equal to DEFAULT_ZOOM_FACTOR (100) returns the same Font object. Any other zoom
        // takes a font of the scaled size from fontList.
        if (zoomFactor == DEFAULT_ZOOM_FACTOR)
            return f;

        newSize = DataviewUtils.scaleByZoom(f.getSize(), zoomFactor);
        return fontList.getFont(f.getName(), f.getStyle(), newSize);
    }


    /**
     * Always the default here, so scaleFont(f, getZoomFactor()) returns f unchanged unless a
     * subclass overrides this.
     */
    public int getZoomFactor() {
        return DEFAULT_ZOOM_FACTOR;
    }


    /**
     * Sets the viewbean to be enabled or not.
     *
     * @param enabled boolean
     */
    public void setEnabled(boolean enabled) {
        // The paging control follows the enabled state only if one exists.
        super.setEnabled(enabled);

        if (pagingControl != null)
            pagingControl.setEnabled(enabled);
    }


    /**
     * Returns the integer ID corresponding to the component type string specified.
     *
     * @param type String
     * @return int
     */
    public int convertComponentTypeToInteger(String type) {
        // Only the page header type is mapped. Any other string gives -1, and type must be
        // non-null.
        if (type.equals(page_header))
            return PAGE_HEADER;
        else
            return -1;
    }

    /**
     * Returns the string corresponding to the integer specified. For
     * example, if PAGE_HEADER is specified, then the string page_header
     * is returned.
     *
     * @param type String
     * @return String
     */
    public String convertComponentTypeToString(int type) {
        // Any ID other than PAGE_HEADER gives null.
        if (type == PAGE_HEADER)
            return page_header;
        else return null;
    }

    public void resetToDefault() {
        resetToDefault(RESET_EVERYTHING);
    }

    /**
     * Listener cleanup runs only for RESET_EVERYTHING and RESET_EVERYTHING_CUSTOM (2 and 4). Both
     * are inside RESET_MIN..RESET_MAX, so the range check further down never rejects a reset after
     * its listeners are already gone.
     */
    public void resetToDefault(int reset) {
        // Clean up event listeners

        if (reset == RESET_EVERYTHING || reset == RESET_EVERYTHING_CUSTOM) {
            if (listenerList != null) {
                Object[] listeners = listenerList.getListenerList();

                // getListenerList returns pairs laid out as [class0, listener0, class1, listener1,
                // ...], so stepping by 2 from length - 2 visits each class slot with its listener
                // at i + 1. Removing goes through the matching remove method, so the listener also
                // leaves boundSupport or vetoSupport, not only the list.
                for (int i = listeners.length - 2; i >= 0; i -= 2) {
                    if (listeners[i] == (viewListenerClass == null ?
                            (viewListenerClass = loadClass("oracle.dss.dataView.ViewListener")) :
                            viewListenerClass)) {
                        removeViewListener((ViewListener) listeners[i + 1]);
                        listeners[i] = null;
                    }
                }

                // A fresh list drops anything left in the old one, including entries whose class
                // slot did not match.
                listenerList = new EventListenerList();
            }

            if (propertyChangeListenerList != null) {
                Object[] listeners = propertyChangeListenerList.getListenerList();

                for (int i = listeners.length - 2; i >= 0; i -= 2) {
                    if (listeners[i] == (propertyChangeListenerClass == null ?
                            (propertyChangeListenerClass = loadClass("java.beans.PropertyChangeListener")) :
                            propertyChangeListenerClass)) {
                        removePropertyChangeListener((PropertyChangeListener) listeners[i + 1]);
                        listeners[i] = null;
                    }
                }

                propertyChangeListenerList = new EventListenerList();
            }

            if (vetoableChangeListenerList != null) {
                Object[] listeners = vetoableChangeListenerList.getListenerList();

                for (int i = listeners.length - 2; i >= 0; i -= 2) {
                    if (listeners[i] == (vetoableChangeListenerClass == null ?
                            (vetoableChangeListenerClass = loadClass("java.beans.VetoableChangeListener")) :
                            vetoableChangeListenerClass)) {
                        removeVetoableChangeListener((VetoableChangeListener) listeners[i + 1]);
                        listeners[i] = null;
                    }
                }

                vetoableChangeListenerList = new EventListenerList();
            }
        }

        // RESET_MIN equals RESET_NONE (0), so valid values are 0..4. Zero is caught separately so
        // that it is logged and has no effect.
        if (reset < RESET_MIN || reset > RESET_MAX) {
            getErrorHandler().log("invalid reset argument",
                    getClass().getName(),
                    m_method_resetToDefault);
            return;
        } else if (reset == RESET_NONE) {
            getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",
                    getClass().getName(),
                    m_method_resetToDefault);
            return;
        }
        // clean up other objects

        getViewXML().resetDataviewXML();
        ((Title) m_dataviewTitle).resetToDefault(reset);

        ((Subtitle) m_dataviewSubtitle).resetToDefault(reset);

        ((Footnote) m_dataviewFootnote).resetToDefault(reset);

        getPagingControl().getPagingComponent().resetToDefault(reset);

    }

    /**
     * Reads the dataview properties from an XML stream.
     *
     * @param stream The xml file input stream
     * @param reset  Reset parameter to determine which properties get reset
     * @return boolean
     * @throws BIIOException   is thrown if an I/O error occured and
     *                         XML could not be read properly
     * @throws BISAXException  is thrown if a SAX parse error occured and
     *                         XML could not be read properly
     * @throws BIParseException thrown if error is encountered
     */
    public abstract boolean readXML(InputStream stream, int reset) throws
            BIIOException, BISAXException, BIParseException;


    /**
     * Sets the dataview properties from an XML string.
     *
     * @param xmlString The xml string
     * @param reset     Reset parameter to determine which properties get reset
     * @return boolean
     * @throws BIIOException   is thrown if an I/O error occured and
     *                         XML could not be read properly
     * @throws BISAXException  is thrown if a SAX parse error occured and
     *                         XML could not be read properly
     * @throws BIParseException thrown if error is encountered
     */
    public abstract boolean setXML(String xmlString, int reset)
            throws BIIOException, BISAXException, BIParseException;

    protected void setXML(ObjectNode node) {
        getViewXML().setXML(node);
    }

    /**
     * Sets whether data swapping is allowed.
     *
     * @param allowed
     */
    public abstract void setSwapAllowed(boolean allowed);

    /**
     * Indicates if swapping is allowed for the dataview.
     *
     * @return boolean
     */
    public abstract boolean isSwapAllowed();

    /**
     * Cleans up.
     */

    public void cleanUp() {
        // Cleanup only swaps in a new default error handler, which also reaches the model if one
        // is set.
        removeErrorHandler();
    }

    /**
     * Returns true if data is unavailable.
     *
     * @return boolean
     */

    public boolean isDataUnavailable() {

        // Reports the repaint-suppression flag, so data counts as unavailable exactly while
        // repaints are stopped.
        return m_stopRepaints;
    }

    /**
     * Init method whose role is provided by the persistable interface. This
     * will be called before any other methods. Those methods may thereby
     * assume that the object has been appropriately initialized.
     *
     */
    public void initialize(Hashtable env) {

    }

    /**
     * Returns the persistable attributes broke out from the dataview.
     * Each component is eventually asked to store its portion of attributes
     * from the tree of components that make up the whole view.
     * @param attrs
     */
    public abstract PersistableAttributes getPersistableAttributes(PersistableAttributes attrs);

    /**
     * Sets the persistable attributes broke out from the dataview.
     * @param attrs
     */
    public void setPersistableAttributes(PersistableAttributes attrs){
        m_attrs = attrs;
    }

    /**
     *  Loads the metadata presentation attributes and layout from the specified xml string.
     *  @param xml The xml string
     *  @return true on success
     */
  public abstract boolean setXMLAsString(String xml) throws BIPersistenceException;


    /**
     * Returns the Persistable components managed by this class
     * @return a AggregateInfo[] containing all persistable objects managed by this
     * persistable object or null of none exist.
     */
    public AggregateInfo[] getPersistableComponents(){
        AggregateInfo[] aggregates = null;
        // only the data source of this dataview
        DataSource ds = getDataSource();
        // Only the data source is aggregated, at index 0. The result is null when there is no
        // model, no data source, or a data source that is not Persistable.
        if(ds != null && ds instanceof Persistable){
            aggregates = new AggregateInfo[1];
            aggregates[0] = new AggregateInfo((Persistable) ds,  0);
        }

        return aggregates;
    }

    /**
     * Sets the Persistable components managed by this class.  Once a Persistable
     * component of this class is set that set may be expected to be returned by
     * getPersistableComponents().
     * @param persistables the list of aggregated persistable children.
     */
    public void setPersistableComponents(AggregateInfo[] persistables){
        // Only the first entry is used, and it must hold a DataSource or the cast fails. Null or
        // empty input is ignored, and setDataSource itself does nothing without a model.
        if(persistables != null && persistables.length > 0){
            // only the data source of this dataview
            DataSource ds = (DataSource) persistables[0].getPersistable();
            setDataSource(ds);
        }
    }


    /**
     * Retrieves the metadata presentation parameters and layout in xml format
     * @return the xml string
     */
    public String getXMLAsString(){
        return getXML(false);
    }
    /**
     * titlePanel at NORTH holds the title at NORTH and the subtitle at CENTER. The footnote goes
     * directly in this panel's SOUTH. The paging control is not placed here. Registration order
     * matters, because getSubcomponent returns the first match.
     */
    protected void createTitles() {
        m_dataviewTitle = new Title(this);
        m_dataviewSubtitle = new Subtitle(this);
        m_dataviewFootnote = new Footnote(this);

        titlePanel = new JPanel(new BorderLayout());

        add(titlePanel, BorderLayout.NORTH);

        // register title, subtitle and footnote as subcomponents
        addSubcomponent(m_dataviewTitle);
        addSubcomponent(m_dataviewSubtitle);
        addSubcomponent(m_dataviewFootnote);

        // add title, subtitle, footnote to panels.
        titlePanel.add((Title) m_dataviewTitle, BorderLayout.NORTH);
        titlePanel.add((Subtitle) m_dataviewSubtitle, BorderLayout.CENTER);
        add((Footnote) m_dataviewFootnote, BorderLayout.SOUTH);

    }

    /**
     * Adds the dataview properties to the given node, using the DataviewXML
     * helper.
     *
     * @param node          the parent
     * @param allProperties
     * @return ObjectNode
     */
    protected ObjectNode getObjectNode(ObjectNode node, boolean allProperties) {
        return getViewXML().getObjectNode(node, allProperties);
    }


    protected abstract ObjectNode getObjectNode(boolean allProperties);


    /**
     * Returns an instance of the DataviewXML object that handles all of the
     * xml formatting associated with a viewbean.
     *
     * @return DataviewXML instance for formatting properties to xml.
     */
    protected abstract DataviewXML getViewXML();

    /**
     * Sets that this view can handle unformatted(primitive type) data only.
     * Subclasses should call this method only if they can handle unformatted data.
     *
     * @param supported should be true if the view can handle unformatted(primitive type) data.
     */
    protected void setDataUnformattedSupported(boolean supported) {
        m_dataUnformattedSupported = supported;
    }

    /**
     * Returns whether this view can handle unformatted(primitive type) data or not.
     * By default, this is false, but individuals views can override this.
     *
     * @return true unformatted(primitive type) data is supported by this view
     */
    public boolean isDataUnformattedSupported() {
        return m_dataUnformattedSupported;
    }

    /**
     * Indicates if a view supports ViewFormat for data format.
     */
    public boolean isDataViewFormatSupported() {
        return m_dataViewFormatSupported;
    }

    /**
     * Sets whether this view can handle long labels or not.
     * Subclasses should call this method only if they can handle long labels.
     *
     * @param supported should be true if the view can handle long labels.
     */
    protected void setMetadataLongLabelSupported(boolean supported) {
        m_metaLonglabelSupported = supported;
    }

    /**
     * Returns whether this view can handle long labels or not.
     * By default, this is false, but individuals views can override this.
     *
     * @return true long labels are supported by this view
     */
    public boolean isMetadataLongLabelSupported() {
        return m_metaLonglabelSupported;
    }

    /**
     * Sets whether this view can handle short labels or not.
     * Subclasses should call this method only if they can handle short labels.
     *
     * @param supported should be true if the view can handle short labels.
     */
    protected void setMetadataShortLabelSupported(boolean supported) {
        m_metaShortlabelSupported = supported;
    }

    /**
     * Returns whether this view can handle short labels or not.
     * By default, this is false, but individuals views can override this.
     *
     * @return true short labels are supported by this view
     */
    public boolean isMetadataShortLabelSupported() {
        return m_metaShortlabelSupported;
    }

    /**
     * Returns whether this view can handle styles or not.
     * By default, this is false, but individuals views can override this.
     *
     * @return true styles are supported by this view
     */
    public boolean isMetadataViewStyleSupported() {

        return m_metaViewStyleSupported;
    }


    /**
     * Sets whether this view can handle layer long labels or not.
     * Subclasses should call this method only if they can handle layer long labels.
     *
     * @param supported should be true if the view can handle layer long labels.
     */
    protected void setLayerMetaLongLabelSupported(boolean supported) {
        m_layermetaLonglabelSupported = supported;
    }

    /**
     * Returns whether this view can handle layer long labels or not.
     * By default, this is false, but individuals views can override this.
     *
     * @return true layer long labels are supported by this view
     */
    public boolean isLayerMetaLongLabelSupported() {
        return m_layermetaLonglabelSupported;
    }

    /**
     * Sets whether this view can handle layer short labels or not.
     * Subclasses should call this method only if they can handle layer short labels.
     *
     * @param supported should be true if the view can handle layer short labels.
     */
    protected void setLayerMetaShortLabelSupported(boolean supported) {
        m_layermetaShortlabelSupported = supported;
    }

    /**
     * Returns whether this view can handle layer short labels or not.
     * By default, this is false, but individuals views can override this.
     *
     * @return true layer short labels are supported by this view
     */
    public boolean isLayerMetaShortLabelSupported() {
        return m_layermetaShortlabelSupported;
    }

    /**
     * Returns whether to use the Java paging control or HTML paging control.
     *
     * @return <code>true</code> to use the Java paging control, otherwise <code>false</code>
     */
    protected boolean isJavaPagingControl() {

        // The base view always reports the Java paging control. The HTML settings below are only
        // stored here.
        return true;
    }


    public void setHTMLPagingControlAutosubmit(boolean autosubmit) {
        m_htmlPagingControlAutosubmit = autosubmit;
    }


    public boolean isHTMLPagingControlAutosubmit() {
        return m_htmlPagingControlAutosubmit;
    }


    public void setHTMLPagingControlWidth(int width) {
        m_htmlPagingControlWidth = width;
    }


    public int getHTMLPagingControlWidth() {
        return m_htmlPagingControlWidth;
    }


    /**
     * The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, so the call
     * can be used inside the conditional expressions that cache listener classes.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
