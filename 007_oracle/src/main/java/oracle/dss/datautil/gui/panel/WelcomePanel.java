package oracle.dss.datautil.gui.panel;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
  * Base class for welcome panels.
 */
public abstract class WelcomePanel extends DefaultStandardPanel
{
    /**
     *Welcome panel id.
     */
    public static final String              WELCOME_PANEL_ID = "welcomePanel";

    private     String                      m_strDescription = null;

    /**
     * Every subclass reports the same ID unless it overrides this.
     */
    public  String          getId()                    {return WELCOME_PANEL_ID;}
    /**
     * Gets the description of the panel.
     * @return The description string.
     */
    public String getDescription(){return m_strDescription;}

    /**
     * Sets the description of the panel.
     * @param strDescription The new description string.
     */
    public void setDescription(String strDescription){m_strDescription=strDescription;}

    /**
     * No icon by default. Subclasses that want one override this; getImage is the abstract image
     * accessor.
     */
    public  ImageIcon       getImageIcon(){return null;}

    /**
     *Gets the title of the panel.
     *@return The title of the panel.
     */
    public abstract String getTitle();
    
    /**
     *Gets the Image of the panel.
     *@return The Image of the panel.
     */
    public abstract Image            getImage();
    
    /**
     *Gets the welcome information of the panel.
     *@return The welcome information of the panel.
     */
    public abstract String getWelcomeInformation();
}
