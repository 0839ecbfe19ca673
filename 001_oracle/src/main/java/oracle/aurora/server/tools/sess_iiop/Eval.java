/*
 * Supplies the description, help, usage and version texts of an evaluate tool from the EVAL_
 * message keys. Its parseArgs and invoke have empty bodies, so running it through main performs no
 * action of its own and exits with status 0 unless the inherited invoke throws ToolsException.
 */
package oracle.aurora.server.tools.sess_iiop;

public class Eval extends ToolImpl 
{
	
    public Eval(){
    }
    
    static final String EXEC_NAME = "evaluate";
    
    public String description() throws ToolsException {
	return msg("EVAL_DESCRIPTION", null);
    }
    
    
    public String help() throws ToolsException {
	return msg("EVAL_HELP", null);
    }
    
    
    protected void invoke() throws ToolsException {
		
    }
    
    
    public static void main(String[] args) {
		try {
			new Eval ().invoke(args, System.in, System.out, System.err);
		} catch (ToolsException e) {
			System.err.println();
			System.err.println(e.getMessage());
			System.exit(1);
	    }
	    System.exit(0);
    }
    
    
    protected void parseArgs(String[] args) throws ToolsException {
    } 
    
    

     
    public String usage() throws ToolsException {
	return msg("EVAL_USAGE", null);
    }
    
    
    public String version() throws ToolsException {
	return msg("EVAL_VERSION", null);
    }
}
