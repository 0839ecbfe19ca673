/*
 * Turns a calc step into a measure stored in the metadata catalog. save() drives the flow:
 * getMDMeasure builds a measure from the step's descriptions and links its dependency measures,
 * getMDFolder resolves the target folder, hasPersistenceConnection checks that a connection of
 * driver type PERSISTENCE exists, and saveMDMeasure writes the measure as Bind or Rebind depending
 * on the overwrite flag. The metadata manager and calc step must be set, by a constructor or
 * setters, before save(). The saved measure is kept and is returned by getMDMeasure().
 */
package oracle.dss.calculation.client.calcBuilder;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingException;

import oracle.dss.connection.client.Connection;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.selection.calcStep.CalcStep;

public class CalcStepStorageHelper {
	/**
	 * Classes that getClass(String) returns; updateDataType widens a data type only when both
	 * types fall in the same class.
	 */
	private static final int CLASS_UNKNOWN = -1;
	private static final int CLASS_NUMERIC = 0;
	private static final int CLASS_NON_NUMERIC = 1;

	private CalcStep m_calcStep = null;
	private MetadataManager m_metadataManager = null;
	private MDMeasure m_mdMeasure = null;
	/**
	 * When true, saveMDMeasure requests Rebind, so an existing object may be replaced; when false
	 * it requests Bind.
	 */
	private boolean m_bAllowOverwrite = false;

	public CalcStepStorageHelper() { 
	}

	public CalcStepStorageHelper(MetadataManager metadataManager, CalcStep calcStep) {
		this.setMetadataManager(metadataManager);		
		this.setCalcStep(calcStep);
	}
	
	public CalcStepStorageHelper(BuilderContext context) {
		// A null context leaves both fields null, so a later save() throws BIB-15000.
		if (context != null) {
			this.setMetadataManager(context.getMetadataManager());
			this.setCalcStep(CalcBuilderUtils.toCalcStep(context.getBuilderContent()));
		}
	}
	
	public void setAllowOverwrite(boolean bAllowOverwrite) {
		m_bAllowOverwrite = bAllowOverwrite;
	}

	public boolean isAllowOverwrite() {
		return m_bAllowOverwrite;
	}
	
	/**
	 * Returns its argument, so callers can store and return the measure in one statement.
	 */
	public MDMeasure setMDMeasure(MDMeasure mdMeasure) {
		m_mdMeasure = mdMeasure;
		return m_mdMeasure;
	}

	public MDMeasure getMDMeasure() {
		return m_mdMeasure;
	}
	
	public void setCalcStep(CalcStep calcStep) {
		m_calcStep = calcStep;
	}
	
	public CalcStep getCalcStep() {
		return m_calcStep;
	}

	public void setMetadataManager(MetadataManager metadataManager) {
		m_metadataManager = metadataManager;
	}

	public MetadataManager getMetadataManager() {
		return m_metadataManager;
	}

	// Get MDFolder by calc step folder name 
	public MDFolder getMDFolder(CalcStep calcStep) throws NamingException {
		// A null calc step yields a null folder, but getMDRoot() is still called first, so the
		// metadata manager must already be set.
		MDFolder mdFolder = null;
        MDFolder mdRoot = this.getMetadataManager().getMDRoot();
		if (calcStep != null) {
			String strFolder = calcStep.getFolder();
			// A null, empty or "/" folder, or one equal to the localized default-location label,
			// maps to the root; any other string is looked up as a path under the root and cast to
			// a folder.
			if (strFolder == null || strFolder.equals("") || strFolder.equals("/")
                   || strFolder.equals(CalcBuilder.getIntlString("defaultSavedLocation"))) {
					mdFolder =  mdRoot;
			} else {
				mdFolder = (MDFolder)mdRoot.lookup(strFolder);
			} 
		}	
		return mdFolder;
	}

