/*
 * Maps integer minor codes to fixed English messages. The table is filled once in the static
 * initializer, before any caller can reach getMessage, and nothing changes it afterwards because
 * addMinorCode is private and only called there. getMessage is the sole public entry point and
 * only reads the table.
 */
package oracle.aurora.AuroraServices;

import java.util.Hashtable;

public class MinorCodes {

    /**
     * Keys are boxed Integer codes and values are message Strings; Integer equality is by value,
     * so a freshly boxed code in getMessage finds the entry stored here.
     */
    private static Hashtable _minorCodes = new Hashtable();

    static { 
        // Codes run from 1 to 36 without gaps; registering the same code twice would replace the
        // earlier message, since Hashtable.put overwrites an existing key.
        addMinorCode( 1 , "Unknown protocol, an internal error" ); 
        addMinorCode( 2 , "No execute permission on the object" ); 
        addMinorCode( 3 , "No IIOP Protocol Support Installed"); 
        addMinorCode( 4 , "Invalid username/password supplied" ); 
        addMinorCode( 5 , "ssl connection is needed to use credential authentication" );
        addMinorCode( 6 , "Invalid Giop input stream, internal error" );
        addMinorCode( 7 , "Invalid Giop output stream, internal error" );
        addMinorCode( 8 , "Unable to open a connection to the specified host/port"); 
        addMinorCode( 9 , "Invalid role supplied" ); 
        addMinorCode( 10, "re-authentication of the socket attempted"); 
        addMinorCode( 11, "Connection reset by peer" );
        addMinorCode( 12, "Caught IO exception while trying to read a message" );
        addMinorCode( 13, "An internal error occured while accepting an incoming connection" ); 
        addMinorCode( 14, "An internal error occured while initializing the listener" ); 
        addMinorCode( 15, "An Unknown CORBA system exception is being thrown"); 
        addMinorCode( 16, "A non CORBA exception is caught by the ORB runtime on the server" );
        addMinorCode( 17, "Couldn't use the client certificate for authentication");
        addMinorCode( 18, "You must authenticate first with a valid username/password before activating any object");
        addMinorCode( 19, "Couldn't create a transaction"); 
        addMinorCode( 20, "Do not have permission to do this operation");
        addMinorCode( 21, "Invalid Schema"); 
        addMinorCode( 22, "You are not the owner of the session");
        addMinorCode( 23, "User or role does not exist");
        addMinorCode( 24, "Could NOT suspend the transaction before Request"); 
        addMinorCode( 25, "Could NOT Join the transaction on Request"); 
        addMinorCode( 26, "Could NOT suspend the transaction before Reply"); 
        addMinorCode( 27, "Could NOT Join the transaction after Reply"); 
        addMinorCode( 28, "Thread is associated with a different Transaction");
        addMinorCode( 29, "Replying with a Wrong Xid"); 
        addMinorCode( 30, "Cleanup FAIELD"); 
        addMinorCode( 31, "Failed to create session");  
        addMinorCode( 32, "Msg32");  
        addMinorCode( 33, "Msg33");
        addMinorCode( 34, "Msg34");
        addMinorCode( 35, "Msg35");
       addMinorCode( 36, "Msg36 ");
    }
  
    /**
     * Registers the message for the given minor code.
     */
    private static void addMinorCode( int code, String msg) {
        _minorCodes.put( new Integer( code ), msg );
    }
      
    /**
     * This method returns a message in English for the given minorCode ID. 
     * @param minorCode 
     * @return the message as a String, or null if the code is unknown
     */ 
    public static String getMessage( int minorCode ) {
        String result = null;
        try {
            // Example: getMessage(8) returns "Unable to open a connection to the specified
            // host/port", while a code never registered, such as 0 or 37, finds no entry and
            // yields null rather than the fallback text.
            result = (String)_minorCodes.get( new Integer( minorCode ) );
        }
        catch ( Exception e ) {
            // Reached only if the lookup itself throws; for code 99 it would build "Missing
            // message for code 99::::".
            result = (new StringBuffer("Missing message for code ")).append( minorCode ).append( "::::" ).toString();
        }
        return result;
    }

}
