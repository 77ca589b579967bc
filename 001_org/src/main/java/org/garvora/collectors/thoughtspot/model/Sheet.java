/*
 * A deserialized JSON entry that pairs a string sheet type with its SheetContent and
 * MetadataHeader; unrecognised keys are dropped, and code builds instances through the Lombok
 * builder.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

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
public class Sheet {
  private String sheetType;
  private SheetContent sheetContent;
  private MetadataHeader header;
}