	/**
	 * A null measure is replaced by a new one; otherwise the given measure is filled in place. The
	 * name and short label come from description 0, and the long label and description come from
	 * description 2.
	 */
	public MDMeasure getMDMeasure(MDMeasure mdMeasure, CalcStep calcStep) 
					throws IllegalArgException, MetadataManagerException 
	{
		if (calcStep == null) {
			throw new IllegalArgException("BIB-15012", 2, calcStep);
		}
		

		// After this step the measure is never null, so the block below always runs.
		if (mdMeasure == null) {
			mdMeasure = new MDMeasure();				
		}
			
		if (mdMeasure != null) {
			UserObject userObject = new UserObject(calcStep, "PERSISTENCE");
			mdMeasure.setMetadataManagerServices(this.getMetadataManager());
			mdMeasure.addUserObject("Persistence Object", userObject);
			mdMeasure.setDriverType("PERSISTENCE");
			// Double is only the starting type: updateDependentObjects then folds in each
			// dependency's type. With Integer and Float dependencies it stays Double, because
			// widening never narrows; a String dependency makes it Indeterminate.
			mdMeasure.setDataType("Double");
			mdMeasure.setName(calcStep.getDescription(0));
			mdMeasure.setShortLabel(calcStep.getDescription(0));
			mdMeasure.setLongLabel(calcStep.getDescription(2));
			mdMeasure.setDescription(calcStep.getDescription(2));

			updateDependentObjects(calcStep, mdMeasure);

		}
		
		return mdMeasure;
	}

	public MDMeasure saveMDMeasure(MDFolder mdFolder, MDMeasure mdMeasure) throws MetadataManagerException {
		mdMeasure.setParent(mdFolder);
		PropertyBag propertyBag = new PropertyBag();
		propertyBag.setStrPropertyValue("Relation","Measure");
		propertyBag.setStrPropertyValue("Driver Type","PERSISTENCE");

        if (this.isAllowOverwrite()) {
		    propertyBag.setStrPropertyValue("BindOption","Rebind");
        } else {
		    propertyBag.setStrPropertyValue("BindOption","Bind");
        }

		// The object that setMDObject returns replaces the local reference, so the helper keeps
		// the manager's copy.
		mdMeasure = (MDMeasure)this.getMetadataManager().setMDObject(mdMeasure, propertyBag);
		
		return this.setMDMeasure(mdMeasure);
	}
	
	/**
	 * Steps run in a fixed order: build the measure, resolve the folder, check for a persistence
	 * connection, then write. Each failure is wrapped in its own error code, so the code shows
	 * which step failed.
	 */
	public MDObject save() throws CalcBuilderException {
		MDMeasure mdMeasure = null;
		MDFolder mdFolder = null;
		if (this.getMetadataManager() == null) {
			throw new CalcBuilderException("BIB-15000", null);
		}
		
		try {
			mdMeasure = this.getMDMeasure(null, this.getCalcStep());
		} catch (MetadataManagerException mme) {
			throw new CalcBuilderException("BIB-15010", mme);
		}
		
		try {
			mdFolder = this.getMDFolder(this.getCalcStep());
		} catch (NamingException mme) {
			throw new CalcBuilderException("BIB-15011", mme);
		}

		try {
			if (!hasPersistenceConnection(this.getMetadataManager())) {
				throw new CalcBuilderException("BIB-15001", null);
			}
			mdMeasure = this.saveMDMeasure(mdFolder, mdMeasure);
		} catch (MetadataManagerException mme) {
			throw new CalcBuilderException("BIB-15009", mme);
		}
		
		return this.setMDMeasure(mdMeasure);
	}

