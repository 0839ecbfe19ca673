package oracle.aurora.ejb.dd;

// This is the envEntry descriptor specific class.
// It has information for the environment variables.
public class EnvEntry implements java.io.Serializable {
  
  private String entryName;
  private String className;
  private String entryValue;

  /**
   * Holds the name, class name and value of one environment entry as given; nothing is checked.
   */
  public EnvEntry(String name, String cls, String value) {
    entryName = name;
    className = cls;
    entryValue = value;
  }

  public String getEntryClassName() {
    return className;
  }


  public String getEntryName() {
    return entryName;
  }


  public String getEntryValue() {
    return entryValue;
  }

}
