package net.dalvavo.dd.dg;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EModelElement;

/**
 * A paint kept in a canvas's fills and referenced by styles.
 */
public interface Fill extends EModelElement {
	Canvas getCanvas();
	void setCanvas(Canvas value);

	EList<Transform> getTransforms();
}
