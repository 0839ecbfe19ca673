/*
 * Provides the Slovak strings for the dimension list's counts, tooltips, find-members dialog and
 * member selection, given to ListResourceBundle as key and text pairs.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Each table row must be a {key, value} pair with a String key and a non-null value, or
 * ListResourceBundle fails when it first loads the table.
 */
public class DimensionListBundle_sk extends ListResourceBundle 
{ 

 // LOCALIZE THIS
    static final Object[][] resources = 
    {
          
  {"itemsNbr"	      , "počet členov" },
  {"items"	      , " členy" },
  {"item"	      , " člen" },
  {"of"		      , " z "},


  {"collapseAllTip"   , "Zbaliť všetko" },
  {"expandAllTip"     , "Rozbaliť všetko" },
  {"findTip"	      , "Nájsť" },

// FIND MEMBERS DIALOG
  {"findDlgTitle"     , "Nájsť členy" },
  {"lblFind"	      , "&Text: "	  },
  {"txtMatchCase"     , "Rozlišov&ať malé/VEĽKÉ" },
  {"txtSearchDescendants",  "Hľadať v podriadených jednotkách" },
  {"btnClose"	      , "&Zavrieť" },
  {"btnNext"	      , "&Hľadať ďalej" },
  {"btnHelp"	      , "&Pomoc" },
  {"lblFindMembersThat",  "&Nájsť členy, ktoré: "},
  {"findmemContain"   , "Obsahujú" },
  {"findmemExactlyMatch" , "Presne sa zhodujú" },
  {"findmemStartWith" , "Začínajú" },
  {"findmemEndWith"   , "Končia" },
  {"foundText"        , " Nájdené" },
  {"notFoundText"     , " Nenájdené" },
  {"fontName"	      , "Dialógové okno" }, 

  {"selectMember"     , "Vybrať člena" },
  {"selectMembers"     , "Vybrať členy" }
	  
 }; 
 
 /**
  * Row order in the returned table does not affect lookup, which is by key.
  */
 public Object[][] getContents() 
   { 
     return resources; 
   } 

}
