// Stand-in for the OLAP server's cursor manager: cursors evaluated in memory.
package oracle.express.olapi.data.full;

import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.SpecifiedCursorManager;

public class ExpressSpecifiedCursorManager extends SpecifiedCursorManager
{
  ExpressSpecifiedCursorManager(CursorManagerSpecification specification)
  {
    super(specification);
  }
}
