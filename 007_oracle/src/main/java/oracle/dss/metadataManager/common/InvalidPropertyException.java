/*
 * Builds invalid-property errors from message key "10301" of a common resource bundle class. The
 * property name is the only message argument, alongside the driver type and, in the longer
 * constructor, a locale and cause. The bundle class is resolved by name once and cached in a
 * static field.
 */
package oracle.dss.metadataManager.common;

import java.util.Locale;

/**
 * Exception that is thrown when an invalid property is found.
*/
public class InvalidPropertyException extends MetadataManagerException {

   static Class commonBundleClass;

   /**
    * No cause is given here, so the superclass receives null.
    */
   public InvalidPropertyException(String propName, String driverType) {
      super(commonBundleClass != null? commonBundleClass :
      (commonBundleClass = classForName("oracle.dss.metadataManager.common.resource.MetadataManagerCommonBundle")),
      "10301",
      new Object[]{propName}, driverType, null);
   }

   public InvalidPropertyException(String propName, Locale locale, String driverType, Throwable prevException) {
      super(commonBundleClass != null? commonBundleClass :
      (commonBundleClass = classForName("oracle.dss.metadataManager.common.resource.MetadataManagerCommonBundle")),
      "10301",
      new Object[]{propName}, locale, driverType, prevException);
   }

   static Class classForName(String QualifiedClassName) {
      try {
         return Class.forName(QualifiedClassName);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
