/*
 * A directory tree whose nodes can be dragged and dropped to reorder or re-parent them, and which
 * also accepts DirListNode items dragged in from elsewhere. A drag starts in
 * dragGestureRecognized, with this tree as its own drag source listener. While the pointer moves,
 * dragOver chooses the insert target (m_parentNode and m_index) and marks it with an XOR line or
 * rectangle. drop reads that target, so it relies on dragOver having run for the current pointer
 * position; it then moves or creates the node, fires the model's removed and inserted events, and
 * resets the drawing state.
 */
package oracle.dss.persistence.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.InputEvent;
import java.io.IOException;

import oracle.bali.ewt.dnd.DragGestureEvent;
import oracle.bali.ewt.dnd.DragGestureListener;
import oracle.bali.ewt.dnd.DragSource;
import oracle.bali.ewt.dnd.DragSourceContext;
import oracle.bali.ewt.dnd.DragSourceDragEvent;
import oracle.bali.ewt.dnd.DragSourceDropEvent;
import oracle.bali.ewt.dnd.DragSourceEvent;
import oracle.bali.ewt.dnd.DragSourceListener;
import oracle.bali.ewt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.dnd.DropTargetDropEvent;
import oracle.bali.ewt.dnd.DropTargetEvent;
import oracle.bali.ewt.dnd.DropTargetListener;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTreeModel;

