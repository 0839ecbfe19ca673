package oracle.dss.gridView;

import java.sql.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * 
 * ConditionElement represents one element of a condition, as attached to a Grid View. ConditionElement
 * has 4 possible types -- FIXED, LIST, MIXED or VALUE. A FIXED condition has 1 member name. A
 * LIST condition has a list of member names. A MIXED condition has a list of dimension names.
 * A VALUE condition holds a value condition on a measure.
 */

public class ConditionElement {
  /**
   * Fixed condition type with one member value.
   */
  public static int FIXED=0;

  /**
   * Condition on one dimension with a list of member values.
   */
  public static int LIST=1;

  /**
   * Condition using members from different dimensions. The m_Data field will be a vector
   * of strings (dimension names), for example { Region, Time }.
   */
  public static int MIXED=2;

  /**
   * Condition using value for a measure or measures. The m_Data field will be a vector
   * containing the measure name, the operator ("=", "<"...), value1, and value2 (for "BT"
   * operator).
   */
  public static int VALUE=3;

  /**
   * Operator value. Equals.
   */
  public static final int EQ=0;

  /**
   * Operator value. Greater than.
   */
  public static final int GT=3;

  /**
   * Operator value. Greater than or
   * equals.
   */
  public static final int GE=4;

  /**
   * Operator value. Less than or equals.
   */
  public static final int LE=2;

  /**
   * Operator value. Less than.
   */
  public static final int LT=1;

  /**
   * Operator value. Between (use value1
   * and value2; value2 optional.)
   */
  public static final int BT=5;

  public ConditionElement() {};
  
  /**
   * 
   * Instantiates a ConditionElement with an already constructed value or array of values
   * (if LIST type).
   */
  public ConditionElement(String dimName,Object data,boolean selected){
    // Any Vector becomes LIST, even one with a single element. The (String, Vector, boolean)
    // constructor below instead collapses a one-element Vector to FIXED.
    if(data instanceof Vector){
        setType(ConditionElement.LIST);
    }
    else
    {
        setType(ConditionElement.FIXED);
    }
    setDimension(dimName);
    setData(data);
    setSelected(selected);
  }
  
  /**
   * Builds the VALUE layout that getXML expects: measure, operator symbol, value1, and optionally
   * value2. Unknown operator codes fall back to "=".
   */
  public ConditionElement(String measure,int oper,Double value1,Double value2,boolean selected)
  {
    Vector v =new Vector();
    v.addElement(measure);
     switch (oper)
      {
        case EQ:
          v.addElement("=");
          break;
        case LT:
          v.addElement("<");
          break;
        case LE:
          v.addElement("<=");
          break;
        case GT:
          v.addElement(">");
          break;
        case GE:
          v.addElement(">=");
          break;
        case BT:
          v.addElement("BT");
          break;
        default:
          v.addElement("=");
          break;
       }
       
        v.addElement(value1);
        // value2 is appended only when non-null, so the vector holds 3 or 4 elements.
        if(value2!=null)
        {
          v.addElement(value2);
       }
     setData(v);
     
     setSelected(selected);
     setType(ConditionElement.VALUE);
     // The dimension is set to the measure name, so getDimension returns the measure for this
     // form.
     setDimension(measure);
}
 /**
  * java.sql.Date.toString gives yyyy-mm-dd, which is the form setXML parses back with
  * Date.valueOf.
  */
 public ConditionElement(String measure,int oper,Date value1,Date value2,boolean selected)
  {
    Vector v =new Vector();
    v.addElement(measure);
     switch (oper)
      {
        case EQ:
          v.addElement("=");
          break;
        case LT:
          v.addElement("<");
          break;
        case LE:
          v.addElement("<=");
          break;
        case GT:
          v.addElement(">");
          break;
        case GE:
          v.addElement(">=");
          break;
        case BT:
          v.addElement("BT");
          break;
        default:
          v.addElement("=");
          break;
       }
       
        v.addElement(value1);
        if(value2!=null)
        {
          v.addElement(value2);
       }
     setData(v);
     
     setSelected(selected);
     setType(ConditionElement.VALUE);
     setDimension(measure);
   
}

