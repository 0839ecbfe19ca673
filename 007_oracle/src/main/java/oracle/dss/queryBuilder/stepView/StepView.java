/*
 * Renders a query step as one row of Swing controls in the query builder tree and opens an edit
 * dialog for it. Descriptions are built from an order string of brace-delimited field names:
 * registered names become their cached or computed text, and any other text is copied as is. Each
 * view keeps one lazily built panel, which updateStepEditor refills for whichever step, row,
 * selection and enabled state it is given. The action combo and the check box write straight back
 * to that step. Localized strings and check icons are static and reloaded when the query builder's
 * locale changes, and showEditDialog saves a clone of the step so updateStepPnl can restore it on
 * cancel.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.OperatorDisplay;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderRuntimeException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;

public class StepView{

   /**
    * Either brace separates tokens, so "{ACTION}{STEP}" yields the tokens ACTION and STEP, and any
    * text between braces becomes a token of its own.
    */
   public static final String DELIMITERS = "{}";
   public static final int MAX_DISPLAY_VAL = 10;
   /**
    * Added to the tab position to give the fixed width of the action holder panel, and also used
    * as that panel's height.
    */
   public static final int DEFAULT_PADDING = 15;
   public static final String ACTION = "ACTION";
   public static final String SEPARATOR = ":";
   public static final String STEP = "STEP";
   /**
    * Client-property key under which a control's caption label is stored.
    */
   public static final String CONTROL_LABEL = "CONTROL_LABEL";

   private static final boolean DEBUG = false;

   protected QueryBuilder m_queryBuilder = null;
   protected MetadataManager m_metadataManager = null;

   // UI management.
   protected Icon m_icon;
   protected ImageIcon m_buttonIcon;
   protected static ImageIcon m_enabledIcon;
   protected static ImageIcon m_disabledIcon;
   protected static ImageIcon m_disabledUnselectedIcon;

   protected Step m_step = null;
   protected JPanel m_mainPnl;
   protected JPanel m_actionHolderPnl;
   protected Dimension m_prefSize;
   protected JPanel m_mediumStepPnl;
   protected JPanel m_shortStepPnl;
   /**
    * Maps each registered field name to its current display text; values are never null because
    * updateFieldDesc stores null as "".
    */
   protected Hashtable m_descTable;
   /**
    * Maps field names to their controls; an unregistered field keeps its key with the value "",
    * which orderControls then skips.
    */
   protected Hashtable m_controlsTable;
   protected HyperLinkCombo m_hlcAction;
   protected JLabel m_lblMain;
   protected JButton m_btnDlg;
   protected JLabel m_lblIcon;
   protected JLabel m_lblSeparator;
   /**
    * Set once by initMainPnl; setIcon only touches the icon label once this is true.
    */
   private boolean m_blnInited = false;
   protected boolean m_blnSelected;
   protected boolean m_blnEnabled;
   private boolean m_blnFirstSelectedStep;
   protected int m_row;
   protected JLabel m_rowLabel;
   protected JCheckBox m_chkEnabled;

   /**
    * Locale the static strings were last loaded for; the constructor compares it to decide whether
    * to reload them.
    */
   private static Locale m_locale;
   private static String m_strAdd;
   private static String m_strKeep;
   private static String m_strRemove;
   private static String m_strStartWith;
   /**
    * Order matters: the element at index action - 1 is shown for actions 1 to 3.
    */
   private static OperatorDisplay[] m_actionItems;
   private static String[] m_strActionItems;
   private static OperatorDisplay[] m_startWithItems;
   protected static String m_strSeparator;
   protected static String m_strTitleStepEditDlg;
   protected static String m_strTitleCondEditDlg;
   protected static String m_strMore, m_strPercent, m_strAll;
   protected static String m_strEnableStep;

   private int m_intPrefWidth;
   private int m_intPrefHeight;
   protected StepEditDlg m_stepEditDlg;
   /**
    * Copy of the step taken before the edit dialog opens, restored by updateStepPnl when the
    * dialog is canceled.
    */
   protected Step m_stepSaved;
   protected boolean m_blnDlgUpdated = false;
   
   public StepView(QueryBuilder queryBuilder){
   
   m_queryBuilder = queryBuilder;
   m_metadataManager = m_queryBuilder.getMetadataManager();

   // Static strings are reloaded when the query builder's locale differs from the one last loaded
   // or when they were never loaded (m_strAdd still null); every instance then sees the new
   // strings.
   if (areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strAdd) == false){
      updateResources();
      m_locale = m_queryBuilder.getLocale();
   }

   m_descTable = new Hashtable();
   m_controlsTable = new Hashtable();

   // The QueryBuilder class object is looked up once, cached in queryBuilderClass, and used to
   // resolve image resources relative to it.
   m_icon = new ImageIcon(Utils.getImageResource(queryBuilderClass == null ? (queryBuilderClass = classForName
            ("oracle.dss.queryBuilder.QueryBuilder")) : queryBuilderClass,"images/condition.gif"));

   m_buttonIcon = new ImageIcon(Utils.getImageResource(queryBuilderClass == null ? (queryBuilderClass = classForName
            ("oracle.dss.queryBuilder.QueryBuilder")) : queryBuilderClass,"images/edit.gif"));

   // The three built-in fields start with empty descriptions; only the separator gets its
   // localized text right away.
   registerField(ACTION);
   registerField(SEPARATOR);
   updateFieldDesc(SEPARATOR, m_strSeparator);
   registerField(STEP);
}

