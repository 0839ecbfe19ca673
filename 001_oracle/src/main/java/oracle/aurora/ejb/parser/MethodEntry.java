package oracle.aurora.ejb.parser;

import java.lang.reflect.Method;

/**
 * A helper class that associates methods names to all possible
 * overloaded methods of that name.
 */
      class MethodEntry
{
    /**
     * Overloads of one name are chained newest first through next.
     */
    public Method     method;
    public MethodEntry next;

    public MethodEntry(Method method, MethodEntry next)
        {
        this.method = method;
        this.next   = next;
        }
}
