/*
 * Lets the user name, describe and pick a folder for a calculation step, then stores it, in either
 * the wizard or the tabbed builder. initUIContent builds the name fields and the folder combo box.
 * updateData copies between the calc step and those widgets in either direction, and also rewrites
 * the builder context's saved-locations list from the combo's order. validateContents calls
 * saveCalc for two wizard states, and saveCalc hands the step to the context's storage helper.
 * Combo entries are the root-folder label joined to a folder path, and getSaveLocationAt strips
 * that label off again, so every add, insert and remove must build entries with the same prefix.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.persistence.gui.PersistenceObjectChooser;
import oracle.dss.selection.calcStep.CalcStep;

/**
 * Panel for the calculation builder's save step. Its widget fields stay null until initUIContent
 * builds them, and several methods check for null before touching them.
 */
public class SaveCalcPanel
   extends DefaultStandardPanel
   implements StandardPanel
{
   /**
    * Non-editable combo of save locations. Each item is the root-folder label followed by a folder
    * path, built by addSaveLocation or insertSaveLocationAt and read back through
    * getSaveLocationAt.
    */
   private JComboBox m_calcSaveFolder = null;
   private JLabel m_lblShortName = null;
   private JLabel m_lblLongName = null;
   private JLabel m_lblDescription = null;
   /**
    * Scroll pane around the description area, kept as a field so updateNamePanelFieldSizes can
    * give it the same width as the name fields.
    */
   private JScrollPane m_descScrollPane = null;
   private JTextField m_calcShortName = null;
   private JTextField m_calcLongName = null;
   private JTextArea m_calcDescription = null;
   /**
    * Localized location shown when the context supplies no usable saved location. It goes through
    * addSaveLocation, so it also gets the root prefix.
    */
   private String m_strDefaultSaveLoc = null;
   /**
    * Localized label used as the prefix of each combo entry. getSaveLocationAt removes it and maps
    * an entry equal to the label alone to the empty path.
    */
   private String m_strRootFolder = null;

   public SaveCalcPanel()
   {
      super();
      // Both strings are read here, before any UI exists, so the combo helpers can rely on
      // m_strRootFolder being set whenever they run.
      m_strRootFolder = CalcBuilder.getIntlString("rootFolder");
      m_strDefaultSaveLoc = CalcBuilder.getIntlString("defaultSavedLocation");
   }

   // saves the calculation when the wizard is finishing or finished
   public boolean validateContents(Object hintValidate)
   {
      // The result starts false, so a missing context or a missing calc step fails validation.
      boolean bRetVal = false;
      CalcBuilderContext builderContext = null;
      CalcStep calcStep = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (builderContext == null)
      {
         return false;
      }

      calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
      if (calcStep == null)
      {
         return false;
      }

      // The hint must be a ValidateHint; any other type makes this cast throw ClassCastException.
      int nWizardState = ((ValidateHint)hintValidate).getWizardState();
      switch (nWizardState)
      {
         // Only these two wizard states run saveCalc, and its result becomes the validation
         // result; every other state validates as true without saving.
         case 2002:
         case 2004:

            try
            {
               bRetVal = saveCalc(builderContext);
            }
            catch(CalcBuilderException calcBuilderException)
            {
               // The checked save failure is wrapped in the unchecked builder exception with a
               // fixed key, so it propagates out of a method that declares no checked exceptions.
               throw new CalcBuilderRuntimeException("BIB-15009", calcBuilderException);
            }
            break;

         default:
            bRetVal = true;
            break;
      }

      return bRetVal;
   }

   //////////////////////////////////////////////////////////////////////////
   //
   // StandardPanel abstract methods
   //
   //////////////////////////////////////////////////////////////////////////

   public String getId()
   {
      return "saveCalcPanel";
   }

   public Image getImage()
   {
      // The icon is loaded as a resource relative to this panel through the builder utilities.
      return CalcBuilderUtils.getImageResource(this, "images/calcPanel.gif");
   }

   public String getTitle()
   {
      CalcBuilderContext builderContext = null;
      String builderMode = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (null == builderContext)
      {
         return null;
      }

      builderMode = builderContext.getMode();
      if (null == builderMode)
      {
         return null;
      }

      // Mode matching ignores case, so "WIZARD" also picks the wizard title. Any other mode, or a
      // null context or mode, yields a null title.
      if (builderMode.equalsIgnoreCase("wizard"))
      {
         return CalcBuilder.getIntlString("savePanelWizardTitle");
      }
      else if (builderMode.equalsIgnoreCase("tabbed"))
      {
         return CalcBuilder.getIntlString("savePanelTabbedTitle");
      }
      else
      {
         return null;
      }
   }

   public boolean initUIContent()
   {
      CalcBuilderContext builderContext = null;
      JPanel calcNamePanel = null;
      JPanel calcSaveLocPanel = null;
      LWComponent separator = null;
      String builderMode = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (null == builderContext)
      {
         return false;
      }

      builderMode = builderContext.getMode();
      if (null == builderMode)
      {
         return false;
      }

      // The vertical box stacks the name section, separator and location section top to bottom,
      // all left-aligned.
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      setAlignmentX(LEFT_ALIGNMENT);
      setBorder(new StandardBorder());

      // create components for this panel
      //
      calcNamePanel = getCalcNamePanel();
      // getCalcNamePanel also creates the text fields that updateData and the size helper need. A
      // null here means there is no builder context, and the panel reports failure.
      if (null == calcNamePanel)
      {
         return false;
      }

      // create a separator bar
      //
      separator = Utils.createSeparator(new Dimension(getPreferredSize().width, 2));
      // The separator's width is this panel's preferred width at this moment, after the border is
      // set but before any child has been added.
      separator.setAlignmentX(LEFT_ALIGNMENT);

      // Creates the folder combo and browse button and stores the combo in m_calcSaveFolder, which
      // updateData fills later.
      calcSaveLocPanel = getCalcSaveLocPanel();
      if (null == calcSaveLocPanel)
      {
         return false;
      }

      // Add components to the content pane.
      //
      add(calcNamePanel);
      // Rigid areas give fixed vertical gaps of 25, 10 and 10 pixels. The trailing vertical glue
      // absorbs any extra height, so the content stays at the top.
      add(Box.createRigidArea(new Dimension(0, 25)));
      add(separator);
      add(Box.createRigidArea(new Dimension(0, 10)));
      add(calcSaveLocPanel);
      add(Box.createRigidArea(new Dimension(0, 10)));
      add(Box.createVerticalGlue());

      return true;
   }

   /**
    * With bUpdateUI true, fills the widgets from the calc step. With false, copies widget text and
    * the chosen folder back into the step and rebuilds the context's saved-locations list. Returns
    * false when widgets, context or mode are missing.
    */
   public boolean updateData(boolean bUpdateUI)
   {
      CalcBuilderContext builderContext = null;
      CalcStep calcStep = null;
      int nSavedLocations = -1;
      int nIndex = -1;
      Object itemSavedLocation = null;
      String strShortName = null;
      String strMediumName = null;
      String strLongName = null;
      String strDescription = null;
      String strFolder = null;
      String builderMode = null;
      Vector listSavedLocations = null;

      // should not happen but need to check because GUI objects are
      // used here
      //
      if ((m_calcShortName == null) ||
          (m_calcLongName == null) ||
          (m_calcDescription == null))
      {
         return false;
      }

      builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (builderContext == null)
      {
         return false;
      }

      calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
      if (calcStep == null)
      {
         // A missing step is treated as an error and thrown, unlike the other missing inputs,
         // which just return false.
         throw new CalcBuilderRuntimeException("BIB-15012", null);
      }

      builderMode = builderContext.getMode();
      if (null == builderMode)
      {
         return false;
      }

      if (bUpdateUI)
      {
         // Description index 0 is the short name. If it is missing, nothing is shown and the
         // method returns false with every field left as it was.
         strShortName = calcStep.getDescription(0);
         if ((strShortName == null) ||
             (strShortName.length() == 0))
         {
            return false;
         }

         strMediumName = calcStep.getDescription(1);
         if ((strMediumName == null) ||
             (strMediumName.length() == 0))
         {
            strMediumName = strShortName;
         }

         m_calcShortName.setText(strShortName);

         // The long name and the full description fall back to the short name when empty: short
         // name "Profit" with no long name shows "Profit" in both fields.
         strLongName = calcStep.getDescription(2);
         if ((strLongName == null) ||
             (strLongName.length() == 0))
         {
            strLongName = strShortName;
         }

         m_calcLongName.setText(strLongName);

         strDescription = calcStep.getDescription();
         if ((strDescription == null) ||
             (strDescription.length() == 0))
         {
            strDescription = strShortName;
         }

         m_calcDescription.setText(strDescription);

         if (m_calcSaveFolder != null)
         {
            // repopulate the combo box and set the default value correctly
            //
            if (m_calcSaveFolder.getItemCount() > 0)
            {
               m_calcSaveFolder.removeAllItems();
            }

            nSavedLocations = builderContext.getSavedLocationsDisplayCount();
            listSavedLocations = builderContext.getSavedLocationsList();

            // Clamp the display count to the list length: a display count of 5 with 3 stored
            // locations shows 3.
            if (nSavedLocations > listSavedLocations.size())
            {
               nSavedLocations = listSavedLocations.size();
            }

            for(nIndex = 0; nIndex < nSavedLocations; nIndex++)
            {
               itemSavedLocation = listSavedLocations.elementAt(nIndex);
               // Non-String entries are skipped, so the combo can end up with fewer items than the
               // clamped count.
               if (itemSavedLocation instanceof String)
               {
                  addSaveLocation((String)itemSavedLocation);
               }
            }

            // An empty combo means no usable stored location. The default becomes the only entry,
            // and the step's folder is not selected.
            if (m_calcSaveFolder.getItemCount() == 0)
            {
               // add the default save location
               addSaveLocation(m_strDefaultSaveLoc);
               return true;    // don't do setSelectedItem
            }

            // A null folder keeps the combo's current selection, which for a DefaultComboBoxModel
            // is the first item added.
            strFolder = calcStep.getFolder();
            if (strFolder != null)
            {
               m_calcSaveFolder.setSelectedItem(strFolder);
            }
         }
      }
      else
      {
         // Writes description index 0, index 2 and the general description back into the step;
         // index 1 is not written here.
         calcStep.setDescription(0, m_calcShortName.getText());

         calcStep.setDescription(2, m_calcLongName.getText());

         calcStep.setDescription(m_calcDescription.getText());

         // now copy the selection in the combo box to the builderContext
         // add it to the MRU list as well
         if (m_calcSaveFolder != null)
         {
            // The folder comes back without the root prefix, through getSaveLocationAt.
            strFolder = getSaveLocationAt(m_calcSaveFolder.getSelectedIndex());
            calcStep.setFolder(strFolder);

            nSavedLocations = builderContext.getSavedLocationsDisplayCount();
            listSavedLocations = builderContext.getSavedLocationsList();

            // The context's list is cleared and rebuilt from the combo's current order, so a
            // location moved to the top by browsing becomes first in the stored list.
            if (listSavedLocations.size() > 0)
            {
               listSavedLocations.removeAllElements();
            }
            // Only the first N combo entries are stored, where N is the display count capped at
            // the item count. For example, 4 items with a display count of 3 store the top three.
            if (nSavedLocations > m_calcSaveFolder.getItemCount())
            {
               nSavedLocations = m_calcSaveFolder.getItemCount();
            }

            for(nIndex = 0; nIndex < nSavedLocations; nIndex++)
            {
               strFolder = getSaveLocationAt(nIndex);
               listSavedLocations.addElement(new String(strFolder));
            }
         }
      }

      return true;
   }

   /**
    * Saves the calculation step through the context's storage helper, if any.
    */
   protected boolean saveCalc(BuilderContext builderContext)
        throws CalcBuilderException
   {
      MDMeasure mdMeasure = null;
      if(builderContext == null)
             return false;
      CalcStepStorageHelper calcStepStorageHelper = null;
      // A context that offers no step storage, or no helper, counts as success: the method returns
      // true without saving anything.
      if(builderContext instanceof CalcBuilderStepStorage)
      {
         calcStepStorageHelper = ((CalcBuilderStepStorage)builderContext).getCalcStepStorageHelper();
         if(calcStepStorageHelper != null)
         {
            CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
            calcStepStorageHelper.setCalcStep(calcStep);
            // The helper's save result is cast to MDMeasure, and success means that result is
            // non-null.
            mdMeasure = (MDMeasure)calcStepStorageHelper.save();
            return (mdMeasure != null);
         }
      }
      return true;
   } 

   /**
    * Appends the root-folder label plus the location. Does nothing before the combo exists or when
    * the location is null.
    */
   private void addSaveLocation(String strSaveLoc)
   {
      String strEntry = null;

      if ((null == m_calcSaveFolder) || (null == strSaveLoc))
      {
         return;
      }

      // With prefix P and location "a/b", the entry becomes P followed by "a/b", which
      // getSaveLocationAt turns back into "a/b".
      strEntry = m_strRootFolder;
      strEntry = strEntry.concat(strSaveLoc);
      m_calcSaveFolder.addItem(new String(strEntry));
   }

   /**
    * Lets the user pick a name and folder in a persistence chooser rooted at the metadata root,
    * writes both into the calc step, and moves the folder to the top of the combo.
    */
   private void browseSaveLocation()
   {
      CalcBuilderContext builderContext = null;
      CalcStep calcStep = null;
      int nRetVal = -1;
      int nSavedLocCount = -1;
      int nCboCount = -1;
      int nRemoveCount = -1;
      int nIndex = -1;
      MetadataManager metadataManager = null;
      PersistenceObjectChooser saveDialog = null;
      String strSelDirPathName = null;
      String strSelObjName = null;
      String strInitialPath = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (builderContext == null)
      {
         return;
      }

      metadataManager = builderContext.getMetadataManager();
      if (metadataManager == null)
      {
         return;
      }

      // Without a metadata root the chooser has no tree to root at, so browsing does nothing.
      if (metadataManager.getMDRoot() == null)
      {
         return;
      }

      calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
      if (calcStep == null)
      {
         return;
      }

      // create the dialog and set the info for it to display
      saveDialog = new PersistenceObjectChooser(metadataManager.getMDRoot());
      saveDialog.setLocale(builderContext.getLocale());
      saveDialog.setHelpProvider(builderContext.getHelpProvider());

      // set the file name
      saveDialog.setSelectedObjectName(calcStep.getDescription(0));

      // show the dialog
      nRetVal = saveDialog.showSaveDialog(builderContext.getParentFrame());

      // Only a return value of 3 continues; any other result leaves the step and the widgets
      // untouched.
      if (nRetVal != 3)
      {
         return;
      }

      // file save dialog has returned OK

      // get the selected file information
      strSelDirPathName = saveDialog.getCurrentDirectoryPathName();
      strSelObjName = saveDialog.getSelectedObjectName();

      // Both the folder path and the name must be present before anything changes, so a partial
      // result makes no change at all.
      if ((strSelDirPathName == null) ||
          (strSelObjName == null))
      {
         return;
      }

      // update the calc builder context
      calcStep.setDescription(0, strSelObjName);
      // Setting the short-name field next fires its document listener, so the panel's name state
      // is re-evaluated.
      calcStep.setFolder(strSelDirPathName);

      // update the UI
      m_calcShortName.setText(calcStep.getDescription(0));
      // Removing before inserting keeps the folder from appearing twice. The chosen folder ends up
      // at index 0 and selected.
      removeSaveLocation(strSelDirPathName);
      insertSaveLocationAt(strSelDirPathName, 0);
      m_calcSaveFolder.setSelectedIndex(0);

      // need to adjust the number of items in the combo box per the
      // property on the builderContext
      nSavedLocCount = builderContext.getSavedLocationsDisplayCount();
      nCboCount = m_calcSaveFolder.getItemCount();

      // Trims items from the end down to the display count: 6 items with a count of 5 removes the
      // last one.
      if (nCboCount > nSavedLocCount)
      {
         // need to remove some of the items
         nRemoveCount = nCboCount - nSavedLocCount;

         for(nIndex = 0; nIndex < nRemoveCount; nIndex++)
         {
            m_calcSaveFolder.removeItemAt(m_calcSaveFolder.getItemCount() - 1);
         }
      }
   }

   /**
    * Publishes a "calcName" state event that is "valid" only when both the short and long name
    * fields are non-empty, otherwise "invalid". The description field plays no part.
    */
   private void fireCalcNameUpdateEvent(DocumentEvent event)
   {
      String panelState = "invalid";
      String strShortName = null;
      String strLongName = null;

      strShortName = m_calcShortName.getText();
      strLongName = m_calcLongName.getText();

      // by default fire event is valid
      panelState = "valid";

      // if either name is missing the panel is invalid
      if ((null == strShortName) || (0 == strShortName.length()) ||
          (null == strLongName) || (0 == strLongName.length()))
      {
         panelState = "invalid";
      }

      firePanelEvent(new PanelStateEvent(this, "calcName", panelState));
   }

   /**
    * Builds the rows in order: intro label, short name, long name, optional multi-measure hint,
    * then description. Creates the three input fields and their labels, which later methods depend
    * on.
    */
   private JPanel getCalcNamePanel()
   {
      CalcBuilderContext builderContext = null;

      Dimension sizeIndent = null;
      Dimension sizeFieldSeparator = null;

      String strLabel = null;

      JLabel lblSaveInfo = null;

      JPanel calcSaveInfoPanel = null;
      JPanel shortNamePanel = null;
      JPanel longNamePanel = null;
      JPanel multiMeasPanel = null;
      JPanel calcDescPanel = null;

      Dimension multiMeasDescSize = null;
      Component multiMeasHorzStrut = null;
      WordWrapper textWrapper = null;
      MultiLineLabel multiMeasDesc = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (null == builderContext)
      {
         return null;
      }

      // create the main panel that contains all other 'rows'
      calcSaveInfoPanel = new JPanel();
      calcSaveInfoPanel.setLayout(new BoxLayout(calcSaveInfoPanel, BoxLayout.Y_AXIS));
      calcSaveInfoPanel.setAlignmentX(LEFT_ALIGNMENT);

      // some predefined spacers
      sizeIndent = new Dimension(15, 0);
      // A 15-pixel indent goes before each label and a 2-pixel gap between label and field, shared
      // by all three rows.
      sizeFieldSeparator = new Dimension(2, 0);

      // The panel's accessible description reuses the intro label's text.
      getAccessibleContext().setAccessibleDescription(CalcBuilder.getIntlString("CALCBUILDER_SAVECALCINFO"));

      // first line, and description
      lblSaveInfo = DataUtils.getLabel(CalcBuilder.getIntlString("CALCBUILDER_SAVECALCINFO"));
      lblSaveInfo.setAlignmentX(LEFT_ALIGNMENT);

      // create the part for the short name
      shortNamePanel = new JPanel();
      shortNamePanel.setLayout(new BoxLayout(shortNamePanel, BoxLayout.X_AXIS));
      shortNamePanel.setAlignmentX(LEFT_ALIGNMENT);

      m_lblShortName = DataUtils.getLabel(CalcBuilder.getIntlString("CALCBUILDER_SAVECALCSHORTNAME"));
      m_calcShortName = new JTextField();
      // Each name field gets its own listener, so typing in either one re-fires the panel state.
      m_calcShortName.getDocument().addDocumentListener(new CalcNameDocumentListener());

      shortNamePanel.add(Box.createRigidArea(sizeIndent));
      shortNamePanel.add(m_lblShortName);
      shortNamePanel.add(Box.createRigidArea(sizeFieldSeparator));
      shortNamePanel.add(m_calcShortName);

      // setLabelFor links the label to its field for mnemonics and screen readers.
      m_lblShortName.setLabelFor(m_calcShortName);

      // create the part for the long name
      longNamePanel = new JPanel();
      longNamePanel.setLayout(new BoxLayout(longNamePanel, BoxLayout.X_AXIS));
      longNamePanel.setAlignmentX(LEFT_ALIGNMENT);

      m_lblLongName = DataUtils.getLabel(CalcBuilder.getIntlString("CALCBUILDER_SAVECALCLONGNAME"));
      m_calcLongName = new JTextField();
      m_calcLongName.getDocument().addDocumentListener(new CalcNameDocumentListener());

      longNamePanel.add(Box.createRigidArea(sizeIndent));
      longNamePanel.add(m_lblLongName);
      longNamePanel.add(Box.createRigidArea(sizeFieldSeparator));
      longNamePanel.add(m_calcLongName);

      m_lblLongName.setLabelFor(m_calcLongName);

      // If in multimeasure mode, create and display the additional
      // description that hints at what's going to be saved.
      //
      if (isMultiMeasureMode())
      {
         // create the part for the second short/long name description
         multiMeasPanel = new JPanel();
         multiMeasPanel.setLayout(new BoxLayout(multiMeasPanel, BoxLayout.X_AXIS));
         multiMeasPanel.setAlignmentX(LEFT_ALIGNMENT);

         // A 25-pixel strut indents the hint further than the 15-pixel indent of the name rows.
         multiMeasHorzStrut = Box.createHorizontalStrut(25);

         textWrapper = (WordWrapper)WordWrapper.getTextWrapper();

         // A word-wrapping label lets the hint span several lines instead of widening the row.
         multiMeasDesc = new MultiLineLabel(textWrapper, CalcBuilder.getIntlString("CALCBUILDER_SAVECALCMULTIMEAS"));

         multiMeasPanel.add(multiMeasHorzStrut);

         // multiMeasDesc will be the second element in this row, and it may not fit in a single row
         multiMeasPanel.add(multiMeasDesc);
      }
      
      // create the part for the description
      calcDescPanel = new JPanel();
      calcDescPanel.setLayout(new BoxLayout(calcDescPanel, BoxLayout.X_AXIS));
      calcDescPanel.setAlignmentX(LEFT_ALIGNMENT);

      m_lblDescription = DataUtils.getLabel(CalcBuilder.getIntlString("CALCBUILDER_SAVECALCDESCRIPTION"));

      // Top alignment keeps the label level with the first line of the four-row area instead of
      // centering it vertically.
      m_lblDescription.setAlignmentY(TOP_ALIGNMENT);

      m_calcDescription = new JTextArea();
      m_calcDescription.setRows(4);
      m_calcDescription.setLineWrap(true);
      // Using the text field's font makes the area's text match the name fields.
      m_calcDescription.setFont(m_calcShortName.getFont());

      calcDescPanel.add(Box.createRigidArea(sizeIndent));
      calcDescPanel.add(m_lblDescription);
      calcDescPanel.add(Box.createRigidArea(sizeFieldSeparator));

      m_descScrollPane = new JScrollPane(m_calcDescription);
      m_descScrollPane.setAlignmentY(TOP_ALIGNMENT);

      calcDescPanel.add(m_descScrollPane);

      // now put the panel together as a column (box layout in Y)
      calcSaveInfoPanel.add(lblSaveInfo);
      calcSaveInfoPanel.add(Box.createRigidArea(new Dimension(0, 10)));
      calcSaveInfoPanel.add(shortNamePanel);
      calcSaveInfoPanel.add(Box.createRigidArea(new Dimension(0, 15)));
      calcSaveInfoPanel.add(longNamePanel);
      // This second isMultiMeasureMode call must agree with the first, because multiMeasPanel
      // exists only if that earlier branch ran.
      if (isMultiMeasureMode())
      {
         calcSaveInfoPanel.add(Box.createRigidArea(new Dimension(0, 15)));
         calcSaveInfoPanel.add(multiMeasPanel);
      }
      calcSaveInfoPanel.add(Box.createRigidArea(new Dimension(0, 15)));
      calcSaveInfoPanel.add(calcDescPanel);

      m_lblDescription.setLabelFor(m_calcDescription);   // the actual field, not the scrollpane

      // now adjust the sizes of the fields to make things align correctly
      updateNamePanelFieldSizes();

      // The sizes were fixed just above, once every label and field existed, because
      // updateNamePanelFieldSizes reads each of them.
      return calcSaveInfoPanel;
   }

   /**
    * Makes a non-editable combo half as wide as the builder's size, or as this panel's preferred
    * size when the context reports none. A 600-pixel builder gives a 300-pixel combo, and the
    * minimum equals the preferred size so layouts cannot shrink it.
    */
   private JComboBox createSaveFolderComboBox()
   {
      CalcBuilderContext builderContext = null;
      Dimension sizeParent = null;
      JComboBox cboSavedLocations = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (null == builderContext)
      {
         return null;
      }

      sizeParent = builderContext.getSize();
      if (null == sizeParent)
      {
         sizeParent = this.getPreferredSize();
      }

      cboSavedLocations = new JComboBox();
      cboSavedLocations.setEditable(false);
      cboSavedLocations.setPreferredSize(new Dimension(sizeParent.width / 2, cboSavedLocations.getPreferredSize().height));
      cboSavedLocations.setMinimumSize(cboSavedLocations.getPreferredSize());

      return cboSavedLocations;
   }

   /**
    * Builds the "where to save" section. As a side effect it sets m_calcSaveFolder, which
    * updateData and the browse handler rely on.
    */
   private JPanel getCalcSaveLocPanel()
   {
      JLabel lblWhereSave = null;
      ButtonGroup btnCustomGrp = null;
      JPanel calcSaveLocPanel = null;
      JPanel buttonPanel = null;
      JPanel saveFolderPanel = null;
      JRadioButton btnCurrentQuery = null;
      JRadioButton btnSaveInFolder = null;
      StandardButton btnBrowseFolder = null;

      calcSaveLocPanel = new JPanel();
      calcSaveLocPanel.setLayout(new BoxLayout(calcSaveLocPanel, BoxLayout.Y_AXIS));
      calcSaveLocPanel.setAlignmentX(LEFT_ALIGNMENT);

      lblWhereSave = DataUtils.getLabel(CalcBuilder.getIntlString("CALCBUILDER_SAVECALCWHERE"));

      lblWhereSave.setHorizontalAlignment(SwingConstants.LEFT);

      // create the panel that contains the save location
      saveFolderPanel = new JPanel();
      // FlowLayout keeps the combo and the browse button on one line at their preferred sizes.
      saveFolderPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      saveFolderPanel.setAlignmentX(LEFT_ALIGNMENT);

      m_calcSaveFolder = createSaveFolderComboBox();

      btnBrowseFolder = new StandardButton();
      DataUtils.setLabelText(btnBrowseFolder, CalcBuilder.getIntlString("btnBrowse"));
      btnBrowseFolder.addActionListener(new BrowsePersistenceListener());

      // A 7-pixel gap goes before the combo.
      saveFolderPanel.add(Box.createRigidArea(new Dimension(7, 0)));
      saveFolderPanel.add(m_calcSaveFolder);
      saveFolderPanel.add(btnBrowseFolder);

      // now add all the components together
      calcSaveLocPanel.add(Box.createRigidArea(new Dimension(0, 5)));
      calcSaveLocPanel.add(lblWhereSave);
      calcSaveLocPanel.add(Box.createRigidArea(new Dimension(0, 5)));
      calcSaveLocPanel.add(saveFolderPanel);

      lblWhereSave.setLabelFor(m_calcSaveFolder);

      return calcSaveLocPanel;
   }

   /**
    * Returns an item's folder path with the root-folder prefix removed, the empty string for the
    * root entry itself, and the item unchanged if it lacks the prefix. Returns null for an index
    * past the last item.
    */
   private String getSaveLocationAt(int nIndex)
   {
      String strItem = null;

      if (nIndex > (m_calcSaveFolder.getItemCount() - 1))
      {
         return null;
      }

      strItem = (String)m_calcSaveFolder.getItemAt(nIndex);

      if (null == strItem)
      {
         return null;
      }

      if (strItem.startsWith(m_strRootFolder))
      {
         if (strItem.length() == m_strRootFolder.length())
         {
            // then this is the root folder
            strItem = "";
         }
         else
         {
            strItem = strItem.substring(m_strRootFolder.length() );
         }
      }

      return strItem;
   }

   /**
    * Inserts a prefixed entry at nIndex. A negative index, a null location or a missing combo does
    * nothing.
    */
   private void insertSaveLocationAt(String strSaveLoc, int nIndex)
   {
      String strEntry = null;

      if ((null == m_calcSaveFolder) || (null == strSaveLoc) || (nIndex < 0))
      {
         return;
      }

      strEntry = m_strRootFolder;
      strEntry = strEntry.concat(strSaveLoc);
      m_calcSaveFolder.insertItemAt(new String(strEntry), nIndex);
   }

   /**
    * True when the calc step lists at least one measure. A missing step, or a null or empty list,
    * counts as single-measure.
    */
   private boolean isMultiMeasureMode()
   {
      CalcStep calcStep = null;
      Vector listMeasures = null;

      calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
      if (null == calcStep)
      {
         return false;
      }

      listMeasures = calcStep.getMeasures();

      if ((null != listMeasures) && (0 != listMeasures.size()))
      {
         return true;
      }

      // not in multi measure mode
      return false;
   }

   /**
    * Removes the entry built with the same prefix rule. JComboBox.removeItem matches by equals, so
    * a location not in the combo changes nothing.
    */
   private void removeSaveLocation(String strSaveLoc)
   {
      String strEntry = null;

      if ((null == m_calcSaveFolder) || (null == strSaveLoc))
      {
         return;
      }

      strEntry = m_strRootFolder;
      strEntry = strEntry.concat(strSaveLoc);
      m_calcSaveFolder.removeItem(strEntry);
   }

   /**
    * Gives the three labels one common width and the three inputs another, so the rows line up in
    * columns.
    */
   private void updateNamePanelFieldSizes()
   {
      CalcBuilderContext builderContext = null;
      Dimension sizeParent = null;
      int nShortNameLblWidth = -1;
      int nLongNameLblWidth = -1;
      int nDescLblWidth = -1;
      int nLabelWidth = -1;
      int nFieldWidth = -1;

      builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (null == builderContext)
      {
         return ;
      }

      // first adjust the sizes of the label fields
      //
      nShortNameLblWidth = getToolkit().getFontMetrics(m_lblShortName.getFont()).stringWidth(m_lblShortName.getText());
      nLongNameLblWidth = getToolkit().getFontMetrics(m_lblLongName.getFont()).stringWidth(m_lblLongName.getText());
      nDescLblWidth = getToolkit().getFontMetrics(m_lblDescription.getFont()).stringWidth(m_lblDescription.getText());

      // Takes the widest label text: widths of 60, 75 and 90 pixels give 90 for all three labels.
      nLabelWidth = nShortNameLblWidth;
      if (nLongNameLblWidth > nLabelWidth)
      {
         nLabelWidth = nLongNameLblWidth;
      }
      if (nDescLblWidth > nLabelWidth)
      {
         nLabelWidth = nDescLblWidth;
      }

      // Preferred, minimum and maximum sizes are all set, so the box layout neither stretches nor
      // shrinks the labels.
      m_lblShortName.setPreferredSize(new Dimension(nLabelWidth, m_lblShortName.getPreferredSize().height));
      m_lblShortName.setMinimumSize(m_lblShortName.getPreferredSize());
      m_lblShortName.setMaximumSize(m_lblShortName.getPreferredSize());

      m_lblLongName.setPreferredSize(m_lblShortName.getPreferredSize());
      m_lblLongName.setMinimumSize(m_lblShortName.getPreferredSize());
      m_lblLongName.setMaximumSize(m_lblShortName.getPreferredSize());

      m_lblDescription.setPreferredSize(m_lblShortName.getPreferredSize());
      m_lblDescription.setMinimumSize(m_lblShortName.getPreferredSize());
      m_lblDescription.setMaximumSize(m_lblShortName.getPreferredSize());

      // Now adjust the sizes of the fields
      // for short name, long name and description
      //
      sizeParent = builderContext.getSize();
      if (null == sizeParent)
      {
         sizeParent = this.getPreferredSize();
      }

      // The fields take half the builder width: a 600-pixel builder gives 300-pixel fields.
      nFieldWidth = sizeParent.width / 2;

      m_calcShortName.setPreferredSize(new Dimension(nFieldWidth, m_calcShortName.getPreferredSize().height));
      m_calcShortName.setMinimumSize(m_calcShortName.getPreferredSize());
      m_calcShortName.setMaximumSize(m_calcShortName.getPreferredSize());

      m_calcLongName.setPreferredSize(m_calcShortName.getPreferredSize());
      m_calcLongName.setMinimumSize(m_calcShortName.getPreferredSize());
      m_calcLongName.setMaximumSize(m_calcShortName.getPreferredSize());

      // The description area keeps its own height, from its row count, but takes the shared width.
      m_calcDescription.setPreferredSize(new Dimension(nFieldWidth, m_calcDescription.getPreferredSize().height));
      m_calcDescription.setMinimumSize(m_calcDescription.getPreferredSize());
      m_calcDescription.setMaximumSize(m_calcDescription.getPreferredSize());

      // The scroll pane is what the row actually lays out, so it gets the same width as the name
      // fields.
      m_descScrollPane.setPreferredSize(new Dimension(nFieldWidth, m_descScrollPane.getPreferredSize().height));
      m_descScrollPane.setMinimumSize(m_descScrollPane.getPreferredSize());
      m_descScrollPane.setMaximumSize(m_descScrollPane.getPreferredSize());
   }

   //////////////////////////////////////////////////////////////////////////
   //
   // Listener classes
   //
   //////////////////////////////////////////////////////////////////////////

   private class BrowsePersistenceListener
      implements ActionListener
   {
      /**
       * A click on the browse button runs the chooser flow on the Swing event thread.
       */
      public void actionPerformed(ActionEvent event)
      {
         browseSaveLocation();
      }
   }

   private class CalcNameDocumentListener
      implements DocumentListener
   {
      /**
       * Attribute-only changes leave the text as it is, so the names are not re-checked.
       */
      public void changedUpdate(DocumentEvent event)
      {
      }

      public void insertUpdate(DocumentEvent event)
      {
         // Inserts and removals both change the name text, so each one re-evaluates the panel
         // state.
         fireCalcNameUpdateEvent(event);
      }

      public void removeUpdate(DocumentEvent event)
      {
         fireCalcNameUpdateEvent(event);
      }
   }
}
