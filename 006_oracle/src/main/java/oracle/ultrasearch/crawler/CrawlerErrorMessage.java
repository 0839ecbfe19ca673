/*
 * Turns numeric message codes into localized text. Each numeric getter looks up the key "WKG"
 * followed by the decimal code in one resource bundle, fills any arguments through MessageFormat,
 * and puts "WKG-<code>: " in front of codes that fall in the three error ranges tested by isError.
 * The bundle is a single static field, so every instance reads the same one, and a constructor
 * given a non-null Locale replaces it for all of them. The int constants group the codes into
 * numbered ranges. ERR_LAST, INPUT_ERR_LAST and CONFIG_ERR_LAST mark where the prefixed ranges
 * end, so a new code is prefixed only if it lies inside one of those bounds.
 */
package oracle.ultrasearch.crawler;

import java.text.Format;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Holds no per-instance state. Every getter reads the static bundle, so two instances built with
 * different locales both end up using whichever bundle was loaded last.
 */
public class CrawlerErrorMessage {

  /**
   * Loaded once at class initialization with the JVM default locale. Numeric lookups use keys such
   * as "WKG30005" for ERR5. A code with no entry makes ResourceBundle.getString throw
   * MissingResourceException out of every getter.
   */
  private static ResourceBundle s_resBun =
      ResourceBundle.getBundle("oracle.ultrasearch.crawler.CrawlerResBun",
                               Locale.getDefault());

  // product information
  public static final String PRODUCT = "Product";
  /**
   * Like PRODUCT, this holds a raw bundle key rather than a numeric code. The numeric getters
   * always prepend "WKG", so such keys can only be read through getMsg(String).
   */
  public static final String CPYRIGHT = "Copyright";
  /**************************************************************************
  *              R A N G E S     O F     M E S S AG E S
  **************************************************************************/
  public static final int REDIRECT = 30000;

  /**************************************************************************
  *                     E R R O R    M E S S A G E
  **************************************************************************/
  public static final int ERR1 = 30001;

  /**
   * ERR1 (30001) is the lower bound of the first prefixed range. REDIRECT (30000) sits just below
   * it, so its text is returned without the "WKG-" prefix.
   */
  public static final int ERR2 = 30002;

  public static final int ERR3 = 30003;

  public static final int ERR4 = 30004;

  public static final int ERR5 = 30005;

  public static final int ERR6 = 30006;

  public static final int ERR7 = 30007;

  public static final int ERR8 = 30008;

  public static final int ERR9 = 30009;

  public static final int ERR10 = 30010;

  public static final int ERR11 = 30011;

  public static final int ERR12 = 30012;

  public static final int ERR13 = 30013;

  public static final int ERR14 = 30014;

  public static final int ERR15 = 30015;

  public static final int ERR16 = 30016;

  public static final int ERR17 = 30017;

  public static final int ERR18 = 30018;

  public static final int ERR19 = 30019;

  public static final int ERR20 = 30020;

  public static final int ERR21 = 30021;

  public static final int ERR22 = 30022;

  public static final int ERR23 = 30023;
  
  public static final int ERR24 = 30024;
  
  public static final int ERR25 = 30025;

  public static final int ERR26 = 30026;

  public static final int ERR27 = 30027;

  public static final int ERR28 = 30028;
  
  public static final int ERR29 = 30029;

  public static final int ERR30 = 30030;

  public static final int ERR31 = 30031;
  
  public static final int ERR32 = 30032;
  
  public static final int ERR33 = 30033;
  
  public static final int ERR34 = 30034;
  
  public static final int ERR35 = 30035;

  public static final int ERR36 = 30036;
  
  public static final int ERR37 = 30037;

  public static final int ERR38 = 30038;

  public static final int ERR39 = 30039;

  public static final int ERR40 = 30040;

  public static final int ERR41 = 30041;

  public static final int ERR42 = 30042;  
  
  public static final int ERR43 = 30043;
  
  public static final int ERR44 = 30044;
  
  public static final int ERR45 = 30045;

  public static final int ERR46 = 30046;
  
  public static final int ERR47 = 30047;

  public static final int ERR48 = 30048;
  
  public static final int ERR49 = 30049;

  public static final int ERR50 = 30050;
  
  public static final int ERR51 = 30051;

  public static final int ERR52 = 30052;

  public static final int ERR53 = 30053;

  public static final int ERR54 = 30054;

  public static final int ERR55 = 30055;

  public static final int ERR56 = 30056;

  public static final int ERR57 = 30057;

