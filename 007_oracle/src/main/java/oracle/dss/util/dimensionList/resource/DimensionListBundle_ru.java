/*
 * Holds the Russian text for the dimension list's count labels, tooltips, find dialog and
 * selection prompts, which ListResourceBundle serves by key.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_ru extends ListResourceBundle 

{ 
	/**
	 * Here "items" and "item" hold the same word, so a choice between singular and plural gives
	 * identical text.
	 */
	static final Object[][] resources = 
	{
		
		{"itemsNbr" , "# компоненты" },
		{"items" , " компоненты" },
		{"item" , " компоненты" },
		{"of" , " из "},
		
		
		{"collapseAllTip", "Свернуть все" },
		{"expandAllTip", "Развернуть все" },
		{"findTip", "Поиск" },
		
		
		{"findDlgTitle", "Найти компоненты" },
		{"lblFind", "&Текст: " },
		{"txtMatchCase", "Учитыв&ать регистр" },
		{"txtSearchDescendants", "Поиск потомков" },
		{"btnClose", "&Закрыть" },
		{"btnNext", "На&йти далее" },
		{"btnHelp", "&Справка" },
		{"lblFindMembersThat", "Найти ко&мпоненты, которые: " },
		{"findmemContain", "Содержат" },
		
		{"findmemExactlyMatch", "Точно совпадают" },
		{"findmemStartWith", "Начинаются с" },
		{"findmemEndWith", "Заканчиваются на" },
		{"foundText", " Найдено" },
		{"notFoundText", " Не найдено" },
		{"fontName", "Диалог" },
		
		
		{"selectMember", "Выбрать компонент" },
		{"selectMembers", "Выбрать компоненты" }
		
		
	};
	
	/**
	 * Returns the static table itself; ListResourceBundle reads it once to build its lookup.
	 */
	public Object[][] getContents()
	{
		return resources;
	}
	
}
