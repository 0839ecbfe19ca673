/*
 * Converts Persistable objects into trees of state agents on the server and rebuilds them from
 * those trees. Saving takes each object's attributes, its XML (skipped for named objects below the
 * top), and then recurses into its components, linking parent and child agents through
 * StateAggregate records. Rebuilding asks an ObjectFactory for each instance, then loads XML,
 * attributes and components in that order, again recursing. Two hashtables map objects to agents
 * and agents to objects during one traversal, so shared children are built once and cycles end.
 * Both maps are emptied by the top-level call, and every failure from a Persistable is wrapped in
 * a BINamingException with a bundle message code.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.util.Hashtable;
import java.util.Locale;

import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.Referenceable;
import oracle.jbo.ComponentObject;

/**
 * Provides OLAP objects persistence capability at the server side
 */
public class DefaultStateHandler implements StateHandler
{
  /**
   * When null, getLocale falls back to the JVM default, so error messages always get a locale.
   */
  private Locale m_locale;
  /**
   * Receives warnings and trace output; set by the constructor and replaced only by a non-null
   * handler.
   */
  private ErrorHandler m_eh;

  // important: state agents cache -- this will contain all the
  // state agent objects that correspond to transient Persistables. 
  // We use this cache to eliminate state agent duplicates and to
  // stop object creation recursion based on the circularity issue.
  private Hashtable m_agents;
  /**
   * Reverse cache used while recreating: maps each state agent to the persistable built from it,
   * so an agent reached twice through aggregates yields one object and cycles stop. It is cleared
   * when a top-level recreation ends.
   */
  private Hashtable m_persistables;
  // lazily resolved resource bundle class used for error messages
  static Class persistenceCommonBundleClass;

  public DefaultStateHandler(ErrorHandler eh) 
  {
    m_eh = eh;
    m_agents = new Hashtable(10);
    m_persistables = new Hashtable(10);
  }

  /**
   * A null argument is ignored so that later log and trace calls keep a handler.
   */
  void setErrorHandler(ErrorHandler eh) 
  {
    if(eh != null) m_eh = eh;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    if(m_locale == null)
      return Locale.getDefault();
    else
      return m_locale;
  }

  /**
   * Copies the persistable's XML into the agent as both its state object and its XML stream. A
   * null XML string leaves the agent unchanged and only logs a warning. A failure in
   * getXMLAsString becomes message 14066 with the method name, the persistable class and the
   * exception class as arguments.
   */
  protected void saveXML(Persistable persistable, StateAgent agent,
	 StateObjectManager manager) throws Exception
  {
    String xml = null;
    try {
      xml = persistable.getXMLAsString();
    }catch(Exception ex)
    {
      // The bundle class is looked up once, on the first error, and cached in the static field for
      // later messages.
      throw new BINamingException(
		persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass,
				           "14066",
				           new Object[] {"getXMLAsString", 
                                                         persistable.getClass().getName(), 
                                                         ex.getClass().getName()},
                                           getLocale(),
			 		  ex);
    }
     
    if(xml != null) {
       ((StateAgentImpl)agent).setStateObject(xml);
       agent.setXMLStream(xml);
    } else {
       m_eh.log(getClass().getName(),
                "saveXML",
                "Warning: XML string is empty");
    }
  }

  /**
   * Passes the agent's current attributes, such as those a client sent, to the persistable, and
   * stores whatever it returns on the agent.
   */
  protected void saveAttributes(Persistable persistable, StateAgent agent)
  	 throws Exception
  {
    PersistableAttributes clientAttrs = agent.getPersistableAttributes();
    try {
      PersistableAttributes attrs = persistable.getPersistableAttributes(clientAttrs);
      agent.setPersistableAttributes(attrs);
    }catch(Exception ex) 
    {
      throw new BINamingException(
		persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass,
				           "14066",
				           new Object[] {"getPersistableAttributes", 
                                                         persistable.getClass().getName(), 
                                                         ex.getClass().getName()},
      getLocale(),
			 		   ex);
    }
  }

