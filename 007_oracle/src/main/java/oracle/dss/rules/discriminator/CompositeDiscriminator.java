/*
 * Holds two child discriminators and a logical operator, and decides whether a rule context
 * matches by combining the children's results with AND, OR or NOT. It also reads and writes that
 * tree to and from XML nodes. When reading, setXML rebuilds each child by choosing a concrete
 * discriminator class from the child node's name, and recurses for nested composites. When
 * writing, getXML asks each child for its own XML and wraps it in a "LeftDisc" or "RightDisc"
 * element; component-type children are instead stored as a "CompTypeDisc" string. The converter
 * passed in maps component types between integers and strings in both directions.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class CompositeDiscriminator implements DiscriminatorXML
{
	/**
	 * Left operand, and the only operand used by NOT. The constructor and setter store a clone of
	 * the argument, while getLeft returns this held instance itself.
	 */
	protected Discriminator m_left    = null;
	/**
	 * Right operand, used only by AND and OR, and cloned on every assignment just like m_left.
	 */
	protected Discriminator m_right   = null;
	/**
	 * One of AND, OR or NOT. It defaults to 0, which is AND.
	 */
	protected int m_condOperator = 0;

	public static final int AND = 0;
	public static final int OR  = 1;
	public static final int NOT = 2;
	/**
	 * Element name written by getXML. setXML also matches it to recognise a nested composite
	 * child.
	 */
	public static final  String NAME_COMPOS_DISC = "ComposDisc";

    protected static final String a_condOperator = "cond";
    protected static final String a_rightDisc = "RightDisc";
    protected static final String a_leftDisc = "LeftDisc";
	protected static final String and = "AND";
	protected static final String or = "OR";
    protected static final String not = "NOT";

	public CompositeDiscriminator()
	{
	}

	/**
	 * The constructor does not range-check condOp. For example, 7 is stored as given; applies then
	 * treats it as AND and getXML writes "AND", so reading that XML back yields 0, and equals
	 * reports the two objects as different.
	 */
	public CompositeDiscriminator(Discriminator l, Discriminator r,
		int condOp)
	{
		m_left = l != null ? (Discriminator)l.clone() : l;
		m_right = r != null ? (Discriminator)r.clone() : r;
		m_condOperator = condOp;
	}

	/**
	 * The constructor clones both children, so the copy shares no operand objects with this
	 * instance.
	 */
	public Object clone()
	{
		return new CompositeDiscriminator(m_left, m_right, m_condOperator);
	}

	public int getCondOperator()
	{
		return m_condOperator;
	}

    /**
     * Values outside 0..2 are ignored silently and leave the current operator unchanged.
     */
    public void setCondOperator(int condOp)
	{
		if (condOp < AND || condOp > NOT)
			return;
		m_condOperator = condOp;
	}

	public Discriminator getLeft()
	{
		return m_left;
	}

    /**
     * Two composites are equal when their left operands, their right operands and their operators
     * all match. Two null operands count as a match.
     */
    public boolean equals(Object o)
    {
        // must be instance of this class
        if (!(o instanceof CompositeDiscriminator))
        {
            return false;
        }

        // match left, right, and condOper
        if (((CompositeDiscriminator)o).getLeft() == null ? getLeft() != null : !((CompositeDiscriminator)o).getLeft().equals(getLeft()))
        {
            return false;
        }

        if (((CompositeDiscriminator)o).getRight() == null ? getRight() != null : !((CompositeDiscriminator)o).getRight().equals(getRight()))
        {
            return false;
        }

        if (((CompositeDiscriminator)o).getCondOperator() != getCondOperator())
        {
            return false;
        }

        return true;
    }

	public void setLeft(Discriminator discriminator)
	{
		m_left = discriminator != null ? (Discriminator)discriminator.clone() : discriminator;
	}

	public Discriminator getRight()
	{
		return m_right;
	}

	public void setRight(Discriminator discriminator)
	{
		m_right = discriminator != null ? (Discriminator)discriminator.clone() : discriminator;
	}

	/**
	 * For AND and OR, both operands must be non-null. The && and || operators short-circuit, so
	 * the right operand is evaluated only when the left result does not already decide the
	 * outcome. NOT reads only m_left.
	 */
	public boolean applies(RuleContext context)
	{
		switch (m_condOperator)
		{
		case AND:
			return m_left.applies(context) && m_right.applies(context);
		case OR:
			return m_left.applies(context) || m_right.applies(context);
		case NOT:
			return !m_left.applies(context);
		// An operator outside the known range, which only the constructor can store, evaluates
		// like AND.
		default:
			return m_left.applies(context) && m_right.applies(context);
		}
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
		PropertyNode pNode = node.getProperty( a_condOperator );

		if ( null != pNode )
		{
			// A "cond" value other than "AND", "OR" or "NOT" leaves the current operator
			// unchanged.
			if( (pNode.getValueAsString()).equals(and) )
					setCondOperator(AND);
			else if( (pNode.getValueAsString()).equals(or) )
					setCondOperator(OR);
			else if( (pNode.getValueAsString()).equals(not) )
					setCondOperator(NOT);
		}

		ObjectNode placeholder = null;

		//get the left discriminator object
		ObjectNode leftXML = node.getPropertyValueAsObjectNode(a_leftDisc, true);
		// A missing "LeftDisc" element keeps the existing left operand. The same holds for the
		// right side below.
		if( null != leftXML)
		{

			//deal with composite, CompTypeDisc and ComponentTypeDiscriminator
			
			PropertyNode tempNode = leftXML.getProperty("CompTypeDisc");
			
			// A "CompTypeDisc" property takes priority over a nested element. The converter turns
			// its string into the integer component type.
			if( null != tempNode){
				setLeft(new ComponentTypeDiscriminator( converter.convertComponentTypeToInteger( tempNode.getValueAsString())));

			}else{
				ObjectNode ldiscriminator = leftXML.getPropertyValueAsObjectNode();
				if( null != ldiscriminator){

					// The child element's name selects the class to build. Each branch fills a
					// fresh instance from the XML and then stores it through setLeft, which stores
					// a clone of that instance.
					if(ldiscriminator.getName().equals( NAME_COMPOS_DISC ))
					{
						CompositeDiscriminator cDisc = new CompositeDiscriminator();
						cDisc.setXML( ldiscriminator, converter, version,  reset );
						setLeft(cDisc);
					}			
					else if(ldiscriminator.getName().equals( NumberValueDiscriminator.NAME_NUM_VAL_DISC ))
					{
						NumberValueDiscriminator nvd = new NumberValueDiscriminator();
						nvd.setXML( ldiscriminator, converter, version, reset  );
						setLeft(nvd);
					}
					else if(ldiscriminator.getName().equals( DateValueDiscriminator.NAME_DATE_VAL_DISC ))
					{
						DateValueDiscriminator dvd = new DateValueDiscriminator();
						dvd.setXML( ldiscriminator, converter, version, reset );
						setLeft(dvd);
					}
					else if(ldiscriminator.getName().equals( "PosDisc" ))
					{
						PositionDiscriminator pd = new PositionDiscriminator();
						pd.setXML( ldiscriminator, converter, version, reset  );
						setLeft(pd);
					}
					else if(ldiscriminator.getName().equals( QDRDiscriminator.NAME_QDR_DISC ))
					{
						QDRDiscriminator qdrd = new QDRDiscriminator();
						qdrd.setXML( ldiscriminator, converter, version, reset  );
						setLeft(qdrd);
					}
					else if(ldiscriminator.getName().equals( "StrValDisc" ))
					{
						// Unlike the other branches, this one hands the "LeftDisc" wrapper node to
						// setXML rather than the child node.
						StringValueDiscriminator svd = new StringValueDiscriminator();
						svd.setXML( leftXML, converter, version, reset );
						setLeft(svd);
					}
					else
					{
                        //this is for undefined discriminators
						pNode = ldiscriminator.getProperty( "type" );

						// Without a "type" property, reading stops here and returns true, so the
						// right side is never read.
						if ( null == pNode ) return true;

						//get the undefined discriminator class path
						String undefinedDiscriminatorPath = pNode.getValueAsString();

						Class  undefinedDiscriminatorClass;
						DiscriminatorXML undefinedDiscriminator;

                        //build the class discriminator
						try
						{
							//get and instantiate the class
							undefinedDiscriminatorClass = Class.forName(undefinedDiscriminatorPath, false, CompositeDiscriminator.class.getClassLoader());
							// The class is loaded without being initialised, and it is
							// instantiated only if it implements DiscriminatorXML. Any other class
							// ends the read with a true return and leaves the left operand unset.
							if (!DiscriminatorXML.class.isAssignableFrom(undefinedDiscriminatorClass))
								return true;
							// The class needs an accessible no-argument constructor. If it has
							// none, the exception is caught below.
							undefinedDiscriminator = (DiscriminatorXML)undefinedDiscriminatorClass.newInstance();

							undefinedDiscriminator.setXML( ldiscriminator, converter, version,  reset );
							setLeft(undefinedDiscriminator);
						}
						catch (Exception exception)
						{
							// Any failure to load, create or fill the class ends the read with a
							// true return, again skipping the right side. The method never returns
							// false.
							return true;
						}
					}
						   
				}

			}

		}

		// The right side follows the same steps as the left side.
		ObjectNode rightXML = node.getPropertyValueAsObjectNode(a_rightDisc, true);

		if( null != rightXML)
		{
			placeholder = null;
			//deal with composite, CompTypeDisc and ComponentTypeDiscriminator
			
			PropertyNode tempNode = rightXML.getProperty("CompTypeDisc");
			
			if( null != tempNode){
				setRight(new ComponentTypeDiscriminator( converter.convertComponentTypeToInteger( tempNode.getValueAsString())));
			}else{
				ObjectNode rdiscriminator = rightXML.getPropertyValueAsObjectNode();
				if( null != rdiscriminator){
					if(rdiscriminator.getName().equals( NAME_COMPOS_DISC ))
					{
						CompositeDiscriminator cDisc = new CompositeDiscriminator();
						cDisc.setXML( rdiscriminator, converter, version,  reset );
						setRight(cDisc);
					}				    
					else if(rdiscriminator.getName().equals( NumberValueDiscriminator.NAME_NUM_VAL_DISC ))
					{
						NumberValueDiscriminator nvd = new NumberValueDiscriminator();
						nvd.setXML( rdiscriminator, converter, version, reset  );
						setRight(nvd);
					}
					else if(rdiscriminator.getName().equals( DateValueDiscriminator.NAME_DATE_VAL_DISC ))
					{
						DateValueDiscriminator dvd = new DateValueDiscriminator();
						dvd.setXML( rdiscriminator, converter, version, reset );
						setRight(dvd);
					}
					else if(rdiscriminator.getName().equals( "PosDisc" ))
					{
						PositionDiscriminator pd = new PositionDiscriminator();
						pd.setXML( rdiscriminator, converter, version, reset  );
						setRight(pd);
					}
					else if(rdiscriminator.getName().equals( QDRDiscriminator.NAME_QDR_DISC ))
					{
						QDRDiscriminator qdrd = new QDRDiscriminator();
						qdrd.setXML( rdiscriminator, converter, version, reset  );
						setRight(qdrd);
					}
					else if(rdiscriminator.getName().equals( "StrValDisc" ))
					{
						StringValueDiscriminator svd = new StringValueDiscriminator();
						svd.setXML( rightXML, converter, version, reset  );
						setRight(svd);
					}
					else
					{
						pNode = rdiscriminator.getProperty( "type" );

						if ( null == pNode ) return true;

						//get the undefined discriminator class path
						String undefinedDiscriminatorPath = pNode.getValueAsString();

						Class  undefinedDiscriminatorClass;
						DiscriminatorXML undefinedDiscriminator;

						//get and instantiate the class
						try
						{
							undefinedDiscriminatorClass = Class.forName(undefinedDiscriminatorPath, false, CompositeDiscriminator.class.getClassLoader());
							if (!DiscriminatorXML.class.isAssignableFrom(undefinedDiscriminatorClass))
								return true;
							undefinedDiscriminator = (DiscriminatorXML)undefinedDiscriminatorClass.newInstance();

							undefinedDiscriminator.setXML( rdiscriminator,  converter, version, reset  );
							setRight(undefinedDiscriminator);
						}
						catch (Exception exception)
						{
							return true;
						}
					}
				}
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
		// The operator is always written, so the returned node is never empty of properties. An
		// operator outside the known range is written as "AND".
		ObjectNode node = new ObjectNode( NAME_COMPOS_DISC );
		boolean nodeExists = false; 
		
		if (getCondOperator() == OR)
			node.addProperty( a_condOperator, or );
		else if(getCondOperator() == NOT)
			node.addProperty( a_condOperator, not );
	    else
			node.addProperty( a_condOperator, and );
		
		// An operand that does not implement DiscriminatorXML, including null, is left out of the
		// output.
		if ((getLeft() instanceof DiscriminatorXML) && (allProperties || getLeft() != null))
		{
			ObjectNode leftNode = new ObjectNode(a_leftDisc);

			// Component-type operands are written as a string property in place of a nested
			// element, which matches the first check in setXML.
			if(getLeft() instanceof ComponentTypeDiscriminator){
				String componentType = null;
				componentType = converter.convertComponentTypeToString(((ComponentTypeDiscriminator)getLeft()).getComponentType());
				leftNode.addProperty( "CompTypeDisc", componentType, false );

				node.addProperty( leftNode );
				nodeExists = true; 

			}else{
				// emptyElement is true here, so a child may return an element even when it has no
				// content. A null return leaves out that side entirely.
				ObjectNode XML = ((DiscriminatorXML)getLeft()).getXML(allProperties, converter, true);

				if (null != XML)
				{
					leftNode.addProperty(XML);
					node.addProperty( leftNode );
					nodeExists = true; 
				}

			}

		}

		if ((getRight() instanceof DiscriminatorXML) && (allProperties || getRight() != null))
		{
			ObjectNode rightNode = new ObjectNode(a_rightDisc);

			if(getRight() instanceof ComponentTypeDiscriminator){
				String componentType = null;
				componentType = converter.convertComponentTypeToString(((ComponentTypeDiscriminator)getRight()).getComponentType());
				rightNode.addProperty( "CompTypeDisc", componentType, false );

				node.addProperty( rightNode );
				nodeExists = true; 

			}else{
				ObjectNode XML = ((DiscriminatorXML)getRight()).getXML(allProperties, converter, true);

				if (null != XML)
				{
					rightNode.addProperty(XML);
					node.addProperty( rightNode );
					nodeExists = true; 
				}

			}

		}

		// nodeExists is true only if at least one operand was written. An operand-less composite
		// is returned only when the caller asks for empty elements; otherwise the result is null.
		if ( nodeExists ) return node;
		else
		{
			if ( emptyElement )
			{
				return node;
			}
			else return null;
		} 
	}


}
