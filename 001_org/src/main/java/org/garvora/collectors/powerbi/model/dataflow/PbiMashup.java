/*
 * Jackson-bound mashup payload holding query metadata keyed by String and the document text;
 * unknown JSON properties are ignored.
 */
package org.garvora.collectors.powerbi.model.dataflow;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PbiMashup {

    private Map<String, QueryDefinition> queriesMetadata;

    private String document;

}
