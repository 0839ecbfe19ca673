// Stand-in for the database driver's oracle.jdbc.OracleConnection (the driver is not
// available): a connection of the stand-in driver, which hands on to H2.
package oracle.jdbc;

public interface OracleConnection extends java.sql.Connection
{
}
