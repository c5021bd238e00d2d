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
	 * The default chain holds a single StyleLookup in an unmodifiable list. Each resolver receives
	 * its own ArrayList copy.
	 */
	public static final List<Lookup<GraphicalElement, Style>> DEFAULT_CHAIN = Collections
			.<Lookup<GraphicalElement, Style>> singletonList(new StyleLookup());

	private static final StyleResolver INSTANCE = new StyleResolver(new ArrayList<Lookup<GraphicalElement, Style>>(DEFAULT_CHAIN));

	/**
	 * The argument is ignored, so every caller gets the same shared resolver.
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
	 * The result of resolve is cast to Style, so the lookups and createDefaults must yield Style
	 * objects for every feature asked for here.
	 */
	public Fill getFill(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yp)).le();
	}

	public Color getFillColor(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yq)).lf();
	}

	public double getStrokeWidth(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yr)).lg();
	}

	public double getFillOpacity(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.ys)).lj();
	}

	public double getStrokeOpacity(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yt)).lm();
	}

	public Color getStrokeColor(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yu)).lp();
	}

	public EList<Double> getDashArray(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yv)).lq();
	}

	public double getLineSpacing(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yw)).lt();
	}

	public String getFontFamily(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yx)).lw();
	}

	public Color getTextColor(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yy)).lz();
	}

	public double getFontSize(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yz)).lA();
	}

	public boolean isVisible(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yA)).lD();
	}

	public boolean isBold(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yB)).lG();
	}

	public boolean isItalic(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yC)).lJ();
	}

	public boolean isUnderlined(GraphicalElement holder) {
		return ((Style) resolve(holder, DGPackage.a.yD)).lM();
	}

	/**
	 * Creates the style holding the default values
	 */
	@Override
	protected Style createDefaults() {
		Style defaults = DGFactory.qQ.gP();
		defaults.C(1.0);
		defaults.D(1.0);
		defaults.E(1.0);
		defaults.m(DCFactory.nM.a(0, 0, 0));
		defaults.F(10.0);
		defaults.aZ("Arial");
		defaults.n(DCFactory.nM.a(0, 0, 0));
		defaults.G(1.0);
		defaults.o(false);
		defaults.p(false);
		defaults.q(false);
		defaults.r(false);
		return defaults;
	}

	/**
	 * Finds the style of an element which sets a given feature
	 */
	protected static class StyleLookup extends AbstractLookup<GraphicalElement, Style> {

		protected GraphicalElement getParentElement(GraphicalElement source) {
			return source.kr();
		}

		protected Style findLocalStyle(GraphicalElement source, EStructuralFeature feature) {
			// Local styles are searched only when the list is set. The first style in list order
			// that sets the feature wins, and null means none does.
			if (source.eIsSet(DGPackage.a.yk)) {
				for (Style s : source.ks()) {
					if (s.eIsSet(feature)) {
						return s;
					}
				}
			}
			return null;
		}

		protected Style findSharedStyle(GraphicalElement source, EStructuralFeature feature) {
			// Shared styles follow the same rule: the first one in list order that sets the
			// feature wins, otherwise null.
			if (source.eIsSet(DGPackage.a.yl)) {
				for (Style s : source.kt()) {
					if (s.eIsSet(feature)) {
						return s;
					}
				}
			}
			return null;
		}

		/**
		 * The casts in these overrides accept only GraphicalElement sources. Any other EObject
		 * throws ClassCastException.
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
