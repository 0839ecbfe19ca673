/*
 * Turns the explorer's directory tree, table and list into drag sources and drop targets for
 * moving entries between directory contexts. installComponents must run first, so that each of the
 * three views gets a DragSource gesture recognizer and a DropTarget that reports to this object.
 * Drag-enter and drag-over events go to whichever view owns the DropTarget. On a drop, the dragged
 * entry's name and its source and destination contexts are worked out from the transferable's
 * flavor, BIContext.move is called, and only then does the view's own drop handler run. main
 * connects a session and opens the explorer on a persistence-manager context built from
 * command-line arguments.
 */
package oracle.dss.persistence.gui;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTree;

import oracle.bali.ewt.dnd.DragSource;
import oracle.bali.ewt.dnd.DropTarget;
import oracle.bali.ewt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.dnd.DropTargetDropEvent;
import oracle.bali.ewt.dnd.DropTargetEvent;
import oracle.bali.ewt.dnd.DropTargetListener;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;

/**
  * This class is a Drag and Drop explorer GUI Component.
  */

public class DnDExplorer extends Explorer implements DropTargetListener
{
  /**
   * Create a drag and drop explorer for top-level dir context
   * @param dir, BI Context to open the directory up at.
   */

  public DnDExplorer(DirContext dir)
  {
    super (dir);
  }

  protected void installComponents()
  {
    // The superclass call comes first so that m_dirTree, m_table and m_list exist before they are
    // wired up below.
    super.installComponents();

	  DragSource _treeDragSource = new DragSource();
	  // Each view is passed as both the component and the gesture listener, so the view itself
	  // starts the drag, and only move actions are offered.
	  _treeDragSource.createDefaultDragGestureRecognizer(m_dirTree,
	                                                  DnDConstants.ACTION_MOVE,
	                                                  m_dirTree);

	  // The DropTarget is not kept in a field; it is tied to m_dirTree and sends its drop events
	  // to this explorer.
	  new DropTarget(m_dirTree,DnDConstants.ACTION_MOVE,this);

	  DragSource _tableDragSource = new DragSource();
	  _tableDragSource.createDefaultDragGestureRecognizer(m_table,
	                                                  DnDConstants.ACTION_MOVE,
	                                                  m_table);

	  new DropTarget(m_table,DnDConstants.ACTION_MOVE,this);

	  DragSource _listDragSource = new DragSource();
	  _listDragSource.createDefaultDragGestureRecognizer(m_list,
	                                                  DnDConstants.ACTION_MOVE,
	                                                  m_list);

	  new DropTarget(m_list,DnDConstants.ACTION_MOVE,this);
  }

  public void dragEnter(DropTargetDragEvent dtde)
  {
  	// The event source is the DropTarget, so its component tells which of the three views the
  	// pointer is over; a component of any other type is ignored.
  	Object _src = ((DropTarget)dtde.getSource()).getComponent();

    if( _src instanceof JTree )
    {
    	m_dirTree.dragEnter(dtde);
    }
    else if( _src instanceof JTable )
    {
      m_table.dragEnter(dtde);
    }
    else if( _src instanceof JList )
    {
      m_list.dragEnter(dtde);
    }

  }

  public void dragExit(DropTargetEvent dte)
  {
  }

  public void dragOver(DropTargetDragEvent dtde)
  {
    // Routing is the same as in dragEnter and repeats on every movement, so the view under the
    // pointer can update its own drop feedback.
    Object _src = ((DropTarget)dtde.getSource()).getComponent();

    if( _src instanceof JTree )
    {
      m_dirTree.dragOver(dtde);
    }
    else if( _src instanceof JTable )
    {
      m_table.dragOver(dtde);
    }
    else if( _src instanceof JList )
    {
      m_list.dragOver(dtde);
    }
  }

  public void dropActionChanged(DropTargetDragEvent dtde)
  {
  }