public class DnDExplorerTree extends ExplorerTree
                   implements DragGestureListener,
                              DragSourceListener,
                              DropTargetListener{

  private boolean     m_drawNewLine;
  /**
   * Start of the drop line on screen; -1 means no line is placed, so the first hover over a leaf
   * always draws one.
   */
  private int         m_x1  = -1;
  private int         m_y1  = -1;
  private int         m_x2;
  private int         m_y2;
  /**
   * Must match the screen exactly, because drawing the same line again in XOR mode is what erases
   * it.
   */
  private boolean     m_lineDrawn;

  private boolean     m_drawNewRectangle;
  /**
   * Top-left corner of the folder rectangle; -1 means none is placed, so the first folder hover
   * always draws one.
   */
  private int         m_x = -1;
  private int         m_y = -1;
  private int         m_w;
  private int         m_h;
  private boolean     m_rectangleDrawn;

  /**
   * Insert target for drop: the node that receives the child, with m_index the position after the
   * hovered node, 0 for inside a folder, or -1 when there is no valid target.
   */
  private DefaultDirTreeNode  m_parentNode;
  private int         m_index= -1;

  public DnDExplorerTree( DirTreeModel model){
    super(model);
  }

  /**
   * Parent chosen by the last dragOver; null until the pointer has been over a row, and while the
   * last dragOver left no valid target, when drop rejects.
   */
  public DefaultDirTreeNode getParentNode(){
    return m_index == -1 ? null : m_parentNode;
  }

  //oracle.bali.ewt.dnd.DragGestureListener implementation

  public void dragGestureRecognized( DragGestureEvent dge){

      // Row 0 never starts a drag; only later rows do, and only with the first mouse button.
      int _row = getRowForLocation( dge.getDragOrigin().x,
                                    dge.getDragOrigin().y);

      int _eventModifiers = dge.getTriggerEvent().getModifiers();

      if( _row > 0 &&
         (_eventModifiers & InputEvent.BUTTON1_MASK) != 0){
        DefaultDirTreeNode _node = (DefaultDirTreeNode)getPathForRow( _row).getLastPathComponent();
        TransferableDefaultDirTreeNode _transferable = new TransferableDefaultDirTreeNode( _node);

        Rectangle _r = getRowBounds( _row);

        // The drag image is rendered at the size of the dragged row's bounds.
        Image _image = PersistenceUtilities.createDragImage( this, new Dimension( _r.width, _r.height), _node);
        dge.startDrag( DragSource.DefaultMoveDrop, _image, new Point(1, 1), _transferable, this);
      }
  }

  // oracle.bali.ewt.dnd.DragSourceListener implementation

  public void dragEnter( DragSourceDragEvent dsde){

    DragSourceContext _context=dsde.getDragSourceContext();
    int _myaction = dsde.getDropAction();
    // The cursor shows copy-drop when bit value 2 is set in the drop action, and no-drop
    // otherwise.
    if ((_myaction & 2) != 0) {
      _context.setCursor(DragSource.DefaultCopyDrop);
    } else {
      _context.setCursor(DragSource.DefaultCopyNoDrop);
    }
  }

  public void dragOver( DragSourceDragEvent dsde){
  }

  public void dragExit( DragSourceEvent dse){
  }

  public void dropActionChanged( DragSourceDragEvent dse){
  }

  public void dragDropEnd( DragSourceDropEvent dsde){
  }

  // DropTargetListener implementation

  public void dragEnter( DropTargetDragEvent dtde){
    dtde.acceptDrag(DnDConstants.ACTION_MOVE);
  }

  /**
   * Runs on each pointer move over the tree, picking the insert target and keeping at most one XOR
   * indicator on screen: a line under a row for inserting after it, or a rectangle around a folder
   * for inserting into it.
   */
  public void dragOver( DropTargetDragEvent dtde){

     Point _p = dtde.getLocation();
     // The closest row may not be under the pointer, for example below the last row; the y test
     // further down rejects that case.
     int _closestRow = getClosestRowForLocation( _p.x, _p.y);
     Graphics _g = getGraphics();

     try{
       if( _closestRow != -1){

        DefaultDirTreeNode _node = (DefaultDirTreeNode)getPathForRow( _closestRow).getLastPathComponent();

        Rectangle _r = getRowBounds( _closestRow);

        // XOR against the background makes a second identical draw erase the first, which is how
        // old indicators are removed without a repaint.
        _g.setXORMode( getBackground());

        if( _p.y >= _r.y &&
            _p.y <= _r.y + _r.height){

          dtde.acceptDrag(DnDConstants.ACTION_MOVE);

          m_drawNewLine = false;
          m_drawNewRectangle = false;

          // Leaf: line below it, target after it in its parent. This is skipped when the line
          // already sits at this row's bottom-left and no rectangle is up, because drawing the
          // same line twice would erase it.
          if( _node.getAllowsChildren() == false &&
             (_r.x != m_x1 ||
              _r.y + _r.height != m_y1 ||
              m_rectangleDrawn == true)){ // not folder
            m_drawNewLine = true;
            m_parentNode = (DefaultDirTreeNode)_node.getParent();
            m_index = m_parentNode.getIndex( _node) + 1;
          }else if( _node.getAllowsChildren() == true){ // folder
            // Rectangle zone: an expanded folder with children, a line already shown, or the
            // pointer above the bottom 5 pixels. For example, a row at y=40 with height 20 treats
            // y up to 55 as the upper part and 56 to 60 as the bottom band.
            if( (isCollapsed( _closestRow) == false &&
                 (isExpanded( _closestRow) == false ||
                  _node.getChildCount() != 0)) ||
                (m_rectangleDrawn == false &&
                 (m_lineDrawn == true ||
                  m_rectangleDrawn == true)) ||
                _p.y <= _r.y + _r.height - 5){
              // Switch to a rectangle when leaving the bottom band with a line up, or when no
              // rectangle marks this row yet. A line in the bottom band is otherwise kept, along
              // with its target.
              if( (m_lineDrawn == true && _p.y <= _r.y + _r.height - 5) || // must be moving from line to a rectangle
                  ((m_rectangleDrawn == true || 
                    (m_lineDrawn == false && m_rectangleDrawn == false)) &&
                    (_r.x != m_x ||
                     _r.y != m_y))){
                m_drawNewRectangle = true;
                m_parentNode = _node;
                m_index = 0;
              }
            }else{ // line below the folder
              // Bottom band of a collapsed or empty folder: insert after the folder in its parent.
              m_drawNewLine = true;
              m_parentNode = (DefaultDirTreeNode)_node.getParent();
              m_index = m_parentNode.getIndex( _node) + 1;
            }
          }

          // Erase whichever indicator is up by drawing it again, then draw the new one and keep
          // its coordinates for the next erase.
          if( m_drawNewLine == true ||
             (m_drawNewRectangle == true)){
            if( m_lineDrawn == true){
              _g.drawLine( m_x1, m_y1, m_x2, m_y2);
              m_lineDrawn = false;
            }

            if( m_rectangleDrawn == true){
              _g.drawRect( m_x, m_y, m_w, m_h);
              m_rectangleDrawn = false;
            }

            if( m_drawNewLine == true){
              m_x1 = _r.x;
              m_y1 = _r.y + _r.height;
              // The line runs along the row's bottom edge, from the row's left edge to 5 pixels
              // short of the tree's right edge.
              m_x2 = getWidth() - 5;
              m_y2 = _r.y + _r.height;

              _g.drawLine( m_x1, m_y1, m_x2, m_y2);
              m_lineDrawn = true;
            }

            if( m_drawNewRectangle == true){
              m_x = _r.x;
              m_y = _r.y;
              // For example, tree width 300, row x 20 and height 20 give a rectangle 275 wide and
              // 19 high, so it stays inside the row.
              m_w = getWidth() -  _r.x - 5;
              m_h = _r.height - 1;

              _g.drawRect( m_x, m_y, m_w, m_h);
              m_rectangleDrawn = true;
            }
          }
        }else{
          // Pointer outside the closest row: reject, set m_index to -1 so drop rejects, then erase
          // any indicator and restore its -1 sentinels.
          dtde.rejectDrag();

          m_index = -1;

          if( m_lineDrawn == true){
            _g.drawLine( m_x1, m_y1, m_x2, m_y2);
            m_x1 = -1;
            m_y1 = -1;
            m_lineDrawn = false;
          }

          if( m_rectangleDrawn == true){
            _g.drawRect( m_x, m_y, m_w, m_h);
            m_x = -1;
            m_y = -1;

            m_rectangleDrawn = false;
          }
        }
       }
     }finally{
      _g.dispose();
     }
  }

  public void dragExit( DropTargetEvent dte){
  }

  public void dropActionChanged( DropTargetDragEvent dtde){
  }

  /**
   * Moves the dragged tree node, or builds a node from a dragged list item, under the target
   * chosen by the last dragOver.
   */
  public void drop( DropTargetDropEvent dtde){

    Graphics _g = getGraphics();

    try{
       if( m_index == -1){
         dtde.rejectDrop();
       }else{
         dtde.acceptDrop(DnDConstants.ACTION_MOVE);

         Transferable _transferable = dtde.getTransferable();

         if( _transferable.isDataFlavorSupported( TransferableDefaultDirTreeNode.s_flavor) == true){
           DefaultDirTreeNode _nodeToBeMoved = (DefaultDirTreeNode)_transferable.getTransferData( TransferableDefaultDirTreeNode.s_flavor);

           DirTreeModel _model = (DirTreeModel)getModel();

           // Moving a node into itself or its own subtree is refused; only the indicator is
           // erased.
           if( _nodeToBeMoved.isNodeDescendant( m_parentNode) == false){
             DefaultDirTreeNode _parent = (DefaultDirTreeNode)_nodeToBeMoved.getParent();

             // Within the same parent, removal shifts later children down, so m_index drops by one
             // to keep the same gap: node at 1, target 3 becomes 2.
             if( _parent == m_parentNode){
               if( m_parentNode.getIndex( _nodeToBeMoved) < m_index){
                 m_index--;
               }
             }

             // m_isSelectionPathSet is raised only while the remove and insert events fire.
             m_isSelectionPathSet = true;

             // The child index is looked up before removal, because the removed event reports the
             // node's old position.
             int _rmIndex = getChildIndex( _parent, _nodeToBeMoved.getName());
             _nodeToBeMoved.removeFromParent();

             ((DirTreeModel)getModel()).fireTreeNodesRemoved( _parent, new int[]{_rmIndex});

             // orderInsert chooses the position itself and returns it for the inserted event.
             int _addIndex = m_parentNode.orderInsert( _nodeToBeMoved);

             ((DirTreeModel)getModel()).fireTreeNodeInserted( m_parentNode, _addIndex);

             m_isSelectionPathSet = false;
           }else{ // cycling back into itself
             _g.setXORMode( getBackground());

             if( m_lineDrawn == true){
               _g.drawLine( m_x1, m_y1, m_x2, m_y2);
             }

             if( m_rectangleDrawn == true){
               _g.drawRect( m_x, m_y, m_w, m_h);
             }
          }
        }else if( _transferable.isDataFlavorSupported( TransferableDirListNode.s_flavor) == true){
          DirListNode _nodeToBeMoved = (DirListNode)_transferable.getTransferData( TransferableDirListNode.s_flavor);

          // List item: a new tree node is built from its search result under the target folder's
          // full path name.
          DefaultDirTreeNode _newNode = new DefaultDirTreeNode( (DirTreeModel)getModel(),
                                                                getParentNode().getFullPathName(),
                                                                _nodeToBeMoved.getSearchResult());

          m_isSelectionPathSet = true;

          int _addIndex = m_parentNode.orderInsert( _newNode);
          System.out.println( _addIndex);

          ((DirTreeModel)getModel()).fireTreeNodeInserted( m_parentNode, _addIndex);

          m_isSelectionPathSet = false;
        }
          // Also reached when neither flavor is supported, which completes the drop with nothing
          // changed.
          dtde.dropComplete(true);
        }
    }catch(IOException ioe){
      // A getTransferData failure reports the drop as unsuccessful.
      dtde.dropComplete(false);
    }catch (UnsupportedFlavorException ufe){
      dtde.dropComplete(false);
    }finally{
       // Indicator flags and coordinates are reset after every drop; m_index and m_parentNode keep
       // their values.
       m_drawNewLine = false;
       m_x1 = -1;
       m_y1 = -1;
       m_lineDrawn = false;

       m_drawNewRectangle = false;
       m_x = -1;
       m_y = -1;
       m_rectangleDrawn = false;

       _g.dispose();
    }
  }
}