  public static final int ERR58 = 30058;
  
  public static final int ERR59 = 30059;
  
  public static final int ERR60 = 30060;

  public static final int ERR61 = 30061;

  public static final int ERR62 = 30062;

  public static final int ERR63 = 30063;
  
  public static final int ERR64 = 30064;
  
  public static final int ERR65 = 30065;
  
  public static final int ERR66 = 30066;
  
  public static final int ERR67 = 30067;

  /**
   * The named codes continue the same contiguous numbering after ERR67. Because of that they stay
   * inside the prefixed error range for as long as they are not above ERR_LAST.
   */
  public static final int JDBC_DRIVER_MISSING = 30068;

  public static final int DOC_NOT_FOUND = 30069;

  public static final int INVALID_TABLE_URL_DSID = 30070;

  public static final int EMAIL_LOGIN_FAILED = 30071;

  public static final int EMAIL_DOCTYPE_UNRECOGNIZED = 30072;

  public static final int INVALID_FILE_URL_HOST = 30073;

  public static final int FILE_URL_NOT_ALLOWED = 30074;

  public static final int EMAIL_FID_CANNOT_PARSE = 30075;

  public static final int EMAIL_NOT_ON_MAIL_LISTS = 30076;

  public static final int EMAIL_CONNECTION_FAILED = 30077;

  public static final int CAN_NOT_READ_FILE = 30078;

  public static final int SOCKET_BIND_EXCP = 30079;

  public static final int INVALID_FILE_URL_DSID = 30080;
  
  public static final int NO_FILTER = 30081;
  
  public static final int LOOPING_URL = 30082;

  public static final int IGNORE_LOOP = 30083;
  
  public static final int INVALID_EMAIL_MSG_ID = 30084;
  
  public static final int MESSAGING_EXCEPTION = 30085;
  
  public static final int EXPUNGE_MAIL_FAILED = 30086;
  
  public static final int CLOSE_MAIL_FAILED = 30087;
  
  public static final int FILTER_ATTCHMT_FAILED = 30088;
  
  public static final int BASICAUTH_FAIL_READ_DATABASE = 30089;
  
  public static final int BASICAUTH_FAIL_NEW_CONNECTION = 30090;
  
  public static final int BASICAUTH_FAIL_USE_INSTANCE = 30091;
  
  public static final int BASICAUTH_SUCC_NEW_INSTANCE = 30092;
  
  public static final int INVALID_PATH = 30093;
  
  public static final int INVALID_PATH_NO_HOST = 30094;
  
  public static final int NO_CTX_LOGGING_ON_MTS = 30095;
  
  public static final int GENERIC_ERR_MSG = 30096;
  
  public static final int CACHE_THREAD_DIE = 30097;

  public static final int UNKNOWN_HTTP_CODE = 30098;

  public static final int FAIL_CREATING_DIR = 30099;

  public static final int INTERNAL_ERROR = 30100;

  public static final int SQL_COMMAND_HOOK_EXEC_ERR = 30101;

  public static final int SQL_RESPONSE_HOOK_EXEC_ERR = 30102;
  
  public static final int INVALID_CRAWLER_COMMAND = 30103;

  public static final int CRAWLER_COMMAND_EXEC_ERR = 30104;

  public static final int SQLMANAGER_INIT_ERR = 30105;

  public static final int EMPTY_DOC = 30106;
  
  public static final int MAIL_JAR_NOT_FOUND = 30107;

  public static final int ACTIVATION_JAR_NOT_FOUND = 30108;

  public static final int FATAL_AGENT_EXCEPTION = 30109;

  public static final int WARNING_AGENT_EXCEPTION = 30110;

  public static final int INVALID_DOC_PROPERTY = 30111;

  public static final int INVALID_DISPLAY_URL = 30112;

  public static final int INVALID_ACCESS_URL = 30113;

  public static final int INVALID_LANGUAGE_CODE = 30114;

  public static final int INVALID_BOOLEAN_VALUE = 30115;

  public static final int AGENT_CLASS_NOT_FOUND = 30116;

  public static final int UNEXPECTED_AGENT_ERROR = 30117;

  public static final int AGENT_NO_DISPLAY_URL = 30118;

  public static final int LOV_DATA_PROCESS_FAIL = 30119;

  public static final int ATTR_DATA_PROCESS_FAIL = 30120;

  public static final int UNKNOWN_HTTP_STATUS_CODE = 30121;

  public static final int INVALID_URL_CREDENTIAL   = 30122;

