package oracle.dss.datautil.gui;

import oracle.dss.datautil.KeyAttributeSetHashtableImpl;

/**
 * The token attributes of the calculation parser's editor: the attribute
 * table, and the names of the standard attributes that every token keeps
 * (the ones the token-attribute data defines for each token).
 */
public class DefaultKeyAttributeSet extends KeyAttributeSetHashtableImpl
{
	/**
	 * One shared array, handed out as is to every caller, in the order syntax, displaySyntax,
	 * style.
	 */
	private static final Object[] STANDARD_TOKENS = {"syntax", "displaySyntax", "style"};

	public Object[] getStandardTokens()
	{
		return STANDARD_TOKENS;
	}
}
