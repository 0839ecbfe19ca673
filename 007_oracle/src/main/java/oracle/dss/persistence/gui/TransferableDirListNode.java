package oracle.dss.persistence.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * The TransferableDirListNode class provide the basic implementation
 * of the Transferable interface for a DirListNode, thereby allowing
 * it to act as the event source for item picker transfers between
 * components
 *
 */
public class TransferableDirListNode implements Transferable
{

  /**
   * Constructor
   *
   * @param node Reference to the data being made available for transfer
   */
  TransferableDirListNode(DirListNode node)
  {
    m_node = node;
  }

  /**
   * Returns the item being transfered, if it supports the
   * specified data flavor.
   *
   * @param flavor specific DataFlavor to interpret transfer data
   * @return object The actual data being transferred.
   * @see java.awt.datatransfer.Transferable#getTransferData
   * @exception UnsupportedFlavorException
   */
  public Object getTransferData( DataFlavor flavor )
    throws UnsupportedFlavorException
  {
    if (isDataFlavorSupported(flavor))
    {
      // The same node instance is returned on every call.
      return m_node;
    }
    else
      throw new UnsupportedFlavorException(flavor);
  }

  /**
   * Returns an array of DataFlavor objects indicating the flavors
   * this object can provide the data in.
   *
   * @return The flavors in which it can provide the data, ordered in
   *          best fidelity first (or an array with zero length if no
   *          data flavors are supported)
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    // Every call returns the same shared array, which holds only s_flavor.
    return s_flavors;
  }

  /**
   * Returns whether or not a flavor is supported or not.  Flavor
   * is supported only if it matches what we generate.
   *
   * @param flavor
   * @return boolean true=supported, false=not supported
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    // Only s_flavor matches. A null flavor throws NullPointerException here instead of returning
    // false.
    return (flavor.equals(s_flavor));
  }

  /**
   * Returns the string representation of the DirListNode
   *
   * @return String
   */
  public String toString()
  {
    return m_node.toString();
  }

  private DirListNode m_node;
  /**
   * The JVM-local object reference MIME type hands over the node itself, not a serialized form, so
   * transfers only work within one JVM.
   */
  public static final DataFlavor s_flavor =
    new DataFlavor("application/x-java-jvm-local-objectref;class=" +
        "oracle.dss.persistence.gui.DirListNode","DirListNode");
  static final DataFlavor s_flavors[] = { s_flavor };
}
