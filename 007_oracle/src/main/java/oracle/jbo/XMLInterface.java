package oracle.jbo;

import com.sun.java.util.collections.HashMap;

import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Rows and row sets that write themselves to XML and read changes back from it.
 */
public interface XMLInterface
{
  /** Row states. */
  byte STATUS_NEW = 0;
  /**
   * Row states are plain byte values from 0 to 4; each must stay distinct.
   */
  byte STATUS_UNMODIFIED = 1;
  byte STATUS_MODIFIED = 2;
  byte STATUS_DELETED = 3;
  byte STATUS_DEAD = 4;

  Node writeXML(long options, HashMap attrValues);

  Node writeXML(long options, HashMap attrValues, XSLStylesheet stylesheet);

  Node writeXML(int depthCount, long options);

  Node writeXML(int depthCount, long options, XSLStylesheet stylesheet);

  void readXML(Element node, int depthCount);

  void readXML(Element node, int depthCount, XSLStylesheet stylesheet);
}
