package oracle.dss.bicontext;

import javax.naming.NameClassPair;

/**
  * This class represents a name in a context, along with the name of the class 
  * of the object bound to that name, and the object type.
  *
  * @see BIContext#list
 */
 public class BINameClassPair extends NameClassPair {
   /**
    * Object type kept beside the name and class name. It is stored as given, may be null, and can
    * be replaced through setObjectType.
    */
   private String m_type;
   /**
    * Constructs a new instance of <code>BINameClassPair</code>.
    * @param name The <code>String</code> that is the name.
    * @param className The <code>String</code> that is the class name of the object.
    * @param type The <code>String</code> that is the object type.
   */

    public BINameClassPair(String name, String className,String type) {
         super(name, className);
		m_type = type;

	}
	/**
	 * isRelative goes straight to NameClassPair. The three-argument constructor leaves the name
	 * marked as relative.
	 */
	public BINameClassPair(String name, String className, boolean isRelative,String type) {
        super(name, className, isRelative);
		m_type = type;

	}


	/**
	 * Get the object type
	 * @return the object type
	 */	 	
	public String getObjectType(){
		return m_type;
	}

	/**
	 * Set the object type
	 * @param type the object type
	 */
	public void setObjectType(String type){
		m_type = type;
	}

  }
