package oracle.jbo.mom.xml;

import oracle.jbo.mom.DefinitionManager;

/**
 * Names the DTD that definition files are read against.
 */
public class DTDVersion
{
  /** The latest DTD, a resource beside DefXMLParser. */
  public static final String LATEST_DTD = "/oracle/jbo/mom/xml/jbo.dtd";

  /**
   * The manager is not consulted: every manager gets the same latest DTD.
   */
  public static String getLatestDTDFullName(DefinitionManager mgr)
  {
    return LATEST_DTD;
  }
}
