/*
 * Defines four fixed Owner constants, each numbered from a static counter; equals compares only
 * these numbers, and toString returns the long name.
 */
package oracle.jbo.common;

final class Owner 
{

  private static int idSequence = 0;
  
  public int id;
  public String pName;
  public String pAbbreviation;
  
  private Owner(String name,String abb)
  {
    pName = name;    
    pAbbreviation = abb;    
    // idSequence is set before the constants, so MOM gets 0, SESSION 1, DIAGNOSTIC 2 and ROOTAM 3.
    id = idSequence++;     
  }
  public String toString() { return pName; }
  
  public boolean equals(Owner owner)
  {
    return (owner.id == this.id);    
 
  }

  public static final Owner MOM = new Owner("MetaObjectManager","M");
  public static final Owner SESSION = new Owner("SessionImpl","S");  
  public static final Owner DIAGNOSTIC = new Owner("Diagnostic","D");
  public static final Owner ROOTAM = new Owner("RootApplicationModule","R");
  
}
