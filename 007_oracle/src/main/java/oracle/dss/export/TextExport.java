package oracle.dss.export;

import java.io.PrintWriter;
import java.util.Vector;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Delivers data access object data to text format.
 *
 * <P>The TextExport API delivers data contained in a <CODE>DataAccess</CODE>
 * object as text to a <CODE>PrintWriter</CODE> object.  No graphic elements
 * such as pie charts, line charts, bar charts or other drawn shapes are
 * output.
 *
 * <P>The underlying <CODE>DataAccess</CODE> object can be an instance of
 * a class that supports the <CODE>CubeDataAccess</CODE>
 * or <CODE>RelationalDataAccess</CODE> interface.
 *
 * <P>The constructor allows a <CODE>DataDirector</CODE> object to be specified.
 * This <CODE>DataDirector</CODE> object retrieves data from the underlying
 * <CODE>DataAccess</CODE> object asynchronously. <CODE>TextExport</CODE>
 * offers methods to export data for the current page, all possible pages in
 * the <CODE>DataAccess</CODE> object, or only the data for a set of user
 * specified page dimension (PDIMS) members.
 *
 * <p>A <CODE>ViewFormat</CODE> object can be used to output data
 * formatted according to a specified number mask to text format as well.
 *
 * <P>Currently, <CODE>TextExport</CODE> supports the following list of
 * individual file formats:
 *
 * <UL>
 *    <LI>CSV
 *    <LI>Tab-delimited
 * </UL>
 *
 * @see oracle.dss.dataView.managers.ViewFormat
 *
 */
public class TextExport implements DataDirectorListener
{
    /** Export comma-separated values (CSV) format */
    public static final String EXPORT_FORMAT_CSV           = "csv";     
    /** Export tab-delimited format */
    public static final String EXPORT_FORMAT_TAB_DELIMITED = "tabdelimited";     

    /** Export all values in the current page dimensionality */
    public static final String EXPORT_PAGEDIM_CURRENT  = "pagedim_current";
    /** Export all values in all possible page dimension values */
    public static final String EXPORT_PAGEDIM_ALL      = "pagedim_all";
    /** Export values in only the user-specified PDIM member combinations */
    public static final String EXPORT_PAGEDIM_SELECTED = "pagedim_selected";

    /** The data access object that represents data to export */
    protected DataAccess m_dataAccess;
    /** The DataDirector object for retrieving data asynchronously */
    protected DataDirector m_dataDirector;
    /** The PrintWriter that receives the exported text data */
    protected PrintWriter m_output;

    /** The data type to export, either formatted or unformatted */
    protected String m_dataType;
    /** The output text format to use in exporting the data: 'CSV' or 'Tab-Delimited' */
    protected String m_exportFormat;
    /** The portion of data to export: current page, all pages, selected PDIM members */
    protected String m_exportRange;
    /** The label type to associate with layer metadata */
    protected String m_layerMetadataLabelType;
    /** The label type to associate with member metadata */
    protected String m_memberMetadataLabelType;

    /** The list of <CODE>QDR</CODE> objects set for export */
    protected Vector m_listExportQDRs;
    /** The list of PDIM coordinates to export */
    protected Vector m_listExportHPos;

    /** The View view format contains number masking information */
    protected ViewFormat m_viewFormat;

    /** The chart title to export */
    protected String  m_exportTitle;
    /** The chart subtitle to export */
    protected String  m_exportSubtitle;
    /** The chart footnote to export */
    protected String  m_exportFootnote;

    /** The export engine is initialized with a <TT>DataAccess</TT> and a <TT>DataDirector</TT> */
    public TextExport(DataAccess dataAccess, 
                      DataDirector dataDirector,
                      PrintWriter output) throws IllegalArgumentException
    {
        m_dataAccess                = null;
        m_dataDirector              = null;
        m_output                    = null;

        // Title, subtitle and footnote stay null, so by default none of them is printed.
        m_dataType                  = "dataUnformatted";
        m_exportFormat              = TextExport.EXPORT_FORMAT_CSV;
        m_exportRange               = TextExport.EXPORT_PAGEDIM_CURRENT;
        m_layerMetadataLabelType    = "dimLongName";
        m_memberMetadataLabelType   = "longName";

        m_listExportQDRs            = null;
        m_listExportHPos            = null;

        m_viewFormat                = null;

        // The setters run after the defaults are set, so a null data access, director or output is
        // rejected with IllegalArgumentException.
        setDataAccess(dataAccess);
        setDataDirector(dataDirector);
        setOutput(output);
    }

