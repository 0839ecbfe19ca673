/*
 * Supplies Brazilian Portuguese text for the same English-text keys, and ResourceBundle.getBundle
 * chooses it for a pt_BR locale. getBundle's candidate chain runs from pt_BR to pt, so a key
 * missing here would be looked up in QueryCommonBundle_pt next. This table lists the same keys, so
 * its own wording is the one returned. Unlike the Portuguese table, it translates Query and
 * Database, while property names such as UndoCount and DefaultRowCount keep their English value.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * QueryCommonBundle_pt_BR extends application resources ListResourceBundle
 * class to provide the localized user message resource.
 *
 */
public class QueryCommonBundle_pt_BR extends ListResourceBundle {

    /**
     * Resource key/value pairs.
     */
    static final Object[][] resourceArray =
    {{"Query", "Consulta"},
     {"QueryManager","QueryManager"}, 
     {"AutoUpdate","AutoUpdate"}, 
     {"Database","Banco de Dados"}, 
     {"queryManager","queryManager"}, 
     {"SuppressColumns","SuppressColumns"},
     {"SuppressRows","SuppressRows"},
     {"SuppressPages","SuppressPages"},
     {"Query property description error", "BIB-9001 Erro na descri\u00e7\u00e3o da propriedade da consulta."},
     {"Query event description error", "BIB-9002 Erro na descri\u00e7\u00e3o do evento da consulta."},
     {"No Suppression", "Sem Supress\u00e3o"},
     {"Suppress NA Only", "Suprimir Apenas NA"},
     {"Suppress Zero Only", "Suprimir Apenas Zero"},
     {"Suppress NA and Zero", "Suprimir NA e Zero"},
     {"UndoCount", "UndoCount"},
     {"Invalid edge for suppression","BIB-9000 Borda inv\u00e1lida para supress\u00e3o."},
     {"No constructor that takes a QueryManagerObject type","BIB-9004 Nenhum construtor obt\u00e9m um tipo QueryManagerObject."},
     {"QueryBuilder customizer not found", "BIB-9003 N\u00e3o foi encontrado o personalizador do QueryBuilder."},
     {"Could not copy event: ","BIB-9006 N\u00e3o foi poss\u00edvel copiar o evento: {0}."},
     {"measure argument must not be null in initCubeQuery","BIB-9007 O argumento de medida n\u00e3o pode ser nulo em initCubeQuery."},
     {"dimensions and measures arguments must not both be null in initQuery","BIB-9008 Os argumentos de medida e dimens\u00e3o n\u00e3o podem ser nulos em initQuery."},
     {"Could not create cursor","BIB-9009 O Oracle OLAP n\u00e3o conseguiu criar o cursor."},
     {"Index out of range in metadata cursor for edge, dimension, index: ","BIB-9010 \u00cdndice fora da escala no cursor de metadados para borda, dimens\u00e3o e \u00edndice: {0}, {1} e {2}."},
     {"Dimension out of range in metadata cursor for edge, dimension: ","BIB-9011 Dimens\u00e3o fora da escala no cursor de metadados para borda e dimens\u00e3o: {0} e {1}."},
     {"Measures","Medidas"},
     {"DefaultColumnCount","DefaultColumnCount"}, 
     {"DefaultRowCount","DefaultRowCount"}, 
     {"Selection argument must not be null","BIB-9012 O argumento de sele\u00e7\u00e3o n\u00e3o pode ser nulo."},
     {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 N\u00e3o foi poss\u00edvel criar nova inst\u00e2ncia de QueryManager ou subclasse durante a clonagem."},
     {"Dimension argument must not be null in setUniverse", "BIB-9014 O argumento de dimens\u00e3o n\u00e3o pode ser nulo em setUniverse."},
     {"Invalid dimension in getUniverseSelection", "BIB-9015 Dimens\u00e3o inv\u00e1lida em getUniverseSelection."},
     {"Could not find property", "BIB-9016 A propriedade n\u00e3o foi encontrada."},
     {"Could not copy selection list for undo","BIB-9032 N\u00e3o foi poss\u00edvel copiar a lista de sele\u00e7\u00e3o para desfazer."},
     {"Could not redo", "BIB-9017 N\u00e3o foi poss\u00edvel refazer."},
     {"Could not undo","BIB-9033 N\u00e3o foi poss\u00edvel desfazer."},
     {"QueryManager has not been set", "BIB-9018 A propriedade QueryManager n\u00e3o foi definida."},
     {"QueryManager property description error", "BIB-9019 Erro na descri\u00e7\u00e3o da propriedade QueryManager."},
     {"No BISession object set", "BIB-9020 Nenhum objeto de BISession foi definido."},
     {"Middle tier proxy not set", "BIB-9021 O proxy de camada intermedi\u00e1ria n\u00e3o foi definido; \u00e9 necess\u00e1rio chamar setSession antes de usar  QueryManager."},
     new Object[] {"Could not construct a new BISession object.", "BIB-9022 N\u00e3o foi poss\u00edvel construir um novo objeto de BISession."}, 
     {"Could not call setDeploymentOption on new BISession object", "BIB-9023 N\u00e3o foi poss\u00edvel chamar setDeploymentOption no novo objeto de BISession."}, 
     new Object[] {"Could not call connect on new BISession object", "BIB-9024 N\u00e3o foi poss\u00edvel chamar a conex\u00e3o no novo objeto de BISession."}, 
     new Object[] {"Could not call createComponentObject on BISession object", "BIB-9025 N\u00e3o foi poss\u00edvel chamar createComponentObject no objeto de BISession."}, 
     new Object[] {"Could not find getApplicationModule in BISession class", "BIB-9026 N\u00e3o foi poss\u00edvel localizar getApplicationModule na classe BISession."}, 
     new Object[] {"Could not find setDeploymentOption on new BISession object", "BIB-9027 N\u00e3o foi poss\u00edvel chamar setDeploymentOption no novo objeto de BISession."}, 
     new Object[] {"Could not call connect on new BISession object", "BIB-9028 N\u00e3o foi poss\u00edvel chamar a conex\u00e3o no novo objeto de BISession."}, 
     new Object[] {"Could not find createComponentObject on BISession object", "BIB-9005 N\u00e3o foi poss\u00edvel chamar createComponentObject no objeto de BISession."}, 
     new Object[] {"Call to createComponentObject on BISession object failed.", "BIB-9029 Falha ao efetuar chamada para createComponentObject no objeto de BISession."}, 
     new Object[] {"Cloning not supported in design time.", "BIB-9030 A clonagem n\u00e3o \u00e9 suportada durante o projeto."}, 
     new Object[] {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 N\u00e3o foi poss\u00edvel inicializar o m\u00f3dulo de aplica\u00e7\u00e3o ou camada intermedi\u00e1ria ou n\u00e3o foi poss\u00edvel obter o proxy."},    };
    
      


    /**
     * ListResourceBundle reads this array once, in row order, into a map where each row is a
     * String key followed by a String value. The key for calling connect on a new BISession object
     * is listed twice, and the map keeps the second row, the one carrying BIB-9028. Java array
     * initializers allow the trailing comma after the last row, and it adds no element.
     */
    protected Object[][] getContents() {
        // Hands back the static array directly rather than a copy, so all instances share one
        // table. The BIB-9011 value ends with "{0} e {1}.". Passing it through MessageFormat with
        // edge 0 and dimension 3 makes it end in "0 e 3.", while getString alone returns the
        // braces unchanged.
        return resourceArray;
    }


    
}
