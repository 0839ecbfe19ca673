package oracle.dss.graph;

/**
Supported localization = en
*/
public class GraphResource_en extends GraphResource {
}
