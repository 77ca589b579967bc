package org.garvora.collectors.azure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * One page of a Blob service listing ("EnumerationResults"): the containers of an account or the
 * blobs of a container, and the marker of the next page (empty on the last page).
 */
@Data
@JacksonXmlRootElement(localName = "EnumerationResults")
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdlsGen2XmlResource {

    /**
     * Only a container listing has Containers and only a blob listing has Blobs. The list for the
     * missing element keeps its empty default.
     */
    @JacksonXmlElementWrapper(localName = "Containers")
    @JacksonXmlProperty(localName = "Container")
    private List<StorageAccountContainer> containerList = new ArrayList<>();

    @JacksonXmlElementWrapper(localName = "Blobs")
    @JacksonXmlProperty(localName = "Blob")
    private List<StorageAccountContainerBlob> blobList = new ArrayList<>();

    /**
     * Callers stop paging when this is null or empty.
     */
    @JacksonXmlProperty(localName = "NextMarker")
    private String nextMarker;
}
