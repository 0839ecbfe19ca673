package oracle.dss.dataView;

public class Subtitle extends BaseTitle {
   /**
   * @param t The title text string.
   * @param v The Dataview.
   */
   public Subtitle(String t, Dataview v) {
      super(t, v);
   }
   /**
   * @param v The Dataview.
   */
   public Subtitle(Dataview v) {
      this("", v);
   }
   /**
    * 7 tells the subtitle apart from Title, which returns 6.
    */
   public int getID() {
      return 7;
   }
   public String getComponentName() {
      return "DataviewSubtitle";
   }
   /**
    * Only the text and zoomFactor are copied. The copy shares this subtitle's Dataview.
    */
   public Object clone(){
	  Subtitle title = new Subtitle(dataView);
	  title.setText(new String(getText()));

	  title.zoomFactor = zoomFactor;

	  return title;
	}
}
