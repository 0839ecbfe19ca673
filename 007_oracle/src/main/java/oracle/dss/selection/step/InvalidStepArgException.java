/*
 * Builds its message from the SelectionBundle resource bundle: key 11000 as is, or key 11001
 * formatted with the argument, the method name and the step's class name.
 */
package oracle.dss.selection.step;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.dss.util.BIBaseException;

public class InvalidStepArgException extends BIBaseException {
	public InvalidStepArgException() {
		super(ResourceBundle.getBundle("oracle.dss.selection.resource.SelectionBundle").getString("11000"), null);
	}

	public InvalidStepArgException(String argument, String method, Step step) {
		super(MessageFormat.format(ResourceBundle.getBundle("oracle.dss.selection.resource.SelectionBundle").getString("11001"),
			new Object[] {argument, method, step.getClass().getName()}), null);
	}
}
