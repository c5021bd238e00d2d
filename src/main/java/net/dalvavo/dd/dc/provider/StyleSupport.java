/*
 * Turns style names and string values into changes on EMF objects, and ties style objects to keyed
 * entries in a project's style preferences. A name is looked up in namedFeatures, which holds
 * either an Applier or a structural feature. The string is parsed by a parser chosen for the
 * feature or its type, then either set on the object at once or wrapped in an editing-domain
 * command. Subclasses supply the style EClass and the annotation source. setStyleAnnotation
 * records facet and key details that findStyle and createRestoreCommand later use to find the same
 * preferences entry again. Static helpers build color and font URIs.
 */
package net.dalvavo.dd.dc.provider;

import common.WrappedCommand;
import common.StyleCommands;
import common.AnnotationUtil;
import common.StyleEntryCommand;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.dalvavo.dd.dc.DCFactory;
import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectPackage;
import net.dalvavo.project.ProjectUtil;
import net.dalvavo.project.StylePreferences;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses style values given as strings, applies them to styled features, and links styles to their entries in
 * style preferences through annotations.
 */
public abstract class StyleSupport<STYLE extends EObject> {

    private static final Logger logger = LoggerFactory.getLogger(StyleSupport.class);

    /**
     * Detail keys written by setStyleAnnotation and read back by findStyle and
     * createRestoreCommand; all three must agree on them.
     */
    public static final String facetDetailName = "facet";
    public static final String keyDetailName = "key";

    /**
     * One shared unmodifiable list returned for every "DASHED" value, so callers must copy it
     * before changing it.
     */
    private static final EList<Double> dashedPattern = ECollections
        .unmodifiableEList(ECollections.asEList(5.0, 5.0));

    /**
     * An empty pattern stands for a solid line.
     */
    private static final EList<Double> solidPattern = ECollections.emptyEList();

    protected static final Parser<String> stringParser = s -> s;

    /**
     * Boolean.valueOf never throws: any text other than a case-insensitive "true", such as "yes",
     * parses as false.
     */
    protected static final Parser<Boolean> booleanParser = s -> {
        if (s != null) {
            return Boolean.valueOf(s);
        }
        return null;
    };

    protected static final Parser<Double> doubleParser = s -> {
        if (s != null) {
            return Double.valueOf(s);
        }
        return null;
    };

    /**
     * java.awt.Color.decode accepts forms such as "#FF0000" or "0xFF0000" and throws
     * NumberFormatException otherwise, which parseValue catches and turns into null. getRGB also
     * packs an opaque alpha into the top byte.
     */
    protected static final Parser<net.dalvavo.dd.dc.Color> colorParser = s -> {
        if (s != null) {
            final int rgb = java.awt.Color.decode(s).getRGB();
            return DCFactory.eINSTANCE.createColor(rgb);
        } else {
            return null;
        }
    };

    /**
     * Keywords are matched case-insensitively; any other text is read as comma-separated numbers,
     * so "5, 3,2" gives [5.0, 3.0, 2.0].
     */
    protected static final Parser<EList<Double>> dashPatternParser = s -> {
        if ("DASHED".equalsIgnoreCase(s)) {
            return dashedPattern;
        } else if ("SOLID".equalsIgnoreCase(s)) {
            return solidPattern;
        } else {
            if (s != null) {
                // A fresh list is built for each call, unlike the shared keyword results. An empty
                // string yields an empty list, the same as SOLID.
                EList<Double> list = new BasicEList<>();
                try (Scanner scanner = new Scanner(s)) {
                    scanner.useDelimiter("\\s*,\\s*");
                    while (scanner.hasNext()) {
                        // A non-numeric token throws NumberFormatException, which parseValue turns
                        // into null.
                        list.add(Double.valueOf(scanner.next()));
                    }
                }
                return list;
            } else {
                return null;
            }
        }
    };

    public static URI colorToUri(net.dalvavo.dd.dc.Color color) {
        return rgbUri(color.getRed(), color.getGreen(), color.getBlue());
    }

