package oracle.jbo.server;

// SKELETON
public class MemSerializer extends Serializer
{
}
