/*
 * Models a stored procedure whose parent is a Schema, which in turn has a Database parent. It
 * keeps the procedure's connection name and maps of its parameters and result-set columns.
 * getPermalinkUrl builds a Manta web UI link from that parent chain.
 */
package world.data.catalog.collector.manta;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
@EqualsAndHashCode(callSuper = true)
public class Procedure extends AbstractMantaDatabaseObject<Schema, Void> {
    private static final String CONNECTION_ATTRIBUTE_KEY = "CONNECTION";
    private String connection;
    private Map<String, Parameter> parameters = new HashMap<>();
    private Map<String, ResultSetColumn> columns = new HashMap<>();

    Procedure(MantaNode mantaNode, Schema parent, Map<String, String> attributeMap) {
        super(mantaNode, parent);

        // A null attribute map is allowed and leaves connection null. Only the CONNECTION entry is
        // read.
        if (attributeMap != null) {
            this.connection = attributeMap.get(CONNECTION_ATTRIBUTE_KEY);
        }
    }

    public boolean hasColumns() {
        return columns.size() > 0;
    }

    @Override
    public String toString() {
        return "Procedure{" +
                "id=" + id +
                ", name=" + name +
                ", connection=" + connection +
                ", parameters=" + parameters +
                ", columns=" + columns +
                '}';
    }

    /**
     * Needs both the schema parent and the database parent set. Example: type Oracle, host h,
     * database d, schema s and procedure p give the path "(Oracle),(h),(d),(s),(p)". It opens 10
     * steps deep in both directions, with filter 3, edge filtering on and BOTTOM detail.
     */
    public String getPermalinkUrl(String viewerUrlBase) {
        Database db = this.parent.parent;
        String nodePath = "(" +
                db.getType() + "),(" +
                db.getHost() + "),(" +
                db.getName() +
                ")," +
                "(" + parent.getName() + ")," +
                "(" + name + ")";
        return PermalinkUtil.getPermalinkUrl(viewerUrlBase,10,
                "BOTH", 3, true, "BOTTOM",
                nodePath);
    }
}
