package oracle.dss.dataView;

public class Title extends BaseTitle {
   /**
	* @param t The title text string.
	* @param v The Dataview.
	*/
   public Title(String t, Dataview v) {
	super(t, v);
   }
   /**
	* @param v The Dataview.
	*/
   public Title(Dataview v) {
	this("", v);
   }
   /**
    * 6 tells the title apart from Subtitle, which returns 7.
    */
   public int getID() {
	return 6;
   }
   public String getComponentName() {
	return "DataviewTitle";
   }
   /**
    * Only the text and zoomFactor are copied. The copy shares this title's Dataview.
    */
   public Object clone(){
	Title title = new Title(dataView);
	title.setText(new String(getText()));

	title.zoomFactor = zoomFactor;

	return title;
   }
}
