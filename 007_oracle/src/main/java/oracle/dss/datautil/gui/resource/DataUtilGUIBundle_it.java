package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class is the translation resource for all datautil GUI attributes that
 * are localized, limited to IT locale.
 */

public class DataUtilGUIBundle_it extends ListResourceBundle {

    /** Static storage for locale translations.  */
    static final Object[][] resources = {
        // Menus
        {"moreItem", "Altro..."},
        {"qualifyItem", "Qualifica..."},
        // OK
        {"OK", "OK"},
        // Apply
        {"Apply", "&Applica"},
        // Cancel
        {"Cancel", "Annulla"},
        // Help
        {"Help", "&?"},
        // Close
        {"Close", "Chiudi"},
        // Next
        {"Next", "Avanti"},
        // Back
        {"Back", "Indietro"},
        // Finish
        {"Finish", "Fine"},
        // Rename
        {"Rename", "Rinomina..."},
        // Edit
        {"Edit", "Modifica..."},
        // Move
        {"Move", "Sposta..."},
        // Copy
        {"Copy", "Copia..."},
        // Delete
        {"Delete", "Elimina"},
        // Close
        {"Close", "Chiudi"},
        // Yes
        {"Yes", "S\u00ec"},
        // No
        {"No", "No"},
        // Sort
        {"Sort", "O&rdina"},
        // Save
        {"Save", "&Salva"},
        // Move Up
        {"Move Up", "Sposta in alto"},
        // Move Down
        {"Move Down", "Sposta in basso"},
        // TooltipAdd
        {"TooltipAdd", "Aggiungi elementi selezionati"},
        // TooltipAddAll
        {"TooltipAddAll", "Aggiungi tutti gli elementi"},
        // TooltipRemove
        {"TooltipRemove", "Rimuovi elementi selezionati"},
        // TooltipRemoveAll
        {"TooltipRemoveAll", "Rimuovi tutti gli elementi"},
        // Available
        {"Available", "Di&sponibili:"},
        // Selected
        {"Selected", "S&elezionati:"},
        // aggrege method names
        {"aggregateMethodAverage", "Media"},
        {"aggregateMethodCount", "Conteggio"},
        {"aggregateMethodMaximum", "Massimo"},
        {"aggregateMethodMinimum", "Minimo"},
        {"aggregateMethodPercentTotal", "Percentuale del totale"},
        {"aggregateMethodSum", "Somma"},
        // Aggrege methods main gui
        {"aggregateDefault", "Usa metodo di aggregazione predefinito per le misure"},
        {"aggregateMethod", "Aggrega a:"},
        {"aggregateItems", "Aggiungi e sottrai elementi"},
        {"AggregateDialogItems", "Selezionare gli elementi da includere nell'aggregato:"},
        {"AggregateDialogRule", "Selezionare la modalità di aggregazione degli elementi:"},

        // welcome page messages
        {"WELCOMEDONTSHOW", "&Non mostrare nuovamente questa pagina"},

        // qdr strings
        {"qdrDimensionColumn", "Dimensione"},
        {"qdrMemberColumn", "Membro"},
        {"qdrEachMember", "Ogni {0}"},

        // Wizard strings
        {"builderStepTitle", "{0}, Passo {1} di {2}: {3}"},
        {"builderStepNonTotalTitle", "{0}, passo {1}: {2}"},
        {"builderNonStepTitle", "{0}: {1}"},
        {"selectMeasure", "Seleziona misura"},

        // Select Items Step strings
        {"expand","Espandi tutti gli elementi della struttura"},
        {"collapse","Comprimi tutti gli elementi della struttura"},
        {"find","Cerca elemento nella struttura"}
    };


    /**
     * getContents returns the static storage for translation phrases.
     * @return Object[][] The translation resource.
     */
    public Object[][] getContents() {
        return resources;
    }
}
