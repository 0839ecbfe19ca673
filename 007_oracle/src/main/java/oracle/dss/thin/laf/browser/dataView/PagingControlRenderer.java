/*
 * Builds the HTML paging control for a data view: a table of rows in which each page-edge layer
 * gets a label and either a drop-down of its sibling members or static text naming the current
 * member. getPagingControlUINode first checks that the page edge has layers, then calls
 * getPagingControlModel, which reads the current HPos of the page edge and gathers layer labels
 * and indented member labels into parallel arrays. It then places up to nCols layers per row and
 * pads later rows to the cell count of the first row. Each enabled choice with a position gets a
 * JavaScript onChange from generateOnChangeHandler, which opens a find-member popup when "more" or
 * the separator is picked and, with autosubmit on, submits the parent form with a bi_page event.
 * With autosubmit off, a single Go button on the first row submits that same event instead.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Enumeration;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormElementBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.OptionContainerBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Holds only static members, so every piece of state (view, model, form name, rendering context)
 * travels through the method parameters.
 */
public class PagingControlRenderer 
{
    /**
     * Caps the options put into one choice; a layer with more members shows a window of this many
     * around the current member, plus "more" entries when a bi_initFM event target exists.
     */
    public static final int     MAX_DISPLAY_MEMBERS = 25;
    /**
     * Written into the onChange script as the new name of the top window before the find-member
     * popup opens.
     */
    protected static final String PARENT_WINDOW_NAME = "ParentWindow";
    /**
     * Used both as the name of the frame written into the popup and as the target of the popup
     * form submit, so the two must match.
     */
    protected static final String FIND_MEMBER_FRAME = "FindMemberFrame";
    /**
     * Option value of the separator entry; the onChange script treats it like "more", so picking
     * it also resets the choice and opens the popup.
     */
    protected static final String SEPARATOR = "*";

