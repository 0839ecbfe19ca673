/*
 * Supplies the Danish texts for the calculation client. These are error messages keyed by
 * BIB-150xx codes, plus labels, titles, tooltips and descriptions for a step-by-step calculation
 * builder, keyed by plain strings. ResourceBundle.getBundle picks this class by its _da suffix
 * when a Danish locale is requested. ListResourceBundle then calls getContents and builds its
 * lookup map from the returned table on the first lookup. The error constants serve both as public
 * codes and as keys, so a caller passes the constant to getString and gets the text stored in the
 * same row. Any key missing from the table falls through to the parent bundle, if one is set.
 */
package oracle.dss.calculation.client.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member it must supply is getContents. Lookup by key, key
 * enumeration and the fall-through to a parent bundle all come from the base class. The class
 * keeps no state beyond the shared static table, so every instance yields the same texts.
 */
public class CalculationClientBundle_da extends ListResourceBundle {
    /**
     * The value is both the error code users see and the key of a row in m_resources. A lookup
     * with this constant returns the text saying the MetadataManager property was not set. The
     * field is a compile-time constant, so classes that read it embed "BIB-15000" when they are
     * compiled. A changed value reaches them only after they are recompiled as well.
     */
    public static final String EXC_METADATAMANAGER_NOT_SET = "BIB-15000";
    /**
     * Key "BIB-15001"; its text says no persistence connection was given for the MetadataManager.
     * Each code needs both a constant here and a row in m_resources. A constant without a row
     * makes getString throw MissingResourceException unless a parent bundle holds that key.
     */
    public static final String EXC_PERSISTENCE_NOT_SET = "BIB-15001";
    /**
     * Key "BIB-15002"; its text says the calculation step could not be fetched from the given
     * MetadataManager object. The codes run from 15000 to 15017 in declaration order with no gaps,
     * and the first eighteen rows of m_resources follow the same order.
     */
    public static final String EXC_CALCSTEP_NOT_FOUND = "BIB-15002";
    /**
     * Key "BIB-15003"; its text says the QueryContext was not set. The bundle only stores the
     * message and makes no check of its own, so the text is shown only when some caller looks up
     * this code.
     */
    public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-15003";
    /**
     * Key "BIB-15004"; its text says the ObjectNode tied to the calculation could not be fetched.
     * The Danish text keeps "ObjectNode" as an untranslated word, so renaming that type elsewhere
     * does not change this message.
     */
    public static final String EXC_OBJECTNODE_NOT_CREATED = "BIB-15004";
    /**
     * Key "BIB-15005"; its text says XML could not be fetched from the calculation's ObjectNode.
     * This is distinct from "BIB-15007", which covers fetching an ObjectNode from given XML, the
     * opposite direction.
     */
    public static final String EXC_XML_NOT_LOADED = "BIB-15005";
    /**
     * Key "BIB-15006"; its text says the XML string was null or had zero length. Both cases share
     * this one code, so the message cannot tell a caller which of the two occurred.
     */
    public static final String EXC_XML_INVALID = "BIB-15006";
    /**
     * Key "BIB-15007"; its text says the ObjectNode for the given calculation XML could not be
     * fetched. The constant name mentions XML being invalid, but the stored text speaks only of
     * failing to fetch the node.
     */
    public static final String EXC_OBJECTNODE_XML_INVALID = "BIB-15007";
    /**
     * Key "BIB-15008"; its text says the given layout could not be applied. The Danish word used
     * is "layout", not a literal rendering of the constant name.
     */
    public static final String EXC_LOOKANDFEEL_NOT_APPLIED = "BIB-15008";
    /**
     * Key "BIB-15009"; its text says the custom measure could not be saved in the given folder. It
     * pairs with "BIB-15011", whose text covers failing to fetch the folder itself from the step.
     */
    public static final String EXC_CUSTOMMEASURE_NOT_SAVED = "BIB-15009";
    /**
     * Key "BIB-15010"; its text says a custom measure could not be created for the given
     * calculation step. Creating and saving have separate codes, so a lookup tells the two
     * failures apart.
     */
    public static final String EXC_CUSTOMMEASURE_NOT_CREATED = "BIB-15010";
    /**
     * Key "BIB-15011"; its text says the folder could not be fetched from the calculation step.
     */
    public static final String EXC_FOLDER_NOT_FOUND = "BIB-15011";
    /**
     * Key "BIB-15012"; its text says the CalcStep property is not set. The word "CalcStep" stays
     * untranslated inside the Danish sentence, as "MetadataManager" and "QueryContext" do in the
     * earlier codes.
     */
    public static final String EXC_CALCSTEP_NOT_SET = "BIB-15012";
    /**
     * Key "BIB-15013"; its text reports that an unexpected error occurred. Worked example:
     * getString(EXC_UNEXPECTED_ERROR) looks up "BIB-15013", finds the fourteenth row of
     * m_resources and returns its Danish sentence. The sentence takes no {0} argument, so it reads
     * the same wherever it is used.
     */
    public static final String EXC_UNEXPECTED_ERROR = "BIB-15013";
    /**
     * Key "BIB-15014"; its text says the measure operand could not be updated. "BIB-15017" is the
     * broader operand code, covering an operand that is invalid or could not be found.
     */
    public static final String EXC_BAD_MEASURE_OPERAND = "BIB-15014";
    /**
     * Key "BIB-15015"; its text says no valid time dimension could be found. Many of the
     * time-based texts further down, such as the moving and lag labels, concern calculations over
     * time periods.
     */
    public static final String EXC_BAD_TIME_DIMENSION = "BIB-15015";
    /**
     * Key "BIB-15016"; its text says the calculation panel could not be initialized with data.
     */
    public static final String EXC_INITIALIZE_STEPVIEW_DATA = "BIB-15016";
    /**
     * Key "BIB-15017", the last error code; its text says the given operand is invalid or could
     * not be found. In m_resources the row right after this code's row begins the plain-string
     * keys for titles and buttons.
     */
    public static final String EXC_BAD_OPERAND = "BIB-15017";

