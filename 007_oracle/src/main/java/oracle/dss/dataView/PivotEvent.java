package oracle.dss.dataView;

/**
 * Describes moving a component between edges, or between layer positions on an edge. The flags
 * value tells listeners which kind of move is meant.
 */
public class PivotEvent extends DataviewEvent {

	/**
	 * This constructor sets the field of this PivotEvent.
	 * 
	 * @param fromEdge
	 *		  the edge that the component is moved from
	 * @param toEdge
	 *		  the target edge of the component to be moved to
	 * @param fromLayer
	 *		  the source dimension position of the component
	 * @param toLayer
	 *		  the target dimension position of the component
	 * @param _flags
	 *		  the flags represents the positioning system of the component
	 * @param source
	 *		   the source of the event
	 */
	public PivotEvent(Object source, int fromEdge, int toEdge, int fromLayer, int toLayer, int _flags) {
		super(source);
		from = fromEdge;
		to = toEdge;
		fromDim = fromLayer;
		toDim = toLayer;
	   flags = _flags;
	}

	/**
	 * This constructor set the field of this PivotEvent.
	 * 
	 * @param fromEdge
	 *		  the edge that the component is moved from
	 * @param toEdge
	 *		  the target edge of the component is moved to
	 * @param source
	 *		   the source of the event
	 */
   public PivotEvent(Object source, int fromEdge, int toEdge) {
	  // With this form fromDim and toDim stay -1 and flags is 0, so isEdgeSwap() is true.
	  super(source);
	  from = fromEdge;
	  to = toEdge;
	  flags = 0;
   }

   public int getFromEdge() {
	  return from;
   }

   public int getToEdge() {
	  return to;
   }

   public int getFromDimension() {
	  return fromDim;
   }

   public int getToDimension() {
	  return toDim;
   }

   /**
    * For flags 0 to 3 exactly one of the four is* tests holds. Any other value makes all four
    * false.
    */
   public boolean isEdgeSwap() {
	  return flags == 0;
   }

   public boolean isDimensionSwap() {
	  return flags == 1;
   }
   
   public boolean isMoveAfter() {
	  return flags == 3;
   }

   public boolean isMoveBefore() {
	 return flags == 2;
   }

   /**
	* Positioning flags: 0 edge swap, 1 dimension swap, 2 move before,
	* 3 move after.
	*/
   private int flags=0;

   /**
    * -1 marks a position that the constructor used did not supply.
    */
   private int from = -1;
   private int to = -1;
   private int fromDim = -1;
   private int toDim = -1;
}
