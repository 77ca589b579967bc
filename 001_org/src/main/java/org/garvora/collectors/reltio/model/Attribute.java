/*
 * Maps a Reltio attribute definition from JSON, ignoring unknown fields. The class acts both as a
 * configuration object and as an attribute container whose children are its nested attributes.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;

/**
 * An attribute of an entity or relation type; a Nested attribute holds child attributes of its
 * own.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attribute implements ReltioConfigurationObject, AttributeContainer {
    private String uri;
    private String name;
    private String label;
    private String description;
    private String type;
    private boolean faceted;
    private boolean hidden;
    private boolean important;
    private boolean system;
    private boolean searchable;
    private boolean skipInDataAccess;
    private String lookupCode;
    private String defaultValue;
    private String referencedEntityTypeURI;
    private AttributeOrdering attributeOrdering;
    /**
     * The lists start empty so the stream and copy methods below work when the JSON omits these
     * keys; this holds only when a key is absent.
     */
    private List<String> values = Collections.emptyList();
    private List<String> matchFieldURIs = Collections.emptyList();
    private List<Attribute> attributes = Collections.emptyList();

    @Override
    public Map<String, Attribute> getAttributeMap() {
        // Keys the direct nested attributes by uri; on a duplicate uri the later attribute wins.
        // toUnmodifiableMap throws on a null uri.
        return attributes.stream()
                .collect(Collectors.toUnmodifiableMap(Attribute::getUri, Function.identity(), (a1, a2) -> a2));
    }

    @Override
    public Collection<ReltioConfigurationObject> getChildren() {
        // Returns a fresh list of the direct children only, so callers can change it without
        // affecting attributes.
        return new ArrayList<>(attributes);
    }

    @Override
    public ReltioConfigurationObjectType getObjectType() {
        return ReltioConfigurationObjectType.Attribute;
    }
}
