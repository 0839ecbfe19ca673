package oracle.dss.util.xml;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * The CommonHelper class defines useful methods for XML serialization used by multiple objects.
 * <p>
 */
public class CommonHelper
{
  /**
   * Reads a Color object from the ObjectNode object.
   * @param node The node used to read from.
   * @return The Color object read.
   */
  public static Color readColor(ObjectNode node)
  {
    // A reference node points at an object already read in this scope, so the registered instance
    // is returned instead of building a second copy; an ID with no entry gives null.
    if (node.isReference())
    {
      try
      {
        return (Color)node.getReference();
      }
      catch (NoSuchObjectException nsoe)
      {
        return null;
      }
    }

    Color _color = null;
    // If "rgb" is absent the color stays null and nothing is registered.
    try
    {
      int _rgb = node.getPropertyValueAsInteger("rgb");
      _color = new Color(_rgb);
    }
    catch (NoSuchPropertyException nspe)
    {
    }

    // Registering under this node's ID lets later nodes whose idref equals it resolve to this same
    // instance.
    if (_color != null)
      node.registerObject(_color);
    return _color;
  }

  /**
   * Writes a Color object to the ObjectNode object.
   * @param node The ObjectNode object to write to.
   * @param color The Color object to write to node.
   */
  public static void writeColor(ObjectNode node, Color color)
  {
    if (color != null)
    {
      if (node == null)
        node = new ObjectNode(color.getClass().getName());

      node.addProperty("rgb", color.getRGB());
    }
  }

  /**
   * Reads a Font object from the ObjectNode object.
   * @param node The ObjectNode object to read from.
   * @return The Font object read.
   */
  public static Font readFont(ObjectNode node)
  {
    if (node.isReference())
    {
      try
      {
        return (Font)node.getReference();
      }
      catch (NoSuchObjectException nsoe)
      {
        return null;
      }
    }

    Font _font = null;
    // All three properties must be present; if one is missing, the font stays null and is not
    // registered.
    try
    {
      String _name = node.getPropertyValueAsString("name");
      int _style = node.getPropertyValueAsInteger("style");
      int _size = node.getPropertyValueAsInteger("size");
      _font = new Font(_name, _style, _size);
    }
    catch (NoSuchPropertyException nspe)
    {
    }

    if (_font != null)
      node.registerObject(_font);
    return _font;
  }

  /**
   * Writes a Font object to the ObjectNode object.
   * @param node The ObjectNode object to write to.
   * @param font The Font object to write to node.
   */
  public static void writeFont(ObjectNode node, Font font)
  {
    if (font != null)
    {
      if (node == null)
        node = new ObjectNode(font.getClass().getName());

      // These names must match the ones readFont looks up.
      node.addProperty("name", font.getName());
      node.addProperty("style", font.getStyle());
      node.addProperty("size", font.getSize());
    }
  }

  /**
   * Reads a Rectangle object from the ObjectNode object.
   * @param node The ObjectNode object to read from.
   * @return The Rectangle object read.
   */
  public static Rectangle readRectangle(ObjectNode node)
  {
    if (node.isReference())
    {
      try
      {
        return (Rectangle)node.getReference();
      }
      catch (NoSuchObjectException nsoe)
      {
        return null;
      }
    }

    Rectangle _rect = null;
    // Any of the four properties missing leaves the rectangle null.
    try
    {
      int _x = node.getPropertyValueAsInteger("x");
      int _y = node.getPropertyValueAsInteger("y");
      int _width = node.getPropertyValueAsInteger("width");
      int _height = node.getPropertyValueAsInteger("height");
      _rect = new Rectangle(_x, _y, _width, _height);
    }
    catch (NoSuchPropertyException nspe)
    {
    }

    if (_rect != null)
      node.registerObject(_rect);
    return _rect;
  }

  /**
   * Writes a Rectangle object to the ObjectNode object.
   * @param node The ObjectNode object to write to.
   * @param rect The Rectangle to write.
   */
  public static void writeRectangle(ObjectNode node, Rectangle rect)
  {
    if (rect != null)
    {
      if (node == null)
        node = new ObjectNode(rect.getClass().getName());

      // Property names mirror those read back in readRectangle.
      node.addProperty("x", rect.getLocation().x);
      node.addProperty("y", rect.getLocation().y);
      node.addProperty("width", rect.getSize().width);
      node.addProperty("height", rect.getSize().height);
    }
  }

  /**
   * Reads a Vector of strings from the ObjectNode object.
   * @param node The ObjectNode object used to read from.
   * @return The Vector read.
   */
  public static Vector readStringVector(ObjectNode node)
  {
    if (node.isReference())
    {
      try
      {
        return (Vector)node.getReference();
      }
      catch (NoSuchObjectException nsoe)
      {
        return null;
      }
    }

    // Unlike the other readers, this returns an empty vector rather than null when "size" is
    // missing, and registers it either way. If an element is missing, the loop stops and the
    // elements read so far are kept.
    Vector _vector = new Vector();
    try
    {
      int _size = node.getPropertyValueAsInteger("size");

      for (int i = 0; i < _size; i++)
        _vector.addElement(node.getPropertyValueAsString("element_" + i));
    }
    catch (NoSuchPropertyException nspe)
    {
    }

    node.registerObject(_vector);
    return _vector;
  }

  /**
   * Writes a Vector object of strings to the ObjectNode.
   * @param node The ObjectNode object used to write to.
   * @param vec The Vector object of strings to write to node.
   */
  public static void writeStringVector(ObjectNode node, Vector vec)
  {
    if (vec == null)
      return;

    if (node == null)
      node = new ObjectNode("StringVector");

    // "size" is written first because readStringVector uses it as its loop bound; e.g. a two-item
    // vector gives size=2, element_0, element_1.
    node.addProperty("size", vec.size());

    // Each element is cast to String, so a non-String element throws ClassCastException.
    for (int i = 0; i < vec.size(); i++)
      node.addProperty("element_" + i, (String)vec.elementAt(i));
  }
}
