/*
 * Supplies Polish messages for three connection server errors about creating, accessing and
 * finding a connection driver, as a ListResourceBundle chosen by the _pl suffix.
 */
package oracle.dss.connection.server.resource;

import java.util.ListResourceBundle;

public class ConnectionServerBundle_pl extends ListResourceBundle
{
    public static final String EXC_INSTANTIATION = "16400"; //$NON-NLS-1$
    public static final String EXC_ILLEAGAL_ACCESS = "16401"; //$NON-NLS-1$
    public static final String EXC_DRIVER_NOT_FOUND = "16402"; //$NON-NLS-1$

    /**
     * Each key is one of the numeric string constants above, paired with the Polish message that
     * getString returns for it.
     */
    static final Object[][] sMessages =
    {        
        { EXC_INSTANTIATION,
            "Nie udało się zainicjalizować programu obsługi połączenia." }, //$NON-NLS-1$ 
        { EXC_ILLEAGAL_ACCESS,
            "Niedozwolony dostęp do programu obsługi połączenia."}, //$NON-NLS-1$             
        { EXC_DRIVER_NOT_FOUND,
            "Nie znaleziono programu obsługi połączenia."} //$NON-NLS-1$ 
    };

    protected Object[][] getContents()
    {
        return sMessages;
    }
}
