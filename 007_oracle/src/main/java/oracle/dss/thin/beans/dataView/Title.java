package oracle.dss.thin.beans.dataView;

/**
 * This class defines a thin bean that contains the text for a title.
 */
public class Title extends BaseTitle
{
    public Title(ThinDataview v)
    {
        // Starts with empty text rather than null.
        this("", v);
    }

    public Title(String t, ThinDataview v)
    {
        super(t, v);
    }

    public int getID()
    {
        // Subtitle returns 7 for its type ID.
        return 6;
    }

    public String getComponentName()
    {
        return COMPONENT_NAME;
    }

    private static final String COMPONENT_NAME = "DataviewTitle";
}
