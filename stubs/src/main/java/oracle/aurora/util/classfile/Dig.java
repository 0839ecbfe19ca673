/*
 * Stand-in for the database's embedded Java server API (class files): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.util.classfile;


/**
 * A class file taken apart for inspection; getRaw gives its current bytes.
 */
public interface Dig {

    public Raw getRaw();
}
