/*
 * Wraps the detail block of a tag and keeps only the tagged count; any other key in that JSON
 * object is ignored.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class TagContent {

    private int taggedCount;
}
