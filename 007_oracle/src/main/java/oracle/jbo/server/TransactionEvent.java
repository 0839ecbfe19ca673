package oracle.jbo.server;

// SKELETON
public class TransactionEvent extends java.util.EventObject
{
}
