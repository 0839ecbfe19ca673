package oracle.aurora.ejb.deployment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.EntityDescriptor;
import oracle.aurora.ejb.dd.OracleEntityDescriptor;
import oracle.aurora.server.tools.sess_iiop.ToolsException;

/**
 * Verifier for entity bean deployment descriptors.
 * Will check:
 * - general descriptor configuration with CoreDDVerifier
 * - correct specification of bean methods in ejb-class 
 *   specified in descriptor
 * - correct declaration of home interface methods
 * - primary key class defines hashCode and equals
 * Throws ToolsException on any abnormal condition during checking.
 */
public class EntityDDVerifier extends CoreDDVerifier 
{
  /**
   * Set by checkEntityFinder or by the first public ejbCreate, so later create and finder checks
   * compare against the same class; null until one of them runs.
   */
  Class primaryKeyType ;
  /**
   * Loaded lazily on the first strict check and then reused for every later bean method.
   */
  static Class remoteExceptionClass ;

  public EntityDDVerifier(ClassLoader l, DeploymentDescriptor d)
  {
    super(l, d) ;
  }

  /**
   * True only for getHomeHandle and getEJBMetaData, the home methods that may not carry a
   * transaction attribute.
   */
  boolean HomeTXNotAllowed (Method m) {
    String nm = m.getName() ;
    
    if ((nm.equals("getHomeHandle")) || (nm.equals("getEJBMetaData")))
      return true ;
    
    return false ;
  }
  
  /**
   * True only for getEJBHome, getHandle, getPrimaryKey and isIdentical, the remote methods that
   * may not carry a transaction attribute.
   */
  boolean RemoteTXNotAllowed (Method m) {
    String nm = m.getName() ;
    if ((nm.equals("getEJBHome")) || (nm.equals("getHandle")) ||
	(nm.equals("getPrimaryKey")) ||	(nm.equals("isIdentical")))
      return true ;
    else return false ;
  }
  
  /**
   * Checks for entity bean specific EJB requirements:
   * ejbCreate must be public and return the primary key type
   * every ejbCreate needs a matching public void ejbPostCreate
   * with bean managed persistence, ejbFind methods must be public and
   * return the primary key, a Collection or an Enumeration
   */
    
