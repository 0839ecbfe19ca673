/*
 * Provides a thin crosstab view on top of the grid view. The constructor wires a controller, a
 * crosstab model adapter, rule-based sizing, a databody, row and column pivot headers and a
 * CrosstabXML helper, and later XML calls go through that helper. Outline, indent and auto-indent
 * settings are held by the model, and the outline flag is also copied to the data director. Row
 * and column navigation state lives in fields that refreshData clears when data arrives or
 * changes. XML loading parses into an ObjectNode, checks the reset code, resets to defaults if
 * asked, then applies the node.
 */
package oracle.dss.thin.beans.crosstab;

import java.io.InputStream;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.crosstab.CrosstabAttributes;
import oracle.dss.crosstab.CrosstabDefaultValues;
import oracle.dss.crosstab.CrosstabSizingManager;
import oracle.dss.crosstab.CrosstabXML;
import oracle.dss.crosstab.managers.CrosstabRuleSizing;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.thin.beans.dataView.Title;
import oracle.dss.thin.beans.gridView.GridViewDatabody;
import oracle.dss.thin.beans.gridView.GridViewHeader;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;

/**
 * Crosstab bean that replaces the grid view's databody and headers with crosstab versions and
 * keeps crosstab-only display and navigation properties alongside the model.
 */
public class ThinCrosstab extends ThinGridView implements CrosstabAttributes
{
  private static final boolean DEBUG = false;

  /**
   * The model is installed before the sizing manager and subcomponents, and each of these is built
   * with this crosstab. _crosstabXML is assigned last, so getObjectNode, setXML(ObjectNode, int)
   * or getViewXML would find it null if reached during the earlier steps.
   */
  public ThinCrosstab()
  {
    updateResourceBundle();

    setController(new CrosstabControllerAdapter(this));
    setCrosstabModel(new CrosstabModelAdapter( this));
    // getCrosstabSizingManager casts this inherited field back to CrosstabSizingManager, so
    // putting an object of another type here would make that getter throw ClassCastException.
    m_gridViewSizingManager = new CrosstabRuleSizing(this);
    setDataSource(null);

    m_databody = new CrosstabDatabody(this);
    m_rowHeader = new RowPivotHeader(this);
    m_colHeader = new ColPivotHeader(this);
    // The fields are assigned before registration, so the protected getters and the registered
    // subcomponents refer to the same three objects.
    addSubcomponent(m_databody);
    addSubcomponent(m_rowHeader);
    addSubcomponent(m_colHeader);
    
    _crosstabXML = new CrosstabXML(this);
  }

  public CrosstabSizingManager getCrosstabSizingManager()
  {
    return (CrosstabSizingManager) m_gridViewSizingManager;
  }


  /**
   * Loads CrosstabBundle for the current locale, or for the JVM default locale when getLocale() is
   * null. If the bundle is missing, the stack trace is printed and localStrings becomes null, and
   * getIntlCrosstabString then passes that null to getIntlString. It runs from the constructor and
   * again from setLocale, after the superclass has stored the new locale.
   */
  protected void updateResourceBundle()
  {
    try
    {
      if(getLocale() != null)
        localStrings = ResourceBundle.getBundle(
                            "oracle.dss.crosstab.resource.CrosstabBundle",
                            getLocale());
      else
        localStrings = ResourceBundle.getBundle(
                            "oracle.dss.crosstab.resource.CrosstabBundle");
    }
    catch(MissingResourceException e)
    {
      e.printStackTrace();
      localStrings = null;
    }
  }

  /**
   * Called when data is available from the model.  Keeps the data director's
   * outline setting in line with the outline setting of this crosstab.
   *
   * @param e the DataAvailableEvent
   * @see oracle.dss.util.DataAvailableEvent
   */
  public void modelDataAvailable(DataAvailableEvent e)
  {
    // The superclass handles the event first. Only when the crosstab's outline flag and the data
    // director's differ is the director updated. A DataDirectorException goes to the error handler
    // instead of being thrown, so the flags can still differ until the next event.
    super.modelDataAvailable(e);
    //if outline flag for crosstab is different from datadirector
    if (isOutline() != getDataDirector().isOutline())
    {
      try
      {
        //set datadirector outline flag to match the crosstab outline flag
        getDataDirector().setOutline(isOutline());
      }
      catch (DataDirectorException dde)
      {
        getErrorHandler().error(dde, getClass().getName(), "modelDataAvailable");
      }
    }
  }

