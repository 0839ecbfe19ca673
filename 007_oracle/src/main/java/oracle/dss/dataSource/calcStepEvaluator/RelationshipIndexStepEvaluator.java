/*
 * Builds an index source that divides a measure by that same measure's value at a fixed base
 * point, which is a base time member plus a base dimension member taken from a
 * RelationshipIndexStep. The public constructor wires a generator, a cumulative generator and a
 * state around one DataProvider. The generator asks the state for this index only when the state
 * has no base source, and otherwise defers to the superclass. The cumulative generator returns the
 * empty source in every case. The state builds the denominator by passing one QDRTemplate through
 * updateQDRTemplate twice, so qualifiers from both base QDRs accumulate on the same template.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import java.util.Enumeration;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QDRTemplate;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.SourceTemplate;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipIndexStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDRMember;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class RelationshipIndexStepEvaluator extends StepEvaluator {

	public RelationshipIndexStepEvaluator(DataProvider dataProvider,
			QueryServer queryServer, Step step,
			QueryMultiStepTemplate multiStepTemplate) {
		// Builds the generator, cumulative generator and state from the same DataProvider and
		// step, so all three work against one query context.
		this(dataProvider, new RelationshipCalcGenerator(dataProvider),
				new RelationshipCalcCumulativeGenerator(dataProvider),
			   new RelationshipIndexStepState(queryServer, step, multiStepTemplate));
	}

	public RelationshipIndexStepEvaluator(DataProvider dataProvider,
			RelationshipCalcGenerator generator,
			RelationshipCalcCumulativeGenerator cumulativeGenerator,
			RelationshipIndexStepState state) {
		super(dataProvider, generator, cumulativeGenerator, state);
	}

	public static class RelationshipIndexStepState extends StepEvaluatorState {
		public RelationshipIndexStepState(QueryServer queryServer, Step step,
				QueryMultiStepTemplate multiStepTemplate) {
			super(queryServer, step, multiStepTemplate);
		}

		/**
		 * Rebuilds the index source on every call; nothing is cached between calls.
		 */
		public Source getSelection(DataProvider dataProvider) {
			return getRelationshipIndexStepSource(dataProvider);
		}

		// qualifies the template by the member of each non-measure dimension in the QDR
		protected QDRTemplate updateQDRTemplate(QDRTemplate qdrTemplate,
				 OlapQDR qdr) throws MetadataManagerException,
                                     QueryException,
                                     InvalidStepArgException,
                                     SelectionException {
			Source qdrMeasureSource = null;
			Source qdrSource = null;
            // With a null template or QDR, the template is returned unchanged and no qualifiers
            // are added.
            if (qdrTemplate != null && qdr != null) {
				String strMeasureID = qdr.getMeasureDim();
				if (strMeasureID != null)
				{
				    OlapQDRMember qdrMember = (OlapQDRMember)qdr.getDimMember(strMeasureID);
					if (qdrMember != null)
					{
						Object object = qdrMember.getData();
						if (object != null)
						{
							String strDimMember = object.toString();
							qdrMeasureSource =
									getQuery().getSourceByID(strDimMember);
						}
					}
				}
				Enumeration enumDimensions = qdr.getDimensions();
	            while (enumDimensions.hasMoreElements()) {
					String strDimension = (String) enumDimensions.nextElement();
					try {
						// The measure dimension is skipped because the template was already built
						// on the measure source, so only non-measure dimensions become qualifiers.
						String strMeasureDimension = getQuery().getMeasureDim().getUniqueID();
						if (!strDimension.equals(strMeasureDimension)) {
							StringSource sourceDimension = null;
							String strHierarchy = null;
							if (qdr instanceof OlapQDR) {
	                           OlapQDRMember qdrMember = (OlapQDRMember)qdr.getDimMember(strDimension);
	                           if (qdrMember != null) {
	                              strHierarchy = (String)qdrMember.getHierarchy();
	                           }
	                        }
							// When the QDR member names no hierarchy, the dimension's default
							// hierarchy is used; if that also fails, strHierarchy stays null and
							// is passed on as null.
							if (strHierarchy == null) {
	                           MDDimension mdDimension =
	                              (MDDimension) getQuery().getMDObject("Unique ID", //$NON-NLS-1$
	                                                                           strDimension, "Dimension"); //$NON-NLS-1$
	                           if (mdDimension != null) {
	                              MDHierarchy mdHierarchy = mdDimension.getDefaultHierarchy();
	                              if (mdHierarchy != null) {
	                                 strHierarchy = mdHierarchy.getUniqueID();
	                              }
	                           }
	                        }
	                        sourceDimension =
									(StringSource)getQuery().getDimSourceByName(strDimension,
																		  strHierarchy,true);
							 QDRMember qdrMember = qdr.getDimMember(strDimension);
							 if (qdrMember != null) {
								Object object = qdrMember.getData();
								if (object != null) {
									String strMember = object.toString();
									 qdrTemplate.addQualifier(sourceDimension,
														strMember);
								}
							}
						}
					} catch (MetadataManagerException mme) {
						getQuery().getErrorHandler().error(mme,
														   getClass().getName(),
														   "updateQDRTemplate"); //$NON-NLS-1$
					}
				}
				return qdrTemplate;
			}
			return qdrTemplate;

		}

		/**
		 * Loaded lazily on the first failure through classForName, then reused.
		 */
		static Class invalidMeasureExceptionClass;

		// the measure divided by its value at the base time and dimension members
		protected Source getRelationshipIndexStepSource(DataProvider dataProvider) {
		   QDRTemplate qdrTemplate = null;
		   NumberSource sourceMeasure=null;

		   // This cast sits outside the try block, so a step of another type surfaces as a plain
		   // ClassCastException, not a MetadataRuntimeException.
		   RelationshipIndexStep relationshipIndexStep = (RelationshipIndexStep)getStep();

		   try{

			  CalcValue calcValueMeasure = relationshipIndexStep.getIndexMeasure();
			  // The measure operand must resolve to a NumberSource, because it is later divided.
			  sourceMeasure = (NumberSource)CalcStepEvaluatorUtil.getOperandSource(calcValueMeasure,getQuery());
		      qdrTemplate = new QDRTemplate(sourceMeasure, dataProvider);

		      CalcValue calcValueTime = relationshipIndexStep.getIndexBaseTimeMember();
		      // The time and dimension QDRs qualify the same template, so the denominator is the
		      // measure fixed at both base members together.
		      updateQDRTemplate(qdrTemplate, (OlapQDR)calcValueTime.getValue());

		      CalcValue calcValueDimension = relationshipIndexStep.getIndexBaseDimMember();
		      updateQDRTemplate(qdrTemplate, (OlapQDR)calcValueDimension.getValue());
		   } catch (Exception e){
			   throw new MetadataRuntimeException(getQuery(), e.getMessage(),
					   (invalidMeasureExceptionClass != null ? invalidMeasureExceptionClass :
						   (invalidMeasureExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMeasureException"))), //$NON-NLS-1$
					   null, e);
		   }
		   // Each cell is divided by the single qualified base value. For example, a value of 120
		   // against a base value of 100 yields 1.2, and the base point itself yields 1.
		   return (Source)sourceMeasure.div((NumberSource)((SourceTemplate)qdrTemplate).getSource());
		}

		/**
		 * Converts the checked ClassNotFoundException into NoClassDefFoundError, so callers inside
		 * field initialisers and expressions need no try block.
		 */
		static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
	}

	public static class RelationshipCalcGenerator
			extends StepEvaluatorGenerator {
		public RelationshipCalcGenerator(DataProvider dataProvider) {
			super(dataProvider);
		}

		/**
		 * With no base source the index is generated directly from the step; with a base, the
		 * superclass logic applies.
		 */
		public Source generateSource(MetadataState state) {
			RelationshipIndexStepState evalState = (RelationshipIndexStepState)
				state;
			Source base = evalState.getBase();
			if (base == null) {
				return evalState.getSelection(getDataProvider());
			} else {
				return super.generateSource(state);
			}
		}

	}

	public static class RelationshipCalcCumulativeGenerator
			extends StepEvaluatorCumulativeGenerator {
		public RelationshipCalcCumulativeGenerator(DataProvider dataProvider) {
			super(dataProvider);
		}

		/**
		 * The relationship index offers no cumulative form, so it always answers with the empty
		 * source.
		 */
		public Source generateSource(MetadataState state) {
			return getDataProvider().getEmptySource();
		}
	}
}
