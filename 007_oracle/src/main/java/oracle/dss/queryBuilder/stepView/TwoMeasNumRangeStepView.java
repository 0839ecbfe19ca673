package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasNumRangeStep;

/**
 * Step view with a range operator picked from two localized items and an unsigned offset,
 * optionally shown as a percent, added to the two-measure condition.
 */
public class TwoMeasNumRangeStepView
extends TwoMeasConditionStepView
{
  public final static String RANGE_OPERATOR = "WITHIN";
  public final static String RANGE_NUM = "15";

  private HyperLinkCombo              m_rangeOpEditor;     // Combo box showing the range operator in short step panel 
  private HyperLinkField              m_rangeNumEditor;    // Field showing the range number in short step panel
  private NumberTextField             m_numberEditor;      // NumberTextField for entering <number> or <percent>

  /** Locale for which resources are loaded */
  private static Locale m_locale;

  // Range operator names for choosing the range direction
  private static String[]             m_rangeOpItems;      // HyperLinkCombo view field items

  private static String               m_strTwoMeasNumRangeOrder;
  private static String               m_strStepDesc;       // Description of the step

  public
  TwoMeasNumRangeStepView( QueryBuilder queryBuilder )
  {
    super( queryBuilder );
    if (!StepView.areResourcesUpdated(
        m_locale,
        m_queryBuilder.getLocale(),
        m_strTwoMeasNumRangeOrder) )
    {
      updateResources();
      m_locale = m_queryBuilder.getLocale();
    }

    registerField( RANGE_OPERATOR );
    registerField( RANGE_NUM );
  }

  public static void
  updateResources( )
  {
    m_strTwoMeasNumRangeOrder = QueryBuilder.getIntlString( "orderTwoMeasNumRange" );

    String opItem0 = QueryBuilder.getIntlString( "twoMeasNumRangeOp0" );
    String opItem1 = QueryBuilder.getIntlString( "twoMeasNumRangeOp1" );
    m_rangeOpItems = new String[] {opItem0, opItem1};

    m_strStepDesc = QueryBuilder.getIntlString( "introTwoMeasNumRangeDlg" );

    // Localizable fields specific to this Step View
    StepView.m_strPercent = QueryBuilder.getIntlString( "twoMeasNumRangePercent" );
  }

  protected void
  initConditionControls()
  {
    super.initConditionControls();

    // Add range operator combo
    m_rangeOpEditor = new HyperLinkCombo(  m_rangeOpItems );
    m_rangeOpEditor.addItemListener( new ComboListener() );

    // Add number field for entering the range 
    m_numberEditor = new NumberTextField(5);
    m_numberEditor.setDataType( Float.class );
    m_numberEditor.setSigned( false );

    // Wrap the number field in a hyperlink field for the short step panel
    m_rangeNumEditor = new HyperLinkField(m_numberEditor);
    m_rangeNumEditor.addFieldFocusListener( new FieldListener() );
    m_rangeNumEditor.setLocale( m_queryBuilder.getLocale() );
    m_rangeNumEditor.setPercentVisible( true );

    registerControl( RANGE_OPERATOR, m_rangeOpEditor );
    registerControl( RANGE_NUM, m_rangeNumEditor );
  }

  protected void
  updateControls()
  {
    super.updateControls();

    // Select the range operator choice
    String rangeOpDesc = getFieldDesc( RANGE_OPERATOR, m_step  );
    // The operator is selected silently, so ComboListener does not write the value back while the
    // controls are being loaded.
    m_rangeOpEditor.setSelectedItemSilently( rangeOpDesc );
    updateFieldDesc( RANGE_OPERATOR, rangeOpDesc );

    // Show the range number and percent setting of the step
    Number offset = ((TwoMeasNumRangeStep)m_step).getOffsetNum();
    // A null offset clears the field.
    if( offset != null )
    {
      m_rangeNumEditor.setText( offset.toString() );
    }
    else
    {
      m_rangeNumEditor.setText( "" );
    }
    m_rangeNumEditor.setPercent( ((TwoMeasNumRangeStep)m_step).isPercent() );
    updateFieldDesc( RANGE_NUM, getFieldDesc( RANGE_NUM, m_step ) );
  }


  protected String
  getConditionOrder()
  {
    return m_strTwoMeasNumRangeOrder;
  }


  protected String
  getFieldDesc(
    String fieldName,
    Step   step
  )
  {
    String fieldDesc = null;
    TwoMeasNumRangeStep tmnrstep = (TwoMeasNumRangeStep)step;
    if( fieldName.equals( RANGE_OPERATOR ) )
    {
      int rangeOpIndex = tmnrstep.getRangeOperator();
      // An index past the item list gives a null description.
      if( rangeOpIndex < m_rangeOpItems.length )
        fieldDesc = m_rangeOpItems[rangeOpIndex];
    }
    else if( fieldName.equals( RANGE_NUM ) )
    {
      Number offsetNum = tmnrstep.getOffsetNum();
      if( offsetNum != null )
        fieldDesc = offsetNum.toString();
      // The percent suffix is appended to the number. For example, an offset of 10.0 gives "10.0"
      // followed by m_strPercent.
      if( tmnrstep.isPercent() )
        fieldDesc = new StringBuffer().append(fieldDesc).append(m_strPercent).toString();
    }
    else
      fieldDesc = super.getFieldDesc( fieldName, step );
    return fieldDesc;
  }


  /**
   * Only these four type names are accepted; any other returns false.
   */
  protected boolean
  isSupportedMeasureType( String measureType )
  {
    // Only numeric measures are supported
    if( 
      !measureType.equals( "Integer" )  &&
      !measureType.equals( "Short"   )  &&
      !measureType.equals( "Float"   )  &&
      !measureType.equals( "Double"  )
    )
      return false;
    return true;
  }

  protected String
  getStepDescription()
  {
    return m_strStepDesc;
  }

  //
  // Class definitions
  //

  /**
   * private class to deal with focus changes of the range number field
   */
  private class
    FieldListener
  extends FocusAdapter
  {
    /** event when focus lost */
    public void
    focusLost(
      FocusEvent e
    )
    {
      NumberTextField editor = (NumberTextField)e.getSource();
      Number newOffset = editor.getNumber();
      TwoMeasNumRangeStep tmnrStep = (TwoMeasNumRangeStep)m_step;
      // An empty field gives null and changes nothing in the step. The percent flag is saved only
      // together with a number.
      if( newOffset!=null )
      {
        tmnrStep.setOffsetNum( (Float)newOffset );
        tmnrStep.setPercent ( m_rangeNumEditor.isPercent() );
        updateFieldDesc( RANGE_NUM, getFieldDesc( RANGE_NUM, m_step ) );
        generateDesc();
      }
    }
  }

  /**
   * private class to deal with changes in the range operator combo
   */
  private
  class ComboListener
  implements ItemListener
  {
    /** ItemListener interface implementation method */
    public void
    itemStateChanged( ItemEvent e )
    {
      if( e.getStateChange() == ItemEvent.SELECTED )
      {
        HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
        String newOperator = (String)e.getItem();
        // The selected index is stored as the operator code, so the order of m_rangeOpItems must
        // match the codes the step accepts.
        int rangeOpIndex = editor.getSelectedIndex();
        try
        {
          ((TwoMeasNumRangeStep)m_step).setRangeOperator( rangeOpIndex );
        }
        catch( InvalidStepArgException ex )
        {
          m_queryBuilder.getErrorHandler().error(
            ex,
            getClass().getName(),
            "itemStateChanged"
          );
        }
        // The label is updated even when the step rejected the index.
        updateFieldDesc( RANGE_OPERATOR, newOperator );
        if( editor.isHyperLink() )
          generateDesc();  // regenerate description
      }
    }
  }

}
