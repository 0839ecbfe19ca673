/*
 * Declares an empty package-private class with no members or behavior.
 */
package oracle.dss.queryBuilder.stepView;

 class MeasConditionStepView$1 {
}
