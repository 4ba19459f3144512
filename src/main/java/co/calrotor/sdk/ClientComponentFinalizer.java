package co.calrotor.sdk;

/**
 * Stops the threads of one client graph.
 */
public interface ClientComponentFinalizer {

    /**
     * After this call, the graph's executors accept no new tasks.
     */
    void onFinalize();
}
