package oracle.dss.thin.beans.dataView;

import java.awt.Font;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import oracle.dss.dataView.DataListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.FontList;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.ModelListener;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.TokenSubstitutionAdapter;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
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

/**
 * ThinDataview is the abstract base class of the thin dataview beans.
 * It implements the common interface that these components share.
 */
public abstract class ThinDataview implements ThinDataviewCommon, ModelListener, ErrorHandlerCallback, ComponentTypeConverter, Persistable, DataviewAttributes {

	protected transient PersistableAttributes m_attrs = null;

	protected static final String m_method_readXML = "readXML(InputStream stream, int reset)";

	protected static final String m_method_setXML = "setXML(String xmlString, int reset)";

	protected WaitData[] m_waitDataForRows = null;

	protected FontList fontList = new FontList();

	protected String name = DataviewDefaultValues.getName();

	protected String localName = DataviewDefaultValues.getLocalName();

	protected String description = DataviewDefaultValues.getDescription();

	protected EventListenerList listenerList = new EventListenerList();

	private Model model = null;

	private Controller controller = null;

	protected Vector subcomponent = new Vector();

	protected PagingControl pagingControl = null;

	protected TokenSubstitution m_tokenSubstitution;

	protected transient ErrorHandler m_eh = null;

	protected boolean m_dataUnformattedSupported = false;

	protected boolean m_metaLonglabelSupported = false;

	protected boolean m_metaShortlabelSupported = false;

	protected boolean m_layermetaShortlabelSupported = false;

	protected boolean m_layermetaLonglabelSupported = false;

	protected boolean m_metaViewStyleSupported = false;

	protected boolean m_dataViewFormatSupported = false;

	protected boolean m_validate = false;

	ResourceBundle m_dvStrings = null;

	ResourceBundle m_thinStrings = null;

	protected Locale m_locale = null;

	protected boolean m_enabled = true;

	protected int pagingControlPosition = DataviewDefaultValues.getPagingControlPosition();

	protected String m_thinBeanName = new String("ThinBean");

	protected Hashtable m_eventTargets = new Hashtable();

	protected String m_exportEncoding = null;

	protected Title m_dataviewTitle = null;

	protected Subtitle m_dataviewSubtitle = null;

	protected Footnote m_dataviewFootnote = null;

	protected boolean m_externalTitleVisible = false;

	protected boolean m_externalSubtitleVisible = false;

	protected boolean m_externalFootnoteVisible = false;

	protected static final String m_method_resetToDefault = "resetToDefault(int reset)";

	protected static final String m_method_setpagingcontrolposition = "setPagingControlPosition (int loc)";

	/**
	 * Default constructor
	 */
	public ThinDataview() {
		// The handler is installed before the resource bundles load, because updateResourceBundle
		// logs through getErrorHandler() on a missing bundle. No model exists yet, so only m_eh is
		// set.
		addErrorHandler(new NullErrorHandler());
		// m_locale is still null here, so the bundles load for the JVM default locale until
		// setLocale is called.
		updateResourceBundle();
		m_dataviewTitle = new Title(this);
		m_dataviewSubtitle = new Subtitle(this);
		m_dataviewFootnote = new Footnote(this);
		// The titles are registered as subcomponents so that getSubcomponent can find them by ID
		// or name.
		addSubcomponent(m_dataviewTitle);
		addSubcomponent(m_dataviewSubtitle);
		addSubcomponent(m_dataviewFootnote);
	}

	/**
	 * Set the thin bean name used for event routing
	 * @param thinBeanName is the name of the thin bean
	 */
	public void setThinBeanName(String thinBeanName) {
		m_thinBeanName = thinBeanName;
	}

	/**
	 * Get the thin bean name used for event routing
	 * @return the name of the thin bean
	 */
	public String getThinBeanName() {
		return m_thinBeanName;
	}

	/**
	 * Set the component to its base state in a stateless environment. Does nothing in the base class.
	 */
	public void setBaseState() {
	}

	/**
	 * Set the component state in a stateless environment. Does nothing in the base class.
	 */
	public void setState(String state) {
	}

	/**
	 * Get the component state in a stateless environment.
	 * @return always null for base class ThinDataview
	 */
	public String getState() {
		return null;
	}

	/**
	 * Make this component process the events addressed to it.
	 * @param provider interface used to retrieve the query parameters sent from the browser
	 * @return int indicating whether to continue for remaining beans or stop event handling
	 */
	public int handleEvent(QueryParameterProvider provider) throws ThinException {
		String source = provider.getQueryParameter("source");
		// Only events whose "source" parameter equals this bean's name reach the controller, and
		// its result is passed back. Anything else returns 1. Beans left with the default name
		// "ThinBean" all match the same source.
		if (source != null && getThinBeanName().equals(source)) {
			return controller.handleEvent(provider);
		}
		return 1;
	}

