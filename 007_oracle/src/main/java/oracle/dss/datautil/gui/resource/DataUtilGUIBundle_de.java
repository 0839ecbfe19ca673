/*
 * Maps the shared GUI string keys to their values for the de-language locale through
 * ListResourceBundle. ResourceBundle.getBundle constructs the class reflectively. It invokes
 * getContents on the first lookup to fill an internal map from the resources table, and resolves
 * keys not listed here through the parent bundle chain.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

public class DataUtilGUIBundle_de
  extends ListResourceBundle
{
  /**
   * The public no-argument form is required for ResourceBundle.getBundle to create this class.
   */
  public DataUtilGUIBundle_de()
  {
    super();
  }
  /**
   * A value may contain an ampersand before one of its characters, which getString returns
   * unchanged as part of the text. The three title patterns use MessageFormat indices, so
   * builderStepTitle must keep {0} through {3} and builderNonStepTitle {0} and {1}. The trailing
   * comma after the last row is valid Java and creates no extra entry.
   */
  static final Object[][] resources =
    { 
      {"moreItem","Weiter..."},
      {"qualifyItem","Spezifizieren..."},
      {"OK","OK"},
      {"Apply","&Anwenden"},
      {"Cancel","Abbrechen"},
      {"Help","&Hilfe"},
      {"Close","Schlie\u00DFen"},
      {"Next","Weiter"},
      {"Back","Zur\u00FCck"},
      {"Finish","Fertig stellen"},
      {"Rename","Umbenennen..."},
      {"Edit","Bearbeiten..."},
      {"Move","Verschieben..."},
      {"Copy","Kopieren..."},
      {"Delete","L\u00F6schen"},
      {"Close","Schlie\u00DFen"},
      {"Yes","Ja"},
      {"No","Nein"},
      {"Sort","So&rtieren"},
      {"Save","&Speichern"},
      {"Move Up","Nach oben"},
      {"Move Down","Nach unten"},
      {"TooltipAdd","Ausgew\u00E4hlte Elemente hinzuf\u00FCgen"},
      {"TooltipAddAll", "Alle Elemente hinzuf\u00FCgen"},
      {"TooltipRemove","Ausgew\u00E4hlte Elemente entfernen"},
      {"TooltipRemoveAll", "Alle Elemente entfernen"},      
      {"Available","&Verf\u00FCgbar:"},
      {"Selected","A&usgew\u00E4hlt:"},
      {"aggregateMethodAverage","Durchschnitt"},
      {"aggregateMethodCount","Anzahl"},
      {"aggregateMethodMaximum","Maximum"},
      {"aggregateMethodMinimum","Minimum"},
      {"aggregateMethodPercentTotal","Prozentualer Anteil der Gesamtsumme"},
      {"aggregateMethodSum","Summe"},
      {"aggregateDefault", "Standard-Aggregationsmethode f\u00FCr Gr\u00F6\u00DFen verwenden"},  
      {"aggregateMethod","Aggregieren zu:"},
      {"aggregateItems","Elemente addieren und subtrahieren"},
      {"AggregateDialogItems","W\u00E4hlen Sie die Elemente, die in das Aggregat aufgenommen werden sollen: "},
      {"AggregateDialogRule","W\u00E4hlen Sie, wie Sie diese Elemente aggregieren m\u00F6chten:"},
      {"WELCOMEDONTSHOW", "Diese Seite &nicht wieder anzeigen"},
      {"qdrDimensionColumn","Dimension"},
      {"qdrMemberColumn","Element"},
      {"qdrEachMember","Jeder {0}"},  
      //Design time editor steps.
      {"builderStepTitle","{0}, Schritt {1} von {2}: {3}"},
      {"builderStepNonTotalTitle","{0}, Schritt {1}: {2}"},
      {"builderNonStepTitle","{0}: {1}"},     
      {"selectMeasure","Gr\u00F6\u00DFe ausw\u00E4hlen"},
      {"expand","Alle Elemente im Baum einblenden"},         
      {"collapse","Alle Elemente im Baum ausblenden"},      
      {"find","Element im Baum suchen"},
    };
 
  /**
   * The array itself is returned, not a copy, and the superclass reads it only once when loading
   * its lookup map.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
