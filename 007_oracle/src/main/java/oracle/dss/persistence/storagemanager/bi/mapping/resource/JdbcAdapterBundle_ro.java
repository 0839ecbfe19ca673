/*
 * Holds the Romanian text of the JDBC adapter's messages as a constant key/template table exposed
 * through getContents, so a ResourceBundle lookup resolved to this class returns these strings.
 * The static getResourceString overloads work on whatever bundle is passed in: they fetch the
 * template, optionally substitute MessageFormat arguments, and may prefix the result with the
 * product code and the key via getProductCode and getFormatString. No instance state is used; the
 * static methods work only from their arguments and the two constant helpers.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Subclassing ListResourceBundle lets the runtime build its key map from getContents. The class
 * therefore only supplies data plus the formatting helpers.
 */
public class JdbcAdapterBundle_ro extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// Returns the same array instance on every call; ListResourceBundle reads it instead of
		// requiring a method per key.
		return sMessageStrings;
	}

	/**
	 * Several templates mix literal letters with backslash-u escapes. The Java compiler turns
	 * those escapes into characters before the program runs, so lookups return ordinary text
	 * either way. Keys follow the same scheme as the Portuguese table: numeric strings for coded
	 * errors and upper-case names for the rest. Placeholder indexes must match what callers pass;
	 * 14677 needs three values and reuses {1}.
	 */
	private static final Object[][] sMessageStrings = {
		{"14655",
		"JdbcAdapter nu a fost ini\u0163ializat; motiv: {0}."},

		{"14665",
		"Atributul {0} nu a fost specificat."},

		{"14667",
		"Elementele modificărilor nu pot fi nule."},

		{"14668",
		"Valoarea modificării nu a fost furnizată pentru atributul {0}."},

		{"14669",
		"Atributul {0} este inserat de mai multe ori."},

		{"14670",
		"Obiectul nu poate fi modificat; numele există deja."},

		{"14671",
		"Atributul {0} nu poate fi modificat de utilizator."},

		{"14672",
		"Valoarea {0} furnizată pentru atributul {1} este nevalidă."},

		{"14673",
		"Limita de timp a fost depă\u015fită pentru interogare."},

		{"14674",
		"Obiectul nu pot fi legat din nou ca dosar."},

		{"14675",
		"Opera\u0163ia a e\u015fuat; motiv: {0}"},

		{"14676",
		"Opera\u0163ia {0} a fost par\u0163ial efectuată cu succes; motiv: {1}"},

		{"14677",
		"{0} dintre asocierile totale au fost {1}. Următoarele asocieri nu au fost {1}. {2}"},

		{"14678",
		"Argumente nevalide: {0}."},

		{"14679",
		"Asocierea nu a fost găsită."},

		{"14686",
		"Opera\u0163ia {0} nu poate continua; motiv: {1}."},

		{"14687",
		"Argumentele furnizate opera\u0163iei sunt nevalide."},

		{"14688",
		"Opera\u0163ie de copiere nepermisă; dosarul rădăcină nu poate fi copiat."},

		{"14689",
		"Dosarul nu poate fi dezlegat."},

		{"14690",
		"Opera\u0163ia de mutare este nevalidă; dosarul destina\u0163ie este un subdosar al dosarului sursă."},

		{"14691",
		"Opera\u0163ia de mutare nu este acceptată; dosarul rădăcină nu poate fi mutat."},

		{"14692",
		"Opera\u0163ia de copiere este nevalidă; dosarul destina\u0163ie este un subdosar al dosarului sursă."},

		{"14694",
		"Opera\u0163ia {0} nu este acceptată."},

		{"14695",
		"Privilegiile pentru dosar sunt insuficiente."},

		{"14696",
		"Privilegiile pentru dosarul sursă sunt insuficiente."},

		{"14697",
		"Privilegiile pentru dosarul destina\u0163ie sunt insuficiente."},

		{"14698",
		"Privilegiile pentru un dosar din ierarhie sunt insuficiente."},

		{"14699",
		"Utilizatorul nu are privilegii pentru acest dosar."},

		{"14700",
		"Nu există privilegii pentru dosarul sursă."},

		{"14701",
		"Nu există privilegii pentru dosarul destina\u0163ie."},

		{"14702",
		"Nu există privilegii pentru un dosar din ierarhie."},

		{"14703",
		"Privilegiul este nevalid."},

		{"14715",
		"Dosarul rădăcină nu a fost găsit."},

		{"14716",
		"Dosarul nu a fost găsit"},

		{"14717",
		"Dosarul sursă nu a fost găsit."},

		{"14718",
		"Dosarul destina\u0163ie nu a fost găsit."},

		{"14719",
		"Dosarul părinte nu a fost găsit."},

		{"14720",
		"Destina\u0163ia nu este un dosar."},

		{"14721",
		"Dosarul există deja."},

		{"14722",
		"Dosarul are dependen\u0163e"},

		{"14723",
		"Dosarul nu poate fi \u015fters."},

		{"14724",
		"Calea specificată nu a fost găsită."},

		{"14725",
		"Obiectul nu a fost găsit."},

		{"14726",
		"Obiectul există deja în acest dosar."},

		{"14727",
		"Obiectul are dependen\u0163e."},

		{"14728",
		"Obiectul sursă nu a fost găsit."},

		{"14729",
		"Obiectul destina\u0163ie nu a fost găsit."},

		{"14735",
		"Utilizatorul nu a fost găsit."},

		{"14736",
		"Utilizatorul nu a putut fi identificat."},

		{"14737",
		"Utilizatorul există de mai multe ori."},

		{"14740",
		"Eroare la tranzac\u0163ie."},

		{"14741",
		"Eroare la confirmare."},

		{"14742",
		"Eroare la derularea înapoi."},

		{"14745",
		"Valoarea returnată este nerecunoscută sau nea\u015fteptată."},

		{"14746",
		"A survenit o excep\u0163ie SQL necunoscută sau nea\u015fteptată."},

		{"14747",
		"A survenit o excep\u0163ie de denumire, necunoscută sau nea\u015fteptată."},

		{"14748",
		"A survenit o excep\u0163ie Runtime Java, necunoscută sau nea\u015fteptată."},

		{"14749",
		"A survenit o excep\u0163ie Java necunoscută sau nea\u015fteptată."},

		{"FID_NOT_SPECIFIED_IN_BIND",
		"ID-ul dosarului nu a fost specificat în opera\u0163ia de legare."},

		{"RELATION_EXISTS",
		"Rela\u0163ia există deja."},

		{"SEC_PRINCIPAL_NOT_SPECIFIED",
		"Nu a fost specificat javax.naming.Context.SECURITY_PRINCIPAL."},

		{"NAMED_OBJ_DONT_EXIST",
		"Obiectele denumite din ierarhia specificată nu există."},

		{"OBJ_HIER_HAS_NO_OBJ_ID",
		"Ierarhia de obiecte con\u0163ine un obiect denumit care nu are valoare pentru atibutul OBJECT_ID."},

		{"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON",
		"Un obiect anonim nu poate fi partajat între un obiect denumit \u015fi un obiect anonim."},

		{"INVALID_COPY_TYPE",
		"Tipul de copiere este nevalid."},

		{"UNKNOWN_SQLEXCEPTION_OCCURRED",
		"A survenit o excep\u0163ie SQL necunoscută sau nea\u015fteptată."},

		{"CIRCULAR_REFERENCE",
		"În ierarhia de obiecte a fost detectată o referin\u0163ă circulară."},

		{"JDBC_FOLDER_DEPTH_EXCEEDED",
		"Adâncimea maximă de 50 a dosarului a fost depă\u015fită."},

		{"JDBC_PATH_GREATER_THAN_2000",
		"Numele pentru calea dosarului a depă\u015fit 2000 de caractere."},

		{"INVALID_FOLDER_PATH",
		"Calea dosarului este nevalidă."},

		{"JDBC_UC_DRIVER_IS_NULL",
		"Driverul comunită\u0163ii utilizatorilor era nul."},

		{"SECURITY_DRIVER_MGR_NOT_SPECIFIED",
		"Gestionarul driverelor de securitate nu a fost specificat."},

		{"BIUSER_NOT_SPECIFIED",
		"BISecurityConstants.BIUSER nu a fost specificat."},

		{"ENV_IS_NULL",
		"Parametrul de mediu este nul."},

		{"AUTHENTICATION_DRIVER_EXCEPTION",
		"Driverul de autentificare pluggable a generat o excep\u0163ie."},

		{"CONNECTION_DRIVER_EXCEPTION",
		"Driverul de conectare pluggable a generat o excep\u0163ie."},

		{"USERCOMM_DRIVER_EXCEPTION",
		"Driverul comunită\u0163ii utilizatorilor a generat o excep\u0163ie."},

		{"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE",
		"Gestionarul specificat pentru driverele de securitate nu este de tip SecurityDriverManager."},

		{"CONNECTION_FAILED",
		"Conexiunea nu a putut fi stabilită."},

		{"ASSN_AND_RELATIONSHIPID_MISMATCH",
		"Numărul identificatorilor rela\u0163iei nu corespunde numărului de asocieri."},

		{"RELATION_NAME_AND_VALUE_ARE_NULL",
		"Numele \u015fi valoarea pentru identificatorul asocierii erau nule."},

		{"CREATED",
		"creat"},

		{"DESTROYED",
		"distrus"},

		{"REASON",
		"motiv"},

		{"SOURCE",
		"sursă"},

		{"TARGET",
		"destina\u0163ie"},

		{"NULL_ATTRIBUTE",
		"Artibut nul"},

		{"NO_ASSOCIATION",
		"Asocierea nu există."},

		{"TARGET_SAME_AS_SOURCE",
		"Obiectul destina\u0163ie este identic cu obiectul sursă."},

		{"ASSOCIATION_EXISTS",
		"Există deja o asociere cu acel identificator."},

		{"RELATIONSHIP_VALUE_NOT_SUPPLIED",
		"Nu a fost furnizată o valoare pentru asociere."},

		{"RELATIONSHIP_VALUE_NOT_STRING",
		"Valoarea pentru asociere nu a fost de tip \u015fir Java"},

	};


	/**
	 * Construct resource string out of resource bundle according to
	 * formatted parameter.
	 */
	public static String getResourceString(String key, boolean formatted, ResourceBundle rb) {
		// A false flag returns the bare template from rb, with any placeholders left as written.
		// True delegates to the overload that adds the prefix. A missing key raises
		// MissingResourceException from getString in both branches.
		if (formatted)
			return getResourceString(key, rb);
		else
			return rb.getString(key);
	}

	/**
	 * Construct resource string out of resource bundle, prefixed with
	 * the product code and the key.
	 */
	public static String getResourceString(String key, ResourceBundle rb) {
		// MessageFormat treats the fetched text as data for slot {2}, not as a pattern. Key
		// "14721" yields "BIB-14721 Dosarul există deja.", whereas a template such as "14665"
		// keeps {0} unreplaced.
		return MessageFormat.format(getFormatString(), getProductCode(), key,
			rb.getString(key));
	}

	/**
	 * Construct resource string out of resource bundle using parameters.
	 */
	public static String getResourceString(String key, Object[] values, ResourceBundle rb) {
		// Substitution happens against the Romanian template: key "14672" with values {"x",
		// "NAME"} gives "Valoarea x furnizată pentru atributul NAME este nevalidă.". Non-string
		// values get MessageFormat's default formatting, so a number such as 1234 may appear with
		// the default locale's digit grouping.
		String formatString = MessageFormat.format(rb.getString(key), values);
		// The filled text becomes argument {2} of the prefix pattern, so the example above ends as
		// "BIB-14672 Valoarea x furnizată pentru atributul NAME este nevalidă.". Any braces that
		// arrived inside the values stay literal.
		return MessageFormat.format(getFormatString(), getProductCode(), key, formatString);
	}

	// Return product code
	static String getProductCode()
	{
		// Returns the same code as the Portuguese bundle's helper, so prefixed messages start
		// alike in both locales.
		return "BIB";
	}

	// Return format string
	static String getFormatString()
	{
		// The three slots are filled in fixed order. Callers pass product code, key and text by
		// position, so reordering the slots here would change every prefixed message built by the
		// overloads above.
		return "{0}-{1} {2}";
	}
}
