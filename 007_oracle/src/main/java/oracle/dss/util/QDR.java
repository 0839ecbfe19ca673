package oracle.dss.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

// Java Bean/XMLObject definition

/**
 * An Object that describes quantified dimension restrictions. It consists of
 *   a number of properties that maybe get/set.  ie getMeasureDim/setMeasureDim
 */
public class QDR implements Cloneable, Serializable
{
	
	/** QDR Object name for XMLObject */
	public final static String XML_NAME = "QDR";
	
	// Some private const variables used for XMLObject implementation
    final private static String MEASURE_DIM_NAME_PROPERTY = "measureDimName";
    final private static String DIM_MEMBER_PAIR_PROPERTY = "DimMemPair";
    final private static String DIMENSION_PROPERTY = "dim";
    final private static String MEMBER_PROPERTY = "mem";
    final private static String TARGET_PROPERTY = "QDRTarget";
    
    
    /**
     * Create an QDR object with no properties set.
     */
    public QDR()
    {
        // Dimension names and members live in two parallel vectors: the member at index i belongs
        // to the dimension at index i. Every method that adds or removes must touch both.
        super();
        this.m_dimensions = new Vector();
        this.m_members = new Vector();
    }
    
    /**
     * Create a new QDR object as a copy of the given QDR.
     */
    public QDR(QDR qdr)
    {
    	super();
    	// Dimension names are Strings, so a shallow clone of that vector is enough. Members go
    	// through Utility.cloneVector so the copy gets its own QDRMember objects.
    	this.setMeasureDim(qdr.m_measureDim);
    	this.m_dimensions = (Vector) qdr.m_dimensions.clone();
    	
    	try
    	{
    		this.m_members = Utility.cloneVector(qdr.m_members);
    		// The target is cloned only when present; a source without a target leaves the copy's
    		// target null.
    		if(qdr.getTarget() != null)
    		this.setTarget((QDRMember)qdr.getTarget().clone());
    	}
    	catch (CloneNotSupportedException e)
    	{
    	}
    	
    }	
    
    /**
     * Create a QDR with the given measureDim.
     */    
    public QDR(String measureDim)
    {
        this();
        this.setMeasureDim(measureDim);
    }

    /**
     * Create QDR with the given measureDim and a single dim member pair.
     * @param 	measureDim The name of measureDim
     * @param 	dim The name of the dimension
     * @param 	member The name of the member, or null if member varies
     */
    public QDR(String measureDim, String dim, String member) 
    {            
        this(measureDim);
        this.addDimMemberPair(dim, member);
    }

    /**
     * Create QDR with the given measureDim and a single dim member pair.
     * @param 	measureDim The name of measureDim
     * @param 	dim The name of the dimension
     * @param 	member The QDRMember of the member
     */
    public QDR(String measureDim, String dim, QDRMember member) 
    {            
        this(measureDim);
        this.addDimMemberPair(dim, member);
    }    
    

    /**
     * Create QDR with the given measureDim and a single dim member pairs.
     * If dimMemberPairs does not contain ";" or ":" then this is treated
     * as a dimensionOnly QDR.
     * @param 	measureDim The name of measureDim
     * @param 	dimMemberPairs A string of 'dimension":"member [";" dimension":"member ]'
     */
    public QDR(String measureDim, String dimMemberPairs)
    {
        this(measureDim);
        this.setDimMemberPairs(dimMemberPairs);
    }

    
    
    
  
    // Property Methods    ---------------------------------------------------

    /**
     * Get the name of the measure dimension.
     @return 	The name of the measure dimension.
     */
    public String getMeasureDim()
    {
        return this.m_measureDim;
    }

    /**
     * Set the name of the measure dimension.
     * @param 	measureDim The name of the measure dimension.
     */
    public void setMeasureDim(java.lang.String measureDim)
    {
        // A null measure dimension is ignored and the previous value is kept; a new QDR starts
        // with "".
        if (measureDim != null)
            this.m_measureDim = measureDim;
    }

    /**
     * Add a dimension/member pair to the QDR.
     * @param 	dimension The dimension name.
     * @param 	member The member name, or null if member varies.
     */
    public void addDimMemberPair(String dimension, String member)
    {
      QDRMember qdrMember = null;

      // A null member name means the member varies, so the shared VARIES marker of this QDR is
      // stored in that slot.
      if (member != null)
        qdrMember = new QDRMember(member);
      else
        qdrMember = this.m_memberVaries;

      this.addDimMemberPair(dimension, qdrMember);
    }
    
