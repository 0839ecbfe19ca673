/*
 * Callbacks a persistent collection uses for object ids and element passivation/activation.
 */
package oracle.jbo.pcoll;

public interface PCollListener  {
    public long getNextObjId();
    public void beforePassivateElement(PCollPersistable element);
    public void afterActivateElement(PCollPersistable element);
}
