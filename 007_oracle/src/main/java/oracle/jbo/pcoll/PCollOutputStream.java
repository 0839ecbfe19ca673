package oracle.jbo.pcoll;

// SKELETON
public class PCollOutputStream extends java.io.ObjectOutputStream
{
}
