/*
 * Stand-in for the database's embedded Java server API (class files): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.util.classfile;


import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.util.tools.ToolException;

/**
 * A class file read from a stream; it must start with the class file magic number.
 */
public class Raw$Class extends Raw {

    public Raw$Class(InputStream in) throws ToolException {
	try {
	    bytes = in.readAllBytes();
	} catch (IOException e) {
	    throw new ToolException("cannot read class file: " + e.getMessage());
	}
	if (bytes.length < 4 || (bytes[0] & 0xff) != 0xca || (bytes[1] & 0xff) != 0xfe
	    || (bytes[2] & 0xff) != 0xba || (bytes[3] & 0xff) != 0xbe)
	    throw new ToolException("not a class file");
    }
}