    /** The export engine is initialized with a <TT>DataAccess</TT> and a <TT>DataDirector</TT>, an output format, and an output range */
    public TextExport(DataAccess dataAccess,
                      DataDirector dataDirector,
                      PrintWriter output,
                      String exportFormat,
                      String exportRange) throws IllegalArgumentException
    {
        m_dataAccess                = null;
        m_dataDirector              = null;
        m_output                    = null;

        m_dataType                  = "dataUnformatted";
        m_exportFormat              = TextExport.EXPORT_FORMAT_CSV;
        m_exportRange               = TextExport.EXPORT_PAGEDIM_CURRENT;
        m_layerMetadataLabelType      = "dimLongName";
        m_memberMetadataLabelType   = "longName";

        m_listExportQDRs            = null;
        m_listExportHPos            = null;

        m_viewFormat                = null;

        setDataAccess(dataAccess);
        setDataDirector(dataDirector);
        setOutput(output);
        // A null or unrecognised format or range is rejected here. The comparisons are
        // case-sensitive, so "CSV" fails.
        setExportFormat(exportFormat);
        setExportRange(exportRange);
    }

    /** Exports the data set contained within the current data access.  Blocks until export is completed. */
    public void export() throws Exception
    {
      int    nPageEdgeCount   = -1;
      int    nPageEdgeIndex   = -1;
      int[]  originalHPos     = null;
      int[]  hPosCurrent      = null;

      // register to receive notification of asynchronous data completion   
      m_dataDirector.addDataDirectorListener(this);
      // invoke the exporting methods based on the specified export range
      if (m_exportRange.equals(TextExport.EXPORT_PAGEDIM_CURRENT))
      {
        // The current page is written without moving the page coordinate, so nothing needs to be
        // restored.
        exportPage();
      }
      else if (m_exportRange.equals(TextExport.EXPORT_PAGEDIM_ALL))
      {
        // remember the current PDIM coordinate to restore on exit
        originalHPos = m_dataAccess.getEdgeCurrentHPos(2);
        // determine the total number of unique PDIM value combinations
        nPageEdgeCount = m_dataAccess.getEdgeExtent(2);
        // initialize with first PDIM coordinate
        int pageEdgeLayerCount = m_dataAccess.getLayerCount(2);
		hPosCurrent    = m_dataAccess.getFirstHPos(2);
		// The loop runs exactly getEdgeExtent(2) times rather than stopping when getNextHPos runs
		// out, so the coordinate sequence from getFirstHPos/getNextHPos must yield at least that
		// many combinations. Each coordinate is applied through the DataDirector with the last
		// page layer index, so every layer of the combination takes effect before exportPage reads
		// m_dataAccess. After the final page, getNextHPos is called once more and its result is
		// discarded.
		for (nPageEdgeIndex = 0; nPageEdgeIndex < nPageEdgeCount; nPageEdgeIndex++)
		{   
            // if this is the first pass through the loop, then a change in PDIM
            // truly represents a change in total PDIM coordinate.  In all other
            // cases, moving from one PDIM member to another in the same dim represents
            // a change.  Thus as long as one coordinate element differs, then the
            // total coordinate is also different.
            
            m_dataDirector.changeEdgeCurrentHPos(
                        2, hPosCurrent, pageEdgeLayerCount - 1);

			// export data to output based on current write directly to m_output
			exportPage();
            // A line containing a single space separates consecutive pages. One also follows the
            // last page.
            m_output.println(" ");
			// get next PDIM coordinate after first PDIM coordinate has been exported
            hPosCurrent = m_dataAccess.getNextHPos(2, hPosCurrent);
		}
        // set PDIM coordinate back to what it was prior to entering method (sync)
        m_dataDirector.changeEdgeCurrentHPos(
                    2,
                    originalHPos,
                    originalHPos.length - 1);
      }
      else if (m_exportRange.equals(TextExport.EXPORT_PAGEDIM_SELECTED))
      {
        // remember the current PDIM coordinate to restore on exit
        originalHPos = m_dataAccess.getEdgeCurrentHPos(2);
        // determine the total number of unique user-specified PDIM value combinations
        nPageEdgeCount = m_listExportHPos.size();
        // setExportHPos must have been called before a selected-range export, because the list
        // size is read directly. Each element must be an int[] page coordinate. An empty list
        // writes no pages but still restores the original coordinate.
        for (nPageEdgeIndex = 0; nPageEdgeIndex < nPageEdgeCount; nPageEdgeIndex++)
        {
          // change the current PDIM coordinate
          int[] hPos = (int[]) m_listExportHPos.elementAt(nPageEdgeIndex);
          // The array length minus one is passed as the layer index, so each selected coordinate
          // must hold one entry per page layer, the same as the coordinates returned by the data
          // access.
          m_dataDirector.changeEdgeCurrentHPos(
                      2,
                      hPos,
                      hPos.length - 1);
          // export data to output based on current write directly to m_output
          exportPage();
          // place a line break between each PDIM dump
          m_output.println(" ");
        }
        // set PDIM coordinate back to what it was prior to entering method (sync)
        m_dataDirector.changeEdgeCurrentHPos(
                    2,
                    originalHPos,
                    originalHPos.length - 1);
      }
      // unregister to receive notification of asynchronous data completion 
      m_dataDirector.removeDataDirectorListener(this);
    }

