/*
 * Dependent objects grouped by the uppercase JSON keys naming each group; unknown keys are
 * ignored, and a group absent from the JSON stays null.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DependentObjectByType {
    @JsonProperty("QUESTION_ANSWER_BOOK")
    private List<DependentObject> questionAnswerBooks;

    @JsonProperty("PINBOARD_ANSWER_BOOK")
    private List<DependentObject> pinboardAnswerBooks;
}
