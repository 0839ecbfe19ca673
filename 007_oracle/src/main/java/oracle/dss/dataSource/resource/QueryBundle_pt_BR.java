/*
 * Supplies Brazilian Portuguese text for the query and OLAP error messages, keyed by the same
 * English strings as the other locale bundles. ResourceBundle.getBundle picks this class for the
 * pt_BR locale, and ListResourceBundle builds its key-to-text table from getContents. Each value
 * keeps the shared BIB code so that messages can be matched across languages. The {0} markers
 * follow java.text.MessageFormat placeholder syntax.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves this class for the pt_BR locale ahead of QueryBundle_pt. Since
 * every key is defined here, Brazilian users never see the European Portuguese wording for these
 * messages.
 */
public class QueryBundle_pt_BR  extends ListResourceBundle
{

  /**
   * The keys must stay identical to those in the other locale bundles, character for character,
   * including trailing spaces such as the one in "submit failed: ". Two rows share the key "Could
   * not commit OLAPI transaction" (BIB-9522 and BIB-9528). Only one of these survives in the
   * lookup map built from this array.
   */
  static final Object[][] resources = {
    {"Could not invoke evaluator" , "BIB-9505 Não foi possível chamar o avaliador: {0}."},
    {"MetadataManager not set" , "BIB-9506 MetadataManager não está definido."},
    {"No dimension source found for " , "BIB-9507 Nenhuma origem de dimensão foi encontrada para {0}."},
    {"OLAP service could not read cursor" , "BIB-9508 O serviço OLAP não conseguiu ler o cursor."},
    {"OLAP service did not create cursor" , "BIB-9509 O serviço OLAP não criou o cursor."},
    {"OLAP source definition is not valid" , "BIB-9510 A definição da origem OLAP não é válida."},
    {"Illegal pivot operation" , "BIB-9511 Operação de pivot inválida."},
    {"Illegal swap operation" , "BIB-9512 Operação de troca inválida."},
    {"Illegal swapEdges operation" , "BIB-9513 Operação de troca de bordas inválida."},
    {"Invalid dimension in findSelection" , "BIB-9514 Dimensão inválida em findSelection."},
    {"No query defined" , "BIB-9515 Nenhuma consulta definida."},
    {"Invalid measure specified" , "BIB-9516 Medidas inválidas especificadas: {0}."},
    {"Could not undo: can't go back to null query" , "BIB-9517 Não é possível desfazer: não é possível retornar à consulta nula."},
    {"Could not set state: can't go back to null query" , "BIB-9518 Não é possível definir o estado: não é possível retornar à consulta nula."},
    {"Could not redo: can't go back to null query" , "BIB-9519 Não é possível refazer: não é possível retornar à consulta nula."},
    {"Invalid saved DataSource state" , "BIB-9520 O estado DataSource salvo é inválido."},
    {"Could not initialize OLAPI's CORBA orb transaction service" , "BIB-9521 Não foi possível inicializar o serviço de transação do Object Request Broker CORBA no serviço OLAP."},
    {"Could not commit OLAPI transaction" , "BIB-9522 Não foi possível fazer commit da transação OLAP."},
    {"Could not find property" , "BIB-9523 Não foi possível localizar a propriedade."},
    {"No measures found in database" , "BIB-9524 Nenhuma medida foi encontrada no banco de dados."},
    {"submit failed: " , "BIB-9525 Falha na submissão: {0}."},
    {"commit failed: " , "BIB-9526 Falha no commit: {0}."},
    {"Could not prepare OLAPI transaction" , "BIB-9527 Não foi possível preparar a transação OLAP."},
    {"Could not commit OLAPI transaction" , "BIB-9528 Não foi possível fazer commit da transação OLAP."},
    {"The OLAPI transaction is inactive" , "BIB-9529 A transação OLAP está inativa."},
    {"The OLAPI transaction was not prepared" , "BIB-9530 A transação OLAP não foi preparada."},
    {"Invalid hierarchy specified" , "BIB-9531 A hierarquia especificada é inválida: {0}."},
    {"Invalid dimension specified" , "BIB-9532 A dimensão especificada é inválida: {0}."},
    {"Invalid level specified" , "BIB-9533 O nível especificado é inválido: {0}."},
    {"Invalid member specified" , "BIB-9534 O membro especificado é inválido: {0}."},
    {"Invalid metadata specified" , "BIB-9535 Os metadados especificados são inválidos."},
    {"Illegal layout" , "BIB-9536 O layout especificado é inválido"},
    {"MetadataManager could not load persistable object" , "BIB-9537 O MetadataManager não conseguiu carregar o objeto persistente"}
  };

  /**
   *Overrides ListResourceBundle
   */
  protected Object[][] getContents() {
    // The same static array is handed back on every call. ListResourceBundle loads it lazily into
    // its own table the first time a key is requested from this bundle.
    return resources;
  }
}
