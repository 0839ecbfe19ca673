/*
 * Checks that a search criterion changed after setBaseState goes through getState into a second
 * bean with its own base state, which then reports the same criterion.
 */
package oracle.dss.thin.beans.persistence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The search bean's state: what getState writes, setState reads back.
 */
public class ExplorerSearchTest
{
  @Test
  public void changedCriterionSurvivesTheState() throws Exception
  {
    ExplorerSearch search = new ExplorerSearch();
    search.setBaseState();
    search.setSearchCriterion("description");
    String state = search.getState();

    ExplorerSearch restored = new ExplorerSearch();
    restored.setBaseState();
    restored.setState(state);
    assertEquals("description", restored.getSearchCriterion());
  }
}
