package oracle.dss.datautil.gui;

import javax.swing.JButton;

/**
 * The builders' push button. An '&' in the label marks the next letter as
 * the mnemonic ("&Options").
 */
public class StandardButton extends JButton
{
	public StandardButton()
	{
		super();
	}

	public StandardButton(String strLabel)
	{
		super();
		setText(strLabel);
	}

	public void setText(String strLabel)
	{
		int nIndex = strLabel == null ? -1 : strLabel.indexOf('&');
		// Only the first '&' counts, and one at the end has no letter to mark, so the text stays
		// as given. "A&&B" shows "A&B" with '&' as the mnemonic.
		if (nIndex >= 0 && nIndex < strLabel.length() - 1)
		{
			super.setText(strLabel.substring(0, nIndex) + strLabel.substring(nIndex + 1));
			setMnemonic(strLabel.charAt(nIndex + 1));
			setDisplayedMnemonicIndex(nIndex);
		}
		else
			super.setText(strLabel);
	}
}
