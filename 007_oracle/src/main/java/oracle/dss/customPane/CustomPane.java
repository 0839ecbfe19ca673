package oracle.dss.customPane;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

/** 
  *  This class creates the Custom Pane including the mouse listener.
  *  The <b>CustomPane</b> is the text pane of the Advanced Formula Editor.
  */
public class CustomPane extends JTextPane
{
  /** The constructor, creates a document and initializes the document.
    */  
  public CustomPane()
  {
    CustomDocument doc = new CustomDocument();

    initPane(doc);
  } // constructor() ends

  /** @param doc  an instance of CustomDocument 
    * This constructor uses the given document and initializes the pane.
    */  
  public CustomPane(CustomDocument doc)
  {
    super(doc);

    initPane(doc);
  } // constructor(CustomDocument) ends

  /** @param pListener An instance of 
    * {@link oracle.dss.customPane.CustomPaneMouseListener 
    * CustomPaneMouseListener}
    * Adds formula Editor mouse listener to pane.
    */
  public void addMouseEventListener(CustomPaneMouseListener pListener)
  {
    // The listener Class is looked up once and cached in the static field. If it cannot be loaded,
    // classForName throws NoClassDefFoundError rather than returning null.
    m_listenerList.add(mouseListenerClass == null ? (mouseListenerClass = classForName("oracle.dss.customPane.CustomPaneMouseListener")) : mouseListenerClass, pListener);
  } // addMouseEventListener(CustomPaneMouseListener) ends.

  /** This function returns the document used in the advanced Formula Editor.
    * @return An instance of {@link oracle.dss.customPane.CustomDocument 
    * CustomDocument}
    */
  public CustomDocument getCustomDocument()
  {
    CustomDocument document = null;
    // Returns null when no styled document is set.
    document = (CustomDocument)getStyledDocument();
    if( document instanceof CustomDocument)
    {
      return document;
    }
    return( null );
  } // getCustomDocument() ends

/** 
  * Removes the mouse listeners that registered by the formula pane with
  * {@link #addMouseEventListener addMouseEventListener(...)}
  * @param pListener An instance of 
  * {@link oracle.dss.customPane.CustomPaneMouseListener 
  * CustomPaneMouseListener }
  */
  public void removeMouseEventListener(CustomPaneMouseListener pListener)
  {
    m_listenerList.remove(mouseListenerClass == null ? (mouseListenerClass = classForName("oracle.dss.customPane.CustomPaneMouseListener")) : mouseListenerClass, pListener);
  } // removeMouseEventListener(CustomPaneMouseListener) ends
  
   /**
    * This function replaces the text between two offsets in the document
    * and reparses the document.
    * @param strText the replacement text.
    * @param nStart  the beginning of the replaced text.
    * @param nEnd    the end of the replaced text.
    * @return boolean true if the text was replaced and the document reparsed.
    */
  public boolean replaceRange(String strText, int nStart, int nEnd)
  {
    CustomDocument document = null;
    boolean bRetVal = false;
    boolean bAutoParse = false;

    // nEnd equal to nStart is accepted and acts as a pure insert. Only a reversed range is
    // rejected.
    if (nEnd < nStart)
    {
      // they passed us junk, return failure
      return(false);
    }
    document = (CustomDocument)getStyledDocument();
    // Check the document
    if( null == document )
    {
        return( false );
    }
    // If this is not our document, report failure
    if( !(document instanceof CustomDocument))
    {
      return( false );
    }
    // Remove and reinsert the string
    try
    {
     // Auto-parse is switched off so the remove and the insert do not each trigger a parse on a
     // half-edited document. The previous setting is restored and one explicit parse follows.
     bAutoParse = document.getAutoParse();
     document.setAutoParse( false );
     // Removes nEnd - nStart characters. For example, nStart 3 and nEnd 7 removes four characters
     // before the new text is inserted at offset 3.
     document.remove(nStart, nEnd-nStart);
     document.insertString(nStart, strText, null);
     bRetVal = true;
     document.setAutoParse( bAutoParse );
     // Force the document to reparse itself.
     bRetVal = document.parse();
    } // end try
    catch( BadLocationException badLocation)
    {
     document.setAutoParse( bAutoParse );
     bRetVal = false;
    } // end catch
    return(bRetVal); 
  } // replaceRange(String, int, int) ends

