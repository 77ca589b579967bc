/*
 * Represents a file with columns beneath a directory, keeping its columns in the inherited
 * children map and building a viewer permalink from the parent directory's label.
 */
package world.data.catalog.collector.manta;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TabularFile extends AbstractTabularObject<Directory> {

    TabularFile(MantaNode fileNode, Directory parentDirectory) {
        super(fileNode, parentDirectory);
    }

    public final Map<String, Column> getColumns() {
        return children; // cheating - columns are the children of a tabular file
    }

    public String toString() {
        return "TabularFile(name=" + this.name + (this.parent != null ? ", parent directory=" + this.parent.getName() : "") + ", columns: "
            + this.children.toString() + ")";
    }

    /**
     * Requires a non-null parent, whose label sits between the fixed filesystem segment and the
     * file's own "(name,File)" segment.
     */
    public String getPermalinkUrl(String viewerUrlBase) {
        String nodePath = "(Filesystem,Filesystem)," + this.parent.getPermaLinkLabel() + "(" + this.getName()
            + ",File)";

        return PermalinkUtil.getPermalinkUrl(viewerUrlBase, 10, "BOTH", 3, true, "BOTTOM", nodePath);
    }
}
