/*
 * Resolves the effective value of one style feature for a graphical element. Each getter asks the
 * inherited resolve for a Style that carries the requested feature, then reads that feature from
 * it. Candidates come from a lookup chain, by default a single StyleLookup that searches an
 * element's local and shared style lists and reports its containing group as parent.
 * createDefaults supplies baseline values.
 */
package app.draw.dispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dc.DCFactory;
import net.dalvavo.dd.dg.DGFactory;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Fill;
import net.dalvavo.dd.dg.GraphicalElement;
import net.dalvavo.dd.dg.Style;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class StyleResolver extends HierarchicalResolver<GraphicalElement, Style> {

	/**
	 * Immutable one-entry chain; the constructors copy it into an ArrayList, so each resolver gets
	 * its own list rather than this shared one.
	 */
	public static final List<Lookup<GraphicalElement, Style>> DEFAULT_CHAIN = Collections
			.<Lookup<GraphicalElement, Style>> singletonList(new StyleLookup());

	private static final StyleResolver INSTANCE = new StyleResolver(new ArrayList<Lookup<GraphicalElement, Style>>(DEFAULT_CHAIN));

	/**
	 * The argument is ignored: every caller receives the same shared resolver built on the default
	 * chain.
	 */
	public static StyleResolver getInstance(final EObject styleHolder) {
		return INSTANCE;
	}

	public StyleResolver() {
		this(new ArrayList<Lookup<GraphicalElement, Style>>(DEFAULT_CHAIN));
	}

	public StyleResolver(final List<Lookup<GraphicalElement, Style>> lookupChain) {
		super(lookupChain);
	}

	/**
	 * The lookups and createDefaults must yield Style objects for every feature asked for here.
	 */
	public Fill getFill(GraphicalElement holder) {
		// Each getter pairs a feature literal with its matching accessor, so the Style returned by
		// resolve is read for the same feature it was found by.
		return resolve(holder, DGPackage.Literals.STYLE__FILL).getFill();
	}

	public Color getFillColor(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__FILL_COLOR).getFillColor();
	}

	public double getStrokeWidth(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__STROKE_WIDTH).getStrokeWidth();
	}

	/**
	 * Reads the general opacity feature; there is no separate fill-opacity literal used here.
	 */
	public double getFillOpacity(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__OPACITY).getOpacity();
	}

	public double getStrokeOpacity(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__STROKE_OPACITY).getStrokeOpacity();
	}

	public Color getStrokeColor(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__STROKE_COLOR).getStrokeColor();
	}

	public EList<Double> getDashArray(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__DASH_ARRAY).getDashArray();
	}

	public double getLineSpacing(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__LINE_SPACING).getLineSpacing();
	}

	public String getFontFamily(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__FONT_FAMILY).getFontFamily();
	}

	public Color getTextColor(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__TEXT_COLOR).getTextColor();
	}

	public double getFontSize(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__FONT_SIZE).getFontSize();
	}

	public boolean isVisible(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__VISIBLE).isVisible();
	}

	public boolean isBold(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__BOLD).isBold();
	}

	public boolean isItalic(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__ITALIC).isItalic();
	}

	public boolean isUnderlined(GraphicalElement holder) {
		return resolve(holder, DGPackage.Literals.STYLE__UNDERLINE).isUnderline();
	}

	/**
	 * Creates the style holding the default values
	 */
	@Override
	protected Style createDefaults() {
		// A fresh Style is built on each call, with black stroke and text, stroke width, opacities
		// and line spacing of 1.0, 10.0 Arial, and all four text flags false.
		Style defaults = DGFactory.eINSTANCE.createStyle();
		defaults.setStrokeWidth(1.0);
		defaults.setOpacity(1.0);
		defaults.setStrokeOpacity(1.0);
		defaults.setStrokeColor(DCFactory.eINSTANCE.createColor(0, 0, 0));
		defaults.setFontSize(10.0);
		defaults.setFontFamily("Arial");
		defaults.setTextColor(DCFactory.eINSTANCE.createColor(0, 0, 0));
		defaults.setLineSpacing(1.0);
		defaults.setBold(false);
		defaults.setItalic(false);
		defaults.setUnderline(false);
		defaults.setOverline(false);
		return defaults;
	}

	/**
	 * Finds the style of an element which sets a given feature
	 */
	protected static class StyleLookup extends AbstractLookup<GraphicalElement, Style> {

		/**
		 * The containing group is returned as the parent, so lookups can climb from a shape to the
		 * groups holding it.
		 */
		protected GraphicalElement getParentElement(GraphicalElement source) {
			return source.getGroup();
		}

		protected Style findLocalStyle(GraphicalElement source, EStructuralFeature feature) {
			// For a list feature, eIsSet is false when the list is empty, so an element with no
			// local styles skips the loop. Otherwise the first style in list order that sets the
			// feature wins; null means nothing at this level.
			if (source.eIsSet(DGPackage.Literals.GRAPHICAL_ELEMENT__LOCAL_STYLES)) {
				for (Style s : source.getLocalStyles()) {
					if (s.eIsSet(feature)) {
						return s;
					}
				}
			}
			return null;
		}

		protected Style findSharedStyle(GraphicalElement source, EStructuralFeature feature) {
			// Same rule for the shared styles list: first setter in list order, or null.
			if (source.eIsSet(DGPackage.Literals.GRAPHICAL_ELEMENT__STYLES)) {
				for (Style s : source.getStyles()) {
					if (s.eIsSet(feature)) {
						return s;
					}
				}
			}
			return null;
		}

		/**
		 * The casts assume every source reaching this lookup is a GraphicalElement; any other
		 * EObject raises ClassCastException.
		 */
		@Override
		protected EObject findShared(EObject source, EStructuralFeature feature) {
			return findSharedStyle((GraphicalElement) source, feature);
		}

		@Override
		protected EObject findLocal(EObject source, EStructuralFeature feature) {
			return findLocalStyle((GraphicalElement) source, feature);
		}

		@Override
		protected EObject getParent(EObject source) {
			return getParentElement((GraphicalElement) source);
		}

	}
}
