package oracle.dss.persistence.gui;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.ObjectBinding;
import oracle.dss.util.persistence.StringXMLizable;

/**
 * Concrete implementation of the ObjectBinding interface. 
 * Internal class to PersistenceObjectChooser
 * Typical usage:
 * <pre>
 * ...
 * ObjectBinding bindingStr = new ObjectBindingImpl((BISearchResult) _chooser.getSelection(), _bctx);
 * BIString result = (BIString) bindingStr.getObject();
 * ...
 * </pre>           
 */

public class ObjectBindingImpl implements ObjectBinding {
    
  // Data members 
  private BISearchResult     m_obj = null;
  /**
   * This is the default handler, which the three-argument constructor replaces when given a
   * non-null one.
   */
  private ErrorHandler       m_errorHandler = new DefaultErrorHandler();
  private BIContext          m_ctx = null;

  /**
   * Prevents creating a binding without an object and context.
   */
  private ObjectBindingImpl() {}

  /**
   * @param obj         an object
   * @param initCtx     a BI context
   */
  public ObjectBindingImpl(BISearchResult obj, BIContext initCtx)
  {
    // A null object is only logged, not rejected. Later calls to getObject and getLabelName log
    // again and return null.
    if (obj == null)
    {
      m_errorHandler.log("Null object is passed", getClass().getName(),
                         "public ObjectBindingImpl(BISearchResult obj)");
    }
    m_obj = obj;
    m_ctx = initCtx;
  }

  /**
   * @param obj         an object
   * @param initCtx     a BI context
   * @param errorHandler when there is an error, the handler will be called.
   */
  public ObjectBindingImpl(BISearchResult obj, BIContext initCtx,
                           ErrorHandler errorHandler)
  {
    // A null handler keeps the default, so logging below always has a handler.
    if (errorHandler != null)
    {
      m_errorHandler = errorHandler;
    }
    if (obj == null)
    {
      m_errorHandler.log("Null object is passed", getClass().getName(),
                         "public ObjectBindingImpl(BISearchResult obj)");
    }
    m_obj = obj;
    m_ctx = initCtx;
      
  }
  
  /**
   * finds the bounded object
   * @return the bounded object.
   */

  public StringXMLizable getObject()
  {
    // The bound object must be a StringXMLizable, otherwise this cast throws ClassCastException.
    if (m_obj != null)
      return (StringXMLizable) (m_obj.getObject());
    else
    {
      m_errorHandler.log("A Null object is bound in this ObjectBinding",
                         getClass().getName(),
                         "public StringXMLizable getObject()");
      return null;
    }
  }

  /**
   * finds the bounded BISearchResult label name
   * @return the bounded label name.
   */

  public String getLabelName()
  {
    if (m_obj != null)
      return m_obj.getName();
    else
    {
      m_errorHandler.log("A Null object is bound in this ObjectBinding: "+
                         "can't get a name", getClass().getName(),
                         "public String getLabelName()");
      return null;
    }
  }

  public Object getBIContext()
  {
    return m_ctx;
  }

  public void setErrorHandler(ErrorHandler errorHandler)
  {
    // Replaces the handler exactly as given.
    m_errorHandler = errorHandler;
  }

}
