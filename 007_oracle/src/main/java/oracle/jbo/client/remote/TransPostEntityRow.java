/*
 * Exposes a row held on the application-module side as a Row, known here only by an integer
 * handle. Every attribute read or write becomes a transPostGetAttr or transPostSetAttr call on the
 * ApplicationModuleImpl. Each call carries an operation code from TransPostControl, the handle,
 * and either an index or a name. validate, lock and remove do nothing, and updates are always
 * reported as allowed. Every XML read or write throws InvalidOperException. The module and handle
 * are set once in the constructor and used by every call.
 */
package oracle.jbo.client.remote;

import com.sun.java.util.collections.HashMap;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidOperException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.common.TransPostControl;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TransPostEntityRow implements Row
{

  TransPostEntityRow(ApplicationModuleImpl am, int handle)
  {
    mAM = am;
    mEntityRowHandle = handle;
  }

  public Key getKey()
  {
    // The key holds only the handle, boxed as an Integer in a one-element array.
    return new Key(new Object[] { new Integer(mEntityRowHandle) });
  }

  public void validate()
  {
  }

  public void lock() 
  {
  }

  public void remove() 
  {
  }

  public boolean isAttributeUpdateable(int index) 
  {
    return true;
  }

  public Object getAttribute(int index) 
  {
    // By-index calls send an empty string as the name, and by-name calls send -1 as the index, so
    // both arguments are always filled.
    return mAM.transPostGetAttr(TransPostControl.TRANS_POST_GET_ATTR_BY_INDEX, mEntityRowHandle, index, "");
  }

  public Object getAttribute(String attrName) 
  {
    return mAM.transPostGetAttr(TransPostControl.TRANS_POST_GET_ATTR_BY_NAME, mEntityRowHandle, -1, attrName);
  }

  public void setAttribute(int index, Object value) 
  {
    mAM.transPostSetAttr(TransPostControl.TRANS_POST_SET_ATTR_BY_INDEX, mEntityRowHandle, index, "", value);
  }

  public void setAttribute(String attrName, Object value) 
  {
    mAM.transPostSetAttr(TransPostControl.TRANS_POST_SET_ATTR_BY_NAME, mEntityRowHandle, -1, attrName, value);
  }

  public int getAttributeCount()
  {
    // Count and index-of reuse the get-attribute call and cast the reply to Integer, so a reply of
    // another type throws ClassCastException and a null reply throws NullPointerException on
    // intValue.
    return ((Integer)mAM.transPostGetAttr(TransPostControl.TRANS_POST_GET_ATTR_COUNT, mEntityRowHandle, -1, "")).intValue();
  }

  public int getAttributeIndexOf(String attrName)
  {
    return ((Integer)mAM.transPostGetAttr(TransPostControl.TRANS_POST_GET_ATTR_INDEX_OF, mEntityRowHandle, -1, attrName)).intValue();
  }

  public Node writeXML(long XMLOptions, HashMap extraAttributesToWrite)
  {
    // Every XML overload fails with the same message key and passes the method name as the
    // argument, so the error shows which call was refused.
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] {"TransPostEntityRow.writeXML"});
  }

  public Node writeXML(long XMLOptions, HashMap extraAttributesToWrite, XSLStylesheet stylesheet)
  {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] {"TransPostEntityRow.writeXML"});
  }

  public Node writeXML(int viewIndex, long XMLOptions)
  {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] {"TransPostEntityRow.writeXML"});
  }

  public void readXML(Element elem, int XMLOptions)
  {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] {"TransPostEntityRow.readXML"});
  }

  public Node writeXML(int viewIndex, long XMLOptions, XSLStylesheet stylesheet)
  {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] {"TransPostEntityRow.writeXML"});
  }

  public void readXML(Element elem, int XMLOptions, XSLStylesheet stylesheet)
  {
    throw new InvalidOperException(CSMessageBundle.class, "25221", new Object[] {"TransPostEntityRow.readXML"});
  }

  ApplicationModuleImpl mAM;
  /**
   * Handle naming the row on the module side, and the only identity this proxy holds.
   */
  int mEntityRowHandle;

}