    public static TableLayoutBean getPagingControlUINode(
                                                RenderingContext context,
                                                ThinDataviewCommon view, 
                                                Model model,
                                                String parentFormName, 
                                                boolean enabled,
                                                ViewStyle viewStyle
                                             ) 
                  throws IOException
    {
        // Used only to encode the choice names, so they are valid request parameter names.
        URLEncoder encoder = CaboUtils.getURLEncoder(context);

        DataAccess  da = model.getDataAccess();

        // Decides whether each choice submits on change or a Go button is rendered instead.
        boolean autoSubmitEnabled = view.isHTMLPagingControlAutosubmit();
        
        try
        {
          // edge 2 is the page edge
          int layerCount = da.getLayerCount(DataDirector.PAGE_EDGE);
          // An edge with no layers, or an edge index out of range, yields null rather than an
          // empty table, so callers must handle a null result.
          if ( layerCount == 0 ) return null;
        } catch (EdgeOutOfRangeException e) {
          return null;
        }

        try
        {
            TableLayoutBean   table = new TableLayoutBean( );

            PagingControlModel pagingModel = PagingControlRenderer.getPagingControlModel(context, model);
            // The model is null when the current HPos of the page edge could not be read.
            if (pagingModel==null) return null;

            // These three arrays run in parallel by layer index; members[i] may be null, and the
            // rendering below checks for that.
            String[] layers =       pagingModel.getLayers();
            String[][] members =    pagingModel.getMembers();
            int[] hPos =            pagingModel.getHPos();

            SpacerBean spacer =     new SpacerBean( 5, 1);
            SpacerBean big_spacer = new SpacerBean(10, 1);
            // One br node, like the two spacers, is reused as the filler in many cells rather than
            // created per cell.
            HTMLWebBean empty =     new HTMLWebBean( "br" );

            int         i=0;        // loop control
            int         n=0;
            // A width of zero or less puts all layers on one row; with 5 layers and a width of 2
            // the rows hold 2, 2 and 1 layers.
            int         nCols = view.getHTMLPagingControlWidth(); // Get Maximum number of cells in a row.

            if ( nCols <= 0) nCols = layers.length;


            RowLayoutBean row=null;

            // bGoRendered makes sure only one Go button is added, and numCells records the first
            // row's child count so later rows can be padded to it.
            boolean bGoRendered=false;
            int numCells=-1;
            // The counter i is shared with the inner for loop, so each pass of this loop consumes
            // up to nCols layers and builds one row.
            while( i<layers.length ) {
                // we need to generate a row for each group of layers
                row = new RowLayoutBean();
                table.addIndexedChild(row);

                // Generate the "Page Items:" text only if interactive mode is enabled.
                if(enabled)
                  {
                    // Only the first row gets the "Page Items" header; later rows get an empty
                    // cell in its place so their columns line up under the first row.
                    if (i==0)
                        {
                          // header for the first row
                          CellFormatBean cell = new CellFormatBean();
                          cell.setWrappingDisabled(true);
                          StyledTextBean text = new StyledTextBean( view.getResourceString( "PageItems"), "OraHeaderSubSub");
                          cell.addIndexedChild(text);
                          cell.addIndexedChild(big_spacer);
                          row.addIndexedChild(cell);
                        }
                    else
                        {
                          // add a blank CellFormatBean as a place holder
                          // to make up for the missing "Page Items:" cell for the second/etc. row
                          CellFormatBean cell = new CellFormatBean();
                          cell.addIndexedChild(empty);
                          row.addIndexedChild(cell);
                        }
                  }

                // The loop advances both the per-row count n and the global layer index i,
                // stopping at the row width or the last layer.
                for( n=0; n<nCols && i<layers.length; n++, i++ ) {
                    // get the slice label, and place it in a simple TextBean
                    StyledTextBean layer = new StyledTextBean();
                    String text = layers[i];
                    layer.setText(text);
                    
                    // find out the style of view
                    CellFormatBean cell = new CellFormatBean();
                    // The inline style comes from the view style and may be null, in which case
                    // only the style class applies.
                    CSSStyle style = 
                      DataviewRenderer.generateInlineStyle(viewStyle, true, true);
                    if (style != null)
                      cell.setInlineStyle(style);
                    cell.setStyleClass("OraPromptText");
                    cell.setWrappingDisabled(true);
                    cell.addIndexedChild(layer);
                    row.addIndexedChild(cell);
                    row.addIndexedChild(spacer);

                    if (enabled) 
                        {
                          /**
                           * generate the name for the ChoiceBean
                           * the choice will identify the slice
                           *
                           * encode the selection parameter name so it wont contain any illegal characters
                           * url filtering will occur later
                           *
                           * the name is built from the layer index and the ThinBean name
                          */
                          String choiceName = encoder.encodeParameter( 
                                                new StringBuffer()
                                                    .append( "bi_" )
                                                    .append( Integer.toString( i ) )
                                                    .append( view.getThinBeanName() ).toString() );
                          
                          // The same name is used by the onChange script to find the element in
                          // the form; for layer 3 and a bean named view1 it is "bi_3view1" before
                          // encoding.
                          ChoiceBean choice = new ChoiceBean(choiceName);

                          // Tracks the position of the current member among the choice's options;
                          // the onChange script uses it to restore the selection when "more" or
                          // the separator is picked.
                          int selectedIndex = 0;

                          // only populate the ChoiceBean if members are defined for the layer
                          if ( members[i] != null ) {
                              int memberCount = members[i].length;
                              OptionBean separator = null, moreOption = null;

                              // "more" and the separator exist only when the layer exceeds the cap
                              // and the view has a bi_initFM event target; otherwise the list is
                              // simply cut at 25 entries.
                              if( memberCount > MAX_DISPLAY_MEMBERS ) {
                                  EventTarget etarget = view.getEventTarget( "bi_initFM" );
                                  if( etarget != null ) {
                                      // generate optional separator and "more..."
                                      separator = new OptionBean( view.getResourceString( "separator" ), SEPARATOR );
                                      moreOption = new OptionBean( view.getResourceString( "more" ), 
                                                                   "bi_initFM" );
                                  }
                              }

                              int start = 0;
                              // When the current member lies beyond the first 25, the window
                              // starts at it but is pulled back to show a full 25; e.g. 40 members
                              // and hPos 30 give start 40-25=15, so options 15..39.
                              if( hPos[i] >= MAX_DISPLAY_MEMBERS ) {
                                  // start the visible window at the current member
                                  start = hPos[i];
                                  if( start + MAX_DISPLAY_MEMBERS > memberCount ) start = memberCount - MAX_DISPLAY_MEMBERS;

                                  if( moreOption != null ) {
                                      // A leading "more" and separator shift every member option
                                      // down by two, so selectedIndex is increased to keep
                                      // pointing at the current member.
                                      choice.addOption( moreOption );
                                      choice.addOption( separator );

                                      // add 2 to the selected index
                                      selectedIndex += 2;
                                  }                                  
                              }

                              int k = 0;
                              // Adds at most MAX_DISPLAY_MEMBERS options from start; in the
                              // 40-member example the current member sits at k=15, so
                              // selectedIndex becomes 2+15=17.
                              while( start+k<memberCount && k < MAX_DISPLAY_MEMBERS ) {
                                  OptionBean option;
                                  // Option values are absolute member indexes as strings, so the
                                  // submitted value does not depend on where the window starts.
                                  if ( hPos[i]!=-1 ) {
                                      option = new OptionBean( members[i][start + k], Integer.toString(start + k) );
                                      // if hPos[i] is equal to the position of this member, then this is the default
                                      if( start+k == hPos[i] ) {
                                          option.setSelected( true );
                                          // also update the selectedIndex
                                          selectedIndex += k;
                                      }
                                  } else {// if HPOS of layer is null
                                      // With no position for the layer, every option shows the
                                      // "null" resource string but still carries its member index
                                      // as its value.
                                      option = new OptionBean( view.getResourceString( "null" ), Integer.toString(start + k) );
                                  }
                                  choice.addOption( option );
                                  k++;
                              }

                              // A trailing separator and "more" appear only when members remain
                              // after the window, so a window in the middle of the list gets
                              // "more" at both ends.
                              if( moreOption != null && start+k < memberCount ) {
                                  choice.addOption( separator );
                                  choice.addOption( moreOption );
                              }                              
                          } // if members[i] != null

                          // if HPOS[i] != -1, set the onChange event callback
                          if( hPos[i] != -1 ) {
                              // Only layers with a position get a change handler; a layer whose
                              // HPos is -1 gets a disabled choice instead.
                              choice.setOnChange( 
                                    PagingControlRenderer.generateOnChangeHandler( 
                                                                context, 
                                                                parentFormName, 
                                                                view,
                                                                choiceName,
                                                                i,
                                                                selectedIndex,
                                                                autoSubmitEnabled
                                                                ));
                          } else { // disable the "more..." option and the select box if HPOS = -1
                            //let's go generic here and disable the whole item
                            choice.setDisabled(true);
                          }

                          // The choice cell is added right after the label and spacer, so each
                          // layer takes label, spacer, choice and big spacer cells in that order.
                          CellFormatBean cellFormat = new CellFormatBean();
                          cellFormat.setStyleClass("OraFieldText");
                          cellFormat.setHAlign("left");
                          cellFormat.addIndexedChild(choice); 
                          row.addIndexedChild(cellFormat);
                        } // if (enabled) 
                    else // non-interactive mode
                        {
                          // Read-only mode shows the label of the current member, or of the first
                          // member when hPos[i] is -1; nothing is added when members[i] is null.
                          if( members[i] != null ) {
                              // the member will have an automatic selectedIndex of 0 if hPos[i]=-1
                              int  selected = 0;
                              if( hPos[i] != -1 ) selected = hPos[i]; // override selectedIndex if not -1

                              //Nicer formatting for the page item styled text
                              StyledTextBean item = new StyledTextBean();
                              item.setText(members[i][selected]);

                              CellFormatBean itemcell  = new CellFormatBean();
                              itemcell.setStyleClass("OraDataText");
                              itemcell.setHAlign("left");
                              itemcell.setWrappingDisabled(true);
                              itemcell.addIndexedChild(item);
                              row.addIndexedChild(itemcell);
                            }
                        } // else{}
                    // Closes every layer's cell group, in both interactive and read-only mode.
                    row.addIndexedChild(big_spacer);
                } // for( n=0; n<nCols && i<layers.length; n++, i++ ) {
                
                // The Go button is needed only when choices do not submit themselves; later rows
                // get a br placeholder so their cell counts still match.
                if(!autoSubmitEnabled && enabled)
                  if (layers.length > 0)
                    {
                      if(!bGoRendered) {
                          bGoRendered = true;
                          // generate the submit button for the first row only.
                          // generate the onClick handler (for the button)
                          ButtonBean button = new ButtonBean();
                          // The "go" resource string supplies both the button text and its access
                          // key.
                          NodeUtils.setTextAndAccessKey(button, view.getResourceString("go"));
                          CaboUtils.setAccessKeyShortDesc(button,
                                                          view.getResourceString("go"),
                                                          view.getResourceString("pageDesc"));
                          
                          // The same source and event pair is used by the autosubmit script in
                          // generateOnChangeHandler, so the Go button and autosubmit send the same
                          // page event.
                          String[][] _params = new String[][]{ { "source", view.getThinBeanName()}, {"event", "bi_page"}};
                          ((BaseWebBean)button).setOnClick( 
                            CaboUtils.getOnClickSubmitFormScript( context, parentFormName, null, null, _params ) );
                          
                          CellFormatBean _cell = new CellFormatBean();
                          _cell.addIndexedChild(button);
                          row.addIndexedChild(_cell);
                      } else {
                        // add a blank cell as a place holder
                          row.addIndexedChild(empty);
                      }
                    }
                
                // Rows after the first are padded with br nodes up to the first row's count; e.g.
                // 9 children in the first row and 5 in the last adds 4, while longer rows are left
                // as they are.
                if ( numCells != -1 ) {
                  // match up number of cells between the first and 2nd row
                  // numCells should be > 0 by now
                  int _numCells = row.getIndexedChildCount();
                  for(int _currCell=_numCells;_currCell<numCells;_currCell++){
                    row.addIndexedChild(empty);
                  }
                } else {
                  numCells = row.getIndexedChildCount();
                }
            } // while( i<layers.length )

            return( table );
        }
        catch ( Exception e ) {
            // Any failure while building the table is logged through the view's error handler and
            // rethrown as a ThinRuntimeException with code 19006; the earlier null returns do not
            // pass through here.
            view.getErrorHandler().error ( e, "oracle.dss.thin.laf.browser.PagingControlRenderer", "getPagingControlUINode()" );
            throw new ThinRuntimeException( "19006", view.getResourceString( "19006" ), e );
        }
    }

