package oracle.dss.metadataManager.client.handlers.persistence.resource;

/**
 * English bundle for exception/warning resource classes.
 */
public class PersistenceMetadataHandlerBundle_en extends PersistenceMetadataHandlerBundle
{
}
