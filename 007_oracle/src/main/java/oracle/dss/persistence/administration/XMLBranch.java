/*
 * Writes an XML element tree to a Writer while the tree is being built, rather than building it
 * first and serializing later. open writes the start tag with its escaped attributes. addChild
 * records the child, sets its parent and opens it at once, so the child's output follows whatever
 * the parent has already written. setData writes CDATA at the current position. close first closes
 * every child in turn, down to the deepest level, and then writes the end tag. A mute branch keeps
 * its children, attributes and data but writes nothing.
 */
package oracle.dss.persistence.administration;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.util.xml.BaseNode;

/**
 * An XML element that writes itself to a Writer as it is opened, filled and
 * closed. A mute branch (created without a Writer) writes nothing.
 * XMLBranch only writes XML; it cannot be used to parse a document.
 */
public class XMLBranch
{
  /**
   * Created on the first setAttribute call; while no attribute has been set it stays null, and
   * getAttributes returns null.
   */
  Hashtable m_attrs = null;
  XMLBranch m_child = null;
  XMLBranch m_parent = null;
  /**
   * Holds children in the order they were added; open, addChild and close all work through this
   * list.
   */
  Vector m_children = new Vector(1, 5);
  String m_elementName;
  /**
   * Replaced by setData and appended to by addData; it holds the text only and never feeds the
   * written output.
   */
  String m_data = "";
  Writer m_out;
  /**
   * When true, print and println skip every write, but the tree and the data are still kept.
   */
  boolean m_mute = true;
  
  /**
   * Every println ends with the platform line separator, so the line endings in the output depend
   * on the platform it runs on.
   */
  static final String s_nl = System.getProperty("line.separator");

  
  
  /**
   * Create a quiet XMLBranch
   */
  public XMLBranch(String name)
  {
    m_elementName = name;
    m_mute = true;
  }
  
  
  
  /**
   * Create an XMLBranch
   */
  public XMLBranch(String name, Writer out)
  {
    m_elementName = name;
    m_out = out;
    m_mute = false;
  }
  
  
  
  public boolean isMute()
  {
    return m_mute;
  }
  
  
  
  public static XMLBranch getInstance(String element)
  {
    return new XMLBranch(element);
  }
  
  
  
  public static XMLBranch getInstance(String element, Writer out)
  {
    return new XMLBranch(element, out);
  }
  
  
  
  /**
   * This only reaches the output if it is called before open or addChild writes the start tag;
   * setting the same name again replaces the earlier value.
   */
  public void setAttribute(String name, String value)
  {
    if (m_attrs == null)
      m_attrs = new Hashtable(5);
    m_attrs.put(name, value);
  }
  
  
  
