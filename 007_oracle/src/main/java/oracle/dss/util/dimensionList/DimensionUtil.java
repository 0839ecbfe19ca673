/*
 * Loads an image resource found next to the runtime class and can block until its pixels arrive.
 * It extends Component so that createImage and a MediaTracker have a component to work with. A
 * failed lookup or conversion prints a message and gives null.
 */
package oracle.dss.util.dimensionList;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.ImageProducer;
import java.net.URL;

public class DimensionUtil extends Component
{
    private transient MediaTracker tracker = null;

    public DimensionUtil()
    {

    }

    public Image getImageResource(String _imageName, boolean _wait)
    {
        Image _image = null;
        try
        {
            // A relative name resolves against the runtime class's package, while a name starting
            // with / resolves from the class-path root.
            URL url = getClass().getResource(_imageName);

            if (url != null)
            {
                // If the URL content is not an ImageProducer, the cast throws, the catch below
                // prints it, and the result stays null.
                _image = createImage((ImageProducer)url.getContent());
                if (_image != null)
                {
                    if (_wait)
                    {
                        if (tracker == null)
                            tracker = new MediaTracker(this);

                        if (tracker != null)
                        {
                            // Every image uses tracker ID 0, so holding the lock keeps one add,
                            // wait and remove cycle from also waiting on another caller's image.
                            synchronized(tracker)
                            {
                                tracker.addImage(_image, 0);
                                try
                                {
                                    // Waits at most 5000 ms; after a timeout or an interruption
                                    // the image is still returned, possibly not fully loaded.
                                    tracker.waitForID(0, 5000);
                                }
                                catch (InterruptedException e)
                                {
                                    System.out.println("INTERRUPTED while loading Image");
                                }
                                tracker.removeImage(_image, 0);
                            }
                        }
                        else
                        {
                            System.out.println("could not create MediaTracker: DimensionUtil.getImageResource()");
                        }
                    }
                }
                else
                    System.out.println("_image is null: DimensionUtil.getImageResource()");
            }
            else
                System.out.println("url is null: DimensionUtil.getImageResource()");

        }
        catch(Exception e)
        {
            System.out.println("Exception loading image (" + _imageName + ") excep=" + e);
        }
        return _image;
    }
}