	/**
	 * Set the event target for the indicated event
	 * @param event the type of event
	 * @param target the calling sequence one must use to invoke this method on the target component
	 */
	public void setEventTarget(String event, EventTarget target) {
		// Hashtable rejects null keys and values, so a null event or target throws
		// NullPointerException.
		m_eventTargets.put(event, target);
	}

	/**
	 * Get the event target for the indicated event
	 * @param event the type of event
	 * @return a calling sequence to a method on the target component
	 */
	public EventTarget getEventTarget(String event) {
		// Unknown events give null.
		if (m_eventTargets.containsKey(event)) {
			return (EventTarget) m_eventTargets.get(event);
		}
		return null;
	}

	/**
	 * Get the thin bean's actual dataview type.
	 * @return the integer constant which corresponds to the type of view.
	 */
	public abstract int getViewType();

	/**
	 * Fire a save confirmation requested event
	 * @param e the save event
	 */
	public void fireSaveConfirmationRequestedEvent(SaveEvent e) {
		Object[] listeners = listenerList.getListenerList();
		// EventListenerList stores pairs of listener class and listener. Stepping back two at a
		// time from the last pair notifies listeners in reverse order of registration. The class
		// match is by identity with the cached Class object.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (thinViewListenerClass == null ? (thinViewListenerClass = classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) : thinViewListenerClass)) {
				((ThinViewListener) listeners[i + 1]).saveConfirmationRequested(e);
			}
		}
	}

	/**
	 * Fire a saved event
	 * @param e the save event
	 */
	public void fireSavedEvent(SaveEvent e) {
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (thinViewListenerClass == null ? (thinViewListenerClass = classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) : thinViewListenerClass)) {
				((ThinViewListener) listeners[i + 1]).saved(e);
			}
		}
	}

	/**
	 * Fire an about to save event
	 * @param e the save event
	 */
	public void fireSavingEvent(SaveEvent e) {
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (thinViewListenerClass == null ? (thinViewListenerClass = classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) : thinViewListenerClass)) {
				((ThinViewListener) listeners[i + 1]).saving(e);
			}
		}
	}

	/**
	 * Fire an about to export event
	 * @param e the export event
	 */
	public void fireExportingEvent(ExportEvent e) {
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (thinViewListenerClass == null ? (thinViewListenerClass = classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) : thinViewListenerClass)) {
				((ThinViewListener) listeners[i + 1]).viewExporting(e);
			}
		}
	}

	/**
	 * Fire a exported event
	 * @param e the export event
	 */
	public void fireExportedEvent(ExportEvent e) {
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (thinViewListenerClass == null ? (thinViewListenerClass = classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) : thinViewListenerClass)) {
				((ThinViewListener) listeners[i + 1]).viewExported(e);
			}
		}
	}

	/**
	 * Registers ThinViewListener to receive events from the Thin Dataview.
	 *
	 * @param l The ThinViewListener to register.
	 */
	public void addThinViewListener(ThinViewListener l) {
		// The ThinViewListener Class is looked up on first use and cached in a static field. Two
		// threads racing here only repeat the same lookup.
		listenerList.add(thinViewListenerClass == null ? (thinViewListenerClass = classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) : thinViewListenerClass, l);
	}

	/**
	 * Removes a ThinViewListener that was previously registered for event notification.
	 *
	 * @param l The ThinViewListener to remove.
	 */
	public void removeThinViewListener(ThinViewListener l) {
		listenerList.remove(thinViewListenerClass == null ? (thinViewListenerClass = classForName("oracle.dss.thin.beans.dataView.ThinViewListener")) : thinViewListenerClass, l);
	}

	/**
	 * Set the position of the paging control.
	 * @param loc an integer representing the position of the paging control where zero represents above the bean and one represents below the bean. This position is in relation to the bounding rectangle of the bean.
	 */
	public void setPagingControlPosition(int loc) {
		// Only 0 (above) and 1 (below) are accepted. Any other value is logged and the previous
		// position is kept.
		if (loc != 0 && loc != 1) {
			getErrorHandler().log("incorrect paging control position", getClass().getName(), m_method_setpagingcontrolposition);
			return;
		}
		pagingControlPosition = loc;
	}

	/**
	 * get the setting of the position of the paging control
	 *
	 * @return An integer representing the location of the paging control. Zero represents above the dataview bean and one represents below
	 * @see #setPagingControlPosition
	 */
	public int getPagingControlPosition() {
		return pagingControlPosition;
	}

	/**
	 * Specifies details about the token substitution such as language and format specification.
	 * @param token the TokenSubstitution object
	 */
	public void setTokenSubstitution(TokenSubstitution token) {
		m_tokenSubstitution = token;
	}

	/**
	 * Specifies the token substitution, which determines how token substitution is specified.
	 * @return the TokenSubstitution object
	 */
	public TokenSubstitution getTokenSubstitution() {
		// The adapter is created lazily, so passing null to setTokenSubstitution makes the next
		// call build a new default adapter.
		if (m_tokenSubstitution == null) {
			m_tokenSubstitution = new TokenSubstitutionAdapter(this);
		}
		return m_tokenSubstitution;
	}

	/**
	 * Sets DataSource for this class.
	 * @param ds The DataSource specification.
	 */
	public void setDataSource(DataSource ds) {
		// Without a model the data source is silently dropped. The model-backed setters below
		// behave the same way.
		if (model != null) {
			model.setDataSource(ds);
		}
	}

	/**
	 * Gets the DataSource for this class.
	 * @return The DataSource object.
	 */
	public DataSource getDataSource() {
		if (model != null) {
			return model.getDataSource();
		}
		return null;
	}

	/**
	 * Sets DataDirector for this class.
	 * @param dd The DataDirector object.
	 */
	public void setDataDirector(DataDirector dd) {
		if (model != null) {
			model.setDataDirector(dd);
		}
	}

	/**
	 * Gets DataDirector for this class
	 * @return The DataDirector object.
	 */
	public DataDirector getDataDirector() {
		if (model != null) {
			return model.getDataDirector();
		}
		return null;
	}

	/**
	 * Adds the specified DataListener to receive notifications from the DataView about model events (for example "data available", "data changed", etc.).
	 */
	public void addDataListener(DataListener l) {
		if (model != null) {
			model.addDataListener(l);
		}
	}

	/**
	 * Removes the specified DataListener object from the DataView's list of DataListener objects.
	 * @param l The DataListener to be removed.
	 */
	public void removeDataListener(DataListener l) {
		if (model != null) {
			model.removeDataListener(l);
		}
	}

	/**
	 * Adds an error handler.
	 * @param eh The ErrorHandler to receive notifications of User Interface Events.
	 */
	public void addErrorHandler(ErrorHandler eh) {
		// A null handler is ignored, so m_eh is never null once the constructor has run.
		if (eh != null) {
			m_eh = eh;
			// A handler added after setModel is passed on to the model too.
			if (getModel() != null) {
				getModel().setErrorHandler(eh);
			}
		}
	}

	/**
	 * Replaces the error handler with the default console error handler.
	 */
	public void removeErrorHandler() {
		addErrorHandler(new NullErrorHandler());
	}

	/**
	 * Gets the error handler.
	 * @return The ErrorHandler to receive notifications of User Interface Events.
	 */
	public ErrorHandler getErrorHandler() {
		return m_eh;
	}

	public DataviewTitles getDataviewTitle() {
		return m_dataviewTitle;
	}

	public DataviewTitles getDataviewSubtitle() {
		return m_dataviewSubtitle;
	}

	public DataviewTitles getDataviewFootnote() {
		return m_dataviewFootnote;
	}

	/**
	 * Reads an XML stream that defines a thin dataview definition. The XML defines the various components of the dataview.
	 * @param stream InputStream with Input XML
	 * @return true if the XML was successfully read; otherwise false
	 */
	public abstract boolean readXML(InputStream stream, int reset) throws BIIOException, BISAXException, BIParseException;

	/**
	 * Load properties and data from an XML string, see readXML
	 */
	public abstract boolean setXML(String xmlString, int reset) throws BIIOException, BISAXException, BIParseException;

	/**
	 * Set the defaulting of XML to a DTD validated set of values or to the null DTD.
	 * @param validate True for DTD validation False for no DTD validation
	 */
	public void setXMLValidated(boolean validate) {
		m_validate = validate;
	}

	/**
	 * Return the defaulting of XML to a DTD validated set of values or to the null DTD.
	 * @return boolean True for DTD validation False for no DTD validation
	 */
	public boolean isXMLValidated() {
		return m_validate;
	}

	/**
	 * Set the name of this DataView
	 * @param n The name.
	 */
	public final void setName(String n) {
		name = n;
	}

	/**
	 * Get the name of this DataView
	 * @return The name.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Set the localized name of this DataView
	 * @param n The localized name.
	 */
	public final void setLocalName(String n) {
		localName = n;
	}

	/**
	 * Get the localized name of this DataView
	 * @return The localized name.
	 */
	public final String getLocalName() {
		return localName;
	}

	/**
	 * Set the description of this DataView
	 * @param n The description.
	 */
	public final void setDescription(String n) {
		description = n;
	}

	/**
	 * Get the description of this DataView
	 * @return The description.
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * Sets the drilling state for the Thin Dataview.
	 * @param b True to set drilling, else false to disable drilling
	 */
	public final void setDrillingEnabled(boolean b) {
		if (model != null) {
			model.setDrillingEnabled(b);
		}
	}

	/**
	 * Determines whether or not drilling is enabled or disabled.
	 *
	 * @return True if drilling is enabled.
	 */
	public final boolean isDrillingEnabled() {
		if (model != null) {
			return model.isDrillingEnabled();
		}
		// Drilling reports as enabled while no model is set.
		return true;
	}

	/**
	 * Sets the character set for the exported dataview
	 */
	public void setExportCharacterEncoding(String encoding) {
		m_exportEncoding = encoding;
	}

	/**
	 * Gets the character set for the exported dataview (default is null)
	 * @return the character set
	 */
	public String getExportCharacterEncoding() {
		return m_exportEncoding;
	}

	/**
	 * Sets whether the title is displayed internally or externally to the HTML table
	 * @param b true for external placement
	 */
	public void setExternalTitleVisible(boolean b) {
		m_externalTitleVisible = b;
	}

	/**
	 * Gets whether the title is displayed internally or externally to the HTML table
	 * @return true for external placement
	 */
	public boolean isExternalTitleVisible() {
		return m_externalTitleVisible;
	}

	/**
	 * Sets whether the subtitle is displayed internally or externally to the HTML table
	 * @param b true for external placement
	 */
	public void setExternalSubtitleVisible(boolean b) {
		m_externalSubtitleVisible = b;
	}

	/**
	 * Gets whether the subtitle is displayed internally or externally to the HTML table
	 * @return true for external placement
	 */
	public boolean isExternalSubtitleVisible() {
		return m_externalSubtitleVisible;
	}

	/**
	 * Sets whether the footnote is displayed internally or externally to the HTML table
	 * @param b true for external placement
	 */
	public void setExternalFootnoteVisible(boolean b) {
		m_externalFootnoteVisible = b;
	}

	/**
	 * Gets whether the footnote is displayed internally or externally to the HTML table
	 * @return true for external placement
	 */
	public boolean isExternalFootnoteVisible() {
		return m_externalFootnoteVisible;
	}

	/**
	 * Callback issued when the data has become available.
	 * @param e is the DataAvailableEvent
	 */
	protected abstract void refreshData(DataAvailableEvent e);

	/**
	 * Callback issued when the data has changed.
	 * @param e is the DataChangedEvent
	 */
	protected abstract void refreshData(DataChangedEvent e);

	/**
	 *	Repaints the view; does nothing in the base class.
	 */
	public void repaint() {
	}

	/**
	 *	Update method for when metadata style changes
	 */
	public void metadataStyleChanged() {
	}

	/**
	 *	Update method for when a data style changes
	 */
	public void dataStyleChanged() {
	}

	/**
	 *	Update method for when a the data format attributes changes
	 *	such as dates, numbers, etc.
	 */
	public void dataFormatChanged() {
	}

	/**
	 * Set the internal wait data for a specific row within the dataview. The internal wait data is used when the entire dataview isn't ready but some information is. If the dataview is ready this information can be cleared with the method clearWaitDataForAllRows()
	 * @param row specifies the row number of the edge information which is not available yet
	 * @param waitData specifies an internal error message to describe why the information is not complete
	 */
	public void setWaitDataForRow(int row, WaitData waitData) {
		try {
			if (m_waitDataForRows == null) {
				// edge 1 is the row edge
				m_waitDataForRows = new WaitData[model.getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE)];
			}
		} catch (EdgeOutOfRangeException e) {
			getErrorHandler().error(e, getClass().getName(), "setWaitDataForRow");
			// A zero-length array makes every later row index fall out of range and be logged,
			// until the array is cleared.
			m_waitDataForRows = new WaitData[0];
		}
		if (row >= 0 && row < m_waitDataForRows.length) {
			m_waitDataForRows[row] = waitData;
		} else {
			getErrorHandler().log("row index out of range", getClass().getName(), "setWaitDataForRow");
		}
	}

	/**
	 * Get the internal wait data for a specific row within the dataview
	 * @param row specifies the row number for edge information
	 * @return the WaitData object for this row
	 */
	public WaitData getWaitDataForRow(int row) {
		// Returns null without logging before any row is set or after a clear. Only an
		// out-of-range index with an existing array is logged.
		if (m_waitDataForRows != null) {
			if (row >= 0 && row < m_waitDataForRows.length) {
				return m_waitDataForRows[row];
			} else {
				getErrorHandler().log("row index out of range", getClass().getName(), "getWaitDataForRow");
			}
		}
		return null;
	}

	/**
	 * Clear internal wait data information for all rows
	 */
	public void clearWaitDataForAllRows() {
		if (m_waitDataForRows != null) {
			for (int i = 0; i < m_waitDataForRows.length; i++) {
				m_waitDataForRows[i] = null;
			}
			// The array is dropped as well, so the next setWaitDataForRow re-reads the row edge
			// extent.
			m_waitDataForRows = null;
		}
	}

	/**
	 *	The callback through which the Model objects notifies ModelListeners of datachanges.
	 */
	public void modelDataChanged(DataChangedEvent e) {
		// The new data access must be stored first, because the extent checks below and
		// refreshData both read it through the model.
		model.setDataAccess(e.getDataAccess());
		// for event types 0 and 1 the start row and column are kept while still within the edge extents
		if (e.getType() == 0 || e.getType() == 1) {
			if (e.isRowDirty()) {
				try {
					if (getStartRow() > e.getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE)) {
						setStartRow(0);
					}
				} catch (DataException _e) {
					setStartRow(0);
				}
			}
			if (e.isColumnDirty()) {
				try {
					if (getStartColumn() > e.getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE)) {
						setStartColumn(0);
					}
				} catch (DataException _e) {
					setStartRow(0);
				}
			}
		} else {
			if (e.isRowDirty()) {
				setStartRow(0);
			}
			if (e.isColumnDirty()) {
				setStartColumn(0);
			}
		}
		refreshData(e);
	}

	/**
	 *	The callback through which the Model objects notifies ModelListeners of data availability.
	 */
	public void modelDataAvailable(DataAvailableEvent e) {
		model.setDataAccess(e.getDataAccess());
		// refreshData runs before the start row and column are reset, so it still sees the
		// previous positions. modelDataChanged does the reverse and adjusts the positions first.
		refreshData(e);
		setStartRow(0);
		setStartColumn(0);
	}

	/**
	 *	The standard callback through which the Model objects notifies ModelListeners of wait data availability.
	 */
	public void modelWaitDataAvailable(WaitDataAvailableEvent e) {
		// Any wait-data-available notification discards all per-row wait data.
		clearWaitDataForAllRows();
	}

	/**
	 * Get the FontList
	 */
	public FontList getFontList() {
		return fontList;
	}

	/**
	 * Get the thin beans resource string for the given key, or the key itself if none is found.
	 */
	public String getResourceString(String key) {
		return getIntlString(key, m_thinStrings);
	}

	/**
	 * Get the dataview resource string for the given key, or the key itself if none is found.
	 */
	public String getIntlString(String key) {
		return getIntlString(key, m_dvStrings);
	}

	/**
	 * Common function to get resource string
	 */
	public String getIntlString(String key, ResourceBundle rBundle) {
		// A null bundle returns the key without logging. A missing key is logged and the key is
		// returned as well.
		if (rBundle == null) {
			return key;
		}
		try {
			String strTemp = rBundle.getString(key);
			return strTemp;
		} catch (MissingResourceException e) {
			getErrorHandler().log("missing resource \"" + key + "\" in " + rBundle.getClass().getName(), getClass().getName(), "getIntlString(String key, ResourceBundle rBundle)");
		}
		return key;
	}

	/**
	 * Set the Model associated with this Dataview.
	 */
	public void setModel(Model m) {
		// The view is unregistered from the previous model so it stops receiving that model's
		// callbacks.
		if (model != null) {
			model.removeModelListener(this);
		}
		model = m;
		// m must not be null. The current error handler is pushed to the new model, so setModel
		// and addErrorHandler may be called in either order.
		model.setErrorHandler(getErrorHandler());
		model.addModelListener(this);
	}

	/**
	 * Get the Model associated with this Dataview.
	 */
	public Model getModel() {
		return model;
	}

	/**
	 * Set the Controller associated with this Dataview. The Controller handles the events addressed to this Dataview.
	 */
	public void setController(Controller c) {
		controller = c;
	}

	/**
	 * Get the Controller associated with this Dataview.
	 */
	public Controller getController() {
		return controller;
	}

	/**
	 * Load the resource bundles for the current locale
	 */
	private void updateResourceBundle() {
		try {
			if (getLocale() != null) {
				m_dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle", getLocale());
				m_thinStrings = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle", getLocale());
			} else {
				// Without a locale, ResourceBundle.getBundle uses the JVM default locale.
				m_dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
				m_thinStrings = ResourceBundle.getBundle("oracle.dss.thin.resource.ThinBeansBundle");
			}
		} catch (MissingResourceException e) {
			// When either bundle lookup fails, only m_dvStrings is cleared. m_thinStrings keeps
			// whatever it held before, which is null when called from the constructor.
			getErrorHandler().log("missing resource bundle oracle.dss.dataView.resource.DataviewBundle", getClass().getName(), "updateResourceBundle()");
			m_dvStrings = null;
		}
	}

	/**
	 * Set the locale
	 */
	public void setLocale(Locale loc) {
		m_locale = loc;
		updateResourceBundle();
		// The locale is forwarded only to a token substitution that already exists.
		if (m_tokenSubstitution != null)
			m_tokenSubstitution.setLocale(loc);
	}

	/**
	 * Get the locale
	 */
	public Locale getLocale() {
		return m_locale;
	}

	/**
	 * Internal XML format used to save properties and data.
	 * @param allProperties false to capture only modified or invalid properties or true to get all properties
	 * @return a String containing all the View definition
	 */
	public String getXML(boolean allProperties) {
		XMLObjectWriter writer = new XMLObjectWriter();
		try {
			// Both getXML and writeXML use indent mode 1, so they produce the same layout.
			writer.setIndentMode(1);
			writer.writeObjectNode(getObjectNode(allProperties));
			return writer.toString();
		} catch (BIIOException biioe) {
			// Write failures are logged, not thrown, and the caller gets null.
			getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", getClass().getName(), "getXML(boolean allProperties)");
		}
		return null;
	}

	/**
	 * Internal XML format used to save properties and data to a stream.
	 * @param stream the output stream which is the target of the XML stream
	 * @param allProperties false to capture only modified or invalid properties or true to get all properties
	 */
	public void writeXML(OutputStream stream, boolean allProperties) {
		XMLObjectWriter writer = new XMLObjectWriter(stream);
		try {
			writer.setIndentMode(1);
			writer.writeObjectNode(getObjectNode(allProperties));
		} catch (BIIOException biioe) {
			// Write failures are logged only, and the caller is not told that the stream may hold
			// partial XML.
			getErrorHandler().log("oracle.dss.util.xml.BIIOException occured", getClass().getName(), "writeXML(OutputStream stream, boolean allProperties)");
		}
	}

	protected void addSubcomponent(Object s) {
		subcomponent.addElement(s);
	}

	protected ViewComponent getSubcomponent(int id) {
		for (Enumeration e = subcomponent.elements(); e.hasMoreElements(); ) {
			// The cast assumes every element added through addSubcomponent is a ViewComponent. The
			// first match in insertion order wins.
			ViewComponent subcomp = (ViewComponent) e.nextElement();
			if (id == subcomp.getID()) {
				return subcomp;
			}
		}
		return null;
	}

	protected ViewComponent getSubcomponent(String name) {
		for (Enumeration e = subcomponent.elements(); e.hasMoreElements(); ) {
			ViewComponent subcomp = (ViewComponent) e.nextElement();
			// name must not be null.
			if (name.equals(subcomp.getComponentName()))
				return subcomp;
		}
		return null;
	}

	public PagingControl getPagingControl() {
		return pagingControl;
	}

	public void setPagingControlVisible(boolean v) {
		// The paging control is null in this class until a subclass sets it. These accessors
		// dereference it without a check.
		getPagingControl().setVisible(v);
	}

	public boolean isPagingControlVisible() {
		return getPagingControl().isVisible();
	}

	/**
	 * Set if the HTML paging control will have autosubmit
	 * @param autosubmit true for autosubmit
	 */
	public void setHTMLPagingControlAutosubmit(boolean autosubmit) {
		getPagingControl().setAutosubmit(autosubmit);
	}

	/**
	 * Get if the HTML paging control will have autosubmit
	 * @return true for autosubmit
	 */
	public boolean isHTMLPagingControlAutosubmit() {
		return getPagingControl().isAutosubmit();
	}

	/**
	 * Set the width of the HTML paging control
	 * @param width
	 */
	public void setHTMLPagingControlWidth(int width) {
		getPagingControl().setWidth(width);
	}

	/**
	 * Get the width of the HTML paging control
	 * @return the width
	 */
	public int getHTMLPagingControlWidth() {
		return getPagingControl().getWidth();
	}

	/**
	 * This method scales the input font by the input factor to create and return a new font.
	 * Font scaling is required to support "zooming in" and "zooming out" of the dataview.
	 *
	 * If the zoom factor is the default zoom factor, the input font is returned.
	 * Otherwise the scaled font is obtained from the font list.
	 *
	 * @param f the font to be scaled.
	 * @param zoomFactor the factor used to scale the input font.
	 */
	public Font scaleFont(Font f, int zoomFactor) {
		// At the default zoom the same Font instance is returned. Since getZoomFactor always
		// returns the default, calls that pass it never scale.
		if (zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR) {
			return f;
		}
		// The size is scaled by DataviewUtils, and the font of that name, style and new size is
		// taken from fontList.
		int newSize = DataviewUtils.scaleByZoom(f.getSize(), zoomFactor);
		return fontList.getFont(f.getName(), f.getStyle(), newSize);
	}

	/**
	 * Get the zoom factor. In thin client, this is always the default zoom factor.
	 *
	 * @return the zoom factor
	 */
	public int getZoomFactor() {
		return Dataview.DEFAULT_ZOOM_FACTOR;
	}

	/**
	 * Determines whether or not the dataview is enabled.
	 *
	 * @return true if dataview is enabled.
	 */
	public boolean isEnabled() {
		return m_enabled;
	}

	/**
	 * Sets the enable state of the Dataview
	 */
	public void setEnabled(boolean enabled) {
		m_enabled = enabled;
		// Unlike the other paging control accessors, this one tolerates a missing paging control.
		if (pagingControl != null) {
			pagingControl.setEnabled(enabled);
		}
	}

	public Object getComponentFromID(int ID) {
		switch (ID) {
			// IDs 3, 4 and 5 all resolve to the single paging control. Unlisted IDs give null.
			case 3:
			case 4:
			case 5:
				return getPagingControl();
			case 6:
				return getDataviewTitle();
			case 7:
				return getDataviewSubtitle();
			case 8:
				return getDataviewFootnote();
		}
		return null;
	}

	protected String getNameFromID(int ID) {
		switch (ID) {
			// ID 5 has no name here and falls through to null.
			case 3:
				return "PageHeader";
			case 4:
				return "PageItem";
			case 6:
				return "DataviewTitle";
			case 7:
				return "DataviewSubtitle";
			case 8:
				return "DataviewFootnote";
		}
		return null;
	}

	public int convertComponentTypeToInteger(String type) {
		// Only "PAGE_HEADER" maps to 3, and other strings give -1. type must not be null.
		if (type.equals("PAGE_HEADER")) {
			return 3;
		}
		return -1;
	}

	public String convertComponentTypeToString(int type) {
		// Only 3 maps back to a string, and every other ID gives null.
		if (type == 3) {
			return "PAGE_HEADER";
		}
		return null;
	}

	/**
	 * Resets the view XML, the titles and the paging control to their defaults.
	 * For the broader reset levels the token substitution, error handler,
	 * listeners and event targets are reset as well.
	 *
	 * @param reset the reset level; RESET_NONE is not accepted
	 */
	public void resetToDefault(int reset) {
		// Only levels 1 and 2 get past these checks. Out-of-range values and 0 are logged and
		// change nothing.
		if (reset < 0 || reset > 2) {
			getErrorHandler().log("invalid reset argument", getClass().getName(), m_method_resetToDefault);
			return;
		} else if (reset == Dataview.RESET_NONE) {
			getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), m_method_resetToDefault);
			return;
		} else if (reset == Dataview.RESET_EVERYTHING_CUSTOM || reset == Dataview.RESET_EVERYTHING) {
			// Level 2 also discards the token substitution, restores the default error handler,
			// and drops every registered ThinViewListener and event target. The next
			// getTokenSubstitution call builds a fresh adapter. Data listeners held by the model
			// are not touched.
			this.setTokenSubstitution(null);
			this.removeErrorHandler();
			listenerList = new EventListenerList();
			m_eventTargets = new Hashtable();
		}
		// View XML, titles and paging control are reset at every accepted level. The paging
		// control must already be set, since it is dereferenced without a check.
		getViewXML().resetDataviewXML();
		m_dataviewTitle.resetToDefault(reset);
		m_dataviewSubtitle.resetToDefault(reset);
		m_dataviewFootnote.resetToDefault(reset);
		getPagingControl().resetToDefault(reset);
	}

	protected void setXML(ObjectNode node) {
		getViewXML().setXML(node);
	}

	/**
	 * Call before the environment frees any references to this ThinDataview.
	 */
	public void cleanUp() {
	}

	/**
	 * Call when the object has been instantiated.
	 */
	public void initialize(Hashtable env) {
	}

	/**
	 * Returns the properties that the Thin Dataview needs in order to restore itself.
	 */
	public abstract PersistableAttributes getPersistableAttributes(PersistableAttributes attrs);

	/**
	 * Stores the given Thin Dataview properties in the object.
	 */
	public void setPersistableAttributes(PersistableAttributes attrs) {
		// Only the reference is kept. The field is transient, so Java serialization does not write
		// it.
		m_attrs = attrs;
	}

	/**
	 * Restores the XML configuration from the given string.
	 */
	public abstract boolean setXMLAsString(String xmlString) throws BIPersistenceException;

	public AggregateInfo[] getPersistableComponents() {
		// Returns null rather than an empty array when there is no data source or it is not
		// Persistable.
		AggregateInfo[] aggregates = null;
		DataSource ds = getDataSource();
		if (ds != null && ds instanceof Persistable) {
			aggregates = new AggregateInfo[1];
			aggregates[0] = new AggregateInfo((Persistable) ds, 0);
		}
		return aggregates;
	}

	public void setPersistableComponents(AggregateInfo[] persistables) {
		// Null or empty input is ignored. Only the first entry is used and cast to DataSource, and
		// setDataSource drops it if no model is set.
		if (persistables != null && persistables.length > 0) {
			DataSource ds = (DataSource) persistables[0].getPersistable();
			setDataSource(ds);
		}
	}

	/**
	 * Saves the XML configuration currently being used by this view.
	 */
	public String getXMLAsString() {
		// Saves only modified or invalid properties, not all of them.
		return getXML(false);
	}

	protected ObjectNode getObjectNode(ObjectNode node, boolean allProperties) {
		return getViewXML().getObjectNode(node, allProperties);
	}

	/**
	 * Get ObjectNode to be used by the persistence framework and the client code writing XML out.
	 */
	protected abstract ObjectNode getObjectNode(boolean allProperties);

	/**
	 * Get the XML helper of this view.
	 */
	protected abstract DataviewXML getViewXML();

	protected void setDataUnformattedSupported(boolean supported) {
		m_dataUnformattedSupported = supported;
	}

	public boolean isDataUnformattedSupported() {
		return m_dataUnformattedSupported;
	}

	public boolean isDataViewFormatSupported() {
		return m_dataViewFormatSupported;
	}

	protected void setMetadataLongLabelSupported(boolean supported) {
		m_metaLonglabelSupported = supported;
	}

	public boolean isMetadataLongLabelSupported() {
		return m_metaLonglabelSupported;
	}

	protected void setMetadataShortLabelSupported(boolean supported) {
		m_metaShortlabelSupported = supported;
	}

	public boolean isMetadataShortLabelSupported() {
		return m_metaShortlabelSupported;
	}

	public boolean isMetadataViewStyleSupported() {
		return m_metaViewStyleSupported;
	}

	protected void setLayerMetaLongLabelSupported(boolean supported) {
		m_layermetaLonglabelSupported = supported;
	}

	public boolean isLayerMetaLongLabelSupported() {
		return m_layermetaLonglabelSupported;
	}

	protected void setLayerMetaShortLabelSupported(boolean supported) {
		m_layermetaShortlabelSupported = supported;
	}

	public boolean isLayerMetaShortLabelSupported() {
		return m_layermetaShortlabelSupported;
	}

	/**
	 * Get the column displayed at the left-most edge of the Dataview.
	 * @return the index of the column that appears at the left edge of the Dataview Display.
	 */
	public abstract int getStartColumn();

	/**
	 * Set the column displayed at the left-most edge of the Dataview.
	 * @param col the index of the column that will appear at the left edge of the Dataview Display.
	 */
	public abstract void setStartColumn(int col);

	/**
	 * Gets the top-most row displayed in the Dataview Display.
	 * @return the index of the row that appears at the top edge of the Dataview Display.
	 */
	public abstract int getStartRow();

	/**
	 * Set the top-most row displayed in the Dataview Display.
	 * @param row the index of the row that will appear at the top edge of the Dataview Display.
	 */
	public abstract void setStartRow(int row);

	static Class thinViewListenerClass;

	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			// The checked exception becomes an error, so the lazy lookups inline in the listener
			// methods need no throws clause.
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	class NullErrorHandler implements oracle.dss.util.ErrorHandler {

		public NullErrorHandler() {
		}

		/**
		* Error handling for exceptions. Pay special attention to include as much information as possible in_class and routine parameters.
		*/
		public void error(Throwable e, String _class, String routine) {
			// Errors go to standard output together with the stack trace. Nothing is rethrown.
			System.out.println("Error : " + _class + " : " + routine);
			e.printStackTrace();
		}

		/**
		 * Error logging for informational errors. Pay special attention to include as much information as possible in_class and routine parameters.
		 */
		public void log(String message, String _class, String routine) {
			System.out.println("Log : " + message + " : " + _class + " : " + routine);
		}

		/**
		 * Tracing for component and thread processing.
		 * Prints the trace message to standard output.
		 * @param message message to be traced
		 * @param _class _class sending the message
		 * @param routine routine name sending the message
		 */
		public void trace(String message, String _class, String routine) {
			System.out.println("Trace : " + message + " : " + _class + " : " + routine);
		}
	}
}