    /** Access to the data access object that represents the data to export */
    public DataAccess getDataAccess() { return m_dataAccess; }

    /** Access to the <TT>DataDirector</TT> object used to receive data asynchronously */
    public DataDirector getDataDirector() { return m_dataDirector; }

    /** Access to the type of data to export: either formatted or unformatted */
    public String getDataType() { return m_dataType; }

    /** Access to the format to export data to: 'CSV' or 'Tab-Delimited' */
    public String getExportFormat() { return m_exportFormat; }

    /** Access to the range of data to export: current PDIM, all PDIM values, or selected PDIM values */
    public String getExportRange() { return m_exportRange; }

    /** Access to the type of layer metadata labels: layer dimension short, medium or long name */
    public String getLayerMetadataLabelType() { return m_layerMetadataLabelType; }

    /** Access to the type of member metadata labels: member short, medium or long name */
    public String getMemberMetadataLabelType() { return m_memberMetadataLabelType; }

    /** Access to the PrintWriter that receives the text export data */
    public PrintWriter getOutput() { return m_output; }

    /** Access to the <TT>ViewFormat</TT> object used to format data numerically */
    public ViewFormat getViewFormat() { return m_viewFormat; }

    /** Access to text for chart title string */
    public String getExportTitle() { return m_exportTitle; }

    /** Access to text for chart subtitle string */
    public String getExportSubtitle() { return m_exportSubtitle; }

    /** Access to text for chart footnote string */
    public String getExportFootnote() { return m_exportFootnote; }

    /** Tests to see whether a String represents a supported data type or not */
    public static boolean isSupportedDataType(String dataType)
    {
        // Only the exact strings "dataFormatted" and "dataUnformatted" are accepted. The match is
        // case-sensitive and null is rejected.
        if (null == dataType)
        {
            return false;
        }
        else if (    (!dataType.equals("dataFormatted")) &&
                    (!dataType.equals("dataUnformatted")))
        {
            return false;
        }
        return true;
    }

    /** Tests to see whether a String represents a supported export format type or not */
    public static boolean isSupportedExportFormat(String exportFormat)
    {
        if (null == exportFormat)
        {
            return false;
        }
        else if (    (!exportFormat.equals(TextExport.EXPORT_FORMAT_CSV)) &&
                    (!exportFormat.equals(TextExport.EXPORT_FORMAT_TAB_DELIMITED)))
        {
            return false;
        }
        return true;
    }

