/*
 * Holds a tree of ClientElement nodes that can be built from an XML file and written back out.
 * readXML parses the file with DOMParser. createElementTree then walks the DOM recursively and
 * copies each element's tag name, attributes and element children into a new ClientElement root;
 * text and other node types are dropped. writeXML hands the output to the root's _writeXML with an
 * empty starting string. main reads the file named by its first argument and writes the result to
 * the second.
 */
package oracle.jbo.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;

import oracle.jbo.JboException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ClientDocument implements Serializable
{
  static final long serialVersionUID = -1132199426017350583L;
  public ClientDocument()
  {
  }

  public ClientDocument(ClientElement e)
  {
    _root = e;
  }

  public ClientElement getRoot()
  {
    return _root;
  }

  public void writeXML(File file) throws IOException
  {
    FileOutputStream f = null;
    f = new FileOutputStream(file);
    OutputStreamWriter ow = new OutputStreamWriter(f);
    // A root is needed: on a document built with the no-argument constructor and never read, _root
    // is null and this throws NullPointerException.
    _root._writeXML(ow,"");
    ow.flush();
    // Closing the writer also closes the FileOutputStream beneath it.
    ow.close();
  }

  public void readXML(String fileName)
  {
    try
    {
      // The old root is discarded before the file is even opened.
      _root = new ClientElement();
      FileInputStream file = new FileInputStream(fileName);
      DOMParser parser = new DOMParser();
      try
      {
        parser.parse(file);
      }
      finally
      {
        // The stream is closed whether or not parsing succeeds.
        file.close();
      }
      XMLDocument doc = parser.getDocument();
      XMLElement el1 = (XMLElement)doc.getDocumentElement();
      createElementTree(el1, _root);
    }
    catch(IOException ioe)
    {
      // Errors are printed and then thrown, so callers do not go on with the empty or partial root.
      System.out.println("XML file does not exist");
      // Any IOException, not only a missing file, prints this message. Both branches wrap the
      // cause in JboException.
      throw new JboException(ioe);
    }
    catch(Exception e)
    {
      System.out.println("Error Processing the XML File :" + e.toString());
      e.printStackTrace();
      throw new JboException(e);
    }
  }

  private void createElementTree(XMLElement el, ClientElement nd) throws Exception
  {
    ClientElement newele;
    //Get tagName Info
    String name = el.getTagName();
    nd.setName(name);
    //Get Attributes Info
    NamedNodeMap nm = el.getAttributes();
    for(int j=0; j<nm.getLength();j++)
    {
      Node nm1 = nm.item(j);
      // Only attribute nodes are copied, by name and value.
      if(nm1.getNodeType() == Node.ATTRIBUTE_NODE)
      {
        nd.addAttribute(nm1.getNodeName(), nm1.getNodeValue());
      }
    }

    //Get child info
    NodeList list = el.getChildNodes();
    for(int j =0 ; j < list.getLength(); j++)
    {
      Node node = list.item(j);
      if(node.getNodeType() == Node.ELEMENT_NODE)
      {
        // Each child is added to its parent in DOM order, then filled by the recursive call.
        newele = new ClientElement();
        nd.addChild(newele);
        createElementTree((XMLElement)node, newele);
      }
    }
  }

  public static void main(String args[])
  {
    ClientDocument doc ;
    try
    {
      doc = new ClientDocument();
      // args[0] is the input path and args[1] the output path. A missing argument throws
      // ArrayIndexOutOfBoundsException, which the catch below reports as a writing error.
      doc.readXML(args[0]);
      doc.writeXML(new File(args[1]));
    }
    catch(Exception e)
    {
      System.out.println("Error in writing File");
      e.printStackTrace();
    }
  }
  private ClientElement _root;
}
