package oracle.jbo.server;

// SKELETON
public interface JTATransactionHandler extends TransactionHandler
{
}
