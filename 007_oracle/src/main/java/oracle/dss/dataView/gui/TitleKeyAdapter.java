package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;

/**
 * KeyAdapter to capture keys to add to the title text pane.
 */

class TitleKeyAdapter extends KeyAdapter
{
  /**
   * Creates a new TitleKeyAdapter for the given CommonTitlePanel.
   */
  TitleKeyAdapter(CommonTitlePanel commonTitlePanel)
  {
    // The panel's title pane, font colour choice, show-title check box and _flag are all read and
    // written directly through this reference.
    m_titlePanel = commonTitlePanel;
  }

  /**
   * Determine if the key typed is a valid character that we can add to the title.
   * @param e the KeyEvent that called this method.
   */
  public void keyTyped(KeyEvent e)
  {
    // Only printable ASCII passes: digits, both letter cases, space and the punctuation codes
    // listed. Control keys such as Backspace or Enter fall through to the default text handling.
    if ((e.getKeyChar() >= 48 && e.getKeyChar() <= 57) ||
        (e.getKeyChar() >= 97 && e.getKeyChar() <= 122) ||
        (e.getKeyChar() >= 65 && e.getKeyChar() <= 90) ||
        (e.getKeyChar() == 126) || (e.getKeyChar() == 33) ||
        (e.getKeyChar() == 64)  || (e.getKeyChar() == 35) ||
        (e.getKeyChar() == 37)  || (e.getKeyChar() == 94) ||
        (e.getKeyChar() == 36)  || (e.getKeyChar() == 38) ||
        (e.getKeyChar() == 42)  || (e.getKeyChar() == 45) ||
        (e.getKeyChar() == 40)  || (e.getKeyChar() == 41) ||
        (e.getKeyChar() == 95)  || (e.getKeyChar() == 43) ||
        (e.getKeyChar() == 61)  || (e.getKeyChar() == 123) ||
        (e.getKeyChar() == 125) || (e.getKeyChar() == 93) ||
        (e.getKeyChar() == 91)  || (e.getKeyChar() == 124) ||
        (e.getKeyChar() == 92)  || (e.getKeyChar() == 47) ||
        (e.getKeyChar() == 34)  || (e.getKeyChar() == 63) ||
        (e.getKeyChar() == 58)  || (e.getKeyChar() == 59) ||
        (e.getKeyChar() == 32)  || (e.getKeyChar() == 39) ||
        (e.getKeyChar() == 96))
    {


      // Check to see if the correct font color is set, if not, then set it to the correct one.
      m_titlePanel.m_showTitleCheckBox.setSelected(true);
      // The chosen font colour is compared with the foreground at the caret. When they already
      // match, the event is left to the default insertion.
      Color color1 = m_titlePanel.m_fontColorChoice.getSelectedColor();
      Color color2 = StyleConstants.getForeground(m_titlePanel.m_titleTextPane.getCharacterAttributes());
      if (color1.equals(color2))
      {
      }
      else // if not set, then set it.
      {
         // determine if we are trying to replace a selection:
         int selectionStart = m_titlePanel.m_titleTextPane.getSelectionStart();
         int selectionEnd   = m_titlePanel.m_titleTextPane.getSelectionEnd();
         // With a selection, nothing is changed here and the key is not consumed, so the default
         // handler replaces the selection.
         if (selectionStart != selectionEnd)
         {
         }
         else
         {
          try
          {
            SimpleAttributeSet sas = new SimpleAttributeSet();
            StyleConstants.setForeground(sas, m_titlePanel.m_fontColorChoice.getSelectedColor());
            // With no selection, this sets the pane's input attributes. It merges the foreground
            // and does not replace the other styles.
            m_titlePanel.m_titleTextPane.setCharacterAttributes(sas, false);
            m_titlePanel.m_titleTextPane.getCaret().setDot(selectionStart);
            // raise the flag while the typed character is inserted
            m_titlePanel._flag = true;
            // The character is inserted here by hand. The event is consumed at the end so the
            // default handler does not insert it a second time.
            m_titlePanel.m_titleTextPane.replaceSelection((new StringBuffer("")).append(e.getKeyChar()).toString());
            // The inserted text is exactly one character, so the range is [start, start + 1).
            selectionEnd = selectionStart + 1;
            // once the replaceSelection() is done, we can put the flag back to false.
            m_titlePanel._flag = false;
            int end;
            // Walks the character elements that overlap the range and clips each run to the range
            // end. For one character this runs once.
            for(int offset = selectionStart; offset < selectionEnd; offset = end)
            {
              Element element = m_titlePanel.m_titleTextPane.getStyledDocument().getCharacterElement(offset);
              int elementStart = element.getStartOffset();
              int elementEnd = element.getEndOffset();

              end = selectionEnd >= elementEnd ? elementEnd : selectionEnd;
              String currentText = m_titlePanel.m_titleTextPane.getText(offset, end - offset);
              SimpleAttributeSet newSas = new SimpleAttributeSet();
              AttributeSet as = element.getAttributes();
              newSas.addAttributes(as);
              SimpleAttributeSet attrib = new SimpleAttributeSet();
              Color HTMLcolor = m_titlePanel.m_fontColorChoice.getSelectedColor();
              // The colour is also stored as a FONT tag with a hex COLOR attribute, alongside the
              // element's existing attributes.
              attrib.addAttribute(HTML.Attribute.COLOR, CommonTitlePanel._toHexString(HTMLcolor.getRGB()));
              newSas.addAttribute(HTML.Tag.FONT, attrib);
              // replace = true swaps in the merged copy, so the element's earlier attributes are
              // kept.
              m_titlePanel.m_titleTextPane.getStyledDocument().setCharacterAttributes(offset, end - offset, newSas, true);

            }
          }
          catch(Exception ppp){}
          e.consume();
         }
      } // end else color is not equal
   }
  } // end keyTyped()


  private CommonTitlePanel m_titlePanel;
}