    /** Tests to see whether a String represents a supported export range or not */
    public static boolean isSupportedExportRange(String exportRange)
    {
        // The three range constants are the only accepted values. This check keeps the branches in
        // export() exhaustive.
        if (null == exportRange)
        {
            return false;
        }
        else if ( (!exportRange.equals(TextExport.EXPORT_PAGEDIM_ALL)) &&
                 (!exportRange.equals(TextExport.EXPORT_PAGEDIM_CURRENT)) &&
                 (!exportRange.equals(TextExport.EXPORT_PAGEDIM_SELECTED)) )
        {
            return false;
        }
        return true;
    }

    /** Tests to see whether a String represents a supported layer metadata label type or not */
    public static boolean isSupportedLayerMetadataLabelType(String layerMetadataLabelType)
    {
        if (null == layerMetadataLabelType)
        {
            return false;
        }
        else if ( (!layerMetadataLabelType.equals("dimShortName")) &&
                 (!layerMetadataLabelType.equals("dimMediumName")) &&
                 (!layerMetadataLabelType.equals("dimLongName")) )
        {
            return false;
        }
        return true;
    }

    /** Tests to see whether a String represents a supported member metadata label type or not */
    public static boolean isSupportedMemberMetadataLabelType(String memberMetadataLabelType)
    {
        if (null == memberMetadataLabelType)
        {
            return false;
        }
        else if (    (!memberMetadataLabelType.equals("shortName")) &&
                    (!memberMetadataLabelType.equals("mediumName")) &&
                    (!memberMetadataLabelType.equals("longName")))
        {
            return false;
        }
        return true;
    }

    /** Sets the data access object to export from */
    public void setDataAccess(DataAccess dataAccess) throws IllegalArgumentException
    {
        if (null == dataAccess)
        {
            throw new IllegalArgumentException("Invalid data access object specified");
        }
        m_dataAccess = dataAccess;
    }

    /** Sets the data director object to export asynchronously from */
    public void setDataDirector(DataDirector dataDirector) throws IllegalArgumentException
    {
        if (null == dataDirector)
        {
            throw new IllegalArgumentException("Invalid data director object specified");
        }
        m_dataDirector = dataDirector;
    }

    /** Sets the export format to use: CSV or Tab-Delimited */
    public void setExportFormat(String exportFormat) throws IllegalArgumentException
    {
        if (!TextExport.isSupportedExportFormat(exportFormat))
        {
            throw new IllegalArgumentException("Unsupported export format specified");
        }
        m_exportFormat = exportFormat;
    }

    /** Sets the list of QDR objects to export (auxiliary to the export range) */
    public void setExportQDRs(java.util.Vector listExportQDRs)
    {
      // The vector is stored by reference without validation. Changes made to it before export()
      // are seen.
      m_listExportQDRs = listExportQDRs;
    }

    /** Sets the list of int arrays to export (auxiliary to the export range) */
    public void setExportHPos(java.util.Vector listExportHPos)
    {
      // The vector is stored by reference without validation. It is read only when the range is
      // EXPORT_PAGEDIM_SELECTED.
      m_listExportHPos = listExportHPos;
    }

    /** Sets the range of the data to export: page dim current, page dim all, page dim selected */
    public void setExportRange(String exportRange) throws IllegalArgumentException
    {
        if (!TextExport.isSupportedExportRange(exportRange))
        {
            throw new IllegalArgumentException("Unsupported export range specified");
        }
        m_exportRange = exportRange;
    }

    /** Sets the type of labels to use for layer metadata labels */
    public void setLayerMetadataLabelType(String layerMetadataLabelType) throws IllegalArgumentException
    {
        if (!TextExport.isSupportedLayerMetadataLabelType(layerMetadataLabelType))
        {
            throw new IllegalArgumentException("Unsupported layer metadata label type specified");
        }
        m_layerMetadataLabelType = layerMetadataLabelType;
    }

    /** Sets the type of labels to use for member metadata labels */
    public void setMemberMetadataLabelType(String memberMetadataLabelType) throws IllegalArgumentException
    {
        if (!TextExport.isSupportedMemberMetadataLabelType(memberMetadataLabelType))
        {
            throw new IllegalArgumentException("Unsupported member metadata label type specified");
        }
        m_memberMetadataLabelType = memberMetadataLabelType;
    }

