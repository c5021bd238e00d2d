/*
 * Keeps the visual properties of a diagram style as an EMF object and tells listeners about each
 * change. Each number, boolean and string attribute pairs its value with an ESet flag. Because of
 * that flag, set, unset and isSet can tell an explicit value, even one equal to its default, from
 * an absent one. The dash list records the same thing through its own unsettable list. The four
 * colors are contained objects, so their setters detach the old color and attach the new one
 * before a single batch of notifications goes out. The fill is a plain reference that is resolved
 * from a proxy when it is read. The generic eGet, eSet, eUnset and eIsSet switch on feature IDs 1
 * to 18, and eInvoke routes operation IDs 1 to 6 to the validators.
 */
package net.dalvavo.diagram.graph.impl;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Fill;
import net.dalvavo.dd.dg.Style;
import net.dalvavo.dd.dg.constraints.DGValidator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The style of graphical elements. Its attributes are unsettable, so a style that sets a feature,
 * even to its default, can be told from one that leaves it to be inherited.
 */
public class StyleImpl extends EModelElementImpl implements Style {
	/**
	 * Fill is a reference the style does not contain (feature 1). It may hold an unresolved proxy
	 * until getFill resolves it.
	 */
	protected Fill fill;
	/**
	 * Contained color (feature 2). Change it only through setStrokeColor or basicSetStrokeColor,
	 * so the containment link on the color stays consistent with this field.
	 */
	protected Color strokeColor;
	protected static final double STROKE_WIDTH_EDEFAULT = 0.0;
	protected double strokeWidth = STROKE_WIDTH_EDEFAULT;
	/**
	 * Becomes true when setStrokeWidth runs and false again after unsetStrokeWidth. The value
	 * alone cannot show this, because 0.0 may also be set explicitly. Every ESet flag below
	 * follows the same rule.
	 */
	protected boolean strokeWidthESet;
	protected static final double OPACITY_EDEFAULT = 0.0;
	protected double opacity = OPACITY_EDEFAULT;
	protected boolean opacityESet;
	protected static final double STROKE_OPACITY_EDEFAULT = 0.0;
	protected double strokeOpacity = STROKE_OPACITY_EDEFAULT;
	protected boolean strokeOpacityESet;
	protected Color textColor;
	/**
	 * Stays null until getDashArray is first called. eIsSet treats a null list as unset, and
	 * validateDashArray treats it as valid.
	 */
	protected EList<Double> dashArray;
	protected static final double DASH_OFFSET_EDEFAULT = 0.0;
	protected double dashOffset = DASH_OFFSET_EDEFAULT;
	protected boolean dashOffsetESet;
	/**
	 * The default is null, so an unset family and one set to null both read as null. Only
	 * fontFamilyESet tells them apart.
	 */
	protected static final String FONT_FAMILY_EDEFAULT = null;
	protected String fontFamily = FONT_FAMILY_EDEFAULT;
	protected boolean fontFamilyESet;
	protected Color fontColor;
	protected static final double FONT_SIZE_EDEFAULT = 0.0;
	protected double fontSize = FONT_SIZE_EDEFAULT;
	protected boolean fontSizeESet;
	protected static final boolean BOLD_EDEFAULT = false;
	protected boolean bold = BOLD_EDEFAULT;
	protected boolean boldESet;
	protected static final boolean ITALIC_EDEFAULT = false;
	protected boolean italic = ITALIC_EDEFAULT;
	protected boolean italicESet;
	protected static final boolean UNDERLINE_EDEFAULT = false;
	protected boolean underline = UNDERLINE_EDEFAULT;
	protected boolean underlineESet;
	protected static final boolean OVERLINE_EDEFAULT = false;
	protected boolean overline = OVERLINE_EDEFAULT;
	protected boolean overlineESet;
	protected Color fillColor;
	protected static final double LINE_SPACING_EDEFAULT = 0.0;
	protected double lineSpacing = LINE_SPACING_EDEFAULT;
	protected boolean lineSpacingESet;
	/**
	 * Visible is the only boolean attribute here that defaults to true, so unsetVisible leaves the
	 * element visible.
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;
	protected boolean visible = VISIBLE_EDEFAULT;
	protected boolean visibleESet;

	public StyleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the metamodel's Style class. That class defines the feature and
		// operation IDs the switches below rely on.
		return DGPackage.Literals.STYLE;
	}

	@Override
	public Fill getFill() {
		// The proxy is resolved on read: it is replaced by the resolved object, and the fill field
		// keeps that object for later calls.
		if (fill != null && fill.eIsProxy()) {
			InternalEObject oldFill = (InternalEObject) fill;
			fill = (Fill) eResolveProxy(oldFill);
			// A RESOLVE event is sent only when resolution really produced a different object and
			// someone is listening.
			if (fill != oldFill && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldFill, fill));
		}
		return fill;
	}

	/**
	 * Returns the stored reference, possibly a proxy, without resolving it. eGet uses this when
	 * resolve is false.
	 */
	public Fill basicGetFill() {
		return fill;
	}

