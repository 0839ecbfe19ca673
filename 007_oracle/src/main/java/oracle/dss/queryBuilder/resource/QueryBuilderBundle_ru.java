/*
 * Supplies Russian text for the query builder through the standard Java resource-bundle mechanism,
 * keyed by string names that the UI code looks up. The class holds one static table of key and
 * value pairs and exposes it through getContents, which ListResourceBundle calls when it builds
 * its lookup table. The "_ru" suffix on the class name is what lets ResourceBundle.getBundle pick
 * this class for a Russian locale. Keys not found here are passed on to whatever parent bundles
 * the library chains to it. Values containing {0} or {1} are patterns meant to be filled in by the
 * caller.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Russian resource strings for the query builder.
 */
public class QueryBuilderBundle_ru extends ListResourceBundle
{
    /**
     * Key of the first table entry, made public so callers can pass the constant to getString
     * instead of repeating the literal. Because it is a static final String set to a literal, it
     * is a compile-time constant, and Java copies its value into each class that uses it. If the
     * value changes, those callers must be recompiled, or they will keep asking for the old key.
     */
    public static final String EXC_UNEXPECTED_ERROR = "BIB-12000";
    /**
     * Each row is a two-element array: a String key first, then its value. The key is what callers
     * look up; the table's order does not affect lookup. Values split across lines with + are
     * joined at compile time, because every piece is a literal. Numbered families such as
     * measValOpSymbol0 to 5, paired with measValOpSymbolAndDesc0 to 5, use the suffix as an index,
     * so the two runs must keep the same length. Tokens in braces inside the "order..." templates
     * match other keys. For example, orderTopBot contains {TOP}, {10} and {SALES}, and each of
     * TOP, 10 and SALES is itself a key here.
     */
    static final Object[][] resources = {
                        { EXC_UNEXPECTED_ERROR, "\u0412\u043E\u0437\u043D\u0438\u043A\u043B\u0430 \u043D\u0435\u043F\u0440\u0435\u0434\u0432\u0438\u0434\u0435\u043D\u043D\u0430\u044F \u043E\u0448\u0438\u0431\u043A\u0430." },

                        { "titleQBDlg", "\u041C\u0430\u0441\u0442\u0435\u0440 \u0437\u0430\u043F\u0440\u043E\u0441\u043E\u0432" },
                        { "titleWelcome", "\u0414\u043E\u0431\u0440\u043E \u043F\u043E\u0436\u0430\u043B\u043E\u0432\u0430\u0442\u044C \u0432 \u041C\u0430\u0441\u0442\u0435\u0440 \u0437\u0430\u043F\u0440\u043E\u0441\u043E\u0432" },
                        { "titleItems", "\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u044B" },
                        { "titleLayout", "\u041C\u0430\u043A\u0435\u0442" },
                        { "titleDimensions", "\u0418\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F" },
                        { "titleHiddenDimensions", "\u0421\u043A\u0440\u044B\u0442\u044B\u0435 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F" },
                        { "strMore", "\u041F\u043E\u0434\u0440\u043E\u0431\u043D\u0435\u0435..." },
                        { "strNew", "\u0421\u043E\u0437\u0434\u0430\u0442\u044C..." },

                        { "lblSelectItems", "\u0414\u043B\u044F \u0434\u043E\u0431\u0430\u0432\u043B\u0435\u043D\u0438\u044F \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u043E\u0432 \u0432 "
                                                + "\u0437\u0430\u043F\u0440\u043E\u0441 \u0432\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0438\u0445 \u0438\u0437 \u0441\u043F\u0438\u0441\u043A\u0430 '\u0414\u043E\u0441\u0442\u0443\u043F\u043D\u043E' \u0438 "
                                                + "\u043F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u0435 \u0432 \u0441\u043F\u0438\u0441\u043E\u043A '\u0412\u044B\u0431\u0440\u0430\u043D\u043E'."
                        },
                        { "lblDimensions", "\u0418\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u0437\u0430\u043F\u0440\u043E\u0441\u0430:" },
                        { "chkAddDimensions", "\u0410&\u0432\u0442\u043E\u043C\u0430\u0442\u0438\u0447\u0435\u0441\u043A\u0438 \u0434\u043E\u0431\u0430\u0432\u043B\u044F\u0442\u044C \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F" },
                        { "availableItems", "\u0414\u043E\u0441\u0442\u0443\u043F\u043D\u044B\u0435 \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B" },
                        { "selectedItems", "\u0412\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B" },
                        { "measureFormat", "\u0412\u044B\u0431\u043E\u0440\u043A\u0430 {0}" },
                        { "customMeasureFormat", "\u0420\u0430\u0441\u0447\u0435\u0442\u043D\u0430\u044F \u0432\u044B\u0431\u043E\u0440\u043A\u0430 {0}" },
                        { "dimensionFormat", "\u0418\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u0435 {0}" },
                        { "favoriteFormat", "\u0418\u0437\u0431\u0440\u0430\u043D\u043D\u044B\u0435 {0}" },
                        { "hierarchyFormat", "\u0418\u0435\u0440\u0430\u0440\u0445\u0438\u044F {0}" },
                        { "folderFormat", "\u041F\u0430\u043F\u043A\u0430 {0}" },
                        { "lblDim", "\u0418\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u0435:" },
                        { "lblChoose", "\u0412&\u044B\u0431\u0440\u0430\u0442\u044C" },
                        { "lblFrom", "\u0418&\u0437:" },
                        { "lblChooseDim", "&\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B \u0438\u0437 \u043A\u0430\u0436\u0434\u043E\u0433\u043E \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u0434\u0430\u043D\u043D\u043E\u0433\u043E \u043F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u044F." },
                        { "lblSpecify", "\u0417\u0430\u0434\u0430\u0439\u0442\u0435, \u043A\u0430\u043A\u0438\u0435 {0} \u0432\u043A\u043B\u044E\u0447\u0430\u0442\u044C \u0432 \u0434\u0430\u043D\u043D\u044B\u0439 \u0437\u0430\u043F\u0440\u043E\u0441, \u0432\u044B\u0431\u0440\u0430\u0432 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B, \u0443\u0441\u043B\u043E\u0432\u0438\u044F \u0438 "
                                                         + "\u0438\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u0438\u0437 \u0441\u043F\u0438\u0441\u043A\u0430 ''\u0414\u043E\u0441\u0442\u0443\u043F\u043D\u043E'' \u0438 \u043F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0432 \u0438\u0445 \u0432 \u0441\u043F\u0438\u0441\u043E\u043A ''\u0412\u044B\u0431\u0440\u0430\u043D\u043E''." },
                        { "tabbedChooseDimensions", "\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u0435" },
                        { "tabbedChooseHierarchy", "\u0418\u0437 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0438" },
                        { "wizardChooseHierarchy", "\u0412\u044B\u0431\u0440\u0430\u0442\u044C {0} \u0438\u0437 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0438" },
                        
                        { "strAdd", "\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C" },
                        { "strKeep", "\u0425\u0440\u0430\u043D\u0438\u0442\u044C" },
                        { "strRemove", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C" },
			{ "strVerboseAdd", "\u0417\u0430\u0442\u0435\u043C \u0434\u043E\u0431\u0430\u0432\u0438\u0442\u044C" },
                        { "strVerboseKeep", "\u0417\u0430\u0442\u0435\u043C \u0445\u0440\u0430\u043D\u0438\u0442\u044C" },
                        { "strVerboseRemove", "\u0417\u0430\u0442\u0435\u043C \u0443\u0434\u0430\u043B\u0438\u0442\u044C" },

                        { "strStartWith", "\u041D\u0430\u0447\u0438\u043D\u0430\u044F \u0441" },
                        { "strColon", ":  " },
                        { "titleFavorites", "\u0418\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435" },
                        { "strPickFavorite", "\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0442\u0440\u0435\u0431\u0443\u0435\u043C\u044B\u0439 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442 \u0438\u0437 \u0438\u0437\u0431\u0440\u0430\u043D\u043D\u044B\u0445." },

                        { "titleMembers", "\u041A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B" },
                        { "strShow", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0442\u044C:" },
                        { "availableMembers", "\u0414\u043E\u0441\u0442\u0443\u043F\u043D\u044B\u0435 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B" },
                        { "titleConditions", "\u0423\u0441\u043B\u043E\u0432\u0438\u044F" },
                        { "strCondIntro", "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C \u0443\u0441\u043B\u043E\u0432\u0438\u044F, \u043F\u043E\u0434\u043E\u0431\u043D\u044B\u0435: " },
                        { "titleSteps", "\u0428\u0430\u0433\u0438" },
                        { "titlePreview", "\u041F\u0440\u0435\u0434\u0432.\u043F\u0440\u043E\u0441\u043C\u043E\u0442\u0440" },
                        { "previewNotAvailable", "\u041F\u0440\u0435\u0434\u0432. \u043F\u0440\u043E\u0441\u043C\u043E\u0442\u0440 \u043D\u0435\u0434\u043E\u0441\u0442\u0443\u043F\u0435\u043D" },
                        { "selectedMembers", "\u0412\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B" },
                        { "expand", "\u0420\u0430\u0437\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u0432\u0441\u0435 \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B \u0434\u0435\u0440\u0435\u0432\u0430" },
                        { "collapse", "\u0421\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u0432\u0441\u0435 \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B \u0434\u0435\u0440\u0435\u0432\u0430" },
                        { "find", "\u041F\u043E\u0438\u0441\u043A \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u0430 \u0432 \u0434\u0435\u0440\u0435\u0432\u0435" },
                        { "custommeasure", "\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u043D\u0435\u0441\u0442\u0430\u043D\u0434\u0430\u0440\u0442\u043D\u0443\u044E \u0432\u044B\u0431\u043E\u0440\u043A\u0443" },

                        { "strAllLevels", "\u0412\u0441\u0435 \u0443\u0440\u043E\u0432\u043D\u0438" },
                        { "strNoHierarchy", "\u0421\u043F\u0438\u0441\u043E\u043A" },
                        { "strLevelsAndHierarchy", "{0} \u0432 {1}" },
                        { "strHierarchyLevelPanelCaption", "\u041A \u043A\u0430\u043A\u043E\u0439 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0438 \u0438 \u0443\u0440\u043E\u0432\u043D\u044F\u043C {0} \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044F \u043F\u0440\u0438\u043C\u0435\u043D\u0438\u0442\u044C \u0434\u0430\u043D\u043D\u043E\u0435 \u0443\u0441\u043B\u043E\u0432\u0438\u0435?" },
                        { "strHierarchy", "\u0438\u0435\u0440\u0430\u0440\u0445\u0438\u044F" },
                        { "titleLevels", "\u0423\u0440\u043E\u0432&\u043D\u0438: " },
                        { "titleHierarchy", "&\u0418\u0435\u0440\u0430\u0440\u0445\u0438\u044F: " },

                        { "strAvailable", "\u0414\u043E\u0441\u0442\u0443\u043F\u043D\u043E" },
                        { "strSelected", "\u0412\u044B\u0431\u0440\u0430\u043D\u043E" },
                        { "strAll", "\u0412\u0441\u0435" },
                        { "strNone", "\u0421\u043F\u0438\u0441\u043E\u043A" },
                        { "btnAdd", "\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B" },
                        { "btnRemove", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B" },


                        { "strSortDialogTitle", "\u0421\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B" },
                        { "sortCriteriaTitle", "&\u0421\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B \u043F\u043E:" },
                        { "strManualSortTitle", "\u0417\u0430\u0442\u0435&\u043C \u043F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C:" },
                        { "sortHierarchyTxt", "\u0421&\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432\u043D\u0443\u0442\u0440\u0438 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0438" },
                        { "strSortStepAdd", "\u0414\u043E\u0431&\u0430\u0432\u0438\u0442\u044C..." },
                        { "strSortStepRemove", "&\u0423\u0434\u0430\u043B\u0438\u0442\u044C" },
                        { "strSortStepEdit", "&\u041F\u0440\u0430\u0432\u043A\u0430" },
                        { "strSortStepAddManual", "&\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C..." },
                        { "strSortStepRemoveManual", "\u0423\u0434\u0430\u043B\u0438\u0442&\u044C" },
                        { "strSortStepEditManual", "\u041F\u0440\u0430&\u0432\u043A\u0430" },
                        { "strSortStepRemoveAll", "\u0423\u0434\u0430&\u043B\u0438\u0442\u044C \u0432\u0441\u0435" },
                        { "strSortStepMoveUp", "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u0432\u0435\u0440&\u0445" },
                        { "strSortStepMoveDown", "\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043D\u0438&\u0437" },


                        { "introHiddenDimensions", "\u0412\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 "
                                                        + "\u0432\u044B\u0431\u043E\u0440\u043A\u0438 \u043C\u0430\u0441\u0448\u0442\u0430\u0431\u0438\u0440\u0443\u044E\u0442\u0441\u044F \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u0438\u043C\u0438 "
                                                        + "\u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F\u043C\u0438, \u043A\u043E\u0442\u043E\u0440\u044B\u0435 \u043D\u0435 \u043E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u044E\u0442\u0441\u044F \u0432 \u0434\u0430\u043D\u043D\u043E\u043C "
                                                        + "\u0437\u0430\u043F\u0440\u043E\u0441\u0435. \u0427\u0442\u043E \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044F \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C "
                                                        + "\u0434\u043B\u044F \u043A\u0430\u0436\u0434\u043E\u0433\u043E \u0438\u0437 \u044D\u0442\u0438\u0445 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u0439 \u043F\u0440\u0438 \u0432\u044B\u0447\u0438\u0441\u043B\u0435\u043D\u0438\u0438 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439 "
                                                        + "\u0432\u044B\u0431\u043E\u0440\u043E\u043A \u0432 \u0412\u0430\u0448\u0435\u043C \u0437\u0430\u043F\u0440\u043E\u0441\u0435?"
                        },
                        { "hiddenDimensionsColName", "\u0418\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u0435" },
                        { "hiddenMemberColName", "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C" },


                        { "strXFromY", "{0} \u0438\u0437 {1}" },
                        { "strMembers", "\u041A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B" },
                        { "introMemberDlg", "\u0421\u043B\u0443\u0436\u0438\u0442 \u0434\u043B\u044F \u0432\u043E\u0437\u0432\u0440\u0430\u0449\u0435\u043D\u0438\u044F \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0445 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u0438\u0437 {0}." },
                        
                        { "EditMemberStep", "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0448\u0430\u0433 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430" },
                        { "EmptyMemberStep", "\u041A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B \u043E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u044E\u0442" },

                        { "titleStepEditDlg", "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0448\u0430\u0433" },
                        { "titleCondEditDlg", "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0443\u0441\u043B\u043E\u0432\u0438\u0435" },
                        { "titleCondition", "\u0421\u043E\u043E\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0438\u0435 \u0443\u0441\u043B\u043E\u0432\u0438\u044E" },
                        { "titleValues", "\u041A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B" },
                        { "titleExceptionGroupNode", "\u0418\u0441\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u0435" },
                        { "titleTopBotGroupNode", "\u0412\u0435\u0440\u0445\u043D\u0438\u0439/\u041D\u0438\u0436\u043D\u0438\u0439" },
                        { "titleRangeGroupNode", "\u0412\u0440\u0435\u043C\u0435\u043D\u043D./\u043F\u043E\u0440\u044F\u0434\u043A." },
                        { "titleHierarchyGroupNode", "\u0418\u0435\u0440\u0430\u0440\u0445\u0438\u044F" },
                        { "titleMatchGroupNode", "\u0421\u043E\u0432\u043F\u0430\u0434\u0435\u043D\u0438\u0435" },
                        { "enableStep", "\u0410\u043A\u0442\u0438\u0432\u0438\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0448\u0430\u0433" },
                        
                        { "ACTION", "\u0414\u0435&\u0439\u0441\u0442\u0432\u0438\u0435: " },
                        { "LEVEL", "&\u0423\u0440\u043E\u0432\u0435\u043D\u044C/\u0438\u0435\u0440\u0430\u0440\u0445\u0438\u044F: " },

                        { "titleQDR", "&\u0414\u043B\u044F: " },
                        { "cmpTitleQDR", "\u0414&\u043B\u044F: " },
                        { "hierLevelCaption", "\u041A\u043E\u043C\u043F\u043E&\u043D\u0435\u043D\u0442\u044B" },
                        { "strQualify", "\u0423\u0442\u043E\u0447\u043D&\u0438\u0442\u044C..." },
                        { "strTwoMeasQualify", "\u0423\u0442\u043E\u0447\u043D\u0438\u0442&\u044C..." },
                        { "formatQualify", "\u0423\u0442\u043E\u0447\u043D\u0438\u0442\u044C {0}" },
                        { "strSyncQDR", "&\u0422\u043E \u0436\u0435, \u0447\u0442\u043E \u0438 \u0434\u043B\u044F \u0432\u044B\u0431\u043E\u0440\u043A\u0438 1" },

                        { "qdrIntroText", "\u0417\u0430\u0434\u0430\u0439\u0442\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F {0}, \u043D\u0430 \u043A\u043E\u0442\u043E\u0440\u044B\u0445 \u0434\u043E\u043B\u0436\u043D\u043E "
                                         + "\u0431\u0430\u0437\u0438\u0440\u043E\u0432\u0430\u0442\u044C\u0441\u044F \u0434\u0430\u043D\u043D\u043E\u0435 \u0443\u0441\u043B\u043E\u0432\u0438\u0435, \u0434\u043B\u044F \u043A\u0430\u0436\u0434\u043E\u0433\u043E "
                                         + "\u0438\u0437 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u0439 \u0432 \u0434\u0430\u043D\u043D\u043E\u043C \u0437\u0430\u043F\u0440\u043E\u0441\u0435."
                        },
                        { "qdrDlgTitle", "\u0423\u0442\u043E\u0447\u043D\u0438\u0442\u044C \u0432\u044B\u0431\u043E\u0440\u043A\u0443 - {0}" },
                        { "qdrColDimension", "\u0418\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u0435" },
                        { "qdrColVariable", "\u041F\u0435\u0440\u0435\u043C\u0435\u043D\u043D\u0430\u044F" },
                        { "qdrColFixed", "\u0424\u0438\u043A\u0441\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u0430\u044F" },
                        { "qdrColSpecific", "\u0412\u043A\u043B\u044E\u0447\u0438\u0442\u044C {0} \u0432" },
                        { "txtQDREach", "\u041A\u0430\u0436\u0434. {0}" },
                        { "txtQDRSelPage", "\u0412\u044B\u0431\u0440\u0430\u043D\u043D\u0430\u044F \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u0430" },

                        { "titleOptions", "\u041F\u0430\u0440\u0430\u043C\u0435\u0442\u0440\u044B" },
                        { "txtExcludeNA", "\u0418\u0441\u043A\u043B&\u044E\u0447\u0438\u0442\u044C \u043E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u044E\u0449\u0438\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F" },
                        { "txtExcludeZero", "\u0418\u0441\u043A\u043B\u044E\u0447\u0438\u0442&\u044C \u043D\u0443\u043B\u0438" },

                        { "strPercent", "%" },
                        { "sampleStartText", "abc" },
                        { "sampleEndText", "xyz" },
                        { "strSeparator", ":" },

                        { "medCondOrder1", "{LEVEL}{:} {STEP}" },
                        { "medCondOrder2", "{STEP} ({LEVEL})" },
                        { "longCondOrder1", "{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})" },
                        { "longCondOrder2", "{ACTION}{:} {STEP} ({LEVEL} \u0432 {HIERARCHY})" },
                        { "medCondNoLevelOrder", "{STEP}" },
                        { "longCondNoLevelOrder", "{ACTION}{:} {STEP} ({HIERARCHY})"},


                        { "strAbstractMeasure", "\u0412\u044B\u0431\u043E\u0440\u043A\u0430" },
                        { "strAbstractMeasure1", "Measure1" },
                        { "strAbstractMeasure2", "Measure2" },
                        { "strAbstractAttribute", "\u0410\u0442\u0440\u0438\u0431\u0443\u0442" },
                        { "strAbstractAttrValue", "\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435 \u0430\u0442\u0440\u0438\u0431\u0443\u0442\u0430" },
                        { "strAbstractFamilyValue", "\u041A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442" },
                        { "strAbstractRangeFromVal", "Member1" },
                        { "strAbstractRangeToVal", "Member2" },

                        { "orderTopBot", "{TOP} {10} \u0438\u0441\u0445\u043E\u0434\u044F \u0438\u0437 {SALES}" },
                        { "topBotType0", "\u0412\u0435\u0440\u0445\u043D." },
                        { "topBotType1", "\u041D\u0438\u0436\u043D." },
                        { "topBotType2", "\u0412\u0435\u0440\u0445\u043D. \u0438\u043B\u0438 \u043D\u0438\u0436\u043D." },
                        { "topBotPercent", "%" },

                        { "introTopBottomDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u0437\u0430\u0434\u0430\u043D\u043D\u043E\u0435 \u0447\u0438\u0441\u043B\u043E "
                                               + "\u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u043D\u0430 \u043E\u0441\u043D\u043E\u0432\u0435 "
                                               + "\u043A\u0430\u0442\u0435\u0433\u043E\u0440\u0438\u0439 \u0432 \u043F\u0440\u0435\u0434\u0435\u043B\u0430\u0445 \u0432\u044B\u0431\u043E\u0440\u043A\u0438."
                        },
                        { "SALES", "\u0412&\u044B\u0431\u043E\u0440\u043A\u0430: " },
                        { "TOP", "&\u041E\u043F\u0435\u0440\u0430\u0442\u043E\u0440: " },
                        { "10", "\u041A\u0430\u0442\u0435\u0433\u043E&\u0440\u0438\u044F: " },

                        { "orderTopBotSum", "\u041A\u043E\u043C\u043F\u0435\u043D\u0441\u0430\u0446\u0438\u044F {TOP} {12} % \u0438\u0437 {SALES}" },
                        { "topBotSumType0", "\u0432\u0435\u0440\u0445\u043D." },
                        { "topBotSumType1", "\u043D\u0438\u0436\u043D." },

                        { "introTopBottomSumDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, "
                                                    + "\u0447\u044C\u0438 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F \u043E\u0431\u044A\u0435\u0434\u0438\u043D\u044F\u044E\u0442\u0441\u044F \u0434\u043B\u044F \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u0438\u044F \u0442\u043E\u0433\u043E, "
                                                    + "\u0441\u043E\u0441\u0442\u0430\u0432\u043B\u044F\u0435\u0442 \u043B\u0438 \u0438\u0445 \u0441\u043E\u0432\u043E\u043A\u0443\u043F\u043D\u043E\u0441\u0442\u044C \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u044B\u0439 "
                                                    + "\u043F\u0440\u043E\u0446\u0435\u043D\u0442 \u0432\u044B\u0431\u043E\u0440\u043A\u0438."
                        },
                        { "12", "% \u043A\u0430\u0442\u0435\u0433\u043E&\u0440\u0438\u0438: " },

                        { "orderMeasVal", "{SALES} {>} {10000.0}" },
                        
                        { "measValOpSymbol0", ">" },
                        { "measValOpSymbol1", "<" },
                        { "measValOpSymbol2", ">=" },
                        { "measValOpSymbol3", "<=" },
                        { "measValOpSymbol4", "=" },
                        { "measValOpSymbol5", "<>" },

                        { "measValOpSymbolAndDesc0", "\u0431\u043E\u043B\u044C\u0448\u0435 (>)" },
                        { "measValOpSymbolAndDesc1", "\u043C\u0435\u043D\u044C\u0448\u0435 (<)" },
                        { "measValOpSymbolAndDesc2", "\u0431\u043E\u043B\u044C\u0448\u0435 \u0438\u043B\u0438 \u0440\u0430\u0432\u043D\u043E (>=)" },
                        { "measValOpSymbolAndDesc3", "\u043C\u0435\u043D\u044C\u0448\u0435 \u0438\u043B\u0438 \u0440\u0430\u0432\u043D\u043E (<=)" },
                        { "measValOpSymbolAndDesc4", "\u0440\u0430\u0432\u043D\u043E (=)" },
                        { "measValOpSymbolAndDesc5", "\u043D\u0435 \u0440\u0430\u0432\u043D\u043E (<>)" },

                        { "measValBoolItem0", "\u0438\u0441\u0442\u0438\u043D\u0430" },
                        { "measValBoolItem1", "\u043B\u043E\u0436\u044C" },

                        { ">", "&\u041E\u043F\u0435\u0440\u0430\u0442\u043E\u0440: " },
                        { "10000.0", "\u0417&\u043D\u0430\u0447\u0435\u043D\u0438\u0435: " },
                        { "introMeasValDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u043F\u0443\u0442\u0435\u043C "
                                             + "\u0441\u0440\u0430\u0432\u043D\u0435\u043D\u0438\u044F \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439 \u0434\u0430\u043D\u043D\u044B\u0445 \u0432 "
                                             + "\u0432\u044B\u0431\u043E\u0440\u043A\u0435 \u0441 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u044B\u043C \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435\u043C."
                        },

                        { "orderMeasValRange", "{SALES} {BETWEEN} {100.0} \u0438 {200.0}" },

                        { "measValRangeOp0", "\u043C\u0435\u0436\u0434\u0443" },
                        { "measValRangeOp1", "\u043D\u0435 \u043C\u0435\u0436\u0434\u0443" },

                        { "BETWEEN", "&\u041E\u043F\u0435\u0440\u0430\u0442\u043E\u0440: " },
                        { "100.0", "\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435 &1: " },
                        { "200.0", "\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435 &2: " },
                        { "introMeasValRangeDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B "
                                                  + "\u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, \u043F\u043E\u043F\u0430\u0434\u0430\u044E\u0449\u0438\u0435 \u0432 \u0434\u0438\u0430\u043F\u0430\u0437\u043E\u043D "
                                                  + "\u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439 \u0434\u0430\u043D\u043D\u044B\u0445 \u0432 \u0432\u044B\u0431\u043E\u0440\u043A\u0435"
                        },

                        { "orderTwoMeasNum", "{SALES} {>} {COSTS} {+10%}" },

                        { "twoMeasOpSymbol0", ">" },
                        { "twoMeasOpSymbol1", "<" },
                        { "twoMeasOpSymbol2", ">=" },
                        { "twoMeasOpSymbol3", "<=" },
                        { "twoMeasOpSymbol4", "=" },
                        { "twoMeasOpSymbol5", "<>" },
                        
                        { "twoMeasOpSymbolAndDesc0", "\u0431\u043E\u043B\u044C\u0448\u0435 (>)" },
                        { "twoMeasOpSymbolAndDesc1", "\u043C\u0435\u043D\u044C\u0448\u0435 (<)" },
                        { "twoMeasOpSymbolAndDesc2", "\u0431\u043E\u043B\u044C\u0448\u0435 \u0438\u043B\u0438 \u0440\u0430\u0432\u043D\u043E (>=)" },
                        { "twoMeasOpSymbolAndDesc3", "\u043C\u0435\u043D\u044C\u0448\u0435 \u0438\u043B\u0438 \u0440\u0430\u0432\u043D\u043E (<=)" },
                        { "twoMeasOpSymbolAndDesc4", "\u0440\u0430\u0432\u043D\u043E (=)" },
                        { "twoMeasOpSymbolAndDesc5", "\u043D\u0435 \u0440\u0430\u0432\u043D\u043E (<>)" },
                        
                        { "strMeasure1", "\u0412\u044B\u0431\u043E\u0440\u043A\u0430 &1 " },
                        { "COSTS", "\u0412\u044B\u0431\u043E\u0440\u043A\u0430 &2 " },
                        { "twoMeasNumOffset", "\u0421\u043C\u0435&\u0449\u0435\u043D\u0438\u0435: " },
                        { "introTwoMeasNumDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F "
                                                + "\u043F\u0443\u0442\u0435\u043C \u0441\u0440\u0430\u0432\u043D\u0435\u043D\u0438\u044F \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439 "
                                                + "\u0434\u0430\u043D\u043D\u044B\u0445 \u0432 \u043E\u0434\u043D\u043E\u0439 \u0432\u044B\u0431\u043E\u0440\u043A\u0435 \u0441\u043E "
                                                + "\u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F\u043C\u0438 \u0434\u0430\u043D\u043D\u044B\u0445 \u0432 "
                                                + "\u0434\u0440\u0443\u0433\u043E\u0439 \u0432\u044B\u0431\u043E\u0440\u043A\u0435."
                        },

                        { "twoMeasNumOp0", "+" },
                        { "twoMeasNumOp1", "-" },
                        { "twoMeasNumOp2", "*" },
                        { "twoMeasNumOp3", "/" },
                        
                        { "orderTwoMeasNumRange", "{SALES} {WITHIN} {15} \u043E\u0442 {COSTS}" },

                        { "twoMeasNumRangeOp0", "\u0432 \u043F\u0440\u0435\u0434\u0435\u043B\u0430\u0445" },
                        { "twoMeasNumRangeOp1", "\u0437\u0430 \u043F\u0440\u0435\u0434\u0435\u043B\u0430\u043C\u0438" },
                        { "twoMeasNumRangePercent", "%" },
                        
                        { "WITHIN", "&\u041E\u043F\u0435\u0440\u0430\u0442\u043E\u0440: " },
                        { "15", "\u0414\u0438\u0430\u043F\u0430\u0437\u043E&\u043D: " },
                        { "introTwoMeasNumRangeDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B "
                                                     + "\u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, \u0438\u0441\u0445\u043E\u0434\u044F \u0438\u0437 \u0442\u043E\u0433\u043E, "
                                                     + "\u043D\u0430\u0445\u043E\u0434\u044F\u0442\u0441\u044F \u043B\u0438 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F \u0434\u0430\u043D\u043D\u044B\u0445 "
                                                     + "\u043E\u0434\u043D\u043E\u0439 \u0432\u044B\u0431\u043E\u0440\u043A\u0438 \u0432 \u0437\u0430\u0434\u0430\u043D\u043D\u043E\u043C "
                                                     + "\u0434\u0438\u0430\u043F\u0430\u0437\u043E\u043D\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439 \u0434\u0430\u043D\u043D\u044B\u0445 "
                                                     + "\u0434\u0440\u0443\u0433\u043E\u0439 \u0432\u044B\u0431\u043E\u0440\u043A\u0438."
                        },
                        

                        { "orderAll", "{BRANDS}" },
                        
                        { "introAllDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u0432\u0441\u0435 "
                                         + "\u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u0438\u0437 \u043E\u0434\u043D\u043E\u0433\u043E "
                                         + "\u0438\u043B\u0438 \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u0438\u0445 \u0443\u0440\u043E\u0432\u043D\u0435\u0439 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0438."
                        },

                        { "orderAttribute", "{COLOR} {=} {RED}" },
                        
                        { "attributeOpSymbol0", "=" },
                        { "attributeOpSymbol1", "<>" },
                        
                        { "attributeOpSymbolAndDesc0", "\u0440\u0430\u0432\u043D\u043E (=)" },
                        { "attributeOpSymbolAndDesc1", "\u043D\u0435 \u0440\u0430\u0432\u043D\u043E (<>)" },

                        { "COLOR", "\u0410&\u0440\u0438\u0431\u0443\u0442: " },
                        { "=", "&\u041E\u043F\u0435\u0440\u0430\u0442\u043E\u0440: " },
                        { "RED", "\u0417&\u043D\u0430\u0447\u0435\u043D\u0438\u0435: " },
                        { "introAttributeDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B "
                                               + "\u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, \u043A\u043E\u0442\u043E\u0440\u044B\u0435 \u0438\u043C\u0435\u044E\u0442 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u043E\u0435 "
                                               + "\u043E\u0431\u0449\u0435\u0435 \u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0435 \u0430\u0442\u0440\u0438\u0431\u0443\u0442\u0430, \u043D\u0430\u043F\u0440\u0438\u043C\u0435\u0440, "
                                               + "\u0446\u0432\u0435\u0442 \u0438\u043B\u0438 \u0440\u0430\u0437\u043C\u0435\u0440."
                        },


                        { "orderRange", "\u0421 {JAN 99} \u043F\u043E {APRIL 99}" },

                        { "JAN 99", "&\u041D\u0430\u0447\u0430\u043B\u043E: " },
                        { "APRIL 99", "&\u041E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u0435: " },
                        { "introRangeDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u0434\u0438\u0430\u043F\u0430\u0437\u043E\u043D "
                                           + "\u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u0441 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u043E\u0433\u043E "
                                           + "\u0443\u0440\u043E\u0432\u043D\u044F \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0438."
                        },

                        { "orderFirstLast", "{LAST} {3} {BRANDS}" },

                        { "firstLastType0", "\u041F\u0435\u0440\u0432." },
                        { "firstLastType1", "\u041F\u043E\u0441\u043B\u0435\u0434\u043D\u0438\u0439" },

                        { "LAST", "\u041F\u0435\u0440&\u0432./\u043F\u043E\u0441\u043B\u0435\u0434\u043D.: " },
                        { "3", "\u041A\u043E\u043B&\u0438\u0447\u0435\u0441\u0442\u0432\u043E: " },
                        { "BRANDS", "&\u0423\u0440\u043E\u0432\u0435\u043D\u044C/\u0438\u0435\u0440\u0430\u0440\u0445\u0438\u044F: " },
                        { "introFirstLastDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u0443\u043A\u0430\u0437\u0430\u043D\u043D\u043E\u0435 \u0447\u0438\u0441\u043B\u043E \u043F\u0435\u0440\u0432\u044B\u0445 \u0438\u043B\u0438 "
                                               + "\u043F\u043E\u0441\u043B\u0435\u0434\u043D\u0438\u0445 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F "
                                               + "\u0441 \u043E\u0434\u043D\u043E\u0433\u043E \u0438\u043B\u0438 \u043D\u0435\u0441\u043A\u043E\u043B\u044C\u043A\u0438\u0445 \u0443\u0440\u043E\u0432\u043D\u0435\u0439 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0438."
                        },

                        { "orderRangeTime", "{6} {MONTHS} {STARTING WITH} {FEB 99}" },

                        { "rangeTimeOp0", "\u043D\u0430\u0447\u0438\u043D\u0430\u044F \u0441" },
                        { "rangeTimeOp1", "\u0437\u0430\u043A\u0430\u043D\u0447\u0438\u0432\u0430\u044F" },
                        { "rangeTimeOp2", "\u0434\u043E" },
                        { "rangeTimeOp3", "\u043F\u043E\u0441\u043B\u0435" },
                        { "6", "\u041A\u043E\u043B&\u0438\u0447\u0435\u0441\u0442\u0432\u043E: " },
                        { "MONTHS", "&\u0422\u0438\u043F \u0432\u0440\u0435\u043C\u0435\u043D. \u043F\u0435\u0440\u0438\u043E\u0434\u0430: " },
                        { "STARTING WITH", "&\u041E\u043F\u0435\u0440\u0430\u0442\u043E\u0440: " },
                        { "FEB 99", "&\u041F\u0435\u0440\u0438\u043E\u0434 \u0432\u0440\u0435\u043C\u0435\u043D\u0438: " },
                        { "introRangeTimeDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u0437\u0430\u0434\u0430\u043D\u043D\u043E\u0435 \u0447\u0438\u0441\u043B\u043E "
                                               + "\u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, "
                                               + "\u043F\u043E\u043F\u0430\u0434\u0430\u044E\u0449\u0438\u0445 \u0432 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u044B\u0439 "
                                               + "\u043F\u0440\u043E\u043C\u0435\u0436\u0443\u0442\u043E\u043A \u0432\u0440\u0435\u043C\u0435\u043D\u0438."
                        },

                        { "orderMatch", "\u041D\u0430\u0437\u0432\u0430\u043D\u0438\u0435 {CONTAINS} {ABC}" },

                        { "matchOp0", "\u0441\u043E\u0434\u0435\u0440\u0436\u0438\u0442" },
                        { "matchOp1", "\u043D\u0430\u0447\u0438\u043D\u0430\u0435\u0442\u0441\u044F \u0441" },
                        { "matchOp2", "\u0437\u0430\u043A\u0430\u043D\u0447\u0438\u0432\u0430\u0435\u0442\u0441\u044F \u043D\u0430" },
                        { "matchOp3", "\u0442\u043E\u0447\u043D\u043E\u0435 \u0441\u043E\u0432\u043F\u0430\u0434\u0435\u043D\u0438\u0435" },

                        { "matchText", "abc" },

                        { "CONTAINS", "&\u041E\u043F\u0435\u0440\u0430\u0442\u043E\u0440: " },
                        { "ABC", "&\u0422\u0435\u043A\u0441\u0442: " },
                        { "introMatchDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, "
                                           + "\u0438\u043C\u0435\u043D\u0430 \u043A\u043E\u0442\u043E\u0440\u044B\u0445 \u0441\u043E\u0434\u0435\u0440\u0436\u0430\u0442 \u0437\u0430\u0434\u0430\u043D\u043D\u0443\u044E "
                                           + "\u0441\u0442\u0440\u043E\u043A\u0443 \u0441\u0438\u043C\u0432\u043E\u043B\u043E\u0432, \u043D\u0430\u0447\u0438\u043D\u0430\u044E\u0442\u0441\u044F, "
                                           + "\u0437\u0430\u043A\u0430\u043D\u0447\u0438\u0432\u0430\u044E\u0442\u0441\u044F \u0438\u043B\u0438 \u0442\u043E\u0447\u043D\u043E "
                                           + "\u0441\u043E\u0432\u043F\u0430\u0434\u0430\u044E\u0442 \u0441 \u043D\u0435\u0439."
                        },
                        { "strAny", "\u041B\u044E\u0431\u0430\u044F \u043F\u043E\u0434\u043F\u0438\u0441\u044C" },
                        { "strValue", "\u0418\u0434\u0435\u043D\u0442\u0438\u0444\u0438\u043A\u0430\u0442\u043E\u0440 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430" },
                        { "strLongLabels", "\u0414\u043B\u0438\u043D\u043D\u044B\u0435 \u043F\u043E\u0434\u043F\u0438\u0441\u0438" },
                        { "strMediumLabels", "\u0421\u0440\u0435\u0434\u043D\u0438\u0435 \u043F\u043E\u0434\u043F\u0438\u0441\u0438" },
                        { "strShortLabels", "\u041A\u0440\u0430\u0442\u043A\u0438\u0435 \u043F\u043E\u0434\u043F\u0438\u0441\u0438" },
                        
                        { "strUse", "\u0421\u043E\u043E\u0442\u0432\u0435&\u0442\u0441\u0442\u0432\u0438\u0435 \u0442\u0435\u043A\u0441\u0442\u0430 \u0432:"},
                        { "strMatchCase", "\u0421 \u0443&\u0447\u0435\u0442\u043E\u043C \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430" },


                        { "orderFamily", "{CHILDREN} \u0434\u043B\u044F {TV}" },

                        { "familyOp0", "\u0414\u043E\u0447\u0435\u0440\u043D." },
                        { "familyOp1", "\u0420\u043E\u0434\u0438\u0442\u0435\u043B\u044C\u0441\u043A." },
                        { "familyOp2", "\u0423\u0437\u043B\u044B-\u043F\u043E\u0442\u043E\u043C\u043A\u0438" },
                        { "familyOp3", "\u041F\u0440\u0430\u0440\u043E\u0434\u0438\u0442\u0435\u043B\u0438" },
                        { "familyOp4", "\u041F\u043E\u0442\u043E\u043C\u043A\u0438" },
                        { "familyOp5", "\u041F\u043E\u0441\u043B\u0435\u0434\u043D\u0438\u0435 \u043F\u043E\u0442\u043E\u043C\u043A\u0438" },

                        { "CHILDREN", "\u041E\u0442&\u043D\u043E\u0448\u0435\u043D\u0438\u0435: " },
                        { "TV", "\u041A\u043E&\u043C\u043F\u043E\u043D\u0435\u043D\u0442: " },
                        { "introFamilyDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B "
                                            + "\u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, \u043A\u043E\u0442\u043E\u0440\u044B\u0435 \u0438\u043C\u0435\u044E\u0442 "
                                            + "\u0440\u043E\u0434\u0441\u0442\u0432\u0435\u043D\u043D\u044B\u0435 \u043E\u0442\u043D\u043E\u0448\u0435\u043D\u0438\u044F \u0441 \u0434\u0440\u0443\u0433\u0438\u043C\u0438 "
                                            + "\u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430\u043C\u0438 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F."
                        },

                        { "orderFamilyLevel", "{BRANDS} \u0432 {TV}" },

                        { "introFamilyLevelDlg", "\u0412\u043E\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B "
                                                 + "\u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, \u043A\u043E\u0442\u043E\u0440\u044B\u0435 \u044F\u0432\u043B\u044F\u044E\u0442\u0441\u044F "
                                                 + "\u043F\u043E\u0442\u043E\u043C\u043A\u0430\u043C\u0438 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u043E\u0433\u043E "
                                                 + "\u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u0430 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u043D\u0430 "
                                                 + "\u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043D\u043E\u043C \u0443\u0440\u043E\u0432\u043D\u0435."
                        },
                        { "strCurrentSelection", "\u0422\u0435\u043A\u0443\u0449\u0438\u0439 \u0432\u044B\u0431\u043E\u0440" },
                        { "strInclude", "&\u0412\u043A\u043B\u044E\u0447\u0438\u0442\u044C {0}" },

                        
                        { "orderSortCondition", "{AMOUNT SOLD} {ASCENDING}" },
                        { "longOrderSortCondition", "\u0423\u043F\u043E\u0440\u044F\u0434\u043E\u0447\u0435\u043D\u044B {STEP} ({HIERARCHY})" },

                        { "sortDirAscending", "\u041F\u043E \u0432\u043E\u0437\u0440\u0430\u0441\u0442\u0430\u043D\u0438\u044E" },
                        { "sortDirDescending", "\u041F\u043E \u0443\u0431\u044B\u0432\u0430\u043D\u0438\u044E" },
                        { "sortDirAZ", "\u043E\u0442 A \u0434\u043E Z" },
                        { "sortDirZA", "\u043E\u0442 Z \u0434\u043E A" },
                        { "sortDirEarliestLatest", "\u041E\u0442 \u0440\u0430\u043D\u043D\u0438\u0445 \u043A \u043F\u043E\u0437\u0434\u043D\u0438\u043C" },
                        { "sortDirLatestEarliest", "\u041E\u0442 \u043F\u043E\u0437\u0434\u043D\u0438\u0445 \u043A \u0440\u0430\u043D\u043D\u0438\u043C" },
                        { "sortByNameFormat", "{0} \u0438\u043C\u044F" },
                        { "sortByTimeSequence", "\u0412\u0440\u0435\u043C\u0435\u043D\u043D\u0430\u044F \u043F\u043E\u0441\u043B\u0435\u0434\u043E\u0432\u0430\u0442\u0435\u043B\u044C\u043D\u043E\u0441\u0442\u044C" },

                        { "sortEditDlgTitle", "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043A\u0440\u0438\u0442\u0435\u0440\u0438\u0439 \u0441\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u043A\u0438" },
                        { "AMOUNT SOLD", "&\u0421\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043F\u043E:" },
                        { "ASCENDING", "\u041D\u0430\u043F\u0440&\u0430\u0432\u043B\u0435\u043D\u0438\u0435:" },
                        { "FOR: JAN99", " " },
                        { "introCondSortDlg", "\u0420\u0430\u0441\u043F\u043E\u043B\u0430\u0433\u0430\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B "
                                              + "\u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u043F\u043E \u0430\u043B\u0444\u0430\u0432\u0438\u0442\u0443 "
                                              + "\u0438\u043B\u0438 \u0432 \u0441\u043E\u043E\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0438\u0438 \u0441 \u0437\u0430\u0434\u0430\u043D\u043D\u044B\u043C "
                                              + "\u043A\u0440\u0438\u0442\u0435\u0440\u0438\u0435\u043C \u0441\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u043A\u0438, \u043D\u0430\u043F\u0440\u0438\u043C\u0435\u0440, '\u0432\u044B\u0431\u043E\u0440\u043A\u0430'."
                        },

                        { "orderMemberSortCondition", "\u041F\u043E\u043C\u0435\u0441\u0442\u0438\u0442\u044C {TV} {BEFORE} {VCR}" },
                        
                        { "moveType0", "\u043F\u0435\u0440\u0432." },
                        { "moveType1", "\u043F\u043E\u0441\u043B\u0435\u0434\u043D." },
                        { "moveType2", "\u0434\u043E" },
                        { "moveType3", "\u043F\u043E\u0441\u043B\u0435" },

                        { "memberSortEditDlgTitle", "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043F\u0435\u0440\u0435\u043C\u0435\u0449\u0435\u043D\u0438\u0435" },
                        { "TV", "\u041A\u043E&\u043C\u043F\u043E\u043D\u0435\u043D\u0442:" },
                        { "BEFORE", "&\u041F\u043E\u0437\u0438\u0446\u0438\u044F:" },
                        { "VCR", "\u041A\u043E\u043C\u043F\u043E\u043D&\u0435\u043D\u0442:" },
                        { "Select members", "\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B" },
                        { "introMemberSortDlg", "\u0421\u043E\u0440\u0442\u0438\u0440\u0443\u0435\u0442 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B "
                                                + "\u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F, \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u044F "
                                                + "\u043F\u0435\u0440\u0435\u043C\u0435\u0449\u0435\u043D\u0438\u044F \u043E\u0434\u043D\u0438\u0445 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432 "
                                                + "\u043E\u0442\u043D\u043E\u0441\u0438\u0442\u0435\u043B\u044C\u043D\u043E \u0434\u0440\u0443\u0433\u0438\u0445."
                         },

                        { "CONFIRM_REPLACE_HIERARCHY", 
                          "\u0414\u043B\u044F \u043A\u0430\u0436\u0434\u043E\u0433\u043E \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u0430 \u0442\u043E\u043B\u044C\u043A\u043E "
                          + "\u043E\u0434\u043D\u0430 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u044F. \u0417\u0430\u043C\u0435\u043D\u0438\u0442\u044C \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u044E {0} "
                          + "\u043D\u0430 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u044E {1}?"
                        },
                        
                        { "CONFIRM_SWITCH_HIERARCHY",
                           "\u041D\u0435\u043A\u043E\u0442\u043E\u0440\u044B\u0435 \u0448\u0430\u0433\u0438 \u0437\u0430\u043F\u0440\u043E\u0441\u0430 \u043D\u0435\u0441\u043E\u0432\u043C\u0435\u0441\u0442\u0438\u043C\u044B \u0441 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0439 "
                           + "\u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0435\u0439. \u042D\u0442\u0438 \u0448\u0430\u0433\u0438 \u0431\u0443\u0434\u0443\u0442 \u043E\u0442\u043A\u043B\u044E\u0447\u0435\u043D\u044B. \u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u044E "
                           + "\u043D\u0435\u0441\u043C\u043E\u0442\u0440\u044F \u043D\u0430 \u044D\u0442\u043E?"
                         },
                        
                        { "ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY",
                          "\u0412\u044B\u0447\u0438\u0441\u043B\u0435\u043D\u0438\u0435 {0} \u043D\u0435 \u043C\u043E\u0436\u0435\u0442 "
                          + "\u0431\u044B\u0442\u044C \u0434\u043E\u0431\u0430\u0432\u043B\u0435\u043D\u043E \u0432 \u0434\u0430\u043D\u043D\u044B\u0439 \u0437\u0430\u043F\u0440\u043E\u0441, "
                          + "\u0442.\u043A. \u043E\u043D\u043E \u043D\u0435\u0441\u043E\u0432\u043C\u0435\u0441\u0442\u0438\u043C\u043E \u0441 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0439 "
                          + "\u0438\u0435\u0440\u0430\u0440\u0445\u0438\u0435\u0439 {1}."
                        },

                        { "ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY",
                          "\u0418\u0435\u0440\u0430\u0440\u0445\u0438\u044F {0} \u043D\u0435 \u043C\u043E\u0436\u0435\u0442 "
                          + "\u0431\u044B\u0442\u044C \u0434\u043E\u0431\u0430\u0432\u043B\u0435\u043D\u043E \u0432 \u0434\u0430\u043D\u043D\u044B\u0439 \u0437\u0430\u043F\u0440\u043E\u0441, "
                          + "\u0442.\u043A. \u043E\u043D\u043E \u043D\u0435\u0441\u043E\u0432\u043C\u0435\u0441\u0442\u0438\u043C\u043E \u0441 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u043C\u0438 "
                          + "\u0432\u044B\u0447\u0438\u0441\u043B\u0435\u043D\u0438\u044F\u043C\u0438."
                        },

                        { "ERROR_MULTIPLE_HIERARCHIES",
                          "\u0414\u043B\u044F \u043A\u0430\u0436\u0434\u043E\u0433\u043E \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F \u043C\u043E\u0436\u043D\u043E \u0432\u044B\u0431\u0440\u0430\u0442\u044C \u0442\u043E\u043B\u044C\u043A\u043E \u043E\u0434\u043D\u0443 \u0438\u0435\u0440\u0430\u0440\u0445\u0438\u044E."
                        },

                        { "saveFavoriteDlgTitle", "\u0421\u043E\u0445\u0440\u0430\u043D\u0438\u0442\u044C \u0438\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435 \u043A\u0430\u043A" },
                        { "New Favorite", "\u041D\u043E\u0432\u0430\u044F \u0438\u0437\u0431\u0440\u0430\u043D\u043D\u0430\u044F \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u0430" },
                        { "Options:", "\u041F\u0430\u0440\u0430\u043C\u0435\u0442\u0440\u044B:" },
                        { "Save steps", "&\u0421\u043E\u0445\u0440\u0430\u043D\u0438\u0442\u044C \u0448\u0430\u0433\u0438" },
                        { "Save steps 2", "\u0421\u043E\u0445\u0440&\u0430\u043D\u0438\u0442\u044C \u0448\u0430\u0433\u0438" },

                        { "Save members", "\u0421\u043E\u0445\u0440\u0430\u043D\u0438\u0442\u044C \u043A\u043E&\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B" },
                        { "Edit Favorite", "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0438\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435 - {0}" },

                        { "WelcomePanelHeader", "\u042D\u0442\u043E\u0442 \u043C\u0430\u0441\u0442\u0435\u0440 \u043F\u043E\u0437\u0432\u043E\u043B\u044F\u0435\u0442 \u0437\u0430\u0434\u0430\u0442\u044C \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0435 \u0438 \u043C\u0430\u043A\u0435\u0442 "
                                 + "\u043F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u044F \u043F\u0443\u0442\u0435\u043C \u0432\u044B\u043F\u043E\u043B\u043D\u0435\u043D\u0438\u044F \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0438\u0445 \u0448\u0430\u0433\u043E\u0432."
                        },
                        { "WelcomePanelFirstRow", "1. \u0412\u044B\u0431\u043E\u0440 \u0432\u044B\u0431\u043E\u0440\u043E\u043A \u0438 \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u0439 \u0434\u043B\u044F "
                                + "\u0432\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u044F \u0432 \u043F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u0435."
                        },
                        { "WelcomePanelSecondRow", "2. \u0412\u044B\u0431\u043E\u0440 \u043C\u0430\u043A\u0435\u0442\u0430, \u0441\u043E\u0433\u043B\u0430\u0441\u043D\u043E "
                                + "\u043A\u043E\u0442\u043E\u0440\u043E\u043C\u0443 \u0434\u0430\u043D\u043D\u044B\u0435 \u0438 \u043F\u043E\u0434\u043F\u0438\u0441\u0438 \u043E\u0440\u0433\u0430\u043D\u0438\u0437\u043E\u0432\u0430\u043D\u044B "
                                + "\u0432 \u043F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u0438."
                        },
                        { "WelcomePanelThirdRow", "3. \u0414\u043B\u044F \u043A\u0430\u0436\u0434\u043E\u0433\u043E \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F "
                                + "\u0432\u044B\u0431\u0440\u0430\u0442\u044C \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F "
                                + "\u0434\u043B\u044F \u0438\u0445 \u0432\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u044F \u0432 \u043F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u0435 "
                                + "\u043F\u0443\u0442\u0435\u043C \u0437\u0430\u0434\u0430\u043D\u0438\u044F \u0438\u043C\u0435\u043D \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432, "
                                + "\u0443\u0441\u043B\u043E\u0432\u0438\u0439 \u043F\u043E\u0438\u0441\u043A\u0430 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432 \u0438\u043B\u0438 '\u0438\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0433\u043E' "
                                + "\u043D\u0430\u0431\u043E\u0440\u0430 \u043A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u043E\u0432."
                        }
    };

    /**
     * ListResourceBundle calls this when it needs its lookup table and reads every row into it.
     * Each row must therefore be a two-element array whose first element is a String key, or the
     * lookup table cannot be built.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every call hands back the same
        // object and nothing is rebuilt. Whatever rows the array holds when the library reads it
        // are what the bundle will serve.
        return resources;
    }
}
