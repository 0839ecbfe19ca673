package oracle.dss.test.common;

import java.io.Serializable;

/**
 * A reference handed to the test component; it travels between client and server serialized.
 */
public class ReferenceObj implements Serializable
{
}
