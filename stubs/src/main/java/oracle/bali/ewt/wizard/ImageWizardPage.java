// Stand-in for the widget kit class oracle.bali.ewt.wizard.ImageWizardPage, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.imageCanvas.ImageCanvas;

/**
 * A wizard page whose content is an image at the west and the interactive
 * component at the center, under a label.
 */
public class ImageWizardPage extends WizardPage
{
  public ImageWizardPage(Component interactive, Image image, String label)
  {
    LWComponent content = new LWComponent();
    content.setLayout(new BorderLayout(8, 8));
    content.add(new ImageCanvas(image), BorderLayout.WEST);
    LWComponent right = new LWComponent();
    right.setLayout(new BorderLayout(0, 6));
    if (label != null)
      right.add(new JLabel(label), BorderLayout.NORTH);
    if (interactive != null)
      right.add(interactive, BorderLayout.CENTER);
    content.add(right, BorderLayout.CENTER);
    content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    setContent(content);
  }
}
