/*
 * Wraps one tree node for transfer between pickers. It advertises no flavors and reports every
 * flavor as unsupported, yet getTransferData returns the stored node for whatever flavor is
 * passed, null included, and never throws.
 */
package oracle.dss.persistence.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.tree.MutableTreeNode;

/**
 * Transferable wrapping a tree node; the node is returned for any flavor.
 */
public class TreeNodeTransfer implements Transferable 
{
  public TreeNodeTransfer(MutableTreeNode node)
  {
    m_node = node;
  }

  public synchronized DataFlavor[] getTransferDataFlavors()
  {
    return null;
  }    

  public boolean isDataFlavorSupported(DataFlavor dataflavor)
  {
    return false;
  }

  public synchronized Object getTransferData(DataFlavor dataflavor)
  throws UnsupportedFlavorException, IOException
  {
    return m_node;
  }  

  private MutableTreeNode m_node;
}
