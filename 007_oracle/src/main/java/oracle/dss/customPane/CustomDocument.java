package oracle.dss.customPane;

import javax.swing.event.DocumentEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

/**
 *<P>
 *The <CODE>CustomDocument</CODE> class represents a document model for the
 *oracle.dss.customPane.CustomEditorKit.
 *</P>
 *<P>
 *This class extends the default Swing styled document.
 *</P>
 *<P>
 *Content inserted through insertString() is stored without character
 *attributes; insertStringEx() keeps the attributes passed in.
 *</P>
 *<P>
*For example:<br>
*&nbsp;<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[A] - insertString() <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*Inserts characters into the document;<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*calls parse() if autoparse is set.<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[B] - remove() <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*remove characters from the document;<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*calls parse() if autoparse is set; <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[C] - setProp() <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*set a document property.<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[D] - removeProp() <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*remove a document property.<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[E] - parse() <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*parse the document; calls CustomPaneParser.parse() <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*passing itself as a parameter.<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[F] - enterKeyPressed() <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
*
*<br>
* Notification that the 'ENTER' key has been hit. 
*<br>
*<p>
*Class composition:<br>
*CustomDocument<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;CustomPaneParser <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;(see CustomPaneParser) <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;DefaultStyledDocument<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;(see DefaultStyledDocument) <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;CustomPaneEvent<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;(see CustomPaneEvent) <br>
*
*                                       <P>
*                                       <HR>
*
*@see oracle.dss.customPane.CustomEditorKit
*@see oracle.dss.customPane.CustomPaneParser
*@see oracle.dss.customPane.CustomPaneEvent
*/

