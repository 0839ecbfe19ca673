package oracle.dss.thin.beans.dataView;

import java.util.EventObject;
import java.util.Vector;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * Fired before the default export; a listener may consume it and write the HTTP response itself.
 */
public class ExportEvent extends EventObject 
{

   /**
    * Constructor. The source is likely to be the dataview object. The other parameters
    * define what is exported.
    *
    * @param source the source of this event
    * @param eformat one of either csv or tab
    * @param erange one of either allPages, curPage or selPage
    * @param ehpos the list of history positions of each page selected, if the range is selPage
    * @param provider the query parameter provider (usually the servlet request)
    */
   public ExportEvent( Object source, String eformat, String erange, Vector ehpos, QueryParameterProvider provider ) 
   {
       // EventObject rejects a null source with IllegalArgumentException.
       super(source);
       m_exportFormat = eformat;
       m_exportRange = erange;
       m_exportHPos = ehpos;
       m_provider = provider;
   }


   /**
    * Getter for the export format.
    *
    * @return One of the following:
    * <UL>
    * <LI> <code>csv</code>
    * <LI> <code>tab</code>
    * </UL>
    */
   public String getExportFormat() 
   {
	return ( m_exportFormat );
   }

   /**
    * Getter for the export range.
    *
    * @return One of the following:
    * <UL>
    * <LI> <code>allPages</code>
    * <LI> <code>curPage</code>
    * <LI> <code>selPage</code>
    * </UL>
    */
   public String getExportRange() 
   {
	return ( m_exportRange );
   }

   /**
    * Getter for the vector of page dimension history positions for all
    * pages to be exported. This is only used in conjunction with the selected
    * pages range.
    */
   public Vector getExportHPos() 
   {
	return (m_exportHPos);
   }

   public QueryParameterProvider getQueryParameterProvider()
   {
     return (m_provider);
   }

   
   public String toString() 
   {
      StringBuffer buffer = new StringBuffer();

      buffer.append("ExportEvent [Source: ");
      buffer.append(getSource()); 
      buffer.append(", Export format: ");
      buffer.append(m_exportFormat);
      buffer.append(", Page range: ");
      buffer.append(m_exportRange);
      buffer.append(", Export H Pos: ");

      if ( m_exportHPos != null )
      {
        // Each element must be an int[]. Pages [0,1] and [2,0] print as "Export H Pos: [0,1] [2,0]
        // ]".
        for( int ii = 0; ii < m_exportHPos.size(); ii++ )
        {
           int [] pgHPos = (int [] )m_exportHPos.elementAt( ii );
           
           buffer.append( "[" );
           for( int j = 0; j < pgHPos.length; j++ )
           {
              buffer.append(pgHPos[j] );
              if( j < pgHPos.length - 1)
                buffer.append(",");
           }
           buffer.append( "] ");
        }
      }
      
      buffer.append("]");

      return (buffer.toString());
   }
   
   /**
    * Marks this event as consumed by the application, which then needs to
    * call <code>responseDone()</code> once the HTTP response is done.
    */
   public void consume()
   {
      // Once consumed, the controller skips its own export and the exported event waits for
      // responseDone().
      m_consumed = true;
   }
   
   /**
    * @return Whether the application consumes this event.
    */
   public boolean  isConsumed()
   {
      return m_consumed;
   }

   /**
    * The application calls this method to indicate the HTTP response has
    * been done. Otherwise the exported event is not fired for a consumed event.
    */
   public void responseDone()
   {
      // Without this call on a consumed event, the exported event is never fired and the
      // controller returns 0.
      m_responseDone = true;
   }

    /**
    * Query if the application has finished the HTTP response.
    */
   public boolean isResponseDone()
   {
      return m_responseDone;
   }
  
   protected String m_exportFormat = null;
   protected String m_exportRange = null;
   protected Vector m_exportHPos = null;
   protected QueryParameterProvider m_provider = null;
   /**
    * Both flags start false and nothing in this class resets them.
    */
   protected boolean m_consumed = false;
   protected boolean m_responseDone = false;
}
