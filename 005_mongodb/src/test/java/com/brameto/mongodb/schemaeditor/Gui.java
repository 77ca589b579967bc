package com.brameto.mongodb.schemaeditor;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Labeled;
import javafx.stage.Stage;
import javafx.stage.Window;
import standin.mongodb.LocalJsonConnection;

/**
 * Test helper: starts the editor as its launcher does (under Xvfb when the build set no display), runs code on the FX
 * thread, and finds windows and nodes. Each test class runs in its own JVM (see the pom), as the editor's state is
 * static.
 */
public final class Gui {
    private static Process s_xvfb;

    /** Starts the editor; with {@code standIn}, hands the stand-in connection to the loader as a decrypted config would. */
    public static void startEditor(boolean standIn) throws Exception {
        String display = System.getProperty("xvfb.display");
        if (display != null && !new File("/tmp/.X11-unix/X" + display.substring(1)).exists()) {
            s_xvfb = new ProcessBuilder("Xvfb", display, "-screen", "0", "1280x1024x24")
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
            waitFor(() -> new File("/tmp/.X11-unix/X" + display.substring(1)).exists());
        }
        new Thread(() -> Application.launch(SchemaEditor.class)).start();
        waitFor(() -> SchemaEditor.primaryStage != null && SchemaEditor.primaryStage.isShowing());
        if (standIn) {
            fx(() -> {
                Field f = LiveConnectionImplLoader.class.getDeclaredField("m_connectionInstance");
                f.setAccessible(true);
                f.set(LiveConnectionImplLoader.getInstance(), new LocalJsonConnection());
                return null;
            });
            // The loader's own error popup (the config can't be read here) is dismissed.
            fx(() -> { window("Error").close(); return null; });
        }
    }

    /** Stops JavaFX, then the Xvfb this class started (in that order: GTK exits with an error if its display goes first). */
    public static void stop() throws Exception {
        Platform.exit();
        Thread.sleep(500);
        if (s_xvfb != null) {
            s_xvfb.destroy();
            s_xvfb.waitFor();
        }
    }

    /** Runs on the FX thread and waits for the result. */
    public static <T> T fx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(30, TimeUnit.SECONDS);
    }

    public static void fx(Runnable task) throws Exception {
        fx(() -> { task.run(); return null; });
    }

    /** Runs on the FX thread without waiting, for actions that open a modal dialog. */
    public static void later(Runnable task) {
        Platform.runLater(task);
    }

    public static void waitFor(Supplier<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.get()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }

    /** The showing window with this title (waits for it). */
    public static Stage window(String title) throws Exception {
        waitFor(() -> findWindow(title) != null);
        return findWindow(title);
    }

    private static Stage findWindow(String title) {
        Supplier<Stage> find = () -> Window.getWindows().stream()
                .filter(w -> w instanceof Stage && w.isShowing() && title.equals(((Stage) w).getTitle()))
                .map(w -> (Stage) w).findFirst().orElse(null);
        if (Platform.isFxApplicationThread()) {
            return find.get();
        }
        try {
            return fx(find::get);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first node under {@code root} that matches, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Node> T find(Node root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test((T) root)) {
            return (T) root;
        }
        if (root instanceof Parent) {
            for (Node child : ((Parent) root).getChildrenUnmodifiable()) {
                T found = find(child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The labeled control (button, label...) under {@code root} with this text. */
    public static <T extends Labeled> T labeled(Node root, Class<T> type, String text) {
        return find(root, type, l -> text.equals(l.getText()));
    }

    private Gui() {
    }
}
