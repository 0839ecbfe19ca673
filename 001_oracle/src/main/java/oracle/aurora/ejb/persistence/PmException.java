/*
 * Unchecked persistence error carrying a message or a wrapped runtime exception.
 */
package oracle.aurora.ejb.persistence;

public class PmException extends RuntimeException
{
        RuntimeException origException = null;

        public PmException() {}
        /**
         * Not passed to super, so getCause stays null; use getOriginalException.
         */
        public PmException(RuntimeException pmException)
        {
                origException = pmException;
        }
    public PmException(String msg) {
      super(msg);
    }
        public RuntimeException getOriginalException() 
        {
                return origException;
        }
}