    public static URI colorWithAlphaUri(net.dalvavo.dd.dc.Color color, double alpha) {
        if (alpha >= 1) {
            return colorToUri(color);
        } else {
            return rgbaUri(color.getRed(), color.getGreen(), color.getBlue(), (int) (alpha * 0xff));
        }
    }

    public static URI rgbUri(int red, int green, int blue) {
        return URI.createURI("color://rgb/" + red + "/" + green + "/" + blue);
    }

    public static URI rgbaUri(int red, int green, int blue, int alpha) {
        // Full opacity is written without an alpha segment, so rgb and rgba URIs stay distinct
        // only for translucent colors.
        if (alpha >= 255) {
            return rgbUri(red, green, blue);
        } else {
            return URI.createURI("color://rgba/" + red + "/" + green + "/" + blue + "/" + alpha);
        }
    }

    public static URI fontUri(String name, double size, boolean bold, boolean italic) {
        return URI.createURI("font://" + name + "/" + size + "/" + fontStyleName(bold, italic));
    }

    static String fontStyleName(boolean bold, boolean italic) {
        if (bold && italic) {
            return "bold+italic";
        } else if (bold) {
            return "bold";
        } else if (italic) {
            return "italic";
        } else {
            return "normal";
        }
    }

    /**
     * Keyed either by a specific feature or by a data type. findParser tries the feature first, so
     * a per-feature entry overrides the parser for its type.
     */
    protected final Map<ENamedElement, Parser<?>> parsers = new HashMap<>();
    /**
     * Values are expected to be Applier or EStructuralFeature instances; any other value is
     * treated as an unknown name by applyStyle and createStyleCommand.
     */
    protected final Map<String, Object> namedFeatures = new HashMap<>();

    /**
     * Registers parsers only for string, boolean, double and Color types. Features of other types
     * need an entry added to parsers, or parseValue returns null.
     */
    protected StyleSupport() {
        parsers.put(EcorePackage.Literals.ESTRING, stringParser);
        parsers.put(EcorePackage.Literals.EBOOLEAN, booleanParser);
        parsers.put(EcorePackage.Literals.EBOOLEAN_OBJECT, booleanParser);
        parsers.put(EcorePackage.Literals.EDOUBLE, doubleParser);
        parsers.put(EcorePackage.Literals.EDOUBLE_OBJECT, doubleParser);
        parsers.put(DCPackage.Literals.COLOR, colorParser);
    }

    /**
     * Returns the last segment of a name whose segments are separated by '.', ignoring a trailing ".alpha", or null
     * if there is no such segment.
     */
    public String lastSegment(String key) {
        // The search for the dot starts before any ".alpha" suffix, but the suffix stays in the
        // result. "line.color.alpha" yields "color.alpha", "a.b" yields "b", and a key with no
        // dot, or whose only dot is at index 0, yields null.
        int cutLength = key.endsWith(".alpha") ? ".alpha".length() : 0;
        int lastDot = key.lastIndexOf('.', key.length() - cutLength - 1);
        return lastDot > 0 ? key.substring(lastDot + 1) : null;
    }

    /**
     * Returns true if a style name is registered as a named feature or applier, or false, otherwise.
     */
    public boolean hasStyleName(String name) {
        return namedFeatures.containsKey(name);
    }

    /**
     * Applies immediately without a command, so the change is not undoable; createStyleCommand is
     * the command-based counterpart.
     */
    public boolean applyStyle(final EObject element, String name, String s) {
        final Object feature = namedFeatures.get(name);
        if (feature instanceof Applier) {
            ((Applier) feature).apply(element, s);
            return true;
        } else if (feature instanceof EStructuralFeature) {
            setFeatureValue(element, (EStructuralFeature) feature, s);
            return true;
        } else {
            logger.warn("A style name '{}' is not found", name, s);
            return false;
        }
    }

