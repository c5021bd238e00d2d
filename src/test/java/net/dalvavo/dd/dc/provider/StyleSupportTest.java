/*
 * Exercises StyleSupport through a small subclass that maps style names to DG Style features and
 * adds a dash-pattern parser. The tests share one fixture. A project and a facet named "ui" each
 * hold their own style preferences. They sit in one resource set with a Rectangle whose local
 * styles hold annotated copies of preference styles. Values are parsed from strings and applied
 * directly or through commands run on a shared command stack, with undo checked after each
 * command. findStyle resolves a copy back to its preference style, trying the facet and then the
 * project, and the restore command puts an edited copy back into that entry.
 */
package net.dalvavo.dd.dc.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dg.DGFactory;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Rectangle;
import net.dalvavo.dd.dg.Style;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectFactory;
import net.dalvavo.project.StylePreferences;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.IdentityCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.junit.jupiter.api.Test;

class StyleSupportTest {
    /**
     * Annotation source returned by the subclass; setStyleAnnotation writes the facet and key
     * details under it, and several tests read or overwrite those details directly.
     */
    private static final String SOURCE = "http://example.org/style";
    private static final ProjectFactory PF = ProjectFactory.eINSTANCE;
    private static final DGFactory DG = DGFactory.eINSTANCE;
    private static final EStructuralFeature FONT_FAMILY = DGPackage.Literals.STYLE__FONT_FAMILY;
    private static final EStructuralFeature STROKE_WIDTH = DGPackage.Literals.STYLE__STROKE_WIDTH;
    /**
     * Fetched by name from the Style class; the tests parse hex strings against it into Color
     * values.
     */
    private static final EStructuralFeature STROKE_COLOR = DGPackage.Literals.STYLE.getEStructuralFeature("strokeColor");
    private static final EStructuralFeature DASH_ARRAY = DGPackage.Literals.STYLE__DASH_ARRAY;

    /** A caller's subclass for the DG Style. */
    static class DGStyles extends StyleSupport<Style> {
        /**
         * Registers four name-to-feature entries that applyStyle and createStyleCommand look up by
         * name, and gives the dash-array feature the inherited dashPatternParser so keywords like
         * DASHED and lists like "5, 3" become lists of doubles.
         */
        DGStyles() {
            namedFeatures.put("fontFamily", FONT_FAMILY);
            namedFeatures.put("strokeWidth", STROKE_WIDTH);
            namedFeatures.put("strokeColor", STROKE_COLOR);
            namedFeatures.put("dashArray", DASH_ARRAY);
            parsers.put(DASH_ARRAY, dashPatternParser);
        }

        /**
         * The tests expect getOrCreateStyle to replace a non-Style entry with a Style, and
         * findStyle to return null when the entry holds a Rectangle.
         */
        @Override
        protected EClass getStyleClass() {
            return DGPackage.Literals.STYLE;
        }

        /**
         * Source under which setStyleAnnotation records where a style came from and findStyle
         * reads it back.
         */
        @Override
        protected String getAnnotationSource() {
            return SOURCE;
        }
    }

    /**
     * JUnit makes a new test instance per method by default, so this and the other fields start
     * fresh for each test, including entries a test adds to namedFeatures.
     */
    private final DGStyles styles = new DGStyles();
    /**
     * Commands from StyleSupport run on this domain's basic command stack so undo and redo can be
     * checked.
     */
    private final EditingDomain domain = new AdapterFactoryEditingDomain(
        new ComposedAdapterFactory(new ReflectiveItemProviderAdapterFactory()), new BasicCommandStack());
    private final CommandStack stack = domain.getCommandStack();

    /** A project with preferences, and a facet "ui" with its own, in one resource set with a diagram. */
    private final Project project = PF.createProject();
    private final Facet facet = PF.createFacet();
    private final Rectangle element = DG.createRectangle();