  /** This function enables input into the inner Formula Editor text pane.
    * @param bEnabled   A parameter that sets the state of the pane to enable user
    * input or not.
    */  
  public void setEnabled(boolean bEnabled)
  {
    super.setEnabled(bEnabled);
    updateCursorState();
  } // setEnabled(boolean) ends

  /** This function replaces the text of the inner Formula Editor text pane.
    * @param strText    A string value that gets entered into the text pane.
    */  
  public void setText(String strText)
  {
    CustomDocument document = null;
    // if we are not enabled or editable, we can't set the text
    if (!isEditable() || !isEnabled())
    {
      return;
    } // end if
    try
    {
      document = getCustomDocument( );
      document.remove(0, document.getLength());
      document.insertString(0, strText, null);
    } // end try
    catch (BadLocationException badLocation)
    {
      // An invalid offset is reported only by a beep. The document may then be left emptied.
      getToolkit( ).beep( );
    } // end catch
  } // setText(String) ends
   /** This function is an internal function that binds the keyboard shortcuts
    * of the text pane to the editor kit's actions.
    */  
  protected void bindCustomPaneKbd()
  {
    int nIndex = -1;
    String strName = null;
    Action action = null;
    Action custActions[] = null;
    Keymap keyMap = null;
    Hashtable hActions = null;
    CustomEditorKit editorKit = null;

    editorKit = (CustomEditorKit)getEditorKit();
    // Any other editor kit leaves the default keymap untouched.
    if( null != editorKit && editorKit instanceof CustomEditorKit)
    {
      custActions = editorKit.getCustPaneActions( );
    } // end if
    else
    {
      // We are not using the custom pane. Return
      return;
    } // end else
    if( null == custActions )
    {
      return;
    } // end if
    // Add all the actions to the hashtable
    hActions = new Hashtable( );
    for( nIndex = 0; nIndex < custActions.length; nIndex++ )
    {
      action = custActions[nIndex];
      strName = (String)action.getValue( Action.NAME );
      // Actions with no NAME are stored under the empty key. With duplicate names, the later
      // action replaces the earlier one.
      hActions.put(  strName == null ? "" : strName, action  );
    } // end for
    // Bind any keys to actions in the keymap
    keyMap = getKeymap( );
    if( keyMap != null )
    {
      // Only entries of m_keyBindings whose action name matches an action of the kit are bound.
      // Unmatched names are skipped without error.
      for( nIndex = 0; nIndex < m_keyBindings.length; nIndex++ )
      {
        // Get the action for the keystroke
        action = (Action)hActions.get( m_keyBindings[nIndex].actionName );
        // Bind the keystroke to the action
        if( action != null )
        {
          keyMap.addActionForKeyStroke( m_keyBindings[nIndex].key, action );
        } // end if
      } // end for
    } // end if
  } // bindCustomPaneKbd() ends

  
  protected void initPane(CustomDocument doc)
  {
    // The kit must be installed before the document, because JEditorPane.setEditorKit replaces the
    // document with the kit's default one. Reversing these calls would discard doc.
    setEditorKit(new CustomEditorKit( ));
    if (doc != null)
    {
      setDocument(doc);
    } // end if
    // Binding needs the custom kit installed above, since its actions are looked up by name.
    bindCustomPaneKbd();
    updateCursorState();
  } // initPane(CustomDocument) ends

  protected void fireMouseEvent(CustomPaneEvent pEvent)
  {
    Object[] listeners = m_listenerList.getListenerList();
    // EventListenerList stores (class, listener) pairs. Stepping back by two from the end notifies
    // the most recently added listener first.
    for (int nIndex = listeners.length - 2; nIndex >= 0; nIndex -= 2)
    {
      if (listeners[nIndex] == (mouseListenerClass == null ? (mouseListenerClass = classForName("oracle.dss.customPane.CustomPaneMouseListener")) : mouseListenerClass))
      {
        ((CustomPaneMouseListener)listeners[nIndex+1]).eventDispatched(pEvent);
      } // end if
    } // end for
  } // fireMouseEvent(CustomPaneEvent) ends

