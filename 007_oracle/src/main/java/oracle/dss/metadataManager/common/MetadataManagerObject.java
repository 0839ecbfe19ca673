package oracle.dss.metadataManager.common;

/**
 * The metadata manager as the query manager and the application-module layer hand it around:
 * MetadataManagerImpl in the same process, or its remote proxy.
 */
public interface MetadataManagerObject
{
}
