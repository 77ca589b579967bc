package world.data.catalog.collector.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * The "info" object of an OpenAPI spec.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Info {
	/**
	 * Fields not listed here, such as contact or license, are ignored on reading.
	 */
	private String title;
	private String description;
	private String version;
}