protected static boolean areResourcesUpdated(Locale locale1, Locale locale2, String resource){
   // Two null locales count as matching; a non-null first locale matches only an equal second one,
   // and a null first with a non-null second does not match.
   boolean localesMatch = (locale1 == null && locale2 == null) || ((locale1 != null) && locale1.equals(locale2));

   return(localesMatch && (resource != null));

}
/**
 * Loads the localized strings and icons used by the step views.
 */
public static void updateResources(){
   m_enabledIcon = new ImageIcon(Utils.getImageResource(queryBuilderClass == null ? (queryBuilderClass = classForName
            ("oracle.dss.queryBuilder.QueryBuilder")) : queryBuilderClass,"images/chkSelected.gif"));
   m_disabledIcon = new ImageIcon(Utils.getImageResource(queryBuilderClass == null ? (queryBuilderClass = classForName
            ("oracle.dss.queryBuilder.QueryBuilder")) : queryBuilderClass, "images/chkUnselected.gif"));
   m_disabledUnselectedIcon = new ImageIcon(Utils.getImageResource(queryBuilderClass == null ? (queryBuilderClass =
            classForName ("oracle.dss.queryBuilder.QueryBuilder")) :  queryBuilderClass,
           "images/chkDisabledUnselected.gif"));

   m_strAdd = QueryBuilder.getIntlString("strAdd");
   m_strKeep = QueryBuilder.getIntlString("strKeep");
   m_strRemove = QueryBuilder.getIntlString("strRemove");
   String strVerboseAdd = QueryBuilder.getIntlString("strVerboseAdd");
   String strVerboseKeep = QueryBuilder.getIntlString("strVerboseKeep");
   String strVerboseRemove = QueryBuilder.getIntlString("strVerboseRemove");
   OperatorDisplay opAdd= new OperatorDisplay(m_strAdd, strVerboseAdd);
   OperatorDisplay opKeep= new OperatorDisplay(m_strKeep, strVerboseKeep);
   OperatorDisplay opRemove= new OperatorDisplay(m_strRemove, strVerboseRemove);
   // Both arrays list add, keep and remove in action order 1, 2, 3; the first holds short and
   // verbose forms for the tree combo, the second plain strings for the edit dialog.
   m_actionItems = new OperatorDisplay[]{  opAdd, opKeep, opRemove};
   m_strActionItems = new String[]{  m_strAdd, m_strKeep, m_strRemove};
   m_strStartWith = QueryBuilder.getIntlString("strStartWith");
   // The first step offers only the single start-with choice.
   m_startWithItems = new OperatorDisplay[]{ new OperatorDisplay(m_strStartWith, m_strStartWith) };
   m_strTitleStepEditDlg = QueryBuilder.getIntlString("titleStepEditDlg");
   m_strTitleCondEditDlg = QueryBuilder.getIntlString("titleCondEditDlg");
   m_strMore = QueryBuilder.getIntlString("strMore");
   m_strPercent = QueryBuilder.getIntlString("strPercent");
   m_strSeparator = QueryBuilder.getIntlString("strSeparator");
   m_strAll = QueryBuilder.getIntlString("strAll");
   m_strEnableStep = QueryBuilder.getIntlString("enableStep");
}

