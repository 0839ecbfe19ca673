/*
 * Stand-in for the database's embedded Java server API (end-of-call callbacks): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.memoryManager;


/**
 * Called back at the end of a database call; o is the object it was registered for.
 */
public interface Callback {

    public void act(Object o);
}
