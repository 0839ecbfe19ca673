/*
 * Parses a command line into dash options and plain arguments against a table of allowed option
 * names. It then checks that the mandatory options are present and that the number of plain
 * arguments fits the count rule. The constructor turns the parallel arrays into lookup tables and
 * decodes the count rule. evaluate must run before getArguments, getOptions or getErrorText hold
 * anything useful. Error messages come from the PersistenceServerBundle reached through the
 * LocaleHelper, and getErrorText appends the help text to them.
 */
package oracle.dss.persistence;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.persistence.resource.PersistenceServerBundle;

public class EvaluateArguments {
    private String[] m_args = null;
    private String m_helpText = null;
    private Hashtable m_mandatory = null;
    private boolean m_caseSensitive = false;
    /**
     * Maps an option name, without its dash, to Boolean true for a standalone option or to the
     * String that followed it.
     */
    private Hashtable m_options = new Hashtable(5);
    private Vector m_returnArguments;
    private int m_numberOfArguments;
    private String m_errorText;
    /**
     * True when the count passed in was negative, which makes the count a maximum instead of an
     * exact number.
     */
    private boolean m_numberIsMax = false;
    private LocaleHelper m_localeHelper;

  private Hashtable m_standalone=null;

  public EvaluateArguments(String[] args, 
    String[] allowed, //the arguments this function accepts
    boolean[]standalone, //'true' if the argument must be standalone (and doesn't require an extra paramater)
    boolean[] mandatory, //'true' if the argument is mandatory
    int numberOfArguments, //the exact number of arguments that need to be specified
                           //if < 0 then this specifies the maximum number
    String helpText, //the help text that is output if the arguments don't match the input
    LocaleHelper localeHelper
    ) {
      m_localeHelper = localeHelper;
      m_args=args;
      m_mandatory = new Hashtable(allowed.length);
      m_standalone = new Hashtable(allowed.length);
      // The standalone and mandatory arrays are read at the same indexes as allowed, so they need
      // at least as many entries; a repeated name keeps its last flags.
      for (int i=0; i<allowed.length;i++) {
        m_standalone.put(allowed[i], new Boolean(standalone[i]));
        m_mandatory.put(allowed[i], new Boolean(mandatory[i]));
      }
      m_helpText=helpText;
      m_returnArguments = new Vector(5, 5);
      m_options = new Hashtable(5);
      // For example, -2 becomes a maximum of 2, while 0 still means exactly zero plain arguments.
      if (numberOfArguments<0) {
        m_numberIsMax = true;
        numberOfArguments*=-1;
      }
      m_numberOfArguments = numberOfArguments;
    }

  //splits the arguments into options and plain arguments and checks them against the allowed,
  //mandatory and number rules
  public boolean evaluate() {
    for (int i=0; i<m_args.length; i++) {
      String _arg = m_args[i];
      // Empty strings and anything not starting with a dash are kept as plain arguments, in order.
      if (_arg.length()>0 && _arg.charAt(0)=='-') { //it's an argument
        // A lone dash or an unknown name fails with key 14404.
        if ((_arg.length()<2) || (!m_standalone.containsKey(_arg.substring(1)))) {
          m_errorText = getBundle().getResourceString("14404", new Object[] {_arg});
          return false;
        }
        String _option = _arg.substring(1);
        if (((Boolean)m_standalone.get(_option)).booleanValue()) {
          m_options.put(_option, new Boolean(true));
        } else {
          // A valued option takes the next element whatever it looks like, even another dash word;
          // with none left it fails with 14405.
          if (i+1<m_args.length)
            m_options.put(_option, m_args[++i]);
          else {
            m_errorText = getBundle().getResourceString("14405", new Object[] {_option});
            return false;
          }
        }
      } else {
        m_returnArguments.addElement(m_args[i]);
      }
    }

    //now go through the mandatory options and check that they are specified
    for (Enumeration e = m_mandatory.keys(); e.hasMoreElements(); ) {
      String _option = (String)e.nextElement();
      if (((Boolean)m_mandatory.get(_option)).booleanValue()&&(!m_options.containsKey(_option))) {
        m_errorText = getBundle().getResourceString("14406", new Object[] {_option});
        return false;
      }
    }

    if (m_numberIsMax) {
      if (m_returnArguments.size()>m_numberOfArguments) {
        m_errorText = "You provided "+m_returnArguments.size()+" argument(s), where a maximum of "+m_numberOfArguments+" argument(s) is/are expected.";
        return false;
      }
    } else {
      if (m_returnArguments.size()!=m_numberOfArguments) {
        m_errorText = getBundle().getResourceString("14407", new Object[] {""+m_returnArguments.size(), ""+m_numberOfArguments});
        return false;
      }
    }

    return true;
  }

    public String getErrorText() {
      // Meaningful only after evaluate has returned false; the platform line separator puts the
      // help text on its own line.
      return m_errorText+System.getProperty("line.separator")+m_helpText;
    }

    public String[] getArguments() {
      // Copies the plain arguments in command-line order.
      String[] _args = new String[m_returnArguments.size()];
      int i=0;
      for (Enumeration e=m_returnArguments.elements(); e.hasMoreElements();) {
        _args[i] = (String)e.nextElement();
        i++;
      }
      return _args;
    }

    public Hashtable getOptions() {
      return m_options;
    }

  public static void main(String[] argv) {
    EvaluateArguments ea = new EvaluateArguments(new String[]{"-u","sampleuser","-p","password","-s","Sample Service","-c","Storagemanager","export.xml","Sure"},
      new String[] {"u","p","s","c","o","a","d","f"},
      new boolean[] {false,false,false,false,false,false,false,false},
      new boolean[] {true,true,true,true,false,false,false,false},
      1,
      "Usage\njava Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename",
      new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle") );
    // With these inputs every option takes a value, leaving export.xml and Sure as two plain
    // arguments against an exact count of 1, so evaluate fails the count check and the error text
    // is printed.
    if (ea.evaluate()) {
      System.out.println("Arguments:");
      for (int i=0; i<ea.getArguments().length; i++)
        System.out.println(ea.getArguments()[i]);
      System.out.println("Options:");
      for (Enumeration e = ea.getOptions().keys(); e.hasMoreElements();) {
        String _option = (String)e.nextElement();
        System.out.println(_option+":"+ea.getOptions().get(_option));
      }
    } else {
      System.out.println(ea.getErrorText());
    }

  }
  PersistenceServerBundle getBundle() {
    // Assumes the LocaleHelper names a bundle whose class is PersistenceServerBundle; otherwise
    // this cast fails.
    return (PersistenceServerBundle) m_localeHelper.getBundle();
  }

}
