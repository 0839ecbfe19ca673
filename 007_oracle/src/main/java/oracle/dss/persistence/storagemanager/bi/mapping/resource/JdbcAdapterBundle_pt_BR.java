/*
 * Supplies Brazilian Portuguese text for the JDBC adapter's error and status messages, keyed by
 * numeric code strings such as "14675" and by symbolic names such as "CONNECTION_FAILED". Java's
 * ResourceBundle lookup reads the pairs through getContents, while the static getResourceString
 * overloads take any bundle passed in, fetch a template by key and optionally fill its
 * MessageFormat placeholders. The prefixed forms then wrap the text as product code, hyphen, key,
 * space, message, using the two package-level helpers at the end of the class.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Extending ListResourceBundle means the whole table is handed over through getContents and looked
 * up by key afterwards, so no per-key handleGetObject code is needed here.
 */
public class JdbcAdapterBundle_pt_BR extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// Hands back the static table directly, so every call returns the same array instance.
		return sMessageStrings;
	}

	/**
	 * Each row is {key, template}, and values must stay String for ResourceBundle.getString to
	 * return them. Numbers in braces are MessageFormat argument indexes: 14672 takes the value as
	 * {0} and the attribute as {1}, and 14677 uses {1} twice, so both slots receive the same
	 * argument. Entries with no placeholder come back unchanged when values are applied.
	 */
	private static final Object[][] sMessageStrings = {
		{"14655",
		"JdbcAdapter falhou na inicialização pelo motivo: {0}."},

		{"14665",
		"O atributo {0} não foi especificado."},

		{"14667",
		"Os itens de modificação não podem ser nulos."},

		{"14668",
		"O valor de modificação não foi fornecido para o atributo {0}."},

		{"14669",
		"O atributo {0} é inserido mais de uma vez."},

		{"14670",
		"Não é possível modificar o objeto; o nome já existe."},

		{"14671",
		"O atributo {0} não pode ser modificado pelo usuário."},

		{"14672",
		"O valor {0} fornecido para o atributo {1} é inválido."},

		{"14673",
		"O limite de tempo da consulta foi ultrapassado."},

		{"14674",
		"O objeto não pode ser religado como uma pasta."},

		{"14675",
		"Falha na operação pelo motivo: {0}"},

		{"14676",
		"A operação {0} foi parcialmente bem-sucedida pelo motivo: {1}"},

		{"14677",
		"{0} do total de associações foi (foram) {1}. As associações a seguir não foram {1}. {2}"},

		{"14678",
		"Argumentos inválidos: {0}."},

		{"14679",
		"Associação não encontrada."},

		{"14686",
		"A operação {0} não pode continuar pelo motivo: {1}."},

		{"14687",
		"Argumentos inválidos para a operação."},

		{"14688",
		"Operação de cópia inválida; não é possível copiar a pasta-raiz."},

		{"14689",
		"Não é possível cancelar ligação da pasta."},

		{"14690",
		"Operação de movimentação inválida; a pasta de destino é uma subpasta da pasta de origem."},

		{"14691",
		"Operação de movimentação inválida; não é possível mover a pasta-raiz."},

		{"14692",
		"Operação de cópia inválida; a pasta de destino é uma subpasta da pasta de origem."},

		{"14694",
		"A operação {0} não é suportada."},

		{"14695",
		"Privilégios insuficientes para a pasta."},

		{"14696",
		"Privilégios insuficientes para a pasta de origem."},

		{"14697",
		"Privilégios insuficientes para a pasta de destino."},

		{"14698",
		"Privilégios insuficientes para uma pasta na hierarquia."},

		{"14699",
		"Nenhum privilégio para usuário nesta pasta."},

		{"14700",
		"Nenhum privilégio para a pasta de origem."},

		{"14701",
		"Nenhum privilégio para a pasta de destino."},

		{"14702",
		"Nenhum privilégio para uma pasta na hierarquia."},

		{"14703",
		"Privilégio inválido."},

		{"14715",
		"A pasta-raiz não foi encontrada."},

		{"14716",
		"A pasta não foi encontrada"},

		{"14717",
		"A pasta de origem não foi encontrada."},

		{"14718",
		"A pasta de destino não foi encontrada."},

		{"14719",
		"A pasta mãe não foi encontrada."},

		{"14720",
		"O destino não é uma pasta."},

		{"14721",
		"A pasta já existe."},

		{"14722",
		"A pasta tem dependentes"},

		{"14723",
		"Não é possível deletar a pasta."},

		{"14724",
		"O caminho especificado não foi encontrado."},

		{"14725",
		"O objeto não foi encontrado."},

		{"14726",
		"O objeto já existe nesta pasta."},

		{"14727",
		"O objeto tem dependentes."},

		{"14728",
		"O objeto de origem não foi encontrado."},

		{"14729",
		"O objeto de destino não foi encontrado."},

		{"14735",
		"O usuário não foi encontrado."},

		{"14736",
		"Não foi possível identificar o usuário."},

		{"14737",
		"O usuário aparece mais de uma vez."},

		{"14740",
		"Erro durante a transação."},

		{"14741",
		"Erro durante o commit."},

		{"14742",
		"Erro durante o rollback."},

		{"14745",
		"Valor de retorno não reconhecido ou não esperado."},

		{"14746",
		"Ocorreu SQLException desconhecida ou não esperada."},

		{"14747",
		"Ocorreu NamingException desconhecida ou não esperada."},

		{"14748",
		"Ocorreu Exceção de Runtime Java desconhecida ou não esperada."},

		{"14749",
		"Ocorreu Exceção Java desconhecida ou não esperada."},

		{"FID_NOT_SPECIFIED_IN_BIND",
		"O ID da pasta não foi especificado na operação de ligação."},

		{"RELATION_EXISTS",
		"A relação já existe."},

		{"SEC_PRINCIPAL_NOT_SPECIFIED",
		"javax.naming.Context.SECURITY_PRINCIPAL não foi especificado."},

		{"NAMED_OBJ_DONT_EXIST",
		"Os objetos nomeados da hierarquia especificada não existem."},

		{"OBJ_HIER_HAS_NO_OBJ_ID",
		"A hierarquia de objetos contém um objeto nomeado em que não há valor para o atributo OBJECT_ID."},

		{"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON",
		"O objeto anônimo não pode ser compartilhado por um objeto nomeado e um objeto anônimo."},

		{"INVALID_COPY_TYPE",
		"Tipo de cópia inválido."},

		{"UNKNOWN_SQLEXCEPTION_OCCURRED",
		"Ocorreu SQLException desconhecida ou não esperada."},

		{"CIRCULAR_REFERENCE",
		"Referência circular detectada na hierarquia de objetos."},

		{"JDBC_FOLDER_DEPTH_EXCEEDED",
		"A profundidade máxima de pasta de 50 foi ultrapassada."},

		{"JDBC_PATH_GREATER_THAN_2000",
		"O nome do caminho da pasta ultrapassou 2000 caracteres."},

		{"INVALID_FOLDER_PATH",
		"Caminho de pasta inválido."},

		{"JDBC_UC_DRIVER_IS_NULL",
		"O driver de comunidade de usuários é nulo."},

		{"SECURITY_DRIVER_MGR_NOT_SPECIFIED",
		"O gerenciador de driver de segurança não foi especificado."},

		{"BIUSER_NOT_SPECIFIED",
		"BISecurityConstants.BIUSER não foi especificado."},

		{"ENV_IS_NULL",
		"O parâmetro de ambiente é nulo."},

		{"AUTHENTICATION_DRIVER_EXCEPTION",
		"O driver de autenticação plugável lançou uma exceção."},

		{"CONNECTION_DRIVER_EXCEPTION",
		"O driver de conexão plugável lançou uma exceção."},

		{"USERCOMM_DRIVER_EXCEPTION",
		"O driver de comunidade de usuários lançou uma exceção."},

		{"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE",
		"O gerenciador de driver de segurança especificado não é do tipo SecurityDriverManager."},

		{"CONNECTION_FAILED",
		"Não foi possível estabelecer a conexão."},

		{"ASSN_AND_RELATIONSHIPID_MISMATCH",
		"O número de identificadores de relacionamento não corresponde ao número de associações."},

		{"RELATION_NAME_AND_VALUE_ARE_NULL",
		"O nome e o valor do identificador de associação são nulos."},

		{"CREATED",
		"criado"},

		{"DESTROYED",
		"destruído"},

		{"REASON",
		"motivo"},

		{"SOURCE",
		"origem"},

		{"TARGET",
		"destino"},

		{"NULL_ATTRIBUTE",
		"Atributo nulo"},

		{"NO_ASSOCIATION",
		"A associação não existe."},

		{"TARGET_SAME_AS_SOURCE",
		"O objeto de destino é igual ao de origem."},

		{"ASSOCIATION_EXISTS",
		"Já existe uma associação com este identificador."},

		{"RELATIONSHIP_VALUE_NOT_SUPPLIED",
		"Não foi fornecido um valor de associação."},

		{"RELATIONSHIP_VALUE_NOT_STRING",
		"O valor de associação não é do tipo string Java."},

	};


	/**
	 * Construct resource string out of resource bundle according to
	 * formatted parameter.
	 */
	public static String getResourceString(String key, boolean formatted, ResourceBundle rb) {
		// With formatted true the result gains the product-code prefix through the two-argument
		// overload. With false the raw template comes back, braces included. In both branches
		// rb.getString throws MissingResourceException for an unknown key.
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
		// The template is passed as a plain argument, so MessageFormat inserts it verbatim and its
		// own placeholders are not filled. Key "14679" gives "BIB-14679 Associação não
		// encontrada.", while key "14694" keeps its literal {0}.
		return MessageFormat.format(getFormatString(), getProductCode(), key,
			rb.getString(key));
	}

	/**
	 * Construct resource string out of resource bundle using parameters.
	 */
	public static String getResourceString(String key, Object[] values, ResourceBundle rb) {
		// The first pass fills the template: key "14694" with values {"copiar"} becomes "A
		// operação copiar não é suportada.". Values beyond the highest index are ignored, an index
		// with no value is written back as {n}, and a single apostrophe in a template would be
		// read as MessageFormat quoting.
		String formatString = MessageFormat.format(rb.getString(key), values);
		// The second pass adds the prefix, giving "BIB-14694 A operação copiar não é suportada.".
		// The already filled text goes in as an argument, so braces produced by the values are not
		// parsed again.
		return MessageFormat.format(getFormatString(), getProductCode(), key, formatString);
	}

	// Return product code
	static String getProductCode()
	{
		// Fills slot {0} of the format string below, so every prefixed message starts with these
		// letters.
		return "BIB";
	}

	// Return format string
	static String getFormatString()
	{
		// Slot {0} is the product code, {1} the key and {2} the message text. The key is a String,
		// so numeric keys such as "14675" are inserted as written, with no digit grouping.
		return "{0}-{1} {2}";
	}
}
