/*
 * Holds the user-interface strings for the locale with language code cs in a ListResourceBundle,
 * keyed by the same names as the other locale bundles. ResourceBundle.getBundle builds it via the
 * no-argument constructor. On first lookup it loads the resources table through getContents into
 * an internal map, and keys the table lacks resolve through the parent bundle.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

public class DataUtilGUIBundle_cs
  extends ListResourceBundle
{
  /**
   * Kept public and argument-free so that the reflective instantiation by ResourceBundle.getBundle
   * succeeds.
   */
  public DataUtilGUIBundle_cs()
  {
    super();
  }
  /**
   * Each row pairs an untranslated key with its String value. The comma after the last row is
   * legal in a Java array initializer and adds no empty row. Values such as builderStepTitle keep
   * the MessageFormat indices {0} to {3} where the arguments go.
   */
  static final Object[][] resources =
    { 
      {"moreItem","V\u00EDce..."},
      {"qualifyItem","Kvalifikovat..."},
      {"OK","OK"},
      {"Apply","&Pou\u017E\u00EDt"},
      {"Cancel","Zru\u0161it"},
      {"Help","&N\u00E1pov\u011Bda"},
      {"Close","Zav\u0159\u00EDt"},
      {"Next","Dal\u0161\u00ED"},
      {"Back","Zp\u011Bt"},
      {"Finish","Dokon\u010Dit"},
      {"Rename","P\u0159ejmenovat..."},
      {"Edit","Upravit..."},
      {"Move","P\u0159esunout..."},
      {"Copy","Kop\u00EDrovat..."},
      {"Delete","Odstranit"},
      {"Close","Zav\u0159\u00EDt"},
      {"Yes","Ano"},
      {"No","Ne"},
      {"Sort","T\u0159\u00ED&dit"},
      {"Save","&Ulo\u017Eit"},
      {"Move Up","P\u0159esunout nahoru"},
      {"Move Down","P\u0159esunout dol\u016F"},
      {"TooltipAdd","P\u0159idat vybran\u00E9 polo\u017Eky"},
      {"TooltipAddAll", "P\u0159idat v\u0161echny polo\u017Eky"},
      {"TooltipRemove","Odstranit vybran\u00E9 polo\u017Eky"},
      {"TooltipRemoveAll","Odstranit v\u0161echny polo\u017Eky"},
      {"Available","Do&stupn\u00E9:"},
      {"Selected","Vy&bran\u00E9:"},
      {"aggregateMethodAverage","Pr\u016Fm\u011Br"},
      {"aggregateMethodCount","Po\u010Det"},
      {"aggregateMethodMaximum","Maximum"},
      {"aggregateMethodMinimum","Minimum"},
      {"aggregateMethodPercentTotal","Procent ze sou\u010Dtu"},
      {"aggregateMethodSum","Sou\u010Det"},
      {"aggregateDefault","Pou\u017E\u00EDt v\u00FDchoz\u00ED metodu agregace pro ukazatele"},
      {"aggregateMethod","Agregace do:"},
      {"aggregateItems","Se\u010D\u00EDst a ode\u010D\u00EDst polo\u017Eky"},
      {"AggregateDialogItems","Vyberte polo\u017Eky, kter\u00E9 maj\u00ED b\u00FDt zahrnuty do agregace:"},
      {"AggregateDialogRule","Zvolte zp\u016Fsob, jak\u00FDm chcete tyto polo\u017Eky agregovat:"},
      {"WELCOMEDONTSHOW","&Tuto str\u00E1nku ji\u017E p\u0159\u00ED\u0161t\u011B nezobrazovat"},
      {"qdrDimensionColumn","Dimenze"},
      {"qdrMemberColumn","\u010Clen"},
      {"qdrEachMember","Ka\u017Ed\u00FD {0}"},
      //Design time editor steps.
      {"builderStepTitle","{0}, Krok {1} z {2}: {3}"},
      {"builderStepNonTotalTitle","{0}, Krok {1}: {2}"},
      {"builderNonStepTitle","{0}: {1}"}, 
      {"selectMeasure","Vybrat ukazatel"},
      {"expand","Rozvinout v\u0161echny polo\u017Eky ve strom\u011B"},
      {"collapse","Sbalit v\u0161echny polo\u017Eky ve strom\u011B"},        
      {"find","Hledat polo\u017Eku ve strom\u011B"},
    };
    
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // The same array instance is handed back on every call, not a copy.
        return resources;
    }

}
