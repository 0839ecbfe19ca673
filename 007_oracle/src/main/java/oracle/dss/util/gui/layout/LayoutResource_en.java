package oracle.dss.util.gui.layout;

/**
 *  English layout resources.
 */

public class LayoutResource_en extends LayoutResource
{
}
