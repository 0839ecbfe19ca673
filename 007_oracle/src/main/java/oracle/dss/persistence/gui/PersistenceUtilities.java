package oracle.dss.persistence.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import oracle.bali.ewt.graphics.TransparencyFilter;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.gui.Node;
import oracle.dss.util.ErrorHandler;

/**
 * Utility class for persistence UI.
 */

public final class PersistenceUtilities {

    /**
     * A single handler shared by all callers, created on first request or replaced through
     * setErrorHandler.
     */
    private static ErrorHandler s_errHandler = null;

    /**
     * Private constructor. Not instantiable.
     */
    private PersistenceUtilities() {}

    /**
     * Get UI text resources identified by given locale.
     * 
     * @param locale locale to get resources with.
     * @return UI text resources.
     */
    public static ResourceBundle getUITextBundle(Locale locale) {
        ResourceBundle _bundle = null;

        // If loading fails, the stack trace is printed and null is returned, so callers get null
        // rather than an exception.
        try {
            _bundle = ResourceBundle.getBundle(
                    "oracle.dss.persistence.gui.resource.PersistenceGUIBundle",
                    locale);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _bundle;
    }

    /**
     * Get message resources identified by given locale.
     * 
     * @param locale locale to get resources with.
     * @return Message resources.
     */
    public static ResourceBundle getUIMessageBundle(Locale locale) {
        ResourceBundle _bundle = null;

        try {
            // Uses the same base name as getUITextBundle, so messages and UI text come from one
            // bundle.
            _bundle = ResourceBundle.getBundle(
                    "oracle.dss.persistence.gui.resource.PersistenceGUIBundle",
                    locale);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _bundle;
    }

    /**
     * Get localized error handler
     * @param locale localized locale
     * @return ErrorHandler an localized error handler
     */
    public static ErrorHandler getErrorHandler(Locale locale) {

        // Each call resets the shared handler's locale, so the latest caller's locale applies to
        // every user. A handler installed through setErrorHandler that is not a
        // PersistenceUIErrorHandler gets no locale.
        if (s_errHandler == null) {
            s_errHandler = new PersistenceUIErrorHandler();
        }
        if (s_errHandler instanceof PersistenceUIErrorHandler) {
            ((PersistenceUIErrorHandler) s_errHandler).setLocale(locale);
        }
        return s_errHandler;
    }

    /**
     * Set error handler. If null is passed in, the current error handler is not changed.
     * @param handler error handler
     */
    public static void setErrorHandler(ErrorHandler handler) {

        // Null is ignored, so the shared handler is never cleared once set.
        if (handler != null) {
            s_errHandler = handler;
        }
    }

    /**
     * Create a privilege combobox to be used inside privilege panel.
     */
    public static JComboBox createPrivilegeComboBox(Locale locale) {
        JComboBox _box = new JComboBox();
        PrivilegeComboBoxRenderer _renderer = new PrivilegeComboBoxRenderer();

        _renderer.setLocale(locale);
        _box.setRenderer(_renderer);
        // The combo shows privileges in exactly this insertion order.
        _box.addItem(Privilege.LIST);
        _box.addItem(Privilege.READ);
        _box.addItem(Privilege.ADD_FOLDER);
        _box.addItem(Privilege.WRITE);
        _box.addItem(Privilege.FULL_CONTROL);

        return _box;
    }

    /**
     * Create drag image for given node.
     */
    public static Image createDragImage(Component comp, Dimension nodeSize,
            Node node) {
        Image _dragImage = null;

        // create label
        JLabel _label = new JLabel(node.getName(), node.getIcon(), SwingConstants.LEFT); 
        // Sizing the label to the node size lets it paint its full content into the temporary
        // image.
        _label.setBounds(0,0, nodeSize.width, nodeSize.height);

        // render label in temp image
        Image _image = comp.createImage(nodeSize.width, nodeSize.height);
        Graphics _g = _image.getGraphics();
        Color _bgColor = comp.getBackground();

        // The background is filled first so that TransparencyFilter can make exactly that color
        // transparent, leaving only the label visible.
        _g.setColor(_bgColor);
        _g.fillRect(0, 0, nodeSize.width, nodeSize.height);
        _g.setColor(comp.getForeground());
        _label.paint(_g);

        // create filtered image for this image
        _dragImage = comp.createImage(
                             new FilteredImageSource(_image.getSource(),
                                                     new TransparencyFilter(_bgColor)));

        // Released only after the filtered image has been created from the temporary image's
        // source.
        _g.dispose();
        _image.flush();

        return _dragImage;
    }
}
