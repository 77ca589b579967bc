/*
 * Holds a Python wheel task's package, entry point and arguments as read from JSON, with unknown
 * keys ignored.
 */
package org.garvora.collectors.databricks.model.job.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PythonWheelTask {

	@JsonProperty("package_name")
	private String packageName;

	@JsonProperty("entry_point")
	private String entryPoint;

	/**
	 * Maps from the same-named JSON key as a positional list; named_parameters below carries the
	 * keyed form.
	 */
	private List<String> parameters;
	@JsonProperty("named_parameters")
	private Map<String, String> namedParameters;
}