/**
 * Generate the short description.
 * Subclass can override this method to customize the short description.
 * Derived class shall override the method and get the description format and
 * use this method.
 *
 * @result  the short description.
 */
public String generateShortDesc(Step step)
{
   String shortDesc = null;
   if (step != null)
   {
      // Slot 0 of the step holds the short description, which is returned unchanged.
      shortDesc = step.getDescription(0);
   }
   return shortDesc;
}

/**
 * Generate the medium description.
 * Subclass can override this method to customize the medium description.
 * Derived class shall override the method and get the description format and
 * use this method.
 *
 * @result  the medium description.
 */
public String generateMediumDesc(Step step)
{
   String desc = null;
   if (step != null)
   {
      desc = step.getDescription(0);
      // the medium description is set to the short one
      step.setDescription(1, desc);
   }
   return desc;
}

/**
 * Generate the long description.
 * Subclass can override this method to customize the long description.
 * Derived class shall override the method and get the description format and
 * use this method.
 *
 * @result  the long description.
 */
public String generateLongDesc(Step step)
{
   String desc = null;
   if (step != null)
   {
      desc = step.getDescription(1);
      // the long description is set to the medium one
      step.setDescription(2, desc);
   }
   return desc;
}

/**
 * Generate descriptions.
 * Subclass can override this method to customize the descriptions.
 * Derived class shall override the method and get the description format and
 * use this method.
 */
public void generateDesc(Step step)
{
   // Short first, then medium, because the medium text is copied from the short slot; the long
   // description is not refreshed here.
   generateShortDesc(step);
   generateMediumDesc(step);
}

public void generateDesc(){
   generateDesc(m_step);
}

public String generateStepDesc(Step step, String order){

   StringBuffer desc = new StringBuffer();
   String fieldDesc;
   String strToken = null;
   // Cached field texts describe only the step this view currently shows, so any other step has
   // its fields computed from the step itself.
   boolean isEdited = (m_step != null) && m_step.equals(step);
   StringTokenizer st = new StringTokenizer(order, DELIMITERS);
   while (st.hasMoreTokens()){
      strToken = st.nextToken();
      fieldDesc = null;
      // Example: order "{ACTION} {STEP}" gives the tokens "ACTION", " " and "STEP"; ACTION and
      // STEP are registered and replaced by text, while the single space is copied as is.
      if (m_descTable.containsKey(strToken)){
         if (isEdited){
            fieldDesc = (String)m_descTable.get(strToken);
         }

         // An empty cached value falls back to computing the text; when isEdited is false the
         // cache is never read, so fieldDesc is only dereferenced after it was fetched from the
         // table.
         if (!isEdited || fieldDesc.equals("")){
            fieldDesc = getFieldDesc(strToken, step);
         }
         // Fields without a known text add nothing rather than the word null.
         if (fieldDesc != null){
            desc.append(fieldDesc);
         }
      }
      else{
         // means the string is static.
         desc.append(strToken);
      }
   }
   return desc.toString();
}

protected String getFieldDesc(String fieldName, Step step){
   String fieldDesc = null;
   if (fieldName.equals(ACTION)){
      // Action numbers become localized words through getActionString, e.g. 3 becomes the remove
      // string.
      fieldDesc = getActionString(step.getAction());
   }
   else
      if (fieldName.equals(SEPARATOR)){
         fieldDesc = m_strSeparator;
      }
      else
         if (fieldName.equals(STEP)){
            fieldDesc = step.getDescription(0);
         }
   // Other field names yield null, which generateStepDesc skips.
   return fieldDesc;
}

/**
 * Get the Step editor component. The component being returned will be
 * the actual component that is returned for QB tree rendering.
 *
 * @param step       the Step to be edited.
 * @param isSelected whether this Step is selected.
 * @param isEnabled  whether this Step is enabled.
 * @param row        row index of this Step
 * @param treeWidth  width of the tree
 * @result     the panel to hold the set of controls representing "Step".
 *
 */
