/*
 * Holds the Finnish texts for the same five-digit keys as the Spanish table, in the same form: a
 * static array of key/text pairs that getContents returns unchanged. The suffix _fi names a
 * language with no country, so under Java's resource bundle naming it stands for Finnish without a
 * country-specific variant. No instance state exists, and each instance returns the same array.
 * The 023xx and 024xx keys mostly describe configuration settings. The 330xx keys, together with
 * 02375–02378, carry error texts about configuration files, connections, view objects and data
 * sources.
 */
package oracle.jbo.common;

/*******************************************************************************
   Finnish  Message Bundle for Business Components Common Infrastructure
 *******************************************************************************/
public class CommonMessageBundle_fi extends CommonMessageBundle {

    /**
     * Public constructor with no arguments and an empty body, whose only effect is the implicit
     * super() call to CommonMessageBundle's no-argument constructor. A loader that instantiates
     * the bundle reflectively from its class name needs a public constructor without parameters,
     * so giving it parameters or narrower access would stop that creation. Nothing is stored per
     * instance, because all Finnish content lives in the static table that class initialization
     * builds before any constructor runs. Creating several instances is harmless, since they all
     * share that single array and differ in nothing.
     */
    public CommonMessageBundle_fi() {
    }

    /**
     * Returns the complete Finnish table as an array of two-element Object arrays, each holding
     * the key string at index 0 and the Finnish text at index 1. The method allocates nothing,
     * cannot throw and never returns null, because the static initializer has filled the array
     * before any instance exists. The outer array follows declaration order, not numeric key
     * order. Any code that turns the result into a lookup must match entries by their key string,
     * not by their index in the array.
     */
    public Object[][] getContents() {
        // Returns the shared array reference, not a copy, so all instances and callers hold one
        // object. Changing an inner pair through it would alter the text every later caller in the
        // class loader receives.
        return sMessageStrings;
    }