public class CustomDocument extends DefaultStyledDocument
{
// PROPERTIES DEFINED FOR THIS DOCUMENT
/**
*  Constant for document properties marked for auto-parse.
*/
protected final String CUSTPANE_AUTOPARSE = "autoParse";

// INSTANCE VARIABLES
/**
*  Attribute set containing the properties of this document, kept apart
*from the document's own attributes
*/
protected SimpleAttributeSet m_attribs = new SimpleAttributeSet();

/**
*  A reference to the parser
*/
protected CustomPaneParser m_parser = null;

/**
*  Keep track of the last edit for undo and redo
*/
protected UndoableEdit m_lastEdit = null;

/**
*  EventListener list on its own
*The document extends another class, so it has to have its own
*eventlistener list
*/
protected EventListenerList m_listenerList = new EventListenerList();

/**
*<P>
* Constructor.
*</P>
*/
public CustomDocument()
{
   super();
   // initDocument is overridable and runs during construction, before any subclass field
   // initializers.
   initDocument();
}



public void addKeyBdEventListener(CustomPaneKeyBdListener listener)
{
    // The listener class is resolved by name once and cached in keyBdListenerClass. Add, remove
    // and fire all use this same Class object, so entries match by identity.
    m_listenerList.add(keyBdListenerClass==null ? (keyBdListenerClass=classForName("oracle.dss.customPane.CustomPaneKeyBdListener")):keyBdListenerClass, listener);
}


/**
*  Adds a property to this document
*/
public void addProp(Object name,Object value)
{
    // Document properties live in m_attribs, separate from the character attributes of the text.
    m_attribs.addAttribute(name,value);
}

/**
*  get the attribute at a specific location
*/
public AttributeSet getAttribAtLoc(int nLoc)
{
   Element element = null;
   AttributeSet attributes = null;
   // A negative offset yields null instead of asking for an element.
   if ( nLoc < 0 )
   {
       return null;
   }
   // get the element at that specific location
   element = getCharacterElement(nLoc);
   if (null == element)
   {
       return null;
   }
   // get the attributes set at that element
   attributes = element.getAttributes();
   return attributes;
}

public boolean getAutoParse()
{
   Boolean autoParse = null;
   // A value stored under this key must be a Boolean or the cast throws ClassCastException. A
   // missing value means auto-parse is off.
   autoParse = (Boolean) getProp(CUSTPANE_AUTOPARSE);
   if ( autoParse != null )
   {
      return autoParse.booleanValue();
   }
   return false;
}


public CustomPaneParser getParser()
{
    return m_parser;
}

/**
*  get a property of this document
*/
public Object getProp(Object name)
{
    return m_attribs.getAttribute(name);
}

/**
*<P>
*Inserts some content into the document.
*</P>
*<P>
*Inserting/removing content causes marker positions to be adjusted.
*</P>
*
*@param offset an offset into the document
*@param strInsert a string to insert
*
*@return true if string is inserted, false otherwise
*/
public boolean insertString(int offset,String strInsert)
{
    boolean bRetVal = false;
    try
    {
        // Any BadLocationException is swallowed and reported only as false.
        insertString(offset,strInsert,SimpleAttributeSet.EMPTY);
        bRetVal = true;
    }
    catch (BadLocationException e)
    {
        bRetVal = false;
    }
    return bRetVal;
}

public void insertString(int offset,String strInsert,AttributeSet attrib)
    throws BadLocationException
{
    // The attrib argument is ignored: every insert through this override, including typed text, is
    // stored without character attributes. Only insertStringEx keeps attributes.
    super.insertString(offset, strInsert, SimpleAttributeSet.EMPTY);
    if ( getAutoParse() )
    {
        parse();
    }
}


/**
*<P>
* Inserts some content into the document.
*</P>
*<P>
*Inserting/removing content causes marker positions to be adjusted.
*</P>
*
*@param offset an offset into the document
*@param strInsert a string to insert
*@param attrib document attributes
*
*@return true if string is inserted, false otherwise
*/
public boolean insertStringEx(int offset,String strInsert,AttributeSet attrib)
{
    boolean bRetVal = false;
    try
    {
        // Calls super directly so the override above cannot strip attrib. The document is parsed
        // only if the insert succeeded.
        super.insertString(offset, strInsert, attrib);
        bRetVal = true;
    }
    catch (BadLocationException e)
    {

        bRetVal = false;
    }
    if ( bRetVal )
    {
       if ( getAutoParse() )
       {
           parse();
       }
    }
    return bRetVal;
}

public boolean parse()
{
    boolean bRetVal = false;
    int     nRetVal = -1;
    // Without a parser nothing is parsed, and the result is false.
    if ( null == m_parser )
    {
        return false;
    }
    nRetVal = m_parser.parse(this);
    // Only a positive parser result counts as success.
    bRetVal = ( nRetVal > 0 );
    return bRetVal;
}

/**
*<P>
* Redo  an edit operation (for the last edit).
*</P>
*<P>
* Returns the status of the operation.
*</P>
*<P>
*The document is parsed afterwards if autoparse is set.
*</P>
*/
public boolean redo()
{
    boolean bRetVal = false;
    // Only the most recent insert or remove is tracked, so redo, like undo, goes back at most one
    // step.
    if ( ( null != m_lastEdit ) && (m_lastEdit.canRedo()) )
    {
        try
        {
            m_lastEdit.redo();
            bRetVal = true;
            // Parsing happens after a successful redo, and its result does not change the return
            // value.
            if ( getAutoParse() )
            {
                 parse();
            }
        }
        catch (CannotRedoException cannotRedo )
        {
            bRetVal = false;
        }
        return bRetVal;
    }
    else
    {
        return false;
    }
}

/**
*<P>
*Removes a portion of the document content.
*</P>
*<P>
*Inserting/removing content causes marker positions to be adjusted.
*</P>
*
*@param nOffset an offset into the document
*<CODE>position</CODE>
*@param nLength a length
*<CODE>position</CODE>
*
*@exception <CODE>BadLocationException</CODE>  the range given includes a
*<CODE>position</CODE> that is not a valid
*</P>
*
*/
public void remove(int nOffset,int nLength) throws BadLocationException
{
    // Parsing runs only if the removal did not throw.
    super.remove(nOffset, nLength);
    if ( getAutoParse() )
    {
         parse();
    }
}

/*
* remove a property from the document
*/
public void removeProp(Object name)
{
    m_attribs.removeAttribute(name);
}

public void removeKeyBdEventListener(CustomPaneKeyBdListener listener)
{
   m_listenerList.remove(keyBdListenerClass==null ? (keyBdListenerClass=classForName("oracle.dss.customPane.CustomPaneKeyBdListener")):keyBdListenerClass,listener);
}

public void setAutoParse(boolean bValue)
{
     // Any existing value is removed before the new Boolean is added, so the key holds a single
     // value.
     if ( m_attribs.isDefined(CUSTPANE_AUTOPARSE) )
     {
         m_attribs.removeAttribute(CUSTPANE_AUTOPARSE);
     }
     m_attribs.addAttribute(CUSTPANE_AUTOPARSE,new Boolean(bValue));
}

/**
*<P>
* You can't have two properties with the same name.
*</P>
*/
public void setProp(Object name, Object value)
{
    // Any existing value is removed first, so each name holds one value.
    if ( m_attribs.isDefined(name) )
    {
        m_attribs.removeAttribute(name);
    }
    m_attribs.addAttribute(name,value);
}

public void setParser(CustomPaneParser parser)
{
    m_parser = parser;
}

/**
*<P>
* Undo an edit operation (for the last edit).
*</P>
*<P>
*Return the status of the operation.
*</P>
*<P>
*The document is parsed afterwards if autoParse is set.
*</P>
*
*@return true if the document is undone, false otherwise
*/
public boolean undo()
{
    boolean bRetVal = false;
    if ( ( null != m_lastEdit ) && ( m_lastEdit.canUndo() ) )
    {
        try
        {
            m_lastEdit.undo();
            bRetVal = true;
            if ( getAutoParse() )
            {
                 parse();
            }
        }
        catch (CannotUndoException cannotUndo)
        {
            bRetVal = false;
        }
        return bRetVal;
    }
    else
    {
        return false;
    }
}

protected void enterKeyPressed(int nCurLoc)
{
    if ( nCurLoc < 0 )
    {
        return;
    }
    // No event object is created when no listeners are registered.
    if ( m_listenerList.getListenerCount() > 0 )
    {
        fireKeyBdEvent( new CustomPaneEvent(nCurLoc,this) );
    }
}

protected void fireKeyBdEvent(CustomPaneEvent event)
{
    Object[] listeners = m_listenerList.getListenerList();
    // EventListenerList stores class/listener pairs, so the walk steps by 2 from the end. Index
    // nIndex is the class and nIndex+1 is the listener, so the most recently added listener is
    // notified first.
    for (int nIndex = listeners.length-2; nIndex >= 0; nIndex-=2)
    {
        if (listeners[nIndex]==( keyBdListenerClass == null
            ? (keyBdListenerClass = classForName("oracle.dss.customPane.CustomPaneKeyBdListener")):keyBdListenerClass ) )
        {
            ((CustomPaneKeyBdListener)listeners[nIndex+1]).eventDispatched(event);
        }
    }
}

protected int getNextTokenLoc(int nStartFrom)
{
    return getTokenLoc(nStartFrom,true);
}

protected int getPrevTokenLoc(int nStartFrom)
{
    return getTokenLoc(nStartFrom,false);
}

/**
 * Walks element by element away from nStartFrom until it finds an element with a token attribute,
 * and returns that element's start offset. Running past the start returns 0, running past the end
 * returns getLength(), and -1 means no character element was found.
 */
private int getTokenLoc(int nStartFrom,boolean bDirection)
{
    int        nTokenLoc   = -1;
    int        nTargetIndex=-1;
    Element element     = null;
    Element   elemTarget  = null;
    // find the element associated with that location
    // some offsets are not actual char locations -- they may point to an EOL
    element = getCharacterElement(nStartFrom);
    if (null == element)
    {
       return -1;
    }
    nTargetIndex = element.getEndOffset();
    if ( bDirection )
    {
        // next token
        // start to the end of element and search forward
        nTargetIndex = element.getEndOffset() - 1;
    }
    else
    {
        // prev token
        // start to the first char of the element and search reverse
        nTargetIndex = element.getStartOffset();
    }
    // work our bidirectional way out until we find a token element or
    // one of the beginning / ending documents
    while ( true )
    {
        if ( bDirection )
        {
            // Probes the first position past the current element.
            nTargetIndex++;
        }
        else
        {
            nTargetIndex--;
        }

        if ( nTargetIndex < 0 )
        {
            // reaches the beginning of the document
            nTokenLoc = 0;
            return nTokenLoc;
        }

        // Only offsets strictly beyond getLength() count as the end, so getLength() itself is
        // still probed.
        if ( nTargetIndex > getLength() )
        {
            // reaches the end of the document
            nTokenLoc = getLength();
            return nTokenLoc;
        }
        // get the element of this location
        elemTarget = getCharacterElement(nTargetIndex);
        if (null == elemTarget)
        {
            return -1;
        }
        if ( isToken(elemTarget) )
        {
            // Both directions return the token's start offset.
            nTokenLoc = elemTarget.getStartOffset();
            break;
        }
        // not reach the end of the document nor a token -- keep looking
        // advance to the end of this element
        nTargetIndex = elemTarget.getEndOffset() - 1;
        // Jumping to the element's boundary skips the rest of a non-token run in a single step.
        if ( !bDirection )
        {
            // advance to the beginning of this element
            nTargetIndex = elemTarget.getStartOffset();
        }
    }
    return  nTokenLoc;
}

protected void initDocument()
{
    addUndoableEditListener(
               new UndoableEditListener()
               {
                  public void undoableEditHappened(UndoableEditEvent event)
                  {
                      DocumentEvent.EventType               type = null;
                      AbstractDocument.DefaultDocumentEvent edit = null;
                      edit = (AbstractDocument.DefaultDocumentEvent) event.getEdit();
                      //if it's not in the main document
                      if ( !( edit instanceof AbstractDocument.DefaultDocumentEvent ) )
                      {
                          return;
                      }
                      type = edit.getType();
                      //just get the EDITS happened
                      if ( ( DocumentEvent.EventType.INSERT == type ) ||
                            ( DocumentEvent.EventType.REMOVE == type ) )
                      {
                          // Only insert and remove edits replace m_lastEdit; other edit types
                          // leave the tracked edit unchanged.
                          m_lastEdit = event.getEdit();
                      }
                  }
               }
    );
    // Auto-parse is on by default, so every insert, remove, undo and redo parses when a parser is
    // set.
    setAutoParse(true);//default true
}

protected boolean isToken(Element element)
{
    AttributeSet attribs = null;
    boolean bRetVal = false;
    if ( null == element )
    {
        return false;
    }
    attribs      = element.getAttributes();
    if ( null == attribs)
    {
        return false;
    }
    bRetVal = false;
    //check to see if a 'token' property is defined
    if ( attribs.isDefined("token") )
    {
        bRetVal = true;
    }
    return bRetVal;
}

static Class classForName(String s)
{
    try
    {
        return Class.forName(s);
    }
    catch(ClassNotFoundException ex)
    {
        // The checked exception becomes an Error, so the listener methods need no try block.
        throw new NoClassDefFoundError(ex.getMessage());
    }
}
/**
 * This static cache is shared by all documents and filled on first use.
 */
static Class keyBdListenerClass;
}
