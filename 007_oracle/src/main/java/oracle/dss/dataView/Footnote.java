package oracle.dss.dataView;

/**
 * Footnote class represents a footnote for the dataview.
 */
public class Footnote extends BaseTitle {
  /**
   * Constructs a Footnote object for the view.
   * @param text The text of the Footnote.
   * @param dataView The dataview parent.
   */
  public Footnote(String text, Dataview dataView) {
    super(text, dataView);
  }
  /**
   * Constructs a Footnote object for the view.
   * @param dataView The dataview parent.
   */
  public Footnote(Dataview dataView) {
    // Starts with empty text.
    this("", dataView);
  }
  public int getID(){
    return 8;
  }
  public String getComponentName(){
  	return "DataviewFootnote";
  }
  public Object clone() {
	  // Only the text and zoom factor are copied onto a new Footnote with the same parent. Other
	  // settings take the constructor's defaults.
	  Footnote footnote = new Footnote(dataView);
	  footnote.setText(new String(getText()));
	  footnote.zoomFactor = this.zoomFactor;
	  return footnote;   
  }
}
