/*
 * Provides the Turkish strings for the dimension list, covering counts, tooltips, the find-members
 * dialog and member selection, as key and text pairs.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_tr extends ListResourceBundle 
{
 
 /**
  * Unlike most locales, "of" is " /" with no trailing space, and several values such as "Bul " and
  * "Üye seçin " end in a space that is part of the stored text.
  */
 static final Object[][] resources = 
    {
          
  {"itemsNbr"	      , "üye sayısı " },
  {"items"	      , " üyeler" },
  {"item"	      , " üyeler" },
  {"of"		      , " /"},


  {"collapseAllTip"   , "Tümünü Daralt" },
  {"expandAllTip"     , "Tümünü Genişlet" },
  {"findTip"	      , "Bul " },

// FIND MEMBERS DIALOG
  {"findDlgTitle"     , "Üyeleri Bul" },
  {"lblFind"	      , "&Metin: "	  },
  {"txtMatchCase"     , "&Büyük/küçük harf eşleştir" },
  {"txtSearchDescendants",  "Ardılları ara" },
  {"btnClose"	      , "&Kapat" },
  {"btnNext"	      , "&Sonrakini Bul" },
  {"btnHelp"	      , "&Yardım" },
  {"lblFindMembersThat",  "Üyele&rini bul: "},
  {"findmemContain"   , "İçerir" },
  {"findmemExactlyMatch" , "Tam eşleşme" },
  {"findmemStartWith" , "İle Başlar " },
  {"findmemEndWith"   , "İle Biter" },
  {"foundText"        , " Bulunur" },
  {"notFoundText"     , " Bulunmaz" },
  {"fontName"	      , "İletişim Kutusu" }, 


  {"selectMember"     , "Üye seçin " },
  {"selectMembers"     , "Üyeleri seçin " }
	  
 }; 
 
 public Object[][] getContents() 
   { 
     return resources; 
   } 

}
