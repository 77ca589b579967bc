/*
 * Represents one column of a procedure's result set. It can turn itself into a parentless Column
 * built from the same Manta node. The column index is taken from the number at the start of the
 * name.
 */
package world.data.catalog.collector.manta;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
@EqualsAndHashCode(callSuper = true)
public class ResultSetColumn extends AbstractMantaDatabaseObject<Procedure, Void> {
    /**
     * Kept so getEquivalentColumn can build the Column from the same node.
     */
    private MantaNode mantaNode;
    ResultSetColumn(MantaNode node, Procedure parent) {
        super(node, parent);
        this.mantaNode = node;
    }

    @Override
    public String toString() {
        return "ResultSetColumn{" +
                "id=" + id +
                ", name=" + name +
                '}';
    }

    /*
        Builds a Column without a parent from this result set column's node.
     */
    public Column getEquivalentColumn() {
        Column column = new Column(mantaNode, null, Collections.emptyMap());

        // Extract column index from names of the form: "1 account_id INTEGER"
        Pattern pattern = Pattern.compile("^([0-9]+) .+");
        Matcher matcher = pattern.matcher(this.getName());
        // A name such as "account_id", with no leading digits and space, leaves the index unset. A
        // number too large for an int makes parseInt throw NumberFormatException.
        if (matcher.matches()) {
            column.setIndex(Integer.parseInt(matcher.group(1)));
        }
        return column;
    }

}
