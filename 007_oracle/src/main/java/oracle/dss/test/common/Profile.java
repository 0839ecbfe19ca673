package oracle.dss.test.common;

import java.io.Serializable;

/**
 * A value the test component keeps under a key; it travels between client and server
 * serialized.
 */
public class Profile implements Serializable
{
}
