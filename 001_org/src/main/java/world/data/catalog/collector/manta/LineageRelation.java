package world.data.catalog.collector.manta;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A lineage edge from one table or file to another, with the technology types of the steps
 * between them.
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class LineageRelation {
    private final LineageTabularNode source;
    private final LineageTabularNode target;
    /**
     * Equality covers the technology types too, so the same source and target with other types is
     * a distinct relation.
     */
    private final Set<String> technologyTypes;
}