  /**
   * test driver
   */
  public static void main(String[] args)
  {
    Writer os = null;
    if (args.length == 0)
    {
      try
      {
        os = new OutputStreamWriter(System.out, "UTF8");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      try
      {
        os = new OutputStreamWriter(new FileOutputStream(args[0]), "UTF8");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    XMLBranch root = XMLBranch.getInstance("PXIF", os);
    root.setAttribute("Version", "1.0");
    root.open();
    XMLBranch child = XMLBranch.getInstance("FOLDER", os);
    XMLBranch agent1 = XMLBranch.getInstance("STATEAGENT", os);
    agent1.setAttribute("Type", "Graph");
    agent1.setAttribute("Modified_By", "Tester");
    XMLBranch agent2 = XMLBranch.getInstance("STATEAGENT", os);
    XMLBranch agent3 = XMLBranch.getInstance("STATEAGENT", os);
    root.addChild(child);
    child.addChild(agent1);
    agent1.setData("Graphtype = 1");
    agent1.addChild(agent2);
    agent2.setData("rotate  XY");
    agent2.addChild(agent3);
    agent3.setData("lmt prod to all");
    // This closes agent3 and writes its end tag; the next line opens it again with a new start
    // tag, so agent3 appears twice in the output.
    agent2.removeAllChildren();
    agent2.addChild(agent3);   // add again under agent2
    agent3.setData("lmt geog to all");
    // Closing the root writes the end tags of every open descendant, innermost first, and then the
    // end tag of PXIF.
    root.close();
    try { os.flush(); } catch (IOException e) { e.printStackTrace(); }
  }
  
  
  
  /**
   * The child's start tag is written during this call, so its attributes must already be set;
   * setParent only overwrites m_parent, so any previous parent's list still holds the child.
   */
  public void addChild(XMLBranch child)
  {
    m_children.addElement(child);
    child.setParent(this);
    child.open();
  }
  
  
  
  /**
   * The child is closed before it is removed, so its end tag, and those of its own children, are
   * written first.
   */
  public void removeChild(XMLBranch child)
  {
    child.close();
    m_children.removeElement(child);
  }

  
  
  /**
   * Each loop takes the first child and closes it, which recurses through that child's subtree,
   * before removing it, so the end tags come out in nesting order.
   */
  public void removeAllChildren()
  {
    XMLBranch child;
    while (!m_children.isEmpty())
    {
      child = (XMLBranch)m_children.firstElement();
      child.close();
      m_children.removeElement(child);
    }    
  }
  
  
  
  /**
   * For example, FOLDER with no attributes writes "<FOLDER>" and a line separator; the attributes
   * come in Hashtable order, not insertion order, and write errors are printed rather than thrown.
   */
  public void open()
  {
    try
    {
      print("<" + m_elementName); 
      if (m_attrs != null)
      {
        String key, value;
        Enumeration en = m_attrs.keys();
        while (en.hasMoreElements())
        {
          key = (String)en.nextElement();
          value = (String)m_attrs.get(key);
          print(" " + BaseNode.createEscapes(key) + "=\"" +
            BaseNode.createEscapes(value) + "\"");
        }
      }
      println(">");
    }
    catch (Exception e)
    { 
      e.printStackTrace();
    }
  }
  
  
  
  /**
   * Removing the children before writing the end tag keeps the tags properly nested; the branch
   * stays in its own parent's list.
   */
  public void close()
  {
    try
    {
      removeAllChildren();
      println("</" + m_elementName + ">");
    }
    catch (Exception e)
    { 
      e.printStackTrace();
    }
  }
  
  
  
  public void setData(String data)
  {
    try
    {
      if (data == null)
        data = "";
      int startPos = 0;
      // split the data into several CDATA sections around each "]]>"
      int endPos = data.indexOf("]]>", startPos);
      while (endPos >= 0)
      {
        print("<![CDATA[");
        // For "a]]>b" this writes "<![CDATA[a]]]]>" and then "<![CDATA[>b]]>", so "]]>" is split
        // across two sections and the parser rejoins it as "a]]>b".
        print(data.substring(startPos, endPos + 2));
        println("]]>");
        startPos = endPos + 2;
        endPos = data.indexOf("]]>", startPos);
      }
      print("<![CDATA[");
      print(data.substring(startPos));
      println("]]>");
      // Set only after every write has succeeded, and it replaces any earlier data rather than
      // appending to it.
      m_data = data;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  
  
  public String getData()
  {
    return m_data;
  }
  
  
  
  public void setParent(XMLBranch newParent)
  {
    m_parent = newParent;
  }
  
  
  
  public XMLBranch getParent()
  {
    return m_parent;
  }
  

  
  public String getElementName()
  {
    return m_elementName;
  }
  
  
  
  private void print(String text)
    throws IOException
  {
    if (!m_mute)
      m_out.write(text);
  }
  
  
  
  private void println(String text)
    throws IOException
  {
    if (!m_mute)
    {
      m_out.write(text);
      m_out.write(s_nl);
    }
  }

  
  
  /**
   * for debugging
   */
  public void printAll()
  {
    printAll("");
  }
  
  
  
  /**
   * for debugging
   */
  public void printAll(String indent)
  {
    // Prints to System.out even for a mute branch, and each level of children adds two spaces to
    // the indent.
    System.out.println(indent + m_elementName);
    System.out.println(indent + "Attributes:");
    if (m_attrs != null)
    {
      String key, value;
      Enumeration en = m_attrs.keys();
      while (en.hasMoreElements())
      {
        key = (String)en.nextElement();
        value = (String)m_attrs.get(key);
        System.out.println(indent + "  " + key + "=\"" + value + "\"");
      }
    }
    System.out.println(indent + "Data:");
    if (m_data != null)
    {
      System.out.println(indent + "  " + m_data);
    }
    XMLBranch child;
    if (m_children != null)
    {
      Enumeration en = m_children.elements();
      while (en.hasMoreElements())
      {
        child = (XMLBranch)en.nextElement();
        child.printAll(indent + "  ");
      }
    }
  }
  
  
  
  public Hashtable getAttributes()
  {
    return m_attrs;
  }

  
  
  public Enumeration elements()
  {
    return this.elements(null);
  }

  
  
  /**
   * A null tag matches every child; otherwise the match is an exact, case-sensitive comparison
   * with the element name.
   */
  public Enumeration elements(String searchTag)
  {
    XMLBranch _branch;
    Vector  findBranches = new Vector(5, 5);
    
    Enumeration en = m_children.elements();
    while (en.hasMoreElements())
    {
      _branch = (XMLBranch)en.nextElement();
      if (((searchTag!= null) && ( _branch.getElementName().equals(searchTag)))|| 
          (searchTag == null))
        findBranches.addElement(_branch);
    }
    
    // The enumeration walks a new Vector, so later adds or removes on this branch do not change
    // it.
    return findBranches.elements();
  }
  
  
  
  public void resetData()
  {
    // clears the collected sub-XML data
    m_data = "";
  }

  
  
  /**
   * Only grows m_data; nothing is written to the Writer.
   */
  public void addData(String m_subXML)
  {
    m_data = (m_data + m_subXML);
  }

  
}
