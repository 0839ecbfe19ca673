/*
 * Holds an ordered list of dimension names, a list of hierarchy names and a list of tuples, where
 * each tuple is a Vector of member strings whose position i lines up with dimension i. The step is
 * persisted in two ways. getXML and setXML write and read the full content under long tag names.
 * getState and setState instead exchange a compact delta under short codes, measured against the
 * snapshot that setBaseState takes. Call setBaseState before getState or setState, because until
 * then the base fields are null: every part then counts as changed, and setState has nothing to
 * fall back on.
 */
package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class TupleStep extends Step {
    /**
     * Class name handed to _getEvaluatorClass by getEvaluatorClass.
     */
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.TupleStepEvaluator";
    private static final String XML_NAME = "TupleStep";
    private static final String TUPLE_PROPERTY = "Tuple";
    private static final String TUPLE_LIST_PROPERTY = "Tuples";
    private static final String MEMBER_PROPERTY = "TupleMember";
    private static final String DIMENSIONS_LIST_PROPERTY = "TupleDimensions";
    private static final String DIMENSIONS_PROPERTY = "TupleDimension";
    private static final String HIERARCHIES_LIST_PROPERTY = "TupleHierarchies";
    private static final String HIERARCHIES_PROPERTY = "TupleHierarchy";
    /**
     * Base snapshot from setBaseState, null until it runs; getState compares against it to decide
     * what to write, and setState copies from it when the delta lacks a part.
     */
    private Vector m_baseDimnames;
    private Vector m_baseHierarchies;
    private Vector m_baseTuples;
    /**
     * Name returned by getStateName; the short codes below tag the containers and properties of
     * the compact state, while the long names above tag the full XML.
     */
    public static final String STEP_STATE = "T";
    private static final String DIMENSION_LIST_STATE = "DL";
    private static final String DIMENSION_STATE = "D";
    private static final String HIERARCHY_LIST_STATE = "HL";
    private static final String HIERARCHY_STATE = "H";
    private static final String TUPLE_LIST_STATE = "V";
    private static final String TUPLE_STATE = "O";
    private static final String TUPLE_MEMBER_STATE = "M";
    /**
     * Position i names the dimension whose member sits at position i of every tuple, which
     * getMeasureDependencyIDs relies on when it indexes tuples by a dimension's position.
     */
    private Vector m_vDimnames = new Vector();
    private Vector m_vHierarchies = new Vector();
    /**
     * Starts as an empty Vector, so counting and adding work on a new step, but setTuples and
     * setState can later make it null.
     */
    private Vector m_vTuples = new Vector();

    public TupleStep() {
        this.m_baseDimnames = null;
        this.m_baseHierarchies = null;
        this.m_baseTuples = null;
    }

    /**
     * The given Vector is kept by reference, not copied.
     */
    public TupleStep(Vector dimensionNames) {
        this.m_baseDimnames = null;
        this.m_baseHierarchies = null;
        this.m_baseTuples = null;
        this.setDimensions(dimensionNames);
    }

    public TupleStep(Vector dimensionNames, Vector tuples) {
        this(dimensionNames);
        this.setTuples(tuples);
    }

    /**
     * Tuples are compared pairwise in order, so two steps holding the same tuples in a different
     * order are unequal.
     */
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TupleStep) {
            TupleStep step = (TupleStep)obj;
            return super.equals(obj) && Utility.compareVectors(this.m_vDimnames, step.m_vDimnames) && Utility.compareVectors(this.m_vHierarchies, step.m_vHierarchies) && this._compareVectorOfVectors(this.m_vTuples, step.m_vTuples);
        } else {
            return false;
        }
    }

    /**
     * Notification is switched off on both steps while copying, so the clone's setTuples fires no
     * change event; its tuples are deep-copied one level, while its dimension list is shared by
     * reference.
     */
    public Object clone() throws CloneNotSupportedException {
        this.m_propSupport.setNoNotification(true);
        TupleStep newStep = (TupleStep)super.clone();
        newStep.setDimensions(this.getDimensions());
        this.m_propSupport.setNoNotification(true);
        newStep.m_propSupport.setNoNotification(true);
        if (this.m_vTuples != null) {
            newStep.setTuples(this._copyVectorOfVectors(this.m_vTuples));
        }

        // Notification is turned back on only after both copies are done.
        this.m_propSupport.setNoNotification(false);
        newStep.m_propSupport.setNoNotification(false);
        return newStep;
    }

    /**
     * For a step of another class, only super.copyFrom applies and the failed cast is printed.
     * Dimensions are taken by reference; the tuple list is copied, so the two steps' tuples can be
     * edited apart.
     */
    public void copyFrom(Step step) {
        super.copyFrom(step);
        TupleStep valStep = null;

        try {
            valStep = (TupleStep)step;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        if (valStep != null) {
            this.setDimensions(valStep.getDimensions());
            // Only the outer list is cloned: the inner tuple Vectors stay shared, so changing a
            // member inside a tuple shows in both steps.
            this.setTuples(valStep.getTuples() != null ? (Vector)valStep.getTuples().clone() : null);
        }

    }

    public String toString() {
        String output = super.toString();
        output = output + "\nTuple dims: " + this.m_vDimnames;
        output = output + "\nTuple hiers: " + this.m_vHierarchies;
        output = output + "\nTuple array: " + this.m_vTuples;
        return output;
    }

    /**
     * Finds measDim's position in the dimension list and collects the member at that position from
     * each non-null tuple; with dimensions [Geo, Measures] and tuples [[East, Sales], [West,
     * Cost]], asking for "Measures" gives [Sales, Cost]. Returns null when measDim is not a tuple
     * dimension.
     */
    public Vector getMeasureDependencyIDs(String measDim) {
        int measPos = this.getDimensions().indexOf(measDim);
        if (measPos == -1) {
            return null;
        } else {
            Vector list = new Vector();
            Enumeration tuples = this.getTuples().elements();
            Vector tuple = null;

            while(tuples.hasMoreElements()) {
                tuple = (Vector)tuples.nextElement();
                if (tuple != null) {
                    list.addElement(tuple.elementAt(measPos));
                }
            }

            return list;
        }
    }

    /**
     * Consumes newIDs from the front, one per non-null tuple, writing each into the measure
     * position, and returns what is left for a subclass to use; with two tuples and newIDs [A, B,
     * C], the tuples get A and B and [C] is returned. newIDs is altered in place and must hold at
     * least one element per non-null tuple, or firstElement throws NoSuchElementException.
     */
    public Vector setMeasureDependencyIDs(String measDim, Vector newIDs) {
        int measPos = this.getDimensions().indexOf(measDim);
        if (measPos != -1 && newIDs != null) {
            new Vector();
            Enumeration tuples = this.getTuples().elements();
            Vector tuple = null;

            while(tuples.hasMoreElements()) {
                tuple = (Vector)tuples.nextElement();
                if (tuple != null) {
                    tuple.setElementAt(newIDs.firstElement(), measPos);
                    newIDs.removeElementAt(0);
                }
            }

            return newIDs;
        } else {
            return newIDs;
        }
    }

    public Vector getDimensions() {
        return this.m_vDimnames;
    }

    /**
     * Stored by reference and fires no change event, unlike setTuples.
     */
    public void setDimensions(Vector dimNames) {
        this.m_vDimnames = dimNames;
    }

    public Vector getHierarchies() {
        return this.m_vHierarchies;
    }

    public void setHierarchies(Vector hierNames) {
        this.m_vHierarchies = hierNames;
    }

    /**
     * Fires a "Tuples" change with the old and the new list; the list is not copied.
     */
    public void setTuples(Vector newTuples) {
        Vector old = this.m_vTuples;
        this.m_vTuples = newTuples;
        this.m_propSupport.firePropertyChange("Tuples", old, this.m_vTuples);
    }

    public Vector getTuples() {
        return this.m_vTuples;
    }

    public boolean isEmpty() {
        return this.getTupleCount() == 0;
    }

    /**
     * Throws NoSuchElementException when there are no tuples.
     */
    public Vector getFirstTuple() {
        return (Vector)this.m_vTuples.firstElement();
    }

    public int getTupleCount() {
        return this.m_vTuples.size();
    }

    /**
     * An index at or past the end gives null, but a negative index still throws
     * ArrayIndexOutOfBoundsException from Vector.
     */
    public Vector getTuple(int pos) {
        return pos >= this.m_vTuples.size() ? null : (Vector)this.m_vTuples.elementAt(pos);
    }

    /**
     * Linear scan that stops at the first tuple Utility.compareVectors reports equal.
     */
    public boolean hasTuple(Vector tuple) {
        Enumeration elements = this.m_vTuples.elements();

        do {
            if (!elements.hasMoreElements()) {
                return false;
            }
        } while(!Utility.compareVectors(tuple, (Vector)elements.nextElement()));

        return true;
    }

    /**
     * Skips a tuple that hasTuple already finds, so the list holds no duplicates by that test; no
     * change event is fired.
     */
    public void addTuple(Vector tuple) {
        if (!this.hasTuple(tuple)) {
            this.m_vTuples.addElement(tuple);
        }

    }

    public void addTuples(Vector tuples) {
        for(int i = 0; i < tuples.size(); ++i) {
            this.addTuple((Vector)tuples.elementAt(i));
        }

    }

    /**
     * Removes only the first matching tuple, then returns true.
     */
    public boolean removeTuple(Vector tuple) {
        for(int i = 0; i < this.m_vTuples.size(); ++i) {
            Vector currTuple = (Vector)this.m_vTuples.elementAt(i);
            if (Utility.compareVectors(tuple, currTuple)) {
                this.removeTuple(i);
                return true;
            }
        }

        return false;
    }

    public void removeTuple(int intIndex) {
        this.m_vTuples.removeElementAt(intIndex);
    }

    public void removeTuples(Vector tuples) {
        for(int i = 0; i < tuples.size(); ++i) {
            this.removeTuple((Vector)tuples.elementAt(i));
        }

    }

    /**
     * Insertion sort into a new Vector: each name goes before the first sorted name it is not
     * greater than, or at the end. For [b, a, c]: b gives [b], a goes in front giving [a, b], c is
     * appended giving [a, b, c]. A null input returns null, and elements must be non-null Strings.
     */
    public static Vector sortNames(Vector names) {
        Vector sortedNames = new Vector();
        if (names == null) {
            return null;
        } else {
            String currName = null;

            for(int n = 0; n < names.size(); ++n) {
                boolean inserted = false;
                currName = (String)names.elementAt(n);

                for(int nn = 0; nn < sortedNames.size(); ++nn) {
                    if (currName.compareTo((String)sortedNames.elementAt(nn)) <= 0) {
                        inserted = true;
                        sortedNames.insertElementAt(currName, nn);
                        break;
                    }
                }

                if (!inserted) {
                    sortedNames.addElement(currName);
                }
            }

            return sortedNames;
        }
    }

    /**
     * Order-insensitive comparison: equal sizes are required, then sorted copies are compared
     * position by position, so [x, y] matches [y, x] and each name must appear the same number of
     * times in both lists.
     */
    public static boolean compareNames(Vector nameList, Vector nameList2) {
        if (nameList == null && nameList2 == null) {
            return true;
        } else if (nameList != null && nameList2 != null) {
            if (nameList.size() != nameList2.size()) {
                return false;
            } else {
                Vector sort = sortNames(nameList);
                Vector sort2 = sortNames(nameList2);

                for(int i = 0; i < sort.size(); ++i) {
                    if (!((String)sort.elementAt(i)).equals((String)sort2.elementAt(i))) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public String getViewClassName() {
        return null;
    }

    public Class getEvaluatorClass() throws SelectionException {
        return this._getEvaluatorClass(EVALUATOR_CLASS_NAME);
    }

    /**
     * Appends three containers to super's node: one property per dimension, one per hierarchy, and
     * one "Tuple" container per tuple, built by saveTuple. The dimension and hierarchy lists must
     * not be null.
     */
    public Object getXML(XMLContext controls) {
        ObjectNode root = (ObjectNode)super.getXML(controls);
        ContainerNode dimensionsNode = new ContainerNode("TupleDimensions");

        int i;
        for(i = 0; i < this.m_vDimnames.size(); ++i) {
            dimensionsNode.addContainedObject(new PropertyNode("TupleDimension", (String)this.m_vDimnames.elementAt(i)));
        }

        root.addContainer(dimensionsNode);
        ContainerNode hierarchiesNode = new ContainerNode("TupleHierarchies");

        for(i = 0; i < this.m_vHierarchies.size(); ++i) {
            hierarchiesNode.addContainedObject(new PropertyNode("TupleHierarchy", (String)this.m_vHierarchies.elementAt(i)));
        }

        root.addContainer(hierarchiesNode);
        Vector vTuples = this.getTuples();
        // A null tuple list still writes an empty "Tuples" container.
        ContainerNode tuplesNode = new ContainerNode("Tuples");
        if (vTuples != null) {
            Enumeration tuples = vTuples.elements();

            while(tuples.hasMoreElements()) {
                Vector tuple = (Vector)tuples.nextElement();
                tuplesNode.addContainedObject(this.saveTuple(controls, tuple));
            }
        }

        root.addContainer(tuplesNode);
        return root;
    }

    /**
     * Replaces the dimension and hierarchy lists directly, without change events, and expects both
     * of their containers to be present. The "Tuples" container is optional: if it is absent, the
     * current tuples are kept.
     */
    public void setXML(XMLContext context, Object node) {
        super.setXML(context, node);
        ObjectNode objNode = (ObjectNode)node;
        ContainerNode tupledims = objNode.getContainer("TupleDimensions");
        this.m_vDimnames = new Vector();
        Enumeration dimensions = tupledims.getPropertyNodes("TupleDimension");

        while(dimensions.hasMoreElements()) {
            PropertyNode dimNode = (PropertyNode)dimensions.nextElement();
            this.m_vDimnames.addElement(dimNode.getValueAsString());
        }

        ContainerNode tuplehiers = objNode.getContainer("TupleHierarchies");
        this.m_vHierarchies = new Vector();
        Enumeration hierarchies = tuplehiers.getPropertyNodes("TupleHierarchy");

        while(hierarchies.hasMoreElements()) {
            PropertyNode hierNode = (PropertyNode)hierarchies.nextElement();
            this.m_vHierarchies.addElement(hierNode.getValueAsString());
        }

        ContainerNode tuplesNode = objNode.getContainer("Tuples");
        if (tuplesNode != null) {
            this.m_vTuples = new Vector();
            // Entries are read as the "Tuple" containers that saveTuple writes, each converted
            // back into a Vector of member strings by loadTuple.
            Enumeration tuples = tuplesNode.getPropertyNodes("Tuple");

            while(tuples.hasMoreElements()) {
                ContainerNode tupleNode = (ContainerNode)tuples.nextElement();
                this.m_vTuples.addElement(this.loadTuple(tupleNode));
            }
        }

    }

    /**
     * Rebuilds a tuple in stored member order; a null node gives a null tuple.
     */
    protected Vector loadTuple(ContainerNode tupleNode) {
        if (tupleNode != null) {
            Vector tuple = new Vector();
            Enumeration members = tupleNode.getPropertyNodes("TupleMember");

            while(members.hasMoreElements()) {
                PropertyNode memberNode = (PropertyNode)members.nextElement();
                tuple.addElement(memberNode.getValueAsString());
            }

            return tuple;
        } else {
            return null;
        }
    }

    /**
     * A null tuple still yields an empty "Tuple" container, which loadTuple reads back as an empty
     * Vector rather than null.
     */
    protected ContainerNode saveTuple(XMLContext controls, Vector tuple) {
        ContainerNode tupleNode = new ContainerNode("Tuple");
        if (tuple != null) {
            Enumeration members = tuple.elements();

            while(members.hasMoreElements()) {
                String member = (String)members.nextElement();
                tupleNode.addContainedObject(new PropertyNode("TupleMember", member));
            }

            return tupleNode;
        } else {
            return tupleNode;
        }
    }

    public String getTagName() {
        return "TupleStep";
    }

    /**
     * New outer Vector holding a clone of each inner tuple; the member strings themselves are
     * shared, and a null tuple entry would throw NullPointerException.
     */
    private Vector _copyVectorOfVectors(Vector v) {
        if (v == null) {
            return null;
        } else {
            Vector newVector = new Vector();

            for(int element = 0; element < v.size(); ++element) {
                newVector.addElement(((Vector)v.elementAt(element)).clone());
            }

            return newVector;
        }
    }

    /**
     * Identical or both-null lists are equal; otherwise the sizes must match and each pair of
     * tuples must pass Utility.compareVectors in order.
     */
    private boolean _compareVectorOfVectors(Vector v1, Vector v2) {
        if (v1 == v2) {
            return true;
        } else if (v1 != null && v2 != null) {
            if (v1.size() != v2.size()) {
                return false;
            } else {
                for(int element = 0; element < v1.size(); ++element) {
                    if (!Utility.compareVectors((Vector)v1.elementAt(element), (Vector)v2.elementAt(element))) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * For each of dimensions, hierarchies and tuples, a container in the delta wins; without one,
     * a copy of the base snapshot is used; if the base is also null, the field becomes null.
     * Tuples go through setTuples, so only they fire a change event.
     */
    public void setState(ObjectNode objNode) {
        super.setState(objNode);
        ContainerNode valuesNode = objNode.getContainer("DL");
        Vector newDimensions = null;
        Enumeration values;
        if (valuesNode != null) {
            newDimensions = new Vector();

            // The loop body is empty because its update clause appends each "D" value in turn.
            for(values = valuesNode.getPropertyNodes("D"); values.hasMoreElements(); newDimensions.addElement(((PropertyNode)values.nextElement()).getValueAsString())) {
            }
        } else if (this.m_baseDimnames != null) {
            newDimensions = (Vector)this.m_baseDimnames.clone();
        }

        this.setDimensions(newDimensions);
        ContainerNode hierListNode = objNode.getContainer("HL");
        Vector newHierarchies = null;
        if (hierListNode != null) {
            newHierarchies = new Vector();

            for(values = hierListNode.getPropertyNodes("H"); values.hasMoreElements(); newHierarchies.addElement(((PropertyNode)values.nextElement()).getValueAsString())) {
            }
        } else if (this.m_baseHierarchies != null) {
            newHierarchies = (Vector)this.m_baseHierarchies.clone();
        }

        this.setHierarchies(newHierarchies);
        ContainerNode tupleListNode = objNode.getContainer("V");
        Vector newTuples = null;
        if (tupleListNode != null) {
            newTuples = new Vector();
            values = tupleListNode.getPropertyNodes("O");

            while(values.hasMoreElements()) {
                ContainerNode tupleNode = (ContainerNode)values.nextElement();
                Vector tuple = new Vector();

                // Same empty-body pattern: the update clause appends each "M" member to the tuple
                // being rebuilt.
                for(Enumeration members = tupleNode.getPropertyNodes("M"); members.hasMoreElements(); tuple.addElement(((PropertyNode)members.nextElement()).getValueAsString())) {
                }

                newTuples.addElement(tuple);
            }
        } else if (this.m_baseTuples != null) {
            newTuples = this._copyVectorOfVectors(this.m_baseTuples);
        }

        this.setTuples(newTuples);
    }

    /**
     * Writes only the parts that differ from the base and returns null when neither super nor this
     * class recorded anything. After setBaseState, adding one tuple writes the whole "V" list,
     * every tuple, not only the new one.
     */
    public ObjectNode getState(int currentIndex) {
        boolean stateChanged = false;
        ObjectNode state = super.getState(currentIndex);
        // A null result from super means it had nothing to record, so a fresh node carrying the
        // base index under "B" is built; a non-null result already holds changes.
        if (state == null) {
            state = new ObjectNode(this.getStateName());
            state.addProperty("B", this.m_baseIndex);
        } else {
            stateChanged = true;
        }

        Enumeration dimensions;
        if (!Utility.compareVectors(this.m_baseDimnames, this.m_vDimnames)) {
            ContainerNode dimensionsNode = new ContainerNode("DL");
            // A null current list next to a non-null base writes an empty "DL" container, which
            // setState reads back as an empty list, not null.
            if (this.m_vDimnames != null) {
                dimensions = this.m_vDimnames.elements();

                while(dimensions.hasMoreElements()) {
                    dimensionsNode.addContainedObject(new PropertyNode("D", (String)dimensions.nextElement()));
                }
            }

            state.addContainer(dimensionsNode);
            stateChanged = true;
        }

        if (!Utility.compareVectors(this.m_baseHierarchies, this.m_vHierarchies)) {
            ContainerNode hierarchiesNode = new ContainerNode("HL");
            if (this.m_vHierarchies != null) {
                Enumeration hierarchies = this.m_vHierarchies.elements();

                while(hierarchies.hasMoreElements()) {
                    hierarchiesNode.addContainedObject(new PropertyNode("H", (String)hierarchies.nextElement()));
                }
            }

            state.addContainer(hierarchiesNode);
            stateChanged = true;
        }

        if (!Utility.compareVectors(this.m_baseTuples, this.m_vTuples)) {
            ContainerNode tuplesNode = new ContainerNode("V");
            if (this.m_vTuples != null) {
                dimensions = this.m_vTuples.elements();

                while(dimensions.hasMoreElements()) {
                    Vector tuple = (Vector)dimensions.nextElement();
                    ContainerNode tupleNode = new ContainerNode("O");
                    if (tuple != null) {
                        Enumeration members = tuple.elements();

                        while(members.hasMoreElements()) {
                            String member = (String)members.nextElement();
                            tupleNode.addContainedObject(new PropertyNode("M", member));
                        }
                    }

                    tuplesNode.addContainedObject(tupleNode);
                }
            }

            state.addContainer(tuplesNode);
            stateChanged = true;
        }

        if (stateChanged) {
            return state;
        } else {
            return null;
        }
    }

    /**
     * Takes copies so that later edits to the current lists leave the base intact; tuples are
     * copied one level deeper, so edits inside a tuple also do not reach the base.
     */
    public void setBaseState(int baseIndex) {
        super.setBaseState(baseIndex);
        this.m_baseDimnames = null;
        if (this.m_vDimnames != null) {
            this.m_baseDimnames = (Vector)this.m_vDimnames.clone();
        }

        this.m_baseHierarchies = null;
        if (this.m_vHierarchies != null) {
            this.m_baseHierarchies = (Vector)this.m_vHierarchies.clone();
        }

        this.m_baseTuples = null;
        if (this.m_vTuples != null) {
            this.m_baseTuples = this._copyVectorOfVectors(this.m_vTuples);
        }

    }

    public String getStateName() {
        return "T";
    }
}
