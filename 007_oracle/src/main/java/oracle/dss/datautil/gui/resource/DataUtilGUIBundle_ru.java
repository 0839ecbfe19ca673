/*
 * Supplies Russian display strings for the data-utility GUI as a key-value table that
 * java.util.ResourceBundle can pick by locale. The static resources array holds every pair.
 * getContents hands that array to ListResourceBundle, which builds its lookup map from it when a
 * key is first requested. Callers then read each text by key through getString.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _ru suffix for a Russian locale, so renaming it
 * breaks that match. Any key not listed here is resolved from the parent bundle in the locale
 * chain.
 */
public class DataUtilGUIBundle_ru extends ListResourceBundle {

  /**
   * The contents of this resource bundle.
   */
  static final Object[][] resources = {
    {"moreItem", "Подробнее..."},
    {"qualifyItem", "Уточнить..."},
    {"OK", "OK"},
    {"Apply", "Применить"},
    {"Cancel", "Отмена"},
    {"Help", "&Справка"},
    {"Close", "Закрыть"},
    {"Next", "Далее"},
    {"Back", "Назад"},
    {"Finish", "Готово"},
    {"Rename", "Переименовать..."},
    {"Edit", "Редактировать..."},
    {"Move", "Переместить..."},
    {"Copy", "Копировать..."},
    {"Delete", "Удалить"},
    {"Close", "Закрыть"},
    {"Yes", "Да"},
    {"No", "Нет"},
    {"Sort", "Со&ртировать"},
    {"Save", "&Сохранить"},
    {"Move Up", "Переместить вверх"},
    {"Move Down", "Переместить вниз"},
    {"TooltipAdd", "Добавить выбранные элементы"},
    {"TooltipAddAll", "Добавить все элементы"},
    {"TooltipRemove", "Удалить выбранные элементы"},
    {"TooltipRemoveAll", "Удалить все элементы"},
    {"Available", "Дост&упно:"},
    {"Selected", "Вы&брано:"},
    {"aggregateMethodAverage", "Среднее"},
    {"aggregateMethodCount", "Количество"},
    {"aggregateMethodMaximum", "Максимум"},
    {"aggregateMethodMinimum", "Минимум"},
    {"aggregateMethodPercentTotal", "Процент от итога"},
    {"aggregateMethodSum", "Сумма"},
    {
      "aggregateDefault",
      "Использовать для выборок метод агрегирования по умолчанию"
    },
    {"aggregateMethod", "Выполнить агрегирование в:"},
    {"aggregateItems", "Сложение и вычитание элементов"},
    {
      "AggregateDialogItems",
      "Выберите элементы для включения в агрегат:"
    },
    {
      "AggregateDialogRule",
      "Укажите, как эти элементы должны агрегироваться:"
    },
    {"WELCOMEDONTSHOW", "Не отобра&жать эту страницу в дальнейшем"},
    {"qdrDimensionColumn", "Измерение"},
    {"qdrMemberColumn", "Компонент"},
    {"qdrEachMember", "Кажд. {0}"},
    {"builderStepTitle", "{0}, шаг {1} из {2}: {3}"},
    {"builderStepNonTotalTitle", "{0}, шаг {1}: {2}"},
    {"builderNonStepTitle", "{0}: {1}"},
    {"selectMeasure", "Выбрать выборку"},
    {"expand", "Развернуть все элементы дерева"},
    {"collapse", "Свернуть все элементы дерева"},
    {"find", "Поиск элемента в дереве"}
  };

  /**
   * Return the resources object for this resource bundle.
   *
   * @return the name-value pairs
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. The key Close appears twice with the
    // same text, so the lookup gives that text whichever entry it keeps. Values come back
    // unformatted: builderStepTitle keeps {0} to {3} for the caller to fill, which takes four
    // arguments.
    return resources;
  }
}
