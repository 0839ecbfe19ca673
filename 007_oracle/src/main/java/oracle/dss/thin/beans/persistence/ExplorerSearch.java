package oracle.dss.thin.beans.persistence;

import java.text.MessageFormat;

import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;

import oracle.cabo.ui.data.DataSet;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;

/**
 * The explorerSearch bean extends the explorerDetail bean
 * by adding the ability to perform search.  The explorerSearch returns
 * simple search results: a list of objects that match the search
 * criteria.
 *
 * @see oracle.dss.thin.beans.persistence.ExplorerDetail
 */
public class ExplorerSearch extends ExplorerDetail
{
  /**
   * Creates an instance of an ExplorerSearch.
   */
  public ExplorerSearch()
  {
    // Field initializers have already run here, so this sets "es" and replaces any name the
    // superclass constructor set.
    setThinBeanName(m_defaultName);

    // search the folder tree below the current folder
    m_controls.setSearchScope(2);

    // Searches ignore case.
    m_controls.setCaseSensitive(false);

    // These are DMS attribute names. Their order must match the default display names in
    // getSearchCriteriaNames, because getSearchResultsTitle pairs the two arrays by index.
    setSearchCriteria(new String[]{"object_name",
                                   "description",
                                   "keywords" });

    // The order matches the default display names in getColumnNames.
    setColumns(new String[]{"object_type",
                            "time_date_modified",
                            "modified_by",
                            "description",
                            "bi_loc"  });
  }

  /**
   * {@inheritDoc}
   */
  public void setBaseState()
  {
    // The superclass base state is captured first. The current search values then become the
    // baseline that getState compares against and that setState falls back to.
    super.setBaseState();

    // set base search parameters
    //
    m_baseSearchCriterion = m_searchCriterion;
    m_baseSearchString    = m_searchString;
  }

  /**
   * {@inheritDoc}
   * @param state the <code>ThinBeanState</code> of the component.
   */
  public void setState(String state)
  {
    // Accepts "base~string*criterion". For example, "b1~sales*description" gives base "b1", search
    // string "sales" and criterion "description". A missing or empty part reverts to its baseline,
    // and "0" stands for null. Without any "~", both search values revert and super.setState
    // receives null.
    String parsedState               = null;
    String baseState                 = null;
    String searchCriterionState      = null;
    String searchStringState         = null;
    final String SEARCH_STATE_DELIM      = "*";
    final String EXPLORER_STATE_DELIM    = "~";
    
    if (state !=null && state.length() > 0)
    {
      // Check if explorer state args need to be parsed
      //
      int index = state.indexOf(EXPLORER_STATE_DELIM);
  
      if (index > -1)
      {
        // Splits at the first "~", so the base part cannot itself contain "~".
        baseState = state.substring(0, index);

        parsedState = state.substring(index+1);
      }
    }
    if (parsedState != null && parsedState.length() > 0)
    {
      // Check if search args need to be parsed
      //
      int index = parsedState.indexOf(SEARCH_STATE_DELIM);
      if (index > -1)
      {
        // Splits at the first "*", so a search string containing "*" is cut short here.
        searchStringState =  parsedState.substring(0, index);
        searchCriterionState = parsedState.substring(index+1);
      }
      else
        searchStringState = parsedState;
    }

    // An empty or absent string reverts to the baseline saved by setBaseState.
    if (searchStringState != null && searchStringState.length() > 0)
    {
      // "0" encodes null, so a literal search string "0" comes back as null.
      if (searchStringState.equals("0"))
        setSearchString(null);
      else
        setSearchString(searchStringState);
    }
    else setSearchString(m_baseSearchString);

    if (searchCriterionState != null && searchCriterionState.length() > 0)
    {
      if (searchCriterionState.equals("0"))
        setSearchCriterion((String)null);
      else
        setSearchCriterion(searchCriterionState);
    }
    else setSearchCriterion(m_baseSearchCriterion);
    
    // The superclass state is restored last, after the search values. It receives null when no "~"
    // was found.
    super.setState(baseState);
  }


  /**
   * {@inheritDoc}
   *
   */
  public String getState()
  { 
    // The result is the superclass state, then "~" if either search value differs from the
    // baseline, then the search string if it differs, then "*" and the criterion if that differs.
    // Null values are written as "0". For
    // example, base "b1" with only the string changed to "sales" gives "b1~sales". With no changes
    // and no base state, the result is null.
    StringBuffer parsedState = new StringBuffer();

    String baseState = super.getState();
    if (baseState != null) parsedState.append(baseState);

    boolean searchStringChanged = 
      !(Utility.compareObj(m_baseSearchString, m_searchString));
    boolean searchCriterionChanged =
      !(Utility.compareObj(m_baseSearchCriterion, m_searchCriterion));

    
    if (searchStringChanged || searchCriterionChanged)
    {
      // SEARCH_STATE_DELIMITER is "~", the same as EXPLORER_STATE_DELIM in setState.
      parsedState.append(SEARCH_STATE_DELIMITER);    
      if (searchStringChanged)
        parsedState.append( (m_searchString != null) ? m_searchString : "0");
    }

    if (searchCriterionChanged)
    {
      // This must stay equal to SEARCH_STATE_DELIM in setState.
      parsedState.append("*");    
      parsedState.append( (m_searchCriterion != null) ? m_searchCriterion : "0");
    }

    if (parsedState.length() > 0)
      return (parsedState.toString());
    else 
      return null;
  }  


