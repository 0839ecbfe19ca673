package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Frame;

import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.calcStep.CalcStep;

/**
 *  This class creates a concrete instance of a CalcBuilder.
 *
 *  A concrete instance, CalcBuilderDefault, provides a single setup 
 *  for the CalcBuilder such that the builder is completely initialized 
 *  and ready-to-use. This instance is not intended for built-in 
 *  applications where you may want to extend or initialize the 
 *  behavior of CalcBuilder differently.
 *
 *  <p>The CalcBuilderDefault class is a "set-up" for using the 
 *  CalcBuilder in a particular manner. The following code indicates 
 *  how to construct and use the CalcBuilderDefault.</p>
 *
 *  <pre><code>
 *  CalcBuilderDefault calcBuilder = null;
 *
 *  try
 *  {
 *    // construct the calculation builder
 *    calcBuilder = new CalcBuilderDefault( component, lookAndFeel, calcStep, queryContext, metadataManager );
 *
 *    // start the calculation builder
 *    if( calcBuilder.run() )
 *    {
 *      // and finally, get the calculation component from the builder
 *      CalcStep calcStep = calcBuilder.getBuilderContent();
 *      ...
 *    }
 *  }
 *  catch( Exception e )
 *  {
 *  }
 *  </code></pre>
 */

public class CalcBuilderDefault extends CalcBuilder
{
 /**
  * Constructor for CalcBuilderDefault.
  *
  * @param component   Parent of the Calculation Builder.
  * @param strLookAndFeel   The look & feel string for 
  *      the Calculation Builder (String).
  * @param calcStep   A CalcStep used as a basis for the 
  *      calculation-define the attributes of the calculation.
  * @param queryContext   A DSS Utilities Query Context.
  * @param metadataManager   A Metadata Manager instance.
  *
  * @exception CalcBuilderException   
  */

  public CalcBuilderDefault(Component component, String strLookAndFeel, CalcStep calcStep, QueryContext queryContext, MetadataManager metadataManager)
     throws CalcBuilderException
  {
    // Without a parent frame the builder keeps whatever parent it had; a component with no frame
    // ancestor is not an error.
    Frame frameParent = null;
    frameParent = Utils.findParentFrame(component);

    if(frameParent != null)
     setParentFrame(frameParent);

    // set look & feel
    if(strLookAndFeel != null && strLookAndFeel.length() > 0)
      setLookAndFeel(strLookAndFeel);

    setDisplayLabelType("dimLongName");

    // set multi-measure function "disabled"
    setMultiMeasureVisible(false);

    // set content to be edited
    if(calcStep != null)
      setBuilderContent(calcStep);

    // set query context and metadata manager
    setQueryContext(queryContext);

    setMetadataManager(metadataManager);

    // set mode
    setMode("wizard");
  }

  /**
  * Returns the default Calculation Component to use in this Calculation Builder.
  *
  * @return CalcStep
  */

  public CalcStep getCalcStepDefault()
  {
    // Each call builds a new step from the same fixed argument, so every caller gets the same kind
    // of default.
    return CalcStepUtil.getCalcStep(CalcStep.CALCTYPE_DIFFERENCE);
  }
}
