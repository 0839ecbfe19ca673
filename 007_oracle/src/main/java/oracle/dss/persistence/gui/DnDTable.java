/*
 * A table whose rows carry DirListNode items in model column 0, draggable in a form
 * DnDExplorerTree.drop accepts. A drag starts from dragGestureRecognized with the first mouse
 * button. As a drop target, dragOver records the hovered row in index and m_node and outlines it
 * with an XOR rectangle. drop only accepts or rejects based on index and clears the outline state,
 * without changing the table model.
 */
package oracle.dss.persistence.gui;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.event.InputEvent;

import oracle.bali.ewt.dnd.DragGestureEvent;
import oracle.bali.ewt.dnd.DragGestureListener;
import oracle.bali.ewt.dnd.DragSource;
import oracle.bali.ewt.dnd.DragSourceDragEvent;
import oracle.bali.ewt.dnd.DragSourceDropEvent;
import oracle.bali.ewt.dnd.DragSourceEvent;
import oracle.bali.ewt.dnd.DragSourceListener;
import oracle.bali.ewt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.dnd.DropTargetDropEvent;
import oracle.bali.ewt.dnd.DropTargetEvent;
import oracle.bali.ewt.dnd.DropTargetListener;

public class DnDTable extends DirTable
                   implements DragGestureListener,
                              DragSourceListener,
                              DropTargetListener{

  private boolean     drawNewLine;
  /**
   * Line indicator coordinates; -1 marks that no line is placed.
   */
  private int         x1  = -1;
  private int         y1  = -1;
  private int         x2;
  private int         y2;
  private boolean     lineDrawn;

  private boolean     drawNewRectangle;
  private int         x = -1;
  private int         y = -1;
  private int         w;
  private int         h;
  /**
   * Must match the screen, because redrawing the rectangle in XOR mode is what erases it.
   */
  private boolean     rectangleDrawn;

  /**
   * Row under the last accepted dragOver, or -1 when the pointer is off every row or outside the
   * cell; drop accepts only when this is not -1.
   */
  private int         index= -1;
  /**
   * Row where the last drag gesture began.
   */
  private int         o_index= -1;

  /**
   * Item from column 0 of the row last hovered, kept even after a rejected hover.
   */
  private DirListNode m_node;

  public DnDTable(){
    super();
  }

  public DirListNode getParentNode(){
    return m_node;
  }

  //DragGestureListener implementation

  public void dragGestureRecognized( DragGestureEvent dge){
      int row = rowAtPoint(dge.getDragOrigin());
      o_index = row;

      int _eventModifiers = dge.getTriggerEvent().getModifiers();

      // Row 0 never starts a drag; only later rows do, with the first mouse button.
      if( row > 0 &&
         (_eventModifiers & InputEvent.BUTTON1_MASK) != 0){
        TransferableDirListNode _transferable = new TransferableDirListNode( (DirListNode)getModel().getValueAt( row, 0));
        dge.startDrag( DragSource.DefaultMoveDrop, _transferable, this);
      }
  }

  // DragSourceListener implementation

  public void dragEnter( DragSourceDragEvent dsde){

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


  public void dragOver( DropTargetDragEvent dtde){

    Point p = dtde.getLocation();
    // rowAtPoint returns -1 when the pointer is on no row, which rejects the drop through index.
    int closestRow = rowAtPoint( p);
    Graphics g = getGraphics();

    try{
      if( closestRow == -1){
       index = -1;
       return;
      }

      m_node = (DirListNode)getModel().getValueAt( closestRow, 0);

      // Bounds of column 0, including intercell spacing; only its x, y and height are used below.
      Rectangle r = getCellRect( closestRow, 0, true );

      g.setXORMode( getBackground());
      if( p.y >= r.y && p.y <= r.y + r.height){
        dtde.acceptDrag(DnDConstants.ACTION_MOVE);

        index = closestRow;

        drawNewLine = false;
        // Only the rectangle is used here, so each event erases the previous outline and outlines
        // this row.
        drawNewRectangle = true;

          if( drawNewLine == true ||
             (drawNewRectangle == true)){
            if( lineDrawn == true){
              g.drawLine( x1, y1, x2, y2);
              lineDrawn = false;
            }

            if( rectangleDrawn == true){
              g.drawRect( x, y, w, h);
              rectangleDrawn = false;
            }

            if( drawNewLine == true){
              x1 = r.x;
              y1 = r.y + r.height;
              x2 = getWidth() - 5;
              y2 = r.y + r.height;

              g.drawLine( x1, y1, x2, y2);
              lineDrawn = true;
            }

            if( drawNewRectangle == true){
              x = r.x;
              y = r.y;
              // The outline spans from column 0's left edge to 5 pixels short of the table's right
              // edge, and is one pixel shorter than the cell.
              w = getWidth() -  r.x - 5;
              h = r.height - 1;

              g.drawRect( x, y, w, h);
              rectangleDrawn = true;
            }
          }
        }else{
         // Pointer outside the cell's vertical range: reject, clear index and erase any indicator.
         dtde.rejectDrag();

         index = -1;

         if( lineDrawn == true){
           g.drawLine( x1, y1, x2, y2);
           x1 = -1;
           y1 = -1;
           lineDrawn = false;
         }

         if( rectangleDrawn == true){
           g.drawRect( x, y, w, h);
           x = -1;
           y = -1;
           rectangleDrawn = false;
         }
        }
     }finally{
      g.dispose();
     }
  }

  public void dragExit( DropTargetEvent dte){

  }

  public void dropActionChanged( DropTargetDragEvent dtde){
  }

  public void drop( DropTargetDropEvent dtde){
    Graphics g = getGraphics();
    if (index == -1) {
      dtde.rejectDrop();
    } else {
      dtde.acceptDrop(DnDConstants.ACTION_MOVE);
      dtde.dropComplete(true);
    }
    // The flags are reset here without drawing anything.
    drawNewLine = false;
    x1 = -1;
    y1 = -1;
    lineDrawn = false;
    drawNewRectangle = false;
    x = -1;
    y = -1;
    rectangleDrawn = false;
    g.dispose();
  }
}
