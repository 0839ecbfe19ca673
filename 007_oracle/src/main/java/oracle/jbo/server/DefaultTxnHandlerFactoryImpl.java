package oracle.jbo.server;

// SKELETON
public class DefaultTxnHandlerFactoryImpl implements TransactionHandlerFactory
{
}
