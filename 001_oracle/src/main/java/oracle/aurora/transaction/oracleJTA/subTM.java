package oracle.aurora.transaction.oracleJTA;

//
// IDL:oracle.com/oracleJTA/subTM:1.0
//
/**
 * A sub transaction manager reached through the ORB.
 */
public interface subTM extends subTMOperations, org.omg.CORBA.Object,
                               org.omg.CORBA.portable.IDLEntity
{
} // interface subTM
