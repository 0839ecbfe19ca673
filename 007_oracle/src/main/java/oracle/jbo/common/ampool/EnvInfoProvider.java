package oracle.jbo.common.ampool;

// SKELETON
public interface EnvInfoProvider 
{
}