    /**
     * Add a dimension/QDRMember pair to the QDR.
     * @param 	dim The dimension name.
     * @param 	member The QDRMember for the dimension.
     */
    public void addDimMemberPair(String dim, QDRMember member)
    {
      // Dimension cannot be null so just return
      if (dim == null)
        return;
        
      // A null QDRMember is likewise turned into the VARIES marker, so no null is stored in the
      // members vector.
      if (member == null)
        member = this.m_memberVaries;   

      // While the QDR holds a single dimension with a VARIES member, the new name replaces that
      // dimension and the member argument is not stored. For example, adding ("Time", x) to a
      // dimension-only "Geog" leaves one dimension "Time" with a VARIES member.
      if (this.isDimensionOnlyQDR() == true)
      {
      	this.m_dimensions.setElementAt((Object) dim, 0);
      }
      else
      {
        // Find if the dimension is already in the QDR 
        int index = this.m_dimensions.indexOf((Object) dim);
          
        // If it's already there then just update the member
        if (index >= 0)
      	  this.m_members.setElementAt((Object) member, index);
        else
        {   // Otherwise add the new Dim Member Pair
          // Both vectors are appended together so their indices stay aligned.
          this.m_dimensions.addElement((Object) dim);
          this.m_members.addElement((Object) member);
        }
      }
    }
    
    /**
     * Get the member for a given dimension.
     * @param 	dim The dimension name.
     */
    public QDRMember getDimMember(String dim)
    {
      // Dimension cannot be null so just return
      if (dim == null)
        return null;        

      // Find if the dimension is already in the QDR 
      int index = this.m_dimensions.indexOf((Object) dim);
          
      // If it's already there then just the member
      if (index >= 0)
      	return (QDRMember) this.m_members.elementAt(index);
      
      return null;
    }
    
    /** 
     * Return true if the QDR is a dimension only QDR, otherwise false.
     */
    public boolean isDimensionOnlyQDR()
    {
      // Size is tested first so elementAt(0) is never reached on an empty QDR. Any VARIES member
      // with null data matches the marker, because QDRMember.equals compares only type and data.
      return ((this.size() == 1) && (this.m_members.elementAt(0).equals(this.m_memberVaries)));
    }    

    /**
     * Remove the dimension/member pair identified by dimension from the QDR.
     * @param 	dim The dimension name.
     */
    public void removeDimMemberPair(String dim)
    {
        // Find if the dimension is already in the QDR 
        int index = this.m_dimensions.indexOf((Object) dim);
          
        // If it's already there then just remove
        if (index >= 0)
        {
      	  // Both entries are removed at the same index to keep the vectors aligned. A dimension
      	  // that is not present is a no-op.
      	  this.m_dimensions.removeElementAt(index);
      	  this.m_members.removeElementAt(index);
        }
    }

    /** 
     * Get an enumeration of the dimension names in the QDR.
     * 
     * @return 	An enumeration of dimension names in the QDR.
    */
    public java.util.Enumeration getDimensions()
    {
        return this.m_dimensions.elements();
    }

    /**
     * Get the number of dimension elements in the QDR.
     * @return The number of dimension elements in the QDR.
     */
    public int size()
    {
        return this.m_dimensions.size();
    }
    
    /**
     * Set the dim member pairs with a String formatted as 'dim'":"'member' [ ';' 'dim'":"'member']'
     * pr a single string to be treated as dimensionOnlyQDR
     * @param   dimMemberPairs A string as 'dim'":"'member' [ ';' 'dim'":"'member']' or
     *          dimension only
     */
    public void setDimMemberPairs(String dimMemberPairs)
    {
        if (dimMemberPairs != null)
        {
            boolean oneString = true;
            // A string with neither ';' nor ':' is taken whole as one dimension name with a VARIES
            // member. "Geog" becomes dimension-only; "Geog:World;Time:2000" becomes two FIXED
            // pairs.
            if ((dimMemberPairs.indexOf(';')!=-1) || (dimMemberPairs.indexOf(':')!=-1))
                oneString = false;
            
            if (!oneString)
            {
                StringTokenizer pairs = new StringTokenizer(dimMemberPairs, ";");
                StringTokenizer tokens;
                String dim, member; 
                
                while(pairs.hasMoreTokens()) 
                {
                    tokens = new StringTokenizer(pairs.nextToken(), ":");
                    // Pieces that do not split into exactly two tokens are silently skipped, e.g.
                    // "Geog" or "a:b:c". StringTokenizer drops empty tokens, so "Geog::World"
                    // still gives the pair Geog/World.
                    if (tokens.countTokens() == 2) 
                    {
                        dim = tokens.nextToken();
                        member = tokens.nextToken();
                        this.addDimMemberPair(dim, new QDRMember(member));
                    }
                }
            }
            else
            {
                // The null is held in a QDRMember variable so the call binds to the QDRMember
                // overload rather than being ambiguous with the String one; it then becomes the
                // VARIES marker.
                QDRMember member = null;
                this.addDimMemberPair(dimMemberPairs, member);
            }
        }
    }

