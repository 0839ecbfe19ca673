package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintGraphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.graphics.GraphicsProxy;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.ViewPrinter;

/**
 * This class is the implementation of the panel of Print Preview 
 */
public class PreviewPanel extends JPanel implements ActionListener
{


    /*
     * Use default image scaling to scale the preview image
     */
    public static final int SCALE_IMAGE_DEFAULT = java.awt.Image.SCALE_FAST;


    /*
     * Use smooth image scaling to scale the preview image
     */
    public static final int SCALE_IMAGE_SMOOTH = java.awt.Image.SCALE_SMOOTH;


    private PrintDialogsProvider m_pdp = null;

    private int paperWidth, paperHeight, preferredWidth;
    /**
     * Used only when Fit to Page scales the image.
     */
    private int scalingMode = SCALE_IMAGE_DEFAULT;
    private int scaledWidth;
    private int scaledHeight;
    /**
     * One-based number of the page shown; m_bDataInPages is indexed by this number minus one.
     */
    private long pageNum = 1;
    private JButton previous, next;
    private PushButton first, last;
    private JComboBox m_zoomBox;
    private JTextField field;

    private JPanel pagePanel;
    private JPanel toolBar;
    private JScrollPane pane;
    private ImageCanvas canvas;
    private Image image;
    private PreviewPrintJob job;
    private ViewPrinter[] printers = null;
    /**
     * m_currentLogicalPage counts passes across all printers; m_currentViewPrinter is the index
     * into printers of the page shown.
     */
    protected long m_currentLogicalPage = 0;
    protected int m_currentViewPrinter = 0;
    /**
     * Per printer: true means the printer must be prepared when entered in that direction, false
     * means it still holds the page being entered.
     */
    protected boolean[] m_bViewPrinterGoToPrev = null;
    protected boolean[] m_bViewPrinterGoToNext = null;
    protected boolean[] m_bDataInFirstPage = null;
    protected boolean[] m_bDataInPages = new boolean[500];

    ResourceBundle dvStrings = null;

    // cached class used to locate the toolbar images
    static Class toolBarClass;

    public PreviewPanel(ViewPrinter[] printers, PrintDialogsProvider pdp)
    {
        constructPanel(printers, pdp);
    }

    public void setLocale(Locale loc)
    {
        // Labels built in constructPanel keep their text; only strings fetched afterwards, such as
        // the page number field, use the new bundle.
        super.setLocale(loc);
        updateResourceBundle(loc);
    }

    public void componentResized()
    {
        // Only the fitted view depends on the viewport size; at 100% a resize changes nothing.
        if (m_zoomBox.getSelectedIndex() == 1)
            scaleComponents();
    }