  public static final int FILTER_FAILURE_TRACE = 30123;

  public static final int TABLE_ACCESS_ERROR = 30124;

  public static final int URL_ACCESS_ERROR = 30125;
  
  public static final int BINARY_AS_TEXT = 30126;


  /**
   * Upper bound of the general error range in isError, tied to the last named error code (30126).
   * A code added after BINARY_AS_TEXT is formatted without the prefix unless this alias is moved
   * to it.
   */
  public static final int ERR_LAST = BINARY_AS_TEXT;
  /**************************************************************************
  *      S T A T U S   M E S S A G E     30300 - 30399
  **************************************************************************/
  public static final int STATUS0 = 30300;

  /**
   * Status codes (30300 to 30382) lie outside every range in isError. Their text is therefore
   * returned exactly as formatted, with no "WKG-" prefix.
   */
  public static final int STATUS1 = 30301;

  public static final int STATUS2 = 30302;

  public static final int STATUS3 = 30303;

  public static final int STATUS4 = 30304;

  public static final int STATUS5 = 30305;

  public static final int STATUS6 = 30306;

  public static final int STATUS7 = 30307;

  public static final int STATUS8 = 30308;

  public static final int STATUS9 = 30309;

  public static final int STATUS10 = 30310;

  public static final int STATUS11 = 30311;

  public static final int STATUS12 = 30312;

  public static final int STATUS13 = 30313;

  public static final int STATUS14 = 30314;

  public static final int STATUS15 = 30315;

  public static final int STATUS16 = 30316;

  public static final int STATUS17 = 30317;

  public static final int STATUS18 = 30318;

  public static final int STATUS19 = 30319;

  public static final int STATUS20 = 30320;

  public static final int STATUS21 = 30321;

  public static final int STATUS22 = 30322;

  public static final int STATUS23 = 30323;

  public static final int STATUS24 = 30324;

  public static final int STATUS25 = 30325;

  public static final int STATUS26 = 30326;

  public static final int STATUS27 = 30327;

  public static final int STATUS28 = 30328;

  public static final int STATUS29 = 30329;

  public static final int STATUS30 = 30330;

  public static final int STATUS31 = 30331;

  public static final int STATUS32 = 30332;

  public static final int STATUS33 = 30333;

  public static final int STATUS34 = 30334;

  public static final int STATUS35 = 30335;

  public static final int STATUS36 = 30336;

  public static final int STATUS37 = 30337;

  public static final int STATUS38 = 30338;

  public static final int STATUS39 = 30339;

  public static final int STATUS40 = 30340;

  public static final int STATUS_CRAWLING_RATE = 30341;

  public static final int STATUS_TOTAL_INDEXTIME = 30342;

  public static final int STATUS_TOTAL_DATA = 30343;

  public static final int STATUS_INDEXING_RATE = 30344;

  public static final int STATUS_SETUP_CACHE = 30345;

  public static final int STATUS_CTX_LOG = 30346;

  public static final int STATUS_EMPTY_CACHE_QUEUE = 30347;

  public static final int STATUS_CACHE_WAIT_THREAD = 30348;

  public static final int STATUS_CRAWL_WAIT_THREAD = 30349;

  public static final int STATUS_CACHE_RETURN = 30350;

  public static final int STATUS_LOW_WATER_MARK = 30351;

  public static final int STATUS_CACHE_FULL = 30352;

  public static final int STATUS_CRAWL_SLEEP = 30353;

  public static final int STATUS_DISK_CACHE_FULL = 30354;

  public static final int STATUS_BYTES_THROUGHPUT = 30355;

  public static final int STATUS_TOTAL_ELAPSED = 30356;

  public static final int STATUS_DOCS_INDEXED = 30357;

  public static final int STATUS_FETCH_FAIL = 30358;

  public static final int STATUS_CONVERT_FAIL = 30359;

  public static final int STATUS_COLLECT_RATE = 30360;

  public static final int STATUS_CACHE_EMPTY = 30361;

  public static final int STATUS_CACHE_FULL_CNT = 30362;

  public static final int STATUS_CACHE_LOW = 30363;

  public static final int STATUS_ALL_CRAWL_WAIT = 30364;

  public static final int STATUS_DISK_FULL_CNT = 30365;

  public static final int STATUS_AVRG_INDEX_TIME = 30366;

  public static final int STATUS_WAIT_CACHE_THREAD = 30367;

  public static final int STATUS_INVOKE_AGENT = 30368;
  public static final int STATUS_SHUTDOWN_AGENT = 30369;