    /**
     * Get the complete list of dimension/member pair properties as a String formatted
     *  as 'dim'":"'member' [ ';' 'dim'":"'member']'.
     @return 	A string formatted as 'dim'":"'member' [ ';' 'dim'":"'member']'.
     */
    public String getDimMemberPairs()
    {
        // Unless you find yourself in the following if statement, caller
        // should call getDimensions/getDimMember to obtain these values.
        if (this.isDimensionOnlyQDR())
          return (String) this.m_dimensions.elementAt(0);        
        
        boolean first = true;
        StringBuffer buffer = new StringBuffer();
                  
        Enumeration keys = this.m_dimensions.elements();
        // The two enumerations are advanced in lockstep, which relies on the vectors having the
        // same length.
        Enumeration values = this.m_members.elements();
        
        while (keys.hasMoreElements())
        {
            String dim = (String) keys.nextElement();
            Object member = values.nextElement();
            
            // Only FIXED members with non-null data are written. VARIES, CURRENT and LIST pairs
            // are left out, so {Geog:World, Time:VARIES} gives "Geog:World".
            if (member != null)
            {
              QDRMember qdrMember = (QDRMember) member;
              if (qdrMember.getType() == QDRMember.FIXED)
              {
                Object data = qdrMember.getData();
                if (data != null)
                {
                  if (!first)
                      buffer.append(";");
                  buffer.append(dim);
                  buffer.append(":");
                  buffer.append(data.toString());                
                }
              }
            }
            first = false;
        }
        return buffer.toString();
    }


    /**
     * Set the target member.
     * @param target The target member.
     */
    public void setTarget(QDRMember target)
    {
        this.m_target = target;
    }

    /** 
     * Get the target member.
     * @return The target member.
     */
    public QDRMember getTarget()
    {
        return this.m_target;
    }
    


    /**
     * Test of qdr1 contains/is superset of qdr2
     * @param   qdr1 First QDR
     * @param   qdr2 Second QDR
     * @return  true if qdr1 contains qdr2
     */
	protected static boolean contains(QDR qdr1, QDR qdr2)
	{
		if ((qdr1 == null) || (qdr2 == null))
			return false;

		// Compare the dim/member pairs, if any fail return false
		Enumeration dimensions = qdr1.getDimensions();
		// The index tracks the position in qdr1's members that matches the dimension just
		// enumerated.
		int index = 0;
		
		while (dimensions.hasMoreElements())
		{
			QDRMember member1 = (QDRMember) qdr1.m_members.elementAt(index);
			// This is null when qdr2 lacks the dimension, and QDRMember.contains(null) is false.
			// So every dimension of qdr1 must be in qdr2. Dimensions that only qdr2 has are not
			// checked and narrow qdr2 further.
			QDRMember member2 = qdr2.getDimMember((String)dimensions.nextElement());
			
            // member 2 can now contain null values
			if (member1.contains(member2) == false)
			    return false;
			    
			index++;
		}

		// Now compare targets.
		QDRMember target1 = qdr1.getTarget();
		QDRMember target2 = qdr2.getTarget();

		// If qdr1 has no target, any target of qdr2 is accepted. If qdr1 has a target, qdr2 must
		// have one that qdr1's target contains.
		if ((target1 != null) || (target2 != null))
		{
			if(target2 == null)
				return false;
			
			if (target1 != null && target1.contains(target2) == false)
			    return false;
		}

		return true;
	}

