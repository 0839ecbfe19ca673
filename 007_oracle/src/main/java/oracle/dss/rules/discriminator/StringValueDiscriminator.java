package oracle.dss.rules.discriminator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Matches the rule context's "STRING_VALUE" entry against a list of strings, using the operator
 * held by ValueDiscriminator. NAME_STR_VAL_DISC names the XML container, and a_stringValue names
 * each repeated string property in it.
 */
public class StringValueDiscriminator extends ValueDiscriminator
{
  public    static final String        NAME_STR_VAL_DISC = "StrValDisc";
  protected static final String        a_stringValue     = "StrVal";
  private Vector                       m_strings;

  /**
   * Construct a StringValueDiscriminator instance.
   */
  public StringValueDiscriminator() { }

  /**
   * Construct a StringValueDiscriminator instance.
   *
   * @params strings of discriminating values
   * @params relOperator relational operator to compare context w/disc.
   *
   * EQ - compare for value equality
   * LT - compare for less than context value
   * LE - compare for less than or equal to context value
   * GE - compare for greater than or equal to context value
   * GT - compare for greater than context value
   * NE - compare for value not equal
   */
  public StringValueDiscriminator(Vector strings, int relOperator)
  {
    super(relOperator);
    m_strings = strings;
  }

  /**
   * Construct a StringValueDiscriminator instance.
   *
   * @params str discriminating value
   * @params relOperator relational operator to compare context w/disc.
   *
   * EQ - compare for value equality
   * LT - compare for less than context value
   * LE - compare for less than or equal to context value
   * GE - compare for greater than or equal to context value
   * GT - compare for greater than context value
   * NE - compare for value not equal
   */
  public StringValueDiscriminator(String str, int relOperator)
  {
    super(relOperator);
    m_strings = new Vector();
    m_strings.addElement(str);
  }

  /**
   * Create a clone of this Discriminator.
   *
   * @return this discriminators clone
   */
  public Object clone()
  {
    // The clone is given the same Vector object, so a change to the list through either
    // discriminator is seen by both.
    return new StringValueDiscriminator(m_strings, m_relOperator);
  }

  public void setString(String str)
  {
    // A null argument leaves the current list in place and does not clear it.
    if (str != null)
    {
      m_strings = new Vector();
      m_strings.addElement(str);
    }
  }

  public void setStrings(Vector strings)
  {
    m_strings = strings;
  }

  public Vector getStrings()
  {
    return m_strings;
  }

  public String getString()
  {
    // Only the first entry is returned. An empty Vector makes elementAt(0) throw
    // ArrayIndexOutOfBoundsException.
    if (m_strings != null)
      return (String)m_strings.elementAt(0);

    return null;
  }

  //
  // Implementation of Discriminator
  //

  public boolean applies(RuleContext context)
  {
    int i;

    String contextValue = (String)context.get("STRING_VALUE");
    // Two nulls count as a match. A null on only one side never matches, whatever the operator.
    if (contextValue == null && m_strings == null)
      return true;
    if (contextValue == null || m_strings == null)
      return false;

    // With an empty list no loop body runs, so NE and all ordering cases return true and EQ
    // returns false.
    switch (m_relOperator)
    {
    // Null entries are skipped here and in EQ, so a list of only nulls makes NE true and EQ false.
    case NE:
      // this is the only case where all discriminator strings have to be *different*
      for (i = 0;i<m_strings.size();i++)
        if (m_strings.elementAt(i) != null && contextValue.equals(m_strings.elementAt(i).toString()))
          return false;
      return true;
    // Ordering uses case-sensitive String.compareTo, and the context must satisfy it against every
    // entry. A null entry fails the test. Example: "apple" with LT against {"banana", "cherry"} is
    // true, because "apple" sorts below both.
    case LT:
      // all discriminator strings have to be comparably *greater*...
      for (i = 0;i<m_strings.size();i++)
        if (m_strings.elementAt(i) == null || contextValue.compareTo(m_strings.elementAt(i).toString()) >= 0)
          return false;
      return true;
    case LE:
      // all discriminator strings have to be comparably *greater or equal*...
      for (i = 0;i<m_strings.size();i++)
        if (m_strings.elementAt(i) == null || contextValue.compareTo(m_strings.elementAt(i).toString()) > 0)
          return false;
      return true;
    case GT:
      // all discriminator strings have to be comparably *less*...
      for (i = 0;i<m_strings.size();i++)
        if (m_strings.elementAt(i) == null || contextValue.compareTo(m_strings.elementAt(i).toString()) <= 0)
          return false;
      return true;
    case GE:
      // all discriminator strings have to be comparably *less or equal*...
      for (i = 0;i<m_strings.size();i++)
        if (m_strings.elementAt(i) == null || contextValue.compareTo(m_strings.elementAt(i).toString()) < 0)
          return false;
      return true;
    // Any operator code outside the cases above is treated as equality. It matches if any non-null
    // entry equals the context value.
    case EQ:
    default:
      // we have a value that is equal to one of the discriminator strings...
      for (i = 0;i<m_strings.size();i++)
        if (m_strings.elementAt(i) != null && contextValue.equals(m_strings.elementAt(i).toString()))
          return true;
      return false;
    }
  }