    private static final Object[][] sMessageStrings =
    {
        {
            "02300",
            "K\u00E4ytt\u00F6ymp\u00E4rist\u00F6" },
        {
            "02301",
            "K\u00E4ytett\u00E4v\u00E4 Valrovio ORB (1|2|3|4) -yhteystila" },
        {
            "02302",
            "P\u00E4\u00E4koneen nimi" },
        {
            "02303",
            "Yhteysportti" },
        {
            "02304",
            "Sovelluspolku" },
        {
            "02305",
            "K\u00E4ytet\u00E4\u00E4nk\u00F6 rivien ylij\u00E4\u00E4m\u00E4n sivutukseen pysyv\u00E4\u00E4 kokoelmaa?" },
        {
            "02306",
            "Pysyv\u00E4n kokoelman solmun rivien enimm\u00E4ism\u00E4\u00E4r\u00E4" },
        {
            "02307",
            "Pysyv\u00E4n kokoelman aktiivisten (muistissa olevien) solmujen enimm\u00E4ism\u00E4\u00E4r\u00E4" },
        {
            "02308",
            "Pysyv\u00E4n kokoelman hallintaohjelma" },
        {
            "02309",
            "Merkkijonon hallintaohjelman Factory-luokka" },
        {
            "02320",
            "Dynaamisesti ladattavan paketin nimi (ei oletusarvoa)" },
        {
            "02321",
            "MetaObjectManager-kontekstin factory-luokka" },
        {
            "02322",
            "BC4J-palvelimen alkukontekstin factory-luokan nimi" },
        {
            "02323",
            "MetaObjectManager-XML:n alkukonteksti" },
        {
            "02330",
            "Metaobjektien hidas lataus (tosi|ep\u00E4tosi)" },
        {
            "02331",
            "SQLBuilder-toteutus" },
        {
            "02332",
            "TypeMap-toteutus" },

        {
            "02333",
            "" },
        {
            "02340",
            "BC4J-istunnon oletuskieli - sis\u00E4ltyy maa-asetuksiin" },
        {
            "02341",
            "BC4J-istunnon oletusmaa - sis\u00E4ltyy maa-asetuksiin" },
        {
            "02342",
            "N\u00E4kym\u00E4objektien hakuk\u00E4ytt\u00E4ytymisen hallinta (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")" },
        {
            "02343",
            "K\u00E4yt\u00E4 jaettuja tietokahvoja yleisiss\u00E4 metatiedoissa (tosi|ep\u00E4tosi)" },
        {
            "02344",
            "Yleisten metatietojen jaetun tietokahvan nimi" },
        {
            "02345",
            "Yleinen korvauslista" },
        {
            "02346",
            "Yleisess\u00E4 korvauksessa k\u00E4ytett\u00E4v\u00E4 projekti" },
        {
            "02347",
            "Istunnon k\u00E4ytt\u00E4mien kohdistimien enimm\u00E4ism\u00E4\u00E4r\u00E4" },
        {
            "02348",
            "M\u00E4\u00E4ritt\u00E4\u00E4, suoritetaanko sovellusmoduulivarannon sis\u00E4\u00E4nkuittauksen yhteydess\u00E4 failover-toiminto " },
        {
            "02349",
            "JDBC-yhteysvarannon enimm\u00E4iskoko" },
        {
            "02350",
            "JDBC-yhteysvarannon alkukoko" },
         {
             "02351",
             "Pidet\u00E4\u00E4nk\u00F6 Kokonaisuus-rivijoukon liitokset yhdenmukaisina?" },
        {
            "02352",
            "K\u00E4ytett\u00E4v\u00E4 yhteysvarannon hallintaohjelman toteutus" },
        {
            "02353",
            "J\u00E4ljit\u00E4 kaikki JDBC-toimet, joiden riveill\u00E4 on osoitin '\" + PropertyConstants.JDBC_MARKER + \"'" },
        {
            "02354",
            "M\u00E4\u00E4rit\u00E4 kaikkien JDBC CHAR- tai VARCHAR2-sarakkeiden pituus" },
        {
            "02355",
            "Esittele hakemisto, johon v\u00e4liaikaiset tiedostot luodaan." },
        {
            "02356",
            "Esittelee AM-tilan, VO- levylle sivutuksen jne. tallentamisessa k\u00e4ytett\u00e4v\u00e4n jdbc-yhteysmerkkijonon." },
        {
            "02357",
            "K\u00E4ytett\u00E4v\u00E4n vianm\u00E4\u00E4ritystoteutuksen tyyppi" },
        {
            "02358",
            "DebugDiagnostic-rivien alkuun lis\u00E4tt\u00E4v\u00E4 etuliite" },
        {
            "02359",
            "N\u00E4yt\u00E4 virheenetsint\u00E4kutsujen v\u00E4liset aikatiedot" },
        {
            "02360",
            "N\u00E4yt\u00E4 funktion nimi vianm\u00E4\u00E4rityksess\u00E4 (kuluttaa resursseja)" },
        {
            "02361",
            "N\u00E4yt\u00E4 vianm\u00E4\u00E4rityksen todellinen j\u00E4ljitystaso (harvoin k\u00E4ytetty)" },
        {
            "02362",
            "Kasvata laskuria ja n\u00E4yt\u00E4 se jokaisen vianm\u00E4\u00E4ritysrivin alussa" },
        {
            "02363",
            "N\u00E4yt\u00E4 vain vianm\u00E4\u00E4rityssanomat, joiden j\u00E4ljitystaso on pienempi tai yht\u00E4 suuri kuin t\u00E4m\u00E4 kynnys" },
        {
            "02364",
            "Vaihtaa alla olevan JDBC-ohjaimen monisanaiseen tilaan" },

        {
            "02400",
            "" },

        {
            "02365",
            "Sovellusmoduulivarannon vapautustila" },
        {
            "02366",
            "JNDI: Valtuustarkistusmenetelm\u00E4n p\u00E4\u00E4tekij\u00E4n (esim. k\u00E4ytt\u00E4j\u00E4n) tunniste" },
        {
            "02367",
            "JNDI: P\u00E4\u00E4tekij\u00E4n oikeudet valtuustarkistusmenetelm\u00E4\u00E4 varten" },
        {
            "02368",
            "Sovellusmoduulivarannon kynnyskoko, jonka mukaan sovellusmoduuleja kierr\u00E4tet\u00E4\u00E4n" },
        {
            "02369",
            "Sovellusmoduuli-istunnon bean-tapahtuman vanhentumisaika" },
        {
            "02370",
            "oracle.jbo.Session-liittym\u00E4n toteuttavan keskitason istuntoluokan nimi" },
        {
            "02371",
            "Tietokantatapahtuman luonnissa k\u00E4ytett\u00E4v\u00E4 DatabaseTransactionFactory-luokka" },
        {
            "02372",
            "Aika, joka pyynn\u00F6n on odotettava JDBC-yhteyden vapautumista yhteysvarantoon" },
        {
            "02373",
            "Sovellusmoduulin passivoinnissa k\u00E4ytett\u00E4v\u00E4n tallennuksen, tietokannan tai tiedoston tyyppi" },
        {
            "02374",
            "Ajonaikaisten BC4J-kirjastojen kanssa k\u00E4ytett\u00E4v\u00E4n kaavan nimi" },
        {
            "02375",
            "Yhteytt\u00E4 {0} ei l\u00F6ydy tiedostosta XSQLConfig.xml" },
        {
            "02376",
            "N\u00E4kym\u00E4objektia {0} ei l\u00F6ydy" },
        {
            "02377",
            "M\u00E4\u00E4rite {0} annettava" },
          {
             "02378",
             "M\u00E4\u00E4rite {0} tai {1} on annettava" },
        {
            "02379",
            "Varannossa oleviel sovellusmoduuli-istuntojen selaimen cookie-tiedoston enimm\u00E4isik\u00E4" },
        {
            "02380",
            "R\u00E4\u00E4t\u00E4l\u00F6ity ApplicationPool-toteutusluokka" },
        {
            "02381",
            "EJB-s\u00E4ili\u00F6n tapahtumatyyppi" },
        {
            "02382",
            "M\u00E4\u00E4ritt\u00E4\u00E4, onko sovellusvarannon vapautettava sovellusmoduuliyhteys sis\u00E4\u00E4nkuittauksen yhteydess\u00E4" },
        {
            "02383",
            "S\u00E4ilytet\u00E4\u00E4nk\u00F6 n\u00E4kym\u00E4linkkien yhdenmukaisuus?" },
        {
            "02385",
            "M\u00E4\u00E4ritt\u00E4\u00E4 XML-j\u00E4sentimen tarkistustilan" },
        {
            "02386",
            "M\u00E4\u00E4ritt\u00E4\u00E4, nollataanko muun kuin tapahtumasovellusmoduulin tila hallitsemattoman sis\u00E4\u00E4nkuittauksen yhteydess\u00E4" },
        {
            "02387",
            "M\u00E4\u00E4ritt\u00E4\u00E4 r\u00E4\u00E4t\u00E4l\u00F6idyn yhtesmerkkijonon toteutuksen" },
        {
            "02388",
            "M\u00E4\u00E4ritt\u00E4\u00E4 r\u00E4\u00E4t\u00E4l\u00F6idyn istunnon cookie-tiedoston factory-toteutuksen" },
        {
            "02389",
            "Varannon sovellusmoduuli-instanssien enimm\u00E4ism\u00E4\u00E4r\u00E4" },
        {
            "02390",
            "Varannon sovellusmoduuli-instanssien alkum\u00E4\u00E4r\u00E4" },
        {
            "02391",
            "Aika (ms), jonka sovellusvarannon valvontaohjelma odottaa varannon tarkistusten v\u00E4lill\u00E4" },
        {
            "02392",
            "Niiden k\u00E4ytett\u00E4viss\u00E4 olevien sovellusmoduulien v\u00E4himm\u00E4ism\u00E4\u00E4r\u00E4, joihin jonkin sovellusvarannon on viitattava" },
        {
            "02393",
            "Niiden k\u00E4ytett\u00E4viss\u00E4 olevien sovellusmoduulien enimm\u00E4ism\u00E4\u00E4r\u00E4, joihin jonkin sovellusvarannon on viitattava" },
        {
            "02394",
            "Enimm\u00E4isaika (ms), jonka sovellusmoduuli voi olla k\u00E4ytt\u00E4m\u00E4tt\u00F6m\u00E4n\u00E4, ennen kuin se poistetaan varannosta" },
        {
            "02395",
            "Aika (ms), jonka yhteysvarannon valvontaohjelma odottaa varannon tarkistusten v\u00E4lill\u00E4" },
        {
            "02396",
            "Niiden k\u00E4ytett\u00E4viss\u00E4 olevien yhteyksien v\u00E4himm\u00E4ism\u00E4\u00E4r\u00E4, joihin jonkin yhteysvarannon on viitattava" },
        {
            "02397",
            "Niiden k\u00E4ytett\u00E4viss\u00E4 olevien yhteyksien enimm\u00E4ism\u00E4\u00E4r\u00E4, joihin jonkin yhteysvarannon on viitattava" },
        {
            "02398",
            "Enimm\u00E4isaika (ms), jonka yhteys voi olla k\u00E4ytt\u00E4m\u00E4tt\u00F6m\u00E4n\u00E4, ennen kuin se poistetaan varannosta" },
        {
            "02399", "ViewCritieraAdapter ClassName"
        },
        {
            "02401",
            "" },
        {
            "33009",
            "" },
        {
            "33010",
            "" },

        {
            "02402",
            ""},

        {
            "33000",
            "Kokoonpanotiedostoa {0} ei l\u00F6ydy" },
        {
            "33001",
            "Kokoonpanotiedostoa {0} ei l\u00F6ydy luokkapolulta" },
        {
            "33002",
            "Ymp\u00E4rist\u00F6st\u00E4 puuttuu yhteystunnus" },
        {
            "33003",
            "Yhteysnime\u00E4 {0} ei ole m\u00E4\u00E4ritetty" },
        {
            "33004",
            "Virhe kokoonpanotiedoston j\u00E4sennyksess\u00E4" },
        {
            "33005",
            "Kokoonpanoa {0} ei l\u00F6ydy" },
        {
            "33006",
            "Tietol\u00E4hdett\u00E4 {0} ei tueta" },
        {
            "33007",
            "Tietol\u00E4hdett\u00E4 {0} ei voi hakea" },
        {
            "33008",
            "Virhe sovelluskontekstin haussa" }
    };
}