  /**
   * Does nothing when the agent carries no attributes; load-side failures use message 14067 rather
   * than the save-side 14066.
   */
  protected void loadAttributes(Persistable persistable, StateAgent agent) throws Exception
  {
    PersistableAttributes attrs = agent.getPersistableAttributes();
    if(attrs != null) {
       try {
         persistable.setPersistableAttributes(attrs);
       }catch(Exception ex) 
       {
         throw new BINamingException(
		persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass,
	                                   "14067",
				           new Object[] {"setPersistableAttributes", 
                                                         persistable.getClass().getName(), 
                                                         ex.getClass().getName()},
                                                 getLocale(),
			 		   ex);
       }
    }
  }
  
  /**
   * Builds one StateAggregate per component the persistable reports, attaching it to the parent
   * agent in the order returned.
   */
  protected void saveAggregates(Persistable persistable, 
                                StateAgent agent,
				HandlerRegistry registry,
				StateObjectManager manager) throws Exception
  {
    AggregateInfo[] aggregates = null;
    try {
      aggregates = persistable.getPersistableComponents();
    }catch(Exception ex) 
    {
      throw new BINamingException(
		persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass,
				           "14066",
				           new Object[] {"getPersistableComponents", 
                                                         persistable.getClass().getName(), 
                                                         ex.getClass().getName()},
				           getLocale(),
			 		   ex);
    }

    // A null or empty component array leaves the agent with no aggregates.
    if(aggregates == null || aggregates.length == 0) return;

    for(int i=0; i < aggregates.length; i++)
    {
      Persistable childObj = aggregates[i].getPersistable();
      // The handler is chosen by the parent agent's object type; when the registry has none, this
      // handler does the work.
      StateHandler handler = registry.lookup(agent.getPersistableAttributes().getObjectType());
      if(handler == null) handler = this;
      // The child gets no client agent and is not top-level, so it never merges client XML or
      // clears the cache. A child already in the cache returns its existing agent, so a component
      // reached twice shares one agent.
      StateAgent childAgent = handler.createStateAgentForPersistable(registry, childObj, manager, null, false);

      StateAggregate aggregate = new StateAggregateImpl();
      aggregate.setParent(agent);
      aggregate.setChild(childAgent);
      // The sequence info is kept so loadAggregates can hand each rebuilt child back with the same
      // value.
      aggregate.setAggregateInfo(aggregates[i].getSequenceInfo());

      ((StateAgentImpl)agent).addAggregate(aggregate);
    }
  }

  /**
   * A null stream logs a warning and leaves the persistable untouched; otherwise the stream is
   * traced and then applied.
   */
  protected void loadXML(Persistable persistable, StateAgent agent) throws Exception
  {
    String xml = agent.getXMLStream();
    if(xml == null) {
      m_eh.log("Warning: XML string is empty", getClass().getName(), "loadXML");
      return;
    }
    m_eh.trace("XML stream: " + agent.getXMLStream(), getClass().getName(), "loadXML");
    try {
      persistable.setXMLAsString(agent.getXMLStream());
    } catch(Exception ex) {
      throw new BINamingException(
		persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass,
	                                   "14067",
				           new Object[] {"setXMLAsString", 
                                                         persistable.getClass().getName(), 
                                                         ex.getClass().getName()},
                                                    getLocale(),
			 		   ex);

    }
  }

