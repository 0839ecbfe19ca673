package oracle.dss.queryBuilder.stepView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.dimensionList.DimensionListDialog;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.Selection;
import oracle.dss.util.DataDirector;

public class QualifyDialog extends StandardDialog
{

    // definitions for table columns
    public static final int DIMENSION_COLUMN = 0;
    public static final int MEMBER_COLUMN    = 1;
    
    // data access value
    protected final String EACH_MEMBER_ID = "";

    // ewt components:
    private JPanel m_mainPnl;

    QueryBuilder m_queryBuilder;

    private MetadataManager m_metadataManager = null;

    // A bunch of qualification values.
    private OlapQDR m_qdr;
    private OlapQDR m_displayQDR;
    private String m_measureName;
    private String m_dimensionID;
    private String[] m_dimensions;

    // Each of these vectors contain the list of possible dimension members
    // that could qualify the measure.
    Hashtable m_dimValuesTable;

    // ewt variables
    private MultiLineLabel m_lblIntroText;
    private JTable m_qdrTable;

    // column headers
    private String m_dimensionColumnName;
    private String m_memberColumnName;

    // this string is used in the qdr dialog as the +more+ string
    static String m_strMore;

    // MessageFormat objects for I18N of strings
    private static MessageFormat m_formatSpecific;
    private static MessageFormat m_formatEachMember;
    private static MessageFormat m_formatIntroText;
    private static MessageFormat m_formatDlgTitle;

    // cancel indicator
    private boolean m_blnCanceled = false;

   public QualifyDialog(QueryBuilder top)
   {

      super(top.getParentFrame(), true);

      m_queryBuilder = top;
      m_metadataManager = m_queryBuilder.getMetadataManager();

      // Create main panel to layout the dialog:
      m_mainPnl = new JPanel();
      m_mainPnl.setLayout(new BoxLayout(m_mainPnl, BoxLayout.Y_AXIS));
      m_mainPnl.setBorder(new EmptyBorder(0, 0, 0, 0));
      setContent(m_mainPnl);

      m_lblIntroText = new MultiLineLabel();
      m_lblIntroText.setTextWrapper(WordWrapper.getTextWrapper());
      m_lblIntroText.setPreferredAspectRatio(0);
      m_lblIntroText.setPreferredRows(2);
      m_lblIntroText.setAlignmentX(Component.LEFT_ALIGNMENT);
      m_mainPnl.add(m_lblIntroText);

      m_dimensionColumnName = "";

      m_mainPnl.add(Box.createVerticalStrut(10));

      // Table that relayouts after each value change and lets Tab leave the table at either end.
      m_qdrTable = new JTable()
      {
         public void setValueAt(Object aValue, int row, int column)
         {
            super.setValueAt(aValue, row, column);

            // Relayout so a new member label of different width is shown at once.
            resizeAndRepaint();
         }

         /**
         * Hack to provide a wrap-around effect for Tab traversal in the table.
         */
         protected void processKeyEvent(KeyEvent e)
         {
            // At the last cell Tab, or at the first cell Shift-Tab, gets the Ctrl modifier added,
            // so JTable handles it as Ctrl-Tab focus traversal out of the table instead of moving
            // between its cells.
            if (e.getKeyCode() == KeyEvent.VK_TAB)
            {
               int anchorRow = this.getSelectionModel()
                       .getAnchorSelectionIndex();
               int anchorColumn = this.getColumnModel().getSelectionModel()
                       .getAnchorSelectionIndex();

               if (anchorColumn == (getColumnCount() - 1)
                       && anchorRow == (getRowCount() - 1) && !e.isShiftDown())
                  e.setModifiers(e.getModifiers() | KeyEvent.CTRL_MASK);
               if (anchorColumn == 0 && anchorRow == 0 && e.isShiftDown())
                  e.setModifiers(e.getModifiers() | KeyEvent.CTRL_MASK);
            }

            super.processKeyEvent(e);
         }
      };


      m_qdrTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

      m_qdrTable.setPreferredScrollableViewportSize(new Dimension(300, 200));
      m_qdrTable.setBackground(Color.white);
      
      // cancel on escape
      m_qdrTable.unregisterKeyboardAction(
          KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
      m_qdrTable.unregisterKeyboardAction(
        KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false));
      // Escape is bound on key press, replacing the removed binding for the pressed stroke.
      m_qdrTable.registerKeyboardAction(new ActionListener() 
      {
        public void actionPerformed(ActionEvent evt) 
        {
          doCancel();
        }

      }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false),
        JComponent.WHEN_FOCUSED);
      m_qdrTable.registerKeyboardAction(new ActionListener() 
      {
        public void actionPerformed(ActionEvent evt) 
        {
          doOK();
        }

      }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
        JComponent.WHEN_FOCUSED);
      