    /**
     * Both preference objects must exist, and the facet is named "ui" because copies annotated
     * from its preferences carry that name. The project and the element sit in separate resources
     * of one resource set, which is the only link between the element and the project's
     * preferences.
     */
    StyleSupportTest() {
        project.setStylePreferences(PF.createStylePreferences());
        facet.setSymbolicName("ui");
        facet.setStylePreferences(PF.createStylePreferences());
        project.getFacets().add(facet);
        ResourceSetImpl set = new ResourceSetImpl();
        set.getResources().addAll(List.of(resource(project), resource(element)));
    }

    /**
     * Wraps a root in a new in-memory resource with no URI.
     */
    private static Resource resource(EObject root) {
        Resource resource = new ResourceImpl();
        resource.getContents().add(root);
        return resource;
    }

    /** An annotated copy of the style, held as the element's local style. */
    private Style localCopy(Style style) {
        Style copy = EcoreUtil.copy(style);
        styles.setStyleAnnotation(copy, style);
        element.getLocalStyles().add(copy);
        return copy;
    }

    /**
     * Parsing follows the feature type: strings pass through, and booleans and doubles are parsed.
     * Colors accept "#" or "0x" hex, giving 255, 0, 0 for "#FF0000", while a name such as "red"
     * gives null.
     */
    @Test
    void j18StyleStrings() {
        assertEquals("Arial", styles.parseValue(FONT_FAMILY, "Arial"));
        assertEquals(Boolean.TRUE, styles.parseValue(DGPackage.Literals.STYLE__BOLD, "true"));
        assertEquals(2.5, styles.parseValue(STROKE_WIDTH, "2.5"));
        Color red = (Color) styles.parseValue(STROKE_COLOR, "#FF0000");
        Color green = (Color) styles.parseValue(STROKE_COLOR, "0x00FF00");
        assertEquals(List.of(255, 0, 0, 0, 255, 0), List.of(red.getRed(), red.getGreen(), red.getBlue(),
            green.getRed(), green.getGreen(), green.getBlue()));
        assertNull(styles.parseValue(STROKE_COLOR, "red"));
        assertEquals(List.of(5.0, 5.0), styles.parseValue(DASH_ARRAY, "DASHED"));
        assertEquals(List.of(), styles.parseValue(DASH_ARRAY, "SOLID"));
        assertEquals(List.of(5.0, 3.0), styles.parseValue(DASH_ARRAY, "5, 3"));

        Style style = DG.createStyle();
        assertTrue(styles.applyStyle(style, "strokeWidth", "3"));
        assertEquals(3.0, style.eGet(STROKE_WIDTH));
        // An unparseable value still counts as applied, but it unsets the feature, so "thick"
        // removes the 3.0 set just before.
        assertTrue(styles.applyStyle(style, "strokeWidth", "thick"));
        assertFalse(style.eIsSet(STROKE_WIDTH));
        // A name absent from namedFeatures returns false and changes nothing.
        assertFalse(styles.applyStyle(style, "unknown", "1"));

        // Undoing the set command returns the feature to unset, not merely to its default value.
        stack.execute(styles.createStyleCommand(domain, style, "fontFamily", "Courier"));
        assertEquals("Courier", style.eGet(FONT_FAMILY));
        stack.undo();
        assertFalse(style.eIsSet(FONT_FAMILY));

        assertEquals("color://rgb/255/0/0", StyleSupport.colorToUri(red).toString());
        // Alpha 0.5 becomes 0.5 × 255 = 127.5, written as 127. Alpha 1 falls back to the plain rgb
        // form, as rgbaUri does for 255.
        assertEquals("color://rgba/255/0/0/127", StyleSupport.colorWithAlphaUri(red, 0.5).toString());
        assertEquals("color://rgb/255/0/0", StyleSupport.colorWithAlphaUri(red, 1).toString());
        assertEquals("color://rgb/1/2/3", StyleSupport.rgbaUri(1, 2, 3, 255).toString());
        assertEquals("font://Arial/12.0/bold+italic", StyleSupport.fontUri("Arial", 12, true, true).toString());
        // lastSegment keeps the last two dot-separated segments, and a name with no dot gives
        // null.
        assertEquals("color.alpha", styles.lastSegment("a.b.color.alpha"));
        assertNull(styles.lastSegment("color"));
    }

