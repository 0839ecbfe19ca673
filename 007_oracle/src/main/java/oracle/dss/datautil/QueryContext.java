package oracle.dss.datautil;

/**
 * A query as the builders see it: it hands out QueryAccess objects to browse
 * and edit its dimensions and selections, and takes the edited ones back.
 */
public interface QueryContext
{
	/**
	 * Creates a QueryAccess over a copy of this query's dimensions and
	 * selections. The caller releases it when done.
	 */
	public QueryAccess createQueryAccess();

	/**
	 * Applies the selections of a QueryAccess to this query.
	 *
	 * @param queryAccess the edited QueryAccess.
	 * @param bLayout whether the dimensions' layout (edges) of the QueryAccess
	 *        is applied as well.
	 */
	public void applyQueryAccess(QueryAccess queryAccess, boolean bLayout);
}
