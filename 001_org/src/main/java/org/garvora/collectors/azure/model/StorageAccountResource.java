package org.garvora.collectors.azure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.Map;

import lombok.Data;

/**
 * What a container and a blob of a Blob service listing share: the name and the user metadata
 * (the "Metadata" element, one child element per key).
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class StorageAccountResource {

    /**
     * Protected so that subclasses read the name directly, as StorageAccountContainer.getId does.
     */
    @JacksonXmlProperty(localName = "Name")
    protected String name;

    /**
     * Stays null when the reply has no Metadata element. AdlsGen2Api asks for it with
     * include=metadata.
     */
    @JacksonXmlProperty(localName = "Metadata")
    protected Map<String, String> metadataProperties;
}