    public void actionPerformed(ActionEvent event)
    {

        // if the button clicked was the previous page button
        if(event.getSource() == previous)
        {
            // get the current end graphics
            Graphics pg = job.getGraphics();

            // decrease the current page number
            pageNum--;

            // prepare the previous page to print
            if (preparePrevPage(pg))
            {
                // render the page
                printers[m_currentViewPrinter].renderPage(pg);
            }

            // Display page number on screen
            String pageNumber[] = new String[1];
            pageNumber[0] = Long.toString(pageNum);
            field.setText(" "+MessageFormat.format(getIntlString("pageNumber"), pageNumber)+" ");

            // Recaculate the width of the textfield, avoid the scrollbar issue
            if (field.getPreferredSize().width != preferredWidth)
            {
                // BoxLayout never grows the field past its maximum size, so the cap is reset
                // whenever the page text changes width, e.g. from page 9 to page 10, and the
                // toolbar is laid out again.
                field.setMaximumSize(field.getPreferredSize());
                toolBar.validate();
                toolBar.invalidate();
                preferredWidth = field.getPreferredSize().width;
            }

            // take the image the page was rendered into
            image = ((PreviewPrintGraphics)pg).getGraphicsImage();

            // set the image to the canvas
            if (m_zoomBox.getSelectedIndex() == 1)
                canvas.setImage(image.getScaledInstance(scaledWidth, scaledHeight,  scalingMode));
            else
                canvas.setImage(image);

            // if there are no more previous pages, then disable the previous page
            // and first page button
            if(!hasPrevPage())
            {

                // disable both the previous page button and the first page button
                previous.setEnabled(false);
                first.setEnabled(false);
            }

            // always enable the next page button
            next.setEnabled(true);
            last.setEnabled(true);
        }

        // else if the button clicked was the next page button
        else if(event.getSource() == next)
        {

            // the click of next button
            // will enable the click of previous button
            previous.setEnabled(true);
            first.setEnabled(true);

            // get the current end graphics
            Graphics pg = job.getGraphics();

            // increase the current page number
            pageNum++;

            // array which stores whether the current page has data
            // increase the size if the current page index is out of range.
            if (m_bDataInPages.length<pageNum)
            {
                // Entries are indexed by page number minus one, so the array must hold pageNum
                // entries; it doubles when short, e.g. reaching page 501 with 500 entries grows it
                // to 1000 and copies the old flags.
                boolean[] pages = new boolean[m_bDataInPages.length*2];
                for (int i=0; i<m_bDataInPages.length; i++)
                {
                    pages[i] = m_bDataInPages[i];
                }
                m_bDataInPages = pages;
            }

            // Prepare the next page to print
            // and record whether it has data
            if (prepareNextPage(pg))
            {
                // record that (pageNum-1)th page has data
                m_bDataInPages[(int)(pageNum-1)] = true;

                // render the page
                printers[m_currentViewPrinter].renderPage(pg);
            }
            else
            {
                // record that (pageNum-1)th page doesn't have data
                m_bDataInPages[(int)(pageNum-1)] = false;
            }

            // Display page number on screen
            String pageNumber[] = new String[1];
            pageNumber[0] = Long.toString(pageNum);
            field.setText(" "+MessageFormat.format(getIntlString("pageNumber"), pageNumber)+" ");

            // Recaculate the width of the textfield, avoid the scrollbar issue
            if (field.getPreferredSize().width != preferredWidth)
            {
                field.setMaximumSize(field.getPreferredSize());
                toolBar.validate();
                toolBar.invalidate();
                preferredWidth = field.getPreferredSize().width;
            }

            // take the image the page was rendered into
            image = ((PreviewPrintGraphics)pg).getGraphicsImage();

            // set the image to the canvas
            if (m_zoomBox.getSelectedIndex() == 1)
                canvas.setImage(image.getScaledInstance(scaledWidth, scaledHeight,  scalingMode));
            else
                canvas.setImage(image);

            // determine whether to enable the next page button
            // and last page button
            if(!hasNextPage())
            {

                // disable both the next page button and the last page button
                next.setEnabled(false);
                last.setEnabled(false);
            }
        }

        // else if the button clicked was the first page button
        else if(event.getSource() == first)
        {

            // switch the cursor while the pages are prepared
            setCursor(WindowUtils.getWindow(last), printers[0].
                      getDataview().getController().getCursorType(2));

            previous.setEnabled(false);
            first.setEnabled(false);
            next.setEnabled(true);
            last.setEnabled(true);

            // get the first page of the viewprinters,
            // set the current page number as 1, prepare the viewprinters as the first page
            pageNum = 1;
            // Resetting the flags makes preparePrevPage prepare each printer on the walk back
            // instead of reading cached flags; pageNum is already 1, so a cached lookup would
            // always read the first page's entry.
            for (int i=0; i<printers.length; i++)
            {
                m_bViewPrinterGoToPrev[i] = true;
                m_bViewPrinterGoToNext[i] = true;
            }

            boolean hasData = false;
            Graphics pg = job.getGraphics();
            // Only the data flag from the final step decides whether the first page is rendered;
            // pages passed on the way are prepared but never drawn.
            while (hasPrevPage())
            {
                hasData =preparePrevPage(pg);
            }

            if (hasData) printers[m_currentViewPrinter].renderPage(pg);

            // Display page number on screen
            String pageNumber[] = new String[1];
            pageNumber[0] = Long.toString(pageNum);
            field.setText(" "+MessageFormat.format(getIntlString("pageNumber"), pageNumber)+" ");

            // Recaculate the width of the textfield, avoid the scrollbar issue
            if (field.getPreferredSize().width != preferredWidth)
            {
                field.setMaximumSize(field.getPreferredSize());
                toolBar.validate();
                toolBar.invalidate();
                preferredWidth = field.getPreferredSize().width;
            }

            // take the image the page was rendered into
            image = ((PreviewPrintGraphics)pg).getGraphicsImage();

            // set the image to the canvas
            if (m_zoomBox.getSelectedIndex() == 1)
                canvas.setImage(image.getScaledInstance(scaledWidth, scaledHeight,  scalingMode));
            else
                canvas.setImage(image);

            // restore the default cursor
            setCursor(WindowUtils.getWindow(last), printers[0].
                         getDataview().getController().getCursorType(Cursor.DEFAULT_CURSOR));
        }

        // else if the button clicked was the last page button
        else if(event.getSource() == last)
        {

        // switch the cursor while the pages are prepared
        setCursor(WindowUtils.getWindow(last), printers[0].
                     getDataview().getController().getCursorType(2));
            next.setEnabled(false);
            last.setEnabled(false);
            previous.setEnabled(true);
            first.setEnabled(true);

            // get the last page of the viewprinters,
            // prepare all the viewprinters as the last page
            boolean hasData = false;
            Graphics pg = job.getGraphics();

            // As with the first page button, pages passed on the way are prepared but not drawn,
            // and pageNum counts one per step.
            while (hasNextPage())
            {
                pageNum++;
                if (m_bDataInPages.length<pageNum)
                    m_bDataInPages = java.util.Arrays.copyOf(m_bDataInPages, m_bDataInPages.length*2);
                hasData = prepareNextPage(pg);
                m_bDataInPages[(int)(pageNum-1)] = hasData;
            }

            if (hasData) printers[m_currentViewPrinter].renderPage(pg);

            // Display page number on screen
            String pageNumber[] = new String[1];
            pageNumber[0] = Long.toString(pageNum);
            field.setText(" "+MessageFormat.format(getIntlString("pageNumber"), pageNumber)+" ");

            // Recaculate the width of the textfield, avoid the scrollbar issue
            if (field.getPreferredSize().width != preferredWidth)
            {
                field.setMaximumSize(field.getPreferredSize());
                toolBar.validate();
                toolBar.invalidate();
                preferredWidth = field.getPreferredSize().width;
            }

            // take the image the page was rendered into
            image = ((PreviewPrintGraphics)pg).getGraphicsImage();

            // set the image to the canvas
            if (m_zoomBox.getSelectedIndex() == 1)
                canvas.setImage(image.getScaledInstance(scaledWidth, scaledHeight,  scalingMode));
            else
                canvas.setImage(image);

            // restore the default cursor
            setCursor(WindowUtils.getWindow(last), printers[0].
                         getDataview().getController().getCursorType(Cursor.DEFAULT_CURSOR));
        }

        // else if the combo box of (100%, Fit to Page) is selected
        else if (event.getSource() == m_zoomBox)
        {
            if (m_zoomBox.getSelectedIndex() == 1)
                scaleComponents();
            else
            {
                // The 100% view restores the full-size canvas at (10,10); the panel keeps room
                // beyond the page so it scrolls when the viewport is smaller.
                pagePanel.setPreferredSize(new Dimension(paperWidth + 30, paperHeight + 30));

                canvas.setBounds(10, 10, paperWidth, paperHeight);
                canvas.setSize(paperWidth, paperHeight);
                canvas.setImage(image);
            }
        }
    }

