/*
 * Wraps a list of Sheet objects deserialized from JSON; Jackson fills it through the no-args
 * constructor and setters, skipping unrecognised keys.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportContent {
  private List<Sheet> sheets;
}
