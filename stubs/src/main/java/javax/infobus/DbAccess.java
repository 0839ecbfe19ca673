// Stand-in for javax.infobus.DbAccess (the InfoBus data-exchange API, not served): access to the database behind a rowset.
package javax.infobus;

public interface DbAccess
{
}