 /**
  * The vector is stored as given and the dimension stays null. It must follow the measure,
  * operator, value1, [value2] layout for getXML to write it.
  */
 public ConditionElement(Vector vMeasureVal,boolean selected)
{
  setData(vMeasureVal);
  setSelected(selected);
  setType(ConditionElement.VALUE);   
 }
    
 
  /**
   * getXML writes only Vector data for VALUE, so this string is serialized as a default condition
   * without its text.
   */
  public ConditionElement(String builtinCond,boolean selected)
{
  setData(builtinCond);
  setSelected(selected);
  setType(ConditionElement.VALUE);   
  }

  /**
   *Instantiates a ConditionElement with a single member in dimension dimName.
   *@param dimName the dimension name
   *@param name the member name
   */
  public ConditionElement(String dimName, String name, boolean selected, int type) 
  {
    setDimension(dimName);
    setData(name);
    setSelected(selected);
    setType(type);
  }
  /**
   *Instantiates a ConditionElement with multiple members in dimension dimName.
   *@param dimName the dimension name
   *@param names the member names
   */
  public ConditionElement(String dimName, Vector names, boolean selected, int type) 
  {
    setDimension(dimName);
    setData(names);
    setSelected(selected);
    setType(type);
  }
  public ConditionElement(String dimName,String name,boolean selected){
    setDimension(dimName);
    setData(name);
    setSelected(selected);  
    setType(ConditionElement.FIXED);
  }
  /**
   * Two or more names give LIST and a single name gives FIXED. An empty Vector throws
   * ArrayIndexOutOfBoundsException at elementAt(0).
   */
  public ConditionElement(String dimName, Vector names, boolean selected) 
  {
    setDimension(dimName);
    if (names.size()>1)
    {
      setType(ConditionElement.LIST);
      setData(names);
    }
    else
    {
      setType(ConditionElement.FIXED);
      setData(names.elementAt(0));
    }
    setSelected(selected);
  }

 
    
    
  /**
  *Sets the member name or names that are part of this ConditionElement.
   *@param data the members name(s)
   */
  public void setData(Object data)
  {
    // Stores the reference, not a copy, so later changes to a passed Vector show up here.
    m_Data = data;
  }

  /**
  *Retrieves the member name or names that are part of this
   * ConditionElement.
   *@return data the members name(s)
   */
  public Object getData()
  {
     return m_Data;
  }
  
  /**
  *Sets the dimension name for this ConditionElement.
   *@param dim the dimension name.
   */
  public void setDimension(String dim)
  {
    m_Dim = dim;
  }

  /**
   *Retrieves the dimension name for this ConditionElement.
   *@return the name of the dimension.
   */
  public String getDimension()
  {
    return m_Dim;
  }
  
