/*
 * Supplies Dutch text for the message keys of CommonMessageBundle, as a table of key and text
 * pairs held in one static array. The class adds no logic of its own. Its no-argument constructor
 * lets the bundle machinery create it by reflection, and getContents hands that machinery the
 * array for key lookups. The keys are five-digit strings, and the texts are either descriptions of
 * settings or messages with {0} and {1} slots. The array is built once, when the class is
 * initialised, and is then shared by every instance.
 */
package oracle.jbo.common;

/**
 * The class name is the base name CommonMessageBundle followed by a locale suffix, which is the
 * form ResourceBundle.getBundle searches for when it resolves a bundle for that locale. Renaming
 * the class, or moving it out of the package oracle.jbo.common, would stop that lookup from
 * finding it. Extending CommonMessageBundle ties the two classes together, so only the keys listed
 * in sMessageStrings get Dutch text here, and every other key still resolves through the parent
 * class.
 */
public class CommonMessageBundle_nl extends CommonMessageBundle 
{
  /**
   * The constructor has no body because all the data sits in the static table. It must stay public
   * and take no arguments, because class-based resource bundles are instantiated by reflection
   * through such a constructor. Adding parameters or narrowing its access would make loading this
   * locale fail, and lookups would then never see these texts.
   */
  public CommonMessageBundle_nl()
  {
  }