      // Space and F2 start editing the anchor cell and move focus into its combo editor; with no
      // editor, focus goes back to the table.
      ActionListener editAction = new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            ListSelectionModel rsm = m_qdrTable.getSelectionModel();
            int anchorRow = rsm.getAnchorSelectionIndex();
            ListSelectionModel csm =
               m_qdrTable.getColumnModel().getSelectionModel();
            int anchorColumn = csm.getAnchorSelectionIndex();
            m_qdrTable.editCellAt(anchorRow, anchorColumn);

            Component editor = m_qdrTable.getEditorComponent();
            if (editor != null)
               editor.requestFocus();
            else
               m_qdrTable.requestFocus();
         }
      };
      m_qdrTable.registerKeyboardAction(editAction,
         KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
         JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      m_qdrTable.registerKeyboardAction(editAction,
         KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

      JScrollPane scrollPane = new JScrollPane(m_qdrTable);
      scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
      scrollPane.setBackground(Color.white);

      m_mainPnl.add(scrollPane);
     

      // Closing the window counts as a cancel.
      addWindowListener(new WindowAdapter()
      {
         public void windowClosing(WindowEvent e)
         {
            dialogClosed(true);
         }
      });
   }

   /**
    * Sets the locale and refreshes the localized resources.
    */
   public void setLocale(Locale loc)
   {
      super.setLocale(loc);
      updateResources();
   }

   /**
    * Method to be called by AWT when the dialog comes to screen.
    */
   public void addNotify()
   {
      super.addNotify();
      updateResources();
   }

   /**
    * Updates labels based on locale of query builder dialog.
    */
   private void updateResources()
   {
      m_dimensionColumnName = QueryBuilder.getIntlString("qdrColDimension");
      m_formatIntroText = new MessageFormat(
         QueryBuilder.getIntlString("qdrIntroText"));
      m_formatDlgTitle = new MessageFormat(
         QueryBuilder.getIntlString("qdrDlgTitle"));

      m_formatEachMember = new MessageFormat(
         QueryBuilder.getIntlString("txtQDREach"));

      m_formatSpecific = new MessageFormat(
         QueryBuilder.getIntlString("qdrColSpecific"));

      m_strMore = QueryBuilder.getIntlString("strMore");

   }

   static Class stringClass;

   /**
   * Close the dialog on an OK button press.
   */
   protected void doOK()
   {
      setVisible(false);
      dialogClosed(false);
   }
   
   /**
   * Close the dialog on a Cancel button press.
   */
   protected void doCancel()
   {
      setVisible(false);
      dialogClosed(true);
   }

   /**
    * Gets if dialog was canceled
    */
   public boolean isCanceled()
   {
      return m_blnCanceled;
   }
   
   /**
   * Set dialog to use a given qualification dimension relation.  The
   * 'qdr' should specify the current measure and contain qualifications
   * for all dimensions except for the 'additive' dimension under which
   * the measure selection will be placed.
   * <p>
   * The 'qdr' may be set to 'null' to indicate that the dialog should
   * start with no existing qualifications.
   */
   public void setQDRInfo(String dimensionID, OlapQDR qdr, OlapQDR dispQDR)
   {
      m_dimensionID = dimensionID;

      m_displayQDR = dispQDR;

      if (qdr != null)
      {
         m_qdr = (OlapQDR) qdr.clone();
         // Get current measure name.

         String measureID = (m_qdr.getDimMember(m_qdr.getMeasureDim()))
                 .toString();
         // Falls back to the unique ID when the metadata lookup fails or finds nothing.
         m_measureName = measureID;
         try
         {
            MDMeasure measureObj = m_metadataManager
                    .getMeasureByUniqueID(measureID);
            if (measureObj != null)
            {
               m_measureName = measureObj.toString(m_queryBuilder
                       .getDisplayLabelType());
            }
         }
         catch (MetadataManagerException mme)
         {
            m_queryBuilder.getErrorHandler().error(mme,
                    this.getClass().getName(), "setQDRInfo");
         }

         if (m_measureName != null)
         {
            String[] formatArgs =
            { m_measureName };
            setTitle(m_formatDlgTitle.format(formatArgs));
            m_lblIntroText.setText(m_formatIntroText.format(formatArgs));
            // The member column header is only set here; with a null qdr it keeps its previous
            // value, which may be null.
            m_memberColumnName = m_formatSpecific.format(formatArgs);
         }

      }

      // Create table model and set the editor
      m_qdrTable.setModel(new QDRTableModel(this));

      m_qdrTable.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);

      TableColumnModel colModel = m_qdrTable.getColumnModel();

      // One renderer serves both columns so every cell is white with black text.
      LabelRenderer labelRenderer = new LabelRenderer(this);

      // Set the default Renderer so that the label color can be changed
      // to the default white color of the Dialog.
      m_qdrTable.setDefaultRenderer(stringClass == null
              ? (stringClass = classForName("java.lang.String")) : stringClass, labelRenderer);

      TableColumn memberColumn = colModel.getColumn(MEMBER_COLUMN);

      JComboBox editorCombo = new JComboBox();

      memberColumn.setCellEditor(new MemberEditor(this, editorCombo));
      memberColumn.setCellRenderer(labelRenderer);

      // Rows match the combo height so the editor fits inside a row without clipping.
      m_qdrTable.setRowHeight(editorCombo.getPreferredSize().height);

      m_qdrTable.getTableHeader().setReorderingAllowed(false);

      // This leaves the first cell selected
      m_qdrTable.editCellAt(0, MEMBER_COLUMN);
      Component editor = m_qdrTable.getEditorComponent();
      if (editor != null)
         editor.requestFocus();
   }

   /**
   *  Get qdr's related to this dialog.
   */
   public OlapQDR[] getQDR()
   {
      OlapQDR[] qdrs = new OlapQDR[2];
      qdrs[0] = m_qdr;
      qdrs[1] = m_displayQDR;
      return qdrs;
   }

   /**
    * Set name of specified table column.
    */
   public void setColumnName(int columnIndex, String newName)
   {
      TableColumnModel colModel = m_qdrTable.getColumnModel();

      // Indices at or beyond the column count are ignored.
      if (columnIndex < colModel.getColumnCount())
      {
         colModel.getColumn(columnIndex).setHeaderValue(newName);
      }
   }

   /**
    * Set description of dialog.
    */
   public void setDescription(String newDescription)
   {
      m_lblIntroText.setText(newDescription);
   }

   /** Records whether the dialog was canceled. */
   final void dialogClosed(boolean cancelled)
   {
      m_blnCanceled = cancelled;
   }

   //
   // Utilities
   //

   /** Loads a class by name, reporting a missing class as NoClassDefFoundError. */
   static Class classForName(String name)
   {
      try
      {
         return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   //
   // Inner classes
   //

   /** Combo box using lightweight keyboard navigation. */
   static class LightNavigationCombo extends JComboBox
   {
      private final QualifyDialog dialog;

      public LightNavigationCombo(QualifyDialog dialog)
      {
         this.dialog = dialog;

         // Enter is bound to a no-op on the combo so the key is consumed there and no outer Enter
         // binding fires while the combo has focus.
         this.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");

         // Bind ENTER to an action that does nothing.
         ActionListener enterAction = new ActionListener()
         {
            public void actionPerformed(ActionEvent e) { }
         };
         this.registerKeyboardAction(enterAction,
            KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      }

      /** Closes a popup that stays open after an ENTER or SPACE release. */
      public void processKeyEvent(KeyEvent e)
      {
         // If the popup was visible before the ENTER or SPACE key release
         // and is still visible afterwards, hide it.

         boolean wasPopupVisible = isPopupVisible();

         super.processKeyEvent(e);

         if (((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_SPACE))
                 && (e.getID() == KeyEvent.KEY_RELEASED) && wasPopupVisible
                 && isPopupVisible())
         {
            this.setPopupVisible(false);
         }
      }

   }

   /** Cell editor for qdr table using combo box editor component. */
   static class MemberEditor extends DefaultCellEditor
   {
      String m_currentDimension;
      Object m_oldValue;

      final QualifyDialog dialog;

      public MemberEditor(QualifyDialog dialog, final JComboBox comboBox)
      {
         super(comboBox);

         this.dialog = dialog;

         this.m_currentDimension = null;
         this.m_oldValue = null;

         // Create an action listener for the +more+ request from the combo box list.
         this.delegate = new DefaultCellEditor.EditorDelegate()
         {
            public void setValue(Object value)
            {
               comboBox.setSelectedItem(value);
            }

            public Object getCellEditorValue()
            {
               return comboBox.getSelectedItem();
            }

            public void actionPerformed(ActionEvent e)
            {
               Object value = comboBox.getSelectedItem();
               if (m_currentDimension != null && value != null && (value.toString().equals(m_strMore)))
               {
                  // Display the more features Dialog.
                  Selection selection = MemberEditor.this.dialog.m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection(m_currentDimension);
                  // This query access is created for the list dialog only and is released below on
                  // both accept and cancel.
                  QueryAccessUtilities qau = new QueryAccessUtilities(
                          MemberEditor.this.dialog.m_queryBuilder.getQueryContext().createQueryAccess(),
                          null,
                          MemberEditor.this.dialog.m_queryBuilder.getErrorHandler());
                  QueryAccessDimensionModel qadm = new QueryAccessDimensionModel(
                          qau,
                          m_currentDimension,
                          selection.getHierarchy(),
                          MemberEditor.this.dialog.m_queryBuilder.getMetadataManager());
                  DimensionListDialog dlg = new DimensionListDialog(qadm, comboBox);
                  dlg.setHelpProvider(MemberEditor.this.dialog.m_queryBuilder.getHelpProvider());
                  dlg.getDimensionListPanel().setHierarchy(selection.getHierarchy());
                  dlg.setLocale(MemberEditor.this.dialog.m_queryBuilder.getLocale());
                  dlg.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                  dlg.getDimensionListPanel().setLabelType(MemberEditor.this.dialog.m_queryBuilder.getDisplayMemberLabelType());
                  dlg.getDimensionListPanel().getHierLevelComponent().setDisplayLabelType(MemberEditor.this.dialog.m_queryBuilder.getDisplayLabelType());
                  if (dlg.display() == StandardDialog.OK)
                  {
                     // Get dimension member id.
                     String memberID = dlg.getSelectedMemberUsingDataAccess(qadm.getDataAccess());
                     String hierarchyID = dlg.getDimensionListPanel().getHierarchy();
                     if (memberID != null)
                     {
                        // Get dimension member based on id.
                        DimensionMember dimValue = MemberEditor.this.dialog.m_queryBuilder.m_qautil.getDimMember(
                                MemberEditor.this.dialog.m_queryBuilder.getAvailableQueryAccess(),
                                m_currentDimension,
                                hierarchyID,
                                memberID,
                                MemberEditor.this.dialog.m_queryBuilder.getDisplayMemberLabelType());
                        // If it's not already in list then add it to top of list.
                        Vector dimMembers = (Vector)MemberEditor.this.dialog.m_dimValuesTable.get(m_currentDimension);
                        // The member goes into the cached vector too, so it stays offered on later
                        // edits of this dimension; duplicates are detected by label text.
                        if (!Utils.contains(dimMembers, dimValue.toString()))
                        {
                           dimMembers.insertElementAt(dimValue, 0);
                           comboBox.insertItemAt(dimValue, 0);
                        }

                        // Select same value as the one selected in the More dialog.
                        comboBox.setSelectedIndex(Utils.indexOf(comboBox, dimValue));
                     }
                  }
                  else
                  {
                     // Restore old item in list on cancel.
                     comboBox.setSelectedItem(m_oldValue);
                  }

                  qau.getQueryAccess().release();
               }
            }
         };

         comboBox.addActionListener(this.delegate);
      }

      /**
      * Prepare the list of dimension members for this dimension in the combo box
      */
      public Component getTableCellEditorComponent(JTable table,
                 Object value,
                 boolean isSelected,
                 int row,
                 int column)
      {

         // Saved so a cancelled +more+ dialog can restore it.
         this.m_oldValue = value;

         this.m_currentDimension = dialog.m_dimensions[row];
         Vector dimMembers = (Vector)this.dialog.m_dimValuesTable.get(m_currentDimension);
         // Add the current value; it may have been added as a user specified item
         if (!Utils.contains(dimMembers, value.toString()))
         {
            dimMembers.addElement(value);
         }

         // Clone the vector then add the more... string to it.
         Vector editorItems = (Vector)dimMembers.clone();

         JComboBox editor = (JComboBox)super.getTableCellEditorComponent(table, value, isSelected, row, column);

         // Hack to augment dimension member list with local not-in-list dimension member.
         editor.setModel(new DefaultComboBoxModel(editorItems));
         editor.addItem(m_strMore);

         editor.setSelectedItem(value);

         editor.requestFocus();

         return editor;
     }

  }

/**
 * Customized renderer the QDR table of the dialog
*/
  private static class LabelRenderer extends DefaultTableCellRenderer
  {

     private final QualifyDialog dialog;

     private LabelRenderer(QualifyDialog dialog)
     {
         this.dialog = dialog;
    }


    /**
     *  Renders cells with a white background and black text.
     */
    public Component getTableCellRendererComponent(JTable table,
           Object value,
           boolean isSelected,
           boolean hasFocus,
           int row,
           int column)
    {
        Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        renderer.setBackground(Color.white);
        renderer.setForeground(Color.black);

        return renderer;
    }

  }

   /** Table data model for qdr table. */
   private static class QDRTableModel extends AbstractTableModel
   {
      private final int COLUMN_COUNT;

      // Each row in this vector contains a reference to a DimensionMember
      // node for local not-in-list item for each dimension in the query.
      private DimensionMember[] m_arrVariableValues;

      private Object[][] m_data;

      private final QualifyDialog dialog;

      public QDRTableModel(QualifyDialog dialog)
      {

         this.dialog = dialog;

         COLUMN_COUNT = 2;

         // Stays -1 when no additive dimension is given.
         int mainDimEdge = -1;

         Vector vDimensions = new Vector();

         dialog.m_dimValuesTable = new Hashtable();

         // With no qdr the model has no data; m_dimensions is left as it was.
         if (dialog.m_qdr == null)
            return;

         if (dialog.m_dimensionID != null)
         {
            mainDimEdge = dialog.m_queryBuilder.getSelectedQueryAccess()
                    .getDimEdge(dialog.m_dimensionID);
         }

         // Get members of dimensions currently used in qualification relation.
         Enumeration dimensions = dialog.m_qdr.getDimensions();

         while (dimensions.hasMoreElements())
         {

            String dimensionID = (String)dimensions.nextElement();

            // The measure dimension and the additive dimension m_dimensionID never get a row.
            if (dimensionID.equals(dialog.m_qdr.getMeasureDim()))
            {
               continue;
            }

            // m_dimensionID may be null.
            if (dialog.m_dimensionID == null || !dimensionID.equals(dialog.m_dimensionID))
               vDimensions.addElement(dimensionID);
         }

         // vDimensions has the list of all dimensions that are part of the
         // measure qualification.  This may not include all dimensions in the
         // query :

         // Copy vector elements into array
         dialog.m_dimensions = new String[vDimensions.size()];
         vDimensions.copyInto(dialog.m_dimensions);

         // arrange items associated for each dimension
         m_arrVariableValues = new DimensionMember[dialog.m_dimensions.length];
         m_data = new Object[dialog.m_dimensions.length][COLUMN_COUNT];
         for (int i = 0; i < dialog.m_dimensions.length; i++)
         {
            String dimensionID = dialog.m_dimensions[i];
            String dimensionName = dimensionID;
            try
            {
               MDDimension dimensionObj = dialog.m_metadataManager
                       .getDimensionByUniqueID(dimensionID);
               if (dimensionObj != null)
               {
                  dimensionName = dimensionObj.toString(dialog.m_queryBuilder
                          .getDisplayLabelType());
               }
            }
            catch (MetadataManagerException mme)
            {
               dialog.m_queryBuilder.getErrorHandler().error(mme,
                       this.getClass().getName(), "QDRTableModel");
            }
            m_data[i][DIMENSION_COLUMN] = dimensionName;
            String[] formatArgs =
            { dimensionName };

            // Each row gets its own each-member entry, labelled with the dimension name and
            // carrying the EACH_MEMBER_ID sentinel that setValueAt checks for.
            m_arrVariableValues[i] = new DimensionMember(dialog.EACH_MEMBER_ID,
                    m_formatEachMember.format(formatArgs));

            OlapQDRMember member = (OlapQDRMember)dialog.m_qdr.getDimMember(dimensionID);
            if (member != null)
            {
               DimensionMember dimMember = null;
               // Get member of dimension.
               if (member.getType() == 0)
               {
                  String memberID = member.getData().toString();
                  String hierarchyID = (String)member.getHierarchy();
                  dimMember = dialog.m_queryBuilder.m_qautil.getDimMember(
                          dialog.m_queryBuilder.getAvailableQueryAccess(),
                          dimensionID,
                          hierarchyID,
                          memberID,
                          dialog.m_queryBuilder.getDisplayMemberLabelType());
                  m_data[i][MEMBER_COLUMN] = dimMember;
               }
               // Each member of the dimension.
               else if (member.getType() == 1)
               {
                  m_data[i][MEMBER_COLUMN] = m_arrVariableValues[i];
               }

               Vector dimMembers = dialog.m_queryBuilder.getSelectedQueryAccess()
                       .getValues(dimensionID,
                               10,
                               dialog.m_queryBuilder.getMetadataManager(),
                               dialog.m_queryBuilder.getDisplayMemberLabelType());

               // Fall back to the available query access if nothing was found.
               if (dimMembers.size() == 0)
               {
                  dimMembers = dialog.m_queryBuilder.getAvailableQueryAccess()
                          .getValues(dimensionID,
                                  1,
                                  dialog.m_queryBuilder.getMetadataManager(),
                                  dialog.m_queryBuilder.getDisplayMemberLabelType());
               }

               int edge = dialog.m_queryBuilder.getSelectedQueryAccess()
                    .getDimEdge(dimensionID);
                    
              boolean canVary = false;
              // With an additive dimension set, each-member is offered only when this dimension's
              // edge is the page edge or matches the additive dimension's edge. Without one, it is always
              // offered.
              if (dialog.m_dimensionID != null)
              {
               if ((edge != DataDirector.PAGE_EDGE)
                 && (edge != mainDimEdge))
                 canVary = false;
               else
                 canVary = true;
              }
              else
              {
                 canVary = true;
              }

            // If a dimension member can be specified to qualify measure then
            // add "+each member+" item.
            if (canVary)
            {
               dimMembers.addElement(m_arrVariableValues[i]);
            }

            // Only dimensions with a member in the qdr get a cached list.
            if (dimensionID != null)
               dialog.m_dimValuesTable.put(dimensionID, dimMembers);
          }

      }

   }

   public String getColumnName( int col )
   {  
      if( col == DIMENSION_COLUMN )
         return dialog.m_dimensionColumnName;
      if( col == MEMBER_COLUMN )
         return dialog.m_memberColumnName;
      return null;
   }
   public int getRowCount()
   {
      if( dialog.m_dimensions != null )
         return dialog.m_dimensions.length; 
      return 0;
   }

   public int getColumnCount()
   {
      return COLUMN_COUNT;
   }

   public Object getValueAt( int x, int y )
   {
      if( m_data != null )
         return m_data[x][y];
      return null;
   }

   public Class getColumnClass(int column)  
   {    
      // The class comes from row 0, so it reflects only the first row's value.
      Object value = getValueAt(0, column);
      if ( value != null )
         return value.getClass();
      else
         return null;
   }

   /**
    * Only the member column is editable.
    */
   public boolean isCellEditable(int row, int col)
   {
      if( dialog.m_dimensions != null && row < dialog.m_dimensions.length 
        && col == MEMBER_COLUMN )
         return true;
      return false;
   }

   public void setValueAt(Object value, int row, int col)
   {
      // ignore null values
      if( value == null )
         return;
                                                                    
      //only can set the member column value.
      if (dialog.m_dimensions != null && row < dialog.m_dimensions.length
        && col == MEMBER_COLUMN)
      {
        String dimensionID = dialog.m_dimensions[row];
        //Add dimension member pair to qualification design relation.
        // Set variable value
        if (value instanceof DimensionMember)
        {
           m_data[row][MEMBER_COLUMN] = value;
           String memberID = ((DimensionMember)value).getDimMemberID();
           String levelID = ((DimensionMember)value).getLevelID();
                                
           // The each-member sentinel is stored as a type 1 member. Any other member is stored by
           // ID, using the hierarchy of the current selection for that dimension.
           if (memberID.equals(dialog.EACH_MEMBER_ID))
           {
              dialog.m_qdr.addDimMemberPair(dimensionID,
                new OlapQDRMember(1));
              if (dialog.m_displayQDR != null)
              {
                      dialog.m_displayQDR.addDimMemberPair(dimensionID,
                              new OlapQDRMember(1));
              }
           }
           else
           {
              Selection selection = dialog.m_queryBuilder.getSelectedQueryAccess()
                 .getQueryAccess()
                 .getSelection(dimensionID);

              dialog.m_qdr.addDimMemberPair(dimensionID,
                 memberID,
                 selection.getHierarchy(),
                 levelID);

              if (dialog.m_displayQDR != null)
              {
              	// The display qualification stores the member's label, not its ID.
              	dialog.m_displayQDR.addDimMemberPair(dimensionID,
                 value.toString(),
                 selection.getHierarchy(),
                 levelID);
              }
           }
        }
      }   
   }
   
    protected String getDimensionID( int row )
    {
        //make sure the qdr, qualifying dimension id and dimension list are there.
        if (dialog.m_dimensions != null && row < dialog.m_dimensions.length )
            return dialog.m_dimensions[row];
        return null;
    }
  }   
}