    /** Sets the output to receive the text export data */
    public void setOutput(PrintWriter output) throws IllegalArgumentException
    {
        if (null == output)
        {
            throw new IllegalArgumentException("Invalid output object specified");
        }
        m_output = output;
    }

    /** Sets the <TT>ViewFormat</TT> object to use to format data numerically */
    public void setViewFormat(ViewFormat viewFormat)
    {
        // Passing null turns numeric formatting off, so values fall back to toString().
        m_viewFormat = viewFormat;
    }

    /** Sets the text for the chart title string */
    public void setExportTitle(String title)
    {
        m_exportTitle = title;
    }

    /** Sets the text for the chart subtitle string */
    public void setExportSubtitle(String subtitle)
    {
        m_exportSubtitle = subtitle;
    }

    /** Sets the text for the chart footnote/footer string */
    public void setExportFootnote(String footnote)
    {
        m_exportFootnote = footnote;
    }

    /** Exports data within the <TT>CubeDataAccess</TT> interface to the <TT>PrintWriter</TT> */
    protected void exportCubeDataAccess() throws Exception
    {
        int nColExtent          = -1;
        int nRowExtent          = -1;
        int nColExtentIndex     = -1;
        int nRowExtentIndex     = -1;
        int nColLayerCount      = -1;
        int nRowLayerCount      = -1;
        int nColLayerIndex      = -1;
        int nRowLayerIndex      = -1;
        String strOutput        = null;
        String strCellData      = null;

        // read edge extents and layer counts from data access
        nColExtent      = m_dataAccess.getEdgeExtent(0);
        nRowExtent      = m_dataAccess.getEdgeExtent(1);
        nColLayerCount  = m_dataAccess.getLayerCount(0);
        nRowLayerCount  = m_dataAccess.getLayerCount(1);

        // begin physical output to PrintWriter -- col header in both exports
        for (nColLayerIndex = 0; nColLayerIndex < nColLayerCount; nColLayerIndex++)
        {
            // reset output buffer string
            strOutput = new String();

            // output row-layer-count number of empty cells
            for (nRowLayerIndex = 0; nRowLayerIndex < nRowLayerCount; nRowLayerIndex++)
            {
                // Each empty quoted cell sits above one row-header column. With 2 row layers and 3
                // columns in CSV, a header line reads "","","a","b","c".
                strOutput = this.appendOutputData(strOutput, "", true);
            }

            // output col-header data
            for (nColExtentIndex = 0; nColExtentIndex < nColExtent; nColExtentIndex++)
            {
                // get column header data formatted as CSV/Tab-Delimited
                strCellData = this.getHeaderCellData(0, nColLayerIndex, nColExtentIndex);

                // append data to current output line
                if (null != strCellData)
                {
                    // No separator follows the last column, so lines do not end with a delimiter.
                    // getHeaderCellData never returns null, so every column gets a cell and the
                    // header stays aligned with the body.
                    strOutput = this.appendOutputData(strOutput, strCellData, (nColExtentIndex != (nColExtent -1)));
                }
            }
            // flush line to output
            m_output.println(strOutput);
        }
        // begin physical output to PrintWriter -- row header, data in both exports
        for (nRowExtentIndex = 0; nRowExtentIndex < nRowExtent; nRowExtentIndex++)
        {
            // reset output buffer string
            strOutput = new String();

            // output row header data
            for (nRowLayerIndex = 0; nRowLayerIndex < nRowLayerCount; nRowLayerIndex++)
            {
                // get row header data formatted as CSV or Tab-Delimited
                strCellData = this.getHeaderCellData(1, nRowLayerIndex, nRowExtentIndex);

                // append data to current output line
                if (null != strCellData)
                {
                    // Row header cells always keep their separator because data cells follow them.
                    // If the column extent is 0, the line ends with that separator.
                    strOutput = this.appendOutputData(strOutput, strCellData, true);
                }
            }

            // output data cells
            for (nColExtentIndex = 0; nColExtentIndex < nColExtent; nColExtentIndex++)
            {
                // get data cell data formatted as CSV or Tab-Delimited
                strCellData = this.getDataBodyCellData(nRowExtentIndex, nColExtentIndex);

                // append data to current output line
		        if (null != strCellData)
                {
                    // Cells are written in row-major order through getValue(row, column).
                    // getDataBodyCellData never returns null, so the null check never drops a
                    // cell.
                    strOutput = this.appendOutputData(strOutput, strCellData, (nColExtentIndex != (nColExtent - 1)));
                }
            }
            // flush line to output
            m_output.println(strOutput);
        }
    }

