package oracle.jbo.server;

// SKELETON
public class FileSerializer extends Serializer
{
}
