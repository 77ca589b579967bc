package world.data.catalog.collector.manta;

import com.univocity.parsers.annotations.Headers;
import com.univocity.parsers.annotations.Parsed;

import lombok.Getter;
import lombok.ToString;

/**
 * A row of a MANTA basic export's node.csv: id, parent id, name, type and resource id.
 */
@Getter
@ToString
@Headers(extract = false)
public class MantaNode {
    /**
     * Columns are bound by position because headers are not extracted, so the CSV column order
     * must stay: id, parent, name, type, resource.
     */
    @Parsed(index = 0)
    private String id;
    @Parsed(index = 1)
    private String parent;
    @Parsed(index = 2)
    private String name;
    @Parsed(index = 3)
    private String type;
    @Parsed(index = 4)
    private String resource;

    /**
     * The name the node is shown with, such as a server's host name.
     */
    public String getLabel() {
        return name;
    }
}
