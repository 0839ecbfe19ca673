package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

//  Finnish version of the query builder resource bundle

public class QueryBuilderBundle_fi extends ListResourceBundle
{
	/**
	 * Public key of the unexpected-error message, so callers can fetch it with
	 * getString(EXC_UNEXPECTED_ERROR) instead of repeating the literal. It must stay equal to the
	 * key of the first pair in resources. If the two drift apart, that lookup finds nothing in
	 * this bundle and either falls back to a parent bundle or throws MissingResourceException.
	 */
	public static final String EXC_UNEXPECTED_ERROR="BIB-12000";
    static final Object[][] resources =
	{
		// Errors:
		{ "BIB-12000", "Odottamaton virhe."},

		// Titles:
		{ "titleQBDlg", "Ohjattu kyselyn luonti"},
		{ "titleWelcome", "Tervetuloa k\u00E4ytt\u00E4m\u00E4\u00E4n ohjattua kyselyn luontia"},
		{ "titleItems", "Alkiot" },
		{ "titleLayout", "Asettelu" },
		{ "titleDimensions", "Dimensiot" },
		{ "titleHiddenDimensions", "Piilotetut dimensiot" },

		// Page 1: Items.
		{ "strMore", "Lis\u00E4\u00E4..."},
		{ "strNew", "Uusi..."},
		{ "lblSelectItems", "Voit lis\u00E4t\u00E4 kyselyyn alkioita valitsemalla ne K\u00E4ytett\u00E4viss\u00E4-listasta ja siirt\u00E4m\u00E4ll\u00E4 ne Valitut-listaan."},
		{ "lblDimensions", "Kyselyn dimensiot:"},
		{ "chkAddDimensions", "Lis\u00E4\u00E4 dimensiot a&utomaattisesti"},
		{ "availableItems", "K\u00E4ytett\u00E4viss\u00E4 olevat alkiot" },
		{ "selectedItems", "Valitut alkiot" },
		{ "measureFormat", "Mittari {0}" },
		{ "customMeasureFormat", "Laskettu mittari {0}" },
		{ "dimensionFormat", "Dimensio {0}" },
		{ "favoriteFormat", "Suosikki {0}" },
		{ "hierarchyFormat", "Hierarkia {0}" },
		{ "folderFormat", "Kansio {0}" },

		// Page 2: Layout.
		{ "lblDim", "Dimensio:"},
		{ "lblChoose", "&Valitse" },
		{ "lblFrom", "&Mist\u00E4:" },
		{ "lblChooseDim", "&Valitse j\u00E4senet n\u00E4kym\u00E4n kutakin dimensiota varten." },

		// Pages 3-N: Dimension steps.
		{ "lblSpecify", "M\u00E4\u00E4rit\u00E4 kyselyyn sis\u00E4llytett\u00E4v\u00E4 {0} valitsemalla j\u00E4seni\u00E4, ehtoja ja suosikkeja K\u00E4ytett\u00E4viss\u00E4-listasta ja siirt\u00E4m\u00E4ll\u00E4 ne Valitut-listaan." },
		{ "tabbedChooseDimensions", "Valitse dimensio" },
		{ "tabbedChooseHierarchy", "Hierarkiasta" },
		{ "wizardChooseHierarchy", "Valitse {0} hierarkiasta" },

		{ "strAdd", "Lis\u00E4\u00E4" },
		{ "strKeep", "S\u00E4ilyt\u00E4" },
		{ "strRemove", "Poista" },	
		{ "strVerboseAdd", "Sitten lis\u00E4\u00E4" },	
		{ "strVerboseKeep", "Sitten s\u00E4ilyt\u00E4" },	
		{ "strVerboseRemove", "Sitten poista" },	
		{ "strStartWith", "Alkaa" },	

		{ "strColon", ":  " }, 	

		{ "titleFavorites", "Suosikit" }, 	
		{ "strPickFavorite", "Valitse suosikki, jota haluat k\u00E4ytt\u00E4\u00E4." }, 	

		{ "titleMembers", "J\u00E4senet" }, 	
		{ "strShow", "N\u00E4yt\u00E4:" }, 	
		{ "availableMembers", "K\u00E4ytett\u00E4viss\u00E4 olevat j\u00E4senet" }, 	

		{ "titleConditions", "Ehdot" }, 	
		{ "strCondIntro", "K\u00E4yt\u00E4 ehtoa kuten: " }, 	

		{ "titleSteps", "Vaiheet" }, 	
		{ "titlePreview", "Esikatselu" }, 	
		{ "previewNotAvailable", "Esikatselu ei ole k\u00E4ytett\u00E4viss\u00E4." }, 	
		{ "selectedMembers", "Valitut j\u00E4senet" }, 	
		{ "expand", "Laajenna puun kaikki alkiot" }, 	
		{ "collapse", "Tiivist\u00E4 puun kaikki alkiot" }, 	
		{ "find", "Etsi alkio puusta" }, 	
		{ "custommeasure", "Luo r\u00E4\u00E4t\u00E4l\u00F6ity mittari" },
		{ "strAllLevels", "Kaikki tasot" },
		{ "strNoHierarchy", "Lista" },
		{ "strLevelsAndHierarchy", "{0} kohteessa {1}" },
		{ "strHierarchyLevelPanelCaption", "Mit\u00E4 kohteen {0} hierarkiaa ja tasoja haluat ehdon koskevan?" },
		{ "strHierarchy", "hierarkia" },
		{ "titleLevels", "&Tasot: " },
		{ "titleHierarchy", "H&ierarkia: " },
		{ "strAvailable", "K\u00E4ytett\u00E4viss\u00E4" },
		{ "strSelected", "Valitut" },
		{ "strAll", "Kaikki" },
		{ "strNone", "Lista" },
		{ "btnAdd", "Lis\u00E4\u00E4 valitut alkiot" },
		{ "btnRemove", "Poista valitut alkiot" },

		// Sort dialog.
		{ "strSortDialogTitle", "Alkioiden lajittelu" },
		{ "sortCriteriaTitle", "&Alkioiden lajitteluperuste:" },
		{ "strManualSortTitle", "Sitte&n siirr\u00E4:" },
		{ "sortHierarchyTxt", "&Lajittele hierarkiassa" },
		{ "strSortStepAdd", "&Lis\u00E4\u00E4..." },
		{ "strSortStepRemove", "&Poista" },
		{ "strSortStepEdit", "&Muokkaa" },
		{ "strSortStepAddManual", "L&is\u00E4\u00E4..." },
		{ "strSortStepRemoveManual", "P&oista" },
		{ "strSortStepEditManual", "M&uokkaa" },
		{ "strSortStepRemoveAll", "Poista &kaikki" },
		{ "strSortStepMoveUp", "&Siirr\u00E4 yl\u00F6s" },
		{ "strSortStepMoveDown", "Siirr\u00E4 &alas" },
		{ "introHiddenDimensions", "Valitsemasi mittarit on jaettu dimensioihin joillakin sellaisilla dimensioilla, joita ei n\u00E4y kyselyss\u00E4. Mit\u00E4 haluat k\u00E4ytt\u00E4\u00E4 kutakin t\u00E4llaista dimensiota varten, kun mittareiden arvot lasketaan kyselyss\u00E4?" },
		{ "hiddenDimensionsColName", "Dimensio" },
		{ "hiddenMemberColName", "K\u00E4yt\u00E4" },
		{ "strXFromY", "{0} kohteesta {1}" }, 
		{ "strMembers", "J\u00E4senet" }, 

		{ "introMemberDlg", "Palauttaa valitut dimension j\u00E4senet kohteesta {0}." }, 
		{ "EditMemberStep", "J\u00E4senen muokkausvaihe" },
		{ "EmptyMemberStep", "Ei j\u00E4seni\u00E4" },
		{ "titleStepEditDlg", "Vaiheen muokkaus" }, 
		{ "titleCondEditDlg", "Muokkaa ehtoa" }, 

		// Condition dialog.
		{ "titleCondition", "T\u00E4ytt\u00E4\u00E4 ehdon" },
		{ "titleValues", "J\u00E4senet" },

		// Condition dialog - condition tree group labels.
		{ "titleExceptionGroupNode", "Poikkeus" },
		{ "titleTopBotGroupNode", "Ylin/alin" },
		{ "titleRangeGroupNode", "Aika/j\u00E4rjestysluku" },
		{ "titleHierarchyGroupNode", "Hierarkia" },
		{ "titleMatchGroupNode", "Vastine" },

		// Condition step definition strings (action, level, etc.).
		{ "enableStep", "Ota vaihe k\u00E4ytt\u00F6\u00F6n" },
		{ "ACTION", "Toi&mi: " },
		{ "LEVEL", "&Taso/hierarkia: " },
		{ "titleQDR", "&Kohde: " },
		{ "cmpTitleQDR", "K&ohde: " },
		{ "hierLevelCaption", "&J\u00E4senet kohteessa" },
		{ "strQualify", "&Hyv\u00E4ksy..." },
		{ "strTwoMeasQualify", "Hy&v\u00E4ksy..." },
		{ "formatQualify", "Hyv\u00E4ksy {0}" },
		{ "strSyncQDR", "&Sama kuin mittarille 1" },

		// QDR dialog.
		{ "qdrIntroText", "M\u00E4\u00E4rit\u00E4 {0} arvot, joihin haluat ehdon perustuvan kyselyn kunkin dimension osalta." },
		{ "qdrDlgTitle", "Hyv\u00E4ksy mittari - {0}" },
		{ "qdrColDimension", "Dimensio" },
		{ "qdrColVariable", "Muuttuja" },
		{ "qdrColFixed", "Kiinte\u00E4" },
		{ "qdrColSpecific", "Sis\u00E4llyt\u00E4 {0} kohteeseen" },
		{ "txtQDREach", "Jokainen {0}" },
		{ "txtQDRSelPage", "Valittu sivu" },

		// QDR Options dialog.
		{ "titleOptions", "Valinnat" },
		{ "txtExcludeNA", "&J\u00E4t\u00E4 pois puuttuvat arvot" },
		{ "txtExcludeZero", "J\u00E4&t\u00E4 pois nollat" },

		{ "strPercent", "%" },
		{ "sampleStartText", "abc" },
		{ "sampleEndText", "y\u00E4\u00F6" },

		{ "strSeparator", ":" },

		{ "medCondOrder1", "{LEVEL}{:} {STEP}" },
		{ "medCondOrder2", "{STEP} ({LEVEL})" },
		{ "longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})" },
		{ "longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} hierarkiassa {HIERARCHY})" },
		{ "medCondNoLevelOrder", "{STEP}" },
		{ "longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})" },
		{ "strAbstractMeasure", "Mittari" },
		{ "strAbstractMeasure1", "Mittari1" },
		{ "strAbstractMeasure2", "Mittari2" },
		{ "strAbstractAttribute", "M\u00E4\u00E4rite" },
		{ "strAbstractAttrValue", "M\u00E4\u00E4ritteen arvo" },
		{ "strAbstractFamilyValue", "J\u00E4sen" },
		{ "strAbstractRangeFromVal", "J\u00E4sen1" },
		{ "strAbstractRangeToVal", "J\u00E4sen2" },

		// 12.a) Return top or bottom n number of members based on a measure
		{ "orderTopBot", "{TOP} {10} perustana {SALES}" },
		{ "topBotType0", "Parhaat" },
		{ "topBotType1", "Huonoimmat" },
		{ "topBotType2", "Parhaat tai huonoimmat" },
		{ "topBotPercent", "%" },
		{ "introTopBottomDlg", "Palauttaa m\u00E4\u00E4ritetyn m\u00E4\u00E4r\u00E4n dimension j\u00E4seni\u00E4 mittarin sis\u00E4isen j\u00E4rjestyksen perusteella." },
		{ "SALES", "&Mittari: " },
		{ "TOP", "&Operaattori: " },
		{ "10", "&J\u00E4rjestys: " },

		// 12.b) Return top or bottom n percent of members based on a measure
		{ "orderTopBotSum", "Muodostaen {TOP} {12} % kohteesta {SALES}" },
		{ "topBotSumType0", "parhaat" },
		{ "topBotSumType1", "huonoimmat" },
		{ "introTopBottomSumDlg", "Palauttaa dimension j\u00E4seni\u00E4, joiden arvot on yhdistetty, jotta saataisiin selville, onko niiden summa tietty prosenttiosuus mittarista." },
		{ "12", "&J\u00E4rjestys %: " },

		// 13) Return members based on measure value conditions
		{ "orderMeasVal", "{SALES} {>} {10000.0}" },
		{ "measValOpSymbol0", ">" },
		{ "measValOpSymbol1", "<" },
		{ "measValOpSymbol2", ">=" },
		{ "measValOpSymbol3", "<=" },
		{ "measValOpSymbol4", "=" },
		{ "measValOpSymbol5", "<>" },
		{ "measValOpSymbolAndDesc0", "suurempi kuin (>)" },
		{ "measValOpSymbolAndDesc1", "pienempi kuin (<)" },
		{ "measValOpSymbolAndDesc2", "suurempi tai yht\u00E4 suuri kuin (>=)" },
		{ "measValOpSymbolAndDesc3", "pienempi tai yht\u00E4 suuri kuin (<=)" },
		{ "measValOpSymbolAndDesc4", "yht\u00E4 suuri kuin (=)" },
		{ "measValOpSymbolAndDesc5", "eri suuri kuin (<>)" },
		{ "measValBoolItem0", "tosi" },
		{ "measValBoolItem1", "ep\u00E4tosi" },
		{ ">", "&Operaattori: " },
		{ "10000.0", "&Arvo: " },
		{ "introMeasValDlg", "Palauttaa dimension j\u00E4seni\u00E4 vertaamalla mittarin arvoja tiettyyn arvoon." },

		// 14) Return members based on measure value range
		{ "orderMeasValRange", "{SALES} {BETWEEN} {100.0} ja {200.0}" },
		{ "measValRangeOp0", "v\u00E4lill\u00E4" },
		{ "measValRangeOp1", "ei v\u00E4lill\u00E4" },
		{ "BETWEEN", "&Operaattori: " },
		{ "100.0", "Arvo &1: " },
		{ "200.0", "Arvo &2: " },
		{ "introMeasValRangeDlg", "Palauttaa ne dimension j\u00E4senet, jotka sis\u00E4ltyv\u00E4t mittarin arvoalueeseen." },

		// 15) Return members based on two-measure numeric conditions
		{ "orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}" },
		{ "twoMeasOpSymbol0", ">" }, 
		{ "twoMeasOpSymbol1", "<" },
		{ "twoMeasOpSymbol2", ">=" },
		{ "twoMeasOpSymbol3", "<=" },
		{ "twoMeasOpSymbol4", "=" },
		{ "twoMeasOpSymbol5", "<>" },
		{ "twoMeasOpSymbolAndDesc0", "suurempi kuin (>)" },
		{ "twoMeasOpSymbolAndDesc1", "pienempi kuin (<)" },
		{ "twoMeasOpSymbolAndDesc2", "suurempi tai yht\u00E4 suuri kuin (>=)" },
		{ "twoMeasOpSymbolAndDesc3", "pienempi tai yht\u00E4 suuri kuin (<=)" },
		{ "twoMeasOpSymbolAndDesc4", "yht\u00E4 suuri kuin (=)" },
		{ "twoMeasOpSymbolAndDesc5", "eri suuri kuin (<>)" },
		{ "strMeasure1", "Mittari &1: " },
		{ "COSTS", "Mittari &2: " },
		{ "twoMeasNumOffset", "&Siirtym\u00E4: " },
		{ "introTwoMeasNumDlg", "Palauttaa dimension j\u00E4seni\u00E4 vertaamalla yhden mittarin arvoja toisen mittarin arvoihin." },
		{ "twoMeasNumOp0", "+" },
		{ "twoMeasNumOp1", "-" },
		{ "twoMeasNumOp2", "*" },
		{ "twoMeasNumOp3", "/" },

		// 16) Return members based on two-measure range conditions
		{ "orderTwoMeasNumRange", "{SALES} {WITHIN} {15} kohteesta {COSTS}" },
		{ "twoMeasNumRangeOp0", "sis\u00E4ltyy" },
		{ "twoMeasNumRangeOp1", "ei sis\u00E4lly" },
		{ "twoMeasNumRangePercent", "%" },
		{ "WITHIN", "&Operaattori: " },
		{ "15", "&Alue: " },
		{ "introTwoMeasNumRangeDlg", "Palauttaa dimension j\u00E4seni\u00E4 sill\u00E4 perusteella, sis\u00E4ltyv\u00E4tk\u00F6 yhden mittarin arvot toisen mittarin m\u00E4\u00E4ritettyyn arvoalueeseen." },

		// 17) Return all members at one or more levels.
		{ "orderAll", "{BRANDS}" },
		{ "introAllDlg", "Palauttaa kaikki dimension j\u00E4senet yhdell\u00E4 tai usealla hierarkian tasolla." },

		// 18) Return members based on equivalence of an attribute
		{ "orderAttribute", "{COLOR} {=} {RED}" },
		{ "attributeOpSymbol0", "=" },
		{ "attributeOpSymbol1", "<>" },
		{ "attributeOpSymbolAndDesc0", "yht\u00E4 suuri kuin (=)" },
		{ "attributeOpSymbolAndDesc1", "eri suuri kuin (<>)" }, 
		{ "COLOR", "&M\u00E4\u00E4rite: " },
		{ "=", "&Operaattori: " },
		{ "RED", "&Arvo: " },
		{ "introAttributeDlg", "Palauttaa dimension ne j\u00E4senet, joilla on jokin yhteinen m\u00E4\u00E4ritteen arvo, kuten v\u00E4ri tai koko." },

		// 20) Return a range of members at a level.
		{ "orderRange", "{JAN 99} - {APRIL 99}" },
		{ "JAN 99", "&Alku: " },
		{ "APRIL 99", "&Loppu: " },
		{ "introRangeDlg", "Palauttaa dimension j\u00E4senten v\u00E4lin tietyll\u00E4 hierarkian tasolla." },

		// 21) Return the first or last n number of members at one or more levels.
		{ "orderFirstLast", "{LAST} {3} {BRANDS}" },
		{ "firstLastType0", "Ensimm\u00E4inen" },
		{ "firstLastType1", "Viimeinen" },
		{ "LAST", "&Ensimm\u00E4inen/viimeinen: " },
		{ "3", "&M\u00E4\u00E4r\u00E4: " },
		{ "BRANDS", "&Taso/hierarkia: " },
		{ "introFirstLastDlg", "Palauttaa m\u00E4\u00E4ritetyn m\u00E4\u00E4r\u00E4n dimension ensimm\u00E4isi\u00E4 tai viimeisi\u00E4 j\u00E4seni\u00E4 yhdell\u00E4 tai usealla hierarkian tasolla." },

		// 22) Return a range of members at a level, relative to a time period.
		{ "orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}" },
		{ "rangeTimeOp0", "alkaa" },
		{ "rangeTimeOp1", "p\u00E4\u00E4ttyy" },
		{ "rangeTimeOp2", "ennen" },
		{ "rangeTimeOp3", "j\u00E4lkeen" },
		{ "6", "&M\u00E4\u00E4r\u00E4: " },
		{ "MONTHS", "&Ajanjakson tyyppi: " },
		{ "STARTING WITH", "&Operaattori: " },
		{ "FEB 99", "Aja&njakso: " },
		{ "introRangeTimeDlg", "Palauttaa m\u00E4\u00E4ritetyn m\u00E4\u00E4r\u00E4n tiettyyn aikav\u00E4liin sis\u00E4ltyvi\u00E4 dimension j\u00E4seni\u00E4." },

		// Return members whose names match a string.
		{ "orderMatch", "Nimi {CONTAINS} {ABC}" },
		{ "matchOp0", "sis\u00E4lt\u00E4\u00E4" },
		{ "matchOp1", "alkaa" },
		{ "matchOp2", "p\u00E4\u00E4ttyy" },
		{ "matchOp3", "vastaa tarkalleen" },
		{ "matchText", "abc" },
		{ "CONTAINS", "&Operaattori: " },
		{ "ABC", "&Teksti: " }, 
		{ "introMatchDlg", "Palauttaa ne dimension j\u00E4senet, joiden nimet sis\u00E4lt\u00E4v\u00E4t m\u00E4\u00E4ritetyn merkkijonon, alkavat tai p\u00E4\u00E4ttyv\u00E4t m\u00E4\u00E4ritetyll\u00E4 merkkijonolla tai vastaavat tarkalleen m\u00E4\u00E4ritetty\u00E4 merkkijonoa." },

		{ "strAny", "Mik\u00E4 tahansa nimi" },
		{ "strValue", "J\u00E4senen tunnus" },
		{ "strLongLabels", "Pitk\u00E4t nimet" },
		{ "strMediumLabels", "Keskipitk\u00E4t nimet" },
		{ "strShortLabels", "Lyhyet nimet" },
		{ "strUse", "&Vastaava teksti kohteessa:" },
		{ "strMatchCase", "Sama &kirjainkoko" },

		{ "orderFamily", "{CHILDREN} / {TV}" },
		{ "familyOp0", "Alayksik\u00F6t" },
		{ "familyOp1", "Yl\u00E4yksikk\u00F6" },
		{ "familyOp2", "Rinnakkaisyksik\u00F6t" },
		{ "familyOp3", "Edelt\u00E4j\u00E4t" },
		{ "familyOp4", "J\u00E4lkel\u00E4iset" },
		{ "familyOp5", "Viimeiset j\u00E4lkel\u00E4iset" },
		{ "CHILDREN", "&Suhde: " },
		{ "TV", "&J\u00E4sen: " }, 
		{ "introFamilyDlg", "Palauttaa ne dimension j\u00E4senet, joilla on suhde johonkin toiseen dimension j\u00E4seneen." },

		{ "orderFamilyLevel", "{BRANDS} kohteessa {TV}" },
		{ "introFamilyLevelDlg", "Palauttaa ne dimension j\u00E4senet, jotka ovat tietyll\u00E4 tasolla olevan dimension j\u00E4senen j\u00E4lkel\u00E4isi\u00E4." },
		{ "strCurrentSelection", "Nykyinen valinta" },
		{ "strInclude", "&Sis\u00E4llyt\u00E4 {0}" }, 
		{ "orderSortCondition", "{AMOUNT SOLD} {ASCENDING}" },
		{ "longOrderSortCondition", "Lajitteluperuste {STEP} ({HIERARCHY})" },
		{ "sortDirAscending", "Nouseva" },
		{ "sortDirDescending", "Laskeva" },
		{ "sortDirAZ", "A - \u00D6" },
		{ "sortDirZA", "\u00D6 - A" },
		{ "sortDirEarliestLatest", "Aikaisimmasta my\u00F6h\u00E4isimp\u00E4\u00E4n" },
		{ "sortDirLatestEarliest", "My\u00F6h\u00E4isimm\u00E4st\u00E4 aikaisimpaan" },
		{ "sortByNameFormat", "{0} nimi" },
		{ "sortByTimeSequence", "Aikaj\u00E4rjestys" },
		{ "sortEditDlgTitle", "Lajitteluehdon muokkaus" },
		{ "AMOUNT SOLD", "&Lajitteluperuste:" },
		{ "ASCENDING", "&Suunta:" },
		{ "FOR: JAN99", " " },
		{ "introCondSortDlg", "Lajittelee dimension j\u00E4senet aakkosj\u00E4rjestykseen tai k\u00E4ytt\u00E4m\u00E4ll\u00E4 tietty\u00E4 lajitteluehtoa, esimerkiksi mittaria." },

		{ "orderMemberSortCondition", "Siirr\u00E4 {TV} {BEFORE} {VCR}" },
		{ "moveType0", "ensimm\u00E4iseksi" },
		{ "moveType1", "viimeiseksi" },
		{ "moveType2", "ennen" },
		{ "moveType3", "j\u00E4lkeen" },
		{ "memberSortEditDlgTitle", "Siirron muokkaus" },
		{ "TV", "&J\u00E4sen:" },
		{ "BEFORE", "&Sijainti:" },
		{ "VCR", "J\u00E4s&en:" },
		{ "Select members", "Valitse j\u00E4senet" },
		{ "introMemberSortDlg", "Lajittelee dimension j\u00E4senet tekem\u00E4ll\u00E4 yhden j\u00E4senen siirron suhteessa toiseen j\u00E4seneen." },

		// Confirmation messages:
		{ "CONFIRM_REPLACE_HIERARCHY", "Vain yksi hierarkia on sallittu kutakin dimensiota varten. Haluatko korvata hierarkian {0} hierarkialla {1}?" },
		{ "CONFIRM_SWITCH_HIERARCHY", "Jotkin kyselyn vaiheet eiv\u00E4t ole yhteensopivia valitun hierarkian kanssa. N\u00E4m\u00E4 vaiheet poistetaan k\u00E4yt\u00F6st\u00E4. Haluatko kuitenkin muuttaa hierarkiaa?" },

		// Error messages:
		{ "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "Laskutoimitusta {0} ei voi lis\u00E4t\u00E4 kyselyyn, koska se ei ole yhteensopiva valitun {1} hierarkian kanssa." },
		{ "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "Hierarkiaa {0} ei voi lis\u00E4t\u00E4 kyselyyn, koska se ei ole yhteensopiva valittujen laskutoimitusten kanssa." },
		{ "ERROR_MULTIPLE_HIERARCHIES", "Kutakin dimensiota varten voidaan valita vain yksi hierarkia." },

		// Favorites
		{ "saveFavoriteDlgTitle", "Suosikin tallennus nimell\u00E4" },
		{ "New Favorite", "Uusi suosikki" },
		{ "Options:", "Valinnat:" },
		{ "Save steps", "&Tallenna vaiheet" },
		{ "Save steps 2", "T&allenna vaiheet" },
		{ "Save members", "Tallenna j\u00E4&senet" },
		{ "Edit Favorite", "Muokkaa suosikkia - {0}" },

		// Welcome screen
		{ "WelcomePanelHeader", "T\u00E4m\u00E4n ohjatun toiminnon avulla voit m\u00E4\u00E4ritt\u00E4\u00E4 n\u00E4kym\u00E4n sis\u00E4ll\u00F6n ja asettelun tekem\u00E4ll\u00E4 seuraavat vaiheet." },
		{ "WelcomePanelFirstRow", "1. Valitse n\u00E4kym\u00E4\u00E4n sis\u00E4llytett\u00E4v\u00E4t mittarit ja dimensiot." },
		{ "WelcomePanelSecondRow", "2. Valitse tietojen ja nimien asettelutapa n\u00E4kym\u00E4ss\u00E4." },
		{ "WelcomePanelThirdRow", "3. Valitse jokaiselle dimensiolle n\u00E4kym\u00E4\u00E4n sis\u00E4llytett\u00E4v\u00E4t j\u00E4senet m\u00E4\u00E4ritt\u00E4m\u00E4ll\u00E4 joko j\u00E4senten nimet, j\u00E4senten etsint\u00E4ehdot tai \"suosikeista\" koostuva j\u00E4senten joukko." }

	};

	/**
	 * Called by ListResourceBundle rather than by application code. It is read when the bundle
	 * first builds its lookup map, and that map then answers every getString or getObject call on
	 * this bundle.
	 */
	public Object[][] getContents() 
	{
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// hands out the same rows. A caller that writes into the returned array changes resources
		// for all instances. A lookup map already built from the array keeps the values it copied
		// in earlier.
		return resources;
	}
}