  public static final int STATUS_START_AGENT_ENQUEUE = 30370;

  public static final int STATUS_START_AGENT_LOVDATA = 30371;

  public static final int STATUS_NO_ATTRIBUTE_LOV = 30372;

  public static final int STATUS_NUM_ATTRIBUTES = 30373;

  public static final int STATUS_NUM_LOVS = 30374;

  public static final int STATUS_NUM_LOVS_IN_LANG = 30375;

  public static final int STATUS_COLLECT_LOV_FAIL = 30376;

  public static final int STATUS_LOVDATA_COLLECTED = 30377;

  public static final int STATUS_LAST_CRAWL_TIME = 30378;
  
  public static final int STATUS_CRAWL_ONLY_MODE = 30379;
        
  public static final int STATUS_INDEX_ONLY_MODE = 30380;
  
  public static final int STATUS_FORCE_RECRAWL = 30381;

  /**
   * Highest status code in use. Nothing checks the status range, so adding codes here needs no
   * other change.
   */
  public static final int STATUS_NON_INDEXABLE_DOCUMENTS = 30382;

  /**************************************************************************
  *                 USAGE MESSAGE        30400-30499
  **************************************************************************/
  public static final int INPUT_ERR0 = 30400;

  /**
   * isError starts the input range at INPUT_ERR1. As a result INPUT_ERR0 (30400) comes back
   * without a prefix, while 30401 through INPUT_ERR_LAST get one.
   */
  public static final int INPUT_ERR1 = 30401;

  public static final int INPUT_ERR2 = 30402;

  public static final int INPUT_ERR3 = 30403;

  public static final int INPUT_ERR4 = 30404;

  public static final int INPUT_ERR5 = 30405;

  public static final int INPUT_ERR6 = 30406;

  public static final int INPUT_ERR7 = 30407;

  public static final int INPUT_ERR8 = 30408;

  public static final int INPUT_ERR9 = 30409;

  public static final int INPUT_ERR10 = 30410;

  public static final int INPUT_ERR11 = 30411;

  public static final int INPUT_ERR12 = 30412;

  public static final int INPUT_ERR13 = 30413;

  public static final int INPUT_ERR14 = 30414;

  public static final int INPUT_ERR15 = 30415;

  public static final int INPUT_ERR16 = 30416;

  public static final int INPUT_ERR17 = 30417;

  public static final int INPUT_ERR18 = 30418;

  public static final int INPUT_ERR19 = 30419;

  public static final int INPUT_ERR20 = 30420;

  public static final int INPUT_ERR21 = 30421;

  public static final int INPUT_ERR22 = 30422;

  public static final int INPUT_ERR23 = 30423;

  public static final int INPUT_ERR24 = 30424;

  public static final int INPUT_ERR25 = 30425;

  public static final int INPUT_NO_LOCALE = 30426;

  public static final int INPUT_INVALID_LOCALE = 30427;


  /**
   * Upper bound of the prefixed input range, equal to 30427. Every code from INPUT_ERR1 up to and
   * including this one is reported as an error.
   */
  public static final int INPUT_ERR_LAST = INPUT_INVALID_LOCALE;

  /**************************************************************************
  *     INPUT VALIDATION MESSAGE    30500 - 30599
  **************************************************************************/
  public static final int INPUT_VAL0 = 30500;

  /**
   * The input validation codes (30500 to 30546) match none of the ranges in isError, so they are
   * formatted as plain messages.
   */
  public static final int INPUT_VAL1 = 30501;

  public static final int INPUT_VAL2 = 30502;

  public static final int INPUT_VAL3 = 30503;
  
  public static final int INPUT_VAL4 = 30504;

  public static final int INPUT_VAL5 = 30505;

  public static final int INPUT_VAL6 = 30506;

  public static final int INPUT_VAL7 = 30507;

  public static final int INPUT_VAL8 = 30508;

  public static final int INPUT_VAL9 = 30509;

  public static final int INPUT_VAL10 = 30510;

  public static final int INPUT_VAL11 = 30511;
  
  public static final int INPUT_VAL12 = 30512;
  
  public static final int INPUT_VAL13 = 30513;
  
  public static final int INPUT_VAL14 = 30514;
  
  public static final int INPUT_VAL15 = 30515;
  
  public static final int INPUT_VAL16 = 30516;

  public static final int INPUT_VAL17 = 30517;
  
  public static final int INPUT_VAL18 = 30518;

  public static final int INPUT_VAL19 = 30519;
  
  public static final int INPUT_VAL20 = 30520;

