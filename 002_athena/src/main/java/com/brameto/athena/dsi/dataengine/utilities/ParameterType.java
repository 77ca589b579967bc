package com.brameto.athena.dsi.dataengine.utilities;

import java.util.HashMap;

/**
 * Enum for all types stored proc parameter.
 *
 */
public enum ParameterType {
    /**
     * Codes skip 3, so getEnumByValue(3) has no match.
     */
    UNKNOWN(0),
    INPUT(1),
    INPUT_OUTPUT(2),
    OUTPUT(4),
    RETURN_VALUE(5);

    private static final HashMap<Integer, ParameterType> s_enumMap =
            new HashMap<Integer, ParameterType>();

    public static ParameterType getEnumByValue(int i) {
        // Unknown codes fail here only when assertions are enabled; otherwise the map lookup
        // returns null, so callers must handle a null result.
        assert (s_enumMap.containsKey(i));

        return s_enumMap.get(i);
    }

    static {
        for (ParameterType type : ParameterType.values()) {
            s_enumMap.put(type.getIntValue(), type);
        }
    }

    private final int m_enumNum;

    ParameterType(int v) {
        m_enumNum = v;
    }

    public int getIntValue() {
        return m_enumNum;
    }

    /**
     * Is this an input parameter?
     *
     * @return true if this is one of the input related parameter types; false otherwise.
     */
    public boolean isInput() {
        switch (this) {
            case INPUT:
            case INPUT_OUTPUT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Is this an output parameter?
     *
     * @return true if this is one of the output related parameter types; false otherwise.
     */
    public boolean isOutput() {
        // RETURN_VALUE counts as output but never as input.
        switch (this) {
            case INPUT_OUTPUT:
            case OUTPUT:
            case RETURN_VALUE:
                return true;
            default:
                return false;
        }
    }
}
