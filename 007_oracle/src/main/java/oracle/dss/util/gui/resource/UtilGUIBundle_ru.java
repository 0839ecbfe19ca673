/*
 * Holds the Russian translations for the same GUI message keys, packaged as a ListResourceBundle.
 * ResourceBundle.getBundle picks it for Russian locales through the _ru suffix, and lookups are
 * served from the static resources array handed out by getContents.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * UtilGUIBundle_ru is the translatable message resource bundle for Russian
 * language.
 * <p>
 */
public class UtilGUIBundle_ru extends ListResourceBundle {
  
  /**
  	 * Retrieves message ids and translated text.
  	 *
  	 * @return contents of resource bundle.
  	 */
  public Object[][] getContents() {
  	    // Hands out the single static array. ListResourceBundle copies its rows into a lookup map
  	    // once, on the first getObject or getString call, and later lookups use that map rather
  	    // than this array.
  	    return resources;
  }

  	/**
  	 * Rows pair a key with its Russian text. Keys must match the ones callers ask for exactly,
  	 * including case and spaces such as "Page items:". A key missing here is resolved through the
  	 * parent bundle chain, and values holding "{0}" are MessageFormat patterns that take one
  	 * argument.
  	 */
  	static final Object[][] resources = {
  		{"Insert", "Встав&ить"},
  		{"Insert-S", "В&ставить"},
  		{"Insert-R", "Вставит&ь"},
  		{"ellipses", "{0}..."},
  	  {"Orientation", "Ориентация"},
      {"Automatic", "Автоматически"},
      {"Show Page Items", "Отобра&жать элементы страницы"},
      {"Page items:", "Эл&ементы страницы:"},
      {"Move to", "Переместиться к {0}"},
      {"Move in", "Переместиться в {0}"},
      {"Swap with", "Поменять местами с"},
      {"Hide", "Скрыть"},
      {"Page", "Страница"},
      {"Before", "Перед {0}"},
      {"Last", "Последний"},
      {"crosstabLayoutDesc", "Для изменения расположения элементов в этой рабочей таблице выберите элемент и переместите его в требуемое положение."},
    	{"Row", "Строка"},
      {"Column", "Столбец"},
      {"Measures", "Размерности"},
      {"Hide Duplicate Rows", "Скрыть &одинаковые строки"},
      {"Show Details", "Отображать све&дения"},
      {"Hide Details", "Скрыть све&дения"},
      {"Help", "Спра&вка"},
      {"Save", "&Сохранить"},
      {"OK", "&OK"},
      {"An application error has occured", "Возникла ошибка приложения."},
      {"Exception chain", "Ц&епь исключений:"},
      {"Stack trace", "&Трассировка стека:"},
      {"BIException Dialog", "Диалог BIException"},
  	};
}
