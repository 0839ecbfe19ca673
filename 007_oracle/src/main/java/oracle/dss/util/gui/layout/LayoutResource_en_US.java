package oracle.dss.util.gui.layout;

/**
 *  US English layout resources.
 */

public class LayoutResource_en_US extends LayoutResource_en
{
  
}
