/*
 * Layers several tables into one read view. Keys held directly in this Properties come first; on a
 * miss, each chained table is searched in the order it was added, and the first non-null value
 * ends the search. Only get, getProperty and toString consult the chain, while puts land in this
 * object alone.
 */
package oracle.aurora.server.tools.sess_iiop;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class ChainProperties extends java.util.Properties {
    
    private Vector _properties = new Vector();
    
    public ChainProperties(Hashtable properties) {
	_properties.addElement(properties);
    }  

    public void add(Properties properties) {
	_properties.addElement(properties);
    }

    public Object get(Object key) {
	Object result = super.get(key);
	if (result != null) 
	    return result;
	// A key absent here and in every chained table yields null.
	Enumeration properties = _properties.elements();
	while (properties.hasMoreElements()) {
	    Hashtable props = (Hashtable) properties.nextElement();
	    result = props.get(key);
	    if (result != null)
		break;
	}
	return result;	
    }


    public String getProperty(String key) {
	return getProperty(key, null);
    }   

    public String getProperty(String key, String defaultValue) {
	String result = super.getProperty(key);
	if (result != null) 
	    return result;	
	// A chained Properties is asked through getProperty, so its own defaults count; any other
	// Hashtable is read with get and its value cast to String. The default is returned only after
	// every table misses.
	Enumeration properties = _properties.elements();
	while (properties.hasMoreElements()) {
	    Object next = properties.nextElement();
	    try {
		Properties props1 = (Properties) next; 
		result = props1.getProperty(key);
	    }
	    catch (ClassCastException cce) {
		Hashtable props2 = (Hashtable) next;
		result = (String) props2.get(key);
	    }
	    if (result != null)
		break;
	}
	return result == null ? defaultValue : result;		
    }   

    public String toString() {
	StringBuffer sb = new StringBuffer(super.toString());	
	Enumeration properties = _properties.elements();
	while (properties.hasMoreElements()) 
	    sb.append(properties.nextElement());
	return sb.toString();
    }  

}
