/*
 * Model objects that expose an id, a name and their PowerBIObjectType.
 */
package org.garvora.collectors.powerbi.model;

public interface PowerBIIdentifiableObject extends PowerBIObject {
    String getId();

    String getName();

    PowerBIObjectType getType();

}
