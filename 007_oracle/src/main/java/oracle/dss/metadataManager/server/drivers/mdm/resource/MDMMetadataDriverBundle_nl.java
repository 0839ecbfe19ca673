/*
 * Supplies Dutch-locale messages, selected through the _nl suffix, for the driver's seven numbered
 * error keys plus the MEASURE and MEASURES labels. The texts are plain literals here, so no
 * escapes are needed. getString with a key constant returns the matching sentence.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * This class contains messages for unexpected OLAP metadata errors
 */
public class MDMMetadataDriverBundle_nl extends ListResourceBundle
{
  // Exceptions: 10700 -----------------------------------------------------------------------------------
  public static final String EXC_AUTHENTICATION       = "10700";
  public static final String EXC_CONNECTION           = "10701";
  public static final String EXC_ALREADY_OPEN         = "10702";
  public static final String EXC_UNSUPPORTED_DATABASE = "10703";
  public static final String EXC_METADATA_NOT_FOUND   = "10704";
  public static final String EXC_OBJECT_CLOSED        = "10705";
  /**
   * The entry for this key is "{0}" is een ongeldig servertype. The escaped double quotes become
   * literal quotes around the value substituted for {0} when the text is formatted.
   */
  public static final String EXC_INVALID_SERVER_TYPE  = "10706";

  /**
   * Each inner pair is key then value. A key absent from these nine rows falls through to any
   * parent bundle.
   */
  static final Object [][] sMessages =
    {
    { 
      EXC_AUTHENTICATION,       
      "Kan geen verbinding maken met de analytische werkruimte in de OLAP-service." 
    },
      {
      EXC_CONNECTION,     
      "Er geeft zich een fout voorgedaan bij het maken van de verbinding met de metagegevens."
    },
      {
      EXC_ALREADY_OPEN,     
      "De analytische werkruimte is reeds geopend."
    },         
      {
      EXC_UNSUPPORTED_DATABASE,     
      "De database ondersteunt geen OLAP-metagegevens."
    },
      {
      EXC_METADATA_NOT_FOUND,     
      "Het aangevraagde object is niet beschikbaar."
    },    
      {
      EXC_OBJECT_CLOSED,     
      "Kan niet communiceren met de OLAP-service."
    },     
      {
      EXC_INVALID_SERVER_TYPE,     
      "\"{0}\" is een ongeldig servertype."
    },     

    {
      // Property pair for the dimension measure name
      "MEASURE", "Maateenheid"
    },
    {
      // Property pair for the dimension measures name
      "MEASURES", "Maateenheden"
    }

  };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object [][] getContents()
  {
      return sMessages;
  }

}
