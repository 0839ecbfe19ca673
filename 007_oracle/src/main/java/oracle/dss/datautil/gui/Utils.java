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
import javax.swing.ListSelectionModel;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.dimensionList.DimensionListDialog;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.MetadataMap;

/**
 * Shared helpers of the builders' screens: windows, images, combo contents,
 * strings of the DataUtilGUIBundle.
 */
public class Utils
{
	/** Replaces every occurrence of strSource in strParse by strTarget. */
	public static String replace(String strParse, String strSource, String strTarget)
	{
		// An empty source is refused because it would match at every index and the loop would
		// never end. Null arguments likewise give strParse back unchanged.
		if (strParse == null || strSource == null || strSource.length() == 0 || strTarget == null)
			return strParse;

		StringBuffer buffer = new StringBuffer();
		int nStart = 0;
		int nIndex;
		while ((nIndex = strParse.indexOf(strSource, nStart)) >= 0)
		{
			buffer.append(strParse, nStart, nIndex).append(strTarget);
			// The scan resumes after each match, so matches never overlap and inserted text is not
			// searched again: replace("aaa", "aa", "b") gives "ba".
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
		// A name without a leading '/' is looked up in the package of that class.
		Class cls = target instanceof Class ? (Class)target : target.getClass();
		URL url = cls.getResource(strName);
		// Null only when the resource is not found; a found image is loaded by the toolkit as it
		// is needed.
		return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
	}

	/** The dialog that holds the component, or null. */
	public static Dialog findParentDialog(Component component)
	{
		// The search starts at the component itself, so a Dialog passed in is returned.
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
		// getLocationOnScreen needs the other component showing, so one that is not showing falls
		// back to the screen centre. For example, over x 100 and width 200, a component 300 wide
		// goes to 100 + (200 - 300) / 2 = 50. Math.max keeps the left and top edges at 0 or more.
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
		// The component itself counts when it is a Window. Without a window up the chain, nothing
		// changes.
		for (Component c = component; c != null; c = c.getParent())
		{
			if (c instanceof Window)
			{
				c.setCursor(Cursor.getPredefinedCursor(nCursorType));
				return;
			}
		}
	}

	/** Gives the components the width of the widest of them; entries not made (null) are passed over. */
	public static void updateComponentWidth(Vector listComponents)
	{
		if (listComponents == null)
			return;

		// The widest width is found over every entry before any is set. For example, widths 80 and
		// 120 both become 120, and each entry keeps its own height.
		int nWidth = 0;
		for (int i = 0; i < listComponents.size(); i++)
			if (listComponents.elementAt(i) != null)
				nWidth = Math.max(nWidth, ((Component)listComponents.elementAt(i)).getPreferredSize().width);

		for (int i = 0; i < listComponents.size(); i++)
		{
			Component component = (Component)listComponents.elementAt(i);
			if (component == null)
				continue;
			Dimension size = new Dimension(nWidth, component.getPreferredSize().height);
			// Preferred, minimum and maximum are all set, so a layout can neither stretch nor
			// shrink the width.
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
			// A UserObject is unwrapped first. A DimensionMember is compared by its member ID and
			// anything else by DataUtils._makeString. The first match wins.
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
		// Each unwrapping step is optional and runs in this order: tree node, UserObject, search
		// result.
		if (object instanceof javax.swing.tree.DefaultMutableTreeNode)
			object = ((javax.swing.tree.DefaultMutableTreeNode)object).getUserObject();
		if (object instanceof UserObject)
			object = ((UserObject)object).getObject();
		if (object instanceof javax.naming.directory.SearchResult)
			object = ((javax.naming.directory.SearchResult)object).getObject();
		return object instanceof MDObject ? (MDObject)object : null;
	}

	/** True if an element of the vector reads as the string. */
	public static boolean contains(Vector vector, String str)
	{
		for (int i = 0; vector != null && i < vector.size(); i++)
		{
			Object element = vector.elementAt(i);
			// Compared by toString; null elements are skipped, and a null str matches nothing.
			if (element != null && element.toString().equals(str))
				return true;
		}
		return false;
	}

	/** True if the array holds the string. */
	public static boolean contains(String[] strings, String str)
	{
		for (int i = 0; strings != null && i < strings.length; i++)
		{
			if (strings[i] != null && strings[i].equals(str))
				return true;
		}
		return false;
	}

	/** The IDs of the time dimensions. */
	public static Vector getTimeDimensions(MetadataManager metadataManager) throws MetadataManagerException
	{
		return getTimeDimensions(metadataManager, null);
	}

	/** The IDs of the time dimensions, of those that dimension the measure when one is given. */
	public static Vector getTimeDimensions(MetadataManager metadataManager, String strMeasureID)
		throws MetadataManagerException
	{
		Vector vTimeDimensions = new Vector();
		if (metadataManager == null)
			return vTimeDimensions;
		// Errors from the metadata manager are passed on to the caller. A null manager gives an
		// empty vector.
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

		return vTimeDimensions;
	}

	/** A string of the DataUtilGUIBundle; the key itself when the bundle lacks it. */
	public static String getIntlString(String strKey)
	{
		try
		{
			// No locale is passed, so the bundle is the one for the JVM's default locale.
			return ResourceBundle.getBundle("oracle.dss.datautil.gui.resource.DataUtilGUIBundle").getString(strKey);
		}
		catch (MissingResourceException e)
		{
			return strKey;
		}
	}

	/** Fills the list with the combo's items, in their order. */
	public static boolean buildListContents(JComboBox combo, Vector listContents)
	{
		if (combo == null || listContents == null)
			return false;
		// Cleared even when the combo is empty; on false (a null argument) the list is left
		// untouched.
		listContents.removeAllElements();
		for (int i = 0; i < combo.getItemCount(); i++)
			listContents.addElement(combo.getItemAt(i));
		return true;
	}

	/** A horizontal line of the given size, to separate groups of controls. */
	public static oracle.bali.ewt.LWComponent createSeparator(Dimension size)
	{
		oracle.bali.ewt.LWComponent separator = new oracle.bali.ewt.LWComponent();
		separator.setLayout(new java.awt.BorderLayout());
		separator.add(new javax.swing.JSeparator(), java.awt.BorderLayout.CENTER);
		separator.setPreferredSize(size);
		// The height is fixed while the width may grow without bound.
		separator.setMaximumSize(new Dimension(Integer.MAX_VALUE, size.height));
		return separator;
	}

	/** Gives the container the builders' standard margin. */
	public static void setBorders(java.awt.Container container)
	{
		if (container instanceof javax.swing.JComponent)
			((javax.swing.JComponent)container).setBorder(new StandardBorder());
	}

	/** Whether every level of the step is a level of the step's hierarchy. */
	public static boolean areLevelsValidForHierarchy(MetadataManager metadataManager, oracle.dss.selection.step.ConditionStep step)
	{
		// No step, or a step with no levels, counts as valid. An unknown hierarchy, or any error,
		// counts as invalid.
		Vector levels = step == null ? null : step.getLevels();
		if (levels == null || levels.size() == 0)
			return true;
		try
		{
			oracle.dss.metadataManager.common.MDHierarchy hierarchy = metadataManager.getHierarchyByUniqueID(step.getHierarchy());
			oracle.dss.metadataManager.common.MDLevel[] hierLevels = hierarchy == null ? null : hierarchy.getLevels();
			if (hierLevels == null)
				return false;
			for (int i = 0; i < levels.size(); i++)
			{
				boolean bFound = false;
				for (int j = 0; j < hierLevels.length && !bFound; j++)
					bFound = hierLevels[j].getUniqueID().equals(levels.elementAt(i));
				if (!bFound)
					return false;
			}
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Shows the members of a dimension (on a hierarchy) in a modal member list
	 * dialog and returns the chosen member, or null when the dialog is cancelled.
	 * The list comes from a query access of its own, released when the dialog
	 * closes. A title, where given, replaces the dialog's title; the initial
	 * selection is the member with that unique ID.
	 */
	public static DimensionMember showMemberListDialog(ComponentContext context, String strDimension,
		String strHierarchy, Vector vLevels, String strLabelType, String strTitle, String strDescription,
		Component centerOver, Vector listFilter, String strInitialSel)
	{
		return showMemberListDialog(context, strDimension, strHierarchy, vLevels, strLabelType, strTitle,
			strDescription, centerOver, listFilter, strInitialSel, true);
	}

	/** As above; where vMembers is given, only those members (unique IDs) may be chosen. */
	public static DimensionMember showMemberListDialog(ComponentContext context, String strDimension,
		String strHierarchy, Vector vLevels, Vector vMembers, String strLabelType, String strTitle,
		String strDescription, Component centerOver, Vector listFilter, String strInitialSel)
	{
		// With both given, only IDs in both are allowed: filter {A, B, C} and members {B, C, D}
		// give {B, C}. The copy leaves listFilter unchanged. With neither given there is no
		// restriction.
		Vector vAllowed = vMembers;
		if (listFilter != null)
		{
			vAllowed = new Vector(listFilter);
			if (vMembers != null)
				vAllowed.retainAll(vMembers);
		}
		return showMemberListDialog(context, strDimension, strHierarchy, vLevels, strLabelType, strTitle,
			strDescription, centerOver, vAllowed, strInitialSel, true);
	}

	/**
	 * As above; bModal says whether the dialog is modal. listFilter, where
	 * given, holds the unique IDs of the only members that may be chosen.
	 */
	public static DimensionMember showMemberListDialog(ComponentContext context, String strDimension,
		String strHierarchy, Vector vLevels, String strLabelType, String strTitle, String strDescription,
		Component centerOver, Vector listFilter, String strInitialSel, boolean bModal)
	{
		if (context == null || context.getQueryContext() == null || strDimension == null)
			return null;
		// Each call makes its own query access; the finally block releases it on every path,
		// errors included.
		QueryAccess queryAccess = context.getQueryContext().createQueryAccess();
		try
		{
			QueryAccessDimensionModel qadm = new QueryAccessDimensionModel(queryAccess, null, null,
				strDimension, strHierarchy, context.getMetadataManager());
			DimensionListDialog dlg = new DimensionListDialog(qadm, centerOver, bModal);
			dlg.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			if (dlg.getDimensionListPanel().getHierLevelComponent() != null)
				dlg.getDimensionListPanel().getHierLevelComponent().setDisplayLabelType(strLabelType);
			if (strTitle != null)
				dlg.setTitle(strTitle);
			DataAccess dataAccess = qadm.getDataAccess();
			if (strInitialSel != null && dataAccess != null)
			{
				// An initial ID that is not found leaves the list's own selection.
				int nIndex = dataAccess.findMember(DataDirector.COLUMN_EDGE, new int[0], 0, MetadataMap.METADATA_VALUE, strInitialSel, DataAccess.FIND_EXACT);
				if (nIndex > -1)
					dlg.getDimensionListPanel().setSelectedIndex(nIndex);
			}
			// Anything but OK, closing the window included, gives null.
			if (dlg.display(centerOver) != StandardDialog.OK)
				return null;
			dataAccess = qadm.getDataAccess();
			String strMemberID = dlg.getSelectedMemberUsingDataAccess(dataAccess);
			// The filter is applied after the choice, so a member outside it gives null, just as a
			// cancel does.
			if (strMemberID == null || (listFilter != null && !listFilter.contains(strMemberID)))
				return null;
			String strName = dlg.getSelectedMemberUsingDataAccess(dataAccess,
				DataUtils.mapToMetadataMapType(strLabelType));
			int nIndex = dataAccess.findMember(DataDirector.COLUMN_EDGE, new int[0], 0, MetadataMap.METADATA_VALUE, strMemberID, DataAccess.FIND_EXACT);
			String strLevel = new QueryAccessUtilities(queryAccess, null, null).getLevelOfMember(dataAccess,
				qadm.getHierarchy(), nIndex, context.getMetadataManager());
			// The name falls back to the ID when no label is found.
			return new DimensionMember(strMemberID, strName != null ? strName : strMemberID,
				qadm.getHierarchy(), strLevel);
		}
		catch (Exception e)
		{
			// Any error also gives null, which the caller cannot tell from a cancel.
			return null;
		}
		finally
		{
			queryAccess.release();
		}
	}
}
