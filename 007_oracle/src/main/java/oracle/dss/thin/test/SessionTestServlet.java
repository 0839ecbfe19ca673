package oracle.dss.thin.test;

/**
 * The TestServlet that web.xml deploys: its init parameter "session.class" names the TestSession
 * class that each HTTP session gets, built with this servlet as its argument.
 */
public class SessionTestServlet extends TestServlet
{
    protected TestSession createTestSession()
    {
        try
        {
            // The class needs a public constructor taking a TestServlet; any failure, a missing
            // parameter included, becomes IllegalStateException.
            return (TestSession)Class.forName(getInitParameter("session.class"))
                .getConstructor(new Class[] {TestServlet.class}).newInstance(new Object[] {this});
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot create the test session " + getInitParameter("session.class"), e);
        }
    }
}