    /**
     * getOrCreateStyle returns the existing Style stored under a key, and replaces an entry that
     * holds something other than a Style, such as an EAnnotation.
     */
    @Test
    void j19StylePreferences() {
        StylePreferences pref = facet.getStylePreferences();
        Style title = styles.getOrCreateStyle(pref, "title");
        assertSame(title, styles.getOrCreateStyle(pref, "title"));
        assertSame(title, pref.getStyle("title"));
        pref.putStyle("other", EcorePackage.eINSTANCE.getEcoreFactory().createEAnnotation());
        Style replaced = styles.getOrCreateStyle(pref, "other");
        assertSame(replaced, pref.getStyle("other"));

        // The command variant appends its change to the compound and returns the style at once, so
        // the entry appears only when the compound runs and disappears again on undo.
        CompoundCommand compound = new CompoundCommand();
        Style body = styles.getOrCreateStyleWithCommand(compound, domain, pref, "body");
        stack.execute(compound);
        assertSame(body, pref.getStyle("body"));
        stack.undo();
        assertNull(pref.getStyle("body"));

        Style copy = localCopy(title);
        // A copy of a facet style is annotated with the facet's symbolic name and its key. A copy
        // of a project style is also found, through an annotation without a facet.
        assertEquals(Map.of("facet", "ui", "key", "title"), copy.getEAnnotation(SOURCE).getDetails().map());
        assertSame(title, styles.findStyle(element, copy));
        Style plain = styles.getOrCreateStyle(project.getStylePreferences(), "plain");
        assertSame(plain, styles.findStyle(element, localCopy(plain)));

        // Restoring puts the edited copy itself into the preference entry and takes it off the
        // element. Undo puts the original back and returns the copy to the element.
        copy.setFontFamily("Edited");
        stack.execute(styles.createRestoreCommand(domain, element, copy));
        assertSame(copy, pref.getStyle("title"));
        assertFalse(element.getLocalStyles().contains(copy));
        stack.undo();
        assertSame(title, pref.getStyle("title"));
        assertSame(element, copy.eContainer());

        // Restore is unexecutable for a style with no annotation, for a rectangle in no resource,
        // and once neither preferences object exists.
        assertSame(UnexecutableCommand.INSTANCE, styles.createRestoreCommand(domain, element, DG.createStyle()));
        assertSame(UnexecutableCommand.INSTANCE, styles.createRestoreCommand(domain, DG.createRectangle(), copy));
        project.setStylePreferences(null);
        facet.setStylePreferences(null);
        assertSame(UnexecutableCommand.INSTANCE, styles.createRestoreCommand(domain, element, copy));
    }

    /**
     * A value that fails to parse also unsets the feature through the command, and undo brings
     * back 4.0.
     */
    @Test
    void badInputClearsAndUnknownNamesGiveNothing() {
        Style style = DG.createStyle();
        style.eSet(STROKE_WIDTH, 4.0);
        stack.execute(styles.createStyleCommand(domain, style, "strokeWidth", "thick"));
        assertFalse(style.eIsSet(STROKE_WIDTH));
        stack.undo();
        assertEquals(4.0, style.eGet(STROKE_WIDTH));
        // no parser for the fill reference
        assertNull(styles.parseValue(DGPackage.Literals.STYLE__FILL, "x"));
        // A namedFeatures value that is neither a feature nor an Applier gives false from
        // applyStyle and an unexecutable command.
        styles.namedFeatures.put("odd", "not a feature");
        assertFalse(styles.applyStyle(style, "odd", "1"));
        assertSame(UnexecutableCommand.INSTANCE, styles.createStyleCommand(domain, style, "odd", "1"));
    }

