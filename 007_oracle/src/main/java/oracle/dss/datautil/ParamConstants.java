package oracle.dss.datautil;

/**
 * Marks the classes that read the start-up parameters of the data utilities
 * (sample set-up helpers). No parameter name is shared through it yet.
 */
public interface ParamConstants
{
}
