package oracle.jbo.pcoll;

// SKELETON
public class PCollInputStream extends java.io.ObjectInputStream
{
}
