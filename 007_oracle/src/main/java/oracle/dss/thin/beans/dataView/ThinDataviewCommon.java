package oracle.dss.thin.beans.dataView;

import java.io.OutputStream;
import java.util.Locale;

import oracle.dss.dataView.DataListener;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;

/**
 * The ThinDataviewCommon Interface defines all the methods in DataviewBean that
 * are used by other beans. This interface defines the methods needed to
 * communicate with the other beans.
 */
public interface ThinDataviewCommon
         extends  ThinBeanUI,
                  DataviewCommon,
                  Persistable,
                  ErrorHandlerCallback,
                  DataviewAttributes {

    // common methods for both Graph and Grid
    /**
     * Returns the type ID of the dataview. The type ID is used to configure
     * the other modeling, drill, and filter data beans and the swing UI.
     * @return the type ID of the dataview
     */
    public int       getViewType();
 	 /**
	  * Returns true if the dataview is enabled, false
	  * if disabled.
	  * @return true if the dataview is enabled
	  */
 	public boolean   isEnabled();
 	/**
 	 * Enable or disable the dataview.
 	 * @param enabled true to enable, false to disable
 	 */
	 public void      setEnabled(boolean enabled);

    /**
     * Gets the DataviewTitles object of the dataview.
     * @return the DataviewTitles object of this dataview
     */
    public DataviewTitles getDataviewTitle();

    /**
     * Gets the DataviewTitles object of the dataview.
     * @return the DataviewTitles object of this dataview
     */
    public DataviewTitles getDataviewSubtitle();

    /**
     * Gets the DataviewTitles object of the dataview.
     * @return the DataviewTitles object of this dataview
     */
    public DataviewTitles getDataviewFootnote();

    /**
     * Sets the visibility of the paging control. When the paging control is
     * visible the total number of pages, the current page and buttons for
     * paging forward and backward will be shown.
     * @param bPaginationVisible if true, the paging control is visible,
     * otherwise it is invisible
     */
    public void                  setPagingControlVisible(boolean bPaginationVisible);
    /**
     * Returns the visibility of the paging control. When the paging control is
     * visible the total number of pages, the current page and buttons for
     * paging forward and backward will be shown.
     * @return true if the paging control is visible, false it invisible
     */
    public boolean               isPagingControlVisible();

    /**
     * Sets the position where the paging control is drawn with relation to the
     * dataview. The default is AFTER.
     * @param position value of the position of the paging control; after the
     * dataview, before the dataview, or at both ends
     */
    public void                  setPagingControlPosition(int position);
    /**
     * Gets the position where the paging control is drawn with relation to the
     * dataview. The default is AFTER.
     * @return the position of the paging control; after the dataview, before the
     * dataview, or at both ends
     */
    public int                   getPagingControlPosition();

    /**
     * Setter and getter for the encoding used on export. This interface fixes no default, so each
     * implementation decides what an unset value means.
     */
    public void                  setExportCharacterEncoding(String encoding);
    /**
     * Returns whatever the implementation holds; callers should not assume it is non-null.
     */
    public String                getExportCharacterEncoding();

    /**
     * Sets the visibility of the title in the dataview when the dataview is
     * exported. If you export the dataview as a gif or png image, the title
     * is visible only if this property is set to true.
     * @param bExternalTitleVisible if true, the title is visible, if false it is
     * not visible
     */
    public void      setExternalTitleVisible(boolean bExternalTitleVisible);
    /**
     * Gets the visibility of the title in the dataview when the dataview is
     * exported. If you export the dataview as a gif or png image, the title
     * is visible only if this property is set to true.
     * @return true if the title is visible, false if it is not visible
     */
    public boolean   isExternalTitleVisible();

    /**
     * Sets the visibility of the subtitle in the dataview when the dataview is
     * exported. If you export the dataview as a gif or png image, the subtitle
     * is visible only if this property is set to true.
     * @param bExternalSubtitleVisible if true, the subtitle is visible, if false it is
     * not visible
     */
    public void      setExternalSubtitleVisible(boolean bExternalSubtitleVisible);
    /**
     * Gets the visibility of the subtitle in the dataview when the dataview is
     * exported. If you export the dataview as a gif or png image, the subtitle
     * is visible only if this property is set to true.
     * @return true if the subtitle is visible, false if it is not visible
     */
    public boolean   isExternalSubtitleVisible();

    /**
     * Sets the visibility of the footnote in the dataview when the dataview is
     * exported. If you export the dataview as a gif or png image, the footnote
     * is visible only if this property is set to true.
     * @param bExternalFootnoteVisible if true, the footnote is visible, hidden otherwise
     */
    public void      setExternalFootnoteVisible(boolean bExternalFootnoteVisible);

    /**
     * Gets the visibility of the footnote in the dataview when the dataview is
     * exported. If you export the dataview as a gif or png image, the footnote
     * is visible only if this property is set to true.
     * @return true if the footnote is visible, false otherwise
     */
    public boolean   isExternalFootnoteVisible();

    /**
     * Sets the TokenSubstitution object to this dataview.
     * @param substitution the TokenSubstitution to set to this dataview
     */
    public void                  setTokenSubstitution(TokenSubstitution substitution);
    /**
     * Gets the TokenSubstitution that is set to this dataview
     * @return the TokenSubstitution for this dataview
     */
    public TokenSubstitution     getTokenSubstitution();

    /**
     * Sets the number of the starting row of the data source for this
     * dataview. The default value is 0. The dataview will start to display
     * data from this row. This method is called by the Dataview controller
     * when the page is changed.
     * @param RowNumber the row number to start with
     */
    public void      setStartRow(int RowNumber);
    /**
     * Returns the number of the starting row of the data source for this
     * dataview. The default value is 0. The dataview will start to display
     * data from this row. This method is called by the Dataview controller
     * when the page is changed.
     * @return the row number to start with
     */
    public int       getStartRow();

    /**
     * Sets the number of the starting column of the data source for this
     * dataview. The default value is 0. The dataview will start to display
     * data from this column. This method is called by the Dataview controller
     * when the page is changed.
     * @param ColumnNumber the column number to start with
     */
    public void      setStartColumn(int ColumnNumber);
    /**
     * Returns the number of the starting column of the data source for this
     * dataview. The default value is 0. The dataview will start to display
     * data from this column. This method is called by the Dataview controller
     * when the page is changed.
     * @return the column number to start with
     */
    public int       getStartColumn();

    /**
     * Sets the locale for this dataview
     * @param locale the locale to set to this dataview
     */
    public void      setLocale(Locale locale);
    /**
     * Returns the locale set to this dataview
     * @return the locale for this dataview
     */
    public Locale getLocale();


    /**
     * Writes the Dataview object to the output stream as XML.
     * @param stream the OutputStream to use
     * @param bIndent true if the XML should be indented
     */
    public void      writeXML(OutputStream stream, boolean bIndent);

    /**
     * Resets this dataview to its default state.
     * @param flags selects what is reset
     */
    public void      resetToDefault(int flags);

    // clean up all the listeners and anything else of this dataview
    /**
     * Clears any listeners and other objects that are in use by this dataview.
     */
    public void      cleanUp();

    /**
     * Adds a listener for Dataview events.
     * @param listener a Dataview listener
     */
    public void      addDataListener(DataListener listener);
    /**
     * Removes a listener for Dataview events.
     * @param listener a Dataview listener
     */
    public void      removeDataListener(DataListener listener);

    /**
     * Adds a listener for Dataview events.
     * @param listener the listener of the Dataview events
     */
    public void      addThinViewListener(ThinViewListener listener);
    /**
     * Removes a listener for Dataview events.
     * @param listener the listener of Dataview events
     */
    public void      removeThinViewListener(ThinViewListener listener);

    /**
     * Fires the SaveConfirmationRequestedEvent event to listeners.
     * @param event provides the events caused by an object during save
     */
    public void      fireSaveConfirmationRequestedEvent(SaveEvent event);
    /**
     * Fires the SavedEvent to listeners.
     * @param event provides the events caused by an object during save
     */
    public void      fireSavedEvent(SaveEvent event);

    /**
     * Fires the SavingEvent to listeners.
     * @param event provides the events caused by an object during save
     */
    public void      fireSavingEvent(SaveEvent event);

    /**
     * Fires the ExportingEvent to listeners.
     * @param event provides the events caused by an object during export
     */
    public void      fireExportingEvent(ExportEvent event);

    /**
     * Fires the ExportedEvent to listeners.
     * @param event provides the events caused by an object during export
     */
    public void      fireExportedEvent(ExportEvent event);

}