      /**
       * Test of this QDR equals the QDR q2. This is done by testing that qdr1
       * contains qdr2 and that qdr2 contains qdr1.
       * @param   q2  The QDR to compare.
       * @return  true if this QDR equals q2 otherwise false.
       */

      public boolean equals(QDR q2)
      {
            if (q2 == null)
              return false;
            
            // Handle DimensionOnly QDR
            if (this.isDimensionOnlyQDR())
            {
              // Two dimension-only QDRs are equal when their single dimension names match. The
              // measure dimension is never compared, here or in contains.
              if (q2.isDimensionOnlyQDR())
              {
                return this.m_dimensions.elementAt(0).equals(q2.m_dimensions.elementAt(0));
              }
              else
                return false;
            }
      	
            // Equality is mutual containment, so pair order does not matter and LIST members
            // compare regardless of element order.
            return ((QDR.contains(this, q2)) && (QDR.contains(q2, this)));
      }
      
      public boolean equals(Object obj)
      {
        // Anything that is not a QDR, including null, is unequal.
        if ((obj != null) && (obj instanceof QDR))
          return this.equals((QDR) obj);
        
        return false;
      }
      
      public int hashCode()
      {
        // Equal QDRs always hold the same set of dimension names, so only those are hashed,
        // in an order-independent way.
        int hash = 0;
        Enumeration dims = this.m_dimensions.elements();
        while (dims.hasMoreElements())
          hash += dims.nextElement().hashCode();
        return hash;
      }
    
    
      /**    Is this QDR a proper Superset of q2.
       *@param q2 The QDR to compare.
       *@return true if this QDR is a proper superset of q2 otherwise false.
       */
      public boolean isProperSupersetOf(QDR q2)
      {
            // A proper superset contains q2 without being contained by it, i.e. the two are not
            // equal.
            return (QDR.contains(this, q2) && (QDR.contains(q2, this) == false));
      }
    
      /** Is this QDR a proper subset of q2.
       *@param q2 The QDR to compare.
       *@return true if this QDR is a proper subset of q2 otherwise false.
      */
      public boolean isProperSubsetOf(QDR q2)
      {
            return (QDR.contains(q2, this) && (QDR.contains(this, q2) == false));
      }

      /**
       * Is this QDR a subset of q2.
       * @param q2 The QDR to compare.
       * @return true if this QDR is a subset of q2 otherwise false.
       */     
      public boolean isSubsetOf(QDR q2)
      {
          return QDR.contains(q2, this);
      }
      
      /**
       * Is this QDR a superset of q2.
       * @param q2 The QDR to compare.
       * @return true if this QDR is a superset of q2 otherwise false.
       */     
      public boolean isSupersetOf(QDR q2)
      {
          return QDR.contains(this, q2);
      }
      
      /** 
       * Create a duplicate of a QDR object.
       * @return A duplicate of the QDR object.
       */
  	 public Object clone()
      {
  	 	QDR copy = null;
  
  	 	try
  	 	{
  	 		// This needs a public no-argument constructor on the runtime class, including
  	 		// subclasses; without one the clone is null.
  	 		copy = (QDR) this.getClass().newInstance();
  	 	}
  	 	catch (Exception e)
  	 	{
  	 		return null;
  	 	}
  
  	 	copy.setMeasureDim(this.m_measureDim);
  	 	// Members and target are cloned below, but dimension names are shared Strings.
  	 	copy.m_dimensions = (Vector) this.m_dimensions.clone();
  	 	
  	 	try
  	 	{
  	 		copy.m_members = Utility.cloneVector(this.m_members);
  	 		if (this.m_target != null)
  	 			copy.m_target = (QDRMember)this.m_target.clone();
  	 	}
  	 	catch (CloneNotSupportedException e)
  	 	{
  	 	}
  
  	 	return copy;
      }
      
