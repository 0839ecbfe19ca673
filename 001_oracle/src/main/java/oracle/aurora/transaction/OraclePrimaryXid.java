/*
 * Holds a transaction id both as an OracleXid and in a byte form, which is its identity for
 * hashing and equality. Built from an OracleXid, it writes the format id, then the global id and
 * the branch qualifier, each preceded by its length. Built from bytes, it copies them and
 * recreates the OracleXid only when getOracleXid first asks for it.
 */
package oracle.aurora.transaction;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.transaction.xa.XAException;

import oracle.jdbc.xa.OracleXid;

public class OraclePrimaryXid {
    OracleXid pxid = null;
    byte[] pxidBytes = null;
    int hashValue = 0;

    static final boolean
        JTAdebug = OracleTransactionManager.getJTAdebug();

    public OraclePrimaryXid (OracleXid _pxid) {
        pxid = _pxid;

        // serialize the OracleXid object
        // init output streams
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream ();
        DataOutputStream dataOS = new DataOutputStream (byteArrayOS);

        try {
            int fmtid = _pxid.getFormatId ();
            byte[] gtrid = _pxid.getGlobalTransactionId ();
            byte[] bqual = _pxid.getBranchQualifier ();

            // write serialized data
            dataOS.writeInt (fmtid);
            // Each array is preceded by its length, which generateOracleXid reads back to size the
            // array it fills.
            dataOS.writeInt (gtrid.length);
            dataOS.write (gtrid, 0, gtrid.length);
            dataOS.writeInt (bqual.length);
            dataOS.write (bqual, 0, bqual.length);
        } catch (IOException e) {
            e.printStackTrace ();
        }

        pxidBytes = byteArrayOS.toByteArray ();

        // The hash is computed once from the serialized bytes and cached in hashValue.
        generateHash ();
    }

    public OraclePrimaryXid (byte[] _pxidBytes) {
        // Null or empty input leaves pxidBytes null and the hash at 0.
        if ((_pxidBytes == null) ||
            (_pxidBytes.length == 0))
            return;

        // save a copy of this byte array
        pxidBytes = new byte[_pxidBytes.length];
        System.arraycopy (_pxidBytes, 0, pxidBytes, 0, _pxidBytes.length);

        generateHash ();
    }

    // clone this object
    public Object clone () {
        // Rebuilt from the bytes alone, so the clone has its own copy of the array and decodes its
        // OracleXid lazily.
        return new OraclePrimaryXid (pxidBytes);
    }

    // override
    public boolean equals (Object inPrimaryXid) {
        if (!(inPrimaryXid instanceof OraclePrimaryXid))
            return false;

        // first try with hash
        if (hashCode () != inPrimaryXid.hashCode ())
            return false;

        // compare serialized array
        byte[] inPxidBytes = ((OraclePrimaryXid)inPrimaryXid).getBytes ();

        if (pxidBytes.length != inPxidBytes.length)
            return false;

        for (int i = 0; i < pxidBytes.length; i++) {
            if (pxidBytes[i] != inPxidBytes[i])
                return false;
        }

        return true;
    }

    /**
     * XORs every byte, sign-extended, into the hash; bytes {1, 2, 4} give 7, and the single byte
     * -1 gives -1.
     */
    private void generateHash () {
        if ((pxidBytes == null) ||
            (pxidBytes.length == 0))
            return;

        for (int i = 0; i < pxidBytes.length; i++)
            hashValue = hashValue ^ pxidBytes[i];
    }

    /**
     * Reads the fields back in the order the OracleXid constructor wrote them: format id, global
     * id length and bytes, then branch qualifier length and bytes.
     */
    private OracleXid generateOracleXid () {
        if (pxidBytes == null) {
            System.out.println ("pxid is null..");
            return null;
        }

        try {
            // deserialize the OracleXid object
            // init input streams
            ByteArrayInputStream byteArrayIS = new ByteArrayInputStream (pxidBytes);
            DataInputStream dataIS = new DataInputStream (byteArrayIS);

            // read serialized data
            int fmtid = dataIS.readInt ();
            int gtridLen = dataIS.readInt ();

            // read gtrid
            byte[] gtrid = new byte[gtridLen];
            dataIS.read (gtrid, 0, gtridLen);

            // read bqual
            int bqualLen = dataIS.readInt ();
            byte[] bqual = new byte[bqualLen];
            dataIS.read (bqual, 0, bqualLen);

            return new OracleXid (fmtid, gtrid, bqual);
        } catch (IOException e) {
            e.printStackTrace ();
        } catch (XAException e) {
            e.printStackTrace ();
        }

        return null;
    }

    /**
     * Returns the stored array itself, not a copy, so callers must not change it or the cached
     * hash would no longer match.
     */
    public byte[] getBytes () {
        return pxidBytes;
    }

    public OracleXid getOracleXid () {
        if (pxid == null)
            pxid  = generateOracleXid ();

        return pxid;
    }

    // override
    public int hashCode () {
        return hashValue;
    }

    // print stuff out
    public void print () {
        for (int i = 0; i < pxidBytes.length; i++)
            System.out.print (pxidBytes[i] + " ");

        System.out.println ();

        printHash ();
    }

    public void printHash () {
        System.out.println ("hashValue = " + hashValue);
    }
}
