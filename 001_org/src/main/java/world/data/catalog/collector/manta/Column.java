package world.data.catalog.collector.manta;

import java.sql.JDBCType;
import java.util.Locale;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A column of a table, view, tabular file or procedure result set from the MANTA graph. Its
 * attributes give its type ("TYPE", such as "VARCHAR(100)") and position ("ORDER").
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Column extends AbstractMantaDatabaseObject<AbstractTabularObject<?>, Void> {
    static final String TYPE_ATTRIBUTE_KEY = "TYPE";
    static final String ORDER_ATTRIBUTE_KEY = "ORDER";

    private String type;
    private int index;

    Column(MantaNode mantaNode, AbstractTabularObject<?> parent, Map<String, String> attributeMap) {
        super(mantaNode, parent);
        if (attributeMap != null) {
            this.type = attributeMap.get(TYPE_ATTRIBUTE_KEY);
            final String order = attributeMap.get(ORDER_ATTRIBUTE_KEY);
            // A missing or non-numeric ORDER leaves the index at 0.
            if (order != null && order.matches("\\d+")) {
                this.index = Integer.parseInt(order);
            }
        }
    }

    /**
     * The JDBC type named by the column's type without its size, for example "VARCHAR(100)" gives
     * VARCHAR; OTHER when there is no type or it names no JDBC type.
     */
    public JDBCType getJDBCType() {
        if (type == null) {
            return JDBCType.OTHER;
        }
        // Drops everything from the first parenthesis and turns spaces into underscores: "numeric
        // (10, 2)" gives NUMERIC. Locale.ROOT keeps the upper-casing independent of the default
        // locale.
        final String baseType = type.replaceAll("\\(.*", "").trim().toUpperCase(Locale.ROOT).replace(' ', '_');
        try {
            return JDBCType.valueOf(baseType);
        } catch (IllegalArgumentException e) {
            return JDBCType.OTHER;
        }
    }

    @Override
    public String toString() {
        // Leaves out parent and children, whose own output would print this column again.
        return "Column{id=" + id + ", name=" + name + ", type=" + type + ", index=" + index + '}';
    }
}
