package com.brameto.mongodb.schemaeditor;

/**
 * Main class for starting the schema editor from the classpath. JavaFX refuses an {@code Application} subclass as
 * the main class when it is not on the module path, so this plain class hands on to {@link SchemaEditor#main}.
 */
public class Launcher {

    /**
     * Arguments are passed on unchanged.
     */
    public static void main(String[] args) {
        SchemaEditor.main(args);
    }
}