  /**
   * Rebuilds every child agent and passes the results to the persistable as one array, index i
   * matching the agent's aggregate i.
   */
  protected void loadAggregates(Persistable persistable, 
                                StateAgent agent,
				HandlerRegistry registry,
				StateObjectManager manager,
				ObjectFactory factory,
				Object clientInfo) throws Exception
  {
     m_eh.trace("loading aggregate for: " + persistable, getClass().getName(), "loadAggregates");
     StateAggregate[] aggregates = agent.getAggregates();
     AggregateInfo[] aggrInfo = new AggregateInfo[aggregates.length];

     for(int i=0; i < aggregates.length; i++)
     {
        StateAgent childAgent = aggregates[i].getChild();
        int childInfo = aggregates[i].getAggregateInfo();

        StateHandler handler = registry.lookup(agent.getPersistableAttributes().getObjectType());
        if(handler == null) handler = this;
	// Each child is marked as not client-requested before it is rebuilt.
	childAgent.setClientRequest(false);
        Persistable childObj = handler.recreatePersistableFromStateAgent(
			registry, childAgent, manager, factory, clientInfo, false);

        aggrInfo[i] = new AggregateInfo(childObj, childInfo);
     }
     m_eh.trace("setting the aggregates for: " + persistable, getClass().getName(), "loadAggregates");
     try {
       persistable.setPersistableComponents(aggrInfo);
     } catch(Exception ex) {
       throw new BINamingException(
		persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass,
	                                   "14067",
				           new Object[] {"setPersistableComponents", 
                                                         persistable.getClass().getName(), 
                                                         ex.getClass().getName()},
                                                    getLocale(),
			 		   ex);
     }
  }

  /**
   * Without a client agent, a new or cached server agent is filled in. With one, the client agent
   * itself is updated, and its XML is merged with the server XML. In both branches the persistable
   * is cached before its aggregates are saved, so recursion that returns to it gets the same agent
   * instead of looping.
   */
  public StateAgent createStateAgentForPersistable(HandlerRegistry registry,
                                                   Persistable persistable, 
				                   StateObjectManager manager,
						   Object clientInfo,
				                   boolean isTopComponent) throws Exception
  {
    StateAgent clientAgent = (StateAgent)clientInfo;
    // clientAgent comes from the client, we must only update it,
    // not create a new one.
    if(clientAgent == null) {
      // there is no object from the client, then we
      // can use the PersistanceManager default one.
      StateAgent agent = (StateAgent)m_agents.get(persistable);
      if(agent == null) {
         agent = new StateAgentImpl();
	 // Registered before attributes, XML and aggregates are saved, so a cycle back to this
	 // persistable returns this agent.
	 m_agents.put(persistable, agent);

         saveAttributes(persistable, agent);
         // In case of named objects we don't need to save the whole state.
	 // All we need is to save the name and the type information
	 if(!agent.isNamedObject() || isTopComponent) {
           // Named objects below the top keep only their attributes, not their full XML.
           saveXML(persistable, agent, manager);
         } else {
	   m_eh.trace("Named object detected: " + persistable.getClass().getName(), 
		getClass().getName(), "createStateAgentForPersistable");
	 }
         saveAggregates(persistable, agent, registry, manager);
         // Only the top-level call empties the cache, so nested calls share it for the whole tree
         // and the next save starts fresh.
         if(isTopComponent) m_agents.clear();
         return agent;
      }
      // A cached agent is returned as is, with no second save.
      return agent;
    } else { 
      // State agent comes from the client: merge the server XML
      // with the client one.
      StateAgent agent = (StateAgent)m_agents.get(persistable);
      if(agent == null) {
	// The client agent becomes the cached agent for this persistable and is updated in place.
	m_agents.put(persistable, clientAgent);

        String clientXML = ((StateAgentImpl)clientAgent).getXMLStream();
	String serverXML = persistable.getXMLAsString();
        // Client and server XML are wrapped side by side, not combined element by element; see
        // merge.
        String newXML = merge(clientXML, serverXML);
        ((StateAgentImpl)clientAgent).setStateObject(newXML);
        clientAgent.setXMLStream(newXML);

	saveAttributes(persistable, clientAgent);
        saveAggregates(persistable, clientAgent, registry, manager);
        if(isTopComponent) m_agents.clear();
        return clientAgent;
      } 
      // When the persistable is already cached, that agent is returned and the client agent is
      // left untouched.
      return agent;
    }
  }

