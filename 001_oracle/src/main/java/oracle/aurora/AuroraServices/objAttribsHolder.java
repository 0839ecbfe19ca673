package oracle.aurora.AuroraServices;

/**
 * Holder for the objAttribs of a namespace entry; value stays null until set or read from a stream.
 */
public final class objAttribsHolder implements org.omg.CORBA.portable.Streamable{

    public objAttribs value;
    public objAttribsHolder() {
    }

    public objAttribsHolder(objAttribs initial) {
        value = initial;
    }

    /**
     * Replaces value with a freshly read struct. The previous object is left untouched.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = objAttribsHelper.read(input);
    }

    public org.omg.CORBA.TypeCode _type() {
        return objAttribsHelper.type();
    }

    /**
     * A null value fails inside objAttribsHelper.write.
     */
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        objAttribsHelper.write(output, value);
    }
}