  public boolean isSelected()
  {
      return m_Selected;
  }
  public void setSelected(boolean selected)
  {
      m_Selected = selected;
  }
  /**
   * 
   * Returns the type of this ConditionElement, either FIXED, LIST, MIXED or VALUE.
   * @return int
   */
  public int getType()
  {
      return m_type;
  }
public void  setType(int type)
  {
      m_type=type;
  }
 /**
  * 
  * Initializes this ConditionElement with the given ObjectNode definition.
  * @return boolean success, or 
  * failure due to an invalid or out-of-date format.
  * @param node oracle.dss.util.xml.ObjectNode
  */
 public boolean setXML(ObjectNode node){
   // dimName and selected are overwritten only when present; otherwise the current values are
   // kept.
   PropertyNode pNode=node.getProperty(a_dimName);
   if(pNode!=null){
     setDimension(pNode.getValueAsString());
   }
   pNode=node.getProperty(a_selected);
   if(pNode!=null) {
     setSelected(pNode.getValueAsBoolean());
   }

   // Collect the members in a temporary Vector, then store them
   // in m_Data.
   Vector m_data=new Vector();
   
   ObjectNode valueNode;
   // Containers are tried in a fixed order: MemCond, then VariesCond, then ValCond. The first one
   // present decides the type and returns, so later ones are ignored.
   ContainerNode dataNode=node.getContainer(ConditionElement.a_memberCondition);
   if(dataNode!=null)
   {
    Enumeration e=dataNode.getPropertyNodes(ConditionElement.a_member);
    // Returning false here leaves the dimension and selected values already applied.
    if(e==null){
      return false;
    }
    while(e.hasMoreElements())
    {
      pNode=(PropertyNode)e.nextElement();
      String member=pNode.getValueAsString();
      // An "Any" member means no specific member and leaves m_Data null. This matches getXML,
      // which writes "Any" when FIXED or LIST data is null.
      if(member.equals(ConditionElement.ANY)) {
          m_data = null;
      }
      else {
        m_data.addElement(member);
        }
    }
    // One member is stored as a bare String with type FIXED, and several as a Vector with type
    // LIST. An empty MemCond falls into the LIST branch with an empty Vector.
    if(m_data == null)
    {
        m_Data =null;
    }
    else if(m_data.size()==1){
     m_Data =m_data.elementAt(0);
     setType(ConditionElement.FIXED);
    }
    else{
      // Set m_Data to more than one member as a Vector.
      m_Data= m_data;
      setType(ConditionElement.LIST);
    }
    return true;    
  }
  

   // Varying conditions are always a Vector with type MIXED, even for a single dimension.
   dataNode=node.getContainer(ConditionElement.a_variesCondition);
   if(dataNode!=null) {
      Enumeration e=dataNode.getPropertyNodes(ConditionElement.a_dimension);
      if(e==null){
        return false;
      }
    while(e.hasMoreElements()){
      pNode=(PropertyNode)e.nextElement();
      m_data.addElement(pNode.getValueAsString());
      }
    // Varying conditions are always Vectors.
    m_Data= m_data;

    setType(ConditionElement.MIXED);
    return true;
  }
  
  valueNode=node.getPropertyValueAsObjectNode(ConditionElement.a_valueCondition, true);
   if(valueNode!=null)
  {
     setType(ConditionElement.VALUE);
     // default value condition case
     boolean defVal= true;
     // A missing default attribute counts as true, which gives null data.
     PropertyNode typeNode=valueNode.getProperty(ConditionElement.a_defaultValue);
     if(typeNode!=null)
     defVal=typeNode.getValueAsBoolean();
     if(defVal==true) {
       
       m_Data = null;
       
     } 
       else {
         try{
           m_data.addElement(valueNode.getPropertyValueAsString(ConditionElement.a_measure));
          String op=valueNode.getPropertyValueAsString(ConditionElement.a_operator);
           // XML operator codes ("EQ", "LT", ...) are mapped back to the in-memory symbols. An
           // unrecognized code adds nothing, so value1 then sits directly after the measure.
           if(op.equals(ConditionElement.eq)) {
        m_data.addElement("=");
   }
            else if(op.equals(ConditionElement.lt)) {
        m_data.addElement("<");
   }
            else if(op.equals(ConditionElement.le)) {
        m_data.addElement("<=");
   }
            else if(op.equals(ConditionElement.gt)) {
        m_data.addElement(">");
   }
            else if(op.equals(ConditionElement.ge)) {
        m_data.addElement(">=");
   }
            else if(op.equals(ConditionElement.bt)) {
        m_data.addElement("BT");
   }
          String valType=valueNode.getPropertyValueAsString(ConditionElement.a_valueType);
          // Every type other than "Double" is parsed with java.sql.Date.valueOf, which accepts
          // only yyyy-[m]m-[d]d. Any other text throws IllegalArgumentException, and this method
          // does not catch it.
          if(valType.equals("Double"))
          {
             m_data.addElement(new Double(valueNode.getPropertyValueAsDouble(ConditionElement.a_value1)));
           pNode=valueNode.getProperty(ConditionElement.a_value2);
             if(pNode!=null){
               m_data.addElement(new Double(pNode.getValueAsDouble()));
             }
           }
           else { // must be type date
             m_data.addElement(java.sql.Date.valueOf(valueNode.getPropertyValueAsString(ConditionElement.a_value1)));
           pNode=valueNode.getProperty(ConditionElement.a_value2);
              if(pNode!=null){
                m_data.addElement(java.sql.Date.valueOf(pNode.getValueAsString()));
              }
            }
          m_Data =m_data;
         }
         catch(NoSuchPropertyException e) {
            m_Data = null;
        }
       }
      
     return true;
  }
    // No recognized container was found; dimName and selected may still have been applied.
    return false;
  }
  
