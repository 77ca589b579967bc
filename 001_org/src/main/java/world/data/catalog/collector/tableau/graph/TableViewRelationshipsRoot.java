/*
 * Holds one table's links to downstream sheets, downstream dashboards and upstream databases, plus
 * a type name exposed through getType, which callers can compare against the two constants to tell
 * custom SQL tables from database tables.
 */
package world.data.catalog.collector.tableau.graph;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import world.data.catalog.collector.tableau.LegacyIdentifiableObject;
import world.data.catalog.collector.tableau.TableauIdentifiableObject;

@EqualsAndHashCode(callSuper = true)
@Data
public final class TableViewRelationshipsRoot extends TableauIdentifiableObject {
    public static final String CUSTOM_SQL_TABLE_TYPE_NAME = "CustomSQLTable";
    public static final String DATABASE_TABLE_TYPE_NAME = "DatabaseTable";

    // Exposed through getType()
    @Getter(AccessLevel.NONE)
    private String __typename;
    /**
     * The three lists start empty, so they are not null unless a setter assigns null.
     */
    private List<LegacyIdentifiableObject> downstreamSheets = Collections.emptyList();
    private List<LegacyIdentifiableObject> downstreamDashboards = Collections.emptyList();
    private List<LegacyIdentifiableObject> upstreamDatabases = Collections.emptyList();

    public String getType() {
        return __typename;
    }

}
