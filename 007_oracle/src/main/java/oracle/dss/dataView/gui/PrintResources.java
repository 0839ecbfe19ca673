/*
 * Supplies the English text for a print dialog, its page setup tabs and a print preview as a
 * ListResourceBundle, which finds a value by looking up its key in the static table. Values such
 * as "pages" hold a java.text.MessageFormat slot: an argument of 4 turns "All {0} Pages of Data"
 * into "All 4 Pages of Data".
 */
package oracle.dss.dataView.gui;

import java.util.ListResourceBundle;

public class PrintResources extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy, so the empty locale subclasses serve the
	 * same entries.
	 */
	protected Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row is a {key, value} pair, and keys are case-sensitive, so "OK" and "cancel" must be
	 * asked for exactly as written.
	 */
	static final Object[][] resources = {
		{ "Print Preview","Print Preview" },
		{ "Previous Page","Previous Page" },
		{ "Next Page","Next Page" },
		{ "pageNumber","page {0}" },
		{ "Close","Close" },

		{ "title","Print" },
		{ "printgroup","Print" },
		{ "currPage","Current Page of Data" },
		{ "pages","All {0} Pages of Data" },
		{ "pagesetup","Page Setup..." },
		{ "acrossdown","Across then down" },
		{ "downacross","Down then across" },
		{ "ordergroup", "Order" },
		{ "graphSizeGroup", "Size" },
		{ "graphSize", "Graph Size" },
		{ "graphSizePage", "Maintain Proportions" },
		{ "graphSizeScale", "Fit to Page" },
		{ "graphSizeUnch", "Actual Size" },
	 
		//page setup tabs
		{ "pgsetup", "Page Setup" },
		{ "optionsgrp","Print Options" },
		{ "header","Header:" },
		{ "footer", "Footer" }, 
		{ "date", "Date" }, 
		{ "pagenum", "Page Number" }, 
		{ "repeat", "Repeat Page, Row, and Column Labels" }, 
		{ "tsf", "Title, Subtitle, and Footnote" }, 

		{ "margins", "Margins" },
		{ "inches", "inches" },
		{ "centimeters", "centimeters" },
		{ "left", "Left:" },
		{ "top", "Top:" },
		{ "right", "Right:" },
		{ "bottom", "Bottom:" },
		
		{ "preview","Preview" },
		{ "OK","OK" },
		{ "cancel", "Cancel" },
		{ "help", "Help" }
		};
}
