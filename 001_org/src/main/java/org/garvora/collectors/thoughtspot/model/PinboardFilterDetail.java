/*
 * Holds two lists of string IDs read from JSON, and unknown keys are skipped instead of failing
 * deserialization.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Code builds instances through builder(), because the all-args constructor is private, while
 * Jackson uses the public no-args constructor and setters.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PinboardFilterDetail {
    private List<String> pinboardFiltersAnswerIds;
    private List<String> filterLogicalTableIds;
}