  /**
   * Returns the table as rows of two elements: the key string first and the localised text second,
   * the shape that a list-based resource bundle turns into its key map. It returns the shared
   * static array itself, not a copy, so writing into the returned rows would change the text that
   * later lookups see. The rows are not sorted by key; for example, "02400" sits between "02364"
   * and "02365". Each key appears only once, so check that a key is not already present before
   * adding a row.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  // Internal array of strings
  // This array is accessed by ResourceBundle
  // if an entry is not found for a key, then the
  // system attempts to find an exact match from
  // the 'root' resource bundle (ie. for CommonMessageBundle_nl,
  // they attempt to find messages from the CommonMessageBundle class)
  static private final Object[][] sMessageStrings =  
  {
/* <UNUSED_MESSAGES> don't remove these comments...
00000:
00001:
00002:
00003:
00004:
00005:
00006:
00007:
00008:
00009:
00010:
00011:
00012:
00013:
00014:
00015:
00016:
00017:
00018:
00019:
00020:
00021:
</UNUSED_MESSAGES> */
    {"02300", "Implementatieplatform"},
    {"02301", "Verbindingsmodus voor Valrovio ORB (1|2|3|4)"},
    {"02302", "Naam van hostmachine"},
    {"02303", "Verbindingspoort"},
    {"02304", "Applicatiepad"},
    {"02305", "Persistente verzameling gebruiken voor overschot van viewrij?"},
    {"02306", "Maximum aantal rijen in een persistente-verzamelingsnode"},
    {"02307", "Maximum aantal actieve (in het geheugen blijvende) nodes in een persistente verzameling"},
    {"02308", "Manager persistente verzameling"},
    {"02309", "Factoryklasse stringmanager"},
/*
02310:
02311:
02312:
02313:
02314:
02315:
02316:
02317:
02318:
02319:
*/
    {"02320", "Naam van package die dynamisch wordt geladen (geen standaard)"},
    {"02321", "Factoryklasse MetaObjectManager-context"},
    {"02322", "Klassenaam van begincontext-factory voor BC4J-server"},
    {"02323", "MetaObjectManager XML-begincontext"},
/*
02324:
02325:
02326:
02327:
02328:
02329:
*/
    {"02330", "Langzaam laden van metaobjecten (waar|niet waar)"},
    {"02331", "Implementatie van SQLBuilder"},
    {"02332", "Implementatie van TypeMap"},
    {"02333", ""},
/*
02334:
02335:
02336:
02337:
02338:
02339:
*/
    {"02340", "De standaard BC4J-sessietaal - deel van lokale instellingen"},
    {"02341", "Het standaard BC4J-sessieland - deel van lokale instellingen"},
    {"02342", "Ophaalgedrag beheren voor viewobjecten (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
    {"02343", "Gemeenschappelijke gegevenshandles gebruiken voor algemene metagegevens (waar|niet waar)"},
    {"02344", "Naam van gemeenschappelijke gegevenshandle voor algemene metagegevens"},
    {"02345", "Algemene vervangingslijst"},
    {"02346", "Project dat wordt gebruikt voor algemene vervanging"},
    {"02347", "Maximum aantal cursors dat wordt gebruikt door de sessie"},
    {"02348", "Bepaalt of een failover moet worden uitgevoerd bij inchecken in de applicatiemodulegroep"},
    {"02349", "Maximumgrootte van een JDBC-verbindingsgroep"},
    {"02350", "Begingrootte van een JDBC-verbindingsgroep"},
    {"02351", "Zijn rijsetassociaties consistent gehouden voor entiteit?"},
    {"02352", "Welke implementatie van een verbindingsgroepmanager moet worden gebruikt"},
    {"02353", "Alle JDBC-activiteiten traceren met regels voorzien van vlagmarkering door '\" + PropertyConstants.JDBC_MARKER + \"'"},
    {"02354", "Kolomlengte defini\u00ebren voor alle JDBC CHAR- of VARCHAR2-kolommen"},
    {"02355", "Een directory declareren voor tijdelijke bestanden"},
    {"02356", "Declareert de jdbc-verbindingsstring die wordt gebruikt voor AM-status, VO-overschot-naar-schijf, enzovoort."},
    {"02357", "Het type diagnostische implementatie dat wordt gebruikt"},
    {"02358", "Prefix aan begin van DebugDiagnostic-regels"},
    {"02359", "Timinggegevens weergeven tussen debug-aanroepen"},
    {"02360", "De naam weergeven van de functie in het diagnoseprogramma (kostbaar)"},
    {"02361", "Het werkelijke traceerniveau van het diagnosebericht weergeven (zelden gebruikt)"},
    {"02362", "Een teller verhogen en aan het begin van elke diagnoseregel weergeven"},
    {"02363", "Alleen diagnoseberichten weergeven met een traceerniveau dat niet hoger is dan deze drempel"},
    {"02364", "De onderliggende JDBC-driver in de uitgebreide modus plaatsen"},
    {"02400", ""},
    {"02365", "Vrijgavemodus voor applicatiemodulegroepen"},
    {"02366", "JNDI: identiteit van beheerder (bijvoorbeeld gebruiker) voor het verificatieschema"},
    {"02367", "JNDI: validatiegegevens van beheerder voor het verificatieschema"},
    {"02368", "Drempel voor grootte applicatiemodulegroep waarop recycling moet plaatsvinden van applicatiemodules waarnaar wordt verwezen"},
    {"02369", "Tijd nadat de bean-transactie voor de applicatiemodulesessie verloopt"},
    {"02370", "Naam van sessieklasse in middelste laag die de oracle.jbo.Session-interface implementeert"},
    {"02371", "DatabaseTransactionFactory-klasse die wordt gebruikt om DatabaseTransaction aan te maken"},
    {"02372", "Wachttijd voor verzoek voordat een JDBC-verbinding naar de verbindingsgroep wordt vrijgegeven"},
    {"02373", "Het type opslag (database of bestand) dat moet worden gebruikt voor deactivering van applicatiemodule"},
    {"02374", "Schemanaam waarin BC4J-runtimebibliotheken worden ge\u00efmplementeerd"},
    {"02375", "Verbinding {0} niet gevonden in XSQLConfig.xml"},
    {"02376", "Viewobject {0} niet gevonden"},
    {"02377", "U moet het attribuut {0} opgeven."},
    {"02378", "U moet het attribuut {0} of {1} opgeven."},
    {"02379", "Maximumouderdom van browsercookie voor gegroepeerde applicatiemodulesessies"},
    {"02380", "Aangepaste ApplicationPool-implementatieklasse"},
    {"02381", "Transactietype EJB-container"},
    {"02382", "Bepaalt of de applicatiegroep bij inchecken de applicatiemoduleverbinding moet vrijgeven."},
    {"02383", "Zijn viewkoppelingen consistent gehouden?"},
/*
02384:
*/
    {"02385", "Bepaalt de validatiemodus voor XML-parser"},
    {"02386", "Bepaalt of de niet-transactiestatus van een applicatiemodule opnieuw moet worden ingesteld bij niet-beheerd inchecken"},
    {"02387", "Geeft implementatie van een aangepaste verbindingsstrategie aan"},
    {"02388", "Geeft implementatie van een aangepaste sessiecookie-factory aan"},
    {"02389", "Het maximum aantal applicatiemodule-instances in een groep"},
    {"02390", "Het beginaantal applicatiemodule-instances in een groep"},
    {"02391", "De tijd (ms) dat de applicatiegroepsmonitor standby is tussen groepscontroles."},
    {"02392", "Het minimum aantal beschikbare applicatiemodules waarnaar door een applicatiegroep moet worden verwezen."},
    {"02393", "Het maximum aantal beschikbare applicatiemodules waarnaar door een applicatiegroep moet worden verwezen."},
    {"02394", "De maximale tijdsduur (ms) dat een applicatiemodule inactief mag zijn voordat deze uit de groep wordt verwijderd."},
    {"02395", "De tijd (ms) dat de verbindingsgroepsmonitor standby is tussen groepscontroles."},
    {"02396", "Het minimum aantal beschikbare verbindingen waarnaar door een verbindingsgroep moet worden verwezen."},
    {"02397", "Het maximum aantal beschikbare verbindingen waarnaar door een verbindingsgroep moet worden verwezen."},
    {"02398", "De maximale tijdsduur (ms) dat een verbindingsmodule inactief mag zijn voordat deze uit de groep wordt verwijderd."},
    {"02399", "ViewCritieraAdapter ClassName"},
    {"02401", ""},
/*
04001:
04002:
04003:
04004:
04005:
04006:
04007:
04008:
04009:
04010:
04011:
04012:
04013:
04014:
04015:
04016:
04017:
04018:
04019:
04020:
28150:
28151:
28152:
28153:
28154:
28155:
28156:
28157:
28158:
28159:
28160:
28161:
28162:
28163:
28164:
28165:
28166:
28167:
28168:
28169:
28170:
28171:
28172:
28173:
28174:
28175:
28176:
28177:
28178:
28179:
28180:
28181:
28182:
28183:
28184:
28185:
28186:
28187:
28188:
28189:
28190:
28191:
28192:
28193:
28194:
28195:
28196:
28197:
28198:
28199:
28200:
28201:
28202:
28203:
28204:
28205:
28206:
28207:
28208:
28209:
28210:
28211:
28212:
28213:
28214:
28215:
28216:
28217:
28218:
28219:
28220:
28221:
28222:
28223:
28224:
28225:
28226:
28227:
28228:
28229:
28230:
28231:
28232:
28233:
28234:
28235:
28236:
28237:
28238:
28239:
28240:
28241:
28242:
28243:
28244:
28245:
28246:
28247:
28248:
28249:
28250:
28251:
28252:
28253:
28254:
28255:
28256:
28257:
28258:
28259:
28260:
28261:
28262:
28263:
28264:
28265:
28266:
28267:
28268:
28269:
28270:
28271:
28272:
28273:
28274:
28275:
28276:
28277:
28278:
28279:
28280:
*/

/*
02403:
*/

/*ADF messages nog verwijderen*
04104:
04105:
04106:
04107:
04108:
04109:
04110:
04111:
40001:
60018:
60019:
60020:
60021:
60022:
64381:
k*/
  {"33009", ""},
  {"33010", ""},
    {"02402", ""},
    {"33000", "Kan het configuratiebestand {0} niet vinden."}, 
    {"33001", "Kan het configuratiebestand {0} niet vinden in het klassepad."},
    {"33002", "Verbindingsnaam ontbreekt in de omgeving."},
    {"33003", "Verbindingsnaam {0} niet gedefinieerd."},
    {"33004", "Fout bij ontleden van configuratiebestand."},
    {"33005", "Configuratie {0} niet gevonden."},
    {"33006", "Gegevensbron {0} wordt niet ondersteund."},
    {"33007", "Kan gegevensbron {0} niet vinden."},
    {"33008", "Fout bij het zoeken naar applicatiecontext."},
  };
}
