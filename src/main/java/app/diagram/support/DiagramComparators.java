/*
 * Supplies one shared comparator that orders diagrams by their EClass and then by name, using the
 * default-locale Collator with null names sorted last.
 */
package app.diagram.support;

import java.text.Collator;
import java.util.Comparator;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.emf.common.ecore.EcoreComparators;

public class DiagramComparators {
	
	/** Compare by type and then name */
	private static final Comparator<Diagram> BY_TYPE_AND_NAME = 
			Comparator.comparing(Diagram::eClass, EcoreComparators.byEClass()).
			thenComparing(Comparator.comparing(Diagram::getName, Comparator.nullsLast(Collator.getInstance())));
	
	/**
	 * The cast is sound because the comparator reads only Diagram members, so it works unchanged
	 * for any Diagram subtype.
	 */
	public static <T extends Diagram> Comparator<T> of() {
		@SuppressWarnings("unchecked")
		var result = (Comparator<T>)BY_TYPE_AND_NAME;
		return result;
	}
	
}
