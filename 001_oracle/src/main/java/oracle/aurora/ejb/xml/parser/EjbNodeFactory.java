/*
 * Tells the XML parser which element class to build for each tag name, so the parsed tree is made
 * of typed elements whose accept methods read their attributes and call the visitor. createElement
 * tests the name against a fixed list of tags, one at a time, and builds a new element, passing
 * the tag name to its constructor. Any tag not on the list becomes a TextElement.
 */
package oracle.aurora.ejb.xml.parser;

import oracle.xml.parser.v2.NodeFactory;
import oracle.xml.parser.v2.XMLElement;

/**
 * Customize the Oracle XML parser factory, so that when an element
 * is constructed it is from the EJB_*Element's class
 */
public class EjbNodeFactory extends NodeFactory
{
	/**
	 * The factory keeps no state; every call to createElement returns a new element.
	 */
	public EjbNodeFactory()
    {
    }

	/**
	* Create elements specific to this ejb style XML.
	*/
	public XMLElement createElement (String name) {
	  // Matching uses String.equals, so it is exact and case-sensitive: "EJB-JAR" or "ejb-jar "
	  // falls through to TextElement, and a null name throws NullPointerException here.
	  if (name.equals("ejb-jar")) {
	    return new EjbJarElement(name);
	  } else if (name.equals("session")) {
	    return new SessionElement(name);
	  } else if (name.equals("entity")) {
	    return new EntityElement(name);
	  } else if (name.equals("enterprise-beans")) {
	    return new EnterpriseBeansElement(name);
	  } else if (name.equals("assembly-descriptor")) {
	    return new AssemblyDescriptorElement(name);
	  } else if (name.equals("container-transaction")) {
	    return new ContainerTransactionElement(name);
	  } else if (name.equals("method")) {
	    return new MethodElement(name);
	  } else if (name.equals("security-role")) {
	    return new SecurityRoleElement(name);
	  } else if (name.equals("security-role-ref")) {
	    return new SecurityRoleRefElement(name);
	  } else if (name.equals("method-permission")) {
	    return new MethodPermissionElement(name);
	  } else if (name.equals("method-params")) {
	    return new MethodParamsElement(name);
	  } else if (name.equals("method-param")) {
	    return new MethodParamElement(name);
	  } else if (name.equals("env-entry")) {
	    return new EnvEntryElement(name);
	  } else if (name.equals("persistence-provider")) {
	    return new PersistenceProviderElement(name);
	  } else if (name.equals("psi-ri")) {
	    return new PsiRiElement(name);
	  } else if (name.equals("persistence-descriptor")) {
	    return new PersistenceDescriptorElement(name);
	  } else if (name.equals("persistence-param")) {
	    return new PersistenceParamElement(name);
	  } else if (name.equals("attr-mapping")) {
	    return new AttrMappingElement(name);
	  } else if (name.equals("cmp-field")) {
	    return new CmpFieldElement(name);
	  } else if (name.equals("oracle-descriptor")) {
	    return new OracleDescriptorElement(name);
	  } else if (name.equals("ejb-mapping")) {
	    return new EjbMappingElement(name);
	  } else if (name.equals("security-role-mapping")) {
	    // The tag security-role-mapping builds a RoleMappingElement. It is a separate tag from
	    // security-role and security-role-ref, and each of the three has its own class.
	    return new RoleMappingElement(name);
	  } else if (name.equals("ejb-ref")) {
	    return new EjbRefElement(name);
	  } else if (name.equals("resource-ref")) {
	    return new ResourceRefElement(name);
	  } else if (name.equals("resource-ref-mapping")) {
	    return new ResourceRefMappingElement(name);
	  } else if (name.equals("run-as")) {
	    return new RunAsElement(name);
	  } else if (name.equals("serialize-mapping")) {
	    return new SerializeMappingElement(name);
	  } else if (name.equals("transaction-manager")) {
	    return new TransactionManagerElement(name);
	  } else if (name.equals("mappings")) {
	    return new MappingsElement(name);
	  } else if (name.equals("oracle-ejb-jar")) {
	    // The order of the tests does not matter because every name is compared exactly; adding a
	    // tag means adding a branch before the final else.
	    return new OracleEjbJarElement(name);
	  }
	  else {
	  	// Any other tag becomes a plain text element.
	  	return new TextElement(name);
	  }
	}

}
