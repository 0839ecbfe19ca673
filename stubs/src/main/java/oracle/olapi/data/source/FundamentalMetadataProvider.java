// Stand-in for the OLAP API (oracle.olapi): the built-in data types of one data provider.
package oracle.olapi.data.source;

/**
 * Six types only in this stub; the OLAP API's provider also offers others, such as getDateDataType
 * and getNumberDataType.
 */
public class FundamentalMetadataProvider
{
  private final FundamentalMetadataObject _boolean = new FundamentalMetadataObject("BOOLEAN");
  private final FundamentalMetadataObject _short = new FundamentalMetadataObject("SHORT");
  private final FundamentalMetadataObject _integer = new FundamentalMetadataObject("INTEGER");
  private final FundamentalMetadataObject _float = new FundamentalMetadataObject("FLOAT");
  private final FundamentalMetadataObject _double = new FundamentalMetadataObject("DOUBLE");
  private final FundamentalMetadataObject _string = new FundamentalMetadataObject("STRING");

  FundamentalMetadataProvider()
  {
  }

  public FundamentalMetadataObject getBooleanDataType() { return _boolean; }
  public FundamentalMetadataObject getShortDataType() { return _short; }
  public FundamentalMetadataObject getIntegerDataType() { return _integer; }
  public FundamentalMetadataObject getFloatDataType() { return _float; }
  public FundamentalMetadataObject getDoubleDataType() { return _double; }
  public FundamentalMetadataObject getStringDataType() { return _string; }

}
