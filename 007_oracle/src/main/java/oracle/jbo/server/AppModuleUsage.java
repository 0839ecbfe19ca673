package oracle.jbo.server;

/**
 * A nested application module used in an application module definition.
 */
class AppModuleUsage
{
  private final String mName;
  private final String mDefName;

  /**
   * name is the usage's own name; defName names its definition.
   */
  AppModuleUsage(String name, String defName)
  {
    mName = name;
    mDefName = defName;
  }

  String getName()
  {
    return mName;
  }

  String getDefName()
  {
    return mDefName;
  }
}
