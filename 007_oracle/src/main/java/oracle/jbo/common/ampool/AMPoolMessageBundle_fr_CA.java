/*
 * Supplies Canadian French wording for the application module pool as key and text rows returned
 * through getContents. Its rows repeat the French bundle's keys in the same order, with error
 * texts under 30000 to 30016, counter labels under 30100 to 30123 and statistic group titles under
 * 31024 to 31030. Any key added to or changed in one of the two French tables has to be mirrored
 * here to keep them matched.
 */
package oracle.jbo.common.ampool;

/**
 * This class contains a list of strings forming Canadian French language
 * messages for that part of the AM pool system contained in package
 * oracle.jbo.common.ampool.
 */

public class AMPoolMessageBundle_fr_CA extends AMPoolMessageBundle
{
  /**
   * Hands out the single static table on every call, with no copy made. All instances therefore
   * serve identical rows, and the table's contents are the whole of what this class answers for.
   */
  public Object[][] getContents()
  {
    // Class initialization fills the static field before the first instance can be created, so the
    // later position of its declaration cannot cause a null result here.
    return sMessageStrings;
  }
  
  /**
   * Each row is a two-item pair of key string and message text; a repeated key or a row of another
   * length would break that pairing. Where a text includes numbered placeholders such as {0}, {1}
   * and {2}, its apostrophes are doubled because MessageFormat treats a single one as the start of
   * quoted text. Rows without placeholders, such as the statistic labels, use plain single
   * apostrophes. Accented characters appear literally, so this file relies on being read with the
   * right source encoding.
   */
  private static final Object[][] sMessageStrings =
  {
    {"30000", "Le pool de modules d''application {0} a déjà été créé."},
    {"30001", "Le cookie {0} n''est pas valide."},
    {"30002", "La signature de pool du cookie n'est pas valide."},
    {"30003", "Le pool d''applications {0} n''a pas réussi à extraire (check out) une instance de module d''application."},
    {"30004", "Un module d''application qui n''a pas été extrait (check out) a été réinséré (check in) dans le pool d''applications {0}."},
    {"30005", "Une opération de pool a été demandée pour une instance de module d'application qui n'a pas été créée par ce pool."},
    {"30006", "Le cookie pour la session {0} et l''application {1} n''est pas un descripteur valide pour le pool d''applications {2}. Le cookie ne peut pas être utilisé pour accéder à cette instance de pool."},
    {"30007", "Le thread {0} a tenté de libérer un verrou de cookie de session dont il n''était pas détenteur."},
    {"30008", "Le thread {0} a dépassé le délai imparti alors qu''il attendait d''acquérir un verrou de cookie de session."},
    {"30009", "Un thread a tenté de définir un module d'application pouvant être en cours d'utilisation en tant que module disponible. La disponibilité d'un module d'application ne peut pas être modifiée de l'extérieur du pool  une fois que ce module a déjà été rendu disponible."},
    {"30010", "Le cookie pour la session {0} et l''application {1} ne peut pas être répliqué avec une instance de cookie active."},
    {"30011", "Un ID d''application, un ID de session ou une référence de pool d''applications Null ({0}, {1}, {2}) a été indiqué pour le cookie de session au cours de sa construction. Le cookie n''a pas pu être construit."},
    {"30012", "Un cookie pour la session {0} et l''application {1} a déjà été inscrit auprès du pool d''applications {2}. Le cookie doit d''abord être enlevé."},
    {"30013", "L''environnement du cookie pour la session {0} et l''application {1} ne peut pas être réinitialisé une fois que le cookie est actif."},
    {"30014", "Le cookie pour la session {0} et l''application {1} ne peut pas être enlevé du pool d''applications tant qu''un module d''application en est extrait (check out)."},
    {"30015", "Le cookie pour la session {0} et l''application {1} ne peut pas être sérialisé pendant qu''il est en cours d''utilisation."},
    {"30016", "Le thread de demande pour la session {0} et l''application {1} a dépassé le délai imparti alors qu''il attendait un module d''application disponible dans le pool {2}."},
    {"30100", "Nombre de créations de module d'application"},
    {"30101", "Nombre de suppressions de module d'application"},
    {"30102", "Nombre d'activations du statut transactionnel"},
    {"30103", "Nombre de passivations du statut transactionnel"},
    {"30104", "Nombre d'extractions (check out) du pool d'applications"},
    {"30105", "Nombre de réinsertions (check in) dans le pool d'applications"},
    {"30106", "Nombre de modules d'application référencés qui ont été réutilisés"},
    {"30107", "Nombre de modules d'application référencés qui ont été recyclés"},
    {"30108", "Nombre de modules d'application non référencés qui ont été recyclés"},
    {"30109", "Nombre total de modules d'application dans le pool"},
    {"30110", "Nombre maximal de modules d'application dans le pool"},
    {"30111", "Nombre moyen de modules d'application dans le pool"},
    {"30112", "Nombre total de modules d'application disponibles dans le pool"},
    {"30113", "Nombre moyen de modules d'application disponibles dans le pool"},
    {"30114", "Nombre moyen de modules d'application non disponibles dans le pool"},
    {"30115", "Nombre total de modules d'application référencés dans le pool"},
    {"30116", "Nombre d''instances référencées non utilisées pendant plus de {0} minutes"},
    {"30117", "Nombre d''instances référencées utilisées au cours des {0} dernières minutes"},
    {"30118", "Nombre d''instances non utilisées pendant plus de {0} minutes"},
    {"30119", "Nombre d''instances utilisées au cours des {0} dernières minutes"},
    {"30120", "Nombre de sessions inscrites auprès du pool"},
    {"30121", "Nombre moyen de sessions faisant référence au statut transactionnel"},
    {"30122", "Nombre de sessions inactives pendant plus de {0} minutes"},
    {"30123", "Nombre de sessions actives au cours des {0} dernières minutes"},
  	{"31024", "Statistiques sur la durée de vie des modules d'application"},
    {"31025", "Statistiques de gestion de statuts"},
    {"31026", "Statistiques d'utilisation de pool d'applications"},
    {"31027", "Statistiques de module d'application"},
    {"31028", "Statistiques sur l'âge des modules d'application"},
    {"31029", "Statistiques de session"},
    {"31030", "Statistiques sur l'âge des sessions"}
  };
}