  /**
   * set the CrosstabModel.
   *
   * @param m the CrosstabModel to be attached to this crosstab bean
   */
  public void setCrosstabModel(CrosstabModel m)
  {
    // Every crosstab accessor below casts getModel() to CrosstabModel, so a model of another type
    // set through setModel makes those calls throw ClassCastException.
    setModel(m);
  }

  public CrosstabModel getCrosstabModel()
  {
    return (CrosstabModel) getModel();
  }

  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    updateResourceBundle();
  }

  protected CrosstabDatabody getCrosstabDatabody()
  {
    return m_databody;
  }

  /**
   * Returns the same object as getCrosstabDatabody, typed as the grid view databody; the header
   * getters below work the same way.
   */
  public GridViewDatabody getDatabody()
  {
    return (GridViewDatabody)getCrosstabDatabody();
  }

  protected CrosstabPivotHeader getCrosstabColumnHeader()
  {
    return m_colHeader;
  }

  protected CrosstabPivotHeader getCrosstabRowHeader()
  {
    return m_rowHeader;
  }

  public GridViewHeader getColumnHeader()
  {
    return (GridViewHeader)getCrosstabColumnHeader();
  }

  public GridViewHeader getRowHeader()
  {
    return (GridViewHeader)getCrosstabRowHeader();
  }

  /**
   * Specifies whether auto-indent is enabled or not.
   * @param b true to enable auto-indent
   */
  public void setIndentEnabled(boolean b)
  {
    ((CrosstabModel)getModel()).setIndentEnabled(b);
  }

  /**
   * Returns whether auto-indent is enabled or not.
   * @return true if the indentEnabled property is true
   */
  public boolean isIndentEnabled()
  {
    // Indent state is not stored here; it is read from and written to the current model, so
    // replacing the model changes what this returns.
    return ((CrosstabModel)getModel()).isIndentEnabled();
  }

  /**
   * A negative space count only produces a log entry tagged with m_method_setautoindent; the value
   * is passed to the model either way.
   */
  public void setAutoIndent( int i )
  {
    if ( i < 0 )
      getErrorHandler().log( "invalid number of spaces",
                             this.getClass().getName(),
                             m_method_setautoindent );
    ((CrosstabModel)getModel()).setAutoIndent(i);
  }

  public int getAutoIndent()
  {
    return ((CrosstabModel)getModel()).getAutoIndent( );
  }


  /**
   * Looks up the key in the crosstab bundle loaded by updateResourceBundle, which is null when
   * that bundle could not be found.
   */
  protected String getIntlCrosstabString(String key)
  {
    return getIntlString(key, localStrings);
  }

  /**
   * Nothing happens when the flag is unchanged, so the data director is not called. On a change
   * the model is updated first and the director second. If the director throws, the model keeps
   * the new value and the error is reported; modelDataAvailable later compares the two flags and
   * retries the director.
   */
  public void setOutline(boolean b)
  {
    boolean old = isOutline();
    if(old != b)
    {
      ((CrosstabModel)getModel()).setOutline(b);
      try
      {
        getDataDirector().setOutline(b);
      }
      catch(DataDirectorException e)
      {
        getErrorHandler().error(e, getClass().getName(),"setOutline");
      }
    }
  }

  public boolean isOutline()
  {
    return ((CrosstabModel)getModel()).isOutline();
  }
  /**
   * The superclass lookup takes precedence. Only when it returns null is ID 21 mapped to this
   * crosstab, and any other unknown ID yields null.
   */
  public Object getComponentFromID(int ID)
  {
    Object comp = super.getComponentFromID(ID);
    if (comp != null)
      return comp;
    switch(ID)
    {
      case 21 :
          return this;
      default:
        return null;

    }
  }
  /**
   * Mirrors getComponentFromID: the superclass name wins, ID 21 otherwise maps to "Crosstab", and
   * other IDs yield null.
   */
  protected String getNameFromID(int ID)
  {
    String name = super.getNameFromID(ID);
    if (name != null)
      return name;
    switch(ID)
    {
      case 21 :
          return "Crosstab";
      default:
        return null;

    }
  }

  /////// BEGIN XML support section ///////
  private CrosstabXML _crosstabXML;
  
  /**
   * All three XML hooks delegate to the CrosstabXML built in the constructor; getViewXML returns
   * that same instance typed as DataviewXML.
   */
  protected ObjectNode getObjectNode(boolean allProperties)
  {
    return _crosstabXML.getObjectNode(allProperties);
  }

  protected void setXML(ObjectNode node, int reset)
  {
    _crosstabXML.setXML(node, reset);
  }

  protected DataviewXML getViewXML()
  {
    return _crosstabXML;
  }
  
  /**
   * The navigation selection strings are stored as given, with no checks, and read back unchanged.
   */
  public void setRowNavigationSelection(String selection)
  {
      m_rowSelection = selection;
  }

  public String getRowNavigationSelection()
  {
      return m_rowSelection;
  }

  public void setColumnNavigationSelection(String selection)
  {
      m_colSelection = selection;
  }

  public String getColumnNavigationSelection()
  {
      return m_colSelection;
  }

  public void setDisabledNextRowNavigationSelection(String selection)
  {
      m_disabledNextRowSelection = selection;
  }

  public String getDisabledNextRowNavigationSelection()
  {
      return m_disabledNextRowSelection;
  }

  public void setDisabledNextColumnNavigationSelection(String selection)
  {
      m_disabledNextColSelection = selection;
  }

  public String getDisabledNextColumnNavigationSelection()
  {
      return m_disabledNextColSelection;
  }

  public void setDisabledPrevRowNavigationSelection(String selection)
  {
      m_disabledPrevRowSelection = selection;
  }

  public String getDisabledPrevRowNavigationSelection()
  {
      return m_disabledPrevRowSelection;
  }

  public void setDisabledPrevColumnNavigationSelection(String selection)
  {
      m_disabledPrevColSelection = selection;
  }

  public String getDisabledPrevColumnNavigationSelection()
  {
      return m_disabledPrevColSelection;
  }

  /**
   * The middle increment defaults to 5. Neither navigator refresh changes it, and it is only read
   * back through its getter.
   */
  public void setRowNavigationMiddleIncrement( int increment )
  {
      m_rowNavigationMiddleIncrement = increment;
  }

  public int getRowNavigationMiddleIncrement()
  {
      return m_rowNavigationMiddleIncrement;
  }

  /**
   * Scan extents default to 50 for rows and 20 for columns. refreshRowNavigator and
   * refreshColumnNavigator leave them in place.
   */
  public void setRowNavigationScanExtent( int extent )
  {
      m_rowNavigationScanExtent = extent;
  }

  public int getRowNavigationScanExtent()
  {
      return m_rowNavigationScanExtent;
  }

  public void setColumnNavigationScanExtent( int extent )
  {
      m_columnNavigationScanExtent = extent;
  }

  public int getColumnNavigationScanExtent()
  {
      return m_columnNavigationScanExtent;
  }

    public void setColumnNavigationError(String error)
    {
	m_columnNavigationError = error;
    }

    public String getColumnNavigationError()
    {
	return m_columnNavigationError;
    }

    public void setRowNavigationError(String error)
    {
	m_rowNavigationError = error;
    }

    public String getRowNavigationError()
    {
	return m_rowNavigationError;
    }

    /**
     * The level-info arrays are stored and returned by reference, so a caller that changes an
     * array changes the state this crosstab holds.
     */
    public Hashtable[] getRowNavigationLevelInfo()
    {
	return m_rowNavigationLevelInfo;
    }

    public Hashtable[] getColumnNavigationLevelInfo()
    {
	return m_columnNavigationLevelInfo;
    }

    public void setRowNavigationLevelInfo( Hashtable[] levelInfo )
    {
	m_rowNavigationLevelInfo = levelInfo;
    }


    public void setColumnNavigationLevelInfo(Hashtable[] levelInfo)
    {
	this.m_columnNavigationLevelInfo = levelInfo;
    }

    public BitSet[] getRowNavigationLevelInfoBitSet()
    {
	return m_rowNavigationLevelInfoBitSet;
    }

    public BitSet[] getColumnNavigationLevelInfoBitSet()
    {
	return m_columnNavigationLevelInfoBitSet;
    }


    public void setRowNavigationLevelInfoBitSet( BitSet[] bits )
    {
	m_rowNavigationLevelInfoBitSet = bits;
    }


    public void setColumnNavigationLevelInfoBitSet(BitSet[] bits)
    {
	this.m_columnNavigationLevelInfoBitSet = bits;
    }

    public int[] getColumnNavigationScanCount()
    {
	return m_columnNavigationScanCount;
    }


    public void setColumnNavigationScanCount( int[] count)
    {
	this.m_columnNavigationScanCount = count;
    }

    public int[] getRowNavigationScanCount()
    {
	return m_rowNavigationScanCount;
    }


    public void setRowNavigationScanCount( int[] count)
    {
	this.m_rowNavigationScanCount = count;
    }
    
  /**
   * After the superclass refresh, both navigators are cleared unconditionally, because newly
   * available data can affect either edge.
   */
  protected void refreshData(DataAvailableEvent e)
  {
    super.refreshData( e );
    refreshColumnNavigator();
    refreshRowNavigator();
  }

  /**
   * Only the dirty edges are cleared. For example, an event with only rows dirty resets the row
   * navigator and keeps the column navigation state.
   */
  protected void refreshData(DataChangedEvent e)
  {
    super.refreshData( e );
    if (e.isRowDirty())
        refreshRowNavigator();
    if (e.isColumnDirty())
        refreshColumnNavigator();
  }
  
  /**
   * Clears the derived column navigation state: disabled next and previous selections, level info,
   * its bit sets, the error and the scan counts. The current selection string and the scan extent
   * stay as they are.
   */
  protected void refreshColumnNavigator()
  {
        // Reset previous state
        this.setDisabledNextColumnNavigationSelection( null );
        this.setDisabledPrevColumnNavigationSelection( null );
	this.setColumnNavigationLevelInfo( null );
	this.setColumnNavigationLevelInfoBitSet( null );
	this.setColumnNavigationError(null);
        this.setColumnNavigationScanCount( null );
  }

  /**
   * Row counterpart of refreshColumnNavigator; the row selection string, scan extent and middle
   * increment are left unchanged.
   */
  protected void refreshRowNavigator()
  {
        // Reset previous state
        this.setDisabledNextRowNavigationSelection( null );
        this.setDisabledPrevRowNavigationSelection( null );
	this.setRowNavigationLevelInfo( null );
	this.setRowNavigationLevelInfoBitSet( null );
	this.setRowNavigationError(null);
        this.setRowNavigationScanCount( null );
  }

  /**
   * Calls setXML(String, int) with reset value 0. Any exception, including unchecked ones, is
   * rethrown as BIPersistenceException carrying the original message and cause.
   */
  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    try
    {
        return setXML( xml, 0 );
    }
    catch ( Exception e )
    {
        throw new BIPersistenceException( e.getMessage(), e );
    }
  }

  /**
   * Starts from a clone of m_attrs, or a new instance when m_attrs is null, then merges oldAttrs
   * if given. Object type, title and type version are set last, so they always reflect this
   * crosstab whatever the merge brought in. The cast requires getDataviewTitle() to return a
   * Title.
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs)
  {
    PersistableAttributes result = null;
    if (m_attrs == null)
      result = new PersistableAttributes();
    else
      result = (PersistableAttributes)m_attrs.clone();

    if (oldAttrs != null)
    {
      result.merge(oldAttrs);
    }

    result.setObjectType("Crosstab");
    result.setTitle(((Title)this.getDataviewTitle()).getText());
    result.setObjectTypeVersion(1);
    return result;
  }

  public void modelWaitDataAvailable(WaitDataAvailableEvent e)
  {

  }

  /**
   * @return the view type of a crosstab
   */
  public int getViewType()
  {
    return 0;
  }

  /**
   * Set the Crosstab by reading the XML Document from a string.
   *
   * @param xmlString a string containing XML which describes a Crosstab
   * @param reset   one of the RESET_* settings
   * @return   true if the Crosstab was able to be set
   * @exception oracle.dss.util.xml.BIIOException if an IOException occurs
   * @exception oracle.dss.util.xml.BISAXException if an SAXException occurs
   * @exception oracle.dss.util.xml.BIParseException if an ParseException occurs
   */
  public boolean setXML(String xmlString, int reset)
                    throws BIIOException,
                           BISAXException,
                           BIParseException
  {
    // With m_validate set, the reader validates against the crosstab DTD with root element
    // "Crosstab". A parse error in the DTD itself is only logged, and reading goes on.
    XMLObjectReader reader = new XMLObjectReader(xmlString);
    if (m_validate)
    {
      reader.setValidationMode(true);
      try
      {
        reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", "Crosstab");
      }
      catch (BIParseException bipe)
      {
        getErrorHandler().log("Syntax error in DTD in line number " +
                              bipe.getLineNumber(),
                              this.getClass().getName(),
                              "setXML(String xmlString, int reset)");
      }
    }
    // The document is parsed before any reset, so a parse exception leaves the current view
    // untouched.
    ObjectNode node = reader.readObjectNode();
    int newReset = reset;
    // An out-of-range reset is logged and treated as RESET_NONE. For example, a reset of 99 gives
    // a log entry, then the node is applied over the current state with nothing reset.
    if (!(newReset >= Dataview.RESET_MIN && newReset <= Dataview.RESET_MAX))
    {
      getErrorHandler().log("invalid reset argument",
                            this.getClass().getName(),
                            "setXML(String xmlString, int reset)");
      newReset = Dataview.RESET_NONE;
    }
    // Skipping resetToDefault for RESET_NONE avoids the log entry that method writes for that
    // value.
    if (newReset != Dataview.RESET_NONE)
    {
      resetToDefault(newReset);
    }
    setXML(node, newReset);
    // Once this point is reached the result is always true; every failure surfaces as an
    // exception.
    return true;
  }

  /**
   * Reads a XML file from the specified InputStream resulting in a new view or
   * modifying an existing view.
   *
   * @param stream an input stream of XML which describes a view
   * @param reset   one of the RESET_* settings
   * @return   true if the view was able to be set
   * @exception oracle.dss.util.xml.BIIOException if an IOException occurs
   * @exception oracle.dss.util.xml.BISAXException if an SAXException occurs
   * @exception oracle.dss.util.xml.BIParseException if an ParseException occurs
   */
  public boolean readXML(InputStream stream, int reset)
                      throws BIIOException,
                             BISAXException,
                             BIParseException
  {
    // Same steps as setXML(String, int), reading from a stream instead; only the method name
    // written to the log differs.
    XMLObjectReader reader = new XMLObjectReader(stream);
    if (m_validate)
    {
      reader.setValidationMode(true);
      try
      {
        reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", "Crosstab");
      }
      catch (BIParseException bipe)
      {
        getErrorHandler().log("Syntax error in DTD in line number " +
                              bipe.getLineNumber(),
                              this.getClass().getName(),
                              "readXML(InputStream stream, int reset)");
      }
    }
    ObjectNode node = reader.readObjectNode();
    int newReset = reset;
    if (!(newReset >= Dataview.RESET_MIN && newReset <= Dataview.RESET_MAX))
    {
      getErrorHandler().log("invalid reset argument",
                            this.getClass().getName(),
                            "readXML(InputStream stream, int reset)");
      newReset = Dataview.RESET_NONE;
    }
    if (newReset != Dataview.RESET_NONE)
    {
      resetToDefault(newReset);
    }
    setXML(node, newReset);
    return true;
  }

  /**
   * Resets the view, its XML settings, databody and headers to their
   * defaults.  Reset values 2 and 4 also install a new crosstab model and
   * a LocalDataSource.  A reset of RESET_NONE (0) or a value outside
   * 0 to 4 is only logged.
   *
   * @param reset   one of the RESET_* settings
   */
  public void resetToDefault(int reset)
  {
    // The range check comes before the RESET_NONE check. Both paths only log and return, leaving
    // all state as it was.
    if (!(reset >= Dataview.RESET_MIN && reset <= Dataview.RESET_MAX))
    {
      getErrorHandler().log("invalid reset argument",
                            this.getClass().getName(),
                            "resetToDefault(int reset)");
      return;
    }
    if (reset == Dataview.RESET_NONE)
    {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",
                            this.getClass().getName(),
                            "resetToDefault(int reset)");
      return;
    }
    // The superclass resets first. The two everything resets then replace the model and data
    // source, so settings held in the old model, such as outline and indent, are no longer seen.
    // After that, the XML helper, databody, row header and column header are reset in that order.
    super.resetToDefault(reset);

    if (reset == Dataview.RESET_EVERYTHING_CUSTOM || reset == Dataview.RESET_EVERYTHING)
    {
      setCrosstabModel(new CrosstabModelAdapter(this));
      setDataSource(new LocalDataSource());
    }


    _crosstabXML.resetCrosstabXML(reset);
    getCrosstabDatabody().resetToDefault(reset);
    getCrosstabRowHeader().resetToDefault(reset);
    getCrosstabColumnHeader().resetToDefault(reset);
  }

  /**
   * Header visibility is kept on the header components themselves, not in fields of this class.
   */
  public boolean isColumnHeaderVisible()
  {
    return getCrosstabColumnHeader().isVisible();
  }

  public void setColumnHeaderVisible(boolean visible)
  {
    getCrosstabColumnHeader().setVisible(visible);
  }

  public boolean isRowHeaderVisible()
  {
    return getCrosstabRowHeader().isVisible();
  }

  public void setRowHeaderVisible(boolean visible)
  {
    getCrosstabRowHeader().setVisible(visible);
  }
  /////// END XML support section ///////

  protected void setMetadataValueSupported(boolean supported)
  {
    // The metadata support flags default to false. Only this class or its subclasses and package
    // can set them, while anyone can read them.
    m_metaValueSupported = supported;
   }


  public boolean isMetadataValueSupported()
  {
    return m_metaValueSupported;
  }

  protected void setMetadataIndentSupported(boolean supported)
  {
    m_metaIndentSupported = supported;
   }


  public boolean isMetadataIndentSupported()
  {
    return m_metaIndentSupported;
  }

  protected void setMetadataRelIndentSupported(boolean supported)
  {
    m_metaRelIndentSupported = supported;
   }


  public boolean isMetadataRelIndentSupported()
  {
    return m_metaRelIndentSupported;
  }

  /**
   * The sizing, highlighter, pivot label, reorder and swap properties are plain stored values with
   * no validation; nothing else shown here reads them.
   */
  public boolean isManualRowHeaderColumnSizingEnabled()
  {
    return manualRowHeaderColumnSizingEnabled;
  }
    
  public void setManualRowHeaderColumnSizingEnabled(boolean bEnabled)
  {
    this.manualRowHeaderColumnSizingEnabled = bEnabled;
  }

  public boolean isManualColumnHeaderRowSizingEnabled()
  {
    return manualColumnHeaderRowSizingEnabled;
  }
    
  public void setManualColumnHeaderRowSizingEnabled(boolean bEnabled)
  {
    this.manualColumnHeaderRowSizingEnabled = bEnabled;
  }
    
  public boolean isBodyHighlighterVisible()
  {
    return bodyHighlighterVisible;
  }
  
  public void setBodyHighlighterVisible(boolean visible)
  {
    bodyHighlighterVisible = visible;
  }

  public boolean isColumnHighlighterVisible()
  {
    return columnHighlighterVisible;
  }
  
  public void setColumnHighlighterVisible(boolean visible)
  {
    columnHighlighterVisible = visible;
  }

  public int getHighlighterSize()
  {
    return highlighterSize;
  }

  /**
   * The size is stored as given, with no range check, so zero or negative values are kept.
   */
  public void setHighlighterSize(int size)
  {
    highlighterSize = size;
  }

  public boolean isPivotLabelVisible()
  {
    return pivotLabelVisible;
  }

  public void setPivotLabelVisible(boolean visible)
  {
    pivotLabelVisible = visible;
  }

  public int getReorderType()
  {
    return reorderType;
  }

  /**
   * The type is stored as given; no check is made against known reorder types.
   */
  public void setReorderType(int type)
  {
    reorderType = type;
  }
  
  public boolean isRowHighlighterVisible()
  {
    return rowHighlighterVisible;
  }

  public void setRowHighlighterVisible(boolean visible)
  {
    rowHighlighterVisible = visible;
  }
  
  public boolean isSwapMembersAllowed()
  {
    return swapMembers;
  }

  public void setSwapMembersAllowed(boolean b)
  {
    swapMembers = b;    
  }
  
  // Cover methods for Crosstab bean.
  public void setCrosstabSizingManager(CrosstabSizingManager m)
  {
    // the sizing manager is created in the constructor; the argument is ignored
  }

  /**
   * These defaults are read from CrosstabDefaultValues when the object is created. The
   * resetToDefault shown here does not restore them.
   */
  private boolean manualColumnHeaderRowSizingEnabled = CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled();
  private boolean manualRowHeaderColumnSizingEnabled = CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled();
  private boolean bodyHighlighterVisible = CrosstabDefaultValues.isBodyHighlighterVisible();
  private boolean columnHighlighterVisible = CrosstabDefaultValues.isColumnHighlighterVisible();
  private boolean rowHighlighterVisible = CrosstabDefaultValues.isRowHighlighterVisible();
  private int highlighterSize = CrosstabDefaultValues.getHighlighterSize();
  private boolean pivotLabelVisible = CrosstabDefaultValues.isPivotLabelVisible();
  private int reorderType = CrosstabDefaultValues.getReorderType();
  private boolean swapMembers = CrosstabDefaultValues.isSwapMembersAllowed();
  
  // end cover methods for Crosstab bean.
  
  private java.util.ResourceBundle localStrings = null;
  /**
   * Flags for which kinds of metadata are supported, set through the protected setters above.
   */
  protected boolean m_metaValueSupported = false;
  protected boolean m_metaIndentSupported = false;
  protected boolean m_metaRelIndentSupported = false;
  /**
   * Crosstab subcomponents, assigned in the constructor and returned by the typed getters.
   */
  protected CrosstabDatabody m_databody = null;
  protected ColPivotHeader m_colHeader = null;
  protected RowPivotHeader m_rowHeader = null;
  /**
   * Navigation selection strings; the selection pair is never cleared by the refresh methods,
   * while the disabled next and previous pairs are.
   */
  protected String m_rowSelection = null;
  protected String m_colSelection = null;
  protected String m_disabledNextRowSelection = null;
  protected String m_disabledNextColSelection = null;
  protected String m_disabledPrevRowSelection = null;
  protected String m_disabledPrevColSelection = null;
  /**
   * Per-edge level info and bit sets, cleared to null whenever the matching navigator is
   * refreshed.
   */
  protected Hashtable[] m_columnNavigationLevelInfo = null;
  protected Hashtable[] m_rowNavigationLevelInfo = null;

  protected BitSet[] m_columnNavigationLevelInfoBitSet = null;
  protected BitSet[] m_rowNavigationLevelInfoBitSet = null;

  /**
   * Per-edge navigation error text, also reset to null on refresh.
   */
  protected String m_columnNavigationError = null;
  protected String m_rowNavigationError = null;
  /**
   * Default scan extents, 50 for rows and 20 for columns.
   */
  protected int m_rowNavigationScanExtent = 50;
  protected int m_columnNavigationScanExtent = 20;
  
  /**
   * Per-edge scan counts, null until set and again after each navigator refresh.
   */
  protected int[] m_rowNavigationScanCount = null;
  protected int[] m_columnNavigationScanCount = null;

  /**
   * Row middle increment, default 5, reachable only through its getter and setter.
   */
  private int m_rowNavigationMiddleIncrement = 5;

  /**
   * Method name used as the log tag when setAutoIndent receives a negative count.
   */
  private static final String m_method_setautoindent =
                                            "setAutoIndent (int i)";

}