  /**
   * 
   * Returns a new ObjectNode of format
   * <pre>
   * {@code
   *  <Cond dimName selected>  ...</Cond>,
   * }
   * </pre>
   * 
   * FIXED and LIST conditions store their members in a member condition,
   * MIXED conditions store their dimension names in a varies condition and
   * VALUE conditions store a value condition.
   * @return the ObjectNode describing this ConditionElement
   */
  public ObjectNode getXML(){
    ObjectNode node=new ObjectNode(ConditionElement.NAME_CONDITION_ELEMENT);
    node.addProperty(ConditionElement.a_dimName, m_Dim);
    node.addProperty(ConditionElement.a_selected, m_Selected);
    ContainerNode memberCondition;
    
    if((getType()== ConditionElement.FIXED) || (getType()== ConditionElement.LIST)||(getType()==ConditionElement.MIXED)){
      // Multiple members shown when single or multiple dimension name
      // returned by getDimension().
      if(getType()== ConditionElement.MIXED){
        memberCondition=new ContainerNode(ConditionElement.a_variesCondition);
      }
      else {
          memberCondition=new ContainerNode(ConditionElement.a_memberCondition);
      }
      // Each Vector element is written through toString as its own entry. Any other data is
      // written as a single entry.
      if(m_Data instanceof Vector){
        for(int i=0; i<((Vector)m_Data).size(); i++){
          if (getType()==ConditionElement.MIXED) {
            memberCondition.addContainedObject(new PropertyNode(ConditionElement.a_dimension, ((Vector)m_Data).elementAt(i).toString()));
          }
          else {
            memberCondition.addContainedObject(new PropertyNode(ConditionElement.a_member, ((Vector)m_Data).elementAt(i).toString()));
          }  
        }
      }
      
      else {
        if(getType()==ConditionElement.MIXED) {
            
            memberCondition.addContainedObject(new PropertyNode(ConditionElement.a_dimension, m_Data.toString()));
        }
        else {
           if(m_Data != null) {
            memberCondition.addContainedObject(new PropertyNode(ConditionElement.a_member, m_Data.toString()));
           }
           else {
        	   // Null member data is written as the "Any" marker so setXML can restore it as null.
        	   memberCondition.addContainedObject(new PropertyNode(ConditionElement.a_member, "Any"));
           }
        }
      }
    
      
      node.addContainer(memberCondition);
    }
    else if (getType()==ConditionElement.VALUE){
      boolean value1Set=false;
      ObjectNode valueCondition =new ObjectNode(ConditionElement.a_valueCondition);
    
      if(m_Data instanceof Vector) {
          valueCondition.addProperty(ConditionElement.a_defaultValue,false);
          // 0 for Double values, 1 for Date values
          int valType=0;
       // Elements are classified by class alone. A String matching an operator symbol becomes op,
       // and any other String becomes the measure. The first Double or Date becomes value1 and a
       // second one becomes value2.
       for(int i=0; i< ((Vector)m_Data).size(); i++)
       {
        Object obj= ((Vector)m_Data).elementAt(i);
        if(obj instanceof String)
        {
        String s=(String)obj;
        if (s.equals("=")) {
              valueCondition.addProperty(a_operator,eq);
             }
          else  if (s.equals("<")) {
              valueCondition.addProperty(a_operator,lt);
             }
          else  if (s.equals("<=")) {
              valueCondition.addProperty(a_operator,le);
             }
          else  if (s.equals(">")) {
              valueCondition.addProperty(a_operator,gt);
             }
          else  if (s.equals(">=")) {
              valueCondition.addProperty(a_operator,ge);
             }

          else  if (s.equals("BT")) {
              valueCondition.addProperty(a_operator,bt);
             }
          else {     
              valueCondition.addProperty(a_measure,s);
          
         } 
        }
     else if(obj instanceof Double){
         if(!value1Set) {
           valueCondition.addProperty(a_value1,obj.toString());
           value1Set=true;
         }
         else {
          valueCondition.addProperty(a_value2,obj.toString());
         }
         // The last Double or Date seen decides the type attribute. A vector with no values at all
         // is written as "Double".
         valType=0;
       }
     else if (obj instanceof Date){
       if(!value1Set){
          valueCondition.addProperty(a_value1,obj.toString());
          value1Set=true;
       }
       else {
         valueCondition.addProperty(a_value2,obj.toString());
       }    
       valType=1;
    }
    }
    if(valType==0){
       valueCondition.addProperty(a_valueType,"Double");
      }
    else{// instanceof Date
       valueCondition.addProperty(a_valueType,"Date");
     }
   }
   else {
     // Non-Vector VALUE data, including null and the builtin-condition String, is written only as
     // default=true. setXML reads this back as null data.
     valueCondition.addProperty(a_defaultValue,true);
     }
    node.addProperty(valueCondition);
   }
    return node;
  }
  
  

