/*
 * Describes a property's value type, with its name and an ordered list of enumeration entries that
 * pair a label with an integer value. The list starts empty. getEnums returns it unchanged, and
 * setEnums swaps in the caller's list, so later additions go into that list.
 */
package com.brameto.mongodb.schemaeditor.samplingwizard;

import com.brameto.mongodb.liveconnection.api.Pair;
import com.brameto.mongodb.schemaeditor.Loggers;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Holds type information for one of the advanced properties, mainly an
 * enumeration type.
 */
public class Type {
    private String m_typeName;
    /**
     * Kept in insertion order, and duplicate labels or values are allowed.
     */
    private List<Pair<String, Integer>> m_enums = new ArrayList<>();

    public String getTypeName() {
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        return m_typeName;
    }

    public void setTypeName(String typeName) {
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        m_typeName = typeName;
    }

    public List<Pair<String, Integer>> getEnums() {
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        return m_enums;
    }

    public void setEnums(List<Pair<String, Integer>> enums) {
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // Stores the reference, so a null argument makes a later addToEnums throw
        // NullPointerException.
        m_enums = enums;
    }

    public void addToEnums(String key, Integer value) {
        Logger.getLogger(getClass())
                .trace(Loggers.logMethodEntry(new Object() {}.getClass().getEnclosingMethod().getName()));
        // Appends after any existing entries: adding ("Low", 1) and then ("High", 2) leaves Low
        // first.
        Pair<String, Integer> pair = new Pair<>(key, value);
        m_enums.add(pair);
    }

}