  public void drop(DropTargetDropEvent dtde)
  {
    Object _src = ((DropTarget)dtde.getSource()).getComponent();

    if( _src instanceof JTree )
    {
	 	  try
	 	  {
				// These stay null unless a known flavor is found, and _newDir also stays null where
				// the tree takes no drop; then no move is made.
				BIContext _oldDir = null;
		    BIContext _newDir = null;
		    String      _name = null;

	      Transferable transferable = dtde.getTransferable();

	      // For a tree node dragged within the tree, the source directory is the context of the
	      // node's current parent.
	      if( transferable.isDataFlavorSupported( TransferableDefaultDirTreeNode.s_flavor ) )
	      {
	        DefaultDirTreeNode node = (DefaultDirTreeNode)transferable.getTransferData( TransferableDefaultDirTreeNode.s_flavor );

	        DefaultDirTreeNode _oldParent = (DefaultDirTreeNode)node.getParent();
	        DefaultDirTreeNode _newParent = m_dirTree.getParentNode();

          _oldDir = (BIContext)_oldParent.getDirContext();
          // As the tree does, a drop with no target or into the node itself or below it is not taken.
          _newDir = _newParent == null || node.isNodeDescendant( _newParent ) ? null : (BIContext)_newParent.getDirContext();
          _name = node.getName();
	      }
	      else if( transferable.isDataFlavorSupported( TransferableDirListNode.s_flavor ) )
	      {
	        DirListNode node = (DirListNode)transferable.getTransferData( TransferableDirListNode.s_flavor );

	        DefaultDirTreeNode _newParent = m_dirTree.getParentNode();

          // An entry dragged from the table or list belongs to the directory shown at that moment,
          // so that directory is taken as its source.
          _oldDir = (BIContext)getCurrentDirectory();
          _newDir = _newParent == null ? null : (BIContext)_newParent.getDirContext();
          _name = node.getName();
	      }

        // move is called only when all three values were found; if move fails it throws
        // NamingException, which is caught below.
        if( _oldDir !=null && _newDir != null && _name != null )
          _oldDir.move( _name, _newDir );
	    }
	    catch (UnsupportedFlavorException ufe)
	    {
	      ufe.printStackTrace();
	      // Each failure prints its trace and returns, so m_dirTree.drop is not reached for a drop
	      // that failed.
	      return;
	    }
	    catch (IOException ioe)
	    {
	      ioe.printStackTrace();
	      return;
	    }
	    catch (NamingException ne)
	    {
	      ne.printStackTrace();
	      return;
	    }

	    // The tree's own drop handler runs only after the move has succeeded or been skipped.
	    m_dirTree.drop(dtde);
    }
    else if( _src instanceof JTable || _src instanceof JList )
    {
      try
      {
		    BIContext _oldDir = null;
		    BIContext _newDir = null;
		    String      _name = null;
				DirListNode _nodeToBeMoved;

	      Transferable transferable = dtde.getTransferable();

	      if (transferable.isDataFlavorSupported( TransferableDirListNode.s_flavor ))
	      {
	      	_nodeToBeMoved = (DirListNode)transferable.getTransferData( TransferableDirListNode.s_flavor );

	      	DirListNode _newParent = null;

	        // The destination is whatever entry the table or list reports under the pointer.
	        if( _src instanceof JTable )
	        {
			    	_newParent = m_table.getParentNode();
			    }
			    else if( _src instanceof JList )
			    {
			    	_newParent = m_list.getParentNode();
	        }

	        // A drop onto an entry that is not a folder is rejected, and _oldDir stays null, so no
	        // move follows.
	        if( !_newParent.isFolder() )
	        {
	          dtde.rejectDrop();
	        }
	        else
	        {
            _oldDir = (BIContext)getCurrentDirectory();
            _newDir = (BIContext)_newParent.getDirContext();
            _name = _nodeToBeMoved.getName();
	        }
	      }
	      else if( transferable.isDataFlavorSupported( TransferableDefaultDirTreeNode.s_flavor ) )
	      {
	      	// A tree node dropped onto the table or list is only logged, and no move is made for
	      	// it.
	      	System.out.println("drop tree node");
	      }

        if( _oldDir !=null && _newDir != null && _name != null )
          _oldDir.move( _name, _newDir );

        // This event fires whether or not a move took place, so listeners can reload the views;
        // the old and new values differ, so the event is always delivered.
        firePropertyChange("REFRESH", "old", "new");
       }
       catch (UnsupportedFlavorException ufe)
       {
         ufe.printStackTrace();
         return;
       }
       catch (IOException ioe)
       {
         ioe.printStackTrace();
         return;
       }
       catch (NamingException ne)
       {
         ne.printStackTrace();
         return;
       }

       // The view's own drop handler runs after the refresh event has been fired.
       if( _src instanceof JTable )
       {
         m_table.drop( dtde );
       }
       else if( _src instanceof JList )
       {
         m_list.drop( dtde );
       }
    }
  }

  public static void main(String argv[])
  {
    BISession session = new BISession();
    session.setDeploymentOption("LOCAL");
    // argv[3] names the BI user and is also used as the security principal below, so at least four
    // arguments are needed.
    session.setBIUser(new oracle.dss.security.BIUser(argv[3]));

    try
    {
    	// A connection failure is only printed, and startup goes on with the session that did not
    	// connect.
    	session.connect();
    }
    catch( Exception e )
    {
    	  e.printStackTrace();
    }

  	Hashtable env = new Hashtable(5,5);

    // Names the factory class that builds the initial persistence-manager context from this
    // environment.
    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
            "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory");
    env.put( javax.naming.Context.SECURITY_PRINCIPAL,  argv[3] );
    env.put( javax.naming.Context.SECURITY_CREDENTIALS, "<credentials>");

    // The repository login details are taken from the first three command-line arguments.
    env.put( "user_name",  argv[0] );
    env.put( "password", argv[1] );
    env.put( "service", argv[2] );
    env.put( "sm_driver", "oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl" );
    env.put( "session", session );

    try
    {
      System.out.print("Connecting to Repository....");
      BIContext m_initCtx = new InitialPersistenceManager(env);
      DnDExplorer _ex = new DnDExplorer( m_initCtx );

      // The key-event handler is cast to JFrame, and closing that frame exits the whole program.
      JFrame _frame = (JFrame)_ex.getKeyEventHandler();
      _frame.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          System.exit(0);
        }
      });

      _ex.setVisible( true );
    }
    catch (Exception e) { e.printStackTrace(); }
  }
}
