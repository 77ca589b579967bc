/*
 * Jackson model of a factory's global parameters. Here "properties" is a map from parameter name
 * to specification, unlike the object other resources have. The base getters give null and an
 * empty list because the resource has no description, type or annotations. Values are read through
 * ParameterSpecification.getValueList.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The global parameters resource of a factory: one specification per parameter name.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlobalParameter extends AbstractFactoryResource {

    /**
     * Starts empty, so a resource without "properties" yields no parameters.
     */
    private Map<String, ParameterSpecification> properties = new HashMap<>();

    @Override
    public FactoryResourceType getType() {
        return FactoryResourceType.GLOBAL_PARAMETER;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getResourcePropertyType() {
        return null;
    }

    @Override
    public List<String> getAnnotations() {
        return Collections.emptyList();
    }
}
