package oracle.jbo.server;

// SKELETON
public interface TransactionPostListener extends java.util.EventListener
{
}
