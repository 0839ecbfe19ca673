package oracle.dss.datautil;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTree;

import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * Shared helpers of the builders: names and labels of metadata objects and of
 * dimension members in each label type, and the building of labelled Swing
 * controls.
 *
 * Label types are the layer metadata types: "dimName" is the unique ID of an
 * object (the value of a member), "dimShortName", "dimMediumName" and
 * "dimLongName" its labels. Objects and members are handed back as
 * DimensionMember pairs of ID and label.
 */
public class DataUtils
{
	/** getDimensions: the dimensions other than the measure dimension. */
	private static final int DIMENSIONS_REGULAR = 1;
	/** getDimensions: the measure dimension. */
	private static final int DIMENSIONS_MEASURE = 2;

	// Labels and controls

	public static JLabel getLabel(String strText)
	{
		JLabel label = new JLabel();
		setLabelText(label, strText);
		return label;
	}

	public static JLabel getLabel(String strText, int nHorizontalAlignment)
	{
		JLabel label = getLabel(strText);
		label.setHorizontalAlignment(nHorizontalAlignment);
		return label;
	}

	public static JRadioButton getRadioButton(String strText, float fAlignmentX)
	{
		JRadioButton button = new JRadioButton();
		setLabelText(button, strText);
		button.setAlignmentX(fAlignmentX);
		return button;
	}

	/**
	 * Sets the text of a label or button; an '&' in the text marks the next
	 * character as the mnemonic and is not shown ("&&" shows one '&').
	 */
	public static void setLabelText(Component component, String strText)
	{
		char mnemonic = 0;
		int nMnemonicIndex = -1;
		StringBuffer buffer = new StringBuffer();

		if (strText != null)
		{
			for (int i = 0; i < strText.length(); i++)
			{
				char c = strText.charAt(i);
				// A trailing '&' has no next character and is shown as is. "&&" appends one '&'
				// and sets no mnemonic. Only the first "&x" sets the mnemonic; a later "&y" still
				// drops its '&'.
				if (c == '&' && i + 1 < strText.length())
				{
					c = strText.charAt(++i);
					if (c != '&' && mnemonic == 0)
					{
						mnemonic = c;
						// The index counts in the shown text. For example "Save &As" is shown as
						// "Save As", with mnemonic 'A' at index 5.
						nMnemonicIndex = buffer.length();
					}
				}
				buffer.append(c);
			}
		}

		// A component that is neither a JLabel nor an AbstractButton is left untouched. Null text
		// sets "".
		if (component instanceof JLabel)
		{
			JLabel label = (JLabel)component;
			label.setText(buffer.toString());
			if (mnemonic != 0)
			{
				label.setDisplayedMnemonic(mnemonic);
				label.setDisplayedMnemonicIndex(nMnemonicIndex);
			}
		}
		else if (component instanceof AbstractButton)
		{
			AbstractButton button = (AbstractButton)component;
			button.setText(buffer.toString());
			if (mnemonic != 0)
			{
				button.setMnemonic(mnemonic);
				button.setDisplayedMnemonicIndex(nMnemonicIndex);
			}
		}
	}

	public static void setLabelFor(JLabel label, Component component)
	{
		if (label != null)
			label.setLabelFor(component);
	}

	/**
	 * When the tree gains the focus, its lead row becomes the first selected
	 * row, or the first row is selected when none is.
	 */
	public static void setFocusToFirstSelectedRow(JTree tree, FocusEvent e)
	{
		if (tree == null || e == null || e.getID() != FocusEvent.FOCUS_GAINED)
			return;

		int[] rows = tree.getSelectionRows();
		if (rows != null && rows.length > 0)
		{
			// The selected rows are not taken to be in order, so the smallest is searched for.
			int nFirst = rows[0];
			for (int i = 1; i < rows.length; i++)
				nFirst = Math.min(nFirst, rows[i]);
			// Only the lead path moves; the selection is left as it is.
			tree.setLeadSelectionPath(tree.getPathForRow(nFirst));
		}
		else if (tree.getRowCount() > 0)
		{
			// Selecting row 0 also makes it the lead.
			tree.setSelectionRow(0);
		}
	}

	/** The string of a metadata value; null stays null. */
	public static String _makeString(Object object)
	{
		return object == null ? null : object.toString();
	}

