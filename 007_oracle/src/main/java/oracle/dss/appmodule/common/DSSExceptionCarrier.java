/*
 * Wraps any Exception in a JboException so it can travel along paths that only carry
 * JboExceptions. Its message comes from key BIB-1001 in DSSMessageBundle, filled with the wrapped
 * exception's class name and message. getException returns the original, which
 * TestObjectImpl.withdrawl casts back to a TestException.
 */
package oracle.dss.appmodule.common;

import oracle.jbo.JboException;

public class DSSExceptionCarrier extends JboException
{
    private static final String PRODUCT_CODE = "BIB";

    private Exception ex;


    public DSSExceptionCarrier(Exception ex)
    {
        // ex must not be null, because its class name and message are read before it is stored.
        // The bundle class is resolved on first use and cached in a static field.
        super(dssMessageBundleClass == null?(dssMessageBundleClass = classForName("oracle.dss.appmodule.common.DSSMessageBundle")):dssMessageBundleClass, "BIB-1001", new Object[] {
                                                                                                                                                   ex.getClass().getName(), ex.getMessage()
                                                                                                                                               });
        this.ex = ex;
    }


    public Exception getException()
    {
        return(ex);
    }


    public String getProductCode()
    {
        return(PRODUCT_CODE);
    }

    static Class dssMessageBundleClass;

    /**
     * Converts the checked lookup failure into an unchecked error, so it can be used inside the
     * super call.
     */
    static Class classForName(String className)
    {
        try
        {
            return(Class.forName(className));
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
