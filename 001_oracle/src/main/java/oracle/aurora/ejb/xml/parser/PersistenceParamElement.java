/*
 * Wraps one persistence-param attribute value; accept reads it and calls the visitor only when the
 * attribute is present, so a missing value is skipped without error.
 */
package oracle.aurora.ejb.xml.parser;

import java.io.PrintStream;

public class PersistenceParamElement extends EjbXMLElement
{
  String param;

  public PersistenceParamElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    param = getAttribute("persistence-param");
    if(param != null)
      v.visitPersistenceParamElement(this);
  }

  public short getEjbNodeType()
  {
    return PERSISTENCE_PARAM_ELEMENT;
  }

  public String getParam()
  {
    return param;
  }

  public void printToStream(PrintStream ps)
  {
    ps.println("param = " + param);
  }

}
