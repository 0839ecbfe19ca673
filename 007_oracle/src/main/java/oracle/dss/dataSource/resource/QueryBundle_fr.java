/*
 * Provides the French wording of the query and OLAP error messages for the data-source layer. A
 * single static table of {English key, French text} rows holds all the messages, and getContents
 * passes it to ListResourceBundle, which turns it into a hash lookup on first use. Callers obtain
 * this bundle through ResourceBundle.getBundle with a French locale, matched by the _fr suffix.
 * They then fetch a message by its exact English key, and the returned text starts with the same
 * BIB-95xx code used in every locale.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Created by ResourceBundle.getBundle through reflection, so it must remain public and keep a
 * no-argument constructor.
 */
public class QueryBundle_fr extends ListResourceBundle
{
   static final Object[][] resources =
   {
      {"Could not invoke evaluator", "BIB-9505 Impossible d''appeler l''\u00e9valuateur : {0}."},
      {"MetadataManager not set", "BIB-9506 MetadataManager non d\u00e9fini."},
      {"No dimension source found for ", "BIB-9507 Aucune source de dimension trouv\u00e9e pour {0}."},
      {"OLAP service could not read cursor", "BIB-9508 Le service OLAP ne peut pas lire le curseur."},
      {"OLAP service did not create cursor","BIB-9509 Le service OLAP n\'a pas cr\u00e9\u00e9 le curseur."},
      {"OLAP source definition is not valid", "BIB-9510 La d\u00e9finition de la source OLAP n\'est pas valide."},
      {"Illegal pivot operation", "BIB-9511 Op\u00e9ration de permutation non autoris\u00e9e."},
      {"Illegal swap operation", "BIB-9512 Op\u00e9ration de permutation non autoris\u00e9e."},
      {"Illegal swapEdges operation", "BIB-9513 Op\u00e9ration de permutation des axes non autoris\u00e9e."},
      {"Invalid dimension in findSelection", "BIB-9514 Dimension non valide dans findSelection."},
      {"No query defined", "BIB-9515 Aucune interrogation d\u00e9finie."},
      {"Invalid measure specified", "BIB-9516 Indicateurs indiqu\u00e9s non valides : {0}."},
      {"Could not undo: can't go back to null query", "BIB-9517 Annulation impossible : impossible de revenir \u00e0 une interrogation NULL."},
      {"Could not set state: can't go back to null query", "BIB-9518 Impossible de d\u00e9finir le statut : impossible de revenir \u00e0 une interrogation NULL."},
      {"Could not redo: can't go back to null query", "BIB-9519 Impossible de r\u00e9tablir : impossible de revenir \u00e0 une interrogation NULL."},
      {"Invalid saved DataSource state", "BIB-9520 Statut de DataSource enregistr\u00e9 non valide."},
      {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Impossible d'initialiser le service de transaction de l'ORB (Object Request Broker) CORBA dans le service OLAP."},
      {"Could not commit OLAPI transaction", "BIB-9522 Validation de la transaction CORBA impossible."},
      {"Could not find property", "BIB-9523 Propri\u00e9t\u00e9 introuvable."},
      {"No measures found in database", "BIB-9524 Aucun indicateur trouv\u00e9 dans la base de donn\u00e9es."},
      {"submit failed: ", "BIB-9525 Echec de la soumission : {0}."},
      {"commit failed: ", "BIB-9526 Echec de la validation (commit) : {0}."},
      {"Could not prepare OLAPI transaction", "BIB-9527 Impossible de pr\u00e9parer la transaction OLAP."},
      {"Could not commit OLAPI transaction", "BIB-9528 Impossible de valider la transaction OLAP."},
      {"The OLAPI transaction is inactive", "BIB-9529 La transaction OLAP n\'est pas active."},
      {"The OLAPI transaction was not prepared", "BIB-9530 La transaction OLAP n\'a pas \u00e9t\u00e9 pr\u00e9par\u00e9e."},
      {"Invalid hierarchy specified", "BIB-9531 Hi\u00e9rarchie indiqu\u00e9e non valide : {0}."},
      {"Invalid dimension specified", "BIB-9532 Dimension indiqu\u00e9e non valide : {0}."},
      {"Invalid level specified", "BIB-9533 Niveau indiqu\u00e9 non valide : {0}."},
      {"Invalid member specified", "BIB-9534 Membre indiqu\u00e9 non valide : {0}."},
      {"Invalid metadata specified", "BIB-9535 M\u00e9tadonn\u00e9es indiqu\u00e9es non valides."},
      {"Illegal layout", "BIB-9536 Pr\u00e9sentation indiqu\u00e9e non valide."},
      {"MetadataManager could not load persistable object", "BIB-9537 MetadataManager n'a pas pu ouvrir l'objet persistant (Persistable)"}
   };

   /**
    *   Overrides method defined in the ListResourceBundle class.
    *
    *   @return  an array of Object[key,value] pairs.
    */
   protected Object[][] getContents()
   {
       // Hands back the same static array on every call. ListResourceBundle calls this once,
       // lazily, and caches the result, so the rows should be complete before the first lookup.
       return resources;
   }
}
