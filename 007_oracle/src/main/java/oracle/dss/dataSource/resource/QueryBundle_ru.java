/*
 * Supplies Russian text for the query layer's error messages as a java.util.ListResourceBundle.
 * The static table pairs each English message key with a Russian message that starts with a
 * BIB-95xx code. getContents passes that table to ResourceBundle, which builds its key lookup from
 * it on first use. A key absent here is resolved through the parent bundle that ResourceBundle
 * loading sets, if there is one.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Russian locale by its _ru suffix on the base
 * name oracle.dss.dataSource.resource.QueryBundle. The implicit public no-argument constructor is
 * what lets it be instantiated reflectively.
 */
public class QueryBundle_ru extends ListResourceBundle
{
  /**
   * Each row is {key, message}, and a lookup must match the key exactly, including a trailing
   * space or colon as in "No dimension source found for " and "submit failed: ". A {0} is a
   * MessageFormat-style positional slot: formatting BIB-9532 with the argument "Geography" yields
   * "BIB-9532 Задано недопустимое измерение: Geography.". "Could not commit OLAPI transaction"
   * occurs twice, and ListResourceBundle puts rows into its map in array order, so the later
   * BIB-9528 text replaces BIB-9522 for that key.
   */
  static final Object resources[][] =
  {
    {  "Could not invoke evaluator",
                        "BIB-9505 Невозможно вызвать блок оценки: {0}."},
    {  "MetadataManager not set",
                        "BIB-9506 MetadataManager не установлен."},
    {  "No dimension source found for ",
                        "BIB-9507 Не найдено источника измерений для {0}."},
    {  "OLAP service could not read cursor",
                        "BIB-9508 Служба OLAP не может считать курсор."},
    {  "OLAP service did not create cursor",
                        "BIB-9509 Служба OLAP не создала курсор."},
    {  "OLAP source definition is not valid",
                        "BIB-9510 Исходное определение OLAP недействительно."},
    {  "Illegal pivot operation",
                        "BIB-9511 Недопустимая операция среза."},
    {  "Illegal swap operation",
                        "BIB-9512 Недопустимая операция перестановки."},
    {  "Illegal swapEdges operation",
                        "BIB-9513 Недопустимая операция перестановки граней."},
    {  "Invalid dimension in findSelection",
                        "BIB-9514 Недопустимое измерение в findSelection."},
    {  "No query defined",
                        "BIB-9515 Очередь не определена."},
    {  "Invalid measure specified",
                        "BIB-9516 Задана недопустимая выборка: {0}."},
    {  "Could not undo: can't go back to null query",
                        "BIB-9517 Отмена операции невозможна: невозможно вернуться к неопределенной очереди."},
    {  "Could not set state: can't go back to null query",
                        "BIB-9518 Невозможно задать состояние: невозможно вернуться к неопределенной очереди."},
    {  "Could not redo: can't go back to null query",
                        "BIB-9519 Повтор операции невозможен: невозможно вернуться к неопределенной очереди."},
    {  "Invalid saved DataSource state",
                        "BIB-9520 Недопустимое сохраненное состояние DataSource."},
    {  "Could not initialize OLAPI's CORBA orb transaction service",
                        "BIB-9521 Невозможно инициализировать службу транзакций CORBA Object Request Broker в службе OLAP."},
    {  "Could not commit OLAPI transaction",
                        "BIB-9522 Невозможно фиксировать транзакцию OLAP."},
    {  "Could not find property",
                        "BIB-9523 Невозможно найти свойство."},
    {  "No measures found in database",
                        "BIB-9524 В базе данных не найдены выборки."},
    { "submit failed: ",
                        "BIB-9525 Сбой передачи на рассмотрение: {0}."},
    { "commit failed: ",
                        "BIB-9526 Сбой фиксации: {0}."},
    {  "Could not prepare OLAPI transaction",
                        "BIB-9527 Невозможно подготовить транзакцию OLAP."},
    {  "Could not commit OLAPI transaction",
                        "BIB-9528 Невозможно фиксировать транзакцию OLAP."},
    {  "The OLAPI transaction is inactive",
                        "BIB-9529 Транзакция OLAP не активна."},
    {  "The OLAPI transaction was not prepared",
                        "BIB-9530 Транзакция OLAP не была подготовлена."},
    {  "Invalid hierarchy specified",
                        "BIB-9531 Задана недопустимая иерархия: {0}."},
    {  "Invalid dimension specified",
                        "BIB-9532 Задано недопустимое измерение: {0}."},
    {  "Invalid level specified",
                        "BIB-9533 Задан недопустимый уровень: {0}."},
    {  "Invalid member specified",
                        "BIB-9534 Задан недопустимый участник: {0}."},
    {  "Invalid metadata specified",
                        "BIB-9535 Заданы недопустимые метаданные:"},
    {  "Illegal layout",
                        "BIB-9536 Задан недопустимый макет"},
    {  "MetadataManager could not load persistable object",
                        "BIB-9537 MetadataManager не может загрузить сохраняемый объект"}
  };
  /**
   * ListResourceBundle calls this when it first needs the lookup. It returns the one shared static
   * array rather than a copy, so every instance reads the same rows.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
