/*
 * Imports an XML export into a tree of StateAgent objects. The Import overloads record the target
 * StorageManager in m_sm, wrap the input in an InputSource and run a SAX parse with this handler,
 * which the XMLBranchHandler superclass receives through startElement and endElement.
 * importStateAgent then reads the branch returned by getRoot and searches m_sm, so an Import call
 * must come first. Each branch yields either a cached agent (idref), an existing stored object
 * (namedref) or a new StateAgentImpl whose aggregates are built recursively.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.administration.XMLBranch;
import oracle.dss.persistence.administration.XMLBranchHandler;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.AttributeList;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

final class Import extends XMLBranchHandler {

   static Hashtable _exportStringToPrivilege = new Hashtable();

   /**
    * Set by every Import overload and searched when resolving namedref branches; null until an
    * import has run.
    */
   StorageManager m_sm = null;

   Hashtable m_parentStorageManager = new Hashtable();
   Hashtable m_loadedNamedStateAgents = new Hashtable();

   Hashtable m_renamedInTempDir = new Hashtable();
   StorageManager m_tempDir = null;
   String m_tempDirName = null;
   Name m_currentFolderName = newCompoundName("");

   StorageManager m_root = null;

   /**
    * Wraps the Reader and delegates, so the InputSource overload does the parsing.
    */
   public boolean Import(StorageManager storageManager, Reader in) throws IOException, SAXException {
      m_sm = storageManager;
      InputSource inputSource= new InputSource(in);	  
      return Import(storageManager, inputSource);
   }
	
   public boolean Import(StorageManager storageManager, InputStream in) throws IOException, SAXException {
      m_sm = storageManager;
      InputSource inputSource= new InputSource(in);	  
      return Import(storageManager, inputSource);
   }
	
   /**
    * Parses the whole input before returning; failures surface as IOException or SAXException, so
    * the result is true whenever it returns.
    */
   public boolean Import(StorageManager storageManager, InputSource in) throws IOException, SAXException {
      m_sm = storageManager;
      Parser parser = new SAXParser();
      parser.setDocumentHandler(this);
      parser.parse(in);
      return true;
   }
	
   public void startDocument() throws SAXException {
      super.startDocument();
      // Records the storage manager at the start of each parse.
      m_root = m_sm;
   }

   public void startElement(String name, AttributeList attrs) throws SAXException {
      super.startElement(name, attrs);
      return;
   }
	
   public void endElement(String name) throws SAXException {
      super.endElement(name);
      return;
   } 
	
   public void endDocument() throws SAXException {
   } 
	
   /**
    * Builds a slash-separated, left-to-right name; the exception is swallowed, so an invalid name
    * yields null.
    */
   private static Name newCompoundName(String name) {
      Properties s_env = new Properties();
      s_env.put("jndi.syntax.direction", "left_to_right");
      s_env.put("jndi.syntax.separator", "/");
      Name _name = null;
      try {
         _name = new CompoundName(name, s_env);
      }
      catch (InvalidNameException e) {}
      return _name;
   }

   /**
    * Import a StateAgent tree.
    * @return the imported StateAgent tree.
    */
   public StateAgent importStateAgent() {
      // Starts at the root branch with a fresh id cache that is shared by the whole recursive
      // import.
      return importStateAgent(getRoot(), new Hashtable(10, (float)10.0), true);
   }
	
   /**
    * Import a complete StateAgent tree.
    * @param branch the branch to import.
    * @param loadedStateAgents the Hashtable holding the StateAgents from the import file.
    * @param isTop whether the branch is the top of the imported tree.
    * @return the imported StateAgent tree based from importing the branch.
    */
   public StateAgent importStateAgent(XMLBranch branch, Hashtable loadedStateAgents, boolean isTop) {

      StateAgentImpl _sa = null;
      StateAgent _saChild = null;
      StateAggregate _sagg = null;
      XMLBranch _branch = null;
      XMLBranch _childBranch = null;
      Enumeration en = null;

      StateAgent _agent = null;
         
      // An idref reuses the agent already built for that id, so shared subtrees become one object;
      // an idref not yet cached falls through and builds a new agent.
      String _idref = (String)branch.getAttributes().get("idref");
      if (_idref != null && loadedStateAgents.get(_idref) != null) {
	      _agent = (StateAgent)loadedStateAgents.get(_idref);
	      return _agent;
      }

      // A namedref resolves to an already stored object whose object_id matches, searched under
      // m_sm's root with at most one result; no match or any exception returns null.
      String _namedref = (String)branch.getAttributes().get("namedref");
      if (_namedref != null) {
         BasicAttributes _attrs = new BasicAttributes(
             "object_id",_namedref);

         // Search for it in the whole subtree.
         BISearchControls _con = new BISearchControls();
         _con.setSearchScope(BISearchControls.SUBTREE_SCOPE);
         _con.setCountLimit(1);
         try {
            Vector _results = m_sm.search(makeName(""), _attrs, _con);
            if (_results.size() > 0) {
               SearchResult _result = (SearchResult)_results.firstElement();
               _agent = (StateAgent)_result.getObject();
            }
         }
         catch (Exception e) {}
         return _agent;
      }

      // Builds a new agent from the branch's typed attributes and its raw XML data.
      _sa = new StateAgentImpl();
      String _xml = branch.getData();
      _sa.setAttributes(getBranchAttributes(branch));
      _sa.setXMLStream(_xml);

      // Iterate through the aggregates of the branch.
      en = branch.elements("Aggregate");
      while (en.hasMoreElements()) {
         _branch = (XMLBranch)en.nextElement();
         // Uses the first StateAgent element inside each Aggregate branch as the child.
         _childBranch = (XMLBranch)_branch.elements("StateAgent").nextElement();
         _saChild = importStateAgent(_childBranch, loadedStateAgents, false);
         // A null child, such as an unresolved namedref, is skipped, so no aggregate is added for
         // it.
         if (_saChild == null) {
            continue;
         }
         _sagg = new StateAggregateImpl();
         _sagg.setParent(_sa);
         _sagg.setChild(_saChild);
         // The info attribute must be an integer string, or parseInt throws NumberFormatException.
         _sagg.setAggregateInfo(Integer.parseInt((String)_branch.getAttributes().get("info")));
         _sa.addAggregate(_sagg);
      }

      // The agent is cached only after its children are built, so an idref to it from inside its
      // own subtree finds nothing.
      String _id = (String)branch.getAttributes().get("id");
      if (_id != null) {
         String _userVisible = (String)branch.getAttributes().get("user_visible");
         // Boolean of a string is true only for "true" in any case: user_visible "TRUE" skips
         // caching, while null or "false" caches the agent.
         if (!(new Boolean(_userVisible)).booleanValue()) {
            loadedStateAgents.put(_id, _sa);
         }
      }

      return _sa;
   }

    
   /**
    * Converts string attributes to typed values: the two timestamps become Dates, user_visible a
    * Boolean, version an Integer, and the rest stay strings; returns null when the branch has no
    * attributes.
    */
   Attributes getBranchAttributes(XMLBranch branch) {

      Attributes _agentAttrs = null;
      Hashtable _attrs = branch.getAttributes();
      // The pattern expects a time zone name followed by date and time.
      SimpleDateFormat _dateFormat = new SimpleDateFormat("z yyyy-MM-dd HH:mm:ss");

      if (_attrs != null) {
         _agentAttrs = new BasicAttributes();
         Enumeration en = _attrs.keys();
         while (en.hasMoreElements()) {
            String _key = (String)en.nextElement();
            String _value = (String)_attrs.get(_key);
            Object _obj = null;
            try {
	            if (_key.equals("time_date_created")) {
	               _obj = _dateFormat.parse(_value);
	            }
	            else if (_key.equals("time_date_modified")) {
	               _obj = _dateFormat.parse(_value);
	            }
	            else if (_key.equals("user_visible")) {
	               _obj = new Boolean(_value);
	            }
	            else if (_key.equals("version")) {
	               _obj = new Integer(_value);
	            }
	            else {
	               _obj = _value;
	            }
	            _agentAttrs.put(_key, _obj);
	         }
	         catch (ParseException pe) {;}
         }
         return _agentAttrs;
      }
      else {
         return _agentAttrs;
      }
   }

   /**
    * Same syntax as newCompoundName, but an invalid name propagates the exception instead of
    * returning null.
    */
   private Name makeName(String name) throws NamingException {
      Properties syntax = new Properties();
      syntax.put("jndi.syntax.direction", "left_to_right");
      syntax.put("jndi.syntax.separator", "/");
      return new CompoundName(name, syntax);
   }
}
