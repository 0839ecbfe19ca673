package oracle.dss.persistence.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.dss.bicontext.gui.DefaultDirTreeNode;

/** 
 * Transferable wraper around DefaultDirTreeNode.
 * Used to enable drag and drop with a JTree.
 */
public class TransferableDefaultDirTreeNode implements Transferable 
{
	private DefaultDirTreeNode m_node;

	/**
	  * 	Data flavor associated with DefaultDirTreeNode objects.
	  * @short Data flavor associated with <code>DefaultDirTreeNode</code> objects
	  */
	public static final DataFlavor s_flavor = 
                new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType +
                ";class=oracle.dss.bicontext.gui.DefaultDirTreeNode",
                "DefaultDirTreeNode");
	/**
	 * Only a JVM-local flavor is offered. The node is passed by reference, so transfers work only
	 * within the same JVM. This array is shared by all instances.
	 */
	static final DataFlavor s_flavors[] = { s_flavor };

	/**
	  * 	This creates a new wrapper for the given DefaultDirTreeNode. 
	  * @short This creates a new wrapper for the given <code>DefaultDirTreeNode</code>
	  * @param node directory node
	  */
	TransferableDefaultDirTreeNode(DefaultDirTreeNode node) 
	{
		m_node = node;
	}

	/** 
	  * This returns an object of type <code>DefaultDirTreeNode</code>. 
	  * Otherwise throws <code>UnsupportedFlavorException</code>.
	  * @short This returns the wrapped <code>DefaultDirTreeNode</code>
	  * @param flavor MIME type
	  * @return java.lang.Object
	  * @exception java.awt.datatransfer.UnsupportedFlavorException if the flavor is not supported
	*/
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException 
	{
		// Any flavor other than s_flavor throws. The wrapped node itself is returned, not a copy.
		if (!isDataFlavorSupported(flavor)) 
		{
			throw new UnsupportedFlavorException(flavor);
		}
		return m_node;
	}

  	/**
     *      Returns an array of the <code>DataFlavor</code> objects
     *      in which the data can be provided.
     * @short Returns an array of <code>DataFlavor</code> objects
     * @return java.awt.datatransfer.DataFlavor array
     */
	public DataFlavor [] getTransferDataFlavors() 
	{
		return s_flavors;
	}

   /**
     *      Returns whether or not the specified data flavor is supported for 
     *      this object.
     * @short Returns whether or not the specified data flavor is supported for this object
     * @param flavor DataFlavor was created
     * @return boolean
     */
	public boolean isDataFlavorSupported(DataFlavor flavor) 
	{
		// A null flavor throws NullPointerException here.
		return flavor.equals(s_flavor);
	}

   /**
     *      Returns the user object as a string.
     * @short Returns the user object as a string
     * @return java.lang.String
     */
	public String toString() 
	{
		// The wrapped node must have a non-null user object.
		return m_node.getUserObject().toString();
	}
}