  void checkEntityBean()
    throws ToolsException
  {
      // Check for required methods

      boolean hasCreate = false;
      boolean hasCorrectFind = false;
      
      Method[] beanMethods = getBeanMethods();
      
      for (int i=0; i<beanMethods.length; i++) {
	  if (beanMethods[i].getName().equals("ejbCreate")) {
	
             if (Modifier.isPublic(beanMethods[i].getModifiers())) {
	     
	      // want ejbCreate to return the same type as ejbFinds

              if (primaryKeyType == null) {
		// Only the first public ejbCreate is compared by name with the descriptor's primary key
		// class; later ones must match the Class it fixes.
		if(!beanMethods[i].getReturnType().getName().equals
		   (((EntityDescriptor) descriptor).getPrimaryKeyClassName()))
		  fail1("CREATE_MUST_RETURN_PRIMARY_KEY",beanMethods[i].getName());
                
		// Fixed here even when the name check above fails, so later ejbCreate methods are compared
		// with this return type.
		primaryKeyType = beanMethods[i].getReturnType(); 
		// Primitive keys have no hashCode or equals to inspect.
		if (!primaryKeyType.isPrimitive()) 
		  checkPrimaryKey() ;
	      }
              if (beanMethods[i].getReturnType().equals(primaryKeyType))
                    hasCreate = true;
              else {
		fail1("CREATE_MUST_RETURN_PRIMARY_KEY",beanMethods[i].getName());
              }
            }
	    else {
	      fail1("MUST_BE_PUBLIC",beanMethods[i].getName());
	    }
	    
	    // verify existence of matching ejbPostCreate
	    boolean matchingPostCreate = false;
	    // Any public void ejbPostCreate with the same parameter classes in the same order matches;
	    // finding one ends the search.
	    for (int j=0; j<beanMethods.length; j++) {
		if (beanMethods[j].getName().equals("ejbPostCreate")) {
		    if ((Modifier.isPublic(beanMethods[j].getModifiers())) 
			&& ( beanMethods[j].getReturnType ().equals (void.class))) {
			matchingPostCreate = true;
			Class[] params1 = beanMethods[i].getParameterTypes();
			Class[] params2 = 
			    beanMethods[j].getParameterTypes();
			if (params1.length == params2.length) {		
			    for (int k=0; k<params1.length; k++) {
				// Identity comparison is enough because the classes come from the same loader
				// through reflection.
				if (params1[k] != params2[k])
				    matchingPostCreate = false;
			    }
			} else matchingPostCreate = false ;
		    }
		    if (matchingPostCreate) break;
		}
	    }
	    if (!matchingPostCreate)
		fail1("NO_MATCHING_POSTCREATE",beanMethods[i].getName());
	}
	else if (((OracleEntityDescriptor) descriptor).getPersistenceType().equalsIgnoreCase("Bean")) {
	    // Finder checks apply only with bean managed persistence; otherwise hasCorrectFind is set
	    // true below.
	    if (beanMethods[i].getName().startsWith("ejbFind")) {
		// Reset on each finder, so after the loop it reflects the last finder examined, or the
		// break on a bad one.
		hasCorrectFind = false;
		// primaryKeyType may still be null here if no ejbCreate came first in reflection order, so
		// only Collection or Enumeration would pass.
		if ((Modifier.isPublic(beanMethods[i].getModifiers()))
		    && ((beanMethods[i].getReturnType().equals(primaryKeyType))
			|| (beanMethods[i].getReturnType().getName().equals("java.util.Collection"))
			|| (beanMethods[i].getReturnType().getName().equals("java.util.Enumeration")))) {
		    hasCorrectFind = true;
		} else
		    break;
	    }
	}
	else hasCorrectFind = true;
	
	// In strict mode no bean method may declare java.rmi.RemoteException or a subclass of it.
	if (strictEJB11) {
	// verify all EJB exceptions are of correct type
	boolean hasRemoteException = false ;
	Class [] excepts = beanMethods[i].getExceptionTypes() ;
	for (int j = 0 ; j < excepts.length ; j++){
	  Class ex = 	remoteExceptionClass != null ? 
	      remoteExceptionClass : (remoteExceptionClass = classForName("java.rmi.RemoteException")) ;
	  if (ex.isAssignableFrom(excepts[j]))
	    hasRemoteException = true ;
	  
	}
	if (hasRemoteException)
	  fail1("ONLY_EJB_EXCEPTION",beanMethods[i].getName()) ;
	}
      }
      // Fail if create method is not found 
      if (!hasCreate) 
	fail1("MUST_IMPLEMENT_CREATE",bean().getName());
      
      // Also fails for a bean managed bean whose methods include neither ejbCreate nor an ejbFind,
      // since the flag starts false.
      if (!hasCorrectFind) 
	fail1("BEAN_METHOD_NOT_EXIST","ejbfind");
  }

  /* Checks the bean's ejbFindByPrimaryKey method:
   * a primary key class must be declared, and the method
   * must return that class; it is required for bean managed
   * persistence
   */
  void checkEntityFinder() throws ToolsException
  {
      boolean hasFind = false;
      Method[] bms = getBeanMethods();

      // An empty primary key class name fails before any method is examined.
      if (((EntityDescriptor) descriptor).getPrimaryKeyClassName().length() == 0 ) fail1("MUST_IMPLEMENT_FIND_BY_PRIMARY_KEY",bean().getName());
      for (int i=0; i<bms.length; i++) {
          if (bms[i].getName().equals("ejbFindByPrimaryKey")) {
	      if (bms[i].getReturnType().equals(void.class)) 
		  fail1("FIND_PRIMARY_INCORRECT_RETURN_VALUE",bean().getName());
              if ( !bms[i].getReturnType().getName().equals(((EntityDescriptor) descriptor).getPrimaryKeyClassName())) 
	      fail1("FIND_PRIMARY_INCORRECT_RETURN_VALUE", bms[i].getName());
	      
	      // Recorded even when the return type failed the name check, and later used by
	      // checkEntityBean.
	      primaryKeyType = bms[i].getReturnType() ;
	      hasFind = true ;
	  }
      }
      // fail if find method is not found and persistence is bean managed
      if (!hasFind && ((OracleEntityDescriptor) descriptor).getPersistenceType().equalsIgnoreCase("bean"))
	  fail1("MUST_IMPLEMENT_FIND_BY_PRIMARY_KEY",bean().getName());
      // primary key to be checked only if it exists at all for this bean
      // and is not primitive
      else if (primaryKeyType != null) {
	  // Skipped for a container managed bean with no ejbFindByPrimaryKey, since primaryKeyType is
	  // then still null.
	  if (! primaryKeyType.isPrimitive())
	      checkPrimaryKey() ;
      }
  }
  
