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
public class SheetContent {
  private String sheetContentType;
  private String defaultQueryableSource;
  private PinboardFilterDetail pinboardFilterDetails;  // To store detailed pinboard filter info
  private String externalQueryableDataSource;
  /**
   * The field name is spelled querableSources, and Jackson maps it by that name, so renaming it
   * changes the expected JSON key.
   */
  private List<String> querableSources;  // To store sources from where data can be queried
  private String bestDisplayMode;  // To indicate the most suitable display mode
  /**
   * A primitive boolean, so a missing JSON value reads as false rather than null.
   */
  private boolean canGenerateLeafData;  // To indicate if leaf data can be generated
  private Question question;
  private List<Visualization> visualizations;  // To store visualization details
}