	@Override
	public void setFill(Fill newFill) {
		// The fill is not contained, so no inverse bookkeeping is done. A SET event goes out even
		// when the new value equals the old one.
		Fill oldFill = fill;
		fill = newFill;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFill, fill));
	}

	@Override
	public Color getStrokeColor() {
		return strokeColor;
	}

	public NotificationChain basicSetStrokeColor(Color newStrokeColor, NotificationChain msgs) {
		// Stores the color and adds its SET notification to msgs, creating the chain when msgs is
		// null. Containment is left to the caller, and so is dispatching the returned chain.
		Color oldStrokeColor = strokeColor;
		strokeColor = newStrokeColor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldStrokeColor, newStrokeColor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStrokeColor(Color newStrokeColor) {
		// For a different color, the old color is released from this container, the new one is
		// attached (which detaches it from any former container), and then the field is stored.
		// Passing the current color again only sends a SET whose old and new values are the same.
		if (newStrokeColor != strokeColor) {
			NotificationChain msgs = null;
			if (strokeColor != null)
				msgs = ((InternalEObject) strokeColor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newStrokeColor != null)
				msgs = ((InternalEObject) newStrokeColor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetStrokeColor(newStrokeColor, msgs);
			// Every notification gathered from the inverse calls and from the field change is sent
			// here in one batch, after the field already holds the new color.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newStrokeColor, newStrokeColor));
	}

	@Override
	public double getStrokeWidth() {
		return strokeWidth;
	}

	@Override
	public void setStrokeWidth(double newStrokeWidth) {
		// Setting always marks the attribute as set. The last notification argument is true only
		// when this call changed it from unset. For example, a first setStrokeWidth(2.0) on a
		// fresh style reports true, and a second call reports false.
		double oldStrokeWidth = strokeWidth;
		strokeWidth = newStrokeWidth;
		boolean oldStrokeWidthESet = strokeWidthESet;
		strokeWidthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStrokeWidth, strokeWidth, !oldStrokeWidthESet));
	}

	@Override
	public void unsetStrokeWidth() {
		// The old value and flag are read before the reset so the event can report them.
		double oldStrokeWidth = strokeWidth;
		boolean oldStrokeWidthESet = strokeWidthESet;
		// Restores 0.0 and clears the flag. The notification's flag is true only if the attribute
		// was set before, so calling unset twice reports a change of set state just once.
		strokeWidth = STROKE_WIDTH_EDEFAULT;
		strokeWidthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldStrokeWidth, STROKE_WIDTH_EDEFAULT, oldStrokeWidthESet));
	}

	@Override
	public boolean isSetStrokeWidth() {
		return strokeWidthESet;
	}

	@Override
	public double getOpacity() {
		return opacity;
	}

	@Override
	public void setOpacity(double newOpacity) {
		double oldOpacity = opacity;
		opacity = newOpacity;
		boolean oldOpacityESet = opacityESet;
		opacityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOpacity, opacity, !oldOpacityESet));
	}

	@Override
	public void unsetOpacity() {
		double oldOpacity = opacity;
		boolean oldOpacityESet = opacityESet;
		opacity = OPACITY_EDEFAULT;
		opacityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldOpacity, OPACITY_EDEFAULT, oldOpacityESet));
	}

	@Override
	public boolean isSetOpacity() {
		return opacityESet;
	}

	@Override
	public double getStrokeOpacity() {
		return strokeOpacity;
	}

	@Override
	public void setStrokeOpacity(double newStrokeOpacity) {
		double oldStrokeOpacity = strokeOpacity;
		strokeOpacity = newStrokeOpacity;
		boolean oldStrokeOpacityESet = strokeOpacityESet;
		strokeOpacityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldStrokeOpacity, strokeOpacity, !oldStrokeOpacityESet));
	}

	@Override
	public void unsetStrokeOpacity() {
		double oldStrokeOpacity = strokeOpacity;
		boolean oldStrokeOpacityESet = strokeOpacityESet;
		strokeOpacity = STROKE_OPACITY_EDEFAULT;
		strokeOpacityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldStrokeOpacity, STROKE_OPACITY_EDEFAULT, oldStrokeOpacityESet));
	}

	@Override
	public boolean isSetStrokeOpacity() {
		return strokeOpacityESet;
	}

	@Override
	public Color getTextColor() {
		return textColor;
	}

	public NotificationChain basicSetTextColor(Color newTextColor, NotificationChain msgs) {
		// Same as basicSetStrokeColor but for feature 6. eInverseRemove calls it with null when
		// the text color leaves this container.
		Color oldTextColor = textColor;
		textColor = newTextColor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldTextColor, newTextColor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTextColor(Color newTextColor) {
		// Same containment steps as setStrokeColor, using the inverse ID for feature 6.
		if (newTextColor != textColor) {
			NotificationChain msgs = null;
			if (textColor != null)
				msgs = ((InternalEObject) textColor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newTextColor != null)
				msgs = ((InternalEObject) newTextColor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetTextColor(newTextColor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newTextColor, newTextColor));
	}

	@Override
	public EList<Double> getDashArray() {
		// The list is created on the first call, so even a plain read makes the field non-null.
		// The unsettable list keeps its own set flag, and any change to it, even clearing it,
		// marks it as set.
		if (dashArray == null) {
			dashArray = new EDataTypeEList.Unsettable<Double>(Double.class, this, 7);
		}
		return dashArray;
	}

	@Override
	public void unsetDashArray() {
		// Only an existing list can be unset. A null field already counts as unset, so there is
		// nothing to do.
		if (dashArray != null) ((InternalEList.Unsettable<?>) dashArray).unset();
	}

	@Override
	public boolean isSetDashArray() {
		// A list that getDashArray created but nobody changed is not set yet.
		return dashArray != null && ((InternalEList.Unsettable<?>) dashArray).isSet();
	}

	@Override
	public double getDashOffset() {
		return dashOffset;
	}

	@Override
	public void setDashOffset(double newDashOffset) {
		double oldDashOffset = dashOffset;
		dashOffset = newDashOffset;
		boolean oldDashOffsetESet = dashOffsetESet;
		dashOffsetESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDashOffset, dashOffset, !oldDashOffsetESet));
	}

	@Override
	public void unsetDashOffset() {
		double oldDashOffset = dashOffset;
		boolean oldDashOffsetESet = dashOffsetESet;
		dashOffset = DASH_OFFSET_EDEFAULT;
		dashOffsetESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldDashOffset, DASH_OFFSET_EDEFAULT, oldDashOffsetESet));
	}

	@Override
	public boolean isSetDashOffset() {
		return dashOffsetESet;
	}

	@Override
	public String getFontFamily() {
		return fontFamily;
	}

	@Override
	public void setFontFamily(String newFontFamily) {
		String oldFontFamily = fontFamily;
		fontFamily = newFontFamily;
		boolean oldFontFamilyESet = fontFamilyESet;
		fontFamilyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldFontFamily, fontFamily, !oldFontFamilyESet));
	}

	@Override
	public void unsetFontFamily() {
		String oldFontFamily = fontFamily;
		boolean oldFontFamilyESet = fontFamilyESet;
		fontFamily = FONT_FAMILY_EDEFAULT;
		fontFamilyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldFontFamily, FONT_FAMILY_EDEFAULT, oldFontFamilyESet));
	}

	@Override
	public boolean isSetFontFamily() {
		return fontFamilyESet;
	}

	@Override
	public Color getFontColor() {
		return fontColor;
	}

	/**
	 * Same as basicSetStrokeColor for feature 10. It is used by setFontColor and by
	 * eInverseRemove.
	 */
	public NotificationChain basicSetFontColor(Color newFontColor, NotificationChain msgs) {
		Color oldFontColor = fontColor;
		fontColor = newFontColor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldFontColor, newFontColor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFontColor(Color newFontColor) {
		// Same containment steps as setStrokeColor, using the inverse ID for feature 10.
		if (newFontColor != fontColor) {
			NotificationChain msgs = null;
			if (fontColor != null)
				msgs = ((InternalEObject) fontColor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newFontColor != null)
				msgs = ((InternalEObject) newFontColor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetFontColor(newFontColor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newFontColor, newFontColor));
	}

	@Override
	public double getFontSize() {
		return fontSize;
	}

	@Override
	public void setFontSize(double newFontSize) {
		double oldFontSize = fontSize;
		fontSize = newFontSize;
		boolean oldFontSizeESet = fontSizeESet;
		fontSizeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFontSize, fontSize, !oldFontSizeESet));
	}

	@Override
	public void unsetFontSize() {
		double oldFontSize = fontSize;
		boolean oldFontSizeESet = fontSizeESet;
		fontSize = FONT_SIZE_EDEFAULT;
		fontSizeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldFontSize, FONT_SIZE_EDEFAULT, oldFontSizeESet));
	}

	@Override
	public boolean isSetFontSize() {
		return fontSizeESet;
	}

	@Override
	public boolean isBold() {
		return bold;
	}

	@Override
	public void setBold(boolean newBold) {
		boolean oldBold = bold;
		bold = newBold;
		boolean oldBoldESet = boldESet;
		boldESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldBold, bold, !oldBoldESet));
	}

	@Override
	public void unsetBold() {
		boolean oldBold = bold;
		boolean oldBoldESet = boldESet;
		bold = BOLD_EDEFAULT;
		boldESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldBold, BOLD_EDEFAULT, oldBoldESet));
	}

	@Override
	public boolean isSetBold() {
		return boldESet;
	}

	@Override
	public boolean isItalic() {
		return italic;
	}

	@Override
	public void setItalic(boolean newItalic) {
		boolean oldItalic = italic;
		italic = newItalic;
		boolean oldItalicESet = italicESet;
		italicESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldItalic, italic, !oldItalicESet));
	}

	@Override
	public void unsetItalic() {
		boolean oldItalic = italic;
		boolean oldItalicESet = italicESet;
		italic = ITALIC_EDEFAULT;
		italicESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldItalic, ITALIC_EDEFAULT, oldItalicESet));
	}

	@Override
	public boolean isSetItalic() {
		return italicESet;
	}

	@Override
	public boolean isUnderline() {
		return underline;
	}

	@Override
	public void setUnderline(boolean newUnderline) {
		boolean oldUnderline = underline;
		underline = newUnderline;
		boolean oldUnderlineESet = underlineESet;
		underlineESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldUnderline, underline, !oldUnderlineESet));
	}

	@Override
	public void unsetUnderline() {
		boolean oldUnderline = underline;
		boolean oldUnderlineESet = underlineESet;
		underline = UNDERLINE_EDEFAULT;
		underlineESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14, oldUnderline, UNDERLINE_EDEFAULT, oldUnderlineESet));
	}

	@Override
	public boolean isSetUnderline() {
		return underlineESet;
	}

	@Override
	public boolean isOverline() {
		return overline;
	}

	@Override
	public void setOverline(boolean newOverline) {
		boolean oldOverline = overline;
		overline = newOverline;
		boolean oldOverlineESet = overlineESet;
		overlineESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldOverline, overline, !oldOverlineESet));
	}

	@Override
	public void unsetOverline() {
		boolean oldOverline = overline;
		boolean oldOverlineESet = overlineESet;
		overline = OVERLINE_EDEFAULT;
		overlineESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldOverline, OVERLINE_EDEFAULT, oldOverlineESet));
	}

	@Override
	public boolean isSetOverline() {
		return overlineESet;
	}

	@Override
	public Color getFillColor() {
		return fillColor;
	}

	/**
	 * Same as basicSetStrokeColor for feature 16, kept separate from the fill reference in feature
	 * 1.
	 */
	public NotificationChain basicSetFillColor(Color newFillColor, NotificationChain msgs) {
		Color oldFillColor = fillColor;
		fillColor = newFillColor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldFillColor, newFillColor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFillColor(Color newFillColor) {
		if (newFillColor != fillColor) {
			NotificationChain msgs = null;
			if (fillColor != null)
				msgs = ((InternalEObject) fillColor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newFillColor != null)
				msgs = ((InternalEObject) newFillColor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetFillColor(newFillColor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newFillColor, newFillColor));
	}

	@Override
	public double getLineSpacing() {
		return lineSpacing;
	}

	@Override
	public void setLineSpacing(double newLineSpacing) {
		double oldLineSpacing = lineSpacing;
		lineSpacing = newLineSpacing;
		boolean oldLineSpacingESet = lineSpacingESet;
		lineSpacingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldLineSpacing, lineSpacing, !oldLineSpacingESet));
	}

	@Override
	public void unsetLineSpacing() {
		double oldLineSpacing = lineSpacing;
		boolean oldLineSpacingESet = lineSpacingESet;
		lineSpacing = LINE_SPACING_EDEFAULT;
		lineSpacingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldLineSpacing, LINE_SPACING_EDEFAULT, oldLineSpacingESet));
	}

	@Override
	public boolean isSetLineSpacing() {
		return lineSpacingESet;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		boolean oldVisibleESet = visibleESet;
		visibleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldVisible, visible, !oldVisibleESet));
	}

	@Override
	public void unsetVisible() {
		boolean oldVisible = visible;
		boolean oldVisibleESet = visibleESet;
		visible = VISIBLE_EDEFAULT;
		visibleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18, oldVisible, VISIBLE_EDEFAULT, oldVisibleESet));
	}

	@Override
	public boolean isSetVisible() {
		return visibleESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return basicSetStrokeColor(null, msgs);
		case 6:
			return basicSetTextColor(null, msgs);
		case 10:
			return basicSetFontColor(null, msgs);
		case 16:
			return basicSetFillColor(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps each feature ID to its getter, and numbers and booleans come back boxed. Only the
		// fill honours resolve, because the colors are contained and returned directly.
		switch (featureID) {
		case 1:
			if (resolve) return getFill();
			return basicGetFill();
		case 2:
			return getStrokeColor();
		case 3:
			return getStrokeWidth();
		case 4:
			return getOpacity();
		case 5:
			return getStrokeOpacity();
		case 6:
			return getTextColor();
		case 7:
			return getDashArray();
		case 8:
			return getDashOffset();
		case 9:
			return getFontFamily();
		case 10:
			return getFontColor();
		case 11:
			return getFontSize();
		case 12:
			return isBold();
		case 13:
			return isItalic();
		case 14:
			return isUnderline();
		case 15:
			return isOverline();
		case 16:
			return getFillColor();
		case 17:
			return getLineSpacing();
		case 18:
			return isVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to its feature's type, so a wrong type throws ClassCastException, and
		// a null for a number or boolean feature throws when it is unboxed.
		switch (featureID) {
		case 1:
			setFill((Fill) newValue);
			return;
		case 2:
			setStrokeColor((Color) newValue);
			return;
		case 3:
			setStrokeWidth((Double) newValue);
			return;
		case 4:
			setOpacity((Double) newValue);
			return;
		case 5:
			setStrokeOpacity((Double) newValue);
			return;
		case 6:
			setTextColor((Color) newValue);
			return;
		case 7:
			// The dash list is refilled in place: it is cleared, then filled from the given
			// collection. The list object stays the same and ends up set, even when the collection
			// is empty.
			getDashArray().clear();
			getDashArray().addAll((Collection<? extends Double>) newValue);
			return;
		case 8:
			setDashOffset((Double) newValue);
			return;
		case 9:
			setFontFamily((String) newValue);
			return;
		case 10:
			setFontColor((Color) newValue);
			return;
		case 11:
			setFontSize((Double) newValue);
			return;
		case 12:
			setBold((Boolean) newValue);
			return;
		case 13:
			setItalic((Boolean) newValue);
			return;
		case 14:
			setUnderline((Boolean) newValue);
			return;
		case 15:
			setOverline((Boolean) newValue);
			return;
		case 16:
			setFillColor((Color) newValue);
			return;
		case 17:
			setLineSpacing((Double) newValue);
			return;
		case 18:
			setVisible((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// References are cleared by setting null, and attributes go through their unset methods so
		// their flags return to false.
		switch (featureID) {
		case 1:
			setFill((Fill) null);
			return;
		case 2:
			setStrokeColor((Color) null);
			return;
		case 3:
			unsetStrokeWidth();
			return;
		case 4:
			unsetOpacity();
			return;
		case 5:
			unsetStrokeOpacity();
			return;
		case 6:
			setTextColor((Color) null);
			return;
		case 7:
			unsetDashArray();
			return;
		case 8:
			unsetDashOffset();
			return;
		case 9:
			unsetFontFamily();
			return;
		case 10:
			setFontColor((Color) null);
			return;
		case 11:
			unsetFontSize();
			return;
		case 12:
			unsetBold();
			return;
		case 13:
			unsetItalic();
			return;
		case 14:
			unsetUnderline();
			return;
		case 15:
			unsetOverline();
			return;
		case 16:
			setFillColor((Color) null);
			return;
		case 17:
			unsetLineSpacing();
			return;
		case 18:
			unsetVisible();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// References count as set when they are non-null. Attributes use their ESet flags, so a
		// value equal to its default still counts as set if it was set explicitly.
		switch (featureID) {
		case 1:
			return fill != null;
		case 2:
			return strokeColor != null;
		case 3:
			return isSetStrokeWidth();
		case 4:
			return isSetOpacity();
		case 5:
			return isSetStrokeOpacity();
		case 6:
			return textColor != null;
		case 7:
			return isSetDashArray();
		case 8:
			return isSetDashOffset();
		case 9:
			return isSetFontFamily();
		case 10:
			return fontColor != null;
		case 11:
			return isSetFontSize();
		case 12:
			return isSetBold();
		case 13:
			return isSetItalic();
		case 14:
			return isSetUnderline();
		case 15:
			return isSetOverline();
		case 16:
			return fillColor != null;
		case 17:
			return isSetLineSpacing();
		case 18:
			return isSetVisible();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form.
		if (eIsProxy()) return super.toString();

		// Appends each flagged attribute, or <unset> when its flag is false. References and the
		// dash list are left out.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (strokeWidth: ");
		if (strokeWidthESet) result.append(strokeWidth); else result.append("<unset>");
		result.append(", opacity: ");
		if (opacityESet) result.append(opacity); else result.append("<unset>");
		result.append(", strokeOpacity: ");
		if (strokeOpacityESet) result.append(strokeOpacity); else result.append("<unset>");
		result.append(", dashOffset: ");
		if (dashOffsetESet) result.append(dashOffset); else result.append("<unset>");
		result.append(", fontFamily: ");
		if (fontFamilyESet) result.append(fontFamily); else result.append("<unset>");
		result.append(", fontSize: ");
		if (fontSizeESet) result.append(fontSize); else result.append("<unset>");
		result.append(", bold: ");
		if (boldESet) result.append(bold); else result.append("<unset>");
		result.append(", italic: ");
		if (italicESet) result.append(italic); else result.append("<unset>");
		result.append(", underline: ");
		if (underlineESet) result.append(underline); else result.append("<unset>");
		result.append(", overline: ");
		if (overlineESet) result.append(overline); else result.append("<unset>");
		result.append(", lineSpacing: ");
		if (lineSpacingESet) result.append(lineSpacing); else result.append("<unset>");
		result.append(", visible: ");
		if (visibleESet) result.append(visible); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * The dash array holds an even number of lengths, none of them negative.
	 */
	@Override
	public boolean validateDashArray(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A list that was never created passes. Otherwise [4.0, 2.0] passes, [4.0] fails because
		// its size is odd, and [4.0, -1.0] fails on the negative length.
		boolean holds = dashArray == null || (dashArray.size() % 2 == 0 && dashArray.stream().allMatch(length -> length >= 0));
		return DGValidator.check(holds, this, 8, "dash_array_of_even_size_and_non_negative_lengths", diagnostics, context);
	}

	/**
	 * The font size is not negative.
	 */
	@Override
	public boolean validateFontSize(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Checks the stored value whether it was set or not. An unset size holds 0.0 and so
		// passes.
		return DGValidator.check(fontSize >= 0, this, 9, "non_negative_font_size", diagnostics, context);
	}

	/**
	 * A font family that is set is not null or blank.
	 */
	@Override
	public boolean validateFontFamily(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// An unset family passes whatever its value. A set family fails when it is null, empty or
		// only whitespace, such as "  ".
		return DGValidator.check(!fontFamilyESet || (fontFamily != null && !fontFamily.isBlank()), this, 10, "font_family_not_blank", diagnostics, context);
	}

	/**
	 * Bold, when set, is true: a style sets it only to turn bold on.
	 */
	@Override
	public boolean validateBold(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Passes when bold is unset or true, so bold set explicitly to false is the only failing
		// state.
		return DGValidator.check(!boldESet || bold, this, 11, "bold_set_only_to_true", diagnostics, context);
	}

	/**
	 * Italic, when set, is true: a style sets it only to turn italic on.
	 */
	@Override
	public boolean validateItalic(DiagnosticChain diagnostics, Map<Object, Object> context) {
		return DGValidator.check(!italicESet || italic, this, 12, "italic_set_only_to_true", diagnostics, context);
	}

	/**
	 * Underline, when set, is true: a style sets it only to turn underlining on.
	 */
	@Override
	public boolean validateUnderline(DiagnosticChain diagnostics, Map<Object, Object> context) {
		return DGValidator.check(!underlineESet || underline, this, 13, "underline_set_only_to_true", diagnostics, context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation IDs count the inherited operations first.
		switch (operationID) {
		// Each case passes the first argument as the diagnostics chain and the second as the
		// context map, and returns the validator's result boxed. Unknown IDs go to the superclass.
		case 1:
			return validateDashArray((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case 2:
			return validateFontSize((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case 3:
			return validateFontFamily((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case 4:
			return validateBold((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case 5:
			return validateItalic((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case 6:
			return validateUnderline((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}
}
