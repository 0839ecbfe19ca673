// Stand-in for the widget kit class oracle.bali.ewt.pivot.PageItem, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

public class PageItem extends oracle.bali.ewt.LWComponent
{
}
