package oracle.jbo.server;

/**
 * Temp object used to collect and link all TempAssocEndDesc's that are 
 * part of an Association.
 */
 class TempAssocDesc
{
  /**
   * Both ends are created with the object, so neither is ever null.
   */
  TempAssocEndDesc mSrc = new TempAssocEndDesc ();
  TempAssocEndDesc mDst = new TempAssocEndDesc ();
  String            mBaseAssocName;
  String            mAssocClause;
}