  /**
   * Handles specific explorerSearch events.
   * @param queryParams the query parameters to parse for event information.
   *
   * @throws ThinException the <code>ThinException</code>
   * that wraps all other exceptions to indicate unexpected error conditions.
   * Includes <code>NamingException</code>, generated by underlying navigation 
   * methods when an attempt to obtain DMS data fails.
   * @see oracle.dss.thin.beans.QueryParameterProvider
   *
   */
  public int handleEvent(QueryParameterProvider  queryParams)
    throws ThinException
  {
    // Handle events for this bean only
    //
    String eventSource = queryParams.getQueryParameter("source");

    if (eventSource != null && getThinBeanName().equals(eventSource))
    {
      String event = queryParams.getQueryParameter("event");

      if (event.equals("bi_search"))
        return handleSearchEvent(queryParams);
    }

    // Other events for this bean, and all events for other beans, are left to ExplorerDetail.
    return super.handleEvent(queryParams);
  }


  /**
   * Handles the event for this explorerSearch component.
   * @param queryParams the query parameters to parse for event information.
   * @return the integer status code.
   *
   * @throws ThinException the <code>ThinException</code>
   * that wraps all other exceptions to indicate unexpected error conditions.
   * Includes <code>NamingException</code>, generated by underlying navigation 
   * methods when an attempt to obtain DMS data fails.
   * @see oracle.dss.thin.beans.QueryParameterProvider
   *
   */
  protected int handleSearchEvent(QueryParameterProvider  queryParams)
    throws ThinException
  {
    // Find the bean the submitted values came from; default to this one
    //
    String originalSource = queryParams.getQueryParameter( "bi_origin" );

    // Another bean can submit this search form by passing its own name in bi_origin. Without it,
    // this bean's name is used.
    if ( originalSource == null || originalSource.length() == 0 )
      originalSource = getThinBeanName();

    // Form field names take the origin as a suffix. For example, origin "et" reads "bi_crtet" and
    // "bi_stret".
    String crtName = "bi_crt" + originalSource;

    // Get submitted form values.
    //
    String searchCriterion  = queryParams.getQueryParameter( crtName );

    String searchStringName = "bi_str" + originalSource;

    String searchString     = queryParams.getQueryParameter( searchStringName );  
    // A missing criterion defaults to object_name. A missing search string stays null, which
    // leaves the search term out of the filter.
    if (searchCriterion == null) searchCriterion = "object_name";

    try
    {   
      // set search parameters, model is refreshed only if they are changed
      //
      if (setSearchParameters(searchCriterion, searchString))  refreshModel();
    }
    catch (javax.naming.NamingException namingException)
    { 
      // Caused by underlying navigation
      // method, when an attempt to obtain DMS data fails.
      //
      getErrorHandler().error(namingException, this.getClass().getName(),
                              "handleSearchEvent()");

      // The failure is logged first, then rethrown wrapped with the localized message.
      String errMsgStr = getResourceString("19305");

      throw new ThinException("19305", errMsgStr, namingException);
    }

    return 0;
  }


  /**
   * Gets the explorerSearch results title.
   */
  public String getSearchResultsTitle()
  { 
    String searchCriterionName = "";
    String searchStringName    = (m_searchString != null) ? m_searchString : "";

    if (m_searchCriterion != null)
    {
      // Find the friendly name for the DMS parameter name
      //
      searchCriterionName = m_searchCriterion;
      String[] searchCriteriaNames = getSearchCriteriaNames();     

      // Criteria and display names are paired by index. If nothing matches, or no name exists at
      // that index, the raw criterion is shown.
      for (int i = 0; i < m_searchCriteria.length; i++)
      {
        if ( m_searchCriterion.equals(m_searchCriteria[i]) )
        {
          if (i < searchCriteriaNames.length)
            searchCriterionName = searchCriteriaNames[i];
          break;
        }
      }
    }

    String[] values = new String[2];
    values[0]= searchCriterionName;
    values[1]= searchStringName;
    // The pattern receives {0} as the display name and {1} as the search string. Either is an
    // empty string when unset.
    MessageFormat fmt = new MessageFormat(getResourceString("resultFormat"));
    String title = fmt.format(values);
    return title;
  }


