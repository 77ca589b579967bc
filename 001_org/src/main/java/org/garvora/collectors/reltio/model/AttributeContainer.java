/*
 * Lets callers read attributes, keyed by string, from any implementing model object.
 */
package org.garvora.collectors.reltio.model;

import java.util.Map;

public interface AttributeContainer {
    Map<String, Attribute> getAttributeMap();
}