    /** Exports chart title to the PrintWriter */
    protected void exportTitle()
    {
        String strOutput        = null;

        strOutput = new String();
        // This replaces the empty string created above. A null title means no title line is
        // printed.
        strOutput = this.getExportTitle();

        if (null != strOutput)
        {
            // separate each header column
            if (m_exportFormat.equals(TextExport.EXPORT_FORMAT_CSV))
            {
                // Title, subtitle and footnote are written unquoted and followed by one separator.
                // For example, the title Sales becomes Sales, in CSV.
                strOutput += ",";
            }
            else if (m_exportFormat.equals(TextExport.EXPORT_FORMAT_TAB_DELIMITED))
            {
                strOutput += "\t";
            }

            // flush line to output
            m_output.println(strOutput);
        }
    }

    /** Exports chart subtitle to the PrintWriter */
    protected void exportSubtitle()
    {
        String strOutput        = null;

        strOutput = new String();
        strOutput = this.getExportSubtitle();

        if (null != strOutput)
        {
            // separate each header column
            if (m_exportFormat.equals(TextExport.EXPORT_FORMAT_CSV))
            {
                strOutput += ",";
            }
            else if (m_exportFormat.equals(TextExport.EXPORT_FORMAT_TAB_DELIMITED))
            {
                strOutput += "\t";
            }

            // flush line to output
            m_output.println(strOutput);
        }
    }

    /** Exports chart footnote/footer to the PrintWriter */
    protected void exportFootnote()
    {
        String strOutput        = null;

        strOutput = new String();
        strOutput = this.getExportFootnote();

        if (null != strOutput)
        {
            // separate each header column
            if (m_exportFormat.equals(TextExport.EXPORT_FORMAT_CSV))
            {
                strOutput += ",";
            }
            else if (m_exportFormat.equals(TextExport.EXPORT_FORMAT_TAB_DELIMITED))
            {
                strOutput += "\t";
            }

            // print a line and then flush line to output
            m_output.println(" ");
            m_output.println(strOutput);
        }
    }

    /** Exports data for just a single page (PDIMs) */
    protected void exportPage() throws Exception
    {
        // header information in both exports
        this.exportTitle();
        this.exportSubtitle();
        // The per-page order is title, subtitle, paging info, body, then footnote. Every exported
        // page repeats this whole block.
        this.exportPagingControlInfo();

        // body control info
        if (m_dataAccess instanceof CubeDataAccess)
        {
            // An object that implements both interfaces is written with the cube layout.
            this.exportCubeDataAccess();
        }
        else if (m_dataAccess instanceof RelationalDataAccess)
        {
            this.exportRelationalDataAccess();
        }
        else
        {
            // A data access that implements neither interface fails here. In the multi-page ranges
            // this happens on the first page, after the coordinate has already been changed.
            throw new IllegalArgumentException("Invalid data access specified. Expected CubeDataAccess or RelationalDataAccess");
        }
        this.exportFootnote();
    }

