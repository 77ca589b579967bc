/*
 * Immutable value holding an ETL job's name, spec name and technology type, created through a
 * Lombok builder.
 */
package world.data.catalog.collector.manta;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@EqualsAndHashCode
@ToString
public class EtlJob {
    private final String etlJobName;
    private final String etlJobSpecName;
    private final String technologyType;
}
