package oracle.aurora.AuroraServices;

/**
 * Holder for a schemaIds sequence of schema numbers; value stays null until set or read from a stream.
 */
public final class schemaIdsHolder implements org.omg.CORBA.portable.Streamable{

    public int[] value;
    public schemaIdsHolder() {
    }

    public schemaIdsHolder(int[] initial) {
        value = initial;
    }

    /**
     * Replaces value with a freshly read array.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = schemaIdsHelper.read(input);
    }

    public org.omg.CORBA.TypeCode _type() {
        return schemaIdsHelper.type();
    }

    /**
     * A null value throws NullPointerException inside schemaIdsHelper.write.
     */
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        schemaIdsHelper.write(output, value);
    }
}
