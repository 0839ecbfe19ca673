/*
 * Keeps one ORB in a static field shared by the whole JVM. The first successful call fixes it, and
 * later calls return that same ORB whatever bcMode or applet they pass. "LOCAL" initializes a new
 * ORB and "VB" takes JboVBrokerEnv.theORB. Any other mode leaves the field null, returns null, and
 * lets a later call try again.
 */
package oracle.dss.appmodule.common;

import java.applet.Applet;
import java.util.Properties;

import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;

import org.omg.CORBA.ORB;

public class ORBUtils 
{
    
    private static ORB orb = null;
    
    public static ORB getORBForApplet(Applet applet, String bcMode)
    {
        // A null applet returns null even when an ORB is already cached.
        if (applet == null) 
            return((ORB)null);
        
        if (orb == null)
        {
            // bcMode is only read while no ORB is cached; a null bcMode then throws
            // NullPointerException.
            if (bcMode.equals("LOCAL"))
            {
                // Only the ORBservices and ORBagentPort applet parameters are passed on, and only
                // when the applet defines them.
                Properties props = new Properties();
                String prop = applet.getParameter("ORBservices");
                if (prop != null)
                    props.put("ORBservices", prop);
                prop = applet.getParameter("ORBagentPort");
                if (prop != null)
                    props.put("ORBagentPort", prop);
                
                orb = ORB.init(applet, props);
            }
            else if (bcMode.equals("VB"))
            {
                orb = JboVBrokerEnv.theORB;
            }
        }
        
        return(orb);
    }
    
    public static ORB getORBForApplication(String bcMode)
    {
        if (orb == null)
        {
            if (bcMode.equals("LOCAL"))
            {
                // No command-line arguments or properties are given, so the ORB uses its default
                // configuration.
                orb = ORB.init((String[])null, null);
            }
            else if (bcMode.equals("VB"))
            {
                orb = JboVBrokerEnv.theORB;
            }
        }
        
        return(orb);
    }

}
