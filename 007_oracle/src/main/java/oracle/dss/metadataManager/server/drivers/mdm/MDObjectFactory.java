/*
 * Converts OLAPI MDM metadata objects (schemas, measures, dimensions, attributes, hierarchies and
 * levels) into their MetadataManager MD counterparts. Each make method returns null for a null
 * source object; otherwise it builds the MD object, sets the fields specific to that type, and
 * then calls setCommonProperties. That call fills in IDs, name, parent, description, labels and
 * status, and sets the path from getPath last. Data types come from getDataType, which follows an
 * MdmSource's type down to a fundamental type of the DataProvider. Lookup failures are logged
 * through the ErrorHandler rather than thrown, using a bundle class cached in the shared static
 * field bundleClass.
 */
package oracle.dss.metadataManager.server.drivers.mdm;

import java.util.Locale;

import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.util.ErrorHandler;
import oracle.express.mdm.MdmAttribute;
import oracle.express.mdm.MdmDimension;
import oracle.express.mdm.MdmHierarchy;
import oracle.express.mdm.MdmLevel;
import oracle.express.mdm.MdmMeasure;
import oracle.express.mdm.MdmObject;
import oracle.express.mdm.MdmSchema;
import oracle.express.mdm.MdmSource;
import oracle.express.mdm.MdmTimeMemberType;
import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.metadata.MetadataObject;

/**
 * The class MDObjectFactory provides a way to transform from an OLAPI Object to
 * an MetadataManager equivalent.
 * 
 * @see MDObject
 */
public class MDObjectFactory {
  /**
   * Resource bundle class used for error messages; it stays null until the first
   * MetadataNotFoundException in setCommonProperties, which loads and caches it through loadClass.
   */
  static Class bundleClass;

  // creates the root object for the MetadataManager object tree
  /**
   * Used for creating an MDFolder to represent the root of the metadata tree.
   * It uses the schema passed in to determine the name of the folder.
   * 
   * @param parent
   *          the parent of the folder, not used
   * @param schema
   *          used to determine the name of the root folder
   * @param serverName
   *          the server name, not used
   * @param connectionProps
   *          the additional connection properties, not used
   * @return the MDFolder for the root
   */
  public static MDFolder makeDriverRoot(MDObject parent, MdmSchema schema,
      String serverName, String connectionProps) {
    // A null schema yields a null root. Unlike makeMDFolder, this sets no object ID, parent,
    // labels or status and does not call setCommonProperties; the empty path marks the root.
    MDFolder folder = null;

    if (schema != null) {
      folder = new MDFolder();
      folder.setDriverType("MDM");

      folder.setStringType("Long Label");

      folder.setOLAPIMetadataID(((MdmObject) schema).getID());
      folder.setName(((MdmObject) schema).getName());
      folder.setPath("");
    }

    return folder;
  }

  // creates an MetadataManager Folder from the Schema
  public static MDFolder makeMDFolder(MDObject parent, MdmSchema schema,
      String serverName, String connectionProps, Locale locale,
      ErrorHandler errorHandler) throws MetadataManagerException {
    MDFolder folder = null;

    // Everything beyond construction comes from setCommonProperties; because the source is an
    // MdmSchema, its short label is taken from the full description.
    if (schema != null) {
      folder = new MDFolder();

      setCommonProperties(parent, folder, schema, serverName, connectionProps,
          locale, errorHandler);
    }

    return folder;
  }

  // creates an MetadataManager Measure from the MdmMeasure
  public static MDMeasure makeMDMeasure(MDObject parent, MdmMeasure olapiMeasure,
      String serverName, String connectionProps, DataProvider olapiSource,
      Locale locale, ErrorHandler errorHandler)
      throws MetadataManagerException {
    MDMeasure mdMeasure = null;

    if (olapiMeasure != null) {
      mdMeasure = new MDMeasure();

      // The short label is set here because the short-label branches in setCommonProperties test
      // only schema, attribute, hierarchy and level.
      mdMeasure.setShortLabel(olapiMeasure.getShortDescription());

      String dataType = getDataType((MdmObject) olapiMeasure, olapiSource);

      // An unresolved type (null) leaves the MDMeasure's own data type untouched.
      if (dataType != null) {
        mdMeasure.setDataType(dataType);
      }

      setCommonProperties(parent, mdMeasure, olapiMeasure, serverName,
          connectionProps, locale, errorHandler);
    }

    return mdMeasure;
  }

