/*
 * Holds one column entry of a visualization, bound from JSON by Jackson through the no-argument
 * constructor and setters; unknown JSON fields are skipped.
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
public class VisualizationColumn {
   /**
    * By default, Lombok names this boolean's accessors isUserSorted() and setUserSorted(), so
    * Jackson binds it to a JSON property named userSorted; isVisible behaves the same way.
    */
   private boolean isUserSorted;
   private String aggrTypeOverride;
   private String typeOverride;
   private String dataTypeOverride;
   private String formatTypeOverride;
   private boolean groupBy;
   private int uniqueValue;
   private String sageOutputColumnId;
   private List<String> outputIdsWithMatchingLogicalKey;
   private boolean aggrApplied;
   private boolean isVisible;
   private String effectiveType;
   private String id;
   private String effectiveColumnGuid;
}
