package net.dalvavo.dd.dc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Known Color</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see net.dalvavo.dd.dc.DCPackage#getKnownColor()
 * @model
 * @generated
 */
public enum KnownColor implements Enumerator {
    /**
     * The '<em><b>Maroon</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Maroon</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #MAROON_VALUE
     * @generated
     * @ordered
     */
    MAROON(0, "maroon", "maroon"),

    /**
     * The '<em><b>Red</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Red</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #RED_VALUE
     * @generated
     * @ordered
     */
    RED(1, "red", "red"),

    /**
     * The '<em><b>Orange</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Orange</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #ORANGE_VALUE
     * @generated
     * @ordered
     */
    ORANGE(2, "orange", "orange"),

    /**
     * The '<em><b>Yellow</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Yellow</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #YELLOW_VALUE
     * @generated
     * @ordered
     */
    YELLOW(3, "yellow", "yellow"),

    /**
     * The '<em><b>Olive</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Olive</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #OLIVE_VALUE
     * @generated
     * @ordered
     */
    OLIVE(4, "olive", "olive"),

    /**
     * The '<em><b>Purple</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Purple</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #PURPLE_VALUE
     * @generated
     * @ordered
     */
    PURPLE(5, "purple", "purple"),

    /**
     * The '<em><b>Fuchsia</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Fuchsia</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #FUCHSIA_VALUE
     * @generated
     * @ordered
     */
    FUCHSIA(6, "fuchsia", "fuchsia"),

    /**
     * The '<em><b>White</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>White</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #WHITE_VALUE
     * @generated
     * @ordered
     */
    WHITE(7, "white", "white"),

    /**
     * The '<em><b>Lime</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Lime</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #LIME_VALUE
     * @generated
     * @ordered
     */
    LIME(8, "lime", "lime"),

    /**
     * The '<em><b>Green</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Green</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #GREEN_VALUE
     * @generated
     * @ordered
     */
    GREEN(9, "green", "green"),

    /**
     * The '<em><b>Navy</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Navy</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NAVY_VALUE
     * @generated
     * @ordered
     */
    NAVY(10, "navy", "navy"),

    /**
     * The '<em><b>Blue</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Blue</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #BLUE_VALUE
     * @generated
     * @ordered
     */
    BLUE(11, "blue", "blue"),

    /**
     * The '<em><b>Aqua</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Aqua</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #AQUA_VALUE
     * @generated
     * @ordered
     */
    AQUA(12, "aqua", "aqua"),

    /**
     * The '<em><b>Teal</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Teal</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #TEAL_VALUE
     * @generated
     * @ordered
     */
    TEAL(13, "teal", "teal"),

    /**
     * The '<em><b>Black</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Black</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #BLACK_VALUE
     * @generated
     * @ordered
     */
    BLACK(14, "black", "black"),

    /**
     * The '<em><b>Silver</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Silver</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #SILVER_VALUE
     * @generated
     * @ordered
     */
    SILVER(15, "silver", "silver"),

    /**
     * The '<em><b>Gray</b></em>' literal object.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Gray</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #GRAY_VALUE
     * @generated
     * @ordered
     */
    GRAY(16, "gray", "gray");

    /**
     * The '<em><b>Maroon</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Maroon</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #MAROON
     * @model name="maroon"
     * @generated
     * @ordered
     */
    public static final int MAROON_VALUE = 0;

    /**
     * The '<em><b>Red</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Red</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #RED
     * @model name="red"
     * @generated
     * @ordered
     */
    public static final int RED_VALUE = 1;

    /**
     * The '<em><b>Orange</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Orange</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #ORANGE
     * @model name="orange"
     * @generated
     * @ordered
     */
    public static final int ORANGE_VALUE = 2;

    /**
     * The '<em><b>Yellow</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Yellow</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #YELLOW
     * @model name="yellow"
     * @generated
     * @ordered
     */
    public static final int YELLOW_VALUE = 3;

    /**
     * The '<em><b>Olive</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Olive</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #OLIVE
     * @model name="olive"
     * @generated
     * @ordered
     */
    public static final int OLIVE_VALUE = 4;

    /**
     * The '<em><b>Purple</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Purple</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #PURPLE
     * @model name="purple"
     * @generated
     * @ordered
     */
    public static final int PURPLE_VALUE = 5;