    /** Exports paging control information */
    protected void exportPagingControlInfo() throws Exception
    {
        int nLayerIndex         = -1;
        int[] hPos              = null;
        String strOutput        = null;
        String strCellData      = null;

        strOutput   = new String();

        // don't bother with paging control export if source does
        // not have any page edge layers
        if (m_dataAccess.getLayerCount(2) == 0)
        {
          return;
        }

        hPos = m_dataAccess.getEdgeCurrentHPos(2);

        // output paging-edge layer label
        for (nLayerIndex = 0; nLayerIndex < hPos.length; nLayerIndex++)
        {
            // get layer label metadata
            strCellData = (String) m_dataAccess.getLayerMetadata(
                                        2,
                                        nLayerIndex,
                                        m_layerMetadataLabelType);
            // A layer whose label is null is skipped together with its member label. A null member
            // label drops only that cell, which shifts the pairs that follow.
            if (null != strCellData)
            {
                // append data to current output line
                strOutput = this.appendOutputData(strOutput, strCellData, true);
                // get paging control info member label metadata
                strCellData = (String) m_dataAccess.getMemberMetadata(
                                            2,
                                            hPos,
                                            nLayerIndex,
                                            hPos[nLayerIndex],
                                            m_memberMetadataLabelType);
                // append data to current output line
                if (null != strCellData)
                {
                    strOutput = this.appendOutputData(strOutput, strCellData, true);
                }
                // A single-space cell closes each layer/member pair. Only the last layer omits its
                // trailing separator. With two layers in CSV the line is "Year","2001","
                // ","Region","East"," ".
                strOutput = this.appendOutputData(strOutput, " ", !(nLayerIndex == (hPos.length - 1)));
            }
        }
        // This is printed even when every layer label was null, which produces an empty line.
        m_output.println(strOutput);
    }

    /** Exports data within the <TT>RelationalDataAccess</TT> interface to the <TT>PrintWriter</TT> */
    protected void exportRelationalDataAccess() throws Exception
    {
        int nColExtent          = -1;
        int nRowExtent          = -1;
        int nColExtentIndex     = -1;
        int nRowExtentIndex     = -1;
        int nColLayerCount      = -1;
        int nRowLayerCount      = -1;
        int nColLayerIndex      = -1;
        int nRowLayerIndex      = -1;
        String strOutput        = null;
        String strCellData      = null;

        // read edge extents and layer counts from data access
        nColExtent      = m_dataAccess.getEdgeExtent(0);
        nRowExtent      = m_dataAccess.getEdgeExtent(1);
        nColLayerCount  = m_dataAccess.getLayerCount(0);
        nRowLayerCount  = m_dataAccess.getLayerCount(1);

        strOutput = new String();

        // output a single empty cell above the row header column
        strOutput = this.appendOutputData(strOutput, "", true);

        // output col-header data
        for (nColExtentIndex = 0; nColExtentIndex < nColExtent; nColExtentIndex++)
        {
            // get column header data formatted as CSV/Tab-Delimited
            strCellData = this.getHeaderCellData(
                                    0,
                                    0,
                                    nColExtentIndex);

            // append data to current output line
            if (null != strCellData)
            {
                // The same trailing-separator rule as the cube layout applies: the last column
                // gets none.
                strOutput = this.appendOutputData(
                                        strOutput,
                                        strCellData,
                                        (nColExtentIndex != (nColExtent - 1)));
            }
        }
        // flush line to output
        m_output.println(strOutput);

        // begin physical output to PrintWriter
        for (nRowExtentIndex = 0; nRowExtentIndex < nRowExtent; nRowExtentIndex++)
        {
            // reset output buffer string
            strOutput = new String();

            // output row header data -- only one layer allowed
                // get row header data formatted as CSV or Tab-Delimited
                strCellData = this.getHeaderCellData(
                                        1,
                                        0,
                                        nRowExtentIndex);

                // append data to current output line
                if (null != strCellData)
                {
                    strOutput = this.appendOutputData(strOutput, strCellData, true);
                }

            // output data cells
            for (nColExtentIndex = 0; nColExtentIndex < nColExtent; nColExtentIndex++)
            {
                // get data cell data formatted as CSV or Tab-Delimited
                strCellData = this.getDataBodyCellData(nRowExtentIndex, nColExtentIndex);

                // append data to current output line
		            if (null != strCellData)
                {
                    strOutput = this.appendOutputData(
                                            strOutput,
                                            strCellData,
                                            (nColExtentIndex != (nColExtent - 1)));
                }
            }
            // flush line to output
            m_output.println(strOutput);
        }
    }

