package oracle.jbo.common;

// SKELETON
public class TypeMarshaller 
{
}