  public static final int INPUT_VAL21 = 30521;

  public static final int FILE_PROTO_DISABLED = 30522;
  
  public static final int FILE_INCLUSION  = 30523;

  public static final int FILE_EXCLUSION  = 30524;
  
  public static final int INPUT_LOCALE = 30525;

  public static final int INPUT_CACHE_NO_LIMIT = 30526;

  public static final int CACHE_QUEUE_HIGHWATER = 30527;

  public static final int CACHE_QUEUE_LOWWATER = 30528;

  public static final int VERBOSE_ON = 30529;

  public static final int VERBOSE_OFF = 30530;

  public static final int PATH_INCLUSION = 30531;

  public static final int PATH_EXCLUSION = 30532;
  
  public static final int SQL_COMMAND_HOOK_STMT = 30533;

  public static final int SQL_RESPONSE_HOOK_STMT = 30534;

  public static final int SQL_HOOK_ID = 30535;

  public static final int DS_AGENT_NAME = 30536;

  public static final int CRAWLER_LANGUAGE = 30537;

  public static final int CRAWLER_CHARSET = 30538;

  public static final int DATASOURCE_NAME = 30539;

  public static final int WEB_DSTYPE = 30540;

  public static final int TABLE_DSTYPE = 30541;

  public static final int EMAIL_DSTYPE = 30542;

  public static final int FILE_DSTYPE  = 30543;

  public static final int PORTAL_DSTYPE = 30544;

  public static final int USER_DEFINED_DSTYPE = 30545;

  public static final int LAUNCHING_SCHEDULE = 30546;
  


  /**************************************************************************
  *     USAGE MESSAGE
  **************************************************************************/
  public static final int USAGE0 = 30600;

  /**
   * Usage codes (30600 to 30617) are outside every prefixed range and come back without a "WKG-"
   * prefix.
   */
  public static final int USAGE1 = 30601;

  public static final int USAGE2 = 30602;

  public static final int USAGE3 = 30603;

  public static final int USAGE4 = 30604;

  public static final int USAGE5 = 30605;

  public static final int USAGE6 = 30606;

  public static final int USAGE7 = 30607;

  public static final int USAGE8 = 30608;

  public static final int USAGE9 = 30609;

  public static final int USAGE10 = 30610;

  public static final int USAGE11 = 30611;  

  public static final int USAGE12 = 30612;    

  public static final int USAGE13 = 30613;    

  public static final int USAGE14 = 30614;    

  public static final int USAGE15 = 30615;    

  public static final int USAGE16 = 30616;    

  public static final int USAGE17 = 30617;    

  /**************************************************************************
  *      CONFIG ERROR MESSAGE
  **************************************************************************/
  public static final int CONFIG_ERR0 = 30700;

  /**
   * CONFIG_ERR1 is the lower bound of the configuration error range. CONFIG_ERR0 (30700) is below
   * it and therefore gets no prefix.
   */
  public static final int CONFIG_ERR1 = 30701;

  public static final int CONFIG_ERR2 = 30702;

  public static final int CONFIG_ERR3 = 30703;

  public static final int CONFIG_ERR4 = 30704;

  public static final int CONFIG_ERR5 = 30705;

  public static final int CONFIG_ERR6 = 30706;

  public static final int CONFIG_ERR7 = 30707;

  public static final int CONFIG_ERR8 = 30708;

  public static final int CONFIG_ERR9 = 30709;

  public static final int CONFIG_ERR10 = 30710;

  public static final int CONFIG_ERR11 = 30711;

  public static final int CONFIG_ERR12 = 30712;

  public static final int CONFIG_ERR13 = 30713;

  public static final int CONFIG_ERR14 = 30714;

  public static final int CONFIG_ERR15 = 30715;

  public static final int CONFIG_ERR16 = 30716;  
   
  public static final int CONFIG_ERR17 = 30717;

  public static final int CONFIG_ERR18 = 30718;

  public static final int CONFIG_ERR19 = 30719;

  public static final int CONFIG_ERR20 = 30720;  

  public static final int CONFIG_ERR21 = 30721;    

  public static final int CONFIG_ERR22 = 30722; 

  public static final int CONFIG_ERR23 = 30723;

  public static final int CONFIG_ERR24 = 30724;     

  public static final int CONFIG_ERR25 = 30725;

  public static final int CONFIG_ERR26 = 30726;

  public static final int CONFIG_ERR27 = 30727;

  public static final int CONFIG_ERR28 = 30728;

  public static final int CONFIG_ERR29 = 30729;
  
