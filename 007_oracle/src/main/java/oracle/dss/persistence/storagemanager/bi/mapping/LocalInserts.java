package oracle.dss.persistence.storagemanager.bi.mapping;

/**
 * Indicates when an attribute that was not requested needs to be inserted into
 * the list contained in the Attributes object. This should be instantiated to
 * true no matter what attributes were requested i.e. caller may or may not have
 * requested attributes but activity requires that attribute be present.
 */
public class LocalInserts {
      /**
       * True means the caller asked for the attribute and it stays in the result. False makes
       * prepareListResult remove it after reading.
       */
      public boolean m_objectTypeInsertedByCaller = true;
      public boolean m_objectIdInsertedByCaller = true;
      public boolean m_objectNameInsertedByCaller = true;
}
