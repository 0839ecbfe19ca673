package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * A graph object that lets you modify the properties of a slice of a pie graph. You need the SelectedItems object to identify the slice
 */
public class Slice extends BaseDataComponent implements LabelPosition
{
	/**
	 * This is the default label position, used by getXML as the baseline for deciding whether to
	 * write the property.
	 */
	protected int labelPosition;

	/**
	 * Slice constructor. Takes the graph and a slice object (an IdentObj) to be modified. Use the
	 * SelectedItems object to generate the IdentObj.
	 * 
	 * @param newGraphObj A Graph object
	 * @param newSelectedObj A slice returned from a SelectedEvent object in the form of an IdentObj
	 */
	public Slice( Graph newGraphObj, IdentObj newSelectedObj )
	{
		super( newGraphObj, newSelectedObj );
		labelPosition = GraphDefaultValues.getLabelPosition();
	}

	/**
	 * Gets the position of the data label relative to the pie slice and its feeler line.
	 * 
	 * @return an int representing the position of the label relative to the slice indicated.
	 * LabelPosition.LP_NO_LABELS( 0 ) No labels.
	 * LabelPosition.LP_OUTSIDE_WITH_FEELER( 1 ) Outside the pie with a feeler line.
	 * LabelPosition.LP_OUTSIDE_WITHOUT_FEELER( 2 ) Outside the pie without a feeler line.
	 * LabelPosition.LP_INSIDE( 3 ) Inside the pie wedge.
	 */
	public int getLabelPosition()
	{
		// getPieFeelerTextDisplay takes no slice identifier, so this reads one setting for the
		// pie, not one per slice.
		return ( ( PerspectiveBase )m_pfj ).getPieFeelerTextDisplay();
	}

	/**
	 * Sets the position of the data label relative to the slice and its feeler line.
	 * 
	 * @param position An integer representing the desired position of the label with respect to its pie
	 * slice. The arguments are as follows:
	 * LabelPosition.LP_NO_LABELS( 0 ) No labels.
	 * LabelPosition.LP_OUTSIDE_WITH_FEELER( 1 ) Outside the pie with a feeler line.
	 * LabelPosition.LP_OUTSIDE_WITHOUT_FEELER( 2 ) Outside the pie without a feeler line.
	 * LabelPosition.LP_INSIDE( 3 ) Inside the pie wedge.
	 */
	public void setLabelPosition( int position )
	{
		// Positions outside 0 to 3 are logged and ignored, including the -1 returned for unknown
		// names.
		if( ( position < 0 ) || ( position > 3 ) )
		{
			m_graph.getErrorHandler().log( "invalid label position", "oracle.dss.graph.Slice",
					"setLabelPosition(int position)" );
			return;
		}
		( ( PerspectiveBase )m_pfj ).setPieFeelerTextDisplay( position );
	}

	/**
	 * Values outside 0 to 3 fall back to "LP_OUTSIDE_WITH_FEELER", which reads back as 1.
	 */
	protected String convertLabelPositionToString( int value )
	{
		String lPosition = "LP_OUTSIDE_WITH_FEELER";

		switch( value )
		{
			case 0:
				lPosition = "LP_NO_LABELS";
				break;
			case 1:
				lPosition = "LP_OUTSIDE_WITH_FEELER";
				break;
			case 2:
				lPosition = "LP_OUTSIDE_WITHOUT_FEELER";
				break;
			case 3:
				lPosition = "LP_INSIDE";
				break;
		}

		return lPosition;
	}

	/**
	 * An unknown name returns -1, which setLabelPosition rejects. A null name throws
	 * NullPointerException.
	 */
	protected int convertLabelPositionToInt( String labelPositionName )
	{
		if( labelPositionName.equals( "LP_NO_LABELS" ) )
			return 0;
		else if( labelPositionName.equals( "LP_OUTSIDE_WITH_FEELER" ) )
			return 1;
		else if( labelPositionName.equals( "LP_OUTSIDE_WITHOUT_FEELER" ) )
			return 2;
		else if( labelPositionName.equals( "LP_INSIDE" ) )
			return 3;
		else
			return -1;
	}

	protected void setXML( ObjectNode node )
	{
		PropertyNode pNode;

		pNode = node.getProperty( "labelPosition" );
		if( pNode != null )
			setLabelPosition( convertLabelPositionToInt( pNode.getValueAsString() ) );
	}

	/**
	 * This returns null when labelPosition matches its default and allProperties is false.
	 */
	protected ObjectNode getXML( boolean allProperties )
	{
		ObjectNode node = new ObjectNode( "Slice" );
		boolean nodeExists = false;

		if( allProperties || labelPosition != getLabelPosition() )
		{
			node.addProperty( "labelPosition", convertLabelPositionToString( getLabelPosition() ) );
			nodeExists = true;
		}

		if( nodeExists )
			return node;
		else
			return null;
	}
}
