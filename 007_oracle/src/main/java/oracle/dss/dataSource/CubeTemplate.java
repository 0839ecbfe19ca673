package oracle.dss.dataSource;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.List;

import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * This class provides the template for a Cube. It provides basic methods
 * to construct the cube.
 */
public class CubeTemplate extends SourceTemplate
{
	/**
	 * Creates a Cube Template for defining a Cube's contents
	 * @param genr the CubeTemplateGenerator for building the cube
	 * @param cState the CubeTemplateState for the current state of the cube
	 * @param dp the DataProvider
	 */
  public CubeTemplate(CubeTemplateGenerator genr,
		      							CubeTemplateState cState,
		      							DataProvider dp)
  {
    super(genr, cState, dp);
  } // CubeTemplate(CubeTemplateGenerator, CubeTemplateState, DataProvider) ends

	/**
	 * Adds the EdgeTemplate which defines a cube edge to the Cube Template
	 * @param template the EdgeTemplate to be added
	 */
  public void addEdge(EdgeTemplate template)
  {
    // Every mutator in this class follows the same order: read the current state, modify it, then
    // pass it to setCurrentState.
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.edges.add(template);
    setCurrentState(cState);
  } // addEdge(EdgeTemplate) ends

	/**
	 * Adds the EdgeTemplate which defines a cube edge to the Cube Template
	 * @param nIndex the index at which to add the EdgeTemplate
	 * @param template the EdgeTemplate to be added
	 */
  public void addEdge(int nIndex, EdgeTemplate template)
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    // nIndex must lie in 0..size, as ArrayList.add throws IndexOutOfBoundsException otherwise.
    cState.edges.add(nIndex, template);
    setCurrentState(cState);
  } // addEdge(int, EdgeTemplate) ends

	/**
	 * Removes the EdgeTemplate from the Cube Template
	 * @param template the EdgeTemplate to be removed
	 */
  public void removeEdge(EdgeTemplate template)
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    // Removes the first equal entry only. A template that is not an edge is ignored.
    cState.edges.remove(template);
    setCurrentState(cState);
  } // removeEdge(EdgeTemplate) ends

	/**
	 * Returns an unmodifiable List of EdgeTemplates that define a cube
	 * @return List the list of EdgeTemplates
	 */
  public List getEdges()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    // The view rejects changes with UnsupportedOperationException, so edges must be changed
    // through addEdge and removeEdge.
    return(Collections.unmodifiableList(cState.edges));
  } // getEdges( ) ends

	/**
	 * Returns the Source for the measure of a cube
	 * @return Source the measure
	 */
  public Source getMeasure()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    return(cState.measure);
  } // getMeasure( ) ends

	/**
	 * Sets the Source for the measure of a cube to the specified Source
	 * @param source the Source to be used as a measure
	 */
  public void setMeasure(Source source)
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.measure = source;
    setCurrentState(cState);
  } // setMeasure(Source) ends

	/**
	 * Moves the specified dimension from the source edge to the destination
	 * edge
	 * @param src the source edge
	 * @param dim the DimensionTemplate to be moved
	 * @param dest the destination EdgeTemplate
	 * @param posn the position in the destination edge where to place the dimension
	 */
  public void pivot(EdgeTemplate src,
		    						 DimensionTemplate dim,
		    						 EdgeTemplate dest, int posn)
  {
    List edges = getEdges();
    // If either edge does not belong to this cube, nothing happens and no error is raised.
    if ((!edges.contains(src)) || (!edges.contains(dest)))
    {
      return;
    } // end if
    // The dimension is removed before it is added, so pivoting within the same edge moves it to
    // posn.
    src.removeDimension(dim);
    dest.addDimension(posn, dim);
  } // pivot(EdgeTemplate, DimensionTemplate, EdgeTemplate, int) ends

	/**
	 * Swaps the position of two cube edges 
	 * @param dim1 the EdgeTemplate for the first edge 
	 * @param dim2 the EdgeTemplate for the second edge
	 */
  public void rotate(EdgeTemplate dim1, EdgeTemplate dim2)
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    ArrayList list = cState.edges;
    if ((!list.contains(dim1)) || (!list.contains(dim2)))
    {
      return;
    } // end if
    // With edges [A,B,C,D] and rotate(B,D): indexes 1 and 3, removal gives [A,C], add(1,D) gives
    // [A,D,C], add(3,B) gives [A,D,C,B]. Inserting at the lower index first keeps the higher index
    // valid.
    int nIndex1 = list.indexOf(dim1);
    int nIndex2 = list.indexOf(dim2);
    list.remove(dim1);
    list.remove(dim2);
    if (nIndex1 < nIndex2)
    {
      list.add(nIndex1, dim2);
      list.add(nIndex2, dim1);
    } // end if
    else
    {
      list.add(nIndex2, dim1);
      list.add(nIndex1, dim2);
    } // end else
    setCurrentState(cState);
  } // rotate(EdgeTemplate, EdgeTemplate) ends

	/**
	 * Suppresses measures with NA on the column dimension
	 */
  public void suppressNAsOnColumn()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressNAsOnColumn = true;
    setCurrentState(cState);
  } // suppressNAsOnColumn() ends

	/**
	 * Un-suppresses measures with NA on the column dimension
	 */
  public void showNAsOnColumn()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressNAsOnColumn = false;
    setCurrentState(cState);
  } // showNAsOnColumn() ends

	/**
	 * Suppresses measures containing a zero on the column dimension
	 */
  public void suppressZerosOnColumn()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressZerosOnColumn = true;
    setCurrentState(cState);
  } // suppressZerosOnColumn() ends

	/**
	 * Un-suppresses measures containing a zero on the column dimension
	 */
  public void showZerosOnColumn()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressZerosOnColumn = false;
    setCurrentState(cState);
  } // showZerosOnColumn() ends

	/**
	 * Suppresses measures with NA on the row dimension
	 */
  public void suppressNAsOnRow()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressNAsOnRow = true;
    setCurrentState(cState);
  } // suppressNAsOnRow() ends

	/**
	 * Un-suppresses measures with NA on the row dimension
	 */
  public void showNAsOnRow()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressNAsOnRow = false;
    setCurrentState(cState);
  } // showNAsOnRow() ends

	/**
	 * Suppresses measures containing zeros on the row dimension
	 */
  public void suppressZerosOnRow()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressZerosOnRow = true;
    setCurrentState(cState);
  } // suppressZerosOnRow() ends

	/**
	 * Un-suppresses measures containing zeros on the row dimension
	 */
  public void showZerosOnRow()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressZerosOnRow = false;
    setCurrentState(cState);
  } // showZerosOnRow() ends

	/**
	 * Sets whether suppression is evaluated per page
	 * @param bVal if false, the page edges are included in the suppression test
	 */
  public void setSuppressionPageDependent(boolean bVal)
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    cState.suppressionPageDependent = bVal;
    setCurrentState(cState);
  } // setSuppressionPageDependent(boolean) ends

	/**
	 * Returns whether the cube is currently suppressing measures with NAs on columns
	 * @return boolean true if suppressing measures with NAs on columns
	 */
  public boolean areNAsSuppressedOnColumn()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    return(cState.suppressNAsOnColumn);
  } // areNAsSuppressedOnColumn() ends

	/**
	 * Returns whether the cube is currently suppressing measures with 
	 * zeros on columns
	 * @return boolean true if suppressing measures with zeros on columns
	 */
  public boolean areZerosSuppressedOnColumn()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    return(cState.suppressZerosOnColumn);
  } // areZerosSuppressedOnColumn() ends

	/**
	 * Returns whether the cube is currently suppressing measures with NAs on rows
	 * @return boolean true if suppressing measures with NAs on rows
	 */
  public boolean areNAsSuppressedOnRow()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    return(cState.suppressNAsOnRow);
  } // areNAsSuppressedOnRow() ends

	/**
	 * Returns whether the cube is currently suppressing measures with zeros on rows
	 * @return boolean true if suppressing measures with zeros on rows
	 */
  public boolean areZerosSuppressedOnRow()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    return(cState.suppressZerosOnRow);
  } // areZerosSuppressedOnRow() ends
  
  /**
	 * Returns whether suppression is evaluated per page
	 * @return boolean true if suppression is evaluated per page
   */
  public boolean isSuppressionPageDependent()
  {
    CubeTemplateState cState = (CubeTemplateState)getCurrentState();
    return(cState.suppressionPageDependent);
  }

	public static class CubeTemplateGenerator extends BaseTemplateGenerator
	{
		/**
		 * Creates a Generator that generates a Cube object
		 * @param dp the DataProvider
		 */
    public CubeTemplateGenerator(DataProvider dp)
    {
      super(dp);
    } // CubeTemplateGenerator(DataProvider) ends

		/**
		 * Returns the Source generated by this Generator
		 * @param oState the MetadataState of the Cube
		 * @return Source the generated Cube
		 */
    public Source generateSource(MetadataState oState)
    {
      CubeTemplateState cState = (CubeTemplateState)oState;
      Source srcMeasure = cState.measure;
      int i;
      // Without a measure the void source is used, so the joins below still have a base.
      if (srcMeasure == null)
      {
        srcMeasure = getDataProvider().getVoidSource();
      } // end if
      Source srcPage = null;
      Source srcRow = null;
      // Edge order matters here: the last edge is srcPage, the one before it srcRow, and edges
      // 0..n-3 are the rest. With three edges [E0,E1,E2], srcPage is E2, srcRow is E1 and the
      // loops visit only E0.
      int nSrcEdges = cState.edges.size();
      if (nSrcEdges > 0)
      {
        srcPage = ((EdgeTemplate)cState.edges.get(cState.edges.size()-1)).
								getSource();
      } // end if
      if (nSrcEdges > 1)
      {
        srcRow = ((EdgeTemplate)cState.edges.get(cState.edges.size()-2)).
									 getSource();
      } // end if
      // The constant 0 is what the zero suppression tests compare against with ne.
      Source constantOf0 = getDataProvider().createConstantSource(0);
      Source srcSelectedPageMembers = srcPage;
      Source srcResidual = null;
      // All suppression needs at least two edges. With fewer, srcPage or srcRow is null and no
      // filter is applied.
      if (cState.suppressNAsOnColumn && srcPage != null && srcRow != null)
      {
				srcResidual = srcMeasure.join(srcRow);
				// When suppression is not page dependent, edges 0..n-3 are joined in too, so
				// forAny spans them as well. Otherwise they are left out of the test.
				if( !cState.suppressionPageDependent )
				{
					for (i = nSrcEdges - 3; i >= 0; i--)
					{
						Source srcTemp = ((EdgeTemplate)cState.edges.get(i)).getSource();
						srcResidual = srcResidual.join(srcTemp);
					} // end for
				} // end if
				// A srcPage member is kept if the measure has a value for any joined combination.
				srcResidual = srcResidual.hasValue().forAny();
        srcSelectedPageMembers = srcSelectedPageMembers.select((
					        BooleanSource)srcResidual);
      } // end if
      // This filter is applied to the already NA-filtered members, so both suppressions combine.
      if (cState.suppressZerosOnColumn && srcPage != null && srcRow != null)
      {
				srcResidual = srcMeasure.join(srcRow);
				if( !cState.suppressionPageDependent )
				{
					for (i = nSrcEdges - 3; i >= 0; i--)
					{
						Source srcTemp = ((EdgeTemplate)cState.edges.get(i)).getSource();
						srcResidual = srcResidual.join(srcTemp);
					} // end for
				} // end if
        // A srcPage member is kept if the measure is non-zero for any joined combination.
        srcResidual = srcResidual.ne(constantOf0).forAny();
        srcSelectedPageMembers = srcSelectedPageMembers.select((
						BooleanSource)srcResidual);
      } // end if
      Source srcSelectedRowMembers = srcRow;
      srcResidual = null;
      if (cState.suppressNAsOnRow && srcPage != null && srcRow != null)
      {
				// Row suppression mirrors the column case with the roles swapped: srcPage is
				// joined in and srcRow members are filtered.
				srcResidual = srcMeasure.join (srcPage);
				if( !cState.suppressionPageDependent )
				{
					for (i = nSrcEdges - 3; i >= 0; i--)
					{
						Source srcTemp = ((EdgeTemplate)cState.edges.get(i)).
								getSource();
						srcResidual = srcResidual.join(srcTemp);
					} // end for
				} // end if
				srcResidual = srcResidual.hasValue ().forAny ();
				srcSelectedRowMembers = srcSelectedRowMembers.
							select((BooleanSource)srcResidual);
      } // end if
      if (cState.suppressZerosOnRow && srcPage != null && srcRow != null)
      {
				srcResidual = srcMeasure.join (srcPage);
				if( !cState.suppressionPageDependent )
				{
					for (i = nSrcEdges - 3; i >= 0; i--)
					{
						Source srcTemp = ((EdgeTemplate)cState.edges.get(i)).
									getSource();
						srcResidual = srcResidual.join (srcTemp);
					} // end for
				} // end if
        srcResidual = srcResidual.ne(constantOf0).forAny();
        srcSelectedRowMembers = srcSelectedRowMembers.select((BooleanSource)
							srcResidual);
      } // end if
      // The result joins the measure with the filtered last two edges, then with edges n-3 down to
      // 0. That last loop runs regardless of the suppression flags and not at all with fewer than
      // three edges.
      Source cube = srcMeasure;
      if (srcSelectedPageMembers != null)
      {
        cube = cube.join(srcSelectedPageMembers);
      } // end if
      if (srcSelectedRowMembers != null)
      {
        cube = cube.join (srcSelectedRowMembers);
      } // end if
			for (i = nSrcEdges - 3; i >= 0; i--)
			{
				Source srcTemp = ((EdgeTemplate)cState.edges.get(i)).
								getSource();
				cube = cube.join (srcTemp);
			} // end for
      return(cube);
    } // generateSource(MetadataState) ends
	} // class CubeTemplateGenerator ends

	/**
	 * The state of a CubeTemplate
	 */
  public static class CubeTemplateState implements MetadataState
  {
		/**
		 * Creates a CubeTemplateState object with no edges or measures
		 */
    public CubeTemplateState()
    {
      // Defaults are an empty edge list, no measure and every flag false.
      this(new ArrayList(), null, false, false, false, false, false);
    } // CubeTemplateState() ends

		/**
		 * Creates a CubeTemplateState object for the specified ArrayList of list of
		 * EdgeTemplates defining the edges, the Source used as the measure, and 
		 * various boolean values which define which dimensions to suppress the value 
		 * for
		 * @param edges the list of EdgeTemplates
		 * @param measure the Source to be used as a measure
		 * @param bSNOC boolean value for whether to suppress the listing of NAs on 
		 * the column
		 * @param bSZOC boolean value for whether to suppress the listing of zeros on 
		 * the column
		 * @param bSNOR boolean value for whether to suppress the listing of NAs on 
		 * the row
		 * @param bSZOR boolean value for whether to suppress the listing of zeros on 
		 * the row
		 * @param bsuppressionPageDependent boolean value for whether suppression
		 * of columns or rows is evaluated per page
		 */
    public CubeTemplateState(ArrayList edges, Source measure,
		      boolean bSNOC, boolean bSZOC, boolean bSNOR, boolean bSZOR,
				boolean bsuppressionPageDependent)
    {
      // The given list is kept as it is, so later changes to it change this state.
      this.edges = edges;
      this.measure = measure;
      suppressNAsOnColumn = bSNOC;
      suppressZerosOnColumn = bSZOC;
      suppressNAsOnRow = bSNOR;
      suppressZerosOnRow = bSZOR;
			suppressionPageDependent = bsuppressionPageDependent;
    } // CubeTemplateState(ArrayList, Source, boolean, boolean, boolean, boolean, boolean) ends

		/**
		 * Clones the CubeTemplateState object
		 * @return Object the clone
		 */
    public Object clone( )
    {
      // ArrayList.clone is shallow. The clone gets its own list, but the EdgeTemplates and the
      // measure are shared.
      return (new CubeTemplateState((ArrayList)edges.clone( ), measure,
					suppressNAsOnColumn, suppressZerosOnColumn, suppressNAsOnRow, suppressZerosOnRow, suppressionPageDependent));
    } // clone( ) ends

    public ArrayList edges = null;
    public Source measure = null;
    public boolean suppressNAsOnColumn = false;
    public boolean suppressZerosOnColumn = false;
    public boolean suppressNAsOnRow = false;
    public boolean suppressZerosOnRow = false;
    public boolean suppressionPageDependent = false;
  } // class CubeTemplateState ends
} // class CubeTemplate ends
