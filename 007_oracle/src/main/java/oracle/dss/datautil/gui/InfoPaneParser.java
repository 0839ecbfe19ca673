/*
 * Turns marked-up text into a CustomDocument for InfoPane, where each "<id>label" becomes the
 * label styled with a shared attribute set naming the info token, plus an ID attribute. All other
 * text is inserted plain. Both parse methods feed text to invokeParser, which appends at the
 * document's end. parse(CustomDocument) first reads and clears the document, returning 0 if either
 * step fails and -1 otherwise. The remaining interface methods return fixed null or false values,
 * or do nothing.
 */
package oracle.dss.datautil.gui;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

import oracle.dss.customPane.CustomDocument;
import oracle.dss.customPane.CustomPaneParser;

public class InfoPaneParser implements CustomPaneParser
{
	/**
	 * These attribute names are the ones InfoPane's click listener reads back from the document.
	 */
	public static final String ATTRIB_TOKEN_NAME = "TokenName";
	public static final String ATTRIB_TOKEN_ID = "ID";
	public static final String INFO_TOKEN      = "InfoToken";

	public static final String BEGIN_DELIMITER    = "<";
	public static final String END_DELIMITER      = ">";

	/**
	 * Holds the attributes shared by every marked label; invokeParser copies them before adding an
	 * ID.
	 */
	private InfoPaneToken m_infoPaneToken = new InfoPaneToken();
	
	public Vector getAttributeNameList(Object attribFind,
								Object attribValue)
	{
		return null;
	}

	public boolean getSyntaxOnly()
	{
		return false;
	}

	public AttributeSet getKeyAttributes(String strToken)
	{
		// The match is exact and case-sensitive; any other name gets null.
		if(strToken.equals(INFO_TOKEN))
		{
			return m_infoPaneToken.getAttributes();
		}
		return null;
	}
	
	public Object getKeyAttributeValue(String key, Object attribute)
	{
		return null;
	}
	
	public AttributeSet getKeyList()
	{
		return null;
	}
	
	public CustomDocument parse(String strParse)
	{
		CustomDocument document = new CustomDocument();
		invokeParser(strParse, document);
		return document;
	}

	public int    parse(CustomDocument document)
	{
		int    nRetVal   = -1;
		String inputText = null;
		try
		{
			// The whole text is read before the document is emptied, then parsed back into the
			// same document, so the markup is replaced by styled labels.
			inputText = document.getText(0, document.getLength());
		}
		catch(BadLocationException badLocation)
		{
			nRetVal = 0;
			return nRetVal;
		}
		
		// Remove the text in the document.
		try
		{
			document.remove(0, document.getLength());
		}
		catch(BadLocationException badLocation)
		{
			nRetVal = 0;
			return nRetVal;
		}
		
		invokeParser(inputText, document);
		
		return nRetVal;
	}

	public void   setSyntaxOnly(boolean bSyntaxOnly)
	{
	}

	public boolean updateAttribute(Object attribFind,
								Object attribValue,
								Object name,
								Object value,
								int    actionType)
	{
		return false;
	}
	public boolean updateAttributeSet(Object attribFind,
									Object attribValue,
									AttributeSet attribSet,
									int actionType)
	{
		return false;
	}
	public boolean updateKeyAttribute(String strToken,
									Object name,
									Object value,
									int actionType)
	{
		return false;
	}

	public boolean updateKeyAttributeSet(String strToken,
									AttributeSet attribs,
									int actionType)
	{
		return false;
	}
	
	// Begin "Helper" functions
	private class InfoPaneToken
	{
		/**
		 * Starts as a copy of the empty set; the constructor adds TokenName set to InfoToken.
		 */
		protected SimpleAttributeSet m_attribs = new SimpleAttributeSet(SimpleAttributeSet.EMPTY);

		public InfoPaneToken()
		{
			setName(INFO_TOKEN);
		}
		
		public boolean addAttribute(Object name, Object value)
		{
			setAttribute(name, value);
			return true;
		}
		public int getAttributeCount()
		{
			return m_attribs.getAttributeCount();
		}
		public AttributeSet getAttributes()
		{
			return m_attribs;
		}
		public String getName()
		{
			if(m_attribs.isDefined(InfoPaneParser.ATTRIB_TOKEN_NAME))
			{
				return (String)m_attribs.getAttribute(InfoPaneParser.ATTRIB_TOKEN_NAME);
			}
			return null;
		}
		public boolean removeAttribute(Object name)
		{
			m_attribs.removeAttribute(name);
			return true;
		}

		public Object getAttribute(Object name)
		{
			return m_attribs.getAttribute(name);
		}

		public boolean setAttribute(Object name, Object value)
		{
			if(m_attribs.isDefined(name))
			{
				m_attribs.removeAttribute(name);
			}
			m_attribs.addAttribute(name, value);
			return true;
		}

		public boolean setName(String strName)
		{
			if(strName == null)
				return false;
			
			setAttribute(InfoPaneParser.ATTRIB_TOKEN_NAME, strName);
			
			return true;
		}
	}

	// Text of the form "<id>label" becomes "label" marked with the info token and ID "id".
	private int invokeParser(String inputText, CustomDocument document)
	{
		// With returnDelims true, "<" and ">" come back as separate tokens: "See <tip1>details
		// here" yields "See ", "<", "tip1", ">", "details here".
		StringTokenizer st = new StringTokenizer(inputText,
			BEGIN_DELIMITER + END_DELIMITER, true);

		while(st.hasMoreTokens())
		{
			String strFirstToken = st.nextToken();
			// A "<" at the very end, and any ">" reached here, go to the else branch and are
			// inserted as plain text.
			if(strFirstToken.equals("<") && st.hasMoreTokens())
			{
				String strSecondToken = st.nextToken();
				// "<>" is consumed and adds no text, and so is "<id" when it is not followed by
				// ">".
				if(!strSecondToken.equals(">"))
				{
					if(st.hasMoreTokens())
					{
						String strThirdToken = st.nextToken();
						if(strThirdToken.equals(">"))
						{
							String tokenID        = strSecondToken;
							SimpleAttributeSet attribs = (SimpleAttributeSet)m_infoPaneToken.getAttributes();
							SimpleAttributeSet mergedAttribs
								= new SimpleAttributeSet(attribs);
							mergedAttribs.addAttribute(ATTRIB_TOKEN_ID, tokenID);
							// The label is the single token after ">", ending at the next
							// delimiter; "<id>" at the end of the text adds nothing.
							if(st.hasMoreTokens())
							{
								String infoToken = st.nextToken();
								document.insertStringEx(document.getLength(),
									infoToken, mergedAttribs);
							}
						}
					}
				}
			}
			else
			{
				document.insertString(document.getLength(), strFirstToken);
			}
		}
		// The return value is always 1, and both parse methods ignore it.
		return 1;
	}
}
