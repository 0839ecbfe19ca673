/*
 * Empty package-private class with only a no-argument constructor; holds no state.
 */
package oracle.dss.queryBuilder.stepView;

class FirstLastStepView$1
{

    FirstLastStepView$1()
    {
    }
}
