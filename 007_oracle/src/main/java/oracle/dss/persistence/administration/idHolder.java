package oracle.dss.persistence.administration;

// this class is used to maintain a unique id counter.
class idHolder
{
  long id;

  idHolder()
  {
    super();
    id = 0;
  }

  /**
   * The first call returns "ID1". getId before any call returns "ID0".
   */
  public String incrementId()
  {
    id = id + 1;
    return "ID" + id;
  }

  public String getId()
  {
    return "ID" + id;
  }
}
