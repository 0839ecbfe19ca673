/*
 * Supplies Portuguese text for the query messages through the ListResourceBundle mechanism, keyed
 * by the English message text. ResourceBundle.getBundle picks this class for a Portuguese locale
 * and calls getContents once to fill its lookup map; after that, getString answers by key. Values
 * that begin with a BIB code are error messages. Entries whose value equals the key, such as
 * Query, AutoUpdate and UndoCount, keep their English wording. The Java compiler turns the Unicode
 * escapes into accented characters, so the source itself stays ASCII. Rows written with new
 * Object[] and rows written with plain braces build the same two-element arrays.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * QueryCommonBundle_pt extends application resources ListResourceBundle
 * class to provide the localized user message resource.
 *
 */
public class QueryCommonBundle_pt extends ListResourceBundle {
    /**
     * Resource key/value pairs.
     */
    static final Object[][] resourceArray = {
        {
            "Query", "Query"}
        ,{
            "QueryManager", "QueryManager"}
          ,{
              "AutoUpdate", "AutoUpdate"}
              ,{
                "Database", "Database"}
  ,{"queryManager","queryManager"},{"SuppressColumns", "SuppressColumns"}
  ,{"SuppressRows", "SuppressRows"}
              ,{"SuppressPages", "SuppressPages"}
              ,{
                  "Query property description error", "BIB-9001 Erro da descri\u00e7\u00e3o da propriedade da consulta."}
                  ,{"Query event description error", "BIB-9002 Erro da descri\u00e7\u00e3o do acontecimento da consulta."}
                    ,{"No Suppression", "Sem Supress\u00e3o"}
                      ,{"Suppress NA Only", "Suprimir Apenas NA"}
                       ,{"Suppress Zero Only", "Suprimir Apenas Zero"}
                       ,{"Suppress NA and Zero", "Suprimir NA e Zero"}
                       , {"UndoCount", "UndoCount"}
                        , {"Invalid edge for suppression", "BIB-9000 Extremidade inv\u00e1lida para supress\u00e3o."}
                        , {"No constructor that takes a QueryManagerObject type", "BIB-9004 N\u00e3o existe nenhum criador com o tipo QueryManagerObject."}
                          ,{"QueryBuilder customizer not found", "BIB-9003 O personalizador do Criador de Consultas n\u00e3o foi encontrado."}
                            ,{"Could not copy event: ", "BIB-9006 N\u00e3o foi poss\u00edvel copiar o acontecimento: {0}."}
                              ,{"measure argument must not be null in initCubeQuery", "BIB-9007 N\u00e3o \u00e9 poss\u00edvel que o argumento de medidas seja nulo em initCubeQuery."}
                               ,{"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 N\u00e3o \u00e9 poss\u00edvel que os argumentos de dimens\u00f5es e medidas sejam ambos nulos em initQuery."}
                                ,{"Could not create cursor", "BIB-9009 N\u00e3o foi poss\u00edvel ao Oracle OLAP criar o cursor."}
                                 ,{"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 \u00cdndice fora do intervalo no cursor de metadados para extremidade, dimens\u00e3o e \u00edndice: {0}, {1} e {2}."}
                                  ,{"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimens\u00e3o fora do intervalo no cursor de metadados para extremidade e dimens\u00e3o: {0} e {1}."}
                                   ,{"Measures", "Medidas"}
                                     ,{"DefaultColumnCount", "DefaultColumnCount"}
               ,{"DefaultRowCount", "DefaultRowCount"},
                {
                    "Selection argument must not be null", "BIB-9012 N\u00e3o \u00e9 poss\u00edvel que o argumento de selec\u00e7\u00e3o seja nulo."},
                    {
                      "Could not create new instance of DataSource or subclass when cloning", "BIB-9013 N\u00e3o foi poss\u00edvel criar a nova inst\u00e2ncia do QueryManager ou a subclasse durante a clonagem."},
                      {
                        "Dimension argument must not be null in setUniverse", "BIB-9014 N\u00e3o \u00e9 poss\u00edvel que o argumento da dimens\u00e3o seja nulo em setUniverse."},
                        {
                          "Invalid dimension in getUniverseSelection", "BIB-9015 Dimens\u00e3o inv\u00e1lida em getUniverseSelection."},
                          {
                            "Could not find property", "BIB-9016 N\u00e3o foi poss\u00edvel encontrar a propriedade."},
                            {
                              "Could not copy selection list for undo", "BIB-9032 N\u00e3o foi poss\u00edvel copiar a lista de selec\u00e7\u00e3o para desfazer."},
                              {
                                "Could not redo", "BIB-9017 N\u00e3o foi poss\u00edvel refazer."},
                new Object[]
                                {
                                  "Could not undo",
                    "BIB-9033 N\u00e3o foi poss\u00edvel desfazer."},{"QueryManager has not been set","BIB-9018 A propriedade QueryManager n\u00e3o foi definida."},
                    {
                      "QueryManager property description error", "BIB-9019 Erro na descri\u00e7\u00e3o da propriedade QueryManager."},
                      {
                        "No BISession object set", "BIB-9020 N\u00e3o foi definido nenhum objecto BISession."},
                        {
                          "Middle tier proxy not set",
                "BIB-9021 O proxy de middle-tier n\u00e3o foi definido; \u00e9 necess\u00e1rio chamar setSession antes de utilizar QueryManager."},
                new Object[]
                                {
                                  "Could not construct a new BISession object.",
                    "BIB-9022 N\u00e3o foi poss\u00edvel criar o objecto BISession novo."},
                    new Object[]
                                      {
                                        "Could not call setDeploymentOption on new BISession object",
                        "BIB-9023 N\u00e3o foi poss\u00edvel chamar setDeploymentOption no objecto BISession novo."},
                        new Object[]
                                          {
                                            "Could not call connect on new BISession object",
                            "BIB-9024 N\u00e3o foi poss\u00edvel chamar connect no objecto BISession novo."},
                            new Object[]
                                              {
                                                "Could not call createComponentObject on BISession object",
                                "BIB-9025 N\u00e3o foi poss\u00edvel chamar createComponentObject no objecto BISession."},
                            new Object[]
                                              {
                                                "Could not find getApplicationModule in BISession class",
                                "BIB-9026 N\u00e3o foi poss\u00edvel encontrar getApplicationModule na classe de BISession."},
                            new Object[]
                                              {
                                                "Could not find setDeploymentOption on new BISession object",
                                "BIB-9027 N\u00e3o foi poss\u00edvel chamar setDeploymentOption no objecto BISession novo."},
                            new Object[]
                                              {
                                                "Could not call connect on new BISession object",
                                "BIB-9028 N\u00e3o foi poss\u00edvel chamar connect no objecto BISession novo."},
                            new Object[]
                                              {
                                                "Could not find createComponentObject on BISession object",
                                "BIB-9005 N\u00e3o foi poss\u00edvel chamar createComponentObject no objecto BISession."},
                            new Object[]
                                              {
                                                "Call to createComponentObject on BISession object failed.",
                                "BIB-9029 Falha na chamada de createComponentObject no objecto BISession."},
                            new Object[]
                                              {
                                                "Cloning not supported in design time.",
                                "BIB-9030 A clonagem n\u00e3o \u00e9 suportada durante a concep\u00e7\u00e3o."},
                            new Object[]
                                              {
                                                "Could not initialize application module, middle tier, or get proxy",
                                "BIB-9031 N\u00e3o foi poss\u00edvel inicializar o m\u00f3dulo da aplica\u00e7\u00e3o ou o middle tier ou n\u00e3o foi poss\u00edvel obter o proxy."}};

    /**
     * ListResourceBundle calls this and loads each pair into a map in array order. Every row must
     * hold a String key first and its value second, and getString casts that value to String. The
     * key for calling connect on a new BISession object appears twice, once with BIB-9024 and
     * later with BIB-9028. Because the later pair overwrites the earlier one in the map, that key
     * yields the BIB-9028 text. When a key is not in this table, the lookup moves on to the parent
     * bundle, if there is one. If no bundle in the chain has the key, getString throws
     * MissingResourceException.
     */
    protected Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // reads the same rows, and a change made to one row would show in all of them. Values
        // holding {0}, {1} or {2} are java.text.MessageFormat patterns, and getString returns them
        // with the braces still in place. For example, the BIB-9010 value ends in "{0}, {1} e
        // {2}.", and formatting it with the arguments 1, 2 and 5 makes it end in "1, 2 e 5.". Keys
        // that end in ": " pair with values that carry such a placeholder where the detail goes.
        return resourceArray;
    }
}
