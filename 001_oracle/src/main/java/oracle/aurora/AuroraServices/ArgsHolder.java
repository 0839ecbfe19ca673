package oracle.aurora.AuroraServices;

/**
 * Holder for an Args string sequence; value stays null until set or read from a stream.
 */
public final class ArgsHolder implements org.omg.CORBA.portable.Streamable{

    /**
     * Filled by _read and sent by _write. _write reads value.length, so it needs a non-null value.
     */
    public String[] value;
    public ArgsHolder() {
    }

    public ArgsHolder(String[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        // Replaces any earlier value with a new array from the stream.
        value = ArgsHelper.read(input);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ArgsHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        ArgsHelper.write(output, value);
    }
}
