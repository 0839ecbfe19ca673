/*
 * Builds insufficient-privilege errors whose text comes from message key "10307" of a common
 * resource bundle class. Each constructor passes no message arguments, the driver type, an
 * optional cause and, in one form, a locale to the superclass. The bundle class is loaded by name
 * on first use and cached in a static field for later instances.
 */
package oracle.dss.metadataManager.common;

import java.util.Locale;

/**
 * Exception that is thrown when an insufficient privilege is found.
*/
public class InsufficientPrivilegeException extends MetadataManagerException {

   static Class commonBundleClass;

   public InsufficientPrivilegeException(String driverType) {
      super(commonBundleClass != null? commonBundleClass :
      (commonBundleClass = classForName("oracle.dss.metadataManager.common.resource.MetadataManagerCommonBundle")),
      "10307", null, driverType, null);
   }

   public InsufficientPrivilegeException(String driverType, Throwable prevException) {
      super(commonBundleClass != null? commonBundleClass :
      (commonBundleClass = classForName("oracle.dss.metadataManager.common.resource.MetadataManagerCommonBundle")),
      "10307", null, driverType, prevException);
   }

   public InsufficientPrivilegeException(Locale locale, String driverType, Throwable prevException) {
      super(commonBundleClass != null? commonBundleClass :
      (commonBundleClass = classForName("oracle.dss.metadataManager.common.resource.MetadataManagerCommonBundle")),
      "10307", null, locale, driverType, prevException);
   }

   /**
    * A failed lookup becomes a NoClassDefFoundError, which is unchecked, so the constructors'
    * super calls need no try block.
    */
   static Class classForName(String QualifiedClassName) {
      try {
         return Class.forName(QualifiedClassName);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
