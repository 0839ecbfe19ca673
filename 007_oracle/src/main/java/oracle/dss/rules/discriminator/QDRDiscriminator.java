package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 *  Discriminators - classes that operate on rule event data.
 */
public class QDRDiscriminator implements DiscriminatorXML
{
	/**
	 * Matches the context's QDR against a fixed QDR using a set relation. m_setOperator must stay
	 * within SUBSET..SUPERSET for getXML to write it.
	 */
	protected QDR m_QDR = null;

	/**
	 * EQUALS is the default both for new instances and when the XML names no known operator.
	 */
	protected int m_setOperator = EQUALS;

	public static final int SUBSET = 0;
	public static final int PROPER_SUBSET = 1;
	public static final int PROPER_SUPERSET = 2;
	public static final int EQUALS = 3;
	public static final int SUPERSET = 4;

	public static final  String NAME_QDR_DISC = "QDRDisc";

	protected static final int setOperator = 0;
    protected static final String a_setOperator = "setOp";

	protected static final String subset = "SUBSET";
	protected static final String proper_subset = "PROPER_SUBSET";
	protected static final String proper_superset = "PROPER_SUPERSET";
	protected static final String equals = "EQUALS";
	protected static final String superset = "SUPERSET";

	public QDRDiscriminator()
	{
	}

	/**
	 * The QDR is cloned, so the caller's instance can change without affecting this rule. The
	 * operator is not range-checked here, unlike setSetOperator.
	 */
	public QDRDiscriminator(QDR qdr, int setOp)
	{
		m_QDR = qdr != null ? (QDR)qdr.clone() : qdr;
		m_setOperator = setOp;
	}

	public Object clone()
	{
		return new QDRDiscriminator(m_QDR, m_setOperator);
	}

	public void setQDR(QDR qdr)
	{
		m_QDR = qdr != null ? (QDR)qdr.clone() : qdr;
	}

	public QDR getQDR()
	{
		return m_QDR;
	}

	/**
	 * Out-of-range values are ignored silently.
	 */
	public void setSetOperator(int setOp)
	{
		if (setOp < SUBSET || setOp > SUPERSET)
			return;
		m_setOperator = setOp;
	}

	public int getSetOperator()
	{
		return m_setOperator;
	}

    public boolean equals(Object o)
    {
        // must be instance of this class
        if (!(o instanceof QDRDiscriminator))
        {
            return false;
        }

        // check set operation, and QDR
        if (   (((QDRDiscriminator)o).getSetOperator() != getSetOperator())
             ||(getQDR() == null)
             ||(!getQDR().equals(((QDRDiscriminator)o).getQDR()))
           )
        {
            return false;
        }

        return true;
    }

	public boolean applies(RuleContext context)
	{
        // sanity check
		if (m_QDR == null) return false;

        // compare QDR against QDR in context
		QDR ruleContextQDR = (QDR)context.get("QDR");

        // pull the DimensionQDR from context and compare this to m_QDR
        // if we are operating in the construction context
		QDR dimensionQDR = (QDR)context.get("DIMENSIONQDR");

		boolean bApplies = false;

		switch (m_setOperator)
		{
		case SUBSET:
			bApplies = m_QDR.isSubsetOf(ruleContextQDR);
			break;
		case PROPER_SUBSET:
			bApplies = m_QDR.isProperSubsetOf(ruleContextQDR);
			break;
		case PROPER_SUPERSET:
			bApplies = m_QDR.isProperSupersetOf(ruleContextQDR);
			break;
		case EQUALS:
			// Only EQUALS also accepts a match with the dimension QDR. The other relations look at
			// the context QDR alone.
			bApplies = m_QDR.equals(ruleContextQDR) || m_QDR.equals(dimensionQDR);
			break;
		case SUPERSET:
			bApplies = m_QDR.isSupersetOf(ruleContextQDR);
			break;
		default:
			bApplies = m_QDR.equals(ruleContextQDR);
			break;
		}

		return bApplies;
	}

	/**
	 * Set object properties from XML.
	 * 
	 * @param node object node
	 * @param converter component type converter (for component types)
	 * @param version internal version
	 * @param reset do attributes or elements exist in the XML that have
	 *            been removed from the object?
	 * @return true if successful.
	 */
	public boolean setXML( ObjectNode node, ComponentTypeConverter converter, String version, int reset )
	{

		PropertyNode pNode = node.getProperty( a_setOperator );

		if ( null != pNode )
		{
			String tmp = pNode.getValueAsString();
			if(tmp.equals(subset)){ setSetOperator(SUBSET); }
			else if(tmp.equals(proper_subset)){ setSetOperator(PROPER_SUBSET); }
			else if(tmp.equals(proper_superset)){ setSetOperator(PROPER_SUPERSET); }
			else if(tmp.equals(equals)){ setSetOperator(EQUALS); }
			else if(tmp.equals(superset)){ setSetOperator(SUPERSET); }
		}

	    //get the QDR and set it
		ContainerNode XML = node.getContainer("QDR");

		if ( null != XML )
		{
			// An existing QDR is updated in place from the XML. A new one is stored as a clone.
			if( getQDR() != null ){
				getQDR().setXML( XML );
			}
			else{
				QDR tmp  = new QDR();
				tmp.setXML( XML );
				setQDR(tmp);
			}
		}

		return true;
	}

	/**
	 * Get object properties as XML.
	 * 
	 * @param allProperties flag (true) to return defaulted properties
	 * @param converter component type converter (for component types)
	 * @param emptyElement create new empty element, or are we adding to an existing element
	 * @return XML node which represents this object
	 */
	public ObjectNode getXML( boolean allProperties, ComponentTypeConverter converter, boolean emptyElement )
	{

		ObjectNode node = new ObjectNode( NAME_QDR_DISC );
		boolean nodeExists = false; 

		if (null != getQDR())
		{
			// The QDR element comes before "setOp" in the output.
			ContainerNode xml = (ContainerNode)getQDR().getXML(allProperties);
			if ( null != xml)
			{
				node.addContainer( xml );
				nodeExists = true; 
			}

		}

        // An operator outside the five constants writes no "setOp", which reads back as EQUALS.
        if (getSetOperator() == SUBSET){ node.addProperty( a_setOperator, subset ); }
		else if(getSetOperator()  == PROPER_SUBSET){ node.addProperty( a_setOperator, proper_subset);	}
		else if(getSetOperator()  == PROPER_SUPERSET){ node.addProperty( a_setOperator, proper_superset );	}
        else if(getSetOperator()  == EQUALS){ node.addProperty( a_setOperator, equals ); }
        else if(getSetOperator() == SUPERSET){ node.addProperty( a_setOperator, superset ); }

		return node;
	}

}
