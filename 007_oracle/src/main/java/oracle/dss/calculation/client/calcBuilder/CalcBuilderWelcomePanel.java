package oracle.dss.calculation.client.calcBuilder;

import java.awt.Image;

import oracle.dss.datautil.gui.panel.WelcomePanel;

/**
 * A Calculation Builder welcome panel which describes the operation.
 *
 * <p>This class defines the welcome panel for the Calculation Builder. The 
 *  <code>WelcomePanel</code> is an informational panel typically used to describe 
 *  and introduce a wizard-like sequence of steps to the user.</p>
 */

public class CalcBuilderWelcomePanel extends WelcomePanel
{
 /**
  * Returns the welcome statement used at the start of the <code>getDescription</code> text.
  *
  * @return Calculation Builder Welcome Statement.
  */

  public String getWelcomeInformation()
  {
    return CalcBuilder.getIntlString("CALCBUILDER_WELCOMEINFO");
  }

 /**
  * Returns a description of the panel.
  *
  * @return The panel description
  */

  public String getDescription()
  {
    // The welcome text and the three steps are separated by blank lines.
    StringBuffer stringBuffer = new StringBuffer(getWelcomeInformation());

    stringBuffer.append("\n\n" );
    stringBuffer.append( CalcBuilder.getIntlString( "CALCBUILDER_WELCOMESTEP1" ) );
    stringBuffer.append("\n\n" );
    stringBuffer.append( CalcBuilder.getIntlString( "CALCBUILDER_WELCOMESTEP2" ) );
    stringBuffer.append("\n\n" );
    stringBuffer.append( CalcBuilder.getIntlString( "CALCBUILDER_WELCOMESTEP3" ) );

    // The returned text is taken before the title is inserted into the same buffer, so it never
    // includes the title.
    String strDescription = stringBuffer.toString(); 
    // Only the accessible description starts with the title, which is joined with no separator.
    stringBuffer.insert(0, getTitle() );
    getAccessibleContext().setAccessibleDescription(stringBuffer.toString());

    return strDescription;
  }

 /**
  * Returns the image for thie panel
  *
  */

  public Image getImage()
  {
    return CalcBuilderUtils.getImageResource(this, "images/calcPanel.gif");
  }

  /**
  * Returns the title of the panel.
  *
  * @return The panel title
  */

  public String getTitle()
  {
    return CalcBuilder.getIntlString("CALCBUILDER_WELCOMETITLE");
  }

 /**
  * Returns the conceptual ID of the panel.
  *
  * @return The conceptual ID of the panel.
  */

  public String getId()
  {
    // the title does NOT have to be unique. Getting a respone to an event from a panel may involve calling
    // the panel directly or putting the panels in a collection and using the collection to get the
    // panels. If the title of a panel is duplicated, then this may cause unexpected results.
    // Therefore, use an internal ID rather than the externally modifiable title...
    return "welcomePanel";
  }
}
