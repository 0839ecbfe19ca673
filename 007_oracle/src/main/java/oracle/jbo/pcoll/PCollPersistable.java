package oracle.jbo.pcoll;

// SKELETON
public interface PCollPersistable 
{
}