  protected void processMouseEvent(MouseEvent pEvent)
  {
    Point ptClick = null;
    int nDocIndex = -1;
    int nEventId = -1;
    CustomDocument document = null;
    Element element = null;
    AttributeSet set = null;

    // Standard handling, such as caret placement, runs before the formula listeners are told about
    // the click.
    super.processMouseEvent(pEvent);
    nEventId = pEvent.getID();

    // only process this event if it is mouse clicked
    if (!isEnabled())
    {
      // we can't do anything
      return;
    }

    // Popup-trigger clicks are left to the popup handling and are not forwarded.
    if(!pEvent.isPopupTrigger() && nEventId == MouseEvent.MOUSE_CLICKED)
    {
      // Only m_listenerList is counted here, so without registered CustomPaneMouseListeners no
      // offset is computed.
      if (m_listenerList.getListenerCount() > 0)
      {
        ptClick = pEvent.getPoint();
        // viewToModel returns -1 when the point maps to no position, and such clicks are dropped.
        nDocIndex = viewToModel(ptClick);
        if (nDocIndex >= 0)
        {
          document = getCustomDocument();
          if( document instanceof CustomDocument)
          {
            fireMouseEvent(new CustomPaneEvent(nDocIndex, document));
          } // end if
        } // end if
      } // end if
    } // end if
  } // processMouseEvent(MouseEvent) ends

  protected void processMouseMotionEvent(MouseEvent pEvent)
  {
    Point ptClick = null;
    int nDocIndex = -1;
    int nEventId = -1;
    CustomDocument document = null;
    Element element = null;
    AttributeSet set = null;

    super.processMouseMotionEvent(pEvent);
    nEventId = pEvent.getID();

    // only process this event if it is mouse moved
    if (!isEnabled() || nEventId != MouseEvent.MOUSE_MOVED)
    {
      updateCursorState();
      return;
    } // end if
    if (m_listenerList.getListenerCount() > 0)
    {
      ptClick = pEvent.getPoint();
      nDocIndex = viewToModel(ptClick);
      if (nDocIndex >= 0)
      {
        document = getCustomDocument();
        if( document instanceof CustomDocument)
        {
          element = document.getCharacterElement(nDocIndex);
          if( null != element )
          {
            set = element.getAttributes();
            // show a hand cursor over tokens
            if( null != set && set.isDefined( "token" ) )
            {
              setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
              return;
            } // end if
          } // end if
        } // end if
      } // end if
    } // end if
    updateCursorState();
  } // processMouseMotionEvent(MouseEvent) ends

  private void updateCursorState()
  {
    // The text cursor is used while enabled, the default arrow while disabled. setEnabled and
    // mouse motion rely on this to undo the hand cursor.
    if (isEnabled())
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    }
    else
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  } // updateCursorState() ends
  
  static Class classForName(String className)
  {
    try
    {
      return( Class.forName( className ) );
    }
    catch( ClassNotFoundException e )
    {
      // The checked exception is turned into an Error so callers need no try block.
      throw new NoClassDefFoundError( e.getMessage( ) );
    }
  }
  
  /**
   * The action names must equal the NAME values of the actions returned by the editor kit's
   * getCustPaneActions, or the keystroke stays unbound.
   */
  static final JTextComponent.KeyBinding m_keyBindings[] =
  {
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ), "enterKeyPressed"),
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke( KeyEvent.VK_TAB, 0 ), "caret-next-token"),
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke( KeyEvent.VK_TAB, InputEvent.SHIFT_MASK ), "caret-previous-token"),
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke( KeyEvent.VK_Y, InputEvent.CTRL_MASK ), "redoCustomDocAction"),
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke( KeyEvent.VK_Z, InputEvent.CTRL_MASK ), "undoCustomDocAction")
  };

  /**
   * Kept apart from the component's own listenerList, so only listeners added through
   * addMouseEventListener are notified or counted.
   */
  protected EventListenerList m_listenerList = new EventListenerList();
  
  /**
   * Filled lazily by the add, remove and fire methods.
   */
  static Class mouseListenerClass;
  
} // class CustomPane ends
