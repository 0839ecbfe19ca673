package oracle.jbo.common;

import java.sql.Types;

/**
 * The Oracle SQL Type MAP for the basic types
 * <p>
 */
public class OracleTypeMapEntries extends JboTypeMapEntries
{
  /**
   * Each call builds a JboTypeMap and drops the reference, so any effect comes from the JboTypeMap
   * constructor itself. Creating this object again runs every call again.
   */
  public OracleTypeMapEntries()
  {
    // Arguments, in order: database type name, Java class name, SQL type name, java.sql.Types
    // code, precision text (null where none is given) and output format.
    new JboTypeMap("VARCHAR2", "java.lang.String", "VARCHAR", Types.VARCHAR, "(255)", JboTypeMap.CHAR);
    new JboTypeMap("NUMBER", "oracle.jbo.domain.Number", "NUMERIC", Types.NUMERIC, null, JboTypeMap.NUMBER);
    new JboTypeMap("DATE", "oracle.jbo.domain.Date", "DATE", Types.DATE, null, JboTypeMap.DATE);
    
    // INTEGER, TINYINT, SMALLINT, REAL, DOUBLE PRECISION, FLOAT and DECIMAL keep their own Types
    // codes, but all map to oracle.jbo.domain.Number.
    new JboTypeMap("INTEGER", "oracle.jbo.domain.Number", "INTEGER", Types.INTEGER, null, JboTypeMap.NUMBER);
    new JboTypeMap("TINYINT", "oracle.jbo.domain.Number", "TINYINT", Types.TINYINT, null, JboTypeMap.NUMBER);
    new JboTypeMap("SMALLINT", "oracle.jbo.domain.Number", "SMALLINT", Types.SMALLINT, null, JboTypeMap.NUMBER);
    // BIGINT and INT are registered under NUMERIC and Types.NUMERIC, not under their own SQL type
    // names.
    new JboTypeMap("BIGINT", "oracle.jbo.domain.Number", "NUMERIC", Types.NUMERIC, null, JboTypeMap.NUMBER);
    new JboTypeMap("INT", "oracle.jbo.domain.Number", "NUMERIC", Types.NUMERIC, null, JboTypeMap.NUMBER);
    new JboTypeMap("REAL", "oracle.jbo.domain.Number", "REAL", Types.REAL, null, JboTypeMap.NUMBER);
    new JboTypeMap("DOUBLE PRECISION", "oracle.jbo.domain.Number", "DOUBLE", Types.DOUBLE, null, JboTypeMap.NUMBER);
    new JboTypeMap("FLOAT", "oracle.jbo.domain.Number", "FLOAT", Types.FLOAT, null, JboTypeMap.NUMBER);
    new JboTypeMap("DECIMAL", "oracle.jbo.domain.Number", "DECIMAL", Types.DECIMAL, null, JboTypeMap.NUMBER);
    new JboTypeMap("NUMERIC", "oracle.jbo.domain.Number", "NUMERIC", Types.NUMERIC, null, JboTypeMap.NUMBER);

    // BIT uses the CHAR output format, not NUMBER, for both the Number and the Boolean mapping.
    new JboTypeMap("BIT", "oracle.jbo.domain.Number", "BIT", Types.BIT, null, JboTypeMap.CHAR);
    // NUMBER is registered several times in this table, with Number, Boolean, Integer, BigDecimal
    // and Long. A database type name alone therefore does not single out one entry.
    new JboTypeMap("NUMBER", "java.lang.Boolean", "BIT", Types.BIT, null, JboTypeMap.CHAR);

    // DATABASE TYPE     NATIVE TYPE     SQL TYPE NAME   TYPE CODE  PRECISION  OUTPUT FORMAT
    // =============     ===========     =============   =========  =========  =============
    // NVARCHAR2         java.lang.String     VARCHAR     Types.VARCHAR    (255)   JboTypeMap.CHAR
    // CHAR              java.lang.String     CHAR        Types.CHAR       (32)    JboTypeMap.CHAR
    // VARCHAR           java.lang.String     VARCHAR     Types.VARCHAR    (255)   JboTypeMap.CHAR
    // LONG              java.lang.String     LONGVARCHAR Types.LONGVARCHAR         JboTypeMap.CHAR
    new JboTypeMap("NVARCHAR2", "java.lang.String", "VARCHAR", Types.VARCHAR, "(255)", JboTypeMap.CHAR);
    new JboTypeMap("CHAR", "java.lang.String", "CHAR", Types.CHAR, "(32)", JboTypeMap.CHAR);
    new JboTypeMap("VARCHAR", "java.lang.String", "VARCHAR", Types.VARCHAR, "(255)", JboTypeMap.CHAR);
    new JboTypeMap("LONG", "java.lang.String", "LONGVARCHAR", Types.LONGVARCHAR, null, JboTypeMap.CHAR);
    
    // DATABASE TYPE        NATIVE TYPE       SQL TYPE NAME       TYPE CODE
    // =============        ===========       =============       =========
    // RAW                  oracle.jbo.domain.Raw  BINARY          Types.BINARY
    // RAW                  oracle.jbo.domain.Raw  VARBINARY       Types.VARBINARY
    // RAW                  oracle.jbo.domain.Raw  LONGVARBINARY   Types.LONGVARBINARY
    // LONG RAW             oracle.jbo.domain.Raw  LONGVARBINARY   Types.LONGVARBINARY
    new JboTypeMap("RAW", "oracle.jbo.domain.Raw", "BINARY", Types.BINARY, null);
    // The five-argument form, used for RAW, BLOB, BFILE and the object types, passes no output
    // format.
    new JboTypeMap("RAW", "oracle.jbo.domain.Raw", "VARBINARY", Types.VARBINARY, null);
    new JboTypeMap("RAW", "oracle.jbo.domain.Raw", "LONGVARBINARY", Types.LONGVARBINARY, null);
    new JboTypeMap("LONG RAW", "oracle.jbo.domain.Raw", "LONGVARBINARY", Types.LONGVARBINARY, null);
   
    // DATABASE TYPE        NATIVE TYPE       SQL TYPE NAME       TYPE CODE    Output Format
    // =============        ===========       =============       =========    =============
    // CLOB                 oracle.jbo.domain.ClobDomain  CLOB      Types.CLOB   JboTypeMap.CHAR
    // BLOB                 oracle.jbo.domain.BlobDomain  BLOB      Types.BLOB
    // BFILE                oracle.jbo.domain.BFileDomain BFILE     -13 (OracleTypes.BFILE)
    new JboTypeMap("CLOB", "oracle.jbo.domain.ClobDomain","CLOB", Types.CLOB, null, JboTypeMap.CHAR);
    new JboTypeMap("BLOB", "oracle.jbo.domain.BlobDomain","BLOB", Types.BLOB, null);
    // These codes, like -100 to -102 below, have no java.sql.Types constant, so they are written
    // as literals. Keep them in step with the OracleTypes values named above.
    new JboTypeMap("BFILE", "oracle.jbo.domain.BFileDomain","BFILE", -13, null);
        
    // DATABASE TYPE     NATIVE TYPE     SQL TYPE NAME   TYPE CODE  Output Format
    // =============     ===========     =============   =========  =============
    // TIMESTAMP         oracle.jbo.domain.Date    TIMESTAMP       Types.TIMESTAMP JboTypeMap.DATE
    // TIMESTAMP         oracle.jbo.domain.Date    TIMESTAMP       Types-100 (OracleTypes.TIMESTAMPNS = -100)
    //                     used by JPublisher to map oracle.sql.TIMESTAMP
    // TIMESTAMPTZ         oracle.jbo.domain.Date    TIMESTAMPTZ       Types-101 (OracleTypes.TIMESTAMPTZ = -101)
    //                     used by JPublisher to map oracle.sql.TIMESTAMPTZ
    // TIMESTAMPLTZ        oracle.jbo.domain.Date    TIMESTAMPLTZ      Types-102 (OracleTypes.TIMESTAMPLTZ = -102)
    //                     used by JPublisher to map oracle.sql.TIMESTAMPLTZ
    // TIME              oracle.jbo.domain.Date    TIMESTAMP       Types.TIME  JboTypeMap.DATE
    // DATETIME          oracle.jbo.domain.Date    TIMESTAMP       Types.TIMESTAMP JboTypeMap.DATE
    // DATE              oracle.jbo.domain.Date    TIMESTAMP       Types.TIMESTAMP JboTypeMap.DATE
    new JboTypeMap("TIMESTAMP", "oracle.jbo.domain.Date", "TIMESTAMP", Types.TIMESTAMP, null, JboTypeMap.DATE);
    // TIMESTAMP appears twice with the same Java class and differs only in type code:
    // Types.TIMESTAMP and -100.
    new JboTypeMap("TIMESTAMP", "oracle.jbo.domain.Date", "TIMESTAMP", -100, null, JboTypeMap.DATE);
    new JboTypeMap("TIMESTAMPTZ", "oracle.jbo.domain.Date", "TIMESTAMPTZ", -101, null, JboTypeMap.DATE);
    new JboTypeMap("TIMESTAMPLTZ", "oracle.jbo.domain.Date", "TIMESTAMPLTZ", -102, null, JboTypeMap.DATE);

    // TIME is listed under both Types.TIME and Types.TIMESTAMP, with SQL type name TIMESTAMP in
    // each.
    new JboTypeMap("TIME", "oracle.jbo.domain.Date", "TIMESTAMP", Types.TIME, null, JboTypeMap.DATE);
    new JboTypeMap("TIME", "oracle.jbo.domain.Date", "TIMESTAMP", Types.TIMESTAMP, null, JboTypeMap.DATE);
    // This second DATE entry uses TIMESTAMP and Types.TIMESTAMP, where the first DATE entry uses
    // DATE and Types.DATE.
    new JboTypeMap("DATE", "oracle.jbo.domain.Date", "TIMESTAMP", Types.TIMESTAMP, null, JboTypeMap.DATE);
    new JboTypeMap("DATETIME", "oracle.jbo.domain.Date", "TIMESTAMP", Types.TIMESTAMP,null,JboTypeMap.DATE);
    
    // internal datatypes
    // DATABASE TYPE     NATIVE TYPE     SQL TYPE NAME   TYPE CODE  PRECISION  Output Format
    // =============     ===========     =============   =========  =========  =============
    // ROWID                oracle.jbo.domain.RowID VARCHAR Types.VARCHAR JboTypeMap.CHAR
    new JboTypeMap("ROWID", "oracle.jbo.domain.RowID", "VARCHAR", Types.VARCHAR,null,JboTypeMap.CHAR);

    // A second set of character mappings, to oracle.jbo.domain.Char, repeating the String entries
    // above with the same precisions.
    new JboTypeMap("VARCHAR2", "oracle.jbo.domain.Char", "VARCHAR", Types.VARCHAR, "(255)", JboTypeMap.CHAR);
    new JboTypeMap("NVARCHAR2", "oracle.jbo.domain.Char", "VARCHAR", Types.VARCHAR, "(255)", JboTypeMap.CHAR);
    new JboTypeMap("CHAR", "oracle.jbo.domain.Char", "CHAR", Types.CHAR, "(32)", JboTypeMap.CHAR);
    new JboTypeMap("VARCHAR", "oracle.jbo.domain.Char", "VARCHAR", Types.VARCHAR, "(255)", JboTypeMap.CHAR);
    new JboTypeMap("LONG", "oracle.jbo.domain.Char", "LONGVARCHAR", Types.LONGVARCHAR, null, JboTypeMap.CHAR);

    // Repeats VARCHAR to String with no precision and no output format, unlike the earlier VARCHAR
    // entry with (255).
    new JboTypeMap("VARCHAR", "java.lang.String", "VARCHAR", Types.VARCHAR, null);
    // for number dontmap datatype
    new JboTypeMap("NUMBER", "java.lang.Integer", "NUMERIC", Types.NUMERIC, null, JboTypeMap.NUMBER);
    new JboTypeMap("NUMBER", "java.math.BigDecimal", "NUMERIC", Types.NUMERIC, null, JboTypeMap.NUMBER);
    // for date dontmap datatype
    new JboTypeMap("TIMESTAMP", "java.sql.Timestamp", "TIMESTAMP", Types.TIMESTAMP, null, JboTypeMap.DATE);
    new JboTypeMap("DATE", "java.sql.Date", "DATE", Types.DATE, null, JboTypeMap.DATE);
    
    // for user defined database types
    // support Object Relational Data Types
    // DATABASE TYPE     NATIVE TYPE     SQL TYPE NAME   TYPE CODE
    // =============     ===========     =============   =========
    // STRUCT            java.lang.Object STRUCT          Types.STRUCT

    // NATIVE TYPE                 SQL TYPE NAME     TYPE CODE
    // ===========                 =============     =========
    // oracle.jbo.domain.Array     ARRAY             Types.ARRAY
    // oracle.sql.REF              REF               Types.REF
    new JboTypeMap("STRUCT", "java.lang.Object", "STRUCT", Types.STRUCT, null);
    // OrdMedia domains
    new JboTypeMap("ORDSYS.ORDIMAGE", "oracle.ord.im.OrdImageDomain", "STRUCT", Types.STRUCT, null);
    new JboTypeMap("ORDSYS.ORDAUDIO", "oracle.ord.im.OrdAudioDomain", "STRUCT", Types.STRUCT, null);
    new JboTypeMap("ORDSYS.ORDVIDEO", "oracle.ord.im.OrdVideoDomain", "STRUCT", Types.STRUCT, null);
    new JboTypeMap("ORDSYS.ORDVIR", "oracle.ord.im.OrdVirDomain", "STRUCT", Types.STRUCT, null);
    new JboTypeMap("ORDSYS.ORDDOC", "oracle.ord.im.OrdDocDomain", "STRUCT", Types.STRUCT, null);
    new JboTypeMap("ORDSYS.ORDIMAGESIGNATURE", "oracle.ord.im.OrdImageSignatureDomain", "STRUCT", Types.STRUCT, null);
    
    
    new JboTypeMap("ARRAY", "oracle.jbo.domain.Array", "ARRAY", Types.ARRAY, null);
    new JboTypeMap("REF", "oracle.sql.REF", "REF", Types.REF, null);
    
    // STRUCT to java.lang.Object is listed a second time, under OTHER and Types.OTHER.
    new JboTypeMap("STRUCT", "java.lang.Object", "OTHER", Types.OTHER, null);
    
    
    // dont map types
    new JboTypeMap("SMALLINT", "java.lang.Byte", "SMALLINT", Types.SMALLINT, null, JboTypeMap.NUMBER);
    // SMALLINT takes both Byte and Short here. TINYINT maps only to Number.
    new JboTypeMap("SMALLINT", "java.lang.Short", "SMALLINT", Types.SMALLINT, null, JboTypeMap.NUMBER);
    new JboTypeMap("INTEGER", "java.lang.Integer", "INTEGER", Types.INTEGER, null, JboTypeMap.NUMBER);
    new JboTypeMap("NUMBER", "java.lang.Long", "FLOAT", Types.FLOAT, null, JboTypeMap.NUMBER);
    new JboTypeMap("FLOAT", "java.lang.Float", "FLOAT", Types.FLOAT, null, JboTypeMap.NUMBER);
    new JboTypeMap("DOUBLE PRECISION", "java.lang.Double", "DOUBLE", Types.DOUBLE, null, JboTypeMap.NUMBER);
    // Character gets precision (1), where the CHAR entries above use (32).
    new JboTypeMap("CHAR", "java.lang.Character", "CHAR", Types.CHAR, "(1)", JboTypeMap.CHAR);
  
  }
}
