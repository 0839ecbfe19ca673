/*
 * Provides the strings for the da-language locale as a ListResourceBundle whose entries come only
 * from the resources table. The bundle is created by ResourceBundle.getBundle through the public
 * constructor. It reads the table once through getContents when first queried and defers unknown
 * keys to its parent bundle.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

public class DataUtilGUIBundle_da
  extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle needs this public no-argument constructor to create the bundle
   * reflectively.
   */
  public DataUtilGUIBundle_da()
  {
    super();
  }
   
  /**
   * Keys must match those the program requests, character for character. A misspelled key makes
   * the lookup fall through to the parent bundle, or fail with MissingResourceException if no
   * bundle has it. Only the values, and the position of placeholders like {0} within them, change
   * per locale.
   */
  static final Object[][] resources =
    {  
      {"moreItem", "Mere..."},
      {"qualifyItem", "Kvalific\u00E9r..."},
      {"OK","OK"},
      {"Apply","&Anvend"},
      {"Cancel","Annull\u00E9r"},
      {"Help","&Hj\u00E6lp"},
      {"Close","Luk"},
      {"Next","N\u00E6ste"},
      {"Back","Tilbage"},
      {"Finish","Udf\u00F8r"},
      {"Rename","Omd\u00F8b..."},
      {"Edit","Redig\u00E9r..."},
      {"Move","Flyt..."},
      {"Copy","Kopi\u00E9r..."},
      {"Delete","Slet"},
      {"Close","Luk"},
      {"Yes","Ja"},
      {"No","Nej"},
      {"Sort","So&rt\u00E9r"},
      {"Save","&Gem"},
      {"Move Up","Flyt op"},
      {"Move Down","Flyt ned"},
      {"TooltipAdd","Tilf\u00F8j valgte elementer"},
      {"TooltipAddAll", "Tilf\u00F8j alle elementer"},      
      {"TooltipRemove","Fjern valgte elementer"},
      {"TooltipRemoveAll", "Fjern alle elementer"},      
      {"Available","T&ilg\u00E6ngelige:"},
      {"Selected","V&algte:"},
      {"aggregateMethodAverage","Gennemsnit"},
      {"aggregateMethodCount","Antal"},
      {"aggregateMethodMaximum","Maksimum"},
      {"aggregateMethodMinimum","Minimum"},
      {"aggregateMethodPercentTotal","Procentdel af total"},  
      {"aggregateMethodSum","Sum"},
      {"aggregateDefault", "Brug standardaggregatmetoden til m\u00E5l"},  
      {"aggregateMethod","Aggreg\u00E9r til:"},
      {"aggregateItems","L\u00E6g elementer til, og tr\u00E6k elementer fra"},
      {"AggregateDialogItems","V\u00E6lg de elementer, der skal inkluderes i aggregatet:"},
      {"AggregateDialogRule","V\u00E6lg, hvordan du vil aggregere disse elementer:"},      
      {"WELCOMEDONTSHOW", "&Vis ikke denne side igen"},
      {"qdrDimensionColumn", "Dimension"},
      {"qdrMemberColumn", "Medlem"},
      {"qdrEachMember", "Hver {0}"},
      //Design time editor steps.
      {"builderStepTitle","{0}, Trin {1} af {2}: {3}"},
      {"builderStepNonTotalTitle","{0}, Trin {1}: {2}"},
      {"builderNonStepTitle","{0}: {1}"},      
      {"selectMeasure","V\u00E6lg m\u00E5l"},
      {"expand","Udvid alle elementer i tr\u00E6"},      
      {"collapse","Skjul alle elementer i tr\u00E6"},
      {"find","S\u00F8g efter element i tr\u00E6"},  
    };

  /**
   * Returns the static table directly; ListResourceBundle copies its rows into a lookup map on
   * first use.
   */
  public Object[][] getContents()
  {
      return resources;
  }
}
