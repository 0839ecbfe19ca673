/*
 * Spanish values for the UtilGUIBundle keys, which ResourceBundle.getBundle selects for "es"
 * locales such as es_ES or es_MX. It falls back to the English base class for any key not found
 * here.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.dss.util.gui
 * 
 * @hidden
 */
public class UtilGUIBundle_es extends ListResourceBundle
{
  /**
   * The public, argument-free constructor lets getBundle create the bundle by reflection.
   */
  public UtilGUIBundle_es()
  {
  }

  /**
   * Returns the shared static array; ListResourceBundle caches its contents on the first lookup.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * "OK" maps to "&Aceptar" rather than the English word. "{0}..." keeps the English form, so
   * formatting it with "Guardar" yields "Guardar...". The three Insert keys mark I, s and r.
   */
  static final Object[][] resources =
  {
    { "Insert", "&Insertar" },
    { "Insert-S", "In&sertar" },
    { "Insert-R", "Inse&rtar" },
    { "ellipses", "{0}..." },
    { "Orientation", "Orientación" },
    { "Automatic", "Automática" },
    { "Show Page Items", "Mostrar Elementos de &Página" },
    { "Page items:", "Elementos de Pág&ina:" },
    { "Move to", "Mover a {0}" }, 
    { "Move in", "Mover en {0}" },
    { "Swap with", "Intercambiar con" },
    { "Hide", "Ocultar" },
    { "Page", "Página" },
    { "Before", "Antes de {0}" },
    { "Last", "Último" },
    { "crosstabLayoutDesc", "Para cambiar el diseño de los elementos de la hoja de trabajo, haga clic y arrastre los elementos hasta la posición deseada." },
    { "Row", "Fila" },
    { "Column", "Columna" },
    { "Measures", "Medidas" },
    { "Hide Duplicate Rows", "Ocultar Filas &Duplicadas" },
    { "Show Details", "Mostrar &Detalles" },
    { "Hide Details", "Ocultar &Detalles" },
    { "Help", "&Ayuda" },
    { "Save", "&Guardar" },
    { "OK", "&Aceptar" },
    { "An application error has occured", "Se ha producido un error de aplicación" },
    { "Exception chain", "Cadena de &excepción:" },
    { "Stack trace", "Ras&treo de pila:" },
    { "BIException Dialog", "Recuadro de Diálogo Excepción de BI" }
  };
}
