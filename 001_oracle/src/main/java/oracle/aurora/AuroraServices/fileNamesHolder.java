/*
 * Carries a String[] as a CORBA Streamable, so a fileNames sequence can serve as an out or inout
 * argument; reading, writing and the TypeCode all go through fileNamesHelper.
 */
package oracle.aurora.AuroraServices;

public final class fileNamesHolder implements org.omg.CORBA.portable.Streamable{

    public String[] value;
    public fileNamesHolder() {
    }

    public fileNamesHolder(String[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = fileNamesHelper.read(input);
    }

    public org.omg.CORBA.TypeCode _type() {
        return fileNamesHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        fileNamesHelper.write(output, value);
    }
}
