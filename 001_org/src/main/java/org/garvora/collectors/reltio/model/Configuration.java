/*
 * Models a Reltio tenant configuration read from JSON. getChildren merges its five top-level lists
 * into one collection, while getAllAttributes walks the entity and relation types recursively and
 * indexes every attribute by uri. getName returns the label. The list fields default to empty, so
 * these walks need no null checks when keys are absent.
 */
package org.garvora.collectors.reltio.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;

/**
 * A Reltio tenant configuration: the JSON of the configuration endpoint or of a configuration file.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Configuration implements ReltioConfigurationObject {
    private String uri;
    private String label;
    private String description;
    private List<Source> sources = Collections.emptyList();
    private List<Role> roles = Collections.emptyList();
    private List<EntityType> entityTypes = Collections.emptyList();
    private List<RelationType> relationTypes = Collections.emptyList();
    private List<GraphType> graphTypes = Collections.emptyList();

    @Override
    public String getName() {
        return label;
    }

    @Override
    public Collection<ReltioConfigurationObject> getChildren() {
        List<ReltioConfigurationObject> ret = new ArrayList<>();
        // Order of the result: sources, roles, entity types, relation types, then graph types,
        // each keeping its own list order.
        Stream.of(sources, roles, entityTypes, relationTypes, graphTypes).forEach(ret::addAll);
        return ret;
    }

    @Override
    public ReltioConfigurationObjectType getObjectType() {
        return ReltioConfigurationObjectType.Configuration;
    }

    /**
     * Every attribute of the entity and relation types, nested ones included, keyed by its uri.
     */
    @JsonIgnore
    public Map<String, Attribute> getAllAttributes() {
        Map<String, Attribute> ret = new HashMap<>();
        // Relation-type attributes are added after entity-type ones, so for a shared uri the
        // relation type's attribute is the one kept.
        Stream.concat(entityTypes.stream().map(EntityType::getAttributes), relationTypes.stream().map(RelationType::getAttributes))
                .forEach(attributes -> addAttributes(attributes, ret));
        return ret;
    }

    /**
     * Walks depth first: each attribute is put into the map before its nested list. A child with
     * the same uri as its parent therefore replaces the parent. Recursion stops at attributes
     * whose list is empty.
     */
    private static void addAttributes(List<Attribute> attributes, Map<String, Attribute> into) {
        attributes.forEach(attribute -> {
            into.put(attribute.getUri(), attribute);
            addAttributes(attribute.getAttributes(), into);
        });
    }

    /**
     * JsonIgnore keeps these derived maps from being treated as JSON properties. On duplicate
     * source uris the first source is kept (s1), unlike Attribute.getAttributeMap, which keeps the
     * later one.
     */
    @JsonIgnore
    public Map<String, Source> getSourcesMap() {
        return sources.stream().collect(Collectors.toMap(Source::getUri, Function.identity(), (s1, s2) -> s1));
    }
}