    /**
     * Parses a value and set to a styled feature.
     */
    public void setFeatureValue(EObject element, EStructuralFeature feature, String s) {
        // A null result unsets the feature. A null string, an unparsable value or a missing parser
        // therefore clears any earlier value rather than keeping it.
        Object value = parseValue(feature, s);
        if (value != null) {
            element.eSet(feature, value);
        } else {
            element.eUnset(feature);
        }
    }

    public Command createStyleCommand(EditingDomain domain, EObject element, String name, String s) {
        final Object feature = namedFeatures.get(name);
        if (feature instanceof Applier) {
            return ((Applier) feature).createCommand(domain, element, s);
        } else if (feature instanceof EStructuralFeature) {
            return createFeatureCommand(domain, element, (EStructuralFeature) feature, s);
        } else {
            logger.warn("A style name '{}' is not found", name, s);
            return UnexecutableCommand.INSTANCE;
        }
    }

    public Command createFeatureCommand(EditingDomain domain, EObject element, EStructuralFeature feature, String s) {
        final Object value = parseValue(feature, s);
        if (value != null) {
            return SetCommand.create(domain, element, feature, value);
        } else {
            // Mirrors setFeatureValue: a null parse result becomes an unset command instead of
            // setting null.
            return SetCommand.create(domain, element, feature, SetCommand.UNSET_VALUE);
        }
    }

    /**
     * Parses a string value according to the type of a feature.
     *
     * @return a parsed value; or null if a parser is not found or parsing fails.
     */
    public Object parseValue(EStructuralFeature feature, String s) {
        Parser<?> parser = findParser(feature);
        if (parser != null) {
            try {
                // Parsers signal bad input by throwing; only RuntimeException is caught, and the
                // failure is logged at info level.
                return parser.parse(s);
            } catch (RuntimeException ex) {
                logger.info("Failed to parse value for {} : '{}'", feature.getName(), s);
                return null;
            }
        } else {
            logger.warn("A parser for feature '{}' is not found", feature.getName());
            return null;
        }
    }

    public STYLE getOrCreateStyle(StylePreferences pref, String key) {
        EClass styleClass = getStyleClass();
        EObject style = pref.getStyle(key);
        // A missing entry or one holding an object of another class is replaced by a new instance
        // stored under the same key.
        if (!styleClass.isInstance(style)) {
            style = EcoreUtil.create(styleClass);
            pref.putStyle(key, style);
        }
        return castStyle(styleClass, style);
    }

    public STYLE getOrCreateStyleWithCommand(CompoundCommand wrapperCommand, EditingDomain domain,
            StylePreferences pref, String key) {
        EClass styleClass = getStyleClass();
        EObject style = pref.getStyle(key);
        if (!styleClass.isInstance(style)) {
            style = EcoreUtil.create(styleClass);
            // The new entry is recorded in the compound command for undo, and the style is also
            // put into the preferences right away. A later lookup of the same key before the
            // command runs therefore finds this instance.
            wrapperCommand.append(new StyleEntryCommand(domain, pref,
                ProjectPackage.Literals.STYLE_PREFERENCES__STYLES, ProjectPackage.Literals.STYLE_ENTRY__KEY,
                ProjectPackage.Literals.STYLE_ENTRY__VALUE, key, style));
            pref.putStyle(key, style);
        }
        return castStyle(styleClass, style);
    }

