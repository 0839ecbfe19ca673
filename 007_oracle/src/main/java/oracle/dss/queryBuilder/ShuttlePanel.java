/*
 * Swing panel that acts as a ShuttleComponent for a QueryBuilder, keeping its own focus and mouse
 * listener lists and re-dispatching events with itself as the source. The constructor sets the
 * layout and reads the metadata manager from the query builder. Listener interfaces are looked up
 * by name on first use, cached in static fields, and used as keys in both the register and fire
 * paths. The no-argument fireFocusEvent turns the m_blnJustGotFocus flag into a gained or lost
 * event for the registered listeners.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import oracle.dss.datautil.gui.ShuttleComponent;
import oracle.dss.metadataManager.client.MetadataManager;

public class ShuttlePanel extends JPanel
    implements ShuttleComponent {
    protected QueryBuilder m_queryBuilder;
    protected MetadataManager m_metadataManager;
    
    private EventListenerList m_FocusListenerList;
    private EventListenerList m_MouseListenerList;

    private JPanel m_pnlAvailable;
    private JPanel m_pnlNotAvailable;

    /**
     * Read and cleared by the no-argument fireFocusEvent; while true, the next call reports focus
     * gained instead of lost.
     */
    protected boolean m_blnJustGotFocus;

    public ShuttlePanel(QueryBuilder queryBuilder, LayoutManager layout) {
        // A null layout falls back to BorderLayout, so setAvailable then takes the non-card path.
        setLayout(layout == null ? new BorderLayout() : layout);
        
        m_pnlAvailable = getAvailablePanel();
        m_pnlNotAvailable = getNotAvailablePanel();

        m_queryBuilder    = queryBuilder;
        // queryBuilder must be non-null; the metadata manager is read once here and kept for
        // subclasses.
        m_metadataManager = m_queryBuilder.getMetadataManager();
        
        m_FocusListenerList = new EventListenerList();
        m_MouseListenerList = new EventListenerList();
    }

    public ShuttlePanel(QueryBuilder queryBuilder) {
        this(queryBuilder, null);
    }

    /**
     * A CardLayout shows its first card when available and its last one when not. Any other
     * layout, such as the default BorderLayout from the constructor, hides the panel's components
     * behind the shared "not available" label instead.
     */
    public void setAvailable(boolean isAvailable) {
        if(!(getLayout() instanceof CardLayout)) {
            QueryBuilderUtils.setAvailable(this, isAvailable);
        } else if(isAvailable) {
            ((CardLayout)getLayout()).first(this);
        } else {
            ((CardLayout)getLayout()).last(this);
        }
    }

    private JPanel getAvailablePanel() {
        return new JPanel();
    }

    private JPanel getNotAvailablePanel() {
        return new JPanel();
    }

    public void registerFocusListener(FocusListener fl) {
        // The Class object is resolved on first use and then reused, so add, remove and the fire
        // loop all compare against the same key by identity.
        m_FocusListenerList.add(focusListenerClass == null ?
                 (focusListenerClass = loadClass("java.awt.event.FocusListener")) :
                     focusListenerClass,
           fl);
    }

    public void unregisterFocusListener(FocusListener fl) {
        m_FocusListenerList.remove(focusListenerClass == null ?
                 (focusListenerClass = loadClass("java.awt.event.FocusListener")) :
                     focusListenerClass,
           fl);
    }

    public void registerMouseListener(MouseListener ml) {
        m_MouseListenerList.add(mouseListenerClass == null ?
                 (mouseListenerClass = loadClass("java.awt.event.MouseListener")) :
                     mouseListenerClass,
           ml);
    }

    public void unregisterMouseListener(MouseListener ml) {
        m_MouseListenerList.remove(mouseListenerClass == null ?
                 (mouseListenerClass = loadClass("java.awt.event.MouseListener")) :
                     mouseListenerClass,
           ml);
    }

    public void fireFocusEvent(FocusEvent e) {
        Object[] listeners = null;
        FocusEvent newevent = null;
        FocusListener fl = null;

        listeners = m_FocusListenerList.getListenerList();
        // The copy carries only this panel as source and the incoming event ID.
        newevent = new FocusEvent(this, e.getID());

        // EventListenerList keeps a flat array of (class, listener) pairs, so stepping back by two
        // from length-2 visits each pair, newest first; with two listeners the length is 4 and i
        // runs 2, then 0.
        for(int i = listeners.length - 2; i >= 0; i -= 2) {
            if(listeners[i] == (focusListenerClass == null ?
                 (focusListenerClass = loadClass("java.awt.event.FocusListener")) :
                     focusListenerClass)) {
                fl = (FocusListener)listeners[i + 1];
                // Any ID other than FOCUS_LOST, not only FOCUS_GAINED, is delivered to
                // focusGained.
                if(newevent.getID() == FocusEvent.FOCUS_LOST) {
                    fl.focusLost(newevent);
                } else {
                    fl.focusGained(newevent);
                }
            }
        }
    }

    public void fireMouseEvent(MouseEvent e) {
        Object[] listeners = null;
        MouseEvent newevent = null;
        MouseListener ml = null;

        listeners = m_MouseListenerList.getListenerList();
        // Whatever the incoming ID, the copy is built as MOUSE_CLICKED with the original time,
        // modifiers, position, click count and popup flag, so listeners only ever get
        // mouseClicked.
        newevent = new MouseEvent(this,
                                  MouseEvent.MOUSE_CLICKED,
                                  e.getWhen(),
                                  e.getModifiers(),
                                  e.getX(),
                                  e.getY(),
                                  e.getClickCount(),
                                  e.isPopupTrigger());

        for(int i = listeners.length - 2; i >= 0; i -= 2) {
            if(listeners[i] == (mouseListenerClass == null ?
                 (mouseListenerClass = loadClass("java.awt.event.MouseListener")) :
                     mouseListenerClass)) {
                ml = (MouseListener)listeners[i + 1];
                ml.mouseClicked(newevent);
            }
        }
    }

    public Component getComponent() {
        return this;
    }

    public String getHelpContextId() {
        // Uses the runtime class name, so each subclass reports its own id.
        return getClass().getName();
    }

    protected void fireFocusEvent() {
        // A true flag yields exactly one FOCUS_GAINED and is reset, so the following call reports
        // FOCUS_LOST unless the flag is set again.
        if(m_blnJustGotFocus) {
             m_blnJustGotFocus = false;

             fireFocusEvent(new FocusEvent(this,
                                           FocusEvent.FOCUS_GAINED));
        } else {
             fireFocusEvent(new FocusEvent(this,
                                           FocusEvent.FOCUS_LOST));
        }
    }

    /**
     * The item operations are empty defaults: queries return null or false, mutators do nothing,
     * and validateContents accepts any input.
     */
    public Object[] getSelectedItems() { return null; }
    public Object[] getAllItems() { return null; }
    public void insertItems(Object[] items) {}
    public void removeSelectedItems() {}
    public void removeAllItems() {}
    public void clearSelection() {}
    public boolean isSelectableItemPresent() { return false; }
    public javax.swing.ImageIcon getImageIcon() { return null; }
    public java.awt.Image getImage() { return null; }
    public java.lang.String getTitle() { return null; }
    public boolean setActive(boolean isActive) { return false; }
    public boolean validateContents(Object o) { return true; }
    // Resolves a listener class by name for the cached class fields below
    static Class loadClass(String n) {
        try {
            return Class.forName(n);
        } catch(ClassNotFoundException e) {
            // Turning the checked exception into an Error lets the lazy lookups sit inside
            // expressions without a try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static caches shared by all instances, filled by loadClass on first use.
     */
    static Class focusListenerClass;
    static Class mouseListenerClass;
}