public JPanel getStepEditor(Step step, boolean isSelected, boolean isEnabled, int row,
        int treeWidth){

   // The panel must be built and refreshed before its preferred height is read.
   updateStepEditor(step, isSelected, isEnabled, row);
   m_intPrefHeight = m_mainPnl.getPreferredSize().height;
   // The width follows the tree, not the panel's own preferred width.
   m_intPrefWidth = treeWidth;

   return m_mainPnl;
}

public void updateStepEditor(Step step, boolean isSelected, boolean isEnabled, int row){
   m_step = step;
   m_blnSelected = isSelected;
   m_blnEnabled = isEnabled;
   m_row = row;
   // Only a selected step in row 0 counts as the first selected step.
   m_blnFirstSelectedStep = (isSelected && (row == 0));
   //the panel should be changed whenever updated
   initMainPnl();
   // Applies the enabled flag to the hyperlink controls inside the medium panel, recursing into
   // nested panels.
   setEnableHyperLinks(m_mediumStepPnl, isEnabled);
   updateControls();
}

public JPanel getMainPnl(){
   return m_mainPnl;
}

   /**
    * Get the icon of the Step.
    *@param step the Step to be drawn.
    */
   public Icon getIcon(Step step){
      return m_icon;
   }

   public void setIcon(Icon newIcon){
      m_icon = newIcon;
      // Before the panel is built there is no label yet, and initMainPnl picks up the new icon
      // when it creates one.
      if (m_blnInited){
         m_lblIcon.setIcon(newIcon);
         m_lblIcon.setPreferredSize(new Dimension(15, 15));
         m_mainPnl.revalidate();
      }
   }

   /**
    * Get the prefix icon (Enabled/disable).
    * @param step the Step to be drawn.
    */
   public ImageIcon getPrefixIcon(Step step)
   {
      // An invalid step always gets the grayed unselected icon, whatever its enabled flag says.
      if (!step.isValid()){
         return m_disabledUnselectedIcon;
      }
      return (step.isEnabled()? m_enabledIcon : m_disabledIcon);
   }

   protected void initMainPnl(){
      if (!m_blnInited)
      {
         m_blnInited = true;

         // create main panel
         m_mainPnl = new JPanel();
         m_mainPnl.setLayout(new BorderLayout());
         m_mainPnl.setBorder(LineBorder.createGrayLineBorder());

         // iconLabel is intended to show Step icon
         m_lblIcon = new JLabel(m_icon, JLabel.LEFT);
         m_lblIcon.setPreferredSize(new Dimension(15, 15));

         // check box for enabled/disabled
         m_chkEnabled = new JCheckBox();
         m_chkEnabled.setBorder(BorderFactory.createEmptyBorder());
         // Toggling the check box writes straight to whichever step the view currently shows,
         // which is the one set by the last updateStepEditor call.
         m_chkEnabled.addItemListener(new ItemListener()
               {
                  public void itemStateChanged(ItemEvent e)
                  {
                      if (m_step != null)
                      {
                        m_step.setEnabled(m_chkEnabled.isSelected());
                      }
                  }
               });
         m_chkEnabled.setToolTipText(m_strEnableStep);

         m_rowLabel = new JLabel();

         // start processing medium description panel
         m_mediumStepPnl = new JPanel();
         m_mediumStepPnl.setLayout(new BoxLayout(m_mediumStepPnl, BoxLayout.X_AXIS));
         
         // create Action hyper link field
         createActionControl();

         // create Separator
         createSeparatorControl();

         // compose short description panel.
         createShortStepPanel();
         // Puts the main label into the short panel so that updateControls has somewhere to write
         // the short description.
         initShortStepPanel();

         m_mainPnl.add(m_mediumStepPnl, BorderLayout.CENTER);

         // create construct button as dialog pops
         m_btnDlg = new JButton(m_buttonIcon);
         m_btnDlg.setToolTipText(m_strTitleStepEditDlg);
         // add action listener for drop down
         m_btnDlg.addActionListener(new DropDownListener());
         m_mainPnl.add(m_btnDlg, BorderLayout.EAST);

         // create Edit Dialog
         m_stepEditDlg = new StepEditDlg(m_queryBuilder.getParentFrame(), this);
         m_stepEditDlg.setHelpProvider(m_queryBuilder.getHelpProvider());
      }
   }

