package oracle.dss.graph;

/**
Supported localization = en_US
*/
public class GraphResource_en_US extends GraphResource_en {
}
