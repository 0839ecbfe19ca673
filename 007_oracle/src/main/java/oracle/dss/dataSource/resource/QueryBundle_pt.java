/*
 * Supplies European Portuguese text for the query and OLAP error messages through the standard
 * ResourceBundle mechanism. ListResourceBundle calls getContents and turns the key/value pairs
 * into a lookup table. getString then maps an English message key to its localized text. Each
 * value begins with a BIB code. Some values carry a {0} placeholder, in the
 * java.text.MessageFormat style, where an argument such as a name or a failure detail is inserted.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * The _pt suffix makes ResourceBundle.getBundle choose this class for the Portuguese language. A
 * pt_BR lookup searches the pt_BR bundle first and falls back to this one only for keys that
 * bundle lacks.
 */
public class QueryBundle_pt  extends ListResourceBundle
{

  /**
   * Each row is a {key, value} pair, and a key matches only if it is exactly equal, including the
   * trailing space in "No dimension source found for " and "submit failed: ". The key "Could not
   * commit OLAPI transaction" appears twice, once with BIB-9522 and once with BIB-9528. Because
   * the pairs become a map, a lookup can return only one of those two texts.
   */
  static final Object[][] resources = {
    {"Could not invoke evaluator" , "BIB-9505 Não foi possível invocar o avaliador: {0}."},
    {"MetadataManager not set" , "BIB-9506 MetadataManager não foi definido."},
    {"No dimension source found for " , "BIB-9507 Não foi encontrada a origem da dimensão de {0}."},
    {"OLAP service could not read cursor" , "BIB-9508 Não foi possível ao serviço de OLAP ler o cursor."},
    {"OLAP service did not create cursor" , "BIB-9509 O serviço de OLAP não criou o cursor."},
    {"OLAP source definition is not valid" , "BIB-9510 A definição da origem de OLAP não é válida."},
    {"Illegal pivot operation" , "BIB-9511 Operação de rotação ilegal."},
    {"Illegal swap operation" , "BIB-9512 Operação de troca ilegal."},
    {"Illegal swapEdges operation" , "BIB-9513 Operação de troca de extremidades ilegal."},
    {"Invalid dimension in findSelection" , "BIB-9514 Dimensão inválida em findSelection."},
    {"No query defined" , "BIB-9515 Não foi definida nenhuma consulta."},
    {"Invalid measure specified" , "BIB-9516 Foram especificadas medidas inválidas: {0}."},
    {"Could not undo: can't go back to null query" , "BIB-9517 Não é possível desfazer: não é possível regressar à consulta nula."},
    {"Could not set state: can't go back to null query" , "BIB-9518 Não é possível definir o estado: não é possível regressar à consulta nula."},
    {"Could not redo: can't go back to null query" , "BIB-9519 Não é possível refazer: não é possível regressar à consulta nula."},
    {"Invalid saved DataSource state" , "BIB-9520 O estado de DataSource gravado é inválido."},
    {"Could not initialize OLAPI's CORBA orb transaction service" , "BIB-9521 Não foi possível inicializar o serviço de transacções do Object Request Broker de CORBA no serviço de OLAP."},
    {"Could not commit OLAPI transaction" , "BIB-9522 Não foi possível confirmar a transacção de OLAP."},
    {"Could not find property" , "BIB-9523 Não foi possível encontrar a propriedade."},
    {"No measures found in database" , "BIB-9524 Não foram encontradas medidas na base de dados."},
    {"submit failed: " , "BIB-9525 Falha na apresentação: {0}."},
    {"commit failed: " , "BIB-9526 Falha na confirmação: {0}."},
    {"Could not prepare OLAPI transaction" , "BIB-9527 Não foi possível preparar a transacção de OLAP."},
    {"Could not commit OLAPI transaction" , "BIB-9528 Não foi possível confirmar a transacção de OLAP."},
    {"The OLAPI transaction is inactive" , "BIB-9529 A transacção de OLAP está inactiva."},
    {"The OLAPI transaction was not prepared" , "BIB-9530 A transacção de OLAP não foi preparada."},
    {"Invalid hierarchy specified" , "BIB-9531 Foi especificada a hierarquia inválida: {0}."},
    {"Invalid dimension specified" , "BIB-9532 Foi especificada a dimensão inválida: {0}."},
    {"Invalid level specified" , "BIB-9533 Foi especificado o nível inválido: {0}."},
    {"Invalid member specified" , "BIB-9534 Foi especificado o membro inválido: {0}."},
    {"Invalid metadata specified" , "BIB-9535 Foram especificados metadados inválidos."},
    {"Illegal layout" , "BIB-9536 Foi especificada uma disposição ilegal"},
    {"MetadataManager could not load persistable object" , "BIB-9537 Não foi possível ao MetadataManager carregar o objecto Persistable"}
  };

  /**
   *Overrides ListResourceBundle
   */
  protected Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, when
    // it first builds its lookup table, so later changes to the rows do not reach getString on
    // that bundle instance.
    return resources;
  }
}