  /**
   * Test equality of this with another object.
   *
   * @return true if equal
   */
  public boolean equals(Object o)
  {
    // The lists must match element by element, in order. A null list on either side makes the two
    // discriminators unequal.
    if (o instanceof StringValueDiscriminator == false)
      return false;

    StringValueDiscriminator nvd = (StringValueDiscriminator)o;
    if (getRelOperator() != nvd.getRelOperator())
      return false;

    Vector nStrings = nvd.getStrings();
    if (nStrings == null || m_strings == null || nStrings.size() != m_strings.size())
      return false;

    // equals is called on the other object's element, so a null there is unequal even when this
    // side also holds null.
    for (int i = 0; i < m_strings.size(); i++)
      if (nStrings.elementAt(i) == null || !nStrings.elementAt(i).equals(m_strings.elementAt(i)))
        return false;

    return true;
  }

  //
  // Implementation of DiscriminatorXML
  //

  /**
   * Methods to get/from XML state...
   *
   * @param objectNode The XML object we were set from...
   * @param ctc Converts component IDs
   * @see ComponentTypeConverter
   */
  public boolean setXML(ObjectNode objectNode, ComponentTypeConverter ctc, String defVersion,int errHandling)
  {
    // The node is the one getXML made, or one that holds it, as a rule or a composite passes.
    // Without either nothing changes and true is still returned. Otherwise the list is replaced,
    // and it is empty if the node has no string properties.
    BaseObjectNode svNode = NAME_STR_VAL_DISC.equals(objectNode.getName()) ? objectNode : objectNode.getContainer(NAME_STR_VAL_DISC);
    if (svNode != null)
    {
      PropertyNode pNode = svNode.getProperty(a_relOperator);
      if (pNode != null)
      {
        String tmp = pNode.getValueAsString();
        // convertRelOperatorToInt maps unrecognised operator text to EQ.
        setRelOperator(convertRelOperatorToInt(tmp));
      }

      m_strings = new Vector();
      Enumeration props = svNode.getPropertyNodes(a_stringValue);
      if (props != null)
      {
        while (props.hasMoreElements())
        {
          pNode = (PropertyNode)props.nextElement();
          m_strings.addElement(pNode.getValueAsString());
        }
      }
    }

    return true;
  }

  public ObjectNode getXML(boolean isArchiving, ComponentTypeConverter ct, boolean includeVersion)
  {
    ObjectNode l_xmlNode = new ObjectNode(NAME_STR_VAL_DISC);

    boolean nodesExist = false;

    // relOp is always written, but strings are written only for a non-empty list. Entries are cast
    // to String here, while applies accepts any object through toString().
    l_xmlNode.addProperty(a_relOperator,convertRelOperatorToString(this.getRelOperator()));

    if (m_strings != null && m_strings.size() > 0)
    {
      for (int i=0;i<m_strings.size();i++)
      {
        l_xmlNode.addProperty(a_stringValue,(String)m_strings.elementAt(i),false);
      }
    }

    return l_xmlNode;
  }
}
