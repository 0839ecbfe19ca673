package oracle.dss.persistence.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Command line argument/option parser
 *
 */
public class EvaluateArguments {
  private String [] m_args=null;
  private String m_helpText=null;
  private Hashtable m_mandatory=null;
  private boolean m_caseSensitive=false;
  private Hashtable m_options = new Hashtable(5);
  private Vector m_returnArguments;
  private int m_numberOfArguments;
  private String m_errorText;
  private boolean m_numberIsMax=false;
  private Hashtable m_standalone=null;

  /**
   * Constructor
   *
   * @param args is the array with the command line arguments
   * @param allowed is a String[] with all allowed options
   * @param standalone defines if this option has either a stand alone value, or if it should be set with the
   * next element of the args array
   * @param mandatory defines if this option is mandatory or not
   * @param numberOfArguments defines how many should be left in the argument array. When it is negative, it means
   * that functions as a maximum.
   * @param helpText is the help message text
   */
  public EvaluateArguments(String [] args,String[] allowed,boolean [] standalone,boolean[] mandatory,int numberOfArguments,String helpText) {
    m_args=args;

    m_mandatory = new Hashtable();
    m_standalone = new Hashtable();
    // allowed, standalone and mandatory are parallel arrays, and the last two must be at least as
    // long as allowed.
    for (int i=0;i<allowed.length;i++) {
      m_standalone.put(allowed[i],new Boolean(standalone[i]));
      m_mandatory.put(allowed[i],new Boolean(mandatory[i]));
    }
    m_helpText=helpText;
    m_returnArguments=new Vector(5,5);

    m_options = new Hashtable(5);
    // A negative count is a maximum: -2 allows up to two plain arguments, while 2 demands exactly
    // two.
    if (numberOfArguments<0) {
      m_numberIsMax=true;
      numberOfArguments*=-1;
    }
    m_numberOfArguments=numberOfArguments;
  }

  /**
   * Executes the actual parsing of the arguments
   */
  public boolean evaluate() {
    String _arg;
    for (int i=0;i<m_args.length;i++) {
      _arg = m_args[i];

      // An empty argument makes charAt throw StringIndexOutOfBoundsException.
      if (_arg.charAt(0) == '-') {
        // An option is exactly one letter after a dash, so "-u" is accepted but "-user" and "--u"
        // are rejected.
        if( (_arg.length() != 2) || (!m_standalone.containsKey(_arg.substring(1, 2)))) {
          m_errorText="Invalid option ["+_arg+"]";
          return false;
        }

        String _option = _arg.substring(1, 2);
        // Standalone options are flags stored as Boolean true. Other options take the next element
        // as their value, even if it starts with '-'. A repeated option keeps its last value.
        if (((Boolean)m_standalone.get(_option)).booleanValue()) {
          m_options.put(_option,new Boolean(true));
        } else {
          if (i+1>=m_args.length) {
            m_errorText="Expected an argument for option: ["+_option+"]";
            return false;
          } else {
            // Pre-increment consumes the value so it is not also counted as a plain argument.
            m_options.put(_option,m_args[++i]);
          }
        }
      } else {
        m_returnArguments.addElement(m_args[i]);
      }
    }

    String _option;
    // Check for mandatory arguments
    for (Enumeration en = m_mandatory.keys();en.hasMoreElements();) {
      _option = (String)en.nextElement();

      if (((Boolean)m_mandatory.get(_option)).booleanValue()) {
        if (!m_options.containsKey(_option)) {
          m_errorText="Missing parameter: [-"+_option+"]";
          return false;

        }
      }
    }

    if (m_numberIsMax) {
      if (m_returnArguments.size()>m_numberOfArguments) {
        m_errorText="You provided "+m_returnArguments.size()+" argument(s), where a maximum of "+m_numberOfArguments+" argument(s) is/are expected.";
        return false;
      }

    } else {
      if (m_returnArguments.size()!=m_numberOfArguments) {
        m_errorText="You provided "+m_returnArguments.size()+" argument(s), where "+m_numberOfArguments+" argument(s) is/are expected.";
        return false;
      }
    }

    return true;
  }
  /**
   * @return String containing the error text
   */
  public String getErrorText() {
    // m_errorText is null until evaluate fails, so calling this earlier yields "null" before the
    // help text.
    return m_errorText+"\n"+m_helpText;
  }
  /**
   * @return String[] containing the arguments
   */
  public String[] getArguments() {
    // Plain arguments are returned in command-line order.
    String [] _args = new String[m_returnArguments.size()];
    int i=0;
    for (Enumeration en=m_returnArguments.elements();en.hasMoreElements();) {
      _args[i]=(String)en.nextElement();
      i++;
    }
    return _args;
  }
  /**
   * @return Hashtable with the options found on the command line.
   */
  public Hashtable getOptions() {
    // This is the live table: values are Boolean for flags and String for options that take a
    // value.
    return m_options;
  }
            //Test method
  public static void main(String[] argv) {
    // Four mandatory options with values plus exactly one plain argument, export.xml.
    EvaluateArguments ea = new EvaluateArguments(new String[] {"-u", "sampleuser", "-p", "samplepass", "-s", "Sample Service", "-c", "Storagemanager", "export.xml"},new String[] {"u","p","s","c","o","a","d","f"},new boolean[] {false,false,false,false,false,false,false,false},new boolean[] {true,true,true,true,false,false,false,false},1,"Usage\njava Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename");

    if (ea.evaluate()) {
      System.out.println("Arguments:");
      for (int i=0;i<ea.getArguments().length;i++) {
        System.out.println(ea.getArguments()[i]);
      }
      System.out.println("Options:");
      Enumeration en = ea.getOptions().keys();
      int i = 0;
      while (en.hasMoreElements()) {
        String _option = (String)en.nextElement();
        System.out.println(_option+":"+ea.getOptions().get(_option));
        i++;
      }
    } else {
      System.out.println(ea.getErrorText());
    }
  }
}
