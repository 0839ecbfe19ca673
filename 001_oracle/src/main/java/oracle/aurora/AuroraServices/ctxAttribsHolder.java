package oracle.aurora.AuroraServices;

/**
 * Holder for the ctxAttribs of a namespace entry; value stays null until set or read from a stream.
 */
public final class ctxAttribsHolder implements org.omg.CORBA.portable.Streamable{

    public ctxAttribs value;
    public ctxAttribsHolder() {
    }

    public ctxAttribsHolder(ctxAttribs initial) {
        value = initial;
    }

    /**
     * Replaces value with a freshly read struct. The previous object is left untouched.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = ctxAttribsHelper.read(input);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ctxAttribsHelper.type();
    }

    /**
     * A null value fails inside ctxAttribsHelper.write.
     */
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        ctxAttribsHelper.write(output, value);
    }
}
