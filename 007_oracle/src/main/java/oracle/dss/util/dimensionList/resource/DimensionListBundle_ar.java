/*
 * Gives Arabic text for the same 24 keys as the base DimensionListBundle, and
 * ResourceBundle.getBundle picks it for Arabic locales by the _ar suffix. Leading and trailing
 * spaces follow the base values. fontName holds an Arabic word instead of Dialog.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_ar extends ListResourceBundle {
/**
 * Returns the mapping between a resource key (String) and its corresponding
 * hardcoded resource value.
 */
	static final Object[][] resources =
    {
		{ "itemsNbr", "عدد الأعضاء" },
		{ "items", " أعضاء" },
		{ "item", " عضو" },
		{ "of", " لـ " },
		{ "collapseAllTip", "طي الكل" },
		{ "expandAllTip", "توسيع الكل" },
		{ "findTip", "بحث" },
		{ "findDlgTitle", "البحث عن الأعضاء" },
		{ "lblFind", "الن&ص: " },
		{ "txtMatchCase", "&مطابقة الحالة" },
		{ "txtSearchDescendants", "البحث في الأعضاء المنحدرة" },
		{ "btnClose", "إ&غلاق" },
		{ "btnNext", "بح&ث عن التالي" },
		{ "btnHelp", "الت&عليمات" },
		{ "lblFindMembersThat", "البحث عن الأع&ضاء اللذين: " },
		{ "findmemContain", "تحتوي" },
		{ "findmemExactlyMatch", "مطابق تمامًا" },
		{ "findmemStartWith", "تبدأ بـ" },
		{ "findmemEndWith", "تنتهي بـ" },
		{ "foundText", " وجد" },
		{ "notFoundText", " غير موجود" },
		{ "fontName", "حوار" },
		{ "selectMember", "اختيار عضو" },
		{ "selectMembers", "اختيار أعضاء" }
    };

/**
 * Returns the resources.
 */
	public Object[][] getContents() {
		// Hands back the shared static array, which the bundle reads into its lookup once, the
		// first time a key is asked for.
		return resources;
	}
}
