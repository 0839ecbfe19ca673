/*
 * Keeps a list of contents, each tagged with a MIME primary type and subtype, and turns it into an
 * XML document with a "MIME" root and one "Binary" node per content, or reads such a document back
 * into the list. For each content, a handler is looked up by the full "primary/sub" key, then by
 * the primary type alone, and it converts between the object and bytes. A text content with no
 * handler is stored as a string, and any other content with no handler is left out. Both the write
 * and the read overwrite m_primary and m_sub for each content, so afterwards they hold the types
 * of the last content, which getPersistableAttributes then reports.
 */
package oracle.dss.persistence.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIXMLException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.MIMENode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

public class MIMEPersistable implements Persistable
{
  private Hashtable m_primHandlers;
  private Hashtable m_handlers;
  private String m_primary;
  private String m_sub;
  private Vector m_objs=new Vector(10,10);

  /**
   * One shared DefaultContentHandler serves exactly image/gif and image/jpeg, and is the fallback
   * for any "image" or "file" primary type, so image/png resolves through m_primHandlers.
   */
  public MIMEPersistable() {
    m_handlers = new Hashtable(5,5.0f);
    m_primHandlers=new Hashtable(5,5.0f);

    DefaultContentHandler _handler = new DefaultContentHandler();
    m_handlers.put("image/gif",_handler);
    m_handlers.put("image/jpeg",_handler);

    m_primHandlers.put("image",_handler);
    m_primHandlers.put("file",_handler);

  }
  /**
   * Initialize the MIMEPersistable
   */
  public void initialize(Hashtable env) {
  }
  /**
   * Return the MIMEPersistable attributes
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs) {
    // The passed attrs is ignored and a new object is built. Its sub types are null until a
    // content has been set, written or read.
    PersistableAttributes _attrs = new PersistableAttributes();
    _attrs.setObjectType("MIME");
    _attrs.setCompSubType1(m_primary);
    _attrs.setCompSubType2(m_sub);
    return _attrs;
  }
  /**
   * Set the MIMEPersistable attributes
   */
  public void setPersistableAttributes(PersistableAttributes attrs) {
    // Only the two sub types are taken over, and the content list is left as it is.
    m_primary=attrs.getCompSubType1();
    m_sub=attrs.getCompSubType2();

  }
  /**
   * return the components
   */
  public AggregateInfo[] getPersistableComponents() {
    return null;
  }
  /*
   * Set the components
   */
  public void setPersistableComponents(AggregateInfo[] aggrs) {
  }
  /*
   * Return the XML as a string.
   */
  public String getXMLAsString() throws BIPersistenceException {
    ObjectNode _root = new ObjectNode("MIME");

    MIMEObj _mime;
    byte[] _bin;
    String _key;
    ContentHandler _handler;

    for (int i=0;i<m_objs.size();i++) {
      _mime = (MIMEObj)m_objs.elementAt(i);

      m_primary=_mime.getPrimaryType();
      m_sub=_mime.getSubtype();

      // For example "image/png" misses m_handlers, then the lookup of "image" in m_primHandlers
      // finds the default handler.
      _key = m_primary+"/"+m_sub;
      _handler = (ContentHandler)m_handlers.get(_key);

      if (_handler==null) {
        _handler = (ContentHandler)m_primHandlers.get(m_primary);
      }

      _bin=null;

      if (_handler!=null) {
        try {
          // The content's own compress flag is passed on, and the same flag is stored on the node
          // so the read can undo it.
          _bin=_handler.convertObjectToBinary(_mime.getObject(),_mime.isCompress());
        }
        catch (Exception e) {
          throw new BIPersistenceException(e.getMessage(),e);
        }
        MIMENode _node = new MIMENode("Binary",_bin,_mime.getPrimaryType(),_mime.getSubtype(),_mime.isCompress());
        _root.addProperty(_node);
      }
      else {
        // With no handler, only text is kept, and its object must be a String. Any other type
        // produces no node.
        if (m_primary.equals("text")) {
          MIMENode _node = new MIMENode("Binary",(String)_mime.getObject(),_mime.getPrimaryType(),_mime.getSubtype(),_mime.isCompress());
          _root.addProperty(_node);
        }
      }
    }

    try {
      XMLObjectWriter _writer = new XMLObjectWriter();
      _writer.setIndentEnabled(true);
      _writer.writeObjectNode( _root);
      return _writer.toString();
    }
    catch (BIXMLException xe) {
          throw new BIPersistenceException(xe.getMessage(),xe);
    }
  }
     /*
      * Set the XML as a string
      */
  public boolean setXMLAsString(String xml) throws BIPersistenceException {
    try {
      XMLObjectReader _reader = new XMLObjectReader(xml);
      ContainerNode _root = _reader.readContainerNode();
      // Every Binary node is read back, one content for each that getXMLAsString wrote.
      Enumeration _binaries = _root.getContainedObject("Binary");
      while (_binaries.hasMoreElements()) {
        ObjectNode _binary = (ObjectNode)_binaries.nextElement();
        MIMENode _mime = new MIMENode(_binary);
        m_primary=_mime.getPrimaryType();
        m_sub=_mime.getSubtype();

        byte[] _bin = _mime.getBinary();

        // The "Compressed" property written by the MIMENode is read back and handed to the handler
        // to reverse the conversion.
        boolean _compress = _mime.getPropertyValueAsBoolean("Compressed");

        String _key = m_primary+"/" + m_sub;
        ContentHandler _handler = (ContentHandler)m_handlers.get(_key);

        if (_handler == null) {
          _handler = (ContentHandler)m_primHandlers.get(m_primary);
        }

        Object _obj = null;
        if (_handler!=null) {
          try {
            _obj = _handler.convertBinaryToObject(_bin,_compress);
          }
          catch (Exception e) {
            throw new BIPersistenceException(e.getMessage(),e);
          }
        }
        else {
          if (m_primary.equals("text")) {
            _obj=_mime.getText();

          }
        }

        if (_obj!=null) {
          // Read contents are added after any already held, since the list is not cleared first,
          // so reading twice keeps both sets.
          m_objs.addElement(new MIMEObj(m_primary,m_sub,_obj,_compress));
        }
      }


      // Any failure, including a parse error from the reader, comes out as a
      // BIPersistenceException.
      return true;
    }
    catch (Exception e) {
      throw new BIPersistenceException(e.getMessage(),e);
    }
  }

