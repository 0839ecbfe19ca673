package oracle.dss.util.dimensionList;

import java.io.Serializable;

import javax.swing.Icon;

/**
 * One list row: label text, description, value, indent level, drill state, tooltip text, prefix
 * and icons. Every field is transient, so a deserialised item has null strings and icons, zero
 * ints and a false m_contextIconVisible.
 */
public class DefaultListDataItem implements DimListDataItem, Serializable {

// instance variables

	private transient String m_text 				= "";
	private transient String m_description =		"";
	private transient String m_value		= 		"";
	private transient int m_level					= 0;
	private transient int m_drillState				= 0;
	private transient String m_metaInfo 			= "";
	private transient String m_prefix 				= "";
	private transient Icon m_NodeIcon = null;
	private transient Icon m_PrefixIcon = null;
	private transient boolean m_contextIconVisible = true;

	private transient Icon m_icoOpened = null;
	private transient Icon m_icoClosed = null;

	// Constructors

	public DefaultListDataItem(){
		super();
	}

	/**
	 * A null text, description or value keeps the "" default. meta is stored as given and may be
	 * null.
	 */
	public DefaultListDataItem(String text, int level, int state, String description, String value, String meta){

		if(text != null)
			m_text = new String(text);

		if(description != null)
			m_description = new String(description);

		if(value != null)
			m_value = new String(value);

		m_level = level;
		m_drillState = state;
		m_metaInfo = meta;
		}


	/**
	  * Returns the text for the label
	  *
	  * @return	String
	  */
	public String getText(){
		return m_text;
	}

	/**
	  * Sets the text for the label
	  */
	public void setText(String text){
		// Unlike the constructor, a null argument leaves the field null rather than "".
		m_text = null;

		if(text != null)
			m_text = new String(text);
	}

	/**
	  * Returns the description.  This can be different
	  *					than the text for the label.
	  *
	  * @return	String
	  */
	public String getDescription(){
		return m_description;
	}

    /**
	  * Sets the description for the label
	  */
	public void setDescription(String description){
		m_description = null;
		if (description != null)
		   m_description = new String(description);
	}

   /**
	  * Returns the value for the label
	  *
	  * @return	String
	  */
	public String getValue(){
		return m_value;
	}

    /**
	  * Sets the value for the label
	  */
	public void setValue(String value){
		m_value = null;
		if (value != null)
		   m_value = new String(value);
	}

   /**
	  * Returns the prefix for the label
	  *
	  * @return	String
	  */
	public String getPrefix(){
		return m_prefix;
	}

    /**
	  * Sets the prefix for the label
	  */
	public void setPrefix(String prefix){
		m_prefix = null;
		if (prefix != null)
		   m_prefix = new String(prefix);
	}

	public Icon getDataIcon(){
		return m_NodeIcon;
	}
	
	/**
	 * A null icon is ignored and the previous icon stays, so this setter cannot clear it.
	 */
	public void setDataIcon(Icon icon){
		Icon oldIcon = m_NodeIcon;
		if(icon != null)
			m_NodeIcon = icon;
	}

	public Icon getPrefixIcon(){
		return m_PrefixIcon;
	}

	public void setPrefixIcon(Icon icon){
		Icon oldIcon = m_PrefixIcon;
		if(icon != null)
			m_PrefixIcon = icon;
	}

    /**
	  * Returns integer to be used for indenting
	  * @return int
	  */
	public int getLevel(){
		return m_level;
	}

	/**
	  * Sets integer to be used for indenting
	  */
	public void setLevel(int level){
		m_level = level;
	}

	/**
	  * Returns integer indicating the drill state
	  * @return int
	  */
	public int getDrillState(){
		return m_drillState;
	}

	/**
	  * Sets integer  indicating the drill state
	  */
	public void setDrillState(int drillState){
		m_drillState = drillState;
	}

	/**
	  * Set all properties
	  */
	public void setProperties(String text, int level, int state, String description, String value){
		setText(text);
		setDescription(description);
		setValue(value);
		setLevel(level);
		setDrillState(state);
	}

	/**
	  * Sets supplemental information(tooltip) for UI
	  */
	public void setMetaInfo(String meta){
		m_metaInfo = meta;
	}

	/**
	  * Returns supplemental information(tooltip) for UI
	  *
	  * @return	String
	  */
	public String getMetaInfo(){
		return m_metaInfo;
	}

	/**
	  * Returns a text form of the item
	  */
	public String toString(){
		// Meta info is appended straight after the drill state, with no separator.
		String s =
			"ListModelElement: " + getDescription()
			+ ", " + getLevel()
			+ ", " + getDrillState()
			+ getMetaInfo();
		return s;
	}

	public boolean isContextIconVisible()
	{
		return m_contextIconVisible;
	}

	public void setContextIconVisible(boolean visible)
	{
		m_contextIconVisible = visible;
	}

	public void setOpenedIcon(Icon icon){
		m_icoOpened = icon;
	}

	public Icon getOpenedIcon(){
		return m_icoOpened;
	}

	public void setClosedIcon(Icon icon){
		m_icoClosed = icon;
	}

	public Icon getClosedIcon(){
		return m_icoClosed;
	}

	/**
	 * Compares the text fields, level and drill state. Icons and the context-icon flag are
	 * ignored.
	 */
	public boolean equals(Object obj)
	{
		if(obj instanceof DefaultListDataItem)
		{
			DefaultListDataItem item = (DefaultListDataItem)obj;
			return (same(m_text, item.m_text)) && (same(m_description, item.m_description))
				&& (same(m_value, item.m_value)) && (m_level == item.m_level)
				&& (m_drillState == item.m_drillState) && (same(m_metaInfo, item.m_metaInfo))
				&& (same(m_prefix, item.m_prefix));
		} else
			return false;
	}

	private static boolean same(String a, String b)
	{
		return (a == null) ? (b == null) : a.equals(b);
	}
}