protected void updateControls(){
   // The check box and action combo are refreshed only for the selected step, because
   // addRowAndAction shows them only then.
   if (m_blnSelected){
         m_chkEnabled.setSelected(m_step.isEnabled());
         // The enabled flag of an invalid step cannot be toggled.
         m_chkEnabled.setEnabled(m_step.isValid());
         updateActionControl();
   }

   m_btnDlg.setEnabled(m_blnEnabled);
   String shortDesc = m_step.getDescription(0);
   updateFieldDesc(STEP, shortDesc);

   // Rows are zero based, so row 0 is labelled "1." and the -1 passed by showEditDialog shows
   // "0.".
   m_rowLabel.setText((m_row + 1) + ".");
   placeControls();
   if (m_lblMain != null){
      m_lblMain.setText(shortDesc);
      m_lblMain.validate();
   }
}

   private void updateActionControl(){
      // update text strings of action
         if (m_row == 0){
            m_hlcAction.removeAllItems();
            m_hlcAction.addItem(m_strStartWith);

            m_hlcAction.setSelectedItemSilently(m_strStartWith);
            updateFieldDesc(ACTION, m_strStartWith);
            m_hlcAction.setEnabled(false);
            ((JLabel)m_hlcAction.getClientProperty(CONTROL_LABEL)).setEnabled(false);

         }else{
         m_hlcAction.setItems(m_actionItems);

            int action = m_step.getAction();
            // Action 1 (add) selects index 0, action 2 (keep) index 1 and action 3 (remove) index
            // 2.
            m_hlcAction.setSelectedItemSilently(m_actionItems[action - 1]);
            String actionDesc = getActionString(action);
            updateFieldDesc(ACTION, actionDesc);
            // The combo and its caption label follow the view's enabled flag.
            m_hlcAction.setEnabled(m_blnEnabled);
            ((JLabel)m_hlcAction.getClientProperty(CONTROL_LABEL)).setEnabled(m_blnEnabled);
         }
      }

      protected void initShortStepPanel(){
         m_lblMain = new JLabel();
         m_shortStepPnl.add(m_lblMain);
      }


      protected void placeControls()
      {
         // Emptying the panel first keeps repeated calls from stacking duplicate components.
         m_mediumStepPnl.removeAll();
         addRowAndAction();
         m_mediumStepPnl.add(m_lblIcon);
         m_mediumStepPnl.add(Box.createHorizontalStrut(3));

         m_mediumStepPnl.add(m_shortStepPnl);

         m_mediumStepPnl.revalidate();

      }

      /**
      * add row number and action controls to a panel d/er selection status
      *
      */
      protected void addRowAndAction(){

         // if the line is selected then show action and row numbers
         if (m_blnSelected)
         {
            // Refreshed here as well so the action shown matches the step each time the row is
            // placed.
            updateActionControl();

            m_actionHolderPnl.removeAll();

            // add the enable flag
            m_actionHolderPnl.add(m_chkEnabled);
            m_actionHolderPnl.add(Box.createHorizontalStrut(3));
            // place the row number
            m_actionHolderPnl.add(m_rowLabel);
            m_actionHolderPnl.add(Box.createHorizontalStrut(3));
            m_actionHolderPnl.add(m_hlcAction);
            m_actionHolderPnl.revalidate();
            m_mediumStepPnl.add(m_actionHolderPnl);
         }
      }

      /**
       * create Action hyper link field.
       */
      protected void createActionControl(){
         m_hlcAction = new HyperLinkCombo(m_actionItems);
         m_hlcAction.addItemListener(new ComboListener());
         registerControl(ACTION, m_hlcAction);
         // The width is the widest row-number-plus-action text plus the check icon width plus 15
         // pixels, and the height is 15; e.g. 84 pixels of text and gap plus a 13-pixel icon gives
         // a 112 by 15 panel.
         m_prefSize = new Dimension(getTabPosition(m_hlcAction.getFont())
                  + StepView.DEFAULT_PADDING, StepView.DEFAULT_PADDING);

         // panel that always keeps the fixed size m_prefSize
         m_actionHolderPnl = new JPanel()
         {
                   // Every size or bounds request is replaced by m_prefSize at origin 0,0, so
                   // every row puts its description at the same tab position whatever the layout
                   // asks for.
                   public void setSize(Dimension d)
                   {
                      super.setSize(m_prefSize);
                   }
                   public void setBounds(Rectangle r)
                   {
                      super.setBounds (0, 0, m_prefSize.width, m_prefSize.height);
                   }
                   public void setBounds(int i1, int i2, int i3, int i4)
                   {
                      super.setBounds (0, 0, m_prefSize.width, m_prefSize.height);
                   }

                   public Dimension getPreferredSize(){
                      return m_prefSize;
                   }

                   public Dimension getMinimumSize(){
                      return m_prefSize;
                   }

                   public Dimension getMaximumSize(){
                      return m_prefSize;
                   }

                   };
         m_actionHolderPnl.setLayout(new BoxLayout(m_actionHolderPnl, BoxLayout.X_AXIS));
         m_actionHolderPnl.setSize(m_prefSize);
         m_actionHolderPnl.setPreferredSize(m_prefSize);
         m_actionHolderPnl.setMaximumSize(m_prefSize);
         m_actionHolderPnl.setPreferredSize(m_prefSize);
      }

      /**
       * create Separator label.
       */
      protected void createSeparatorControl(){
         m_lblSeparator = new JLabel(m_strSeparator);
      }

      /**
       * Create Short step description panel
       */
      protected void createShortStepPanel(){
         m_shortStepPnl = new JPanel();
         m_shortStepPnl.setLayout (new BoxLayout(m_shortStepPnl, BoxLayout.X_AXIS));
         // Registered under STEP, so registerControl gives this panel no caption label.
         registerControl(STEP, m_shortStepPnl);
      }

      protected void registerField(String fieldName){
         // A field starts as "", which generateStepDesc treats as "compute the text from the
         // step".
         m_descTable.put(fieldName, "");
      }
      protected void updateFieldDesc(String fieldName, String newValue){
         // Null is stored as "" so the table never holds null and lookups can call equals on their
         // values.
         if (newValue == null){
            newValue = "";
         }
         m_descTable.put(fieldName, newValue);
      }

      protected void registerControl(String fieldName, JComponent control){
         m_controlsTable.put(fieldName, control);
         // Only hyperlink controls and panels other than the STEP panel get a caption label, and
         // an existing label is never replaced.
         if ((control instanceof HyperLinkCombo) || (control instanceof HyperLinkField)
                  || ((control instanceof JPanel) && (!fieldName.equals(STEP)))){
            if (control.getClientProperty(CONTROL_LABEL) == null){
               // The field name itself is the resource key for the caption text.
               String strLabel = QueryBuilder.getIntlString(fieldName);

               // associate the displayed label to enabled/disabled
               associateLabel(control, strLabel);
            }
         }
      }

      protected void associateLabel(JComponent control, String strLabel){
         // The displayed text drops the mnemonic marker, while the marked key becomes the label's
         // mnemonic.
         JLabel label = new JLabel(StringUtils.stripMnemonic(strLabel));
         label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(strLabel));
         label.setAlignmentX(0.0f);
         label.setAlignmentY(0.5f);
         control.putClientProperty(CONTROL_LABEL, label);
         associateComponentForLabel (control);
      }

      /**
       * associate component
       *
       */
      protected void associateComponentForLabel (JComponent control)
      {
         Object o = control.getClientProperty(CONTROL_LABEL);
         if (o != null  && o instanceof JLabel) {
            JLabel label = (JLabel) o;
            // A hyperlink field's label points at its inner text field, so the mnemonic reaches
            // the editable part.
            if (control instanceof HyperLinkField)
               label.setLabelFor (((HyperLinkField)control).getTxtField());
            else
               label.setLabelFor (control);
         }
      }


      protected void unregisterControl(String fieldName){
         // Keeps the key with a value that is not a component, so orderControls neither adds the
         // control nor turns the name into a static label.
         m_controlsTable.put(fieldName, "");
      }

      protected Vector orderControls(String order){

         String strToken = null;
         Vector vControls = new Vector();
         Object control;
         StringTokenizer st = new StringTokenizer(order, DELIMITERS);

         while (st.hasMoreTokens()){
            strToken = st.nextToken();
            // Tokens made of a single space are skipped rather than shown as labels.
            while (strToken.equals(" ")){
               strToken = st.nextToken();
            }
            if (m_controlsTable.containsKey(strToken)){
               control = m_controlsTable.get(strToken);
               if (control instanceof JComponent){
                  JComponent cmp = (JComponent)control;
                  vControls.addElement(cmp);
               }
            }
            else{
               // Text that names no registered field becomes a left-aligned static label.
               JLabel label = new JLabel(strToken);
               label.setAlignmentX(0.0f);
               vControls.addElement(label);
            }
         }
         return vControls;
      }

      public static String getActionString(int action)
      {
         // Anything outside 0 to 3 falls through to the add string.
         if (action == 0){
            return m_strStartWith;
         }
         if (action == 1){
            return m_strAdd;
         }
         if (action == 2){
            return m_strKeep;
         }
         if (action == 3){
            return m_strRemove;
         }
         // unknown actions are shown as "add"
         return m_strAdd;
      }

      public static int getActionSetting(String strAction)
      {
         // The inverse of getActionString by string comparison; text that matches no action gives
         // -1.
         int action = -1;
         if (strAction.equals(m_strStartWith)){
            action = 0;
         }
         else if (strAction.equals(m_strAdd)){
            action = 1;
         }
         else if (strAction.equals(m_strKeep)){
            action = 2;
         }
         else if (strAction.equals(m_strRemove)){
            action = 3;
         }
         return action;
      }

      public static int getTabPosition(Font font)
      {
         // The check box sits before the row number, so its icon width is added to the widest
         // action prefix.
         return getMaximumActionWidth(font) + m_enabledIcon.getIconWidth();
      }

       public static int getMaximumActionWidth(Font font)
      {
         int intPrefixWidth = 0;
         int intGap = 4;
         FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
         // "00. " reserves room for a two-digit row number and its trailing space.
         String stepNum = "00." + " ";

         // Calculate total width for this action
         intPrefixWidth = Math.max(intPrefixWidth, SwingUtilities.computeStringWidth(fm, stepNum + getActionString(0)));
         intPrefixWidth = Math.max(intPrefixWidth, SwingUtilities.computeStringWidth(fm, stepNum + getActionString(1)));
         intPrefixWidth = Math.max(intPrefixWidth, SwingUtilities.computeStringWidth(fm, stepNum + getActionString(2)));
         intPrefixWidth = Math.max(intPrefixWidth, SwingUtilities.computeStringWidth(fm, stepNum + getActionString(3)));
         // Leaves a 4-pixel gap after the widest text.
         intPrefixWidth += intGap;

         return intPrefixWidth;

      }

   protected void setEnableHyperLinks(JPanel pnl, boolean isEnabled){
      Component curComp;
      // Looks at direct children only and recurses into nested panels.
      for (int i = 0; i < pnl.getComponentCount(); i++){
         curComp = pnl.getComponent(i);
         if (curComp instanceof HyperLinkCombo){
            ((HyperLinkCombo)curComp).setEnabled(isEnabled);
         }

         if (curComp instanceof HyperLinkField){
            ((HyperLinkField)curComp).setEnabled(isEnabled);
         }
         // recursive
         else if (curComp instanceof JPanel){
            setEnableHyperLinks((JPanel)curComp, isEnabled);
         }
      }
   }

   public boolean showEditDialog(Step step, boolean selected, boolean enabled)
   throws DataUtilException
   {
      // Row -1 sends updateActionControl down its non-first-row branch, and the row label reads
      // "0.".
      updateStepEditor(step, selected, enabled, -1);
      return showEditDialog();
   }

   public boolean showEditDialog() throws DataUtilException
   {
      try{
         // The snapshot lets updateStepPnl restore the step on cancel; if cloning fails, the error
         // goes to the error handler and any earlier snapshot stays.
         m_stepSaved = (Step)m_step.clone();
      }
      catch (CloneNotSupportedException e){
         m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(), "showEditDialog");
      }

      // update the dialog
      updateStepEditDlg();
      m_blnDlgUpdated = true;

      // While the dialog is open, the row shows one plain description label in place of its
      // controls.
      fillInStepPnlWithDesc();
      // draw the dialog
      m_stepEditDlg.pack();
      // position the dialog relative to the main dialog
      m_stepEditDlg.setLocationRelativeTo(m_queryBuilder.getMainDialog());
      m_stepEditDlg.setVisible(true);

      // True when the user did not cancel the dialog.
      return !m_stepEditDlg.isCanceled();
   }

   protected void updateStepEditDlg(){
      m_stepEditDlg.setLocale(m_queryBuilder.getLocale());
      m_stepEditDlg.setTitle(m_strTitleStepEditDlg);
      addControlsToDlg();
      m_stepEditDlg.setStepDescription(getStepDescription());
   }

   protected void addControlsToDlg(){
      // Outside the first row the dialog's combo holds plain strings; ComboListener accepts both
      // these and OperatorDisplay items.
      if (m_row != 0){
            m_hlcAction.setItems(m_strActionItems);
            int action = m_step.getAction();
            m_hlcAction.setSelectedItemSilently(StepView.getActionString(action));
      }
      // The same action combo used in the tree row is handed to the dialog.
      m_stepEditDlg.addControl(m_hlcAction, null);
   }

   protected void updateStepPnl(boolean isCanceled)
   {
      // Puts back the normal controls that fillInStepPnlWithDesc replaced.
      placeControls();
      if (isCanceled){
         // restore the original step
         m_step.copyFrom(m_stepSaved);
         updateControls();
      }

      // Regenerated in both cases so the descriptions match the step's final state.
      generateDesc();
   }
   protected String getTitleForDlg()
   {
      return "";
   }

   protected String getStepDescription()
   {
      // Returns no description here, so the dialog receives null.
      return null;
   }

   private void fillInStepPnlWithDesc()
   {
      String desc;
      // A selected row shows the medium description, any other row the short one.
      if (m_blnSelected)
         desc = m_step.getDescription(1);
      else
         desc = m_step.getDescription(0);
      JLabel lblDesc = new JLabel(desc);
      m_mediumStepPnl.removeAll();
      m_mediumStepPnl.add(lblDesc);
      m_mediumStepPnl.revalidate();
   }
   
   /**
    * Filled lazily by the conditional expressions that load the images.
    */
   static Class queryBuilderClass ;
       static Class classForName (String className)
       {
         try {
            return Class.forName(className);
         }catch (ClassNotFoundException e)
         {
            // A missing class is raised as an error rather than a checked exception.
            throw new NoClassDefFoundError (e.getMessage());
         }
       }