    /**
     * Reads the page edge's current HPos and, for each layer, a label and the labels of the
     * sibling members at that position, returning them as a PagingControlModel or null when the
     * HPos cannot be read.
     */
    public static PagingControlModel getPagingControlModel(RenderingContext context, Model model) 
    {
      String[]      layers  = null;
      String[][]    members = null;
      int[]         hPos    = null;

      DataAccess da = model.getDataAccess();
      DataDirector dd = model.getDataDirector();

      try {
        // An out-of-range edge is only logged; hPos then stays null and the method returns null.
        hPos = da.getEdgeCurrentHPos( DataDirector.PAGE_EDGE );
      } catch (EdgeOutOfRangeException e) {
        context.getErrorLog().logError(e);
      }
      if (hPos == null) return null;
      int layerCount = -1;
      // The layer count is taken from the HPos array, one entry per page layer.
      if (hPos != null) layerCount = hPos.length;

      //Support for relIndent and longName
      //also look up long name of the layer
      //dynamically look-up supported layer metadata, by using
      //DataDirector.getSupportedMetadataMap
      String indentMetadata;

      // Indentation comes from "relIndent" when the data director supports it, otherwise from
      // "hierLevel".
      indentMetadata = "relIndent";
      if ( dd.getSupportedMetadataMap().containsType( indentMetadata ) == -1 )
        indentMetadata = "hierLevel";

      // When long layer names are not supported, every layer label becomes an empty string rather
      // than null.
      boolean bLayerMetadataLongLabelSupported = true;
      if ( dd.getSupportedLayerMetadataMap().containsType( "dimLongName" ) == -1 )
          bLayerMetadataLongLabelSupported = false;

      // Likewise, member labels are empty when "longName" is not supported, leaving only their
      // indentation.
      boolean bMetadataLongLabelSupported = true;
      if ( dd.getSupportedMetadataMap().containsType( "longName" ) == -1 )
          bMetadataLongLabelSupported = false;

      layers  = new String[layerCount];
      members = new String[layerCount][];
      for( int layer=0; layer<layerCount; layer++ ) {
          String layerName = null;
          try {
              if( bLayerMetadataLongLabelSupported )
                {
                  //string label
                  layerName = da.getLayerMetadata( DataDirector.PAGE_EDGE, layer, "dimLongName" ).toString();
                }
              else
                layerName = new String("");

              layers[layer] = layerName;

              // Members are fetched only for layers with a position, because the sibling count is
              // taken relative to hPos.
              if( hPos[layer] != -1 ) {
                  // get the count only if HPOS in the layer shows a position
                  int count           = da.getMemberSiblingCount( DataDirector.PAGE_EDGE, hPos, layer );
                  members[layer]      = new String[count];

                  String indentString = new String();

                  for( int i=0; i<count; i++ ) {
                      indentString = "";
                      
                      try {
                        // The indent value is cast to Integer; a value of another type throws
                        // ClassCastException, which is swallowed so the member just gets no
                        // indent.
                        Integer indent = (Integer) da.getMemberMetadata( DataDirector.PAGE_EDGE, hPos, layer, i, indentMetadata );
                        if ( indent != null )
                        {
                          // One space is prepended per indent level; an indent of 2 and the label
                          // "East" give "  East".
                          for (int indentNum=0; indentNum < indent.intValue(); ++indentNum)
                           indentString = new StringBuffer().append(indentString).append(" ").toString();
                        }
                      } catch (ClassCastException cce) { /* mask out the exception */ }
                      
                      //string label
                      String member = null;
                      if ( bMetadataLongLabelSupported )
                        member = da.getMemberMetadata( DataDirector.PAGE_EDGE, hPos, layer, i, "longName" ).toString();
                      else
                        member = "";
                      
                      // The stored label is the indentation followed by the member name, and the
                      // dropdown and read-only text show it as it is.
                      members[layer][i] = new StringBuffer().append(indentString).append(member).toString();
                  } // for( int i=0; i<count; i++ ) {
              } // if( hPos != -1 )
              else members[layer] = null;
          }//try {
          catch( SliceOutOfRangeException e ) {
              context.getErrorLog().logError(e);
          }
          catch( LayerOutOfRangeException e ) {
              context.getErrorLog().logError(e);
          }
          catch( EdgeOutOfRangeException e ) {
              context.getErrorLog().logError(e);
          }
      }//for( int layer=0; layer<layerCount; layer++ ) {

      // The arrays are handed to the model as built, with HPos unchanged, so renderers index all
      // three by the same layer number.
      return( new PagingControlModel(layers, members, hPos) );
    }

