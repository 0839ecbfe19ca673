/*
 * Provides the Swedish strings for the dimension list, from member counts and expand or collapse
 * tooltips to the find-members dialog and member selection prompts.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Values such as " medlemmar" and " av " carry leading or trailing spaces as part of their text.
 */
public class DimensionListBundle_sv extends ListResourceBundle 
{ 

 // LOCALIZE THIS
    static final Object[][] resources = 
    {
          
  {"itemsNbr"	      , "antal medlemmar" },
  {"items"	      , " medlemmar" },
  {"item"	      , " medlem" },
  {"of"		      , " av "},


  {"collapseAllTip"   , "Komprimera alla" },
  {"expandAllTip"     , "Expandera alla" },
  {"findTip"	      , "Sök" },

// FIND MEMBERS DIALOG
  {"findDlgTitle"     , "Sök medlemmar" },
  {"lblFind"	      , "&Text: "	  },
  {"txtMatchCase"     , "M&atcha gemener/VERSALER" },
  {"txtSearchDescendants",  "Sök ättlingar" },
  {"btnClose"	      , "&Stäng" },
  {"btnNext"	      , "&Sök nästa" },
  {"btnHelp"	      , "&Hjälp" },
  {"lblFindMembersThat",  "Sök efter &medlemmar som: "},
  {"findmemContain"   , "Innehåller" },
  {"findmemExactlyMatch" , "Exakt matchar" },
  {"findmemStartWith" , "Börjar med" },
  {"findmemEndWith"   , "Slutar med" },
  {"foundText"        , " hittades" },
  {"notFoundText"     , " hittades inte" },
  {"fontName"	      , "Dialog" }, 


  {"selectMember"     , "Välj medlem" },
  {"selectMembers"     , "Välj medlemmar" }
	  
	  
 }; 
 
 /**
  * ListResourceBundle calls this once and answers later lookups from its own map.
  */
 public Object[][] getContents() 
   { 
     return resources; 
   } 

}