  // creates an MetadataManager Dimension from the MdmDimension
  public static MDDimension makeMDDimension(MDObject parent,
      oracle.express.mdm.MdmDimension o, String host, String connectionProps,
      DataProvider src, Locale locale, ErrorHandler errorHandler)
      throws MetadataManagerException {
    MDDimension dim = null;

    if (o != null) {
      dim = new MDDimension();

      dim.setShortLabel(o.getShortDescription());
      dim.setValueFormat(o.getValueFormat());
      dim.setShortPluralLabel(o.getShortPluralDescription());
      dim.setLongPluralLabel(o.getPluralDescription());

      String dataType = getDataType((MdmObject) o, src);

      if (dataType != null) {
        dim.setDataType(dataType);
      }

      // Only a member type of MdmTimeMemberType marks a time dimension; other dimensions keep
      // whatever dimension type MDDimension already holds.
      if (o.getMemberType() instanceof MdmTimeMemberType) {
        dim.setDimensionType("Time Dimension");
      }

      setCommonProperties(parent, dim, o, host, connectionProps, locale,
          errorHandler);
    }

    return dim;
  }

  // creates an MetadataManager Member Metadata from the MdmAttribute
  public static MDMemberMetadata makeMDMemberMetadata(MDObject parent, // parent is
      // dimension
      oracle.express.mdm.MdmAttribute o, // attr
      String host, String connectionProps, Locale locale,
      ErrorHandler errorHandler) throws MetadataManagerException {
    MDMemberMetadata mm = null;

    if (o != null) {
      mm = new MDMemberMetadata();

      // The dependency is the parent passed in, which callers use for the owning dimension; no
      // data type is resolved here, unlike makeMDAttribute.
      mm.setDependency(parent);

      setCommonProperties(parent, mm, o, host, connectionProps, locale,
          errorHandler);
    }

    return mm;
  }

  // creates an MetadataManager Attribute from the MdmAttribute
  public static MDAttribute makeMDAttribute(MDObject parent,
      MdmAttribute mdmAttribute, String host, String connectionProps,
      DataProvider src, Locale locale, ErrorHandler errorHandler)
      throws MetadataManagerException {
    MDAttribute olapiAttribute = null;

    if (mdmAttribute != null) {
      olapiAttribute = new MDAttribute();

      // set the data type

      String dataType = getDataType((MdmObject) mdmAttribute, src);

      if (dataType != null) {
        // Attributes store the data type through the generic string-property setter under the
        // "Data Type" key rather than through setDataType.
        olapiAttribute.setStrPropertyValue("Data Type", dataType, 16);
      }

      olapiAttribute.setAttributeType("Dimensional Attribute");

      setCommonProperties(parent, olapiAttribute, mdmAttribute, host,
          connectionProps, locale, errorHandler);
    }

    return olapiAttribute;
  }

  // creates an MetadataManager Hierarchy from the MdmHierarchy
  public static MDHierarchy makeMDHierarchy(MDObject parent,
      oracle.express.mdm.MdmHierarchy o, String host, String connectionProps,
      DataProvider src, Locale locale, ErrorHandler errorHandler)
      throws MetadataManagerException {
    MDHierarchy hier = null;

    if (o != null) {
      hier = new MDHierarchy();

      String dataType = getDataType((MdmObject) o, src);

      if (dataType != null) {
        hier.setDataType(dataType);
      }

      setCommonProperties(parent, hier, o, host, connectionProps, locale,
          errorHandler);
    }

    return hier;
  }

  // creates an MetadataManager Level from the MdmLevel
  public static MDLevel makeMDLevel(MDObject parent, oracle.express.mdm.MdmLevel o,
      String host, String connectionProps, DataProvider src, Locale locale,
      ErrorHandler errorHandler) throws MetadataManagerException {
    MDLevel level = null;

    if (o != null) {
      level = new MDLevel();

      String dataType = getDataType((MdmObject) o, src);

      if (dataType != null) {
        level.setDataType(dataType);
      }

      setCommonProperties(parent, level, o, host, connectionProps, locale,
          errorHandler);
    }

    return level;
  }

