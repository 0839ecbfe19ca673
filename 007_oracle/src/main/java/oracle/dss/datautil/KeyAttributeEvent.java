package oracle.dss.datautil;

import java.util.Hashtable;

/**
 * A KeyAttributeEvent fires when something has
 * changed in a set of attributes.
 */
public class KeyAttributeEvent {

	/**
	 * Creates a new KeyAttributeEvent and setting the state of
	 * the attribute set along with the changed key and its value.
	 *
	 * @param attributeSet The AttributeSet which produced the event.
	 * @param attributeKey The attribute key used to find a value in the AttributeSet that changed.
	 * @param attributeValue The new value of the attributeKey in attributeSet.
	 */
	public KeyAttributeEvent(Hashtable attributeSet, String attributeKey, String attributeValue) {
		// Unlike the other events, this one has no source object. The Hashtable is kept by
		// reference, not copied, so it may hold later changes by the time a listener reads it. The
		// key and value are the ones passed at construction.
		m_attributeSet = attributeSet;
		m_attributeKey = attributeKey;
		m_attributeValue = attributeValue;
	}

	/**
	 * Returns the attribute set which produced the event.
	 *
	 * @return The attribute set which produced the event.
	 */
	public Hashtable getAttributeSet()
	{	return m_attributeSet;
	}

	/**
	 * Returns the key to an attribute which has produced a change.
	 *
	 * @return The key for an attribute that produced the event.
	 */
	public String getAttributeKey()
	{	return m_attributeKey;
	}

	/**
	 * Returns the new value of the key.
	 *
	 * @return The new value of the key.
	 */
	public String getAttributeValue()
	{	return m_attributeValue;
	}

	/**
	 * The attribute set which produced the event.
	 */
	protected Hashtable m_attributeSet = null;

	/**
	 * The key to the attribute which changed.
	 */
	protected String m_attributeKey = null;

	/**
	 * The value the key had associated with it when the event fired.
	 */
	protected String m_attributeValue = null;
}
