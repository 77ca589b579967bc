package world.data.catalog.collector.tableau;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A field's role as the metadata API names it.
 */
@AllArgsConstructor
@Getter
public enum TableauFieldRoleType {
    DIMENSION("DIMENSION"),
    MEASURE("MEASURE");

    /**
     * The exact role string the metadata API uses. It equals the constant's name.
     */
    private final String value;
}
