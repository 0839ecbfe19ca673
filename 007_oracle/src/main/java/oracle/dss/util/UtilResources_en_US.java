package oracle.dss.util;

/**
 * Resources for the "en-US" locale. 
 */

public class UtilResources_en_US extends UtilResources_en
{
}
