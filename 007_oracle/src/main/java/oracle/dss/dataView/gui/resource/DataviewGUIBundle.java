/*
 * Supplies the English labels, messages and dialog sizes for the print, print-preview, export,
 * page-setup, title and cell-formatting screens, all held as key/value pairs in one static table.
 * The standard ResourceBundle lookup reads that table through getContents, so a caller passes a
 * key to getString and gets back the stored string. Values come back exactly as stored:
 * ampersands, {0} placeholders and numeric sizes all stay as text, and the code that reads them
 * must handle them.
 */
package oracle.dss.dataView.gui.resource;

import java.util.ListResourceBundle;

/**
 * Lookups match the key exactly and are case-sensitive, and several keys are English phrases such
 * as "Fit to page". Renaming a key breaks every reader that uses it, while changing only the value
 * changes what is shown. If a key is not in this table, getString throws MissingResourceException
 * unless a parent bundle supplies it.
 */
public class DataviewGUIBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time it needs a value and builds its lookup map from
     * the result. Each row must hold a String key first and its value second. A non-String key
     * makes loading fail with ClassCastException, and a null key or value makes it fail with
     * NullPointerException.
     */
    protected Object[][] getContents() 
    {
        // Returns the shared static table itself, not a copy, so every instance of this bundle
        // reads the same rows.
        return resources;
    }

    /**
     * Sizes such as "PageDimPanelWidth" mapped to "355" are kept as strings, so a reader must
     * parse them, for example Integer.parseInt("375") for PrintPanelWidth. Values with {0}, such
     * as "page {0}" or "All {0} combinations...", come back with the placeholder intact. "page 3"
     * appears only after the caller substitutes 3. If a key appeared twice, the later row would
     * replace the earlier one in the lookup map.
     */
    static final Object[][] resources = 
    {
        {"Print Preview", "Print Preview"},
        {"Zoom:", "&Zoom:"},
        {"FitToPage", "Fit Page"},
        {"100%", "100%"},
        {"pnt", "&Print"},
        {"pageNumber", "page {0}"},
        {"Close", "&Close"},

        {"WhatToExport", "What do you want to export?"},
        {"WhatToPrint", "What do you want to print?"},

        {"CurrentSelections", "&Current selections for page dimensions"},
        {"PageDimPanelWidth", "355"},
        {"All28", "&All {0} combinations of page dimension members"},
        {"SelectedCombinations", "All com&binations of selected page dimension members"},
        {"PageDimension", "&Page dimension: "},
        {"SelectAll", "S&elect All"},
        {"DeselectAll", "&Deselect All"},
        {"DimListWarning", "You must select at least one member for {0}."},

        {"title", "Print Options"},
        {"pagesetup","Page Se&tup..."},
        {"PrintPanelWidth", "375"},
        {"PrintPanelHeight", "264"},
        
        {"pgsetup","Page Setup"},
        {"Header Font...", "Hea&der Font..."},
        {"Footer Font...", "F&ooter Font..."},
        {"Multipart header", "Multipart header"},
        {"Multipart footer", "Multipart footer"},
        {"HLeft", "&Left:"},
        {"HCenter", "&Center:"},
        {"HRight", "Ri&ght:"},
        {"FLeft", "Le&ft:"},
        {"FCenter", "Ce&nter:"},
        {"FRight", "Righ&t:"},
        {"HeaderLabel", "Header"},
        {"FooterLabel", "Footer"},
        {"HeaderFooterPanelWidth", "360"},
        {"HeaderFooterPanelHeight", "275"},

// misc
        {"PageSetupDialogWidth","400"},
        {"PageSetupDialogHeight","380"},	  
        {"Page","Page"},	
        {"Header/Footer","Header/Footer"},	
        {"Sheet","Sheet"},		
        {"Print Prev","P&rint Preview"},	
        
        
        // general property tab
          //general panel
          {"Orientation","Orientation"},  	 
          {"Portrait","&Portrait"},
          {"Landscape","&Landscape"},

          // scaling 	       	  
          {"Scaling","Scaling"}, 
          {"Graph Scaling","Graph"},		
          {"Actual size(100%)","&Actual size(100%)"},
          {"Fit to page","&Fit to page"},
          {"Preserve the ratio of height and width","P&reserve the ratio of height and width"},
          {"Preserve the actual font size","Pre&serve the actual font size"},
          {"Table/Crosstab Scaling","Table/Crosstab"},
          {"Adjust to","A&djust to:"},
          {"% normal size","% &normal size"},
          {"Fit to","Fit t&o pages wide:"},
          {"page(s) wide by"," &by pages tall:"},
          {"tall"," &tall"},
          
          // paper sheet
          {"Paper Size","Paper &Size:"},	
          {"Unknown","Unknown"},	
          {"A5","A5"},	
          {"A4","A4"},	
          {"A3","A3"},	
          {"Letter","Letter"},


          {"PageSetupGeneralPanelWidth","360"},	 
          {"PageSetupGeneralPanelHeight","275"},
          
    // margin tab	 
         //  margin panel
         {"Margins","Margins"},
         {"Measurement Units:","Mea&surement Units:"},
         {"Units","&Units:"},
         {"Inches","Inches"},
         {"Pixels","Pixels"},
         {"cm","cm"},
         
         {"Top","&Top:"},
         {"Left","&Left:"},
         {"Bottom","&Bottom:"},
         {"Right","Ri&ght:"},
         {"Header","Hea&der:"},
         {"Footer","&Footer:"},
         
         {"Center on Page","Center on Page"},
         {"Horizontally","Hori&zontally"},
         {"Vertically","V&ertically"},
         
         {"PageSetupMarginsPanelWidth","360"},	 
         {"PageSetupMarginsPanelHeight","275"},


    //   sheet
   
        // print panel
        {"Print","Print"},
        {"Page headers","Page &headers"},		 
        {"Row headers","&Row headers"},		 
        {"Column headers","Col&umn headers"},		 
        {"Repeat headers on every page","R&epeat row, column and page item headers on every page"},		 
        {"Gridline", "&Gridlines"},		

        // page order
        {"Page Order", "Page Order"},		 
        {"Down, then Across","&Down, then Across"},	
        {"Across, then Down","Acro&ss, then Down"},

        {"PageSetupSheetPanelWidth","360"},	 
        {"PageSetupSheetPanelHeight","275"},

		// independent sheet titles
		{"Enter text and format your common title.","Enter text and format your title."},
		{"Font:","&Font:"},
		{"Size:","S&ize:"},
		{"Color:","&Color:"},	
		{"Background color:","&Background color:"},	
		{"Show Title","Show &Title"},	 
		{"Sheet Title","Sheet Title"},

		{"Insert","Insert"},
		{"Dimension","Dimension"},	
		{"Member","Member"},	
		{"DimensionMember","DimensionMember"},

		{"IndependentSheetTitlePanelWidth","446"},	 
		{"IndependentSheetTitlePanelHeight","247"},
		
		// crosstab, table and graph titles
		
		{"crosstab titles text","Enter text for your crosstab titles."},
		{"table titles text","Enter text for your table titles."},
		{"graph titles text","Enter text for your graph titles."},
		{"TitlePanelWidth","429"},	 
		{"TitlePanelHeight","275"},
		
		{"Show Subtitle","Show S&ubtitle"},
		{"Show Footnote","Sho&w Footnote"},
		
		{"Title Font","Tit&le Font"},
		{"Subtitle Font","Subtitle F&ont"},
		{"Footnote Font","Footnot&e Font"},
		
        // buttons      
        {"preview","Pre&view"},
        {"OK","OK"},
	{"cancel","Cancel"},
        {"help","&Help"},

        //Exception
        {"formatting error", "Highlighted text includes part of a token. Formatting part of a token breaks the token. If you want to format the text that will appear when the token is parsed, then format the entire token. \n Do you want to prevent the token from being parsed?"},		

        // User Options
        {"FontName","Font Name"},
        {"FontSize","Font Size"},
        {"BoldFont","Bold Font"},
        {"FontUnderLine","Font UnderLine"},
        {"FontColor","Font Color"},
        {"FillColor","Fill Color"},
        {"ItalicFont","Italic Font"},
        {"AL_Left","Alignment Left"},
        {"AL_Center","Alignment Center"},
        {"AL_Right","Alignment Right"},
        {"AL_Start","Alignment Start"},
        {"Currency","Format As Currency"},
        {"Number","Format As Number"},
        {"AddDecimal","Add Decimal"},
        {"DelDecimal","Remove Decimal"},
        {"Wrap","Text Wrap"},
        {"DataBar","Toggle DataBar On/Off"}
    };
}
