/*
 * Data object holding only a luid string, with Lombok-generated accessors and equality.
 */
package world.data.catalog.collector.tableau;

import lombok.Data;

@Data
public class LegacyIdentifiableObject {
    private String luid;
}
