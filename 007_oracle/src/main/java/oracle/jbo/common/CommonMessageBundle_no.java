/*
 * Supplies Norwegian text for the message keys of CommonMessageBundle, as a single static table of
 * key and text pairs. There is no behaviour beyond exposing that table. The public no-argument
 * constructor allows reflective creation, and getContents passes the table to the resource bundle
 * code, which builds its lookups from it. The keys are five-digit strings, and the values are
 * either descriptions of settings or messages with numbered {0} and {1} slots. The table is
 * created once, when the class is initialised, and is then shared by all instances.
 */
package oracle.jbo.common;

/**
 * The class takes its name from CommonMessageBundle plus a locale suffix, the naming pattern that
 * ResourceBundle.getBundle uses to locate a bundle for a requested locale. Changing the name or
 * the package would stop this table from being picked up for that locale. Because the class
 * extends CommonMessageBundle, only the keys present in sMessageStrings receive Norwegian text
 * here, and every other key keeps resolving through the parent class.
 */
public class CommonMessageBundle_no extends CommonMessageBundle 
{
  /**
   * The constructor is empty because the object holds no instance state; everything lives in the
   * static table. It must remain public and parameterless, since class-based bundles are
   * instantiated reflectively through such a constructor. Changing its signature or its access
   * would make this locale fail to load, and its texts would no longer be found.
   */
  public CommonMessageBundle_no()
  {
  }

