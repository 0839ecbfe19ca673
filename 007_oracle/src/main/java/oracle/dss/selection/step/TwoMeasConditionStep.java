/*
 * Extends a measure condition step with a comparison measure name and a comparison QDR, both of
 * which fire property change events when set. The extra measure is added at the end of the
 * dependency-ID list, and the setter consumes IDs in that same order. Both values are saved in
 * full XML and as a delta under "CM" and "CQ", measured against the snapshot that setBaseState
 * takes. setState restores either value from that snapshot when the delta omits it.
 */
package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public abstract class TwoMeasConditionStep extends MeasConditionStep {
    private static final String CMP_MEASURE_PROPERTY = "ComparisonMeasure";
    private static final String CMP_QDR_PROPERTY = "ComparisonQDRProperty";
    /**
     * Base snapshot values, set by setBaseState; they are used when a state delta lacks "CM" or
     * "CQ".
     */
    private String m_baseCmpMeasure;
    private OlapQDR m_baseCmpQDR;
    private static final String CMP_MEASURE_STATE = "CM";
    private static final String CMP_QDR_STATE = "CQ";
    private String m_strCmpMeasure;
    private OlapQDR m_cmpQDR;

    public TwoMeasConditionStep() {
        this.m_baseCmpMeasure = null;
        this.m_baseCmpQDR = null;
    }

    public TwoMeasConditionStep(String dimensionName) {
        super(dimensionName);
        this.m_baseCmpMeasure = null;
        this.m_baseCmpQDR = null;
    }

    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TwoMeasConditionStep) {
            TwoMeasConditionStep step = (TwoMeasConditionStep)obj;
            // The comparison measure and the comparison QDR are compared with Utility.compareObj,
            // on top of super's checks.
            return super.equals(obj) && Utility.compareObj(this.m_strCmpMeasure, step.m_strCmpMeasure) && Utility.compareObj(this.m_cmpQDR, step.m_cmpQDR);
        } else {
            return false;
        }
    }

    public void copyFrom(Step step) {
        super.copyFrom(step);
        TwoMeasConditionStep tmcStep = null;

        try {
            tmcStep = (TwoMeasConditionStep)step;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        if (tmcStep != null) {
            // The QDR is shared by reference, not cloned.
            this.setCmpMeasure(tmcStep.getCmpMeasure());
            this.setComparisonQDR(tmcStep.getComparisonQDR());
        }

    }

    /**
     * The comparison measure is appended after super's IDs, so setMeasureDependencyIDs must
     * consume them in that order: super's share first, then one for the comparison measure.
     */
    public Vector getMeasureDependencyIDs(String measDim) {
        Vector list = super.getMeasureDependencyIDs(measDim);
        list.addElement(this.m_strCmpMeasure);
        return list;
    }

    /**
     * After super consumes its share, the next remaining ID becomes the comparison measure
     * directly, with no change event; remaining [M2] sets M2 and returns an empty Vector.
     */
    public Vector setMeasureDependencyIDs(String measDim, Vector newIDs) {
        newIDs = super.setMeasureDependencyIDs(measDim, newIDs);
        this.m_strCmpMeasure = (String)newIDs.firstElement();
        newIDs.removeElementAt(0);
        return newIDs;
    }

    public void setCmpMeasure(String newMeasure) {
        String old = this.m_strCmpMeasure;
        this.m_strCmpMeasure = newMeasure;
        this.m_propSupport.firePropertyChange("ComparisonMeasure", old, this.m_strCmpMeasure);
    }

    public String getCmpMeasure() {
        return this.m_strCmpMeasure;
    }

    public void setComparisonQDR(OlapQDR newQDR) {
        OlapQDR old = this.m_cmpQDR;
        this.m_cmpQDR = newQDR;
        this.m_propSupport.firePropertyChange("ComparisonQDRProperty", old, this.m_cmpQDR);
    }

    public OlapQDR getComparisonQDR() {
        return this.m_cmpQDR;
    }

    public Object getXML(XMLContext controls) {
        ObjectNode root = (ObjectNode)super.getXML(controls);
        // The measure is always written, while the QDR node is left out when the QDR is null.
        root.addProperty("ComparisonMeasure", this.getCmpMeasure());
        if (this.m_cmpQDR != null) {
            ObjectNode cmpObj = new ObjectNode("ComparisonQDRProperty");
            cmpObj.addContainer((ContainerNode)this.m_cmpQDR.getXML(controls));
            root.addProperty(cmpObj);
        }

        return root;
    }

    /**
     * A missing "ComparisonMeasure" throws NoSuchPropertyException, which is caught and printed,
     * so the QDR is then not read. A missing QDR node leaves the current QDR unchanged.
     */
    public void setXML(XMLContext context, Object node) {
        super.setXML(context, node);
        ObjectNode objNode = (ObjectNode)node;

        try {
            this.setCmpMeasure(Selection.getXMLStringProperty(objNode.getPropertyValueAsString("ComparisonMeasure")));
            OlapQDR qdr = new OlapQDR();
            ObjectNode qdrNode = objNode.getPropertyValueAsObjectNode("ComparisonQDRProperty", true);
            if (qdrNode != null) {
                qdr.setXML(context, qdrNode.getContainer("OlapQDR"));
                this.setComparisonQDR(qdr);
            }
        } catch (NoSuchPropertyException e) {
            e.printStackTrace();
        }

    }

    public void setState(ObjectNode objNode) {
        super.setState(objNode);

        try {
            // A missing "CM" restores the base measure.
            this.setCmpMeasure(Selection.getXMLStringProperty(objNode.getPropertyValueAsString("CM")));
        } catch (NoSuchPropertyException ex) {
            this.setCmpMeasure(this.m_baseCmpMeasure);
        }

        try {
            // The QDR string is parsed through setDimMemberPairs, and it is set only when it
            // differs, so an equal value fires no change event. A missing "CQ" restores a clone of
            // the base QDR.
            String strQDR = Selection.getXMLStringProperty(objNode.getPropertyValueAsString("CQ"));
            OlapQDR qdr = null;
            if (strQDR != null) {
                qdr = new OlapQDR();
                qdr.setDimMemberPairs(strQDR);
            }
            if (!Utility.compareObj(qdr, this.m_cmpQDR)) {
                this.setComparisonQDR(qdr);
            }
        } catch (NoSuchPropertyException ex) {
            OlapQDR qdr = null;
            if (this.m_baseCmpQDR != null) {
                qdr = (OlapQDR)this.m_baseCmpQDR.clone();
            }

            this.setComparisonQDR(qdr);
        }

    }

    /**
     * A null result from super gets a fresh node carrying the base index, and null is returned
     * when nothing differs from the base.
     */
    public ObjectNode getState(int currentIndex) {
        boolean stateChanged = false;
        ObjectNode state = super.getState(currentIndex);
        if (state == null) {
            state = new ObjectNode(this.getStateName());
            state.addProperty("B", this.m_baseIndex);
        } else {
            stateChanged = true;
        }

        if (!Utility.compareObj(this.m_strCmpMeasure, this.m_baseCmpMeasure)) {
            state.addProperty("CM", this.m_strCmpMeasure);
            stateChanged = true;
        }

        // Writes "CQ" whenever the QDR differs from the base. A cleared QDR records
        // a null value, so setState restores it as cleared.
        if (!Utility.compareObj(this.m_cmpQDR, this.m_baseCmpQDR)) {
            state.addProperty("CQ", this.m_cmpQDR != null ? this.m_cmpQDR.getDimMemberPairs() : null);
            stateChanged = true;
        }

        if (stateChanged) {
            return state;
        } else {
            return null;
        }
    }

    public void setBaseState(int baseIndex) {
        super.setBaseState(baseIndex);
        // The String is kept by reference, while the QDR is cloned so that later edits to it leave
        // the base intact.
        this.m_baseCmpMeasure = this.m_strCmpMeasure;
        this.m_baseCmpQDR = null;
        if (this.m_cmpQDR != null) {
            this.m_baseCmpQDR = (OlapQDR)this.m_cmpQDR.clone();
        }

    }
}