private class ComboListener implements ItemListener{

   public void itemStateChanged(ItemEvent e){
      // Reacts only to the newly selected item and ignores the deselect event of the previous one.
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
         HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
         int action = -1;
         String strAction = null;
         Object item = e.getItem();
         // Tree combo items are OperatorDisplay objects, whose symbol is the short action word;
         // dialog items are plain strings.
         if (item instanceof OperatorDisplay){
            strAction = ((OperatorDisplay)e.getItem()).getSymbol();
         }
         else{
            strAction = item.toString();
         }
         // For example, keep yields 2; if setAction rejects the value, the error goes to the error
         // handler and the field description is still updated.
         action = StepView.getActionSetting(strAction);
         try
         {
            m_step.setAction(action);
         }
         catch (InvalidStepArgException ex)
         {
            m_queryBuilder.getErrorHandler().error(ex, this.getClass().getName(), "itemStateChanged");
         }
         updateFieldDesc(ACTION, strAction);

         // the descriptions are regenerated only for a hyperlink combo
         if (editor.isHyperLink()){
            generateMediumDesc(m_step);
            generateLongDesc(m_step);
         }
      }
   }
}

   private class DropDownListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         try
         {
            showEditDialog();
         }
         catch (Exception exception)
         {
            // Any exception from opening the dialog, including DataUtilException, is rethrown
            // unchecked with a fixed message code, since actionPerformed cannot throw checked
            // ones.
            throw new QueryBuilderRuntimeException("BIB-12000", exception); //$NON-NLS-1$
         }
      }
   }
}
