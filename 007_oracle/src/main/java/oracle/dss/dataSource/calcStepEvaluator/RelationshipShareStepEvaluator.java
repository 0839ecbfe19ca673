/*
 * Builds a share source that divides a measure by a total chosen by the step's member type string:
 * Total, Parent, Level or DimMember. Control runs from the generator to the state's getSelection
 * and then to getRelationshipShareSource. That method resolves the measure, dimension and
 * hierarchy, checks whether an alternate hierarchy is allowed for the member type, and then builds
 * the denominator in a switch on the type. An unrecognised member type leaves the constant 0
 * result, and failures come back as MetadataRuntimeException. The cumulative generator always
 * returns the empty source.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import java.text.MessageFormat;
import java.util.Enumeration;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QDRTemplate;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidHierarchyException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDRMember;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class RelationshipShareStepEvaluator extends StepEvaluator {
	//consts for the member type;
	protected final static int MEMBERTYPE_UNKNOWN = -1,
		MEMBERTYPE_TOTAL = 0,
		MEMBERTYPE_PARENT = 1,
		MEMBERTYPE_LEVEL = 2,
		MEMBERTYPE_DIMMEMBER = 3;

	public RelationshipShareStepEvaluator(DataProvider dataProvider,
			QueryServer dataSource, Step step,
			QueryMultiStepTemplate multiStepTemplate) {
		// Builds the generator, cumulative generator and state from the same DataProvider and
		// step.
		this(dataProvider, new RelationshipCalcGenerator(dataProvider),
				new RelationshipCalcCumulativeGenerator(dataProvider),
			 new RelationshipShareStepState(
					dataSource, step, multiStepTemplate));
	}

	public RelationshipShareStepEvaluator(DataProvider dataProvider,
			RelationshipCalcGenerator generator,
			RelationshipCalcCumulativeGenerator cumulativeGenerator,
			RelationshipShareStepState state) {
		super(dataProvider, generator, cumulativeGenerator, state);
	}

	public static class RelationshipShareStepState extends StepEvaluatorState {

		public RelationshipShareStepState(QueryServer dataSource, Step step,
				QueryMultiStepTemplate multiStepTemplate) {
			super(dataSource, step, multiStepTemplate);
		}

		public Source getSelection(DataProvider dataProvider) {
			return getRelationshipShareSource(dataProvider);
		}

		/**
		 * Builds a template on the measure, qualified by the member of every dimension in the QDR,
		 * including any measure dimension it lists. It returns null when any argument is null. Any
		 * exception stops the loop, and the template is returned with only the qualifiers added
		 * before the failure.
		 */
		@SuppressWarnings(value = { "deprecation" })
		protected QDRTemplate getQDRTemplate(Source sourceMeasure,			
											 OlapQDR qdr,
											 DataProvider dataProvider) {

			QDRTemplate qdrTemplate = null;

			if (qdr != null && dataProvider != null && sourceMeasure != null) {
				try{
					qdrTemplate = new QDRTemplate(sourceMeasure, dataProvider);

					Enumeration enumDimensions = qdr.getDimensions();
					while (enumDimensions.hasMoreElements()) {
						String strDimension = (String) enumDimensions.
											  nextElement();
						String strHierarchy = null;
						StringSource sourceDimension = null;

						if (qdr instanceof OlapQDR) {
							OlapQDRMember memb = (OlapQDRMember)qdr.getDimMember(strDimension);
							if( memb != null ) {
								strHierarchy = (String)memb.getHierarchy();
							}
						} else {
							MDDimension dim = (MDDimension) 	getQuery().getMDObject( "Unique ID", //$NON-NLS-1$
								  strDimension,
								  "Dimension" ); //$NON-NLS-1$
							if( dim != null ) {
								MDHierarchy hier = dim.getDefaultHierarchy();
								if( hier != null ) {
									strHierarchy = hier.getUniqueID();
								}
							}
						}

						sourceDimension = (StringSource)
										  getQuery().getDimSourceByName(
												  strDimension, strHierarchy, true);

						// Members with null data are skipped, so that dimension stays unqualified.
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
				} catch(Exception e) {
					// keep the qualifiers added so far
				}
			}
			return qdrTemplate;
		}

		// alternate hierarchies can be specified on only certain member types
		protected boolean isAlternateHierarchyValid(int nMemberType) {
			boolean bValid = false;
			// Total and Parent fall through to true. Level, DimMember and UNKNOWN keep false.
			switch ( nMemberType ) {
				case MEMBERTYPE_TOTAL:
				case MEMBERTYPE_PARENT:
					bValid = true;
				break;
			}
			return bValid;
		}

		/**
		 * Class objects are loaded lazily through classForName on first use and then cached in
		 * these static fields.
		 */
		static Class stringClass;
		static Class invalidMetadataExceptionClass;
		static Class invalidMeasureExceptionClass;
		//Enter memberType (CalcValue.getValue string), Dimension and Measure.
		protected Source getRelationshipShareSource(DataProvider dataProvider) {

			NumberSource sourceMeasure = null;
			Source sourceDimension = null;
			Source sourceHierarchy = null;

			// Default result: stays the constant 0 when the member type matches no case in the
			// switch below.
			NumberSource sourceResult = dataProvider.createConstantSource(0);

			try{

			   // Failures from here on, including a step of the wrong type, are caught by the
			   // catch block at the end and wrapped.
			   RelationshipShareStep relationshipShareStep = (RelationshipShareStep)getStep();
			   CalcValue calcValueMeasure = relationshipShareStep.getShareMeasure();
			   sourceMeasure = (NumberSource)CalcStepEvaluatorUtil.getOperandSource(calcValueMeasure,getQuery());

				// the step carries both a dimension and a hierarchy
				CalcValue calcValueDimension = relationshipShareStep.getShareDimension();
				sourceDimension = CalcStepEvaluatorUtil.getOperandSource(calcValueDimension,getQuery());
				CalcValue calcValueHierarchy = relationshipShareStep.getShareHierarchy();
				CalcValue calcValueShareMemberType = relationshipShareStep.getShareMemberType();
				int nMemberType = getMemberType(calcValueShareMemberType);

				String strHier = null;

				String strDim = null;

				Class classDim = null;
				Class classHier = null;
			 	classDim = (calcValueDimension != null) ?  calcValueDimension.getType() : null;
			    classHier = (calcValueHierarchy != null) ? calcValueHierarchy.getType() : null;

				// dimension and hierarchy given as string IDs
				if (classHier == (stringClass != null ? stringClass :(stringClass = classForName("java.lang.String"))) && //$NON-NLS-1$
				    classDim == (stringClass != null ? stringClass :(stringClass = classForName("java.lang.String"))) ) {
			        strDim = (String)calcValueDimension.getValue();
					try {
						// If the step's hierarchy differs from the resolved one, only Total and
						// Parent may continue. Other types, and an InvalidHierarchyException,
						// return early with a constant built from an empty string instead of a
						// share.
						strHier = getHierarchy(getQuery(), relationshipShareStep);
						if (!strHier.equals((String)calcValueHierarchy.getValue())) {
							if ( !isAlternateHierarchyValid( nMemberType ) ) {
								return dataProvider.createConstantSource("").toIntegerSource(); //$NON-NLS-1$
							}
					    }
					} catch (InvalidHierarchyException ihe ) {
						return dataProvider.createConstantSource("").toIntegerSource(); //$NON-NLS-1$
					}


					// The hierarchy source is looked up by ID only for a non-empty hierarchy;
					// otherwise the dimension source is used.
					if (strHier != null && !strHier.equals("")) { //$NON-NLS-1$
						sourceHierarchy =
						getQuery().getSourceByID(strHier);
					}
				} else {

					// in this case created cvalue or a real step
					strDim = relationshipShareStep.getDimension();
					strHier = relationshipShareStep.getHierarchy();
					// set the hierarchy source if a hierarchy is given
					if (strHier != null && !strHier.equals("")) { //$NON-NLS-1$
						sourceHierarchy = CalcStepEvaluatorUtil.getOperandSource(calcValueHierarchy, getQuery());
					}
				}

				// use the dimension source if no hierarchy was found
				if ( sourceHierarchy != null ) {
					sourceDimension = sourceHierarchy;
				}

				Source relationSource;
				MDHierarchy hier;
				MDLevel[] levels;
				Source levelSource;
				NumberSource sourceTotal;

				Source parentRelation = null;

				switch (nMemberType) {
					case MEMBERTYPE_TOTAL:

						//bottom level members relation source
						relationSource = StepEvaluatorState.getAncestorsRelationSource(strDim, strHier, getQuery(), sourceDimension);
						hier = (MDHierarchy)getQuery().getMDObject("Unique ID", strHier, "Hierarchy"); //$NON-NLS-1$ //$NON-NLS-2$
						sourceResult = dataProvider.createConstantSource(0);

						if(hier != null) {
							levels = hier.getLevels();
							if (levels != null && levels.length > 0) {
								levelSource = getQuery().getSourceByID(levels[0].getUniqueID());
								if(levelSource != null){
									relationSource=levelSource.selectValues(relationSource);
									sourceTotal = (NumberSource)sourceMeasure.join(relationSource);
									sourceResult = sourceMeasure.div(sourceTotal);
								}
							}
						}
						break;
					case MEMBERTYPE_PARENT:

						//relation of the parent memebr to the measure
						parentRelation =
							StepEvaluatorState.getParentRelationSource(strDim, strHier,
								getQuery(), sourceDimension);

						// the parent member where there is one, otherwise the member itself
						Source parentOrSelf = parentRelation.hasValue().
							implies(parentRelation.toStringSource(),
								(StringSource)sourceDimension.value());

						//dividing by the totals
						sourceResult = dataProvider.createConstantSource(0);
						if (parentRelation != null) {
							sourceTotal = (NumberSource)sourceMeasure.join(sourceDimension, parentOrSelf);
							sourceResult = sourceMeasure.div(sourceTotal);
						}
						break;
					case MEMBERTYPE_LEVEL:
						// Level: the level operand's members are restricted by the ancestors
						// relation. The measure is joined over them and reduced with maximum to
						// form a single total.
						CalcValue calcValueLevel = relationshipShareStep.getShareMember();
						levelSource = CalcStepEvaluatorUtil.getOperandSource(calcValueLevel, getQuery());
						relationSource = StepEvaluatorState.getAncestorsRelationSource(strDim, strHier, getQuery(), sourceDimension);
						sourceResult = dataProvider.createConstantSource(0);
						if (levelSource != null) {
							levelSource=levelSource.selectValues(relationSource);
							sourceTotal =
								((NumberSource)sourceMeasure.join(levelSource)).
								maximum();
							sourceResult = sourceMeasure.div(sourceTotal);
						}
						break;
					case MEMBERTYPE_DIMMEMBER:
				// retrieving the dimension meber specified
						CalcValue calcValueDimensionMember = relationshipShareStep.getShareDimensionMember();
						String member = CalcStepEvaluatorUtil.getStringValue(calcValueDimensionMember);
				// dividing by the totals
						if (member == null) {

							String objName = calcValueDimensionMember == null ? null : calcValueDimensionMember.toString();
							throw new MetadataRuntimeException(getQuery(), MessageFormat.format( getQuery().getQueryManager().getResourceString("Invalid member specified"), new String[] {objName}), //$NON-NLS-1$
								(invalidMetadataExceptionClass != null ? invalidMetadataExceptionClass :
									(invalidMetadataExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMetadataException"))), //$NON-NLS-1$
									objName, null);
						}
						else {
							// Every cell is divided by the measure at the one named member of the
							// dimension or hierarchy source.
							NumberSource totalVal = (NumberSource)sourceMeasure.join(sourceDimension, dataProvider.createConstantSource(member));
							sourceResult = sourceMeasure.div(totalVal);
						}
						break;
				}
			}
			catch(Exception e){
				// Every failure becomes a MetadataRuntimeException tagged with the
				// InvalidMeasureException class, keeping the original exception as the cause.
				throw new MetadataRuntimeException(getQuery(), e.getMessage(),
					   (invalidMeasureExceptionClass != null ? invalidMeasureExceptionClass :
						   (invalidMeasureExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMeasureException"))), //$NON-NLS-1$
					   null, e);
			}
			return sourceResult;
		}

		/**
		 * Matching is exact and case-sensitive. A null CalcValue or an unmatched string gives
		 * UNKNOWN, a null value throws NullPointerException, and a non-String value throws
		 * ClassCastException.
		 */
		private int getMemberType( CalcValue calcValue ) {
			int nMemberType = MEMBERTYPE_UNKNOWN;
			String strValue;
			if ( calcValue != null ) {
				strValue = (String)calcValue.getValue();
				if ( strValue.equals( "Total" ) ) { //$NON-NLS-1$
					nMemberType = MEMBERTYPE_TOTAL;
				} else if ( strValue.equals( "Parent" ) ) { //$NON-NLS-1$
					nMemberType = MEMBERTYPE_PARENT;
				} else if ( strValue.equals( "Level" ) ) { //$NON-NLS-1$
					nMemberType = MEMBERTYPE_LEVEL;
				} else if ( strValue.equals( "DimMember" ) ) { //$NON-NLS-1$
					nMemberType = MEMBERTYPE_DIMMEMBER;
				}
			}
			return nMemberType;
		}

		/**
		 * Converts ClassNotFoundException into NoClassDefFoundError so it can be used inline in
		 * expressions.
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
		 * With no base source the share is generated from the step; with a base, the superclass
		 * logic applies.
		 */
		public Source generateSource(MetadataState state) {
			RelationshipShareStepState evalState = null;
			Source base = null;
			evalState = (RelationshipShareStepState) state;
			base = evalState.getBase();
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
		 * Shares have no cumulative form, so the empty source is always returned.
		 */
		public Source generateSource(MetadataState state) {
			return getDataProvider().getEmptySource();
		}
	}
}
