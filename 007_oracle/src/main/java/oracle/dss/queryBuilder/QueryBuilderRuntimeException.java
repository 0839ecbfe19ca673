package oracle.dss.queryBuilder;

import oracle.dss.util.BIBaseRuntimeException;

/**
 * Query Builder run time Exception. 
 */
public class QueryBuilderRuntimeException extends BIBaseRuntimeException 
{

    /**
     * @param strErrorCode  Error Code of exception being thrown.
     * @param throwable Throwable for exception.
     */
    public QueryBuilderRuntimeException(String strErrorCode, Throwable throwable) {
        super(strErrorCode, throwable);        
    }
    
    /**
     * Returns the message associated with this Exception.
     */
    public String getMessage() {
        // The base message is used as a key for a localized string. When one exists, the result is
        // the key, a space, then that string; otherwise the base message alone.
        String strMessage = super.getMessage();
        if(strMessage != null) {
            String strError = QueryBuilder.getIntlString(strMessage);
            if(strError != null) {
                StringBuffer strBuffer = new StringBuffer(strMessage);
                strBuffer.append(" ");
                strBuffer.append(strError);                
                return strBuffer.toString();
            }
        }
        return strMessage;
    }
    
}