	/** "a, b, c" from a list of strings; null for an empty or missing list. */
	public static String getCommaDelimitedString(Vector list)
	{
		// An empty or null list gives null, not "".
		if (list == null || list.size() == 0)
			return null;

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < list.size(); i++)
		{
			if (i > 0)
				buffer.append(", ");
			buffer.append(list.elementAt(i));
		}
		return buffer.toString();
	}

	// Label types

	/** The MetadataManager property that holds a label type. */
	public static String mapToMetadataManagerId(String strLabelType)
	{
		if (LayerMetadataMap.LAYER_METADATA_LONGLABEL.equals(strLabelType))
			return "Long Label";
		if (LayerMetadataMap.LAYER_METADATA_MEDIUMLABEL.equals(strLabelType))
			return "Medium Label";
		if (LayerMetadataMap.LAYER_METADATA_SHORTLABEL.equals(strLabelType))
			return "Short Label";
		// Any other value, including null and "dimName", maps to the unique ID.
		return "Unique ID";
	}

	/** The member metadata type (MetadataMap) of a label type. */
	public static String mapToMetadataMapType(String strLabelType)
	{
		if (LayerMetadataMap.LAYER_METADATA_LONGLABEL.equals(strLabelType))
			return MetadataMap.METADATA_LONGLABEL;
		if (LayerMetadataMap.LAYER_METADATA_MEDIUMLABEL.equals(strLabelType))
			return MetadataMap.METADATA_MEDIUMLABEL;
		if (LayerMetadataMap.LAYER_METADATA_SHORTLABEL.equals(strLabelType))
			return MetadataMap.METADATA_SHORTLABEL;
		return MetadataMap.METADATA_VALUE;
	}

	/** The ID ("dimName") or label of a metadata object; a missing label gives the ID. */
	public static String getMdObjectDesc(MDObject mdObject, String strLabelType)
	{
		if (mdObject == null)
			return null;

		String strDesc = null;
		if (LayerMetadataMap.LAYER_METADATA_LONGLABEL.equals(strLabelType))
			strDesc = mdObject.getLongLabel();
		else if (LayerMetadataMap.LAYER_METADATA_MEDIUMLABEL.equals(strLabelType))
			strDesc = mdObject.getMediumLabel();
		else if (LayerMetadataMap.LAYER_METADATA_SHORTLABEL.equals(strLabelType))
			strDesc = mdObject.getShortLabel();

		// The same fallback covers other label types and labels that are missing.
		return strDesc != null ? strDesc : mdObject.getUniqueID();
	}

	private static DimensionMember toDimensionMember(MDObject mdObject, String strLabelType)
	{
		return mdObject == null ? null :
			new DimensionMember(mdObject.getUniqueID(), getMdObjectDesc(mdObject, strLabelType));
	}

	/**
	 * Finds a metadata object of a type by ID or, for another source label
	 * type, by that label.
	 */
	private static MDObject findMDObject(MetadataManagerServices metadataManager,
		String strSrcLabelType, String strItem, String strObjectType)
	{
		if (metadataManager == null || strItem == null)
			return null;
		try
		{
			// The key property follows the source label type, so for a label type the object is
			// matched by that label's text. Any exception reads as not found.
			return metadataManager.getMDObject(mapToMetadataManagerId(strSrcLabelType), strItem, strObjectType);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	// Measures and dimensions

	/** The measure dimension, as ID and label. */
	public static DimensionMember getMeasureDimension(String dbString, MetadataManager metadataManager,
		String strLabelType)
	{
		if (metadataManager == null)
			return null;
		try
		{
			return toDimensionMember(metadataManager.getMeasureDimension(dbString), strLabelType);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static boolean isMeasureDimension(String dbString, MetadataManager metadataManager,
		String strTestMeasDim)
	{
		DimensionMember measureDim = getMeasureDimension(dbString, metadataManager, "dimName");
		return measureDim != null && strTestMeasDim != null &&
			strTestMeasDim.equals(measureDim.getDimMemberID());
	}

	/** Whether the measure is dimensioned by the dimension (both by ID). */
	public static boolean isDimensionedBy(MetadataManagerServices metadataManager, String strMeasure,
		String strDimension)
	{
		MDObject measure = findMDObject(metadataManager, "dimName", strMeasure, "Measure");
		if (!(measure instanceof MDMeasure) || strDimension == null)
			return false;
		try
		{
			MDDimension[] dimensions = ((MDMeasure)measure).getDimensions();
			for (int i = 0; dimensions != null && i < dimensions.length; i++)
			{
				if (dimensions[i] != null && strDimension.equals(dimensions[i].getUniqueID()))
					return true;
			}
		}
		catch (Exception e)
		{
		}
		return false;
	}

	/** Fills listMeasures with the measures; false when none can be had. */
	public static boolean getMeasures(MetadataManager metadataManager, String strLabelType, Vector listMeasures)
	{
		if (metadataManager == null || listMeasures == null)
			return false;
		try
		{
			MDMeasure[] measures = metadataManager.getMeasures();
			for (int i = 0; measures != null && i < measures.length; i++)
				listMeasures.addElement(toDimensionMember(measures[i], strLabelType));
			// As in getDimensions, an empty array gives true. Hierarchies and levels give false
			// when empty.
			return measures != null;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Fills listDimensions with the dimensions: nType 1 the regular ones, 2 the
	 * measure dimension, 3 both.
	 */
	public static boolean getDimensions(MetadataManager metadataManager, String strLabelType,
		Vector listDimensions, int nType)
	{
		if (metadataManager == null || listDimensions == null)
			return false;
		// This is read once before the loop. If it cannot be had, every dimension counts as
		// regular.
		DimensionMember measureDim = getMeasureDimension(null, metadataManager, "dimName");
		try
		{
			MDDimension[] dimensions = metadataManager.getDimensions();
			for (int i = 0; dimensions != null && i < dimensions.length; i++)
			{
				boolean bMeasure = measureDim != null &&
					measureDim.getDimMemberID().equals(dimensions[i].getUniqueID());
				// nType is a bit mask: 1 regular, 2 measure, 3 both. Other values add nothing.
				if ((nType & (bMeasure ? DIMENSIONS_MEASURE : DIMENSIONS_REGULAR)) != 0)
					listDimensions.addElement(toDimensionMember(dimensions[i], strLabelType));
			}
			// An empty array still gives true. The list is appended to, never cleared, and an
			// exception midway leaves the entries already added.
			return dimensions != null;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/** A measure given in the source label type, in the target label type. */
	public static DimensionMember getMeasureLabel(MetadataManager metadataManager, String strSrcLabelType,
		String strTargetLabelType, String strMeasure)
	{
		return toDimensionMember(findMDObject(metadataManager, strSrcLabelType, strMeasure, "Measure"),
			strTargetLabelType);
	}

	public static boolean getMeasuresLabel(MetadataManager metadataManager, String strSrcLabelType,
		String strTargetLabelType, Vector listSrcMeasures, Vector listTargetMeasures)
	{
		return convertLabels(metadataManager, strSrcLabelType, strTargetLabelType, null,
			"Measure", listSrcMeasures, listTargetMeasures);
	}

	public static DimensionMember getDimensionLabel(MetadataManager metadataManager, String strSrcLabelType,
		String strTargetLabelType, String strDimension)
	{
		return toDimensionMember(findMDObject(metadataManager, strSrcLabelType, strDimension, "Dimension"),
			strTargetLabelType);
	}

	public static boolean getDimensionLabels(MetadataManager metadataManager, String strSrcLabelType,
		String strTargetLabelType, Vector listSrcDimensions, Vector listTargetDimensions)
	{
		return convertLabels(metadataManager, strSrcLabelType, strTargetLabelType, null,
			"Dimension", listSrcDimensions, listTargetDimensions);
	}

	/**
	 * Converts each entry of listSrc (a String or a DimensionMember whose ID is
	 * in the source label type) to the target label type into listTarget.
	 * An entry that cannot be found makes the result false.
	 */
	private static boolean convertLabels(MetadataManager metadataManager, String strSrcLabelType,
		String strTargetLabelType, String strDimension, String strObjectType, Vector listSrc, Vector listTarget)
	{
		if (metadataManager == null || listSrc == null || listTarget == null)
			return false;

		boolean bRetVal = true;
		// Entries not found, or outside strDimension, are skipped, so listTarget can be shorter
		// than listSrc. A null strDimension skips the dimension check.
		for (int i = 0; i < listSrc.size(); i++)
		{
			Object item = listSrc.elementAt(i);
			String strItem = item instanceof DimensionMember ?
				((DimensionMember)item).getDimMemberID() : _makeString(item);
			MDObject mdObject = findMDObject(metadataManager, strSrcLabelType, strItem, strObjectType);
			if (mdObject == null || !belongsTo(mdObject, strDimension))
			{
				bRetVal = false;
				continue;
			}
			listTarget.addElement(toDimensionMember(mdObject, strTargetLabelType));
		}
		return bRetVal;
	}

	// Hierarchies and levels

	private static MDDimension getDimension(MetadataManager metadataManager, String strDimension)
	{
		MDObject dimension = findMDObject(metadataManager, "dimName", strDimension, "Dimension");
		return dimension instanceof MDDimension ? (MDDimension)dimension : null;
	}

	/** The ID of the dimension's default hierarchy, or null. */
	public static String getDefaultHierarchy(MetadataManager metadataManager, String strDimension)
	{
		MDDimension dimension = getDimension(metadataManager, strDimension);
		try
		{
			MDHierarchy hierarchy = dimension == null ? null : dimension.getDefaultHierarchy();
			return hierarchy == null ? null : hierarchy.getUniqueID();
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static boolean getHierarchies(MetadataManager metadataManager, String strDimension,
		String strLabelType, Vector listHierarchies)
	{
		MDDimension dimension = getDimension(metadataManager, strDimension);
		if (dimension == null || listHierarchies == null)
			return false;
		try
		{
			MDHierarchy[] hierarchies = dimension.getHierarchies();
			for (int i = 0; hierarchies != null && i < hierarchies.length; i++)
				listHierarchies.addElement(toDimensionMember(hierarchies[i], strLabelType));
			return hierarchies != null && hierarchies.length > 0;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/** Fills listLevels with the levels of the hierarchy, or of the default hierarchy. */
	public static boolean getLevels(MetadataManager metadataManager, String strDimension,
		String strHierarchy, String strLabelType, Vector listLevels)
	{
		if (listLevels == null)
			return false;
		// With no default hierarchy, the lookup gets null and the result is false.
		if (strHierarchy == null)
			strHierarchy = getDefaultHierarchy(metadataManager, strDimension);

		MDObject hierarchy = findMDObject(metadataManager, "dimName", strHierarchy, "Hierarchy");
		if (!(hierarchy instanceof MDHierarchy))
			return false;
		try
		{
			MDLevel[] levels = ((MDHierarchy)hierarchy).getLevels();
			for (int i = 0; levels != null && i < levels.length; i++)
				listLevels.addElement(toDimensionMember(levels[i], strLabelType));
			return levels != null && levels.length > 0;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/** Whether the hierarchy or level belongs to the dimension; true without a dimension. */
	private static boolean belongsTo(MDObject mdObject, String strDimension)
	{
		if (strDimension == null)
			return true;
		try
		{
			// The object itself counts, so an object whose ID equals strDimension belongs to it.
			for (MDObject parent = mdObject; parent != null; parent = parent.getParent())
			{
				if (strDimension.equals(parent.getUniqueID()))
					return true;
			}
		}
		catch (Exception e)
		{
		}
		return false;
	}

	public static DimensionMember getHierarchyLabel(MetadataManager metadataManager, String strSrcLabelType,
		String strTargetLabelType, String strDimension, String strHierarchy)
	{
		MDObject hierarchy = findMDObject(metadataManager, strSrcLabelType, strHierarchy, "Hierarchy");
		return hierarchy != null && belongsTo(hierarchy, strDimension) ?
			toDimensionMember(hierarchy, strTargetLabelType) : null;
	}

	public static DimensionMember getLevelLabel(MetadataManager metadataManager, String strSrcLabelType,
		String strTargetLabelType, String strDimension, String strLevel)
	{
		MDObject level = findMDObject(metadataManager, strSrcLabelType, strLevel, "Level");
		return level != null && belongsTo(level, strDimension) ?
			toDimensionMember(level, strTargetLabelType) : null;
	}

	public static boolean getLevelLabels(MetadataManager metadataManager, String strSrcLabelType,
		String strTargetLabelType, String strDimension, Vector listSrcLevels, Vector listTargetLevels)
	{
		return convertLabels(metadataManager, strSrcLabelType, strTargetLabelType, strDimension,
			"Level", listSrcLevels, listTargetLevels);
	}

	// Dimension members, read through the query

	/** A MemberStep holding the members on the first edge of the DataAccess, or null. */
	public static MemberStep getDataAccessMembers(DataAccess dataAccess)
	{
		if (dataAccess == null)
			return null;

		Vector listMembers = new Vector();
		try
		{
			// Only layer 0 of the column edge is read. An empty edge or any exception gives null.
			int nCount = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
			for (int i = 0; i < nCount; i++)
				listMembers.addElement(_makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, i, MetadataMap.METADATA_VALUE)));
		}
		catch (Exception e)
		{
			return null;
		}

		if (listMembers.size() == 0)
			return null;

		// If the layer name cannot be read, the step is built with a null dimension.
		MemberStep memberStep = new MemberStep(_makeString(safeLayerMetadata(dataAccess)));
		memberStep.addMembers(listMembers);
		return memberStep;
	}

	private static Object safeLayerMetadata(DataAccess dataAccess)
	{
		try
		{
			return dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, 0, LayerMetadataMap.LAYER_METADATA_NAME);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Fills listDimMembers with the members of the dimension (of the hierarchy
	 * and levels when given), each as its value and label.
	 */
	public static boolean getDimensionMembers(QueryContext queryContext, String strDimension,
		String strHierarchy, Vector listLevels, String strLabelType, Vector listDimMembers)
	{
		// A null context throws, while the other missing arguments only return false.
		if (queryContext == null)
			throw new oracle.dss.datautil.client.IllegalArgException("BIB-18008", 1, queryContext);
		if (strDimension == null || listDimMembers == null)
			return false;

		// From here on, the finally block releases queryAccess on every path, including the early
		// return and exceptions.
		QueryAccess queryAccess = queryContext.createQueryAccess();
		if (queryAccess == null)
			return false;
		try
		{
			Selection selection = new Selection(strDimension);
			if (strHierarchy != null)
				selection.setHierarchy(strHierarchy);
			// AllStep selects every member of the dimension, limited to the hierarchy when one is
			// given.
			oracle.dss.selection.step.Step memberStep = new oracle.dss.selection.step.AllStep(strDimension);
			if (strHierarchy != null)
				memberStep.setHierarchy(strHierarchy);
			selection.addStep(memberStep);
			queryAccess.setSelection(selection);

			DataAccess dataAccess = queryAccess.getDataAccess(strDimension);
			if (dataAccess == null)
				return false;

			String strType = mapToMetadataMapType(strLabelType);
			int nCount = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
			for (int i = 0; i < nCount; i++)
			{
				String strValue = _makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, i, MetadataMap.METADATA_VALUE));
				String strLabel = _makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, i, strType));
				String strLevel = _makeString(dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, 0, i, MetadataMap.METADATA_LEVEL));
				// Vector.contains compares strLevel by equals, so listLevels must hold level ID
				// Strings. A null or empty list keeps every level.
				if (listLevels != null && listLevels.size() > 0 && !listLevels.contains(strLevel))
					continue;
				// A missing label falls back to the value.
				listDimMembers.addElement(new DimensionMember(strValue, strLabel != null ? strLabel : strValue,
					strHierarchy, strLevel));
			}
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
		finally
		{
			queryAccess.release();
		}
	}

	/** A member given in the source label type, in the target label type. */
	public static DimensionMember getDimensionMemberLabel(QueryContext queryContext, String strSrcLabelType,
		String strTargetLabelType, String strDimension, String strHierarchy, String strDimMember)
	{
		Vector listSrc = new Vector();
		Vector listTarget = new Vector();
		listSrc.addElement(strDimMember);
		// Any failed lookup gives null.
		if (!getDimensionMembersLabel(queryContext, strSrcLabelType, strTargetLabelType, strDimension,
				strHierarchy, listSrc, listTarget) || listTarget.size() == 0)
			return null;
		return (DimensionMember)listTarget.elementAt(0);
	}

	public static boolean getDimensionMembersLabel(QueryContext queryContext, String strSrcLabelType,
		String strTargetLabelType, String strDimension, String strHierarchy, Vector listSrcDimMember,
		Vector listTargetDimMember)
	{
		if (listSrcDimMember == null || listTargetDimMember == null)
			return false;

		Vector listMembers = new Vector();
		Vector listSrcLabels = new Vector();
		// Both lists come from the same all-members query, one per label type, and are paired by
		// position. Both reads must return the members in the same order.
		if (!getDimensionMembers(queryContext, strDimension, strHierarchy, null, strTargetLabelType, listMembers) ||
			!getDimensionMembers(queryContext, strDimension, strHierarchy, null, strSrcLabelType, listSrcLabels))
			return false;

		boolean bRetVal = true;
		for (int i = 0; i < listSrcDimMember.size(); i++)
		{
			Object item = listSrcDimMember.elementAt(i);
			String strItem = item instanceof DimensionMember ?
				((DimensionMember)item).getDimMemberID() : _makeString(item);
			int nFound = -1;
			for (int j = 0; j < listSrcLabels.size() && nFound < 0; j++)
			{
				DimensionMember member = (DimensionMember)listSrcLabels.elementAt(j);
				// A "dimName" source is matched by member ID. Any other source type is matched by
				// the toString of the entry read in that label type, and the first match wins.
				if ("dimName".equals(strSrcLabelType) ? member.getDimMemberID().equals(strItem) :
						member.toString().equals(strItem))
					nFound = j;
			}
			// An unmatched member makes the result false and adds nothing, so the target list can
			// be shorter than the source and no longer lines up with it by index.
			if (nFound < 0)
				bRetVal = false;
			else
				listTargetDimMember.addElement(listMembers.elementAt(nFound));
		}
		return bRetVal;
	}
}
