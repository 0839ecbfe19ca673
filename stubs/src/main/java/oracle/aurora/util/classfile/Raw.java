/*
 * Stand-in for the database's embedded Java server API (class files): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.util.classfile;


/**
 * The bytes of a class file.
 */
public class Raw {

    protected byte[] bytes;

    public byte[] classfile() {
	return bytes;
    }
}
