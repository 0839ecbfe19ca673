/*
 * Pairs a calc type id with display text for toString, which uses either a given string or a
 * localized string looked up once and then cached.
 */
package oracle.dss.calculation.client.calcBuilder;

import oracle.dss.calculation.client.CalcStepUtil;

public class CalcTypeValue {
	private int m_nCalcTypeId = -1;
	private int m_nDescType = -1;
	private String m_strCalcTypeDesc = null;

	public CalcTypeValue(int nCalcTypeId, String strCalcTypeDesc) {
		m_nCalcTypeId = nCalcTypeId;
		m_nDescType = 0;
		m_strCalcTypeDesc = new String(strCalcTypeDesc);
	}
	
	public CalcTypeValue(int nCalcTypeId, int nDescType) {
		m_nCalcTypeId = nCalcTypeId;
		m_nDescType = nDescType;
		m_strCalcTypeDesc = null;
		
	}
	
	public int getCalcTypeId() {
		return m_nCalcTypeId;
	}
	
	public String toString() {
		if (m_strCalcTypeDesc == null) {
			// With no text and a negative description type, toString returns null.
			if (m_nDescType < 0) {
				return m_strCalcTypeDesc;
			}
			m_strCalcTypeDesc = CalcStepUtil.getCalcStepIntlString(m_nCalcTypeId, m_nDescType);
		}
		return m_strCalcTypeDesc;
	}
}