    /**
     * The '<em><b>Fuchsia</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Fuchsia</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #FUCHSIA
     * @model name="fuchsia"
     * @generated
     * @ordered
     */
    public static final int FUCHSIA_VALUE = 6;

    /**
     * The '<em><b>White</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>White</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #WHITE
     * @model name="white"
     * @generated
     * @ordered
     */
    public static final int WHITE_VALUE = 7;

    /**
     * The '<em><b>Lime</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Lime</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #LIME
     * @model name="lime"
     * @generated
     * @ordered
     */
    public static final int LIME_VALUE = 8;

    /**
     * The '<em><b>Green</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Green</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #GREEN
     * @model name="green"
     * @generated
     * @ordered
     */
    public static final int GREEN_VALUE = 9;

    /**
     * The '<em><b>Navy</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Navy</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #NAVY
     * @model name="navy"
     * @generated
     * @ordered
     */
    public static final int NAVY_VALUE = 10;

    /**
     * The '<em><b>Blue</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Blue</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #BLUE
     * @model name="blue"
     * @generated
     * @ordered
     */
    public static final int BLUE_VALUE = 11;

    /**
     * The '<em><b>Aqua</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Aqua</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #AQUA
     * @model name="aqua"
     * @generated
     * @ordered
     */
    public static final int AQUA_VALUE = 12;

    /**
     * The '<em><b>Teal</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Teal</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #TEAL
     * @model name="teal"
     * @generated
     * @ordered
     */
    public static final int TEAL_VALUE = 13;

    /**
     * The '<em><b>Black</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Black</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #BLACK
     * @model name="black"
     * @generated
     * @ordered
     */
    public static final int BLACK_VALUE = 14;

    /**
     * The '<em><b>Silver</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Silver</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #SILVER
     * @model name="silver"
     * @generated
     * @ordered
     */
    public static final int SILVER_VALUE = 15;

    /**
     * The '<em><b>Gray</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Gray</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #GRAY
     * @model name="gray"
     * @generated
     * @ordered
     */
    public static final int GRAY_VALUE = 16;

    /**
     * An array of all the '<em><b>Known Color</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final KnownColor[] VALUES_ARRAY =
        new KnownColor[] {
            MAROON,
            RED,
            ORANGE,
            YELLOW,
            OLIVE,
            PURPLE,
            FUCHSIA,
            WHITE,
            LIME,
            GREEN,
            NAVY,
            BLUE,
            AQUA,
            TEAL,
            BLACK,
            SILVER,
            GRAY,
        };

    /**
     * A public read-only list of all the '<em><b>Known Color</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final List<KnownColor> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Known Color</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static KnownColor getByLiteral(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            KnownColor result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Known Color</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static KnownColor getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            KnownColor result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Known Color</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static KnownColor getByValue(int value) {
        switch (value) {
            case MAROON_VALUE: return MAROON;
            case RED_VALUE: return RED;
            case ORANGE_VALUE: return ORANGE;
            case YELLOW_VALUE: return YELLOW;
            case OLIVE_VALUE: return OLIVE;
            case PURPLE_VALUE: return PURPLE;
            case FUCHSIA_VALUE: return FUCHSIA;
            case WHITE_VALUE: return WHITE;
            case LIME_VALUE: return LIME;
            case GREEN_VALUE: return GREEN;
            case NAVY_VALUE: return NAVY;
            case BLUE_VALUE: return BLUE;
            case AQUA_VALUE: return AQUA;
            case TEAL_VALUE: return TEAL;
            case BLACK_VALUE: return BLACK;
            case SILVER_VALUE: return SILVER;
            case GRAY_VALUE: return GRAY;
        }
        return null;
    }

    /**
     * The value of the '{@link KnownColor <em>Known Color</em>}' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private final int value;

    /**
     * The name of the '{@link KnownColor <em>Known Color</em>}' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private final String name;

    /**
     * The literal of the '{@link KnownColor <em>Known Color</em>}' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private final String literal;

    /**
     * Creates a new '<em><b>Known Color</b></em>' enumerator.
     */
    private KnownColor(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the value of the '{@link KnownColor <em>Known Color</em>}' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns the name of the '{@link KnownColor <em>Known Color</em>}' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the literal of the '{@link KnownColor <em>Known Color</em>}' literal.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        return literal;
    }

} //KnownColor
