/*
 * Holds the engine object given at construction in a final field.
 */
package startup;

public final class StartupTask {
    public final Object engine;

    public StartupTask(Object engine) {
        this.engine = engine;
    }
}
