// Stand-in for the OLAP server's data provider. Instead of a server session over the connection
// it reads the cube data file (see oracle.express.mdm.Cube for the setting and the format) and
// evaluates queries in memory.
package oracle.express.olapi.data.full;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.express.mdm.Cube;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.SpecifiedCursorManager;

public class ExpressDataProvider extends DataProvider
{
  private final Connection _connection;
  private MdmMetadataProvider _metadataProvider;

  public ExpressDataProvider(Connection connection, ExpressTransactionProvider transactionProvider)
  {
    super(transactionProvider);
    _connection = connection;
  }

  /** Reads the cube data; required before the metadata provider is asked for. */
  public void initialize() throws SQLException
  {
    try
    {
      _metadataProvider = Cube.load().metadataProvider(this);
    }
    catch (IOException e)
    {
      throw new SQLException("Cannot read the cube data: " + e.getMessage(), e);
    }
  }

  public MdmMetadataProvider getDefaultMetadataProvider()
  {
    if (_metadataProvider == null)
      throw new IllegalStateException("initialize() was not called");
    return _metadataProvider;
  }

  public SpecifiedCursorManager createCursorManager(CursorManagerSpecification specification)
  {
    return new ExpressSpecifiedCursorManager(specification);
  }
}