  /**
   * Adding a content with a type pair already present keeps both. The pair also becomes the
   * current sub types for the attributes.
   */
  public void setContent(String primaryType, String subtype, Object bin, boolean compress) {
    m_primary=primaryType;
    m_sub=subtype;
    MIMEObj _obj = new MIMEObj(primaryType,subtype,bin,compress);
    m_objs.addElement(_obj);
  }

  public Object getContent(String primaryType, String subtype) {
    MIMEObj _obj;
    for (int i=0;i<m_objs.size();i++) {
      _obj = (MIMEObj)m_objs.elementAt(i);
      // Contents are searched in the order they were added, so the first one with a matching pair
      // is returned, and null is returned if none matches.
      if (_obj.getPrimaryType().equals(primaryType)&&_obj.getSubtype().equals(subtype)) {
        return _obj.getObject();
      }
    }
    return null;
  }

  /**
   * Holds one content with its two types and compress flag, fixed at construction.
   */
  private class MIMEObj {
    private String _primary;
    private String _sub;
    private Object _bin;
    private boolean _compress;

    MIMEObj(String primary,String sub,Object bin,boolean compress) {
      _primary = primary;
      _sub = sub;
      _bin=bin;
      _compress=compress;

    }
    String getPrimaryType() {
      return _primary;
    }
   String getSubtype() {
     return _sub;
   }
   Object getObject() {
     return _bin;
   }
   boolean isCompress() {
     return _compress;
   }
  }
}
