package oracle.jbo.common.ampool;

// SKELETON
public class PoolMgr 
{
}
