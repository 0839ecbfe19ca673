// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotTable, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

public class PivotTable extends oracle.bali.ewt.LWComponent
{
}