  public static final int CONFIG_ERR30 = 30730;

  public static final int CONFIG_ERR31 = 30731;
  
  public static final int CONFIG_ERR32 = 30732;

  public static final int CONFIG_ERR33 = 30733;
  
  public static final int CONFIG_ERR34 = 30734;

  public static final int CONFIG_ERR35 = 30735;
  
  public static final int CONFIG_ERR36 = 30736;

  public static final int CONFIG_ERR37 = 30737;
  
  public static final int CONFIG_ERR38 = 30738;

  public static final int CONFIG_ERR39 = 30739;
  
  public static final int CONFIG_ERR40 = 30740;

  public static final int CONFIG_ERR41 = 30741;
  
  public static final int CONFIG_ERR42 = 30742;

  public static final int CONFIG_ERR43 = 30743;
  
  public static final int CONFIG_ERR44 = 30744;

  public static final int CONFIG_ERR45 = 30745;

  public static final int CONFIG_ERR46 = 30746;

  public static final int CONFIG_ERR47 = 30747;

  public static final int CONFIG_ERR48 = 30748;

  public static final int CONFIG_ERR49 = 30749;

  public static final int CONFIG_ERR50 = 30750;

  public static final int CONFIG_ERR51 = 30751;
  
  public static final int CONFIG_ERR52 = 30752;
  
  public static final int CONFIG_ERR53 = 30753;

  /**
   * These named configuration codes share the CONFIG_ERR numbering. Only those up to
   * CONFIG_ERR_LAST are treated as errors by isError.
   */
  public static final int CONFIG_INVALID_AGENT = 30754;

  public static final int CONFIG_AGENT_MISSING = 30755;

  public static final int CONFIG_AGENT_LOADING = 30756;

  public static final int CONFIG_PARAM_NAME_MISSING = 30757;

  public static final int CONFIG_PARAM_VALUE_MISSING = 30758;

  public static final int CONFIG_DATA_SOURCE_TYPE_MISSING = 30759;

  public static final int CONFIG_PORTAL_MISSING_CA_ID = 30760;
  
  public static final int CONFIG_PORTAL_MISSING_CA_URLBASE = 30761;
  
  public static final int CONFIG_PORTAL_MISSING_CA_DEFLANG = 30762;

  public static final int CONFIG_PORTAL_MISSING_CA_NAME = 30763;


  /**
   * Set to CONFIG_AGENT_LOADING (30756), not to the highest configuration code. Codes 30757 to
   * 30763, CONFIG_PARAM_NAME_MISSING through CONFIG_PORTAL_MISSING_CA_NAME, therefore lie above
   * the bound and are returned without the prefix.
   */
  public static final int CONFIG_ERR_LAST = CONFIG_AGENT_LOADING;

  /**************************************************************************
  *      Activity MESSAGE  30900 - 30999
  **************************************************************************/
  public static final int CONFIG_ACT0 = 30900;

  /**
   * Activity codes (30900 to 30920) match no range in isError, so their text carries no prefix.
   */
  public static final int CONFIG_ACT1 = 30901;

  public static final int CONFIG_ACT2 = 30902;

  public static final int CONFIG_ACT3 = 30903;

  public static final int CONFIG_ACT4 = 30904;

  public static final int CONFIG_ACT5 = 30905;

  public static final int CONFIG_ACT6 = 30906;

  public static final int CONFIG_ACT7 = 30907;

  public static final int CONFIG_ACT8 = 30908;

  public static final int CONFIG_ACT9 = 30909;

  public static final int CONFIG_ACT10 = 30910;

  public static final int CONFIG_ACT11 = 30911;

  public static final int CONFIG_ACT12 = 30912;

  public static final int CONFIG_ACT13 = 30913;

  public static final int CONFIG_ACT14 = 30914;

  public static final int CONFIG_ACT15 = 30915;

  public static final int CONFIG_ACT16 = 30916;

  public static final int CONFIG_ACT17 = 30917;

  public static final int CONFIG_ACT18 = 30918;

  public static final int CONFIG_ACT19 = 30919;

  public static final int CONFIG_ACT20 = 30920;

  /**************************************************************************
  *               CONFIG ERROR VALUE        30950-30999
  **************************************************************************/
  public static final int CONFIG_VAL1 = 30951;

  /**
   * Configuration value codes start at 30951. No CONFIG_VAL0 exists, and neither code is prefixed.
   */
  public static final int CONFIG_VAL2 = 30952;

