package oracle.dss.customPane;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.TextAction;

/**
*<P>
*The <CODE>CustomEditorKit</CODE> class is the editor kit that works with
*oracle.dss.customPane.CustomDocument.
*</P>
*<P>
*It extends the default Swing styled editor kit.
*</P>
*<P>
*Actions allowed for the CustomEditorKit:<br>
*&nbsp;<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[A] all the regular Swing
*default actions <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[B] caret-next-token <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[C] caret-previous-token <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[D] redoCustomDocAction <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[E] undoCustomDocAction <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;[F] enterKeyPressed<br>
*&nbsp;<br>
*<p>
*Class composition:<br>
*CustomEditorKit<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;StyledEditorKit<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;(see StyledEditorKit) <br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;CustomDocument<br>
*&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;(see CustomDocument) <br>
*
*                                       <P>
*                                       <HR>
*
*@see oracle.dss.customPane.CustomDocument
*@see javax.swing.text.StyledEditorKit
*@see javax.swing.text.TextAction
*/
public class CustomEditorKit extends StyledEditorKit
{
/**
 * These names are the keys that keymaps bind to, and augmentList matches actions by them.
 */
public static final String enterKeyPressedAction = "enterKeyPressed";
public static final String nextTokenAction   = "caret-next-token";
public static final String previousTokenAction = "caret-previous-token";
public static final String redoCustomDocAction = "redoCustomDocAction";
public static final String undoCustomDocAction = "undoCustomDocAction";

/**
 * The actions keep no fields, so one shared set serves every kit and text component. Each action
 * finds its target from the event.
 */
private static final Action[] m_customActions = {
                                                    new CustomEditorKit.EnterKeyPressedAction(),
                                                    new CustomEditorKit.NextTokenAction(),
                                                    new CustomEditorKit.PreviousTokenAction(),
                                                    new CustomEditorKit.RedoCustomDocAction(),
                                                    new CustomEditorKit.UndoCustomDocAction()
                                                  };

/**
*<P>
*Instantiate a document to be used with this editor kit.
*</P>
*
*@return a swing document
*
*/
public Document createDefaultDocument()
{
     // The custom actions work only on a CustomDocument obtained through a CustomPane.
     return new CustomDocument();
}

/**
*<P>
*Actions provided by this EditorKit.
*</P>
*<P>
*This implementation is based on the StyledEditorKit, but also contains the custom
*actions above.
*</P>
*
*@see javax.swing.text.TextAction
*@see TextAction#augmentList
*</P>
*
*@return one dimension array of actions
*</P>
*/
public Action[] getActions()
{
    // augmentList lets an entry from the second list replace a default action with the same name.
    return TextAction.augmentList(super.getActions(), getCustPaneActions());
}

/**
*@return one dimension array of custom actions supported
*/
public Action[] getCustPaneActions() 
{
    // This returns the shared static array itself; changing it changes the actions of every kit.
    return m_customActions;
}    

/**
*<P>
*class for the enter keypressed action.
*</P>
*<P>
*Notifies the document of the current caret position, which passes it on to
*its key board listeners.
*</P>
*/
static class EnterKeyPressedAction extends TextAction
{
EnterKeyPressedAction()
{
   super(enterKeyPressedAction);
}

public void actionPerformed(ActionEvent event)
{
    JTextComponent target = null;
    CustomDocument document = null;
    int            nCurLoc  = -1;
    target = getTextComponent(event);
    if ( ( null == target ) || ( null == event ))
    {
        return;
    }
 /*This editor kit only works with the JTextComponent subclass CustomPane.*/
     if(!(target instanceof CustomPane))
     return;
    // Only CustomPane targets are handled; any other text component is ignored silently.
    document = (( CustomPane ) target).getCustomDocument();
    if ( null == document )
    {
        return;
    }
    nCurLoc = target.getCaretPosition();
    // A negative caret position is rejected with a beep rather than passed to the document.
    if ( nCurLoc < 0 )
    {
        // unable to get the current caret location
        target.getToolkit().beep();
        return;
    }
    document.enterKeyPressed(nCurLoc);
}
}

static class NextTokenAction extends TextAction
{
NextTokenAction()
{
    super(nextTokenAction);
}

public void actionPerformed(ActionEvent event)
{
    Component nextComponent = null;
    CustomDocument document = null;
    int            nCurLoc  = -1;
    int            nNewLoc  = -1;
    JTextComponent target = null;
    target = getTextComponent(event);
    if ( ( null == target ) || ( null == event ))
    {
        return;
    }
    if(!(target instanceof CustomPane))
     return;
    document = (( CustomPane ) target).getCustomDocument();
    if( null == document )
    {
        return;
    }
    nCurLoc = target.getCaretPosition();
    nNewLoc = document.getNextTokenLoc(nCurLoc);
    // A negative result means no element was found at the caret. Focus then moves to the next
    // focusable component, or the toolkit beeps if there is none.
    if ( nNewLoc < 0 )
    {
        // unable to get the next token location from the current caret location
        nextComponent = target.getNextFocusableComponent();
        if ( null != nextComponent )
        {
            nextComponent.requestFocus();
        }
        else
        {
            target.getToolkit().beep();
        }
        return;
    }
    target.setCaretPosition(nNewLoc);
}
}

static class PreviousTokenAction extends TextAction
{
PreviousTokenAction()
{
    super(previousTokenAction);
}

public void actionPerformed(ActionEvent event)
{
     Component     prevComponent = null;
     CustomDocument document     = null;
     int           nCurLoc       = -1;
     int           nNewLoc       = -1;
     JTextComponent target       = null;
     target = getTextComponent(event);
     if ( (null == target ) || ( null == event ) )
     {
        return;
     }
     if(!(target instanceof CustomPane))
     return;
     document = (( CustomPane ) target).getCustomDocument();
     if ( null == document )
     {
        return;
     }
     nCurLoc = target.getCaretPosition();
     nNewLoc = document.getPrevTokenLoc(nCurLoc);
     // Uses the same fallback as the next-token action, including moving focus to the next
     // focusable component.
     if ( nNewLoc < 0 )
     {
        // unable to get the previous token location from the current caret location
        prevComponent = target.getNextFocusableComponent();
        if (null != prevComponent)
        {
            prevComponent.requestFocus();
        }
        else
        {
            target.getToolkit().beep();
        }
        return;
     }
     target.setCaretPosition(nNewLoc);
}
}

/**
*<P>
* Undo an edit.
*</P>
*/
static class UndoCustomDocAction extends TextAction
{
/**
*<P>
*Creates this object with the appropriate identifier.
*</P>
*/
public UndoCustomDocAction()
{
    super(undoCustomDocAction);
}

/**
*<P>
* The operation to perform when the action occurs.
*</P>
*/
public void actionPerformed(ActionEvent event)
{
    JTextComponent target = null;
    CustomDocument document = null;
    target = getTextComponent(event);
    if ( ( null == target ) || ( null == event))
    {
        return;
    }
    // Undo and redo run only on editable, enabled components, while the token moves also run on
    // read-only ones.
    if ( !target.isEditable() || !target.isEnabled() )
    {
        return;
    }
    if(!(target instanceof CustomPane))
     return;
    document = (( CustomPane ) target).getCustomDocument();
    if ( null == document )
    {
        return;
    }
    // The result is ignored; the document undoes only its single tracked edit.
    document.undo();
}
}

/**
*<P>
* Redo an edit.
*</P>
*/
static class RedoCustomDocAction extends TextAction
{
/**
*<P>
*Creates this object with the appropriate identifier.
*</P>
*/
public RedoCustomDocAction()
{
    super(redoCustomDocAction);
}

/**
*<P>
* The operation to perform when the action occurs.
*</P>
*/
public void actionPerformed(ActionEvent event)
{
    JTextComponent target = null;
    CustomDocument document = null;
    target = getTextComponent(event);
    if ( (null == target ) || (null == event ))
    {
        return;
    }
    if ( !target.isEditable() || !target.isEnabled() )
    {
        return;
    }
    if(!(target instanceof CustomPane))
     return;
    document = (( CustomPane ) target).getCustomDocument();
    if(null == document )
    {
        return;
    }
    // The result is ignored; only the single tracked edit can be redone.
    document.redo();
}
}
}
