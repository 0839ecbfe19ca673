/*
 * Builds transaction id byte arrays that have a fixed prefix and a running counter. The prefix is
 * the bytes of "aurora" followed by a session identity. That identity is the current server
 * session id when the property oracle.server.version is set, and a fresh UUID otherwise. Each
 * next() call takes the counter under a lock and appends its low 32 bits in big-endian order.
 */
package oracle.aurora.transaction;

import oracle.aurora.jndi.sess_iiop.SystemProperties;
import oracle.aurora.mts.util.UUID;
import oracle.aurora.net.SessionID;

class XIDGenerator
{
    /** Counter **/
    protected long ctr = 0;
    /**
     * Lock that guards ctr. Generators built with the same object share the lock but each keeps
     * its own counter.
     */
    protected Object synchro;
    /**
     * Fixed prefix for every id from this instance: the "aurora" bytes, then the session bytes. It
     * is built once in the constructor.
     */
    protected byte[] baseBytes;
    static final boolean JTAdebug = OracleTransactionManager.getJTAdebug();

    XIDGenerator() {
        this(null);
    }

    XIDGenerator(Object synchro) {


        // Uses the platform default charset, so the prefix length follows that charset.
        byte auroraBytes[] = "aurora".getBytes();

        byte sessionBytes[] = null;

        // In the server the prefix carries the session id. Elsewhere a new UUID is drawn per
        // generator, so two client-side generators get different prefixes.
        if(inServer()) {
            sessionBytes = SessionID.THIS_SESSION.toByteArray();
        } else {
            sessionBytes = (new UUID()).getBytes();
        }

        baseBytes = new byte[auroraBytes.length + sessionBytes.length];

        System.arraycopy(auroraBytes, 0, baseBytes, 0, auroraBytes.length);

        System.arraycopy(sessionBytes, 0, baseBytes, auroraBytes.length, sessionBytes.length);


        // With no lock supplied, the generator locks on itself.
        if(synchro == null) {
            this.synchro = this;
        } else {
            this.synchro = synchro;
        }
    }

    /**
     * Server mode depends only on whether the system property is present, not on its value.
     */
    public boolean inServer() {
        return (SystemProperties.getProperty("oracle.server.version") != null) ;
    }


    /**
     * Generate the next XID
     *
     * An XID is "aurora" + the session id bytes + a counter
     *
     * @return  XID generated for next TX
     */
    byte[] next()
    {
        long val = 0;
        // Only reading and incrementing the counter is locked. Building the array needs no lock
        // because baseBytes is not changed after construction.
        synchronized (synchro) {
            val = ctr;
            ctr++;
        }
        // The result is the prefix plus four counter bytes, so every id from one generator has the
        // same length.
        byte[] result = new byte[baseBytes.length+4];

		System.arraycopy(baseBytes, 0, result, 0, baseBytes.length);

        // Writes the low 32 bits of the counter, most significant byte first. For example, val 258
        // gives the bytes 0, 0, 1, 2. Higher bits of ctr do not reach the id.
        result[baseBytes.length] = (byte)(0x0ff & (val >>> 0x18));
        result[baseBytes.length + 1] = (byte)(0x0ff & (val >>> 0x10));
        result[baseBytes.length + 2] = (byte)(0x0ff & (val >>> 0x08));
        result[baseBytes.length + 3] = (byte)(0x0ff & val);

        if(JTAdebug)
             System.out.println("xid["+result.length+"]: "+result[result.length-1]);

        return result;
    }

}
