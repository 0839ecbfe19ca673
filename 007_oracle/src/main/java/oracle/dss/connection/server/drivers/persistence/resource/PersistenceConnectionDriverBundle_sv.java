/*
 * Supplies Swedish text for three persistence driver error messages as a ListResourceBundle.
 * ResourceBundle lookup selects it through the _sv suffix on the class name.
 */
package oracle.dss.connection.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceConnectionDriverBundle_sv extends ListResourceBundle
{
    public static final String EXC_CONNECT_FAILED = "16700"; //$NON-NLS-1$
    public static final String EXC_OP_NOT_SUPPORTED = "16701"; //$NON-NLS-1$
    public static final String EXC_DISCONNECT_FAILED = "16702"; //$NON-NLS-1$

    /**
     * Each row pairs a numeric string key with its message. The keys must match the sibling locale
     * bundles so that one constant finds every translation.
     */
    static final Object[][] sMessages =
    {        
        { EXC_CONNECT_FAILED,
            "Kunde inte ansluta till PersistenceManager." }, //$NON-NLS-1$ 
        { EXC_OP_NOT_SUPPORTED,
            "Den angivna åtgärden stöds inte av drivrutinen för beständighet."}, //$NON-NLS-1$             
        { EXC_DISCONNECT_FAILED,
            "Kunde inte bryta anslutningen till PersistenceManager."} //$NON-NLS-1$ 
    };

    protected Object[][] getContents()
    {
        return sMessages;
    }
}
