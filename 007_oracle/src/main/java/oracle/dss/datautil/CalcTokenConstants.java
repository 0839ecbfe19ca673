package oracle.dss.datautil;

/**
 * The update actions on the calculation parser's token attributes.
 */
public class CalcTokenConstants
{
    /** Set the attribute value only if the attribute name doesn't exist. */
    public static final int SPOTCHECK = 1;
    /** Set the attribute value, whether it exists or not. */
    public static final int REFRESH_FORCE = 2;
    /** Add the new value to the old one (integer attributes). */
    public static final int REFRESH_INCREMENTAL = 3;
    /** Subtract the new value from the old one (integer attributes). */
    public static final int REFRESH_DECREMENTAL = 4;
    /** Replace the attribute value where it matches. */
    public static final int REPLACE = 5;
}
