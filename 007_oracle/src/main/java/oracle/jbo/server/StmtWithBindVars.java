package oracle.jbo.server;

/**
 * A SQL statement or clause and the index of the last bind variable numbered in it (so the next
 * clause numbers its variables after it).
 */
class StmtWithBindVars
{
  String mStmt;
  int mNoBindVars;

  StmtWithBindVars(String stmt, int noBindVars)
  {
    // A null statement becomes "" so toString and concatenation never give "null".
    mStmt = (stmt == null) ? "" : stmt;
    mNoBindVars = noBindVars;
  }

  public String toString()
  {
    return mStmt;
  }
}