  /**
   * Returns the object already built for this agent, if any. Otherwise it creates one through the
   * factory, with clientInfo cast to a Hashtable, and loads its state. A null from the factory
   * still rebuilds the children but returns null.
   */
  public Persistable recreatePersistableFromStateAgent(
                                HandlerRegistry registry,
                                StateAgent agent, 
		                StateObjectManager manager, 
		                ObjectFactory factory,
				Object clientInfo,
				boolean isTopComponent) throws Exception
  {
        Persistable persistable = (Persistable)m_persistables.get(agent);
        if(persistable != null) return persistable;

	// Start time for the materialization duration written to the trace.
	long creation = System.currentTimeMillis();
	persistable = factory.getObjectInstance(agent, (Hashtable)clientInfo);

	// The agent records the factory result even when it is null.
	agent.setPersistable(persistable);
        if(persistable != null) {
           m_eh.trace("object materialization of type = " + 
	      agent.getPersistableAttributes().getObjectType() +
	      " takes " + (System.currentTimeMillis() - creation) + "ms ", 
       	      getClass().getName(), "lookup");

           // Cached before its XML and components are loaded, so a cycle back to this agent
           // returns this object.
           m_persistables.put(agent, persistable);
           if(persistable instanceof Referenceable) 
           {
	      Referenceable refble = (Referenceable)persistable;
	      Reference ref = refble.getReference();
	      // A Referenceable with no reference that must resolve on load fails with message 14065;
	      // otherwise its reference, possibly null, is stored on the agent.
	      if(ref == null && refble.mustResolveOnLoad())
	         throw new BINamingException(
	          persistenceCommonBundleClass == null ? (persistenceCommonBundleClass = classForName("oracle.dss.persistence.resource.PersistenceCommonBundle")) : persistenceCommonBundleClass,
	                               "14065",
				       null, 
                                      getLocale(),
			 	       null);
	      agent.setReference(ref);
           } else if(persistable instanceof ComponentObject) {
              // A ComponentObject that is not Referenceable serves as its own reference.
              agent.setReference(persistable);
           }
	} else {
          // With no object, each child is still rebuilt and inherits this agent's client-request
          // flag, but the results are discarded.
          StateAggregate[] aggregates = agent.getAggregates();
          for(int i = 0; i < aggregates.length; i++)
          {
            StateAgent childAgent = aggregates[i].getChild();
	    childAgent.setClientRequest(agent.isClientRequest());
            recreatePersistableFromStateAgent(
                                registry,
                                childAgent, 
		                manager, 
		                factory,
				clientInfo,
				false);
          }

          if(isTopComponent) m_persistables.clear();
	  return null;
        }
      
        // XML is applied first, then attributes, then components.
        loadXML(persistable, agent);
        loadAttributes(persistable, agent);
        loadAggregates(persistable, agent, registry, manager, factory, clientInfo);
        if(isTopComponent) m_persistables.clear();
        
        return persistable;
  }

  /**
   * Returns the other string when either is null, and null when both are. For example, client
   * "<a/>" and server "<b/>" give <?xml
   * version="1.0"?><mergedXML><clientXML><a/></clientXML><serverXML><b/></serverXML></mergedXML>.
   */
  protected static String merge(String clientXML, String serverXML) {
    if(clientXML == null) return serverXML;
    if(serverXML == null) return clientXML;

    StringBuffer xml = new StringBuffer("<?xml version=\"1.0\"?><mergedXML>");
    try {
         xml.append("<clientXML>"); xml.append(clientXML); xml.append("</clientXML>");
      	 xml.append("<serverXML>"); xml.append(serverXML); xml.append("</serverXML>");
    } catch(Exception ioe) { ioe.printStackTrace(); }
    xml.append("</mergedXML>");
    return xml.toString();
  }

  /**
   * Returns a two-element array holding the same argument in both slots.
   */
  protected static Object[] split(Object xml) {
    return new Object[] {xml, xml};
  }


   /**
    * Turns a missing class into a NoClassDefFoundError carrying the original message, so callers
    * need not handle a checked exception.
    */
   static Class classForName(String className)
   {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
   }

}
