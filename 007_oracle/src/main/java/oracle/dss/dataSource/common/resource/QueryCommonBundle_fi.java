/*
 * Gives Finnish texts for the English-keyed query messages, suppression options and property
 * labels. getBundle loads this class for Finnish locales through the _fi suffix.
 * ListResourceBundle builds a lookup table from getContents on first use and serves requests from
 * it. Unmatched keys are passed on to the parent bundle. The BIB codes match those used for the
 * same keys in the Danish, German and Spanish bundles.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only by its exact name, base name plus _fi, in this package. It
 * creates the class through the implicit public no-argument constructor.
 */
public class QueryCommonBundle_fi extends ListResourceBundle
{
	/**
	 * Rows are key/value pairs, and their order does not affect lookups. Keys are compared
	 * exactly, including case and the trailing ": " of the event-copy key. The BIB-9010 pattern
	 * fills {0}, {1} and {2} in edge, dimension and index order. With 0, 1 and 2 it reads
	 * "...reunan, dimension ja indeksin osalta: 0, 1 ja 2.". Identifiers such as SuppressPages and
	 * DefaultColumnCount are left in English as their own values, so a Finnish lookup returns them
	 * unchanged.
	 */
	static final Object[][] resourceArray = {
	    {"Query", "Kysely"},
	    {"QueryManager", "QueryManager"},
	    {"AutoUpdate", "AutoUpdate"},	    
	    {"Database", "Tietokanta"},
	    {"queryManager", "queryManager"},
	    {"SuppressColumns", "SuppressColumns"},
	    {"SuppressRows", "SuppressRows"},
	    {"SuppressPages", "SuppressPages"},
	    {"Query property description error", "BIB-9001 Kyselyn ominaisuuksien kuvauksen virhe."},
	    {"Query event description error", "BIB-9002 Kyselytapahtuman kuvauksen virhe."},
	    {"No Suppression", "Ei näytön estoa"},
	    {"Suppress NA Only", "Estä vain NA:n näyttö"},
	    {"Suppress Zero Only", "Estä vain nollan näyttö"},
	    {"Suppress NA and Zero", "Estä NA:n ja nollan näyttö"},
	    {"UndoCount", "UndoCount"},
	    {"Invalid edge for suppression", "BIB-9000 Virheellinen reuna näytön estoa varten."},
	    {"No constructor that takes a QueryManagerObject type", "BIB-9004 Ei muodostajaa, joka käyttää QueryManagerObject-tyyppiä."},
		{"QueryBuilder customizer not found", "BIB-9003 QueryBuilder-räätälöijää ei löydy."},
		{"Could not copy event: ", "BIB-9006 Tapahtumaa ei voitu kopioida: {0}."},
		{"measure argument must not be null in initCubeQuery", "BIB-9007 Mittarin argumentti ei saa olla tyhjä initCubeQuery-metodissa."},
		{"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Dimensiot ja mittarien argumentit eivät saa molemmat olla tyhjiä initQuery-metodissa."},
		{"Could not create cursor", "BIB-9009 Oracle OLAP ei pystynyt luomaan kohdistinta."},
		{"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Indeksi on alueen ulkopuolella metatietojen kohdistimessa reunan, dimension ja indeksin osalta: {0}, {1} ja {2}."},
		{"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimensio on alueen ulkopuolella metatietojen kohdistimessa reunan ja dimension osalta: {0} ja {1}."},
		{"Measures", "Mittarit"},
		{"DefaultColumnCount", "DefaultColumnCount"},
		{"DefaultRowCount", "DefaultRowCount"},
		{"Selection argument must not be null", "BIB-9012 Valinnan argumentti ei saa olla tyhjä."},
		{"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 QueryManager-objektin tai aliluokan uutta instanssia ei voitu luoda kloonattaessa."},
		{"Dimension argument must not be null in setUniverse", "BIB-9014 Dimension argumentti ei saa olla tyhjä setUniverse-metodissa."},
		{"Invalid dimension in getUniverseSelection", "BIB-9015 Virheellinen dimensio getUniverseSelection-metodissa."},
		{"Could not find property", "BIB-9016 Ominaisuutta ei löytynyt."},
		{"Could not copy selection list for undo", "BIB-9032 Valintalistan kopiointi kumoamista varten ei onnistunut."},
		{"Could not redo", "BIB-9017 Ei voitu tehdä uudelleen."},
		{"Could not undo", "BIB-9033 Ei voitu kumota."},
		{"QueryManager has not been set", "BIB-9018 QueryManager-ominaisuutta ei ole määritetty."},
		{"QueryManager property description error", "BIB-9019 QueryManager-ominaisuuden kuvauksen virhe."},		
		{"No BISession object set", "BIB-9020 BISession-objektia ei ole määritetty."},
		{"Middle tier proxy not set", "BIB-9021 Välitason välipalvelinta ei ole määritetty. Metodia setSession on kutsuttava ennen QueryManager-objektin käyttöä."},
		{"Could not construct a new BISession object.", "BIB-9022 Uutta BISession-objektia ei voitu muodostaa."},
		{"Could not call setDeploymentOption on new BISession object", "BIB-9023 Metodia setDeploymentOption ei voitu kutsua uudelle BISession-objektille."},
		{"Could not call connect on new BISession object", "BIB-9024 Metodia connect ei voitu kutsua uudelle BISession-objektille."},
		{"Could not call createComponentObject on BISession object", "BIB-9025 Metodia createComponentObject ei voitu kutsua BISession-objektille."},
		{"Could not find getApplicationModule in BISession class", "BIB-9026 Metodia getApplicationModule ei löytynyt BISession-luokasta."},
		{"Could not find setDeploymentOption on new BISession object", "BIB-9027 Metodia setDeploymentOption ei voitu kutsua uudelle BISession-objektille."},
		{"Could not call connect on new BISession object", "BIB-9028 Metodia connect ei voitu kutsua uudelle BISession-objektille."},
		{"Could not find createComponentObject on BISession object", "BIB-9005 Metodia createComponentObject ei voitu kutsua BISession-objektille."},
		{"Call to createComponentObject on BISession object failed.", "BIB-9029 Metodin createComponentObject kutsuminen BISession-objektille epäonnistui."},
		{"Cloning not supported in design time.", "BIB-9030 Kloonausta ei tueta suunnittelun aikana."},
		{"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Sovellusmoduulia tai välitasoa ei voitu alustaa tai välipalvelinta ei voitu hakea."}
	};

	/**
	 * ListResourceBundle calls this once per bundle instance, when it first needs a value, and
	 * keeps the resulting table for later lookups. A null key or value in any row makes that load
	 * throw.
	 */
	protected Object[][] getContents() {
		// Returns the one static array rather than a copy, so all instances of this bundle share
		// it. Only the reference is final, and the rows stay writable.
		return resourceArray;
	}
}
