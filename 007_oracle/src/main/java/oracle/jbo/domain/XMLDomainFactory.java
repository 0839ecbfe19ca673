package oracle.jbo.domain;

import org.w3c.dom.Element;

/**
 * Makes a domain value of its XML element; a domain class gives one through a static
 * getXMLDomainFactory(Class) method.
 */
public interface XMLDomainFactory
{
  Object createDomainFromXMLElement(Element element);
}