      /** 
       * Get a string representation of the QDR.
       * @return A string representation of the QDR object
       */
  	 public String toString()
      {
  	 	boolean first = true;
  	 	StringBuffer buffer = new StringBuffer();
  	 	String measureDim = this.getMeasureDim();
  
  	 	// The measure dimension wraps the pairs only when non-empty. Example: "Measures(Geog
  	 	// 'World', Time VARIES)", with FIXED members in quotes.
  	 	if (measureDim != null && !measureDim.equals(""))
  	 	{
  	 		buffer.append(measureDim);
  	 		buffer.append("(");
  	 	}
  
  	 	Enumeration keys = this.m_dimensions.elements();
  	 	Enumeration values = this.m_members.elements();
  
  	 	if (keys == null)
  	 		return null;
  	 	
  	 	while (keys.hasMoreElements())
  	 	{
  	 		String key = (String) keys.nextElement();
  	 		Object member = values.nextElement();
  	 		
  	 		if (!first)
  	 			buffer.append(", ");
  	 			
  	 		first = false;
  	 			
  	 		buffer.append(key);
  	 			
  	 		if (member != null)
  	 		{
  	 			buffer.append(" ");
  	 			if (((QDRMember) member).getType() == QDRMember.FIXED)
  	 			{
  	 				buffer.append("'");
  	 				buffer.append(member.toString());
  	 				buffer.append("'");
  	 			}
  	 			else
  	 				buffer.append(member.toString());
  	 		}
  	 	}
  
  	 	if (measureDim != null && !measureDim.equals(""))
  	 		buffer.append(")");
  
  	 	return buffer.toString();
	}

    /** 
     * Get the Java Object representation of the XMLObject.
     *    Property Names are described below 
     *     tagname    -  QDR
     *    children    - <ul>
     *                  <li>DimMemPair:ObjectNode* </li>
     *                  <li>QDRTarget:ObjectNode ?
     *                  </ul>                             
     * 
     * DimMemPair(ObjectNode)
     * <ul>
     * <li>dim:String - The name of the dimension.
     *    <li>QDRMem:ObjectNode? -  member property
     *    <li>ListQDRMem:ContainerNode? - containment for member is
     * </ul>
     * <p>
     * 
     * QDRMem(ObjectNode)
     * <ul>
     *   <li>memType:String - a String containing one of the following
     * <li> 		"FIXED", "VARIES", "CURRENT", "LIST".
     *   <li>mem:String - the real representation of the fixed member.
     * </ul>
     * <p>
     * 
     * ListQDRMem(ContainerNode) 
     * <ul>
     *   <li>ListMem:PropertyNode* - a String representing a fixed member.
     * </ul>
     * 
     * @return 	An Java Object Representation of the XMLObject properties.
     */
    public Object getXML(boolean allProperties)
    {
        ContainerNode root = new ContainerNode(QDR.XML_NAME);
        
        // The measure dimension is written when all properties are asked for or when it is
        // non-empty.
        if (allProperties || (!this.getMeasureDim().equals("")))
            root.addProperty(QDR.MEASURE_DIM_NAME_PROPERTY, this.getMeasureDim());
     
        ObjectNode dimMemberPairNode;
        
        String dimension;
        QDRMember member;
        Object memberNode;
        
        
        Enumeration dimensions = this.getDimensions();
        while (dimensions.hasMoreElements())
        {
        	dimMemberPairNode = new ObjectNode(QDR.DIM_MEMBER_PAIR_PROPERTY);
            dimension = (String) dimensions.nextElement();
            dimMemberPairNode.addProperty(QDR.DIMENSION_PROPERTY, dimension);
            
            member = this.getDimMember(dimension);
            
            if (member != null)
            {
              // LIST members return a ContainerNode and all others an ObjectNode, so the matching
              // add method is chosen by type.
              memberNode = member.getXML(allProperties);
              if (memberNode instanceof ObjectNode)
    	          dimMemberPairNode.addProperty((ObjectNode) memberNode);
              else
                dimMemberPairNode.addContainer((ContainerNode) memberNode);              
            }
            
            // A pair without a member node is still written with only its dimension name.
            root.addContainedObject(dimMemberPairNode);
        }
        
        if (m_target != null)
        {
            ObjectNode targetObject = new ObjectNode(QDR.TARGET_PROPERTY);
            memberNode = m_target.getXML(allProperties);
            
            if (memberNode instanceof ObjectNode)
                targetObject.addProperty((ObjectNode) memberNode);
            else
                targetObject.addContainer((ContainerNode) memberNode);            
            
            root.addContainedObject(targetObject);
        }        
        
        return root;
    }

