package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataUtil.UserObject;

/**
 * Shared helpers of the builders' screens: windows, images, combo contents,
 * strings of the DataUtilGUIBundle.
 */
public class Utils
{
	/** Replaces every occurrence of strSource in strParse by strTarget. */
	public static String replace(String strParse, String strSource, String strTarget)
	{
		if (strParse == null || strSource == null || strSource.length() == 0 || strTarget == null)
			return strParse;

		StringBuffer buffer = new StringBuffer();
		int nStart = 0;
		int nIndex;
		while ((nIndex = strParse.indexOf(strSource, nStart)) >= 0)
		{
			buffer.append(strParse, nStart, nIndex).append(strTarget);
			nStart = nIndex + strSource.length();
		}
		return buffer.append(strParse.substring(nStart)).toString();
	}

	/**
	 * An image shipped beside a class: target is the class, or an object of
	 * it. Null when the image is not there.
	 */
	public static Image getImageResource(Object target, String strName)
	{
		if (target == null || strName == null)
			return null;
		Class cls = target instanceof Class ? (Class)target : target.getClass();
		URL url = cls.getResource(strName);
		return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
	}

	/** The dialog that holds the component, or null. */
	public static Dialog findParentDialog(Component component)
	{
		for (Component c = component; c != null; c = c.getParent())
		{
			if (c instanceof Dialog)
				return (Dialog)c;
		}
		return null;
	}

	/** The frame that holds the component, or null. */
	public static Frame findParentFrame(Component component)
	{
		for (Component c = component; c != null; c = c.getParent())
		{
			if (c instanceof Frame)
				return (Frame)c;
		}
		return null;
	}

	/** Places the component over the centre of another, or of the screen. */
	public static void centerComponent(Component component, Component centerOver)
	{
		if (component == null)
			return;
		Dimension size = component.getSize();
		if (centerOver != null && centerOver.isShowing())
		{
			java.awt.Point origin = centerOver.getLocationOnScreen();
			Dimension over = centerOver.getSize();
			component.setLocation(Math.max(0, origin.x + (over.width - size.width) / 2),
				Math.max(0, origin.y + (over.height - size.height) / 2));
			return;
		}
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		component.setLocation(Math.max(0, (screen.width - size.width) / 2),
			Math.max(0, (screen.height - size.height) / 2));
	}

	/** Sets the cursor of the window that holds the component. */
	public static void setParentWindowCursor(Component component, int nCursorType)
	{
		for (Component c = component; c != null; c = c.getParent())
		{
			if (c instanceof Window)
			{
				c.setCursor(Cursor.getPredefinedCursor(nCursorType));
				return;
			}
		}
	}

	/** Gives the components the width of the widest of them. */
	public static void updateComponentWidth(Vector listComponents)
	{
		if (listComponents == null)
			return;

		int nWidth = 0;
		for (int i = 0; i < listComponents.size(); i++)
			nWidth = Math.max(nWidth, ((Component)listComponents.elementAt(i)).getPreferredSize().width);

		for (int i = 0; i < listComponents.size(); i++)
		{
			Component component = (Component)listComponents.elementAt(i);
			Dimension size = new Dimension(nWidth, component.getPreferredSize().height);
			component.setPreferredSize(size);
			component.setMinimumSize(size);
			component.setMaximumSize(size);
		}
	}

	/** The index of the item in the combo, comparing by equals, or -1. */
	public static int indexOf(JComboBox combo, Object item)
	{
		if (combo == null || item == null)
			return -1;
		for (int i = 0; i < combo.getItemCount(); i++)
		{
			if (item.equals(combo.getItemAt(i)))
				return i;
		}
		return -1;
	}

	/** The index of the user object whose ID (or string) is strID, or -1. */
	public static int getSelectedIndex(Vector listUserObjects, String strID)
	{
		if (listUserObjects == null || strID == null)
			return -1;
		for (int i = 0; i < listUserObjects.size(); i++)
		{
			Object object = listUserObjects.elementAt(i);
			if (object instanceof UserObject)
				object = ((UserObject)object).getObject();
			String strObjectID = object instanceof DimensionMember ?
				((DimensionMember)object).getDimMemberID() : DataUtils._makeString(object);
			if (strID.equals(strObjectID))
				return i;
		}
		return -1;
	}

	/** The metadata object a tree node or list item carries, or null. */
	public static MDObject getMDObject(Object object)
	{
		if (object instanceof javax.swing.tree.DefaultMutableTreeNode)
			object = ((javax.swing.tree.DefaultMutableTreeNode)object).getUserObject();
		if (object instanceof UserObject)
			object = ((UserObject)object).getObject();
		return object instanceof MDObject ? (MDObject)object : null;
	}

	/** The IDs of the time dimensions. */
	public static Vector getTimeDimensions(MetadataManager metadataManager)
	{
		return getTimeDimensions(metadataManager, null);
	}

	/** The IDs of the time dimensions, of those that dimension the measure when one is given. */
	public static Vector getTimeDimensions(MetadataManager metadataManager, String strMeasureID)
	{
		Vector vTimeDimensions = new Vector();
		if (metadataManager == null)
			return vTimeDimensions;
		try
		{
			MDDimension[] dimensions = metadataManager.getDimensions();
			for (int i = 0; dimensions != null && i < dimensions.length; i++)
			{
				if (!dimensions[i].isTimeDimension())
					continue;
				if (strMeasureID != null &&
					!DataUtils.isDimensionedBy(metadataManager, strMeasureID, dimensions[i].getUniqueID()))
					continue;
				vTimeDimensions.addElement(dimensions[i].getUniqueID());
			}
		}
		catch (Exception e)
		{
		}
		return vTimeDimensions;
	}

	/** A string of the DataUtilGUIBundle; the key itself when the bundle lacks it. */
	public static String getIntlString(String strKey)
	{
		try
		{
			return ResourceBundle.getBundle("oracle.dss.datautil.gui.resource.DataUtilGUIBundle").getString(strKey);
		}
		catch (MissingResourceException e)
		{
			return strKey;
		}
	}
}