  /**************************************************************************
  *                   PORTAL SPECIFIC ERROR MESSAGE       31000-31099
  **************************************************************************/
  public static final int PORTAL_SERVER_DOWN = 31000;
  
  /**
   * Portal codes (31000 to 31016) lie above every range in isError and come back unprefixed. The
   * numbering skips 31005, so no key for that number is ever requested through these constants.
   */
  public static final int PORTAL_XMLURL_FAIL = 31001;
  
  public static final int PORTAL_NODE_NODISPLAYURL = 31002;
  
  public static final int PORTAL_NODE_FAILSAVEATTRIBUTE = 31003;
  
  public static final int PORTAL_NODE_MULTIPLE_LANG = 31004;
  
  public static final int PORTAL_NODE_FAILCONVERT_SQLDATE = 31006;
  
  public static final int PORTAL_ATTRIBUTEINFO_NULLNAME = 31007;
  
  public static final int PORTAL_ATTRIBUTEINFO_BADTYPE = 31008;
  
  public static final int PORTAL_FAILCONVERT_SQLDATE = 31009;
  
  public static final int PORTAL_FAILCONVERT_LONG = 31010;
  
  public static final int PORTAL_FAIL_NODEMETADATA = 31011;
  
  public static final int PORTAL_FAIL_CONTENT_AREA_METADATA = 31012;  
  
  public static final int PORTAL_RETURNED_ERROR = 31013;  
  
  public static final int PORTAL_XML_ERROR = 31014;

  public static final int PORTAL_INVALID_SUBURL = 31015;  
  
  public static final int PORTAL_SUBURL_EXCEPTION = 31016;  


  /**
   * Leaves the shared bundle untouched. A new instance therefore uses whatever locale the most
   * recent locale-taking constructor installed, or the default locale if none has run.
   */
  public CrawlerErrorMessage(){
  }

  /**
   * Replaces the static bundle for the whole class, not just for this instance. Every existing and
   * later instance switches to the new locale's text.
   */
  public CrawlerErrorMessage(Locale locale){
    // A null locale leaves the current bundle in place, so new CrawlerErrorMessage(null) behaves
    // like the no-argument constructor.
    if (locale != null) {
      // The lock is taken on the bundle object that is current at entry, and then the static
      // reference is reassigned inside it. ResourceBundle.getBundle falls back to the default
      // locale's bundle when no exact match exists, and throws MissingResourceException if no
      // bundle is found at all.
      synchronized(s_resBun) {
        s_resBun = ResourceBundle.getBundle("oracle.ultrasearch.crawler.CrawlerResBun",
                                    locale);
      }
    }
  }

  /**
   * Wraps etime as a java.util.Date, read as milliseconds since the epoch, so the pattern's {0}
   * renders as a date in MessageFormat's default locale. A fresh MessageFormat is built on every
   * call from the bundle entry, so changes to the bundle take effect immediately.
   */
  public String getDateMsg(int section, long etime){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { new Date(etime) };
    // MessageFormat substitutes the single argument wherever {0} appears. If the pattern has no
    // placeholder, the text comes back unchanged, apart from quote handling.
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }

  /**
   * Splits a millisecond count into hours, minutes and seconds and joins them as "h:m:s". For
   * example, 3723456 ms gives millis 456 and leaves 3723, then seconds 3 and 62 left, then minutes
   * 2 and 1 left, then hours 1, producing "1:2:3".
   */
  private String getElapsedTime(long elapsedMs){
    int millis = 0;
    int seconds = 0;
    int minutes = 0;
    int hours = 0;
    String etime = null;

    long tmpMillis = elapsedMs;

    // Works from the smallest unit up: each step keeps the remainder for the current unit and
    // divides the rest down to the next larger unit.
    millis = (int)tmpMillis%1000;
    tmpMillis /= 1000;

    seconds = (int)tmpMillis%60;
    tmpMillis /= 60;
    minutes = (int)tmpMillis%60;
    tmpMillis /= 60;
    // Hours are not wrapped into days. For example, 90000000 ms passes through 90000 s and 1500
    // min to give "25:0:0".
    hours = (int)tmpMillis;

    // Fields are not zero-padded, so 5000 ms becomes "0:0:5". The milliseconds are not included in
    // the result.
    etime = String.valueOf(hours) +":"+
            String.valueOf(minutes) +":"+
            String.valueOf(seconds);

    return etime;
  }


  /* Get Message given Message number
   * @param section message number
   * @return String message
   */

