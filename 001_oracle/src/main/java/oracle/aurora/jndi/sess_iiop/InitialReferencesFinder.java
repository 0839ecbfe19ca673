package oracle.aurora.jndi.sess_iiop;

import java.util.Hashtable;

/**
 * Allows naming contexts to convert other URL schemes into object references.
 */
public interface InitialReferencesFinder
{
    /**
     * Maps the string given to an object reference.
     * @param host host in iiop url (if any)
     * @param port port in iiop url (if any)
     * @param address everything else after @
     * @param environment cosNaming context environment
     * @param urlID the scheme of the url passed in
     *
     * @return the object reference for the service required
     */
     public org.omg.CORBA.Object getInitialReference(String host, short port,
         String address, Hashtable environment, String urlID);
}
