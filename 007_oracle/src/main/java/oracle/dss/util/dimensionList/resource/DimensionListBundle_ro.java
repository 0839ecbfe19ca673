/*
 * Supplies Romanian strings for the dimension list: member counts, expand and collapse tooltips,
 * the find-members dialog and member selection, as key and text pairs resolved by key.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle for a Romanian locale; a key missing here is sought along the
 * locale's parent chain, and one found nowhere raises MissingResourceException.
 */
public class DimensionListBundle_ro extends ListResourceBundle 

{ 
	static final Object[][] resources = 
	{
		
		{"itemsNbr" , "nr. membri" },
		{"items" , " membri" },
		{"item" , " membru" },
		{"of" , " din "},
		
		
		{"collapseAllTip", "Restrângere globală" },
		{"expandAllTip", "Expandare globală" },
		{"findTip", "Căutare" },
		
		
		{"findDlgTitle", "Căutare membri" },
		{"lblFind", "&Text: " },
		{"txtMatchCase", "Concord&anţă cu mărimea caracterelor" },
		{"txtSearchDescendants", "Căutare descendenţi" },
		{"btnClose", "Înc&hidere" },
		{"btnNext", "&Următorul de căutat" },
		{"btnHelp", "&Asistenţă" },
		{"lblFindMembersThat", "Căutare &membri care: " },
		{"findmemContain", "Conţin" },
		{"findmemExactlyMatch", "Sunt identici cu" },
		{"findmemStartWith", "Încep cu" },
		{"findmemEndWith", "Se termină cu" },
		{"foundText", " Găsit" },
		{"notFoundText", " De negăsit" },
		{"fontName", "Dialog" },
		
		
		{"selectMember", "Selectare membru" },
		{"selectMembers", "Selectare membri" }
		
		
	};
	
	public Object[][] getContents()
	{
		return resources;
	}
	
}
