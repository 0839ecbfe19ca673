/*
 * Holds one directory node: its name, its attribute set, a bound object and a class name, each set
 * and read through plain accessors. Attribute reads return copies, so adding or removing
 * attributes in a returned set leaves the stored set unchanged.
 */
package oracle.dss.persistence.storagemanager.reference;

import java.io.Serializable;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
* This class defines a node in the directory service. It stores an object, its name and its attributes set.
* @see Name
* @see Attributes
*/
public class Entry implements Serializable{

	private Attributes m_attrs = null;
	private Object m_object = null;
	private Name m_name = null;
	private String m_className = null;

	public Entry(Name name, Attributes attrs){
		m_attrs = attrs;
		m_name = name;
	}


	public void setObject(Object object){
		m_object = object;
	}


	public Object getObject(){
		return m_object;
	}


	public void setClassName(String className){
		m_className = className;
	}


	public String getClassName(){
		return m_className;
	}


	public Attributes getAttributes(){
		// With no stored attributes, an empty set is returned rather than null.
		if(m_attrs == null)
			return new BasicAttributes();

		return (Attributes)m_attrs.clone();
	}

	public Attributes getAttributes(String[] AttributesToReturn) throws NamingException{
		Attributes _resultAttrs = new BasicAttributes();
		// A null list means every attribute, the same as the no-argument form.
		if(AttributesToReturn == null)
			return getAttributes();
		// Each requested ID is compared case-sensitively against a fresh copy. The first match is
		// cloned in, and IDs that aren't found are skipped, so asking for "a" and "x" when only
		// "a" and "b" are stored yields just "a".
		for(int i = 0; i < AttributesToReturn.length; i++){
			NamingEnumeration en = getAttributes().getAll();
			while (en.hasMore()){
				Attribute _attr = (Attribute)en.next();
				if( _attr.getID().equals(AttributesToReturn[i])){
					_resultAttrs.put((Attribute)_attr.clone());
					break;
				}
			}
		}
		return _resultAttrs;
	}


	public void setAttributes(Attributes attrs){
		m_attrs = attrs;
	}


	public Name getName(){
		return m_name;
	}

	public void setName(Name name){
		m_name = name;
	}

}