	/**
	 * Returns true at the first non-null connection whose driver type is PERSISTENCE, and false
	 * when the array is empty or no connection matches.
	 */
	public boolean hasPersistenceConnection(MetadataManager metadataManager) throws CalcBuilderException {
		if (metadataManager == null) {
			throw new IllegalArgException("BIB-15000", 1, metadataManager);
		}	
		Connection[] connections = metadataManager.getConnections();
		int nLength = connections.length;
		for (int nIndex = 0; nIndex < connections.length; nIndex++) {
			Connection connection = connections[nIndex];
			if (connection != null && connection.getDriverType().equals("PERSISTENCE")) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Widens the measure's current type toward the incoming one along Short < Integer < Long <
	 * Float < Double. An equal or narrower incoming type leaves it unchanged, e.g. current Integer
	 * with incoming Float becomes Float, while current Double with incoming Short stays Double.
	 * Returns the result of setDataType, or 1 when nothing changes.
	 */
	private int updateDataType(MDMeasure mdMeasure, String strDataType) {
		if (mdMeasure != null && strDataType != null) {
			String strDataTypeCurrent = mdMeasure.getDataType();
			int nClassCurrent = getClass(strDataTypeCurrent);
			int nClass = getClass(strDataType);
			
			// A class mismatch, including a known type against an unknown one, gives
			// Indeterminate. Because Indeterminate is itself unknown, a later known type again
			// differs in class, so the measure stays Indeterminate.
			if (nClassCurrent != nClass) {
				return mdMeasure.setDataType("Indeterminate");
			} else if (nClass == CLASS_NUMERIC) {
				if (strDataTypeCurrent.equals("Short")) {
					if (strDataType.equals("Integer")) {
						return mdMeasure.setDataType("Integer");
					} else if (strDataType.equals("Long")) {
						return mdMeasure.setDataType("Long");
					} else if (strDataType.equals("Float")) {
						return mdMeasure.setDataType("Float");
					} else if (strDataType.equals("Double")) {
						return mdMeasure.setDataType("Double");
					}
				} 
			
				if (strDataTypeCurrent.equals("Integer")) {
					if (strDataType.equals("Long")) {
						return mdMeasure.setDataType("Long");
					} else if (strDataType.equals("Float")) {
						return mdMeasure.setDataType("Float");
					} else if (strDataType.equals("Double")) {
						return mdMeasure.setDataType("Double");
					}
				} 
			
				if (strDataTypeCurrent.equals("Long")) {
					if (strDataType.equals("Float")) {
						return mdMeasure.setDataType("Float");
					} else if (strDataType.equals("Double")) {
						return mdMeasure.setDataType("Double");
					}
				}
				
				if (strDataTypeCurrent.equals("Float")) {
					if (strDataType.equals("Double")) {
						return mdMeasure.setDataType("Double");
	
					}
				}
			} else if (nClass == CLASS_NON_NUMERIC) {
				if (strDataTypeCurrent.equals("Boolean")) {
					if (!strDataType.equals("Boolean")) {
						return mdMeasure.setDataType("Indeterminate");
					}
				}
				
				if (strDataTypeCurrent.equals("String")) {
					if (!strDataType.equals("String")) {
						return mdMeasure.setDataType("Indeterminate");
					}
				}
				
				if (strDataTypeCurrent.equals("Date")) {
					if (!strDataType.equals("Date")) {
						return mdMeasure.setDataType("Indeterminate");
					}
				}
			}	
		} 

		return 1;
	}	

	/**
	 * A null or unrecognized name, such as Indeterminate, maps to CLASS_UNKNOWN.
	 */
	private int getClass(String strDataType) {
		int nClass = CLASS_UNKNOWN;
		if (strDataType == null) {
			return nClass;
		}	
		
		if (strDataType.equals("Short") || 
			 strDataType.equals("Integer") ||
			 strDataType.equals("Long") ||
			 strDataType.equals("Float") ||
			 strDataType.equals("Double")) 
		{
			nClass = CLASS_NUMERIC;
		} else if (strDataType.equals("Boolean") ||
					  strDataType.equals("String") ||
					  strDataType.equals("Date"))
		{
			nClass = CLASS_NON_NUMERIC;
		}	
		return nClass;
	}
	
	/**
	 * Each dependency ID is looked up and attached at position nIndex. A null ID still uses up an
	 * index, so positions match the ID vector: IDs [a, null, b] attach a at 0 and b at 2.
	 */
	private void updateDependentObjects(CalcStep calcStep, MDObject mdObject) throws MetadataManagerException {
		if (calcStep == null || mdObject == null) {
			return;
		}
        Vector vstrIDs = calcStep.getMeasureDependencyIDs(null);
        if (vstrIDs == null) {
            return;
        }    
		int nIndex = 0;
		for (Enumeration enumeration = vstrIDs.elements(); enumeration.hasMoreElements();) {
			String strID = (String)enumeration.nextElement();
			if (strID != null) {
				MDObject mdObjectDependency = this.getMetadataManager().getMeasureByUniqueID(strID);
				mdObject.setDependent(mdObjectDependency, nIndex++);
				updateDataType((MDMeasure)mdObject, ((MDMeasure)mdObjectDependency).getDataType());
			} else {
				nIndex++;
			}
		}
        
	}	
}
