package oracle.dss.dataView;

import java.awt.Font;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.event.EventListenerList;

import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.PagingControlAttributesAdapter;
import oracle.dss.util.WaitData;

/**
 * Abstract base adapter for dataviews.
 */
public abstract class UIDataviewAdapter extends PagingControlAttributesAdapter
  implements UIDataview, DataviewCommon
{
  // Attributes
  
  /** Indicates the title */
  protected DataviewTitles m_dataViewTitle;
  /** Indicates the subtitle */
  protected DataviewTitles m_dataViewSubtitle;
  /** Indicates the footnote */
  protected DataviewTitles m_dataViewFootnote;
  /** Indicates the current locale */
  protected Locale m_locale = null;
  /** Indicates the object currently selected */
  protected ComponentHandle m_selectedObject = null;

  /** holds the reference to the listener list */
  protected EventListenerList m_listenerList = null;
  /** holds the token substitution */
  protected TokenSubstitution m_token = null;
  /** Indicates the error handler */
  protected ErrorHandler m_errorHandler = null;

  /**
   * The constructor.
   * @see UIDataviewAdapter(UIDataview dataview)
   */
  public UIDataviewAdapter()
  {
    // The handler is set here and never replaced by any member shown, so getErrorHandler() does
    // not return null and getIntlString() logs through it without a check.
    m_errorHandler = new DefaultErrorHandler();
    // Title, subtitle and footnote always exist after construction, so applyTitleAttributes() can
    // write into them without null checks.
    m_dataViewTitle = new Title(DataviewDefaultValues.getBaseTitleText(), null);
    m_dataViewSubtitle = new Subtitle(DataviewDefaultValues.getBaseTitleText(), null);
    m_dataViewFootnote = new Footnote(DataviewDefaultValues.getBaseTitleText(), null);
  }

  /**
   * Creates a UIDataviewAdapter.
   * @param dataview initializes this adapter with dataview settings.
   */
  public UIDataviewAdapter(UIDataview dataview)
  {
    // this() must run first: initFromDataview() copies values into the title objects the
    // no-argument constructor creates.
    this();
    initFromDataview(dataview);
  }

  /**
   * Initializes this object from another dataview.
   * @param dataview the dataview to initialize from.
   */
  public void initFromDataview(UIDataview dataview)
  {
    // The dataview must not be null. The selection is copied directly, so no selecting or selected
    // events fire and listeners cannot veto it.
    super.initFromPagingControlAttributes(dataview);
    m_locale = dataview.getLocale(); 
    m_selectedObject = dataview.getSelectedObject();
    // Title values are copied into this adapter's own title objects rather than replacing them.
    applyTitleAttributes(dataview, this);
  }

  /**
   * Applies the settings from this dataview to the given dataview.
   * @param dataview the dataview to apply settings to.
   */
  public void applyToDataview(UIDataview dataview)
  {
    // Only paging and title attributes are pushed out; the locale and the selected object of the
    // target stay as they were.
    super.applyToPagingControlAttributes(dataview);
    applyTitleAttributes(this, dataview);
  }

  /**
   * Returns the locale for this dataview, the default locale if none is set.
   * @return Locale
   */
  public Locale getLocale()
  {
     // The default is read once and kept, so later changes to Locale.getDefault() do not affect
     // this dataview. After setLocale(null), the next call takes the default again.
     if (m_locale == null)
     {
        m_locale = Locale.getDefault();
     }

     return m_locale;
  }

  /**
   * Sets the locale for this dataview.
   * @param loc this dataview's locale.
   */
  public void setLocale(Locale loc)
  {
    m_locale = loc;
  }

  /**
   * Returns the currently selected object.
   * @return the currently selected object.
   */
  public ComponentHandle getSelectedObject()
  {
    return m_selectedObject;
  }

  /**
   * Returns the DataviewTitles corresponding to the dataview Title.
   * @return the DataviewTitles describing the title of this dataview.
   */
  public DataviewTitles getDataviewTitle()
  {
    return m_dataViewTitle;
  }

  /**
   * Returns the DataviewTitles corresponding to the dataview Subtitle.
   * @return the DataviewTitles describing the Subtitle of this dataview.
   */
  public DataviewTitles getDataviewSubtitle()
  {
    return m_dataViewSubtitle;
  }

  /**
   * Returns the DataviewTitles corresponding to the dataview Footnote.
   * @return the DataviewTitles describing the Footnote of this dataview.
   */
  public DataviewTitles getDataviewFootnote()
  {
    return m_dataViewFootnote;
  }

  /**
   * Sets focus on the dataview component identified by the specified parameter.
   * @param handle value that identifies the object to be selected.
   * @return true if the component can be selected and selection occurs; false otherwise.
   */
  public boolean selectObject(ComponentHandle handle)
  {
    boolean bSuccess = false;

    // Selection can be vetoed: if any listener consumes the selecting event, m_selectedObject is
    // unchanged and no selected event fires.
    if (fireComponentSelecting(this, handle))
    {
      m_selectedObject = handle;
      fireComponentSelected(this, handle);
      bSuccess = true;
    }

    return bSuccess;
  }

  /**
   * Add a controller listener to the dataview.
   * @param listener to add
   */
  public void addControllerListener(ControllerListener listener)
  {
     // The list is created on first add. The fire methods treat a null list as having no
     // listeners, so removing before any add is a no-op.
     if (m_listenerList == null)
     {
        m_listenerList = new EventListenerList();
     }
     
     m_listenerList.add(ControllerListener.class, listener);
   }

  /**
   * Remove a controller listener from the dataview.
   * @param listener to remove
   */
  public void removeControllerListener(ControllerListener listener)
  {
    if (m_listenerList != null)
    {   
      m_listenerList.remove(ControllerListener.class, listener);
    }
  }

  /**
   * Returns the type of the dataview. Subclasses must override it. 
   * @return the type identifying the data view object.
   */
  public abstract int getViewType();

  // Tokenizable interface
  
  /**
   * Assigns the delegated token substitution hander 
   * @param token handler for resolving tokens in strings.
   * @see TokenSubstitution
   */
  public void setTokenSubstitution(TokenSubstitution token)
  {
    m_token = token;
  }

  /**
   * Retrieves the handler to resolve tokens in strings.
   * @return handler reference if one is defined; otherwise a new
   * TokenSubstitutionAdapter for this dataview.
   * @see TokenSubstitution
   */
  public TokenSubstitution getTokenSubstitution()
  {
    // Created on first request and then cached. Calling setTokenSubstitution(null) makes the next
    // call build a new adapter.
    if (m_token == null)
    {
      m_token = new TokenSubstitutionAdapter(this);
    }

    return m_token;
  }

  /**
   * Returns the error handler where error messages can be
   * logged.
   * @return error handler reference; a default handler
   * unless it has been replaced.
   * @see ErrorHandler
   */
  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }

  /**
     * Returns null.
     * @return null.
  */
  public FontList getFontList()
  {
    return null;
  }

  /**
     * Returns 0.
     * @return 0.
  */
  public int getZoomFactor()
  {
    return 0;
  }


  /**
     * Returns null.
     * @return null.
  */
  public Font scaleFont(Font font, int zoomFactor)
  {
    return null;
  }


  /**
     * Returns null.
     * @param key -- parameter is ignored
     * @return null.
  */
  public String getIntlString(String key)
  {
    return null;
  }

  /**
     * Returns the String for the input key from the passed in ResouceBundle instance.
     * @return the String value for the input key, or the key itself if the
     * bundle is null or has no such resource.
  */
  public String getIntlString(String key, ResourceBundle rBundle)
  {

    // A null bundle returns the key without logging. A missing key is logged and also returns the
    // key, so callers get text back either way.
    if( rBundle == null )
    {
      return key;
    }

    try
    {
      return rBundle.getString( key );
    }
    catch( MissingResourceException e )
    {
      getErrorHandler().log("missing resource \""+key+"\" in "+ rBundle.getClass().getName(),
                            getClass().getName(),
                            "getIntlString(String key, ResourceBundle rBundle)"
                            );
      return key;
    }
  }


  /**
   * Returns true.
   * @return true.
   */

  public boolean isLayerMetaShortLabelSupported()
  {
    return true;
  }


  /**
     * Returns true.
     * @return true.
  */
  public boolean isMetadataViewStyleSupported()
  {
    return true;
  }


  /**
     * Returns true.
     * @return true.
  */
  public boolean isMetadataShortLabelSupported()
  {
    return true;
  }


  public boolean isDataUnformattedSupported()
  {
    return true;
  }

  public boolean isDataViewFormatSupported()
  {
    return true;
  }

  /**
   * Does nothing here.
   */
  public void repaint()
  {
  }

  /**
   * Does nothing here.
   */
  public void metadataStyleChanged()
  {
  }

  /**
   * Does nothing here.
   */
  public void dataStyleChanged()
  {
  }

  /**
   * Does nothing here.
   */
  public void dataFormatChanged()
  {
  }

  /**
   * Returns null.
   * @param row the row.
   * @return null.
   */
  public WaitData getWaitDataForRow(int row) 
  {
    return null;
  }

  /**
   * Does nothing here.
   * @param row the row.
   * @param waitData the data for this row.
   */
  public void setWaitDataForRow(int row, WaitData waitData) 
  {
  }
 
  /**
     * Returns null.
     * @return null.
     */
  public Model getModel() 
  { 
    return null; 
  }

  /**
     * Returns 0.
     * @param value component type name.
     * @return 0.
     */
  public int convertComponentTypeToInteger(String value) 
  { 
      return 0; 
  }

  /**
     * Returns null.
     * @param value component type.
     * @return null.
     */
  public String convertComponentTypeToString(int value) 
  { 
      return null; 
  }


  /**
   * Does nothing here.
   */
  public void setHTMLPagingControlAutosubmit(boolean autosubmit) 
  {
  }


  /**
     * Returns true.
     */
  public boolean isHTMLPagingControlAutosubmit() 
  {
    return true;
  }


  /**
   * Does nothing here.
   * @param width the width in pixels of the component.
   */
  public void setHTMLPagingControlWidth(int width) 
  {
  }


  /**
   * Returns -1.
   */
  public int getHTMLPagingControlWidth() 
  {
    return -1;
  }


  /**
   * Apply all title related attributes from one UIDataview to another.
   * @param fromView the UIDataview to apply the settings from.
   * @param toView the UIDataview to apply the settings onto.
   */

  protected void applyTitleAttributes( UIDataview fromView, UIDataview toView)
  {
    // Copies the unparsed text, not a resolved form, then visibility, colours, alignment, font and
    // underline, each for title, subtitle and footnote.
    toView.getDataviewTitle().setText( fromView.getDataviewTitle().getUnParseText());
    toView.getDataviewSubtitle().setText( fromView.getDataviewSubtitle().getUnParseText() );
    toView.getDataviewFootnote().setText( fromView.getDataviewFootnote().getUnParseText());

    toView.getDataviewTitle().setVisible(fromView.getDataviewTitle().isVisible());
    toView.getDataviewSubtitle().setVisible(fromView.getDataviewSubtitle().isVisible());
    toView.getDataviewFootnote().setVisible(fromView.getDataviewFootnote().isVisible());

    toView.getDataviewTitle().setForeground(fromView.getDataviewTitle().getForeground());
    toView.getDataviewSubtitle().setForeground(fromView.getDataviewSubtitle().getForeground());
    toView.getDataviewFootnote().setForeground(fromView.getDataviewFootnote().getForeground());

    toView.getDataviewTitle().setBackground(fromView.getDataviewTitle().getBackground());
    toView.getDataviewSubtitle().setBackground(fromView.getDataviewSubtitle().getBackground());
    toView.getDataviewFootnote().setBackground(fromView.getDataviewFootnote().getBackground());

    toView.getDataviewTitle().setHorizontalAlignment(fromView.getDataviewTitle().getHorizontalAlignment());
    toView.getDataviewSubtitle().setHorizontalAlignment(fromView.getDataviewSubtitle().getHorizontalAlignment());
    toView.getDataviewFootnote().setHorizontalAlignment(fromView.getDataviewFootnote().getHorizontalAlignment());

    toView.getDataviewTitle().setFont(fromView.getDataviewTitle().getFont());
    toView.getDataviewSubtitle().setFont(fromView.getDataviewSubtitle().getFont());
    toView.getDataviewFootnote().setFont(fromView.getDataviewFootnote().getFont());

    toView.getDataviewTitle().setUnderline(fromView.getDataviewTitle().isUnderline());
    toView.getDataviewSubtitle().setUnderline(fromView.getDataviewSubtitle().isUnderline());
    toView.getDataviewFootnote().setUnderline(fromView.getDataviewFootnote().isUnderline());

  }

  /**
   @exclude
   */
  protected boolean fireComponentSelecting(Object source, ComponentHandle id)
  {
    // Returns true when there are no listeners, so selection proceeds by default.
    boolean bNotConsumed = true;

    if (m_listenerList != null)
    {
      // event type 0: selecting
      SelectEvent e = new SelectEvent(source, 0, id);

      // Process the listeners last to first, notifying
      // those that are interested in this event
      Object[] listeners = m_listenerList.getListenerList();
      // The array holds class/listener pairs: i is the class slot and i + 1 its listener. Starting
      // at length - 2 lands on the last pair.
      for (int i = listeners.length - 2; i >= 0; i -= 2)
      {
        if (listeners[i] == ControllerListener.class)
        {
          ((ControllerListener)listeners[i + 1]).componentSelecting(e);
          // There is no break, so every listener is still called after one consumes the event. All
          // of them share the event and can see isConsumed().
          if (e.isConsumed())
          {
            bNotConsumed = false;
          }
        }
      }

      return bNotConsumed;
    }

    return bNotConsumed;
  }

  /**
   @exclude
   */
  protected void fireComponentSelected(Object source, ComponentHandle id)
  {
    // Notification only: listeners cannot undo a selection that selectObject() has already stored.
    if (m_listenerList != null)
    {
      // event type 1: selected
      SelectEvent e = new SelectEvent(source, 1, id);

      // Process the listeners last to first, notifying
      // those that are interested in this event
      Object[] listeners = m_listenerList.getListenerList();
      for (int i = listeners.length - 2; i >= 0; i -= 2)
      {
        if (listeners[i] == ControllerListener.class)
        {
          ((ControllerListener)listeners[i + 1]).componentSelected(e);
        }
      }
    }
  }

  /**
   * Does nothing here.
   * @param source -- see {@link oracle.dss.util.DataSource DataSource}.
   */
  public void setDataSource(DataSource source)
  {
  }


  /**
   * Returns null.
   */
  public DataSource getDataSource()
  {
    return null;
  }

}