    /** Appends output data to the current output line, format as CSV or Tab-Delimited */
    private String appendOutputData(
                            String strOutput,
                            String strCellData,
                            boolean bAppendSeparator)
    {
		// A null line stays null, so callers must start each line from an empty string.
		if (null == strOutput)
		{
			return null;
		}

        // A null cell becomes "ERROR" rather than being dropped, which keeps the columns aligned.
        if (null == strCellData)
        {
            strCellData = "ERROR";
        }

        // if no output, then don't add a separator to beginning of line
		if (0 == strOutput.length())
		{
			strOutput = encodeCellData(strCellData);
		}
		else
		{
			strOutput += encodeCellData(strCellData);
		}

        // For example, appending "a" with a separator to an empty CSV line gives "a",.
        if (bAppendSeparator)
        {   // separate each header column 
            if (m_exportFormat.equals(TextExport.EXPORT_FORMAT_CSV))
            {
                strOutput += ",";
            }
            else if (m_exportFormat.equals(TextExport.EXPORT_FORMAT_TAB_DELIMITED))
            {
                strOutput += "\t";
            }
        }

        return strOutput;
    }

    /** Encodes cell data by wrapping it in double quotes */
    private String encodeCellData(String strCellData)
    {
		// Both CSV and tab-delimited cells are quoted. For example, East becomes "East".
		return ("\"" + strCellData.replace("\"", "\"\"") + "\"");
    }

    /** Returns header data formatted as a String object */
    private String getHeaderCellData(
                            int nEdge,
                            int nLayer,
                            int nSlice)
                                throws Exception
    {
        Object unformattedValue     = null; // never formatted

        // The member label is read from the given edge, layer and slice with the configured member
        // label type.
        unformattedValue = m_dataAccess.getMemberMetadata(
                                nEdge,
                                nLayer,
                                nSlice,
                                m_memberMetadataLabelType);

        if (null == unformattedValue)
        {
            // The "ERROR" placeholder keeps a header cell in place when the metadata lookup
            // returns null.
            unformattedValue = new String("ERROR");
        }
        return unformattedValue.toString();
    }

    /** Formats data body cell data and returns it as a String object */
    private String getDataBodyCellData(
                            int nRow,
                            int nColumn)
                                throws Exception
    {
        Object unformattedValue = null;     // contains the original, unformatted data value
        String formattedValue   = null;     // take the formatted result and push it into this
        // m_dataType starts as "dataUnformatted", and no setter here changes it.
        unformattedValue = m_dataAccess.getValue(nRow, nColumn, m_dataType);

        if (null == unformattedValue)
        {   // use empty string here not 'ERROR' since this is a likely case
            // A missing value becomes an empty cell, written as "", so the column count is kept.
            unformattedValue = new String("");
        }

        // apply view format if possible
        if (m_viewFormat != null)
        {
            if (unformattedValue instanceof String)
            {
                formattedValue = unformattedValue.toString();
            }
            else
            {
                // Only non-String values reach the ViewFormat. Strings, including the empty
                // placeholder, are written as they are.
                formattedValue = m_viewFormat.ObjectToString(unformattedValue);
            }
        }
        else
        {
            formattedValue = unformattedValue.toString();
        }
        return formattedValue;
    }

    // === beginning of DataDirectorListener interface methods ===

    /**
     * Called when the underlying data of a data access has changed
     *
     * @param e an instance of the <CODE>DataChangedEvent</CODE> class.
     */
    public void viewDataChanged(DataChangedEvent e) 
    {   
        // Swaps in the event's data access. Because exportPage and the page loops read
        // m_dataAccess on every pass, a change that arrives while export() is running applies to
        // the pages still to be written. A null data access in the event makes setDataAccess throw
        // IllegalArgumentException.
        this.setDataAccess(e.getDataAccess());
    }

    /**
     * <p>Called when the data of a data access is available.
     *
     * @param e an instance of the <CODE>DataAvailableEvent</CODE> class.
     */
    public void viewDataAvailable(DataAvailableEvent e) {}

    /**
     * <p>Called when the data of a data access must be waited for.
     *
     * @param e an instance of the <CODE>WaitDataAvailableEvent</CODE> class.
     */
    public void waitDataAvailable(WaitDataAvailableEvent e) {}
}
