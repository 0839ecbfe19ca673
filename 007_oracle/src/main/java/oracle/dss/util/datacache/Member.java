package oracle.dss.util.datacache;

/**
 * The Member class manages the information about members of a layer.
 */


public class Member extends Metadata {

}