  /**
   * Member name(s) or value condition data.
   */
  private Object m_Data; 

  
  /**
   * A new element starts selected and of type FIXED until a constructor or setXML changes it.
   */
  private boolean m_Selected =true;
  private int m_type = FIXED;
  

  private String m_Dim=null;

  private static final String MemSep=", ";
  private static final String DimSep=": ";
  private static final String ANY= "Any";

  /**
   * These are the XML operator codes. In memory the data holds the symbols ("=", "<", ...), and
   * only "BT" is the same in both forms.
   */
  private static final String eq= "EQ";
 private static final String le= "LE";
 private static final String lt= "LT";
 private static final String ge= "GE";
 private static final String gt= "GT";
 private static final String bt= "BT";
  
   /**
   * The name by which ConditionElement objects are identified in XML.
   * ("Cond")
   */
  public static final String NAME_CONDITION_ELEMENT= "Cond";

  /**
   * The name by which a Dimension Name attribute is identified in XML. 
   * ("dimName")
   */
  private static final String a_dimName= "dimName";

  /**
   * The name by which a condition selected attribute is identified in XML. Possible
   * values are "true" or "false" ("selected")
   */
  private static final String a_selected= "selected";

  /**
   * Container for a member condition ("MemCond")
   */
  private static final String a_memberCondition= "MemCond";

  /**
   * Container for a condition that varies across dimensions ("VariesCond")
   */
  private static final String a_variesCondition= "VariesCond";

  /**
   * Object by which to specify a value condition ("ValCond")
   */
  private static final String a_valueCondition= "ValCond";

  /**
   * Object by which to specify a member ("Mem")
   */
  private static final String a_member= "Mem";

  /**
   * Object by which to specify a dimension ("Dim")
   */
  private static final String a_dimension= "Dim";

  /**
   * Value that describes the condition referring to a value of a measure ("measure")
   */
  private static final String a_measure= "measure";

  /**
   * Value that describes the condition operator ("op")
   */
  private static final String a_operator= "op";

  /**
   * Value for the value condition ("value1")
   */
  private static final String a_value1= "value1";

  /**
   * Value for the value condition ("value2")
   */
  private static final String a_value2= "value2";

  
  /**
   * Value that describes the type of the conditional statement ("type")
   */
  private static final String a_valueType= "type";

  /**
   * Value that describes the type of the default statement (true or false)  ("default")
   */
  private static final String a_defaultValue= "default";
 
}
