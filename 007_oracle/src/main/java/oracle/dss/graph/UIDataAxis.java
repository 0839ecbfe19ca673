/*
 * Declares the settings of a data axis: a minimum and a maximum, each paired with an auto-scaled
 * flag, a major tick step paired with an automatic flag, logarithmic scaling with its base, and
 * access to the axis's data end points.
 */
package oracle.dss.graph;

/**
 * An instance of this interface defines attributes for a data axis. 
 * @public
 */
public interface UIDataAxis extends Line, Visible {

    void setAxisMinValue(double min);

    double getAxisMinValue();

    void setAxisMinAutoScaled(boolean b);

    boolean isAxisMinAutoScaled();

    void setAxisMaxValue(double max);

    double getAxisMaxValue();

    void setAxisMaxAutoScaled(boolean b);

    boolean isAxisMaxAutoScaled();

    void setMajorTickStep(double step);

    double getMajorTickStep();

    void setScaledLogarithmic(boolean b);

    boolean isScaledLogarithmic();

    void setLogarithmicBase(double d);

    double getLogarithmicBase();

    void setMajorTickStepAutomatic(boolean b);

    boolean isMajorTickStepAutomatic();

    DataEndPoints getDataEndPoints();
}