    public void setStyleAnnotation(EModelElement element, STYLE value) {
        // Only a style held in a map entry inside StylePreferences gets annotated. The facet
        // detail is written only when those preferences belong to a Facet, so project-level styles
        // carry just the key.
        final EObject entry = value.eContainer();
        if (entry instanceof Map.Entry) {
            final EObject map = entry.eContainer();
            if (map instanceof StylePreferences) {
                final EObject facet = map.eContainer();
                if (facet instanceof Facet) {
                    String facetName = ((Facet) facet).getSymbolicName();
                    EcoreUtil.setAnnotation(element, getAnnotationSource(), facetDetailName, facetName);
                }
                // Use a key string as a short identifier for the annotation
                String keyName = String.valueOf(((Map.Entry<?, ?>) entry).getKey());
                EcoreUtil.setAnnotation(element, getAnnotationSource(), keyDetailName, keyName);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public STYLE findStyle(EObject element, STYLE fallback) {
        // The annotation is read from the fallback style, not from element. element serves only to
        // locate the project, and when nothing is found the result is null, not the fallback.
        final EAnnotation annotation = AnnotationUtil.getAnnotation(fallback, getAnnotationSource());
        if (annotation != null) {
            Project project = ProjectUtil.findProject(element, element);
            if (project != null) {
                EMap<String, String> details = annotation.getDetails();
                return findStyleInProject(project, details.get(facetDetailName), details.get(keyDetailName));
            }
        }
        return null;
    }

    /**
     * Creates a compound command that puts the style back into the entry of the style preferences named by its
     * annotation.
     */
    public Command createRestoreCommand(EditingDomain domain, EObject element, STYLE value) {
        final EAnnotation annotation = AnnotationUtil.getAnnotation(value, getAnnotationSource());
        if (annotation != null) {
            Project project = ProjectUtil.findProject(element, element);
            if (project != null) {
                EMap<String, String> details = annotation.getDetails();
                String facetName = details.get(facetDetailName);
                String keyName = details.get(keyDetailName);
                StylePreferences pref = findPreferences(project, facetName);
                if (pref != null) {
                    // MERGE_COMMAND_ALL lets the wrapped style command and the entry command act
                    // as one undoable step.
                    final CompoundCommand wrapperCommand = new CompoundCommand(CompoundCommand.MERGE_COMMAND_ALL);
                    Command styleCommand = StyleCommands.create(domain, value);
                    wrapperCommand.append(new WrappedCommand(styleCommand));
                    wrapperCommand.append(
                        StyleEntryCommand.create(domain, pref, ProjectPackage.Literals.STYLE_PREFERENCES__STYLES,
                            ProjectPackage.Literals.STYLE_ENTRY__KEY, ProjectPackage.Literals.STYLE_ENTRY__VALUE,
                            keyName, value));
                    return wrapperCommand;
                }
            }
        }
        // Reached when the style has no annotation, the element is not in a project, or no
        // preferences are found.
        return UnexecutableCommand.INSTANCE;
    }

    protected abstract EClass getStyleClass();

    protected abstract String getAnnotationSource();

    /**
     * Looks up the feature itself first, then its type, as described for parsers.
     */
    private Parser<?> findParser(EStructuralFeature feature) {
        final Parser<?> parser = parsers.get(feature);
        return parser != null ? parser : parsers.get(feature.getEType());
    }

    private STYLE findStyleInProject(Project project, String facetName, String keyName) {
        StylePreferences pref = findPreferences(project, facetName);
        if (pref != null) {
            EObject style = pref.getStyle(keyName);
            EClass styleClass = getStyleClass();
            // An entry of another class is ignored, so the caller sees null just as for a missing
            // key.
            if (styleClass.isInstance(style)) {
                return castStyle(styleClass, style);
            }
        }
        return null;
    }

    private StylePreferences findPreferences(Project project, String facetName) {
        // A null or unknown facet name, or a facet without preferences, falls back to the
        // project's own preferences, which may also be null.
        Facet facet = project.getFacet(facetName);
        if (facet != null && facet.getStylePreferences() != null) {
            return facet.getStylePreferences();
        }
        // fall back to the project's preferences
        return project.getStylePreferences();
    }

    @SuppressWarnings("unchecked")
    static <T> T castStyle(EClass styleClass, EObject style) {
        return (T) styleClass.getInstanceClass().cast(style);
    }

    /**
     * Returns null to mean no value, which leads to an unset, and may throw a RuntimeException for
     * bad input.
     */
    protected interface Parser<T> {
        T parse(String stringValue);
    }

    /**
     * Handles style names that do not map to a single feature. apply changes the element directly,
     * while createCommand must return an equivalent command for the editing domain.
     */
    protected interface Applier {
        void apply(EObject element, String s);

        Command createCommand(EditingDomain domain, EObject element, String s);
    }

}
