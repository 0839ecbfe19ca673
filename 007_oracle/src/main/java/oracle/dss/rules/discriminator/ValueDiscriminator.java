/*
 * Holds the relational operator for a subclass that tests a rule context against stored values,
 * and converts it to and from the short codes written as the "relOp" XML property. Subclasses
 * supply clone, applies, setXML and getXML, reading the code through convertRelOperatorToInt and
 * setRelOperator and writing it with convertRelOperatorToString.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;

public abstract class ValueDiscriminator implements DiscriminatorXML
{
  // relational operators
  protected int m_relOperator = EQ;
  /**
   * The codes form the contiguous range 0 to 5 that setRelOperator checks between EQ and NE.
   */
  public    static final int    EQ = 0;
  public    static final int    LT = 1;
  public    static final int    LE = 2;
  public    static final int    GT = 3;
  public    static final int    GE = 4;
  public    static final int    NE = 5;

  protected static final String a_relOperator="relOp";


  protected static final String eq = "EQ";
  protected static final String le = "LE";
  protected static final String lt = "LT";
  protected static final String ge = "GE";
  protected static final String gt = "GT";
  protected static final String ne = "NE";


  public ValueDiscriminator() { }

  public ValueDiscriminator(int relOperator)
  {
    // Unlike setRelOperator, this stores the code without a range check.
    m_relOperator = relOperator;
  }

  public abstract Object clone();

  public int getRelOperator()
  {
    return m_relOperator;
  }

  public void setRelOperator(int relOperator)
  {
    // An out-of-range code such as 6 is ignored and the previous operator stays.
    if (relOperator < EQ || relOperator > NE) return;
    m_relOperator = relOperator;
  }

  protected int convertRelOperatorToInt(String relOp)
  {
    // relOp must not be null, and matching is case-sensitive, so "eq" falls through to EQ.
    if (relOp.equals(eq)) return EQ;
    if (relOp.equals(lt)) return LT;
    if (relOp.equals(le)) return LE;
    if (relOp.equals(gt)) return GT;
    if (relOp.equals(ge)) return GE;
    if (relOp.equals(ne)) return NE;

    return EQ;
  }

  protected String convertRelOperatorToString(int relOp)
  {
    // A code outside 0 to 5 is written as "EQ", so it reads back as EQ.
    String str = eq;

    switch(relOp)
    {
    case EQ: str = eq; break;
    case LT: str = lt; break;
    case LE: str = le; break;
    case GT: str = gt; break;
    case GE: str = ge; break;
    case NE: str = ne; break;
    }

    return str;
  }

  //
  // Implementation of DiscriminatorXML
  //

  /**
   * Methods to set/get XML state...
   *
   * @param xmlNode The XML object we were set from...
   * @param ctc Converts component IDs
   * @see ComponentTypeConverter
   */
  public abstract boolean setXML(ObjectNode xmlNode, ComponentTypeConverter ctc, String defVersion,int errHandling);

  public abstract ObjectNode getXML(boolean isArchiving, ComponentTypeConverter ct, boolean includeVersion);

  //
  // Implementation of Discriminator
  //
  public abstract boolean applies(RuleContext context);
}
