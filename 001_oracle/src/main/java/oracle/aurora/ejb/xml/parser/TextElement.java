package oracle.aurora.ejb.xml.parser;

/**
 * An element that only holds text, such as ejb-name or description. Its text is kept as an
 * attribute named after its tag; accept copies it to the parent element under the same name.
 */
public class TextElement extends EjbXMLElement
{
  public TextElement(String name)
  {
    super(name);
  }

  public void accept(Visitor v) throws Exception
  {
    // Copying the text to the parent is left to visitTextElement; this element reads nothing
    // itself.
    v.visitTextElement(this);
  }

  public short getEjbNodeType()
  {
    return TEXT_ELEMENT;
  }
}
