package oracle.dss.util;

/**
 * Resources for the "en" locale.
 */

public class UtilResources_en extends UtilResources
{
}
