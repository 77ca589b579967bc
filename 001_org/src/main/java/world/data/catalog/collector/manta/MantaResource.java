package world.data.catalog.collector.manta;

import com.univocity.parsers.annotations.Headers;
import com.univocity.parsers.annotations.Parsed;

import lombok.Getter;
import lombok.ToString;

/**
 * A row of a MANTA basic export's resource.csv: the resource id and its type (the technology,
 * such as "Oracle" or "PostgreSQL").
 */
@Getter
@ToString
@Headers(extract = false)
public class MantaResource {
    /**
     * Bound by position, since headers are not extracted: column 0 is the id and column 1 the
     * type.
     */
    @Parsed(index = 0)
    private String id;
    @Parsed(index = 1)
    private String type;
}
