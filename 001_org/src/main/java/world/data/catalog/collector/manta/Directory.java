/*
 * Represents a directory node in the MANTA graph; its files are the base class's children map, and
 * its parent links lead up to a top-level directory. Path methods walk this parent chain upward,
 * and a missing server name is taken from the nearest ancestor that has one.
 */
package world.data.catalog.collector.manta;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

// A directory in the MANTA graph, holding its tabular files and optionally nested in a parent directory.
@Slf4j
@EqualsAndHashCode(callSuper = true)
public class Directory extends AbstractMantaDatabaseObject<Directory, TabularFile> {

    @Setter
    private String serverName;

    Directory(MantaNode directoryNode, Directory parentDirectory, MantaNode serverNode) {
        super(directoryNode, parentDirectory);
        if (serverNode != null) {
            serverName = serverNode.getLabel();
        }
    }

    public Map<String, TabularFile> getFiles() {
        return children;
    }

    protected String getPermaLinkLabel() {
        // Recurses to the root first, so a directory "b" under "a" gives
        // "(a,Directory),(b,Directory)".
        return (parent != null ? parent.getPermaLinkLabel() + "," : "") + "(" + getName() + ",Directory)";
    }

    // Returns the directory names from the top-level directory down to this one.
    public String[] getOrderedDirectoryNames() {
        List<String> directoryPathNames = new ArrayList<>();
        directoryPathNames.add(this.name);
        for (Directory currentNode = this.parent; currentNode != null; currentNode = currentNode.parent) {
            // Inserting at index 0 puts each ancestor ahead of its children, so for a/b/c called
            // on c the result is [a, b, c].
            directoryPathNames.add(0, currentNode.name);
        }
        return directoryPathNames.toArray(new String[]{});
    }

    public String getServerName() {
        // A directory's own server name wins; only when it is null is the parent asked, repeating
        // up the chain and returning null if no ancestor has one.
        return parent != null && serverName == null ? parent.getServerName() : serverName;
    }

    @Override
    public String toString() {
        return "Directory{" +
                (serverName != null ? "server name=" + serverName : "") +
                (parent != null ? " parent directory = " + parent.getName() : "") +
                ", id = " + id +
                ", name = " + name;
    }
}
