package oracle.dss.util.xml;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.persistence.ObjectScope;

import org.w3c.dom.Node;

/**
 *
 * <P>BaseNode is the base DOM node class. The ObjectNodes subclass BaseNode. 
 * This class should not be used by the product.  It provides a framework for the DOM.
 *
 */
public abstract class BaseNode implements Serializable {

    /**
     *Output no formatting.
     */
    public final static int NONE = 0;
    /**
     *Use newlines to format output.
     */
    public final static int NEWLINE = 1;
    /**
     *Use indentation and newlines to format output.
     */
    public final static int FULL = 2;

    /**
     *System newline characters.
     */
    public final static String NEW_LINE = System.getProperty("line.separator");
    /**
     *String indent value for each of level tag.
     */
    public final static String INDENT = "    ";
    /**
     *String symbol.
     */
    public final static String LT_STR = "&#60;";
    /**
     *String symbol.
     */
    public final static String GT_STR = "&#62;";
    /**
     *String symbol.
     */
    public final static String AMP_STR = "&#38;";
    /**
     *String symbol.
     */
    public static final String APOS_STR = "&#39;";
    /**
     *String symbol.
     */
    public static final String QUOT_STR = "&#34;";
    /**
     *String symbol.
     */
    public final static String SPACE_STR = " ";
    /**
     *String symbol value.
     */
    public static final int LT      = '<';
    /**
     *String symbol value.
     */
    public static final int GT      = '>';
    /**
     *String symbol value.
     */
    public static final int AMP     = '&';
    /**
     *String symbol value.
     */
    public static final int APOS    = '\'';
    /**
     *String symbol value.
     */
  public static final int QUOT    = '\"';

  public static final int SPACE_CHAR = ' ';

    /**
     *Position in buffer of last text.
     */
    protected int m_currentPos;
    /**
     *Base DOMNode associated with this object.
     */
    protected Node m_node;

    /**
     *Name of top level XML element.
     */
    protected String m_name;
    /**
     * value of scope of node.
     */
    protected ObjectScope m_scope;
  /**
   * internal representation of xml.
   */
  protected StringBuffer m_buffer;
    // the nodes we add at the tag level
    /**
     *List of direct children of this element.
     */
    protected Vector m_nodes = new Vector(10, 10);

  protected final boolean use_dom = false;

  public static final String NULL_VAL = "NULL";

    /**
     *Internal use only.
     */
    BaseNode(ObjectScope scope, Node node) {
        // Wraps an existing DOM node; m_buffer stays null here, so toString falls back to
        // Object.toString.
        m_scope = scope;
        m_node = node;
    }

    /**
     *Name of element represented by the object node - won't be null.
     */
    public BaseNode(String name) {
        // Builder mode: output is assembled as text in m_buffer rather than in a DOM.
        m_name = name;
        m_buffer = new StringBuffer();
    }

    /**
     *Name of top level element.
     */
    public String getName() {
        return m_name;
    }
  /**
   * Returns the underlying implementation object.
   * @return Object
   */
  public Object getImplObject() {
    return m_node;
  }

    /**
     *This method is for internal use only - don't publish.  Returns the underlying DOMNode.
     */
    Node getDOMElement() {
        return m_node;
    }

    /**
     *This method is for internal use only - don't publish.  Returns the scope of the object node.
     */
    ObjectScope getScope() {
        return m_scope;
    }

    /**
     *Complete all children of this node.
     */
    void finishAll(String indent,
                   int mode) {
      // Writes the queued children into m_buffer before this node's closing tag, each on a new
      // line in NEWLINE or FULL mode. With FULL and indent "", children get four spaces and
      // grandchildren eight. Each call inserts the children again, so a second call would
      // duplicate them.
      String _indent = null;
      String _newline = null;

        if (mode == BaseNode.NEWLINE) {
            _indent = "";
            _newline = BaseNode.NEW_LINE;
        } else if (mode == BaseNode.FULL) {
            _indent = BaseNode.INDENT;
            _newline = BaseNode.NEW_LINE;
        }else {
            _indent=""; // no white space
            _newline="";
        }

      Enumeration _enum = m_nodes.elements();


      while (_enum.hasMoreElements()) {
        Object _obj = _enum.nextElement();

        // A child is finished first, so its own text already holds its children when it is
        // inserted here.
        if (_obj instanceof BaseNode) {
          ((BaseNode) _obj).finishAll((indent + _indent), mode);
        }

        String _value = _obj.toString();
        String _xml = _newline + indent + _indent + _value;

        // Inserting at m_currentPos and then advancing keeps the children in the order they were
        // added.
        m_buffer.insert(m_currentPos, _xml);
        m_currentPos += _xml.length();
      }

      // After the children, m_currentPos sits on the '<' of the closing tag; this puts that tag on
      // its own line at this node's indent.
      if ( (m_buffer.charAt(m_currentPos + 1) != '>') && (m_nodes.size() > 0)) {
        m_buffer.insert(m_currentPos, _newline + indent);
      }
  }

    /**
       *This method is for internal use only - don't publish.
       *Replaces &amp;, ', ", &lt; and &gt; with numeric character references.
     * @param inStr
     * @return
    */
   public static String createEscapes(String inStr) {
     // inStr must not be null. Each character is checked once and the output is never rescanned,
     // so the references just added are not escaped again. Example: a<b&" becomes
     // a&#60;b&#38;&#34;.
     int ch = 0;
     int strLen = inStr.length();
     // The capacity is only headroom; each escaped character grows by four.
     StringBuffer buffer = new StringBuffer(strLen+255);
     for (int i = 0; i < strLen; ++i) {
         ch = inStr.charAt(i);
         switch(ch) {
           case BaseNode.AMP: // &
           {
             buffer.append(BaseNode.AMP_STR);
             break;
           }
           case BaseNode.APOS: // '
           {
             buffer.append(BaseNode.APOS_STR);
             break;
           }
           case BaseNode.QUOT: // "
           {
             buffer.append(BaseNode.QUOT_STR);
             break;
           }
           case BaseNode.LT: // <
           {
             buffer.append(BaseNode.LT_STR);
             break;
           }
           case BaseNode.GT: // >
           {
             buffer.append(BaseNode.GT_STR);
             break;
           }
           default:
           {
             buffer.append((char)ch);
             break;
           }
         }
     }

      return buffer.toString();
   }


   /**
    * Escapes an element value as createEscapes does attribute values, so that it is read back as
    * it was. A null value is kept as null.
    */
   String createCDATA(String inStr) {
     return inStr == null ? null : createEscapes(inStr);
   }

   public String toString() {
     if (m_buffer != null)
       return m_buffer.toString();
     return super.toString();
   }


}
