package oracle.dss.rules.discriminator;

import java.sql.Date;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class DateValueDiscriminator extends ValueDiscriminator
{
	/**
	 * Defaults to the epoch, so a discriminator built without a date still compares against a real
	 * value.
	 */
	private Date m_date     = new Date(0);

	protected static final String a_date = "date";
	public static final String NAME_DATE_VAL_DISC = "DateValDisc";

	public DateValueDiscriminator()
	{
	}

	public DateValueDiscriminator(Date date, int relationalOperator)
	{
		super(relationalOperator);
		m_date = date;
	}

	public Object clone()
	{
		return new DateValueDiscriminator(m_date, m_relOperator);
	}

	/**
	 * Null is ignored, so m_date stays non-null unless it was passed to the constructor.
	 */
	public void setDate(Date date)
	{
		if (date == null)
			return;
		m_date = date;
	}

	public Date getDate()
	{
		return m_date;
	}

	public boolean applies(RuleContext context)
	{
		Date contextDate = (Date) context.get("DATE_VALUE");

        // should return false because there is no date value in the context
        // hence there is nothing to compare
		if (contextDate == null)
			return false;

		// no discriminator date either, so there is nothing to compare against
		if (m_date == null)
			return false;

		// Equality is checked on the day text produced by toString, so time of day is ignored.
		// Ordering uses before and after on the full millisecond value. For example, 10:00 and
		// 18:00 on the same day count as equal, and the later one is also "after".
		String context_date = contextDate.toString();
		String date = m_date.toString();

		// 0 equals, 1 less than, 2 less or equal, 3 greater than, 4 greater or equal, 5 not equals
		switch (m_relOperator)
		{
		case 0:
			return context_date.equals(date);
		case 1:
			return (contextDate.before(m_date));
		case 2:
			return ((contextDate.before(m_date)) || context_date.equals(date));
		case 3:
			return (contextDate.after(m_date));
		case 4:
			return ((contextDate.after(m_date)) || context_date.equals(date));
		case 5:
			return !context_date.equals(date);
		default:
			return context_date.equals(date);
		}
	}

	public boolean equals(Object o)
	{
		// must be instance of this class
		if (!(o instanceof DateValueDiscriminator))
		{
			return false;
		}

		// check relational operator, and date
		DateValueDiscriminator nvd = (DateValueDiscriminator)o;
		if (   (getDate() != null)
			 &&(getDate().equals(nvd.getDate()))
			 &&(getRelOperator() == nvd.getRelOperator())
		   )
		{
			return true;
		}

		return false;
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
	public  boolean setXML( ObjectNode node, ComponentTypeConverter converter, String version, int reset )
	{
		PropertyNode pNode = node.getProperty( "relOp" );

		if ( null != pNode )
		{
			String tmp = pNode.getValueAsString();
			setRelOperator( convertRelOperatorToInt(tmp) );
		}

		pNode = node.getProperty( a_date );

		if ( null != pNode )
		{
			// The text must be in yyyy-[m]m-[d]d form, otherwise Date.valueOf throws
			// IllegalArgumentException.
			setDate(Date.valueOf(pNode.getValueAsString()));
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
	public  ObjectNode getXML( boolean allProperties, ComponentTypeConverter converter, boolean emptyElement )
	{
		ObjectNode node = new ObjectNode( NAME_DATE_VAL_DISC );
  
		node.addProperty( "relOp", convertRelOperatorToString(getRelOperator()) );

		// Optional element, because m_date can be null via the constructor.
		if (m_date != null) node.addProperty( a_date, m_date.toString() );

		return node;
	}

}