  public String getMsg(int section){
    // Get the msg
    String msg = s_resBun.getString("WKG"+section);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    // Unlike the other numeric overloads, the entry is returned without passing through
    // MessageFormat. Single quotes and {n} placeholders in the bundle text therefore come out
    // verbatim rather than being processed.
    return msg;
  }


  /**
   * Boxes the double so MessageFormat applies the default locale's number format to {0}. In an
   * English locale, 1234.5 renders as "1,234.5".
   */
  public String getMsg(int section, double dval){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { new Double(dval) };
    // Any placeholder index above {0} in the pattern has no argument and is left in the output as
    // written.
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }


  /**
   * Fills {0} with the double and {1} with the int. Both get locale number formatting, so 0.75 and
   * 2000 become "0.75" and "2,000" in an English locale.
   */
  public String getMsg(int section, double dval, int ival){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { new Double(dval), new Integer(ival) };
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }


  /**
   * Boxes the int for {0}. A default number format inserts grouping separators, so 1234 renders as
   * "1,234" unless the pattern specifies {0,number,#}.
   */
  public String getMsg(int section, int ival){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { new Integer(ival) };
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }


  /**
   * Two integer arguments, bound in order to {0} and {1}. The pattern decides which order they
   * appear in the finished text.
   */
  public String getMsg(int section, int ival1, int ival2){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { new Integer(ival1), new Integer(ival2) };
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }

  /**
   * Despite the parameter name, the long is formatted as a plain number, not as a date or a
   * duration. getDateMsg and getTimeMsg are the variants that convert it.
   */
  public String getMsg(int section, long etime){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { new Long(etime) };
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }


  /**
   * Passes the string unchanged as {0}. MessageFormat renders a null argument as the text "null"
   * rather than failing.
   */
  public String getMsg(int section, String par1){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { par1 };
    String msg = formatter.format(params);


    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }


  /**
   * par1 fills {0} and par2 fills {1}. Swapping the arguments changes where each value lands in
   * the localized sentence.
   */
  public String getMsg(int section, String par1, String par2){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { par1, par2 };
    String msg = formatter.format(params);


    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }

  /**
   * Three string arguments for {0}, {1} and {2}, in the order given.
   */
  public String getMsg(int section, String par1,String par2, String par3){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { par1,par2,par3 };
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }

  /**
   * Four string arguments, par1 through par4, mapped to {0} through {3}.
   */
  public String getMsg(int section, String par1,String par2, String par3,String par4){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { par1,par2,par3,par4 };
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }


  /**
   * Uses the given key exactly as passed: no "WKG" is prepended, no formatting is applied and no
   * error prefix is added. This suits non-numeric keys such as PRODUCT and CPYRIGHT.
   */
  public String getMsg(String section){
    // Get the msg
    return s_resBun.getString(section);
  }

  /**
   * Converts etime with getElapsedTime before formatting, so {0} receives a string such as "1:2:3"
   * rather than a number.
   */
  public String getTimeMsg(int section, long etime){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { getElapsedTime(etime) };
    // The elapsed time is already a string, so MessageFormat inserts it without applying any
    // number or date formatting.
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }

  /**
   * Like the single-argument form, but also passes value as a Long for {1}. In an English locale,
   * 12345 appears as "12,345".
   */
  public String getTimeMsg(int section, long etime, long value){
    // Get the msg
    Format formatter = new MessageFormat(s_resBun.getString("WKG"+section));

    // format the msg with parameters
    Object[] params = new Object[] { getElapsedTime(etime), new Long(value) };
    String msg = formatter.format(params);

    // if Error, then include the WKG-#
    if (isError(section))
      msg = "WKG-"+section+": "+msg;

    return msg;
  }

  /**
   * Determines if the message is prefix by WKG
   *
   * @param number To determine the message number
   * @return true if WKG is prefixed and false otherwise
   */
  private boolean isError(int number){
    //Error: Input Validation Error, General Error, CONFIG ERROR

    if ((number >= ERR1 && number <= ERR_LAST) ||
        (number >= INPUT_ERR1 && number <= INPUT_ERR_LAST) ||
        (number >= CONFIG_ERR1 && number <= CONFIG_ERR_LAST) ){

      // Three inclusive ranges are tested: 30001 to 30126, 30401 to 30427, and 30701 to 30756. So
      // 30005 and 30401 return true, while 30300 and 30757 fall through.
      return true;
    }

    // Every other code is treated as a plain message, including each range's zero entry (30000,
    // 30400, 30700) and all status, usage, activity and portal codes.
    return false;
  }

}
