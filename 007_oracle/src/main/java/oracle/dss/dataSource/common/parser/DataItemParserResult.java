/*
 * Holds what parsing a data item definition yields: a type code, InfoBus name, producer class,
 * database, data source, edge number, dimension name, QDR and metadata map. The constructor is
 * package-private, so instances are made by code in this package, which fills fields through the
 * setters while callers read them through the getters. No setter checks its argument. dump writes
 * the fields to standard output.
 */
package oracle.dss.dataSource.common.parser;

import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;

/**
 * <p>

The result set for the data item definition.

 */
public class DataItemParserResult
{
  public static final boolean DEBUG = false;

  //DataItemType
  public static final int DATAITEM_CUBE         = 0;
  /**
   * These type codes count from 0 and differ from the token kinds in DataItemParserConstants.
   * Cube/Report is 1 here but 4 there, and Cube is 0 here but 5 there, so the two sets are not
   * interchangeable.
   */
  public static final int DATAITEM_CUBE_REPORT  = 1;
  public static final int DATAITEM_EDGE         = 2;
  public static final int DATAITEM_EDGE_PAGE    = 3;
  public static final int DATAITEM_EDGE_ROW     = 4;
  public static final int DATAITEM_EDGE_COLUMN  = 5;
  public static final int DATAITEM_EDGE_DATA    = 6;
  public static final int DATAITEM_DIMENSION_LIST = 7;
  public static final int DATAITEM_QDR          = 8;
  public static final int DATAITEM_QDR_REPORT    = 9;

  // Data item specific data
  String          m_strDataItem     = null;
  // InfoBus specific data
  String          m_strInfoBusName  = null;
  String          m_strProducerClass;
  String          m_strDatabase     = null;
  String          m_strDataSource   = null;
  /**
   * Starts at 0, which equals DATAITEM_CUBE, so a result whose type is never set reports itself as
   * a cube.
   */
  int             m_nDataItemType   = 0;
  int             m_nEdge           = 0;
  String          m_strDimension    = null;
  QDR             m_QDR             = null;

  // Metadata stuff
  MetadataMap m_metadataMap= null;

  /**
   * Package-private, so every field keeps its initial value until a setter in this package assigns
   * it.
   */
  DataItemParserResult()
  {
  }

  public MetadataMap getMetadataMap()
  {
    return m_metadataMap;
  }

  public void setMetadataMap(MetadataMap metadataMap)
  {
    m_metadataMap = metadataMap;
  }

  public int getDataItemType()
  {
    return m_nDataItemType;
  }

  /**
   * Stores any int unchanged; values outside the 0 to 9 codes above are not rejected.
   */
  public void setDataItemType(int nDataItemType)
  {
    m_nDataItemType = nDataItemType;
  }

  public int getEdge()
  {
    return m_nEdge;
  }

  public void setEdge(int nEdge)
  {
    m_nEdge = nEdge;
  }

  public String getDimension()
  {
    return m_strDimension;
  }

  public void setDimension(String strDimension)
  {
    m_strDimension = strDimension;
  }

  public QDR getQDR()
  {
    return m_QDR;
  }

  public void setQDR(QDR qdr)
  {
    m_QDR = qdr;
  }

  public String getInfoBusName()
  {
    return (m_strInfoBusName);
  }

  public void setInfoBusName(String strInfoBusName)
  {
    m_strInfoBusName = strInfoBusName;
  }

  public String getProducerClass()
  {
    return m_strProducerClass;
  }

  public void setProducerClass(String strProducerClass)
  {
    m_strProducerClass = strProducerClass;
  }

  public String getDatabase()
  {
    return (m_strDatabase);
  }

  public void setDatabase(String strDatabase)
  {
    m_strDatabase = strDatabase;
  }

  public String getDataSource()
  {
    return (m_strDataSource);
  }

  public void setDataSource(String strDataSource)
  {
    m_strDataSource = strDataSource;
  }

  public String getDataItem()
  {
    return m_strDataItem;
  }

  public void setDataItem(String strDataItem)
  {
    m_strDataItem = strDataItem;
  }

  /**
   * Prints one field per line through the getters; a null field prints as null, and the QDR and
   * metadata map print through their own toString.
   */
  public void dump()
  {
    System.out.println("Dumping DataItemParserResult: "+getDataItem());
    System.out.println("  InfoBus Name: "+getInfoBusName());
    System.out.println("  Producer class: "+getProducerClass());
    System.out.println("  Database: "+getDatabase());
    System.out.println("  DataSource: "+getDataSource());
    System.out.println("  DataItem type: "+getDataItemType());
    System.out.println("  Edge: "+getEdge());
    System.out.println("  Dimension: "+getDimension());
    System.out.println("  Qdr: "+getQDR());
    System.out.println("  Metadata: "+getMetadataMap());
    System.out.println("  Data Item: "+getDataItem());
  }
}
