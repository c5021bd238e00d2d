/*
 * Walks a tree of diagram elements through their owned elements, starting either from one element
 * or from an iterable of root elements.
 */
package app.diagram.support;

import com.google.common.collect.Iterators;

import java.util.Collections;
import java.util.Iterator;

import net.dalvavo.dd.di.DiagramElement;

import org.eclipse.emf.common.util.AbstractTreeIterator;

public class DiagramElementTreeIterator extends AbstractTreeIterator<DiagramElement> {
	
	private static final long serialVersionUID = 1L;
	
	public DiagramElementTreeIterator(DiagramElement object) {
		super(object);
	}
	
	public DiagramElementTreeIterator(DiagramElement object, boolean includeRoot) {
		super(object, includeRoot);
	}
	
	/**
	 * The iterable itself is never yielded; its DiagramElement members become the top-level items
	 * of the walk.
	 */
	public DiagramElementTreeIterator(Iterable<?> elements) {
		super(elements, false);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected Iterator<? extends DiagramElement> getChildren(Object object) {
		if(object instanceof DiagramElement element) {
			return element.getOwnedElements().iterator();
		}
		// An Iterable only reaches here as the root from the third constructor; members that are
		// not DiagramElements are dropped, so only diagram elements are ever returned.
		if(object instanceof Iterable<?> elements) {
			return Iterators.filter(elements.iterator(), DiagramElement.class);
		}
		return Collections.emptyIterator();
	}
	
}
