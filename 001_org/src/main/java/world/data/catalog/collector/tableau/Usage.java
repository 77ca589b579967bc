package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * A view's usage statistics, sent when the views are asked for with includeUsageStatistics.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Usage {
    /**
     * Zero when the reply carries no totalViewCount, since an int cannot be null.
     */
    private int totalViewCount;
}
