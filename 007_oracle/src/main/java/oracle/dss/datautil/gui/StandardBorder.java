package oracle.dss.datautil.gui;

import javax.swing.border.EmptyBorder;

/** The margin that the builders' panels keep around their contents. */
public class StandardBorder extends EmptyBorder
{
	public StandardBorder()
	{
		// Six pixels on the top, left, bottom and right.
		super(6, 6, 6, 6);
	}
}
