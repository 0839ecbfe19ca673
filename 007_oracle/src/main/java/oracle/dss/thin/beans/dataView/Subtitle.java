package oracle.dss.thin.beans.dataView;

/**
 * This class defines a thin bean that contains the text for a subtitle.
 */
public class Subtitle extends BaseTitle {
    /**
     * Construct the subtitle.
     * @param v the DataviewBean that owns this subtitle
     */
    public Subtitle(ThinDataview v) {
        // Starts with empty text rather than null.
        this("", v);
    }
    /**
     * Construct the subtitle.
     * @param t the text of the subtitle
     * @param v the DataviewBean that owns this subtitle
     */
    public Subtitle(String t, ThinDataview v) {
        super(t, v);   
    }

    /**
     * Returns the type ID for a Subtitle object.
     * @return the type ID for a Subtitle
     */
    public int getID() {return 7;}

    /**
     * Returns the name of the component.
     * @return the name of the component
     */
    public String getComponentName() {
        return COMPONENT_NAME;
    }

    /**
     * Differs from Title's "DataviewTitle". This class returns type ID 7 and Title returns 6, so
     * the two stay distinguishable by name and by ID.
     */
    private static final String COMPONENT_NAME = "DataviewSubtitle";
}
