/*
 * Declares a contract for page layout settings: four margins, a header string with a visibility
 * flag, footer date and page-number flags, and a repeat-headers flag, each as a getter/setter
 * pair.
 */
package oracle.dss.dataView.gui;

public interface PageSetup {
   void setLeftMargin(double margin);

   double getLeftMargin();

   void setRightMargin(double margin);

   double getRightMargin();

   void setTopMargin(double margin);

   double getTopMargin();

   void setBottomMargin(double margin);

   double getBottomMargin();

   void setHeaderString(String header);

   String getHeaderString();

   void setShowHeaderString(boolean show);

   boolean isShowHeaderString();

   void setShowDateInFooter(boolean show);

   boolean isShowDateInFooter();

   void setShowPageNumInFooter(boolean show);

   boolean isShowPageNumInFooter();

   void setRepeatHeaders(boolean repeat);

   boolean isRepeatHeaders();

   /**
    * Unlike the other properties, this one has no setter, so callers can only read it.
    */
   boolean isTable();
}