    /**
     * Change the cursor for the component and its children if there are any
     * @param component Component
     * @param c Cursor
     */
    protected void setCursor(Component component, Cursor c)
    {
        component.setCursor(c);

        // Recurses so every child in the window shows the cursor; used around the long first and
        // last page walks.
        if(component instanceof Container)
        {
            Container cont = (Container) component;
            for(int i = 0; i < cont.getComponentCount(); i++)
            {
                setCursor(cont.getComponent(i), c);
            }
        }
    }

    private void constructPanel(ViewPrinter[] printers, PrintDialogsProvider pdp)
    {

        this.printers = printers;
        m_pdp = pdp;
        // printers must hold at least one entry; printers[0] supplies the locale, page size and
        // cursor types for the whole panel.
        updateResourceBundle(printers[0].getDataview().getLocale());

        // set the layout to border layout
        setLayout(new BorderLayout());

        // create the print preview page panel
        pagePanel = new JPanel();
        pagePanel.setLayout(null);

        Dimension viewDimension = printers[0].getViewDimension();
        // get the width and the height of the page from the view dimension
        paperWidth = viewDimension.width;
        paperHeight = viewDimension.height;

        // set the background to white
        pagePanel.setBackground(Color.white);
        // Leaves room for the canvas placed at (10,10) plus a 10 px margin on the far sides.
        pagePanel.setPreferredSize(new Dimension(paperWidth+20, paperHeight+20));

        // create the scroll pane, and put the panel inside of it
        pane = new JScrollPane(pagePanel,
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        add(Box.createHorizontalStrut(11), BorderLayout.EAST);
        add(Box.createHorizontalStrut(11), BorderLayout.WEST);
        add(Box.createVerticalStrut(11), BorderLayout.SOUTH);

        // add the scroll pane to the center, making it always as big
        // as it can be
        add(pane, BorderLayout.CENTER);

        // create the toolbar panel
        toolBar = new JPanel();
        toolBar.setLayout(new BoxLayout(toolBar, BoxLayout.X_AXIS));
        toolBar.setBorder(new EmptyBorder(3, 3, 5, 3));

        // Add combo box for zoom
        String translatedText = getIntlString("Zoom:");
        JLabel zoom = new JLabel(StringUtils.stripMnemonic(translatedText));
        zoom.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
        zoom.setAlignmentY(0.5F);
        toolBar.add(Box.createHorizontalStrut(9));
        toolBar.add(zoom);
        toolBar.add(Box.createHorizontalStrut(6));

        // Index 0 is 100% and index 1 is Fit to Page; the rest of the class tests
        // getSelectedIndex() == 1 for the fitted view.
        String m_zoomType[] = new String[2];
        m_zoomType[0] = getIntlString("100%");
        m_zoomType[1] = getIntlString("FitToPage");
        m_zoomBox = new JComboBox<Object>(m_zoomType);
        // Pinning the maximum size stops BoxLayout from stretching the combo box across the
        // toolbar.
        m_zoomBox.setMaximumSize(m_zoomBox.getPreferredSize());
        m_zoomBox.addActionListener(this);
        m_zoomBox.setAlignmentY(0.5F);
        zoom.setLabelFor(m_zoomBox);
        toolBar.add(m_zoomBox);

        // this glue pushes the navigation buttons to
        // the right of the tool bar
        toolBar.add(Box.createHorizontalGlue());

        // this is the first page button, became current page number is
        // the first page, the button becomes disabled because we don't
        // need it
        first = new PushButton(new ImageIcon(ImageUtils.getImageResource(toolBarClass == null ? toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar") : toolBarClass, "images/first.gif")));
        first.setAlignmentY(0.5F);
        toolBar.add(first);
    first.addActionListener(this);
    first.setEnabled(false);
    first.setLeftmost(true);

    // this is the previous page button, became current page number is
    // the first page, the button becomes disabled because we don't
        // need it
        previous = new JButton(new ImageIcon(ImageUtils.getImageResource(toolBarClass == null ? toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar") : toolBarClass, "images/prev.gif")));
        previous.setEnabled(false);
        previous.addActionListener(this);
    previous.setAlignmentY(0.5F);
        toolBar.add(previous);

        // this is the textfield that displays the page information
        field = new JTextField();
        field.setEditable(false);
    field.setAlignmentY(0.5F);
        toolBar.add(field);

        String pageNumber[] = new String[1];
        pageNumber[0] = Long.toString(pageNum);
        field.setText(" "+MessageFormat.format(getIntlString("pageNumber"), pageNumber)+" ");
        preferredWidth = field.getPreferredSize().width;
        field.setMaximumSize(field.getPreferredSize());

        // this is the next page button, enabled unless there is
        // no further page to view
        next = new JButton(new ImageIcon(ImageUtils.getImageResource(toolBarClass == null ? toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar") : toolBarClass, "images/next.gif")));
        next.addActionListener(this);
    next.setAlignmentY(0.5F);
        toolBar.add(next);

        // this is the last page button, enabled unless there is
        // no further page to view
        last = new PushButton(new ImageIcon(ImageUtils.getImageResource(toolBarClass == null ? toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar") : toolBarClass, "images/last.gif")));
    last.setAlignmentY(0.5F);
        toolBar.add(last);
        last.addActionListener(this);
        last.setRightmost(true);

        toolBar.add(Box.createHorizontalStrut(9));

        add(toolBar, BorderLayout.NORTH);

        m_currentViewPrinter = 0;
        m_bViewPrinterGoToPrev = new boolean[printers.length];
        m_bViewPrinterGoToNext = new boolean[printers.length];
        for (int i=0; i<printers.length; i++)
        {
            m_bViewPrinterGoToPrev[i] = true;
            m_bViewPrinterGoToNext[i] = true;
        }
        // The job must exist before any page is prepared; each getGraphics call returns a fresh
        // white page on one of its two images.
        job = new PreviewPrintJob(paperWidth, paperHeight);
        // create the pretty picture and put it in the canvas
        Graphics pg = job.getGraphics();

        // print the first page
        for (int i=0; i<printers.length; i++)
        {
            // Every printer is started and has its first page prepared on the same graphics before
            // anything is drawn; only printer 0's page is rendered here, and the other printers'
            // results are kept for prepareNextPage on logical page 0.
            printers[i].startPrint(true);
        }
        m_bDataInFirstPage = new boolean[printers.length];
        for (int i=0; i<printers.length; i++)
        {
            m_bDataInFirstPage[i] = printers[i].prepareFirstPage(pg);
        }

        // array which stores whether the current page has data
        m_bDataInPages[0] = m_bDataInFirstPage[0];

        if (m_bDataInFirstPage[0]) // if the first page has data
        {
            // render the first page
            printers[0].renderPage(pg);
        }

        // take the image the page was rendered into
        image = ((PreviewPrintGraphics)pg).getGraphicsImage();

        // create the canvas
        canvas = new ImageCanvas(image);
        canvas.setBorder(new LineBorder(Color.black));
        canvas.setBounds(10, 10, paperWidth, paperHeight);
        // With a single printer holding one page, next and last start disabled.
        if (!hasNextPage())
        {
            next.setEnabled(false);
            last.setEnabled(false);
        }

        // add the canvas to the panel
        pagePanel.add(canvas);
    }

    /**
     * Prepare the next page 
     * @param pg Graphics the graphics object onto which the next page will
     *        be rendered
     * @return whether the next page has data
    */
    //return true when the current preparednextPage has data
    //return false when the current preparednextPage has no data
    private boolean prepareNextPage(Graphics pg)
    {
        boolean isDataPresent = false;
        // Navigation moves to another printer only at a printer's last physical page; printers are
        // visited in array order, and stepping past the last one wraps to printer 0 and starts the
        // next logical page.
        if (printers[m_currentViewPrinter].isLastPhysicalPage())
        {
            m_bViewPrinterGoToPrev[m_currentViewPrinter] = false;
            m_bViewPrinterGoToNext[m_currentViewPrinter] = true;

            // last physical page
            int lastPageNum = printers[m_currentViewPrinter].getSequentialPageNumber();
            if (m_currentViewPrinter == printers.length - 1)
            {
                m_currentLogicalPage++;
                m_currentViewPrinter = 0;
            }
            else
            {
                m_currentViewPrinter++;
            }
            m_bViewPrinterGoToPrev[m_currentViewPrinter] = true;
            // A printer left by moving backwards has this flag false and is still positioned on
            // the page being entered, so it is not prepared again; its data flag is read from
            // m_bDataInPages at pageNum-1, which the callers advance before calling.
            if (m_bViewPrinterGoToNext[m_currentViewPrinter])
            {
                // next page in the next physical page hasn't been visited;
                // jump to the proper page number, and prepare the content of next page
                printers[m_currentViewPrinter].setSequentialPageNumber(lastPageNum);
                // On logical page 0 every printer's first page was already prepared in
                // constructPanel, so a printer with no previous page is not advanced; it only
                // takes the following page number and reuses the data flag stored then.
                if (m_currentLogicalPage != 0)
                {
                    isDataPresent = printers[m_currentViewPrinter].prepareNextPage(pg);
                }
                else if (printers[m_currentViewPrinter].hasPrevPage())
                {
                    // the printer already has a previous page;
                    // so prepare its next page
                    isDataPresent = printers[m_currentViewPrinter].prepareNextPage(pg);
                }
                else
                {
                    // set the page number as the page number on the next page
                    printers[m_currentViewPrinter].setSequentialPageNumber(lastPageNum+1);
                    isDataPresent = m_bDataInFirstPage[m_currentViewPrinter];
                }
            }
            else
            {
                // next page in the next physical page has been visited
                // the next physical page exists
                isDataPresent = m_bDataInPages[(int)(pageNum-1)];
            }
        }
        else
        {
            isDataPresent = printers[m_currentViewPrinter].prepareNextPage(pg);
        }
        return isDataPresent;
    }

    /**
     * Prepare the previous page 
     * @param pg Graphics the graphics object onto which the previous page will
     *        be rendered
     * @return whether the previous page has data
    */
    //return true when the current preparePrevPage has data
    //return false when the current preparePrevPage has no data
    private boolean preparePrevPage(Graphics pg)
    {
        boolean isDataPresent = false;

        if (printers[m_currentViewPrinter].isFirstPhysicalPage())
        {
            m_bViewPrinterGoToNext[m_currentViewPrinter] = false;
            m_bViewPrinterGoToPrev[m_currentViewPrinter] = true;

            // first physical page
            int lastPageNum = printers[m_currentViewPrinter].getSequentialPageNumber();
            if (m_currentViewPrinter == 0)
            {
                // Stepping back before printer 0 wraps to the last printer of the previous logical
                // page.
                m_currentLogicalPage--;
                m_currentViewPrinter = printers.length-1;
            }
            else
            {
                m_currentViewPrinter--;
            }
            m_bViewPrinterGoToNext[m_currentViewPrinter] = true;
            // Mirror of prepareNextPage: a printer left by moving forwards has this flag false and
            // still holds the page being entered, so the cached flag stands in for
            // preparePrevPage.
            if (m_bViewPrinterGoToPrev[m_currentViewPrinter])
            {
                // previous page in the previous physical page hasn't been visited;
                // jump to the proper page number, and prepare the content of previous page
                printers[m_currentViewPrinter].setSequentialPageNumber(lastPageNum);
                isDataPresent = printers[m_currentViewPrinter].preparePrevPage(pg);
            }
            else
            {
                // previous page in the previous physical page has been visited;
                // the previous physical page exists
                isDataPresent = m_bDataInPages[(int)(pageNum-1)];
            }
        }
        else
        {
            isDataPresent = printers[m_currentViewPrinter].preparePrevPage(pg);
        }
        return isDataPresent;
    }

    private boolean hasNextPage()
    {
        // Another printer still follows within the current logical page.
        if (m_currentViewPrinter < printers.length -1) return true;
        if (printers[m_currentViewPrinter].hasNextPage()) return true;
        // On the last printer, more pages exist only if printer 0 has a next page to start another
        // logical page.
        if (printers[0].hasNextPage()) return true;
        return false;
    }

    private boolean hasPrevPage()
    {
        // A printer before this one still belongs to the current logical page.
        if (m_currentViewPrinter != 0) return true;
        if (printers[m_currentViewPrinter].hasPrevPage()) return true;
        // On printer 0, an earlier page exists only if the last printer has a previous page in the
        // logical page before.
        if (printers[printers.length-1].hasPrevPage()) return true;
        return false;
    }

    /**
     * Sets the scaling mode of the preview image.
     * @param mode the scaling mode. Possible values are:
     *    {@link #SCALE_IMAGE_DEFAULT}
     *    {@link #SCALE_IMAGE_SMOOTH}
     **/
    public void setImageScalingMode(int mode)
    {
        // Takes effect the next time the page is scaled; the value is passed as the hints argument
        // of Image.getScaledInstance.
        scalingMode = mode;
    }

    /**
     * Gets the scaling mode of the preview image.
     * @return the scaling mode.
     * @see #setImageScalingMode(int)
     **/
    public int getImageScalingMode()
    {
        return scalingMode;
    }

    private String getIntlString(String key)
    {
        return getIntlString(key, dvStrings);
    }

    private String getIntlString(String key, ResourceBundle rBundle)
    {
        // With no bundle, or a key the bundle lacks, the key itself is shown, so keys such as
        // "100%" still read sensibly.
        if (rBundle == null)
            return key;

        try
        {
            return rBundle.getString(key);
        }
        catch(java.util.MissingResourceException e)
        {
            return key;
        }
    }

    private void scaleComponents()
    {
        float ratio, ratio_x, ratio_y;
        int widthMargin, heightMargin;
        Dimension dim = pane.getViewport().getExtentSize();
        // Fit to Page keeps 10 px around the page and takes the smaller ratio so both sides fit;
        // e.g. a 620x420 viewport and an 800x600 page give 0.75 and 0.667, so the page is drawn
        // 533x400.
        ratio_x = (float)(dim.width - 20) / (float)paperWidth;
        ratio_y = (float)(dim.height - 20) / (float)paperHeight;
        if (ratio_x < ratio_y)
            ratio = ratio_x;
        else
            ratio = ratio_y;
        scaledWidth = (int)(paperWidth*ratio);
        scaledHeight = (int)(paperHeight*ratio);
        // Centres the canvas; with the numbers above the margins are 43 and 10, and the preferred
        // size 619x420 stays within the viewport, so no scrollbar is needed.
        widthMargin = (dim.width - scaledWidth)/2;
        heightMargin = (dim.height - scaledHeight)/2;
        pagePanel.setPreferredSize(new Dimension(scaledWidth + widthMargin*2, scaledHeight + heightMargin*2));

        canvas.setBounds(widthMargin, heightMargin, scaledWidth, scaledHeight);
        canvas.setSize(scaledWidth, scaledHeight);
        canvas.setImage(image.getScaledInstance(scaledWidth, scaledHeight,  scalingMode));
    }

    private void updateResourceBundle(Locale loc)
    {
        try
        {
            // A null locale falls back to the default locale; if the bundle cannot be found every
            // lookup returns its key.
            if (loc != null)
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
            else
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");

        } catch(MissingResourceException e) {
            dvStrings = null;
        }
    }

    /**
     * Load a Java class
     * @param className    Name of class to load
     * @return    The class object
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrown as an Error so callers inside expressions, such as the toolbar image
            // lookups, need no try block; a missing class stops construction of the panel.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static class PreviewPrintGraphics extends GraphicsProxy implements PrintGraphics
    {
        public PreviewPrintGraphics(PrintJob job, Image graphicsImage)
        {
            // Draws straight into the image through its own Graphics, so getGraphicsImage holds
            // whatever was rendered.
            this(job, graphicsImage, graphicsImage.getGraphics(), true);
        }

        private PreviewPrintGraphics(PrintJob job, Image graphicsImage, Graphics memoryGraphics, boolean useCustomDispose)
        {
            super(memoryGraphics);
            _job = job;
            _graphicsImage = graphicsImage;
            _useCustomDispose = useCustomDispose;
        }

        public Image getGraphicsImage()
        {
            return _graphicsImage;
        }

        public Graphics create()
        {
            // Child graphics draw into the same image, so getGraphicsImage still returns the page
            // being rendered.
            return new PreviewPrintGraphics(_job, _graphicsImage, getGraphics().create(), false);
        }

        public PrintJob getPrintJob()
        {
            return _job;
        }

        public void dispose()
        {
            super.dispose();
        }

        private PrintJob _job;
        private Image _graphicsImage;
        private boolean _useCustomDispose = false;
    }

    private static class PreviewPrintJob extends PrintJob
    {
        private Dimension pageSize;
        private Frame frame1 = new Frame();
        private Frame frame2 = new Frame();
        private Image image1 = null;
        private Image image2 = null;

        public PreviewPrintJob(int width, int height)
        {
            pageSize = new Dimension(width, height);
            // pack makes each frame displayable; Component.createImage returns null for a
            // component that is not displayable, so these calls must come before the images are
            // created.
            frame1.pack();
            frame2.pack();
            image1 = frame1.createImage(width, height);
            image2 = frame2.createImage(width, height);
        }

        public Graphics getGraphics()
        {
            Graphics previewGraphics;
            // Each call wipes the whole page to white and restores the previous color, so a page
            // never shows what was painted into the same image two calls earlier.
            previewGraphics = new PreviewPrintGraphics(this, image2);
            previewGraphics.setClip(0, 0, pageSize.width, pageSize.height);
            Color old = previewGraphics.getColor();
            previewGraphics.setColor(Color.white);
            previewGraphics.fillRect(0, 0, pageSize.width, pageSize.height);
            previewGraphics.setColor(old);
            // The images alternate on every call: after the swap image1 is the one just handed
            // out, so getImage returns the page being painted while the canvas can keep showing
            // the other image until setImage replaces it.
            Image tmp = image2;
            image2 = image1;
            image1 = tmp;
            return previewGraphics;
        }

        public Dimension getPageDimension()
        {
            return pageSize;
        }

        public int getPageResolution()
        {
            return Toolkit.getDefaultToolkit().getScreenResolution();
        }

        public boolean lastPageFirst()
        {
            return false;
        }

        public void end() {}

        public Image getImage()
        {
            return image1;
        }
    }
}