  /** Home Interface Checks
   * only create and find methods are allowed
   * check if following methods are implemented:
   * create (...);
   * findByPrimaryKey(type)
   * other find methods must return the remote interface or
   * a collection or enumeration
   */

  void checkEntityHome()
      throws ToolsException
  {
      boolean iscreate = false ;
      boolean isfindbyprimary = false ;
      Method[] him = getEjbHomeMethods() ;
      
      for (int i = 0 ; i < him.length ; i ++) {
	  
	  // Any home method other than create or a name starting with find is rejected.
	  if (   (him[i].getName().equals("create") == false) &&
		 (him[i].getName().startsWith("find") == false)) {
	      fail1("ONLY_CREATE_OR_FIND_METHODS", toString(him[i]));
	  }
	  
	  if (him[i].getName().equals("create")) iscreate = true ;

	  // find methods return values check
	  if (him[i].getName().equals("findByPrimaryKey")) 
	      isfindbyprimary = true ;
	  if (him[i].getName().startsWith("find") && 
		   (!him[i].getName().equals("findByPrimaryKey"))) {

	      // all finds can return Collection or Enumeration or the 
	      // remote interface itself

	      if (!(him[i].getReturnType().getName().equals("java.util.Collection") ||
		    him[i].getReturnType().getName().equals("java.util.Enumeration") ||
		    him[i].getReturnType().getName().equals("Collection") ||
		    him[i].getReturnType().getName().equals("Enumeration") ||
		    him[i].getReturnType().equals(remoteInterface())))
		  fail1("HOME_METHODS_MUST_RETURN_VALUE", toString(him[i])) ;

	      }
	  // primary key parameters for find check
	  else if (him[i].getName().equals("findByPrimaryKey")) {

	      // findByPrimaryKey cannot have any more or less than just 1 parameter
	      // and that parameter must be the primary key

	      Class[] param_types = him[i].getParameterTypes() ;
	      // The parameter is matched by class name with the descriptor's primary key class, not by
	      // Class identity.
	      if(param_types.length != 1 ||
		!param_types[0].getName().equals(( ((EntityDescriptor) descriptor).
		     getPrimaryKeyClassName())))
                 fail1("FIND_PRIMARY_INCORRECT_PARAMETER", toString(him[i]));
	  }
      }

      if (iscreate == false)
	  fail1("MUST_IMPLEMENT_CREATE", descriptor.getEjbName()) ;
      if (isfindbyprimary == false) 
	  fail1("MUST_IMPLEMENT_FIND_BY_PRIMARY_KEY", descriptor.getEjbName());
  }

 
  void checkEntityObject()
      throws ToolsException
  {
  }

  void checkPrimaryKey()
      throws ToolsException
  {

      boolean hashCodePresent = false, equalsPresent = false;
      Method[] m = null ;

      // Only methods declared on the key class itself count; inherited hashCode or equals from
      // Object do not.
      m = primaryKeyType.getDeclaredMethods() ;
      for (int j = 0 ; j < m.length ; j++) {
	
        // Matches by name only, so any overload named hashCode or equals satisfies the check.
        if (m[j].getName().equals("hashCode"))
	  hashCodePresent = true ;

        else if (m[j].getName().equals("equals"))
	  equalsPresent = true ;	
      }

      if (hashCodePresent == false)
	  fail1("PRIMARY_KEY_MUST_HAVE_HASHCODE", bean().getName()) ;
      if (equalsPresent == false)
	  fail1("PRIMARY_KEY_MUST_HAVE_EQUALS", bean().getName()) ;

  }

  static Class classForName(String c) {
    try {
      return Class.forName(c) ;
    }
    catch(ClassNotFoundException e) {
      // A missing JDK class is turned into an Error, so it is not reported as a ToolsException.
      throw new NoClassDefFoundError(e.getMessage()) ;
    }
  }

  public void verify()
    throws ToolsException
  {
    super.verify() ;

    // Must run before checkEntityBean, which relies on primaryKeyType set here.
    checkEntityFinder() ;
    checkEntityHome() ;
    checkEntityObject() ;
    checkEntityBean() ;

  }
}
