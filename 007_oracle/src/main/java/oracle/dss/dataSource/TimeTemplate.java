/*
 * Builds OLAP Sources that express a measure over time: values shifted back or forward by periods,
 * moving minimum, maximum, average and total, and running totals within an ancestor, a parent or
 * the whole level. Each setter and getPeriodAgo fetches the current TimeTemplateState, writes
 * fields into it and passes it back through setCurrentState; getPeriodAgo then returns getSource.
 * TimeTemplateGenerator.generateSource reads such a state and picks the calculation from
 * m_nPeriod, which carries both the period units and the calculation codes. The hierarchy, time
 * relation and end-date source must all be set, or the generator yields a constant 0, and most
 * calculations cast the measure to NumberSource.
 */
package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DateSource;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class TimeTemplate extends SourceTemplate {

    /**
     * Period units for the second argument of getPeriodAgo. generateSource shifts end dates by
     * days for DAY (7 per WEEK) and by months for MONTH (3 per QUARTER, 12 per YEAR), while PERIOD
     * steps by position in the level sorted by end date.
     */
    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    public static final int QUARTER = 3;
    public static final int YEAR = 4;
    public static final int PERIOD = 5;
    
     /**
      * Calculation codes go into the same state field and the same switch as the units above, so
      * all values from 0 to 13 must stay distinct.
      */
     public static final int MOVING_AVERAGE = 6;
    public static final int YTD = 7;
    public static final int MOVING_MINIMUM = 8;
    public static final int MOVING_MAXIMUM = 9;
    public static final int MOVING_TOTAL = 10;
    public static final int CUMULATIVE_TOTAL = 11;
    public static final int CUMULATIVE_PARENT = 12;
    
    public static final int CUMULATIVE_LEVEL = 13;
    

    /**
     * Starts from an empty state with every Source null, both counts 0 and calc type -1. Until the
     * hierarchy, relation and end date are set, generateSource returns a constant 0.
     */
    public TimeTemplate(DataProvider dataProvider) {
        super(new TimeTemplateGenerator(dataProvider), new TimeTemplateState(), dataProvider);
    }

    /**
     * Arguments are handed to the state in their declared order, so the two boundary Sources come
     * right before the three ints. Swapping two Source arguments would still compile, so positions
     * matter.
     */
    public TimeTemplate(Source sourceMeasure,
                        Source sourceTimeHierarchy,
                        Source sourceTimeRelation,
                        Source ancestorLevelSource,
                        Source ancestorRel,
                        DateSource dateSourceEnd,
                        Source level,
                        Source parentRel,
                        String startPeriod,
						Source firstAtLevelSource,
						Source lastAtLevelSource,
                        int nPeriods,
                        int nPeriod,
                        int calcType,
                        DataProvider dataProvider) {
        super(new TimeTemplateGenerator(dataProvider), new TimeTemplateState(sourceMeasure, sourceTimeHierarchy, sourceTimeRelation, ancestorLevelSource, ancestorRel, dateSourceEnd, level, 
        	parentRel, startPeriod, firstAtLevelSource, lastAtLevelSource, nPeriods, nPeriod, calcType), dataProvider);
    }

    /**
     * Moves by one position in the level sorted by end date, not by calendar distance: with months
     * as the level, March takes February's value.
     */
    public Source priorPeriod() {
        return getPeriodAgo(1, PERIOD);
    }

    /**
     * A negative count moves forward, since generateSource applies offset(-nPeriods): -2 becomes
     * offset(2).
     */
    public Source periodsAgo(int nPeriods) {
        return getPeriodAgo(nPeriods, PERIOD);
    }

    /**
     * Matches the member whose end date is exactly one day before, or after for a negative count,
     * the member being computed.
     */
    public Source dayAgo() {
        return getPeriodAgo(1, DAY);
    }

    public Source daysAgo(int nPeriods) {
        return getPeriodAgo(nPeriods, DAY);
    }

    public Source weekAgo() {
        return getPeriodAgo(1, WEEK);
    }

    public Source weeksAgo(int nPeriods) {
        return getPeriodAgo(nPeriods, WEEK);
    }

    public Source monthAgo() {
        return getPeriodAgo(1, MONTH);
    }

    public Source monthsAgo(int nPeriods) {
        return getPeriodAgo(nPeriods, MONTH);
    }

    public Source quarterAgo() {
        return getPeriodAgo(1, QUARTER);
    }

    public Source quartersAgo(int nPeriods) {
        return getPeriodAgo(nPeriods, QUARTER);
    }

    /**
     * Compares end dates 12 months apart instead of stepping through positions in a year level.
     */
    public Source yearAgo() {
        return getPeriodAgo(1, YEAR);
    }

    public Source yearsAgo(int nPeriods) {
        return getPeriodAgo(nPeriods, YEAR);
    }

    /**
     * The window counts members at the current level whatever that level is, and the sign of
     * nPeriods is dropped. For example, nPeriods 2 averages each member with the two before it.
     */
    public Source monthMovingAverage(int nPeriods) {
        return getPeriodAgo(nPeriods, MOVING_AVERAGE);
    }

    /**
     * The 0 count is stored but YTD does not read it; the running total restarts by ancestor,
     * using the ancestor level and ancestor relation from the state.
     */
    public Source yearToDate() {
        return getPeriodAgo(0, YTD);
    }

    /**
     * Both values stay in the current state after the call, so later getPeriods and getPeriod
     * calls, and later sources, see them until they are set again.
     */
    public Source getPeriodAgo(int nPeriods, int nPeriod) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_nPeriods = nPeriods;
        state.m_nPeriod = nPeriod;
        setCurrentState(state);        
        return getSource();
    }
    
    public Source getMeasure() {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        return state.m_sourceMeasure;
    }
    public Source getTimeHierarchy() {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        return state.m_sourceTimeHierarchy; 
    }
    public Source getTimeRelation() {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        return state.m_sourceTimeRelation; 
    }  
    /**
     * Returns the count last stored by getPeriodAgo, setPeriods or a constructor.
     */
    public int getPeriods() {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        return state.m_nPeriods;   
    }     
    public int getPeriod() {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        return state.m_nPeriod; 
    }
	
	/**
	 * In the shift calculations, these members form the boundary set when the count is negative.
	 * Boundary members get the na value instead of a shifted measure.
	 */
	public void setFirstAtLevelSource(Source firstAtLevelSource) {
		TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_firstAtLevelSource = firstAtLevelSource;
        setCurrentState(state);
	}
	
	/**
	 * The boundary set for shifts with a count of zero or more.
	 */
	public void setLastAtLevelSource(Source lastAtLevelSource) {
		TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_lastAtLevelSource = lastAtLevelSource;
        setCurrentState(state);
	}

    public void setMeasure(Source measure) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_sourceMeasure = measure;
        setCurrentState(state);
    }
    
    /**
     * Needed by CUMULATIVE_PARENT, which joins the hierarchy with this relation. A null here is
     * passed straight to that join.
     */
    public void setParentRelation(Source parentRel) {
    	 TimeTemplateState state = (TimeTemplateState) getCurrentState();
         state.m_parentRel = parentRel;
         setCurrentState(state);
    }
    
    public void setTimeHierarchy(Source hierarchy) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_sourceTimeHierarchy = hierarchy;
        setCurrentState(state);    
    }
    
    /**
     * The end dates order members for the offset and moving cases and supply the dates compared in
     * the day-to-year shifts. They are also one of the three inputs whose absence makes the result
     * a constant 0.
     */
    public void setDateSourceEnd(DateSource dEnd) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_dateSourceEnd = dEnd;
        setCurrentState(state);    
    }
    
    public void setTimeRelation(Source relation) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_sourceTimeRelation = relation;
        setCurrentState(state);    
    }
    
    
    /**
     * YTD and CUMULATIVE_LEVEL pass this to selectValues on the ancestor level source to get each
     * member's ancestor, so those two cases need both of these values set.
     */
    public void setAncestorsRel(Source ancestorsRel) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_ancestorRel = ancestorsRel;
        setCurrentState(state);    
    }
    
    
    public void setAncestorLevelSource(Source ancestorsLevelSource) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_ancestorLevelSource = ancestorsLevelSource;
        setCurrentState(state);    
    }
    
    /**
     * When set, generateSource restricts members by the relation to this level; when null it joins
     * the relation with itself.
     */
    public void setLevel(Source level) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_level = level;
        setCurrentState(state);
    }
    
    public void setStartPeriod(String startPeriod) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_startPeriod = startPeriod;
        setCurrentState(state);    
    }
    
  
    public void setPeriods(int nPeriods) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_nPeriods = nPeriods;
        setCurrentState(state);    
    }
    
     public void setPeriod(int nPeriod) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_nPeriod = nPeriod;
        setCurrentState(state);    
     }
    
    public void setCalcType(int calcType) {
        TimeTemplateState state = (TimeTemplateState) getCurrentState();
        state.m_calcType = calcType;
        setCurrentState(state);    
    }
        
  /**
   * Holds all inputs of one calculation. The generator reads some fields through the getters below
   * and others, such as m_level, m_ancestorRel and the boundary sources, directly, which the
   * nesting allows.
   */
  private static class TimeTemplateState implements MetadataState {

        private Source m_sourceMeasure;
        private Source m_sourceTimeHierarchy;
        private Source m_sourceTimeRelation;
        private Source m_ancestorLevelSource;
        private Source m_ancestorRel;
        private DateSource m_dateSourceEnd;
        private Source m_level;
        private Source m_parentRel;
        private String m_startPeriod;
        private int m_nPeriods;
        private int m_nPeriod;
        private int m_calcType = -1; 
		private Source m_firstAtLevelSource = null;
		private Source m_lastAtLevelSource = null;
 
        public TimeTemplateState() {
            this(null, null, null, null, null, (DateSource)null, null, null, null, null, null, 0, 0, -1);
        }

        private TimeTemplateState(Source sourceMeasure,
                                  Source sourceTimeHierarchy,
                                  Source sourceTimeRelation,
                                  Source ancestorLevelSource,
                                  Source ancestorRel,
                                  DateSource dateSourceEnd,
                                  Source level,
                                  Source parentRel, 
                                  String startPeriod,
								  Source firstAtLevelSource,
								  Source lastAtLevelSource,
                                  int nPeriods,
                                  int nPeriod,
                                  int calcType
                                  ) {
                                
            m_sourceMeasure = sourceMeasure;
            m_sourceTimeHierarchy = sourceTimeHierarchy;
            m_sourceTimeRelation = sourceTimeRelation;
            m_dateSourceEnd = dateSourceEnd;
            m_ancestorLevelSource = ancestorLevelSource;
            m_ancestorRel = ancestorRel;
            m_parentRel = parentRel;
            m_startPeriod = startPeriod;
            m_nPeriods = nPeriods;
            m_nPeriod = nPeriod;
            m_level = level;
            m_calcType = calcType;
			m_firstAtLevelSource = firstAtLevelSource;
			m_lastAtLevelSource = lastAtLevelSource;
        }
       

        /**
         * Builds a new state with the same field values. Source fields are shared references, so
         * both states point at the same Source objects, while a later field write on one state
         * leaves the other's fields as they were.
         */
        public Object clone() {
            return new TimeTemplateState(m_sourceMeasure, m_sourceTimeHierarchy,
            							m_sourceTimeRelation, m_ancestorLevelSource, m_ancestorRel,
										m_dateSourceEnd, m_level, m_parentRel, m_startPeriod, m_firstAtLevelSource,
										m_lastAtLevelSource, m_nPeriods, m_nPeriod, m_calcType);
                                      
        }

        public Source getMeasure() {
            return m_sourceMeasure; 
        }
        
        public Source getTimeHierarchy() {
            return m_sourceTimeHierarchy; 
        }
        
        public Source getTimeRelation() {
            return m_sourceTimeRelation; 
        }
        
        public Source getParentRelation() {
            return m_parentRel; 
        }
        
        public DateSource getDateSourceEnd() {
            return m_dateSourceEnd; 
        }
                 
        public String getStartPeriod() {
            return m_startPeriod; 
        }
        
        public int getPeriod() {
            return m_nPeriod; 
        }
        
        public int getPeriods() {
            return m_nPeriods; 
        }

    }

    /**
     * Turns a TimeTemplateState into a Source. Apart from the data provider, which it uses for the
     * constant, na and empty sources, it keeps nothing between calls.
     */
    private static final class TimeTemplateGenerator extends BaseTemplateGenerator {
        public TimeTemplateGenerator(DataProvider dataProvider) {
            super(dataProvider);
        }        
        
        public Source generateSource(MetadataState state) {
            TimeTemplateState curState = (TimeTemplateState)state;
            Source sourceMeasure = curState.getMeasure();
            Source sourceTimeHierarchy = curState.getTimeHierarchy();
            Source sourceTimeRelation = curState.getTimeRelation();
            Source parentRel = curState.getParentRelation();
            Source level = curState.m_level;
            DateSource dateSourceEnd = curState.getDateSourceEnd();
            int nPeriod = curState.getPeriod();
            int nPeriods = curState.getPeriods();
           
            // Every calculation below uses these three inputs, so if any is null the constant 0 at
            // the end is returned instead.
            if (sourceTimeHierarchy != null  && sourceTimeRelation != null && dateSourceEnd != null) {
                Source sourceCurrentLevelMembers = null;
                if (level == null)
                    sourceCurrentLevelMembers = sourceTimeHierarchy.join(sourceTimeRelation,sourceTimeRelation);
                else sourceCurrentLevelMembers = sourceTimeHierarchy.join(sourceTimeRelation,level);
                Source sourcePriorTimes = null;
                Source sortedLevelMembers = null;
                Source members;
                Source timeAlias;
                NumberSource na;
				NumberSource numberSource;
				Source ancestorsRel;
				Source endDate;
				Source thisLevelAndAfterStart;
                // m_nPeriod picks the case and m_nPeriods gives the shift or window size. Codes
                // outside the listed cases fall to the default branch.
                switch (nPeriod) {
                case PERIOD: //"period ago"
                    // Sorting by end date sets the positions that offset works on, and
                    // offset(-nPeriods) maps each member to the one nPeriods places earlier. The
                    // measure is read at that member and then re-keyed to the sorted members by
                    // hierarchy value.
                    sortedLevelMembers = sourceCurrentLevelMembers.sortAscending(dateSourceEnd);
                    sourcePriorTimes = sortedLevelMembers.offset(-nPeriods);
                    return sourceMeasure.joinHidden(sourcePriorTimes).join(sortedLevelMembers, sourceTimeHierarchy.value());

                case DAY:

                    members = null;

                    // A negative count looks forward, because plusDays(-nPeriods) then adds days.
                    // For that direction the members are resorted by descending end date, which
                    // changes which candidate at(1) takes, and the first-at-level members become
                    // the boundary set.
                    if (nPeriods < 0) {
                        members = curState.m_firstAtLevelSource;
                        if (level == null)
                            sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, sourceTimeRelation);
                        else sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, level);
                    } else {
                        members = curState.m_lastAtLevelSource;
                    }

                    // The alias stands for the member being computed, so its end date can be
                    // compared with that of every other member in the selection below.
                    timeAlias = sourceTimeHierarchy.alias();

                    // For each alias member, this keeps the members whose end date equals the
                    // alias end date minus nPeriods days, plus all boundary members, and takes the
                    // first by position. For example, nPeriods 2 with an alias member ending on
                    // the 10th matches the member ending on the 8th.
                    Source dayAgo = sourceCurrentLevelMembers.select(dateSourceEnd.eq(((dateSourceEnd.plusDays(-nPeriods).joinHidden(timeAlias.value())))).or(sourceTimeHierarchy.value().in(members))).at(1).join( timeAlias, sourceTimeHierarchy.value());

                    // The value given to boundary members in place of the measure.
                    na = getDataProvider().createConstantSource("").toIntegerSource();

                    // boundary members get NA, all others the measure value
                    return (sourceTimeHierarchy.value().in(members).implies(na, (NumberSource)sourceMeasure)).joinHidden(dayAgo);

                case WEEK:

                    members = null;

                    // Same direction and boundary rules as DAY; only the date shift below differs.
                    if (nPeriods < 0) {
                        members = curState.m_firstAtLevelSource;
                        if (level == null)
                            sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, sourceTimeRelation);
                        else sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, level);
                    } else {
                        members = curState.m_lastAtLevelSource;
                    }

                    timeAlias = sourceTimeHierarchy.alias();

                    // Seven days per period: nPeriods 2 looks for an end date 14 days earlier, and
                    // -1 looks 7 days later.
                    Source weekAgo = sourceCurrentLevelMembers.select(dateSourceEnd.eq(((dateSourceEnd.plusDays(-(7*(nPeriods))).joinHidden(timeAlias.value())))).or(sourceTimeHierarchy.value().in(members))).at(1).join( timeAlias, sourceTimeHierarchy.value());

                    na = getDataProvider().createConstantSource("").toIntegerSource();

                    // As in DAY, members in the boundary set take na and the others take the
                    // measure at the matched member.
                    return (sourceTimeHierarchy.value().in(members).implies(na, (NumberSource)sourceMeasure)).joinHidden(weekAgo);


                case MONTH:

                    members = null;

                    // Same direction and boundary rules as DAY, with the shift counted in calendar
                    // months.
                    if (nPeriods < 0) {
                        members = curState.m_firstAtLevelSource;
                        if (level == null)
                            sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, sourceTimeRelation);
                        else sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, level);
                    } else {
                        members = curState.m_lastAtLevelSource;
                    }

                    timeAlias = sourceTimeHierarchy.alias();

                    // A member matches only when its end date equals the shifted date exactly. For
                    // example, nPeriods 2 compares each end date with the date two months before
                    // it.
                    Source monthAgo = sourceCurrentLevelMembers.select(dateSourceEnd.eq(((dateSourceEnd.plusMonths(-nPeriods).joinHidden(timeAlias.value())))).or(sourceTimeHierarchy.value().in(members))).at(1).join( timeAlias, sourceTimeHierarchy.value());

                    na = getDataProvider().createConstantSource("").toIntegerSource();

                    return (sourceTimeHierarchy.value().in(members).implies(na, (NumberSource)sourceMeasure)).joinHidden(monthAgo);

                case QUARTER:

                    members = null;

                    if (nPeriods < 0) {
                        members = curState.m_firstAtLevelSource;
                        if (level == null)
                            sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, sourceTimeRelation);
                        else sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, level);
                    } else {
                        members = curState.m_lastAtLevelSource;
                    }

                    timeAlias = sourceTimeHierarchy.alias();

                    // Three months per quarter: nPeriods 2 shifts by -6 months and -1 shifts by
                    // +3.
                    Source quarterAgo = sourceCurrentLevelMembers.select(dateSourceEnd.eq(((dateSourceEnd.plusMonths(-3*nPeriods).joinHidden(timeAlias.value())))).or(sourceTimeHierarchy.value().in(members))).at(1).join( timeAlias, sourceTimeHierarchy.value());
                    na = getDataProvider().createConstantSource("").toIntegerSource();

                    return (sourceTimeHierarchy.value().in(members).implies(na, (NumberSource)sourceMeasure)).joinHidden(quarterAgo);

                case YEAR:

                    members = null;

                    if (nPeriods < 0) {
                        members = curState.m_firstAtLevelSource;
                        if (level == null)
                            sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, sourceTimeRelation);
                        else sourceCurrentLevelMembers = sourceTimeHierarchy.sortDescending(dateSourceEnd).join(sourceTimeRelation, level);
                    } else {
                        members = curState.m_lastAtLevelSource;
                    }

                    timeAlias = sourceTimeHierarchy.alias();

                    // Twelve months per year: nPeriods 1 shifts by -12 months and -1 by +12.
                    Source yearAgo = sourceCurrentLevelMembers.select(dateSourceEnd.eq(((dateSourceEnd.plusMonths(-12*nPeriods).joinHidden(timeAlias.value())))).or(sourceTimeHierarchy.value().in(members))).at(1).join( timeAlias, sourceTimeHierarchy.value());
                    na = getDataProvider().createConstantSource("").toIntegerSource();

                    return (sourceTimeHierarchy.value().in(members).implies(na, (NumberSource)sourceMeasure)).joinHidden(yearAgo);

               // moving average over the member and the nPeriods members before it
                case MOVING_AVERAGE:
                	// a negative period count is treated as positive
                	if (nPeriods < 0)            
              			nPeriods = -nPeriods;   
             		sortedLevelMembers = sourceCurrentLevelMembers.sortAscending(dateSourceEnd);
                    // The window is the step's, from -nPeriods to 0 relative to each member.
                    // Example: nPeriods 3 gives offsets -3..0, which is the member and the three
                    // before it. With nPeriods 0 it is the member alone.
                    sourcePriorTimes = sortedLevelMembers.movingInterval(-nPeriods, 0);
                    // The cast requires a numeric measure. Joining the window gives each member a
                    // set of up to nPeriods+1 measure values, which average() reduces to one.
                    numberSource = (NumberSource)sourceMeasure.join(sourcePriorTimes);
                    return numberSource.average().join(sortedLevelMembers,sourceTimeHierarchy.value());
                    
               // moving total over the member and the nPeriods members before it
                case MOVING_TOTAL:
                	// a negative period count is treated as positive
                	if (nPeriods < 0)            
              			nPeriods = -nPeriods;   
             		sortedLevelMembers = sourceCurrentLevelMembers.sortAscending(dateSourceEnd);
                    // Same window as the moving average. For example, nPeriods 2 over values 5, 7
                    // and 9 gives 21 at the third member.
                    sourcePriorTimes = sortedLevelMembers.movingInterval(-nPeriods, 0);
                    numberSource = (NumberSource)sourceMeasure.join(sourcePriorTimes);
                    return numberSource.total().join(sortedLevelMembers,sourceTimeHierarchy.value());
                    
               // cumulative total within the ancestor (year) of each member
                case YTD:
                    //get the level hierarchy of YEAR on the time dimension,
                    
                	ancestorsRel = curState.m_ancestorRel;
                    // Both ancestor inputs come straight from the state; a null ancestor level
                    // source fails at the selectValues call.
                    Source yearLevel = curState.m_ancestorLevelSource;
                    
                    //get the same year as current level member

                    Source yearcurrentLevel = yearLevel.selectValues(ancestorsRel);

                    // Members are joined with their ancestor and then with the time relation. This
                    // source is not sorted by end date, so the running order is its own order.
                    Source thisLevelAndYear =  sourceTimeHierarchy.join(yearcurrentLevel, yearcurrentLevel).join(sourceTimeRelation, sourceTimeRelation);
                    // Each interval runs from the first member up to the current one. For example,
                    // months with values 10, 20 and 30 give 10, 30 and 60.
                    Source yearToDate = thisLevelAndYear.cumulativeInterval();
                    
                    
                    numberSource = (NumberSource)sourceMeasure.join(yearToDate);
                    // total() turns each interval into one number, and the join by hierarchy value
                    // lines the results up with the members again.
                    return numberSource.total().join(thisLevelAndYear,sourceTimeHierarchy.value());

               // moving minimum over the member and the nPeriods members before it
                case MOVING_MINIMUM:
                	// a negative period count is treated as positive
                	if (nPeriods < 0)            
              			nPeriods = -nPeriods;   
             		// Negated, sorted and windowed as in the other moving cases. For example,
             		// nPeriods 1 over values 4, 9 and 2 gives 2 at the third member.
             		sortedLevelMembers = sourceCurrentLevelMembers.sortAscending(dateSourceEnd);
                    sourcePriorTimes = sortedLevelMembers.movingInterval(-nPeriods, 0);
                    numberSource = (NumberSource)sourceMeasure.join(sourcePriorTimes);
                    return numberSource.minimum().join(sortedLevelMembers,sourceTimeHierarchy.value());
                   
               // moving maximum over the member and the nPeriods members before it
                case MOVING_MAXIMUM:
                	// a negative period count is treated as positive
                	if (nPeriods < 0)            
              			nPeriods = -nPeriods;   
             		// For example, nPeriods 1 over values 4, 9 and 2 gives 9 at both the second
             		// and the third member, since each window holds 9.
             		sortedLevelMembers = sourceCurrentLevelMembers.sortAscending(dateSourceEnd);
                    sourcePriorTimes = sortedLevelMembers.movingInterval(-nPeriods, 0);
                    numberSource = (NumberSource)sourceMeasure.join(sourcePriorTimes);
                    return numberSource.maximum().join(sortedLevelMembers,sourceTimeHierarchy.value());
                    
                case CUMULATIVE_TOTAL: // running total over the current level members
                    ancestorsRel = curState.m_ancestorRel;
                    endDate = curState.m_dateSourceEnd;
                    
                    // No ancestor join here, so the running total goes over the whole
                    // current-level member set in its own order. For example, values 10, 20 and 30
                    // give 10, 30 and 60 across all members.
                    thisLevelAndAfterStart = sourceCurrentLevelMembers;
                             
                    return  (((NumberSource)sourceMeasure.join(thisLevelAndAfterStart.cumulativeInterval())).total()).join(thisLevelAndAfterStart,sourceTimeHierarchy.value());
                case CUMULATIVE_PARENT:    
                	 ancestorsRel = curState.m_ancestorRel;
                     endDate = curState.m_dateSourceEnd;
                     // Members are joined with their parent relation before the running total, so
                     // the parent relation must be set for this case. When a level is set, it is
                     // joined in as well.
                     Source siblingCurrentLevelMembers = sourceTimeHierarchy.join(parentRel, parentRel);
                     
                     if (level != null)
                    	 siblingCurrentLevelMembers = siblingCurrentLevelMembers.join(level);

                     thisLevelAndAfterStart = siblingCurrentLevelMembers;
                              
                     return  (((NumberSource)sourceMeasure.join(thisLevelAndAfterStart.cumulativeInterval())).total()).join(thisLevelAndAfterStart,sourceTimeHierarchy.value()); 
                     
                // The same computation as YTD, but selectValues is called on the ancestor level
                // source read from the state, so that source must not be null.
                case CUMULATIVE_LEVEL:
                	ancestorsRel = curState.m_ancestorRel;
                    Source ancestorAtLevel = curState.m_ancestorLevelSource.selectValues(ancestorsRel);
                    
                    Source myCousins =  sourceTimeHierarchy.join(ancestorAtLevel, ancestorAtLevel).join(sourceTimeRelation, sourceTimeRelation);
                    
                    ancestorsRel = curState.m_ancestorRel;
                    endDate = curState.m_dateSourceEnd;
                    
                    thisLevelAndAfterStart = myCousins;
                             
                    return  (((NumberSource)sourceMeasure.join(thisLevelAndAfterStart.cumulativeInterval())).total()).join(thisLevelAndAfterStart,sourceTimeHierarchy.value());    
                                     
                // Any other m_nPeriod value ends here. sourcePriorTimes is still null at this
                // point, so a null measure returns null.
                default: {
                        if (sourceMeasure != null)
                            sourcePriorTimes = sourceMeasure.join(sourcePriorTimes, getDataProvider().getEmptySource(), 3, false);
                    }
                    return sourcePriorTimes;

                }

            } else {
                // Also the result for a state built by the no-argument constructor, until the
                // hierarchy, relation and end date are set.
                return getDataProvider().createConstantSource(0);
            }
       
        }
    }
}
