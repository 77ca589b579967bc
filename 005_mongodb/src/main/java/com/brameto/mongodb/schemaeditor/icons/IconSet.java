/*
 * Loads each wizard and tree icon as a PNG found next to this class and wraps it in a new
 * ImageView. Every call builds a fresh Image and node, because a JavaFX node can sit under only
 * one parent at a time.
 */
package com.brameto.mongodb.schemaeditor.icons;

import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class IconSet {
    
    /**
     * Holds no state and caches nothing, so any instance returns equal icons, each call reading
     * its resource again.
     */
    public IconSet() {
    }
    
    public Node getRootIcon() {
        // The name has no leading slash, so it is resolved against this class's package in the
        // classpath.
        return new ImageView(new Image(getClass().getResourceAsStream("root.png")));
    }
    
    public Node getCatalogIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("catalog.png")));
    }
    
    public Node getSchemaIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("schema.png")));
    }
    
    public Node getTableIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("table.png")));
    }
    
    public Node getHiddenIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("hidden.png")));
    }
    
    public Node getHiddenVirtualIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("hiddenVirtual.png")));
    }
    
    public Node getVirtualTableIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("virtualTable.png")));
    }
    
    public Node getArrowUpIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("arrow-up.png")));
    }
    
    public Node getArrowDownIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("arrow-down.png")));
    }
    
    public Node getSearchIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("search.png")));
    }
    
    public Node getCrossIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("cross.png")));
    }
    
    public Node getTickIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("tick.png")));
    }

    public Node getSimbaIcon() {
        return new ImageView(new Image(getClass().getResourceAsStream("simba.png")));
    }
}