  // performs initialization for all properties that are available through
  // MdmObject
  private static MDObject setCommonProperties(MDObject parent, MDObject md,
      MdmObject olapiObject, String host, String connectionProps,
      Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {
    // With a null host the whole block is skipped and md comes back with only the fields its
    // caller set, with no IDs, name, parent or path.
    if ((md != null) && (olapiObject != null) && (host != null)) {
      md.setDriverType("MDM");

      md.setStringType("Long Label");

      // If any call in this block throws MetadataNotFoundException, the remaining assignments (for
      // example parent and statuses) are skipped. The error is logged, and the method goes on to
      // the short label and path.
      try {
        // A fresh ID is generated on every call, so converting the same OLAPI object twice gives
        // two different object IDs.
        md.setObjectID(MetadataManagerImpl.generateID());

        md.setOLAPIMetadataID(olapiObject.getID());
        md.setName(olapiObject.getName());
        md.setParent(parent);
        md.setOLAPIRuntimeID(MDObjectFactory
            .getOLAPIRuntimeID(olapiObject));

        // The same description text also becomes the long label on the next lines.
        String desc = olapiObject.getDescription();

        md.setDescription(desc);

        // set the long label.

        md.setLongLabel(desc);

        md.setChildrenStatus("MDM", 2);

        md.setRelativeStatus(2);
      } catch (MetadataNotFoundException exc) {
        // The exception, keyed by message "10704", is only built so its text can be logged; it is
        // never thrown. errorHandler must be non-null whenever this path runs.
        MetadataManagerException newExc = new MetadataManagerException(
            bundleClass == null ? (bundleClass = loadClass("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")) : bundleClass,
            "10704", null, locale, "MDM");

        errorHandler.log(newExc.toString(), "MDObjectFactory",
            "setCommonProperties");
      }

      try {
        // Schemas and attributes (which includes member metadata) get the full description, while
        // hierarchies and levels get the short description. Any other type keeps the short label
        // its make method already set.
        if ((olapiObject instanceof MdmSchema)
            || (olapiObject instanceof MdmAttribute)) {
          md.setShortLabel(olapiObject.getDescription());
        } else if (olapiObject instanceof MdmHierarchy) {
          md.setShortLabel(((MdmHierarchy) olapiObject)
              .getShortDescription());
        } else if (olapiObject instanceof MdmLevel) {
          md.setShortLabel(((MdmLevel) olapiObject).getShortDescription());
        }

      } catch (MetadataNotFoundException exc) {
        // If the short description is missing, the full description is tried as a fallback; if
        // that fails too, the error is only logged.
        try {
          md.setShortLabel(olapiObject.getDescription());
        } catch (MetadataNotFoundException exc2) {
          MetadataManagerException newExc = new MetadataManagerException(
              bundleClass == null ? (bundleClass = loadClass(
                  "oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")) : bundleClass,
              "10704", null, locale, "MDM");

          errorHandler.log(newExc.toString(), "MDObjectFactory",
              "setCommonProperties");
        }
      }

      // The path is computed after the parent has been assigned above.
      md.setPath(MDObjectFactory.getPath(md, host, connectionProps));
    }

    return md;
  }

  // generates the path relative to the top level object
  public static String getPath(MDObject o, String host, String connectionProps)
      throws MetadataManagerException {
    // Returns the empty string for a null object or when getPathToRoot returns null.
    String path = "";

    if (o != null) {
      MDObject[] path2Root = o.getPathToRoot(o, 0);

      if (path2Root != null) {
        // we want to trunc the first element
        for (int iNxt = 1; iNxt < path2Root.length; iNxt++) {
          if (path.equals("")) {
            path = path2Root[iNxt].toString();
          } else {
            path = path + "/" + path2Root[iNxt].toString();
          }
        }
      }
    }

    return path;
  }

  /**
   * The runtime ID is the ID of the object's Source; objects that are not sources give null.
   */
  private static String getOLAPIRuntimeID(MdmObject obj) {
    // check for source
    if ((obj != null) && (obj instanceof MdmSource)) {
      try {
        // A NullPointerException here, such as from a null Source, is swallowed and the method
        // falls through to return null.
        return ((MdmSource) obj).getSource().getID();
      } catch (NullPointerException e) {
      }
    }

    return null;
  }

  /**
   * Returns null when obj or src is null, when obj is not a source, when its type is neither a
   * source nor fundamental, or when the type matches none of the six checked.
   */
  private static String getDataType(MdmObject obj, DataProvider src) {
    if ((obj != null) && (src != null)) {
      if (obj instanceof MdmSource) {
        MdmSource source = (MdmSource) obj;
        oracle.olapi.metadata.MetadataObject type = source.getType();

        if (type instanceof MdmSource) // type is itself a source, resolve it
        {
          // A type that is itself a source is resolved recursively. For example, an attribute
          // typed by a source whose type is the provider's string type resolves to "String".
          return (MDObjectFactory.getDataType((MdmObject) type, src));
        } else if (type instanceof FundamentalMetadataObject) {
          FundamentalMetadataObject fmdObject = (FundamentalMetadataObject) type;
          FundamentalMetadataProvider fmd =
            src.getFundamentalMetadataProvider();

          // Types are compared by reference (==) against the objects returned by the
          // DataProvider's fundamental metadata provider, not by equals.
          if (type == fmd.getBooleanDataType()) {
            return "Boolean";
          } else if (type == fmd.getShortDataType()) {
            return "Short";
          } else if (type == fmd.getIntegerDataType()) {
            return "Integer";
          } else if (type == fmd.getFloatDataType()) {
            return "Float";
          } else if (type == fmd.getDoubleDataType()) {
            return "Double";
          } else if (type == fmd.getStringDataType()) {
            return "String";
          } else {
            return null;
          }
        } else {
          return null;
        }
      }
    }

    return null;
  }

  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException exc) {
      // The checked exception becomes an Error, so the MetadataNotFoundException handlers in
      // setCommonProperties do not catch it.
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }
}
