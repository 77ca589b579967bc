package world.data.catalog.collector.jdbc;

import lombok.Builder;
import lombok.Value;

/**
 * The size of the fictitious catalog the mock collector makes.
 */
@Value
@Builder
public class MockCatalogConfiguration {
    /**
     * Neither may be null, since both are unboxed when the mock tables are made.
     */
    Integer tableCount;
    Integer columnsPerTable;
}
