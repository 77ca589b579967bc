package world.data.catalog.collector.manta;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A parameter of a procedure or function from the MANTA graph; its "TYPE" attribute gives its type.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Parameter extends AbstractMantaDatabaseObject<Procedure, Void> {
    private String type;

    Parameter(MantaNode mantaNode, Procedure parent, Map<String, String> attributeMap) {
        super(mantaNode, parent);
        // With no attributes the type stays null. The key is the one Column uses for its type.
        if (attributeMap != null) {
            this.type = attributeMap.get(Column.TYPE_ATTRIBUTE_KEY);
        }
    }

    @Override
    public String toString() {
        return "Parameter{id=" + id + ", name=" + name + ", type=" + type + '}';
    }
}
