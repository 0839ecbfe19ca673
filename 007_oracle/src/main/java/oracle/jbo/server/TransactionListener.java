package oracle.jbo.server;

// SKELETON
public interface TransactionListener extends java.util.EventListener
{
}