  /**
   * Hands back the table as two-element rows, with the key string first and the Norwegian text
   * second, the layout a list-based resource bundle reads to build its key map. The returned value
   * is the shared static array, not a copy, so a caller that overwrote a row would alter what
   * every later lookup sees. The rows are not in key order ("33009" and "33010" come before
   * "33000", for instance), and no key is repeated, so check for an existing key before adding a
   * row.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  // Internal array of strings
  // This array is accessed by ResourceBundle
  // if an entry is not found for a key, then the
  // system attempts to find an exact match from
  // the 'root' resource bundle (ie. for CommonMessageBundle_no,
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

    {"02300", "Implementeringsplattform"},
    {"02301", "Tilkoblingsmodus brukt for Valrovio ORB (1|2|3|4)"},
    {"02302", "Navn p\u00e5 vertsmaskin"},
    {"02303", "Tilkoblingsport"},
    {"02304", "Applikasjonsbane"},
    {"02305", "Bruk vedvarende innsamling for visningsradens radoverflyt?"},
    {"02306", "Maksimalt antall rader i en vedvarende innsamlingsnode"},
    {"02307", "Maksimalt antall aktive (i minnet) noder i en vedvarende innsamling"},
    {"02308", "Vedvarende innsamlingsstyrer"},
    {"02309", "Fabrikklasse for strengbehandler"},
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
    {"02320", "Navn p\u00e5 pakke som skal lastes dynamisk (ingen standard)"},
    {"02321", "Kontekstfabrikk-klasse for MetaObjectManager"},
    {"02322", "Klassenavn for BC4J-serverens opprinnelige kontekstfabrikk"},
    {"02323", "Opprinnelig XML-kontekst for MetaObjectManager"},
/*
02324:
02325:
02326:
02327:
02328:
02329:
*/
    {"02330", "Avventende lasting av metaobjekter (true|false)"},
    {"02331", "SQLBuilder-implementering"},
    {"02332", "TypeMap-implementering"},
    {"02333", ""},
/*
02334:
02335:
02336:
02337:
02338:
02339:
*/
    {"02340", "Standardspr\u00e5k for  BC4J-sesjon - angis i nasjonale innstillinger"},
    {"02341", "Standardland for BC4J-sesjon - angis i nasjonale innstillinger"},
    {"02342", "Kontroller virkem\u00e5ten for henting for visningsobjekter (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
    {"02343", "Bruk delte datareferanser for felles metadata (true|false)"},
    {"02344", "Navn p\u00e5 delt datareferanse for felles metadata"},
    {"02345", "Global erstatningsliste"},
    {"02346", "Prosjekt som skal brukes for global erstatning"},
    {"02347", "Maksimalt antall pekere som skal brukes av sesjonen"},
    {"02348", "Bestemmer om failover skal skje ved innsjekking til applikasjonsmodulgruppen"},
    {"02349", "Maksimal st\u00f8rrelse p\u00e5 en JDBC-tilkoblingsgruppe"},
    {"02350", "Opprinnelig st\u00f8rrelse p\u00e5 en JDBC-tilkoblingsgruppe"},
    {"02351", "Er radsettilknytningene til entiteter konsistente?"},
    {"02352", "Hvilken implementering av en tilkoblingsgruppestyrer skal brukes"},
    {"02353", "Spor all JDBC-aktivitet som har linjer angitt med '\" + PropertyConstants.JDBC_MARKER + \"'"},
    {"02354", "Definer kolonnelengde for alle JDBC CHAR- eller VARCHAR2-kolonner"},
    {"02355", "Deklarer en katalog der midlertidige filer skal opprettes."},
    {"02356", "Deklarerer jdbc-tilkoblingsstrengen som skal brukes til \u00e5 lagre AM-tilstand, VO-overflyt til disk osv."},
    {"02357", "Typen diagnoseimplementering som skal brukes"},
    {"02358", "Prefiks lagt til foran DebugDiagnostic-linjer"},
    {"02359", "Vis tidsangivelsesinformasjon mellom feils\u00f8kingskall"},
    {"02360", "Vis navnet p\u00e5 funksjonen i feils\u00f8king (ressurskrevende)"},
    {"02361", "Vis det faktiske sporingsniv\u00e5et til diagnosemeldingen (brukes sjelden)"},
    {"02362", "\u00d8k teller og vis den p\u00e5 begynnelsen av hver diagnoselinje"},
    {"02363", "Vis bare diagnosemeldinger med et sporingsniv\u00e5 som er mindre enn eller lik denne terskelen"},
    {"02364", "Endre den underliggende JDBC-driveren til  detaljmodus"},
    {"02400", ""},
    {"02365", "Frigivelsesmodus for applikasjonsmodulgruppering"},
    {"02366", "JNDI: Identiteten til styreren (f.eks. bruker) av autentiseringsskjemaet"},
    {"02367", "JNDI: Styrerens akkrediteringer for autentiseringsskjemaet"},
    {"02368", "Grense for hvor stor applikasjonsmodulgruppen kan v\u00e6re f\u00f8r refererte applikasjonsmoduler b\u00f8r resirkuleres"},
    {"02369", "Tidsperiode som angir n\u00e5r applikasjonsmodulsesjonens bean-transaksjon utl\u00f8per"},
    {"02370", "Navn p\u00e5 sesjonsklassen i mellomlaget som implementerer oracle.jbo.Session-grensesnittet"},
    {"02371", "DatabaseTransactionFactory-klasse som skal brukes til \u00e5 opprette databasetransaksjon"},
    {"02372", "Tiden en anmodning b\u00f8r vente p\u00e5 at en JDBC-tilkobling skal frigis til tilkoblingsgruppen"},
    {"02373", "Typen lager, database eller fil som b\u00f8r brukes til deaktivering av applikasjonsmoduler"},
    {"02374", "Skjemanavn der BC4J-kj\u00f8retidsbiblioteker er implementert"},
    {"02375", "Tilkoblingen {0} ble ikke funnet i XSQLConfig.xml"},
    {"02376", "Visningsobjektet {0} ble ikke funnet"},
    {"02377", "Du m\u00e5 angi attributtet {0}"},
    {"02378", "Du m\u00e5 angi attributtet {0} eller {1}"},
    {"02379", "Maksimal alder for leser-cookie for felles applikasjonsmodulsesjoner"},
    {"02380", "Egendefinert ApplicationPool-implementeringsklasse"},
    {"02381", "Transaksjonstype for EJB-container"},
    {"02382", "Bestemmer om applikasjonsgruppen skal frigi applikasjonsmodultilkoblingen ved innsjekking"},
    {"02383", "Er visningskoblingene konsistente?"},
/*
02384:
*/
    {"02385", "Bestemmer valideringsmodus for XML-analysator"},
    {"02386", "Bestemmer om ikke-transaksjonsbare applikasjonsmodultilstander skal tilbakestilles ved en manuell innsjekking"},
    {"02387", "Spesifiserer implementering av en egendefinert tilkoblingsstrategi "},
    {"02388", "Spesifiserer fabrikkimplementering av en egendefinert sesjons-cookie"},
    {"02389", "Maksimalt antall applikasjonsmodulforekomster i en gruppe"},
    {"02390", "Opprinnelig antall applikasjonsmodulforekomster i en gruppe"},
    {"02391", "Tidsperioden (ms) som applikasjonsgruppeoverv\u00e5keren skal vente mellom hver gruppekontroll"},
    {"02392", "Minste antall tilgjengelige applikasjonsmoduler det skal refereres til av en applikasjonsgruppe"},
    {"02393", "St\u00f8rste antall tilgjengelige applikasjonsmoduler det skal refereres til av en applikasjonsgruppe"},
    {"02394", "Den lengste tidsperioden (ms) en applikasjonsmodul kan v\u00e6re inaktiv f\u00f8r den fjernes fra gruppen"},
    {"02395", "Tidsperioden (ms) som tilkoblingsgruppeoverv\u00e5keren skal vente mellom hver gruppekontroll"},
    {"02396", "Minste antall tilgjengelige tilkoblinger det skal refereres til av en tilkoblingsgruppe"},
    {"02397", "St\u00f8rste antall tilgjengelige tilkoblinger det skal refereres til av en tilkoblingsgruppe"},
    {"02398", "Den lengste tidsperioden (ms) en tilkobling kan v\u00e6re inaktiv f\u00f8r den fjernes fra gruppen"},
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
    {"33000", "Kan ikke finne konfigurasjonsfilen {0}"},
    {"33001", "Kan ikke finne konfigurasjonsfilen {0} i klassebanen"},
    {"33002", "Tilkoblingsnavnet mangler i milj\u00f8et"},
    {"33003", "Tilkoblingsnavnet {0} er ikke definert"},
    {"33004", "Feil ved analysering av konfigurasjonsfilen"},
    {"33005", "Konfigurasjonen {0} ble ikke funnet"},
    {"33006", "Datakilden {0} st\u00f8ttes ikke"},
    {"33007", "Kan ikke sl\u00e5 opp i datakilden {0}"},
    {"33008", "Applikasjonskonteksten ble ikke funnet"},
  };
}
