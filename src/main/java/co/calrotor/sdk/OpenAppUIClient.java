package co.calrotor.sdk;

/**
 * Holds no state; only the static entry point below is used.
 */
public abstract class OpenAppUIClient {

    /**
     * Create an instance of the client into the {@link OpenAppActivity}
     */
    public static void create(OpenAppActivity activity){
        /*
         * Create the OpenApp client component using the
         * activity's application.
         */
        ClientComponent clientComponent = DaggerClientComponent.builder()
                .application(activity.getApplication())
                .build();
        /*
         * Injects this activity to the clientComponent.
         */
        clientComponent.inject(activity);
    }
}