  /**
   * Sets the search criterion and search string.
   *
   * @param searchCriterion the name of one of the properties associated
   * with the object, e.g. Object Name
   * @param searchString the search string.
   * @return true if the search parameters changed.
   */
  public boolean setSearchParameters(String searchCriterion, String searchString)
  {
    // If parameters do not change, do nothing
    //
    if ( Utility.compareObj(m_searchCriterion, searchCriterion) &&
         Utility.compareObj(m_searchString, searchString)  )
    {
      // Unchanged parameters leave the filter untouched and tell the caller that no refresh is
      // needed.
      return false;
    }
 
    m_searchCriterion = searchCriterion;
    m_searchString    = searchString;    

    // Only the filter is rebuilt here. Refreshing the model is left to the caller, as
    // handleSearchEvent does.
    updateSearchFilter();

    return true;
  }

 
  /**
   * Internal method that updates search filters.
   */
  protected void updateSearchFilter()
  {
    // Combine object filter (if exist) with search parameters
    //
    BasicAttributes searchAttr = new BasicAttributes();

    boolean bSearchAttributes = false;

    if (m_searchCriterion != null && !m_searchCriterion.equals("") &&
        m_searchString != null && !m_searchString.equals("")          )
    {
      // Wildcards on both sides make this a substring match; for example, "sales" becomes
      // "*sales*".
      searchAttr.put(m_searchCriterion,"*" + m_searchString + "*");

      bSearchAttributes = true;
    }
 
    // The object type filter goes into the same attribute set as the search term.
    if ( m_objectType != null && !m_objectType.equals("") )
    {
      searchAttr.put("object_type", m_objectType);

      bSearchAttributes = true;
    }

    // With neither term present, the filters are cleared with null rather than an empty attribute
    // set.
    if (bSearchAttributes) setSearchFilters(searchAttr);
    else setSearchFilters(null);
  }


  /**
   * Sets the search criterion.
   *
   * @param searchCriterion the name of one of the properties associated
   * with the object, e.g. Object Name.
   */
  public void setSearchCriterion(String searchCriterion)
  {
    // Goes through setSearchParameters, so the filter is rebuilt only on a change.
    setSearchParameters(searchCriterion, m_searchString);
  }
 
 
  /**
   * Gets the search criterion.
   *
   * @return the search criterion.
   * @see #setSearchCriterion(String)
   */
  public String getSearchCriterion()
  {
    return m_searchCriterion;
  }


  /**
   * Sets the string to search for within an item property.
   *
   * @param searchString the search string.
   */
  public void setSearchString(String searchString)
  {
    // Goes through setSearchParameters, so the filter is rebuilt only on a change.
    setSearchParameters(m_searchCriterion, searchString);
  }


  /**
   * Gets the search string.
   *
   * @return the search string.
   */
  public String getSearchString()
  {
    return m_searchString;
  }


  /**
   * Sets the array of search criteria names as used by DMS.
   *
   * @param searchCriteria the static array of strings.
   */
  public void setSearchCriteria(String[] searchCriteria)
  {
    // The array is stored as given.
    m_searchCriteria = searchCriteria;  
  }


  /**
   * Gets the search criteria names.
   *
   * @return the search criteria names.
   * @see #setSearchCriteria(String[])
   */
  public String[] getSearchCriteria()
  {
    return m_searchCriteria;
  }


  /**
   * Sets the array of search criteria names that are exposed to the user.
   *
   * @param searchCriteriaNames the list of search criteria names.
   */
  public void setSearchCriteriaNames(String[] searchCriteriaNames)
  {
    m_searchCriteriaNames = searchCriteriaNames;
  }


  /**
   * Gets the array of search criteria names that are exposed to the user.
   *
   * @return the array of search criteria names.
   */
  public String[] getSearchCriteriaNames()
  {
    if (m_searchCriteriaNames == null)
    {
      // A new array is built on each call. Its order matches the default criteria set in the
      // constructor.
      String[] defaultSearchCriteriaNames = { getResourceString("name"),
                                              getResourceString("description"),
                                              getResourceString("keywords")
                                             };  
      return defaultSearchCriteriaNames;
    }
    else return m_searchCriteriaNames;
  }


  /**
   * Gets the list of column names, or the default ones if none are set.
   *
   * @return the list of column names.
   */
  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      // A new array is built on each call. Its order matches the columns set in the constructor.
      String[] defaultColumnNames = { getResourceString("type"),
                                      getResourceString("modified"),
                                      getResourceString("modifiedBy"),
                                      getResourceString("description"),
                                      getResourceString("location")
                                     };  
      return defaultColumnNames;
    }
    else return m_columnNames;
  }
  
  protected DataSet createModel() throws javax.naming.NamingException
  {
    // The filter is rebuilt first so the new model reflects the current search values and object
    // type.
    updateSearchFilter();  
    return super.createModel();
  }


  // Data members
  //
  protected String    m_searchCriterion = "object_name";

  protected String    m_searchString    = null;

  protected String[]  m_searchCriteria  = null;

  protected String[]  m_searchCriteriaNames  = null;

  protected String    m_defaultName = "es";

  // Base state for search bean.
  protected String m_baseSearchString = null;

  /**
   * Field initializers run in textual order, so this starts as "object_name".
   */
  protected String m_baseSearchCriterion = m_searchCriterion;

  // Constants
  //
  protected final static String SEARCH_STATE_DELIMITER    = "~";

}
