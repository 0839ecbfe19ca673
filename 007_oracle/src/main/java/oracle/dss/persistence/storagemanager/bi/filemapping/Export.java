/*
 * Writes a tree of StateAgent objects as nested XML branches. exportStateAgent puts an agent's own
 * XML stream into its branch and then walks its aggregates. Each valid child is wrapped in an
 * Aggregate branch and written as a Folder or StateAgent branch that carries only allow-listed
 * attributes. A table from object id to a generated "ID<n>" string, together with one idHolder
 * counter, is shared across the whole recursion. A child met a second time is therefore written as
 * an idref to its first id and not descended into again. printXMLHeader writes the XML declaration
 * line.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.dss.persistence.administration.AdminConstants;
import oracle.dss.persistence.administration.XMLBranch;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;

final class Export 
{
  /**
   * Used as a set, where only the keys matter: these are the attribute names a fully exported
   * branch may carry, and any other attribute is dropped.
   */
  static Hashtable _exportStateAgentAttrs = new Hashtable();
  static
  {
    _exportStateAgentAttrs.put("application", "");
    _exportStateAgentAttrs.put("application_subtype1", "");
    _exportStateAgentAttrs.put("comp_subtype1", "");
    _exportStateAgentAttrs.put("comp_subtype2", "");
    _exportStateAgentAttrs.put("comp_subtype3", "");
    _exportStateAgentAttrs.put("database", "");
    _exportStateAgentAttrs.put("description", "");
    _exportStateAgentAttrs.put("keywords", "");
    _exportStateAgentAttrs.put("object_id", "");
    _exportStateAgentAttrs.put("object_name", "");
    _exportStateAgentAttrs.put("object_type", "");
    _exportStateAgentAttrs.put("title", "");
    _exportStateAgentAttrs.put("user_visible", "");
    _exportStateAgentAttrs.put("version", "");
    _exportStateAgentAttrs.put("time_date_created", "");
    _exportStateAgentAttrs.put("time_date_modified", "");
    _exportStateAgentAttrs.put("created_by", "");
    _exportStateAgentAttrs.put("modified_by", "");
    _exportStateAgentAttrs.put("id", "");
  }
  
  /**
   * A smaller allow-list for branches that point at another object through idref or namedref; it
   * lacks id, so the id set on such branches is never written.
   */
  static Hashtable _exportReferenceAttrs = new Hashtable();
  static
  {
    _exportReferenceAttrs.put("object_name", "");
    _exportReferenceAttrs.put("object_type", "");
    _exportReferenceAttrs.put("user_visible", "");
    _exportReferenceAttrs.put("idref", "");
    _exportReferenceAttrs.put("namedref", "");
  }
  
  public boolean exportStateAgent(StateAgent stateAgent, Writer out, XMLBranch parent)
  {
    // Starts a fresh export with an empty object-id table and a counter at zero, so the first new
    // child gets "ID1".
    return exportStateAgent(stateAgent, out, parent, new Hashtable(10), new idHolder());
  }
  
  public boolean exportStateAgent(StateAgent stateAgent, Writer out, XMLBranch parent, Hashtable savedStateAgents, idHolder id )
  {
    parent.setData(stateAgent.getXMLStream());
    StateAggregate[] _aggs = stateAgent.getAggregates();

    // An agent with no aggregates is a leaf, and its branch holds only its own XML stream.
    if (_aggs == null || _aggs.length == 0)
    {
      return true;
    }
    
    for(int i = 0; i < _aggs.length; i++)
    {
      StateAggregate _agg = _aggs[i];

      // Aggregates whose parent link does not point back to this agent, and those with no child,
      // are reported on standard error and skipped while the loop goes on.
      if (_agg.getParent() != stateAgent)
      {
        System.err.println("Error in StateAggregate, parent does not match actual parent");
        System.err.println("Child not exported");
      }
      else
      {
        StateAgent _child = _agg.getChild();
        Attributes _childAttrs = _child != null ? _child.getAttributes() : null;
        
        // Assert the information in the StateAgent
        if(_child == null)
        {
          System.err.println("Aggregate child is empty");
          System.err.println("Child not exported");
        }
        else
        {
          try
          {
            // A NamingException while reading the child's attributes abandons only this aggregate,
            // and the loop continues with the next.
            String _objectType = (String)_child.getAttributes().get("object_type").get();
            XMLBranch _aggregateBranch = XMLBranch.getInstance("Aggregate", out);
            _aggregateBranch.setAttribute("info", "" + _agg.getAggregateInfo());
      
            // Write the attributes
            Attributes _attrs = _child.getAttributes();
            // object_name is kept only when user_visible is present and true.
            if (_childAttrs.get("user_visible") == null ||  (((Boolean)_childAttrs.get("user_visible").get())).booleanValue() == false)
            {
              _attrs.remove("object_name");
            }
            // An object already written in this export gets idref with its earlier id; a named
            // object gets namedref with its object id and takes no new id; any other object takes
            // the next id and is recorded. For example, the same unnamed child met twice gets id
            // ID1 the first time and idref ID1 the second.
            if (savedStateAgents.containsKey(_child.getOID()))
            {
              _attrs.put("idref", savedStateAgents.get(_child.getOID()));
            }
            else if (_child.isNamedObject())
            {
              _attrs.put("namedref", _child.getOID());
            }
            else 
            {
              id.incrementId();
              savedStateAgents.put(_child.getOID(), "" + id.getId());
            }
            
            parent.addChild(_aggregateBranch);
            // The id passed is the counter's current value; on reference branches it is filtered
            // out by the reference allow-list.
            XMLBranch _helper = createXMLBranch(_objectType, _attrs, out, id.getId());
            _aggregateBranch.addChild(_helper);
            
            // Export all
            if (_attrs.get("idref") == null && _attrs.get("namedref") == null)
            {
              // Only children written in full are descended into, so a shared child is expanded
              // just the first time it appears.
              exportStateAgent(_child, out, _helper, savedStateAgents, id);              
            }
            parent.removeAllChildren();
          }
          catch(NamingException ne)
          {
          }
        }
      }
    }

    return true;
  }

  private XMLBranch createXMLBranch(String type, Attributes attrs, Writer out, String id)
  {
    attrs.put("id", id);
    return createXMLBranch(type, attrs, out);
  }

  public static XMLBranch createXMLBranch(String type, Attributes attrs, Writer out)
  {
    // Only the type Folder gets its own element name; every other object type is written as
    // StateAgent.
    XMLBranch helper = XMLBranch.getInstance(type.equals("Folder") ? "Folder" : "StateAgent", out);
    exportAttributes(attrs, helper);
    return helper;
  }

  private static void exportAttributes(Attributes attrs, XMLBranch helper)
  {
    try
    {
      // Flattens each attribute to its first value, skipping absent attributes and null values,
      // which a Hashtable cannot hold; a NamingException part way through leaves the branch with
      // no attributes at all.
      Hashtable _attrs = new Hashtable();
      Enumeration en = attrs.getIDs();
      
      while (en.hasMoreElements())
      {  
        String _key = (String)en.nextElement();
        Attribute _attr = attrs.get(_key);
        
        if (_attr != null)
        {
          Object _value = _attr.get();
          if (_value != null)
          {
            _attrs.put(_key, _value);
          }
        }
      }
      
      // Export the attributes
      exportAttributes(_attrs, helper);
    }
    catch(NamingException ne)
    {
    }
  }

  private static void exportAttributes(Hashtable attrs, XMLBranch helper)
  {
    Hashtable attributeChecker = null;
    
    // A branch carrying idref or namedref is a reference and gets the smaller allow-list.
    if (attrs.get("idref") == null && attrs.get("namedref") == null)
    {
      attributeChecker = _exportStateAgentAttrs;
    }
    else
    {
      attributeChecker = _exportReferenceAttrs;
    }
      
    Enumeration en = attrs.keys();
    while (en.hasMoreElements())
    {  
      String _key = (String)en.nextElement();
      
      exportAttribute(_key, attrs.get(_key), helper, attributeChecker);
    }
  }

  private static void exportAttribute(String key, Object value, XMLBranch helper, Hashtable attributeChecker)
  {
    // Keys not on the allow-list are ignored. Dates use the same zone-first pattern that
    // AbstractFileAdapter.getDate parses, so exported timestamps can be read back.
    if (attributeChecker.containsKey(key) && value != null)
    {
      // Convert this into a date
      if (value instanceof Date)
      {
        SimpleDateFormat _formatter = new SimpleDateFormat("z yyyy-MM-dd HH:mm:ss");
        helper.setAttribute(key, _formatter.format((Date) value)); 
      }
      else
      {
        helper.setAttribute(key, value.toString());
      }
    }
  }

  public static void printXMLHeader(Writer out) 
  {
    String contentEncoding = "UTF-8";
    try
    {
      // The declaration always names UTF-8, and an IOException from the writer is ignored.
      out.write("<?xml version=\"1.0\" encoding=\"" + contentEncoding + "\"?>");
      out.write(AdminConstants.NL);
    }
    catch(IOException e)
    {
    }
  }

  /**
   * A counter shared through one export. Ids are the counter value prefixed with "ID", and
   * incrementId both advances the counter and returns the new id.
   */
  class idHolder
  {
    long id = 0;
    public String incrementId()
    {
      this.id++;
      return "ID" + this.id;
    }
    public String getId()
    {
      return "ID" + this.id;
    }
  }
}
