package oracle.dss.queryBuilder;

import java.awt.Image;

import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.WelcomePanel;

/**
 * This panel displays introductory information to the user.
 */
public class QueryBuilderWelcomePanel extends WelcomePanel
{
  /**
   * Returns the welcome header text.
   */
  public String getWelcomeInformation()
  {             
    return QueryBuilder.getIntlString("WelcomePanelHeader");
  }
  
  /**
   * Returns the description of this panel.
   */
  public String getDescription()
  { 
    // The returned text has no title. The accessible description is the same text with the title
    // inserted in front.
    StringBuffer stringBuffer = new StringBuffer(getWelcomeInformation());
    stringBuffer.append("\n\n");
    stringBuffer.append(QueryBuilder.getIntlString("WelcomePanelFirstRow"));
    stringBuffer.append("\n\n");
    stringBuffer.append(QueryBuilder.getIntlString("WelcomePanelSecondRow"));    
    stringBuffer.append("\n\n");
    stringBuffer.append(QueryBuilder.getIntlString("WelcomePanelThirdRow"));

    String strDescription = stringBuffer.toString();
    stringBuffer.insert(0, getTitle());
    getAccessibleContext().setAccessibleDescription(stringBuffer.toString());

    return strDescription;    
  }
  
  /**
   * Return the QueryBuilder welcome strip image.
   */
  public Image getImage()
  {
    return Utils.getImageResource(this, "images/welcomeStrip.gif");
  }
  
  /**
   * Returns the QueryBuilder welcome title.
   */
  public String getTitle()
  {    
     return QueryBuilder.getIntlString("titleWelcome");
  }
}
