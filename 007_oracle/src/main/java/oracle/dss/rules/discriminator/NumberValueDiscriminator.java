package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Compares the context's "NUMBER_VALUE" as a double against a fixed number.
 */
public class NumberValueDiscriminator extends ValueDiscriminator {
    /**
     * Defaults to 0.0 when no number is given.
     */
    private double m_number;

    public static final String NAME_NUM_VAL_DISC = "NumValDisc";

    protected static final String a_number = "num";

    public NumberValueDiscriminator() {
    }

    public NumberValueDiscriminator(double number, int relationalOperator) {
        super(relationalOperator);
        m_number = number;
    }

    @Override
    public Object clone() {
        return new NumberValueDiscriminator(m_number, m_relOperator);
    }

    public void setNumber(double d) {
        m_number = d;
    }

    public double getNumber() {
        return m_number;
    }

    @Override
    public boolean applies(RuleContext context) {
        // Any Number subclass is accepted and widened to double, so a long beyond 2^53 may lose
        // precision before comparing.
        Number contextNumber = (Number) context.get("NUMBER_VALUE");
        if (contextNumber == null)
            return false;

        double value = contextNumber.doubleValue();
        // 0 equals, 5 not equals, 1 less than, 2 less or equal, 3 greater than, 4 greater or equal
        switch (m_relOperator) {
            case 0:
                return value == m_number;
            case 5:
                return value != m_number;
            case 1:
                return value < m_number;
            case 2:
                return value <= m_number;
            case 3:
                return value > m_number;
            case 4:
                return value >= m_number;
            // Unknown operator codes behave as equals.
            default:
                return value == m_number;
        }
    }

    @Override
    public boolean equals(Object o) {
        // must be instance of this class
        if (!(o instanceof NumberValueDiscriminator)) {
            return false;
        }

        // check relational operator, and number
        NumberValueDiscriminator nvd = (NumberValueDiscriminator)o;
        // Uses primitive ==, so a NaN number never equals itself and 0.0 equals -0.0.
        return (getNumber() == nvd.getNumber()) && (getRelOperator() == nvd.getRelOperator());
    }

    /**
     * Set object properties from XML.
     * 
     * @param node object node
     * @param converter component type converter ( for component types )
     * @param version internal version
     * @param reset do attributes or elements exist in the XML that have
     *            been removed from the object?
     * @return true if successful.
     */
    @Override
    public boolean setXML(ObjectNode node, ComponentTypeConverter converter, String version, int reset) {
        PropertyNode pNode = node.getProperty("relOp");

        if (null != pNode) {
            String tmp = pNode.getValueAsString();
            setRelOperator(convertRelOperatorToInt(tmp));
        }

        pNode = node.getProperty(a_number);

        // A missing "num" element keeps the current value, 0.0 for a new instance.
        if (null != pNode) {
            setNumber(pNode.getValueAsDouble());
        }

        return true;
    }

    /**
     * Get object properties as XML.
     * 
     * @param allProperties flag ( true ) to return defaulted properties
     * @param converter component type converter ( for component types )
     * @param emptyElement create new empty element, or are we adding to an existing element
     * @return XML node which represents this object
     */
    @Override
    public ObjectNode getXML(boolean allProperties, ComponentTypeConverter converter, boolean emptyElement) {
        ObjectNode node = new ObjectNode(NAME_NUM_VAL_DISC);

        node.addProperty("relOp", convertRelOperatorToString(getRelOperator()));

        node.addProperty(a_number, m_number);

        return node;
    }
}
