/*
 * Stand-in for the database's embedded Java server API (class file editing): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.classverifier;


import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.tools.ToolException;

/**
 * A class file that can be changed. stripAurora removes the attributes the server adds to the
 * classes it stores (those named "oracle.*"), at the class level, leaving the file as the
 * compiler wrote it.
 */
public class Mutable implements Dig {

    private Raw raw;

    public Mutable(Raw raw) throws ToolException {
	this.raw = raw;
    }

    public Raw getRaw() {
	return raw;
    }

    public void stripAurora() {
	try {
	    final byte[] stripped = strip(raw.classfile());
	    raw = new Raw() { { bytes = stripped; } };
	} catch (IOException e) {
	    // A class file that cannot be parsed is kept as it is.
	}
    }

    private static byte[] strip(byte[] classfile) throws IOException {
	DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(classfile));
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	DataOutputStream out = new DataOutputStream(bytes);
	out.writeInt(in.readInt());
	out.writeShort(in.readUnsignedShort());
	out.writeShort(in.readUnsignedShort());
	int count = in.readUnsignedShort();
	out.writeShort(count);
	String[] utf8 = new String[count];
	for (int i = 1; i < count; i++) {
	    int tag = in.readUnsignedByte();
	    out.writeByte(tag);
	    switch (tag) {
	    case 1: utf8[i] = in.readUTF(); out.writeUTF(utf8[i]); break;
	    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
		out.writeInt(in.readInt()); break;
	    case 5: case 6: out.writeLong(in.readLong()); i++; break;
	    case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
	    case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
	    default: throw new IOException("bad constant tag " + tag);
	    }
	}
	out.writeShort(in.readUnsignedShort());     // access
	out.writeShort(in.readUnsignedShort());     // this
	out.writeShort(in.readUnsignedShort());     // super
	int interfaces = in.readUnsignedShort();
	out.writeShort(interfaces);
	for (int i = 0; i < interfaces; i++)
	    out.writeShort(in.readUnsignedShort());
	for (int kind = 0; kind < 2; kind++) {      // fields, then methods
	    int members = in.readUnsignedShort();
	    out.writeShort(members);
	    for (int i = 0; i < members; i++) {
		out.writeShort(in.readUnsignedShort());
		out.writeShort(in.readUnsignedShort());
		out.writeShort(in.readUnsignedShort());
		copyAttributes(in, out, utf8, false);
	    }
	}
	copyAttributes(in, out, utf8, true);
	return bytes.toByteArray();
    }

    private static void copyAttributes(DataInputStream in, DataOutputStream out, String[] utf8,
				       boolean strip) throws IOException {
	int count = in.readUnsignedShort();
	ByteArrayOutputStream kept = new ByteArrayOutputStream();
	DataOutputStream keptOut = new DataOutputStream(kept);
	int keptCount = 0;
	for (int i = 0; i < count; i++) {
	    int name = in.readUnsignedShort();
	    byte[] info = new byte[in.readInt()];
	    in.readFully(info);
	    if (strip && utf8[name] != null && utf8[name].startsWith("oracle."))
		continue;
	    keptOut.writeShort(name);
	    keptOut.writeInt(info.length);
	    keptOut.write(info);
	    keptCount++;
	}
	out.writeShort(keptCount);
	out.write(kept.toByteArray());
    }
}