    static final Object[][] m_resources = {
            {EXC_METADATAMANAGER_NOT_SET, "MetadataManager-egenskab ikke sat."},
            {EXC_PERSISTENCE_NOT_SET, "En persistens-forbindelse var ikke angivet for MetadataManager."},
            {EXC_CALCSTEP_NOT_FOUND, "Kan ikke hente beregningstrinet fra det angivne MetadataManager-objekt."},
            {EXC_QUERYCONTEXT_NOT_SET, "QueryContext ikke sat."},
            {EXC_OBJECTNODE_NOT_CREATED, "Kunne ikke hente ObjectNode, der er knyttet til beregningen."},
            {EXC_XML_NOT_LOADED, "Kunne ikke hente XML fra beregnings-ObjectNode."},
            {EXC_XML_INVALID, "XML-streng var NULL eller havde null\u00e6ngde."},
            {EXC_OBJECTNODE_XML_INVALID, "Kunne ikke hente ObjectNode, der er knyttet til den angivne beregnings-XML."},
            {EXC_LOOKANDFEEL_NOT_APPLIED, "Kunne ikke anvende det angivne layout."},
            {EXC_CUSTOMMEASURE_NOT_SAVED, "Det brugerdefinerede m\u00e5l kunne ikke gemmes i den angivne mappe."},
            {EXC_CUSTOMMEASURE_NOT_CREATED, "Et brugerdefineret m\u00e5l kunne ikke oprettes til det angivne beregningstrin."},
            {EXC_FOLDER_NOT_FOUND, "Mappen kunne ikke hentes fra beregningstrinet."},
            {EXC_CALCSTEP_NOT_SET, "CalcStep-egenskab er ikke sat."},
            {EXC_UNEXPECTED_ERROR, "En uventet fejl er opst\u00e5et."},
            {EXC_BAD_MEASURE_OPERAND, "Kunne ikke opdatere m\u00e5loperand."},
            {EXC_BAD_TIME_DIMENSION, "Kunne ikke finde en gyldig tidsdimension."},
            {EXC_INITIALIZE_STEPVIEW_DATA, "Kunne ikke initialisere beregningspanelet med data."},
            {EXC_BAD_OPERAND, "Angivet operand er ugyldig eller kunne ikke findes."},
            {"defaultWizardTitle", "Guiden Beregning"},
            {"btnOK", "OK"},
            {"btnApply", "Anvend"},
            {"btnCancel", "Annull\u00e9r"},
            {"btnHelp", "Hj\u00e6lp"},
            {"btnClose", "Luk"},
            {"btnYes", "Ja"},
            {"btnNo", "Nej"},
            {"btnMultiMeas", "Multim\u00e5l..."},
            {"btnOptions", "Valgmuligheder..."},
            {"btnBrowse", "&Gennemse..."},
            {"btnNext", "N\u00e6ste"},
            {"btnBack", "Tilbage"},
            {"btnFinish", "Udf\u00f8r"},
            {"tblHdrLblDimension", "Dimension"},
            {"tblHdrLblDescription", "Beskrivelse"},
            {"titleChooseDim", "V\u00e6lg dimension"},
            {"descriptionChooseDim", "V\u00e6lg den dimension, som du vil f\u00f8je beregningen til."},
            {"tblHdrLblHierarchy", "Hierarki"},
            {"tblHdrLblHierarchyDesc", "Beskrivelse"},
            {"titleChooseHierarchy", "V\u00e6lg hierarki"},
            {"descriptionChooseHierarchy", "V\u00e6lg det hierarki, som du vil basere beregningen p\u00e5."},
            {"tblHdrLblLevel", "Niveau"},
            {"tblHdrLblLevelDesc", "Beskrivelse"},
            {"titleChooseLevel", "V\u00e6lg niveau"},
            {"descriptionChooseLevel", "V\u00e6lg det niveau, som du vil basere beregningen p\u00e5."},
            {"tblHdrLblFunction", "Funktion"},
            {"titleChooseFunction", "V\u00e6lg funktion"},
            {"descriptionChooseFunction", "V\u00e6lg den funktion, som du vil f\u00f8je til det brugerdefinerede udtryk."},
            {"CALCBUILDER_WELCOMETITLE", "Velkommen til guiden Beregning"},
            {"CALCBUILDER_WELCOMEINFO", "Ved brug af denne funktion til opbygning kan du oprette beregninger. N\u00e5r du f\u00f8rst har oprettet en beregning, kan du bruge den som et hvilket som helst andet element, bl.a. vise den i en tabel, en krydstabulering eller et diagram."},
            {"CALCBUILDER_WELCOMESTEP1", "Trin 1 - Navngiv beregningen, og v\u00e6lg en beregningstype."},
            {"CALCBUILDER_WELCOMESTEP2", "Trin 2 - V\u00e6lg elementer, og indtast v\u00e6rdier for at definere beregningen."},
            {"CALCBUILDER_WELCOMESTEP3", "Trin 3 - V\u00e6lg, hvor du vil gemme beregningen."},
            {"CALCBUILDER_WELCOMESTEP4", "Trin 4 - F\u00f8j beregningen til hierarkier."},
            {"CALCBUILDER_NAMETYPETITLE", "Navn og type"},
            {"CALCBUILDER_NAMEWHATDIM", "Hvilken dimension \u00f8nsker du at f\u00f8je denne beregning til?"},
            {"CALCBUILDER_NAMEDIMNAME", "F\u00f8j beregning til {0}."},
            {"CALCBUILDER_NAMEWHATCALC", "&Hvilket navn vil du give denne beregning?"},
            {"CALCBUILDER_NAMEWHATCALCTYPE", "Hvilken type beregning \u00f8nsker du at oprette?"},
            {"CALCBUILDER_NAMECALCTYPE", "&Beregningstype:"},
            {"CALCBUILDER_NAMECALCDESC", "Beskrivelse"},
            {"CALCBUILDER_NAMECALCTYPEDEFDESC", "Beskrivelse af valgt beregningstype."},

            {"custAggPanelTitle", "Aggregat"},
            {"custAggPanelDesc", "Hvilke elementer \u00f8nsker du at bruge i det brugerdefinerede aggregat?"},
            {"custAggQueryOptions", "Vil du k\u00f8re denne foresp\u00f8rgsel igen, hver gang dette aggregat benyttes?"},
            {"custAggRerunQuery", "Ja, k\u00f8r foresp\u00f8rgslen igen hver gang"},
            {"custAggUseSameList", "Nej, brug altid den samme liste"},

            {"CALCBUILDER_TMPLSHOWFORMULA", "Vis formel"},
            {"CALCBUILDER_CALCULATION", "Beregning"},
            {"CALCBUILDER_TMPLWANNACUSTOMIZE", "Vil du tilpasse denne beregning?"},

            {"titleMultiMeasure", "Multim\u00e5lberegning"},
            {"infoMultiMeasure1", "V\u00e6lg de m\u00e5l, som du vil basere beregningen p\u00e5."},
            {"infoMultiMeasure2", "En ny beregning oprettes p\u00e5 basis af hvert valgt m\u00e5l."},
            {"fromTitleMultiMeasure", "Til\u00e6ngelige m\u00e5l"},
            {"toTitleMultiMeasure", "Valgte m\u00e5l"},

            {"formulaDlgTitle", "Vis formel"},

            {"custAggTemplateDesc", "Hvordan vil du aggregere elementerne i det brugerdefinerede aggregat?"},

            {"customCalcWizardTitle", "Tilpas beregning"},
            {"customCalcTabbedTitle", "Formel"},
            {"customCalcWizardLabel", "Tilpas beregningen ved at v\u00e6lge elementer eller funktioner ved hj\u00e6lp af lommeregneren eller ved at indtaste formlen."},
            {"customCalcTabbedLabel", "Tilpas beregningsformular"},
            {"CALCBUILDER_CUSTCALCLABEL", "Beregningsformular:"},
            {"unknownToken", "F\u00f8lgende element(er) kunne ikke genkendes."},
            {"unknownTokenContinue", "Vil du forts\u00e6tte?"},
            {"customizeExprInfo", "Hvis du tilpasser beregningen, kan du muligvis ikke returnere til fanen {0}."},
            {"customizeExprWarning", "De \u00e6ndringer, som du har foretaget, er ikke kompatible med beregningen {0}. Hvis du bevarer \u00e6ndringerne, kan du ikke l\u00e6ngere redigere som {1}. Vil du beholde \u00e6ndringerne?"},
            {"customizeExprWarning2", "De \u00e6ndringer, som du har foretaget, er ikke kompatible med beregningskabelonen. Hvis du bevarer \u00e6ndringerne, kan du ikke l\u00e6ngere redigere som en skabelon. Vil du beholde \u00e6ndringerne?"},
            {"CALCBUILDER_CUSTOMCALCITEMSTITLE", "Elementer"},
            {"CALCBUILDER_CUSTOMCALCITEMSQUALIFY", "Kvalific\u00e9r..."},
            {"CALCBUILDER_CUSTOMCALCITEMSMEASURES", "M\u00e5l"},
            {"CALCBUILDER_CUSTOMCALCITEMSDIMENSIONS", "Dimensioner"},
            {"confirmCustomCalc", "Alle \u00e6ndringer, der er foretaget i beregningen, g\u00e5r tabt. Vil du forts\u00e6tte?"},
            {"qualifyTitle", "Angiv de v\u00e6rdier for {0}, som du vil basere beregningen p\u00e5, for hver af dimensionerne nedenfor."},
            {"qualifyDimColTitle", "Dimension"},
            {"qualifyDimMemberTitle", "Bas\u00e9r beregning p\u00e5"},

            {"CALCBUILDER_CUSTOMCALCFUNCTITLE", "Funktioner"},

            {"CALCBUILDER_CALCULATORTITLE", "Lommeregner"},
            {"CALCBUILDER_CALCTOOLTIPDISPLAY", "Lommeregner-display"},
            {"CALCBUILDER_CALCULATORBACK", "Tilbage"},
            {"CALCBUILDER_CALCTOOLTIPBACK", "Tilbage"},
            {"CALCBUILDER_CALCULATORCE", "CE"},
            {"CALCBUILDER_CALCTOOLTIPCE", "Ryd display"},
            {"CALCBUILDER_CALCULATORCLEAR", "Ryd"},
            {"CALCBUILDER_CALCTOOLTIPCLEAR", "Ryd lommeregner"},
            {"CALCBUILDER_CALCTOOLTIPNUMBER", "Tal"},
            {"CALCBUILDER_CALCTOOLTIPCHSIGN", "Skift tegn"},
            {"CALCBUILDER_CALCTOOLTIPDECIMAL", "Decimaltegn"},
            {"CALCBUILDER_CALCTOOLTIPDIVIDE", "Dividerer"},
            {"CALCBUILDER_CALCTOOLTIPMULTIPLY", "Multiplicerer"},
            {"CALCBUILDER_CALCTOOLTIPSUBTRACT", "Subtraherer"},
            {"CALCBUILDER_CALCTOOLTIPADD", "Adderer"},
            {"CALCBUILDER_CALCTOOLTIPPERCENTAGE", "Procent"},
            {"CALCBUILDER_CALCTOOLTIPCALCULATE", "Beregn"},
            {"CALCBUILDER_CALCTOOLTIPLPAREN", "Venstre parentes"},
            {"CALCBUILDER_CALCTOOLTIPRPAREN", "H\u00f8jre parentes"},
            {"CALCBUILDER_CALCULATORRESULT", "Resultat"},
            {"CALCBUILDER_CALCULATOREXPRESSION", "Udtryk"},
            {"CALCBUILDER_CALCULATOREVALERROR", "Fejl ved evaluering af udtryk."},
            {"CALCBUILDER_CALCULATORDIVBYZERO", "Kan ikke dividere med nul."},

            {"savePanelWizardTitle", "Gem"},
            {"savePanelTabbedTitle", "Generelt"},
            {"CALCBUILDER_SAVECALCINFO", "Indtast navne og en beskrivelse af beregningen."},
            {"CALCBUILDER_SAVECALCSHORTNAME", "&Kort navn:"},
            {"CALCBUILDER_SAVECALCLONGNAME", "&Langt navn:"},
            {"CALCBUILDER_SAVECALCMULTIMEAS", "Bem\u00e6rk: De korte og lange navne p\u00e5 de m\u00e5l, som beregningerne er baseret p\u00e5, f\u00f8jes til de korte og lange navne, som du indtaster."},
            {"CALCBUILDER_SAVECALCDESCRIPTION", "&Beskrivelse:"},
            {"CALCBUILDER_SAVECALCWHERE", "&Hvor vil du gemme denne beregning?"},
            {"CALCBUILDER_SAVECALCCURQUERY", "Gem kun som del af den aktuelle foresp\u00f8rgsel"},
            {"CALCBUILDER_SAVECALCINFOLDER", "Gem i:"},
            {"defaultSavedLocation", "<rod>/"},
            {"rootFolder", ""},

            //Calculation Types
            {"Advanced Arithmetic", "Avanceret aritmetik"},
            {"Basic Arithmetic", "Grundl\u00e6ggende aritmetik"},
            {"Custom", "Brugerdefineret"},
            {"Financial", "\u00d8konomi"},
            {"Prior/Future Comparison", "Tidligere/Fremtidig sammenligning"},
            {"Time Frame", "Tidsramme"},

            //Calculation Properties
            {"MeasureLbl", "&M\u00e5l:"},
            {"MovingInclPreviousLbl", "Inklud\u00e9r &forrige"},
            {"fiscalYearLbl", "Regnskabs\u00e5r"},
            {"calendarYearLbl", "Kalender\u00e5r"},
            {"baseMeasureLbl", "Basism\u00e5l:"},
            {"targetMeasureLbl", "Resultatm\u00e5l:"},
            {"TimeOver", "&Over:"},
            {"TimeIn", "&I:"},
            {"OverTimeIn", "&Over tid i:"},
            {"LagTitle", "Hvilket m\u00e5l vil du beregne den tidligere v\u00e6rdi for?"},
            {"LagTimePanel", "Return\u00e9r tidligere v\u00e6rdier:"},
            {"LagPeriodTitle", "F&ra:"},
            {"LagYearAgoLbl", "&\u00c5r siden"},
            {"LagPeriodAgoLbl", "&Periode siden"},
            {"LagPercentTitle", "Hvilket m\u00e5l vil du beregne procentforskel for?"},
            {"LagPercentTimePanel", "Beregn procentforskel baseret p\u00e5 v\u00e6rdier:"},
            {"LagPercentPeriodTitle", "F&ra:"},
            {"LagPercentYearAgoLbl", "&\u00c5r siden"},
            {"LagPercentPeriodAgoLbl", "&Periode siden"},
            {"LagDifferenceTitle", "Hvilket m\u00e5l vil du beregne forskel for?"},
            {"LagDifferenceTimePanel", "Beregn forskel baseret p\u00e5 v\u00e6rdier:"},
            {"LagDifferencePeriodTitle", "F&ra:"},
            {"LagDifferenceYearAgoLbl", "&\u00c5r siden"},
            {"LagDifferencePeriodAgoLbl", "&Periode siden"},
            {"LeadTitle", "Hvilket m\u00e5l vil du beregne fremtidig v\u00e6rdi for?"},
            {"LeadTimePanel", "Return\u00e9r v\u00e6rdier:"},
            {"LeadPeriodTitle", "F&ra:"},
            {"LeadYearAheadLbl", "N\u00e6ste &\u00e5r"},
            {"LeadPeriodAheadLbl", "N\u00e6ste &periode"},
            {"yearToDateTitle", "Hvilket m\u00e5l vil du beregne v\u00e6rdier for?"},
            {"yearToDateTimePanel", "Beregn \u00e5r til dato-v\u00e6rdier:"},
            {"yearToDatePeriodTitle", "Vil du beregne v\u00e6rdier p\u00e5 basis af regnskabs\u00e5ret eller kalender\u00e5ret?"},
            {"yearToGoBaseMeasTitle", "Hvilket m\u00e5l vil du beregne Resterende \u00e5r for?"},
            {"yearToGoTargetMeasTitle", "Hvilket m\u00e5l indeholder m\u00e5lv\u00e6rdierne for dette m\u00e5l?"},
            {"yearToGoPeriodTitle", "Vil du beregne v\u00e6rdier p\u00e5 basis af regnskabs\u00e5ret eller kalender\u00e5ret?"},
            {"MovingAvgTitle", "Hvilket m\u00e5l vil du beregne det glidende gennemsnit for?"},
            {"MovingAvgTimePanel", "Beregn glidende gennemsnit p\u00e5 basis af v\u00e6rdier:"},
            {"MovingAvgPeriodTitle", "Hvor mange tidsperioder vil du inkludere i det glidende gennemsnit?"},
            {"MovingMinTitle", "Hvilket m\u00e5l vil du beregne det glidende minimum for?"},
            {"MovingMinTimePanel", "Beregn glidende minimum p\u00e5 basis af v\u00e6rdier:"},
            {"MovingMinPeriodTitle", "Hvor mange tidsperioder vil du inkludere i det glidende minimum?"},
            {"MovingMaxTitle", "Hvilket m\u00e5l vil du beregne det glidende maksimum for?"},
            {"MovingMaxTimePanel", "Beregn glidende maksimum p\u00e5 basis af v\u00e6rdier:"},
            {"MovingMaxPeriodTitle", "Hvor mange tidsperioder vil du inkludere i det glidende maksimum?"},
            {"MovingTotalTitle", "Hvilket m\u00e5l vil du beregne den glidende total for?"},
            {"MovingTotalTimePanel", "Beregn glidende total p\u00e5 basis af v\u00e6rdier:"},
            {"MovingTotalPeriodTitle", "Hvor mange tidsperioder \u00f8nsker du at inkludere i den glidende total?"},
            {"cumulativeTotalTitle", "Hvilket m\u00e5l \u00f8nsker du at beregne den kumulative total for?"},
            {"cumTotalDimension", "&Over:"},
            {"cumTotalOverTimeIn", "&Over tid i:"},
            {"cumTotalHierarchy", "&I:"},
            {"cumTotalLevel", "&Ved:"},
            {"cumTotalStartDimMember", "&Starter kl.:"},
            {"cumTotalWithinLevel", "Ni&veau:"},
            {"cumTotalWithin", "Inden for:"},
            {"cumTotalWithinParent", "&Overordnet"},
            {"cumTotalWithinTotal", "Tota&l"},

            {"cumTotalMeasure", "A&kkumul\u00e9r:"},

            {"AdditionLeftOp", "T&ilf\u00f8j:"},
            {"AdditionRightOp", "&med:"},
            {"SubtractionLeftOp", "&V\u00e6rdi:"},
            {"SubtractionRightOp", "&Minus:"},
            {"MultiplicationLeftOp", "&Multiplic\u00e9r:"},
            {"MultiplicationRightOp", "Me&d:"},
            {"DivisionLeftOp", "&Divid\u00e9r:"},
            {"DivisionRightOp", "Me&d:"},
            {"RatioLeftOp", "&Forhold mellem:"},
            {"RatioRightOp", "&og:"},

            {"cumulativeTotalShortDesc", "CumulativeTotal"},
            {"cumulativeTotalMediumDesc", "Kumulativ total"},
            {"cumulativeTotalLongDesc", "Beregner den kumulative total over tid."},

            {"indexMeasure", "&Indeks:"},
            {"indexDimension", "&For:"},
            {"indexHierarchy", "&I:"},
            {"indexTimeStartAt", "&Starter kl. for:"},
            {"indexTimeStartAtMany", "&Starter kl.:"},
            {"indexBaseDimMemberTitle", "Bas&eret p\u00e5 {0} for:"},
            {"indexBaseDimMemberDefTitle", "Bas&eret p\u00e5:"},
            {"indexBaseDimMemberFor", "fo&r:"},

            {"PercentMarkupLeftOp", "&Procentstigning p\u00e5:"},
            {"PercentMarkupRightOp", "F&ra:"},
            {"PercentVarianceLeftOp", "&Basism\u00e5l:"},
            {"PercentVarianceRightOp", "&Resultatm\u00e5l:"},

            {"rankDimension", "&Prioritering:"},
            {"rankHierarchy", "&I:"},
            {"rankLevel", "V&ed:"},
            {"rankMeasure", "Bas&eret p\u00e5:"},
            {"rankOrder", "&R\u00e6kkef\u00f8lge:"},
            {"rankWithin", "Inden for:"},
            {"rankWithinLevel", "Ni&veau"},
            {"rankWithinParent", "&Overordnet"},
            {"rankWithinTotal", "Tota&l"},
            {"rankAscending", "Laveste til h\u00f8jeste"},
            {"rankDescending", "H\u00f8jeste til laveste"},

            {"shareMeasName", "&Del af:"},
		{"shareDimension", "F&or:"},
		{"shareDimensionMember", "F&or:"},
            {"shareHierarchy", "&I:"},
            {"shareRelativeTo", "Som en procent af:"},
            {"shareTotal", "&Total"},
            {"shareParent", "&Overordnet"},
            {"shareLevel", "Ni&veau:"},
            {"shareMember", "&Medlem:"},

            {"VarianceLeftOp", "&Basism\u00e5l:"},
            {"VarianceRightOp", "&Resultatm\u00e5l:"},

            {"allLevels", "Alle niveauer"},
            {"listHierarchy", "Liste"},

            {"CustomShortDesc", "Brugerdefineret"},
            {"CustomMediumDesc", "Brugerdefineret"},
            {"CustomLongDesc", "Opretter en beregning fra bunden ved at v\u00e6lge elementer og funktioner eller ved at indtaste formlen."},

            {"LagShortDesc", "Forskydning"},
            {"LagMediumDesc", "Tidligere v\u00e6rdi"},
            {"LagLongDesc", "Sammenligning med en tidligere tidsperiode. Returnerer v\u00e6rdien fra en tidligere tidsperiode."},
            {"LagDifferenceShortDesc", "LagDifference"},
            {"LagDifferenceMediumDesc", "Forskel fra tidligere v\u00e6rdi"},
            {"LagDifferenceLongDesc", "Sammenligning med en tidligere tidsperiode. Returnerer absolut \u00e6ndring fra en tidligere tidsperiode."},
            {"LagPercentShortDesc", "LagPercent"},
            {"LagPercentMediumDesc", "Procentforskel fra tidligere periode"},
            {"LagPercentLongDesc", "Sammenligning med en tidligere tidsperiode. Returnerer \u00e6ndring i procent fra en tidligere tidsperiode."},
            {"LeadShortDesc", "Lead"},
            {"LeadMediumDesc", "Fremtidig v\u00e6rdi"},
            {"LeadLongDesc", "Sammenligning med en fremtidig tidsperiode. Returnerer v\u00e6rdien for den fremtidige tidsperiode."},
            {"YearToDateShortDesc", "YearToDate"},
            {"YearToDateMediumDesc", "\u00c5r til dato"},
            {"YearToDateLongDesc", "Beregner kumulative v\u00e6rdier fra starten af \u00e5ret til den aktuelle tidsperiode."},
            {"YearToGoShortDesc", "YearToGo"},
            {"YearToGoMediumDesc", "Resterende \u00e5r"},
            {"YearToGoLongDesc", "Beregner forskellen mellem den aktuelle \u00e5r til dato-v\u00e6rdi og m\u00e5let for \u00e5ret."},
            {"MovingAverageShortDesc", "MovingAverage"},
            {"MovingAverageMediumDesc", "Glidende gennemsnit"},
            {"MovingAverageLongDesc", "Beregner gennemsnitsdata over et rullende antal tidsperioder."},
            {"MovingMinimumShortDesc", "MovingMinimum"},
            {"MovingMinimumMediumDesc", "Glidende minimum"},
            {"MovingMinimumLongDesc", "Beregner minimumv\u00e6rdien for et rullende antal tidsperioder."},
            {"MovingMaximumShortDesc", "MovingMaximum"},
            {"MovingMaximumMediumDesc", "Glidende maksimum"},
            {"MovingMaximumLongDesc", "Beregner maksimumv\u00e6rdien for et rullende antal tidsperioder."},
            {"MovingTotalShortDesc", "MovingTotal"},
            {"MovingTotalMediumDesc", "Glidende total"},
            {"MovingTotalLongDesc", "Beregner den totale v\u00e6rdi for et rullende antal tidsperioder."},

            {"timeCalcPeriods", "Perioder"},
            {"timeCalcPeriodsAgo", "Perioder siden"},
            {"timeCalcPeriodsAhead", "Perioder frem"},
            {"timeCalcDay", "Dag"},
            {"timeCalcWeek", "Uge"},
            {"timeCalcMonth", "M\u00e5ned"},
            {"timeCalcQuarter", "Kvartal"},
            {"timeCalcYear", "\u00c5r"},

            // function definitions
            {"Addition", "+"},
            {"AdditionShortDesc", "Addition"},
            {"AdditionMediumDesc", "Addition"},
            {"AdditionLongDesc", "L\u00e6gger to elementer sammen."},
            {"Division", "/"},
            {"DivisionShortDesc", "Division"},
            {"DivisionMediumDesc", "Division"},
            {"DivisionLongDesc", "Dividerer et element med et andet."},
            {"Multiplication", "*"},
            {"MultiplicationShortDesc", "Multiplikation"},
            {"MultiplicationMediumDesc", "Multiplikation"},
            {"MultiplicationLongDesc", "Ganger et element med et andet."},
            {"Subtraction", "-"},
            {"SubtractionShortDesc", "Subtraktion"},
            {"SubtractionMediumDesc", "Subtraktion"},
            {"SubtractionLongDesc", "Tr\u00e6kker et element fra et andet."},

            {"RatioShortDesc", "Forhold"},
            {"RatioMediumDesc", "Forhold"},
            {"RatioLongDesc", "Beregner forholdet mellem to elementer."},

            {"DifferenceShortDesc", "Forskel"},
            {"DifferenceMediumDesc", "Forskel"},
            {"DifferenceLongDesc", "Beregner forskellen mellem to elementer."},

            {"IndexShortDesc", "Indeks"},
            {"IndexMediumDesc", "Indeks"},
            {"IndexLongDesc", "Beregner forholdet for et m\u00e5ls v\u00e6rdi som en procentdel af en grundv\u00e6rdi for m\u00e5let."},
            {"PercentDiffShortDesc", "PercentDifference"},
            {"PercentDiffMediumDesc", "Procentforskel"},
            {"PercentDiffLongDesc", "Beregner procentforskellen mellem to elementer."},
            {"PercentMarkupShortDesc", "PercentMarkup"},
            {"PercentMarkupMediumDesc", "Procentstigning"},
            {"PercentMarkupLongDesc", "Beregner \u00e6ndringen i procent mellem to elementer."},
            {"PercentVarianceShortDesc", "PercentVariance"},
            {"PercentVarianceMediumDesc", "Procentvarians"},
            {"PercentVarianceLongDesc", "Beregner procentvariansen mellem et basism\u00e5l og et resultat for det p\u00e5g\u00e6ldende m\u00e5l."},
            {"RankShortDesc", "Prioritering"},
            {"RankMediumDesc", "Prioritering"},
            {"RankLongDesc", "Beregner prioriteringen af medlemmerne i en dimension p\u00e5 basis af v\u00e6rdien for det angivne medlem."},
            {"ShareShortDesc", "F\u00e6lles"},
            {"ShareMediumDesc", "F\u00e6lles"},
            {"ShareLongDesc", "Beregner forholdet mellem et m\u00e5ls v\u00e6rdi for \u00e9t produkt og det samme m\u00e5l for et andet produkt eller niveau."},
            {"VarianceShortDesc", "Varians"},
            {"VarianceMediumDesc", "Varians"},
            {"VarianceLongDesc", "Beregner variansen for et basism\u00e5l og et resultat for det p\u00e5g\u00e6ldende m\u00e5l."},

            // financial functions
            {"NPVShortDesc", "NetPresentValue"},
            {"NPVMediumDesc", "Nuv\u00e6rende nettov\u00e6rdi"},
            {"NPVLongDesc", "Beregner den nuv\u00e6rende nettov\u00e6rdi for en serie likviditetsv\u00e6rdier.\n\nUnderst\u00f8ttes ikke p.t."},
            {"IRRShortDesc", "InternalRateOfReturn"},
            {"IRRMediumDesc", "Intern afkastningsgrad"},
            {"IRRLongDesc", "Beregner den interne afkastningsgrad, der er tilknyttet til en serie likviditetsv\u00e6rdier.\n\nUnderst\u00f8ttes ikke p.t."},
            {"DeprDeclShortDesc", "DepreciationDeclining"},
            {"DeprDeclMediumDesc", "Degressiv afskrivning"},
            {"DeprDeclLongDesc", "Beregner afskrivningsudgifterne for en serie aktiver ved hj\u00e6lp af degressiv afskrivning.\n\nUnderst\u00f8ttes ikke p.t."},
            {"DeprStShortDesc", "DepreciationStraight"},
            {"DeprStMediumDesc", "Line\u00e6r afskrivning"},
            {"DeprStLongDesc", "Beregner afskrivningsudgifterne for en serie aktiver ved hj\u00e6lp af line\u00e6r afskrivning.\n\nUnderst\u00f8ttes ikke p.t.."},
            {"DeprCombShortDesc", "DepreciationCombination"},
            {"DeprCombMediumDesc", "Afskrivningskombination"},
            {"DeprCombLongDesc", "Beregner afskrivningsudgifterne for en serie aktiver ved hj\u00e6lp af en kombination af degressiv afskrivning og line\u00e6r afskrivning.\n\nUnderst\u00f8ttes ikke p.t.."},
            {"DeprSoydShortDesc", "DepreciationSoyd"},
            {"DeprSoydMediumDesc", "Soyd-afskrivning"},
            {"DeprSoydLongDesc", "Beregner afskrivningsudgifterne for en serie aktiver ved hj\u00e6lp af Sum Of Years Digits-metoden.\n\nUnderst\u00f8ttes ikke p.t.."},
            {"GrowthRateShortDesc", "GrowthRate"},
            {"GrowthRateMediumDesc", "V\u00e6kstrate"},
            {"GrowthRateLongDesc", "Returnerer den sammensatte v\u00e6kstrate over tid.\n\nUnderst\u00f8ttes ikke p.t.."},

            // other calculations
            {"AggregateShortDesc", "Brugerdefineret aggregat"},
            {"AggregateMediumDesc", "Brugerdefineret aggregat"},
            {"AggregateLongDesc", "Opretter et brugerdefineret aggregattrin."},
            {"TotalShortDesc", "Total"},
            {"TotalMediumDesc", "Total"},
            {"TotalLongDesc", "Total af alle v\u00e6rdier i et udtryk."},
            {"AverageShortDesc", "Gennemsnit"},
            {"AverageMediumDesc", "Gennemsnit"},
            {"AverageLongDesc", "Gennemsnit af alle v\u00e6rdier i et udtryk"},
            {"MinimumShortDesc", "Minimum"},
            {"MinimumMediumDesc", "Minimum"},
            {"MinimumLongDesc", "Mindre v\u00e6rdi for udtrykkene."},
            {"MaximumShortDesc", "Maksimum"},
            {"MaximumMediumDesc", "Maksimum"},
            {"MaximumLongDesc", "St\u00f8rre v\u00e6rdi for udtrykkene."},
            {"CountShortDesc", "Antal"},
            {"CountMediumDesc", "Antal"},
            {"CountLongDesc", "Antallet af v\u00e6rdier for et udtryk."},
            {"PercentOfTotalShortDesc", "PercentOfTotal"},
            {"PercentOfTotalMediumDesc", "Procentdel af total"},
            {"PercentOfTotalLongDesc", "Beregner procentdelen for hver v\u00e6rdi i udtrykket."},

    };

    /**
     * Returns the static table itself, not a copy, so every instance gives ListResourceBundle the
     * same rows. The base class reads it once per instance to build its lookup and then answers
     * from that map. Values come back exactly as stored. Markers such as {0} and {1} in
     * "customizeExprWarning" stay literal unless a caller formats them, for example with
     * java.text.MessageFormat, where {0} takes the first argument. An "&" inside a label such as
     * "&Kort navn:" also stays part of the returned string.
     */
    public Object[][] getContents() {
        return m_resources;
    }
}