    /**
     * Builds the onChange JavaScript for one layer's choice: a find-member branch when a bi_initFM
     * target exists and a page-submit branch when autosubmit is on, or an empty string when
     * neither applies.
     */
    protected static String generateOnChangeHandler(  RenderingContext context,
                                                      String parentFormName,
                                                      ThinDataviewCommon view,
                                                      String choiceName,
                                                      int layer,
                                                      int selectedIndex,
                                                      boolean autoSubmitEnabled
                                                    )
    {
        StringBuffer onChangeHandler = new StringBuffer();
        StringBuffer pageFormElements = new StringBuffer();

        
        // Generate the submit script for page in case user pick a regular member.
        String[][] _pageParams = new String[][]{ { "source", view.getThinBeanName()}, {"event", "bi_page"}};
        // This script is built on every call but appended only when autosubmit is enabled.
        String submitPageForm = CaboUtils.getSubmitFormScript( context, false, false, true, parentFormName, null, null, _pageParams, null, true);
        
        /**
         * generate submit script for findMember if "more" is chosen
         */
        EventTarget etarget = view.getEventTarget( "bi_initFM" );
        // The popup branch exists only when the view has an event target for bi_initFM, matching
        // the condition under which the renderer added the "more" option.
        if( etarget != null ) {
            // A missing destination becomes an empty string, which is written both into openWindow
            // and into the popup submit.
            String destinationURL = etarget.getDestination() != null ? etarget.getDestination() : "";
            
            String _params[][] = new String[3][2];
            _params[0] = new String[]{ "source",    etarget.getThinBeanTarget()};
            _params[1] = new String[]{ "event",     "bi_initFM"};
            // bi_layer passes the index of the layer whose "more" was picked to the find-member
            // request.
            _params[2] = new String[]{"bi_layer", Integer.toString( layer )};  // need to send selected layer as an attribute
          
            String[][] _appParams = null;
            Dictionary extraParams = etarget.getExtraEventParameters();
            if (extraParams != null)
            {
              // The array is sized to the dictionary, and an entry whose value is null is left
              // null in its slot rather than skipped.
              _appParams = new String[extraParams.size()][2];
              int i = 0;
              for (Enumeration e = extraParams.keys(); e.hasMoreElements();)
              {
                String name = (String) e.nextElement();
                String value = (String) extraParams.get(name);
                if (value != null)
                  _appParams[i] = new String[]{name, value};
                i++;
              }
            }
            
            // This submit targets FIND_MEMBER_FRAME, so the form posts into the frame written into
            // the popup, not into the main window.
            String submitPopupForm = CaboUtils.getSubmitFormScript(context, false, false, true, parentFormName, destinationURL, FIND_MEMBER_FRAME, _params, _appParams, true);
            // tell the current top window that its name is ParentWindow
            onChangeHandler.append( "top.name = '" )
                           .append( PARENT_WINDOW_NAME )
                           .append("';");
            // The script reads the chosen value; for "more" or the separator it restores the
            // choice to selectedIndex, opens a 750 by 550 window, writes a frameset holding an
            // empty frame named FindMemberFrame, closes the document, and only then submits, so
            // the target frame exists when the form posts.
            onChangeHandler .append( "var choice = document.")
                            .append( parentFormName )
                            .append( "." )
                            .append( choiceName )
                            .append( ";" )
                            .append( "var selectedItem = choice.options[choice.selectedIndex].value;" )
                            
                            // specifically check for the action here, if more is chosen
                            .append( "if (selectedItem == '" )
                            .append( "bi_initFM" )
                            .append( "' || selectedItem == '" )
                            .append( SEPARATOR )
                            .append( "') {" )                               
                            .append( "document." )
                            .append( parentFormName )
                            .append( "." )
                            .append( choiceName )
                            .append( ".selectedIndex=" )
                            .append( selectedIndex )
                            .append( ";" )
                            // open the window
                            .append( "var popupWindow = openWindow(top, '" )
                            .append( destinationURL )
                            .append( "', '', {width:750, height:550}, true, 'dialog', '');" )
                            // generate a new frameset document
                            .append( "popupWindow.document.open();" )
                            .append( "popupWindow.document.write('" )
                            .append( "<HTML><HEAD><TITLE>" )
                            .append( view.getResourceString( "findMemberTitle" ))
                            .append( "</TITLE><FRAMESET ROWS=\"100%,*\" BORDER=0>" )
                            // refer to a place holder first
                            .append( "<FRAME SRC=\"\" NAME=\"" )
                            .append( FIND_MEMBER_FRAME )
                            .append( "\"></FRAMESET></HTML>');" )
                            .append( "popupWindow.document.close();" )
                            // call the submit form method
                            .append( submitPopupForm )
                            .append( "}" );

      }

      // With autosubmit, a regular member submits the page form; when the popup branch exists this
      // is wrapped in an else, so "more" and the separator never trigger a page submit.
      if(autoSubmitEnabled) {
            if( etarget != null ) {
                onChangeHandler.append(" else {");
            }
        // submit the page when a regular member is chosen
        onChangeHandler.append(submitPageForm);
        if( etarget != null ) {
            onChangeHandler.append("}");
        }
      }
      
      // The handler is returned as one script string, which the renderer sets as the choice's
      // onChange.
      return  onChangeHandler.toString();
    }
}
