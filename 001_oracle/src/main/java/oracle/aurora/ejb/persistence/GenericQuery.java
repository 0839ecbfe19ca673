/*
 * Pairs a named finder with its argument array, stored as given.
 */
package oracle.aurora.ejb.persistence;

public class GenericQuery implements Query {
   public String   namedFinder;
   public Object[] params;
   public GenericQuery(String a, Object[] b) {
      namedFinder = a;
      params = b;
   }
}
