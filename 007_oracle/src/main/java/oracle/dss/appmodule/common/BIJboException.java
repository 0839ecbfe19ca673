/*
 * JboException subclass that reports the product code "BIB" whichever constructor built it.
 */
package oracle.dss.appmodule.common;

import oracle.jbo.JboException;

public class BIJboException extends JboException {
    // Product code
    private static final String BI_PRODUCT_CODE = "BIB";
    
    public BIJboException(String resName, String code, Object[] errorParams) {
        super(resName, code, errorParams);
    }

    public BIJboException(String message) {
        // A plain message is passed as the resource name, with an empty code and no parameters.
        super(message, "", null);
    }

    public BIJboException(Class resBundleClass, String code, Object[] errorParams) {
        super(resBundleClass, code, errorParams);
    }

    public String getProductCode() {
        return BI_PRODUCT_CODE;
    }
}