    /**
     * Set the Java Object representation of an QDR XMLObject.
     *    Property and children names are described below 
     *     tagname    -  QDR
     *    children    - <ul>
     *                  <li>DimMemPair:ObjectNode* </li>
     *                  <li>QDRTarget:ObjectNode ?
     *                  </ul>                             
     * 
     * DimMemPair(ObjectNode)
     * <ul>
     * <li>dim:String - The name of the dimension.
     *    <li>QDRMem:ObjectNode? -  member property
     *    <li>ListQDRMem:ContainerNode? - containment for member is
     * </ul>
     * <p>
     * 
     * QDRMem(ObjectNode)
     * <ul>
     *   <li>memType:String - a String containing one of the following
     * <li> 		"FIXED", "VARIES", "CURRENT", "LIST".
     *   <li>mem:String - the real representation of the fixed member.
     * </ul>
     * <p>
     * 
     * ListQDRMem(ContainerNode) 
     * <ul>
     *   <li>ListMem:PropertyNode* - a String representing a fixed member.
     * </ul>
     *
     */
    public void setXML(Object node)
    {
        // Handle The QDR node
        ContainerNode qdrNode = (ContainerNode) node;
        
        // The measure dimension is replaced only when the node carries one.
        PropertyNode pNode = qdrNode.getProperty(QDR.MEASURE_DIM_NAME_PROPERTY);
        if (pNode != null)
            this.m_measureDim = pNode.getValueAsString();
        
        Enumeration dimMemberPairs = qdrNode.getContainedObject(QDR.DIM_MEMBER_PAIR_PROPERTY);
        ObjectNode dimMemberPairNode;
        
        String dimension;
        QDRMember member;
        
        // Pairs are merged through addDimMemberPair. Existing pairs are not cleared, and a
        // repeated dimension overwrites its member.
        while (dimMemberPairs.hasMoreElements())
        {
            dimMemberPairNode = (ObjectNode) dimMemberPairs.nextElement();
            pNode = dimMemberPairNode.getProperty(QDR.DIMENSION_PROPERTY);
            // Each pair node is expected to carry a dimension property.
            dimension = pNode.getValueAsString();
            
            // Handle QDRMember can be single or list
            Object qdrMemberNode = dimMemberPairNode.getPropertyValueAsObjectNode(QDRMember.XML_NAME, true);
            
            // A single member is looked up first; otherwise a list container is tried.
            if (qdrMemberNode == null)
            	qdrMemberNode = dimMemberPairNode.getContainer(QDRMember.XML_LIST_NAME);
            
            // Pairs with no member node at all are dropped on read.
            if (qdrMemberNode != null)
            {
            	member = new QDRMember();
            	member.setXML(qdrMemberNode);
            	this.addDimMemberPair(dimension, member);
            }            
        }
        
        // Handle Target        
        Enumeration targets = qdrNode.getContainedObject(QDR.TARGET_PROPERTY);

        // Unlike the pairs, the target is reset to null when the node has none, and only the first
        // target node is read.
        if ((targets != null) && targets.hasMoreElements())
        {
            ObjectNode target = (ObjectNode) targets.nextElement();
            
            // Handle QDRMember can be single or list
            Object qdrMemberNode = target.getPropertyValueAsObjectNode(QDRMember.XML_NAME, true);
            
            if (qdrMemberNode == null)
            	qdrMemberNode = target.getContainer(QDRMember.XML_LIST_NAME);
            
            if (qdrMemberNode != null)
            {
            	member = new QDRMember();
            	member.setXML(qdrMemberNode);
            	this.setTarget(member);
            }            
        }
        else
            this.setTarget(null);
    }
    
    /**
     * Get the name of the tag representing this XML Object.
     * @return 	XML_NAME;
     */    
    public String getTagName()
    {
        return QDR.XML_NAME;
    }
    
	
    
	
	// ------------------------------------------------------------------
	// Protected member variables
    
    
	
	// m_target - If supplied it's a QDRMember.  Dimensions will be the same
	// 			  as the cube specified in this DataSelector.
	protected QDRMember m_target = null;
	
    // m_dimensions - A vector of Strings that are dimension names
	protected Vector m_dimensions = null;	
	
	// m_members - is a vector of QDRMembers that corresponds to the dimensions
    protected Vector m_members = null;
		
	// m_measureDim - is a string that is a measureDim 
	protected String m_measureDim = "";
        
    /**
     * Each QDR has its own VARIES marker, and the same instance may fill several member slots.
     * Equality tests use equals, not identity.
     */
    protected QDRMember m_memberVaries = new QDRMember(QDRMember.VARIES);
    
}
