/*
 * Builds an image wizard page. When the image calls for Discoverer styling, it swaps the content's
 * first child for a DiscovererColorStrip painted from that image on the west edge; validation is
 * left to the parent.
 */
package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.dss.datautil.gui.panel.DiscovererColorStrip;

public class CustomImageWizardPage extends ImageWizardPage {
	public CustomImageWizardPage(Component interactive, Image image,
			String label) {
		super(interactive, image, label);
		// Custom coloring for discoverer theming
		if (DiscovererColorStrip.isDiscovererStyle(image)) {
			LWComponent lwc = (LWComponent) getContent();
			if (lwc != null) {
			   Component[] components = lwc.getComponents();
			   // Removes whatever child the parent added first, before placing the strip.
			   lwc.remove(components[0]);
			   lwc.add(new DiscovererColorStrip(image), BorderLayout.WEST);
			}
			setContent(lwc);
		}
	}

	protected boolean validatePage() {
		return super.validatePage();
	}
}