    /**
     * An Applier registered under a name receives the raw string without parsing and supplies its
     * own command.
     */
    @Test
    void appliersTakeTheirNames() {
        StringBuilder applied = new StringBuilder();
        styles.namedFeatures.put("shadow", new StyleSupport.Applier() {
            @Override
            public void apply(EObject element, String s) {
                applied.append(s);
            }

            @Override
            public Command createCommand(EditingDomain domain, EObject element, String s) {
                return IdentityCommand.INSTANCE;
            }
        });
        assertTrue(styles.applyStyle(DG.createStyle(), "shadow", "soft"));
        assertEquals("soft", applied.toString());
        assertSame(IdentityCommand.INSTANCE, styles.createStyleCommand(domain, DG.createStyle(), "shadow", "x"));
    }

    /**
     * The entry command keeps the value present when it was created, so undo returns the
     * EAnnotation it replaced and redo brings back the new Style.
     */
    @Test
    void entryCommandUndoesToTheStateWhenItWasMade() {
        StylePreferences pref = facet.getStylePreferences();
        EObject other = EcorePackage.eINSTANCE.getEcoreFactory().createEAnnotation();
        pref.putStyle("title", other);
        CompoundCommand compound = new CompoundCommand();
        Style title = styles.getOrCreateStyleWithCommand(compound, domain, pref, "title");
        stack.execute(compound);
        stack.undo();
        assertSame(other, pref.getStyle("title"));
        stack.redo();
        assertSame(title, pref.getStyle("title"));
    }

    @Test
    void restoreTakesTheStyleFromWhereverItIs() {
        StylePreferences pref = facet.getStylePreferences();
        Style title = styles.getOrCreateStyle(pref, "title");
        // a copy held in another entry: a single-valued containment
        Style copy = EcoreUtil.copy(title);
        styles.setStyleAnnotation(copy, title);
        project.getStylePreferences().putStyle("held", copy);
        // The restore command takes the copy out of whatever contains it, here a single-valued
        // entry of the project preferences, and undo puts it back there.
        stack.execute(styles.createRestoreCommand(domain, element, copy));
        assertSame(copy, pref.getStyle("title"));
        assertNull(project.getStylePreferences().getStyle("held"));
        stack.undo();
        assertSame(copy, project.getStylePreferences().getStyle("held"));
        assertSame(title, pref.getStyle("title"));

        // a copy that nothing contains, restored under a key that has no entry yet
        Style loose = DG.createStyle();
        // An annotation with a key but no facet targets the project preferences, and the missing
        // entry is created. Undo removes the entry and leaves the style uncontained.
        EcoreUtil.setAnnotation(loose, SOURCE, "key", "fresh");
        stack.execute(styles.createRestoreCommand(domain, element, loose));
        assertSame(loose, project.getStylePreferences().getStyle("fresh"));
        stack.undo();
        assertNull(project.getStylePreferences().getStyle("fresh"));
        assertNull(loose.eContainer());
    }

    /**
     * findStyle skips a facet with no symbolic name, and it falls back to the project when the
     * named facet has no preferences. It returns null when the entry holds something other than a
     * Style, or when the style has no annotation.
     */
    @Test
    void findStyleFallsBackToTheProjectAndChecksTheClass() {
        Style plain = styles.getOrCreateStyle(project.getStylePreferences(), "plain");
        Style copy = localCopy(plain);
        // an unnamed facet is no facet for an annotation without one
        Facet unnamed = PF.createFacet();
        unnamed.setStylePreferences(PF.createStylePreferences());
        project.getFacets().add(0, unnamed);
        assertSame(plain, styles.findStyle(element, copy));
        // a named facet without preferences falls back as well
        EcoreUtil.setAnnotation(copy, SOURCE, "facet", "bare");
        Facet bare = PF.createFacet();
        bare.setSymbolicName("bare");
        project.getFacets().add(bare);
        assertSame(plain, styles.findStyle(element, copy));
        project.getStylePreferences().putStyle("plain", DG.createRectangle());
        assertNull(styles.findStyle(element, copy));
        assertNull(styles.findStyle(element, DG.createStyle()));
        // a style outside any preferences entry gets no annotation
        Style loose = DG.createStyle();
        // setStyleAnnotation writes nothing when the source style is in no preferences entry.
        styles.setStyleAnnotation(loose, DG.createStyle());
        assertNull(loose.getEAnnotation(SOURCE));
    }
}
