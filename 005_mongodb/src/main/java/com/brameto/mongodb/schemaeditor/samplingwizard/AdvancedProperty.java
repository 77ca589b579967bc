/*
 * Describes one advanced connection property for the sampling wizard: its key, label, default and
 * value type. It also records whether the property is required and whether it applies per
 * collection. Every accessor except isRequired writes a trace entry on entry.
 */
package com.brameto.mongodb.schemaeditor.samplingwizard;

import com.brameto.mongodb.schemaeditor.Loggers;

import org.apache.log4j.Logger;

/**
 * Holds information about a single advanced property.
 */
public class AdvancedProperty {
    private static final Logger LOGGER = Logger.getLogger(AdvancedProperty.class);
    private String name;
    /**
     * Text shown to the user, kept apart from the key in name.
     */
    private String displayName;
    private boolean isRequired;
    /**
     * Kept as a String whatever the type, so callers convert it as the type needs.
     */
    private String defaultValue;
    /**
     * Read through isPerCollection; tells per-table property settings apart from connection-wide
     * ones.
     */
    private boolean isPerCollectionProp;
    /**
     * Null until setType runs; when set, it may carry the enumeration choices offered for this
     * property.
     */
    private Type type;

    public String getName() {
        LOGGER.trace(Loggers.logMethodEntry("getName"));
        return name;
    }

    public void setName(String name) {
        LOGGER.trace(Loggers.logMethodEntry("setName"));
        this.name = name;
    }

    public String getDisplayName() {
        LOGGER.trace(Loggers.logMethodEntry("getDisplayName"));
        return displayName;
    }

    public void setDisplayName(String displayName) {
        LOGGER.trace(Loggers.logMethodEntry("setDisplayName"));
        this.displayName = displayName;
    }

    /**
     * Unlike the other accessors, this one logs nothing.
     */
    public boolean isRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean required) {
        LOGGER.trace(Loggers.logMethodEntry("setIsRequired"));
        isRequired = required;
    }

    public String getDefaultValue() {
        LOGGER.trace(Loggers.logMethodEntry("getDefaultValue"));
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        LOGGER.trace(Loggers.logMethodEntry("setDefaultValue"));
        this.defaultValue = defaultValue;
    }

    public boolean isPerCollection() {
        LOGGER.trace(Loggers.logMethodEntry("isPerCollection"));
        return isPerCollectionProp;
    }

    public void setPerCollection(boolean isPerCollection) {
        LOGGER.trace(Loggers.logMethodEntry("setPerCollection"));
        isPerCollectionProp = isPerCollection;
    }

    public Type getType() {
        LOGGER.trace(Loggers.logMethodEntry("getType"));
        return type;
    }

    public void setType(Type type) {
        LOGGER.trace(Loggers.logMethodEntry("setType"));
        this.type = type;
    }
}
