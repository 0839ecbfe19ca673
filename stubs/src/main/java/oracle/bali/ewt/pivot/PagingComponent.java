// Stand-in for the widget kit class oracle.bali.ewt.pivot.PagingComponent, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

public class PagingComponent extends oracle.bali.ewt.LWComponent
{
}
