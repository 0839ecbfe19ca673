/*
 * Supplies Romanian text for the query messages through ListResourceBundle, keyed by the same
 * English message text as the other language tables. Code that fetches a message by key gets this
 * wording when ResourceBundle.getBundle resolves a Romanian locale. On first use, getContents
 * feeds the table into the lookup map. From then on, getString returns the stored value, or for a
 * key absent here searches the parent bundle before throwing MissingResourceException. Each error
 * value starts with the same BIB code as in the other tables, followed by its Romanian text. Names
 * such as SuppressRows and DefaultRowCount map to themselves.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * QueryCommonBundle_ro extends application resources ListResourceBundle
 * class to provide the localized user message resource.
 *
 */
public class QueryCommonBundle_ro extends ListResourceBundle {
    /**
     * Resource key/value pairs.
     */
    static final Object[][] resourceArray = {
        {
            "Query", "Interogare"}
        , {
            "QueryManager", "QueryManager"}
          , {
              "AutoUpdate", "AutoUpdate"}
              , {
                  "Database", "BD"}
  ,{"queryManager","queryManager"},{"SuppressColumns", "SuppressColumns"}
  ,{"SuppressRows", "SuppressRows"}
  ,{"SuppressPages", "SuppressPages"}
              , {
                  "Query property description error", "BIB-9001 Eroare de descriere a propriet\u0103\u0163ii interog\u0103rii."}
                  , {"Query event description error", "BIB-9002 Eroare de descriere a evenimentului interog\u0103rii."}
                    , {"No Suppression", "F\u0103r\u0103 suprim\u0103ri"}
                      , {"Suppress NA Only", "Suprimare - numai NA"}
                       , {"Suppress Zero Only", "Suprimare - numai zerouri"}
                       , {"Suppress NA and Zero", "Suprimare NA \u015fi zerouri"}
                       , {"UndoCount", "UndoCount"}
                        , {"Invalid edge for suppression", "BIB-9000 Margine nevalid\u0103 pentru suprimare."}
                        , {"No constructor that takes a QueryManagerObject type", "BIB-9004 Nici un constructor care s\u0103 preia tipul QueryManagerObject."}
                          , {"QueryBuilder customizer not found", "BIB-9003 Personalizatorul QueryBuilder nu a fost g\u0103sit."}
                            , {"Could not copy event: ", "BIB-9006 Evenimentul nu a putut fi copiat: {0}."}
                              , {"measure argument must not be null in initCubeQuery", "BIB-9007 Argumentul pentru m\u0103sur\u0103 nu poate fi nul \u00een initCubeQuery."}
                               , {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Argumentele pentru dimensiuni \u015fi m\u0103suri nu pot fi ambele nule \u00een initQuery."}
                                , {"Could not create cursor", "BIB-9009 Oracle OLAP nu a putut crea cursorul."}
                                 , {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Indexul este \u00een afara limitelor \u00een cursorul de metadate pentru margine, dimensiune \u015fi index: {0}, {1} \u015fi {2}."}
                                  , {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimensiunea este \u00een afara limitelor \u00een cursorul de metadate pentru margine \u015fi dimensiune: {0} \u015fi {1}."}
                                   , {"Measures", "M\u0103suri"}
                                     , {"DefaultColumnCount", "DefaultColumnCount"}
               , {"DefaultRowCount", "DefaultRowCount"},
                {
                    "Selection argument must not be null", "BIB-9012 Argumentul pentru selec\u0163ie nu poate fi nul."},
                    {
                      "Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Nu s-a putut crea o instan\u0163\u0103 pentru QueryManager sau o subclas\u0103 \u00een timpul clon\u0103rii."},
                      {
                        "Dimension argument must not be null in setUniverse", "BIB-9014 Argumentul pentru dimensiune nu poate fi nul \u00een metoda setUniverse."},
                        {
                          "Invalid dimension in getUniverseSelection", "BIB-9015 Dimensiune nevalid\u0103 \u00een metoda getUniverseSelection."},
                          {
                            "Could not find property", "BIB-9016 Proprietatea nu a putut fi g\u0103sit\u0103."},{"Could not copy selection list for undo","BIB-9032 Lista de selec\u0163ii nu a putut fi copiat\u0103 pentru anulare."},
                            {
                              "Could not redo", "BIB-9017 Nu mai exist\u0103 opera\u0163ii de reexecutat."},
                new Object[]
                                {
                                  "Could not undo",
                    "BIB-9033 Nu mai exist\u0103 opera\u0163ii de anulat."},{"QueryManager has not been set","BIB-9018 Proprietatea pentru QueryManager nu a fost setat\u0103."},
                    {
                      "QueryManager property description error", "BIB-9019 QueryManager - Eroare de descriere a propriet\u0103\u0163ii."},
                      {
                        "No BISession object set", "BIB-9020 Nu a fost setat nici un obiect BISession."},
                {"Middle tier proxy not set","BIB-9021 Nu au fost setate informa\u0163iile pentru proxy middle-tier; \u00eenainte de a utiliza QueryManager, trebuie apelat\u0103 metoda setSession."}, 
                new Object[] {"Could not construct a new BISession object.", "BIB-9022 Nu a putut fi generat un obiect BISession."}, 
                new Object[]{"Could not call setDeploymentOption on new BISession object","BIB-9023 Nu s-a putut apela setDeploymentOption pe noul obiect BISession."} , 
                new Object[]{"Could not call connect on new BISession object","BIB-9024 Nu s-a putut apela connect pe noul obiect BISession."}, 
                new Object[]{"Could not call createComponentObject on BISession object","BIB-9025 Nu s-a putut apela createComponentObject pe obiectul BISession."}, 
                new Object[]{"Could not find getApplicationModule in BISession class","BIB-9026 Nu s-a putut g\u0103si getApplicationModule \u00een clasa BISession."},
                new Object[]{"Could not find setDeploymentOption on new BISession object","BIB-9027 Nu s-a putut apela setDeploymentOption pe noul obiect BISession."},
                new Object[]{"Could not call connect on new BISession object","BIB-9028 Nu s-a putut apela connect pe noul obiect BISession."},
                new Object[]{"Could not find createComponentObject on BISession object","BIB-9005 Nu s-a putut apela createComponentObject pe obiectul BISession."},
                new Object[]{"Call to createComponentObject on BISession object failed.","BIB-9029 Apelul createComponentObject pe obiectul BISession a e\u015fuat."},
                new Object[]{"Cloning not supported in design time.","BIB-9030 Clonarea nu este acceptat\u0103 \u00een timpul fazelor de design."},
                new Object[]{"Could not initialize application module, middle tier, or get proxy","BIB-9031 Modulul de aplica\u0163ii sau middle-tier nu au putut fi ini\u0163ializate sau proxy nu a putut fi preluat."}
                };



    /**
     * Each row must be a two-element array holding a String key and then a String value, because
     * getString casts the stored value to String. Rows written with new Object[] and rows written
     * with bare braces produce identical arrays inside this initializer. The rows are loaded into
     * the map in order, so when a key repeats, the later row wins. This happens for the key about
     * calling connect on a new BISession object, which resolves to the BIB-9028 text and not the
     * BIB-9024 one.
     */
    protected Object[][] getContents() {
        // Returns the static array itself, so every instance shares one table and no copy is made
        // on each call. Placeholders stay literal until the caller formats the string with
        // java.text.MessageFormat. The BIB-9010 value holds three of them, {0} to {2}, for edge,
        // dimension and index. Formatting it with 1, 0 and 7 puts those numbers into the text in
        // that order. The BIB-9006 value takes a single {0} after the key text that ends in ": ".
        return resourceArray;
    }
}
